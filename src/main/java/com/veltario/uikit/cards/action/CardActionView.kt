/*
 * Card that shows a title, a label, a subtitle or a formatted phone field, plus one action button,
 * and can swap that content for a placeholder. A ViewSwitcher is given three views (the content
 * group, the placeholder and the loader), and the setters call display with the one they need; the
 * content setters select the content group before updating their own view. The init block inflates
 * view_card_action, binds the children and attaches the phone watcher. It then reads the styled
 * attributes, creating the button before configuring it and applying phone visibility and
 * strike-through last.
 */
package com.veltario.uikit.cards.action

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.text.PhoneNumberFormatTextWatcher
import com.core.stuffs.utils.nor
import com.veltario.uikit.R
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.buttons.ButtonStyle
import com.veltario.uikit.buttons.ButtonView
import com.veltario.uikit.decorators.ButtonDecorator
import com.veltario.uikit.decorators.impl.DefaultButtonDecorator
import com.veltario.uikit.extensions.applyMargins
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.getStringCompat
import com.veltario.uikit.loader.LoaderView
import com.veltario.uikit.placeholder.PlaceholderUiData
import com.veltario.uikit.placeholder.PlaceholderView
import com.veltario.uikit.text.ProximaTextView
import com.veltario.uikit.text.field.TextFieldView
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

/**
 * Заполняемая карточка с основной информацией по сущности и действие по этой сущности.
 */
class CardActionView @JvmOverloads internal constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val actionContent: ViewGroup
    private val cardActionTitle: ProximaTextView
    private val cardActionLabel: ProximaTextView
    private val cardActionSubtitle: ProximaTextView
    private val cardActionPhone: TextFieldView
    private val cardActionPlaceholder: PlaceholderView
    private val cardActionLoader: LoaderView
    private val viewSwitcher: ViewSwitcher
    /**
     * Formatter built from a libphonenumber PhoneNumberUtil for this context, and attached to the
     * phone field in init as an extra text watcher.
     */
    private val phoneChangeWatcher =
        PhoneNumberFormatTextWatcher(PhoneNumberFormatter(PhoneNumberUtil.createInstance(context)))
    /**
     * Both fields are null until createButton runs in init; after that they refer to the same
     * ButtonView, and the public methods reach it through safe calls.
     */
    private var cardActionButton: ButtonView? = null
    private var buttonDecorator: ButtonDecorator? = null

    init {
        View.inflate(context, R.layout.view_card_action, this)
        actionContent = findViewById(R.id.cardActionContent)
        cardActionTitle = findViewById(R.id.cardActionTitle)
        cardActionLabel = findViewById(R.id.cardActionLabel)
        cardActionSubtitle = findViewById(R.id.cardActionSubtitle)
        cardActionPhone = findViewById(R.id.cardActionPhone)
        cardActionPlaceholder = findViewById(R.id.cardActionPlaceholder)
        cardActionLoader = findViewById(R.id.cardActionLoader)
        viewSwitcher = ViewSwitcher(arrayOf(actionContent, cardActionPlaceholder, cardActionLoader))
        cardActionPhone.setExtraTextWatcher(phoneChangeWatcher)

        context.obtainStyledAttributes(attrs, R.styleable.CardActionView, defStyleAttr, defStyleRes).let { ta ->
            try {
                ta.getResourceId(R.styleable.CardActionView_titleAppearance, -1)
                    .takeIf { it != -1 }
                    ?.let { cardActionTitle.applyTextAppearance(it) }

                ta.getResourceId(R.styleable.CardActionView_subtitleAppearance, -1)
                    .takeIf { it != -1 }
                    ?.let { cardActionSubtitle.applyTextAppearance(it) }

                // The subtitleTopMargin resource is applied as the title's bottom margin.
                ta.getResourceId(R.styleable.CardActionView_subtitleTopMargin, -1)
                    .takeIf { it != -1 }
                    ?.let {
                        cardActionTitle.applyMargins(bottom = it)
                    }

                setTitle(ta.getStringCompat(R.styleable.CardActionView_title))
                setLabel(ta.getStringCompat(R.styleable.CardActionView_labelText))
                setSubtitle(ta.getStringCompat(R.styleable.CardActionView_subtitle))

                // A value of 0, which is also the result when the attribute is absent, selects
                // Secondary; any other value selects SecondaryLightGray.
                val buttonStyle = ta.getInt(R.styleable.CardActionView_cardActionButtonStyle, 0)

                createButton(
                    buttonStyle = if (buttonStyle == 0) ButtonStyle.Secondary else ButtonStyle.SecondaryLightGray,
                    context = context
                )


                // Runs after createButton, so the decorator is present here. Text, an optional
                // icon tinted accentDynamicNormal and the max lines come from attributes, with -1
                // meaning not set.
                buttonDecorator?.let {
                    it.setText(ta.getStringCompat(R.styleable.CardActionView_cardActionButtonText))

                    ta.getResourceId(R.styleable.CardActionView_cardActionButtonIcon, -1)
                        .takeIf { icon -> icon != -1 }
                        ?.let { icon -> it.setIcon(icon, ColorDesc.accentDynamicNormal) }

                    ta.getInt(R.styleable.CardActionView_cardActionButtonMaxLines, -1)
                        .takeIf { maxLines -> maxLines != -1 }
                        ?.let { maxLines -> setButtonMaxLines(maxLines) }
                }

                // Applied after setTitle and setSubtitle, so an enabled phone input hides the
                // title and subtitle that those calls may have shown.
                val phoneVisibility = ta.getBoolean(R.styleable.CardActionView_phoneInputVisible, false)

                showActionPhone(phoneVisibility)

                val isStriked = ta.getBoolean(R.styleable.CardActionView_isSubtitleStriked, false)

                setSubtitleStriked(isStriked)
            } finally {
                ta.recycle()
            }
        }
    }

    fun setTitle(@StringRes titleRes: Int) {
        setTitle(context.getString(titleRes))
    }

    fun setButtonMaxLines(maxLines: Int) {
        cardActionButton?.setMaxLines(maxLines)
    }

    /**
     * Switches to the content group first, then hides the title when it is null or blank, so an
     * empty title takes no space.
     */
    fun setTitle(title: CharSequence?) {
        cardActionTitle.also {
            viewSwitcher.display(actionContent)
            it.setGone(title.isNullOrBlank())
            it.text = title
        }
    }

    /**
     * Unlike the title and subtitle setters, this does not switch the view state back to the
     * content group.
     */
    fun setLabel(title: CharSequence?) {
        cardActionLabel.setGone(title.isNullOrBlank())
        cardActionLabel.text = title
    }

    /**
     * A null resource id yields a null subtitle, which hides the subtitle view.
     */
    fun setSubtitle(@StringRes subtitleRes: Int?) {
        val title: String? = subtitleRes?.let { context.getString(it) }
        setSubtitle(title)
    }

    fun setSubtitle(subtitle: CharSequence?) {
        cardActionSubtitle.also {
            viewSwitcher.display(actionContent)
            it.setGone(subtitle.isNullOrBlank())
            it.text = subtitle
        }
    }

    /**
     * Sets or clears only the strike-through bit and leaves the other paint flags unchanged.
     */
    fun setSubtitleStriked(isStriked: Boolean) {
        cardActionSubtitle.paintFlags = if (isStriked) {
            cardActionSubtitle.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            cardActionSubtitle.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
    }

    /**
     * Passing true hides the title and subtitle and shows the phone field. Passing false only
     * hides the phone field; it does not re-show the title or subtitle, which need setTitle or
     * setSubtitle to be called again.
     */
    fun showActionPhone(phoneVisibility: Boolean) {
        when {
            phoneVisibility -> {
                cardActionTitle.setGone()
                cardActionSubtitle.setGone()
                cardActionPhone.setVisible()
            }
            else -> cardActionPhone.setGone()
        }
    }

    /**
     * A null or blank number hides the field, but the text is still set on it.
     */
    fun setPhoneNumber(phone: String?) {
        cardActionPhone.also {
            viewSwitcher.display(actionContent)
            it.setGone(phone.isNullOrBlank())
            it.setText(phone)
        }
    }

    /** The card's button itself, e.g. for its click listener. */
    fun decorateButton(decorate: ButtonView.() -> Unit) {
        // Does nothing when the button is absent; init always creates the button, so after
        // construction the block runs on it.
        cardActionButton?.decorate()
    }

    /**
     * Задает видимость кнопки действия у карточки.
     * Если видимость не задана явно, то кнопка отображается по умолчанию.
     */
    fun setButtonVisibility(isVisible: Boolean) {
        cardActionButton?.setGone(!isVisible)
    }

    /**
     * Switches from the content group to the placeholder and fills it with the given data; a later
     * content setter switches back.
     */
    fun setPlaceholder(placeholder: PlaceholderUiData) {
        viewSwitcher.display(cardActionPlaceholder)
        cardActionPlaceholder.fill(placeholder)
    }

    /**
     * Adds the button as the last child of the content group, with margins 0, 0, 0 and spacing_h.
     * It also wraps the button in a DefaultButtonDecorator, which init then uses to set the text
     * and icon.
     */
    private fun createButton(buttonStyle: ButtonStyle, context: Context) {
        ButtonView.make(
            context = context,
            style = buttonStyle,
        ).also {
            buttonDecorator = DefaultButtonDecorator(it)
            actionContent.addView(it)
            it.applyMargins(0, 0, 0, R.dimen.spacing_h)
            cardActionButton = it
        }
    }

    companion object
}
