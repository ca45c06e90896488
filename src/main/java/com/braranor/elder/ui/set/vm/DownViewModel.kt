/*
 * Exposes the download file records from the database as LiveData: emptyLiveData lazily mirrors
 * every list emitted by the file DAO's live query.
 */
package com.braranor.elder.ui.set.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import com.braranor.umelibrary.data.DownLoadFileData
import com.braranor.umelibrary.db.BasicDBHelper

class DownViewModel(app: Application) : AndroidViewModel(app) {
    /**
     * Built on first access, so the DAO source is attached once per ViewModel, and each emission,
     * even an empty list, replaces the value.
     */
    val emptyLiveData by lazy {
        val liveData = MediatorLiveData<List<DownLoadFileData>>()
        liveData.addSource(BasicDBHelper.basicDB.fileDao.loadAllLive()) {
            liveData.value = it
        }
        liveData
    }
}
