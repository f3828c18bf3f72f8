/*
 * Builds Retrofit services that take their base URL and bearer token from SharedPreferenceManager,
 * with Gson bodies and RxJava2 call adapters. Each createService call builds a new OkHttpClient
 * and Retrofit, so a base URL saved later reaches only services created after it.
 */
package com.soldarel.connect.network

import com.soldarel.connect.BuildConfig
import com.soldarel.connect.util.SharedPreferenceManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitApiClient {
    fun <S> createService(serviceClass: Class<S>): S {
        // A null or empty saved URL falls back to the build-time BASE_URL.
        val url = SharedPreferenceManager.getBaseUrl().takeUnless { it.isNullOrEmpty() } ?: BuildConfig.BASE_URL
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val token = SharedPreferenceManager.getToken()
            val request = chain.request().newBuilder()
            if (!token.isNullOrEmpty()) request.header("Authorization", "Bearer $token")
            chain.proceed(request.build())
        }.build()
        // Retrofit rejects a base URL without a trailing slash, so one is added: a URL ending in
        // "api" becomes "api/".
        return Retrofit.Builder()
            .baseUrl(if (url.endsWith("/")) url else "$url/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(serviceClass)
    }
}
