/*
 * Shows a just-captured screenshot in a PreviewCaptureDialog hosted by this activity and turns the
 * dialog's share, delete, full-screen and close buttons into actions. Deletion goes through
 * FileUtils.deleteFile with the result launcher below. Close, full screen and each deletion
 * callback end with finish, so the activity goes away with the dialog.
 */
package com.torbenia.screenrecorder.ui.detail.overlay

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.torbenia.screenrecorder.R
import com.torbenia.screenrecorder.data.models.MediaModel
import com.torbenia.screenrecorder.extenstion.shareImageFile
import com.torbenia.screenrecorder.extenstion.toast
import com.torbenia.screenrecorder.ui.detail.DetailMediaActivity
import com.torbenia.screenrecorder.ui.dialog.PreviewCaptureDialog
import com.torbenia.screenrecorder.utils.FileUtils
import java.io.File

class PreviewCaptureActivity : AppCompatActivity() {
    /** After a recreation the restored dialog takes the callbacks, so no second one is shown. */
    private val dialogCapture : PreviewCaptureDialog by lazy {
        (supportFragmentManager.findFragmentByTag(PreviewCaptureDialog::class.java.simpleName) as? PreviewCaptureDialog
            ?: PreviewCaptureDialog()).apply {
            onClickShare = { path ->
                if (path != null) {
                    // Sharing uses the dialog's context, so if the dialog is no longer attached
                    // nothing is shared.
                    context?.run {
                        shareImageFile(packageName, path)
                    }
                }
            }

            onClickDelete = { path ->
                handleDelete(path)

            }

            onClickFullScreen = { path ->
                startActivity(
                    Intent(context, DetailMediaActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        putExtra("EXTRA_TYPE_SCREEN", "TYPE_DETAIL_SCREEN")
                        putExtra("EXTRA_SCREENSHOT_PATH_TO_PREVIEW", path)
                        // With a null path only the screen type and a null path are sent; with a
                        // path, a photo MediaModel built from the file's current name, size and
                        // modification time is also attached.
                        path?.let { File(it) }?.let {
                            putExtra("EXTRA_MODEL_TO_PREVIEW", MediaModel(
                                name = it.name, uri = Uri.fromFile(it).toString(), path = it.path,
                                timeCreated = it.lastModified(), size = it.length(),
                                typeFile = MediaModel.PHOTO, duration = null
                            ))
                        }
                    }
                )
                finish()
            }

            onClickClose = {
                finish()
            }
        }
    }

    /**
     * Registered as a field so it exists before the activity starts, as the Activity Result API
     * requires. Only RESULT_OK shows the toast and finishes after 100 ms, so any other result
     * leaves the dialog open.
     */
    private val launchIntent =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                toast(R.string.delete_successfully)
                Handler(Looper.getMainLooper()).postDelayed({
                    finish()
                }, 100)
            }
        }

    internal fun handleDelete(path: String?) {
        // A null path does nothing and leaves the activity open, while success and failure both
        // close it after 200 ms.
        if (path != null) {
            FileUtils.deleteFile(
                context = this,
                filePath = path,
                launchIntent = launchIntent,
                onSuccess = {
                    Handler(Looper.getMainLooper()).postDelayed({
                        finish()
                    }, 200)
                },
                onFailed = {
                    Handler(Looper.getMainLooper()).postDelayed({
                        finish()
                    }, 200)
                }
            )
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialogCapture.setPath(intent.extras?.getString("EXTRA_SCREENSHOT_PATH"))
        // setPath runs first so a new or restored dialog gets the current path, and isAdded stops
        // a second show when the fragment manager already holds the dialog.
        if (!dialogCapture.isAdded)
            dialogCapture.show(supportFragmentManager)
    }


}
