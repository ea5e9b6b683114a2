/*
 * Builds a clickable horizontal filter chip from an inflated layout holding an icon with a
 * notification mark, a label, a counter badge and a loader. The first init block must inflate
 * before the property initializers run, because they find children by id and read the label's end
 * margin from the inflated layout params. The second init block reads the styled attributes and
 * routes them through the public setters, so XML and code configure the view the same way. Showing
 * or hiding the counter also changes the label's end margin.
 */
package com.veltario.uikit.buttons.filter

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import com.core.stuffs.compat.getDrawableCompat
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.DrawableDesc
import com.veltario.uikit.ProgressBar
import com.veltario.uikit.R
import com.veltario.uikit.getStringCompat
import com.veltario.uikit.extensions.applyMargins
import com.veltario.uikit.extensions.applyMarginsByValue
import com.veltario.uikit.extensions.createRoundedDrawable
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.image.notification.NotificationImageView
import com.veltario.uikit.text.ProximaTextView

/**
 * Кастомная кнопка со своим вёрсткой, предназначенная для фильтра
 */
class FilterButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    init {
        View.inflate(context, R.layout.view_filter_button, this)
    }

    private val imageView: NotificationImageView = findViewById(R.id.imageView)
    private val textView: ProximaTextView = findViewById(R.id.textView)
    private val counterView: FrameLayout = findViewById(R.id.counterView)
    private val counterText: ProximaTextView = findViewById(R.id.counterText)
    private val loaderView: ProgressBar = findViewById(R.id.loaderView)
    /**
     * Read once, before any setter changes the margin, so setCounterVisibility can restore the
     * layout's own value whenever the counter is shown again.
     */
    private val textEndMargin: Int = (textView.layoutParams as ViewGroup.MarginLayoutParams).rightMargin

    init {

        isClickable = true
        background = AppCompatResources.getDrawable(context, R.drawable.bg_filter_button_accent)
        orientation = HORIZONTAL

        context.obtainStyledAttributes(attrs, R.styleable.FilterButtonView, defStyleAttr, 0).apply {
            try {
                // Extract custom attributes ...
                val image = getDrawableCompat(context, R.styleable.FilterButtonView_image)
                val text = getStringCompat(R.styleable.FilterButtonView_text)
                val number = getInteger(R.styleable.FilterButtonView_counterNumber, 0)
                val visibleCounter = getBoolean(R.styleable.FilterButtonView_isCounterVisible, false)
                val visibleLoader = getBoolean(R.styleable.FilterButtonView_isLoading, false)
                // work with handled attributes
                setImage(image)
                setText(text)
                setCounterVisibility(visibleCounter)
                setCounterNumber(number)
                // Applied after the counter setters, so an XML loading flag hides the counter
                // digits set just above.
                setLoading(visibleLoader)

            } finally {
                // never forget to call recycle on attributes
                recycle()
            }
        }
    }

    /**
     * Установить изображение кнопки
     *
     * @param drawable - изображение кнопки
     */
    fun setImage(drawable: Drawable?) {
        imageView.setImageDrawable(drawable)
    }

    /**
     * Прикрепить нотификационное изображение для кнопки
     */
    fun setImageNotification() {
        imageView.setNotificationVisibility(true)
    }

    /**
     * Убрать нотификационное изображение у кнопки
     */
    fun removeImageNotification() {
        imageView.setNotificationVisibility(false)
    }

    /**
     * Установить имя кнопки
     * @param text - выбранное имя
     */
    fun setText(text: CharSequence) {
        textView.text = text
    }

    fun setCounterVisibility(visible: Boolean) {
        if (visible) {
            counterView.setVisible()
            // Restores the captured pixel margin, while the hidden branch sets a margin from a
            // dimension resource instead.
            textView.applyMarginsByValue(end = textEndMargin)
            // The badge background is rebuilt each time the counter is shown, not once at
            // construction.
            setCounterBackground()
        } else {
            counterView.setGone()
            textView.applyMargins(end = R.dimen.spacing_h)
        }
    }

    fun setLoading(visible: Boolean) {
        // The loader and the counter digits always have opposite visibility, so the loader takes
        // the digits' place while loading.
        loaderView.setVisible(visible)
        counterText.setVisible(!visible)
    }

    /**
     * установить счётчик
     * @param count - значение счётчика, ограничивается диапазоном 0..99
     */
    fun setCounterNumber(count: Int) {
        // Clamps to 0..99 before converting to text. For example, -3 shows "0", 150 shows "99" and
        // 42 shows "42".
        counterText.text = when {
            count < 0 -> 0
            count > 99 -> 99
            else -> count
        }.toString()
    }

    private fun setCounterBackground() {
        // A single-layer LayerDrawable that wraps a white rounded shape, created with the current
        // context.
        val drawable = LayerDrawable(
            arrayOf(
                DrawableDesc.Raw(context.createRoundedDrawable(ColorDesc.iconWhite, CORNER_RADIUS_MAX)).create(context)
            )
        )
        counterView.background = drawable
    }

    companion object {
        /**
         * Far larger than any badge size, so the corners are rounded as far as the shape allows.
         */
        private const val CORNER_RADIUS_MAX = 10000f
    }

}
