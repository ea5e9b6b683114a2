/*
 * Binds the complex repository to one Http client and two ObjectBox boxes, chosen by qualifier
 * annotations, and passes the same three dependencies to BaseNewComplexRepositoryImpl, which
 * supplies all behavior.
 */
package com.quararo.objects.space.newcomplex

import com.core.models.data.common.SpaceHttp
import com.core.models.di.HousingComplexesBox
import com.core.models.space.data.newcomplex.HousingComplexesEntity
import com.veltario.models.data.newcomplex.actionsdiscount.GeneralPlanEntity
import com.veltario.models.di.GeneralPlanBox
import io.objectbox.Box
import network.Http

class NewComplexRepositoryImpl constructor(
    @SpaceHttp http: Http,
    @HousingComplexesBox private val newComplexBox: Box<HousingComplexesEntity>,
    @GeneralPlanBox private val generalPlanBox: Box<GeneralPlanEntity>
) : BaseNewComplexRepositoryImpl(http, newComplexBox, generalPlanBox)
