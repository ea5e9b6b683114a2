package com.veltario.client.buisness.analytics.timepicker

import com.talmetec.BaseAnalyticEvent

/**
 * Each constant reports its constructor string, so renaming a constant does not change what
 * analytics receives.
 */
enum class TimePickerAnalyticsEvents(override val eventName: String) : BaseAnalyticEvent {
    /** Открытие выбора времени звонка */
    TIME_PICKER_OPEN("call_picker_time_open"),
    /** Выбор времени звонка */
    TIME_PICKER_SET_TIME("call_picker_time_set"),
    /** Удаление времени звонка */
    TIME_PICKER_DELETE_TIME("call_time_delete");

}
