/*
 * Plays speech audio from the worker's "url" input. doWork logs the URL, then in a main-thread
 * coroutine parses it into a Uri, builds a media source with MainActivity's shared factory and
 * passes it to SpeakUtil's player to prepare.
 */
package com.braranor.elder.worker

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.android.exoplayer2.source.MediaSource
import com.braranor.elder.MainActivity
import com.braranor.elder.utils.SpeakUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SpeakWorker(var context: Context, var workerParams: WorkerParameters) : Worker(context, workerParams) {

    override fun doWork(): Result {
        //接收语音url
        Log.i("Ok=========", "url=====" + workerParams.inputData.getString("url"))
        GlobalScope.launch(Dispatchers.Main) {
            val uri = Uri.parse(workerParams.inputData.getString("url"))
            val source: MediaSource = MainActivity.mediaSourceFactory.createMediaSource(uri)
            SpeakUtil.getInstance().playPrepare(source)
        }
        // Success is returned straight after the launch, without waiting for the coroutine's
        // playback setup.
        return Result.success()
    }

}
