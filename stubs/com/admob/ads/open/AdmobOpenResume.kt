// Stand-in for the com.admob ads wrapper's app-open ad on resume: loads none, so its callback is never called.
package com.admob.ads.open

import com.admob.TAdCallback

object AdmobOpenResume {
    fun load(adUnit: String, callback: TAdCallback) {}
}
