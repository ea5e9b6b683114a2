/*
 * Offers the cottage wall-material groups of the city in params as radio cells for a single
 * choice. requestPage calls wallsInteractor.getWallCottagesGroupsByCityId with params.cityId and
 * maps each group to a cell holding its id and name. The factory resolves the interactor and
 * WallCottagesParams from the scope.
 */
package com.fenritro.screens.wall

import com.fenritro.R
import com.fenritro.base.ChoiceMode
import com.fenritro.configuration.Configuration
import com.quararo.catalogs.wall.WallsInteractor
import com.veltario.coreandroid.recycler.screensconstructor.element.RadioCellElement
import io.reactivex.Single
import toothpick.Factory
import toothpick.Scope

/**
 * Single choice of a cottage wall material group of the city in params.
 */
class WallCottagesConfiguration(
    private val wallsInteractor: WallsInteractor,
    override val params: WallCottagesParams
) : Configuration<WallCottagesParams>() {

    override val mode = ChoiceMode.SINGLE_WITH_EXIT
    override val titleRes = R.string.shared_wall_material
    /**
     * The whole group list is returned at once, so page is never used.
     */
    override val isSinglePage = true

    /**
     * Because the interactor call is blocking and wrapped in fromCallable, it runs only on
     * subscription, and any exception it throws reaches the subscriber as an error instead of
     * escaping requestPage.
     */
    override fun requestPage(page: Int, query: String): Single<List<Any>> =
        Single.fromCallable { wallsInteractor.getWallCottagesGroupsByCityId(params.cityId) }
            .map<List<Any>> { list -> list.map { RadioCellElement(it.id, it.name) } }
}

class `WallCottagesConfiguration$$Factory` : Factory<WallCottagesConfiguration> {

    override fun createInstance(scope: Scope): WallCottagesConfiguration = getTargetScope(scope).run {
        WallCottagesConfiguration(
            getInstance(WallsInteractor::class.java),
            getInstance(WallCottagesParams::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
