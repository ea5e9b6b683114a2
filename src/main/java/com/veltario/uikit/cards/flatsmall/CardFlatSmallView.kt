/*
 * Implements a compact card that inflates a layout holding an image box, title, content text, an
 * action icon and a divider, then sets them up from XML attributes. Each setter changes the text,
 * visibility or listener of one child, and the title and content setters hide their view when
 * given null or empty text. The action icon is styled through an ImageDecorator wrapped around it,
 * which setControlState and decorateActionButton both use. make builds a card in code from a style
 * resource alone and lets the caller adjust it before returning.
 */
package com.veltario.uikit.cards.flatsmall

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.veltario.uikit.DividerView
import com.veltario.uikit.R
import com.veltario.uikit.getStringCompat
import com.veltario.uikit.decorators.ImageDecorator
import com.veltario.uikit.decorators.impl.DefaultImageDecorator
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setMonkeyOnClickListener
import com.veltario.uikit.image.square.SquareBoxView
import com.veltario.uikit.text.ProximaTextView

/**
 * Компактная карточка с изображением, заголовком, текстом, кнопкой действия и разделителем.
 *
 */
class CardFlatSmallView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val layoutView: SquareBoxView
    private val titleView: ProximaTextView
    private val actionButton: ImageView
    private val contentView: ProximaTextView
    private val dividerView: DividerView

    private val actionDecorator: ImageDecorator

    companion object {
        /**
         * Passes null attributes and zero for defStyleAttr, so every initial value comes from the
         * style resource; the decorator runs after init, so it can override those values.
         */
        fun make(
            context: Context,
            style: Int,
            decorator: (c: CardFlatSmallView) -> Unit = {}
        ): CardFlatSmallView = CardFlatSmallView(context, null, 0, style).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            decorator(this)
        }
    }

    init {
        // Inflating and finding the children must come before the attribute block, because the
        // setters called there use these fields.
        View.inflate(context, R.layout.view_card_flat_small, this)

        layoutView = findViewById(R.id.cardFlatSmallLayout)
        titleView = findViewById(R.id.cardFlatSmallTitle)
        actionButton = findViewById(R.id.cardFlatSmallControl)
        contentView = findViewById(R.id.cardFlatSmallContent)
        dividerView = findViewById(R.id.cardFlatSmallDivider)

        // The decorator is bound once to the action icon, so later state changes go through this
        // one instance.
        actionDecorator = DefaultImageDecorator(actionButton)

        val array: TypedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.CardFlatSmallView,
            defStyleAttr,
            defStyleRes
        )
        try {
            setTitle(array.getStringCompat(R.styleable.CardFlatSmallView_title))
            setContent(array.getStringCompat(R.styleable.CardFlatSmallView_contentText))
            // Both the action icon and the divider start hidden unless the attributes turn them
            // on.
            setControlVisibility(array.getBoolean(R.styleable.CardFlatSmallView_controlEnabled, false))
            setDividerEnabled(array.getBoolean(R.styleable.CardFlatSmallView_dividerEnabled, false))
        } finally {
            array.recycle()
        }
    }

    /**
     * Null, empty or whitespace-only URLs show the built-in logo instead of loading anything.
     */
    fun setImage(imageUrl: String?) {
        if (imageUrl.isNullOrBlank()) {
            layoutView.setIcon(R.drawable.ic_logo)
        } else {
            layoutView.loadImage(imageUrl)
        }
    }

    fun setOnImageClickListener(listener: () -> Unit) {
        // Each call replaces the image listener set by any earlier call.
        layoutView.setMonkeyOnClickListener {
            listener()
        }
    }

    fun setTitle(title: CharSequence?) {
        titleView.text = title
        // An empty title takes up no space, so the remaining content moves up within the
        // constraint layout.
        titleView.setGone(title.isNullOrEmpty())
    }

    fun setContent(content: CharSequence?) {
        contentView.text = content
        contentView.setGone(content.isNullOrEmpty())
    }

    fun setOnControlClickListener(listener: () -> Unit) {
        actionButton.setOnClickListener {
            listener()
        }
    }

    fun setControlVisibility(visible: Boolean) {
        // Hidden means gone, not invisible, so the action icon frees its space as well.
        actionButton.setGone(!visible)
    }

    fun setControlState(isSelected: Boolean) {
        // Selection goes through the decorator, which owns how the action icon looks in each
        // state.
        decorateActionButton {
            setSelected(isSelected)
        }
    }

    fun decorateActionButton(decorator: (ImageDecorator).() -> Unit) {
        // Runs the caller's block with the shared decorator as receiver, so its calls act on the
        // action icon.
        with(actionDecorator, decorator)
    }

    fun setDividerEnabled(enabled: Boolean) {
        dividerView.setGone(!enabled)
    }
}
