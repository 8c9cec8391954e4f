/*
 * Ensures names carry ".mp4" and joins action strings with a dot.
 */
package com.torbenia.screenrecorder.extenstion

fun String.appendMp4(): String {
    var str = this
    // This checks contains rather than an ending, so "a.mp4.tmp" is left unchanged.
    if (!this.contains(".mp4")) {
        str += ".mp4"
    }
    return str
}

fun String.plusAction(action: String) = "$this.$action"
