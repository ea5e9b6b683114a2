/*
 * Lets several cottage wall-material groups of one city be checked at once. The groups come from a
 * blocking wallsInteractor.getWallCottagesGroupsByCityId call for params.cityId, deferred inside
 * fromCallable, and each one becomes a CheckCellElement. The factory gives the configuration its
 * interactor and WallsCottagesParams from the scope.
 */
package com.fenritro.screens.wall

import com.fenritro.R
import com.fenritro.base.ChoiceMode
import com.fenritro.configuration.Configuration
import com.quararo.catalogs.wall.WallsInteractor
import com.veltario.coreandroid.recycler.screensconstructor.element.CheckCellElement
import io.reactivex.Single
import toothpick.Factory
import toothpick.Scope

/**
 * Several cottage wall material groups of the city in params.
 */
class WallsCottagesConfiguration(
    private val wallsInteractor: WallsInteractor,
    override val params: WallsCottagesParams
) : Configuration<WallsCottagesParams>() {

    /**
     * In MULTI mode SelectorFragment shows its done button, which confirms the checked rows.
     */
    override val mode = ChoiceMode.MULTI
    override val titleRes = R.string.shared_wall_material
    override val isSinglePage = true

    /**
     * fromCallable delays the lookup until subscription, so a thrown exception arrives through the
     * Single's error path.
     */
    override fun requestPage(page: Int, query: String): Single<List<Any>> =
        Single.fromCallable { wallsInteractor.getWallCottagesGroupsByCityId(params.cityId) }
            .map<List<Any>> { list -> list.map { CheckCellElement(id = it.id, firstText = it.name) } }
}

class `WallsCottagesConfiguration$$Factory` : Factory<WallsCottagesConfiguration> {

    override fun createInstance(scope: Scope): WallsCottagesConfiguration = getTargetScope(scope).run {
        WallsCottagesConfiguration(
            getInstance(WallsInteractor::class.java),
            getInstance(WallsCottagesParams::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
