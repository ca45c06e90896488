/*
 * Runs NetworkBoundResource against the stub server and checks the order of states it emits.
 * statesOf subscribes with observeForever, then polls up to 200 rounds, each advancing the main
 * looper by 50 ms and sleeping 20 ms on the test thread, until the latest state is not LOADING,
 * and keeps states only up to that first answer. setUp starts the server and initialises AppConfig
 * and BasicDBHelper before any request is made.
 */
package com.braranor.umelibrary.network

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.braranor.elder.network.NetWork
import com.braranor.elder.ui.login.data.LoginCaptcha
import com.braranor.elder.ui.main.repo.MainRepository
import com.braranor.umelibrary.base.AppConfig
import com.braranor.umelibrary.db.BasicDBHelper
import com.braranor.umelibrary.utils.AppExecutors
import java.time.Duration
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** NetworkBoundResource over NetWork and the stand-in server: LOADING, then SUCCESS or ERROR with the server's message. */
@RunWith(RobolectricTestRunner::class)
class NetworkBoundResourceTest {
    @Before
    fun setUp() {
        StubServer.start()
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppConfig.init(app)
        BasicDBHelper.init(app, "basic-db")
    }

    private fun <T> statesOf(live: LiveData<Resource<T>>): List<Resource<T>> {
        val states = mutableListOf<Resource<T>>()
        // The observer has no lifecycle owner, so it stays subscribed for the rest of the test.
        live.observeForever { states += it }
        for (i in 0 until 200) {
            // last() needs at least one emission on subscribe; an empty list would throw here.
            if (states.last().status != Status.LOADING) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // idleFor only advances the looper's clock; the real sleep gives background threads
            // time to finish the request and the store write.
            Thread.sleep(20)
        }
        // up to the first answer: later writes to the store (work an earlier test left running) emit again
        return states.take(states.indexOfFirst { it.status != Status.LOADING } + 1)
    }

    @Test
    fun successIsSavedAndDeliveredFromTheStore() {
        val states = statesOf(MainRepository().getSearchEngines())
        // LOADING, LOADING with the (empty) stored value, then SUCCESS read back from the store
        assertEquals(listOf(Status.LOADING, Status.LOADING, Status.SUCCESS), states.map { it.status })
        assertEquals("百度", states.last().data!!.engines!![0]!!.name)
        // The answer is also written under the "searchEngine" key in the store.
        assertEquals(true, BasicDBHelper.basicDB.dao.loadString("searchEngine")?.data_value?.contains("百度"))
    }

    @Test
    fun errorCarriesTheServersMessage() {
        // A subclass that overrides only createCall, so the error path carries the server's
        // message without saving anything.
        val states = statesOf(object : NetworkBoundResource<LoginCaptcha>(AppExecutors()) {
            override fun createCall() = NetWork.basicApiLogin.getLoginCaptcha(JSONObject().put("mobile", "123"))
        }.asLiveData())
        assertEquals(listOf(Status.LOADING, Status.ERROR), states.map { it.status })
        assertEquals("手机号码格式不正确", states.last().message)
    }
}
