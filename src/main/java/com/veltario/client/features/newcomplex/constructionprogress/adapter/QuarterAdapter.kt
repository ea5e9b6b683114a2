package com.veltario.client.features.newcomplex.constructionprogress.adapter

import androidx.recyclerview.widget.RecyclerView
import com.veltario.coreandroid.recycler.paginationadapter.PaginationAdapter

/**
 * Rows of construction-progress quarters; every row's photo strip takes its holders from the one
 * shared pool.
 */
class QuarterAdapter(
    recycledViewPool: RecyclerView.RecycledViewPool,
    onPhotoClick: OnPhotoClickListener
) : PaginationAdapter(QuarterDelegate(recycledViewPool, onPhotoClick)) {

    interface OnPhotoClickListener {
        fun onPhotoClick(photo: String)
    }
}
