package com.fenritro.screens.apartmenthas

import com.fenritro.R
import com.fenritro.base.ChoiceMode
import com.fenritro.configuration.Configuration
import com.quararo.catalogs.objectadditionalblock.ObjectAdditionalBlockInteractor
import com.veltario.coreandroid.recycler.screensconstructor.element.CheckCellElement
import io.reactivex.Single
import toothpick.Factory
import toothpick.Scope

/**
 * What the flat has (furniture, appliances, ...), several at once.
 */
class ApartmentHasConfiguration(
    private val objectAdditionalBlockInteractor: ObjectAdditionalBlockInteractor,
    override val params: ApartmentHasParams
) : Configuration<ApartmentHasParams>() {

    override val mode = ChoiceMode.MULTI
    override val titleRes = R.string.shared_apartment_has
    override val hintRes: Int? = titleRes
    override val isSinglePage = true

    override fun requestPage(page: Int, query: String): Single<List<Any>> =
        objectAdditionalBlockInteractor.get()
            .map { list -> list.filter { it.name.orEmpty().contains(query, ignoreCase = true) } }
            .map<List<Any>> { list -> list.map { CheckCellElement(id = it.id, firstText = it.name.orEmpty()) } }
}

class `ApartmentHasConfiguration$$Factory` : Factory<ApartmentHasConfiguration> {

    override fun createInstance(scope: Scope): ApartmentHasConfiguration = getTargetScope(scope).run {
        ApartmentHasConfiguration(
            getInstance(ObjectAdditionalBlockInteractor::class.java),
            getInstance(ApartmentHasParams::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
