package com.veltario.client.buisness.analytics.estimateflat

import com.talmetec.BaseAnalyticEvent

/**
 * eventName is the string that is sent. Changing it, including the "_p" suffixes or the
 * transliterated words, changes the reported event.
 */
enum class EstimateFlatAnalyticEvent(override val eventName: String) : BaseAnalyticEvent {
    OPEN("estimate_OPEN"), //выбра тот или иной тип недвижимости (квартира или дом)
    SHOW_RESULT("estimate_SHOW_RESULT"), //Показ результатов расчета стоимости (с формой или без).
    SEND_TICKET_SELL("estimate_SEND_TICKET_SELL"), //Нажата кнопка «Заказать продажу» и отправлена заявка - попытка отправки заявки данное событие отправляется всегда
    /**
     * Each _TRY entry differs from its base entry only by the "_p" suffix. The base entry covers
     * every attempt, and this one covers only a failed attempt.
     */
    SEND_TICKET_SELL_TRY("estimate_SEND_TICKET_SELL_p"), //При ошибке (попытке) отправки заявки «Заказать продажу (Заказать продажу)»
    SEND_TICKET_ESTIMATE("estimate_SEND_TICKET_ESTIMATE"), //Нажата кнопка «Расчитать автоматически» (если событие отправляется, то значит может появится результат расчета)
    SEND_TICKET_ESTIMATE_TRY("estimate_SEND_TICKET_ESTIMATE_p"), //Нажали на «Расчитать автоматически», при ошибке (повторной попытке) отправки заявки
    /**
     * The login and nologin pairs differ only in whether the client is authorized.
     */
    ESTIMATE_AUTHORIZED("otsenka_avtomat_login"), //Оценка от Интеллектуальной системы, клиент авторизован
    ESTIMATE_UNAUTHORIZED("otsenka_avtomat_nologin"), //Оценка от Интеллектуальной системы, клиент не авторизован
    SENT_ESTIMATE_TICKED_AUTHORIZED("otsenka_zayavka_login"), //Отправленная заявка на оценку, клиент авторизован
    SENT_ESTIMATE_TICKED_UNAUTHORIZED("otsenka_zayavka_nologin"), //Отправленная заявка на оценку, не авторизован
    OFFICE_ESTIMATE_FLAT("office_estimate_FLAT"), //Нажали кнопку "Расчитать стоимость аренды"
    /**
     * An uncommented entry shares the trigger of the commented one above it, for a house instead
     * of a flat.
     */
    OFFICE_ESTIMATE_HOUSE("office_estimate_HOUSE"),
    MORE_ESTIMATE_FLAT("more_estimate_FLAT"), //Нажали на галочку "Подробнее об интеллектуальной системе оценки недвижимости"
    MORE_ESTIMATE_HOUSE("more_estimate_HOUSE"),
    ESTIMATE_ACCURATE_ON("estimate_ACCURATE_ON"), //Нажатие на CheckBox - заявка на продажу "Нужна точная оценка специалиста"
    /**
     * This entry is the unchecking counterpart of the CheckBox event above it.
     */
    ESTIMATE_ACCURATE_OFF("estimate_ACCURATE_OFF"),
    ESTIMATE_FLAT_ACCURATE_ON("estimate_flat_ACCURATE_ON"), //Нажатие на CheckBox - заявка на аренду "Нужна точная оценка специалиста"
    ESTIMATE_FLAT_ACCURATE_OFF("estimate_flat_ACCURATE_OFF"),
    ESTIMATE_HOUSE_TIKET_LOGIN("estimate_house_TIKET_LOGIN"), //заявка отправлена клиентом
    ESTIMATE_HOUSE_TIKET_NOLOGIN("estimate_house_TIKET_NOLOGIN"),
    ESTIMATE_ARENDA_TICKET_LOGIN("estimate_arenda_TIKET_LOGIN"),
    ESTIMATE_ARENDA_TICKET_NOLOGIN("estimate_arenda_TIKET_NOLOGIN"),
    ESTIMATE_SELL_TIKET_LOGIN("estimate_sell_TIKET_LOGIN"),
    ESTIMATE_SELL_TIKET_NOLOGIN("estimate_sell_TIKET_NOLOGIN"),
    ESTIMATE_FLAT_TIKET_LOGIN("estimate_flat_TIKET_LOGIN"),
    ESTIMATE_FLAT_TIKET_NOLOGIN("estimate_flat_TIKET_NOLOGIN"),
    ESTIMATE_SURVEY_OK("estimate_SURVEY_OK"), // если клиенту нужно только примерная оценка
    ESTIMATE_SURVEY_NO("estimate_SURVEY_NO"), // нужна точная оценка специалиста
    /**
     * HIGH and LOW share one comment and show which of the two quick-estimate price buttons was
     * pressed.
     */
    ESTIMATE_SURVEY_PRICE_HIGH("estimate_SURVEY_PRICE_HIGH"), //нажатие на одну из кнопок в быстрой оценке ценам
    ESTIMATE_SURVEY_PRICE_LOW("estimate_SURVEY_PRICE_LOW"), //нажатие на одну из кнопок в быстрой оценке ценам
    ESTIMATE_SELL_OPEN_CREATE("estimate_sell_OPEN_CREATE"),
    ESTIMATE_ARENDA_OPEN_CREATE("estimate_arenda_OPEN_CREATE"),
}
