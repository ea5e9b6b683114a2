package com.veltario.client.buisness.analytics.tickets

import com.talmetec.BaseAnalyticEvent

/**
 * Only eventName leaves the app, with its letter case kept as written. Constant names can change
 * freely, but changing a string changes what is reported.
 */
enum class TicketsAnalyticsEvents(
    override val eventName: String
) : BaseAnalyticEvent {

    /**
     * The plain entry and its *_TRY twin are distinct events, and the twin's name usually adds a
     * "_p" suffix. TicketsAnalyticsInteractor picks between them by estate class and action.
     */
    FLATS_SALE_ORDER_CALL("vtorichnaya_ko_zakazat_zvonok"),
    FLATS_SALE_ORDER_CALL_TRY("vtorichnaya_ko_zakazat_zvonok_p"),
    FLATS_SALE_CALL("vtorichnaya_ko_call_specialistu"),

    NEWCOMPLEX_ORDER_CALL("novostroyki_ko_zakazat_zvonok"),
    NEWCOMPLEX_ORDER_CALL_TRY("novostroyki_ko_zakazat_zvonok_p"),

    /**
     * Apartments have only this order-call event, with no *_TRY or direct-call counterpart here.
     */
    APARTMENTS_ORDER_CALL("novostr_ko_zakaz_call_APARTMENTS"),

    COTTAGE_VILLAGE_ORDER_CALL("cottage_village_zakazat_zvonok"),
    COTTAGE_VILLAGE_ORDER_CALL_TRY("cottage_village_zakazat_zvonok_p"),

    COTTAGES_SALE_ORDER_CALL("zagorod_ko_zakazat_zvonok"),
    COTTAGES_SALE_ORDER_CALL_TRY("zagorod_ko_zakazat_zvonok_p"),
    COTTAGES_SALE_CALL("zagorod_ko_zvonok_specialistu"),

    /**
     * Garages appear only under sale, and TicketsAnalyticsInteractor maps no rent event for them.
     */
    GARAGES_SALE_CALL("garages_ko_prodazha_call"),
    GARAGES_SALE_ORDER_CALL("garages_ko_zakazat_zvonok"),
    GARAGES_SALE_ORDER_CALL_TRY("garages_ko_zakazat_zvonok_p"),

    FLATS_LEASE_ORDER_CALL("arenda_ko_zakazat_zvonok"),
    FLATS_LEASE_ORDER_CALL_TRY("arenda_ko_zakazat_zvonok_p"),
    FLATS_LEASE_CALL("arenda_ko_zvonok_specialistu"),

    /**
     * TicketsAnalyticsInteractor.sendEventCallFromEstate chooses the commercial events for the
     * "offices" key.
     */
    COMMERCIAL_SALE_ORDER_CALL("commerce_ko_prod_zakaz_call"),
    COMMERCIAL_SALE_ORDER_CALL_TRY("commerce_ko_prod_zakaz_call_p"),
    COMMERCIAL_SALE_CALL("commerce_ko_prodazha_call"),

    COMMERCIAL_LEASE_ORDER_CALL("commerce_ko_snyat_zakazat_call"),
    COMMERCIAL_LEASE_ORDER_CALL_TRY("commerce_ko_snyat_zakazat_cal_p"),
    COMMERCIAL_LEASE_CALL("commerce_ko_snyat_call"),

    COTTAGES_LEASE_ORDER_CALL("zagorod_ko_snyat_zvonok"),
    /**
     * Unlike the other *_TRY entries, this name ends in "_try" rather than "_p".
     */
    COTTAGES_LEASE_ORDER_CALL_TRY("zagorod_ko_snyat_zvonok_try"),
    COTTAGES_LEASE_CALL("zagorod_ko_snyat_specialistu"),

    FEEDBACK_TICKET("zayavka_podderzhka"),
    FEEDBACK_TICKET_TRY("zayavka_podderzhka_p"),

    NEWHOUSES_FLAT_ORDER_CALL_TICKET("novostr_ko_zakaz_call_shahmat"),
    NEWHOUSES_FLAT_ORDER_CALL_TICKET_TRY("novostr_ko_zakaz_call_shahmat_p"),

    ESTATE_LIST_ORDER_CALL_TICKET("objects_list_null_zakazat_zvonok"),
    ESTATE_LIST_ORDER_CALL_TICKET_TRY("objects_list_null_zakazat_zvonok_p"),

    TICKETS_LIST_OPEN("tickets_list_OPEN"),  /// Переход на список заявок
    TICKETS_LIST_OPEN_TICKET("tickets_list_OPEN_TICKET"),  /// Переход в заявку из списка

    //Кнопка Продать
    TICKET_OPEN_OBJECT("ticket_OPEN_OBJECT"), /// переход на страницу объекта
    TICKET_ADD_PHOTOS("ticket_ADD_PHOTOS"), /// Добавление фотографий
    TICKET_PHOTOS_GALLERY("ticket_photos_GALLERY"), /// Добавление фотографий из галлереи
    TICKET_PHOTOS_CAMERA("ticket_photos_CAMERA"), /// Добавление фотографий через камеру
    TICKET_PHOTOS_UPLOAD("ticket_photos_UPLOAD"), /// После загрузки
    TICKET_EDIT_PRICE("ticket_EDIT_PRICE"), /// изменение цены
    TICKET_EDIT_PRICE_ERROR("ticket_EDIT_PRICE_ERROR"), /// изменение цены Ошибка! (не заполнено новое значение цены)
    //экшн еще 2
    TICKET_PRICE_SAVE("ticket_price_SAVE"), /// Сохранения новой цены
    TICKET_PRICE_SAVE_DISCOUNT("ticket_price_SAVE_DISCOUNT"), /// Сохранения дисконта
    /**
     * DESCRITION is spelled this way in both the constant and the reported name, so search for
     * that spelling.
     */
    TICKET_ADD_DESCRITION("ticket_ADD_DESCRITION"), /// Добавление описания
    TICKET_EDIT_DESCRITION("ticket_EDIT_DESCRITION"), /// Редактирование описания
    TICKET_DESCRIPTION_SAVE("ticket_description_SAVE"), /// Сохранение описания

    TICKET_DOCS_OPEN("ticket_docs_OPEN"),    /// Открытие списка документов
    TICKET_DOCS_VIEW_DOC("ticket_docs_VIEW_DOC"), /// Просмотр документа поп
    TICKET_DOCS_REMOVE_DOC("ticket_docs_REMOVE_DOC"), /// Удаление документа
    TICKET_DOCS_DOWNLOAD_DOC("ticket_docs_DOWNLOAD_DOC"),     /// Скачивание документа

    /**
     * GALARY is spelled this way in both the constant and the reported name.
     */
    TICKET_DOCS_ADD_GALARY("ticket_docs_add_GALARY"),     /// Добавление документа из галереи
    TICKET_DOCS_ADD_CAMERA("ticket_docs_add_CAMERA"),     /// Загрузка с камеры
    TICKET_DOCS_ADD_UPLOAD("ticket_docs_add_UPLOAD"),     /// После загрузки

    TICKET_OPEN_RATING("ticket_OPEN_RATING"),    /// Открыть рейтинг
    TICKET_OPEN_LIKVID("ticket_OPEN_LIKVID"),   /// Открыть Ликвид

    //Заказать КО
    TICKET_REPORT_OPEN("ticket_report_OPEN"),          /// переход на экран лайво репорта
    TICKET_REPORT_OPEN_OBJECT("ticket_report_OPEN_OBJECT"),    /// акшн 2
    TICKET_REPORT_OPEN_PUSH("ticket_report_OPEN_PUSH"),    /// акшн 2
    TICKET_REPORT_ADD_FAV("ticket_report_ADD_FAV"),    /// акшн 2
    TICKET_REPORT_REMOVE_FAV("ticket_report_REMOVE_FAV"),    /// акшн 2

    //Похожие объекты
    TICKET_SIMILAR_OPEN_OBJECT("ticket_similar_OPEN_OBJECT"),
    TICKET_SIMILAR_ADD_FAV("ticket_similar_ADD_FAV"),
    TICKET_SIMILAR_REMOVE_FAV("ticket_similar_REMOVE_FAV"),

    //Окно с выбором спеца(ов)
    TICKET_SPEC_CALL("ticket_spec_CALL"),

    //Подборки
    TICKET_OPEN_COMPILATIONS("ticket_OPEN_COMPILATIONS"),    /// переход на экран
    /**
     * TICKET_OPEN_COMPILATIONS and TICKET_OPEN_COMPILATION differ only by a trailing S in both
     * constant and name, so pick with care.
     */
    TICKET_OPEN_COMPILATION("ticket_OPEN_COMPILATION"),    /// переход на экран подборки
    TICKET_COMPS_OPEN("ticket_comps_OPEN"),    /// Открытие списка подборок
    TICKET_COMPS_SHOW_ALL("ticket_comps_SHOW_ALL"),    /// Показать все настройки
    TICKET_COMPS_OPEN_OBJ("ticket_comps_OPEN_OBJ"),    /// переход в объект
    TICKET_COMPS_ADD_FAV("ticket_comps_ADD_FAV"),    /// Добавление в избранное
    TICKET_COMPS_REMOVE_FAV("ticket_comps_REMOVE_FAV"),    /// Удаление из избранного

    //Кнопка Показы
    TICKET_OPEN_NEW_SHOWS("ticket_OPEN_NEW_SHOWS"),    /// Открытие списка новых показов
    TICKET_OPEN_OLD_SHOWS("ticket_OPEN_OLD_SHOWS"),    /// Открытие списка старых показов

    //кнопка просмтры
    TICKET_VIEWS_OPEN_OBJ("ticket_views_OPEN_OBJ"),    /// переход в объект
    TICKET_VIEWS_ADD_FAV("ticket_views_ADD_FAV"),    /// Добавление в избранное
    TICKET_VIEWS_REMOVE_FAV("ticket_views_REMOVE_FAV"),    /// Удаление из избранного
    TICKET_OPEN_NEW_VIEWS("ticket_OPEN_NEW_VIEWS"),    /// Открытие списка новых просмотров
    TICKET_OPEN_OLD_VIEWS("ticket_OPEN_OLD_VIEWS"),    /// Открытие списка старых просмотров

    TICKET_SHOWS_CALL("ticket_shows_CALL"),
    TICKET_SHOWS_CHAT("ticket_shows_CHAT"),
    TICKET_SHOWS_ADD_FAV("ticket_shows_ADD_FAV"),    /// Добавление в избранное
    TICKET_SHOWS_REMOVE_FAV("ticket_shows_REMOVE_FAV"),    /// Удаление из избранного

    //Кнопка ипотека
    TICKET_OPEN_MORT_TICKET("ticket_OPEN_MORT_TICKET"),                /// Открытие по тапу на заявку
    TICKET_OPEN_MORT_CALC("ticket_OPEN_MORT_CALC"),                /// Открытие ипотечного калькулятора
    TICKET_MORTGAGE_TAB_PROGRAMS("ticket_mortgage_TAB_PROGRAMS"),               ///  переключение на таб с мат платежами по тапу
    TICKET_MORTGAGE_TAB_DOCS("ticket_mortgage_TAB_DOCS"),               ///  переключение таб Документы по тапу
    /**
     * Like the other *_TRY entries, the attempt variant's name adds "_p".
     */
    IPOTEKA_POLUCHIT_KONSULTATSIU("ipoteka_poluchit_konsultatsiu"),
    IPOTEKA_POLUCHIT_KONSULTATSIU_TRY("ipoteka_poluchit_konsultatsiu_p"),

    // Нужно
    TICKET_NEED_OPEN_EMPTY("ticket_need_OPEN_EMPTY"),    /// Открыть нужное на экране тикета, если оно не задано
    TICKET_NEED_EDIT("ticket_need_EDIT"),    /// Редактировать ранее заданное
    TICKET_NEED_CLOSE("ticket_need_CLOSE"),    /// Идикатор открыт, но на нем крестик закрыть по тапу
    TICKET_NEED_SAVE("ticket_need_SAVE"),    /// Сохранить результат
    TICKET_NEED_SAVE_ERROR("ticket_need_SAVE_ERROR"),    /// Посохранения ошибки
    TICKET_NEED_OPEN_OBJECTS("ticket_need_OPEN_OBJECTS"),    /// Открытие списка дд тап
    TICKET_NEED_OPEN_OBJ("ticket_need_OPEN_OBJ"),    /// переход в обхект
    TICKET_NEED_ADD_FAV("ticket_need_ADD_FAV"),    ///    Добавление в избранное
    TICKET_NEED_REMOVE_FAV("ticket_need_REMOVE_FAV"),    ///    Удаление из избранного

    //Способ показа
    TICKET_COMPS_OPEN_EMAIL("ticket_comps_OPEN_EMAIL"),    ///  Эл. письмом,
    TICKET_COMPS_OPEN_MESSENGER("ticket_comps_OPEN_MESSENGER"),    ///  В мессенджере
    TICKET_COMPS_OPEN_PERSONAL("ticket_comps_OPEN_PERSONAL"),    ///  Показываю сам
    /**
     * This name is reported without the ticket_ prefix its neighbours share.
     */
    TICKET_LIQUIDITY_OPEN_DETAIL("likvid_OPEN_DETAIL"),    ///  Открываем детали ликвидности

    // заявка на обратную связь после просмотра объекта
    TICKET_COMMISSION_OPEN("ticket_commission_OPEN"), // с экрана рейтинга

    NOVOSTR_KO_ZAKAZ_CALL_FLATS("novostr_ko_zakaz_call_flats"),    ///  Кнопка 'Заказать звонок' в ЖК на табе 'Квартиры'
    NOVOSTR_KO_ZAKAZ_CALL_FLATS_TRY("novostr_ko_zakaz_call_flats_p"),    ///  Кнопка 'Заказать звонок' в ЖК на табе 'Квартиры' инициирована

    /**
     * SNOWS is spelled this way in both constant and name, so a search for SHOWS will not find
     * these.
     */
    TICKET_OPEN_NEW_SNOWS_MAP("ticket_open_new_snows_MAP"),    /// Открытие карты новых показов
    TICKET_OPEN_OLD_SNOWS_MAP("ticket_open_old_snows_MAP"),    /// Открытие карты старых показов

    /**
     * These names start with zakazat_zvonok_ and have no ticket_ prefix.
     */
    TICKET_CALL_REQUEST_SUCCESS_AUTH("zakazat_zvonok_SUCCESS_AUTH"),        ///Окно: Успешный заказ звонка после авторизации
    TICKET_CALL_REQUEST_SUCCESS_OK("zakazat_zvonok_SUCCESS_OK"),    ///Окно: Успешный заказ звонка тап 'ОК'

    //time_set_zakazat_zvonok(CalendarPicker)
    TICKET_CALL_WITH_SELECTED_TIME("time_set_zakazat_zvonok"),          /// Заказать звонок в после указания времени как в ко

    //Live Report для ко

    //tickets_for_report_LOAD_(ERROR/SUCCESS)
    TICKETS_FOR_REPORT_LOAD_ERROR("tickets_for_report_LOAD_ERROR"),      /// При загрузке заявок ошибка
    TICKETS_FOR_REPORT_LOAD_SUCCESS("tickets_for_report_LOAD_SUCCESS"),      /// При загрузке заявок успех

    //ticket_report_worker_(START/SKIP/SUCCESS/ERROR)
    TICKET_REPORT_WORKER_START("ticket_report_worker_START"),    /// При загрузке отчета начали загрузку
    TICKET_REPORT_WORKER_SKIP("ticket_report_worker_SKIP"),    /// Заказ отчета не запланирован. нет тикетов
    TICKET_REPORT_WORKER_SUCCESS("ticket_report_worker_SUCCESS"),    /// При загрузке отчета успех
    TICKET_REPORT_WORKER_ERROR("ticket_report_worker_ERROR"),    /// При загрузке отчета ощибка
    //ticket_contract_OPEN (В тикете в редактировании измененных данных на кнопку 'подписать договор')
    TICKET_CONTRACT_OPEN("ticket_contract_OPEN"),
    TICKET_CONTRACT_SIGN_SUCCESS("ticket_contract_SIGN_SUCCESS"), //После заполнения полей успешно подписан
    TICKET_CONTRACT_SIGN_ERROR("ticket_contract_SIGN_ERROR"), // После заполнения полей ошибка подписания

    TICKET_CONTRACT_CODE_RESEND("ticket_contract_CODE_RESEND"), // Переотпр кода
    TICKET_CONTRACT_CODE_SUCCESS("ticket_contract_CODE_SUCCESS"), // Код введен успешно
    TICKET_CONTRACT_CODE_ERROR("ticket_contract_CODE_ERROR"), // Код введен ошибка
    /**
     * TICKET_CONTRACT_Q* and TICKET_CONTRACTS_Q* differ only by the plural in both constant and
     * name, and they are separate events.
     */
    TICKET_CONTRACT_Q("ticket_contract_Q"),
    TICKET_CONTRACT_Q_CALL("ticket_contract_Q_CALL"),
    TICKET_CONTRACTS_Q("ticket_contracts_Q"),
    TICKET_CONTRACTS_Q_CALL("ticket_contracts_Q_CALL"),
    TICKET_CONTRACTS_SPEC_CALL("ticket_contracts_spec_CALL"),
    TICKET_CONTRACT_EXPIRED("ticket_contract_expired"), // день окончания договора
    TICKET_CONTRACT_EXPIRED_CALL("ticket_contract_expired_CALL"), // день окончания договора Заказать звонок

    //ticket_docs_PLUS
    TICKET_DOCS_PLUS("ticket_docs_PLUS"), // Клик на плюс в документах

    //Аналитика

    //ticket_analytics_SHOW
    TICKET_ANALYTICS_SHOW("ticket_analytics_SHOW"), // Переход из тикета в кнопке аналитика
    TICKET_ANALYTICS_SHOW_CARDS("ticket_analytics_SHOW_CARDS"), // Нажатие на кнопку плитка
    TICKET_ANALYTICS_SHOW_LIST("ticket_analytics_SHOW_LIST"), // Нажатие на кнопку список
    TICKET_ANALYTICS_SHOW_FULL("ticket_analytics_SHOW_FULL"), // Нажатие на кнопку полный просмотр
    TICKET_ANALYTICS_SHOW_LIQUID("ticket_analytics_SHOW_LIQUID"), // Нажатие на кнопку детали ликвидности в блоке показатель ликвидности
    /**
     * The semicolon ends the entry list, so add new entries above it.
     */
    ;
}
