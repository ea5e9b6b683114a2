/*
 * Toothpick module that binds filter interfaces to their implementations. Each binding uses
 * singletonInScope, so a scope that installs this module hands every injection point one shared
 * instance per interface. Several interfaces share a simple name across packages, so both variants
 * are bound side by side.
 */
package com.veltario.filter

import com.veltario.filter.business.SortTypes
import com.veltario.filter.business.SortTypesImpl
import com.veltario.filter.space.newhouses.NewHouseFilterInteractor
import com.veltario.filter.space.newhouses.NewHouseFilterInteractorImpl
import toothpick.config.Module

class FilterModule : Module() {
    init {
        // Written fully qualified because the unqualified SearchFilterInteractor on the next
        // binding resolves to the same-named interface in this package.
        bind(com.veltario.filter.space.SearchFilterInteractor::class.java)
            .to(com.veltario.filter.space.SearchFilterInteractorImpl::class.java)
            .singletonInScope()
        bind(SearchFilterInteractor::class.java).to(SearchFilterInteractorImpl::class.java)
            .singletonInScope()
        // This SortTypes comes from the business import, so the space.business variant below needs
        // its full name.
        bind(SortTypes::class.java).to(SortTypesImpl::class.java).singletonInScope()
        bind(com.veltario.filter.space.business.SortTypes::class.java)
            .to(com.veltario.filter.space.business.SortTypesImpl::class.java)
            .singletonInScope()
        // The unqualified name resolves to the space.newhouses import, and the next binding covers
        // the filter.newhouses interface.
        bind(NewHouseFilterInteractor::class.java)
            .to(NewHouseFilterInteractorImpl::class.java)
            .singletonInScope()
        bind(com.veltario.filter.newhouses.NewHouseFilterInteractor::class.java)
            .to(com.veltario.filter.newhouses.NewHouseFilterInteractorImpl::class.java)
            .singletonInScope()
        bind(FilterOptionsVisibilityInteractor::class.java).to(
            FilterOptionsVisibilityInteractorImpl::class.java
        ).singletonInScope()
    }
}
