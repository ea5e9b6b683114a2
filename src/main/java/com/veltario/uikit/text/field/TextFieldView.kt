/*
 * Builds a form text field: an edit text with a floating or hint-style placeholder, optional left
 * and right items, and a bottom row holding helper or error text plus an optional character
 * counter. The constructor inflates the layout, reads XML attributes into a private Params object,
 * wires focus and text listeners, and finally calls setup() to apply that state to the views.
 * Edits to the text go through one internal TextWatcher, which refreshes the counter and the
 * placeholder before it forwards to the caller's callbacks. Public setters change Params and then
 * re-run the matching update method. Params, together with the children's saved states, is written
 * out and restored through the nested State parcelable.
 */
package com.veltario.uikit.text.field

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.KeyListener
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.core.stuffs.compat.getColorDesc
import com.core.stuffs.compat.getDrawableDesc
import com.core.stuffs.resources.ColorDesc
import com.veltario.uikit.ERROR_STATE_SET
import com.veltario.uikit.R
import com.veltario.uikit.decorators.ImageDecorator
import com.veltario.uikit.decorators.impl.DefaultImageDecorator
import com.veltario.uikit.extensions.applyMaxLines
import com.veltario.uikit.extensions.concatWithRequired
import com.veltario.uikit.extensions.isEmpty
import com.veltario.uikit.extensions.isNotBlank
import com.veltario.uikit.extensions.moveCursorToEnd
import com.veltario.uikit.extensions.restoreChildViewStates
import com.veltario.uikit.extensions.saveChildViewStates
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setTextColor
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.extensions.showSoftKeyboard
import com.veltario.uikit.getStringCompat
import com.veltario.uikit.text.ProximaEditText
import com.veltario.uikit.text.ProximaTextView
import com.veltario.uikit.text.TextPlaceholderMode
import kotlin.math.roundToInt

/**
 * The outer LinearLayout is vertical: the bordered main container sits on top, with the
 * helper/error and counter row below it.
 */
class TextFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Stroke width for every background state drawable, taken from a spacing dimension.
     */
    private val bgStrokeWidth = context.resources.getDimensionPixelSize(R.dimen.spacing_xxl)
    /**
     * Fill colour shared by the focused, error and default background shapes.
     */
    private val bgColor = ColorDesc.bgContainer.create(context)

    private val mainContainer: ViewGroup
    private val bottomContainer: ViewGroup
    private val editText: ProximaEditText
    private val placeholder: ProximaTextView
    private val rightItemContainer: ViewGroup
    private val leftItemContainer: ViewGroup
    private val bottomText: ProximaTextView
    private val counterText: ProximaTextView

    /**
     * Holds all the configurable values that survive a restore; onRestoreInstanceState swaps the
     * whole object and re-runs setup().
     */
    private var state = Params()
    /**
     * Chosen once in init from the textFieldType attribute (1 selects Slim, anything else Normal).
     * Margins, sizes, appearances and item placement are all read from it afterwards.
     */
    private var type: TextFieldType = TextFieldType.Normal(context)
    private var extraTextWatcher: TextWatcher? = null
    private var onTextFocusChangeListener: ((Boolean) -> Unit)? = null
    private var onAfterTextChangedListener: ((Editable?) -> Unit)? = null
    private var onTextChangedListener: ((CharSequence?, Int, Int, Int) -> Unit)? = null
    private var onBeforeTextChangedListener: ((CharSequence?, Int, Int, Int) -> Unit)? = null

    /**
     * Attached to the edit text once. It does internal bookkeeping first and then fans out to the
     * optional lambdas and the extra watcher, so clearing those callbacks never stops counter or
     * placeholder updates.
     */
    private val editTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            onBeforeTextChangedListener?.invoke(p0, p1, p2, p3)
            extraTextWatcher?.beforeTextChanged(p0, p1, p2, p3)
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            onTextChangedListener?.invoke(s, start, before, count)
            extraTextWatcher?.onTextChanged(s, start, before, count)
        }

        override fun afterTextChanged(s: Editable?) {
            // Typing only clears the error while the field has focus, so a programmatic setText on
            // an unfocused field keeps the error. Only the Params flag changes here; updateCounter
            // on the next line then recomputes the counter's error from it.
            if (editText.hasFocus()) {
                state.hasError = false
            }
            updateCounter()
            updatePlaceholderVisibility()
            onAfterTextChangedListener?.invoke(s)
            extraTextWatcher?.afterTextChanged(s)
        }
    }

    init {
        // Inflates into this view, so the layout's root children become direct children of the
        // LinearLayout.
        View.inflate(context, R.layout.view_text_field, this)

        // Leaves the children out of the default save dispatch, which keys states by view id.
        // Several instances inflated from the same layout would share those ids, so child states
        // are instead kept inside this view's own State.
        for (i in 0 until childCount) {
            getChildAt(i).isSaveFromParentEnabled = false
        }

        orientation = VERTICAL
        background = null

        mainContainer = findViewById(R.id.textFieldMainContainer)
        bottomContainer = findViewById(R.id.textFieldBottomContainer)
        editText = findViewById(R.id.textFieldEditText)
        placeholder = findViewById(R.id.textFieldPlaceholder)
        rightItemContainer = findViewById(R.id.textFieldRightItemContainer)
        leftItemContainer = findViewById(R.id.textFieldLeftItemContainer)
        bottomText = findViewById(R.id.textFieldBottomText)
        counterText = findViewById(R.id.textFieldCounterText)

        // Attributes are read inside try so that recycle() in finally runs even if a read throws.
        val array = context.obtainStyledAttributes(attrs, R.styleable.TextFieldView, defStyleAttr, defStyleRes)
        val rightItemTypeAttr = R.styleable.TextFieldView_rightItemType
        val rightItemImageAttr = R.styleable.TextFieldView_rightItemImage
        val rightItemImageTintAttr = R.styleable.TextFieldView_rightItemImageTint
        val rightItemTextAttr = R.styleable.TextFieldView_rightItemText
        val rightItemTextAppearanceAttr = R.styleable.TextFieldView_rightItemTextAppearance
        try {
            // type must be set before setRightItem and setLeftItem below, because both read its
            // margins and its Slim check.
            type = if (array.getInt(R.styleable.TextFieldView_textFieldType, 0) == 1) {
                TextFieldType.Slim(context)
            } else {
                TextFieldType.Normal(context)
            }

            // Runs before the placeholder mode and the text watcher are set up, so it only fills
            // the text; setup() at the end of init re-applies the placeholder with the final
            // state.
            setText(array.getStringCompat(R.styleable.TextFieldView_android_text))

            // The default input type is multi-line text, which pairs with the Int.MAX_VALUE
            // default for maxLines below.
            setInputType(
                array.getInt(
                    R.styleable.TextFieldView_android_inputType,
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE,
                )
            )
            setImeOptions(
                array.getInt(
                    R.styleable.TextFieldView_android_imeOptions,
                    EditorInfo.IME_ACTION_NEXT,
                )
            )
            setMaxLines(array.getInt(R.styleable.TextFieldView_android_maxLines, Int.MAX_VALUE))
            // A missing maxLength gives -1, which setMaxLength turns into no length filter at all.
            setMaxLength(array.getInteger(R.styleable.TextFieldView_android_maxLength, -1))
            setTextEditable(array.getBoolean(R.styleable.TextFieldView_isEditable, true))

            // -1 is passed when the attribute is absent; what that id maps to is decided by
            // TextPlaceholderMode.getById.
            state.placeholderMode = TextPlaceholderMode.getById(
                array.getInt(R.styleable.TextFieldView_placeholderMode, -1)
            )
            state.placeholderText = array.getStringCompat(R.styleable.TextFieldView_placeholderText)
            state.placeholderWithRequired = array.getBoolean(R.styleable.TextFieldView_placeholderWithRequired, false)
            // The two bottom heights default to the spacing_xh and spacing_h dimensions;
            // updateBottomContainerHeight picks between them.
            state.bottomContainerHeightWithContent = array.getDimensionPixelSize(
                R.styleable.TextFieldView_bottomContainerHeightWithContent,
                context.resources.getDimensionPixelSize(R.dimen.spacing_xh),
            )
            state.bottomContainerHeightWithoutContent = array.getDimensionPixelSize(
                R.styleable.TextFieldView_bottomContainerHeightWithoutContent,
                context.resources.getDimensionPixelSize(R.dimen.spacing_h),
            )
            state.helperText = array.getStringCompat(R.styleable.TextFieldView_helperText)
            state.errorText = array.getStringCompat(R.styleable.TextFieldView_errorText)
            state.counterEnabled = array.getBoolean(R.styleable.TextFieldView_counterEnabled, false)
            state.counterMaxLength = array.getInt(R.styleable.TextFieldView_counterMaxLength, 0)
            // The attribute is an int bit mask that is expanded into the list of matching
            // restriction flags, for example a mask holding two flag bits gives a two-item list.
            state.counterRestrictions = array.getInteger(R.styleable.TextFieldView_counterRestrictions, CounterRestrictions.NONE.value).convertToFlagList()

            setRightItem(
                readItem(
                    array,
                    rightItemTypeAttr,
                    rightItemImageAttr,
                    rightItemImageTintAttr,
                    rightItemTextAttr,
                    rightItemTextAppearanceAttr,
                )
            )
            // The left item passes -1 for the text attributes; setLeftItem ignores Meta items
            // anyway and only shows icons.
            setLeftItem(
                readItem(
                    array,
                    R.styleable.TextFieldView_leftItemType,
                    R.styleable.TextFieldView_leftItemImage,
                    R.styleable.TextFieldView_leftItemImageTint,
                    -1,
                    -1,
                )
            )
        } finally {
            array.recycle()
        }

        (editText.layoutParams as ConstraintLayout.LayoutParams).apply {
            // In ConstraintLayout the gone margins apply when the constrained neighbour is GONE,
            // so a hidden left or right item gives the text the wider horizontal margin instead of
            // the item margin. Assigning layoutParams back in also() requests a new layout.
            leftMargin = type.textsItemMargin
            rightMargin = type.textsItemMargin
            goneLeftMargin = type.textsHorizontalMargin
            goneRightMargin = type.textsHorizontalMargin
        }.also { editText.layoutParams = editText.layoutParams }
        editText.minHeight = type.mainContainerMinHeight
        // The hint colour switches to the error colour when the view reports the error state and
        // uses the secondary text colour otherwise.
        editText.setHintTextColor(createTextHelpColorStateList())
        editText.applyTextAppearance(type.editTextAppearanceRes)
        // Focus drives the placeholder animation, so it runs with animate = true, unlike the
        // programmatic calls that snap into place.
        editText.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            setupPlaceholder(hasFocus, true)
            if (hasFocus) {
                // Gaining focus always clears the error. Losing focus with the counter on restores
                // an error only if the counter reported one, for example 12 counted characters
                // against a maximum of 10.
                setHasError(false)
            } else {
                if (state.counterEnabled) setHasError(counterText.hasError)
            }

            onTextFocusChangeListener?.invoke(hasFocus)
        }
        // Added after the initial setText above, so the value read from XML does not pass through
        // the watcher.
        editText.addTextChangedListener(editTextWatcher)

        (placeholder.layoutParams as ConstraintLayout.LayoutParams).apply {
            leftMargin = type.textsItemMargin
            rightMargin = type.textsItemMargin
            goneLeftMargin = type.textsHorizontalMargin
            goneRightMargin = type.textsHorizontalMargin
        }.also { placeholder.layoutParams = placeholder.layoutParams }
        // The placeholder ellipsizes at the end and is capped at type.placeholderLines, so long
        // labels stay within the field height.
        placeholder.applyTextAppearance(type.placeholderAppearanceRes)
        placeholder.ellipsize = TextUtils.TruncateAt.END
        placeholder.applyMaxLines(type.placeholderLines)

        // The same rounded vertical padding goes on the placeholder and the edit text, so both
        // start vertically aligned before any lift.
        val verticalPadding = (type.editTextVerticalPadding).roundToInt()
        placeholder.setExtraPadding(verticalPadding, verticalPadding)
        editText.setExtraPadding(verticalPadding, verticalPadding)

        // setAddStatesFromChildren lets the container take on the focused and error states of the
        // edit text, which the StateListDrawable background reads.
        mainContainer.background = createBgDrawable()
        mainContainer.isSaveEnabled = false
        mainContainer.isSaveFromParentEnabled = false
        mainContainer.setAddStatesFromChildren(true)

        bottomContainer.isSaveEnabled = false
        bottomContainer.isSaveFromParentEnabled = false

        // The bottom text and the counter share the error/secondary colour list, so each turns red
        // through its own hasError flag.
        bottomText.setTextColor(createTextHelpColorStateList())
        counterText.setTextColor(createTextHelpColorStateList())

        // Applies the parsed Params to the views: placeholder text and position, bottom text,
        // counter and bottom height.
        setup()
    }

    /**
     * Takes a dimension resource, not pixels, and resizes the bottom row right away if it is
     * currently empty.
     */
    fun setBottomContainerHeightWithoutContent(@DimenRes height: Int) {
        state.bottomContainerHeightWithoutContent = context.resources.getDimensionPixelSize(height)
        updateBottomContainerHeight()
    }

    /**
     * Builds the view for the item and the margin resource that goes with it. None yields no view
     * and the spacing_empty margin, which hides the container.
     */
    fun setRightItem(item: TextFieldItem) {
        val (view, margin) = when (item) {
            is TextFieldItem.None -> null to R.dimen.spacing_empty
            is TextFieldItem.Icon -> makeItemIconView(item) to type.iconMarginRes
            is TextFieldItem.IconRes -> makeItemIconView(item.toIcon()) to type.iconMarginRes
            is TextFieldItem.Meta -> makeMetaView(item) to type.metaTextMarginRes
        }
        (rightItemContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
            // Normal fields pin the item to the top with a top margin, while Slim and Counter
            // fields pin it to the bottom with a bottom margin; the right margin comes from the
            // type in both cases.
            when (type) {
                is TextFieldType.Normal -> {
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                    topMargin = rightItemContainer.context.resources.getDimensionPixelSize(margin)
                    bottomMargin = 0
                    rightMargin = rightItemContainer.context.resources.getDimensionPixelSize(type.itemRightMargin)
                }
                is TextFieldType.Slim, is TextFieldType.Counter -> {
                    topToTop = ConstraintLayout.LayoutParams.UNSET
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    topMargin = 0
                    bottomMargin = rightItemContainer.context.resources.getDimensionPixelSize(margin)
                    rightMargin = rightItemContainer.context.resources.getDimensionPixelSize(type.itemRightMargin)
                }
            }
        }.also { rightItemContainer.layoutParams = rightItemContainer.layoutParams }
        // Replaces any previous item, so the container never holds more than one child.
        // decorateItemIcon relies on that.
        rightItemContainer.removeAllViews()
        if (view != null) {
            rightItemContainer.addView(view)
            rightItemContainer.setVisible()
        } else {
            rightItemContainer.setGone()
        }
    }

    /**
     * Uses the taller height when there is visible bottom text or the counter is on, and the
     * shorter one otherwise.
     */
    private fun updateBottomContainerHeight() {
        val targetHeight = if (bottomText.isNotBlank() || state.counterEnabled) {
            state.bottomContainerHeightWithContent
        } else {
            state.bottomContainerHeightWithoutContent
        }
        // Only writes when the height differs, so repeated counter updates while typing do not
        // keep requesting layout.
        if (bottomContainer.layoutParams.height != targetHeight) {
            bottomContainer.layoutParams.apply { height = targetHeight }.also {
                bottomContainer.layoutParams = bottomContainer.layoutParams
            }
        }
    }

    /**
     * Clicks and clickability go to the bordered main container, not to the whole view, so the
     * bottom row does not react.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        mainContainer.setOnClickListener(listener)
    }

    override fun setClickable(clickable: Boolean) {
        mainContainer.isClickable = clickable
    }

    /**
     * Bundles the LinearLayout state, the children's states saved by id within this view, and the
     * Params object.
     */
    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        return State(superState, saveChildViewStates(), state)
    }

    /**
     * A foreign Parcelable is passed straight to super; State is unpacked, its child states
     * restored, and setup() re-derives the placeholder, bottom text and counter from the restored
     * Params.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        val targetState = state as? State
        if (targetState != null) {
            super.onRestoreInstanceState(targetState.superState)
            restoreChildViewStates(targetState.childStates)
            this.state = targetState.state
            setup()
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * super only updates this layout, so the edit text has to be enabled or disabled explicitly.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        editText.isEnabled = enabled
    }

    /**
     * Re-applies the placeholder as if the field were unfocused, without animation.
     */
    fun setPlaceholderMode(mode: TextPlaceholderMode) {
        state.placeholderMode = mode
        setupPlaceholder(false, false)
    }

    fun setEditable(editable: Boolean) {
        editText.isEditable = editable
    }

    /**
     * Replaces the whole filter array; a value of 0 or less removes every filter, including any
     * set elsewhere.
     */
    fun setMaxLength(value: Int) {
        editText.filters = if (value > 0) arrayOf(InputFilter.LengthFilter(value)) else emptyArray()
    }

    val selectionStart: Int
        get() = editText.selectionStart

    /**
     * Returns the same value as selectionStart.
     */
    val position: Int
        get() = editText.selectionStart

    val text: CharSequence?
        get() = editText.text

    /**
     * Moves the cursor to the end after each set and snaps the placeholder to match the current
     * focus without animation.
     */
    fun setText(value: CharSequence?) {
        editText.setText(value)
        editText.moveCursorToEnd()
        setupPlaceholder(editText.hasFocus(), false)
    }

    fun setTextEditable(editable: Boolean) {
        updateEditable(editable)
    }

    fun setMaxLines(count: Int) {
        editText.applyMaxLines(count)
    }

    /**
     * Both setters also run from init with XML defaults, so the stored type is already in use by
     * then.
     */
    fun setInputType(value: Int) {
        updateInputType(value)
    }

    fun setImeOptions(value: Int) {
        updateImeOptions(value)
    }

    fun setKeyListener(listener: KeyListener) {
        editText.keyListener = listener
    }

    fun clearKeyListener() {
        editText.keyListener = null
    }

    /**
     * Only icon items are shown, and only on Slim fields. Any other item, or any other field type,
     * leaves the left container empty and gone.
     */
    fun setLeftItem(item: TextFieldItem) {
        leftItemContainer.removeAllViews()
        val view: View? = when (item) {
            is TextFieldItem.Icon -> makeItemIconView(item)
            is TextFieldItem.IconRes -> makeItemIconView(item.toIcon())
            else -> null
        }
        if (view != null && type is TextFieldType.Slim) {
            leftItemContainer.addView(view)
            leftItemContainer.setVisible()
        } else {
            leftItemContainer.setGone()
        }
    }

    /**
     * Acts on the first child of the chosen container. If that child is missing or is not an
     * ImageView, for example a Meta text on the right, the decorator is never called.
     */
    fun decorateItemIcon(place: TextFieldItemPlace, decorator: (ImageDecorator) -> Unit) {
        when (place) {
            TextFieldItemPlace.LEFT -> leftItemContainer
            TextFieldItemPlace.RIGHT -> rightItemContainer
        }.getChildAt(0)
            ?.let { it as? ImageView }
            ?.let(::DefaultImageDecorator)
            ?.let(decorator)
    }

    /**
     * These two setters only rebuild the label text; they do not move or fade the placeholder.
     */
    fun setPlaceholderText(text: CharSequence?) {
        state.placeholderText = text
        updatePlaceholder()
    }

    fun setPlaceholderTextWithRequired(isRequired: Boolean) {
        state.placeholderWithRequired = isRequired
        updatePlaceholder()
    }

    /**
     * Pushes the flag to the edit text and the counter for their state colours, then redraws the
     * bottom text, which shows the error text instead of the helper text while the flag is set.
     */
    fun setHasError(hasError: Boolean) {
        state.hasError = hasError
        editText.hasError = hasError
        counterText.hasError = hasError
        updateBottomText()
    }

    fun setHelperText(text: CharSequence?) {
        state.helperText = text
        updateBottomText()
    }

    /**
     * Overrides the error/secondary colour list that was set in init with a single colour.
     */
    fun setColorHelperText(colorDesc: ColorDesc) {
        bottomText.setTextColor(colorDesc)
    }

    fun setErrorText(text: CharSequence?) {
        state.errorText = text
        updateBottomText()
    }

    /**
     * Each counter setter re-runs updateCounter, which also re-evaluates the bottom container
     * height.
     */
    fun setCounterEnabled(enabled: Boolean) {
        state.counterEnabled = enabled
        updateCounter()
    }

    fun setCounterMaxLength(maxLength: Int) {
        state.counterMaxLength = maxLength
        updateCounter()
    }

    /**
     * Replaces the restriction list read from the XML bit mask; the order of the list only affects
     * the joined pattern.
     */
    fun setCounterRestrictions(restrictions: List<CounterRestrictions>) {
        state.counterRestrictions = restrictions
        updateCounter()
    }

    fun setOnEditorActionListener(listener: TextView.OnEditorActionListener) {
        editText.setOnEditorActionListener(listener)
    }

    fun setOnTextFocusChangeListener(listener: (Boolean) -> Unit) {
        onTextFocusChangeListener = listener
    }

    fun setOnAfterTextChangedListener(listener: (Editable?) -> Unit) {
        onAfterTextChangedListener = listener
    }

    fun setOnBeforeTextChangedListener(listener: (CharSequence?, Int, Int, Int) -> Unit) {
        onBeforeTextChangedListener = listener
    }

    fun setOnTextChangedListener(listener: (CharSequence?, Int, Int, Int) -> Unit) {
        onTextChangedListener = listener
    }

    /**
     * Only one extra watcher is kept; setting another replaces the earlier one.
     */
    fun setExtraTextWatcher(textWatcher: TextWatcher) {
        extraTextWatcher = textWatcher
    }

    fun setOnSelectionChanged(function: ((CharSequence?, Int, Int) -> Unit)?) {
        editText.setOnSelectionChanged(function)
    }

    /**
     * Clears the callbacks stored here; the internal watcher stays attached, and the editor-action
     * and selection listeners set on the edit text are untouched.
     */
    fun clearTextListeners() {
        onTextFocusChangeListener = null
        onAfterTextChangedListener = null
        onTextChangedListener = null
        onBeforeTextChangedListener = null
        extraTextWatcher = null
    }

    /**
     * After the transformation method is swapped, the cursor is moved back to the end.
     */
    fun setPasswordStyle(isPasswordStyle: Boolean) {
        editText.transformationMethod = if (isPasswordStyle) PasswordTransformationMethod.getInstance() else null
        editText.moveCursorToEnd()
    }

    fun selectAllText() {
        editText.selectAll()
    }

    fun showKeyboard() {
        editText.showSoftKeyboard()
    }

    /**
     * The order matters: the label text is set before it is positioned, and updateBottomText and
     * updateCounter each finish by resizing the bottom row.
     */
    private fun setup() {
        updatePlaceholder()
        setupPlaceholder(false, false)
        updateBottomText()
        updateCounter()
    }

    private fun updateEditable(editable: Boolean) {
        editText.isEditable = editable
    }

    /**
     * Re-applies the type's minimum height after every input type change.
     */
    private fun updateInputType(value: Int) {
        editText.inputType = value
        editText.minHeight = type.mainContainerMinHeight
    }

    private fun updateImeOptions(value: Int) {
        editText.imeOptions = value
    }

    /**
     * With the required flag on, the label goes through concatWithRequired with "*"; a null label
     * clears the placeholder whatever the flag is.
     */
    private fun updatePlaceholder() {
        placeholder.text = if (state.placeholderText != null) {
            if (state.placeholderWithRequired) {
                state.placeholderText!!.concatWithRequired(context, "*")
            } else {
                state.placeholderText
            }
        } else {
            null
        }
    }

    /**
     * In HINT mode the placeholder is fully shown only while the edit text is empty and hidden
     * otherwise. TRANSITION mode leaves it alone here because its position is driven by focus in
     * setupPlaceholder.
     */
    private fun updatePlaceholderVisibility() {
        when (state.placeholderMode) {
            TextPlaceholderMode.TRANSITION -> Unit
            TextPlaceholderMode.HINT -> placeholder.alpha = if (editText.isEmpty()) 1f else 0f
        }
    }

    /**
     * Chooses the placeholder layout from the mode, whether the text is empty and the focus passed
     * in.
     */
    private fun setupPlaceholder(hasFocus: Boolean, animate: Boolean) {
        when (state.placeholderMode) {
            TextPlaceholderMode.TRANSITION -> {
                // Empty and focused lifts the placeholder; empty and unfocused brings it back to
                // the middle and fades the edit text out. With text present it is always lifted at
                // once.
                if (editText.isEmpty()) {
                    if (hasFocus) {
                        liftToUpPlaceholder(animate)
                    } else {
                        liftToNormalPlaceholder(animate)
                    }
                } else {
                    editText.alpha = 1f
                    liftToUpPlaceholder(false)
                }
            }
            // In hint mode the edit text always stays opaque and the placeholder behaves like a
            // hint.
            TextPlaceholderMode.HINT -> {
                updatePlaceholderVisibility()
                editText.alpha = 1f
            }
        }
    }

    /**
     * Lifting shrinks the placeholder from 1 to type.placeholderScale, moves its vertical bias
     * from 0.5 to 0 (top), fades the edit text in and moves its top padding to the
     * with-placeholder value.
     */
    private fun liftToUpPlaceholder(animated: Boolean) {
        scalePlaceholder(
            scaleEnd = type.placeholderScale,
            scaleStart = 1f,
            placeholderBiasStart = .5f,
            placeholderBiasEnd = 0f,
            editTextAlphaEnd = 1f,
            editTextAlphaStart = 0f,
            editTextPaddingTopStart = type.editTextVerticalPadding,
            editTextPaddingTopEnd = type.editTextWithPlaceholderTopPadding,
            animated = animated,
        )
    }

    /**
     * The reverse of the lift: scale back to 1, bias back to 0.5, edit text faded to 0 and padding
     * back to the plain vertical padding.
     */
    private fun liftToNormalPlaceholder(animated: Boolean) {
        scalePlaceholder(
            scaleEnd = 1f,
            scaleStart = type.placeholderScale,
            placeholderBiasStart = 0f,
            placeholderBiasEnd = .5f,
            editTextAlphaEnd = 0f,
            editTextAlphaStart = 1f,
            editTextPaddingTopStart = type.editTextWithPlaceholderTopPadding,
            editTextPaddingTopEnd = type.editTextVerticalPadding,
            animated = animated,
        )
    }

    // Moves the placeholder and edit text from the start values to the end values, optionally animated.
    private fun scalePlaceholder(
        scaleEnd: Float,
        scaleStart: Float,
        placeholderBiasStart: Float,
        placeholderBiasEnd: Float,
        editTextAlphaEnd: Float,
        editTextAlphaStart: Float,
        editTextPaddingTopStart: Float,
        editTextPaddingTopEnd: Float,
        animated: Boolean,
    ) {
        // Deltas are end minus start, so each frame value is start + delta × fraction. For
        // example, a lift at fraction 0.5 gives bias 0.5 + (−0.5 × 0.5) = 0.25 and edit text alpha
        // 0.5.
        val scaleDelta = scaleEnd - scaleStart
        val placeholderBiasDelta = placeholderBiasEnd - placeholderBiasStart
        val editTextAlphaDelta = editTextAlphaEnd - editTextAlphaStart
        val editTextPaddingTopDelta = editTextPaddingTopEnd - editTextPaddingTopStart
        // The final values, applied directly when not animated and again at the end of the
        // animation so rounding in the frames cannot leave the view between states.
        val finish = {
            placeholder.apply {
                scaleY = scaleEnd
                textScaleX = scaleY
                (layoutParams as ConstraintLayout.LayoutParams).apply {
                    verticalBias = placeholderBiasEnd
                }.also { layoutParams = layoutParams }
            }
            editText.apply {
                alpha = editTextAlphaEnd
                setExtraPadding(editTextPaddingTopEnd.roundToInt())
            }
        }
        // The animator of this view is used only as a 100 ms timer. No view property is chained on
        // it; every change is applied by hand in the update listener.
        if (animated) {
            animate()
                .setDuration(100)
                .setInterpolator(FastOutSlowInInterpolator())
                .setUpdateListener {
                    // The fraction already includes the FastOutSlowIn interpolation, so the
                    // placeholder and edit text values ease together.
                    val fraction = it.animatedFraction
                    placeholder.apply {
                        scaleY = scaleStart + (scaleDelta * fraction)
                        textScaleX = scaleY
                        (layoutParams as ConstraintLayout.LayoutParams).apply {
                            verticalBias = placeholderBiasStart + (placeholderBiasDelta * fraction)
                        }.also { layoutParams = layoutParams }
                    }
                    editText.apply {
                        alpha = editTextAlphaStart + (editTextAlphaDelta * fraction)
                        setExtraPadding((editTextPaddingTopStart + (editTextPaddingTopDelta * fraction)).roundToInt())
                    }
                }
                .withEndAction { finish.invoke() }
                .start()
        } else {
            finish.invoke()
        }
    }

    /**
     * Builds an item from the given attribute ids; the type id defaults to -1 when the attribute
     * is absent.
     */
    private fun readItem(
        array: TypedArray,
        itemTypeAttr: Int,
        imageAttr: Int,
        imageTintAttr: Int,
        textAttr: Int,
        textAppearanceAttr: Int,
    ): TextFieldItem {
        // Meta items fall back to the Tiny_Bold_Secondary style when no text appearance is given.
        return when (TextFieldItemType.getById(array.getInt(itemTypeAttr, -1))) {
            TextFieldItemType.NONE -> TextFieldItem.None
            TextFieldItemType.ICON -> TextFieldItem.Icon(
                drawableDesc = array.getDrawableDesc(context, imageAttr),
                tintDesc = array.getColorDesc(imageTintAttr),
            )
            TextFieldItemType.META -> TextFieldItem.Meta(
                text = array.getStringCompat(textAttr),
                textAppearanceRes = array.getResourceId(
                    textAppearanceAttr,
                    R.style.Tiny_Bold_Secondary,
                ),
            )
        }
    }

    /**
     * A square image view of type.iconSize. A null drawable or tint description passes null to the
     * image view.
     */
    private fun makeItemIconView(icon: TextFieldItem.Icon): AppCompatImageView {
        return AppCompatImageView(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(type.iconSize, type.iconSize)
            setImageDrawable(icon.drawableDesc?.create(context))
            setImageTintList(icon.tintDesc?.asColorStateList(context))
        }
    }

    /**
     * Meta text is a single line sized to its content.
     */
    private fun makeMetaView(meta: TextFieldItem.Meta): ProximaTextView {
        return ProximaTextView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            applyTextAppearance(meta.textAppearanceRes)
            applyMaxLines(1)
            text = meta.text
        }
    }

    /**
     * The error text replaces the helper text only while the error flag is set, and the bottom row
     * height follows the new content.
     */
    private fun updateBottomText() {
        bottomText.text = if (state.hasError) state.errorText else state.helperText
        bottomText.hasError = state.hasError
        updateBottomContainerHeight()
    }

    // Counts only the characters that match none of the restriction patterns.
    private fun updateCounter() {
        // A single restriction uses its pattern as is. Several are joined with "|" after dropping
        // NONE, so a character is left out of the count if any pattern matches it.
        if (state.counterEnabled) {
            val punctuationRegex = if (state.counterRestrictions.size == 1) {
                state.counterRestrictions.first().pattern
            } else {
                state.counterRestrictions
                    .filter { it != CounterRestrictions.NONE }
                    .joinToString("|") { it.pattern }
            }.toRegex()
            // Each character is tested on its own as a one-character string, and a null text
            // counts as 0.
            val leftLength = editText.text?.count { !punctuationRegex.containsMatchIn(it.toString()) } ?: 0
            counterText.setVisible()
            when {
                // With a positive maximum the text is formatted from the counted length and the
                // maximum, and the counter shows an error when over the limit, for example 11
                // against 10, or when the field already has an error.
                state.counterMaxLength > 0 -> {
                    counterText.text = context.getString(R.string.text_field_counter_template, leftLength, state.counterMaxLength)
                    counterText.hasError = leftLength > state.counterMaxLength || state.hasError
                }
                else -> {
                    counterText.text = leftLength.toString()
                    counterText.hasError = state.hasError
                }
            }
        } else {
            // A disabled counter is hidden and its error is cleared, so the focus-loss check does
            // not bring back an error.
            counterText.setGone()
            counterText.hasError = false
        }
        updateBottomContainerHeight()
    }

    /**
     * StateListDrawable uses the first state set that matches, so focused wins over error, and
     * EMPTY_STATE_SET, which matches any state, must be added last as the fallback.
     */
    private fun createBgDrawable(): StateListDrawable {
        val stateList = StateListDrawable()
        stateList.addState(
            LinearLayout.FOCUSED_STATE_SET,
            createBgDrawablePart(ColorDesc.accentNormal),
        )
        stateList.addState(
            ERROR_STATE_SET,
            createBgDrawablePart(ColorDesc.systemError),
        )
        stateList.addState(
            LinearLayout.EMPTY_STATE_SET,
            createBgDrawablePart(ColorDesc.uiDivider),
        )
        return stateList
    }

    /**
     * Every state shares the stroke width, fill and corner radius; only the stroke colour differs.
     */
    private fun createBgDrawablePart(desc: ColorDesc): GradientDrawable {
        return GradientDrawable().apply {
            setStroke(bgStrokeWidth, desc.create(context))
            setColor(bgColor)
            cornerRadius = type.bgCornerRadius
        }
    }

    /**
     * The first match wins here as well: error colour when the error state is present, otherwise
     * the secondary text colour.
     */
    private fun createTextHelpColorStateList(): ColorStateList {
        return ColorStateList(
            arrayOf(
                ERROR_STATE_SET,
                LinearLayout.EMPTY_STATE_SET,
            ),
            intArrayOf(
                ColorDesc.systemError.create(context),
                ColorDesc.textSecondary.create(context),
            ),
        )
    }

    /**
     * Keeps each enum constant whose bits are all set in the mask, in declaration order.
     */
    private fun Int.convertToFlagList(): List<CounterRestrictions> {
        return CounterRestrictions.values().filter { containsFlag(this, it) }
    }

    /**
     * True when OR-ing the flag adds no new bits. Example: mask 0b0110 with flag 0b0010 gives
     * 0b0110, so true; with flag 0b1000 it gives 0b1110, so false. A flag whose value is 0 always
     * matches.
     */
    private fun containsFlag(mask: Int, flag: CounterRestrictions): Boolean {
        return (mask or flag.value) == mask
    }

    /**
     * Parcel layout: super state, child count, key/value pairs, then Params. createFromParcel must
     * read in exactly this order.
     */
    private class State(
        val superState: Parcelable?,
        val childStates: SparseArray<Parcelable>,
        val state: Params,
    ) : Parcelable {

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(superState, flags)

            out.writeInt(childStates.size())
            for (i in 0 until childStates.size()) {
                out.writeInt(childStates.keyAt(i))
                out.writeParcelable(childStates.valueAt(i), flags)
            }

            state.writeToParcel(out, flags)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<State> = object : Parcelable.Creator<State> {
                override fun createFromParcel(parcel: Parcel): State {
                    // Reads use the State class loader so that nested framework and custom states
                    // can be unparcelled.
                    val superState = parcel.readParcelable<Parcelable>(State::class.java.classLoader)

                    val size = parcel.readInt()
                    val keys = SparseArray<Parcelable>(size)
                    for (i in 0 until size) {
                        keys.put(parcel.readInt(), parcel.readParcelable<Parcelable>(State::class.java.classLoader))
                    }

                    // Params reads its own fields right after the child entries, continuing from
                    // the same parcel position.
                    val state = Params.CREATOR.createFromParcel(parcel)

                    return State(superState, keys, state)
                }

                override fun newArray(size: Int): Array<out State?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Plain mutable holder shared by the setters and the update methods; the defaults apply when
     * no XML attribute overrides them.
     */
    private class Params(
        var hasError: Boolean = false,
        var placeholderText: CharSequence? = null,
        var placeholderWithRequired: Boolean = false,
        var placeholderMode: TextPlaceholderMode = TextPlaceholderMode.TRANSITION,
        var bottomContainerHeightWithContent: Int = 0,
        var bottomContainerHeightWithoutContent: Int = 0,
        var helperText: CharSequence? = null,
        var errorText: CharSequence? = null,
        var counterEnabled: Boolean = false,
        var counterMaxLength: Int = 0,
        var counterRestrictions: List<CounterRestrictions> = listOf(CounterRestrictions.NONE),
    ) : Parcelable {

        /**
         * Booleans are written as 0/1 ints and read back as != 0. CharSequences go through
         * TextUtils, and the field order must match createFromParcel exactly.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(if (hasError) 1 else 0)
            TextUtils.writeToParcel(placeholderText, out, flags)
            out.writeInt(if (placeholderWithRequired) 1 else 0)
            // Enums are stored by name and read back with valueOf, so a renamed constant would
            // make restore throw.
            out.writeString(placeholderMode.name)
            out.writeInt(bottomContainerHeightWithContent)
            out.writeInt(bottomContainerHeightWithoutContent)
            TextUtils.writeToParcel(helperText, out, flags)
            TextUtils.writeToParcel(errorText, out, flags)
            out.writeInt(if (counterEnabled) 1 else 0)
            out.writeInt(counterMaxLength)
            // The list is written as its size followed by the names, matching the repeat loop in
            // createFromParcel.
            out.writeInt(counterRestrictions.size)
            counterRestrictions.forEach { out.writeString(it.name) }
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Params> = object : Parcelable.Creator<Params> {
                override fun createFromParcel(parcel: Parcel): Params {
                    return Params(
                        hasError = parcel.readInt() != 0,
                        placeholderText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                        placeholderWithRequired = parcel.readInt() != 0,
                        placeholderMode = TextPlaceholderMode.valueOf(parcel.readString()!!),
                        bottomContainerHeightWithContent = parcel.readInt(),
                        bottomContainerHeightWithoutContent = parcel.readInt(),
                        helperText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                        errorText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                        counterEnabled = parcel.readInt() != 0,
                        counterMaxLength = parcel.readInt(),
                        counterRestrictions = run {
                            // Rebuilds the restriction list in the order it was written.
                            val size = parcel.readInt()
                            val list = mutableListOf<CounterRestrictions>()
                            repeat(size) {
                                list.add(CounterRestrictions.valueOf(parcel.readString()!!))
                            }
                            list
                        },
                    )
                }

                override fun newArray(size: Int): Array<out Params?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object
}
