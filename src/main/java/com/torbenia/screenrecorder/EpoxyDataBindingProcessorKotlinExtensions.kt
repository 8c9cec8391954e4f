/*
 * Kotlin builder functions for Epoxy's ModelCollector. Each one creates a data-binding model, runs
 * the caller's lambda on it, and adds it to the collector.
 */
package com.torbenia.screenrecorder

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.itemLanguage(modelInitializer: ItemLanguageBindingModelBuilder.() -> Unit) {
    // apply runs the initializer before add, so the model already has its id and bound values when
    // it is collected.
    add(ItemLanguageBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.itemMedia(modelInitializer: ItemMediaBindingModelBuilder.() -> Unit) {
    add(ItemMediaBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.itemTime(modelInitializer: ItemTimeBindingModelBuilder.() -> Unit) {
    add(ItemTimeBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.itemVideo(modelInitializer: ItemVideoBindingModelBuilder.() -> Unit) {
    add(ItemVideoBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.itemVideoSettings(modelInitializer: ItemVideoSettingsBindingModelBuilder.() -> Unit) {
    add(ItemVideoSettingsBindingModel_().apply { modelInitializer() })
}
