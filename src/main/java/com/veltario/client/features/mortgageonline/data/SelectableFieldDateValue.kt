/*
 * Holds either a chosen date or nothing, which DateValue formats or turns into null.
 */
package com.veltario.client.features.mortgageonline.data

import java.util.Date

sealed class SelectableFieldDateValue {
    class DateValue(val field: Date) : SelectableFieldDateValue()
    object Empty : SelectableFieldDateValue()
}
