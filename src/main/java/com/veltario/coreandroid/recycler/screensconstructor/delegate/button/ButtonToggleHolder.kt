/*
 * Holds the inflated toggle layout and exposes its toggleContainer, the parent that the delegate
 * fills with buttons.
 */
package com.veltario.coreandroid.recycler.screensconstructor.delegate.button

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.veltario.coreandroid.R

class ButtonToggleHolder(view: View) : RecyclerView.ViewHolder(view) {

    val toggleContainer: ViewGroup = view.findViewById(R.id.toggleContainer)
}
