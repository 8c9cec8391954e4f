/*
 * Picks a video resolution that a device H.264 (video/avc) encoder can handle for a given aspect
 * ratio. getSizeSupport builds eight candidate sizes from fixed short-side values through
 * createVideoSize. checkSupport then queries MediaCodecList and sets each candidate's isSupport
 * and frameRate in place. Among the supported candidates, the one whose width is closest to the
 * reference width is chosen.
 */
package com.torbenia.screenrecorder.utils

import android.media.MediaCodecList
import android.util.Size
import kotlin.math.abs

object SizeEncoderUtils {
    /**
     * checkSupport overwrites isSupport and frameRate in place, and targetPixel always equals the
     * short side passed to createVideoSize.
     */
    data class SizeVideo(
        val width: Int,
        val height: Int,
        var isSupport: Boolean = false,
        var name: String = "",
        var targetPixel: Int,
        var frameRate: Int = 60
    )

    /**
     * Scales the reference ratio so that its shorter side becomes heightDisplay, and a square
     * ratio takes the landscape branch. Integer division truncates, and an odd long side is bumped
     * by one to keep both dimensions even. For example, ratio 2340x1080 at 720 gives width
     * 2340*720/1080 = 1560 and height 720.
     */
    private fun createVideoSize(
        ratioModel: Size,
        heightDisplay: Int,
        name: String,
        targetPixel: Int
    ): SizeVideo {
        var width: Int
        var height: Int
        if (ratioModel.width < ratioModel.height) {
            // video dọc
            width = heightDisplay
            height = ratioModel.height * heightDisplay / ratioModel.width
            if (height % 2 == 1) {
                height++
            }
        } else {
            // video ngang
            height = heightDisplay
            width = ratioModel.width * heightDisplay / ratioModel.height
            if (width % 2 == 1) {
                width++
            }
        }
        return SizeVideo(width, height, name = name, targetPixel = targetPixel)
    }

    /**
     * tính toán width và height của video tối ưu nhần
     * @param ratioModel
     */
    fun getSizeSupport(ratioModel: Size): SizeVideo? {
        val list: MutableList<SizeVideo> = mutableListOf()

        list.add(createVideoSize(ratioModel, 1440, "Max (2k)", 1440))
        list.add(createVideoSize(ratioModel, 1080, "1080p", 1080))
        list.add(createVideoSize(ratioModel, 720, "720p", 720))
        list.add(createVideoSize(ratioModel, 640, "640p", 640))
        list.add(createVideoSize(ratioModel, 540, "540p", 540))
        list.add(createVideoSize(ratioModel, 480, "480p", 480))
        list.add(createVideoSize(ratioModel, 360, "360p", 360))
        list.add(createVideoSize(ratioModel, 240, "240p", 240))

        val listSupport = checkSupport(list)
        // The candidate with the closest width wins, and a tie goes to the earlier, larger
        // candidate. The result is null when no candidate is supported. For example, ratio
        // 1080x2340 gives candidate widths 1440, 1080, 720 and so on, so 1080p is picked if it is
        // supported.
        return listSupport.minByOrNull {
            abs(it.width - ratioModel.width)
        }
    }

    /**
     * Duyệt qua từng kích thước, kiểm tra kích thước đó có tồn tại không.
     * Nếu tồn tại thì add vào 1 list
     * @param listSize
     */
    private fun checkSupport(listSize: List<SizeVideo>): List<SizeVideo> {
        try {
            val codecInfos =
                MediaCodecList(MediaCodecList.ALL_CODECS).codecInfos
            for (codecInfo in codecInfos) {
                if (!codecInfo.isEncoder) continue
                for (mime in codecInfo.supportedTypes) {
                    if ("video/avc".equals(mime, ignoreCase = true)) {
                        val capabilities = codecInfo.getCapabilitiesForType(mime)
                        val vCaps = capabilities.videoCapabilities ?: continue
                        for (itemSize: SizeVideo in listSize) {
                            // An item accepted by an earlier encoder is skipped, so its frameRate
                            // comes from the first encoder that supports it.
                            if (!itemSize.isSupport) {
                                itemSize.isSupport =
                                    vCaps.isSizeSupported(itemSize.width, itemSize.height)
                            } else {
                                // không check nếu kích thước đó đã được tìm thấy
                                continue
                            }
                            var isCheck = false
                            // Probes rates from 60 down to 20 and stops at the first accepted one.
                            // If none is accepted, frameRate stays at 20 and isSupport ends false,
                            // replacing the isSizeSupported result.
                            for (i in 60 downTo 20) {
                                isCheck = vCaps.areSizeAndRateSupported(
                                    itemSize.width,
                                    itemSize.height,
                                    i.toDouble()
                                )
                                itemSize.frameRate = i
                                if (isCheck) break
                            }
                            itemSize.isSupport = isCheck
                        }
                    }
                }
            }
        } catch (ignored: Throwable) {

        }
        // Any Throwable thrown while querying codecs is swallowed above, so this filter keeps
        // whatever was marked supported before the failure, in the original order.
        val listResult = mutableListOf<SizeVideo>()
        listSize.forEach {
            if (it.isSupport) {
                listResult.add(it)
            }
        }
        return listResult
    }
}
