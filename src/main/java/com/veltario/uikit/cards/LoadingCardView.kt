/*
 * Shows an image inside a material card and can swap it for a progress indicator while something
 * loads. The constructor inflates the layout and reads optional XML attributes for the image, its
 * tint, and the image and progress sizes. It then starts in the non-loading state. setLoading
 * toggles which child is visible and blocks clicks while loading, and setCardImage and
 * setCardImageColor change the image afterwards.
 */
package com.veltario.uikit.cards

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.core.stuffs.compat.getDrawableCompat
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.DrawableDesc
import com.veltario.uikit.ProgressBar
import com.veltario.uikit.R
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setTintColor
import com.google.android.material.card.MaterialCardView

class LoadingCardView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    // Constructor used when inflating from XML
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attrs = attributeSet)

    private val imageView: ImageView
    private val progressBar: ProgressBar

    /**
     * Reads isLoading, so the card reports itself as non-clickable while loading, whatever the
     * stored clickable flag says.
     */
    override fun isClickable(): Boolean = !isLoading

    private var isLoading: Boolean = false

    init {
        View.inflate(context, R.layout.view_loading_card, this)

        imageView = findViewById(R.id.loadingCardImage)
        progressBar = findViewById(R.id.loadingCardProgress)

        context.obtainStyledAttributes(
            attrs,
            R.styleable.LoadingCardView,
            0,
            0
        ).apply {
            try {
                // Setup image
                if (hasValue(R.styleable.LoadingCardView_cardImage)) {
                    imageView.setImageDrawable(
                        getDrawableCompat(context, R.styleable.LoadingCardView_cardImage)
                    )
                }
                if (hasValue(R.styleable.LoadingCardView_cardImageColor)) {
                    // Only the color state list's default color is used, so any state-specific
                    // colors are dropped.
                    getColorStateList(R.styleable.LoadingCardView_cardImageColor)?.let {
                        imageView.setTintColor(ColorDesc.Raw(it.defaultColor))
                    }
                }
                // -1 is the fallback when the attribute is absent, which leaves the layout's own
                // size untouched.
                getDimensionPixelSize(R.styleable.LoadingCardView_cardImageSize, -1).let { size ->
                    if (size != -1) {
                        imageView.layoutParams.width = size
                        imageView.layoutParams.height = size
                        requestLayout()
                    }
                }
                getDimensionPixelSize(R.styleable.LoadingCardView_cardProgressSize, -1).let { size ->
                    if (size != -1) {
                        progressBar.layoutParams.width = size
                        progressBar.layoutParams.height = size
                        requestLayout()
                    }
                }
            } finally {
                // Recycling in finally releases the typed array even if reading an attribute
                // throws.
                recycle()
            }
        }

        // Sets the initial state through the same path as later calls, so the starting visibility
        // of the image and progress and the clickable flag follow setLoading.
        setLoading(false)
    }

    fun setLoading(isLoading: Boolean) {
        isClickable = !isLoading
        imageView.setGone(isLoading)
        progressBar.setGone(!isLoading)
        this.isLoading = isLoading
    }

    fun setCardImage(drawableDesc: DrawableDesc) {
        imageView.setImageDrawable(drawableDesc.create(context))
    }

    fun setCardImageColor(colorDesc: ColorDesc) {
        imageView.setTintColor(colorDesc)
    }

    companion object
}
