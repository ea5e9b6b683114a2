/*
 * Lists the social mortgage programs as radio cells for a single choice. Each call fetches the
 * whole list through specialProgramsInteractor.singleGet, keeps the programs whose name contains
 * the query, and maps each kept program to a cell holding its id and name. The factory resolves
 * the interactor and SocialProgramParams from the given scope.
 */
package com.fenritro.screens.socialprogram

import com.fenritro.R
import com.fenritro.base.ChoiceMode
import com.fenritro.configuration.Configuration
import com.quararo.parsecatalogs.specialprograms.SpecialProgramsInteractor
import com.veltario.coreandroid.recycler.screensconstructor.element.RadioCellElement
import io.reactivex.Single
import toothpick.Factory
import toothpick.Scope

/**
 * Single choice of a social mortgage program.
 */
class SocialProgramConfiguration(
    private val specialProgramsInteractor: SpecialProgramsInteractor,
    override val params: SocialProgramParams
) : Configuration<SocialProgramParams>() {

    override val mode = ChoiceMode.SINGLE_WITH_EXIT
    override val titleRes = R.string.shared_social_program
    override val hintRes: Int? = titleRes
    /**
     * The whole list comes from one call, so the page argument has no effect.
     */
    override val isSinglePage = true

    /**
     * Names are used directly, with no null fallback as the other catalogs have, so the code
     * relies on the program name being non-null. Matching ignores case, and an empty query keeps
     * every program.
     */
    override fun requestPage(page: Int, query: String): Single<List<Any>> =
        specialProgramsInteractor.singleGet()
            .map { list -> list.filter { it.name.contains(query, ignoreCase = true) } }
            .map<List<Any>> { list -> list.map { RadioCellElement(it.id, it.name) } }
}

class `SocialProgramConfiguration$$Factory` : Factory<SocialProgramConfiguration> {

    override fun createInstance(scope: Scope): SocialProgramConfiguration = getTargetScope(scope).run {
        SocialProgramConfiguration(
            getInstance(SpecialProgramsInteractor::class.java),
            getInstance(SocialProgramParams::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
