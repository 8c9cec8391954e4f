// Stand-in for the com.admob ads wrapper's native ads: loads no ad and leaves its container gone.
package com.admob.ads.nativead

import android.view.View
import android.view.ViewGroup

object AdmobNative {
    fun loadOnly(adUnit: String) {}

    fun show(container: ViewGroup, adUnit: String, layoutRes: Int, reload: Boolean) {
        container.visibility = View.GONE
    }
}
