/*
 * Passes gold detail queries from the UI to GoldDetailRepository and hands back its LiveData
 * result.
 */
package com.braranor.elder.ui.golddetail.vm

import androidx.lifecycle.LiveData
import com.braranor.elder.ui.golddetail.data.GoldDetailData
import com.braranor.elder.ui.golddetail.repo.GoldDetailRepository
import com.braranor.umelibrary.base.LifeViewModel
import com.braranor.umelibrary.network.Resource
import org.json.JSONObject

class GoldDetailViewModel : LifeViewModel() {
    val repo = GoldDetailRepository()

    /**
     * Turns the parameter map into a JSONObject request body and returns the repository's LiveData
     * for it.
     */
    fun getGoldDetail(map: Map<String, String>): LiveData<Resource<GoldDetailData>> {
        return repo.goldDetail(JSONObject(map))
    }
}
