// Stand-in for paging-runtime-ktx 2.1 (not served): toLiveData on a DataSource.Factory, as LivePagedListBuilder builds it.
package androidx.paging

import androidx.lifecycle.LiveData

fun <Key, Value> DataSource.Factory<Key, Value>.toLiveData(pageSize: Int): LiveData<PagedList<Value>> =
    LivePagedListBuilder(this, pageSize).build()
