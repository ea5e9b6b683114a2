/*
 * Lists the wall materials of commercial and country estate for one city as check cells so that
 * several can be picked. A Toothpick factory builds it from the wall interactor and params in the
 * given scope.
 */
package com.fenritro.spacescreens.wall.commercecottages

import com.fenritro.R
import com.fenritro.base.ChoiceMode
import com.fenritro.configuration.Configuration
import com.quararo.parsecatalogs.wallcommercecottages.WallCommerceCottagesInteractor
import com.veltario.coreandroid.recycler.screensconstructor.element.CheckCellElement
import io.reactivex.Single
import toothpick.Factory
import toothpick.Scope

/**
 * Several wall materials of commercial and country estate.
 */
class WallsCommerceCottagesConfiguration(
    private val wallCommerceCottagesInteractor: WallCommerceCottagesInteractor,
    override val params: WallsCommerceCottagesParams
) : Configuration<WallsCommerceCottagesParams>() {

    override val mode = ChoiceMode.MULTI
    override val titleRes = R.string.shared_wall_material
    override val hintRes: Int? = titleRes
    override val isSinglePage = true

    /**
     * The result depends only on params.cityId and not on page, so each call returns the same full
     * set. Each title goes straight into its check cell.
     */
    override fun requestPage(page: Int, query: String): Single<List<Any>> =
        wallCommerceCottagesInteractor.getByCityId(params.cityId)
            .map<List<Any>> { list -> list.map { CheckCellElement(id = it.id, firstText = it.title) } }
}

class `WallsCommerceCottagesConfiguration$$Factory` : Factory<WallsCommerceCottagesConfiguration> {

    override fun createInstance(scope: Scope): WallsCommerceCottagesConfiguration = getTargetScope(scope).run {
        WallsCommerceCottagesConfiguration(
            getInstance(WallCommerceCottagesInteractor::class.java),
            getInstance(WallsCommerceCottagesParams::class.java)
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
