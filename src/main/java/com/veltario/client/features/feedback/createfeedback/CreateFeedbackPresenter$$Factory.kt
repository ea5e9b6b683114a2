/*
 * Builds a CreateFeedbackPresenter from a Toothpick scope by looking up each constructor
 * dependency in that scope and passing them in constructor order. Four of the dependencies are
 * PrimitiveWrapper instances that differ only by the name of a qualifier annotation. Each of these
 * lookups must therefore stay paired with the right constructor parameter.
 */
package com.veltario.client.features.feedback.createfeedback

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.client.buisness.newcomplex.NewComplexFeedbackInteractor
import com.veltario.client.di.IsCreating
import com.veltario.client.di.IsRentHouses
import com.veltario.client.di.NewComplexId
import com.veltario.client.di.ReviewId
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.coreandroid.stub.StubFacade
import com.quararo.profile.client.ProfileInteractorClient
import toothpick.Factory
import toothpick.Scope

class `CreateFeedbackPresenter$$Factory` : Factory<CreateFeedbackPresenter> {
    /**
     * Both annotation checks return false, so the factory reports no scope annotation and no
     * singleton-in-scope annotation for the presenter.
     */
    override fun hasScopeAnnotation() = false
    override fun hasProvidesSingletonInScopeAnnotation() = false
    /**
     * Returns the requesting scope unchanged, so every dependency resolves from whichever scope
     * asks for the presenter.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun createInstance(scope: Scope): CreateFeedbackPresenter {
        val targetScope = getTargetScope(scope)
        val localSchedulers = targetScope.getInstance(SchedulersProvider::class.java)
        // The qualifier's class name serves as the binding name. The cast to
        // PrimitiveWrapper<Long> relies on that named binding holding a Long.
        val localNewComplexId = targetScope.getInstance(PrimitiveWrapper::class.java, NewComplexId::class.java.name) as PrimitiveWrapper<Long>
        val localIsCreating = targetScope.getInstance(PrimitiveWrapper::class.java, IsCreating::class.java.name) as PrimitiveWrapper<Boolean>
        val localReviewId = targetScope.getInstance(PrimitiveWrapper::class.java, ReviewId::class.java.name) as PrimitiveWrapper<Long>
        val localIsRentHouses = targetScope.getInstance(PrimitiveWrapper::class.java, IsRentHouses::class.java.name) as PrimitiveWrapper<Boolean>
        val localDialogRouter = targetScope.getInstance(DialogRouter::class.java)
        val localNewComplexFeedbackInteractor = targetScope.getInstance(NewComplexFeedbackInteractor::class.java)
        val localProfileInteractor = targetScope.getInstance(ProfileInteractorClient::class.java)
        val localLoaderOverlayInteractor = targetScope.getInstance(LoaderOverlayInteractor::class.java)
        val localStubFacade = targetScope.getInstance(StubFacade::class.java)
        // The argument order matches the presenter's constructor. The two Long wrappers share a
        // type, as do the two Boolean wrappers, so swapping two of them would still compile but
        // would mix up ids or flags.
        return CreateFeedbackPresenter(localSchedulers, localNewComplexId, localIsCreating, localReviewId, localIsRentHouses, localDialogRouter, localNewComplexFeedbackInteractor, localProfileInteractor, localLoaderOverlayInteractor, localStubFacade)
    }
}
