// Stand-in for the com.admob ads wrapper's banner: loads no ad and leaves its container gone.
package com.admob.ads.banner

import android.view.View
import android.view.ViewGroup

object AdmobBanner {
    fun showAdaptive(container: ViewGroup, adUnit: String, reload: Boolean) {
        container.visibility = View.GONE
    }
}
