/*
 * Resolves the app's media folder under the public Pictures directory and lists, renames and
 * deletes the images and videos the media index holds for it. The work splits by SDK level. On
 * older releases files are changed directly through java.io.File and the result is reported
 * through the passed callbacks. On newer releases a media scan turns a path into a MediaStore
 * content Uri, and a system consent request is launched through the caller's
 * ActivityResultLauncher, so the final outcome arrives in that launcher's result handler. Listing
 * queries MediaStore on a background coroutine and hands the list back on the main dispatcher.
 */
package com.torbenia.screenrecorder.utils

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.torbenia.screenrecorder.R
import com.torbenia.screenrecorder.data.models.MediaModel
import com.torbenia.screenrecorder.extenstion.toast
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The suppression covers deleteMultipleFile, where a local Uri list named list shadows the list
 * parameter inside the API 30+ branch.
 */
@Suppress("NAME_SHADOWING")
object FileUtils {

    /**
     * get folder save media
     */

    fun getFolderSaved(): String {
        // The result has the form <Pictures>/ScreenRecorder, and each level is created only when
        // it is absent.
        val imagesFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        if (!imagesFolder.exists()) {
            imagesFolder.mkdirs()
        }

        val file = File(imagesFolder, "ScreenRecorder")
        if (!file.exists()) {
            file.mkdirs()
        }

        return file.path
    }

    /**
     * The path is scanned with no MIME type and no completion callback, so MediaStore updates its
     * entry asynchronously. deleteFile also calls this after removing a file so the index is
     * refreshed for that path.
     */
    fun exportFileToGallery(context: Context, filePath: String) {
        MediaScannerConnection.scanFile(
            context,
            arrayOf(filePath),
            null,
            null
        )
    }

    /**
     * When context is null nothing runs and neither callback fires. On API 30+ an existing file
     * leads only to a launched delete request, so success is learned from the launcher. Below that
     * the file is deleted directly and the callbacks report the result.
     */
    fun deleteFile(
        context: Context?,
        filePath: String,
        launchIntent: ActivityResultLauncher<IntentSenderRequest>,
        onSuccess: () -> Unit,
        onFailed: () -> Unit
    ) {
        context?.apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val file = File(filePath)
                if (file.exists()) {
                    // On API 30+ the app cannot delete shared media directly; the scan yields the
                    // content Uri for a user-approved delete request. onSuccess is not called on
                    // this path; the outcome comes back through the launcher.
                    MediaScannerConnection.scanFile(
                        context,
                        arrayOf(filePath),
                        null
                    ) { _, uri ->
                        runCatching {
                            // A failure here, such as a null Uri from the scan, goes to onFailed.
                            MediaStore.createDeleteRequest(
                                contentResolver,
                                arrayListOf(uri)
                            ).let {
                                launchIntent.launch(IntentSenderRequest.Builder(it).build())
                            }
                        }.onFailure { onFailed.invoke() }
                    }
                } else {
                    // A missing file ends the same way on both SDK branches: a toast and then
                    // onFailed.
                    toast(resources.getString(R.string.file_not_found))
                    onFailed.invoke()
                }
            } else {
                val file = File(filePath)
                if (file.exists()) {
                    if (file.delete()) {
                        // The scan follows the delete so MediaStore updates its entry for the
                        // removed path. onSuccess runs before the toast.
                        exportFileToGallery(this, filePath)
                        onSuccess.invoke()
                        toast(resources.getString(R.string.delete_successfully))
                    } else {
                        toast(resources.getString(R.string.failed_to_delete))
                        onFailed.invoke()
                    }
                } else {
                    toast(resources.getString(R.string.file_not_found))
                    onFailed.invoke()
                }
            }
        }
    }

    /**
     * Picks a name that does not collide in the target folder, then renames in one of two ways. On
     * API 29 and below the file is renamed here and reported through the scan callback. On API 30+
     * no rename happens here: the chosen target goes to onResultDestFile and a write request for
     * the original is launched.
     */
    fun renameFile(
        context: Context?,
        originUri: Uri,
        originPath: String,
        destPath: String,
        launchIntent: ActivityResultLauncher<IntentSenderRequest>,
        //sdk >= 30 return to requester destFile
        onResultDestFile: (File) -> Unit,
        //sdk <= 29 on failure and sdk >= 30 when the origin file is not found, return to requester destFile
        onRenameFailed: (File) -> Unit,
        //sdk <= 29 on success return to requester new path ,uri and new name
        onRenameSuccess: (path: String, uri: Uri?, newName: String) -> Unit,
    ) {

        // The target folder is everything before the last slash, so /a/b/c.mp4 gives /a/b.
        val destDir = destPath.substringBeforeLast("/")
        var originFile = File(originPath)
        var destFile = File(destPath)

        val destDirFile = File(destDir)
        Log.d("TAGGGGG", "renameFile: ${destPath}")
        var validName = destFile.absolutePath.substringAfterLast("/")
        Log.d("TAGGGGG", "validName: ${validName}")

        // listFiles returns null when the folder is missing or unreadable, and in that case the
        // requested name is used unchanged.
        destDirFile.listFiles()?.also { files ->
            var index = 1
            var isDuplicate = true
            while (isDuplicate) {
                // Names are compared exactly, including case. With IMG.jpg and IMG-1.jpg present,
                // the first pass gives IMG-1.jpg and index 2. That also exists, so the suffix is
                // added to the already suffixed name, giving IMG-1-2.jpg. The third pass finds no
                // match and stops.
                if (files.find { it.absolutePath.substringAfterLast("/") == validName } != null) {
                    val fileName = validName.substringBeforeLast(".") //"IMG20231231"
                        .plus("-$index")//IMG20231231-1
                        .plus(".${validName.substringAfterLast(".")}")// IMG20231231-1.jpg
                    index++
                    validName = fileName
                } else {
                    isDuplicate = false
                }
            }
        }
        val result = File(destDir, validName)
        // Q is API 29, so this branch covers 29 and below. The else branch covers 30 and up.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            // renameTo returns false when the move cannot be done, and then onRenameFailed
            // receives the intended target.
            if (originFile.renameTo(result)) {

                // Both paths are scanned so MediaStore adds the new entry and drops the old one;
                // success or failure is reported only for the callback whose path is the new file.
                MediaScannerConnection.scanFile(
                    context,
                    arrayOf(
                        result.absolutePath,
                        originFile.absolutePath
                    ), null
                ) { path, uri ->
                    if (path != null && uri != null && path == result.absolutePath) {
                        onRenameSuccess.invoke(path, uri, validName)
                    } else if (path == result.absolutePath) onRenameFailed.invoke(result)
                }
            } else
                onRenameFailed.invoke(result)
        } else {
            // This fires before the existence check and before any null-context check. The caller
            // therefore always gets the target on API 30+, even when onRenameFailed follows.
            onResultDestFile.invoke(result)
            // With a null context only onResultDestFile has run, and no request is launched.
            context?.apply {
                if (File(originPath).exists()) {

                    // The scan resolves the file path to a MediaStore content Uri, which
                    // createWriteRequest needs in place of a path; with no Uri the rename fails.
                    MediaScannerConnection.scanFile(this, arrayOf(originPath), null) { _, uri ->
                        if (uri == null) {
                            // The failure is posted to the main dispatcher so the caller's handler
                            // runs on the UI thread.
                            CoroutineScope(Dispatchers.Main).launch { onRenameFailed.invoke(result) }
                            return@scanFile
                        }
                        val intentSender =
                            MediaStore.createWriteRequest(
                                contentResolver, arrayListOf(uri),
                            ).intentSender
                        launchIntent.launch(
                            IntentSenderRequest.Builder(intentSender).build(),
                        )
                    }


                } else {
                    toast(resources.getString(R.string.file_not_found))
                    onRenameFailed.invoke(result)
                }
            }
        }
    }

    /**
     * Finds images and videos whose folder contains path, newest first by DATE_ADDED. Only rows
     * whose built file path exists on disk are kept. The list goes to onComplete on the main
     * dispatcher, and it is empty when the query returns no cursor or no rows.
     */
    fun getListMediaOfApp(
        context: Context,
        path: String,
        onComplete: (MutableList<MediaModel>) -> Unit
    ) {
        val arrMediaModel = arrayListOf<MediaModel>()

        CoroutineScope(Dispatchers.Default).launch {
            val projection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                arrayOf(
                    MediaStore.Files.FileColumns.MEDIA_TYPE,
                    MediaStore.Files.FileColumns.RELATIVE_PATH,
                    MediaStore.Files.FileColumns.DISPLAY_NAME,
                    MediaStore.Files.FileColumns._ID,
                    MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME,
                    MediaStore.Files.FileColumns.BUCKET_ID,
                    MediaStore.Files.FileColumns.DURATION
                )
            else
                arrayOf(
                    MediaStore.Files.FileColumns.MEDIA_TYPE,
                    MediaStore.Files.FileColumns.DATA,
                    MediaStore.Files.FileColumns.DISPLAY_NAME,
                    MediaStore.Files.FileColumns._ID,
                    MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME,
                    MediaStore.Files.FileColumns.BUCKET_ID,
                    MediaStore.Files.FileColumns.DURATION
                )


            //region settings select and selection args
            val selectionArgs = arrayOf(
                "%$path%"
            )
            // The argument is wrapped as %path%, so it matches anywhere in the column. For
            // example, ScreenRecorder matches Pictures/ScreenRecorder/. API 29+ matches against
            // RELATIVE_PATH, older releases against the absolute DATA path.
            val selectionColumn = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                "${MediaStore.Files.FileColumns.RELATIVE_PATH} like ? "
            else "${MediaStore.Files.FileColumns.DATA} like ? "

            // Rows must be an image or a video and must also match the path condition. The
            // parentheses keep the OR from escaping the AND.
            val selection =
                " ( ${MediaStore.Files.FileColumns.MEDIA_TYPE}=${MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE} OR ${MediaStore.Files.FileColumns.MEDIA_TYPE}=${MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO} ) AND " +
                        selectionColumn

            // The external Files collection spans every media type on the primary external volume,
            // which is why the media-type filter is needed.
            val contentUri = MediaStore.Files.getContentUri("external")

            val contentResolver = context.contentResolver
            val cursor = contentResolver?.query(
                contentUri,
                projection,
                selection,
                selectionArgs,
                "${MediaStore.Files.FileColumns.DATE_ADDED} DESC "
            )
            // A cursor with zero rows skips the loop but still reaches close and onComplete.
            if (cursor != null && cursor.count > 0) {
                while (cursor.moveToNext()) {
                    // A row that throws is skipped and the loop moves on to the next row.
                    try {
                        val mediaId =
                            cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID))
                        val displayName =
                            cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME))

                        // On API 29+ the path is built from RELATIVE_PATH and DISPLAY_NAME. For
                        // example, Pictures/ScreenRecorder/ and a.mp4 give
                        // sdcard/Pictures/ScreenRecorder/a.mp4. Below 29 the DATA column is used
                        // as is.
                        val filePath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            val folderPath =
                                "sdcard/" + cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.RELATIVE_PATH))
                            "sdcard/" + cursor.getString(
                                cursor.getColumnIndexOrThrow(
                                    MediaStore.Files.FileColumns.RELATIVE_PATH
                                )
                            ) + cursor.getString(
                                cursor.getColumnIndexOrThrow(
                                    MediaStore.Files.FileColumns.DISPLAY_NAME
                                )
                            )
                        } else {
                            val data =
                                cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA))
                            val lastSlash = data.lastIndexOf("/")
                            if (lastSlash != -1) {
                                data.substring(0, lastSlash)
                            }
                            cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA))
                        }

                        val file = File(filePath)
                        // Rows whose file cannot be found at the built path are left out of the
                        // result.
                        if (file.exists()) {
                            // The extension is the text after the last dot, so clip.final.mp4
                            // gives mp4. A name with no dot yields the whole name.
                            val nameSplit = displayName.split(".")
                            var fileType = "png"
                            if (nameSplit.isNotEmpty()) {
                                fileType = nameSplit.last()
                                if (nameSplit[0] == ".") {

                                }
                            }
                            val bucketIdColumn =
                                cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.BUCKET_ID)
                            val folderColumn =
                                cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME)
                            val durationColumn =
                                cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DURATION)
                            // Images usually carry no duration, so a null here is stored as 0.
                            val durationValue = if (cursor.isNull(durationColumn)) {
                                null
                            } else {
                                cursor.getLong(durationColumn)
                            }
                            val folderId = cursor.getLong(bucketIdColumn)
                            // The date is the file's modification time, while the list order comes
                            // from DATE_ADDED.
                            val dateTake = file.lastModified()
                            // The type picks the Images or Video collection for the Uri. For id 42
                            // and a.jpg the result is the images collection Uri ending in /42. Any
                            // extension not in the image list goes to the Video collection.
                            val mediaType = isImage(fileType)
                            val mediaUri =
                                Uri.withAppendedPath(
                                    if (mediaType == MediaModel.IS_IMAGE) MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                    else MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                    "" + mediaId
                                )
                            if (filePath.contains(".mp4")) {

                            } else {

                            }
                            arrMediaModel.add(
                                MediaModel(
                                    mediaId,
                                    displayName,
                                    mediaUri.toString(),
                                    filePath,
                                    dateTake,
                                    0L,
                                    0,
                                    durationValue ?: 0
                                )
                            )
                        }

                    } catch (e: Exception) {

                    }
                }
            }
            // The cursor is closed only after every row has been read. The null-safe call covers a
            // query that returned no cursor.
            cursor?.close()
            // Switching to Main ensures onComplete runs on the UI thread after the background
            // query.
            withContext(Dispatchers.Main) {
                onComplete(arrMediaModel)
            }
        }

    }

    /**
     * The extension is matched without regard to case, so JPG counts as an image. mp4, an empty
     * string and any extension not in the list all count as video.
     */
    fun isImage(typeMedia: String): Int {
        val dataExImage = arrayListOf<String>().apply {
            add("jpg")
            add("jpeg")
            add("gif")
            add("png")
            add("svg")
            add("webp")
            add("pds")
            add("ai")
        }
        // 2 for an image extension, 1 otherwise
        return if (dataExImage.find { it.equals(typeMedia, true) } != null) {
            MediaModel.IS_IMAGE
        } else {
            MediaModel.IS_VIDEO
        }

    }

    /**
     * Runs on an IO coroutine, and a null context does nothing. On API 30+ all paths are scanned
     * and one delete request is launched, and neither callback is called on that path. Below that
     * the files are deleted directly and the callbacks report whether all of them went.
     */
    fun deleteMultipleFile(
        context: Context?,
        list: List<MediaModel>,
        launchToDeleteMultipleFiles: ActivityResultLauncher<IntentSenderRequest>,
        onSuccess: () -> Unit,
        onFailed: () -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            context?.apply {
                val listDelete = list.map { it.path }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val list = arrayListOf<Uri?>()
                    MediaScannerConnection.scanFile(
                        context,
                        listDelete.toTypedArray(),
                        arrayOf("png")
                    ) { path, uri ->
                        list.add(uri)
                        // The scan calls back once per path. When the collected count reaches the
                        // number of paths, the request is built from the non-null Uris only, so
                        // paths the scan could not resolve are left out.
                        if (list.size == listDelete.size) {
                            MediaStore.createDeleteRequest(
                                contentResolver,
                                list.filterNotNull()
                            ).run {
                                launchToDeleteMultipleFiles.launch(
                                    IntentSenderRequest.Builder(
                                        this
                                    ).build()
                                )
                            }
                        }
                    }

                } else {
                    // A file that is already missing is not counted. For example, three paths with
                    // one already gone give 2 against 3, so onFailed runs even though two files
                    // were removed. An empty list gives 0 against 0, so onSuccess runs.
                    var count = 0
                    val filesToDelete = list.map { File(it.path) }
                    filesToDelete.forEach { file ->
                        if (file.exists()) {
                            if (file.delete()) count++
                        }
                    }

                    if (count == filesToDelete.size) {
                        // Both callbacks are switched to Main because this branch runs on the IO
                        // dispatcher.
                        withContext(Dispatchers.Main) {
                            onSuccess.invoke()
                        }

                    } else {
                        withContext(Dispatchers.Main) {
                            onFailed.invoke()
                        }

                    }

                }
            }
        }
    }

}
