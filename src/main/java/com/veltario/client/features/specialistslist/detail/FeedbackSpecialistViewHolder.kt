/*
 * Recycler holder that keeps the ReviewView it wraps for binding reviews.
 */
package com.veltario.client.features.specialistslist.detail

import androidx.recyclerview.widget.RecyclerView
import com.veltario.uikit.review.ReviewView

class FeedbackSpecialistViewHolder(
    val view: ReviewView
) : RecyclerView.ViewHolder(view)
