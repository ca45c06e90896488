/*
 * Starts the ad SDK by handing the context to CSJAdManagerHolder.
 */
package com.braranor.elder.advertisement

import android.content.Context

class AdSdkInit{

    companion object{
        fun init(context: Context){
            CSJAdManagerHolder.init(context)
        }
    }
}
