/*
 * Declares the singleton keys that name the elements of a career and income form, each
 * implementing ScreenElementKey. Because every key is a Kotlin object with no equals override, it
 * has exactly one instance and compares by identity.
 */
package com.veltario.client.features.mortgageonline.career.ui

import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey

/**
 * Nesting the keys in one object groups them under a CareerKeys prefix; a new form element needs
 * another object here implementing ScreenElementKey.
 */
object CareerKeys {

    object ActivitySphere : ScreenElementKey

    /**
     * Actual and legal addresses use parallel key sets covering country, region, city, street,
     * house, corpus, structure and office.
     */
    object ActualAddressCity : ScreenElementKey

    object ActualAddressCorpus : ScreenElementKey

    object ActualAddressCountry : ScreenElementKey

    object ActualAddressHouse : ScreenElementKey

    object ActualAddressOffice : ScreenElementKey

    object ActualAddressRegion : ScreenElementKey

    object ActualAddressStreet : ScreenElementKey

    object ActualAddressStructure : ScreenElementKey

    object Alimony : ScreenElementKey

    object BasicSalary : ScreenElementKey

    object ConditionIncome : ScreenElementKey

    object Credits : ScreenElementKey

    object Education : ScreenElementKey

    object EmployeesNumber : ScreenElementKey

    object EmploymentDate : ScreenElementKey

    object LegalAddressCity : ScreenElementKey

    object LegalAddressCorpus : ScreenElementKey

    object LegalAddressCountry : ScreenElementKey

    object LegalAddressHouse : ScreenElementKey

    object LegalAddressOffice : ScreenElementKey

    object LegalAddressRegion : ScreenElementKey

    object LegalAddressStreet : ScreenElementKey

    object LegalAddressStructure : ScreenElementKey

    // Наименование организации, телефон и сайт
    object OrganizationName : ScreenElementKey

    object OrganizationPhone : ScreenElementKey

    object OrganizationWebsite : ScreenElementKey

    object OtherExpenses : ScreenElementKey

    object OtherIncome : ScreenElementKey

    object Position : ScreenElementKey

    object PropertyForm : ScreenElementKey

    /**
     * Salary keys are split by channel, with separate keys for bank, cash, account and card.
     */
    object SalaryBank : ScreenElementKey

    object SalaryInCash : ScreenElementKey

    object SalaryOnAccount : ScreenElementKey

    object SalaryOnCard : ScreenElementKey

    object SameAddresses : ScreenElementKey

    object Speciality : ScreenElementKey

    /**
     * Length of service is held as two keys, one for months and one for years.
     */
    object StandingMonth : ScreenElementKey

    object StandingYears : ScreenElementKey

    object TaxNumber : ScreenElementKey

    object WorkType : ScreenElementKey
}
