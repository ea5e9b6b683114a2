/*
 * Builds CareerOnlineMortgagePresenter with dependencies looked up in the scope it is given. The
 * questionnaire parameters come from the binding under their qualifier's name, and the rest are
 * looked up by class alone. No scope or singleton is declared, so every injection creates a new
 * presenter.
 */
package com.veltario.client.features.mortgageonline.career

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.mortgageonline.business.questionnaire.MortgageQuestionnaireInteractor
import com.veltario.mortgageonline.data.questionnaire.QuestionnaireParams
import com.quararo.catalogs.mortgageonline.MortgageOnlineCatalogsInteractor
import toothpick.Factory
import toothpick.Scope

class `CareerOnlineMortgagePresenter$$Factory` : Factory<CareerOnlineMortgagePresenter> {
    /**
     * Returns a new presenter on every call.
     */
    override fun createInstance(scope: Scope): CareerOnlineMortgagePresenter {
        val targetScope = getTargetScope(scope)
        // Arguments are positional and must follow the presenter constructor's parameter order.
        return CareerOnlineMortgagePresenter(
            targetScope.getInstance(QuestionnaireParams::class.java, "com.veltario.client.di.QuestionnaireParamsQualifier"),
            targetScope.getInstance(SchedulersProvider::class.java),
            targetScope.getInstance(MortgageQuestionnaireInteractor::class.java),
            targetScope.getInstance(MortgageOnlineCatalogsInteractor::class.java),
            targetScope.getInstance(LoaderOverlayInteractor::class.java),
            targetScope.getInstance(DialogRouter::class.java),
            targetScope.getInstance(ResourceManager::class.java)
        )
    }

    /**
     * Builds in the calling scope.
     */
    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasScopeAnnotation(): Boolean = false

    /**
     * False, so Toothpick keeps no presenter to reuse between injections.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
