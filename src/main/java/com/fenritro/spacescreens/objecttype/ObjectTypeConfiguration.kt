/*
 * Offers the object types of one object class as radio cells for a single choice, matching the
 * query against each type's localized name. A Toothpick factory builds it from the resource
 * manager and params in the given scope.
 */
package com.fenritro.spacescreens.objecttype

import com.core.models.space.mnemonics.objects.ObjectType
import com.core.stuffs.resources.ResourceManager
import com.fenritro.R
import com.fenritro.base.ChoiceMode
import com.fenritro.configuration.Configuration
import com.veltario.coreandroid.recycler.screensconstructor.element.RadioCellElement
import io.reactivex.Single
import toothpick.Factory
import toothpick.Scope

/**
 * Single choice of an object type of the object class in params.
 */
class ObjectTypeConfiguration(
    private val resourceManager: ResourceManager,
    override val params: ObjectTypeParams
) : Configuration<ObjectTypeParams>() {

    override val mode = ChoiceMode.SINGLE_WITH_EXIT
    override val titleRes = R.string.shared_estate_type
    override val hintRes: Int? = titleRes
    override val isSinglePage = true

    /**
     * Runs on subscription and first keeps the ObjectType constants whose objectClass.id equals
     * params.objectClassId, so an unknown id yields an empty list. It then keeps those whose
     * localized text contains the query, ignoring case. That text is looked up twice for each kept
     * type: once to filter and once for the cell.
     */
    override fun requestPage(page: Int, query: String): Single<List<Any>> =
        Single.fromCallable { ObjectType.values().filter { it.objectClass.id == params.objectClassId } }
            .map { list -> list.filter { resourceManager.getString(it.res).contains(query, ignoreCase = true) } }
            .map<List<Any>> { list -> list.map { RadioCellElement(it.id, resourceManager.getString(it.res)) } }
}

class `ObjectTypeConfiguration$$Factory` : Factory<ObjectTypeConfiguration> {

    override fun createInstance(scope: Scope): ObjectTypeConfiguration = getTargetScope(scope).run {
        ObjectTypeConfiguration(
            getInstance(ResourceManager::class.java),
            getInstance(ObjectTypeParams::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
