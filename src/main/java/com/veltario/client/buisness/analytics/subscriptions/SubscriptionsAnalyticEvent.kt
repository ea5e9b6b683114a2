package com.veltario.client.buisness.analytics.subscriptions

import com.talmetec.BaseAnalyticEvent

/**
 * Each constant reports its eventName string verbatim. Renaming a constant changes nothing that is
 * sent, but editing a string changes what every caller reports.
 */
enum class SubscriptionsAnalyticEvent(
    override val eventName: String
) : BaseAnalyticEvent {
    //Список объектов
    OBJECTS_LIST_FILTLER("objects_list_FILTER"), // Клик на фильтр
    OBJECTS_LIST_SUBSCRIBE("objects_list_SUBSCRIBE"), //Клик на сохранение подписки

    //Список подписок
    SUBSCRIPTIONS_OPEN_MORE("subscriptions_OPEN_MORE"), // Открытие дополнительного контекстного меню на тапе
    SUBSCRIPTIONS_LIST_OPEN("subscriptions_list_OPEN"), //Переход на список подписок
    SUBSCRIPTIONS_VIEW_PARAMS("subscriptions_view_PARAMS"), // Просмотр, редактирование параметров
    SUBSCRIPTIONS_ADD("subscriptions_ADD"); // Добавление подписки

}
