/*
 * Layers four children in one frame, in the order they are added, so the loader and the error icon
 * draw over the picture or the extension text. Content and state are set separately. loadImage and
 * loadGif show the image and hide the extension text, and setFilename does the reverse. setState
 * changes only the loader and the error icon. The type is only stored here.
 */
package com.veltario.uikit.message.mediabox

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.veltario.glide.VeltarioGlide
import com.veltario.uikit.R
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.loader.LoaderStyle
import com.veltario.uikit.loader.LoaderView

/**
 * An image, gif or file badge of a chat attachment, with a loader and an error mark over it.
 */
class MessageMediaBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val image = ImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }
    private val extension = TextView(context).apply {
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)
    }
    /**
     * Keeps the size LoaderView.make gave the loader and only adds centering.
     */
    private val loader = LoaderView.make(context, LoaderStyle.White24x24).apply {
        layoutParams = LayoutParams(layoutParams.width, layoutParams.height, Gravity.CENTER)
    }
    private val errorIcon = ImageView(context).apply {
        setImageResource(R.drawable.ic_error_outline)
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)
    }

    var state = MessageMediaBoxState.USUAL
        private set
    var type = MessageMediaBoxType.PHOTO
        private set

    init {
        addView(image)
        addView(extension)
        addView(loader)
        addView(errorIcon)
        extension.setGone()
        // Starts with the loader and the error icon hidden, as in the USUAL state.
        setState(MessageMediaBoxState.USUAL)
    }

    fun setState(state: MessageMediaBoxState) {
        this.state = state
        loader.setVisible(state == MessageMediaBoxState.LOADING)
        errorIcon.setVisible(state == MessageMediaBoxState.ERROR)
    }

    fun setType(type: MessageMediaBoxType) {
        this.type = type
    }

    fun loadImage(uri: Uri?) {
        extension.setGone()
        // Brings back the image that setFilename hid.
        image.setVisible()
        VeltarioGlide.with(context).load(uri).into(image)
    }

    fun loadGif(uri: Uri?) {
        extension.setGone()
        image.setVisible()
        // asGif() decodes the uri as an animated gif rather than a still picture.
        VeltarioGlide.with(context).asGif().load(uri).into(image)
    }

    /**
     * Shows the file's extension in capitals in place of an image.
     */
    fun setFilename(extension: String) {
        // Drops the previous picture from the view rather than only hiding it.
        image.setImageDrawable(null)
        image.setGone()
        // uppercase() ignores the device locale: "pdf" becomes "PDF".
        this.extension.text = extension.uppercase()
        this.extension.setVisible()
    }
}
