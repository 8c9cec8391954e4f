/*
 * A two-constant media kind. Its ordinals are VIDEO 0 and PHOTO 1, the reverse of MediaModel's
 * PHOTO and VIDEO ints.
 */
package com.torbenia.screenrecorder.data.models

enum class MediaType {
    VIDEO,
    PHOTO
}
