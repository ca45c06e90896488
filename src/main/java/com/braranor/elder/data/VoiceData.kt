/*
 * Groups an item id, an action and a list of NewsShowBean entries.
 */
package com.braranor.elder.data

import com.braranor.elder.ui.main.fragment.news.data.NewsShowBean

data class VoiceData(
    var item_id: String?,
    var action: String?,
    var idList: List<NewsShowBean>?
)
