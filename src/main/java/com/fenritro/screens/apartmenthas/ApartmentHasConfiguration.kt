/*
 * Lists flat features from the fixed ApartmentHas.actions catalog as check cells for multiple
 * choice. Labels are read through ResourceManager only when the Single is subscribed. Each feature
 * is numbered by its position before the query filter runs, so ids stay stable whatever the search
 * hides; the third action is id 2 even when it is the only match. A Toothpick factory supplies the
 * ResourceManager and params.
 */
package com.fenritro.screens.apartmenthas

import com.fenritro.R
import com.fenritro.base.ChoiceMode
import com.fenritro.configuration.Configuration
import com.core.models.mnemonics.estate.ApartmentHas
import com.core.stuffs.resources.ResourceManager
import com.veltario.coreandroid.recycler.screensconstructor.element.CheckCellElement
import io.reactivex.Single
import toothpick.Factory
import toothpick.Scope

/**
 * What the flat has (furniture, appliances, ...), several at once.
 */
class ApartmentHasConfiguration(
    private val resourceManager: ResourceManager,
    override val params: ApartmentHasParams
) : Configuration<ApartmentHasParams>() {

    override val mode = ChoiceMode.MULTI
    override val titleRes = R.string.shared_apartment_has
    override val hintRes: Int? = titleRes
    /**
     * requestPage builds the whole list in one go and never reads page. Matching ignores case, and
     * an empty query keeps every feature.
     */
    override val isSinglePage = true

    // Ids are positions in ApartmentHas.actions, as getSelectedIds/getSelectedParams read them.
    override fun requestPage(page: Int, query: String): Single<List<Any>> =
        Single.fromCallable { ApartmentHas.actions.mapIndexed { index, item -> index.toLong() to resourceManager.getString(item.resId) } }
            .map { list -> list.filter { it.second.contains(query, ignoreCase = true) } }
            .map<List<Any>> { list -> list.map { CheckCellElement(id = it.first, firstText = it.second) } }
}

class `ApartmentHasConfiguration$$Factory` : Factory<ApartmentHasConfiguration> {

    /**
     * ResourceManager and ApartmentHasParams are both taken from the given scope.
     */
    override fun createInstance(scope: Scope): ApartmentHasConfiguration = getTargetScope(scope).run {
        ApartmentHasConfiguration(
            getInstance(ResourceManager::class.java),
            getInstance(ApartmentHasParams::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
