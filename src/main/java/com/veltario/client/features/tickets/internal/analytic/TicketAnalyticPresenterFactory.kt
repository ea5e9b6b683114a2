/*
 * Toothpick factory that builds TicketAnalyticPresenter by pulling each constructor dependency
 * from the scope it is given. The ticket id wrapper is looked up by the qualifier name matching
 * the TicketId annotation. The cast to PrimitiveWrapper<Long> is unchecked, so a wrapper holding
 * another type fails only when the value is used.
 */
package com.veltario.client.features.tickets.internal.analytic

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.client.buisness.tickets.TicketInteractor
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.stub.StubFacade
import toothpick.Factory
import toothpick.Scope

class `TicketAnalyticPresenter$$Factory` : Factory<TicketAnalyticPresenter> {
  @Suppress("UNCHECKED_CAST")
  override fun createInstance(scope: Scope): TicketAnalyticPresenter {
    // Resolution happens in the scope passed in, because getTargetScope returns it unchanged.
    var targetScope = getTargetScope(scope)
    return TicketAnalyticPresenter(
        targetScope.getInstance(PrimitiveWrapper::class.java, "com.veltario.client.di.TicketId") as PrimitiveWrapper<Long>,
        targetScope.getInstance(SchedulersProvider::class.java),
        targetScope.getInstance(FragmentRouter::class.java),
        targetScope.getInstance(DialogRouter::class.java),
        targetScope.getInstance(TicketInteractor::class.java),
        targetScope.getInstance(StubFacade::class.java))
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  /**
   * Both flags report that the presenter carries no scope or singleton annotation.
   */
  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }

  override fun hasScopeAnnotation(): Boolean {
    return false
  }
}
