/*
 * Supplies the search screen with its current engine, its suggestion words and its search history.
 * The engine list is parsed with Gson from the database string under "searchEngine", or from the
 * bundled asset when that gives no engines. The current engine is then picked from that list by
 * the stored name. Suggestions are fetched asynchronously and reach callers only through
 * mSuggestWordsLive, which is posted once a response has been parsed. History reads and writes go
 * through the DAO taken from BrowserDBHelper at construction.
 */
package com.braranor.elder.ui.search.repo

import android.content.Context
import android.os.Build
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.braranor.elder.db.BrowserDBHelper
import com.braranor.elder.db.dao.SearchRecordDao
import com.braranor.elder.ui.main.data.EnginesData
import com.braranor.elder.ui.search.data.CUR_ENGINE_NAME
import com.braranor.elder.ui.search.data.SearchRecord
import com.braranor.elder.utils.SharedPreferenceUtil
import com.braranor.umelibrary.db.BasicDBHelper
import com.braranor.umelibrary.network.simplerequestnetwork.OkHttpClientManager
import com.braranor.umelibrary.network.simplerequestnetwork.ResultCallBack
import okhttp3.Request
import java.util.Locale

class SearchRepo {

    /**
     * Delegated property: each read goes through SharedPreferenceUtil with key CUR_ENGINE_NAME,
     * and 百度 is passed as the second argument.
     */
    private val curEngineName by SharedPreferenceUtil(CUR_ENGINE_NAME, "百度")

    var wordDao: SearchRecordDao? = null

    /**
     * Private mutable source; outside code sees only the read-only mSuggestWordsLive, which init
     * points at it.
     */
    private val mSuggestWordsArray = MutableLiveData<List<String>>()

    val mSuggestWordsLive: LiveData<List<String>>

    var allWordsLive: LiveData<List<SearchRecord>>? = null

    init {
        mSuggestWordsLive = mSuggestWordsArray
        wordDao = BrowserDBHelper.database.searchWordsDao
        // Built once here. The save, clear and update methods below reuse wordDao and do nothing
        // if it is null.
        allWordsLive = wordDao?.getWords(10)
    }

    fun getSearchEngine(con: Context): LiveData<EnginesData.Engine?> {
        // Returns a LiveData whose value is already set, so callers can read .value at once. With
        // a non-blank name the last engine with that name is taken, and the value is null if none
        // matches. For example, engines [A, 百度] with name 百度 yield the second entry.
        val result = getEngines(con).value?.engines?.run {
            if (curEngineName.isNotBlank()) {
                MutableLiveData(findLast { it?.name == curEngineName })
            } else {
                MutableLiveData(this[0]) //拿第一个
            }
        }

        // When the engine list itself is null, the returned LiveData has no value set.
        return result ?: MutableLiveData()
    }

    /**
     * 从数据库和本地文件（搜索引擎文件）拿到json文件
     */
    private fun getEngines(con: Context): LiveData<EnginesData> {
        val engine = getSearchEngineFromDB()
        // With no stored engine list this falls back to the bundled asset file.
        return if (engine.value?.engines?.isNotEmpty() == true) {
            engine
        } else getSearchEngineFromLocalFile(con)
    }

    /**
     * SearchEngine保存在本地数据库
     */
    private fun getSearchEngineFromDB(): LiveData<EnginesData> {
        // Read at once: the value of a LiveData that nothing observes stays null.
        return MutableLiveData(
            Gson().fromJson<EnginesData>(
                BasicDBHelper.basicDB.dao.loadString("searchEngine")?.data_value ?: "",
                EnginesData::class.java
            )
        )
    }

    /**
     * SearchEngine存储在assets中
     */
    private fun getSearchEngineFromLocalFile(con: Context): LiveData<EnginesData> {
        // Opening, reading and parsing all happen synchronously on the calling thread, and their
        // exceptions propagate to the caller.
        val enginesData = Gson().fromJson<EnginesData>(
            con.assets.open("searchengins.json").bufferedReader().use { it.readText() },
            EnginesData::class.java
        )
        val liveData = MutableLiveData<EnginesData>()
        liveData.value = enginesData

        return liveData
    }

    /**
     * 获取联想词
     */
    fun getSuggestWords(suggestWords: String, engine: EnginesData.Engine) {
        // Fills the engine's template placeholders. For example, a suggest_url ending in
        // ?wd={searchTerms} with input cat becomes ?wd=cat, and {mkt} becomes language_country,
        // such as en_US. A null suggest_url skips the request.
        val url = engine.suggest_url?.replace("{searchTerms}", suggestWords)
            ?.replace("{inputEncoding}", "UTF-8")?.replace(
                "{mkt}",
                "${Locale.getDefault().language}_${Locale.getDefault().country}"
            )
            ?.replace("{device}", "${Build.MODEL} ${Build.VERSION.RELEASE}")
        url?.let {
            try {
                OkHttpClientManager.getInstance().getAsyn(it, object : ResultCallBack {

                    // Failures are only logged, and the last posted suggestion list stays in
                    // place.
                    override fun onError(request: Request?, e: Exception?) {
                        Log.e(
                            "hello_err", "request info : ${request?.body()}\n" +
                                    " err info :${e?.message}"
                        )
                    }

                    override fun onResponse(string: String?) {
                        Log.i("hello", "$string")
                        string?.let { word ->
                            try {
                                // Spaces are dropped before and after parsing, and the raw list is
                                // flattened through its string form. A response
                                // ["cat",["cats","catfish"]] parses to [cat, [cats, catfish]],
                                // which becomes cat,cats,catfish and splits into three words. The
                                // query itself is included, and any entry containing a comma is
                                // split in two.
                                val list =
                                    Gson().fromJson(word.replace(" ", ""), MutableList::class.java)
                                list?.toString()?.replace(" ", "")?.replace("[", "")?.replace("]", "")
                                    ?.split(",")?.let {
                                        // postValue can be called from any thread; observers then
                                        // receive the list on the main thread.
                                        mSuggestWordsArray.postValue(it)
                                    }
                            } catch (e: Exception) {
                                Log.i("hello", e.message.toString())
                            }
                        }
                    }
                })
            } catch (e: Exception) {
                Log.i("hello", e.message.toString())
            }
        }
    }

    /**
     * Passes the record straight to the DAO on the calling thread.
     */
    fun saveWord(word: SearchRecord) {
        wordDao?.insertWords(word)
    }

    fun clearAllWords() {
        wordDao?.deleteAllWords()
    }

    fun updateWord(word: SearchRecord) {
        wordDao?.updateWords(word)
    }
}
