/*
 * Builds a MortgageOnlinePropertyPresenter for the Toothpick injector. It takes each of the
 * presenter's seven dependencies from the requesting scope and passes them to the constructor by
 * name. QuestionnaireParams is the only named lookup. It is keyed by the qualifier class's full
 * name, so it resolves only against a binding made under that exact name. The target scope is the
 * scope passed in and both annotation flags are false, so every call constructs a new presenter in
 * whatever scope asks.
 */
package com.veltario.client.features.mortgageonline.mortgageonlineproperty

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.mortgageonline.business.questionnaire.MortgageQuestionnaireInteractor
import com.veltario.mortgageonline.data.questionnaire.QuestionnaireParams
import com.quararo.catalogs.mortgageonline.MortgageOnlineCatalogsInteractor
import toothpick.Factory
import toothpick.Scope

class `MortgageOnlinePropertyPresenter$$Factory` : Factory<MortgageOnlinePropertyPresenter> {

    override fun createInstance(scope: Scope): MortgageOnlinePropertyPresenter {
        val targetScope = getTargetScope(scope)
        // This name string must match the QuestionnaireParamsQualifier on the presenter's params
        // parameter. An unnamed QuestionnaireParams binding is not found by this lookup.
        val params = targetScope.getInstance(QuestionnaireParams::class.java, "com.veltario.client.di.QuestionnaireParamsQualifier")
        val dialogRouter = targetScope.getInstance(DialogRouter::class.java)
        val mortgageOnlineCatalogsInteractor = targetScope.getInstance(MortgageOnlineCatalogsInteractor::class.java)
        val questionnaireInteractor = targetScope.getInstance(MortgageQuestionnaireInteractor::class.java)
        val loaderOverlayInteractor = targetScope.getInstance(LoaderOverlayInteractor::class.java)
        val schedulers = targetScope.getInstance(SchedulersProvider::class.java)
        val resourceManager = targetScope.getInstance(ResourceManager::class.java)

        return MortgageOnlinePropertyPresenter(
            params = params,
            dialogRouter = dialogRouter,
            mortgageOnlineCatalogsInteractor = mortgageOnlineCatalogsInteractor,
            questionnaireInteractor = questionnaireInteractor,
            loaderOverlayInteractor = loaderOverlayInteractor,
            schedulers = schedulers,
            resourceManager = resourceManager
        )
    }


    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
