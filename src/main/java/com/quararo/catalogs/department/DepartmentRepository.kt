package com.quararo.catalogs.department

/**
 * Declares no members; implementations pick their own storage behind this type.
 */
interface DepartmentRepository
