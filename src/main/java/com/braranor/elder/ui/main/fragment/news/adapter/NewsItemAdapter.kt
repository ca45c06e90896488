/*
 * Drives the paged news feed. getItemViewTypeCompat maps each item's display mode to one of five
 * view types, onCreateViewHolderCompat inflates the matching layout, and onBindViewHolderCompat
 * fills the binding. The bind step also wires the optional play button and the whole-row tap to
 * the ItemClick and VoiceClick callbacks, which the owner assigns. Image rows also get their
 * rounding and sizing. Both diff checks return false, so every submitted page counts as all-new
 * rows and each row is rebound in full. retry hands reloading back to the view model.
 */
package com.braranor.elder.ui.main.fragment.news.adapter

import android.content.Context
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavController
import androidx.recyclerview.widget.DiffUtil

import com.braranor.elder.R
import com.braranor.elder.databinding.NewsItemAdContainerBinding
import com.braranor.elder.databinding.NewsItemImageGroupBinding
import com.braranor.elder.databinding.NewsItemImageLargeBinding
import com.braranor.elder.databinding.NewsItemImageSmallBinding
import com.braranor.elder.databinding.NewsItemTextBinding
import com.braranor.elder.ui.main.fragment.news.NewsItemFragment
import com.braranor.elder.ui.main.fragment.news.data.NewsShowBean
import com.braranor.elder.ui.main.fragment.news.data.NewsShowTypeEnum
import com.braranor.elder.ui.main.fragment.news.data.NEWS_MODE_Ad_Container
import com.braranor.elder.ui.main.fragment.news.data.NEWS_MODE_GroupImages
import com.braranor.elder.ui.main.fragment.news.data.NEWS_MODE_GroupVideos
import com.braranor.elder.ui.main.fragment.news.data.NEWS_MODE_LargeImage
import com.braranor.elder.ui.main.fragment.news.data.NEWS_MODE_SmallImage
import com.braranor.elder.ui.main.fragment.news.data.NEWS_MODE_Video
import com.braranor.elder.ui.main.fragment.news.vm.NewsItemViewModel
import com.braranor.umelibrary.adapter.RecyclerCompatAdapter
import com.braranor.umelibrary.adapter.RecyclerCompatPagedAdapter
import com.braranor.umelibrary.utils.DensityUtil
import com.braranor.umelibrary.utils.GridItemDecoration
import com.braranor.umelibrary.utils.LayoutUtil

class NewsItemAdapter(
    private val newsItemFragment: NewsItemFragment, private val mNewsItemViewModel: NewsItemViewModel,
    private val mNavController: NavController
) :
    RecyclerCompatPagedAdapter<NewsShowBean>(
        object : DiffUtil.ItemCallback<NewsShowBean>() {
            /**
             * Returning false here and in areItemsTheSame makes DiffUtil treat each new list as
             * removing every old row and inserting every new one. No content comparison of
             * NewsShowBean is ever made.
             */
            override fun areContentsTheSame(
                oldItem: NewsShowBean,
                newItem: NewsShowBean
            ): Boolean {
                return false
            }

            override fun areItemsTheSame(oldItem: NewsShowBean, newItem: NewsShowBean): Boolean {
                return false
            }
        }
    ) {

    // Unknown view types fall back to the text layout; feed ads (display type 10) get the ad container.
    override fun onCreateViewHolderCompat(parent: ViewGroup, viewType: Int): RecyclerCompatAdapter.RecyclerCompatVH {
        return if (viewType == NewsShowTypeEnum.TEXT.type) {
            createVH(parent, R.layout.news_item_text)
        } else if (viewType == NewsShowTypeEnum.IMAGE_THREE.type) {
            createVH(parent, R.layout.news_item_image_group)
        } else if (viewType == NewsShowTypeEnum.IMAGE_SMALL.type) {
            createVH(parent, R.layout.news_item_image_small)
        } else if (viewType == NewsShowTypeEnum.IMAGE_LARGE.type) {
            createVH(parent, R.layout.news_item_image_large)
        } else if (viewType == NewsShowTypeEnum.VIDEO_AD_CONTAINER.type) {
            createVH(parent, R.layout.news_item_ad_container)
        } else {
            createVH(parent, R.layout.news_item_text)
        }
    }

    override fun onBindViewHolderCompat(holder: RecyclerCompatAdapter.RecyclerCompatVH, position: Int) {
        // A null item, such as a page slot not yet loaded, binds nothing.
        getItem(position)?.also { item ->
            var playView: TextView? = null
            when (getItemViewType(position)) {
                NewsShowTypeEnum.TEXT.type -> {
                    (holder.binding as NewsItemTextBinding).also {
                        it.setNewsItemBean(item)
                        playView = it.bottomCommon.newsPlay
                    }
                }
                NewsShowTypeEnum.IMAGE_THREE.type -> {
                    // The type check means a binding that does not match the view type is skipped
                    // instead of failing a cast. playView then stays null.
                    if (holder.binding is NewsItemImageGroupBinding) {
                        (holder.binding as NewsItemImageGroupBinding).also {
                            it.setNewsItemBean(item)
                            playView = it.include.newsPlay
                            LayoutUtil.setViewToFillet(newsItemFragment.requireContext(), it.newsImageGroup)
                            // Forward taps on the image grid to the item's own click handling
                            it.newsImageGroup.setOnTouchListener { v, event ->
                                if (event.action == MotionEvent.ACTION_UP) {
                                    holder.binding.root.performClick()
                                }
                                // Returning false leaves the event unconsumed, so the nested list
                                // still gets it. The performClick on ACTION_UP fires the row
                                // listener set further down.
                                return@setOnTouchListener false
                            }
                            // Every bind creates a fresh inner adapter, so a recycled row never
                            // shows the previous item's images.
                            val groupAdapter = NewsImageGroupAdapter()
                            it.newsImageGroup.adapter = groupAdapter
                            val count = it.newsImageGroup.itemDecorationCount
                            if (count > 0) {
                                var index = 0
                                while (index < count) {
                                    it.newsImageGroup.removeItemDecorationAt(index)
                                    index += 1
                                }
                            }
                            it.newsImageGroup.addItemDecoration(
                                GridItemDecoration(
                                    3,
                                    newsItemFragment.requireContext().resources.getDimension(R.dimen.dp1)
                                        .toInt(),
                                    0,
                                    4,
                                    null
                                )
                            )
                            // The list goes to the adapter after it is attached. At most the first
                            // three URLs get cells.
                            groupAdapter.submitList(item.images)
                        }
                    }
                }
                NewsShowTypeEnum.IMAGE_SMALL.type -> {
                    if (holder.binding is NewsItemImageSmallBinding) {
                        (holder.binding as NewsItemImageSmallBinding).also {
                            it.setNewsItemBean(item)
                            playView = it.include.newsPlay
                            LayoutUtil.setViewToFillet(newsItemFragment.requireContext(), it.newsImage)
                            // Only the small-image layout has its width set in code. The other
                            // layouts keep their XML sizes.
                            smallImageParamsConfig(it.newsImage)
                        }
                    }
                }
                NewsShowTypeEnum.IMAGE_LARGE.type -> {
                    if (holder.binding is NewsItemImageLargeBinding) {
                        (holder.binding as NewsItemImageLargeBinding).also {
                            it.setNewsItemBean(item)
                            playView = it.include.newsPlay
                            LayoutUtil.setViewToFillet(newsItemFragment.requireContext(), it.newsImage)
                        }
                    }
                }
                // The ad's own view goes into the cleared container, as in the video list.
                NewsShowTypeEnum.VIDEO_AD_CONTAINER.type -> {
                    (holder.binding as NewsItemAdContainerBinding).container.also { box ->
                        box.removeAllViews()
                        // The ad view is added only when it has no parent, because Android throws
                        // IllegalStateException when a view that is already attached is added
                        // again. A view still attached elsewhere leaves the box empty.
                        item.nativeAdImpl?.getAdView()?.takeIf { it.parent == null }?.let { box.addView(it) }
                        // Registration runs even when the view was not added, so the container is
                        // still tied to the ad for interaction.
                        item.nativeAdImpl?.registerViewForAdInteraction(box, null, null)
                    }
                }
            }
            // The callbacks are optional. A tap before the owner assigns VoiceClick or ItemClick
            // does nothing instead of throwing.
            playView?.setOnClickListener {
                if (::VoiceClick.isInitialized) {
                    VoiceClick.invoke(item)
                }
            }
            // Ad rows are left out, so taps on them go only to the ad's own handling.
            val itemType = getItemViewType(position)
            if (itemType == NewsShowTypeEnum.TEXT.type
                || itemType == NewsShowTypeEnum.IMAGE_THREE.type
                || itemType == NewsShowTypeEnum.IMAGE_SMALL.type
                || itemType == NewsShowTypeEnum.IMAGE_LARGE.type
            ) {
                holder.binding.root.setOnClickListener {
                    if (::ItemClick.isInitialized) {
                        ItemClick.invoke(item)
                    }
                }
            }
        }
    }

    // Makes the image one third of the usable width. The shorter screen side is used, so the size
    // is the same in landscape. For example, with a 1080 px side and the two margins converted to
    // 54 px and 6 px, the width is (1080 - 54 - 6) / 3 = 340.
    private fun smallImageParamsConfig(img: ImageView) {
        val width =
            DensityUtil.screenWidth(newsItemFragment.requireContext())
                .coerceAtMost(DensityUtil.screenHeight(newsItemFragment.requireContext()))
        val newsRecyclerMargin = DensityUtil.dip2px(newsItemFragment.requireContext(), 18.0f)
        val itemImagePaddingMiddle =
            DensityUtil.dip2px(newsItemFragment.requireContext(), 2.0f)
        val imgWidth = (width - newsRecyclerMargin - itemImagePaddingMiddle) / 3
        // A non-positive result leaves the layout params alone. The cast requires the image to sit
        // inside a ConstraintLayout.
        if (imgWidth > 0) {
            val parameter = img.layoutParams as ConstraintLayout.LayoutParams
            parameter.width = imgWidth
            img.layoutParams = parameter
        }
    }

    // Called with the tapped item for text and image rows. Ad rows never call it.
    lateinit var ItemClick: (bean: NewsShowBean) -> Unit

    // Called with the item when its play button is tapped.
    lateinit var VoiceClick: (bean: NewsShowBean) -> Unit

    // The pager's retry is handed to the view model, which owns the paging source.
    override fun retry() {
        mNewsItemViewModel.retry()
    }

    // A row with no loaded item is treated as text. Video and video-group modes share the
    // large-image layout, and unknown modes fall back to text.
    override fun getItemViewTypeCompat(position: Int): Int {
        val item = getItem(position) ?: return NewsShowTypeEnum.TEXT.type
        return when (item.displayType) {
            NEWS_MODE_SmallImage -> NewsShowTypeEnum.IMAGE_SMALL.type
            NEWS_MODE_GroupImages -> NewsShowTypeEnum.IMAGE_THREE.type
            NEWS_MODE_LargeImage, NEWS_MODE_Video, NEWS_MODE_GroupVideos -> NewsShowTypeEnum.IMAGE_LARGE.type
            NEWS_MODE_Ad_Container -> NewsShowTypeEnum.VIDEO_AD_CONTAINER.type
            else -> NewsShowTypeEnum.TEXT.type
        }
    }

    // Empty body: no empty-state image or text is set.
    override fun onCreateEmptyDataView(img: ImageView, text: TextView) {
    }

}
