/*
 * Shows one screenshot or recording full screen, choosing image or video by the file extension of
 * a path taken from the intent extras, and offers rename, share, delete and playback controls.
 * initView reads the extras, loads either a Glide image or an ExoPlayer video, and wires every
 * click listener. The path field, the player and two main-thread handlers are shared by these
 * callbacks: one handler hides the overlay after 5 seconds idle, the other polls the playback
 * position to drive the seekbar. Rename and delete go through FileUtils, which is handed the two
 * result launchers registered as fields; onDestroy cancels pending callbacks and releases the
 * player.
 */
package com.torbenia.screenrecorder.ui.detail

import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import com.bumptech.glide.Glide
import com.torbenia.screenrecorder.R
import com.torbenia.screenrecorder.data.models.MediaModel
import com.torbenia.screenrecorder.databinding.ActivityDetailMediaBinding
import com.torbenia.screenrecorder.extenstion.beGone
import com.torbenia.screenrecorder.extenstion.beVisible
import com.torbenia.screenrecorder.extenstion.setOnPreventDoubleClick
import com.torbenia.screenrecorder.extenstion.shareImageFile
import com.torbenia.screenrecorder.extenstion.toTimeString
import com.torbenia.screenrecorder.extenstion.toast
import com.torbenia.screenrecorder.ui.base.BaseActivity
import com.torbenia.screenrecorder.ui.dialog.DeleteDialog
import com.torbenia.screenrecorder.ui.dialog.RenameDialog
import com.torbenia.screenrecorder.ui.main.MainActivity
import com.torbenia.screenrecorder.utils.FileUtils
import com.torbenia.screenrecorder.utils.visibleAnimAlpha
import java.io.File

class DetailMediaActivity : BaseActivity<ActivityDetailMediaBinding>() {

    /**
     * Current file path; rename callbacks overwrite it, so later share, delete and rename act on
     * the new name.
     */
    internal var path: String? = null
    private var modelCurrent: MediaModel? = null
    private var typeScreen: String = ""
    private var exoPlayer: ExoPlayer? = null
    /**
     * Filled by FileUtils.renameFile through onResultDestFile and read by launchEditFile when its
     * intent sender result arrives, so it must be set before that result comes back.
     */
    internal var destFile: File? = null

    /**
     * Carries only the overlay-hiding runnable; every reschedule removes the pending copy first so
     * the 5000 ms countdown restarts instead of stacking.
     */
    private val handler = Handler(Looper.getMainLooper())

    // Hides the header and playback controls after a period of inactivity
    private val runnable = Runnable {
        binding.viewHeader.visibleAnimAlpha(false)
        binding.viewController.visibleAnimAlpha(false)
        binding.viewDuration.visibleAnimAlpha(false)
    }

    private val handlerProgress = Handler(Looper.getMainLooper())
    /**
     * Copies the player position into the elapsed label and seekbar, both in milliseconds, and
     * reposts itself only while playing, so pausing ends the loop until onIsPlayingChanged or
     * STATE_READY restarts it.
     */
    private val runnableProgress = Runnable {
        binding.tvStart.text = exoPlayer?.let { it.currentPosition.toTimeString() }
        binding.seekbarDuration.progress = exoPlayer?.currentPosition?.toInt() ?: 0
        if (exoPlayer?.isPlaying == true) {
            setProgressVideo()
        }
    }

    /**
     * A 10 ms delay gives roughly 100 position updates per second while the video plays.
     */
    private fun setProgressVideo() {
        handlerProgress.postDelayed(runnableProgress, 10L)
    }

    override fun observeData() {

    }

    override fun initView() {
        // Starts the idle timer as soon as the screen opens, so the overlay fades after 5 seconds
        // without a tap.
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, 5000)

        val bundle = intent.extras
        if (bundle != null) {
            val extraTypeScreen = bundle.getString("EXTRA_TYPE_SCREEN")
            if (extraTypeScreen != null) {
                typeScreen = extraTypeScreen
            }
            path = bundle.getString("EXTRA_SCREENSHOT_PATH_TO_PREVIEW")
            // API 33 and up has the typed getParcelable overload; older releases only have the
            // untyped one.
            modelCurrent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable<MediaModel>(
                    "EXTRA_MODEL_TO_PREVIEW", MediaModel::class.java
                )
            } else {
                @Suppress("DEPRECATION") bundle.getParcelable<MediaModel>(
                    "EXTRA_MODEL_TO_PREVIEW"
                )
            }

            path?.let {
                // The extension is the text after the last dot, e.g. "/x/shot.png" gives "png"; a
                // path with no dot yields the whole path as its one part.
                val pathParts = it.split(".")
                val type = FileUtils.isImage(pathParts.last())
                // Images have no playback, so the controller and duration views are hidden and no
                // player is built, leaving exoPlayer null.
                if (type == MediaModel.IS_IMAGE) {
                    Glide.with(binding.imgPath).load(it).into(binding.imgPath)
                    binding.videoView.beGone()
                    binding.imgPath.beVisible()

                    binding.viewController.beGone()
                    binding.viewDuration.beGone()
                } else {
                    binding.videoView.beVisible()
                    binding.imgPath.beGone()
                    binding.viewController.beVisible()
                    binding.viewDuration.beVisible()
                    setUpVideo(it)

                }

                binding.tvTitle.text = File(it).name
            }
        }

        binding.btnBack.setOnPreventDoubleClick {
            handleBack()
        }

        binding.btnEdit.setOnPreventDoubleClick {
            // Without a path the rename dialog is not opened at all.
            val currentPath = path ?: return@setOnPreventDoubleClick
            val dialogRename = RenameDialog()
            dialogRename.onClickSave = onClickSave@{ newName ->
                val context = dialogRename.context ?: return@onClickSave
                // The file is scanned first so that its content uri is known before renaming
                val onScanCompleted = MediaScannerConnection.OnScanCompletedListener { scannedPath, scannedUri ->
                    runOnUiThread {
                        if (scannedPath != null) {
                            val pathParts = scannedPath.split(".")
                            val oldFile = File(scannedPath)
                            // Example: scannedPath "/sd/Movies/a.mp4" and newName "b" give
                            // "/sd/Movies/b.mp4", keeping the old extension.
                            val newPath = "${oldFile.parentFile?.absolutePath}${File.separator}${newName}.${pathParts.last()}"
                            // Passes the scanned content uri and both paths; onRenameSuccess
                            // updates the title and path field with the name FileUtils settled on,
                            // while a rename that needs launchEditFile hands its target back
                            // through onResultDestFile.
                            FileUtils.renameFile(context,
                                scannedUri,
                                scannedPath,
                                newPath,
                                launchIntent = launchEditFile,
                                onResultDestFile = {
                                    destFile = it
                                },
                                onRenameFailed = {
                                    context.toast("Rename failed")
                                },
                                onRenameSuccess = { _, _, validName ->
                                    binding.tvTitle.text = validName
                                    val modifyPath =
                                        currentPath.replace(File(currentPath).name, validName)
                                    path = File(modifyPath).absolutePath
                                    context.toast("Rename successfully")
                                })
                        }
                    }
                }
                // Null mime types let the scanner infer the type; the listener wraps its work in
                // runOnUiThread so the view and field updates run on the main thread.
                MediaScannerConnection.scanFile(
                    context, arrayOf(currentPath), null, onScanCompleted
                )
            }
            // Prefills the dialog with the full file name, extension included.
            dialogRename.setName(File(currentPath).name)
            // Guards against showing the same dialog fragment twice.
            if (!dialogRename.isAdded) {
                dialogRename.show(supportFragmentManager)
            }
        }

        binding.btnShare.setOnPreventDoubleClick {
            path?.let {
                // The same share call is used for both images and videos.
                shareImageFile(packageName, it)
            }
        }

        binding.btnDelete.setOnPreventDoubleClick {
            if (path != null) {
                val dialog = DeleteDialog()
                // The lambda reads path when Delete is tapped, so a rename done meanwhile is
                // respected.
                dialog.onClickDelete = {
                    handleDelete(path)
                }
                val pathParts = path!!.split(".")
                // The dialog title follows the same extension test used in initView.
                if (FileUtils.isImage(pathParts.last()) == MediaModel.IS_IMAGE) {
                    dialog.setTitle(resources.getString(R.string.delete_photo))
                } else {
                    dialog.setTitle(resources.getString(R.string.delete_this_video))
                }
                if (!dialog.isAdded) {
                    dialog.show(supportFragmentManager)
                }
            } else {
                toast(R.string.file_not_found)
            }
        }

        binding.videoView.setOnPreventDoubleClick {
            val enableVisible = !(binding.viewHeader.visibility == View.VISIBLE)
            binding.viewHeader.visibleAnimAlpha(enableVisible)
        }
        // Passes a 300 ms interval to setOnPreventDoubleClick for the image tap.
        binding.imgPath.setOnPreventDoubleClick(300L) {
            val enableVisible = !(binding.viewHeader.visibility == View.VISIBLE)
            binding.viewHeader.visibleAnimAlpha(enableVisible)
        }

        // Only toggles the player; the icon change comes from onIsPlayingChanged.
        binding.btnPlay.setOnPreventDoubleClick {
            if (exoPlayer?.isPlaying == true) {
                exoPlayer?.pause()
            } else {
                exoPlayer?.play()
            }
        }

        binding.btnRewind.setOnPreventDoubleClick {
            // Steps 5000 ms back from the current position; fast forward below steps 5000 ms
            // ahead.
            exoPlayer?.let { it.seekTo(it.currentPosition - 5000L) }
        }

        binding.btnFastForward.setOnPreventDoubleClick {
            exoPlayer?.let { it.seekTo(it.currentPosition + 5000L) }
        }

        // Shows or hides all three overlay views together and restarts the idle timer so a
        // revealed overlay fades again after 5 seconds.
        binding.videoView.setOnPreventDoubleClick {
            val enableVisible = !(binding.viewHeader.visibility == View.VISIBLE)
            binding.viewHeader.visibleAnimAlpha(enableVisible)
            binding.viewController.visibleAnimAlpha(enableVisible)
            binding.viewDuration.visibleAnimAlpha(enableVisible)

            handler.removeCallbacks(runnable)
            handler.postDelayed(runnable, 5000)
        }
        initEventProgress()
    }

    private fun initEventProgress() {
        binding.seekbarDuration.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Position updates from runnableProgress arrive with fromUser false, so only drags
                // seek; pausing stops the polling loop from pulling the thumb back mid-drag.
                if (fromUser) {
                    exoPlayer?.pause()
                    exoPlayer?.seekTo(progress.toLong())
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            // Resumes when the drag ends, which also restarts the progress loop via
            // onIsPlayingChanged.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                exoPlayer?.play()
            }

        })
    }

    /**
     * Returns to MainActivity on its home screen; CLEAR_TASK together with NEW_TASK-less start
     * clears the back stack behind it, and finish closes this screen.
     */
    private fun handleBack() {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("EXTRA_TYPE_SCREEN", "TYPE_SCREEN_HOME")
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    private fun setUpVideo(path: String) {
        // Decoder fallback lets playback try another decoder when the first one fails to
        // initialise.
        val rendererFactory = DefaultRenderersFactory(this)
            .setEnableDecoderFallback(true)
        exoPlayer = ExoPlayer.Builder(this).setRenderersFactory(rendererFactory).build()
        exoPlayer?.playWhenReady = true
        binding.videoView.player = exoPlayer

        val mediaItem = MediaItem.fromUri(Uri.parse(path))

        exoPlayer?.setMediaItem(mediaItem)
        exoPlayer?.seekTo(0)
        exoPlayer?.playWhenReady = true
        // REPEAT_MODE_ONE loops the single item endlessly, so playback never reaches an ended
        // state.
        exoPlayer?.repeatMode = Player.REPEAT_MODE_ONE
        exoPlayer?.prepare()
        binding.videoView.player = exoPlayer
        exoPlayer?.addListener(object : Player.Listener {
            // The play icon and progress loop follow the playing state, and any change restarts
            // the 5 second idle timer.
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)
                if (isPlaying) {
                    binding.imgPlay.setImageResource(R.drawable.ic_pause_video)
                    setProgressVideo()
                } else {
                    binding.imgPlay.setImageResource(R.drawable.ic_play_video)
                }
                handler.removeCallbacks(runnable)
                handler.postDelayed(runnable, 5000)
            }

            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                // Duration is only known once READY; setting the seekbar max in milliseconds keeps
                // it in the same unit as seekTo and currentPosition.
                if (playbackState == Player.STATE_READY) {
                    binding.tvDuration.text = exoPlayer?.let { it.duration.toTimeString() }
                    binding.seekbarDuration.max = exoPlayer?.duration?.toInt() ?: 0
                    setProgressVideo()
                }
            }

        })

        exoPlayer?.play()
    }

    /**
     * Pauses with the activity and resumes on return; for images exoPlayer is null and these do
     * nothing.
     */
    override fun onPause() {
        super.onPause()
        exoPlayer?.pause()
    }

    override fun onResume() {
        super.onResume()
        exoPlayer?.play()
    }

    /**
     * Removing both runnables stops them from touching the binding or the player after release;
     * nulling the field makes later calls no-ops.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(runnable)
        handlerProgress.removeCallbacks(runnableProgress)
        exoPlayer?.stop()
        exoPlayer?.release()
        exoPlayer = null
    }

    /**
     * Both outcomes return to the main screen after 200 ms; a null path does nothing.
     */
    internal fun handleDelete(path: String?) {
        if (path != null) {
            FileUtils.deleteFile(
                this,
                path,
                launchIntent = launchIntent,
                onSuccess = {
                    Handler(Looper.getMainLooper()).postDelayed({
                        handleBack()
                    }, 200)
                },
                onFailed = {
                    Handler(Looper.getMainLooper()).postDelayed({
                        handleBack()
                    }, 200)
                })
        }
    }

    /**
     * Handles the intent sender result that FileUtils.deleteFile may launch; only RESULT_OK shows
     * the success toast and navigates back after 100 ms, while a cancel keeps this screen open.
     */
    private val launchIntent =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            if (it.resultCode == RESULT_OK) {
                toast(R.string.delete_successfully)
                Handler(Looper.getMainLooper()).postDelayed({
                    handleBack()
                }, 100)
            }
        }

    /**
     * On RESULT_OK, moves the file to destFile with File.renameTo; it needs both destFile and
     * modelCurrent, and falls back to the model's path when path is null.
     */
    internal val launchEditFile =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            val dest = destFile
            val model = modelCurrent
            if (it.resultCode == RESULT_OK && dest != null && model != null) {
                // Moves the file at the current path, which an earlier rename may have changed.
                val file = File(path ?: model.path)
                if (file.renameTo(dest)) {
                    // The title shows the part of the new path after its last "/".
                    binding.tvTitle.text = dest.absolutePath.substringAfterLast("/")
                    path = dest.absolutePath
                    toast("Rename successfully")

                    toast(R.string.rename_successfully)
                } else {
                    toast(R.string.failed_to_rename)
                }
            }
        }

    /**
     * Supplies the layout that BaseActivity inflates into the binding.
     */
    override fun layoutRes(): Int {
        return R.layout.activity_detail_media
    }
}
