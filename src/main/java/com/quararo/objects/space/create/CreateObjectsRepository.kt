/*
 * Repository for object creation that receives the space-qualified Http client and an ObjectBox
 * store of CreateObjectStateEntity through injection.
 */
package com.quararo.objects.space.create

import com.core.models.data.common.SpaceHttp
import com.veltario.models.data.`object`.create.CreateObjectStateEntity
import com.veltario.models.di.CreateObjectStateBox
import io.objectbox.Box
import javax.inject.Inject
import network.Http

class CreateObjectsRepository @Inject constructor(
        @SpaceHttp private val spaceHttp: Http,
        @CreateObjectStateBox private val createObjectStateBox: Box<CreateObjectStateEntity>
) {

    /**
     * In-memory map from pairs of long ids to mutable lists, held only by this instance and not in
     * the box.
     */
    private val createObjectMemory: MutableMap<Pair<Long, Long>, MutableList<Any>> = mutableMapOf()
}
