/*
 * Builds one shared Retrofit client for the backend and exposes it as apiService. Requests pass
 * through an OkHttp client that prints headers to standard output, and bodies are converted by a
 * Moshi instance with Kotlin reflection support. BASE_URL is read once, when this object is first
 * touched, so the system property must be set before then.
 */
package com.caltavo.sxunco.data.remote

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object ApiClient {

    // The setting sxunco.base_url points the app at another backend, such as the stand-in of
    // stubs/backend on this machine.
    private val BASE_URL = System.getProperty("sxunco.base_url", "https://backend.example/")

    /**
     * Logs request and response headers only, with the Authorization value masked, so the token
     * itself is not printed.
     */
    private val logging = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger { message ->
            println("BACKEND-RESPONSE: $message")
        }).apply {
        level = HttpLoggingInterceptor.Level.HEADERS
        redactHeader("Authorization")
    }


    private val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(
            timeout = 100,
            unit = TimeUnit.SECONDS
        )
        .readTimeout(
            timeout = 100,
            unit = TimeUnit.SECONDS
        )
        .addInterceptor(logging)
        .build()

    private val moshi: Moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()

    /**
     * Built on first access. Retrofit rejects a base URL that does not end in a slash.
     */
    val apiService: ApiService by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(okHttpClient)
            .build().create(ApiService::class.java)
    }
}
