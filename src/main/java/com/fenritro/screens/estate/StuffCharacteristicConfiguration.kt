/*
 * Offers a multi-select list of every EstateStuff entry, shown under its localized string and
 * filtered by the query on the device. requestPage builds the whole list on each call, so there is
 * only one page. A cell's id is the entry's position in the enum, not a stored key. The factory
 * resolves the resource manager and the params from the scope.
 */
package com.fenritro.screens.estate

import com.fenritro.R
import com.fenritro.base.ChoiceMode
import com.fenritro.configuration.Configuration
import com.core.models.mnemonics.estate.EstateStuff
import com.core.stuffs.resources.ResourceManager
import com.veltario.coreandroid.recycler.screensconstructor.element.CheckCellElement
import io.reactivex.Single
import toothpick.Factory
import toothpick.Scope

/**
 * Several other characteristics of an estate object (what it has).
 */
class StuffCharacteristicConfiguration(
    private val resourceManager: ResourceManager,
    override val params: StuffCharacteristicParam
) : Configuration<StuffCharacteristicParam>() {

    override val mode = ChoiceMode.MULTI
    override val titleRes = R.string.shared_other_characteristic
    override val hintRes: Int? = titleRes
    override val isSinglePage = true

    /**
     * Ids come from each entry's index: the first EstateStuff value gets 0 and the third gets 2.
     * Reordering or inserting entries shifts these ids, so stored selectedIds would then point to
     * other items. Filtering runs after the label is resolved, so the query matches the localized
     * text, ignoring case. fromCallable delays the work until subscription, and the page number is
     * ignored.
     */
    override fun requestPage(page: Int, query: String): Single<List<Any>> =
        Single.fromCallable { EstateStuff.values().toList().mapIndexed { index, item -> index.toLong() to resourceManager.getString(item.stringRes) } }
            .map { list -> list.filter { it.second.contains(query, ignoreCase = true) } }
            .map<List<Any>> { list -> list.map { CheckCellElement(id = it.first, firstText = it.second) } }
}

class `StuffCharacteristicConfiguration$$Factory` : Factory<StuffCharacteristicConfiguration> {

    override fun createInstance(scope: Scope): StuffCharacteristicConfiguration = getTargetScope(scope).run {
        StuffCharacteristicConfiguration(
            getInstance(ResourceManager::class.java),
            getInstance(StuffCharacteristicParam::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
