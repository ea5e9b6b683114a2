package com.veltario.client.buisness.analytics.estate

import com.talmetec.BaseAnalyticEvent

/**
 * Данный класс обеъединяет события аналитики, которые собираются для действий
 * в списке недвижимости поиска

 * @property eventName событие в массиве аналитики
 */
enum class EstateAnalyticEvents(override val eventName: String) : BaseAnalyticEvent {
    //Нажатие на кнопку "Показать" для списка: Квартиры на продажу
    SHOW_LIST_BUY_FLATS("pokazat_objekt_vtorichka"),
    //Нажатие на кнопку "Показать" для списка: Дома/участки на продажу
    SHOW_LIST_BUY_COTTAGES("pokazat_objekt_zagorodka"),
    //Нажатие на кнопку "Показать" для списка: Коммерческая недвижимость на продажу
    SHOW_LIST_BUY_COMMERCIAL("pokazat_objekt_kommercheskaya"),
    //Нажатие на кнопку "Показать" для списка: Новостройки
    SHOW_LIST_BUY_NEW_COMPLEXES("pokazat_objekt_zhk"),

    //Нажатие на кнопку "Показать" для списка: Квартиры в аренду
    SHOW_LIST_RENT_FLATS("pokazat_arenda_vtorichka"),
    //Нажатие на кнопку "Показать" для списка: дома/участки в аренду
    SHOW_LIST_RENT_COTTAGES("pokazat_arenda_zagorodka"),
    //Нажатие на кнопку "Показать" для списка: коммерческая недвижимость в аренду
    SHOW_LIST_RENT_COMMERCIAL("pokazat_arenda_kommercheskaya"),
    //Нажатие на кнопку "Показать" для списка: гаражи, парковочные места в аренду
    SHOW_LIST_RENT_GARAGE("pokazat_arenda_garage"),

    //Click on search button on tab village
    SHOW_LIST_BUY_COTTAGES_VILLAGE("pokazat_objekt_village"),

    //Click on search button on tab garages
    SHOW_LIST_BUY_GARAGES("pokazat_objekt_garage"),

    //***********Objects list events*************************
    //Нажатие на блок в списке: Квартиры на продажу
    OPEN_BUY_FLAT_FROM_LIST("objects_list_flats_OPEN"),
    //Нажатие на блок в списке: Дома/участки на продажу
    OPEN_BUY_COTTAGE_FROM_LIST("objects_list_cottages_OPEN"),
    //Нажатие на блок в списке: Коммерческая недвижимоть на продажу
    OPEN_BUY_COMMERCIAL_FROM_LIST("objects_list_commerce_OPEN"),
    //Нажатие на блок в списке: Новостройки
    OPEN_BUY_NEW_COMPLEX_FROM_LIST("objects_list_jk_OPEN"),
    //Нажатие на блок в списке: Гаражи, паркинги на продажу
    OPEN_BUY_GARAGE_FROM_LIST("objects_list_garage_OPEN"),

    //Нажатие на блок в списке: Квартиры в аренду
    OPEN_RENT_FLAT_FROM_LIST("objects_list_flats_rent_OPEN"),
    //Нажатие на блок в списке: Дома/участки в аренду
    OPEN_RENT_COTTAGE_FROM_LIST("objects_list_cottages_rent_OPEN"),
    //Нажатие на блок в списке: Коммерческая недвижимоть в аренду
    OPEN_RENT_COMMERCIAL_FROM_LIST("objects_list_commerce_rent_OPEN"),

    //Нажатие кнопки связаться: Квартиры на продажу
    CALL_FROM_BUY_FLATS_LIST("objects_list_flats_CALL"),
    //Нажатие кнопки связаться: Дома/участки на продажу
    CALL_FROM_BUY_COTTAGES_LIST("objects_list_cottages_CALL"),
    //Нажатие кнопки связаться: Коммерческая недвижимоть на продажу
    CALL_FROM_BUY_COMMERCIAL_LIST("objects_list_commerce_CALL"),
    //Нажатие кнопки связаться: Гаражи, паркинги на продажу
    CALL_FROM_BUY_GARAGE_LIST("objects_list_garage_CALL"),

    //Нажатие кнопки связаться: Квартиры в аренду
    CALL_FROM_RENT_FLATS_LIST("objects_list_flats_rent_CALL"),
    //Нажатие кнопки связаться: Дома/участки в аренду
    CALL_FROM_RENT_COTTAGES_LIST("objects_list_cottages_rent_CALL"),
    //Нажатие кнопки связаться: Коммерческая недвижимоть в аренду
    CALL_FROM_RENT_COMMERCIAL_LIST("objects_list_commerce_rent_CALL"),

    //Нажатие на кнопку "Позвонить" на карточке объекта в списке.
    CALL_FROM_ESTATE_LIST("objects_list_null_SHOW_CALL"), //SHOW_CALL

    //При переходе в раздел экраново любых экранов, если не задан фильтр, то показываются дома
    OBJECTS_LIST_COTTAGE_VILLAGE_FILTER("objects_list_village_FILTER"), //FILTER

    //При переключении типов недвижимости для гаражей, фильтр
    OBJECTS_LIST_GARAGE_FILTER("objects_list_garage_FILTER"), // FILTER

    // Нажимаем на мини-иконку квартиры
    NEW_COMPLEXES_LIST_EXPAND_FLATS("objects_list_jk_SHOW_FLATS"),

    // ************** Object view events ************************
    // Нажатие на кнопку "Все предложения" для ожна из объектов на странице объекта Недвижимости
    OPEN_SIMILAR("objects_view_OPEN_SIMILAR"),

    //Нажатие на "Мск. партнерская программа" и страницу ЖК 'сарий ипотеку'
    NEW_COMPLEX_MORTGAGE("objects_view_jk_MORTGAGE"), //MORTGAGE

    // Нажатие на кнопку "Позвонить" на карточке одного объекта недвижимости
    OBJECT_VIEW_CALL("objects_view_CALL"), //CALL

    // Нажатие на кнопку "Позвонить" на карточке ЖК
    OBJECT_VIEW_JK_CALL("objects_view_jk_CALL"), //CALL_JK|

    //При выборе типовых планировок, отправляется длинное событие, без дополнительной части после |
    OBJECTS_VIEW_SELECT_IMAGE("objects_view_SELECT_IMAGE"),  //SELECT_IMAGE: #идентификатор типовой планировки #внутренний код квартиры|

    //При нажатии на кнопку планировки, отправится длинное событие
    OBJECTS_VIEW_LAYOUTS("objects_view_LAYOUTS"),  //LAYOUTS: #идентификатор варианта планировки#форма|

    //При нажатии на любой элемент, относящийся к ипотеке, отправится длинное событие
    OBJECTS_VIEW_MORTGAGE("objects_view_MORTGAGE"),  //MORTGAGE: #Название банка#код квартиры|
    /**
     * Like SELECT_IMAGE, LAYOUTS and MORTGAGE above, the trailing note gives a longer form with a
     * field after the name, here the flat code. The enum holds only the base name, so any such
     * field is not part of eventName. The constant names can change freely, while each string is
     * the name that is sent. The transliterated Russian parts therefore have to keep their exact
     * spelling to stay the same event.
     */
    OBJECTS_VIEW_SHOW_DESC("objects_view_SHOW_DESC"),  //SHOW_DESC: #код квартиры|

    //При нажатии на кнопку зум, или перетаскивание карты, будет отправлено короткое событие:
    //первый - идентификатор мода - 1 = без всего, 2-ЖК, 3-Статика , второй идентификатор объекта|
    OBJECTS_VIEW_MAP("objects_view_MAP"), //MAP

    //При повороте, или приближении изображении на страницы объекта недвижимости, или ЖК, отправится короткое сообщение
    OBJECTS_VIEW_IMAGE("objects_view_IMAGE"), //IMAGE

    //при раскрытии или сворачивании блока кто строит для ЖК, отправится событие
    OBJECTS_VIEW_JK_BUILDER("objects_view_jk_BUILDER"), // BUILDER

    //Нажали на пульку для объекта
    OBJECTS_TAG_PASS_OPEN("objects_tag_pass_OPEN"),

    //Нажали на пульку для объекта
    OBJECTS_TAG_SOLD_OPEN("objects_tag_sold_OPEN"),

    //Нажали на пульку для объекта
    OBJECTS_TAG_DEPOSIT_OPEN("objects_tag_deposit_OPEN"),

    //Click back button on items list screen
    OBJECTS_LIST_BACK("objects_list_BACK"),

    // Click add subscription button
    OBJECTS_MAP_SUBSCRIBE("objects_map_SUBSCRIBE"),

    // Click add subscription button from modal view
    SUBSCRIPTIONS_MAP_ADD("subscriptions_map_ADD"),

    //Нажали на кнопку назад. экран возвращается на ticket list
    TICKET_COMPS_BACK("ticket_comps_BACK"),

    //Нажали на кнопку 'На карте', экран был первый, состоял только из строений для подбора
    TICKET_COMPS_OPEN_MAP("ticket_comps_OPEN_MAP"),

    //нажали кнопку 'На карте' на 'экране задачи' и перешли на экран подбора из заявки, OPEN_OBJECTS_MAP
    TICKET_NEED_OPEN_OBJECTS_MAP("ticket_need_OPEN_OBJECTS_MAP"),

    //OPEN_OBJECTS_BACK
    TICKET_NEED_OPEN_OBJECTS_BACK("ticket_need_OPEN_OBJECTS_BACK"),

    //нажали кнопку назад на экране заявки на показы
    TICKET_SHOWS_BACK("ticket_shows_BACK"),

    //нажали кнопку показать на карте в заявке на показы, перешли на экран подборки
    TICKET_SHOWS_OPEN_MAP("ticket_shows_OPEN_MAP"),

    //На экране посёлков нажали кнопку 'Назад'
    //На данный момент при любом входе в экран он открывается с посёлков, по этому не зависимо от типа экрана если
    //нажать кнопку 'Назад' - будет посылаться событие
    ZAGOROD_VILLAGE_BACK("zagorod_village_BACK"),

    //нажали на кнопку 'На карте' в разделе посёлков, перешли на экран объектов, без слоёв, то есть только посёлки
    //зависит от класса недвижимости, работает для всех экранов
    ZAGOROD_VILLAGE_OPEN_MAP("zagorod_village_OPEN_MAP");
}
