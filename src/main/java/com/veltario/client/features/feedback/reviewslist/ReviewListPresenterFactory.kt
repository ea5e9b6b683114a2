/*
 * Builds a ReviewListPresenter through Toothpick. Each constructor dependency is resolved from the
 * given scope and passed in constructor order. The two PrimitiveWrapper values share one raw
 * class, so they are told apart only by named bindings whose names match the qualifier
 * annotations. Unchecked casts then restore their generic types. No scope annotation and no
 * singleton flag are declared, so every call produces a new presenter.
 */
package com.veltario.client.features.feedback.reviewslist

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.newcomplex.NewComplexFeedbackInteractor
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.stub.StubFacade
import toothpick.Factory
import toothpick.Scope

class `ReviewListPresenter$$Factory` : Factory<ReviewListPresenter> {
    override fun createInstance(scope: Scope): ReviewListPresenter {
        val reviewListPresenterScope = getTargetScope(scope)
        val schedulersProvider = reviewListPresenterScope.getInstance(SchedulersProvider::class.java)
        // The name string must match the binding name used for the NewComplexId qualifier. A
        // different string would look up another binding, or none.
        val primitiveWrapper = reviewListPresenterScope.getInstance(
            PrimitiveWrapper::class.java,
            "com.veltario.client.di.NewComplexId"
        ) as PrimitiveWrapper<Long>
        // Same lookup as above, keyed by the IsRentHouses qualifier name.
        val primitiveWrapper1 = reviewListPresenterScope.getInstance(
            PrimitiveWrapper::class.java,
            "com.veltario.client.di.IsRentHouses"
        ) as PrimitiveWrapper<Boolean>
        val routerFacade = reviewListPresenterScope.getInstance(
            FragmentRouter::class.java
        )
        val dialogRouter = reviewListPresenterScope.getInstance(
            DialogRouter::class.java
        )
        val resourceManager = reviewListPresenterScope.getInstance(
            ResourceManager::class.java
        )
        val stubFacade = reviewListPresenterScope.getInstance(
            StubFacade::class.java
        )
        val newComplexFeedbackInteractor = reviewListPresenterScope.getInstance(
            NewComplexFeedbackInteractor::class.java
        )
        return ReviewListPresenter(
            schedulersProvider,
            primitiveWrapper,
            primitiveWrapper1,
            routerFacade,
            dialogRouter,
            resourceManager,
            stubFacade,
            newComplexFeedbackInteractor
        )
    }

    /**
     * Dependencies are resolved from the scope passed in, not from a parent or annotated scope.
     */
    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasScopeAnnotation() = false

    /**
     * With this false, Toothpick does not cache the result, so each injection creates its own
     * presenter.
     */
    override fun hasProvidesSingletonInScopeAnnotation() = false
}
