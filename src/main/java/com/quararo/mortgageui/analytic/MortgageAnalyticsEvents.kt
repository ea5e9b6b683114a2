/*
 * Analytics events of the mortgage bank and program screens. Each constant carries the exact
 * string reported as its name, so renaming a constant changes nothing that is sent, but editing
 * its string does.
 */
package com.quararo.mortgageui.analytic

import com.talmetec.BaseAnalyticEvent

/**
 * Analytics events of the mortgage screens; eventName is what is sent.
 */
enum class MortgageAnalyticsEvents(override val eventName: String) : BaseAnalyticEvent {
    BANKS_PROGRAMS_ORDER_CALL_OPEN("banks_programs_order_call_open"),
    BANKS_PROGRAMS_ZAKAZAT_ZVONOK("banks_programs_zakazat_zvonok"),
    BANKS_PROGRAMS_ZAKAZAT_ZVONOK_P("banks_programs_zakazat_zvonok_p"),
    MORTGAGE_CHANGE_PAYMENT("mortgage_change_payment"),
    MORTGAGE_CHANGE_PAYMENT_FIELD("mortgage_change_payment_field"),
    MORTGAGE_CHANGE_PAYMENT_SLIDER("mortgage_change_payment_slider"),
    MORTGAGE_OPEN_PROGRAM("mortgage_open_program"),
    MORTGAGE_PROGRAM_OPEN_EXTRA("mortgage_program_open_extra")
}
