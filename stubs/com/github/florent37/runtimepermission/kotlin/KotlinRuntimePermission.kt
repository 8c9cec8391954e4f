// Stand-in for florent37's runtime-permission Kotlin API: askPermission on activities and fragments.
package com.github.florent37.runtimepermission.kotlin

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.github.florent37.runtimepermission.PermissionResult
import com.github.florent37.runtimepermission.RuntimePermission

/** Wraps a prepared request and sends it; the declined callback may be added afterwards. */
class KotlinRuntimePermission(private val runtimePermission: RuntimePermission) {
    init {
        runtimePermission.ask()
    }

    fun onDeclined(callback: (PermissionResult) -> Unit): KotlinRuntimePermission {
        runtimePermission.onDeclined(callback)
        return this
    }
}

fun FragmentActivity.askPermission(
    vararg permissions: String,
    acceptedBlock: (PermissionResult) -> Unit
): KotlinRuntimePermission = KotlinRuntimePermission(
    RuntimePermission.askPermission(this).request(permissions.toList()).onAccepted(acceptedBlock)
)

fun Fragment.askPermission(
    vararg permissions: String,
    acceptedBlock: (PermissionResult) -> Unit
): KotlinRuntimePermission = KotlinRuntimePermission(
    RuntimePermission.askPermission(activity).request(permissions.toList()).onAccepted(acceptedBlock)
)
