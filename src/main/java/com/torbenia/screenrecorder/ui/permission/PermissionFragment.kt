/*
 * Shows one switch per permission (notification, overlay, audio, storage) that starts checked when
 * the permission is held and is locked once granted. Turning a switch on requests that permission,
 * and the result callback writes the grant back into the switch's checked and enabled state. The
 * Next button works through the missing permissions in a fixed order and goes home only when none
 * is missing, while Not Now goes home at once. Overlay access is granted in system settings, and
 * the return from that screen refreshes the overlay switch.
 */
package com.torbenia.screenrecorder.ui.permission

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.torbenia.screenrecorder.R
import com.torbenia.screenrecorder.databinding.FragmentPermissionBinding
import com.torbenia.screenrecorder.engine.permision.PermissionCheck
import com.torbenia.screenrecorder.engine.permision.PermissionChecker
import com.torbenia.screenrecorder.extenstion.askNotification
import com.torbenia.screenrecorder.extenstion.askRecordAudio
import com.torbenia.screenrecorder.extenstion.askStoragePermission
import com.torbenia.screenrecorder.extenstion.beGone
import com.torbenia.screenrecorder.extenstion.setOnPreventDoubleClick
import com.torbenia.screenrecorder.ui.base.BaseFragment
import com.torbenia.screenrecorder.ui.dialog.OverlayPermissionDialog

class PermissionFragment : BaseFragment<FragmentPermissionBinding>() {

    /**
     * Created on first use. OK opens the overlay settings page for this package through
     * launchWithSwitch. Closing the dialog unchecks the switch, so it does not show a grant that
     * has not happened, and turning it on again can reopen the dialog.
     */
    private val dialogOverlay: OverlayPermissionDialog by lazy {
        OverlayPermissionDialog().apply {
            onClickOk = {
                val intent = Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:${context?.packageName}")
                )
                launchWithSwitch.launch(intent)
            }
            onClose = {
                binding.swFab.isChecked = false
            }
        }
    }
    private val permissionChecker: PermissionChecker by lazy {
        PermissionCheck(requireContext())
    }
    /**
     * Registered as a property initializer so it exists before the fragment is created, as the
     * Activity Result API requires. The callback ignores the result code and reads canDrawOverlays
     * again, because the settings screen returns no usable grant result.
     */
    private val launchWithSwitch: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            binding.swFab.isChecked = Settings.canDrawOverlays(context)
            binding.swFab.isEnabled = !Settings.canDrawOverlays(context)
        }

    override fun onBackPressed(): Boolean {
        return true
    }

    override fun layoutRes(): Int = R.layout.fragment_permission

    override fun initView() {
        initData()
        initEvent()
    }

    private fun initData() {
        // Below API 33 the notification row is hidden, but its switch is still set from the
        // checker below.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            binding.viewNotification.beGone()
        }
        // Each switch follows the same rule: checked means granted, and enabled means not yet
        // granted, so a granted switch cannot be turned off here.
        binding.swNotification.isChecked = permissionChecker.hasNotificationPermission()
        binding.swNotification.isEnabled = !permissionChecker.hasNotificationPermission()

        binding.swFab.isChecked = Settings.canDrawOverlays(context)
        binding.swFab.isEnabled = !Settings.canDrawOverlays(context)

        binding.swAudio.isChecked = permissionChecker.hasRecordPermission()
        binding.swAudio.isEnabled = !permissionChecker.hasRecordPermission()

        binding.swStorage.isChecked = permissionChecker.hasStoragePermission()
        binding.swStorage.isEnabled = !permissionChecker.hasStoragePermission()

    }

    @SuppressLint("UseSwitchCompatOrMaterialCode")
    private fun initEvent() {
        // These listeners also fire when code sets isChecked. The guard on isChecked and the
        // missing grant keeps a callback that writes false or true from starting another request.
        binding.swNotification.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!permissionChecker.hasNotificationPermission() && isChecked)
                askNotification {
                    binding.swNotification.isChecked = it
                    binding.swNotification.isEnabled = !it
                }

        }
        binding.swFab.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!Settings.canDrawOverlays(context) && isChecked && !dialogOverlay.isAdded) {
                dialogOverlay.show(childFragmentManager)
            }
        }

        binding.swStorage.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!permissionChecker.hasStoragePermission() && isChecked)
                askStoragePermission {
                    binding.swStorage.isChecked = it
                    binding.swStorage.isEnabled = !it
                }
        }

        binding.swAudio.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!permissionChecker.hasRecordPermission() && isChecked)
                askRecordAudio { binding.swAudio.isChecked = it
                    binding.swAudio.isEnabled = !it}
        }
        binding.btnNext.setOnPreventDoubleClick {
            handleNext()
        }

        binding.btnNotNow.setOnPreventDoubleClick {
            navToHome()
        }

    }

    /**
     * Each press handles at most one permission, taken in this order. For example, with
     * notifications granted but audio missing, the first press asks for audio. Only a press with
     * all four granted navigates home.
     */
    private fun handleNext() {
        when {
            !permissionChecker.hasNotificationPermission() -> {
                askNotification {
                    binding.swNotification.isChecked = it
                    binding.swNotification.isEnabled = !it
                }
            }
            !permissionChecker.hasRecordPermission() -> {
                askRecordAudio {
                    binding.swAudio.isChecked = it
                    binding.swAudio.isEnabled = !it
                }
            }
            !permissionChecker.hasStoragePermission() -> {
                askStoragePermission {
                    binding.swStorage.isChecked = it
                    binding.swStorage.isEnabled = !it
                }
            }
            // Unlike the switch, this branch skips the explanatory dialog and opens the settings
            // screen directly. Its result updates swFab through launchWithSwitch.
            !permissionChecker.hasOverlayPermission() -> {
                val intent = Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:${context?.packageName}")
                )
                launchWithSwitch.launch(intent)
            }
            else -> navToHome()
        }
    }

    override fun observeData() {

    }

    private fun navToHome() {
        safeNav(R.id.permissionFragment, R.id.action_permissionFragment_to_homeFragment)
    }

}
