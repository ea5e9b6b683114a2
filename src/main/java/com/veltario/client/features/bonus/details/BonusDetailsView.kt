package com.veltario.client.features.bonus.details

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.core.models.data.office.OfficePhone
import com.veltario.client.features.bonus.entities.BonusCompanyUI
import com.quararo.map.view.YandexMapPoint
import com.quararo.profile.client.data.Profile

/**
 * By default each command replaces its earlier copy and is replayed on reattach, so a view gets
 * the latest state of each. scrollToTop overrides this to run once.
 */
@StateStrategyType(value = AddToEndSingleStrategy::class)
interface BonusDetailsView : MvpView {

    /**
     * Установить вид в зависимости от состояния авторизации
     */
    fun setAuthorizationVisibility(isAuth: Boolean)

    /**
     * Показать данные бонусной компании
     */
    fun showCompany(company: BonusCompanyUI)

    /**
     * Показать карту с адресами
     */
    fun showMap(addresses: List<YandexMapPoint>)

    /**
     * Показать сайт
     */
    fun showSite(siteUrl: String)

    /**
     * Показать скидки
     */
    fun showDiscounts(company: BonusCompanyUI, profile: Profile)

    /**
     * Показать стаб
     */
    fun showStub(error: Throwable)

    /**
     * Показать контактный телефон офиса
     */
    fun showPhone(officePhone: OfficePhone)

    /**
     * Показать индикатор загрузки
     */
    fun showLoader()

    /**
     * Отметить текущую программу как избранную
     */
    fun setFavorite(isFavorite: Boolean)

    /**
     * Проскролить к началу
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun scrollToTop()

    /**
     * Показать стаб на неактивные скидки
     */
    fun showUnavailableDiscountStub(companyName: String)
}
