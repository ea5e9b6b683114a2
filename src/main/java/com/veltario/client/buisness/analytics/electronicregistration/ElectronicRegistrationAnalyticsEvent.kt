package com.veltario.client.buisness.analytics.electronicregistration

import com.talmetec.BaseAnalyticEvent

/**
 * Each eventName string, mixed case included, is the name that gets sent. Renaming a constant
 * keeps it, but editing the string changes the reported event.
 */
enum class ElectronicRegistrationAnalyticsEvent(override val eventName: String) : BaseAnalyticEvent {
    OPEN_ONLINE_DEAL("open_ONLINE_DEAL"), //Переход в онлайн - сделку
    OBJECTS_VIEW_ONLINE_DEAL("objects_view_ONLINE_DEAL"), //Нажатие на кнопку получить онлайн одобрение
    OBJECTS_VIEW_JK_ONLINE_DEAL("objects_view_jk_ONLINE_DEAL"), //Нажатие на кнопку получить онлайн одобрение с карточки жилищного комплекса
    ONLINE_DEAL_ZAKAZAT_ZVONOK("online_deal_zakazat_zvonok"), // Попытка - событие отправлено всегда при нажатии на кнопку "Заказать звонок
    ONLINE_DEAL_ZAKAZAT_ZVONOK_TRY("online_deal_zakazat_zvonok_p"), // Событие отправлены при нажатии на кнопку с ошибкой (попытка) "Заказать звонок
    ONLINE_DEAL_CALL("online_deal_CALL") // При нажатии клиентом на телефон
}
