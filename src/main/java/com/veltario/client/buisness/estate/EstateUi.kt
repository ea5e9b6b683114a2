/*
 * Holds the display-ready fields of one estate listing as an immutable Kotlin data class, so two
 * instances are equal and hash alike only when every constructor value matches. Prices, discount,
 * commission and recommended price are stored as preformatted strings, not numbers, and nullable
 * types mark the fields a listing may lack.
 */
package com.veltario.client.buisness.estate

import com.core.models.data.coordinates.LatLng
import com.core.models.data.metro.EstateMetroStation
import com.core.models.data.specialist.SpecialistPreviewUi
import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.estate.EstateStatus
import com.core.models.mnemonics.estate.TenantAction
import java.util.Date

/**
 * Seven properties are private, so outside code cannot read them, yet they still count in the
 * generated equals, hashCode and toString: two instances that differ only in rating are not equal.
 * Characteristics is an ordered list of label/value pairs rather than a map, so duplicate labels
 * are kept.
 */
data class EstateUi(
    val photoUrls: List<String>,
    val layoutUrls: List<String>,

    val currentPrice: String,
    val oldPrice: String?,
    val address: String,
    private val viewsCount: Int,
    private val rating: Float?,
    val characteristics: List<Pair<String, String>>,
    val description: String?,
    val characteristicDescription: String,
    val shareLink: String?,
    val bookingPeriod: Int?,
    val specialist: SpecialistPreviewUi?,
    val classType: EstateClass?,
    val dealType: TenantAction?,
    val id: Long,
    val discountEndDate: Date?,
    val coordinates: LatLng?,
    private val city: String?,
    val isMyObject: Boolean,
    private val discountValue: String?,
    private val rejectionPrice: String?,
    private val currencySymbol: String?,
    private val recommendedPrice: String?,
    val comission: String?,
    val cityId: Long,
    val status: EstateStatus?,
    val statusLabel: String?,
    val virtualLayoutUrl: String?,
    val metroStations: List<EstateMetroStation>?,
    val virtualTourUrl: String?,
    val offersFromBuildersCount: Int,
    val videoUrls: List<String>?,
    val videoDistrictUrl: String?,
    val isShowElectronicRegistration: Boolean,
    val radius: Float?,
    val mortgageType: EstateMortgageType,
    val hasMap: Boolean,
    val hasMortgage: Boolean
)
