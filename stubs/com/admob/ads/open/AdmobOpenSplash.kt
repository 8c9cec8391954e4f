// Stand-in for the com.admob ads wrapper's splash app-open ad: shows no ad and runs the next step at once.
package com.admob.ads.open

object AdmobOpenSplash {
    fun show(adUnit: String, timeout: Long, onNext: () -> Unit) {
        onNext()
    }
}
