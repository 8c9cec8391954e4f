/*
 * Abstracts the permission queries so callers can check grants without calling Android APIs
 * directly.
 */
package com.torbenia.screenrecorder.engine.permision

interface PermissionChecker{
    fun hasOverlayPermission():Boolean
    fun hasStoragePermission():Boolean
    fun hasNotificationPermission():Boolean
    fun hasRecordPermission():Boolean
}
