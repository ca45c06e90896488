/*
 * Supplies a DataSource.Factory that reads media through one on-disk least-recently-used cache and
 * goes upstream through DefaultDataSourceFactory when there is a miss. setContext must be called
 * first, because buildDataSourceFactory throws without it. The cache and its database provider are
 * created lazily under the object's lock and then reused, so every factory it returns shares one
 * cache.
 */
package com.braranor.elder.helper

import android.content.Context
import com.google.android.exoplayer2.database.DatabaseProvider
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File

object VideoCacheHelper {

    /**
     * 最大的缓存尺寸，单位B
     */
    private const val MAX_CACHE_SIZE = 30 * 1024 * 1024L

    private lateinit var mContext: Context

    private var databaseProvider: DatabaseProvider? = null
    private var simpleCache: Cache? = null

    fun setContext(context: Context) {
        mContext = context
    }

    /**
     * apk安装目录：/sdcard/Android/data/applicationId/cache
     * 如果sd卡不存在，用应用本身的缓存目录
     */
    private fun getCacheDirectory(): File {
        // getExternalCacheDir returns null when external storage is unavailable, so the app's
        // internal cache directory is used instead.
        return (mContext.getExternalCacheDir() ?: mContext.getCacheDir())
    }

    /**
     * 创建一个SimpleCache
     * 可以设定最大的缓存尺寸和选择缓存的算法
     */
    @Synchronized
    private fun getSimpleCache(): Cache {
        // Reusing a single instance matters because SimpleCache allows only one instance per cache
        // directory.
        if (simpleCache == null) {
            // 缓存作为一个SimpleCache的实例化对象
            // 构造方法，第二个参数指定缓存的大小
            simpleCache = SimpleCache(
                File(getCacheDirectory(), "video"),
                LeastRecentlyUsedCacheEvictor(MAX_CACHE_SIZE),
                getDatabaseProvider()
            )
        }
        return simpleCache!!
    }

    @Synchronized
    private fun getDatabaseProvider(): DatabaseProvider {
        if (databaseProvider == null) {
            databaseProvider = ExoDatabaseProvider(mContext)
        }
        return databaseProvider!!
    }

    fun buildDataSourceFactory(): DataSource.Factory {
        // Checked here because the cache directory, the database provider and
        // DefaultDataSourceFactory all need the context.
        if (!::mContext.isInitialized) {
            throw RuntimeException("mContext is null! call setContext first")
        }
        return buildReadOnlyCacheDataSource(
            DefaultDataSourceFactory(mContext, buildHttpDataSourceFactory()),
            getSimpleCache()
        )
    }

    /**
     * Returns a [HttpDataSource.Factory].
     */
    private fun buildHttpDataSourceFactory(): HttpDataSource.Factory {
        // The string is sent as the HTTP user agent.
        return DefaultHttpDataSourceFactory("exoplayer-ume")
    }

    private fun buildReadOnlyCacheDataSource(
        upstreamFactory: DataSource.Factory,
        cache: Cache
    ): CacheDataSourceFactory {
        // FLAG_IGNORE_CACHE_ON_ERROR makes a read that fails in the cache bypass it and fetch from
        // upstream for the rest of that request.
        return CacheDataSourceFactory(
            cache,
            upstreamFactory,
            CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR
        )
    }

}
