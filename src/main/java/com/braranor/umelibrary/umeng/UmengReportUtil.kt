/*
 * Sends Umeng analytics events through MobclickAgent. Four overloads differ only in how extra data
 * is attached: none, a single string, a key/value map, or a fixed platform/tab pair. Event IDs and
 * shared attribute names are kept as constants here, so every caller sends identical strings.
 */
package com.braranor.umelibrary.umeng

import android.content.Context
import android.text.TextUtils
import com.umeng.analytics.MobclickAgent

object UmengReportUtil {
    /**
     * 友盟分析数据：点击事件
     *
     * @param con
     * @param eventId
     */
    fun baseReport(con: Context, eventId: String) {
        MobclickAgent.onEvent(con, eventId)
    }

    /**
     * A null or empty params falls back to the plain overload, so an empty string is never sent as
     * the event's value.
     */
    fun baseReport(con: Context, eventId: String, params: String) {
        if (TextUtils.isEmpty(params)) {
            baseReport(con, eventId)
        } else {
            MobclickAgent.onEvent(con, eventId, params)
        }
    }

    /**
     * The caller's map is passed on unchanged, so its keys must already be the attribute names
     * wanted, such as video_type below.
     */
    fun baseReport(con: Context, eventId: String, params: MutableMap<String, String>) {
        MobclickAgent.onEvent(con, eventId, params)
    }

    /**
     * An event with the ad platform and the channel tab it was on.
     */
    fun baseReport(con: Context, eventId: String, platform: String, tabName: String) {
        // Builds a two-entry map with the fixed keys "platform" and "tab", e.g. ("ad", "news") is
        // sent as {platform=ad, tab=news}.
        MobclickAgent.onEvent(con, eventId, mutableMapOf("platform" to platform, "tab" to tabName))
    }

    /**
     * These string values, not the constant names, are what is passed to MobclickAgent as eventId.
     */
    const val REPORT_PLAY_VIDEO = "play_video"//播放视频
    const val REPORT_SLIDE_VIDEO = "slide_video"//上/下滑视频
    const val REPORT_FINISH_FEED = "finish_feed"//播放完视频
    const val REPORT_CLICK_LIKE_BTN = "click_like_btn"//点赞点击
    const val REPORT_CLICK_FEED_BTN = "click_feed_btn"
    const val REPORT_CLICK_FAVOR_BTN = "click_favor_btn"//收藏点击
    const val REPORT_CLICK_INCOMING_VIDEO_BTN = "click_incoming_video_btn"//设置来电视频点击
    const val REPORT_MYPAGE = "click_in_mypage"//查看我的埋点
    const val REPORT_OPEN_VIDEO_LIST = "open_video_list"//打开视频列表
    const val REPORT_CLICK_VIDEO_SORT = "click_video_sort" //视频分类点击
    const val REPORT_CLICK_SEARCH_BUTTON = "click_search_button"  //点击搜索按钮
    const val REPORT_CLICK_SEARCH_ICON = "click_search_icon"  //点击搜索icon
    const val REPORT_CLICK_SUG_WORDS = "click_sug_words"  //点击联想词
    const val REPORT_SLIDE_VIDEO_LIST = "slide_video_list"//滑动视频列表
    const val REPORT_SET_INCOMING_VIDEO = "set_incoming_video"//设置来电视频
    const val REPORT_SET_VIDEO_RING = "set_video_ring"//设置来电彩铃
    const val REPORT_OPEN_LOGIN = "open_login"
    const val REPORT_FINISH_LOGIN = "finish_login"


    /**
     * 下方公用字段
     */
    //页面名称，固定播放和预览界面，用于区分两个不同展示页面
    const val play_and_preview = "播放和预览界面"
    //功能模块，如视频来电彩铃/视频来电视频等
    const val function_module = "功能模块"
    //当前播放视频的类型（固定字段video_type）
    const val video_type = "video_type"
    //针对谁的视频（固定字段：for_whom）
    const val video_for_whom = "for_whom"
    //视频来源（video_from）
    const val video_from = "video_from"
    //当前播放视频的类型（固定字段curring_channel）
    const val set_curring_channel = "当前播放视频类型"


}
