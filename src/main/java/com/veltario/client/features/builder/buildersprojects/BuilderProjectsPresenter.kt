/*
 * Adds navigation to the shared builder projects presenter. All constructor dependencies go
 * straight to the base class, and this class only handles taps on a new complex in the list.
 */
package com.veltario.client.features.builder.buildersprojects

import com.talmetec.AnalyticsInteractor
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.navigation.NewComplexScreen
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.objectsui.analytics.BuilderAnalyticEvent
import com.veltario.objectsui.builderold.BuilderInfoDelegate
import com.veltario.objectsui.builderold.buildersprojects.BaseBuilderProjectsPresenter
import com.veltario.objectsui.di.BuilderId
import com.quararo.objects.newcomplex.NewComplexInBuilderInteractor

/**
 * Implements BuilderInfoDelegate.Listener, which lets the fragment pass this presenter as the
 * listener to BuilderInfoAdapter.
 */
class BuilderProjectsPresenter constructor(
    @BuilderId builderId: PrimitiveWrapper<Long>,
    schedulers: SchedulersProvider,
    fragmentRouter: FragmentRouter,
    newComplexInBuilderInteractor: NewComplexInBuilderInteractor,
    resource: ResourceManager
) : BaseBuilderProjectsPresenter(
    builderId, schedulers, fragmentRouter, newComplexInBuilderInteractor, resource
), BuilderInfoDelegate.Listener {

    /**
     * Sends the analytics event before navigating, then pushes the new complex screen with filter
     * search turned off.
     */
    override fun onNewcomplexClick(newComplexId: Long) {
        AnalyticsInteractor.sendEvent(BuilderAnalyticEvent.OPEN_SCREEN_NEWCOMPLEX_FROM_BUILDER)
        fragmentRouter.forward(NewComplexScreen(newComplexId, isSearchByFilter = false))
    }

}
