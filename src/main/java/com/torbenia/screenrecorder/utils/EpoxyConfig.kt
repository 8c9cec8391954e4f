/*
 * Marker interface with no members; implementing it adds no behaviour.
 */
package com.torbenia.screenrecorder.utils

interface EpoxyConfig
