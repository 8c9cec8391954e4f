/*
 * MediaModel describes one media file and is Parcelable with hand-written code. The private Parcel
 * constructor must read fields in exactly the order writeToParcel writes them. The companion holds
 * integer type constants, the CREATOR, and helpers that format duration and size as strings.
 */
package com.torbenia.screenrecorder.data.models

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import java.io.File
import java.io.IOException

data class MediaModel(
    var id: Long = 0,
    val name: String,
    val uri: String,
    var path: String,
    var timeCreated: Long,
    val size: Long,
    var typeFile: Int,
    val duration: Long?,
    var isSelected: Boolean = false,
) : Parcelable {

    companion object {
        /**
         * There are two separate numbering schemes here: PHOTO/VIDEO is 0/1, and
         * IS_VIDEO/IS_IMAGE/IS_ALL is 1/2/3. VIDEO and IS_VIDEO share the value 1, so keep the
         * schemes apart.
         */
        const val PHOTO = 0
        const val VIDEO = 1

        const val IS_VIDEO = 1
        const val IS_IMAGE = 2
        const val IS_ALL = 3

        @JvmField
        val CREATOR: Parcelable.Creator<MediaModel> = Creator()

        @Throws(IOException::class)
        fun getStringDuration(context: Context?, filePath: String) : String{
            val uri = Uri.fromFile(File(filePath))
            val retriever = MediaMetadataRetriever()
            val time = try {
                retriever.setDataSource(context, uri)
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong()
            } finally {
                // The release call is in finally, so the retriever is freed even when
                // setDataSource throws.
                retriever.release()
            }
            val sec = time?.div(1000)
            val min = sec?.div(60)
            val hour = min?.div(60)

            // Minutes and seconds are shown as the remainder within the hour and minute
            return String.format("%02d:%02d:%02d", hour, min?.rem(60), sec?.rem(60))
        }

        fun getVideoSize(size: Long): String {
            // Converts bytes to MiB with two decimals, so 5242880 becomes "5.00 MB". The decimal
            // separator follows the default locale.
            return String.format("%.2f", (size / 1024f / 1024f)) + " MB"
        }
    }

    /**
     * The int before duration is a presence flag: 0 means null, and 1 means a long follows.
     * isSelected arrives as an int, where any nonzero value is true.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(uri)
        parcel.writeString(path)
        parcel.writeLong(timeCreated)
        parcel.writeLong(size)
        parcel.writeInt(typeFile)
        // The flag is written before the value so the reader knows whether to read a long.
        if (duration == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(duration)
        }
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MediaModel> {
        override fun createFromParcel(parcel: Parcel): MediaModel {
            return MediaModel(parcel)
        }

        override fun newArray(size: Int): Array<MediaModel?> {
            return arrayOfNulls(size)
        }
    }
}
