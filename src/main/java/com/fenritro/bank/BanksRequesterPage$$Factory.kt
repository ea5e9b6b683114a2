/*
 * Toothpick builds a new BanksRequesterPage on each request, passing in the BankInteractor found
 * in the scope it was asked in. Neither a scope nor singleton caching is declared.
 */
package com.fenritro.bank

import com.quararo.catalogs.bank.BankInteractor
import toothpick.Factory
import toothpick.Scope

class `BanksRequesterPage$$Factory` : Factory<BanksRequesterPage> {

    override fun createInstance(scope: Scope): BanksRequesterPage =
        BanksRequesterPage(getTargetScope(scope).getInstance(BankInteractor::class.java))

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
