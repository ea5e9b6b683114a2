/*
 * Builds the presenter from a Toothpick scope. Each constructor dependency is resolved from that
 * scope, and the two Long ids are told apart by qualifier name. The scope is not redirected, and
 * no scope or singleton flag is declared.
 */
package com.veltario.client.features.mortgageticket.bankprogram

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.tickets.mortgage.TicketBankProgramInteractor
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.echat.EChatInteractor
import com.quararo.catalogs.city.CityInteractor
import com.quararo.specialist.SpecialistInteractor
import toothpick.Factory
import toothpick.Scope

class `MortgageBankProgramPresenter$$Factory` : Factory<MortgageBankProgramPresenter> {

  override fun createInstance(scope: Scope): MortgageBankProgramPresenter {
    val targetScope = getTargetScope(scope)
    val param1 = targetScope.getInstance(SchedulersProvider::class.java)
    // Both ids share the PrimitiveWrapper type, so the qualifier string alone selects the value.
    // The cast is unchecked because the lookup uses the raw class.
    val param2 = targetScope.getInstance(PrimitiveWrapper::class.java,
        "com.veltario.client.di.BankProgramId") as PrimitiveWrapper<Long>
    val param3 = targetScope.getInstance(PrimitiveWrapper::class.java,
        "com.veltario.client.di.SpecialistId") as PrimitiveWrapper<Long>
    val param4 = targetScope.getInstance(TicketBankProgramInteractor::class.java)
    val param5 = targetScope.getInstance(SpecialistInteractor::class.java)
    val param6 = targetScope.getInstance(PhoneNumberFormatter::class.java)
    val param7 = targetScope.getInstance(CityInteractor::class.java)
    val param8 = targetScope.getInstance(ResourceManager::class.java)
    val param9 = targetScope.getInstance(EChatInteractor::class.java)
    val param10 = targetScope.getInstance(FragmentRouter::class.java)
    val param11 = targetScope.getInstance(DialogRouter::class.java)
    // Arguments are positional and must follow the constructor order. Swapping param2 and param3
    // would still compile and would silently exchange the program id with the specialist id.
    return MortgageBankProgramPresenter(param1, param2, param3, param4, param5, param6, param7,
        param8, param9, param10, param11)
  }

  /**
   * The caller's scope is used unchanged for every lookup above.
   */
  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasScopeAnnotation(): Boolean = false

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
