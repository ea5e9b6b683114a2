/*
 * Lists the counter-deal analytics events; each reports its constructor string as eventName.
 */
package com.veltario.client.buisness.analytics.countertransactions

import com.talmetec.BaseAnalyticEvent

enum class CounterTransactionAnalyticEvent(override val eventName: String) : BaseAnalyticEvent {
    OPEN_COUNTER_DEAL("open_COUNTER_DEAL"),
    COUNTER_DEAL_ORDER_CALL("counter_deal_zakazat_zvonok"),
    /**
     * Reports the ORDER_CALL string with a _p suffix appended.
     */
    COUNTER_DEAL_ORDER_CALL_TRY("counter_deal_zakazat_zvonok_p"),
    COUNTER_DEAL_CALL("counter_deal_CALL");

}
