package com.quararo.catalogs.deniedaction

import com.core.models.data.deniedaction.DeniedActionEntity
import com.core.models.di.DeniedActionsBox

import io.objectbox.Box

/**
 * Not open, unlike the Base repositories, so it cannot be subclassed.
 */
class DeniedActionRepositoryImpl(
    @DeniedActionsBox private val deniedActionsBox: Box<DeniedActionEntity>
) : DeniedActionRepository
