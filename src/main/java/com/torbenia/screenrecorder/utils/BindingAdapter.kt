/*
 * Data-binding adapters and view extensions that turn bound values into visibility, image, text,
 * selection and marquee settings. Each adapter is matched to its XML attribute name and reruns
 * whenever the bound expression changes. The two animated helpers share the view's single
 * ViewPropertyAnimator. Each one cancels the animator first and then replaces or clears its
 * listener, because a listener left over from an earlier hide would otherwise fire and hide the
 * view again. Glide loads every image source except a resource id.
 */
package com.torbenia.screenrecorder.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.torbenia.screenrecorder.extenstion.beGone
import com.torbenia.screenrecorder.extenstion.beVisible
import java.io.File
import java.nio.ByteBuffer

/**
 * visible maps false to GONE, gone flips that meaning, and invisible uses INVISIBLE, which keeps
 * the view's layout space.
 */
@BindingAdapter("visible")
fun View.visible(isVisible: Boolean) {
    this.visibility = if (isVisible) View.VISIBLE else View.GONE
}

@BindingAdapter("invisible")
fun View.invisible(isInvisible: Boolean) {
    this.visibility = if (isInvisible) View.INVISIBLE else View.VISIBLE
}

@BindingAdapter("gone")
fun View.gone(isGone: Boolean) {
    this.visibility = if (isGone) View.GONE else View.VISIBLE
}

/**
 * With requireAll false, any subset of these attributes may be set, and unset ones arrive as null.
 * If all are null, nothing is loaded and the current image stays.
 */
@BindingAdapter(
    value = ["url", "uri", "file", "drawableRes", "drawable", "bitmap", "byteArray", "byteBuffer"],
    requireAll = false
)
fun ImageView.loadImage(
    url: String? = null,
    uri: Uri? = null,
    file: File? = null,
    drawableRes: Int? = null,
    drawable: Drawable? = null,
    bitmap: Bitmap? = null,
    byteArray: ByteArray? = null,
    byteBuffer: ByteBuffer? = null
) {
    // The first non-null source wins
    when {
        url != null -> {
            Glide.with(this.context)
                .load(url)
                .into(this)
        }

        uri != null -> {
            Glide.with(this.context)
                .load(uri)
                .into(this)
        }

        file != null -> {
            Glide.with(this.context)
                .load(file)
                .into(this)
        }


        // A resource id is set directly and synchronously, not through Glide. This branch is
        // reached only when url, uri and file are all null.
        drawableRes != null -> {
            this.setImageResource(drawableRes)
        }

        drawable != null -> {
            Glide.with(this.context)
                .load(drawable)
                .into(this)
        }

        bitmap != null -> {
            Glide.with(this.context)
                .load(bitmap)
                .into(this)
        }

        byteArray != null -> {
            Glide.with(this.context)
                .load(byteArray)
                .into(this)
        }

        byteBuffer != null -> {
            Glide.with(this.context)
                .load(byteBuffer)
                .into(this)
        }
    }

}

@BindingAdapter("setTextValue")
fun TextView.setTextValue(text: String) {
    this.text = text
}

/**
 * Delegates to the beVisible and beGone extensions instead of setting visibility here.
 */
@BindingAdapter("setVisibility")
fun TextView.setVisibility(isVisible: Boolean) {
    if (isVisible) {
        this.beVisible()
    } else {
        this.beGone()
    }
}

@BindingAdapter("isSelected")
fun TextView.isSelected(isSelected: Boolean) {
    this.isSelected = isSelected
}


@BindingAdapter("visibleAnimAlpha")
fun View.visibleAnimAlpha(isVisible: Boolean) {
    // Cancelling ends a pending fade-out, and that fade-out's listener sets GONE. Doing this
    // before the VISIBLE assignment keeps the view shown.
    this.animate().cancel()
    if (isVisible) {
        this.visibility = View.VISIBLE
        // The listener is cleared because the animator keeps it across animate() calls. Otherwise
        // the old hide listener would set GONE when this fade-in ends.
        this.animate()
            .alpha(1f)
            .setDuration(300L).setListener(null)
    } else {
        this.animate()
            .alpha(0f)
            .setDuration(300L)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    this@visibleAnimAlpha.visibility = View.GONE
                }
            })
    }

}


/**
 * To hide, slides the view up by height pixels; to show, moves it back to zero. action is called
 * once the slide ends. The hide leaves alpha at 1 and only translates.
 */
fun View.visibleAnimTranslate(height: Int, visible: Boolean, action: () -> Unit) {
    this.animate().cancel()
    if (visible) {
        this.beVisible()
        this.animate().alpha(1f).translationY(0f)
            .setDuration(300)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    this@visibleAnimTranslate.animate().cancel()
                    // A zero-length animation with a null listener drops this listener, so later
                    // animations on the view do not invoke action again.
                    this@visibleAnimTranslate.animate().alpha(1f).translationY(0f).setDuration(0).setListener(null)
                    action.invoke()
                }
            })
    } else {
        this.animate().alpha(1f).translationY((height * -1).toFloat())

            .setDuration(300)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // The offset returns to 0 only after the slide. With height 200, the view
                    // slides to -200 and is then made GONE at translation 0.
                    this@visibleAnimTranslate.translationY = 0f
                    this@visibleAnimTranslate.beGone()
                    action.invoke()
                }
            })
    }
}

@BindingAdapter("marquee")
fun TextView.marquee(isMarquee: Boolean?) {
    // Only true enables the marquee; null or false leaves earlier settings in place. A repeat
    // limit of -1 loops forever, and the text scrolls only while the view is selected.
    if (isMarquee == true) {
        this.ellipsize = TextUtils.TruncateAt.MARQUEE
        this.setSingleLine(true)
        this.marqueeRepeatLimit = -1
        this.isSelected = true
    }
}
