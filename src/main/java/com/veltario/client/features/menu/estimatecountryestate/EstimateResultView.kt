package com.veltario.client.features.menu.estimatecountryestate

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.core.models.mnemonics.estate.SurveyType
import com.veltario.client.data.estimateflat.EstimateResult
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.phone.PhoneUi

/**
 * Интерфейс взаимодействия со слоем View из Presenter определенного типа оценки
 */
interface EstimateResultView : MvpView {
    /**
     * Показать экран загрузки
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProgress()

    /**
     * показать результат оценки квартиры
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showFlatEstimate(data: EstimateResult)

    /**
     * установить телефон клиента
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setClientPhone(phone: PhoneUi)

    /**
     * Показать ошибку телефона клиента
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPhoneError()

    /**
     * показать результат оценки загородной недвижимости
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCountryEstimate()

    /**
     * показать среднюю оценочную цену и диапазон цен
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showEstimatePrice(average: String, range: String)

    /**
     * Показать ошибку
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showError(error: Throwable)

    /**
     * изменить видимость кнопки отправки лида
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun changeSendButtonVisibility(visible: Boolean)

    /**
     * заполнить алерт
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun fillAlert(ui: AlertUi)

    /**
     * показать диалог с выбором типа выборки
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSurveyTypesDialog(surveyType: SurveyType?)

    /**
     * изменить цвет выбранного поля
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun changeSelectedColor(isSelected: Boolean)

}
