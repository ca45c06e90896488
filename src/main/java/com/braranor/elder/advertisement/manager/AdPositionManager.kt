/*
 * Resolves an ad display position from stored config: the request mode and order number choose an
 * operation name, the ad-position config DAO returns the matching setting, and its value is logged
 * and returned as an Int.
 */
package com.braranor.elder.advertisement.manager

import android.util.Log

import com.braranor.elder.advertisement.data.AdPositionData
import com.braranor.elder.db.BrowserDBHelper
import com.braranor.elder.db.dao.OperationEvent
import com.braranor.elder.ui.main.fragment.news.data.REQUEST_MODE_LOAD_INITIAL
import com.braranor.elder.ui.main.fragment.news.data.REQUEST_MODE_LOAD_NEXT
import com.braranor.elder.ui.main.fragment.news.data.REQUEST_MODE_LOAD_REFRESH

/*
* 内容分发广告显示位置，按请求方式和序号从数据库配置中读取，默认为 3
* */
object AdPositionManager {

    fun getAdPos(reqMode: Int, orderNum: Int): Int {
        var operation: String? = null
        // Order number 1 selects the _1 event and any other number the _2 event; a mode outside
        // the three constants leaves operation null, so no query runs and 3 is returned.
        when (reqMode) {
            REQUEST_MODE_LOAD_INITIAL -> {
                operation =
                    if (orderNum == 1) OperationEvent.INIT_1.operationName else OperationEvent.INIT_2.operationName
            }
            REQUEST_MODE_LOAD_REFRESH -> {
                operation =
                    if (orderNum == 1) OperationEvent.DOWN_1.operationName else OperationEvent.DOWN_2.operationName
            }
            REQUEST_MODE_LOAD_NEXT -> {
                operation =
                    if (orderNum == 1) OperationEvent.UP_1.operationName else OperationEvent.UP_2.operationName
            }
        }

        val setting: AdPositionData.Setting? =
            operation?.let {
                BrowserDBHelper.database.adPositionConfigDao.getAdPositionByOperation(
                    it
                )
            }

        Log.i("AdPosition", setting?.value.toString())
        // For example, refresh with orderNum 2 reads the DOWN_2 setting; a missing row or a null
        // value falls back to 3.
        return setting?.value?.toInt() ?: 3
    }
}
