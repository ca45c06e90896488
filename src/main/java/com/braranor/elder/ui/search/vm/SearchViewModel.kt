/*
 * Backs the search screen by keeping the current engine in a SavedStateHandle, so it comes back
 * with that saved state. The engine is loaded from SearchRepo only when no entry exists yet.
 * Suggestion requests and history changes are forwarded to the ViewModel's own SearchRepo.
 */
package com.braranor.elder.ui.search.vm

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.braranor.elder.R
import com.braranor.elder.ui.main.data.EnginesData
import com.braranor.elder.ui.search.data.SearchRecord
import com.braranor.elder.ui.search.repo.SearchRepo

class SearchViewModel(application: Application, private val searchHandle: SavedStateHandle) :
    AndroidViewModel(application) {
    /**
     * Each ViewModel builds its own repo, so suggestion lists posted for one instance are not seen
     * by another.
     */
    private val searchRepo = SearchRepo()

    private val searchEngineKey =
        application.resources.getString(R.string.search_data_engine_key)

    val curSearchWord: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val allWordLive: LiveData<List<SearchRecord>>? = searchRepo.allWordsLive

    val engine: MutableLiveData<EnginesData.Engine>

    val suggestWordsLive: LiveData<List<String>>

    init {
        // The key is filled before getLiveData so that engine starts with the loaded value. Once a
        // value is saved, the restored one is used and the repo is not asked again. A null result
        // is still stored, which makes contains true the next time.
        if (!searchHandle.contains(searchEngineKey)) {
            loadSearchEngine()
        }
        engine = searchHandle.getLiveData(searchEngineKey)
        suggestWordsLive = searchRepo.mSuggestWordsLive
    }

    private fun loadSearchEngine() {
        // Reads .value at once, which works because SearchRepo sets the value before it returns
        // the LiveData.
        searchHandle.set(searchEngineKey, searchRepo.getSearchEngine(getApplication()).value)
    }

    fun getSuggestWords(words: String) {
        // Without an engine, no request is made and only an error is logged.
        engine.value?.let {
            searchRepo.getSuggestWords(words, it)
        } ?: Log.e("hello_err", "没有搜索引擎")
    }

    fun saveWord(word: SearchRecord) {
        searchRepo.saveWord(word)
    }

    fun clearAllWords() {
        searchRepo.clearAllWords()
    }

    fun updateWord(word: SearchRecord) {
        searchRepo.updateWord(word)
    }
}
