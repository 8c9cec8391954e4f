/*
 * Collects receiver rules, where each on-call both widens the IntentFilter and appends a matching
 * instruction in call order. IntentReceiver reads both after its setup lambda runs. Its receiver
 * runs only the first matching instruction, so the order of the calls sets precedence.
 */
package com.torbenia.screenrecorder.engine.receiver

import android.content.Intent
import android.content.IntentFilter

class IntentFilterBuilder {

    private val filter = IntentFilter()
    private val instructions = mutableListOf<Instructions>()

    fun onAction(action: String, execution: (Intent) -> Unit) {
        filter.addAction(action)
        instructions += Instructions.OnAction(action, execution)
    }

    fun onDataScheme(scheme: String, execution: (Intent) -> Unit) {
        filter.addDataScheme(scheme)
        instructions += Instructions.OnDataScheme(scheme, execution)
    }

    fun onCategory(category: String, execution: (Intent) -> Unit) {
        filter.addCategory(category)
        instructions += Instructions.OnCategory(category, execution)
    }

    /**
     * Returns the same filter object, so later on-calls still change it.
     */
    internal fun filter(): IntentFilter = filter

    internal fun instructions(): List<Instructions> = instructions
}
