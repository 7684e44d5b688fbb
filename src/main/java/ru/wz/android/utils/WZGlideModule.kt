/*
 * Adds authenticated image loading to Glide. When Glide builds this app module, the init block
 * pulls the device and auth providers from the Hilt singleton component. registerComponents then
 * passes them to a Factory that creates HeaderedLoader instances. Each loader accepts String
 * models starting with "http" and uses the string itself as the URL. It attaches agentId and, when
 * a token exists, Authorization headers, then hands the fetch to Glide's GlideUrl-to-InputStream
 * loader.
 */
package ru.wz.android.utils

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.Headers
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader
import com.bumptech.glide.module.AppGlideModule
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.io.InputStream
import ru.wz.android.app.WZApplication
import ru.wz.android.data.authorization.AuthInfoProvider
import ru.wz.android.network.DeviceInfoProvider

@GlideModule
class WZGlideModule : AppGlideModule() {
    var deviceInfoProvider: DeviceInfoProvider
    var authInfoProvider: AuthInfoProvider

    init {
        // WZApplication.appContext must already be set when Glide constructs this module, or the
        // !! throws. EntryPoints is used because this object is created outside Hilt, so it cannot
        // receive injected fields.
        val point = WZApplication.appContext!!.let {
            EntryPoints.get(it, GladeEntryPoint::class.java)
        }
        deviceInfoProvider = point.deviceInfoProvider()
        authInfoProvider = point.authInfoProvider()
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface GladeEntryPoint {
        fun deviceInfoProvider(): DeviceInfoProvider
        fun authInfoProvider(): AuthInfoProvider
    }

    private class HeaderedLoader protected constructor(
        concreteLoader: ModelLoader<GlideUrl, InputStream>?,
        var deviceInfoProvider: DeviceInfoProvider?,
        var authInfoProvider: AuthInfoProvider?
    ) :
        BaseGlideUrlLoader<String>(concreteLoader) {
        override fun getHeaders(
            s: String?,
            width: Int,
            height: Int,
            options: Options
        ): Headers {
            // Headers are built again on every load, so each request reads the current token. With
            // no token, Authorization is left out, while agentId is always sent.
            val builder = LazyHeaders.Builder().apply {
                addHeader(
                    "agentId",
                    deviceInfoProvider!!.getDeviceId()
                )
            }
            val authToken = authInfoProvider!!.getAuthToken()
            if (authToken != null) {
                builder.addHeader(
                    "Authorization",
                    String.format("Bearer %s", authToken.accessToken)
                )
            }
            return builder.build()
        }

        override fun handles(s: String): Boolean {
            // Matches both http and https. Any other string falls through to the loaders
            // registered after this one.
            return s.startsWith("http")
        }

        override fun getUrl(
            s: String?,
            width: Int,
            height: Int,
            options: Options
        ): String? {
            return s
        }

        class Factory(
            var deviceInfoProvider: DeviceInfoProvider?,
            var authInfoProvider: AuthInfoProvider?
        ) : ModelLoaderFactory<String, InputStream> {
            override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<String, InputStream> {
                // The delegate built here does the network fetch for the GlideUrl that
                // BaseGlideUrlLoader assembles from getUrl and getHeaders.
                return HeaderedLoader(
                    multiFactory.build(GlideUrl::class.java, InputStream::class.java),
                    deviceInfoProvider,
                    authInfoProvider
                )
            }

            override fun teardown() {
                // no-op
            }
        }
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // Under tests nothing is registered, so Glide keeps its default String handling.
        if (WZApplication.isRunningTest()) {
            return
        }
        // prepend puts this factory ahead of Glide's built-in String loaders, so http strings get
        // the headers.
        registry.prepend(
            String::class.java,
            InputStream::class.java,
            HeaderedLoader.Factory(deviceInfoProvider, authInfoProvider)
        )
    }
}
