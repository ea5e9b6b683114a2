/*
 * Holds the content of a full-size illustrated stub. That content is resource ids for the title,
 * description, icon and both action texts, plus an icon tint and two optional click handlers.
 */
package com.veltario.coreandroid.recycler

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.core.stuffs.resources.ColorDesc
import com.veltario.coreandroid.R

/**
 * An illustrated stub shown alone instead of a list; read by StubFashionDelegate.
 */
open class StubFashionItem(
    @StringRes errorStubTitleRes: Int? = R.string.shared_error,
    @StringRes descriptionRes: Int? = null,
    @DrawableRes iconId: Int? = null,
    val iconTintDesc: ColorDesc? = null,
    @StringRes errorActionTextRes: Int? = R.string.shared_retry,
    onStubErrorActionClick: (() -> Unit)? = null,
    @StringRes val actionTextRes: Int? = null,
    onStubActionClick: (() -> Unit)? = null
) {
    /**
     * By default the title is the shared error string and the error action text is the shared
     * retry string; pass null to leave either out.
     */
    val title: Int? = errorStubTitleRes
    val description: Int? = descriptionRes
    val icon: Int? = iconId
    val errorActionText: Int? = errorActionTextRes
    val errorAction: (() -> Unit)? = onStubErrorActionClick
    val action: (() -> Unit)? = onStubActionClick
}
