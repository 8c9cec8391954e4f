/*
 * Lists the three recording states a controller reports: START, PAUSE and STOP.
 */
package com.torbenia.screenrecorder.engine.recordings

enum class TypeStatusRecord {
    START,PAUSE,STOP
}
