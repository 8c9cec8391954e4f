// Stand-in for the com.admob ads wrapper's set-up: loads no ad config and shows no ad; the calls only chain.
package com.admob.ads

import android.app.Application

object AdsSDK {
    fun init(application: Application, idsAsset: String, configKey: String, debug: Boolean): AdsSDK = this

    fun setAdCallback(): AdsSDK = this

    fun setIgnoreAdResume(vararg screens: Class<*>): AdsSDK = this
}
