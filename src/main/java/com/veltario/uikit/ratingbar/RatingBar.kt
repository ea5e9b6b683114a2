/*
 * Draws a horizontal row of star images whose drawables show a fractional rating as filled,
 * half-filled or empty stars. The row is built once from the styled attributes: stars with ids 0
 * up to starsNumber−1, with a Space of the spacing width between neighbours. Each rating change
 * redraws every star. When the bar is not an indicator, tapping star i sets the rating to i+1 and
 * calls the registered listener. Error mode swaps all star tints, and hideError restores the
 * configured tint or a yellow fallback.
 */
package com.veltario.uikit.ratingbar

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import com.core.stuffs.resources.ColorDesc
import com.veltario.uikit.R
import com.veltario.uikit.extensions.setTintColor

class RatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ratingBarStyle
) : LinearLayout(context, attrs, defStyleAttr) {

    private var onChangeValueClickListener: () -> Unit = {}
    private var filledRes = R.drawable.ic_round_stars_border_yellow
    private var halfFilledRes = R.drawable.ic_round_half_stars_border_yellow
    private var emptyRes = R.drawable.ic_round_stars_border_outline_yellow

    /**
     * One LayoutParams instance is handed to every star. In the constructor it is replaced with a
     * square of the starSize attribute.
     */
    private var starLayoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    private val starsErrorTint = ColorDesc.systemError

    /**
     * With 0, the default, no stars are created and every per-star method does nothing.
     */
    private var starsNumber: Int = 0
    private var rating: Float = 0f
    private var isIndicator: Boolean = false
    private var starsTint: ColorDesc? = null
    private var spacingPixelSize: Int = 0

    init {
        orientation = HORIZONTAL

        context.obtainStyledAttributes(
            attrs,
            R.styleable.RatingBar, defStyleAttr, 0
        ).apply {
            try {
                starsNumber = getInt(R.styleable.RatingBar_starsNumber, 0)
                rating = getFloat(R.styleable.RatingBar_rating, 0f)
                isIndicator = getBoolean(R.styleable.RatingBar_isIndicator, false)
                filledRes =
                    getResourceId(R.styleable.RatingBar_filledRes, R.drawable.ic_round_stars_border_yellow)
                halfFilledRes =
                    getResourceId(R.styleable.RatingBar_halfFilledRes, R.drawable.ic_round_half_stars_border_yellow)
                emptyRes =
                    getResourceId(R.styleable.RatingBar_emptyRes, R.drawable.ic_round_stars_border_outline_yellow)
                // Null when the attribute is absent. Stars then keep their drawable's own colours
                // until hideError applies the fallback tint.
                starsTint = getResourceId(R.styleable.RatingBar_starsTint, -1)
                    .takeIf { it != -1 }
                    ?.let { ColorDesc.Resource(it) }
                spacingPixelSize = getDimensionPixelSize(R.styleable.RatingBar_spacing, 0)
                // If the attribute is missing, the WRAP_CONTENT default is returned as is, so
                // stars wrap their drawable in both directions.
                val starSize =
                    getDimensionPixelSize(R.styleable.RatingBar_starSize, LayoutParams.WRAP_CONTENT)
                starLayoutParams = LayoutParams(starSize, starSize)
            } finally {
                recycle()
            }
        }

        // Runs after every attribute is read, because initLayout depends on starsNumber, spacing,
        // the drawables and starLayoutParams.
        initLayout()
    }

    /**
     * Works because each star's id equals its index, while the Space views between stars are given
     * no id.
     */
    private fun getStarViews() = Array(starsNumber) { findViewById<ImageView>(it) }

    private fun initLayout() {
        removeAllViews()
        for (i in 0 until starsNumber) {
            if (i != 0) {
                addView(createSpace())
            }
            addView(createStar(i))
        }
        onRatingChanged()
    }

    /**
     * For star index k, the star is filled if k + 0.75 < rating, empty if k + 0.25 > rating, and
     * half otherwise. Example with rating 2.5: stars 0 and 1 are filled, star 2 is half (2.75 is
     * not below 2.5 and 2.25 is not above it), and star 3 is empty.
     */
    private fun onRatingChanged() {
        var num = 0
        getStarViews().forEach {
            val currentNum = num++
            val currentRating = currentNum.toDouble()
            val currentRes = when {
                currentRating + 0.75 < rating -> filledRes
                currentRating + 0.25 > rating -> emptyRes
                else -> halfFilledRes
            }
            starsTint?.let { tint ->
                it.setTintColor(tint)
            }
            it.setImageResource(currentRes)
        }
    }

    private fun createStar(starId: Int): ImageView {
        return ImageView(context).apply {
            id = starId
            layoutParams = starLayoutParams
            starsTint?.let { tint ->
                setTintColor(tint)
            }
            // Indicator bars get stars that are neither clickable nor focusable and have no
            // listener. setIndicator can add listeners later.
            if (!isIndicator) {
                isClickable = true
                isFocusable = true
                setOnClickListener {
                    onClick(starId)
                }
            }
        }
    }

    private fun createSpace(): Space {
        return Space(context).apply {
            layoutParams = LayoutParams(spacingPixelSize, 0)
        }
    }

    private fun onClick(id: Int) {
        // Tapping star index 2 gives a rating of 3.0, so stars 0 through 2 become filled (2.75 <
        // 3) and the rest become empty.
        rating = (id + 1).toFloat()
        setRating(rating)
        onChangeValueClickListener()
    }

    /**
     * Spaces are not touched; only the star views follow the enabled state.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        getStarViews().forEach { it.isEnabled = enabled }
    }

    fun setOnValueChange(listener: () -> Unit) {
        onChangeValueClickListener = listener
    }

    fun clearListener() {
        onChangeValueClickListener = {}
    }

    fun setRating(rating: Float) {
        this.rating = rating
        onRatingChanged()
    }

    fun getRating(): Float {
        return rating
    }

    fun showError() {
        getStarViews().forEach { it.setTintColor(starsErrorTint) }
    }

    fun hideError() {
        getStarViews().forEach {
            // Falls back to trafficYellowKris when no starsTint was configured.
            it.setTintColor(starsTint ?: ColorDesc.trafficYellowKris)
        }
    }

    /**
     * Clickability changes here; leaving indicator mode also gives every star its click listener,
     * and listeners already attached stay as they are.
     */
    fun setIndicator(isIndicator: Boolean) {
        this.isIndicator = isIndicator
        // Indexes here match the star ids given in createStar, so onClick(index) gives the same
        // rating as a listener attached at creation.
        getStarViews().forEachIndexed { index, star ->
            if (!isIndicator) {
                star.setOnClickListener { onClick(index) }
            }
            star.isClickable = !isIndicator
        }
    }
}
