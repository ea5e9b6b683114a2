/*
 * Builds a horizontal row from view_two_line: an optional leading image, title, meta and main
 * text, a label, an error icon and an optional trailing image. Each child view is looked up once
 * in init. Init then reads styled attributes in a fixed order: texts and appearances, image modes,
 * drawables before their tints, avatar border, wrapping, the required marker, and the label. The
 * integer modes beforeText and afterText act only through change-guarded setters that show, hide
 * and size the side images. Tint calls act on the drawable currently set, so a drawable set later
 * is untinted.
 */
package com.veltario.uikit

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import com.core.stuffs.compat.getDrawableCompat
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.DrawableDesc
import com.veltario.uikit.extensions.applyMargins
import com.veltario.uikit.extensions.applyPadding
import com.veltario.uikit.extensions.applyTextAppearance
import com.veltario.uikit.extensions.applyTint
import com.veltario.uikit.extensions.concatWithRequired
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setSelectableItemBackgroundBorderless
import com.veltario.uikit.extensions.setVisible

/**
 * Два строки с двумя иконками
 *
 * Есть возможность иметь на правой стороне картинку либо там может быть пустое пространство, если не передавать значение
 */

class TwoLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.twoLineViewStyle
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Наличие изображения справа: 1 - иконка, иначе скрыто
     */
    var afterText: Int = 0
        set(value) {
            // Equal values are ignored, so assigning the default 0 at init never calls
            // onAfterTextChanged and the trailing image keeps the visibility the layout gave it.
            if (field != value) {
                field = value
                onAfterTextChanged(value)
            }
        }

    /**
     * Наличие изображения перед: 1 - иконка, 2 - аватар, иначе скрыто
     */
    var beforeText: Int = 0
        set(value) {
            // Re-assigning the current mode does not reapply sizes, margins or the avatar
            // background.
            if (field != value) {
                field = value
                onBeforeTextChanged(value)
            }
        }

    /**
     * Бордер на аватаре
     * Работает только если beforeText = 2 (аватар)
     */
    var beforeTextAvatarBorder: Int = 1
        set(value) {
            if (field != value) {
                field = value
                // Outside avatar mode the value is only stored and takes effect the next time
                // beforeText becomes 2. For example, border 0 and then beforeText 2 gives an
                // avatar with no background.
                if (beforeText == 2) {
                    onBeforeTextChanged(beforeText)
                }
            }
        }

    /**
     * These are assigned in init right after inflation, and every property setter and init step
     * that reads them must run after those lookups.
     */
    private val textView: TextView
    private val titleView: TextView
    private val metaView: TextView
    private val beforeTextImage: ImageView
    private val afterTextImage: ImageView
    private val label: TextLabelView
    private val errorImage: ImageView

    /**
     * Текст основной
     */
    var text: CharSequence?
        get() = textView.text
        set(value) {
            textView.text = value
        }

    /**
     * Заголовок
     */
    var title: CharSequence?
        get() = titleView.text
        set(value) {
            titleView.text = value
        }

    /**
     * Текст над основным
     */
    var meta: CharSequence?
        get() = metaView.text
        set(value) {
            metaView.text = value
            // Meta hides on null or blank text, while labelText below hides only on null or empty.
            // A label of "  " stays visible, but a meta of "  " is hidden.
            metaView.setGone(value.isNullOrBlank())
        }

    /**
     * Текст лейбла
     */
    var labelText: CharSequence?
        get() = label.text
        set(value) {
            label.text = value
            label.setGone(value.isNullOrEmpty())
        }

    companion object {}

    init {
        // Inflating with this as root attaches the layout's children directly to this
        // LinearLayout, which the findViewById calls below rely on.
        inflate(context, R.layout.view_two_line, this)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        minimumHeight = context.resources.getDimensionPixelSize(R.dimen.two_line_item_height_l)
        applyPadding(start = R.dimen.spacing_h, end = R.dimen.spacing_h)

        textView = findViewById(R.id.text)
        titleView = findViewById(R.id.title)
        metaView = findViewById(R.id.meta)
        beforeTextImage = findViewById(R.id.before_text_image)
        afterTextImage = findViewById(R.id.after_text_image)
        label = findViewById(R.id.twoLineViewTextLabel)
        errorImage = findViewById(R.id.twoLineViewErrorImageView)

        // Values come from the XML attributes and fall back to the theme style named by
        // defStyleAttr, which is twoLineViewStyle by default. The array is recycled in finally
        // even if a step throws.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TwoLineView, defStyleAttr, 0)
        try {
            text = typedArray.getStringCompat(R.styleable.TwoLineView_text)
            title = typedArray.getStringCompat(R.styleable.TwoLineView_title)
            // Going through the meta setter hides the meta view when the attribute is absent or
            // blank.
            meta = typedArray.getStringCompat(R.styleable.TwoLineView_meta)
            // Appearances fall back to Subhead for the title and Body_Secondary for the text when
            // not set.
            titleView.applyTextAppearance(
                typedArray.getResourceId(
                    R.styleable.TwoLineView_titleAppearance,
                    R.style.Subhead
                )
            )
            textView.applyTextAppearance(
                typedArray.getResourceId(
                    R.styleable.TwoLineView_textAppearance,
                    R.style.Body_Secondary
                )
            )

            // Both are set through the guarded setters, so only non-zero modes change the side
            // images here.
            beforeText = typedArray.getInt(R.styleable.TwoLineView_beforeText, 0)
            afterText = typedArray.getInt(R.styleable.TwoLineView_afterText, 0)

            // Drawables are set before the tint attributes below because the tint methods only act
            // on a drawable already present.
            setBeforeTextDrawable(typedArray.getDrawableCompat(context, R.styleable.TwoLineView_beforeTextIcon))
            setAfterTextDrawable(typedArray.getDrawableCompat(context, R.styleable.TwoLineView_afterTextIcon))

            // Int.MIN_VALUE означает, что цвет не задан
            typedArray.getColor(R.styleable.TwoLineView_beforeTextIconTint, Int.MIN_VALUE)
                .also { if (it != Int.MIN_VALUE) setBeforeTextIconColor(it) }

            typedArray.getColor(R.styleable.TwoLineView_afterTextIconTint, Int.MIN_VALUE)
                .also { if (it != Int.MIN_VALUE) setAfterTextIconColor(it) }

            typedArray.getColor(R.styleable.TwoLineView_textColor, Int.MIN_VALUE)
                .also { if (it != Int.MIN_VALUE) textView.setTextColor(it) }

            // This is read after beforeText so that, in avatar mode, a border of 0 re-runs the
            // avatar setup and drops the background. The default 1 is skipped by the guard.
            beforeTextAvatarBorder = typedArray.getInt(
                R.styleable.TwoLineView_beforeTextAvatarBorder,
                1
            )

            val textWrapping = typedArray.getBoolean(R.styleable.TwoLineView_textWrapping, false)
            // maxLines defaults to -1, meaning no limit was given.
            val maxLines = typedArray.getInt(R.styleable.TwoLineView_maxLines, -1)

            // When wrapping with a limit, setSingleLine(false) resets the line limit to unlimited,
            // so maxLines is set after it. For example, textWrapping true with maxLines 3 gives up
            // to three lines plus offset_12 top and bottom padding.
            if (textWrapping && maxLines > -1) {
                textView.setSingleLine(false)
                textView.maxLines = maxLines
                applyPadding(top = R.dimen.offset_12, bottom = R.dimen.offset_12)
            } else if (textWrapping) {
                // When wrapping without a limit, maxLines -1 is set first and then replaced by the
                // unlimited limit that setSingleLine(false) applies.
                textView.maxLines = maxLines
                textView.setSingleLine(false)
                applyPadding(top = R.dimen.offset_12, bottom = R.dimen.offset_12)
            } else {
                // Without wrapping, maxLines is ignored and the text stays on one line.
                textView.maxLines = 1
                textView.setSingleLine(true)
            }

            // This must follow the title assignment above, since setRequired works on the current
            // title and leaves a null title unchanged.
            if (typedArray.getBoolean(R.styleable.TwoLineView_required, false)) {
                setRequired()
            }

            labelText = typedArray.getStringCompat(R.styleable.TwoLineView_labelText)
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Mode 1 shows a square icon_size_m icon with a spacing_xxh end margin. Mode 2 shows an
     * avatar_size_l avatar with spacing_xxl padding on all sides, a spacing_h end margin, and a
     * circle border when beforeTextAvatarBorder is 1. Any other value hides the image. Sizes are
     * written into the existing LinearLayout params. The icon branch does not reset background or
     * padding, so switching from 2 to 1 keeps the avatar's border and padding.
     */
    private fun onBeforeTextChanged(type: Int) {
        when (type) {
            // Иконка
            1 -> {
                beforeTextImage.setVisible()
                beforeTextImage.applyMargins(end = R.dimen.spacing_xxh)
                (beforeTextImage.layoutParams as LinearLayout.LayoutParams).apply {
                    width = context.resources.getDimensionPixelSize(R.dimen.icon_size_m)
                    height = width
                }
            }
            // Аватар
            2 -> {
                beforeTextImage.setVisible()
                // Если нужно бордер добавить
                beforeTextImage.background = if (beforeTextAvatarBorder == 1) {
                    AppCompatResources.getDrawable(context, R.drawable.shape_circle_border)
                } else {
                    null
                }

                beforeTextImage.applyPadding(
                    R.dimen.spacing_xxl,
                    R.dimen.spacing_xxl,
                    R.dimen.spacing_xxl,
                    R.dimen.spacing_xxl
                )

                beforeTextImage.applyMargins(end = R.dimen.spacing_h)
                (beforeTextImage.layoutParams as LinearLayout.LayoutParams).apply {
                    val dimen = context.resources.getDimensionPixelSize(R.dimen.avatar_size_l)
                    width = dimen
                    height = dimen
                }
            }
            else -> beforeTextImage.setGone()
        }
    }

    /**
     * Any value other than 1 hides the trailing image, including 2.
     */
    private fun onAfterTextChanged(type: Int) {
        if (type == 1) {
            afterTextImage.setVisible()
        } else {
            afterTextImage.setGone()
        }
    }

    /**
     * Картинка справа
     */
    fun setAfterTextDrawable(@DrawableRes drawable: Int) {
        setAfterTextDrawable(AppCompatResources.getDrawable(context, drawable))
    }

    /**
     * Цвет иконки справа
     */
    fun setAfterTextIconTint(@ColorRes colorResId: Int) {
        // Resolves the color resource, then tints; does nothing if no trailing drawable is set
        // yet.
        val color = ContextCompat.getColor(context, colorResId)
        this.setAfterTextIconColor(color)
    }

    fun setBeforeTextDrawable(@DrawableRes drawable: Int) {
        setBeforeTextDrawable(AppCompatResources.getDrawable(context, drawable))
    }

    fun setBeforeTextIconTint(@ColorRes colorResId: Int) {
        val color = ContextCompat.getColor(context, colorResId)
        this.setBeforeTextIconColor(color)
    }

    /**
     * Основной цвет текстового поля
     */
    fun setTextColor(@ColorRes colorResId: Int) {
        this.textView.setTextColor(ContextCompat.getColor(context, colorResId))
    }

    /**
     * Основной цвет текстового поля
     */
    fun setTextColor(colorDesc: ColorDesc) {
        this.textView.setTextColor(colorDesc.create(context))
    }

    /**
     * Задание ресурса текста
     */
    fun setText(@StringRes text: Int) {
        this.text = resources.getString(text)
    }

    /**
     * Задание ресурса титла
     */
    fun setTitle(@StringRes title: Int) {
        this.title = resources.getString(title)
    }

    /**
     * Задание ресурса мета
     */
    fun setMeta(@StringRes meta: Int) {
        this.meta = resources.getString(meta)
    }

    fun setMetaAppearance(@StyleRes appearance: Int) {
        metaView.applyTextAppearance(appearance)
    }

    fun setOnBeforeTextIconClick(action: () -> Unit) {
        // Only the listener is set here; unlike the trailing and error icons, no ripple background
        // is added.
        beforeTextImage.setOnClickListener { action() }
    }

    /**
     * Установка слушателя на нажатие
     */
    fun setOnAfterTextIconClick(action: () -> Unit) {
        afterTextImage.setOnClickListener { action() }
        // The borderless ripple replaces any background the trailing image had, and
        // clearOnAfterTextIconClick later sets it to null rather than restoring the old one.
        this.afterTextImage.setSelectableItemBackgroundBorderless()
        this.afterTextImage.isClickable = true
    }


    /**
     * Включение и отключение текста
     */
    fun setTextRowVisibility(visible: Boolean) {
        this.textView.setGone(!visible)
    }


    /**
     * Включение и отключение заголовка
     */
    fun setTitleRowVisibility(visible: Boolean) {
        this.titleView.setGone(!visible)
    }

    /**
     * Показ иконки справа
     */
    fun setAfterTextIconVisible(visible: Boolean) {
        // Goes through the afterText setter, so hiding sets mode 0 and showing sets mode 1.
        this.afterText = if (visible) 1 else 0
    }

    /**
     * Проставить или убрать error с иконкой
     */
    fun setErrorDrawable(drawable: DrawableDesc?, color: ColorDesc = ColorDesc.systemError) {
        // Mutating keeps the tint from reaching other users of the same drawable. A null drawable
        // leaves dw null, which clears the image and hides the error icon.
        val dw = drawable?.create(context)?.mutate()

        dw?.applyTint(color.create(context))

        this.errorImage.setImageDrawable(dw?.mutate())
        this.errorImage.setGone(dw == null)
    }

    /**
     * Сброс icon error
     */
    fun clearError() {
        // Only hides the icon; a listener from setOnErrorIconClickListener stays set.
        setErrorDrawable(null)
    }

    /**
     * Правая иконка
     */
    fun setAfterTextDrawable(drawable: Drawable?) {
        // The mutated drawable is the one tinted later, so tinting this icon leaves other views
        // using the same resource unchanged.
        afterTextImage.setImageDrawable(drawable?.mutate())
    }

    /**
     * Левая иконка
     */
    fun setBeforeTextDrawable(drawable: Drawable?) {
        beforeTextImage.setImageDrawable(drawable?.mutate())
    }

    /**
     * Цвет иконки справа
     */
    fun setAfterTextIconColor(color: Int) {
        // Tints the drawable present now; setting a new drawable afterwards drops this tint, and
        // with no drawable nothing happens.
        afterTextImage.drawable?.applyTint(color)
    }

    /**
     * Цвет иконки справа
     */
    fun setAfterTextIconDesc(colorDesc: ColorDesc) {
        afterTextImage.drawable?.applyTint(colorDesc.create(context))
    }

    /**
     * Цвет иконки слева
     */
    fun setBeforeTextIconColor(color: Int) {
        beforeTextImage.drawable?.applyTint(color)
    }

    /**
     * Цвет иконки слева
     */
    fun setBeforeTextIconDesc(colorDesc: ColorDesc) {
        beforeTextImage.drawable?.applyTint(colorDesc.create(context))
    }

    /**
     * Задание аппеарнса, которое применится на поле текста
     */
    fun setTextAppearance(@StyleRes appearance: Int) {
        textView.applyTextAppearance(appearance)
    }

    /**
     * Установка слушателя на нажатие на иконку ошибки
     */
    fun setOnErrorIconClickListener(action: () -> Unit) {
        this.errorImage.setOnClickListener { action() }
        this.errorImage.setSelectableItemBackgroundBorderless()
        this.errorImage.isClickable = true
    }

    /**
     * Удаление слушателя нажатия на иконку ошибки
     */
    fun clearOnErrorIconClick() {
        this.errorImage.setOnClickListener(null)
        this.errorImage.background = null
        this.errorImage.isClickable = false
    }

    /**
     * Удаление слушателя нажатия на иконку справа
     */
    fun clearOnAfterTextIconClick() {
        this.afterTextImage.setOnClickListener(null)
        this.afterTextImage.background = null
        this.afterTextImage.isClickable = false
    }

    /**
     * Задание аппеарнса, которое применится на поле заголовка
     */
    fun setTitleAppearance(@StyleRes appearance: Int) {
        titleView.applyTextAppearance(appearance)
    }

    /**
     * Включение обертки
     */
    fun setTextWrapped(wrapped: Boolean) {
        // Wrapping sets no line limit and adds offset_12 top and bottom padding. Turning wrapping
        // off restores a single line but leaves any padding added earlier.
        if (wrapped) {
            textView.maxLines = -1
            applyPadding(top = R.dimen.offset_12, bottom = R.dimen.offset_12)
        } else {
            textView.maxLines = 1
        }
        textView.setSingleLine(!wrapped)
    }

    /**
     * Установка required для поля
     */
    fun setRequired() {
        // Replaces the title with concatWithRequired's result. Setting title afterwards drops it,
        // and each call runs on the already changed title.
        title = title?.concatWithRequired(context)
    }

    @Suppress("UNUSED")
    private fun setLabelText(text: String) {
        labelText = text
    }

}
