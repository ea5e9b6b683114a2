package com.quararo.applicationupdate.repositories

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.quararo.applicationupdate.AwaitingSuccessfulRequest

class CheckVersionInteractor(
  private val checkVersionRepository: CheckVersionRepository,
  private val awaitingSuccessfulRequest: AwaitingSuccessfulRequest,
  private val schedulers: SchedulersProvider
) {

  /**
   * Empty so that extension functions can be declared on the companion.
   */
  companion object
}
