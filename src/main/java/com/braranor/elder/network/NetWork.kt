/*
 * Holds three lazily built BasicApi clients that share one interface but differ in host and in how
 * bodies are encoded and responses unwrapped.
 */
package com.braranor.elder.network

import com.braranor.elder.network.converter.GsonConverterFactory
import com.braranor.umelibrary.network.NetWorkHelper

object NetWork {
    val basicApiMain: BasicApi by lazy {
        NetWorkHelper.createApiInterface<BasicApi>(
            API_BASE_URL_MAIN,
            BasicApi::class.java,
            GsonConverterFactory.create()
        )
    }
    /**
     * Encrypts POST bodies and decrypts the retData of a 0000 envelope.
     */
    val basicApiLogin: BasicApi by lazy {
        NetWorkHelper.createApiInterface<BasicApi>(
            API_BASE_URL,
            BasicApi::class.java,
            GsonConverterFactory.create(true, false)
        )
    }
    /**
     * Unwraps POST envelopes but sends and reads plain JSON.
     */
    val basicApiTask: BasicApi by lazy {
        NetWorkHelper.createApiInterface<BasicApi>(
            API_BASE_URL,
            BasicApi::class.java,
            GsonConverterFactory.create(false, false)
        )
    }

}
