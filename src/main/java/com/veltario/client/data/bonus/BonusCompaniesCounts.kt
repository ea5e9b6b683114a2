/*
 * Carries per-filter counts for bonus companies, each defaulting to zero, reports whether there is
 * data to show, and turns itself into a BonusCountsEntity row keyed by an id the caller passes in.
 */
package com.veltario.client.data.bonus

import com.veltario.client.data.database.bonus.BonusCountsEntity

/**
обработчик для счетчиков в фильтрах бонусных скидок
 */
class BonusCompaniesCounts(val welcome: Int = 0, private val favorites: Int = 0, val categories: Int = 0, val promotions: Int = 0, val all: Int = 0) {
    /**
     * Only all, promotions and welcome are checked, so counts with just favorites or categories
     * above zero report false; for example favorites=3 with all=0 gives false.
     */
    fun isExistsData() = all > 0 || promotions > 0 || welcome > 0
    /**
     * Every count goes into the entity unchanged, including the private favorites value.
     */
    fun toDb(id: Long) = BonusCountsEntity(id = id,
    welcome = welcome,
    favorites = favorites,
    categories = categories,
    promotions = promotions,
    all = all)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BonusCompaniesCounts) return false

        if (welcome != other.welcome) return false
        if (favorites != other.favorites) return false
        if (categories != other.categories) return false
        if (promotions != other.promotions) return false
        if (all != other.all) return false

        return true
    }

    override fun hashCode(): Int {
        var result = welcome
        result = 31 * result + favorites
        result = 31 * result + categories
        result = 31 * result + promotions
        result = 31 * result + all
        return result
    }

    override fun toString(): String {
        return "BonusCompaniesCounts(welcome=$welcome, favorites=$favorites, categories=$categories, promotions=$promotions, all=$all)"
    }
}
