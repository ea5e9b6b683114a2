/*
 * Builds ConfirmCodeProfileHolder for Toothpick. It fetches four dependencies from the requesting
 * scope and passes them by position, so their order must match the constructor. Neither annotation
 * check is true, so no instance is cached and each request gets a new holder.
 */
package com.veltario.client.features.profile.confirmcode

import com.core.stuffs.format.PhoneNumberFormatter
import com.quararo.authorization.AuthorizationInteractor
import com.quararo.objects.opa.OpaInteractor
import com.quararo.profile.client.ProfileInteractorClient
import toothpick.Factory
import toothpick.Scope

class `ConfirmCodeProfileHolder$$Factory` : Factory<ConfirmCodeProfileHolder> {

    override fun createInstance(scope: Scope): ConfirmCodeProfileHolder {
        val targetScope = getTargetScope(scope)
        return ConfirmCodeProfileHolder(
            targetScope.getInstance(ProfileInteractorClient::class.java),
            targetScope.getInstance(AuthorizationInteractor::class.java),
            targetScope.getInstance(PhoneNumberFormatter::class.java),
            targetScope.getInstance(OpaInteractor::class.java)
        )
    }

    /**
     * Dependencies resolve in the scope that made the request.
     */
    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
