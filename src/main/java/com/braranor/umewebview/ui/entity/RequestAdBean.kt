/*
 * Builds the payload for an ad request as nested data classes covering the app, the device, the
 * user and the requested ad slots. The companion factories fill each nested bean from app
 * utilities, the stored configuration and android.os.Build, and leave fields they cannot fill as
 * empty strings or zero. A caller combines their results with a context string to build the
 * request.
 */
package com.braranor.umewebview.ui.entity

import android.content.Context
import android.os.Build

import com.braranor.umelibrary.utils.AppUtil
import com.braranor.umelibrary.utils.ConfigUtil
import com.braranor.umelibrary.utils.DensityUtil

/**
 * 广告请求bean
 */
data class RequestAdBean(
    var context: String?,
    var app: AppBean?,
    var device: DeviceBean?,
    var user: UserBean?,
    var addes: List<AddesBean>
) {

    companion object {
        /**
         * The SDK channel and app id are left empty and secure is 0, so only the version name and
         * package come from the running app.
         */
        fun getAppInfo(con: Context) = AppBean("", "", AppUtil.appVersionName, AppUtil.getPackageName(con),0)

        /**
         * Both os_type and device_type are passed as 2. The identifiers imei, androidid and mac,
         * the storage sizes, and geo are sent empty; the other fields come from screen density
         * helpers, AppUtil.PhoneInfo or Build.
         */
        fun getDeviceInfo(con: Context) = DeviceBean(DensityUtil.screenWidth(con), DensityUtil.screenHeight(con), 2, "",
                2, "",
                AppUtil.PhoneInfo().model, Build.HARDWARE, Build.DISPLAY, "",
                Build.BOARD, "", Build.PRODUCT, Build.MANUFACTURER,
                Build.DEVICE, Build.BRAND, Build.VERSION.RELEASE, "", "")

        /**
         * Only uid is filled, from the UUID in the local config. The other strings are empty and
         * networktype is 0.
         */
        fun getUserInfo(con: Context) = UserBean("", "", 0, ConfigUtil.loadUUID(con), "", "")

        /**
         * Returns a read-only list with one slot whose fields, impression_num included, are all
         * zero.
         */
        fun getAdInfo() = listOf(AddesBean(0, 0, 0, 0, 0))

        /**
         * Parameters arrive as height then width, but AddesBean takes width then height, so they
         * are swapped into place. For example, getAdInfo(1, 5, 100, 300) yields ad_type 1,
         * impression_num 1, ad_slot 5, ad_width 300, ad_height 100.
         */
        fun getAdInfo(adType: Int, adSlot: Int, adHeight: Int, adWidth: Int) = mutableListOf(AddesBean(adType, 1, adSlot, adWidth, adHeight))
    }

    data class AppBean(var sdk_channel: String?,
                       var app_id: String?,
                       var app_version: String?,
                       var app_package: String?,
                       var secure: Int
    )

    /**
     * Of these fields, only screen_width can be reassigned after construction.
     */
    data class DeviceBean(var screen_width: Int = 0,
                          val screen_height: Int = 0,
                          val os_type: Int = 0,
                          val imei: String?,
                          val device_type: Int = 0,
                          val androidid: String?,
                          val model: String?,
                          val hardware: String?,
                          val display: String?,
                          val total_rom: String?,
                          val board: String?,
                          val total_ram: String?,
                          val product: String?,
                          val manufacturer: String?,
                          val device: String?,
                          val brand: String?,
                          val os_version: String?,
                          val mac: String?,
                          val geo: String?
    )

    /**
     * @param uid 从本地配置文件获取
     */
    data class UserBean(var ip: String?,
                        var imsi: String?,
                        var networktype: Int = 0,
                        var uid: String?,
                        var lang: String?,
                        var ua: String
    )

    /**
     * impression_num sits between ad_type and ad_slot, so positional calls must follow this order.
     */
    data class AddesBean(var ad_type: Int,
                         var impression_num: Int,
                         var ad_slot: Int,
                         var ad_width: Int,
                         var ad_height: Int
    )
}
