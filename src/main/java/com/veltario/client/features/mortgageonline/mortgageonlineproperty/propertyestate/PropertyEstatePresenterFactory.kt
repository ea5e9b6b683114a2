/*
 * Builds a PropertyEstatePresenter for Toothpick by fetching each constructor dependency from the
 * scope it is given. The screen params are looked up under the EstatePropertyScreenParamsQualifier
 * class name, so the binding must use that same qualifier name. No scope annotation or singleton
 * flag is reported, so Toothpick does not keep the result, and each createInstance call yields a
 * new presenter.
 */
package com.veltario.client.features.mortgageonline.mortgageonlineproperty.propertyestate

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.client.di.EstatePropertyScreenParamsQualifier
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.mortgageonline.business.questionnaire.MortgageQuestionnaireInteractor
import com.quararo.catalogs.mortgageonline.MortgageOnlineCatalogsInteractor
import toothpick.Factory
import toothpick.Scope

class `PropertyEstatePresenter$$Factory` : Factory<PropertyEstatePresenter> {

    override fun createInstance(scope: Scope): PropertyEstatePresenter {
        // The target scope is the scope passed in, so dependencies resolve from it and its parent
        // scopes.
        val parentScope: Scope = getTargetScope(scope)
        return PropertyEstatePresenter(
            schedulers = parentScope.getInstance(
                SchedulersProvider::class.java
            ),
            params = parentScope.getInstance(
                OwnPropertyScreenParams::class.java,
                EstatePropertyScreenParamsQualifier::class.java.name
            ),
            questionnaireInteractor = parentScope.getInstance(
                MortgageQuestionnaireInteractor::class.java
            ),
            mortgageOnlineCatalogsInteractor = parentScope.getInstance(
                MortgageOnlineCatalogsInteractor::class.java
            ),
            loaderOverlayInteractor = parentScope.getInstance(
                LoaderOverlayInteractor::class.java
            ),
            dialogRouter = parentScope.getInstance(
                DialogRouter::class.java
            )
        )
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasScopeAnnotation(): Boolean = false
}
