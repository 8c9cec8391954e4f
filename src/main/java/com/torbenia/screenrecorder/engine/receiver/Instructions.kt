/*
 * Pairs one intent test with its callback. Each variant matches on action, category or data
 * scheme. execution() hands back the stored callback, and the caller invokes it with the intent.
 */
package com.torbenia.screenrecorder.engine.receiver

import android.content.Intent

sealed class Instructions {
    data class OnAction(val action: String, val execution: (Intent) -> Unit) : Instructions() {
        override fun matches(intent: Intent) = (intent.action == action)
        override fun execution() = execution
    }

    data class OnCategory(val category: String, val execution: (Intent) -> Unit) : Instructions() {
        override fun matches(intent: Intent) = intent.hasCategory(category)
        override fun execution() = execution
    }

    data class OnDataScheme(val scheme: String, val execution: (Intent) -> Unit) : Instructions() {
        /**
         * An intent with no data gives a null scheme, which never equals the non-null scheme.
         */
        override fun matches(intent: Intent) = (intent.data?.scheme == scheme)
        override fun execution() = execution
    }

    abstract fun matches(intent: Intent): Boolean
    abstract fun execution(): (Intent) -> Unit
}
