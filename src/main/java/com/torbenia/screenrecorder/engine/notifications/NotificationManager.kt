/*
 * Builds the recorder's foreground notification from a collapsed and an expanded RemoteViews
 * layout, showing or hiding buttons according to TypeStatusRecord. Record and screenshot buttons
 * open PermissionActivity with extras naming the action. The expanded stop button starts the given
 * service class directly, and the other buttons send a package-prefixed ACTION_STATUS_RECORD
 * broadcast carrying an "action" extra. On Android O and later, createChannels must have run
 * before the notification is posted, because the builder uses CHANNEL_ID.
 */
package com.torbenia.screenrecorder.engine.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.torbenia.screenrecorder.R
import com.torbenia.screenrecorder.engine.recordings.TypeStatusRecord
import com.torbenia.screenrecorder.extenstion.setViewVisibility
import com.torbenia.screenrecorder.ui.permission.overlay.PermissionActivity

class NotificationManager(private val context: Context) : NotificationController {

    companion object {
        const val CHANNEL_ID = "ScreenRecorderChannel"

        /**
         * Each button needs its own request code because Intent equality ignores extras.
         * RECORD_REQUEST (21) and SCREENSHOT_EXPANDED_REQUEST (30) both target PermissionActivity
         * and differ only in extras, so with FLAG_CANCEL_CURRENT a shared code would let one
         * cancel the other.
         */
        const val MAIN_ACTIVITY_REQUEST = 20
        const val RECORD_REQUEST = 21
        private const val STOP_REQUEST = 22
        private const val EXIT_REQUEST = 23
        private const val GO_HOME_REQUEST = 24
        private const val GO_SETTING_REQUEST = 25
        private const val SCREENSHOT_REQUEST = 26
        private const val GO_HOME_REQUEST_NORMAL = 27
        private const val GO_SETTING_REQUEST_NORMAL = 28
        private const val EXIT_REQUEST_LAYOUT_NORMAL = 29
        private const val SCREENSHOT_EXPANDED_REQUEST = 30
        private const val PAUSE_REQUEST = 31
        private const val RESUME_REQUEST = 32
        private const val STOP_REQUEST_NORMAL = 33
        private const val PAUSE_REQUEST_NORMAL = 34
        private const val RESUME_REQUEST_NORMAL = 35
        private const val RECORD_REQUEST_EXPANDED = 36
    }

    /**
     * Below API 26 nothing is created, because channels do not exist there.
     */
    override fun createChannels() {
        // create android channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The id also serves as the user-visible channel name in system settings.
            val notificationChannel = NotificationChannel(
                CHANNEL_ID,
                CHANNEL_ID,
                android.app.NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationChannel.enableVibration(
                false
            )
            // With vibration off and a null sound, the default importance still shows the
            // notification but every status update stays silent.
            notificationChannel.setSound(null, null)
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager?
            notificationManager?.createNotificationChannel(notificationChannel)
        }
    }

    override fun createNotification(
        mainActivity: Class<*>,
        backgroundService: Class<*>,
        action: String,
        statusRecord: TypeStatusRecord
    ): Notification {

        // Only START uses the recording text; PAUSE and STOP both fall through to the service
        // text.
        val notificationTitle = if (statusRecord == TypeStatusRecord.START)
            context.getString(R.string.notification_recording_text) else context.getString(R.string.service_recording_text)

        val notificationLayout = RemoteViews(context.packageName, R.layout.notification_layout).apply {
            setTextViewText(R.id.notification_text, notificationTitle)
            // STOP shows record, exit and screenshot; START shows stop and pause; PAUSE shows only
            // resume. Home and setting buttons are never toggled, so they keep their layout
            // visibility.
            setViewVisibility(R.id.btnRecord, statusRecord == TypeStatusRecord.STOP)
            setViewVisibility(R.id.btnStop_normal, statusRecord == TypeStatusRecord.START)
            setViewVisibility(R.id.btnResume, statusRecord == TypeStatusRecord.PAUSE)
            setViewVisibility(R.id.btnPause_normal, statusRecord == TypeStatusRecord.START)
            setViewVisibility(R.id.btnExitNormal, statusRecord == TypeStatusRecord.STOP)
            setViewVisibility(R.id.btnScreenshot, statusRecord == TypeStatusRecord.STOP)

        }

        // The collapsed screenshot button sends "register_from_notification", while the expanded
        // one below sends "register_capture_intent".
        val screenshotExtras = Bundle().apply {
            putString("EXTRA_TYPE_PERMISSION", "register_from_notification")
            putString("EXTRA_ACTION_TYPE", "ACTION_SCREENSHOT")
        }
        notificationLayout.setOnClickPendingIntent(
            R.id.btnScreenshot,
            toAppIntent(
                PermissionActivity::class.java,
                SCREENSHOT_EXPANDED_REQUEST,
                screenshotExtras,
                true
            ),
        )

        val recordExtras = Bundle().apply {
            putString("EXTRA_TYPE_PERMISSION", "register_from_notification")
            putString("EXTRA_ACTION_TYPE", "ACTION_RECORDING")
        }
        notificationLayout.setOnClickPendingIntent(
            R.id.btnRecord, toAppIntent(
                PermissionActivity::class.java,
                RECORD_REQUEST,
                recordExtras,
                true
            )
        )
        // This service intent is set first for btnStop_normal.
        notificationLayout.setOnClickPendingIntent(
            R.id.btnStop_normal, recordIntent(
                backgroundService, STOP_REQUEST_NORMAL,
                context.packageName + ".ACTION_STOP_RECORDING"
            )
        )

        // RemoteViews keeps the last click intent set for a view, so this ACTION_STOP broadcast
        // replaces the service intent set just above for btnStop_normal.
        notificationLayout.onClickView(R.id.btnStop_normal, STOP_REQUEST_NORMAL, "ACTION_STOP")
        notificationLayout.onClickView(R.id.btnExitNormal, EXIT_REQUEST_LAYOUT_NORMAL, "ACTION_EXIT")
        notificationLayout.onClickView(R.id.btnPause_normal, PAUSE_REQUEST_NORMAL, "ACTION_PAUSE")
        notificationLayout.onClickView(R.id.btnResume, RESUME_REQUEST_NORMAL, "ACTION_RESUME")
        notificationLayout.onClickView(R.id.btnHome, GO_HOME_REQUEST_NORMAL, "ACTION_TO_HOME")
        notificationLayout.onClickView(R.id.btnSetting, GO_SETTING_REQUEST_NORMAL, "ACTION_TO_SETTING")

        // Mirrors the collapsed layout but uses separate view ids and request codes. The expanded
        // stop button keeps its service intent, because no broadcast is set for btnStop
        // afterwards.
        val notificationLayoutExpanded =
            RemoteViews(context.packageName, R.layout.foreground_notification_expanded).apply {
                setTextViewText(R.id.notification_text, notificationTitle)
                setViewVisibility(R.id.btnRecord, statusRecord == TypeStatusRecord.STOP)
                setViewVisibility(R.id.btnStop, statusRecord == TypeStatusRecord.START)
                setViewVisibility(R.id.btnResume, statusRecord == TypeStatusRecord.PAUSE)
                setViewVisibility(R.id.btnPause, statusRecord == TypeStatusRecord.START)
                setViewVisibility(R.id.btnExit, statusRecord == TypeStatusRecord.STOP)
                setViewVisibility(R.id.btnScreenshot, statusRecord == TypeStatusRecord.STOP)
            }

        val screenshotExpandedExtras = Bundle().apply {
            putString("EXTRA_TYPE_PERMISSION", "register_capture_intent")
            putString("EXTRA_ACTION_TYPE", "ACTION_SCREENSHOT")
        }
        notificationLayoutExpanded.setOnClickPendingIntent(
            R.id.btnScreenshot, toAppIntent(PermissionActivity::class.java, SCREENSHOT_REQUEST, screenshotExpandedExtras, true)
        )

        val recordExpandedExtras = Bundle().apply {
            putString("EXTRA_TYPE_PERMISSION", "register_from_notification")
            putString("EXTRA_ACTION_TYPE", "ACTION_RECORDING")
        }
        notificationLayoutExpanded.setOnClickPendingIntent(
            R.id.btnRecord, toAppIntent(PermissionActivity::class.java,
                RECORD_REQUEST_EXPANDED,
                recordExpandedExtras,
                true
            )
        )
        notificationLayoutExpanded.setOnClickPendingIntent(
            R.id.btnStop, recordIntent(
                backgroundService, STOP_REQUEST,
                context.packageName + ".ACTION_STOP_RECORDING"
            )
        )

        notificationLayoutExpanded.onClickView(R.id.btnExit, EXIT_REQUEST, "ACTION_EXIT")
        notificationLayoutExpanded.onClickView(R.id.btnPause, PAUSE_REQUEST, "ACTION_PAUSE")
        notificationLayoutExpanded.onClickView(R.id.btnResume, RESUME_REQUEST, "ACTION_RESUME")
        notificationLayoutExpanded.onClickView(R.id.btnHome, GO_HOME_REQUEST, "ACTION_TO_HOME")
        notificationLayoutExpanded.onClickView(
            R.id.btnSetting,
            GO_SETTING_REQUEST,
            "ACTION_TO_SETTING"
        )
        val notificationCompatBuilder =
            NotificationCompat.Builder(context, CHANNEL_ID).apply {
                setSmallIcon(R.drawable.ic_record_home)
                // The tap on the notification body uses the overload with the fixed
                // MAIN_ACTIVITY_REQUEST code.
                setContentIntent(toAppIntent(mainActivity))
                setVibrate(null)
                setSound(null)
                // The decorated style keeps the system header and icon around the custom layouts.
                setStyle(NotificationCompat.DecoratedCustomViewStyle())
                setCustomContentView(notificationLayout)
                setCustomBigContentView(notificationLayoutExpanded)
            }

        return notificationCompatBuilder.build()
    }


    /**
     * Every click becomes the same broadcast action with a different extra. For example, pause in
     * the collapsed layout sends "<package>.ACTION_STATUS_RECORD" with action "ACTION_PAUSE" under
     * request code 34.
     */
    private fun RemoteViews.onClickView(viewId: Int, requestCode: Int, action: String) {
        this.setOnClickPendingIntent(
            viewId, broadcastIntent(
                requestCode, context.packageName + ".ACTION_STATUS_RECORD",
                action
            )
        )
    }

    /**
     * The given bundle is not added to the intent; only the class, NEW_TASK and request code 20
     * are used.
     */
    private fun toAppIntent(
        cls: Class<*>,
        bundle: Bundle? = null
    ): PendingIntent {
        val intent = Intent(context, cls)
        // NEW_TASK is required because the activity is started from a notification, outside any
        // activity context.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // FLAG_IMMUTABLE satisfies the mutability flag Android 12 requires. FLAG_CANCEL_CURRENT
        // drops any earlier matching PendingIntent, so a rebuilt notification carries fresh
        // intents.
        return PendingIntent.getActivity(
            context,
            MAIN_ACTIVITY_REQUEST,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
        )
    }

    private fun toAppIntent(
        cls: Class<*>,
        requestCode: Int,
        bundle: Bundle? = null,
        multiTask: Boolean = false
    ): PendingIntent {
        val intent = Intent(context, cls)
        // MULTIPLE_TASK together with NEW_TASK starts a new task on each tap instead of bringing
        // an existing one forward.
        if (multiTask) {
            intent.flags =
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        } else {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

        bundle?.let {
            intent.putExtras(it)
        }
        return PendingIntent.getActivity(
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
        )
    }

    private fun broadcastIntent(code: Int, broadcastAction: String, action: String): PendingIntent {
        // The intent has no package or component, so it reaches any receiver whose filter matches
        // the action string.
        val intent = Intent(broadcastAction)
        intent.putExtra("action", action)
        return PendingIntent.getBroadcast(
            context, code, intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
        )
    }

    private fun recordIntent(serviceClass: Class<*>, id: Int, action: String): PendingIntent {
        // The intent is explicit to the service class passed in, and the action string selects
        // what the service does.
        val intent = Intent(context, serviceClass)
        intent.action = action
        return PendingIntent.getService(
            context,
            id,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
        )
    }
}
