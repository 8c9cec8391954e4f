/*
 * Shows one screenshot or recording, given as a file path in the fragment arguments. Images are
 * loaded with Glide, and anything else plays as a looping video in an ExoPlayer bound to the
 * layout's player view. initView reads the arguments, picks image or video mode from the file
 * extension, then wires the seekbar, buttons and back handling. The path field is the state that
 * rename, share and delete all read, and the rename results update it. Two main-thread handlers
 * drive the UI: one hides the overlays five seconds after the last interaction, the other
 * refreshes the elapsed time and seekbar while the video plays.
 */
package com.torbenia.screenrecorder.ui.detail

import android.app.Activity
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import com.bumptech.glide.Glide
import com.torbenia.screenrecorder.R
import com.torbenia.screenrecorder.data.models.MediaModel
import com.torbenia.screenrecorder.databinding.FragmentDetailMediaBinding
import com.torbenia.screenrecorder.extenstion.beGone
import com.torbenia.screenrecorder.extenstion.beVisible
import com.torbenia.screenrecorder.extenstion.setOnPreventDoubleClick
import com.torbenia.screenrecorder.extenstion.shareImageFile
import com.torbenia.screenrecorder.extenstion.toTimeString
import com.torbenia.screenrecorder.extenstion.toast
import com.torbenia.screenrecorder.ui.base.BaseFragment
import com.torbenia.screenrecorder.ui.dialog.DeleteDialog
import com.torbenia.screenrecorder.ui.dialog.RenameDialog
import com.torbenia.screenrecorder.utils.FileUtils
import com.torbenia.screenrecorder.utils.visibleAnimAlpha
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DetailMediaFragment : BaseFragment<FragmentDetailMediaBinding>() {

    /**
     * True only when EXTRA_TYPE_SCREEN equals TYPE_DETAIL_SCREEN; both back paths then navigate to
     * home instead of popping the back stack.
     */
    private var startByService: Boolean = false
    /**
     * Stays null when the argument is missing, in which case nothing is loaded, edit and share do
     * nothing, and delete shows the file-not-found toast.
     */
    private var path: String? = null
    /**
     * Null in image mode and after onDestroy; every use goes through a safe call, so player
     * buttons and the seekbar do nothing without a player.
     */
    private var exoPlayer: ExoPlayer? = null
    /**
     * Set through onResultDestFile during a rename, so launchEditFile knows the target once the
     * system consent result comes back.
     */
    private var destFile: File? = null

    /**
     * Receives the result of the consent request that FileUtils.deleteFile may launch; only
     * RESULT_OK leaves the screen, so a cancelled request keeps the file shown.
     */
    private val launchIntent: ActivityResultLauncher<IntentSenderRequest> = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            context?.toast(R.string.delete_successfully)
            Handler(Looper.getMainLooper()).postDelayed({
                popBackStack(R.id.detailMediaFragment)
            }, 100)
        }
    }

    /**
     * Finishes a rename that needed user consent. On RESULT_OK it moves the file itself with
     * File.renameTo, using path and the destFile stored earlier by the rename flow.
     */
    val launchEditFile: ActivityResultLauncher<IntentSenderRequest> = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        if (result.resultCode != Activity.RESULT_OK || destFile == null || path == null) {
            return@registerForActivityResult
        }

        val oldFile = File(path!!)
        // renameTo reports failure by returning false, so this boolean alone picks the toast.
        val renameSuccess = oldFile.renameTo(destFile!!)

        if (renameSuccess) {
            // For example, a destFile of /sdcard/Movies/trip.mp4 sets the title to trip.mp4.
            val newName = destFile?.absolutePath?.substringAfterLast("/")
            context?.toast(R.string.rename_successfully)
            binding.tvTitle.text = newName
            // Updating path makes later share, delete and rename act on the renamed file.
            path = destFile?.absolutePath
            context?.toast("Rename successfully")
        } else {
            context?.toast(R.string.failed_to_rename)
        }
    }

    /**
     * Fades out header, controls and duration bar. Every interaction removes any pending post and
     * reposts it with a 5000 ms delay, so only the most recent interaction starts the countdown.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val runnable = Runnable {
        with(binding) {
            viewHeader.visibleAnimAlpha(false)
            viewController.visibleAnimAlpha(false)
            viewDuration.visibleAnimAlpha(false)
        }
    }

    private val handlerProgress = Handler(Looper.getMainLooper())
    /**
     * currentPosition is in milliseconds, and the seekbar max is set to the duration in
     * milliseconds. For example, at 65 s the label shows the time string for 65000 and progress
     * becomes 65000.
     */
    private val runnableProgress = Runnable {
        with(binding) {
            tvStart.text = exoPlayer?.currentPosition?.toTimeString()
            seekbarDuration.progress = exoPlayer?.currentPosition?.toInt() ?: 0

            // Keeps rescheduling itself while the video is playing
            if (exoPlayer?.isPlaying == true) {
                // Forms a polling loop about every 10 ms that ends once playback stops;
                // onIsPlayingChanged restarts it on the next play.
                setProgressVideo()
            }
        }
    }

    /**
     * Built lazily on the first edit tap and reused. onClickSave receives the new name without an
     * extension, and the rename waits for the media scan.
     */
    private val renameDialog by lazy {
        RenameDialog().apply {
            onClickSave = { newName ->
                path?.let {
                    // Scans the file first so the callback gets a MediaStore uri for it, which
                    // renameFile needs alongside the path. An error thrown in the coroutine shows
                    // the rename as failed.
                    context?.let { dialogContext ->
                        MediaScannerConnection.scanFile(
                            dialogContext,
                            arrayOf(it),
                            null
                        ) { path, uri ->
                            CoroutineScope(Dispatchers.Main + CoroutineExceptionHandler { _, _ -> dialogContext.toast(R.string.failed_to_rename) }).launch {
                                // The extension is the text after the last dot in the path. For
                                // example, /x/rec.mp4 renamed to trip gives destPath /x/trip.mp4.
                                path?.split(".")?.let { pathParts ->
                                    val destPath =
                                        "${File(path).parentFile?.absolutePath}${File.separator}${newName}.${pathParts.last()}"

                                    // launchEditFile is passed so renameFile can start a consent
                                    // request whose result that launcher completes; destFile must
                                    // already be set then, or the launcher returns early.
                                    // onRenameSuccess rebuilds path by replacing the old file name
                                    // inside the original path with the returned name.
                                    FileUtils.renameFile(
                                        context = dialogContext,
                                        originUri = uri,
                                        originPath = path,
                                        destPath = destPath,
                                        launchEditFile,
                                        onResultDestFile = { file ->
                                            destFile = file
                                        },
                                        onRenameFailed = {
                                            dialogContext.toast("Rename failed")
                                        },
                                        onRenameSuccess = { _, _, name ->
                                            binding.tvTitle.text = name
                                            this@DetailMediaFragment.path = File(
                                                it.replace(File(it).name, name)
                                            ).absolutePath

                                            dialogContext.toast("Rename successfully")
                                        },
                                    )
                                }
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Lazy like the rename dialog; initView sets its title by media type before it is ever shown.
     */
    private val deleteDialog by lazy {
        DeleteDialog().apply {
            onClickDelete = {
                path?.let {
                    // Reads path at click time, so a file renamed earlier on this screen is the
                    // one deleted.
                    handleDelete(it)
                }
            }
        }
    }


    override fun layoutRes(): Int = R.layout.fragment_detail_media

    /**
     * Started at once so the overlays fade after five seconds even if the user never touches the
     * screen.
     */
    override fun initView() {
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, 5000L)

        binding.tvTitle.isSelected = true

        path = arguments?.getString("EXTRA_SCREENSHOT_PATH_TO_PREVIEW")
        path?.let { pathCurrent ->
                val pathParts = pathCurrent.split(".")
                if (pathParts.isNotEmpty()) {
                    // String.split always returns at least one element, so last() is safe here and
                    // below. A path without a dot passes the whole path as the extension.
                    if (FileUtils.isImage(pathParts.last()) == MediaModel.IS_IMAGE) {
                        deleteDialog.setTitle(context?.resources?.getString(R.string.delete_photo))
                    } else {
                        deleteDialog.setTitle(context?.resources?.getString(R.string.delete_this_video))
                    }
                }

                binding.tvTitle.text = File(pathCurrent).name

                // Image mode hides the player and its controls; every other extension is treated
                // as video and builds the player.
                if (FileUtils.isImage(pathParts.last()) == MediaModel.IS_IMAGE) {
                    Glide.with(binding.imgDetail).load(pathCurrent).into(binding.imgDetail)
                    binding.videoView.beGone()
                    binding.imgDetail.beVisible()
                    binding.viewController.beGone()
                    binding.viewDuration.beGone()
                } else {
                    binding.videoView.beVisible()
                    binding.imgDetail.beGone()
                    binding.viewController.beVisible()
                    binding.viewDuration.beVisible()
                    setUpVideo()
                }
            }

        val typeScreen = arguments?.getString("EXTRA_TYPE_SCREEN")
        // Read after the media setup but before handleBack, whose listeners test this flag.
        startByService = typeScreen == "TYPE_DETAIL_SCREEN"

        handleBack()
        initEventProgress()
        initEvent()
    }


    private fun initEventProgress() {
        binding.seekbarDuration.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // Only drags seek. The progress runnable sets progress with fromUser false, so its
            // updates never feed back into seekTo. Pausing during a drag also stops that loop from
            // moving the thumb.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    exoPlayer?.pause()
                    exoPlayer?.seekTo(progress.toLong())
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // No action needed when touch starts
            }

            // Playback resumes when the drag ends, even if the video was paused before it began.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                exoPlayer?.play()
            }
        })
    }

    private fun setProgressVideo() {
        // Each call schedules one refresh 10 ms later; runnableProgress decides whether to
        // continue.
        handlerProgress.postDelayed(runnableProgress, 10)
    }

    private fun setUpVideo() {
        context?.let {
            // Decoder fallback lets Media3 try another decoder when the preferred one fails to
            // initialise. REPEAT_MODE_ONE loops the single item, and playWhenReady starts playback
            // once prepared.
            exoPlayer = ExoPlayer.Builder(it)
                .setRenderersFactory(
                    DefaultRenderersFactory(it).setEnableDecoderFallback(true)
                )
                .build()

            exoPlayer?.playWhenReady = true
            binding.videoView.player = exoPlayer

            val mediaItem = MediaItem.fromUri(Uri.parse(path))
            exoPlayer?.setMediaItem(mediaItem)

            exoPlayer?.seekTo(0)
            exoPlayer?.playWhenReady = true
            exoPlayer?.repeatMode = Player.REPEAT_MODE_ONE
            exoPlayer?.prepare()
            binding.videoView.player = exoPlayer

            exoPlayer?.addListener(object : Player.Listener {
                // Every play/pause transition swaps the button icon, restarts the progress loop
                // when playing, and resets the five-second hide timer.
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    super.onIsPlayingChanged(isPlaying)
                    if (isPlaying) {
                        binding.imgPlay.setImageResource(R.drawable.ic_pause_video)
                        setProgressVideo()
                    } else {
                        binding.imgPlay.setImageResource(R.drawable.ic_play_video)
                    }

                    handler.removeCallbacks(runnable)
                    handler.postDelayed(runnable, 5000L)
                }

                override fun onPlaybackStateChanged(playbackState: Int) {
                    super.onPlaybackStateChanged(playbackState)
                    @Suppress("DEPRECATION") when (playbackState) {
                        // Duration is only reliable once the player is ready. For example, a 90 s
                        // clip sets the seekbar max to 90000 and the label to its time string.
                        Player.STATE_READY -> {
                            binding.tvDuration.text = exoPlayer?.duration?.toTimeString()
                            binding.seekbarDuration.max = exoPlayer?.duration?.toInt() ?: 0
                            setProgressVideo()
                        }
                    }
                }

                // Errors only reach the default handler; no message is shown.
                override fun onPlayerError(error: PlaybackException) {
                    super.onPlayerError(error)
                }
            })

            exoPlayer?.play()
        }
    }

    private fun initEvent() {
        binding.btnEdit.setOnPreventDoubleClick {
            path?.let {
                // The dialog is given the full name, extension included.
                renameDialog.setName(File(it).name)
                if (!renameDialog.isAdded) {
                    renameDialog.show(childFragmentManager)
                }
            }

        }

        binding.btnShare.setOnPreventDoubleClick {
            path?.let {
                context?.let { context ->
                    context.shareImageFile(context.packageName, it)
                }
            }
        }

        binding.btnDelete.setOnPreventDoubleClick {
            if (path != null) {
                // The isAdded check stops a second show while the dialog is already attached.
                if (!deleteDialog.isAdded) {
                    deleteDialog.show(childFragmentManager)
                }
            } else {
                context?.toast(R.string.file_not_found)
            }
        }

        binding.btnPlay.setOnPreventDoubleClick {
            if (exoPlayer?.isPlaying == true) {
                exoPlayer?.pause()
            } else {
                exoPlayer?.play()
            }
        }

        binding.btnRewind.setOnPreventDoubleClick {
            exoPlayer?.let { exoPlayer ->
                exoPlayer.seekTo(exoPlayer.currentPosition - 5000)
            }
        }

        binding.btnFastForward.setOnPreventDoubleClick {
            exoPlayer?.let { exoPlayer ->
                exoPlayer.seekTo(exoPlayer.currentPosition + 5000)
            }
        }

        binding.videoView.setOnPreventDoubleClick {
            // All three overlays follow the header's current visibility, so they toggle together;
            // the tap also restarts the hide timer.
            val visible = !(binding.viewHeader.visibility == View.VISIBLE)
            binding.viewHeader.visibleAnimAlpha(visible)
            binding.viewController.visibleAnimAlpha(visible)
            binding.viewDuration.visibleAnimAlpha(visible)

            handler.removeCallbacks(runnable)
            handler.postDelayed(runnable, 5000L)
        }

        binding.imgDetail.setOnPreventDoubleClick(300) {
            // In image mode only the header is toggled, since the controls and duration bar are
            // hidden there.
            binding.viewHeader.visibleAnimAlpha(!(binding.viewHeader.visibility == View.VISIBLE))
        }
    }

    /**
     * Passes launchIntent so deleteFile can request consent. Both callbacks leave the screen after
     * 200 ms.
     */
    fun handleDelete(path: String?) {
        path?.let { path ->
            FileUtils.deleteFile(context, path, launchIntent, {
                Handler(Looper.getMainLooper()).postDelayed({
                    popBackStack(R.id.detailMediaFragment)
                }, 200)
            }) {
                Handler(Looper.getMainLooper()).postDelayed({
                    popBackStack(R.id.detailMediaFragment)
                }, 200)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing here and playing in onResume keep playback tied to the fragment being in the
        // foreground.
        exoPlayer?.pause()
    }

    override fun onResume() {
        super.onResume()
        exoPlayer?.play()
    }

    private fun handleBack() {
        binding.btnBack.setOnPreventDoubleClick {
            if (startByService) {
                safeNav(
                    currentDestination = R.id.detailMediaFragment,
                    action = R.id.action_detailMediaFragment_to_homeFragment
                )
            } else {
                popBackStack(currentDestination = R.id.detailMediaFragment)
            }
        }

        // Registered with the fragment as lifecycle owner, so the dispatcher drops the callback
        // when the fragment is destroyed. It mirrors the back button's choice between home and
        // pop.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (startByService) {
                    safeNav(
                        currentDestination = R.id.detailMediaFragment,
                        action = R.id.action_detailMediaFragment_to_homeFragment
                    )
                } else {
                    popBackStack(currentDestination = R.id.detailMediaFragment)
                }
            }
        })
    }


    override fun observeData() {}

    override fun onDestroy() {
        super.onDestroy()
        // Pending posts are removed before the player is released, so neither runnable touches the
        // views or the player afterwards.
        handler.removeCallbacks(runnable)
        handlerProgress.removeCallbacks(runnableProgress)
        exoPlayer?.stop()
        exoPlayer?.release()
        exoPlayer = null
    }
}
