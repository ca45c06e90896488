/*
 * Downloads one file over HTTP with OkHttp and writes it into a RandomAccessFile, resuming from
 * the byte offset stored in its DownLoadFileData record by sending a Range header. run hands off
 * to the synchronized getClient, which builds the request, checks the response, storage and free
 * space, sizes the target file and then streams the body in chunks. Progress, pause, network loss,
 * success and failure are reported through caller-set lambdas, each called only if it has been
 * set, and the record is written through BasicDBHelper's fileDao as its state changes. After every
 * chunk the read loop checks the flags isNetPause and taskStatus, and a finished download removes
 * its entry from the caller's map of tasks.
 */
package com.braranor.elder

import android.content.Context
import android.os.Environment
import android.util.Log
import com.braranor.elder.ui.set.DownLoadFragment
import com.braranor.elder.utils.isSpaceEnough
import com.braranor.elder.utils.sanitizeMimeType
import com.braranor.elder.utils.updateToAvailableName
import com.braranor.umelibrary.data.DownLoadFileData
import com.braranor.umelibrary.data.Status
import com.braranor.umelibrary.db.BasicDBHelper
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.RandomAccessFile
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * The map is keyed by file name and is shared with whoever created the task; this class only ever
 * removes its own entry, in progressSuccess.
 */
class DownLoadTask(
    var map: ConcurrentHashMap<String, DownLoadTask>,
    var mContext: Context,
    var mFileInfo: DownLoadFileData
) : Runnable {

    var TAG = "DownLoadTask===="
    /**
     * When true, the read loop stops after the chunk it has just written and reports through
     * netPause; the stored range stays at the last progress report.
     */
    var isNetPause = false
    /**
     * Time of the last progress report in milliseconds; 0 means no report yet, so the first chunk
     * reports at once. It is a field, so it keeps its value if the same task object runs again.
     */
    var lastTime = 0L
    var lastRange = 0L
    var mLastDownLoadTask: DownLoadTask? = null
    lateinit var TaskWaitting: () -> Unit
    /**
     * These callbacks are lateinit, and the code checks isInitialized before each call. Where a
     * callback is unset, the status change and database write inside that check are skipped too;
     * progressPause, netPause and progressSuccess still write the database either way.
     */
    lateinit var ProgressGoing: (DownLoadFileData) -> Unit
    lateinit var ProgressPause: (DownLoadFileData) -> Unit
    lateinit var ProgressSuccess: (DownLoadFileData, File) -> Unit
    lateinit var NetClose: (DownLoadFileData) -> Unit
    lateinit var DownFailed: (DownLoadFileData) -> Unit
    /**
     * Each task builds its own client; a stalled read fails after 50 seconds with an IOException,
     * which the catch in getClient turns into a failure.
     */
    val mOkHttpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(30,TimeUnit.SECONDS)
        .readTimeout(50,TimeUnit.SECONDS)
        .writeTimeout(50, TimeUnit.SECONDS)
        .build()
     /**
      * RELOAD_lOAD makes getClient start from byte 0 and write under a new name; PAUSED_LOAD, once
      * set, stops the read loop after the current chunk.
      */
     var taskStatus = TaskStatus.STARTED_LOAD

    /**
     * Runs the whole download on the calling thread and returns only when it has finished, paused,
     * failed or given up.
     */
    override fun run() {
        getClient()
    }

    /**
     * Locking on the task keeps two threads from running the same download at once and writing
     * into one file together. Every exit inside the main try goes through the finally block, which
     * releases the call, file, stream and response.
     */
    @Synchronized
    fun getClient() {
                        val builder = Request.Builder()
                        // A reload clears the saved offset and progress but keeps contentLength,
                        // so the file is sized to the old length and the request asks for
                        // everything.
                        if (taskStatus == TaskStatus.RELOAD_lOAD) {
                            mFileInfo.range = 0
                            mFileInfo.progress = 0
                            mFileInfo.isReloadChecked = false
                            mFileInfo.fileTaskStatus = false
                        }
                        val start = mFileInfo.range
                        // A stored range at or past the known length means nothing is left to
                        // fetch, so no request is sent and the file counts as downloaded; a length
                        // of 0 or less means still unknown and the request goes ahead.
                        if (mFileInfo.range >= mFileInfo.contentLength!! && mFileInfo.contentLength > 0L) {
                            progressSuccess(map, File(mFileInfo.localPath!!))
                            return
                        }
                        // Asks the server for the bytes from the saved offset to the end; for
                        // example, a range of 4096 sends "bytes=4096-".
                        builder.addHeader("Range", "bytes=$start-")
                        builder.url(mFileInfo.url)
                        val request = builder.build()
                        val call = mOkHttpClient.newCall(request)
                       // A connection error or timeout here returns with no callback and no
                       // database write, so the record keeps its previous status.
                       val response = try {
                            call.execute()
                        } catch (e: IOException) {
                            call.cancel()
                            return
                        }
                        // Any 4xx or 5xx reply counts as a failure, including a refusal of an
                        // offset the server cannot serve.
                        if (response.code()>= 400) {
                            call.cancel()
                            response.close()
                          if (this::DownFailed.isInitialized){
                              mFileInfo.isStatus = Status.Failed
                              mFileInfo.downLoadErrorMessage=  "下载失败"
                              DownFailed(mFileInfo)
                              UpDateDB(mFileInfo)
                          }
                            return
                        }
                        //判断有无外部存储设备存储文件
                        val sdCard: String = Environment.getExternalStorageState()
                        if (sdCard != Environment.MEDIA_MOUNTED) {
                            if (this::DownFailed.isInitialized){
                                mFileInfo.isStatus = Status.Failed
                                mFileInfo.downLoadErrorMessage=  "找不到存储设备"
                                DownFailed(mFileInfo)
                                UpDateDB(mFileInfo)
                            }
                            return
                        }
                        var inputStream: InputStream? = null
                        var fileAccess: RandomAccessFile? = null
                    val response1 = response
                    try {
                            //指定下载地址
                            val file = File(DownLoadFragment.DOWNLOAD_SAVE_PATH)
                            //判断文件夹是否存在
                            if (!file.exists()) {//不存在就创建文件夹
                                file.mkdir()
                            }
                        // On a first run there is no stored path, so the file goes into the save
                        // folder under fileName; later runs reuse the stored path so bytes are
                        // added to the same file.
                        var fileDownPath: File? =
                            if (mFileInfo.localPath.isNullOrEmpty()) File(file, mFileInfo.fileName) else File(
                                mFileInfo.localPath
                            )
                        // A reload writes to a new available name beside the old file (which the
                        // adapter has deleted), so the data is not appended to it; no empty file
                        // is left under the old name.
                        if (taskStatus == TaskStatus.RELOAD_lOAD) {
                               val  fileName = updateToAvailableName(fileDownPath!!)
                               fileDownPath = File(fileDownPath.parent, fileName?:"")
                        }
                        if (!fileDownPath!!.exists()) fileDownPath.createNewFile()

                        // Mode "rw" opens without truncating, so bytes from an earlier run stay in
                        // place for a resume.
                        fileAccess = RandomAccessFile(fileDownPath, "rw")

                        val  contentType = response1.header("Content-Type")
                        // Null when the reply has no Content-Type; it is stored as an empty string
                        // below.
                        val  mime_type = contentType?.let { sanitizeMimeType(it) }
                            // A length of 0 or less means unknown, so it is taken from this response
                            // (0 if it has none); on a resumed ranged request that is only the
                            // remaining bytes. The file is sized up front so later writes at any
                            // offset fit.
                            if (mFileInfo.contentLength <= 0L) {
                                mFileInfo.contentLength = maxOf(response.body()?.contentLength() ?: 0L, 0L)
                                fileAccess.setLength(mFileInfo.contentLength ?: 0L)
                            } else {
                                fileAccess.setLength(mFileInfo.contentLength!!)
                            }

                            // The free-space check uses the length this response reports, which on
                            // a resumed request covers only the remaining bytes. A false result
                            // fails the download.
                            val isFull = isSpaceEnough(fileDownPath.absolutePath, response1.body()?.contentLength()?:0)
                            if (!isFull){
                                if (this::DownFailed.isInitialized){
                                    mFileInfo.isStatus = Status.Failed
                                    mFileInfo.downLoadErrorMessage=  "内存空间不足"
                                    DownFailed(mFileInfo)
                                    UpDateDB(mFileInfo)
                                }
                                call.cancel()
                                try {
                                    fileAccess?.close()
                                } catch (e: IOException) {
                                }
                                try {
                                    response1.close()
                                } catch (ignored: Exception) {
                                }
                                return
                            }
                            // An empty body is marked complete at once. The row is written before
                            // progress and status change, so the database keeps the earlier values.
                            if (response1.body()?.contentLength() == 0L){
                                if (this::ProgressGoing.isInitialized){
                                    UpDateDB(mFileInfo)
                                    mFileInfo.progress = 100
                                    mFileInfo.isStatus = Status.COMPLETED
                                    ProgressGoing(mFileInfo)
                                }
                                return
                            }
                            // Stored before streaming so every database write during the download
                            // carries the final path and type.
                            mFileInfo.mime_type = mime_type ?: ""
                            mFileInfo.localPath = fileDownPath.path
                            // Writing starts at the saved offset, so a resumed download fills in
                            // after the bytes already on disk.
                            // A server that ignores the range sends the whole file from byte 0.
                            if (response1.code() != 206) {
                                mFileInfo.range = 0
                                mFileInfo.progress = 0
                            }
                            fileAccess.seek(mFileInfo.range)
                            //开始下载
                            inputStream = response1.body()!!.byteStream()
                            // Each read fills at most 16 KiB, and the pause checks run once per
                            // read.
                            val bytes = ByteArray(1024 * 16)
                            var len: Int
                            // Counts only the bytes received in this call; the saved offset is
                            // added back when range is updated.
                            var total: Long = 0
                            // Holds the byte offset this call started from; for example, a start
                            // of 4 MB plus 1 MB received stores a range of 5 MB.
                            val startTime = mFileInfo.range
                    // The percentage saved before this call; a download paused at 40 that then
                    // receives 3 MB of a 10 MB file reports 40 + 30 = 70.
                    val lastProgress = mFileInfo.progress
                            Log.i("length====", "start=======::::::" + mFileInfo.range)
                        while (inputStream.read(bytes).also { len = it } != -1) {
                            //获取当前下载量
                            total += len.toLong()
                            fileAccess.write(bytes, 0, len)
                            // This is the share of the whole file that this call has received. For
                            // example, 4 MB received of 10 MB gives 40, which is added to the
                            // progress saved before the call; with an unknown length (0) it stays 0.
                            var  finished = if (mFileInfo.contentLength > 0L) total.toFloat() / mFileInfo.contentLength.toFloat() * 100 else 0f
                            // Receiving more bytes than a known expected length ends the download as
                            // a success straight away; an unknown length reads to the stream's end.
                            if (mFileInfo.contentLength in 1 until total) {
                                Log.i("成功======", "成功====qqq=")
                                progressSuccess(map, fileDownPath)
                                call.cancel()
                                try {
                                    fileAccess?.close()
                                } catch (e: IOException) {
                                }
                                try {
                                    inputStream?.close()
                                } catch (e: IOException) {
                                }
                                try {
                                    response1.close()
                                } catch (ignored: Exception) {
                                }
                                return
                            }
                            // Range and progress are saved only at these reports, at most one
                            // every 500 ms. After a pause, a failure or a stop, the stored range
                            // can trail the bytes on disk, and the next run writes those bytes
                            // again from the stored offset.
                            if (this::ProgressGoing.isInitialized) {
                                // Status is set on every chunk, but it is stored and reported only
                                // at the throttled reports.
                                mFileInfo.isStatus =
                                    Status.STARTED
                                mFileInfo.fileTaskStatus = false
                                val nowTime = System.currentTimeMillis()
                                if (lastTime == 0L || (nowTime - lastTime) > 500) {//0.5秒后进行进度更新
                                    mFileInfo.progress = lastProgress+finished.toInt()
                                    mFileInfo.range = total+startTime
                                    //进度改变了  更新进度
                                    UpDateDB(mFileInfo)
                                    ProgressGoing(mFileInfo)
                                    lastTime = nowTime
                                }
                            }

                            //下载暂停的时，保存当前下载量
                            if (isNetPause) {
                                netPause()
                                return
                            }
                            // Checked after the network flag, so if both are set the download
                            // counts as lost network, not paused.
                            if (taskStatus == TaskStatus.PAUSED_LOAD) {
                                call.cancel()
                                progressPause()
                                 call.cancel()
                                return
                            }
                        }
                                // The stream ended, so the download counts as a success with
                                // whatever was written; the file already has its full length from
                                // setLength.
                                Log.i("成功======", "成功=====")
                                progressSuccess(map, fileDownPath)
                                call.cancel()
                            } catch (e: IOException) {
                                call.cancel()
                                if (this::DownFailed.isInitialized) {
                                    mFileInfo.isStatus = Status.Failed
                                    mFileInfo.downLoadErrorMessage = "下载失败"
                                    DownFailed(mFileInfo)
                                    UpDateDB(mFileInfo)
                                }
                            } finally {
                                call.cancel()
                                try {
                                    fileAccess?.close()
                                } catch (e: IOException) {
                                }

                                try {
                                    inputStream?.close()
                                } catch (e: IOException) {
                                }

                                try {
                                    response1.close()
                                } catch (ignored: Exception) {
                                }
                            }
                }



    /**
     * Writes the database even with no ProgressPause set; in that case the record's status fields
     * are left unchanged.
     */
    fun progressPause() {

            if (this::ProgressPause.isInitialized) {
                mFileInfo.isStatus =
                    Status.PAUSED
                mFileInfo.fileTaskStatus = true
                ProgressPause(mFileInfo)
            }
        UpDateDB(mFileInfo)

    }

    /**
     * Lost network is stored as a failed status with a message, not as a pause. The database is
     * written even when NetClose is unset.
     */
    fun netPause() {

            if (this::NetClose.isInitialized) {
                mFileInfo.isStatus = Status.Failed
                mFileInfo.downLoadErrorMessage =  "暂无网络"
                NetClose(mFileInfo)
            }
        UpDateDB(mFileInfo)
    }


    /**
     * The map entry is removed under the name the task was started with, before fileName is
     * changed to the name on disk, which can differ after a reload. contentLength then becomes the
     * file's actual size.
     */
    fun progressSuccess(map: ConcurrentHashMap<String,DownLoadTask>, localFile: File) {
        if (this::ProgressSuccess.isInitialized) {
            map.remove(mFileInfo.fileName)
            mFileInfo.fileName = localFile.name
            mFileInfo.contentLength = localFile.length()
            mFileInfo.fileTaskStatus = true
            mFileInfo.progress = 100
            mFileInfo.isStatus = Status.COMPLETED
            ProgressSuccess(mFileInfo,localFile)
        }
        UpDateDB(mFileInfo)
        Log.i("basicDB=====","  ::: "+  localFile.name+
                "====" + BasicDBHelper.basicDB.fileDao.loadAll()+" ")

    }


    /**
     * Updates the existing row for this record through fileDao, on the thread running the
     * download.
     */
    fun UpDateDB(mDownLoadFileData :DownLoadFileData){
       BasicDBHelper.basicDB.fileDao.upDate(mDownLoadFileData)
    }


}
