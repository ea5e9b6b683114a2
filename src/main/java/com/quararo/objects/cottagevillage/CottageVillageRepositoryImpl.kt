/*
 * Injectable form of BaseCottageVillageRepositoryImpl. The @Inject constructor takes Http, the two
 * qualified ObjectBox boxes and SpecialistRepository. It passes all four to the base in the same
 * order and adds nothing of its own.
 */
package com.quararo.objects.cottagevillage

import com.core.models.data.common.Count
import com.core.models.data.cottagevillage.CottageVillage
import com.core.models.data.cottagevillage.CottageVillageEntity
import com.core.models.data.cottagevillage.catalog.CottageVillageCatalog
import com.core.models.data.cottagevillage.param.CottageVillageParam
import com.core.models.data.cottagevillage.param.CottageVillageParamEntity
import com.core.models.data.estate.ObjectCoordinates
import com.core.models.data.estate.ObjectCoordinatesResponse
import com.core.models.data.estate.toDomain
import com.core.models.data.filter.toDomain
import com.core.models.di.CottageVillageBox
import com.core.models.di.CottageVillageParamsBox
import com.core.stuffs.network.CountData
import com.core.stuffs.pagination.PaginationParams
import com.quararo.specialist.SpecialistRepository
import io.objectbox.Box
import io.reactivex.Single
import io.reactivex.rxkotlin.toSingle
import javax.inject.Inject
import network.Http

/**
 * Both Box parameters share one raw type, so only the CottageVillageBox and
 * CottageVillageParamsBox qualifiers tell them apart. These qualifiers must match the names the
 * factory looks up, or the wrong box would be injected.
 */
class CottageVillageRepositoryImpl @Inject constructor(
  http: Http,
  @CottageVillageBox
  cottageVillageBox: Box<CottageVillageEntity>,
  @CottageVillageParamsBox
  cottageVillageParamsBox: Box<CottageVillageParamEntity>,
  specialistRepository: SpecialistRepository
) : BaseCottageVillageRepositoryImpl(http, cottageVillageBox, cottageVillageParamsBox, specialistRepository)
