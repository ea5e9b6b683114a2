/*
 * Stores one estate object in ObjectBox as a single flat row. Scalar details are columns, dates go
 * through DateConverter into Long columns, and lists and nested values (photos, layouts, visible
 * photos, metro stations, garage size, realtor window, warnings, parking types, videos) go through
 * their converters into String columns. Specialist, series and builder are ToOne relations to
 * their own entities, reached through the store that ObjectBox puts in __boxStore. Every
 * constructor property has a default, so an entity can be built from any subset of them.
 */
package com.core.models.data.estate

import com.core.models.data.metro.EstateMetroStation
import com.core.models.converters.DateConverter
import com.core.models.converters.GarageSizeConverter
import com.core.models.converters.MetroStationsConverter
import com.core.models.converters.PhotosListConverter
import com.core.models.converters.RealtorWindowConverter
import com.core.models.converters.StringListConverter
import com.core.models.converters.WarningAdsListConverter
import com.core.models.data.builderselector.BuilderSelectorEntity
import com.core.models.data.objectseries.SeriesSelectorEntity
import com.core.models.data.specialist.SpecialistEntity
import io.objectbox.BoxStore
import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne
import java.util.Date

/**
 * As a data class, equals, hashCode and toString use only the constructor properties, so two
 * entities whose specialist, series or builder targets differ still compare equal. copy() runs the
 * class-body initializers again, giving fresh empty ToOne fields and no __boxStore, so relation
 * targets must be set again on a copy. The assignable id lets the caller choose the id instead of
 * the store. Nullable Boolean fields keep null apart from false, while those defaulting to false
 * cannot.
 */
@Entity
data class EstateObjectEntity(
    @Id(assignable = true) var id: Long = 0,
    val classType: String? = null,
    val businessType: String? = null,
    val offerType: String? = null,
    val dealType: String? = null,
    val status: String? = null,
    val city: String? = null,
    val tract: String? = null,
    val district: String? = null,
    val comission: String? = null,
    val isPercentCommission: Boolean? = null,
    val street: String? = null,
    val latitude: Float? = null,
    val longitude: Float? = null,
    val houseNumber: String? = null,
    val inBorderCity: Boolean? = null,
    val exchangeable: Boolean? = null,
    val rating: Float? = null,
    val viewsCount: Int = 0,
    val currentPrice: Float? = null,
    val oldPrice: Long? = null,
    @Convert(converter = DateConverter::class, dbType = Long::class) val discountEndDate: Date? = null,
    val description: String? = null,
    val placement: String? = null,
    val line: String? = null,
    val entranceCount: Int? = null,
    val power: Float? = null,
    val newcomplexName: String? = null,
    val distanceToCenter: Float? = null,
    val distanceToBypass: Float? = null,
    val roomsCount: Int? = null,
    val ceilingHeight: Float? = null,
    val officeSquare: Float? = null,
    val houseSquare: Float? = null,
    val flatSquare: Float? = null,
    val landSquare: Float? = null,
    val kitchenSquare: Float? = null,
    val balconySquare: String? = null,
    val livingArea: Float? = null,
    val heating: String? = null,
    val sewerage: String? = null,
    val extraBuilding: String? = null,
    val purpose: String? = null,
    val electricity: String? = null,
    val plumbing: String? = null,
    val survey: Boolean? = null,
    val finished: Boolean? = null,
    val floorNumber: Int? = null,
    val floorsCount: Int? = null,
    val windows: String? = null,
    val wallId: Long? = null,
    val repair: String? = null,
    val gas: String? = null,
    val hasRenter: Boolean? = null,
    val furniture: String? = null,
    val buildingYear: Int? = null,
    val deadlineYear: Int? = null,
    val deadlineQuarter: Int? = null,
    val shortPeriod: Boolean? = null,
    val currencySymbol: String? = null,
    val shareLink: String? = null,
    val isFavorite: Boolean = false,
    val isObjectCompare: Boolean = false,
    val isActive: Boolean = false,
    val isViewed: Boolean? = null,
    val isMyObject: Boolean = false,
    val rejectionPrice: String? = null,
    val analyticPrice: String? = null,
    val cityId: String? = null,
    val isStudio: Boolean = false,
    val isKitchenLiving: Boolean = false,
    val isMultilevel: Boolean = false,
    val virtualLayoutUrl: String? = null,
    val videoUrl: String? = null,
    @Convert(converter = PhotosListConverter::class, dbType = String::class) val photoUrls: List<EstatePhoto>? = null,
    @Convert(converter = PhotosListConverter::class, dbType = String::class) val layoutUrls: List<EstatePhoto>? = null,
    @Convert(converter = MetroStationsConverter::class, dbType = String::class) val metroStations: List<EstateMetroStation>? = null,
    @Convert(converter = GarageSizeConverter::class, dbType = String::class) val garageSize: GarageSize? = null,
    val garageSquare: Float? = null,
    val apartmentNumber: String? = null,
    val houseChar: String? = null,
    val houseCorpus: Long? = null,
    val soldPrice: Long? = null,
    val rentPrice: Long? = null,
    val isEncumbrance: Boolean = false,
    val hot: Boolean = false,
    @Convert(converter = DateConverter::class, dbType = Long::class) val soldDate: Date? = null,
    val contractType: String? = null,
    val realtorNote: String? = null,
    val selfNote: String? = null,
    @Convert(converter = DateConverter::class, dbType = Long::class) val suspendDate: Date? = null,
    val suspendReason: String? = null,
    val houseBuilding: String? = null,
    val ticketId: Long? = null,
    val virtualTourUrl: String? = null,
    val marketPriceDifference: String? = null,
    val liquidityGrade: String? = null,
    val liquidityPercent: Float? = null,
    val hasHeating: Boolean = false,
    val hasWaterSupply: Boolean = false,
    val hasElectricity: Boolean = false,
    val hasVentilation: Boolean = false,
    val hasCellar: Boolean = false,
    val hasInspectionPit: Boolean = false,
    val hasSecurity: Boolean = false,
    val cooperative: String? = null,
    val balcony: String? = null,
    @Convert(converter = StringListConverter::class, dbType = String::class) val parkingTypes: List<String>? = null,
    val intercom: String? = null,
    val hasConditioner: Boolean = false,
    val hasMicrowave: Boolean = false,
    val hasRefrigerator: Boolean = false,
    val hasWasher: Boolean = false,
    val hasTv: Boolean = false,
    val hasWaterBoiler: Boolean = false,
    val withChildren: Boolean = false,
    val withAnimals: Boolean = false,
    val clientFullName: String? = null,
    @Convert(converter = StringListConverter::class, dbType = String::class) val videoUrls: List<String>? = null,
    val videoDistrict: String? = null,
    val cadastralNumber: String? = null,
    val isSecondary: Boolean? = null,
    val isEvaluationObject: Boolean? = null,
    val rosReestrMapLink: String? = null,
    val keysInOffice: String? = null,
    val coordsInnacurate: Boolean? = null,
    val porch: String? = null,
    val hasHomeHave: Boolean? = null,
    val hasDocsPlan: Boolean = false,
    val hasDocsLand: Boolean = false,
    val hasDocsHouse: Boolean = false,
    val ruralMortgage: Boolean? = null,
    @Convert(converter = DateConverter::class, dbType = Long::class) val dateCreate: Date? = null,
    val bookingStatusKey: String? = null,
    @Convert(converter = DateConverter::class, dbType = Long::class) val bookingEndDate: Date? = null,
    val bookingPeriod: Int? = null,
    val estateSpecialistId: Long? = null,
    val kommunalCost: Boolean? = null,
    val kommunalCounts: Boolean? = null,
    val radius: Float? = null,
    val hasWarnings: Boolean = false,
    @Convert(converter = RealtorWindowConverter::class, dbType = String::class) val realtorWindow: RealtorWindow? = null,
    @Convert(converter = WarningAdsListConverter::class, dbType = String::class) val warningsAds: List<Any>? = null,
    @Convert(converter = PhotosListConverter::class, dbType = String::class) val visiblePhotoUrls: List<EstatePhoto>? = null,
    val hasRisk: Boolean? = null
) {
    // Transient, so ObjectBox never stores it. ObjectBox sets it when the entity is put or read,
    // and the ToOne relations below need it to load their targets.
    @Transient
    @JvmField
    var __boxStore: BoxStore? = null

    // Each ToOne keeps its target's id in a relation property of this row, the way the garage
    // cursor writes wallId from wall.getTargetId. Setting a target changes only the object in
    // memory until this entity is put again.
    @JvmField
    var specialist: ToOne<SpecialistEntity> = ToOne(this, EstateObjectEntity_.specialist)

    // Read lazily through __boxStore; on an entity without a store, such as one just built or
    // copied, a target known only by its id cannot be loaded.
    @JvmField
    var series: ToOne<SeriesSelectorEntity> = ToOne(this, EstateObjectEntity_.series)

    // Holds only the builder's id in this row; the BuilderSelectorEntity itself lives in its own
    // box, where every entity pointing at that id shares it.
    @JvmField
    var builder: ToOne<BuilderSelectorEntity> = ToOne(this, EstateObjectEntity_.builder)
}
