/*
 * Lets several wall-material groups of the city in params be checked, using getWallGroupsByCityId
 * rather than the cottage variant. The blocking lookup runs inside fromCallable when the Single is
 * subscribed, and each group is mapped to a CheckCellElement holding its id and name. The factory
 * resolves WallsInteractor and WallsEstateParams from the scope.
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
 * Several wall material groups of the city in params.
 */
class WallsEstateConfiguration(
    private val wallsInteractor: WallsInteractor,
    override val params: WallsEstateParams
) : Configuration<WallsEstateParams>() {

    /**
     * MULTI makes SelectorFragment show the done button, so the choice ends there rather than on a
     * row tap.
     */
    override val mode = ChoiceMode.MULTI
    override val titleRes = R.string.shared_wall_material
    override val isSinglePage = true

    /**
     * The full list is loaded in one go, which matches isSinglePage, and the page argument is
     * ignored.
     */
    override fun requestPage(page: Int, query: String): Single<List<Any>> =
        Single.fromCallable { wallsInteractor.getWallGroupsByCityId(params.cityId) }
            .map<List<Any>> { list -> list.map { CheckCellElement(id = it.id, firstText = it.name) } }
}

class `WallsEstateConfiguration$$Factory` : Factory<WallsEstateConfiguration> {

    override fun createInstance(scope: Scope): WallsEstateConfiguration = getTargetScope(scope).run {
        WallsEstateConfiguration(
            getInstance(WallsInteractor::class.java),
            getInstance(WallsEstateParams::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
