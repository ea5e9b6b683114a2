/*
 * Lets exactly one wall-material group of the city in params be picked, and the pick closes the
 * screen. The groups come from wallsInteractor.getWallGroupsByCityId, called lazily inside
 * fromCallable, and each group becomes a RadioCellElement. The factory builds the configuration
 * from WallsInteractor and WallsEstateSingleParams taken from the scope.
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
 * Single choice of a wall material group of the city in params.
 */
class WallsEstateSingleConfiguration(
    private val wallsInteractor: WallsInteractor,
    override val params: WallsEstateSingleParams
) : Configuration<WallsEstateSingleParams>() {

    /**
     * SINGLE_WITH_EXIT keeps the done button hidden in SelectorFragment, so the row tap itself is
     * the choice.
     */
    override val mode = ChoiceMode.SINGLE_WITH_EXIT
    override val titleRes = R.string.shared_wall_material
    override val isSinglePage = true

    /**
     * Deferring the call to subscription means a failure in the interactor surfaces as an error of
     * the Single. The page number plays no part.
     */
    override fun requestPage(page: Int, query: String): Single<List<Any>> =
        Single.fromCallable { wallsInteractor.getWallGroupsByCityId(params.cityId) }
            .map<List<Any>> { list -> list.map { RadioCellElement(it.id, it.name) } }
}

class `WallsEstateSingleConfiguration$$Factory` : Factory<WallsEstateSingleConfiguration> {

    override fun createInstance(scope: Scope): WallsEstateSingleConfiguration = getTargetScope(scope).run {
        WallsEstateSingleConfiguration(
            getInstance(WallsInteractor::class.java),
            getInstance(WallsEstateSingleParams::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
