package com.quararo.catalogs.deadline

/**
 * Declares no members; implementations pick their own storage behind this type.
 */
interface DeadlineRepository
