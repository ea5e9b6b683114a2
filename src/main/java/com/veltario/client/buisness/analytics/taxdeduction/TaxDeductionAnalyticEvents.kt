/*
 * Lists the tax deduction analytics events; each entry passes its fixed event name string to the
 * eventName property that BaseAnalyticEvent requires.
 */
package com.veltario.client.buisness.analytics.taxdeduction

import com.talmetec.BaseAnalyticEvent

enum class TaxDeductionAnalyticEvents(
    override val eventName: String,
) : BaseAnalyticEvent {

    OPEN_TAX("open_TAX"),

    //жми
    TAX_PRICE_OPEN_DOC("tax_price_OPEN_DOC"),
    TAX_PRICE_DOWNLOAD_DOC("tax_price_download_DOC"),

    //что такое Налоговый вычет
    TAX_ZAKAZAT_ZVONOK("tax_zakazat_zvonok"),
    TAX_ZAKAZAT_ZVONOK_P("tax_zakazat_zvonok_p"),
    TAX_CALL("tax_CALL"),
    ;

}
