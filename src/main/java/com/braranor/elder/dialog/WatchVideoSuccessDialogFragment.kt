/*
 * Shows a reward dialog with the coin amount prefixed by a plus sign; tapping either the gold row
 * or the delete icon calls dismissDialog.
 */
package com.braranor.elder.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil

import com.braranor.elder.R
import com.braranor.elder.databinding.DialogWatchVideoSuccessLayoutBinding

/**
 * 观看视频成功后，展示获得金币的 dialog框
 */
class WatchVideoSuccessDialogFragment(var goldValue: String = "") : BaseDialogFragment() {
    lateinit var mBinding: DialogWatchVideoSuccessLayoutBinding
    lateinit var mDialog:Dialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog{
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()),
            R.layout.dialog_watch_video_success_layout,null,false)

        // For example, goldValue "50" shows "+50", and the default empty value shows only "+".
        mBinding.value = "+${goldValue}"

        // A plain Dialog styled with DialogTheme holds the inflated root directly, with no
        // AlertDialog frame.
        mDialog = Dialog(requireContext(), R.style.DialogTheme)
        mDialog.setContentView(mBinding.root)
        // The click listeners are attached only after mBinding is inflated, since initView reads
        // its views.
        initView()
        return mDialog
    }

    private fun initView() {
        mBinding.llGetGold.setOnClickListener {
            dismissDialog()
        }

        mBinding.imageDelete.setOnClickListener {
            dismissDialog()
        }

    }


}
