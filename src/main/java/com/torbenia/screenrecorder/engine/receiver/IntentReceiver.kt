package com.torbenia.screenrecorder.engine.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

class IntentReceiver<T>(context: T, constructor: IntentFilterBuilder.() -> Unit)
        : LifecycleObserver
        where T : Context, T : LifecycleOwner {

    private val appContext = context.applicationContext
    private val filter: IntentFilter
    private val instructions: List<Instructions>

    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The first matching instruction runs and the rest are skipped, even if they also
            // match.
            instructions.forEach {
                if (it.matches(intent)) {
                    it.execution()(intent)
                    return
                }
            }

            // Reached only when no instruction matches; it throws IllegalStateException inside
            // onReceive.
            error("Shouldn't reach this point")
        }
    }

    init {
        val builder = IntentFilterBuilder()
        constructor(builder)
        filter = builder.filter()
        instructions = builder.instructions()
        // Ties registration to the owner's lifecycle, so broadcasts are handled only between
        // resume and pause.
        context.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun start() {
        // Every resume registers and every pause unregisters, so the two calls always alternate.
        // From Android 14 a receiver of the app's own broadcasts must say whether it is exported;
        // it is not, so only the app's own notification buttons reach it.
        ContextCompat.registerReceiver(appContext, broadcastReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun stop() {
        appContext.unregisterReceiver(broadcastReceiver)
    }
}
