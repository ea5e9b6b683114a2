/*
 * Builds a new StoryPresenter on every call by looking up each constructor argument in the
 * Toothpick scope it is given. The story id is fetched by the StoryId qualifier's name. It is then
 * cast to PrimitiveWrapper<Long>, because the class key alone carries no type argument.
 */
package com.veltario.client.features.cabinet.stories.story

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.client.buisness.stories.StoriesInteractor
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter

import toothpick.Factory
import toothpick.Scope

class `StoryPresenter$$Factory` : Factory<StoryPresenter> {
    override fun createInstance(scope: Scope): StoryPresenter {
        val targetScope = getTargetScope(scope)
        @Suppress("UNCHECKED_CAST")
        val storyId = targetScope.getInstance(PrimitiveWrapper::class.java, "com.veltario.client.di.StoryId") as PrimitiveWrapper<Long>
        val schedulers = targetScope.getInstance<SchedulersProvider>(SchedulersProvider::class.java)
        val storiesInteractor = targetScope.getInstance<StoriesInteractor>(StoriesInteractor::class.java)
        val dialogRouter = targetScope.getInstance<DialogRouter>(DialogRouter::class.java)
        val fragmentRouter = targetScope.getInstance<FragmentRouter>(FragmentRouter::class.java)
        return StoryPresenter(
            storyId = storyId,
            schedulers = schedulers,
            storiesInteractor = storiesInteractor,
            dialogRouter = dialogRouter,
            fragmentRouter = fragmentRouter
        )
    }
    /**
     * Resolving from the passed scope means the presenter gets whatever bindings that scope or its
     * parents hold.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }
    /**
     * Both of these are false, so instances are not tied to a scope or cached, and each injection
     * gets a fresh presenter.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
