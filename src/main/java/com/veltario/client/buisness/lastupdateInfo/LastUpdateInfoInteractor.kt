/*
 * Forwards the update-info show check and the mark-as-shown write straight to
 * LastUpdateInfoRepository, unchanged.
 */
package com.veltario.client.buisness.lastupdateInfo

class LastUpdateInfoInteractor(
private val lastUpdateInfoRepository: LastUpdateInfoRepository
) {

    fun getShowStatusAppUpdate():Boolean = lastUpdateInfoRepository.getShowStatus()
    fun setStatusShow() = lastUpdateInfoRepository.saveStatusShowed()
}
