/*
 * Carries optional task details and a specialist's id, name and avatar, all defaulting to null.
 */
package com.veltario.coreandroid.recycler.screensconstructor.element

data class RewardTaskSheetElement(
    val taskInfo: String? = null,
    val substatus: String? = null,
    val specialistId: Long? = null,
    val specialistFio: String? = null,
    val specialistAvatar: String? = null
)
