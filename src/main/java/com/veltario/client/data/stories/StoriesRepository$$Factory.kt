/*
 * Builds a StoriesRepository from the given Toothpick scope, pulling the Http client and two
 * ObjectBox boxes that are told apart by the StoriesBox and SubStoriesBox qualifier names.
 */
package com.veltario.client.data.stories

import com.veltario.client.di.StoriesBox
import com.veltario.client.di.SubStoriesBox
import io.objectbox.Box
import network.Http
import toothpick.Factory
import toothpick.Scope

class `StoriesRepository$$Factory` : Factory<StoriesRepository> {
    
    /**
     * The scope hands back raw Box instances, so the typed casts are unchecked and a wrong binding
     * only fails when the box is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createInstance(scope: Scope) = getTargetScope(scope).run {
        StoriesRepository(
            getInstance(Http::class.java),
            getInstance(Box::class.java, StoriesBox::class.java.name) as Box<StoryEntity>,
            getInstance(Box::class.java, SubStoriesBox::class.java.name) as Box<SubStoryEntity>
        )
    }
    
    override fun getTargetScope(scope: Scope): Scope = scope
    
    override fun hasProvidesSingletonInScopeAnnotation() = false
    
    override fun hasScopeAnnotation() = false
}
