/*
 * Holds a row whose view must be a StubFashionView; any other view throws ClassCastException when
 * the holder is created.
 */
package com.veltario.coreandroid.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.veltario.uikit.StubFashionView

class StubFashionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val stub: StubFashionView = view as StubFashionView
}
