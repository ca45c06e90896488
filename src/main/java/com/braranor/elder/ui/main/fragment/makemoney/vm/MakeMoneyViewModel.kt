/*
 * Backs the make-money screen. It forwards the task list, user detail, taskDown and exchangeGold
 * requests to one TaskRepository, turning map arguments into JSON bodies. It also keeps a set of
 * LiveData fields that nothing in this class writes, so the screen posts and observes them itself.
 * Each request method returns a new LiveData on every call.
 */
package com.braranor.elder.ui.main.fragment.makemoney.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braranor.elder.ui.login.data.UserInfo
import com.braranor.elder.ui.main.fragment.makemoney.data.ExchangeGoldData
import com.braranor.elder.ui.main.fragment.makemoney.data.TaskBean
import com.braranor.elder.ui.main.fragment.makemoney.data.TaskDownData
import com.braranor.elder.ui.main.fragment.makemoney.data.TaskItemData
import com.braranor.elder.ui.main.fragment.makemoney.data.UserSignInData
import com.braranor.elder.ui.main.fragment.makemoney.repo.TaskRepository
import com.braranor.umelibrary.base.LifeViewModel
import com.braranor.umelibrary.network.Resource
import org.json.JSONObject

class MakeMoneyViewModel : LifeViewModel() {

    /**
     * One repository serves this view model, and since it holds no state, nothing carries over
     * between requests.
     */
    private val repo: TaskRepository = TaskRepository()

    var taskListLiveData: MutableLiveData<List<TaskItemData>> = MutableLiveData()

    var signInOneLiveData: MutableLiveData<TaskItemData> = MutableLiveData()
    var signInTwoLiveData: MutableLiveData<TaskItemData> = MutableLiveData()
    var signInThreeLiveData: MutableLiveData<TaskItemData> = MutableLiveData()
    var userInfoLiveData: MutableLiveData<UserInfo> = MutableLiveData()
    var goldValueLiveData: MutableLiveData<String> = MutableLiveData()
    var moneyValueLiveData: MutableLiveData<String> = MutableLiveData()
    var myMoneyValueLiveDatata: MutableLiveData<String> = MutableLiveData()
    var todaySignInLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var todaySignInTextLiveData: MutableLiveData<String> = MutableLiveData()
    var totalSignInDayLiveData: MutableLiveData<String> = MutableLiveData()

    /**
     * 获取任务列表
     */
    fun getTaskListData(): LiveData<Resource<TaskBean>> {
        return repo.getTask()
    }

    /**
     * JSONObject(map) copies the string pairs into the body, so mapOf("a" to "1") becomes
     * {"a":"1"}.
     */
    fun getUserSignInData(map: Map<String, String>): LiveData<Resource<UserSignInData>> {
        return repo.getUserDetail(JSONObject(map))
    }

    fun taskDown(map: Map<String, String>): LiveData<Resource<TaskDownData>> {
        return repo.taskDown(JSONObject(map))
    }

    /**
     * Takes Any values so numbers stay numbers in the JSON: mapOf("n" to 5) gives {"n":5}, not
     * {"n":"5"}.
     */
    fun exchangeGold(map: Map<String, Any>): LiveData<Resource<ExchangeGoldData>> {
        return repo.exchangeGold(JSONObject(map))
    }
}
