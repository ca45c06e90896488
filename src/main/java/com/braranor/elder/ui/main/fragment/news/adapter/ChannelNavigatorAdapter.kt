/*
 * Supplies the tab titles and underline indicator for a MagicIndicator CommonNavigator built from
 * a list of news channel categories. The navigator asks getCount for the number of tabs, then
 * calls getTitleView for each index and getIndicator for the underline. Taps are not handled here;
 * they are forwarded with the tapped index to the optional OnTabClickListener.
 */
package com.braranor.elder.ui.main.fragment.news.adapter

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.core.content.ContextCompat

import com.braranor.elder.R
import com.braranor.elder.data.NewsChannel
import com.braranor.umelibrary.utils.DensityUtil

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView

/**
 *    desc   : 频道-指示器-适配器
 */
class ChannelNavigatorAdapter(
    private val channel: List<NewsChannel.Categories>?,
    private val onClickTabListener: OnTabClickListener?
) : CommonNavigatorAdapter() {

    override fun getCount(): Int {
        // A null channel list yields zero tabs instead of failing.
        return channel?.size ?: 0
    }

    override fun getTitleView(
        context: Context?,
        index: Int
    ): IPagerTitleView {
        // The navigator receives this badge wrapper, with the colored title set as its inner view.
        val badgeTitleView = BadgePagerTitleView(context)
        val simplePagerTitleView = ColorTransitionPagerTitleView(context).also {
            // With a null context the title is returned with no colors, size, text or click
            // listener.
            if (context != null) {
                it.setNormalColor(ContextCompat.getColor(context,R.color.color_818284))
                it.setSelectedColor(ContextCompat.getColor(context,R.color.color_2D2E30))
                // dip2px yields pixels, so COMPLEX_UNIT_PX keeps setTextSize from scaling the
                // value a second time.
                it.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dip2px(context, 21F).toFloat())
                it.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                it.text = channel?.get(index)?.name
                // The listener receives the index captured when this title was built.
                it.setOnClickListener{ view -> onClickTabListener?.onClickTab(view,index) }
            }
        }

        badgeTitleView.innerPagerTitleView = simplePagerTitleView
        return badgeTitleView
    }

    override fun getIndicator(context: Context?): IPagerIndicator {
        return LinePagerIndicator(context).also {
            if (context != null) {
                it.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                it.roundRadius = DensityUtil.dip2px(context, 3.0F).toFloat()
                it.lineWidth  = DensityUtil.dip2px(context, 20F).toFloat()
                it.lineHeight = DensityUtil.dip2px(context, 4F).toFloat()
                it.startInterpolator = AccelerateInterpolator()
                it.endInterpolator = DecelerateInterpolator(2.0f)
                // Unlike the sizes above, this offset is a raw 20 pixels and is not converted from
                // dp.
                it.yOffset = 20f
                it.setColors(ContextCompat.getColor(context,R.color.color_FF6262))
            }
        }
    }

    /**
     * Declared as a fun interface so Kotlin callers can pass a lambda.
     */
    fun interface OnTabClickListener {
        fun onClickTab(view: View, position: Int)
    }
}
