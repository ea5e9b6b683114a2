package com.veltario.uikit.loader

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.core.stuffs.compat.getColorDesc
import com.core.stuffs.resources.ColorDesc
import com.veltario.uikit.R

/**
 * [FrameLayout] для отображения простой АнимированнойКартинки (лоадера).
 *
 * Использует анимацию лоадера из файла `lottie_loader.json`.
 *
 * Поддерживаемые XML параметры:
 *
 * * **color** – используется для задания цвета анимации. Задаётся через [ColorDesc]
 */
class LoaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

        /**
         * [LottieAnimationView] с анимацией лоадера.
         */
        private val animView = LottieAnimationView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // The animation starts playing as soon as the view is created and loops forever,
            // whether or not the view is attached yet.
            setAnimation("lottie_loader.json")
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }

        init {
            addView(animView)

            // Runs after addView. recycle sits in finally so the TypedArray is released even if
            // reading the color throws.
            context.obtainStyledAttributes(attrs, R.styleable.LoaderView, defStyleAttr, defStyleRes).apply {
                try {
                    // The color attribute is optional; when it is absent, no filter is added and
                    // the animation keeps the colors from its own file.
                    getColorDesc(R.styleable.LoaderView_color)?.also(::addColorFilter)
                } finally {
                    this.recycle()
                }
            }
        }

    /**
     * Меняет цвет анимации на заданный
     */
    fun addColorFilter(color: ColorDesc) = animView.addValueCallback(
        KeyPath("**"),
        LottieProperty.COLOR_FILTER
    ) {
        // The color is resolved inside the callback, whenever Lottie requests the value, using
        // this view's context.
        val colorFilter = color.create(context)
        SimpleColorFilter(colorFilter)
    }

    companion object {

            /**
             * Создаёт [LoaderView]. Воспользуйтесь этим методом
             *
             * @param context текущий контекст
             * @param style стиль лоадера, стили описаны в [LoaderStyle]
             * @param decorate декорация от пользователя для лоадера
             */
            fun make(context: Context, style: LoaderStyle, decorate: LoaderView.() -> Unit = {}) =
                LoaderView(context).apply {
                    // Sets a square size from the style, e.g. an offset_40 dimension gives width
                    // and height both equal to that pixel size.
                    val loaderSize = context.resources.getDimensionPixelSize(style.sizeRes)
                    layoutParams = ViewGroup.LayoutParams(loaderSize, loaderSize)

                    addColorFilter(style.color)
                    // decorate runs last, so it can override the size or color set above.
                    decorate()
                }

    }

}
