// Stand-in for the device's media scanner: asks the media provider for each path's content uri and calls back.
package com.torbenia.screenrecorder.device

import android.content.Context
import android.media.MediaScannerConnection
import android.media.MediaScannerConnection.OnScanCompletedListener
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import java.io.File
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The callbacks run on the main looper, once per path, with null for a file the store lacks. */
@Implements(MediaScannerConnection::class)
class MediaScannerStandIn {
    companion object {
        @JvmStatic
        @Implementation
        fun scanFile(context: Context, paths: Array<String>, mimeTypes: Array<String>?, callback: OnScanCompletedListener?) {
            Handler(Looper.getMainLooper()).post {
                paths.forEach { callback?.onScanCompleted(it, MediaStore.scanFile(context.contentResolver, File(it))) }
            }
        }
    }
}
