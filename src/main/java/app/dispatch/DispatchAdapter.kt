package app.dispatch

import viewaction.OnEventListener
import viewaction.ViewTouchHandler

import tasks.FileDownloadTask

import async.ListenableResult

import download.Callback
import download.FileDownloader

import config.ConfigEntry
import config.ConfigStore
import config.ConfigTarget
import config.Tensor

import callbacks.ActionCallback

import components.ComponentContainer
import components.ComponentFactory
import components.ComponentResolver

import guard.CrashGuard

import strings.StringFormatter

import resolver.CompleterResolver

import mapping.Producer

import handlers.CrashCallback
import handlers.CrashEvent

import android.content.Context
import android.graphics.Canvas
import android.view.Display
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.camera.camera2.internal.compat.workaround.WaitForRepeatingRequestStart
import androidx.camera.core.CameraX
import androidx.camera.core.impl.CameraRepository
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.core.impl.utils.futures.AsyncFunction
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.core.internal.YuvToJpegProcessor
import androidx.camera.extensions.ExtensionsManager
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.concurrent.futures.CallbackToFutureAdapter

import com.applovin.impl.ql
import com.google.android.exoplayer2.extractor.BinarySearchSeeker
import com.google.android.exoplayer2.extractor.FlacStreamMetadata
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor
import com.google.android.exoplayer2.extractor.mp4.Track
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.google.android.exoplayer2.trackselection.RandomTrackSelection
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationView
import com.google.firebase.crashlytics.CrashlyticsRegistrar
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.CrashlyticsWorker
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.database.android.AndroidAppCheckTokenProvider
import com.google.firebase.database.android.AndroidAuthTokenProvider

import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import java.util.HashMap
import java.util.concurrent.CountDownLatch

import org.json.JSONArray
import org.json.JSONObject

/**
 * Each interface method forwards to one call chosen by kind, and target is cast to the type that
 * call takes, so a kind paired with the wrong target fails with ClassCastException.
 */
class DispatchAdapter(val target: Any?, val kind: Int) : Callback, ComponentFactory,
    CompleterResolver, Producer, AsyncFunction<Any?, Any?>,
    ActivityResultCallback<Any?>, BinarySearchSeeker.SeekTimestampConverter, com.google.common.base.g_2,
    TrackSelectionUtil.AdaptiveTrackSelectionFactory, VideoFrameReleaseHelper.DisplayHelper.Listener, OnEventListener,
    CanvasCompat.CanvasOperation, CrashCallback, Continuation<Any?, Any?> {
    /**
     * Builds named float tensors from the file, renames them through the ConfigStore key map, then
     * starts one load per entry in target; if any step fails, no entry is loaded.
     */
    override fun onFileLoaded(file: File) {
        val slaves =
            target as List<ConfigEntry>
        // The file starts with a little-endian length, then a JSON header mapping
        // each name to its shape, then the float data of every entry in sorted name order.
        var map: HashMap<String, Tensor>? = null
        // While CrashGuard reports ConfigTarget as crashing, nothing is parsed and so no store is
        // built.
        if (!CrashGuard.isCrashing(ConfigTarget::class.java)) {
            try {
                val stream: InputStream = FileInputStream(file)
                // The value of available() is used as the file size, and every bound below is
                // checked against it.
                val available = stream.available()
                val dataStream = DataInputStream(stream)
                val bytes = ByteArray(available)
                dataStream.readFully(bytes)
                dataStream.close()
                // A file shorter than the four-byte length prefix is not parsed.
                if (available >= 4) {
                    val header = ByteBuffer.wrap(bytes, 0, 4)
                    header.order(ByteOrder.LITTLE_ENDIAN)
                    val jsonLength = header.int
                    // Float data starts after the prefix and header, so a header length of 20 puts
                    // the first entry at byte 24.
                    var offset = jsonLength + 4
                    // A negative header length, or one that runs past the end of the file, rejects
                    // the whole file.
                    if (jsonLength >= 0 && jsonLength <= available - 4) {
                        val json = JSONObject(String(bytes, 4, jsonLength, Charsets.UTF_8))
                        val names: JSONArray = json.names()
                        val length = names.length()
                        val keys = arrayOfNulls<String>(length)
                        for (i in 0 until length) {
                            keys[i] = names.getString(i)
                        }
                        // Entries are read in sorted name order whatever order the header lists
                        // them in, so the data section must follow that order.
                        if (length > 1) {
                            Arrays.sort(keys)
                        }
                        val weights = HashMap<String, Tensor>()
                        var complete = true
                        for (key in keys) {
                            if (key == null) {
                                continue
                            }
                            val shapeArray: JSONArray = json.getJSONArray(key)
                            val shape = IntArray(shapeArray.length())
                            var size = 1
                            var validShape = true
                            for (i in shape.indices) {
                                shape[i] = shapeArray.getInt(i)
                                // The product is taken as a Long and checked against the bytes
                                // left after offset, so size * 4 below fits in an Int. Shape [2,
                                // 3] needs 2 * 3 * 4 = 24 bytes, and an empty shape gives size 1,
                                // which is one float.
                                if (shape[i] < 0 || size.toLong() * shape[i] * 4L > (available - offset).toLong()) {
                                    validShape = false
                                    break
                                }
                                size *= shape[i]
                            }
                            // A single bad entry discards the whole map, not only that entry.
                            if (!validShape) {
                                complete = false
                                break
                            }
                            val byteCount = size * 4
                            val end = offset + byteCount
                            if (end > available) {
                                complete = false
                                break
                            }
                            val buffer = ByteBuffer.wrap(bytes, offset, byteCount)
                            buffer.order(ByteOrder.LITTLE_ENDIAN)
                            val tensor = Tensor(shape)
                            // Floats are read little-endian, and exactly size values go into the
                            // tensor's data.
                            buffer.asFloatBuffer().get(tensor.data, 0, size)
                            weights[key] = tensor
                            offset = end
                        }
                        if (complete) {
                            map = weights
                        }
                    }
                }
            } catch (e: Exception) {
            } catch (e: Throwable) {
                // A plain Exception leaves map null without a report; any other Throwable is
                // reported to CrashGuard.
                CrashGuard.handle(ConfigTarget::class.java, e)
            }
        }
        var mapped: HashMap<String, Tensor>? = null
        if (map != null) {
            // keyMap is null while ConfigStore is crashing or when reading it throws.
            val keyMap: Map<String, String>? = if (!CrashGuard.isCrashing(ConfigStore::class.java)) {
                try {
                    ConfigStore.keyMap
                } catch (e: Throwable) {
                    CrashGuard.handle(ConfigStore::class.java, e)
                    null
                }
            } else {
                null
            }
            // Names listed in the key map are replaced; a missing replacement discards everything.
            val result = HashMap<String, Tensor>()
            var valid = true
            for ((name, tensor) in map) {
                val key = if (keyMap!!.containsKey(name)) keyMap[name] else name
                if (key == null) {
                    valid = false
                    break
                }
                // If two names map to the same key, the one seen later in HashMap iteration order
                // replaces the other.
                result[key] = tensor
            }
            if (valid) {
                mapped = result
            }
        }
        val store = if (mapped != null) {
            try {
                // If building the store throws an Exception, no entry is loaded.
                ConfigStore(mapped)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        store?.let { store ->
            for (entry in slaves) {
                val fileName = StringFormatter.appendAndBuild(
                    StringBuilder().append(entry.prefix).append('_'), "_rule", entry.suffix
                )
                val task = FileDownloadTask(1, entry, store)
                val file = File(ConfigTarget.getDirectory(), fileName)
                val url = entry.url
                // An entry with no url, or whose file already exists, is loaded from the local
                // file right away; otherwise a download to that file is started with the task as
                // its callback.
                if (url == null || file.exists()) {
                    task.onFileLoaded(file)
                } else {
                    FileDownloader(url, file, task).execute()
                }
            }
        }
    }

    override fun apply(p0: Any?) = ProcessCameraProvider.b(
        target as CameraX, p0 as Void?
    )

    /**
     * Kinds 3 to 8 pick the target type, and any other kind treats target as an ExtensionsManager.
     */
    override fun attachCompleter(p0: CallbackToFutureAdapter.Completer<Any?>) = when (kind) {
        6 -> LiveDataObservable.a(
            target as LiveDataObservable<*>, p0
        )

        7 -> Futures.a(target as ListenableResult<*>, p0)
        3 -> WaitForRepeatingRequestStart.b(
            target as WaitForRepeatingRequestStart, p0
        )

        5 -> DeferrableSurface.a(
            target as DeferrableSurface, p0
        )

        4 -> CameraRepository.b(target as CameraRepository, p0)
        8 -> YuvToJpegProcessor.a(
            target as YuvToJpegProcessor, p0
        )

        else -> ExtensionsManager.a(target as ExtensionsManager, p0)
    }

    override fun onCrashEvent(p0: CrashEvent?) = when (kind) {
        23 -> CrashlyticsNativeComponentDeferredProxy.b(
            target as CrashlyticsNativeComponentDeferredProxy, p0
        )

        28 -> AndroidAppCheckTokenProvider.a(
            target as AndroidAppCheckTokenProvider, p0
        )

        25 -> RemoteConfigDeferredProxy.a(
            target as CrashlyticsRemoteConfigListener, p0
        )

        else -> AndroidAuthTokenProvider.b(
            target as AndroidAuthTokenProvider, p0
        )
    }

    override fun applyAlt(p0: Any?) = when (kind) {
        10 -> ProcessCameraProvider.d(
            target as Context, p0 as CameraX
        )

        12 -> {
            val value = p0 as ql
            com.applovin.impl.sdk.ad.b.M(target as com.applovin.impl.sdk.ad.e_2, value)
        }

        else -> (target as FragmentedMp4Extractor).modifyTrack(p0 as Track)
    }

    override fun create(container: ComponentContainer) = when (kind) {
        // Kind 2 returns target itself as the component without using the container.
        2 -> target
        else -> CrashlyticsRegistrar.a(target as CrashlyticsRegistrar, container as ComponentResolver)
    }

    override fun createAdaptiveTrackSelection(m: ExoTrackSelection.Definition) =
        RandomTrackSelection.Factory.a(
            target as RandomTrackSelection.Factory, m
        )

    override fun onActivityResult(result: Any?) {
        val activityResult = result as ActivityResult
        (target as ActionCallback).invoke(activityResult)
    }

    override fun perform(
        view: View,
        arguments: ViewTouchHandler?
    ) = BottomSheetDragHandleView.a(target as BottomSheetDragHandleView, view)

    override fun run(canvas: Canvas) {
       when(kind){
          20->     MaskableFrameLayout.b( target as MaskableFrameLayout, canvas)
           else-> NavigationView.a(target as NavigationView, canvas)
       }
    }

    /**
     * Converts a time in microseconds to a sample number of the FLAC stream.
     */
    override fun timeUsToTargetTime(p0: Long) =
        (target as FlacStreamMetadata).getSampleNumber(p0)

    /**
     * Kinds 24 and 26 choose the handler, and any other kind expects target to be a
     * CountDownLatch.
     */
    override fun then(task: Task<Any?>): Any? =  when(kind){
      24->  CrashlyticsWorker.d(
            target as Runnable, task
        )
        26->SessionReportingCoordinator.b(
            target as SessionReportingCoordinator, task
        )
     else->   Utils.b( target as CountDownLatch, task
        )
    }

    override fun onDefaultDisplayChanged(display: Display?) {
       VideoFrameReleaseHelper.a(target as VideoFrameReleaseHelper, display)
    }
}
