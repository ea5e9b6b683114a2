/*
 * Holds the fixed text of the vacancy screen as three ordered groups of string resource ids.
 * VacancyFragment walks each group in list order and turns every id into one bullet row under that
 * group's own container.
 */
package com.veltario.client.features.vacancy

import com.veltario.client.R

/**
 * Each constant stores resource ids, not text, so the wording is resolved only when the fragment
 * calls getString. The order of each list is the order of the rows on screen.
 */
enum class DescriptionData(val descriptionList: List<Int>) {
    /**
     * Rows go into the responsibilities container.
     */
    RESPONSIBILITIES(
        listOf(
            R.string.vacancy_maintenance_clients_txt,
            R.string.vacancy_selection_suitable_objects_txt,
            R.string.vacancy_managing_db_objects_txt,
            R.string.vacancy_objects_show_for_clients_txt,
            R.string.vacancy_maintenance_and_help_with_deal_txt,
        )
    ),
    /**
     * Rows go into the requirements container.
     */
    REQUIREMENTS(
        listOf(
            R.string.vacancy_education_required_txt,
            R.string.vacancy_exp_in_sales_txt,
            R.string.vacancy_exp_in_managing_txt,
            R.string.vacancy_wish_to_study_new_txt,
            R.string.vacancy_active_lifestyle_txt,
            R.string.vacancy_communicability_txt,
            R.string.vacancy_presentable_view_txt,
            R.string.vacancy_attentive_in_docs_txt,
        )
    ),
    /**
     * Rows go into the conditions container. Adding an id here adds one more row with no other
     * change.
     */
    CONDITIONS(
        listOf(
            R.string.vacancy_work_in_developing_area_txt,
            R.string.vacancy_flexible_schedule_txt,
            R.string.vacancy_education_two_months_txt,
            R.string.vacancy_scholarship_at_study_txt,
            R.string.vacancy_high_percent_deal_txt,
            R.string.vacancy_modern_organization_of_work,
            R.string.vacancy_crm_corporate_mobile,
            R.string.vacancy_internal_unique_object_database,
            R.string.vacancy_friendly_colleagues_txt,
        )
    )
}
