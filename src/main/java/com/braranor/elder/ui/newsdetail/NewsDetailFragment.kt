/*
 * Shows one news item in a WebView, read from the "newsDetail" Parcelable argument, and stores it
 * in the activity-scoped view model. Tapping the play area posts a JSON VoiceData to the
 * "VoicePlayValue" event bus channel, then posts "musicStartPlay" on "FloatKey". The back button
 * walks the WebView history before leaving the screen, and the share button opens WXShareDialog.
 */
package com.braranor.elder.ui.newsdetail

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braranor.elder.R
import com.braranor.elder.data.VoiceData
import com.braranor.elder.databinding.FragmentNewsDetailBinding
import com.braranor.elder.ui.main.fragment.news.data.NewsShowBean
import com.braranor.elder.ui.newsdetail.vm.NewsDetailViewModel
import com.braranor.elder.ui.share.WXShareDialog
import com.braranor.umelibrary.base.BaseFragment

class NewsDetailFragment :BaseFragment() {

    /**
     * activityViewModels ties this instance to the host activity, so mNewsShowBean stays readable
     * from other fragments of that activity.
     */
    private val mNewsDetailVM: NewsDetailViewModel by activityViewModels()
    var newsShowBean: NewsShowBean? = null
    private lateinit var mBinding : FragmentNewsDetailBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        setStatusBarColorFlag(StatusBarColorFlag.BLACK)
        mBinding = DataBindingUtil.inflate<FragmentNewsDetailBinding>(
            inflater, R.layout.fragment_news_detail, container, false
        ).apply {
            this.myClick = this@NewsDetailFragment
        }
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getParcelable<NewsShowBean>("newsDetail")?.let {news ->
            Log.i("hello", "news content : $news")
            mNewsDetailVM.mNewsShowBean = news
            news.url?.let{
                // A null or empty url leaves the WebView blank.
                if (it.length > 0) {
                    mBinding.webview.loadUrl(it)
                }
            }
        }
        // Without the argument this falls back to an empty NewsShowBean, so the voice payload then
        // carries a null item id.
        newsShowBean = arguments?.getParcelable("newsDetail") ?: NewsShowBean()
        mBinding.back.setOnClickListener {
            if (mBinding.webview.canGoBack()){
                mBinding.webview.goBack()
            } else {
                findNavController().navigateUp()
            }
        }
        // The anonymous subclass keeps the generic ArrayList<NewsShowBean> type, which Gson needs
        // to parse the list.
        val token = object : TypeToken<ArrayList<NewsShowBean>>() {}
        mBinding.linearLayout.setOnClickListener {
            LiveEventBus.get<String>("VoicePlayValue").post(
                Gson().toJson(VoiceData(newsShowBean?.umeNews?.item_id, "musicStartPlay", Gson().fromJson(arguments?.getString("newsList"), token.type)))
            )
            LiveEventBus.get<String>("FloatKey").post("musicStartPlay")
        }
    }

    /**
     * Wired through the binding's myClick variable; any view other than share is ignored.
     */
    fun onClick(view : View) {
        if (view == mBinding.share) {
            val wxShareDialog = WXShareDialog()
            wxShareDialog.show(childFragmentManager, null)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The WebView is destroyed together with the fragment's view, so it is not kept after the
        // view is gone.
        mBinding.webview.destroy()
    }
}
