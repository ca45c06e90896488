/*
 * Turns form fields given as a String map into a JSONObject and hands it to the single
 * CashOutRepository kept for this ViewModel's lifetime; each method returns the repository's
 * LiveData untouched.
 */
package com.braranor.elder.ui.cashout.vm

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.braranor.elder.ui.cashout.repo.CashOutRepository

import org.json.JSONObject

class CashOutViewModel(application: Application) : AndroidViewModel(application) {

    val repo = CashOutRepository()

    //微信提现
    fun cashOutWeChat(map: Map<String, String>) =
        repo.weChatCashOut(JSONObject(map))

    //支付宝提现
    fun cashOutAliPay(map: Map<String, String>) =
        repo.aliPayCashOut(JSONObject(map))

    //查询提现明细
    fun cashOutDetails(map: Map<String, String>) = repo.cashDetails(JSONObject(map))
}
