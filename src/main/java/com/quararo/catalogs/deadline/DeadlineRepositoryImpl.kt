/*
 * Passes the DeadlinesEntity box chosen by the @DeadlineBox qualifier up to
 * BaseDeadlineRepositoryImpl, adding nothing else.
 */
package com.quararo.catalogs.deadline

import com.core.models.data.deadline.DeadlinesEntity
import com.core.models.di.DeadlineBox
import io.objectbox.Box
import javax.inject.Inject

class DeadlineRepositoryImpl @Inject constructor(
  @DeadlineBox
  deadlineBox: Box<DeadlinesEntity>
) : BaseDeadlineRepositoryImpl(deadlineBox)
