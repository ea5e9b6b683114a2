/*
 * Lists form and related events, each bound to an eventName that is the lowercase form of its
 * constant name. The strings are written out rather than derived, so renaming a constant or
 * changing its spelling leaves the reported string as it is.
 */
package com.veltario.client.buisness.analytics.opa

import com.talmetec.BaseAnalyticEvent

enum class OpaAnalyticEvent(override val eventName: String) : BaseAnalyticEvent {
    FORM_VSTRECHNAYA_SDELKA(eventName = "form_vstrechnaya_sdelka"),
    FORM_OTSENKA_IMUSCHESTVA(eventName = "form_otsenka_imuschestva"),
    FORM_PRODAJA_NDV(eventName = "form_prodaja_ndv"),
    FORM_SDAT_ARENDA_NDV(eventName = "form_sdat_arenda_ndv"),
    FORM_IPOTEKA_OBSCHAYA(eventName = "form_ipoteka_obschaya"),
    IPOTEKA_ANKETA_TO_SEND(eventName = "ipoteka_anketa_to_send"),
    LK_AUTHORIZATION(eventName = "lk_authorization"),
    /**
     * The string repeats the constant's spelling, eregistgration, character for character.
     */
    FORM_EREGISTGRATION(eventName = "form_eregistgration"),
    FORM_JOB_OTKLIK(eventName = "form_job_otklik"),
    FORM_ZAGOROD_POKUPKA(eventName = "form_zagorod_pokupka"),
    FORM_ZAGOROD_ARENDA(eventName = "form_zagorod_arenda"),
    FORM_ARENDA_SNYAT_VTORICHNOE(eventName = "form_arenda_snyat_vtorichnoe"),
    FORM_VTORICHNOE(eventName = "form_vtorichnoe"),
    FORM_NOVOSTROYKI(eventName = "form_novostroyki"),
    FORM_COMMERCE_POKUPKA(eventName = "form_commerce_pokupka"),
    FORM_COMMERCE_SNYAT(eventName = "form_commerce_snyat"),
    FORM_GARAZHI_POKUPKA(eventName = "form_garazhi_pokupka"),
    PHONE_CONFIRMATION(eventName = "phone_confirmation")
}
