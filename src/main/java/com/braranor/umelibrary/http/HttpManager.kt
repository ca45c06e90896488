/*
 * Builds one shared Retrofit client and hands out a cached APIService from it. The first read of
 * instance creates the manager, whose init configures OkHttp timeouts and interceptors and builds
 * Retrofit against urlHost. apiService then creates the service from that Retrofit once and reuses
 * it. Nested trust managers and a hostname verifier wrap platform TLS checks.
 */
package com.braranor.umelibrary.http

import com.braranor.umelibrary.utils.UmeLogger
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 *
 *  描述：  基于Retrofit2构建的请求类
 */
class HttpManager private constructor() {
    /**
     * Retrofit requires the base URL to end with a slash; endpoint paths such as the one in
     * APIService resolve relative to it.
     */
    private var urlHost: String = "http://api.example/bs/crbt/kdxfky/"
    private val retrofit: Retrofit

    companion object {
        private const val DEFAULT_TIMEOUT = 20

        private var mInstance: HttpManager? = null

        /**
         * Created lazily on first read without locking; assigning a new value does not reset the
         * cached mApi.
         */
        var instance: HttpManager?
            get() {
                if (mInstance == null) {
                    mInstance = HttpManager()
                }
                return mInstance
            }
            set(value) {
                mInstance = value
            }

        private var mApi: APIService? = null

        val apiService: APIService
            /**
             * Synchronized so that concurrent first calls create the service only once; after that
             * the same APIService is returned even if instance is replaced.
             */
            @Synchronized get() {
                if (mApi == null) {
                    mApi = instance!!.retrofit.create<APIService>(APIService::class.java)
                }
                return mApi as APIService
            }

    }

    init {
        val httpClientBuilder = okhttp3.OkHttpClient.Builder()
        // The read, write and connect timeouts are each DEFAULT_TIMEOUT, which is 20 seconds.
        httpClientBuilder.readTimeout(DEFAULT_TIMEOUT.toLong(), TimeUnit.SECONDS)
        httpClientBuilder.writeTimeout(DEFAULT_TIMEOUT.toLong(), TimeUnit.SECONDS)
        httpClientBuilder.connectTimeout(DEFAULT_TIMEOUT.toLong(), TimeUnit.SECONDS)
        // The network check runs first, so an offline request fails before it is logged; the
        // logger then records full request and response bodies.
        httpClientBuilder.addInterceptor(NoNetworkInterceptor()).addInterceptor(HttpLoggingInterceptor { message -> UmeLogger.e("httpLog :", message) }.setLevel(HttpLoggingInterceptor.Level.BODY))
        httpClientBuilder.retryOnConnectionFailure(true)
        try {
            val trustManagers = arrayOf<TrustManager>(HttpsTrustManager())
            val sslContext = SSLContext.getInstance("SSL")
            try {
                sslContext.init(null, trustManagers, SecureRandom())
            } catch (e: KeyManagementException) {
                e.printStackTrace()
            }

        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }

        // Retrofit fixes the base URL at build time, so urlHost must already hold its final value
        // here; the custom GsonConverterFactory applies the success check to every response.
        retrofit = Retrofit.Builder()
                .baseUrl(urlHost)
                .client(httpClientBuilder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()

    }

    class HttpsTrustManager : X509TrustManager {
        // 服务端证书交由系统默认的校验
        private val defaultTrustManager: X509TrustManager by lazy {
            val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            factory.init(null as KeyStore?)
            factory.trustManagers.first { it is X509TrustManager } as X509TrustManager
        }

        override fun checkClientTrusted(x509Certificates: Array<X509Certificate>?, s: String?) {}

        /**
         * A server chain is accepted only if the platform default manager accepts it; otherwise
         * that manager throws.
         */
        override fun checkServerTrusted(x509Certificates: Array<X509Certificate>?, s: String?) {
            defaultTrustManager.checkServerTrusted(x509Certificates, s)
        }

        override fun getAcceptedIssuers(): Array<X509Certificate> {
            return arrayOf()
        }
    }

    @Deprecated("")
    class SafeTrustManager : X509TrustManager {
        override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
            try {
                for (cert in chain) {
                    cert.checkValidity()// 检查证书是否在有效期内
                }
            } catch (e: java.lang.Exception) {
                throw CertificateException(e)
            }
        }

        override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {}

        override fun getAcceptedIssuers(): Array<X509Certificate> {
            return arrayOf()
        }

    }

    @Deprecated("")
    class SafeHostnameVerifier : HostnameVerifier {
        /**
         * Delegates to the default HttpsURLConnection hostname verifier.
         */
        override fun verify(hostname: String, session: SSLSession): Boolean {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
        }
    }
}
