/*
 * Sends the two login network requests, passing the caller's JSONObject unchanged to
 * NetWork.basicApiLogin and returning each result as LiveData from a NetworkBoundResource.
 */
package com.braranor.elder.ui.login.repo

import com.braranor.elder.network.NetWork
import com.braranor.elder.ui.login.data.LoginCaptcha
import com.braranor.elder.ui.login.data.UserInfo
import com.braranor.umelibrary.network.NetworkBoundResource
import com.braranor.umelibrary.utils.AppExecutors
import org.json.JSONObject

class LoginRepository {

    /**
     * Each call builds its own AppExecutors instance.
     */
    fun getLoginCaptcha(obj: JSONObject) = object : NetworkBoundResource<LoginCaptcha>(AppExecutors()) {
        override fun createCall() = NetWork.basicApiLogin.getLoginCaptcha(obj)
    }.asLiveData()

    fun startLogin(obj: JSONObject) = object : NetworkBoundResource<UserInfo>(AppExecutors()) {
        override fun createCall() = NetWork.basicApiLogin.userLogin(obj)
    }.asLiveData()
}
