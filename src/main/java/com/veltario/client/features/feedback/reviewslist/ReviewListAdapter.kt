package com.veltario.client.features.feedback.reviewslist

import com.core.stuffs.android.recycler.EasyAdapter

/**
 * The reviews, each drawn by ReviewListDelegate.
 */
class ReviewListAdapter(listener: ReviewListDelegate.Listener?) : EasyAdapter<Any>(ReviewListDelegate(listener))
