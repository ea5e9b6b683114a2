/*
 * Base presenter that loads a builder's complexes once, from the interactor's cache, while it is
 * being constructed. It sends them to the view state together with a subtitle that gives their
 * count. Back clicks exit through the fragment router.
 */
package com.veltario.objectsui.builderold.buildersprojects

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.objectsui.R
import com.veltario.objectsui.di.BuilderId
import com.quararo.objects.newcomplex.NewComplexInBuilderInteractor

abstract class BaseBuilderProjectsPresenter(@BuilderId builderId: PrimitiveWrapper<Long>,
                                            final override val schedulers: SchedulersProvider,
                                            protected val fragmentRouter: FragmentRouter,
                                            private val newComplexInBuilderInteractor: NewComplexInBuilderInteractor,
                                            private val resource: ResourceManager) : RxMvpPresenter<BaseBuilderProjectsView>() {

    init {
        // This runs in init, before any view attaches, so the view state has to keep both calls
        // until a view arrives.
        val newComplexes = newComplexInBuilderInteractor.getByBuilderIdFromCache(builderId.value)
        viewState.showNewComplexes(newComplexes.toMutableList())
        // The list size is both the plural quantity and the format argument, so 3 complexes pick
        // the form for 3 and show 3.
        viewState.setSubtitle(resource.getQuantityString(R.plurals.plural_by_x_projects, newComplexes.size, newComplexes.size))

    }

    fun onBackClick() {
        fragmentRouter.exit()
    }
}
