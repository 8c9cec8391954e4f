package com.torbenia.screenrecorder.extenstion

import android.content.Context
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RemoteViews

fun View.beGone() {
    visibility = View.GONE
}

fun View.beVisible() {
    visibility = View.VISIBLE
}

/**
 * A click within interval ms of the last one that ran the listener is dropped; the first click
 * always runs it.
 */
fun View.setOnPreventDoubleClick(interval: Long = 500L, listener: (View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < interval) return@setOnClickListener
        lastClickTime = now
        listener(it)
    }
}

fun EditText.showKeyboard() {
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * True shows the view, false removes it from the layout (GONE).
 */
fun RemoteViews.setViewVisibility(viewId: Int, isVisible: Boolean) {
    setViewVisibility(viewId, if (isVisible) View.VISIBLE else View.GONE)
}
