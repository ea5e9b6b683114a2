/*
 * Toothpick member injector that sets the lateinit repository field of DeniedActions to the
 * instance found in the given scope.
 */
package com.veltario.client.buisness.denied

import com.quararo.catalogs.deniedaction.DeniedActionRepository
import toothpick.MemberInjector
import toothpick.Scope

class `DeniedActions$$MemberInjector`:MemberInjector<DeniedActions> {
    override fun inject(target: DeniedActions, scope: Scope) {
        val param0 = scope.getInstance(DeniedActionRepository::class.java)
        target.deniedActionRepository=param0

    }
}
