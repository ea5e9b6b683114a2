/*
 * Lists the wall materials of commercial and country estate for one city as radio cells for a
 * single choice. A Toothpick factory builds it from the wall interactor and params in the given
 * scope.
 */
package com.fenritro.spacescreens.wall.commercecottages

import com.fenritro.R
import com.fenritro.base.ChoiceMode
import com.fenritro.configuration.Configuration
import com.quararo.parsecatalogs.wallcommercecottages.WallCommerceCottagesInteractor
import com.veltario.coreandroid.recycler.screensconstructor.element.RadioCellElement
import io.reactivex.Single
import toothpick.Factory
import toothpick.Scope

/**
 * Single choice of a wall material of commercial and country estate.
 */
class WallCommerceCottagesConfiguration(
    private val wallCommerceCottagesInteractor: WallCommerceCottagesInteractor,
    override val params: WallCommerceCottagesParams
) : Configuration<WallCommerceCottagesParams>() {

    override val mode = ChoiceMode.SINGLE_WITH_EXIT
    override val titleRes = R.string.shared_wall_material
    override val hintRes: Int? = titleRes
    override val isSinglePage = true

    /**
     * The result depends only on params.cityId and not on page, so each call returns the same full
     * set. Each title goes straight into its radio cell.
     */
    override fun requestPage(page: Int, query: String): Single<List<Any>> =
        wallCommerceCottagesInteractor.getByCityId(params.cityId)
            .map<List<Any>> { list -> list.map { RadioCellElement(it.id, it.title) } }
}

class `WallCommerceCottagesConfiguration$$Factory` : Factory<WallCommerceCottagesConfiguration> {

    override fun createInstance(scope: Scope): WallCommerceCottagesConfiguration = getTargetScope(scope).run {
        WallCommerceCottagesConfiguration(
            getInstance(WallCommerceCottagesInteractor::class.java),
            getInstance(WallCommerceCottagesParams::class.java)
        )
    }

    /**
     * Dependencies come from the scope as passed in.
     */
    override fun getTargetScope(scope: Scope): Scope = scope

    /**
     * There is no singleton annotation, so each request builds a new configuration.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
