/*
 * Builds a ChangeSpecialistPresenter for Toothpick by taking each of its nine constructor
 * dependencies from the given scope and passing them to the constructor. The PrimitiveWrapper is
 * looked up by a qualifier name, and the other dependencies are looked up by type alone.
 * getTargetScope returns the scope it receives unchanged. Both annotation flags are false, so the
 * factory marks the presenter as neither scoped nor a singleton in a scope.
 */
package com.veltario.client.features.specialistslist.changespecialist;

import com.core.stuffs.di.PrimitiveWrapper;
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider;
import com.core.stuffs.networkstatus.NetworkStatusService;
import com.core.stuffs.resources.ResourceManager;
import com.veltario.client.buisness.tickets.CreateTicketInteractor;
import com.veltario.client.features.clientphone.ClientPhoneFacade;
import com.veltario.client.smartnavigation.android.dialog.DialogRouter;
import com.veltario.coreandroid.loader.LoaderOverlayInteractor;
import com.quararo.profile.client.ProfileInteractorClient;
import toothpick.Factory;
import toothpick.Scope;

public final class ChangeSpecialistPresenter$$Factory implements Factory<ChangeSpecialistPresenter> {

  @Override
  public ChangeSpecialistPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SchedulersProvider schedulers = targetScope.getInstance(SchedulersProvider.class);
    // This name must match the qualifier on the presenter's wrapper parameter. A binding under any
    // other name is not found by this lookup.
    PrimitiveWrapper isFromTicketWrapper = targetScope.getInstance(PrimitiveWrapper.class, "com.veltario.client.di.SpecialistOpenFromTicket");
    DialogRouter dialogRouter = targetScope.getInstance(DialogRouter.class);
    ResourceManager resourceManager = targetScope.getInstance(ResourceManager.class);
    ProfileInteractorClient profileInteractor = targetScope.getInstance(ProfileInteractorClient.class);
    CreateTicketInteractor createTicketInteractor = targetScope.getInstance(CreateTicketInteractor.class);
    LoaderOverlayInteractor overlayInteractor = targetScope.getInstance(LoaderOverlayInteractor.class);
    ClientPhoneFacade clientPhoneFacade = targetScope.getInstance(ClientPhoneFacade.class);
    NetworkStatusService networkStatusService = targetScope.getInstance(NetworkStatusService.class);
    // The arguments must follow the order of the constructor's parameters. Several of them are of
    // unrelated types, so a swap of same-typed parameters would still compile.
    return new ChangeSpecialistPresenter(schedulers, isFromTicketWrapper, dialogRouter, resourceManager, profileInteractor, createTicketInteractor, overlayInteractor, clientPhoneFacade, networkStatusService);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The dependencies are resolved from whichever scope asks for the presenter, not from a parent
    // or child scope.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
