/*
 * Sends both a given view's click and the system back press to one handler.
 */
package com.torbenia.screenrecorder.extenstion

import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment

fun Fragment.setBackPressListener(viewBack: View? = null, onClickBack: () -> Unit) {
    viewBack?.setOnPreventDoubleClick {
        onClickBack()
    }

    // Tied to viewLifecycleOwner, so the callback is removed along with the view and must be
    // registered once the view exists.
    activity?.onBackPressedDispatcher?.addCallback(
        viewLifecycleOwner,
        true
    ) {
        onClickBack()
    }
}
