/*
 * Hands the DepartmentEntity box chosen by the @DepartmentBox qualifier to
 * BaseDepartmentRepositoryImpl, adding no behaviour of its own.
 */
package com.quararo.catalogs.department

import com.core.models.data.specialist.department.DepartmentEntity
import com.core.models.di.DepartmentBox
import io.objectbox.Box
import javax.inject.Inject

class DepartmentRepositoryImpl @Inject constructor(
  @DepartmentBox
  departmentBox: Box<DepartmentEntity>
) : BaseDepartmentRepositoryImpl(departmentBox)
