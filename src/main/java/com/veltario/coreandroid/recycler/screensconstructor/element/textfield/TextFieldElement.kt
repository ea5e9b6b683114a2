/*
 * Holds the immutable settings of one text-field screen element: input kind, text, hint and helper
 * text or string resources, error state, numeric mask and limits, counter, IME action and
 * dimension resources. As a data class it is changed through copy, and equality compares every
 * field.
 */
package com.veltario.coreandroid.recycler.screensconstructor.element.textfield

import android.view.inputmethod.EditorInfo
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.text.maskwatcher.MaskNumeric
import com.veltario.coreandroid.R
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElement
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey
import com.veltario.uikit.text.TextPlaceholderMode
import com.veltario.uikit.text.field.CounterRestrictions
import com.veltario.uikit.text.field.TextFieldItem

/**
 * Defaults: a NUMERIC keyboard, IME_ACTION_NEXT, no practical length cap because maxLength is
 * Int.MAX_VALUE, a maxNumber of 20000000000, and a counter list holding only NONE. The key may be
 * null.
 */
data class TextFieldElement(
    override val key: ScreenElementKey? = null,
    val inputType: InputType = InputType.NUMERIC,
    val text: String? = null,
    val dynamicText: String? = null,
    val hintText: String? = null,
    @StringRes val hintRes: Int? = null,
    val helperText: String? = null,
    @StringRes val helperRes: Int? = null,
    val colorHelperText: ColorDesc = ColorDesc.textSecondary,
    @StringRes val errorRes: Int? = null,
    val isError: Boolean = false,
    val numericSimple: NumericSymbol = NumericSymbol.DIGITS,
    val maskNumeric: MaskNumeric? = null,
    val maxLength: Int = Int.MAX_VALUE,
    val maxLengthRemainder: Int = 1,
    val maxNumber: Long = 20000000000L,
    val textFieldItem: TextFieldItem? = null,
    val isRequired: Boolean = false,
    val isEnabled: Boolean = true,
    val isEditable: Boolean = true,
    val isShowCounter: Boolean = false,
    val counterRestrictions: List<CounterRestrictions> = listOf(CounterRestrictions.NONE),
    val imeOption: Int = EditorInfo.IME_ACTION_NEXT,
    val placeholderMode: TextPlaceholderMode = TextPlaceholderMode.TRANSITION,
    @DimenRes val topPadding: Int = R.dimen.spacing_empty,
    @DimenRes val bottomContainerHeight: Int = R.dimen.spacing_h,
) : ScreenElement
