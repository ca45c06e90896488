/*
 * Keeps the user's chosen and remaining channels in shared preferences as Gson JSON lists, and
 * turns them into the row list for a drag-to-sort channel editor. getEditChannel reads both stored
 * lists, falls back to the API's channels when nothing is selected yet, and puts a header row
 * before each group. saveEditChannel takes the edited rows back, drops the headers by their type,
 * and writes both lists again. The type constants tag each row, so the editor and the save filter
 * can tell headers from channels.
 */
package com.braranor.elder.ui.main.fragment.news.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.braranor.elder.data.NewsChannel
import com.braranor.elder.ui.main.fragment.news.data.EditChannelBean
import com.braranor.elder.utils.SharedPreferenceUtil

//拖动排序的viewholder的类型
const val SELECTED_CHANNEL = 3//已选择频道
const val UNSELECT_CHANNEL = 4 //未选择频道
const val SELECTED_CHANNEL_TINT = 1//我的频道tint
const val UNSELECT_CHANNEL_TINT = 2 //频道推荐Tint

const val CHANNEL_SELECTED = "channel_selected"
const val CHANNEL_UNSELECTED = "channel_unSelect"

class ChannelEditRepository(isVideo: Boolean = false) {

    /**
     * Both lists are stored as JSON strings; an empty or blank string means nothing has been saved
     * yet. The video tab's lists are kept under keys of their own.
     */
    var mChannelSelected by SharedPreferenceUtil(if (isVideo) "video_$CHANNEL_SELECTED" else CHANNEL_SELECTED, "")
    var mChannelUnSelect by SharedPreferenceUtil(if (isVideo) "video_$CHANNEL_UNSELECTED" else CHANNEL_UNSELECTED, "")

    /**
     * Gson needs this reflected generic type to rebuild a List<EditChannelBean> instead of a list
     * of untyped maps.
     */
    private val type = object : TypeToken<List<EditChannelBean>>() {}.type

    /**
     * Every getEditChannel call clears this list, refills it and returns the same instance, so a
     * list kept from an earlier call changes as well.
     */
    private val channel: MutableList<EditChannelBean> = mutableListOf()

    fun getSelectedChannel(): List<EditChannelBean>? {
        return if(mChannelSelected.isNotBlank()) {
            Gson().fromJson(mChannelSelected, type)
        }else{
            null
        }
    }

    fun getUnSelectChannel(): List<EditChannelBean>? {
        return if(mChannelUnSelect.isNotBlank()) {
            Gson().fromJson(mChannelUnSelect, type)
        }else{
            null
        }
    }

    private fun getAllChannel(): List<EditChannelBean> {
        val allChannelList = mutableListOf<EditChannelBean>()
        getSelectedChannel()?.let {
            allChannelList.addAll(it)
        }

        getUnSelectChannel()?.let {
            allChannelList.addAll(it)
        }

        return allChannelList
    }

    /**
     * Example: with nothing stored and origine [A, B], the result is [my-channels header, A, B,
     * recommend header]. The channels are tagged SELECTED_CHANNEL and both headers carry -1.
     */
    fun getEditChannel(origine: List<NewsChannel.Categories>): List<EditChannelBean> {
        val allChannelList = getAllChannel()

        val selectedChannel = mutableListOf<EditChannelBean>()
        val unselectedChannel = mutableListOf<EditChannelBean>()
        val allChannel = mutableListOf<EditChannelBean>()

        selectedChannel.add(EditChannelBean(SELECTED_CHANNEL_TINT, NewsChannel.Categories("我的频道", -1)))

        val localChannel = getSelectedChannel()
        //本地无选择频道；且api返回的频道列表不为空
        if(localChannel.isNullOrEmpty() && origine.isNotEmpty()) {
            origine.forEach {
                selectedChannel.add(EditChannelBean(SELECTED_CHANNEL, it))
            }
        }else{
            localChannel?.let {
                selectedChannel.addAll(localChannel)
            }
        }

        unselectedChannel.add(EditChannelBean(UNSELECT_CHANNEL_TINT, NewsChannel.Categories("频道推荐", -1)))
        getUnSelectChannel()?.let {
            unselectedChannel.addAll(it)
        }
        this.channel.clear()
        this.channel.addAll(selectedChannel)
        this.channel.addAll(unselectedChannel)
        return channel
    }

    /**
     * Only rows typed SELECTED_CHANNEL or UNSELECT_CHANNEL are kept, so header rows never reach
     * storage. The filter keeps list order, which preserves the user's drag order.
     */
    fun saveEditChannel(editChannelBean: List<EditChannelBean>) {
        val selectedChannelList = editChannelBean.filter {
            it.type == SELECTED_CHANNEL
        }

        val unSelectedChannelList = editChannelBean.filter {
            it.type == UNSELECT_CHANNEL
        }

        mChannelSelected = Gson().toJson(selectedChannelList)
        mChannelUnSelect = Gson().toJson(unSelectedChannelList)
    }
}
