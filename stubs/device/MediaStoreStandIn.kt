// Stand-in for the device's media provider (MediaStore, authority "media"): indexes the files in external storage.
package device

import android.app.PendingIntent
import android.content.ClipData
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.MediaStore.Files.FileColumns
import java.io.File
import java.io.RandomAccessFile
import java.net.URLConnection

/**
 * Rows live in an in-memory table that follows the files on disk before every request, so an
 * _ID stays with its file while it is there. Deleting and writing shared media take the person's
 * consent: [call] hands out the request, and "grant" carries it out once it is allowed.
 */
class MediaStoreStandIn : ContentProvider() {

    private lateinit var db: SQLiteDatabase
    private var requests = 0

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        db.execSQL(
            "CREATE TABLE files (${FileColumns._ID} INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "${FileColumns.DATA} TEXT UNIQUE, ${FileColumns.RELATIVE_PATH} TEXT, " +
                "${FileColumns.DISPLAY_NAME} TEXT, ${FileColumns.MEDIA_TYPE} INTEGER, " +
                "${FileColumns.MIME_TYPE} TEXT, ${FileColumns.SIZE} INTEGER, " +
                "${FileColumns.DATE_ADDED} INTEGER, ${FileColumns.DATE_MODIFIED} INTEGER, " +
                "${FileColumns.DURATION} INTEGER, ${FileColumns.BUCKET_ID} INTEGER, " +
                "${FileColumns.BUCKET_DISPLAY_NAME} TEXT)"
        )
        return true
    }

    override fun query(
        uri: Uri, projection: Array<String>?, selection: String?,
        selectionArgs: Array<String>?, sortOrder: String?
    ): Cursor {
        scan()
        val (where, args) = where(uri, selection, selectionArgs)
        return db.query("files", projection, where, args, null, null, sortOrder)
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        scan()
        val (where, args) = where(uri, selection, selectionArgs)
        db.query("files", arrayOf(FileColumns.DATA), where, args, null, null, null).use {
            while (it.moveToNext()) File(it.getString(0)).delete()
        }
        return db.delete("files", where, args)
    }

    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? = when (method) {
        "scan_file" -> Bundle().apply { putParcelable(Intent.EXTRA_STREAM, scan(File(arg!!).canonicalPath)) }
        // The PendingIntent opens the consent dialog; the app gets RESULT_OK or RESULT_CANCELED.
        // As on a device, every item of the request must name a file by its content uri.
        "create_delete_request", "create_write_request" -> Bundle().apply {
            @Suppress("DEPRECATION")
            extras!!.getParcelable<ClipData>("clip_data")!!.let { clip -> repeat(clip.itemCount) { requireNotNull(clip.getItemAt(it).uri) } }
            putParcelable("result", PendingIntent.getActivity(
                context, ++requests, Intent(method).putExtras(extras!!), PendingIntent.FLAG_IMMUTABLE
            ))
        }
        // The person allowed the request (arg is its method): a delete is carried out here, as the
        // system does; a write request only grants access, the app then changes the file itself.
        "grant" -> {
            @Suppress("DEPRECATION")
            val clip = extras?.getParcelable<ClipData>("clip_data")
            if (arg == "create_delete_request" && clip != null) {
                (0 until clip.itemCount).mapNotNull { clip.getItemAt(it).uri }.forEach { delete(it, null, null) }
            }
            null
        }
        else -> null
    }

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0

    /** The uri's collection and id narrow the caller's selection. */
    private fun where(uri: Uri, selection: String?, selectionArgs: Array<String>?): Pair<String?, Array<String>> {
        val parts = mutableListOf<String>()
        val args = mutableListOf<String>()
        when (uri.pathSegments.getOrNull(1)) {
            "images" -> FileColumns.MEDIA_TYPE_IMAGE
            "video" -> FileColumns.MEDIA_TYPE_VIDEO
            else -> null
        }?.let { parts += "${FileColumns.MEDIA_TYPE}=?"; args += "$it" }
        uri.lastPathSegment?.toLongOrNull()?.let { parts += "${FileColumns._ID}=?"; args += "$it" }
        selection?.let { parts += "($it)"; args += selectionArgs.orEmpty() }
        return parts.joinToString(" AND ").ifEmpty { null } to args.toTypedArray()
    }

    /**
     * Brings the table in line with the files now in storage, as the device's scanner does, and
     * returns the content uri of [path] when it is one of them.
     */
    @Synchronized
    private fun scan(path: String? = null): Uri? {
        // The storage volume that holds the public folders (Pictures, Documents, ...).
        val root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).parentFile!!.canonicalFile
        val files = root.walkTopDown().onEnter { it.parentFile != root || it.name != "Android" }
            .filter { it.isFile }.associateBy { it.path }
        db.query("files", arrayOf(FileColumns.DATA), null, null, null, null, null).use {
            while (it.moveToNext()) if (it.getString(0) !in files) {
                db.delete("files", "${FileColumns.DATA}=?", arrayOf(it.getString(0)))
            }
        }
        for (file in files.values) {
            val mime = URLConnection.guessContentTypeFromName(file.name)
            val type = when (mime?.substringBefore("/")) {
                "image" -> FileColumns.MEDIA_TYPE_IMAGE
                "video" -> FileColumns.MEDIA_TYPE_VIDEO
                "audio" -> FileColumns.MEDIA_TYPE_AUDIO
                else -> FileColumns.MEDIA_TYPE_NONE
            }
            val values = ContentValues().apply {
                put(FileColumns.SIZE, file.length())
                put(FileColumns.DATE_MODIFIED, file.lastModified() / 1000)
                put(FileColumns.DURATION, if (type == FileColumns.MEDIA_TYPE_VIDEO) duration(file) else null)
            }
            if (db.update("files", values, "${FileColumns.DATA}=?", arrayOf(file.path)) == 0) {
                val folder = file.parentFile!!
                values.put(FileColumns.DATA, file.path)
                values.put(FileColumns.RELATIVE_PATH, folder.relativeTo(root).path + "/")
                values.put(FileColumns.DISPLAY_NAME, file.name)
                values.put(FileColumns.MIME_TYPE, mime)
                values.put(FileColumns.MEDIA_TYPE, type)
                values.put(FileColumns.DATE_ADDED, file.lastModified() / 1000)
                values.put(FileColumns.BUCKET_ID, folder.path.lowercase().hashCode())
                values.put(FileColumns.BUCKET_DISPLAY_NAME, folder.name)
                db.insert("files", null, values)
            }
        }
        if (path == null) return null
        db.query("files", arrayOf(FileColumns._ID, FileColumns.MEDIA_TYPE), "${FileColumns.DATA}=?",
            arrayOf(path), null, null, null).use {
            if (!it.moveToFirst()) return null
            val collection = when (it.getInt(1)) {
                FileColumns.MEDIA_TYPE_IMAGE -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                FileColumns.MEDIA_TYPE_VIDEO -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                else -> MediaStore.Files.getContentUri("external")
            }
            return ContentUris.withAppendedId(collection, it.getLong(0))
        }
    }

    /** Playing time in ms from an MP4's movie header (moov/mvhd); null when the file has none. */
    private fun duration(file: File): Long? = runCatching {
        RandomAccessFile(file, "r").use { f ->
            var pos = 0L
            var end = f.length()
            while (pos + 8 <= end) {
                f.seek(pos)
                var size = f.readInt().toLong() and 0xffffffffL
                val type = ByteArray(4).also { f.readFully(it) }.toString(Charsets.US_ASCII)
                var header = 8L
                if (size == 1L) {
                    size = f.readLong()
                    header = 16L
                } else if (size == 0L) {
                    size = end - pos
                }
                if (type == "moov") {
                    end = pos + size
                    pos += header
                    continue
                }
                if (type == "mvhd") {
                    val version = f.read()
                    f.skipBytes(if (version == 1) 19 else 11)
                    val scale = f.readInt().toLong() and 0xffffffffL
                    val length = if (version == 1) f.readLong() else f.readInt().toLong() and 0xffffffffL
                    return@use length * 1000 / scale
                }
                if (size < header) break
                pos += size
            }
            null
        }
    }.getOrNull()
}
