/*
 * Gives the settings UI a view model that forwards version checks to its own SettingRepository and
 * returns that repository's LiveData unchanged.
 */
package com.braranor.elder.ui.set.vm

import androidx.lifecycle.LiveData
import com.braranor.elder.ui.set.data.CheckVersionBean
import com.braranor.elder.ui.set.repo.SettingRepository
import com.braranor.umelibrary.base.LifeViewModel
import com.braranor.umelibrary.network.Resource

class SetViewModel : LifeViewModel() {
    private val repo = SettingRepository()

    /**
     * Each call starts a separate request, and the view model keeps no reference to it, so callers
     * must observe the returned LiveData themselves.
     */
    fun checkVersion(version: String, channel: String, device: String)
            : LiveData<Resource<CheckVersionBean>> = repo.checkVersion(version, channel, device)
}
