/*
 * Builds a SeriesRepository for Toothpick from the scope it is given, with the plain Http binding
 * and the Box bound under the SeriesSelectorBox name.
 */
package com.quararo.catalogs.series

import com.core.models.data.objectseries.SeriesSelectorEntity
import com.core.models.di.SeriesSelectorBox
import io.objectbox.Box
import network.Http
import toothpick.Factory
import toothpick.Scope

class `SeriesRepository$$Factory` : Factory<SeriesRepository> {
    override fun createInstance(scope: Scope): SeriesRepository {
        // The Box is fetched by raw class plus the qualifier's class name, so it must be cast
        // unchecked to Box<SeriesSelectorEntity>.
        return SeriesRepository(
            getTargetScope(scope).getInstance(Http::class.java),
            getTargetScope(scope).getInstance(Box::class.java, SeriesSelectorBox::class.java.name) as Box<SeriesSelectorEntity>
        )
    }

    override fun hasScopeAnnotation() = false

    override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }
}
