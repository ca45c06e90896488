/*
 * Shows the cash-out detail layout with a black status bar flag. Its only behavior is the title
 * bar's left button, which pops back through the activity's navigation controller.
 */
package com.braranor.elder.ui.cashout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import com.braranor.elder.R
import com.braranor.elder.databinding.FragmentCashOutDetailLayoutBinding
import com.braranor.umelibrary.base.BaseFragment

class CashOutDetailFragment : BaseFragment() {

    lateinit var mBinding:FragmentCashOutDetailLayoutBinding

    /**
     * Looked up lazily from the activity's nav_host_fragment, so it only works once the fragment
     * is attached.
     */
    private val hostNavController by lazy {
        Navigation.findNavController(
            requireActivity(),
            R.id.nav_host_fragment
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with an inflater built from requireContext() rather than the inflater passed
        // in.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()),R.layout.fragment_cash_out_detail_layout,container,false)
        setStatusBarColorFlag(StatusBarColorFlag.BLACK)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.titleBarLayout.setLeftTitleClickListener { hostNavController.navigateUp() }
    }
}
