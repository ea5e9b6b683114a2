/*
 * Toothpick factory for EstateFeedbackRepository. It takes the box bound under EstateProblemBox's
 * class name and the Http client, both from the scope passed in.
 */
package com.veltario.client.data.network.estate.feedback

import com.core.models.data.estate.feedback.EstateCatalogProblemEntity
import com.core.models.di.EstateProblemBox
import io.objectbox.Box
import network.Http
import toothpick.Factory
import toothpick.Scope

class `EstateFeedbackRepository$$Factory` : Factory<EstateFeedbackRepository> {

    /**
     * Box is looked up by its raw class, so the cast to Box<EstateCatalogProblemEntity> is not
     * checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createInstance(scope: Scope): EstateFeedbackRepository {
        val targetScope = getTargetScope(scope)
        return EstateFeedbackRepository(
            targetScope.getInstance(Box::class.java, EstateProblemBox::class.java.name) as Box<EstateCatalogProblemEntity>,
            targetScope.getInstance(Http::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
