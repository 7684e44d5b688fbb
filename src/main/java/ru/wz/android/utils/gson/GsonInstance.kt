package ru.wz.android.utils.gson

import com.google.gson.Gson

import io.gsonfire.GsonFireBuilder

/**
 * One Gson for code that builds JSON outside the injected graph, made the same way as the
 * network module's.
 */
object GsonInstance {
    private val gson: Gson by lazy { GsonFireBuilder().createGsonBuilder().create() }

    @JvmStatic
    fun get(): Gson = gson
}
