package com.veltario.client.buisness.bonus

import com.veltario.client.data.bonus.BonusCategory
import com.veltario.client.data.bonus.toBonusCategory
import com.veltario.client.data.network.bonus.BonusService
import com.quararo.applicationcity.ApplicationCityInteractor

import io.reactivex.Single

/**
 * Получение списка бонусных категорий в городе по id или по id города приложения
 */
class BonusCategoriesInteractor(
    private val bonusService: BonusService,
    private val applicationCityInteractor: ApplicationCityInteractor
) {

    /**
     * Бонусные категории с непустым названием, отсортированные по названию
     */
    fun getBonusCountAtYourCity(cityId: Long = applicationCityInteractor.getCityId()
    ): Single<List<BonusCategory>> =
        bonusService.getBonusCategories(cityId).map {
            // Blank names are dropped after conversion. sortedBy compares names as plain strings
            // and keeps equal names in response order. An empty response gives an empty list.
            it.data.map { data -> data.toBonusCategory() }
                .filter { it.name.isNotBlank() }.sortedBy { it.name }
        }

}
