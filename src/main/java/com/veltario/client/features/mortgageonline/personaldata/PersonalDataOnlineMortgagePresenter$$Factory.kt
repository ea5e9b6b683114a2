/*
 * Creates PersonalDataOnlineMortgagePresenter from the scope passed to createInstance. The
 * questionnaire parameters are taken from the binding named by their qualifier, and the other
 * seven dependencies are looked up by class. The factory declares no scope and no singleton, so
 * every injection builds a fresh presenter in the caller's scope.
 */
package com.veltario.client.features.mortgageonline.personaldata

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.mortgageonline.business.questionnaire.MortgageQuestionnaireInteractor
import com.veltario.mortgageonline.data.questionnaire.QuestionnaireParams
import com.quararo.catalogs.mortgageonline.MortgageOnlineCatalogsInteractor
import com.quararo.profile.client.ProfileInteractorClient
import toothpick.Factory
import toothpick.Scope

class `PersonalDataOnlineMortgagePresenter$$Factory` : Factory<PersonalDataOnlineMortgagePresenter> {
    override fun createInstance(scope: Scope): PersonalDataOnlineMortgagePresenter {
        val targetScope = getTargetScope(scope)
        // Arguments are positional, so their order must follow the presenter constructor's
        // parameters; since all eight types differ, a mismatch shows up when building.
        return PersonalDataOnlineMortgagePresenter(
            targetScope.getInstance(QuestionnaireParams::class.java, "com.veltario.client.di.QuestionnaireParamsQualifier"),
            targetScope.getInstance(SchedulersProvider::class.java),
            targetScope.getInstance(DialogRouter::class.java),
            targetScope.getInstance(ResourceManager::class.java),
            targetScope.getInstance(MortgageOnlineCatalogsInteractor::class.java),
            targetScope.getInstance(LoaderOverlayInteractor::class.java),
            targetScope.getInstance(ProfileInteractorClient::class.java),
            targetScope.getInstance(MortgageQuestionnaireInteractor::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasScopeAnnotation(): Boolean = false

    /**
     * False, so Toothpick does not cache the result.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
