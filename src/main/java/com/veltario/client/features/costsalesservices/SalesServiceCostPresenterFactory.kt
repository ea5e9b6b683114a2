/*
 * Builds a SalesServiceCostPresenter for the Toothpick DI library by resolving each constructor
 * dependency from the given scope. No scope or singleton annotation is reported, so every
 * createInstance call creates a new presenter in the scope it is handed.
 */
package com.veltario.client.features.costsalesservices

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.objectcommission.ObjectCommissionInteractor
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.quararo.catalogs.currency.CurrencyInteractor
import toothpick.Factory
import toothpick.Scope

class `SalesServiceCostPresenter$$Factory` :Factory<SalesServiceCostPresenter>{
        override fun getTargetScope(scope: Scope) = scope

        override fun hasProvidesSingletonInScopeAnnotation() = false

        override fun hasScopeAnnotation() = false

        @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
        override fun createInstance(scope: Scope): SalesServiceCostPresenter {
            val scope = getTargetScope(scope)
            val param1 = scope.getInstance(SchedulersProvider::class.java /* com.core.stuffs.io.reactivex.schedulers.SchedulersProvider */)
            val param2 = scope.getInstance(DialogRouter::class.java /* com.veltario.client.smartnavigation.android.dialog.DialogRouter */)
            val param3 = scope.getInstance(ObjectCommissionInteractor::class.java /* com.veltario.client.buisness.objectcommission.ObjectCommissionInteractor */)
            // The ticket id is resolved by the qualifier name matching TicketId and cast to
            // PrimitiveWrapper<Long>, since the generic type is not checked at runtime. The scope
            // must hold a binding under that name.
            val param4 = scope.getInstance(PrimitiveWrapper::class.java /* com.core.stuffs.di.PrimitiveWrapper<Long> */, "com.veltario.client.di.TicketId") as PrimitiveWrapper<Long>
            val param5 = scope.getInstance(ResourceManager::class.java /* com.core.stuffs.resources.ResourceManager */)
            val param6 = scope.getInstance(CurrencyInteractor::class.java /* com.quararo.catalogs.currency.CurrencyInteractor */)
            // Arguments are passed in the presenter's constructor order, so both lists must change
            // together.
            return SalesServiceCostPresenter(param1, param2, param3, param4, param5, param6)
        }
}
