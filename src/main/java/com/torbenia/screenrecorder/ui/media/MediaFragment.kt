/*
 * Shows the app's saved screenshots or recordings, chosen by the mediaType navigation argument, in
 * an Epoxy-built list backed by the photos or videos list. Loading scans an app folder on an IO
 * coroutine, then on the main thread replaces the list and requests a model build. The builders
 * read the list, isModeSelected and each item's isSelected on every build. A long press enters
 * selection mode for batch delete, and a tap either toggles selection or shows an interstitial and
 * opens the detail screen. Single-item rename, share and delete go through an options popup, which
 * shares path and modelCurrent with the dialogs and activity-result launchers that finish the
 * work.
 */
package com.torbenia.screenrecorder.ui.media

import android.app.Activity
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.navArgs
import com.admob.ads.banner.AdmobBanner
import com.admob.ads.interstitial.AdmobInter
import com.torbenia.screenrecorder.ItemMediaBindingModel_
import com.torbenia.screenrecorder.ItemTimeBindingModel_
import com.torbenia.screenrecorder.ItemVideoBindingModel_
import com.torbenia.screenrecorder.R
import com.torbenia.screenrecorder.data.models.MediaModel
import com.torbenia.screenrecorder.data.models.MediaType
import com.torbenia.screenrecorder.databinding.FragmentMediaBinding
import com.torbenia.screenrecorder.databinding.PopupOptionVideoBinding
import com.torbenia.screenrecorder.extenstion.beGone
import com.torbenia.screenrecorder.extenstion.beVisible
import com.torbenia.screenrecorder.extenstion.setOnPreventDoubleClick
import com.torbenia.screenrecorder.extenstion.shareVideo
import com.torbenia.screenrecorder.extenstion.toTimeString
import com.torbenia.screenrecorder.extenstion.toast
import com.torbenia.screenrecorder.ui.base.BaseFragment
import com.torbenia.screenrecorder.ui.dialog.DeleteDialog
import com.torbenia.screenrecorder.ui.dialog.RenameDialog
import com.torbenia.screenrecorder.ui.popup.OptionVideoPopup
import com.torbenia.screenrecorder.utils.Constants
import com.torbenia.screenrecorder.utils.FileUtils
import com.torbenia.screenrecorder.utils.TimeUtils
import com.torbenia.screenrecorder.utils.visibleAnimAlpha
import com.torbenia.screenrecorder.utils.visibleAnimTranslate
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MediaFragment : BaseFragment<FragmentMediaBinding>() {

    /**
     * mediaType from here selects which list, recycler view, title and empty message the screen
     * uses; the PHOTO checks elsewhere treat every other value as video.
     */
    private val args: MediaFragmentArgs by navArgs()

    private var optionVideoPopup: OptionVideoPopup? = null
    /**
     * File path of the item last acted on from the options popup; deleteDialog and the rename
     * dialog read it when their buttons are pressed, not when the popup opens.
     */
    private var path: String? = null
    /**
     * Target of a pending rename, set by a callback given to FileUtils.renameFile and read by
     * launchEditFile when the launched IntentSender returns.
     */
    private var destFile: File? = null
    /**
     * Item whose options popup was opened last; rename builds its new path from this model, and
     * launchEditFile moves this model's file.
     */
    private var modelCurrent: MediaModel? = null

    private val videos = mutableListOf<MediaModel>()
    private val photos = mutableListOf<MediaModel>()

    /**
     * Read by both item builders on every build, so it must change before a model build is
     * requested, as visibleViewEdit does.
     */
    private var isModeSelected = false

    /**
     * Result of a single-item delete handed to an IntentSender; only RESULT_OK reloads, and only
     * the video list is reloaded.
     */
    private val launchIntent =
            registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    context?.toast(R.string.delete_successfully)
                    initRvVideo()
                }
            }

    private val launchEditFile =
            registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK && destFile != null) {
                    val newFile = destFile
                    val originalFile = modelCurrent?.path
                    if (newFile != null && originalFile != null) {
                        val file = File(originalFile)
                        if (file.renameTo(newFile)) {
                            val type = newFile
                                .absolutePath
                                .substringBeforeLast("/")
                                .let(FileUtils::isImage)
                            if (type == MediaModel.IS_IMAGE) {
                                initRvPhoto()
                            } else {
                                initRvVideo()
                            }
                            context?.toast(R.string.rename_successfully)
                        } else {
                            context?.toast(R.string.failed_to_rename)
                        }
                    }
                }
            }

    /**
     * Batch delete finished through an IntentSender: on RESULT_OK the selected items are dropped
     * from the current list, and visibleViewEdit then both leaves selection mode and requests the
     * rebuild that hides them.
     */
    private val launchToDeleteMultipleFiles =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                if (args.mediaType == MediaType.PHOTO) {
                    val listFileDelete = photos.filter { item -> item.isSelected }
                    photos.removeAll(listFileDelete)
                } else {
                    val listFileDelete = videos.filter { item -> item.isSelected }
                    videos.removeAll(listFileDelete)
                }
                visibleViewEdit(false)
                context?.toast(R.string.delete_successfully)
            }
        }

    override fun layoutRes(): Int {
        return R.layout.fragment_media
    }

    override fun initView() {
        if (haveInternet()) {
            AdmobBanner.showAdaptive(binding.layoutAds, "bannerChung", true)
        } else {
            binding.layoutAds.beGone()
        }
        // The popup is created before initData installs the item builders whose option clicks use
        // it.
        initPopup()
        initData()
        initEvent()
    }

    override fun observeData() {

    }

    private fun initPopup() {
        val popupBinding = PopupOptionVideoBinding.inflate(layoutInflater)
        optionVideoPopup = OptionVideoPopup(popupBinding, WRAP_CONTENT, WRAP_CONTENT, true)
    }

    private fun initEvent() {
        binding.btnBackNormal.setOnPreventDoubleClick {
            popBackStack(R.id.mediaFragment)
        }
        // Leaving edit mode this way clears selection in both lists, so a later long press starts
        // again from a single selected item.
        binding.btnBackEdit.setOnPreventDoubleClick {
            photos.forEach { it.isSelected = false }
            videos.forEach { it.isSelected = false }
            visibleViewEdit(false)
        }
        binding.btnDelete.setOnPreventDoubleClick {
            val deleteDialog = DeleteDialog()
            deleteDialog.onClickDelete = {
                handleDeleteMultiple()
            }
            // The title follows the media type; the dialog's delete button leads to
            // handleDeleteMultiple.
            val title = if (args.mediaType == MediaType.PHOTO) context?.resources?.getString(R.string.delete_these_photos) else context?.resources?.getString(R.string.delete_these_videos)
            deleteDialog.setTitle(title)
            deleteDialog.show(childFragmentManager)
        }
    }

    /**
     * Deletes every selected item of the current type through FileUtils. On its success callback
     * the items are removed at once, and on failure it only toasts. FileUtils is also handed
     * launchToDeleteMultipleFiles, whose result handler performs the same removal if that path is
     * taken. An empty selection never reaches FileUtils.
     */
    private fun handleDeleteMultiple() {
        val listDeleteFile = if (args.mediaType == MediaType.PHOTO) {
            photos.filter { it.isSelected }
        } else {
            videos.filter { it.isSelected }
        }
        if (listDeleteFile.isNotEmpty()) {
            FileUtils.deleteMultipleFile(
                context, listDeleteFile, launchToDeleteMultipleFiles,
                {
                    // This leaves selection mode, headers included, before the rebuild so items
                    // render without selection state.
                    visibleViewEdit(false)
                    if (args.mediaType == MediaType.PHOTO) {
                        photos.removeAll(listDeleteFile)
                        // visibleViewEdit above requested its build before the removal, so this
                        // request covers the shortened list.
                        binding.rvPhoto.requestModelBuild()
                    } else {
                        videos.removeAll(listDeleteFile)
                        binding.rvVideo.requestModelBuild()
                    }
                }, {
                    context?.toast(R.string.failed_to_delete)
                }
            )
        } else {
            context?.toast(R.string.no_item_selected)
        }
    }

    /**
     * The flag is set first because the build requested at the end reads it; the edit header
     * slides by its own height while the normal header fades.
     */
    private fun visibleViewEdit(isVisible: Boolean) {
        isModeSelected = isVisible
        binding.viewHeaderNormal.visibleAnimAlpha(!isVisible)
        binding.viewHeaderEdit.visibleAnimTranslate(
            binding.viewHeaderEdit.height,
            isVisible
        ) {}
        if (args.mediaType == MediaType.PHOTO) {
            binding.rvPhoto.requestModelBuild()
        } else {
            binding.rvVideo.requestModelBuild()
        }
    }

    /**
     * initPhoto or initVideo installs the row builder before initRvPhoto or initRvVideo loads
     * data, so the build those loaders request has a builder to run. The recycler view for the
     * other type is hidden.
     */
    private fun initData() {
        when (args.mediaType) {
            MediaType.PHOTO -> {
                binding.tvTitle.text = resources.getString(R.string.photo)

                binding.rvVideo.beGone()

                initPhoto()
                initRvPhoto()
            }
            MediaType.VIDEO -> {
                binding.tvTitle.text = resources.getString(R.string.video)

                binding.rvPhoto.beGone()

                initVideo()
                initRvVideo()
            }
        }
    }

    /**
     * Scans Documents/ScreenRecorder on an IO coroutine, using the context captured when the call
     * starts. The results are moved to the main thread before the list and views are touched. An
     * empty result shows the empty-state view with the recording message.
     */
    private fun initRvVideo() {
        context?.let {
            CoroutineScope(Dispatchers.IO).launch {
                FileUtils.getListMediaOfApp(it, "Documents/ScreenRecorder") { mediaFiles ->
                    CoroutineScope(Dispatchers.Main).launch {
                        // A view destroyed before the scan ends has nothing left to show it.
                        if (view == null) return@launch
                        videos.clear()
                        videos.addAll(mediaFiles)

                        binding.rvVideo.requestModelBuild()

                        if (mediaFiles.isNotEmpty()) {
                            binding.viewEmpty.viewContainer.beGone()
                            binding.rvVideo.beVisible()
                        } else {
                            binding.viewEmpty.viewContainer.beVisible()
                            binding.viewEmpty.tvEmpty.text = resources.getString(R.string.you_have_not_recorded_any_video_yet)
                        }
                    }
                }
            }
        }
    }

    /**
     * Navigation happens only in onNextAction, after the interstitial step. The next interstitial
     * delay is then raised to timeDelayShowAds plus 2000. The detail screen receives both the path
     * and the whole model, under two keys.
     */
    private fun handleClickItem(model: MediaModel) {
        AdmobInter.show("interChung", true, isShowLoading = true, timeDelay = 200, onNextAction = {
            AdmobInter.updateTimeDelay(Constants.timeDelayShowAds + 2000)
            val bundle = Bundle()
            bundle.putString("EXTRA_SCREENSHOT_PATH_TO_PREVIEW", model.path)
            bundle.putParcelable("EXTRA_MODEL_TO_PREVIEW", model)
            safeNav(R.id.mediaFragment, R.id.action_mediaFragment_to_detailMediaFragment, bundle)
        })
    }

    /**
     * A new listener is applied each time the popup opens, so its callbacks capture this model;
     * each action first copies the model's path into the shared path field.
     */
    private fun handleClickOptions(v: View, model: MediaModel) {
        modelCurrent = model
        optionVideoPopup?.applyEvent(object : OptionVideoPopup.OptionVideoListener {
            override fun onEventEditName(v: View) {
                path = model.path
                showPopupRename(model)
                optionVideoPopup?.dismiss()
            }

            override fun onEventShare() {
                path = model.path
                path?.let {
                    context?.apply { shareVideo(this@apply.packageName, it) }
                }
                optionVideoPopup?.dismiss()
            }

            override fun onEventDelete() {
                path = model.path
                deleteDialog.setTitle(context?.resources?.getString(R.string.delete_this_video))
                // deleteDialog is a single lazy instance, so the isAdded check keeps a second show
                // from adding it twice.
                if (!deleteDialog.isAdded) {
                    deleteDialog.show(childFragmentManager)
                }
                optionVideoPopup?.dismiss()
            }
        })
        // The popup is anchored below the tapped view and shifted 45 pixels down.
        optionVideoPopup?.showAsDropDown(v, 0, 45)
    }

    /**
     * Created once, on first use. Its delete button reads path when pressed, so it deletes
     * whatever onEventDelete stored last, and it does nothing while path is null.
     */
    private val deleteDialog by lazy {
        DeleteDialog().apply {
            onClickDelete = {
                path?.let {
                    handleDelete(it)
                    optionVideoPopup?.dismiss()
                }
            }
        }
    }

    /**
     * Both the success callback and the failure callback reload the video list 200 ms later on the
     * main looper, so the list is rescanned whatever the outcome. launchIntent handles the result
     * if the delete goes through it.
     */
    private fun handleDelete(path: String) {
        FileUtils.deleteFile(
            context, path, launchIntent,
            {
                Handler(Looper.getMainLooper()).postDelayed({
                    initRvVideo()
                }, 200)
            }, {
                Handler(Looper.getMainLooper()).postDelayed({
                    initRvVideo()
                }, 200)
            }
        )
    }

    /**
     * The save handler builds the new path from modelCurrent's folder, the typed name and the last
     * dot-separated part of path. For example, with path /x/rec_1.mp4 and the name clip, the split
     * gives [/x/rec_1, mp4], so fullPath is /x/clip.mp4.
     */
    private fun showPopupRename(model: MediaModel) {
        val renameDialog = RenameDialog()
        renameDialog.onClickSave = { newName ->
            modelCurrent?.let { model ->
                val splitName = path?.split(".")
                if (splitName != null && splitName.isNotEmpty()) {
                    val parentFile = File(model.path).parentFile
                    val fullPath =
                        parentFile?.absolutePath + File.separator + newName + "." + splitName[splitName.size - 1]
                    // renameFile receives launchEditFile, a callback that records destFile for
                    // that launcher, a failure toast, and a direct-success handler. That handler
                    // rescans newPath with MediaScannerConnection and reloads videos 150 ms later.
                    FileUtils.renameFile(renameDialog.context, Uri.parse(model.uri), model.path, fullPath,
                            launchEditFile,
                            { destFile = it },
                            {
                                renameDialog.context?.toast("Rename failed")
                            }) { newPath, _, _ ->
                                renameDialog.context?.toast("Rename successfully")
                                MediaScannerConnection.scanFile(renameDialog.context, arrayOf(newPath), null, null)
                                Handler(Looper.getMainLooper()).postDelayed({
                                    initRvVideo()
                                }, 150)
                            }
                    optionVideoPopup?.dismiss()
                }
            }
        }
        renameDialog.setName(model.name)
        if (!renameDialog.isAdded) {
            renameDialog.show(childFragmentManager)
        }
    }

    /**
     * Works like initRvVideo but scans Pictures/ScreenRecorder and shows the screenshot empty
     * message; the view check keeps a late scan from touching a destroyed binding.
     */
    private fun initRvPhoto() {
        context?.let {
            CoroutineScope(Dispatchers.IO).launch {
                FileUtils.getListMediaOfApp(it, "Pictures/ScreenRecorder") { mediaFiles ->
                    CoroutineScope(Dispatchers.Main).launch {
                        if (view == null) return@launch
                        photos.clear()
                        photos.addAll(mediaFiles)

                        binding.rvPhoto.requestModelBuild()
                        if (mediaFiles.isNotEmpty()) {
                            binding.viewEmpty.viewContainer.beGone()
                            binding.rvPhoto.beVisible()
                        } else {
                            binding.viewEmpty.viewContainer.beVisible()
                            binding.viewEmpty.tvEmpty.text = resources.getString(R.string.you_have_not_captured_any_screenshot_yet)
                        }
                    }
                }
            }
        }
    }

    private fun initPhoto() {
        photos.sortedByDescending { it.timeCreated }
        // Rows are grouped by day: a header is added each time a row's formatted date differs from
        // the previous row's, so consecutive photos from one day share one header. Items use their
        // list index as id, while headers use their label.
        binding.rvPhoto.withModels {
            var previousDate = ""
            photos.forEachIndexed { index, it ->
                val currentDate = TimeUtils.formatTimeToDate(it.timeCreated)
                if (currentDate != previousDate) {
                    add(addTimeTitle(currentDate))
                    previousDate = currentDate
                }
                add(ItemMediaBindingModel_()
                    .id(index)
                    .path(it.path)
                    .isVideo(it.typeFile == MediaModel.VIDEO)
                    .isOnModeSelect(isModeSelected)
                    .isSelected(it.isSelected)
                    .onClick { _ ->
                        if (isModeSelected) {
                            // Unselecting the last selected photo leaves selection mode; otherwise
                            // only a rebuild is needed to redraw the selection state.
                            photos[index].isSelected = !photos[index].isSelected
                            binding.tvTitleSelection.text = getStringSelected(photos)
                            if (photos.none { it.isSelected }) visibleViewEdit(false)
                            else {
                                binding.rvPhoto.requestModelBuild()
                            }
                        } else {
                            // Same ad-then-navigate flow as handleClickItem, reading photos[index]
                            // at click time.
                            AdmobInter.show("interChung", true, isShowLoading = true, timeDelay = 200, onNextAction = {
                                AdmobInter.updateTimeDelay(Constants.timeDelayShowAds + 2000)
                                val bundle = Bundle()
                                bundle.putString("EXTRA_SCREENSHOT_PATH_TO_PREVIEW", photos[index].path)
                                bundle.putParcelable("EXTRA_MODEL_TO_PREVIEW", photos[index])
                                safeNav(R.id.mediaFragment, R.id.action_mediaFragment_to_detailMediaFragment, bundle)
                            })
                        }
                    }
                    .onLongClick{ _ ->
                        photos[index].isSelected = true
                        binding.tvTitleSelection.text = getStringSelected(photos)
                        visibleViewEdit(true)
                        // A long press always selects this photo and enters selection mode, even
                        // if the mode is already on; returning true consumes the long press.
                        true
                    }
                )
            }
        }
        binding.rvPhoto.requestModelBuild()
    }

    private fun initVideo() {
        videos.sortedByDescending { it.timeCreated }
        // Every build recreates each row from videos and reads the file's length from disk for the
        // size label; the duration label stays null when the model has no duration.
        binding.rvVideo.withModels {
            videos.forEachIndexed { index, it ->
                add(ItemVideoBindingModel_()
                    .id(index)
                    .name(it.name)
                    .path(it.path)
                    .isMarqueeEnabled(true)
                    .isOnModeSelect(isModeSelected)
                    .isSelected(it.isSelected)
                    .duration(it.duration?.toTimeString())
                    .size(MediaModel.getVideoSize(File(it.path).length()))
                    .onClickOption { v ->
                        // Looked up by index at click time: a reloaded list keeps the row's old
                        // listeners, so a captured model could be one no longer shown there.
                        path = videos[index].path
                        handleClickOptions(v, videos[index])
                    }
                    .onClick { _ ->
                        if (isModeSelected) {
                            videos[index].isSelected = !videos[index].isSelected
                            binding.tvTitleSelection.text = getStringSelected(videos)

                            // As with photos, unselecting the last video leaves selection mode,
                            // and otherwise the rows are rebuilt.
                            if (videos.none { it.isSelected }) visibleViewEdit(false)
                            else binding.rvVideo.requestModelBuild()
                        } else {
                            handleClickItem(videos[index])
                        }
                    }
                    .onLongClick{ _ ->
                        videos[index].isSelected = true
                        binding.tvTitleSelection.text = getStringSelected(videos)
                        visibleViewEdit(true)
                        true
                    }
                )
            }
        }
    }

    /**
     * Counts the selected items and appends the file_selected string after a space; with two
     * selected, the result is 2 followed by that text.
     */
    private fun getStringSelected(list: List<MediaModel>): String {
        return "${list.filter { it.isSelected }.size} ${context?.resources?.getString(R.string.file_selected)}"
    }

    /**
     * Labels a date header. A date equal to today's formatted date becomes the today string. A
     * date equal to the date 86,400,000 ms (24 hours) earlier becomes the yesterday string. Any
     * other date stays as formatted. The header always claims a span size of 3.
     */
    private fun addTimeTitle(time: String): ItemTimeBindingModel_ {
        val today = TimeUtils.formatTimeToDate(System.currentTimeMillis())
        val yesterday = TimeUtils.formatTimeToDate(System.currentTimeMillis() - (24 * 60 * 60 * 1000))
        val timeString = if (time == today) context?.getString(R.string.today).toString() else time
        val newTimeString = if (time == yesterday) context?.getString(R.string.yesterday).toString() else timeString
        return ItemTimeBindingModel_()
            .id(newTimeString)
            .time(newTimeString)
            .spanSizeOverride { _, _, _ -> 3 }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the video list is emptied; the next initRvVideo refills it from disk.
        videos.clear()
    }

    companion object {
        const val DELETE_REQUEST_CODE = 1000
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}
