/*
 * Builds the family-status presenter for the Toothpick DI container. createInstance pulls each
 * constructor argument from the scope by type, and QuestionnaireParams is looked up under the
 * QuestionnaireParamsQualifier name so the qualified binding is used. The factory reports neither
 * a singleton nor a scope annotation, so each call builds a new presenter in the scope it was
 * given.
 */
package com.veltario.client.features.mortgageonline.familystatus

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.mortgageonline.business.questionnaire.MortgageQuestionnaireInteractor
import com.veltario.mortgageonline.data.questionnaire.QuestionnaireParams
import com.quararo.catalogs.mortgageonline.MortgageOnlineCatalogsInteractor
import toothpick.Factory
import toothpick.Scope

class `MortgageOnlineFamilyStatusPresenter$$Factory` : Factory<MortgageOnlineFamilyStatusPresenter> {
    override fun createInstance(scope: Scope): MortgageOnlineFamilyStatusPresenter {
        // Lazy only defers getTargetScope, which returns the given scope unchanged.
        val currentScope by lazy { getTargetScope(scope) }
        return MortgageOnlineFamilyStatusPresenter(currentScope.getInstance(QuestionnaireParams::class.java, "com.veltario.client.di.QuestionnaireParamsQualifier"),
        currentScope.getInstance(SchedulersProvider::class.java), currentScope.getInstance(DialogRouter::class.java), currentScope.getInstance(LoaderOverlayInteractor::class.java), currentScope.getInstance(MortgageQuestionnaireInteractor::class.java), currentScope.getInstance(MortgageOnlineCatalogsInteractor::class.java))
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false

    override fun getTargetScope(scope: Scope) : Scope = scope
}
