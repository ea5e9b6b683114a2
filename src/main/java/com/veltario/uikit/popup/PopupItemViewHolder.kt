/*
 * Wraps a single popup row's TextView for the delegate to bind.
 */
package com.veltario.uikit.popup

import android.widget.TextView

import com.core.stuffs.android.recycler.TypedViewHolder

class PopupItemViewHolder(view: TextView) : TypedViewHolder<TextView>(view)
