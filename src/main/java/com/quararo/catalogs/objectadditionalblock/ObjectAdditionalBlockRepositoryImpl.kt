/*
 * Repository for object additional blocks. It holds the ObjectBox box of their entities, selected
 * by the ObjectAdditionalBlockBox qualifier, and declares no methods.
 */
package com.quararo.catalogs.objectadditionalblock

import com.core.models.data.estate.objectadditionalblock.ObjectAdditionalBlockEntity
import com.core.models.di.ObjectAdditionalBlockBox

import io.objectbox.Box

class ObjectAdditionalBlockRepositoryImpl(
    @ObjectAdditionalBlockBox private val objectAdditionalBlockBox: Box<ObjectAdditionalBlockEntity>
) : ObjectAdditionalBlockRepository {

}
