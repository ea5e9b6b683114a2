/*
 * Passes the SpaceHttp-qualified Http and the NewComplexCatalogBox-qualified Box to the base
 * catalog repository without adding behavior. Toothpick names a qualified binding by the
 * annotation's fully qualified class name, so these annotations correspond to the name strings its
 * factory passes to getInstance.
 */
package com.quararo.objects.space.newcomplex

import com.core.models.data.common.SpaceHttp
import com.core.models.data.network.space.SpaceRequest
import com.core.models.data.network.space.SpaceService
import com.core.stuffs.pagination.PaginationParams
import com.veltario.models.data.newcomplex.catalog.NewComplexCatalog
import com.veltario.models.data.newcomplex.catalog.NewComplexCatalogEntity
import com.veltario.models.data.newcomplex.catalog.NewComplexCatalogRequest
import com.veltario.models.data.newcomplex.catalog.NewComplexCatalogResponse
import com.veltario.models.di.NewComplexCatalogBox
import io.objectbox.Box
import io.reactivex.Single
import javax.inject.Inject
import network.Http
import network.dsl.QueriesBuilders
import network.dsl.jsonBody

/**
 * The arguments go to the base constructor by position, client first and box second, so swapping
 * the parameters would not compile against the base signature.
 */
class NewComplexCatalogRepositoryImpl @Inject constructor(
  @SpaceHttp
  spaceHttp: Http,
  @NewComplexCatalogBox
  newComplexCatalogBox: Box<NewComplexCatalogEntity>
) : BaseNewComplexCatalogRepositoryImpl(spaceHttp, newComplexCatalogBox)
