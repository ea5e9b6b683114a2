/*
 * Holds the fields of one flat preview as an immutable value, filling the properties that
 * EstateObjectPreviewClient requires and adding its own nullable extras.
 */
package com.core.models.data.nhflat

import com.core.models.data.estate.ObjectImage
import com.core.models.data.objects.`object`.veltario.EstateObjectPreviewClient
import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.estate.EstateStatus

/**
 * isObjectCompare and isViewed default to false. virtualLayoutUrl is private, yet as a constructor
 * property it still counts in equals, hashCode, copy and toString.
 */
data class NewHouseFlatPreviewUi(
        override val id: Long,
        override val isFavorite: Boolean,
        override val estateClass: EstateClass?,
        override val price: String,
        override val photos: List<ObjectImage>,
        override val address: String,
        override val description: String,
        override val cityId: Long,
        val oldPrice: String?,
        val status: EstateStatus?,
        val specialistPhone: String?,
        private val virtualLayoutUrl: String?,
        val isSecondary: Boolean,
        override val isObjectCompare: Boolean = false,
        override val isViewed: Boolean = false
) : EstateObjectPreviewClient()
