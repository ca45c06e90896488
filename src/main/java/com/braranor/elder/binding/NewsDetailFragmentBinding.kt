/*
 * Data-binding adapters that style the article listen control from a single play-status string:
 * its background, its text color and label, and its icon. Each adapter treats null or empty the
 * same as "musicPause" and shows the play look: the play background, the red color_F63A2B "听文章"
 * label and the horn icon. Any other non-empty value, for example "playing", switches all three to
 * the pause look.
 */
package com.braranor.elder.binding

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.braranor.elder.R
import com.braranor.umelibrary.base.AppConfig

object NewsDetailFragmentBinding {

    /**
     * 根据播放状态 设置背景
     */
    @JvmStatic
    @BindingAdapter("playStatusBackground")
    fun playStatusBackground(view: ViewGroup, playstatuStatus: String?) {
        // A null or empty status falls through to the same play background as "musicPause", so an
        // unset binding shows the play state.
        if (!playstatuStatus.isNullOrEmpty()) {
            if (playstatuStatus == "musicPause") {
                view.setBackgroundResource(R.drawable.shape_bg_news_item_play_button)
            } else {
                view.setBackgroundResource(R.drawable.shape_bg_news_item_pause_button)
            }
        } else {
            view.setBackgroundResource(R.drawable.shape_bg_news_item_play_button)
        }
    }

    /**
     * 根据播放状态 设置字段颜色和文字
     */
    @JvmStatic
    @BindingAdapter("playStatusTextColor")
    fun playStatusTextView(view: TextView, playStatusTextColor: String?) {
        if (!playStatusTextColor.isNullOrEmpty()) {
            if (playStatusTextColor == "musicPause") {
                // Colors are resolved through AppConfig.context rather than the view's own
                // context.
                view.setTextColor(ContextCompat.getColor(AppConfig.context,R.color.color_F63A2B))
                view.text = "听文章"
            } else {
                view.setTextColor(ContextCompat.getColor(AppConfig.context,R.color.color_818283))
                view.text = "暂停"
            }
        } else {
            view.setTextColor(ContextCompat.getColor(AppConfig.context,R.color.color_F63A2B))
            view.text = "听文章"
        }
    }

    /**
     * 根据播放状态 设置图片
     */
    @JvmStatic
    @BindingAdapter("playStatusSrc")
    fun playStatusImageSrc(view: ImageView, playStatusSrc: String?) {
        // The check order matches the other two adapters, so icon, label and background always
        // agree for the same status string.
        if (!playStatusSrc.isNullOrEmpty()) {
            if (playStatusSrc == "musicPause") {
                view.setImageResource(R.drawable.ic_horn)
            } else {
                view.setImageResource(R.drawable.ic_pause)
            }
        } else {
            view.setImageResource(R.drawable.ic_horn)
        }
    }


}
