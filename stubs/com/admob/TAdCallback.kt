// Stand-in for the com.admob ads wrapper's callback types: no ad is shown, so nothing calls these.
package com.admob

/** The kind of ad a callback is about; the stand-in shows none, so it names none. */
enum class AdType

interface TAdCallback {
    fun onAdShowedFullScreenContent(adUnit: String, adType: AdType) {}
    fun onAdImpression(adUnit: String, adType: AdType) {}
    fun onAdDismissedFullScreenContent(adUnit: String, adType: AdType) {}
    fun onAdClosed(adUnit: String, adType: AdType) {}
}
