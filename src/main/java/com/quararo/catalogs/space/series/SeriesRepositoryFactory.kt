/*
 * Creates a SeriesRepository for Toothpick from a named Http client and a named ObjectBox box,
 * both looked up in the scope it is given.
 */
package com.quararo.catalogs.space.series

import com.veltario.models.data.series.SeriesSelectorEntity
import io.objectbox.Box
import network.Http
import toothpick.Factory
import toothpick.Scope

class `SeriesRepository$$Factory` : Factory<SeriesRepository> {
    override fun createInstance(scope: Scope): SeriesRepository {
        val http = getTargetScope(scope).getInstance(Http::class.java, "com.core.models.data.common.SpaceHttp")
        // The box is fetched by the raw Box class and its qualifier name, then cast to the entity
        // type the repository constructor takes.
        val seriesBox = getTargetScope(scope).getInstance(Box::class.java, "com.veltario.models.di.SeriesSelectorBox") as Box<SeriesSelectorEntity>
        return SeriesRepository(http, seriesBox)
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
