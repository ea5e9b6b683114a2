/*
 * Holds one bonus company with its programs and maps it to preview, search, detail and database
 * models. Both UI mappers combine the Profile's authorization and deal flags with the program list
 * to decide whether welcome programs show. The preview picks one discount through a fallback
 * chain, while the detail screen takes its discounts from getActualPrograms. The entity leaves the
 * programs out.
 */
package com.veltario.client.data.bonus

import com.core.models.data.coordinates.LatLng
import com.core.models.data.currency.Currency
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.data.database.bonus.BonusCompanyEntity
import com.veltario.client.data.network.bonus.BonusCompanyLevel
import com.veltario.client.data.network.bonus.BonusProgram
import com.veltario.client.data.network.bonus.BonusProgramType
import com.veltario.client.features.bonus.entities.BonusCompanyPreviewUi
import com.veltario.client.features.bonus.entities.BonusCompanySearchPreviewUi
import com.veltario.client.features.bonus.entities.BonusCompanyUI
import com.veltario.client.stuffs.java.string.empty
import com.veltario.client.views.map.MapMarker
import com.veltario.glide.VeltarioImage
import com.quararo.map.view.YandexMapPoint
import com.quararo.profile.client.data.Profile
import com.yandex.mapkit.geometry.Point

data class BonusCompanyV2(
    val id: Long,
    val cityId: Long,
    val name: String?,
    val categoryId: Long?,
    val categoryName: String?,
    val logo: VeltarioImage,
    val description: String?,
    val address: String?,
    val siteUrl: String?,
    val coordinates: List<LatLng>,
    val phone1: String?,
    val phone2: String?,
    val programs: List<BonusProgram>,
    val additionalDiscountParam: String?,
    val isFavorite: Boolean,
    val level: BonusCompanyLevel
) {

    /**
     * Builds the list card from one displayed discount plus stock fields taken from the first
     * stock program, which fall back to null or false defaults when there is none.
     */
    fun toPreviewUi(
        profile: Profile,
        currencies: List<Currency>,
        resourceManager: ResourceManager
    ): BonusCompanyPreviewUi {
        // The displayed program is the first valid welcome one only for an authorized user without
        // deals. Otherwise it is the first stock program, then the first permanent one, then the
        // first welcome one regardless of validity, else null. An unauthorized user therefore sees
        // a stock program even when a welcome one exists.
        val isAuthorizedAndHasAnyDeal = profile.isAuthorized && profile.hasAnyDeal

        //fixme: Нужно сделать красиво!!1
        //Ищем бонус акция
        val stock = programs.firstOrNull { it.isStock }

        // Ищем бонус welcome
        val welcome = programs.firstOrNull { program ->
            program.isValidToDisplay() && profile.isAuthorized && !isAuthorizedAndHasAnyDeal
                    && program.type == BonusProgramType.TYPE_WELCOME
        } ?: programs.firstOrNull { it.isStock }
        ?: programs.firstOrNull { it.type == BonusProgramType.TYPE_PERMANENT }
        ?: programs.firstOrNull { it.type == BonusProgramType.TYPE_WELCOME }

        val isWelcome = hasWelcomeDiscount()

        // Reduces to: unauthorized, or has a deal, or any welcome program exists; it is false only
        // for an authorized user without deals at a company lacking welcome programs.
        val canActivateWelcome =
            // не авторизованные пользователи
            !profile.isAuthorized
                    // пользователи с активными сделками
                    || (profile.isAuthorized && isAuthorizedAndHasAnyDeal)
                    // или без, но с приветственной скидкой
                    || (profile.isAuthorized && isWelcome)

        val bonusCompanyPreviewUi = BonusCompanyPreviewUi(
            id,
            name.orEmpty(),
            logo,
            welcome?.discount(currencies, resourceManager),
            hasNewDiscount(),
            isUnavailable = canActivateWelcome,
            stockDateStart = stock?.stockDateStart,
            stockDateEnd = stock?.stockDateEnd,
            isStock = stock?.isStock ?: false,
            isActive = stock?.isActive ?: false,
            existsStartOrEnd = stock?.existsStartOrEnd() ?: false,
            isStockEndless = stock?.isStockEndless() ?: false,
            discountTerm = stock?.discountTerm,
            hasWelcomeDiscount = isWelcome,
            categoryName = categoryName,
            isFavorite = isFavorite
        )

        return bonusCompanyPreviewUi
    }

    /**
     * A null name yields null, but an empty name still yields a preview.
     */
    fun toSearchPreviewUi(): BonusCompanySearchPreviewUi? {
        return name?.let { name ->
            BonusCompanySearchPreviewUi(
                id = id,
                name = name
            )
        }
    }

    /**
     * Programs are not copied; the logo goes through forSize with AUTO, and the level is stored as
     * level.value.
     */
    fun toDb() = BonusCompanyEntity(
        id = id,
        cityId = cityId,
        name = name,
        categoryId = categoryId,
        categoryName = categoryName,
        logo = logo.forSize(VeltarioImage.Size.AUTO),
        description = description,
        address = address,
        siteUrl = siteUrl,
        coordinates = coordinates,
        phone1 = phone1,
        phone2 = phone2,
        additionalDiscountParam = additionalDiscountParam,
        isFavorite = isFavorite,
        level = level.value,
    )
    /**
     * Discounts come from the filtered programs, but howGetDiscount, discountTerm and useLocation
     * come from the first program of the full list.
     */
    fun toCompanyUi(profile: Profile, currencies: List<Currency>, resourceManager: ResourceManager, phoneNumberFormatter: PhoneNumberFormatter) : BonusCompanyUI {
        val isAuthorizedAndHasAnyDeal = profile.isAuthorized && profile.hasAnyDeal

        val actualPrograms = getActualPrograms(
            isAuthorized = profile.isAuthorized,
            isAuthorizedAndHasAnyDeal = isAuthorizedAndHasAnyDeal
        )

        val discounts = actualPrograms.mapNotNull { it.discount(currencies, resourceManager) }
        // Unlike hasWelcomeDiscount, this counts only a welcome program that passed filtering and
        // produced a discount.
        val isWelcome = discounts.any { it.type == BonusProgramType.TYPE_WELCOME }
        // Address parts split on ';' become lines, so "A;B" becomes A and B on two lines, with
        // trim dropping the trailing newline. Marker ids are list indices, and invalid phones
        // become null. howGetDiscount is hidden only for an authorized user without deals whose
        // discounts include a welcome one.
        return BonusCompanyUI(
            id = id,
            logo = logo,
            name = name.orEmpty(),
            categoryName = categoryName,
            discounts = discounts,
            hasNewDiscount = hasNewDiscount(),
            hasWelcomeDiscount = hasWelcomeDiscount(),
            description = description,
            howGetDiscount = programs.firstOrNull()?.howGetDiscount
                //скрываем для авторизованного пользователя без сделок при наличии приветственной скидки
                .takeIf { !isWelcome || !profile.isAuthorized || isAuthorizedAndHasAnyDeal },
            discountTerm = programs.firstOrNull()?.discountTerm,
            discountUseLocation = programs.firstOrNull()?.useLocation,
            markers = coordinates.mapIndexed { index, latLng -> YandexMapPoint(index.toLong(), Point(latLng.latitude.toDouble(), latLng.longitude.toDouble())) },
            address = address?.split(";")?.joinToString(separator = "") { "$it\n" }?.trim() ?: String.empty(),
            phone1 = phone1?.takeIf { phoneNumberFormatter.isValidPhoneNumber(it) },
            phone2 = phone2?.takeIf { phoneNumberFormatter.isValidPhoneNumber(it) },
            siteUrl = siteUrl,
            additionalDiscountParam = additionalDiscountParam,
            isFavorite = isFavorite,
            isFederalCompany = level == BonusCompanyLevel.FEDERAL
        )
    }

    /**
     * One marker per coordinate, each carrying the company id rather than an index.
     */
    fun getMapMarkers(): List<MapMarker> = coordinates.map { MapMarker(id, it) }

    fun hasWelcomeDiscount() = programs.any { it.type == BonusProgramType.TYPE_WELCOME }

    private fun hasNewDiscount() = programs.any { it.isNew }

    /**
     * Метод по выборке актуальных программ
     * при наличии действующих сделок - TYPE_WELCOME будет недоступен
     * */
    private fun getActualPrograms(
        isAuthorized: Boolean,
        isAuthorizedAndHasAnyDeal: Boolean
    ): List<BonusProgram> {

        // Only the first program of each type counts; later ones of the same type are ignored.
        val welcome = programs.firstOrNull { it.type == BonusProgramType.TYPE_WELCOME }
        val event = programs.firstOrNull { it.type == BonusProgramType.TYPE_EVENT }
        val permanent = programs.firstOrNull { it.type == BonusProgramType.TYPE_PERMANENT }

        // With a deal the welcome program is dropped; otherwise it leads. This order becomes the
        // detail screen's discount order.
        val res = if (isAuthorized && isAuthorizedAndHasAnyDeal) 
            
            // убираем TYPE_WELCOME
            listOfNotNull(permanent, event)
        else
            listOfNotNull(welcome, permanent, event)

        // Validity is checked after choosing, so an invalid first welcome program hides a valid
        // later one.
        return res.filter { it.isValidToDisplay() }
    }
}
