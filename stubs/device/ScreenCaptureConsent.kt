// Stand-in for the system's screen-capture consent dialog and the media projection it grants.
package device

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.media.projection.IMediaProjection
import android.media.projection.IMediaProjectionCallback
import android.media.projection.MediaProjectionManager
import android.os.Bundle
import android.os.PermissionEnforcer
import androidx.activity.ComponentActivity

/**
 * Answers what MediaProjectionManager.createScreenCaptureIntent() asks, as the user would in the
 * system dialog. An approval carries a projection token held in this process, so
 * MediaProjectionManager.getMediaProjection gives a working MediaProjection.
 */
object ScreenCaptureConsent {

    const val EXTRA_MEDIA_PROJECTION = "android.media.projection.extra.EXTRA_MEDIA_PROJECTION"

    /**
     * The data Intent of an approved consent.
     */
    fun resultData(context: Context): Intent =
        Intent().putExtras(Bundle().apply { putBinder(EXTRA_MEDIA_PROJECTION, Projection(context)) })

    /**
     * True when intent is the consent request that createScreenCaptureIntent() makes.
     */
    fun isConsentRequest(context: Context, intent: Intent): Boolean {
        val projectionManager = context.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        val request = projectionManager.createScreenCaptureIntent()
        return intent.component != null && intent.component == request.component
    }

    /**
     * Delivers the user's answer to the activity that started the consent request for result
     * with requestCode: approved gives RESULT_OK with resultData, refused RESULT_CANCELED.
     * Returns false when no launcher of the activity waits for that request code.
     */
    fun answer(activity: ComponentActivity, requestCode: Int, approved: Boolean = true): Boolean =
        activity.activityResultRegistry.dispatchResult(
            requestCode,
            if (approved) Activity.RESULT_OK else Activity.RESULT_CANCELED,
            if (approved) resultData(activity) else null
        )

    /**
     * The granted projection. Like the system's, stopping it tells the app through the callback
     * given at start, and it may be started again from the same consent.
     */
    private class Projection(context: Context) : IMediaProjection.Stub(PermissionEnforcer(context)) {
        private var callback: IMediaProjectionCallback? = null
        private var launchCookie: ActivityOptions.LaunchCookie? = null
        private var taskId = -1

        override fun start(callback: IMediaProjectionCallback?) {
            this.callback = callback
        }

        override fun stop() {
            val started = callback
            callback = null
            started?.onStop()
        }

        override fun canProjectAudio() = true

        override fun canProjectVideo() = true

        override fun canProjectSecureVideo() = false

        override fun applyVirtualDisplayFlags(flags: Int) = flags

        override fun registerCallback(callback: IMediaProjectionCallback?) {
            this.callback = callback
        }

        override fun unregisterCallback(callback: IMediaProjectionCallback?) {
            if (this.callback == callback) this.callback = null
        }

        override fun getLaunchCookie() = launchCookie

        override fun getTaskId() = taskId

        override fun setLaunchCookie(launchCookie: ActivityOptions.LaunchCookie?) {
            this.launchCookie = launchCookie
        }

        override fun setTaskId(taskId: Int) {
            this.taskId = taskId
        }

        override fun isValid() = callback != null

        override fun notifyVirtualDisplayCreated(displayId: Int) = Unit
    }
}
