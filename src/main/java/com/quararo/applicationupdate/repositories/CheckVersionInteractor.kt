package com.quararo.applicationupdate.repositories

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.quararo.applicationupdate.AwaitingSuccessfulRequest
import io.reactivex.Observable

class CheckVersionInteractor(
  private val checkVersionRepository: CheckVersionRepository,
  private val awaitingSuccessfulRequest: AwaitingSuccessfulRequest,
  private val schedulers: SchedulersProvider
) {

  // The answer of the last check; the advice rules read it.
  private var lastVersion: VersionInfo? = null

  fun observeVersion(): Observable<VersionInfo> =
    checkVersionRepository.getVersion()
      .doOnSuccess { lastVersion = it }
      .toObservable()

  /**
   * An update is advised (not forced) once per newer version: the build is not actual, the
   * update is not required, and it was not advised for that version yet.
   */
  fun checkNeedDisplayRecommendedUpdate(): Boolean {
    val version = lastVersion ?: return false
    return !version.isActual && !version.isUpdateRequired &&
      checkVersionRepository.getNumberOfDisplays(version.latestAppVersion) == 0
  }

  fun incrementNumberOfDisplays() {
    val version = lastVersion?.latestAppVersion
    checkVersionRepository.putNumberOfDisplays(version, checkVersionRepository.getNumberOfDisplays(version) + 1)
  }

  /**
   * Empty so that extension functions can be declared on the companion.
   */
  companion object
}
