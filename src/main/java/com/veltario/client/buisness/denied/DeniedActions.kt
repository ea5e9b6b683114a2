/*
 * Singleton that answers denied-action questions for an fgoid through a repository held in a
 * lateinit field, which initialize fills from the application scope.
 */
package com.veltario.client.buisness.denied

import com.veltario.client.stuffs.toothpick.inject
import com.quararo.catalogs.deniedaction.DeniedActionRepository
import toothpick.Toothpick

object DeniedActions {
    lateinit var deniedActionRepository: DeniedActionRepository

    /**
     * Must run before any check, because reading the lateinit repository earlier throws
     * UninitializedPropertyAccessException.
     */
    fun initialize(){
        val scope = Toothpick.openScope("APPLICATION_SCOPE")
        scope.inject(this)
    }

    fun checkDisplayCostOfServices(fgoid:Long?): Boolean {
        // A null fgoid short-circuits to false without consulting the repository.
        if (fgoid !=null){
            return checkDeniedAction(fgoid,com.core.models.mnemonics.deniedaction.DeniedActions.DISPLAY_COST_OF_SERVICES.key)
        }else{
            return false
        }

    }

    private fun checkDeniedAction(fgoid: Long, key: String): Boolean {
        return deniedActionRepository.hasDeniedAction(fgoid, key)
    }

}
