package com.veltario.client.buisness.analytics.vacancy

import com.talmetec.BaseAnalyticEvent

/**
 * ZAYAVKA_PODDERZHKA_JOB_TRY reports a name ending in "_p", not "_TRY", so searches for it must
 * use the string.
 */
enum class VacancyAnalyticEvents(override val eventName: String) : BaseAnalyticEvent {
    /** Открытие экрана с зявкой на вакансию */
    MORE_JOB_OPEN("more_JOB_OPEN"),
    /** Нажали написать на вакансию */
    JOB_OPEN_WRITE("job_OPEN_WRITE"),
    /** Нажали веб-версия на вакансию */
    JOB_OPEN_WEB("job_OPEN_WEB"),
    /** Нажали Принять звонок на вакансию */
    JOB_CALL("job_CALL"),
    /** Успешно отправили ошибку на вакансии */
    ZAYAVKA_PODDERZHKA_JOB_SUCCESS("zayavka_podderzhka_job_SUCCESS"),
    /** Попытались отправить ошибку на вакансии */
    ZAYAVKA_PODDERZHKA_JOB_TRY("zayavka_podderzhka_job_p");

}
