package com.torbenia.screenrecorder

import android.app.Application
import android.app.Service
import android.provider.MediaStore
import device.MediaStoreStandIn
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * What the system does that Robolectric only records: external storage at ./sdcard (where
 * FileUtils looks for the app's media), the media provider stand-in, and the services the app
 * starts are run.
 */
class Device(private val app: Application) {
    val services = mutableMapOf<Class<*>, ServiceController<out Service>>()
    private var startId = 0

    init {
        val sdcard = File("sdcard").absoluteFile.toPath()
        ShadowEnvironment.setExternalStorageDirectory(sdcard)
        ShadowEnvironment.setExternalStoragePublicDirectory(sdcard)
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
    }

    fun runStartedServices() {
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: return
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Service>
            val controller = services.getOrPut(cls) { Robolectric.buildService(cls, intent).create() }
            controller.withIntent(intent).startCommand(0, ++startId)
            ShadowLooper.idleMainLooper()
        }
    }
}
