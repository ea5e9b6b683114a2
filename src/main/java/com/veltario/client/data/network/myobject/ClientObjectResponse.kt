package com.veltario.client.data.network.myobject

import com.core.models.data.estate.address
import com.core.models.data.estate.getCharacteristicDescription
import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.estate.TenantAction
import com.core.models.mnemonics.ticket.TicketName
import com.core.models.data.estate.EstateResponse
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.data.deal.ClientObject
import com.veltario.client.data.network.tickets.v2.StaffView
import com.veltario.client.stuffs.java.collections.getFirstPhotoName
import com.veltario.glide.VeltarioImage
import com.google.gson.annotations.SerializedName

class ClientObjectResponse(
    @SerializedName("street_id")       val streetId: String?,
    @SerializedName("district_id")     val districtId: String?,
    @SerializedName("date_create")     val dateCreate: String?,
    @SerializedName("sold_date")       val soldDate: String?,
    @SerializedName("house_num")       val houseNum: String?,
    @SerializedName("house_char")      val houseChar: Any?,
    @SerializedName("house_corpus")    val houseCorpus: Any?,
    @SerializedName("house_build")     val houseBuild: Any?,
    @SerializedName("is_first_floor")  val isFirstFloor: String?,
    @SerializedName("is_last_floor")   val isLastFloor: String?,
    @SerializedName("is_secondary")    val isSecondary: String?,
    @SerializedName("wall_id")         val wallId: String?,
    @SerializedName("series_id")       val seriesId: String?,
    @SerializedName("ticket_id")       val ticketId: String?,
    @SerializedName("object_id")       val objectId: String?,
    @SerializedName("newcomplex_id")   val newcomplexId: String?,
    @SerializedName("trakt_id")        val traktId: String?,
    @SerializedName("nh_building_year")val nhBuildingYear: String?,
    @SerializedName("has_layouts")     val hasLayouts: String?,
    @SerializedName("price")           val price: String?,
    @SerializedName("price_ar")        val priceAr: String?,
    @SerializedName("mobile_price")    val mobilePrice: String?,
    @SerializedName("has_photos")      val hasPhotos: String?,
    @SerializedName("mobile_price_ar") val mobilePriceAr: String?,
    @SerializedName("is_favorite")     val isFavorite: Boolean?,
    @SerializedName("client_note")     val clientNote: Any?,
    @SerializedName("is_viewed")       val isViewed: Boolean?,
    @SerializedName("is_my_object")    val isMyObject: Boolean?,
    @SerializedName("added_favorites_count") val addedFavoritesCount: Int?,
    @SerializedName("advert_total_count")    val advertTotalCount: Int?,
    @SerializedName("shows_count")           val showsCount: Int?,
    @SerializedName("photos")       val photos: List<PhotoData>?,
    @SerializedName("object_view")  val estate: EstateResponse,
    @SerializedName("specialist")   val specialist: StaffView?,
) {
    // Takes a ResourceManager because the estate conversion, the address and the characteristic
    // description are all built with it.
    fun toDomain(resourceManager: ResourceManager) : ClientObject{
        // Shadows the estate property with its converted form, so every later estate reference in
        // this method uses the converted value.
        val estate = estate.toDomain(resourceManager)
        // Builds the image from the first photo's name in the photos list, with a fixed profile
        // path and a 100x100 size.
        val image = VeltarioImage.create(
            photos.getFirstPhotoName(),
            path = "/profile",
            size = VeltarioImage.Size.W100H100,
        )
        // A null deal type does not count as a sale, so such objects get the lease names below.
        val isSale = estate.dealType == TenantAction.SALE
        // A missing ticket id becomes 0, while a non-numeric one makes toLong throw
        // NumberFormatException.
        val ticketId = (ticketId ?: "0").toLong()
        val dealType = estate.dealType?.key ?: ""
        // Price must be present and must be a whole number. A null value throws on !!, and a value
        // such as "1500.50" makes toInt throw.
        val mPrice = price!!.toInt()
        val address = estate.address(resourceManager)
        val description = estate.getCharacteristicDescription(resourceManager)
        // Picks the ticket name from the class and the deal. For example, COTTAGES with SALE gives
        // SELL_COTTAGE. Any other class, including null, falls back to the flat names.
        val name = when(estate.classType){
            EstateClass.FLATS -> if (isSale) TicketName.SELL_FLAT else TicketName.LEASE_FLAT
            EstateClass.COTTAGES -> if (isSale) TicketName.SELL_COTTAGE else TicketName.LEASE_COTTAGE
            EstateClass.COMMERCIAL -> if (isSale) TicketName.SELL_OFFICES else TicketName.LEASE_OFFICES
            else -> if (isSale) TicketName.SELL_FLAT else TicketName.LEASE_FLAT
        }
        // An estate without a currency symbol gets an empty string instead of null.
        val symbol = estate.currencySymbol ?: ""
        val specialist = specialist
        val objectId = estate.id
        // The city id stays null when it is absent or is not a number.
        val cityId = estate.cityId?.toLongOrNull()
        // The arguments are passed by position, so their order must match the ClientObject
        // constructor.
        return ClientObject(
            ticketId, dealType, mPrice, image, address, description, name, symbol, specialist, objectId, cityId
        )
    }
}
