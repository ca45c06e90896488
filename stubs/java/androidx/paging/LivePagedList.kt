// Stand-in for paging-runtime-ktx 2.1 (not served): toLiveData on a DataSource.Factory, as LivePagedListBuilder builds it.
package androidx.paging

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.LiveData
import java.util.concurrent.Executor

/**
 * Takes no initial load key or boundary callback, which paging-runtime-ktx's toLiveData also
 * accepts.
 */
fun <Key, Value> DataSource.Factory<Key, Value>.toLiveData(
    pageSize: Int,
    fetchExecutor: Executor = ArchTaskExecutor.getIOThreadExecutor()
): LiveData<PagedList<Value>> =
    LivePagedListBuilder(this, pageSize).setFetchExecutor(fetchExecutor).build()
