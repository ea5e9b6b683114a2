package com.veltario.client.data.database.bonus

import com.veltario.client.data.network.bonus.BonusProgram
import com.veltario.client.data.network.bonus.BonusProgramType
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import java.util.Date

@Entity
class BonusProgramEntity(
    @Id
    var id: Long,
    val discount: String?,
    val isNew: Boolean,
    val discountInfo: String?,
    val discountValue: String?,
    val dateCreated: Long,
    val stockDateStart: Long?,
    val stockDateEnd: Long?,
    val isExistGift: Boolean,
    val isStock: Boolean,
    val type: String,
    val isActive: Boolean,
    val discountTerm: String?,
    val howGetDiscount: String?,
    val useLocation: String?,
    val link: String?
) {
    /**
     * dateCreated is always present, while the stock start and end stay null when not stored. type
     * is compared with each BonusProgramType key, so an unknown key falls back to TYPE_PERMANENT
     * instead of failing.
     */
    fun toDomain() = BonusProgram(
        id = id,
        discount = discount,
        isNew = isNew,
        discountInfo = discountInfo,
        discountValue = discountValue,
        dateCreated = Date(dateCreated),
        stockDateStart = stockDateStart?.let { Date(it) },
        stockDateEnd = stockDateEnd?.let { Date(it) },
        isExistGift = isExistGift,
        isStock = isStock,
        type = com.veltario.client.data.network.bonus.BonusProgramType.values().firstOrNull{ it.key == type } ?: BonusProgramType.TYPE_PERMANENT,
        isActive = isActive,
        discountTerm = discountTerm,
        howGetDiscount = howGetDiscount,
        useLocation = useLocation,
        link = link,
    )
}
