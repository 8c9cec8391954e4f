// Stand-in for the com.admob ads wrapper's interstitial: shows no ad and runs the next step at once.
package com.admob.ads.interstitial

object AdmobInter {
    /** No ad is timed, so there is no delay to keep. */
    fun updateTimeDelay(delay: Long) {}

    /** Callers pass the next step either as `callback` or as `onNextAction`; whichever is given runs. */
    fun show(
        adUnit: String,
        enable: Boolean,
        forceShow: Boolean = false,
        isShowLoading: Boolean = true,
        timeDelay: Long = 0L,
        callback: (() -> Unit)? = null,
        onNextAction: (() -> Unit)? = null
    ) {
        callback?.invoke()
        onNextAction?.invoke()
    }
}
