/*
 * Builds MortgageParamsOnlinePresenter for the Toothpick DI library by pulling every constructor
 * dependency out of the scope it is given. The two parameter objects are resolved by type plus a
 * qualifier name, and all other dependencies by type alone. Because there is no scope annotation
 * and no singleton flag, each call creates a new presenter.
 */
package com.veltario.client.features.mortgageonline.params

import com.core.models.data.mortgageonline.params.MortgageOnlineParams
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.mortgageonline.business.questionnaire.MortgageQuestionnaireInteractor
import com.veltario.mortgageonline.data.questionnaire.QuestionnaireParams
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.mortgage.MortgageFilterInteractor
import com.quararo.objects.estate.EstateInteractor
import com.quararo.objects.flat.NewHouseFlatInteractor
import com.quararo.parsecatalogs.specialprograms.SpecialProgramsInteractor
import toothpick.Factory
import toothpick.Scope

class `MortgageParamsOnlinePresenter$$Factory` : Factory<MortgageParamsOnlinePresenter> {

    /**
     * False means the presenter is not bound to a particular scope, so lookups use the scope
     * passed in.
     */
    override fun hasScopeAnnotation(): Boolean = false

    /**
     * False means no single instance is kept in the scope; each call constructs a new presenter.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun createInstance(scope: Scope): MortgageParamsOnlinePresenter {
        // The target scope is the given scope unchanged.
        val targetScope = getTargetScope(scope)
        return MortgageParamsOnlinePresenter(
            params = targetScope.getInstance(MortgageOnlineParams::class.java, "com.veltario.client.di.MortgageOnlineParamsQualifier"),
            questionnaireParams = targetScope.getInstance(QuestionnaireParams::class.java, "com.veltario.client.di.QuestionnaireParamsQualifier"),
            schedulers = targetScope.getInstance(SchedulersProvider::class.java),
            currencyInteractor = targetScope.getInstance(CurrencyInteractor::class.java),
            newHouseFlatInteractor = targetScope.getInstance(NewHouseFlatInteractor::class.java),
            specialProgramsInteractor = targetScope.getInstance(SpecialProgramsInteractor::class.java),
            mortgageQuestionnaireInteractor = targetScope.getInstance(MortgageQuestionnaireInteractor::class.java),
            mortgageFilterInteractor = targetScope.getInstance(MortgageFilterInteractor::class.java),
            estateInteractor = targetScope.getInstance(EstateInteractor::class.java),
            resourceManager = targetScope.getInstance(ResourceManager::class.java),
            loaderOverlayInteractor = targetScope.getInstance(LoaderOverlayInteractor::class.java),
            dialogRouter = targetScope.getInstance(DialogRouter::class.java)
        )
    }
}
