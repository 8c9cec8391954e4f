// Stand-in for the device's display compositor: gives each virtual display with a surface one frame of the screen.
package com.torbenia.screenrecorder.device

import android.graphics.Color
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.hardware.display.VirtualDisplayConfig
import android.media.Image
import android.media.ImageReader
import android.media.projection.MediaProjection
import android.os.Handler
import android.os.Looper
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowDisplayManager
import org.robolectric.shadows.ShadowNativeImageReader
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * A projection's virtual display gets one frame on its surface once the main looper runs on, as
 * the screen would be mirrored into it (a plain fill: Robolectric has no composited screen).
 */
@Implements(DisplayManager::class)
class ScreenFramesStandIn : ShadowDisplayManager() {
    @RealObject
    lateinit var manager: DisplayManager

    @Implementation
    fun createVirtualDisplay(
        projection: MediaProjection?,
        config: VirtualDisplayConfig,
        callback: VirtualDisplay.Callback?,
        handler: Handler?
    ): VirtualDisplay? {
        val display = reflector(DisplayManagerReflector::class.java, manager)
            .createVirtualDisplay(projection, config, callback, handler)
        config.surface?.let { surface ->
            Handler(Looper.getMainLooper()).post {
                if (surface.isValid) {
                    val canvas = surface.lockHardwareCanvas()
                    canvas.drawColor(Color.rgb(0x20, 0x60, 0xA0))
                    surface.unlockCanvasAndPost(canvas)
                }
            }
        }
        return display
    }

    @ForType(DisplayManager::class)
    interface DisplayManagerReflector {
        @Direct
        fun createVirtualDisplay(
            projection: MediaProjection?,
            config: VirtualDisplayConfig,
            callback: VirtualDisplay.Callback?,
            handler: Handler?
        ): VirtualDisplay?
    }
}

/**
 * The newest image is the one frame queued: Robolectric's native reader never reports its queue
 * empty, so draining it for the latest image would not end.
 */
@Implements(value = ImageReader::class, callNativeMethodsByDefault = true)
class ImageReaderStandIn : ShadowNativeImageReader() {
    @RealObject
    lateinit var reader: ImageReader

    @Implementation
    fun acquireLatestImage(): Image? = reader.acquireNextImage()
}
