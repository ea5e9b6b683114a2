/*
 * Immutable detail model of one company, with hand-written equals, hashCode and toString that
 * cover every constructor property, the private id and isFavorite included. isHasLocation is
 * derived from markers and stays out of all three. A property added to the constructor has to go
 * into equals and hashCode together, or equal objects could hash differently.
 */
package com.veltario.client.features.bonus.entities

import com.veltario.glide.VeltarioImage
import com.quararo.map.view.YandexMapPoint

class BonusCompanyUI(
    private val id: Long,
    val logo: VeltarioImage,
    val name: String,
    val categoryName: String?,
    val discounts: List<Discount>,
    val hasNewDiscount: Boolean,
    val hasWelcomeDiscount: Boolean,
    val description: String?,
    val howGetDiscount: String?,
    val discountTerm: String?,
    val discountUseLocation: String?,
    val markers: List<YandexMapPoint>,
    val address: String?,
    val phone1: String?,
    val phone2: String?,
    val siteUrl: String?,
    val additionalDiscountParam: String?,
    private val isFavorite: Boolean,
    val isFederalCompany: Boolean,
    val haveOldTickets: Boolean = false
) {
    /**
     * Computed from markers on each access, so it is never stored or compared.
     */
    val isHasLocation get() = markers.isNotEmpty()

    /**
     * Checks reference identity first, then each property in declaration order, returning false at
     * the first mismatch; the lists compare element-wise through their elements' own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BonusCompanyUI) return false

        // id and isFavorite are private, yet readable on other because it is the same class.
        if (id != other.id) return false
        if (logo != other.logo) return false
        if (name != other.name) return false
        if (categoryName != other.categoryName) return false
        if (discounts != other.discounts) return false
        if (hasNewDiscount != other.hasNewDiscount) return false
        if (hasWelcomeDiscount != other.hasWelcomeDiscount) return false
        if (description != other.description) return false
        if (howGetDiscount != other.howGetDiscount) return false
        if (discountTerm != other.discountTerm) return false
        if (discountUseLocation != other.discountUseLocation) return false
        if (markers != other.markers) return false
        if (address != other.address) return false
        if (phone1 != other.phone1) return false
        if (phone2 != other.phone2) return false
        if (siteUrl != other.siteUrl) return false
        if (additionalDiscountParam != other.additionalDiscountParam) return false
        if (isFavorite != other.isFavorite) return false
        if (isFederalCompany != other.isFederalCompany) return false
        if (haveOldTickets != other.haveOldTickets) return false

        return true
    }

    /**
     * Folds the same fields that equals checks with a multiplier of 31, so equal objects give
     * equal hashes; for example, an id of 5 hashes to 5, and a logo hash of 2 then gives 31 * 5 +
     * 2 = 157. Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + logo.hashCode()
        result = 31 * result + name.hashCode()
        // A null field adds 0, in line with equals treating two nulls as equal.
        result = 31 * result + (categoryName?.hashCode() ?: 0)
        result = 31 * result + discounts.hashCode()
        // A Boolean adds 1 when true and 0 when false.
        result = 31 * result + (if (hasNewDiscount) 1 else 0)
        result = 31 * result + (if (hasWelcomeDiscount) 1 else 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (howGetDiscount?.hashCode() ?: 0)
        result = 31 * result + (discountTerm?.hashCode() ?: 0)
        result = 31 * result + (discountUseLocation?.hashCode() ?: 0)
        result = 31 * result + markers.hashCode()
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (phone1?.hashCode() ?: 0)
        result = 31 * result + (phone2?.hashCode() ?: 0)
        result = 31 * result + (siteUrl?.hashCode() ?: 0)
        result = 31 * result + (additionalDiscountParam?.hashCode() ?: 0)
        result = 31 * result + (if (isFavorite) 1 else 0)
        result = 31 * result + (if (isFederalCompany) 1 else 0)
        result = 31 * result + (if (haveOldTickets) 1 else 0)
        return result
    }

    /**
     * Prints every constructor property, the private ones included, but not isHasLocation.
     */
    override fun toString(): String =
        "BonusCompanyUI(id=$id, logo=$logo, name=$name, categoryName=$categoryName, " +
            "discounts=$discounts, hasNewDiscount=$hasNewDiscount, hasWelcomeDiscount=$hasWelcomeDiscount, " +
            "description=$description, howGetDiscount=$howGetDiscount, discountTerm=$discountTerm, " +
            "discountUseLocation=$discountUseLocation, markers=$markers, address=$address, " +
            "phone1=$phone1, phone2=$phone2, siteUrl=$siteUrl, " +
            "additionalDiscountParam=$additionalDiscountParam, isFavorite=$isFavorite, " +
            "isFederalCompany=$isFederalCompany, haveOldTickets=$haveOldTickets)"
}
