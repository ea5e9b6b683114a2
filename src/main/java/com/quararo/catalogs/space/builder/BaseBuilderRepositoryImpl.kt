package com.quararo.catalogs.space.builder

import com.core.models.data.network.space.SpaceService.MobileInternalBusiness
import com.core.models.space.mnemonics.objects.ObjectClass
import com.core.stuffs.pagination.PaginationParams
import com.quararo.catalogs.space.internalBusinessCall
import com.veltario.models.data.newcomplex.builder.selector.Developer
import com.veltario.models.data.newcomplex.builder.selector.DevelopersRequest
import io.reactivex.Single
import com.core.models.objectbox.mapList
import com.core.models.objectbox.singlesByIds
import com.core.models.data.common.SpaceHttp
import com.veltario.models.data.newcomplex.builder.selector.DeveloperEntity
import com.veltario.models.di.DeveloperBox
import io.objectbox.Box
import network.Http

/**
 * A failed request writes nothing to the box, since the put runs only in doOnSuccess.
 */
open class BaseBuilderRepositoryImpl(
    @SpaceHttp private val spaceHttp: Http,
    @DeveloperBox private val developerBox: Box<DeveloperEntity>,
) : BuilderRepository {
    /** The developers are kept in the box. */
    override fun get(cityId: Long, params: PaginationParams): Single<List<Developer>> =
        spaceHttp.internalBusinessCall<List<Developer>>(
            MobileInternalBusiness.catalogsMethod.getDevelopers,
            DevelopersRequest(cityId, ObjectClass.FLATS.id, params.query, true, params.limit, params.offset)
        ).doOnSuccess { list -> developerBox.put(list.map { it.toDb() }) }

    /** The stored developers with these ids (those get has met); ids not stored are skipped. */
    override fun getSinglesByIds(ids: List<Long>): Single<List<Developer>> =
        developerBox.singlesByIds(ids).mapList { it.toDomain() }

}
