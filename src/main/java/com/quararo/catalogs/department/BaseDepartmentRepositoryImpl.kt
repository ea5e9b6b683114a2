package com.quararo.catalogs.department

import com.core.models.data.specialist.department.DepartmentEntity
import com.core.models.di.DepartmentBox

import io.objectbox.Box

/**
 * Open for subclassing. The box comes through the DepartmentBox qualifier, not by its type.
 */
open class BaseDepartmentRepositoryImpl(
	@DepartmentBox private val departmentBox: Box<DepartmentEntity>
): DepartmentRepository
