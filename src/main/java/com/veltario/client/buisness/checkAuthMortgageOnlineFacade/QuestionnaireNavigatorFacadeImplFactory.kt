/*
 * Toothpick factory that builds the questionnaire navigator, resolving its profile interactor and
 * both routers from the scope it is given.
 */
package com.veltario.client.buisness.checkAuthMortgageOnlineFacade

import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.quararo.profile.client.ProfileInteractorClient

import toothpick.Factory
import toothpick.Scope

class `QuestionnaireNavigatorFacadeImpl$$Factory` :
    Factory<QuestionnaireNavigatorFacadeImpl> {

    override fun createInstance(scope: Scope): QuestionnaireNavigatorFacadeImpl {
        return QuestionnaireNavigatorFacadeImpl(
            profileInteractor = getTargetScope(scope).getInstance(ProfileInteractorClient::class.java),
            dialogRouter = getTargetScope(scope).getInstance(DialogRouter::class.java),
            fragmentRouter = getTargetScope(scope).getInstance(FragmentRouter::class.java)
        )
    }

    /**
     * Returns the given scope unchanged, so all three dependencies are looked up in the caller's
     * scope.
     */
    override fun getTargetScope(scope: Scope) = scope

    /**
     * Both annotation checks answer false, so this factory itself ties the created navigator to no
     * scope.
     */
    override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun hasScopeAnnotation() = false
}
