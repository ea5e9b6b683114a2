/*
 * Loads and edits the mortgage parameters of an online questionnaire section, then saves them. At
 * creation it loads the borrower's saved parameters and a set of defaults that depend on where the
 * screen was opened, and pushes the merged result into paramsRelay. Every user edit copies the
 * relay's current value and pushes the new one back. A filtered projection of the relay, paired
 * with the city's currency, redraws the form. Every handler dereferences paramsRelay.value with
 * !!, so none may run before the first load has emitted.
 */
package com.veltario.client.features.mortgageonline.params

import androidx.annotation.StringRes
import com.talmetec.AnalyticsInteractor
import com.core.models.data.mortgageonline.params.MortgageOnlineParams
import com.core.models.mnemonics.mortgage.MortgageEstateType
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.numbers.isNullOrZero
import com.core.stuffs.numbers.orZero
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.core.stuffs.resultlisteners.ResultListener
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.R
import com.veltario.client.di.MortgageOnlineParamsQualifier
import com.veltario.client.di.QuestionnaireParamsQualifier
import com.veltario.client.navigation.AlertDialogScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.dialogs.alertdialog.AlertDialogFragment
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.mortgageonline.business.analytic.MortgageOnlineAnalyticEvent
import com.veltario.mortgageonline.business.questionnaire.MortgageQuestionnaireInteractor
import com.veltario.mortgageonline.data.questionnaire.QuestionnaireParams
import com.veltario.mortgageonline.data.questionnaire.borrower.params.MortgageParams
import com.veltario.mortgageonline.data.questionnaire.borrower.section.QuestionnaireSectionState
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.mortgage.MortgageFilterInteractor
import com.quararo.objects.estate.EstateInteractor
import com.quararo.objects.flat.NewHouseFlatInteractor
import com.quararo.parsecatalogs.specialprograms.SpecialProgramsInteractor
import com.jakewharton.rxrelay2.BehaviorRelay
import com.fenritro.screens.socialprogram.SocialProgramParams
import com.fenritro.selector.SelectorScreen
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.toSingle
import okhttp3.internal.toLongOrDefault

class MortgageParamsOnlinePresenter(
    @MortgageOnlineParamsQualifier private val params: MortgageOnlineParams,
    @QuestionnaireParamsQualifier private val questionnaireParams: QuestionnaireParams,

    override val schedulers: SchedulersProvider,
    private val currencyInteractor: CurrencyInteractor,
    private val newHouseFlatInteractor: NewHouseFlatInteractor,
    private val specialProgramsInteractor: SpecialProgramsInteractor,
    private val mortgageQuestionnaireInteractor: MortgageQuestionnaireInteractor,
    private val mortgageFilterInteractor: MortgageFilterInteractor,
    private val estateInteractor: EstateInteractor,
    private val resourceManager: ResourceManager,
    private val loaderOverlayInteractor: LoaderOverlayInteractor,
    private val dialogRouter: DialogRouter
) : RxMvpPresenter<MortgageParamsOnlineView>() {

    /**
     * Read once from the screen params; used for the currency lookup and for the social program
     * selector.
     */
    private val cityId: Long = params.cityId

    /**
     * Stays an empty MortgageParams until getDefaultParams succeeds. After that it feeds the reset
     * handlers and the UI filter in init.
     */
    private var defaultValues: MortgageParams = MortgageParams()

    /**
     * Only the first element of a list result is used. A non-list or empty result leaves the
     * parameters unchanged.
     */
    private val onSocialProgramsSelected: ResultListener = ResultListener { value ->
        ((value as? List<*>)?.firstOrNull() as Long?)
            ?.let(::onChangeSocialPrograms)
    }

    /**
     * Параметры ипотеки, которые изменяются и сохраняются.
     */
    private val paramsRelay: BehaviorRelay<MortgageParams> = BehaviorRelay.create()

    init {
        // The saved parameters and the defaults are fetched together. Defaults fill only the null
        // fields, and only when the section is EMPTY. For example, an EMPTY section with a null
        // cost and a default cost of 5000000 gets 5000000, while a filled section keeps its null.
        val borrowerParamsSingle = mortgageQuestionnaireInteractor.getBorrower(questionnaireParams)
            .map { it.mortgageParams }
            .zipWith(getDefaultParams(), { params, defaultParams ->
                // ибо данные из состояния не поменяются, то достаточно проверить один раз.
                val applyDefault = (params.state == QuestionnaireSectionState.EMPTY)
                params.copy(
                    estateType = if (applyDefault) params.estateType ?: defaultParams.estateType else params.estateType,
                    socialProgramId = if (applyDefault) params.socialProgramId ?: defaultParams.socialProgramId else params.socialProgramId,
                    cost = if (applyDefault) params.cost ?: defaultParams.cost else params.cost,
                    initialSum = if (applyDefault) params.initialSum ?: defaultParams.initialSum else params.initialSum,
                    term = if (applyDefault) params.term ?: defaultParams.term else params.term
                )
            })

        // On success the first value enters the relay, which starts the UI stream. A load failure
        // closes the screen instead of showing an empty form.
        bindSubscriptionAsync(borrowerParamsSingle, { params ->
            AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PARAMETER_LOAD_SUCCESS)
            paramsRelay.accept(params)
        }, { error ->
            AnalyticsInteractor.reportError(MortgageOnlineAnalyticEvent.PARAMETER_LOAD_ERROR, error)
            dialogRouter.exit()
        })

        val uiObservable = paramsRelay
            .distinctUntilChanged { old, new -> old.estateType == new.estateType && old.socialProgramId == new.socialProgramId && (new != defaultValues || old == new) }
            .distinctUntilChanged()
            .map { it.toUi(specialProgramsInteractor, resourceManager) }

        // The currency is read once at creation and wrapped so it can be combined with the UI
        // stream.
        val currencyObservable = currencyInteractor
            .getByCityId(cityId)
            .toSingle()
            .toObservable()

        // combineLatest emits only after both sources have produced a value. It then redraws on
        // every UI emission.
        val commonFieldsObservable = Observable.combineLatest(uiObservable, currencyObservable, BiFunction { ui, currency ->
            ui to currency
        })

        bindSubscriptionAsync(commonFieldsObservable, { (ui, currency) ->
            viewState.setCustomFields(ui)
            viewState.setCommonFields(ui, currency)
        })
        // Registers the listener so that the selector screen opened by onSocialProgramsClick can
        // deliver its result.
        registerResult(onSocialProgramsSelected)
    }

    override fun onDestroy() {
        super.onDestroy()
        ResultBroadcasters.removeResultListener(120)
    }

    /**
     * Нажатие назад.
     */
    fun onBackClick() {
        // Leaves without saving, so edits made in the relay are discarded.
        dialogRouter.exit()
        AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.ONLINE_FORM_NOT_SAVED)
        AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PARAMETER_NOT_SAVED)
    }

    /**
     * Нажатие на сброс значений раздела.
     */
    fun onClearClick() {
        AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.ONLINE_FORM_CLEAR)
        // Clearing is recorded in analytics before the defaults replace the current values.
        applyDefaultValues()
    }

    /**
     * Нажатие на кнопку тип недвижимости.
     */
    fun onEstateTypeClick() {
        // Passes the current estate type so the dialog can show it as the present choice.
        viewState.showEstateTypesDialog(paramsRelay.value!!.estateType)
    }

    fun onSocialProgramsClick() {
        // The result code tied to onSocialProgramsSelected routes the selection back to this
        // presenter. The current program, if any, is preselected.
        dialogRouter.forward(SelectorScreen(SocialProgramParams(
            cityId,
            listOfNotNull(paramsRelay.value?.socialProgramId),
            getResultCodeByListener(onSocialProgramsSelected)
        )))
    }

    /**
     * Изменение стоимости.
     */
    fun onChangeCost(cost: String) {
        // Error highlighting applies only to sections that are not EMPTY.
        val applyFlatCatalog = paramsRelay.value!!.state != QuestionnaireSectionState.EMPTY
        var costValue = paramsRelay.value!!.cost.orZero()

        // Blank input means 0. Unparsable input keeps the previous cost.
        if (cost.isNotBlank()) {
            costValue = cost.toLongOrDefault(costValue)
        } else {
            costValue = 0
        }

        //Если мы ввели сумму ПВ больше стоимости жилья, значит необходимо поменять ПВ
        if (paramsRelay.value!!.initialSum.orZero() > costValue) {
            // Runs while the relay still holds the old cost. For example, with cost 1000 and
            // payment 800, entering cost 500 calls this with "500"; 500 is below 1000, so the
            // payment becomes 500.
            onChangeStartPayment(costValue.toString())
        }

        viewState.changeCost(costValue)

        // Если был сброс, и мы ввели отличное от нуля значение, значит не показываем ошибку.
        if (applyFlatCatalog) {
            // Going from a stored 0 to a non-zero value clears the error. Going from a non-zero or
            // null value to zero sets it.
            val withoutError = (paramsRelay.value!!.cost == 0L) && !costValue.isNullOrZero()

            // Ненулевое значение заменили нулевым — показываем ошибку
            if (paramsRelay.value!!.cost?.equals(0L) != true && costValue.isNullOrZero()) {
                viewState.changeCostErrorState(true)
            } else if (withoutError) {
                viewState.changeCostErrorState(false)
            }
        }

        paramsRelay.accept(paramsRelay.value!!.copy(cost = costValue))
    }

    /**
     * Изменение первоначального взноса.
     */
    fun onChangeStartPayment(payment: String) {
        val applyFlatCatalog = paramsRelay.value!!.state != QuestionnaireSectionState.EMPTY
        var initialSum = paramsRelay.value!!.initialSum.orZero()
        // Unparsable input counts as 0 in this comparison. Any payment not below the cost is
        // clamped to the cost. For example, with cost 1000000, entering 1200000 gives 1000000.
        // With cost 0, every payment becomes 0.
        if (payment.toLongOrDefault(0) < paramsRelay.value!!.cost.orZero()) {
            if (payment.isNotBlank()) {
                // Unparsable input keeps the previous payment.
                initialSum = payment.toLongOrDefault(initialSum)
            } else {
                initialSum = 0
            }
        } else {
            initialSum = paramsRelay.value!!.cost.orZero()
        }
        viewState.changePayment(initialSum)
        // Если был сброс, и мы ввели отличное от нуля значение, значит не показываем ошибку.
        if (applyFlatCatalog) {
            // Same error transitions as for cost: from 0 to non-zero clears the error, and from
            // non-zero or null to zero sets it.
            val withoutError = (paramsRelay.value!!.initialSum == 0L) && !initialSum.isNullOrZero()

            // Ненулевое значение заменили нулевым — показываем ошибку
            if (paramsRelay.value!!.initialSum?.equals(0L) != true && initialSum.isNullOrZero()) {
                viewState.changePaymentErrorState(true)
            } else if (withoutError) {
                viewState.changePaymentErrorState(false)
            }
        }

        paramsRelay.accept(paramsRelay.value!!.copy(initialSum = initialSum))
    }

    private fun onChangeSocialPrograms(programId: Long) {
        // Checks the id against the cached program list. An unknown id clears the selection
        // instead of storing it.
        val program = specialProgramsInteractor.getFromCache()
            .firstOrNull { it.id == programId }
        paramsRelay.accept(paramsRelay.value!!.copy(socialProgramId = program?.id))
    }

    /**
     * Изменение срока ипотеки.
     */
    fun onChangeCreditTerm(term: String) {
        val applyFlatCatalog = paramsRelay.value!!.state != QuestionnaireSectionState.EMPTY
        var creditTerm = 0

        if (term.isNotBlank()) {
            // Unparsable text falls back to the stored term, then to 0.
            val termValue = term.toIntOrNull() ?: paramsRelay.value!!.term ?: 0
            // The term is capped at 30, and the field is rewritten to show the cap. For example,
            // "45" is stored and shown as 30.
            if (termValue > 30) {
                creditTerm = 30
                viewState.changeCreditTerm(30)
            } else {
                creditTerm = termValue
            }
        } else {
            creditTerm = 0
            // The field is rewritten with 0 because the UI stream does not redraw typed values.
            viewState.changeCreditTerm(creditTerm)
        }

        if (applyFlatCatalog) {
            // Same error transitions as for cost and payment, applied to the term.
            val withoutError = (paramsRelay.value!!.term == 0) && !creditTerm.isNullOrZero()

            // Ненулевое значение заменили нулевым — показываем ошибку
            if (paramsRelay.value!!.term?.equals(0) != true && creditTerm.isNullOrZero()) {
                viewState.changeCreditTermErrorState(true)
            } else if (withoutError) {
                viewState.changeCreditTermErrorState(false)
            }
        }

        paramsRelay.accept(paramsRelay.value!!.copy(term = creditTerm))
    }


    /**
     * Изменение типа недвижимости.
     */
    fun onChangeEstateType(estateType: MortgageEstateType) {
        paramsRelay.accept(paramsRelay.value!!.copy(estateType = estateType))
    }

    /**
     * Нажатие на сброс фильтра по типу недвижимости.
     */
    fun onClearEstateTypeClick() {
        // Restores whatever estate type the loaded defaults hold.
        paramsRelay.accept(paramsRelay.value!!.copy(estateType = defaultValues.estateType))
    }

    fun onClearSocialProgram() {
        // Restores the default social program, which is set only when the defaults come from a
        // mortgage filter.
        paramsRelay.accept(paramsRelay.value!!.copy(socialProgramId = defaultValues.socialProgramId))
    }

    /**
     * Нажатие на сохранить.
     */
    fun onSaveClick() {
        // Takes a snapshot of the values to save. A retry from the error dialog calls this method
        // again and takes a fresh snapshot.
        val updatedParams = paramsRelay.value!!
        bindSubscriptionAsync(mortgageQuestionnaireInteractor.save(questionnaireParams, updatedParams), {
            AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.ONLINE_FORM_SAVE)
            AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PARAMETER_SAVED)
            loaderOverlayInteractor.finishLoading()
            dialogRouter.exit()
            // Broadcasts true under a fixed result code after a successful save.
            ResultBroadcasters.sendResult(90237, true)
        }, {
            AnalyticsInteractor.reportError(MortgageOnlineAnalyticEvent.ONLINE_FORM_SAVE_ERROR, it)
            AnalyticsInteractor.reportError(MortgageOnlineAnalyticEvent.PARAMETER_SAVED_ERROR, it)
            loaderOverlayInteractor.finishLoading()
            // Network failures and other failures get different messages. Both dialogs offer a
            // retry.
            if (it.isNetworkError()) {
                showErrorDialog(R.string.shared_error_internet_connection)
            } else {
                showErrorDialog(R.string.errors_server_please_retry)
            }
        }, {
            // The third callback starts the overlay, and both outcomes above finish it.
            loaderOverlayInteractor.startLoading()
        })
    }

    /**
     * Применить значения по умолчанию, сохранив состояние раздела.
     */
    private fun applyDefaultValues() {
        // Redraws the form directly, because the filtered UI stream may drop the next emission
        // when estate type and program are unchanged.
        viewState.setCommonFields(defaultValues.toUi(specialProgramsInteractor, resourceManager), currencyInteractor.getByCityId(cityId))
        // Keeps the section state, so the change handlers keep applying the error highlighting as
        // before.
        paramsRelay.accept(defaultValues.copy(state = paramsRelay.value!!.state))
    }

    /**
     * Загрузить значения по-умолчанию
     */
    private fun getDefaultParams(): Single<MortgageParams> {
        // The source of defaults depends on the screen params: the current mortgage filter, the
        // cached new-building flat price, the estate's current price, or otherwise the filter's
        // default values. Only a mortgage filter supplies a social program.
        return when (params) {
            is MortgageOnlineParams.Mortgage -> mortgageFilterInteractor.getCurrentFilter(filterId = params.filterId)
                    .map { filter ->
                        MortgageParams(
                            socialProgramId = filter.socialPrograms.firstOrNull()?.id,
                            cost = filter.cost,
                            initialSum = filter.initialSum,
                            term = filter.creditTerm.toInt()
                        )
                    }
            is MortgageOnlineParams.NewHouseFlat -> newHouseFlatInteractor
                    .getByIdsFromCache(arrayListOf(params.objectId))
                    .map { flats ->
                        MortgageParams(cost = flats.firstOrNull()?.price)
                    }
            is MortgageOnlineParams.Estate -> estateInteractor.getById(params.objectId)
                    .map {
                        MortgageParams(cost = it.currentPrice?.toLong())
                    }
            else -> Single.fromCallable {
                val mortgageFilter = mortgageFilterInteractor.getDefaultValues()
                MortgageParams(
                        cost = mortgageFilter.cost,
                        initialSum = mortgageFilter.initialSum,
                        term = mortgageFilter.creditTerm.toInt()
                )
            }
        }.onErrorReturn { MortgageParams() }
         .doOnSuccess { defaultValues = it }
    }

    private fun showErrorDialog(@StringRes messageId: Int) {
        // The dialog's action retries the save with the values current at that moment.
        dialogRouter.forward(AlertDialogScreen(AlertDialogFragment.ErrorArguments(
            messageId,
            { onSaveClick() }
        )))
    }

    companion object
}
