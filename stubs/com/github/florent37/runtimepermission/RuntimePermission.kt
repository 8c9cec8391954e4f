// Stand-in for florent37's RuntimePermission: asks the system through a headless fragment of the activity.
package com.github.florent37.runtimepermission

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * A request for [permissions] on [activity]. [ask] accepts at once when all are already granted,
 * otherwise the system is asked and its answer reported; a callback registered after the answer
 * is called at once.
 */
class RuntimePermission private constructor(private val activity: FragmentActivity?) {
    private var permissions: List<String> = emptyList()
    private val acceptedCallbacks = ArrayList<(PermissionResult) -> Unit>()
    private val declinedCallbacks = ArrayList<(PermissionResult) -> Unit>()
    private var result: PermissionResult? = null

    fun request(permissions: List<String>): RuntimePermission {
        this.permissions = permissions
        return this
    }

    fun onAccepted(callback: (PermissionResult) -> Unit): RuntimePermission {
        acceptedCallbacks += callback
        result?.let { if (it.isAccepted) callback(it) }
        return this
    }

    fun onDeclined(callback: (PermissionResult) -> Unit): RuntimePermission {
        declinedCallbacks += callback
        result?.let { if (!it.isAccepted) callback(it) }
        return this
    }

    fun ask() {
        val activity = activity ?: return report(false)
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) return report(true)
        val fm = activity.supportFragmentManager
        val fragment = fm.findFragmentByTag(PermissionRequestFragment.TAG) as? PermissionRequestFragment
            ?: PermissionRequestFragment().also { fm.beginTransaction().add(it, PermissionRequestFragment.TAG).commitAllowingStateLoss() }
        fragment.ask(this, missing.toTypedArray())
    }

    internal fun report(accepted: Boolean) {
        // Only whether every permission was granted is kept here; unlike the library's
        // PermissionResult, this one cannot list the accepted, denied or forever-denied
        // permissions, and it has no askAgain.
        val result = PermissionResult(accepted)
        this.result = result
        (if (accepted) acceptedCallbacks else declinedCallbacks).toList().forEach { it(result) }
    }

    companion object {
        fun askPermission(activity: FragmentActivity?): RuntimePermission = RuntimePermission(activity)
    }
}

/** Headless, retained: sends each request once attached and reports the answer given to it. */
class PermissionRequestFragment : Fragment() {
    private val queued = ArrayList<Pair<RuntimePermission, Array<String>>>()
    private val waiting = HashMap<Int, RuntimePermission>()
    private var lastCode = 0

    init {
        @Suppress("DEPRECATION")
        retainInstance = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        queued.forEach { (request, permissions) -> send(request, permissions) }
        queued.clear()
    }

    internal fun ask(request: RuntimePermission, permissions: Array<String>) {
        if (isAdded) send(request, permissions) else queued += request to permissions
    }

    private fun send(request: RuntimePermission, permissions: Array<String>) {
        lastCode = lastCode % 0xff + 1
        waiting[lastCode] = request
        @Suppress("DEPRECATION")
        requestPermissions(permissions, lastCode)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        val request = waiting.remove(requestCode) ?: return
        request.report(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
    }

    companion object {
        const val TAG = "runtime-permission"
    }
}
