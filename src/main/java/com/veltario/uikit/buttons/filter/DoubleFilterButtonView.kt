package com.veltario.uikit.buttons.filter

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.core.stuffs.compat.getDrawableCompat
import com.core.stuffs.resources.ColorDesc
import com.veltario.uikit.R
import com.veltario.uikit.getStringCompat
import com.veltario.uikit.extensions.setBackgroundColor
import com.veltario.uikit.image.notification.NotificationImageView
import com.veltario.uikit.rounded.RoundedCornersFrameLayout
import com.veltario.uikit.text.ProximaTextView

/**
 * Кастомная кнопка со своим вёрсткой, предназначенная для фильтра
 */
class DoubleFilterButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : RoundedCornersFrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflation must stay above the findViewById properties below. Kotlin runs init blocks and
     * property initializers in declaration order, so those lookups need the inflated children to
     * exist already.
     */
    init {
        View.inflate(context, R.layout.view_double_filter_button, this)
        setBackgroundColor(ColorDesc.accentNormal)
    }

    private val leftContainer: LinearLayout = findViewById(R.id.leftContainer)
    private val rightContainer: LinearLayout = findViewById(R.id.rightContainer)
    private val leftImageView: NotificationImageView = findViewById(R.id.leftImageView)
    private val rightImageView: NotificationImageView = findViewById(R.id.rightImageView)
    private val leftTextView: ProximaTextView = findViewById(R.id.leftTextView)
    private val rightTextView: ProximaTextView = findViewById(R.id.rightTextView)

    init {
        // This runs after the child views are bound, because each setter below writes into them.
        // The typed array is recycled in finally even if reading an attribute throws.
        context.obtainStyledAttributes(attrs, R.styleable.DoubleFilterButtonView, defStyleAttr, defStyleRes).apply {
            try {
                val leftImage = getDrawableCompat(context, R.styleable.DoubleFilterButtonView_leftImage)
                val rightImage = getDrawableCompat(context, R.styleable.DoubleFilterButtonView_rightImage)
                val leftText = getStringCompat(R.styleable.DoubleFilterButtonView_leftText)
                val rightText = getStringCompat(R.styleable.DoubleFilterButtonView_rightText)
                setLeftImage(leftImage)
                setRightImage(rightImage)
                setLeftText(leftText)
                setRightText(rightText)

            } finally {
                // never forget to call recycle on attributes
                recycle()
            }
        }
    }

    /**
     * Установить изображение левой кнопки
     *
     * @param drawable - целевое изображение
     */
    fun setLeftImage(drawable: Drawable?) {
        leftImageView.setImageDrawable(drawable)
    }

    /**
     * Установить изображение правой кнопки
     *
     * @param drawable - изображение кнопки
     */
    fun setRightImage(drawable: Drawable?) {
        rightImageView.setImageDrawable(drawable)
    }

    /**
     * Прикрепить нотификационное изображение для левой кнопки
     */
    fun setLeftImageNotification() {
        // Only the left image exposes a notification marker.
        leftImageView.setNotificationVisibility(true)
    }

    /**
     * Убрать нотификационное изображение у левой кнопки
     */
    fun removeLeftImageNotification() {
        leftImageView.setNotificationVisibility(false)
    }

    /**
     * Установить имя первой кнопки
     * @param text - выбранное имя
     */
    fun setLeftText(text: CharSequence) {
        leftTextView.text = text
    }

    /**
     * установить имя второй кнопки
     * @param text - выбранное имя
     */
    fun setRightText(text: CharSequence) {
        rightTextView.text = text
    }

    /**
     * Добавление листенера клика для левой кнопки
     * @param listener - действие при нажатии
     */
    fun setOnLeftButtonClick(listener: (View) -> Unit) {
        // The listener goes on the left half container, not on this view, so each half reacts to
        // its own taps.
        leftContainer.setOnClickListener(listener)
    }

    /**
     * Добавление листенера клика для правой кнопки
     * @param listener - действие при нажатии
     */
    fun setOnRightButtonClick(listener: (View) -> Unit) {
        // The right half works the same way, and its listener is set independently of the left
        // one.
        rightContainer.setOnClickListener(listener)
    }

    companion object

}
