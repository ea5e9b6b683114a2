package com.core.stuffs.format

import com.core.stuffs.R
import com.core.stuffs.resources.ResourceManager
import java.text.SimpleDateFormat

class TimeFormatter(private val resources: ResourceManager) {

    /**
     * Each pattern is read from resources once, on first use; SimpleDateFormat is not thread-safe.
     */
    private val formatterDateTime: SimpleDateFormat by lazy {
        SimpleDateFormat(resources.getString(R.string.date_time_full))
    }

    private val formatterDate: SimpleDateFormat by lazy {
        SimpleDateFormat(resources.getString(R.string.date_time_only_year_dash))
    }

    private val formatterTime: SimpleDateFormat by lazy {
        SimpleDateFormat(resources.getString(R.string.pattern_time))
    }
}
