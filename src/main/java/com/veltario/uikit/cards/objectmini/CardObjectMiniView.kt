/*
 * A rounded-corner card shows one object's photo, price, address and characteristics, or a loading
 * or error state in their place. Construction inflates the layout, looks up its views, and builds
 * a ViewSwitcher over the content container, loader-error container, loader and error icon. It
 * then fills the fields from XML attributes. setObject asks the switcher for the content container
 * and fills it from a CardObjectMiniUi. showLoader and showError request the loader-error
 * container plus the loader or the icon. The companion make builds a card from a style resource
 * alone.
 */
package com.veltario.uikit.cards.objectmini

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.annotation.StyleRes

import com.veltario.uikit.R
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.getStringCompat
import com.veltario.uikit.image.square.SquareBoxView
import com.veltario.uikit.loader.LoaderView
import com.veltario.uikit.rounded.RoundedCornersFrameLayout
import com.veltario.uikit.text.ProximaTextView

/**
 * UI-элемент "карточка мини-объект".
 */
class CardObjectMiniView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : RoundedCornersFrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * This block must stay above the findViewById properties, because Kotlin runs initializers in
     * declaration order and the layout has to be inflated into this view before they look up its
     * children.
     */
    init {
        inflate(context, R.layout.view_card_object_mini, this)
    }

    private val objectCardMiniPhoto: SquareBoxView = findViewById(R.id.objectCardMiniPhoto)
    private val objectCardMiniPrice: ProximaTextView = findViewById(R.id.objectCardMiniPrice)
    private val objectCardMiniAddress: ProximaTextView = findViewById(R.id.objectCardMiniAddress)
    private val objectCardMiniCharacteristics: ProximaTextView =
        findViewById(R.id.objectCardMiniCharacteristics)

    private val errorIcon: ImageView = findViewById(R.id.errorIcon)
    private val loader: LoaderView = findViewById(R.id.loader)
    private val cardObjectMiniContainer: ViewGroup = findViewById(R.id.cardObjectMiniContainer)
    private val loaderErrorContainer: ViewGroup = findViewById(R.id.loaderErrorContainer)

    /**
     * This is built from the looked-up views, so it must be declared after them.
     */
    private var viewSwitcher: ViewSwitcher = ViewSwitcher(
        arrayOf<View>(
            cardObjectMiniContainer, loaderErrorContainer, loader, errorIcon
        )
    )

    init {
        // Attributes are read with the constructor's defStyleRes, which the superclass also
        // receives.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CardObjectMiniView, defStyleAttr, defStyleRes)
        try {
            setPhoto(typedArray.getStringCompat(R.styleable.CardObjectMiniView_photo))
            setPrice(typedArray.getStringCompat(R.styleable.CardObjectMiniView_price))
            setAddress(typedArray.getStringCompat(R.styleable.CardObjectMiniView_address))
            setCharacteristics(typedArray.getStringCompat(R.styleable.CardObjectMiniView_characteristics))
        } finally {
            // recycle runs in finally, so the TypedArray is released even if a setter throws.
            typedArray.recycle()
        }
    }

    fun setObject(ui: CardObjectMiniUi) {
        // The content container is requested from the switcher before the fields are filled, after
        // any earlier showLoader or showError.
        viewSwitcher.display(cardObjectMiniContainer)
        setPhoto(ui.photoUrl)
        setPrice(ui.price)
        setAddress(ui.address)
        setCharacteristics(ui.characteristics)
    }

    /**
     * @param url полный путь к фото
     */
    fun setPhoto(url: String?) {
        objectCardMiniPhoto.loadImage(url)
    }

    /**
     * @param text строка цены
     */
    fun setPrice(text: String) {
        objectCardMiniPrice.text = text
    }

    /**
     * @param text строка адреса
     */
    fun setAddress(text: String) {
        objectCardMiniAddress.text = text
    }

    /**
     * @param text строка с характеристиками
     */
    fun setCharacteristics(text: String) {
        objectCardMiniCharacteristics.text = text
    }

    /**
     * Отобразить загрузку
     */
    fun showLoader() {
        viewSwitcher.displayViews(loaderErrorContainer, loader)
    }

    /**
     * Отобразить ошибку
     */
    fun showError() {
        viewSwitcher.displayViews(loaderErrorContainer, errorIcon)
    }

    companion object {

        /**
         * Фабрика для создания [CardObjectMiniView]
         */
        fun make(
            context: Context,
            @StyleRes defStyleRes: Int,
            decorator: CardObjectMiniView.() -> Unit = {}
        ): CardObjectMiniView {
            // attrs is null, so only the style resource supplies the photo, price, address and
            // characteristics read in init.
            val cardObjectMini = CardObjectMiniView(
                context = context,
                attrs = null,
                defStyleAttr = 0,
                defStyleRes = defStyleRes
            ).apply {
                // Full width and wrapped height are set before the decorator runs, so the
                // decorator can replace them.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            decorator.invoke(cardObjectMini)
            return cardObjectMini
        }
    }
}
