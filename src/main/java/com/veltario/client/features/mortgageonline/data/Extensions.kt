/*
 * Writes questionnaire field state onto uikit views. Each applyToView sets the view's text from
 * the field, then sets or clears the error indicator using the field's isError. The two selection
 * versions also show the after-text icon only when a value is present and return the same view, so
 * calls can be chained.
 */
package com.veltario.client.features.mortgageonline.data

import com.core.stuffs.resources.toResourceDrawableDesc
import com.veltario.client.R
import com.veltario.uikit.TextInputEditText
import com.veltario.uikit.TextInputLayout
import com.veltario.uikit.TwoLineView
import com.veltario.uikit.extensions.clearError

/**
 * The text comes from the Resources overload of stringValue, so an empty field shows the shared
 * not-selected string instead of a blank.
 */
fun QuestionnaireFieldUi.Selectable.applyToView(view: TwoLineView): TwoLineView {
    val res = view.resources
    view.text = stringValue(res)
    when (value) {
        is SelectableFieldValue.Value -> {
            view.clearError()
            view.setAfterTextIconVisible(true)
        }
        is SelectableFieldValue.Empty -> {
            // An empty field gets the error drawable only when it is required. An empty,
            // non-required field has any earlier error state cleared.
            if (isError) {
                view.setErrorDrawable(R.drawable.ic_round_error_outline.toResourceDrawableDesc())
            } else {
                view.clearError()
            }
            view.setAfterTextIconVisible(false)
        }
    }

    return view
}

/**
 * Works like the Selectable version, except the shown text is the catalog entry's value. isError
 * is true only for an empty, required field.
 */
fun QuestionnaireFieldUi.CatalogValue.applyToView(view: TwoLineView): TwoLineView {
    val res = view.resources
    view.text = stringValue(res)
    when (value) {
        is SelectableFieldCatalogValue.Value -> {
            view.clearError()
            view.setAfterTextIconVisible(true)
        }
        is SelectableFieldCatalogValue.Empty -> {
            if (isError) {
                view.setErrorDrawable(R.drawable.ic_round_error_outline.toResourceDrawableDesc())
            } else {
                view.clearError()
            }
            view.setAfterTextIconVisible(false)
        }
    }

    return view
}

fun QuestionnaireFieldUi.Editable<*>.applyToView(
    view: TextInputEditText,
    wrapperView: TextInputLayout
): TextInputEditText =
    view.apply {
        // The value goes through toString() for any type parameter, so a String is written as it
        // is and other types use their own toString.
        setText(value.toString())
        if (isError) {
            // A single space is passed as the error text, so the wrapper enters its error state
            // without any message wording.
            wrapperView.setError(" ")
        } else {
            wrapperView.clearError()
        }
    }
