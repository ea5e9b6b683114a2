/*
 * Drives the language settings screen. On creation it builds one item per available language,
 * marks the current language, and streams the list to the view. The list is re-sent whenever the
 * selection changes. The selectedItem relay is the shared state: it is seeded while building the
 * list, replaced by clicks and read on save. Saving applies the chosen language at once when the
 * interactor reports no new data is needed. Otherwise it applies the language, refreshes catalogs
 * behind a loader overlay, and reverts on error. Both success paths broadcast results and close
 * the dialog.
 */
package com.veltario.client.features.menu.settings.language

import com.talmetec.AnalyticsInteractor
import com.arellomobile.mvp.InjectViewState
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.locale.Language
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.buisness.analytics.settings.SettingsAnalyticEvents
import com.veltario.client.features.menu.settings.recycler.LanguageItem
import com.veltario.client.features.menu.settings.recycler.SettingsItemDelegate
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.coreandroid.recycler.screensconstructor.element.SpacingElement
import com.veltario.localization.LanguageInteractor
import com.veltario.updatecatalogs.UpdateCatalogsInteractor
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import timber.log.Timber

@InjectViewState
class LanguagePresenter(
    override val schedulers: SchedulersProvider,
    private val dialogRouter: DialogRouter,
    private val resourceManager: ResourceManager,
    private val languageInteractor: LanguageInteractor,
    private val loaderOverlayInteractor: LoaderOverlayInteractor,
    private val updateCatalogsInteractor: UpdateCatalogsInteractor
) : RxMvpPresenter<LanguageView>(), SettingsItemDelegate.Listener {

    //************************************************************
    //region State
    //************************************************************

    private val selectedItem: BehaviorRelay<LanguageItem> = BehaviorRelay.create()

    //endregion

    //************************************************************
    //region Init
    //************************************************************

    init {
        // The callable runs only on subscription, so the language list is read when binding
        // starts, not when the presenter is constructed.
        val listItems = Single.fromCallable {
            languageInteractor.availableLanguages
        }.map { list ->
            list.map { language ->
                language to (languageInteractor.language == language)
            }
        }.map { list ->
            list.map { (language, isSelected) ->
                val name = resourceManager.getString(language.nameRes)
                // Side effect: the item for the active language is pushed into selectedItem, which
                // gives combineLatest its first selection.
                LanguageItem(text = name, isSelected = isSelected, language = language)
                    .also { item ->
                        if (item.isSelected) selectedItem.accept(item)
                    }
            }
        }.toObservable()

        // Emits only once both sources have a value, then again on every selection change.
        // Example: with languages [Auto, English, German] and English chosen, the output is
        // Spacing, Auto, Spacing, English(selected), German.
        val data = Observable.combineLatest(
            listItems,
            selectedItem.hide(),
            BiFunction { items: List<LanguageItem>, selected: LanguageItem ->
                items.mapToIdentifiedItems(selected)
                    .map { item ->
                        if (item.language == Language.Auto) {
                            listOf(
                                SpacingElement(),
                                item,
                                SpacingElement(),
                            )
                        } else listOf(item)
                    }
                    .flatten()
            }
        )

        // Each combined list goes to viewState.setData. The view state keeps it for views that
        // attach later.
        bindSubscriptionAsync(data, { viewState.setData(it) })
    }

    //endregion

    override fun onSettingsItemClick(item: LanguageItem) {
        selectedItem.accept(item)
    }

    fun onSaveSettingsLanguage() {
        // The !! throws if selectedItem was never filled, for instance when no available language
        // matched the current one.
        val selectedLanguage = selectedItem.value!!.language
        // Captured before makeChanges so the error path can restore the previous language.
        val oldLanguage: Language = languageInteractor.language
        if (languageInteractor.isNeedLoadNewData(selectedLanguage)) {
            loaderOverlayInteractor.startLoading()
            // The new language is applied before the refresh is bound. If the refresh fails,
            // onError undoes it by reapplying oldLanguage.
            makeChanges(selectedLanguage)
            // On success, any stub left from an earlier failure is hidden, the loader is stopped
            // and the change is finalized. On failure, the event is logged, the language is
            // reverted and a stub shows the error, from which retryAction can repeat the save.
            bindSubscriptionAsync(
                updateCatalogsInteractor.refreshCatalogsInCache(),
                onComplete = {
                    viewState.hideStub()
                    loaderOverlayInteractor.finishLoading()
                    finishChanges()
                },
                onError = { throwable ->
                    AnalyticsInteractor.sendEvent(SettingsAnalyticEvents.LANGUAGE_ERROR)
                    loaderOverlayInteractor.finishLoading()
                    makeChanges(oldLanguage)
                    Timber.e(throwable)
                    viewState.showStub(throwable)
                }
            )
        } else {
            makeChanges(selectedLanguage)
            finishWithoutCatalogsChanges()
        }
    }

    //************************************************************
    //region Functional
    //************************************************************

    private fun List<LanguageItem>.mapToIdentifiedItems(
        selectedItem: LanguageItem
    ): List<LanguageItem> {
        // Selection is matched by display text, not by language, so two languages with the same
        // name would both be marked selected.
        return map { languageItem ->
            LanguageItem(
                text = languageItem.text,
                isSelected = languageItem.text == selectedItem.text,
                language = languageItem.language,
            )
        }
    }

    /**
     * Repeats the whole save with the current selection, including the isNeedLoadNewData check.
     */
    fun retryAction() {
        onSaveSettingsLanguage()
    }

    //endregion

    //************************************************************
    //region Work with router
    //************************************************************

    fun onBackClick() {
        dialogRouter.exit()
    }

    /**
     * The app locale is updated before the stored language is set.
     */
    private fun makeChanges(language: Language) {
        languageInteractor.updateAppLocale(language)
        languageInteractor.language = language
    }

    private fun finishWithoutCatalogsChanges() {
        AnalyticsInteractor.sendEvent(SettingsAnalyticEvents.LANGUAGE_SUCCESS)
        val resultBroadcasters = ResultBroadcasters
        // Only result 9001 is sent here. finishChanges also sends 12321 after catalogs were
        // refreshed.
        resultBroadcasters.sendResult(9001, Any())
        dialogRouter.exit()
    }

    private fun finishChanges() {
        AnalyticsInteractor.sendEvent(SettingsAnalyticEvents.LANGUAGE_SUCCESS)
        // The view is told to recreate before the results are broadcast and the dialog exits.
        viewState.recreate()
        with(ResultBroadcasters) {
            sendResult(9001, Any())
            sendResult(12321, Any())
        }
        dialogRouter.exit()
    }

    //endregion

}
