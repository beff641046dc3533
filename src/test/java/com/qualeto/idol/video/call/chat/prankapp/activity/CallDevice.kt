package com.qualeto.idol.video.call.chat.prankapp.activity

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Size
import androidx.core.content.FileProvider
import catalogue.CatalogueServer
import com.qualeto.idol.video.call.chat.prankapp.ads.RemoteConfigUtils
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.StreamConfigurationMapBuilder
import java.io.File
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import java.nio.file.StandardCopyOption

/** What a call needs around the app: the catalogue server, a front camera and a network. */
object CallDevice {
    /** Starts the catalogue server (stubs/catalogue) on its own data and points the app at it. */
    fun startCatalogue(): CatalogueServer = start(Paths.get(CatalogueServer.DEFAULT_DATA))

    /** The same on a copy of the data whose call videos last one second. */
    fun startCatalogueWithShortVideos(): CatalogueServer {
        val source = Paths.get(CatalogueServer.DEFAULT_DATA)
        val copy = Files.createTempDirectory("catalogue")
        Files.walk(source).use { paths ->
            paths.forEach { Files.copy(it, copy.resolve(source.relativize(it).toString()), StandardCopyOption.REPLACE_EXISTING) }
        }
        val video = Paths.get(javaClass.getResource("/calls/call_video_1s.mp4")!!.toURI())
        Files.list(copy.resolve("media/bundle")).use { clips ->
            clips.forEach { Files.copy(video, it, StandardCopyOption.REPLACE_EXISTING) }
        }
        return start(copy)
    }

    fun start(data: Path): CatalogueServer {
        val server = CatalogueServer.start(0, data)
        RemoteConfigUtils.remoteConfig = RemoteConfigUtils.Settings(mapOf("api_base_url" to server.apiBaseUrl()))
        return server
    }

    /** Robolectric's camera service with one front camera (with a flash) that CameraX can bind. */
    fun frontCamera(context: Context) {
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        Shadow.extract<ShadowCameraCharacteristics>(characteristics).apply {
            set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT)
            set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
            set(CameraCharacteristics.SENSOR_ORIENTATION, 270)
            set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
            set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, intArrayOf(0))
            // 0x22, 0x23, 0x21: the HAL formats behind PRIVATE, YUV_420_888 and JPEG.
            set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(0x22, Size(640, 480)).addOutputSize(0x23, Size(640, 480)).addOutputSize(0x21, Size(640, 480))
                .build())
        }
        shadowOf(context.getSystemService(CameraManager::class.java)).addCamera("0", characteristics)
    }

    /** A Wi-Fi network with the given downstream bandwidth (0: no network at all). */
    fun network(context: Context, downstreamKbps: Int) {
        val cm = context.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (downstreamKbps > 0) shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(capabilities).setLinkDownstreamBandwidthKbps(downstreamKbps)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
    }

    fun screenshots(context: Context) = File(context.getExternalFilesDir(null), "Screenshots")

    /** FileProvider caches the folders it shares from; each test has its own app folders. */
    fun forgetFileProviderRoots() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }
}
