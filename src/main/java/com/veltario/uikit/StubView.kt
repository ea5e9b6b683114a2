/*
 * Shows an empty-state or error placeholder made of an icon, a title, a description, an
 * error-action button and a second action button, using one of two inflated layouts. The
 * constructor picks the layout from the isFashion attribute, binds the child views, and then
 * applies the XML attributes through the same setters that callers use later. Callers either use
 * the individual setters or fill(), which sets every part in one pass from resource ids and
 * lambdas. The error button's visibility follows its text, because both error text setters end in
 * updateErrorAction.
 */
package com.veltario.uikit

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.withStyledAttributes
import com.core.stuffs.compat.getDrawableCompat
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.DrawableDesc
import com.veltario.uikit.extensions.applyTint
import com.veltario.uikit.extensions.isVisible
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible

/*
 * The stub view for empty screen states
 */
@SuppressLint("ViewConstructor")
open class StubView : ConstraintLayout {

    /**
     * These are looked up after inflation in the constructor, so the ids must exist in both
     * view_stub and view_stub_fashion. A null lookup assigned to these non-null fields makes
     * construction throw.
     */
    private val iconImg: ImageView
    private val titleTxt: TextView
    private val descriptionTxt: TextView
    private val errorActionBtn: Button
    private val actionBtn: Button

    /**
     * This is the two-argument constructor used by XML inflation; it takes its defaults from the
     * stubViewStyle theme attribute.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, R.attr.stubViewStyle)

    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.stubViewStyle
    ) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Инфлейтим нужный вариант
        context.withStyledAttributes(attrs, R.styleable.StubView, defStyleAttr) {
            // The layout is chosen only here; isFashion defaults to false, so view_stub is used
            // unless the attribute is set to true.
            if (getBoolean(R.styleable.StubView_isFashion, false)) {
                inflate(context, R.layout.view_stub_fashion, this@StubView)
            } else {
                inflate(context, R.layout.view_stub, this@StubView)
            }
        }
        // These lookups must come after the inflate above, since the children only exist once one
        // of the layouts has been added to this view.
        iconImg = findViewById(R.id.icon)
        titleTxt = findViewById(R.id.title)
        descriptionTxt = findViewById(R.id.description)
        errorActionBtn = findViewById(R.id.error_action)
        actionBtn = findViewById(R.id.action)
        // This is the default canvas background; the background attribute read below replaces it
        // when present.
        background = DrawableDesc.ColorResource(ColorDesc.bgCanvas).create(context)

        // This is a second pass over the same attributes, made now that the child views exist for
        // the setters to act on.
        context.withStyledAttributes(attrs, R.styleable.StubView, defStyleAttr) {
            // With no icon attribute the image view is cleared and gone. iconTint defaults to
            // Int.MIN_VALUE, which setIcon treats as no tint.
            if (hasValue(R.styleable.StubView_icon)) {
                setIcon(
                    getDrawableCompat(context, R.styleable.StubView_icon),
                    getColor(R.styleable.StubView_iconTint, Int.MIN_VALUE)
                )
            } else {
                clearIcon()
            }
            setTitle(getStringCompat(R.styleable.StubView_title))
            setDescription(getStringCompat(R.styleable.StubView_description))
            // A blank errorAction text leaves the error button hidden, because setErrorActionText
            // re-checks its visibility.
            setErrorActionText(getStringCompat(R.styleable.StubView_errorAction))
            // A tint that resolves to 0 is ignored, so in that case the button keeps the
            // background tint from its style.
            if (hasValue(R.styleable.StubView_errorActionTint)) {
                getColor(R.styleable.StubView_errorActionTint, 0)
                    .takeIf { it != 0 }
                    ?.run { errorActionBtn.backgroundTintList = ColorStateList.valueOf(this) }
            }
            if (hasValue(R.styleable.StubView_background)) {
                background = getDrawableCompat(context, R.styleable.StubView_background)
            }
            setActionText(getStringCompat(R.styleable.StubView_action))
        }
        // Padding is set after the attributes, so spacing_h on every side replaces any padding
        // given in XML or the style.
        resources.getDimensionPixelSize(R.dimen.spacing_h).run {
            setPadding(this, this, this, this)
        }
    }

    /**
     * Resets the whole stub in one call. With all defaults it shows the shared_error title and an
     * empty description, hides the error button because there is no onErrorAction, hides the
     * action button, and keeps the current icon because keepIcon is true. Null title or
     * description clears that view, while a null errorActionText (when onErrorAction is given) or
     * null action texts keep the earlier text.
     */
    fun fill(
        title: Int? = R.string.shared_error,
        description: Int? = null,
        errorActionText: Int? = R.string.shared_retry,
        onErrorAction: (() -> Unit)? = null,
        icon: Int? = null,
        secondaryIcon: Int? = null,
        secondaryIconEnabled: Boolean? = null,
        colorDesc: ColorDesc? = null,
        keepIcon: Boolean = true,
        withAction: Boolean = false,
        actionTextRes: Int? = null,
        actionText: String? = null,
        onAction: (() -> Unit)? = null
    ) {
        when {
            // colorDesc tints whichever icon is set; without it Int.MIN_VALUE is passed, which
            // means no tint. When icon is null and keepIcon is true, the icon is left unchanged.
            icon != null -> setIcon(icon, colorDesc?.create(this.context) ?: Int.MIN_VALUE)
            !keepIcon -> clearIcon()
        }
        when {
            // A null secondaryIconEnabled counts as enabled. secondaryIcon goes into the same
            // image view, so when both icon and secondaryIcon are given, the secondary one is what
            // remains.
            secondaryIconEnabled == true || secondaryIconEnabled == null -> {
                when {
                    secondaryIcon != null -> setIcon(
                        secondaryIcon, colorDesc?.create(this.context) ?: Int.MIN_VALUE
                    )
                    !keepIcon && icon == null -> clearIcon()
                }
            }
            else -> {
                //nothing to show: null
            }
        }
        when {
            title == null -> setTitle("")
            else -> setTitle(title)
        }
        when {
            description == null -> setDescription("")
            else -> setDescription(description)
        }
        when {
            // Without onErrorAction the text is set to "", which hides the button through
            // updateErrorAction.
            onErrorAction != null -> {
                setOnErrorActionClickListener(onErrorAction)
                when (errorActionText) {
                    null -> {
                        //do not touch previous value!
                    }
                    else -> setErrorActionText(errorActionText)
                }
            }
            else -> setErrorActionText("")
        }
        when {
            // A text resource wins over the plain string. If neither is given the button keeps its
            // earlier text, and it keeps its earlier listener when onAction is null.
            withAction -> {
                showAction()
                when {
                    actionTextRes != null -> setActionText(actionTextRes)
                    actionText != null -> setActionText(actionText)
                    else -> {
                        //nothing to show: null
                    }
                }
                when {
                    onAction != null -> setOnActionListener(onAction)
                    else -> {
                        //nothing to show: null
                    }
                }
            }
            else -> hideAction()
        }
    }

    /**
     * Wraps the lambda in a new click listener, which replaces any earlier one on the error
     * button.
     */
    fun setOnErrorActionClickListener(action: () -> Unit) {
        errorActionBtn.setOnClickListener { action.invoke() }
    }

    /**
     * Goes through the Drawable overload with its default tint, so no tint is applied.
     */
    fun setIcon(@DrawableRes i: Int) {
        setIcon(AppCompatResources.getDrawable(context, i))
        iconImg.setVisible()
    }

    /**
     * A null resource id sets no drawable but still leaves the image view visible.
     */
    fun setIcon(@DrawableRes i: Int?, tint: Int) {
        setIcon(
            when {
                i != null -> AppCompatResources.getDrawable(context, i)
                else -> null
            },
            tint
        )
        if (!iconImg.isVisible()) {
            iconImg.setVisible()
        }
    }

    /**
     * The tint is applied to the drawable the ImageView holds after setImageDrawable. It is
     * skipped when that drawable is null or the tint is Int.MIN_VALUE, so setIcon(d) leaves d
     * untinted while setIcon(d, Color.RED) tints it red.
     */
    fun setIcon(drawable: Drawable?, tint: Int = Int.MIN_VALUE) {
        iconImg.setImageDrawable(drawable)
        if (tint != Int.MIN_VALUE) iconImg.drawable?.applyTint(tint)
        if (!iconImg.isVisible()) {
            iconImg.setVisible()
        }
    }

    /**
     * Acts only on the current drawable and leaves visibility alone; with no icon set it does
     * nothing.
     */
    fun setIconTint(@ColorInt i: Int) {
        iconImg.drawable?.applyTint(i)
    }

    /**
     * Removes the drawable and hides the view. Every setIcon overload makes the view visible
     * again.
     */
    fun clearIcon() {
        iconImg.setImageDrawable(null)
        iconImg.setGone()
    }

    fun setTitle(@StringRes i: Int) {
        titleTxt.setText(i)
    }

    fun setTitle(title: String) {
        titleTxt.text = title
    }

    fun setDescription(@StringRes i: Int) {
        descriptionTxt.setText(i)
    }

    fun setDescription(description: String) {
        descriptionTxt.text = description
    }

    /**
     * Both error text setters re-check the button's visibility, so passing "" is how the button
     * gets hidden.
     */
    fun setErrorActionText(@StringRes i: Int) {
        errorActionBtn.setText(i)
        updateErrorAction()
    }

    fun setErrorActionText(action: String) {
        errorActionBtn.text = action
        updateErrorAction()
    }


    /**
     * Unlike the error button, the action button's visibility does not follow its text; it is
     * switched only here and in hideAction.
     */
    fun showAction() {
        actionBtn.setVisible()
    }

    fun hideAction() {
        actionBtn.setVisible(false)
    }

    fun setActionText(@StringRes i: Int) {
        actionBtn.setText(i)
    }

    fun setActionText(actionText: String) {
        actionBtn.text = actionText
    }

    fun setOnActionListener(action: () -> Unit) {
        actionBtn.setOnClickListener { action.invoke() }
    }

    /**
     * Blank means empty or whitespace only, so a text of " " also hides the error button.
     */
    private fun updateErrorAction() {
        errorActionBtn.setGone(errorActionBtn.text.isBlank())
    }

    interface StubViewListener {

        fun onStubActionClick()
        fun onStubErrorActionClick()

    }

    companion object

}
