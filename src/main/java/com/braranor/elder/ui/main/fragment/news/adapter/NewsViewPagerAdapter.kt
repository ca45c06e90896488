/*
 * Supplies one ViewPager page per channel, creating a VideoNativeItemFragment when isVideo is set
 * and a NewsItemFragment otherwise. Each fragment gets its channel as a parcelable under
 * "NewsChannel". Page titles come from the channel names. The adapter remembers the fragment the
 * pager last made primary, so callers can reach the visible page.
 */
package com.braranor.elder.ui.main.fragment.news.adapter

import android.os.Bundle
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Lifecycle

import com.braranor.elder.data.NewsChannel
import com.braranor.elder.ui.main.fragment.news.NewsItemFragment
import com.braranor.elder.ui.main.fragment.video.VideoNativeItemFragment

class NewsViewPagerAdapter(
    val fragment: FragmentManager,
    private val newsChannels: List<NewsChannel.Categories>,
    val lifeCycle: Lifecycle,
    private val isVideo: Boolean = false
) :
    FragmentStatePagerAdapter(fragment, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return newsChannels.size
    }

    /**
     * A new fragment is built on each call. The state adapter calls this only when it has no live
     * fragment for the position, restoring any saved state afterwards.
     */
    override fun getItem(position: Int): Fragment {
        return (if (isVideo) VideoNativeItemFragment() else NewsItemFragment()).apply {
            this.arguments = Bundle().apply {
                this.putParcelable("NewsChannel", newsChannels[position])
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        super.destroyItem(container, position, `object`)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Both this and getItem index straight into the list, so positions must stay below
        // getCount.
        return newsChannels[position].name
    }

    /**
     * POSITION_NONE makes notifyDataSetChanged drop and recreate every page, not just the ones
     * that changed.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    private var currentFragment: Fragment? = null

    /**
     * The pager calls this as the current page changes. currentFragment stays null until the first
     * call.
     */
    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
        currentFragment = `object` as Fragment
    }

    // The page shown now (the video tab's refresh ball refreshes it).
    fun getCurrentFragment() = currentFragment
}
