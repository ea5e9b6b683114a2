/*
 * Holder that keeps the cell typed as StoryView so binding can call its setters.
 */
package com.veltario.client.features.cabinet.stories

import androidx.recyclerview.widget.RecyclerView
import com.veltario.uikit.stories.StoryView

class StoryViewHolder(val view: StoryView) : RecyclerView.ViewHolder(view)
