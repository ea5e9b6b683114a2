package com.core.models.space.data.newcomplex

import com.core.models.data.coordinates.LatLng
import com.core.models.data.mockup.DEFAULT_CURRENCY
import com.core.models.space.data.price.Price
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Index
import io.objectbox.annotation.Unindex

/**
 * id, minFlatPrice and priceCurrencyId have no defaults, so every construction must supply them.
 */
@Entity
data class HousingComplexesEntity(
    @Id var id:Long,
    val name: String? = null,
    val averageScore: Float? = null,
    val developerId: Long? = null,
    val developerName: String? = null,
    val videoUrls: List<String> = emptyList(),
    val city: String? = null,
    val cityId: Long? = null,
    val district: String? = null,
    @Unindex val street: String? = null,
    val description: String? = null,
    @Unindex val mainPhoto: String? = null,
    val photoUrls: List<String> = emptyList(),
    val hasConstructionProgressPhoto: Boolean? = null,
    val minFlatPrice: Long,
    val priceCurrencyId: Long,
    val isEscrow: Boolean? = null,
    val deadlineYear: Int? = null,
    val deadlineQuarter: Int? = null,
    val coordinates: LatLng? = null,
    @Index
    val promotionsCount: Int? = null,
    val hasInstallmentTerms: Boolean? = null,
    val hasSalePrice: Boolean? = null,
    val officePhones : List<String> = emptyList(),
    val genPlanLeased : Boolean? = null,
    val siteLink: String? = null,
    @Index
    val isApartment: Boolean? = null,
    val officeId: Long? = null,
    val metroStations: List<String> = emptyList(),
    val walkingDistanceToMetro: Long? = null,
    val salesStart: Boolean? = null,
    val withoutDownPayment: Boolean? = null,
    val trenchMortgage: Boolean? = null,
    val generalPlans: List<Any> = emptyList(),
    val deadLinesByEntrances: DeadLinesByEntrances? = null,
    val presentation: String? = null,
    val commissionPercent: Float? = null
) {
    // Arguments map positionally onto the NewComplex constructor, so their order must match its
    // parameters exactly.
    fun toDomain() : NewComplex {
        // Null flags fall back to false, and unstored slots get null, 0 or empty lists. The price
        // always uses DEFAULT_CURRENCY, so minFlatPrice 5000000 becomes Price(5000000,
        // DEFAULT_CURRENCY). priceCurrencyId is passed on its own after toInt, which keeps only
        // the low 32 bits of the Long.
        return NewComplex(id, name, averageScore, developerId, developerName, videoUrls, city, cityId, district, null, street, null, description, mainPhoto, photoUrls, hasConstructionProgressPhoto ?: false, 0, Price(minFlatPrice, DEFAULT_CURRENCY), priceCurrencyId.toInt(), emptyList(), isEscrow ?: false, deadlineYear, deadlineQuarter, coordinates, emptyList(), hasSalePrice ?:false, promotionsCount, hasInstallmentTerms ?: false, officePhones, genPlanLeased ?: false, siteLink, isApartment)
    }
}
