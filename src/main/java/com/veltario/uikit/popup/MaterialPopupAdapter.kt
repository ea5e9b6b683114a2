/*
 * Lists spannable strings as popup rows, sending each clicked row's position to the callback.
 */
package com.veltario.uikit.popup

import android.text.SpannableString

import com.core.stuffs.android.recycler.EasyAdapter

class MaterialPopupAdapter(
    onItemClickListener: (Int) -> Unit
) : EasyAdapter<SpannableString>(MaterialPopupDelegate(onItemClickListener))
