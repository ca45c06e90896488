/*
 * Shows a bottom sheet that shares a web page to WeChat friends or moments through
 * UmengShareTools. onCreateDialog inflates the data-bound layout and registers this fragment as
 * its click handler. onClick then picks what to share for each button: when comeFromTask is true,
 * the fixed shareUrl with empty title, text and thumb; when it is false, the fragment arguments,
 * or else the activity-scoped news bean. Every share call reports to umShareListener, which shows
 * toasts for start, cancel and error. On success it dismisses the dialog and runs shareFinish if a
 * caller assigned it.
 */
package com.braranor.elder.ui.share

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.braranor.elder.R
import com.braranor.elder.databinding.DialogWxShareBinding
import com.braranor.elder.dialog.BaseDialogFragment
import com.braranor.elder.ui.newsdetail.vm.NewsDetailViewModel
import com.braranor.umelibrary.umeng.UmengShareTools
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * comeFromTask is nullable, and when it is null both share buttons do nothing.
 */
class WXShareDialog(var comeFromTask: Boolean? = false) : BaseDialogFragment() {
    private lateinit var mBinding: DialogWxShareBinding
    /**
     * Scoped to the hosting activity, so the news bean set there is readable here without passing
     * arguments.
     */
    private val mNewsDetailVM: NewsDetailViewModel by activityViewModels()
    private val shareUrl = "http://share.example/"
    /**
     * An optional success callback that callers may leave unset, because onResult checks
     * isInitialized before invoking it.
     */
    lateinit var shareFinish: () -> Unit

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val layoutInflater = requireActivity().layoutInflater
        mBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.dialog_wx_share, null, false
        )
        // Sets this fragment as myClick so the layout's click bindings reach onClick; mBinding
        // must be assigned before any click arrives.
        mBinding.myClick = this
        val dialog = Dialog(requireActivity(), R.style.BottomDialog)
        dialog.setContentView(mBinding.root)
        dialog.setCanceledOnTouchOutside(true)
        // Pins the dialog to the bottom at full width; if the window is null, the attributes are
        // left untouched.
        val wl = dialog.window?.attributes
        wl?.gravity = Gravity.BOTTOM
        wl?.width = ViewGroup.LayoutParams.MATCH_PARENT
        dialog.window?.attributes = wl
        initView()
        return dialog
    }

    private fun initView() {

    }

    fun onClick(v: View) {
        // Compares the tapped view by identity with the binding's views; taps on any other view
        // have no effect.
        when (v) {
            mBinding.shareDialogCancel -> {
                dismissDialog()
            }
            //分享好友
            mBinding.shareDialogWechat -> {
                when (comeFromTask) {
                    true -> {
                        UmengShareTools.get().shareToWXWeb(
                            requireActivity(), "", "", shareUrl, "", umShareListener
                        )
                    }
                    false -> {
                        // A video row opens the dialog with its title, url and thumb as arguments:
                        // those are shared. Else, if the activity-scoped news bean is null, the tap
                        // is ignored; missing title, content or url become empty strings.
                        arguments?.run {
                            UmengShareTools.get().shareToWXWeb(
                                requireActivity(), getString("title") ?: "", getString("content") ?: "",
                                getString("url") ?: "", getString("thumb") ?: "", umShareListener
                            )
                        } ?: mNewsDetailVM.mNewsShowBean?.run {
                            UmengShareTools.get().shareToWXWeb(
                                requireActivity(), title ?: "", content ?: "", url ?: "",
                                if (images.isNullOrEmpty()) "" else images!![0], umShareListener
                            )
                        }
                    }
                    null -> {}
                }
            }
            //分享朋友圈
            mBinding.shareDialogWechatCicle -> {
                when (comeFromTask) {
                    true -> {
                        UmengShareTools.get().shareToWXCircleWeb(
                            requireActivity(), "", "", shareUrl, "", umShareListener
                        )

                    }
                    false -> {
                        // Uses the same source order as the friends branch, with arguments first
                        // and the news bean second; only the target changes, to moments.
                        arguments?.run {
                            UmengShareTools.get().shareToWXCircleWeb(
                                requireActivity(), getString("title") ?: "", getString("content") ?: "",
                                getString("url") ?: "", getString("thumb") ?: "", umShareListener
                            )
                        } ?: mNewsDetailVM.mNewsShowBean?.run {
                            UmengShareTools.get().shareToWXCircleWeb(
                                requireActivity(), title ?: "",
                                content?:"", url ?: "", if (images.isNullOrEmpty()) "" else images!![0], umShareListener
                            )
                        }
                    }
                    null -> {}
                }
            }
        }
    }

    /**
     * A single listener object is reused by every share call. Its callbacks call requireContext,
     * which throws if the fragment is no longer attached when a result arrives.
     */
    val umShareListener = object : UMShareListener {
        override fun onStart(p0: SHARE_MEDIA?) {
            //分享开始的回调
            Toast.makeText(requireContext(), "onStart", Toast.LENGTH_SHORT).show()
        }

        // Only success closes the dialog; cancel and error just show a toast and leave the sheet
        // open for another try.
        override fun onResult(p0: SHARE_MEDIA?) {
            //分享成功的回调
            dismissDialog()
            Log.i("share","p0 $p0")
            if (::shareFinish.isInitialized)
                shareFinish.invoke()
        }

        override fun onCancel(p0: SHARE_MEDIA?) {
            //分享取消的回调
            Toast.makeText(requireContext(), "onCancel", Toast.LENGTH_SHORT).show()

        }

        override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
            //分享失败的回调
            Toast.makeText(requireContext(), "onError", Toast.LENGTH_SHORT).show()
        }
    }


}
