/*
 * Shows a user's gold detail list. Once the view exists, the fragment reads the user id from the
 * activity-scoped AppViewModel, requests details from GoldDetailViewModel and observes the result
 * for the view's lifetime. A successful result feeds GoldDetailAdapter and reveals an empty
 * placeholder when there are no entries; a failure shows its message as a toast. onCreateView must
 * set mBinding, and initRecyclerView must create mAdapter, before the observer runs.
 */
package com.braranor.elder.ui.golddetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.braranor.elder.R
import com.braranor.elder.databinding.FragmentGoldDetailLayoutBinding
import com.braranor.elder.ui.golddetail.adapter.GoldDetailAdapter
import com.braranor.elder.ui.golddetail.data.GoldDetailData
import com.braranor.elder.ui.golddetail.vm.GoldDetailViewModel
import com.braranor.elder.vm.AppViewModel
import com.braranor.umelibrary.base.BaseFragment
import com.braranor.umelibrary.network.Status

class GoldDetailFragment:BaseFragment() {
    lateinit var mBinding:FragmentGoldDetailLayoutBinding
    val vm:GoldDetailViewModel by viewModels()
    /**
     * Scoped to the activity, so the user id set on other screens is visible here.
     */
    val appViewModel: AppViewModel by activityViewModels()
    lateinit var mAdapter:GoldDetailAdapter
    /**
     * Lazy, so the nav host is looked up only on the first back click, when the activity is
     * certain to exist.
     */
    private val hostNavController: NavController by lazy {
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
        val binding = DataBindingUtil.inflate<FragmentGoldDetailLayoutBinding>(
            LayoutInflater.from(requireContext()),
            R.layout.fragment_gold_detail_layout,
            container,
            false
        )
        mBinding = binding
        setStatusBarColorFlag(StatusBarColorFlag.BLACK)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.titleBarLayout.setLeftTitleClickListener {
            hostNavController.navigateUp()
        }
        // Runs before the request is observed, because the observer uses the lateinit mAdapter.
        initRecyclerView()

        (appViewModel.userIdLiveData.value as String?)?.let {
            vm.getGoldDetail(mapOf("userId" to it)).observe(viewLifecycleOwner){
                if (it.status== Status.SUCCESS){
                    // Covers both a null list and an empty one. For example, goldDetails = []
                    // shows llEmpty and still submits the empty list.
                    if ((it.data as GoldDetailData?)?.goldDetails.isNullOrEmpty()){
                        mBinding.llEmpty.visibility = View.VISIBLE
                    }
                    // A null goldDetails leaves the observer early, so the previously shown list
                    // stays in place.
                    mAdapter.submitList((it.data as GoldDetailData?)?.goldDetails?:return@observe)
                }else{
                    // A null message makes the observer return without showing a toast.
                    Toast.makeText(requireContext(), it.message?: return@observe,Toast.LENGTH_SHORT).show()
                }
            }
        }

    }

    private fun initRecyclerView(){
        mAdapter = GoldDetailAdapter()
        // LinearLayoutManager defaults to a vertical list.
        mBinding.recyclerGold.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerGold.adapter = mAdapter
    }
}
