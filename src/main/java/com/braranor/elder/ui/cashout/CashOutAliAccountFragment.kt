/*
 * Shows an Alipay account form that saves the typed name under the key "aliName" through the
 * shared BasicDBHelper DAO. When the view is created, the field is prefilled from that same key.
 * The title bar's left button navigates up.
 */
package com.braranor.elder.ui.cashout

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import com.braranor.elder.R
import com.braranor.elder.databinding.FragmentCashOutAccountLayoutBinding
import com.braranor.umelibrary.base.BaseFragment
import com.braranor.umelibrary.data.BasicLocalData
import com.braranor.umelibrary.db.BasicDBHelper

class CashOutAliAccountFragment : BaseFragment() {

    lateinit var mBinding:FragmentCashOutAccountLayoutBinding

    /**
     * Resolved lazily from the activity's nav_host_fragment on first use, so it needs the fragment
     * to be attached.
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
        setStatusBarColorFlag(BaseFragment.StatusBarColorFlag.BLACK)
        mBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_cash_out_account_layout,container,false)

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.titleBarLayout.setLeftTitleClickListener { hostNavController.navigateUp() }
        mBinding.tvCashOutSubmit.setOnClickListener {
            Log.i("=========","=======222")
            // Each tap inserts a new BasicLocalData pairing "aliName" with the current text, even
            // when the text is empty.
            BasicDBHelper.basicDB.dao.insert(BasicLocalData("aliName",mBinding.editAliPayNameValue.text.toString()))
        }
        Log.i("=========","===${BasicDBHelper.basicDB.dao.load("aliName").value?.data_key}")
        // Reads whatever value load("aliName") holds right now. If that value or its data_value is
        // null, the method returns early and the field is left unchanged.
        mBinding.editAliPayNameValue.setText(BasicDBHelper.basicDB.dao.load("aliName").value?.data_value ?: return)

    }
}
