/*
 * Pairs an integer type with a news channel category, and reports whether a given name equals that
 * category's name.
 */
package com.braranor.elder.ui.main.fragment.news.data

import com.braranor.elder.data.NewsChannel

data class EditChannelBean(
    var type: Int,
    var categorie: NewsChannel.Categories
) {

    /**
     * 是否与该channel同名
     */
    fun isExistSampleChannel(channelName: String): Boolean {
        return channelName == categorie.name
    }

}
