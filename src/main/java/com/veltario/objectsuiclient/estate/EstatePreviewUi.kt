/*
 * Holds the data for one estate object preview, filling the properties that
 * EstateObjectPreviewClient declares and adding status, pricing, metro, contact and
 * button-visibility flags.
 */
package com.veltario.objectsuiclient.estate

import com.core.models.data.estate.ObjectImage
import com.core.models.data.metro.EstateMetroStation
import com.core.models.data.objects.`object`.veltario.EstateObjectPreviewClient
import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.estate.EstateStatus
import com.core.models.mnemonics.estate.TenantAction

/**
 * As a data class, every constructor property, private ones included, takes part in the generated
 * equals, hashCode and copy. Because cityId is a var, reassigning it changes equality and hash,
 * which matters while the object sits in a hashed collection. By default the low and first action
 * buttons show and the second stays hidden.
 */
data class EstatePreviewUi(
    override val id: Long,
    override val estateClass: EstateClass?,
    override val isFavorite: Boolean,
    override val isObjectCompare: Boolean,
    override val price: String,
    override val address: String,
    override val photos: List<ObjectImage>,
    override val isViewed: Boolean,
    override val description: String,
    override var cityId: Long,
    val status: EstateStatus?,
    val oldPrice: String?,
    val viewsCount: Int,
    val specialistPhone: String?,
    val dealType: TenantAction?,
    private val isSecondary: Boolean,
    val metroStation: List<EstateMetroStation>?,
    private val isMyObject: Boolean,
    val isRecommended: Boolean,
    private val usePhotoOptions: Boolean = true,
    val hasNote: Boolean = false,
    val isLowButtonVisible: Boolean = true,
    val isFirstActionButtonVisible: Boolean = true,
    val isSecondActionButtonVisible: Boolean = false
) : EstateObjectPreviewClient()
