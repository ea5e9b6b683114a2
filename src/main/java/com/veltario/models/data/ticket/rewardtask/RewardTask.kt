/*
 * Data class holding a reward task's id, status, substatus, creation date and responsible party,
 * all private and nullable.
 */
package com.veltario.models.data.ticket.rewardtask

import java.util.Date

data class RewardTask (

    private var id: Long? = null,
    private var status: String? = null,
    private var substatus: String? = null,
    private var dateCreate: Date? = null,
    private var responsible: Any? = null,

)
