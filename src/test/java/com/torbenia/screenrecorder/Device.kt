package com.torbenia.screenrecorder

import android.app.Application
import android.app.Service
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowLooper

/** What the system does that Robolectric only records: services the app starts are run here. */
class Device(private val app: Application) {
    val services = mutableMapOf<Class<*>, ServiceController<out Service>>()
    private var startId = 0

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
