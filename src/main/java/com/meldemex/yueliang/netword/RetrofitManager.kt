/*
 * Builds one Retrofit service per process, through the lazy companion instance. Its OkHttp
 * interceptor looks up the token on each request, so setToken and resetToken change what later
 * calls send without rebuilding anything.
 */
package com.meldemex.yueliang.netword

import com.meldemex.yueliang.model.MySelfInfo
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Holds the API client. The backend address is the system property yueliang.base_url, by default
 * the backend replacement on this machine; every request carries the user's token.
 */
class RetrofitManager private constructor() {
    /**
     * While non-null, this takes the place of the signed-in user's token. It is read again on
     * every request.
     */
    private var token: String? = null

    val apiService: ApiService = Retrofit.Builder()
        .baseUrl(System.getProperty("yueliang.base_url", "http://localhost:8089/"))
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            val current = token ?: MySelfInfo.getInstance().token
            val request = chain.request().newBuilder()
            // A null or empty token sends the request with no token header at all, not with an
            // empty one.
            if (!current.isNullOrEmpty()) request.header("token", current)
            chain.proceed(request.build())
        }.build())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(ApiService::class.java)

    fun setToken(value: String?) {
        token = value
    }

    fun resetToken() {
        token = null
    }

    companion object {
        private val sInstance by lazy { RetrofitManager() }

        @JvmStatic
        fun getInstance(): RetrofitManager = sInstance
    }
}
