/*
 * Builds PropertyTransportPresenter for Toothpick by resolving each constructor dependency from
 * the scope it is given. The screen params are looked up as a named binding, and the rest by type
 * alone. Because the factory declares no scope or singleton annotation, each request yields a new
 * presenter.
 */
package com.veltario.client.features.mortgageonline.mortgageonlineproperty.propertytransport

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.client.features.mortgageonline.mortgageonlineproperty.propertyestate.OwnPropertyScreenParams
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.mortgageonline.business.questionnaire.MortgageQuestionnaireInteractor
import com.quararo.catalogs.mortgageonline.MortgageOnlineCatalogsInteractor
import toothpick.Factory
import toothpick.Scope

class `PropertyTransportPresenter$$Factory`:
    Factory<PropertyTransportPresenter> {

    override fun createInstance(scope: Scope): PropertyTransportPresenter {

        val targetScope = getTargetScope(scope)
        // The name string must equal the qualifier annotation's full class name, because Toothpick
        // keys named bindings that way; if it differs, the lookup fails.
        val params =
            targetScope
                .getInstance(
                    OwnPropertyScreenParams::class.java,
                    "com.veltario.client.di.EstatePropertyScreenParamsQualifier"
                )
        val questionnaireInteractor = targetScope.getInstance(MortgageQuestionnaireInteractor::class.java)
        val mortgageOnlineCatalogsInteractor = targetScope.getInstance(MortgageOnlineCatalogsInteractor::class.java)
        val loaderOverlayInteractor = targetScope.getInstance(LoaderOverlayInteractor::class.java)
        val schedulers = targetScope.getInstance(SchedulersProvider::class.java)
        val dialogRouter = targetScope.getInstance(DialogRouter::class.java)

        return PropertyTransportPresenter(
            params = params,
            questionnaireInteractor = questionnaireInteractor,
            mortgageOnlineCatalogsInteractor = mortgageOnlineCatalogsInteractor,
            loaderOverlayInteractor = loaderOverlayInteractor,
            schedulers = schedulers,
            dialogRouter = dialogRouter
        )
    }

    /**
     * Dependencies are resolved from the passed scope itself, not from a parent or child scope.
     */
    override fun getTargetScope(scope: Scope) = scope

    /**
     * With both flags false, Toothpick caches nothing, and every injection creates a fresh
     * presenter with its own draft relay.
     */
    override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun hasScopeAnnotation() = false
}
