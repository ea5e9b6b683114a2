/*
 * Pagination adapter whose only delegate, PhotoDelegate, shows each photo string as a clickable
 * thumbnail.
 */
package com.veltario.client.features.newcomplex.constructionprogress.adapter

import com.veltario.coreandroid.recycler.paginationadapter.PaginationAdapter

class PhotoAdapter(private val onPhotoClick: QuarterAdapter.OnPhotoClickListener): PaginationAdapter(PhotoDelegate(onPhotoClick))
