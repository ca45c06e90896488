/*
 * Exposes channel editing to the UI by forwarding both calls to one ChannelEditRepository:
 * building the editable list from the given categories and saving the edited list back.
 */
package com.braranor.elder.ui.main.fragment.news.vm

import androidx.lifecycle.ViewModel
import com.braranor.elder.data.NewsChannel
import com.braranor.elder.ui.main.fragment.news.data.EditChannelBean
import com.braranor.elder.ui.main.fragment.news.model.ChannelEditRepository

class ChannelEditViewModel : ViewModel() {
    var repo = ChannelEditRepository()

    fun getEditChannel(origine: List<NewsChannel.Categories>): List<EditChannelBean> {
        return repo.getEditChannel(origine)
    }

    fun saveEditChannel(channels: List<EditChannelBean>) {
        return repo.saveEditChannel(channels)
    }
}
