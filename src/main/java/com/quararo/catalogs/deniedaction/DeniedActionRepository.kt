package com.quararo.catalogs.deniedaction

import com.core.models.data.deniedaction.DeniedAction
import com.core.models.mnemonics.deniedaction.DeniedActions
import io.reactivex.Single

/**
 * The implementation holds the box of denied actions.
 */
interface DeniedActionRepository {
    fun hasDeniedAction(cityId: Long, deniedAction: String): Boolean

    fun singleGet(): Single<List<DeniedAction>>

    /** Each check below is true when the city has the action's key. */
    fun checkDisplayHouseNumByCity(cityId: Long) = hasDeniedAction(cityId, DeniedActions.DISPLAY_NUM_HOUSE_SECOND.key)

    fun singleCheckDisplayHouseNumByCity(cityId: Long): Single<Boolean> = Single.fromCallable { checkDisplayHouseNumByCity(cityId) }

    fun checkDisplayStreetCottageByCity(cityId: Long) = hasDeniedAction(cityId, DeniedActions.DISPLAY_STREET_COTTAGE.key)

    fun checkAvailableSelfAdvertising(cityId: Long) = hasDeniedAction(cityId, DeniedActions.DISPLAY_OBJECT_CREATING.key)

    fun checkDeveloperVerified(cityId: Long) = hasDeniedAction(cityId, DeniedActions.DISPLAY_BANNER_VERIFIED_BUILDER.key)
}
