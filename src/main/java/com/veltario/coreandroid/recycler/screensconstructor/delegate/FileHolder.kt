/*
 * Row holder that keeps a square box and a name text alongside the row view it wraps.
 */
package com.veltario.coreandroid.recycler.screensconstructor.delegate

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.veltario.uikit.image.square.SquareBoxView
import com.veltario.uikit.text.ProximaTextView

class FileHolder(
    val squareBox: SquareBoxView,
    val name: ProximaTextView,
    view: View
) : RecyclerView.ViewHolder(view)
