/*
 * ObjectBox entity holding an advert's state: its publication window, premium placement, auction
 * terms and pricing. Equality is value-based over every constructor field, with hashCode folding
 * the same fields in the same order by 31-multiplication and toString listing them all. Any new
 * field must be added to equals, hashCode and toString together, or equal objects could hash
 * differently or log incompletely. Only the id has no default, so callers always pass it.
 */
package com.veltario.models.data.ads

import com.core.stuffs.string.empty
import io.objectbox.annotation.Entity
import java.util.Date

/**
 * With ObjectBox, an id of 0 marks a new object, and put assigns it a fresh id.
 */
@Entity
class AdvertEntity(
    var id: Long,
    val isActive: Boolean = false,
    val feedId: Long? = null,
    val startDate: Date? = null,
    val finishDate: Date? = null,
    val autoContent: Boolean? = null,
    val isInfinity: Boolean? = null,
    val description: String = String.empty(),

    val attachments: List<Long> = emptyList(),
    val price: Float? = null,

    val isPremiumAvailable: Boolean = false,
    val premiumId: Long? = null,
    val premiumTitle: String = String.empty(),
    val premiumStartDate: Date? = null,
    val premiumFinishDate: Date? = null,

    val auctionDateStart: Date? = null,
    val auctionDateEnd: Date? = null,
    val auctionBetSize: Int? = null,
    val auctionDaysAmount: Int? = null,
    val feedName: String? = null,
    val remainingPeriods: Int? = null,
    val cancelReasonCode: Int? = null,

    val link: String? = null,
    val priceCurrencyId: Long? = null
) {
    /**
     * Compares every field in declaration order and stops at the first mismatch; the id is
     * included, so the same advert before and after its first put is unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdvertEntity) return false

        if (id != other.id) return false
        if (isActive != other.isActive) return false
        if (feedId != other.feedId) return false
        // Date comparisons match on the millisecond instant, not on object identity.
        if (startDate != other.startDate) return false
        if (finishDate != other.finishDate) return false
        if (autoContent != other.autoContent) return false
        if (isInfinity != other.isInfinity) return false
        if (description != other.description) return false
        // List equality is element-wise and order-sensitive, so [1, 2] and [2, 1] differ.
        if (attachments != other.attachments) return false
        if (price != other.price) return false
        if (isPremiumAvailable != other.isPremiumAvailable) return false
        if (premiumId != other.premiumId) return false
        if (premiumTitle != other.premiumTitle) return false
        if (premiumStartDate != other.premiumStartDate) return false
        if (premiumFinishDate != other.premiumFinishDate) return false
        if (auctionDateStart != other.auctionDateStart) return false
        if (auctionDateEnd != other.auctionDateEnd) return false
        if (auctionBetSize != other.auctionBetSize) return false
        if (auctionDaysAmount != other.auctionDaysAmount) return false
        if (feedName != other.feedName) return false
        if (remainingPeriods != other.remainingPeriods) return false
        if (cancelReasonCode != other.cancelReasonCode) return false
        if (link != other.link) return false
        if (priceCurrencyId != other.priceCurrencyId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // booleans contribute 1 or 0
        result = 31 * result + (if (isActive) 1 else 0)
        // Each nullable field adds 0 when null, so equals and hashCode agree that two nulls match.
        result = 31 * result + (feedId?.hashCode() ?: 0)
        result = 31 * result + (startDate?.hashCode() ?: 0)
        result = 31 * result + (finishDate?.hashCode() ?: 0)
        result = 31 * result + (autoContent?.hashCode() ?: 0)
        result = 31 * result + (isInfinity?.hashCode() ?: 0)
        result = 31 * result + description.hashCode()
        // The order of attachments changes the hash, matching the order-sensitive list comparison
        // in equals.
        result = 31 * result + attachments.hashCode()
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (if (isPremiumAvailable) 1 else 0)
        result = 31 * result + (premiumId?.hashCode() ?: 0)
        result = 31 * result + premiumTitle.hashCode()
        result = 31 * result + (premiumStartDate?.hashCode() ?: 0)
        result = 31 * result + (premiumFinishDate?.hashCode() ?: 0)
        result = 31 * result + (auctionDateStart?.hashCode() ?: 0)
        result = 31 * result + (auctionDateEnd?.hashCode() ?: 0)
        result = 31 * result + (auctionBetSize?.hashCode() ?: 0)
        result = 31 * result + (auctionDaysAmount?.hashCode() ?: 0)
        result = 31 * result + (feedName?.hashCode() ?: 0)
        result = 31 * result + (remainingPeriods?.hashCode() ?: 0)
        result = 31 * result + (cancelReasonCode?.hashCode() ?: 0)
        result = 31 * result + (link?.hashCode() ?: 0)
        // Keep this chain aligned with equals: a field compared there but missing here still
        // compiles but weakens hashing, while one here but not in equals breaks the hash contract.
        result = 31 * result + (priceCurrencyId?.hashCode() ?: 0)
        return result
    }

    /**
     * Embeds nullable fields as the text null and the Date values in Date's default toString form.
     */
    override fun toString(): String =
        "AdvertEntity(id=$id, isActive=$isActive, feedId=$feedId, startDate=$startDate, " +
            "finishDate=$finishDate, autoContent=$autoContent, isInfinity=$isInfinity, " +
            "description=$description, attachments=$attachments, price=$price, " +
            "isPremiumAvailable=$isPremiumAvailable, premiumId=$premiumId, premiumTitle=$premiumTitle, " +
            "premiumStartDate=$premiumStartDate, premiumFinishDate=$premiumFinishDate, " +
            "auctionDateStart=$auctionDateStart, auctionDateEnd=$auctionDateEnd, " +
            "auctionBetSize=$auctionBetSize, auctionDaysAmount=$auctionDaysAmount, feedName=$feedName, " +
            "remainingPeriods=$remainingPeriods, cancelReasonCode=$cancelReasonCode, link=$link, " +
            "priceCurrencyId=$priceCurrencyId)"
}
