/*
 * Process-wide flag for space-city navigation; every set, and every read made before any set, is
 * reported to analytics.
 */
package com.core.models.data.common

import com.talmetec.AnalyticsInteractor
import com.talmetec.BaseAnalyticEvent

import timber.log.Timber

object NavigationType {
    private var _isSpaceCity: Boolean? = null
    /**
     * A read while the flag is still unset logs an error and sends SPACE_CITY_NOT_DEFINED each
     * time, then yields false.
     */
    var isSpaceCity: Boolean get() {
        if (_isSpaceCity == null) {
            Timber.e("isSpaceCity not defined, be careful, it's may be BUG!")
            AnalyticsInteractor.sendEvent(NavigationSpace.SPACE_CITY_NOT_DEFINED)
        }

        return _isSpaceCity ?: false
    }
        set(value) {
            _isSpaceCity = value
            // Sent on each assignment, even if the value does not change.
            AnalyticsInteractor.sendEvent(NavigationSpace.SET_SPACE_CITY)
        }

    private enum class NavigationSpace(override val eventName: String) : BaseAnalyticEvent {
        SET_SPACE_CITY("SET_SPACE_CITY"),
        SPACE_CITY_NOT_DEFINED("SPACE_CITY_NOT_DEFINED")
    }
}
