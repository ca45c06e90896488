/*
 * Drives a MediatorLiveData through one request. The lazy result seeds LOADING and, when
 * loadFromDb gives a source, waits for its first stored value. fetchFromNetwork then starts
 * createCall and rewires the sources when the reply arrives. Saving runs on the disk executor, and
 * the read-back hops to the main thread, where MediatorLiveData must be changed.
 */
package com.braranor.umelibrary.network

import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.braranor.umelibrary.utils.AppExecutors

/**
 * One request as a LiveData<Resource<T>>: LOADING first (with the stored value when loadFromDb gives one),
 * then SUCCESS with the body (saved by saveCallResult, and read back from loadFromDb when it is overridden),
 * or ERROR with the server's message. With shouldCallbackSuccess() false a success is only saved, for
 * observers of the stored data. Build it on the main thread.
 */
abstract class NetworkBoundResource<T> @MainThread constructor(private val appExecutors: AppExecutors) {

    /**
     * Lazy, so loadFromDb and createCall first run from asLiveData(), after the subclass is fully
     * built; nothing is requested before that.
     */
    private val result: MediatorLiveData<Resource<T>> by lazy {
        MediatorLiveData<Resource<T>>().also { result ->
            result.value = Resource.loading(null)
            val dbSource = loadFromDb()
            if (dbSource == null) {
                fetchFromNetwork(result, null)
            } else {
                result.addSource(dbSource) {
                    // Removed before fetchFromNetwork adds it back with another observer, because
                    // MediatorLiveData refuses the same source twice with different observers.
                    result.removeSource(dbSource)
                    fetchFromNetwork(result, dbSource)
                }
            }
        }
    }

    private fun fetchFromNetwork(result: MediatorLiveData<Resource<T>>, dbSource: LiveData<T>?) {
        val apiResponse = createCall()
        dbSource?.let { db -> result.addSource(db) { result.value = Resource.loading(it) } }
        result.addSource(apiResponse) { response ->
            result.removeSource(apiResponse)
            dbSource?.let { result.removeSource(it) }
            when (response) {
                is ApiSuccessResponse -> appExecutors.diskIO().execute {
                    response.body?.let { saveCallResult(it) }
                    appExecutors.mainThread().execute {
                        // When shouldCallbackSuccess() is false, the result keeps its last LOADING
                        // value after the save.
                        if (!shouldCallbackSuccess()) return@execute
                        val fresh = loadFromDb()
                        // With no stored data, the body goes out once; with stored data, every
                        // later stored value is sent as SUCCESS.
                        if (fresh == null) result.value = Resource.success(response.body)
                        else result.addSource(fresh) { result.value = Resource.success(it) }
                    }
                }
                is ApiErrorResponse -> if (dbSource == null) result.value = Resource.error(response.errorMessage, null)
                else result.addSource(dbSource) { result.value = Resource.error(response.errorMessage, it) }
            }
        }
    }

    fun asLiveData(): LiveData<Resource<T>> = result

    @WorkerThread
    protected open fun saveCallResult(item: T) {
    }

    /** Stored data to show while loading and to deliver after a save; null when there is none. */
    @MainThread
    protected open fun loadFromDb(): LiveData<T>? = null

    protected open fun shouldCallbackSuccess(): Boolean = true

    @MainThread
    protected abstract fun createCall(): LiveData<ApiResponse<T>>
}
