/*
 * Full fragment listing the reviews of one new complex; the id and the isRentHouses flag go to
 * newInstance unchanged.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment

import com.veltario.client.features.feedback.reviewslist.ReviewListFragment
import com.veltario.client.smartnavigation.FragmentScreen

class ReviewListScreen(
    private val newComplexId: Long,
    private val isRentHouses: Boolean
) : FragmentScreen() {

    override fun create(): Fragment = ReviewListFragment.newInstance(newComplexId, isRentHouses)
}
