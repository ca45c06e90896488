/*
 * Binds a view-model-held news list to a RecyclerView that shows inline video players and native
 * ad rows. Each item's displayType picks the row type, onCreateViewHolderCompat inflates the
 * matching layout, and onBindViewHolderCompat either mounts the ad view with its interaction and
 * dislike hooks or sets up the player and share button. getItem, getItemCount and the dislike
 * removal all read mVideoItemVM.newsListData, so changes to that list need matching notify calls.
 * A bind sets the item's isReport flag to true, so later binds of the same item skip the ad-show
 * report.
 */
package com.braranor.elder.ui.main.fragment.video.adapter

import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.braranor.elder.R
import com.braranor.elder.advertisement.manager.OnDislikeDialogClickListener
import com.braranor.elder.data.NewsChannel
import com.braranor.elder.databinding.AdapterVideoNativeItemBinding
import com.braranor.elder.databinding.NewsItemAdContainerBinding
import com.braranor.elder.ui.main.fragment.news.data.NewsShowBean
import com.braranor.elder.ui.main.fragment.news.data.NEWS_MODE_Ad_Container
import com.braranor.elder.ui.main.fragment.news.data.NEWS_MODE_Video
import com.braranor.elder.ui.main.fragment.video.VideoNativeItemFragment
import com.braranor.elder.ui.main.fragment.video.vm.VideoNativeItemVM
import com.braranor.elder.ui.share.WXShareDialog
import com.braranor.umelibrary.CustomMedia.JZMediaExo
import com.braranor.umelibrary.adapter.RecyclerSimpleAdapter
import com.braranor.umelibrary.umeng.UmengReportUtil

/**
 * The base class gets a new list copied from newsListLiveData, while the lookups here read
 * newsListData instead.
 */
class VideoNativeItemAdapter(
    private val mVideoItemVM: VideoNativeItemVM,
    private val mVideoNativeItemFragment: VideoNativeItemFragment
) : RecyclerSimpleAdapter<NewsShowBean>(mVideoItemVM.newsListLiveData.value?.toMutableList()) {

    /**
     * Ad container rows get the ad layout; every other view type gets the video item layout.
     */
    override fun onCreateViewHolderCompat(parent: ViewGroup, viewType: Int) =
        if (viewType == NEWS_MODE_Ad_Container) {
            createVH(parent, R.layout.news_item_ad_container)
        } else {
            createVH(parent, R.layout.adapter_video_native_item)

        }

    override fun onBindViewHolderCompat(holder: RecyclerCompatVH, position: Int) {
        // Returns without binding when the list value is null or empty.
        val item = getItem(position) ?: return
        // isReport is nullable: only an explicit false enters, so null never reports. The flag is
        // set true even when the channel or its name is null, so that item's show report is then
        // skipped for good.
        if (item.isReport == false) {

            if (getItemViewType(position) == NEWS_MODE_Ad_Container) {
                val newsChannel: NewsChannel.Categories? = mVideoItemVM.newsChannel.value
                if (newsChannel != null) {
                    val tabName = newsChannel.name
                    if (tabName != null) {
                        Log.i("AdReport", "tabName : $tabName  adPlatformName : ${item.nativeAdImpl?.getAdPlatform()}")
                        // The platform falls back to "UnKnown" when the ad or its platform is
                        // null, e.g. tab "Video" with no platform reports video_ad_show_v2,
                        // UnKnown, Video.
                        UmengReportUtil.baseReport(mVideoNativeItemFragment.requireContext(), "video_ad_show_v2", item.nativeAdImpl?.getAdPlatform()?:"UnKnown", tabName)
                    }
                }
            }
            item.isReport = true
        }
        if (getItemViewType(position) == NEWS_MODE_Ad_Container) {
            // The type check skips ad setup for a holder whose binding came from the other layout.
            if (holder.binding is NewsItemAdContainerBinding) {
                Log.i("LoadNews", "NewsItemAdapter: 列表条目" + position + "：viewType : Ad_Container")
                val binding = holder.binding as NewsItemAdContainerBinding
                item.nativeAdImpl?.getAdView()?.let {
                    // A recycled container may still hold an earlier ad view, so it is emptied
                    // first.
                    binding.container.removeAllViews()
                    // The ad view is added only while detached; if it still sits in another row's
                    // container it stays there and this container stays empty.
                    if (it.parent == null) {
                        val w = it.measuredWidth
                        val h = it.measuredHeight
                        val matrix = it.matrix
                        val f = FloatArray(9)
                        matrix.getValues(f)
                        Log.i("LoadNews", "NewsItemAdapter: 广告的宽：" + w + " ,高:" + h + ", matrix:" + f)
                        binding.container.addView(it)
                    }
                }
                // This runs on every bind, so a recycled row registers the current ad against its
                // own container again.
                item.nativeAdImpl?.registerViewForAdInteraction(null)
                item.nativeAdImpl?.registerViewForAdInteraction(binding.container, null, null)
                item.nativeAdImpl?.setDislikeDialogClickListener(
                    mVideoNativeItemFragment.requireActivity(),
                    object :
                        OnDislikeDialogClickListener {
                        override fun onDislikeClick() {
                            // Uses the item's current position in the list at click time.
                            val index = mVideoItemVM.newsListData.value?.indexOf(item) ?: -1
                            // index is -1 when the list value is null or no longer holds the item,
                            // and then nothing is removed.
                            if (index >= 0) {
                                mVideoItemVM.newsListData.value?.removeAt(index)
                                notifyItemRemoved(index)
                            }
                        }

                        override fun onCancel() {


                        }
                    })
            }

        } else {
            // The unchecked cast relies on onCreateViewHolderCompat inflating
            // adapter_video_native_item for every non-ad row.
            val binding = holder.binding as AdapterVideoNativeItemBinding
            binding.newsItemBean = item
            binding.videoPlayer.setUp(item.url, "", 0, JZMediaExo::class.java)
            // The player's row index is refreshed on every bind, since recycled rows change
            // position.
            binding.videoPlayer.positionInList = position
            item.images?.apply {
                // Only the first image becomes the poster; a null or empty list leaves the poster
                // untouched by this bind.
                if (isNotEmpty()) Glide.with(binding.videoPlayer.context).load(get(0)).into(binding.videoPlayer.posterImageView)
            }
            binding.share.setOnClickListener {

                WXShareDialog(false).let { dialog ->
                    val args = Bundle()
                    // Nullable fields go through toString, so a null title, url or first image
                    // arrives as the text "null"; content reuses the title.
                    args.putString("title", item.title.toString())
                    args.putString("content", item.title.toString())
                    args.putString("url", item.url.toString())
                    args.putString("thumb", item.images?.getOrNull(0).toString())
                    args.putInt("fromPage", 1)
                    dialog.arguments = args

                    // Shown through childFragmentManager, so the dialog is tied to the fragment
                    // rather than the activity.
                    dialog.show(mVideoNativeItemFragment.childFragmentManager, null)
                }
            }

        }
    }

    fun getItem(position: Int): NewsShowBean? {
        return mVideoItemVM.newsListData.value?.run {
            // get throws for a position outside the list; null comes back only for a null or empty
            // list value.
            if (isNotEmpty()) get(position)
            else null
        }
    }

    /**
     * A null item or any displayType other than the ad container resolves to the video type.
     */
    override fun getItemViewTypeCompat(position: Int): Int {
        val item = getItem(position)
        // 10 = ad container, 8 = regular video item
        return if (item?.displayType == NEWS_MODE_Ad_Container) NEWS_MODE_Ad_Container else NEWS_MODE_Video
    }

    /**
     * Zero rows while the list value is null or empty; otherwise the videos and the footer row.
     */
    override fun getItemCount(): Int {
        return mVideoItemVM.newsListData.value?.run { if (isEmpty()) 0 else size + if (hasFooter) 1 else 0 } ?: 0
    }

    override fun retry() {
        // Retrying is delegated entirely to the view model.
        mVideoItemVM.retry()
    }


}
