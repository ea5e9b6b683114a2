/*
 * Analytic event for a database that was not created, named as its constant.
 */
package com.core.models.data.analytic.database

import com.talmetec.BaseAnalyticEvent

enum class DatabaseAnalyticEvents(override val eventName: String) : BaseAnalyticEvent {
    DATABASE_WAS_NOT_CREATED(eventName = "DATABASE_WAS_NOT_CREATED")
}
