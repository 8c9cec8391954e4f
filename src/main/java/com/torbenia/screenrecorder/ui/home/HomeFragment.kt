/*
 * Runs the recorder's home screen. It shows the recording settings saved in MMKVUtils, writes each
 * switch change back to them, and starts or stops recording through ServiceManager. A recording
 * can start only once notification and storage permissions are granted, and the floating bubble
 * and countdown need overlay permission, asked for through OverlayPermissionDialog and two
 * activity-result launchers. typeClick tells the dialog's OK button which launcher to use.
 * registerData, called from initView, registers two receivers that onDestroyView and onDestroy
 * remove; status broadcasts update the record button and set isGetStatus, after which onResume
 * stops reading the status from RecordManager.
 */
package com.torbenia.screenrecorder.ui.home

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.admob.ads.interstitial.AdmobInter
import com.torbenia.screenrecorder.AppApplication
import com.torbenia.screenrecorder.R
import com.torbenia.screenrecorder.data.mmkv.MMKVUtils
import com.torbenia.screenrecorder.data.models.MediaType
import com.torbenia.screenrecorder.databinding.FragmentHomeBinding
import com.torbenia.screenrecorder.engine.permision.PermissionCheck
import com.torbenia.screenrecorder.engine.permision.PermissionChecker
import com.torbenia.screenrecorder.engine.recordings.TypeStatusRecord
import com.torbenia.screenrecorder.engine.recordings.v2.RecordManager
import com.torbenia.screenrecorder.engine.service.ServiceManager
import com.torbenia.screenrecorder.extenstion.askNotification
import com.torbenia.screenrecorder.extenstion.askPermissions
import com.torbenia.screenrecorder.extenstion.askStoragePermission
import com.torbenia.screenrecorder.extenstion.beGone
import com.torbenia.screenrecorder.extenstion.hasPermission
import com.torbenia.screenrecorder.extenstion.isUpsideDownCake
import com.torbenia.screenrecorder.extenstion.setOnPreventDoubleClick
import com.torbenia.screenrecorder.ui.base.BaseFragment
import com.torbenia.screenrecorder.ui.dialog.CountdownTimeDialog
import com.torbenia.screenrecorder.ui.dialog.NotificationPermissionDialog
import com.torbenia.screenrecorder.ui.dialog.OverlayPermissionDialog
import com.torbenia.screenrecorder.utils.Constants
import com.torbenia.screenrecorder.utils.views.WidgetToolbar
import java.io.File

/**
 * The toolbar's record and settings callbacks lead to the same actions as btnStart and the
 * settings screen, but the toolbar's record callback skips btnStart's notification check.
 */
class HomeFragment : BaseFragment<FragmentHomeBinding>(), WidgetToolbar.IOnEventHomeListener {

    /**
     * Stays false until the first status broadcast arrives and is reset in onDestroyView, so each
     * new view starts by reading RecordManager.
     */
    private var isGetStatus = false
    /**
     * Nothing sets this back to false, so once registerData has run, both teardown hooks try to
     * unregister.
     */
    private var isRegistered: Boolean = false

    /**
     * Lazy because requireContext throws before the fragment is attached; it is first used from
     * initView or later.
     */
    private val permissionChecker: PermissionChecker by lazy { PermissionCheck(requireContext()) }

    /**
     * Built once and reused by both the bubble switch (typeClick 0) and the countdown row
     * (typeClick 1).
     */
    private val dialogOverlay: OverlayPermissionDialog by lazy {
        OverlayPermissionDialog().apply {
            onClickOk = {
                val intent = Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + context?.packageName)
                )
                if (typeClick == 0) {
                    // typeClick is always set just before show, so OK picks the launcher for
                    // whichever control opened the dialog.
                    launchWithSwitch.launch(intent)
                } else {
                    launch.launch(intent)
                }
            }
            // Unchecking fires the swFabBubble listener, which stores false through
            // MMKVUtils.setEnableFab.
            onClose = {
                binding.swFabBubble.isChecked = false
            }
        }
    }
    /**
     * Null when there is no context, so every serviceController?. call then does nothing; the cast
     * requires the application object to be an AppApplication.
     */
    internal val serviceController: ServiceManager? by lazy {
        context?.applicationContext?.let {
            ServiceManager(
                it as AppApplication
            )
        }
    }

    override fun layoutRes() = R.layout.fragment_home

    override fun initView() {
        // At view creation the bubble is restored only if both the stored preference and the
        // overlay permission allow it.
        if (Settings.canDrawOverlays(context) && MMKVUtils.getEnableFab()) {
            serviceController?.startEnableFab(true)
        }
        loadNative()
        initData()
        initToolbar()
        initEvent()
        // registerData runs last; initData runs before initEvent, so setting the switches there
        // does not trigger their listeners or write to MMKVUtils.
        registerData()
    }

    private fun loadNative() {
        binding.nativeGroup.beGone()
    }

    private fun registerData() {
        context?.apply {
            // Without notification permission, or when isUpsideDownCake holds, the service is not
            // started here; btnStart starts it after the notification permission is granted.
            if (permissionChecker.hasNotificationPermission() && !isUpsideDownCake()) serviceController?.startService()
            // Set before registering. It gates the unregister calls in onDestroyView and
            // onDestroy. Both receivers live with the view, so a view from the back stack
            // registers them again.
            isRegistered = true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Both receivers are NOT_EXPORTED, so only broadcasts from this app reach them.
                ContextCompat.registerReceiver(this, receiverChangeScreen, IntentFilter("ACTION_CHANGE_SCREEN"), ContextCompat.RECEIVER_NOT_EXPORTED)
                ContextCompat.registerReceiver(
                    this,
                    receiver,
                    IntentFilter("${packageName}.ACTION_STATUS_COUNTDOWN"),
                    ContextCompat.RECEIVER_NOT_EXPORTED
                )
            } else {
                // Before API 26 no export flag is passed.
                registerReceiver(receiverChangeScreen, IntentFilter("ACTION_CHANGE_SCREEN"))
                // The status action is prefixed with the package name; the screen-change action is
                // a bare string.
                registerReceiver(receiver, IntentFilter("${packageName}.ACTION_STATUS_COUNTDOWN"))
            }
        }
    }

    private fun initData() {
        binding.tvDetailAudio.text = getTextDetailAudio()
        binding.tvDetailVideo.text = getTextDetailVideo()
        binding.swKeepRecord.isChecked = MMKVUtils.getKeepWhenClose()
        binding.swNoiseReduce.isChecked = MMKVUtils.getEnableNoiseReduction()
        // The shown folder is the public directory named by RecordManager.PARENT_DIRECTORY with
        // "/ScreenRecorder/" appended.
        binding.tvSaveAddress.text =
            Environment.getExternalStoragePublicDirectory(RecordManager.PARENT_DIRECTORY)
                .toString() + File.separator + "ScreenRecorder" + File.separator

        // The switch shows on only when the preference and RECORD_AUDIO are both present; the
        // stored value itself is left unchanged.
        binding.swRecord.isChecked = MMKVUtils.getEnableMicSound() && permissionChecker.hasRecordPermission()
        binding.swFabBubble.isChecked =
            MMKVUtils.getEnableFab() && permissionChecker.hasOverlayPermission()

        // 0 means off; any other value n is shown as "ns", so 5 shows "5s".
        val timeCountDown = MMKVUtils.getTimeCountDown()
        binding.tvTimeCountdown.text =
            if (timeCountDown == 0) resources.getString(R.string.off) else "${timeCountDown}s"
    }

    private fun getTextDetailVideo(): String {
        // Example: resolution 1080, bit rate 8000000 and fps 30 give "1080P, 8 Mbps, 30 FPS";
        // integer division turns 2500000 into "2 Mbps", and bit rate 0 shows "Auto".
        return listOf(
            "${MMKVUtils.getResolution()}P",
            if (MMKVUtils.getBitRate() == 0) "Auto" else "${MMKVUtils.getBitRate() / 1000000} Mbps",
            "${MMKVUtils.getFpsCurrent()} FPS",
        ).joinToString(", ")
    }

    private fun getTextDetailAudio(): String {
        // With a null context the check is false and the text is built from preferences; with no
        // sources enabled the result is an empty string.
        if (context != null && !requireContext().hasPermission(
                arrayOf(Manifest.permission.RECORD_AUDIO)
            )
        ) return context?.resources?.getString(R.string.need_permission) ?: "Need permission"
        else {
            val items = ArrayList<String>()
            if (MMKVUtils.getEnableAppSound()) items.add("App")
            if (MMKVUtils.getEnableMicSound()) items.add("Mic")
            // Both sources on gives "App, Mic".
            return items.joinToString(", ")
        }
    }

    private fun initToolbar() {
        binding.toolbar.applyEvent(this)
    }

    private fun initEvent() {
        // Each navigation row shows an interstitial first and navigates only in its callback,
        // through safeNav from homeFragment.
        binding.viewVideo.setOnPreventDoubleClick {
            AdmobInter.show(
                "interChung",
                true,
                false,
                true,
                200L,
                callback = {
                    AdmobInter.updateTimeDelay(Constants.timeDelayShowAds + 2000)
                    val action =
                        HomeFragmentDirections.actionHomeFragmentToMediaFragment(MediaType.VIDEO)
                    safeNav(R.id.homeFragment, action)
                }
            )

        }
        // Same flow as the video row, passing MediaType.PHOTO to the media screen.
        binding.viewPhoto.setOnPreventDoubleClick {
            AdmobInter.show(
                "interChung",
                true,
                false,
                true,
                200L,
                callback = {
                    AdmobInter.updateTimeDelay(Constants.timeDelayShowAds + 2000)
                    val action =
                        HomeFragmentDirections.actionHomeFragmentToMediaFragment(MediaType.PHOTO)
                    safeNav(R.id.homeFragment, action)
                }
            )
        }

        // The preference is stored before the permission check, so turning it on without overlay
        // permission saves true and opens the dialog; launchWithSwitch later sets the switch and
        // preference to the real permission state.
        binding.swFabBubble.setOnCheckedChangeListener { _, isChecked ->
            MMKVUtils.setEnableFab(isChecked)
            if (Settings.canDrawOverlays(context)) {
                serviceController?.startEnableFab(isChecked)
            } else if (isChecked) {
                typeClick = 0
                dialogOverlay.show(childFragmentManager)
            }
        }
        // The countdown dialog needs overlay permission; without it the dialog asks first, and
        // launch opens the countdown dialog when the settings screen returns RESULT_OK.
        binding.viewCountdown.setOnPreventDoubleClick {
            if (Settings.canDrawOverlays(context)) {
                CountdownTimeDialog().apply {
                    onClickSave = {
                        binding.tvTimeCountdown.text = if (it == 0) resources.getString(
                            R.string.off
                        ) else "${it}s"
                    }
                }.show(childFragmentManager)
            } else {
                typeClick = 1
                dialogOverlay.show(childFragmentManager)
            }
        }
        binding.viewLanguage.setOnPreventDoubleClick {
            // Set before the interstitial, so the flag is already up when navigation happens in
            // the callback.
            Constants.isFromSetting = true
            AdmobInter.show(
                "interChung",
                true,
                false,
                true,
                200L,
                callback = {
                    AdmobInter.updateTimeDelay(Constants.timeDelayShowAds + 2000)
                    safeNav(R.id.homeFragment, R.id.action_homeFragment_to_languageFragment)
                }
            )
        }
        binding.viewAudioSettings.setOnPreventDoubleClick {
            AdmobInter.show(
                "interChung",
                true,
                false,
                true,
                200L,
                callback = {
                    AdmobInter.updateTimeDelay(Constants.timeDelayShowAds + 2000)
                    safeNav(
                        R.id.homeFragment, R.id.action_homeFragment_to_audioSettingsFragment
                    )
                }
            )
        }
        // Unlike the other rows, this callback does not call updateTimeDelay.
        binding.viewVideoSettings.setOnPreventDoubleClick {
            AdmobInter.show(
                "interChung",
                true,
                false,
                true,
                200L,
                callback = {
                    safeNav(
                        R.id.homeFragment,
                        R.id.action_homeFragment_to_videoSettingsFragment
                    )
                }
            )
        }
        binding.swKeepRecord.setOnCheckedChangeListener { _, isChecked -> MMKVUtils.setKeepWhenClose(isChecked) }
        binding.swNoiseReduce.setOnCheckedChangeListener { _, isChecked -> MMKVUtils.setEnableNoiseReduction(isChecked) }
        // Stored at once, like its siblings; turning it on without RECORD_AUDIO asks for it, and a
        // refusal turns it back off.
        binding.swRecord.setOnCheckedChangeListener { buttonView, isChecked ->
            MMKVUtils.setEnableMicSound(isChecked)
            // The text is refreshed at once and again after a grant, because getTextDetailAudio
            // returns the need-permission text until RECORD_AUDIO is held.
            binding.tvDetailAudio.text = getTextDetailAudio()
            if (isChecked && !permissionChecker.hasRecordPermission())
                askPermissions(listOf(Manifest.permission.RECORD_AUDIO)) { isGranted ->
                    if (isGranted) binding.tvDetailAudio.text = getTextDetailAudio()
                    else buttonView.isChecked = false
                }
        }

        // 3000 ms passed to setOnPreventDoubleClick, a longer interval than the other controls
        // use.
        binding.btnStart.setOnPreventDoubleClick(3000) {
            if (permissionChecker.hasNotificationPermission()) {
                handleRecord()
            } else NotificationPermissionDialog().apply {
                onClickOk = {
                    askNotification { isGranted ->
                        if (isGranted) Handler(Looper.getMainLooper()).postDelayed({
                            serviceController?.startService()
                            handleRecord()
                        }, 200)
                    }
                }
            }.show(childFragmentManager)
        }
    }

    /**
     * Without storage permission it asks, and on a grant it retries itself after 150 ms and checks
     * again; a refusal ends the chain. With permission it toggles: START stops recording, and any
     * other state starts it.
     */
    internal fun handleRecord() {
        if (!permissionChecker.hasStoragePermission()) askStoragePermission { isGranted ->
            if (isGranted) Handler(Looper.getMainLooper()).postDelayed({ handleRecord() }, 150)
        } else {
            context?.let {
                if (RecordManager.getInstance(it).stateRecord().value == TypeStatusRecord.START) {
                    serviceController?.stopRecording(false)
                } else serviceController?.startRecording(false)
            }
        }
    }

    /**
     * Registered as a property initializer, so the launcher exists before the fragment is created,
     * as the Activity Result API requires.
     */
    private val launch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                CountdownTimeDialog().apply {
                    onClickSave = {
                        binding.tvTimeCountdown.text = if (it == 0) resources.getString(
                            R.string.off
                        ) else "${it}s"
                    }
                }.show(childFragmentManager)
            }
        }

    /**
     * The result code is ignored; the switch and preference are both set from the current overlay
     * permission. Setting the switch also runs its listener.
     */
    private val launchWithSwitch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            binding.swFabBubble.isChecked = Settings.canDrawOverlays(context)
            MMKVUtils.setEnableFab(Settings.canDrawOverlays(context))
            // After the line above, getEnableFab equals canDrawOverlays, so this depends only on
            // the permission.
            if (Settings.canDrawOverlays(context) && MMKVUtils.getEnableFab()) {
                serviceController?.startEnableFab(true)
            }
        }

    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // From the first status broadcast on, onResume stops overwriting this view's status
            // views from RecordManager.
            this@HomeFragment.isGetStatus = true
            // A missing extra or an unknown value changes no views; only isGetStatus is set.
            when (intent.extras?.getString("EXTRA_STATUS_COUNTDOWN")) {
                "STATUS_COUNTDOWN_START" -> {
                    // During the countdown the start control is disabled and the label already
                    // reads stop.
                    binding.btnStart.isEnabled = false
                    binding.toolbar.setEnableRecord(false)
                    binding.tvStatusRecord.text = context.resources.getString(R.string.stop_record)
                    binding.imgStatusRecord.setImageResource(R.drawable.ic_stop_record)
                }

                "STATUS_STOP_RECORDING" -> {
                    // A stopped recording re-enables the controls and restores the start label and
                    // dot icon.
                    binding.btnStart.isEnabled = true
                    binding.toolbar.setEnableRecord(true)
                    binding.tvStatusRecord.text = context.resources.getString(R.string.start_record)
                    binding.imgStatusRecord.setImageResource(R.drawable.ic_dot_record)
                }

                "STATUS_COUNTDOWN_STOP" -> {
                    // When the countdown ends, the controls are re-enabled but the stop label
                    // stays.
                    binding.btnStart.isEnabled = true
                    binding.toolbar.setEnableRecord(true)
                    binding.tvStatusRecord.text = context.resources.getString(R.string.stop_record)
                    binding.imgStatusRecord.setImageResource(R.drawable.ic_stop_record)
                }
            }
        }
    }

    private val receiverChangeScreen: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Only TYPE_SCREEN_SETTING is handled; it opens the same settings screen as
            // onClickSetting.
            when (intent.extras?.getString("EXTRA_TYPE_SCREEN")) {
                "TYPE_SCREEN_SETTING" -> {
                    safeNav(R.id.homeFragment, R.id.action_homeFragment_to_settingsFragment)
                }
            }
        }
    }

    override fun onClickRecord(view: View) {
        handleRecord()
    }

    override fun onClickSetting(view: View) {
        safeNav(R.id.homeFragment, R.id.action_homeFragment_to_settingsFragment)
    }

    override fun observeData() {
    }

    override fun onBackPressed(): Boolean = true
    override fun onResume() {
        super.onResume()
        // Runs on every resume, but changes views only until the first status broadcast.
        initViewRecord()
    }

    private fun initViewRecord() {
        // Only START and STOP change the views; any other state leaves the label and icon as they
        // are.
        if (!isGetStatus) context?.let {
            if (RecordManager.getInstance(it).stateRecord().value == TypeStatusRecord.START) {
                binding.tvStatusRecord.text = it.resources.getString(R.string.stop_record)
                binding.imgStatusRecord.setImageResource(R.drawable.ic_stop_record)
            }
            if (RecordManager.getInstance(it).stateRecord().value == TypeStatusRecord.STOP) {
                binding.tvStatusRecord.text = it.resources.getString(R.string.start_record)
                binding.imgStatusRecord.setImageResource(R.drawable.ic_dot_record)
            }
        }

    }

    // 0: overlay permission asked from the bubble switch, 1: from the countdown row
    private var typeClick = 0

    /**
     * Both receivers touch this view, so they are unregistered with it. The next view reads the
     * state from RecordManager again until a status broadcast comes.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the next view shows RecordManager's state until a broadcast arrives.
        isGetStatus = false
        if (isRegistered) {
            // Unregistering a receiver that is not registered throws IllegalArgumentException.
            // runCatching absorbs it, as onDestroy may unregister both a second time.
            kotlin.runCatching {
                context?.unregisterReceiver(receiverChangeScreen)
                context?.unregisterReceiver(receiver)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        if (isRegistered) {
            kotlin.runCatching {
                context?.unregisterReceiver(receiver)
                context?.unregisterReceiver(receiverChangeScreen)
            }
        }
    }


}
