/*
 * Declares one singleton key per personal-data field or section, each implementing the
 * ScreenElementKey interface, so every screen element can be named by its own distinct object. The
 * keys have no properties, so any two compare equal only when they are the same object.
 */
package com.veltario.client.features.mortgageonline.personaldata.ui

import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey

object PersonalDataKeys {
    object Name: ScreenElementKey
    object Surname: ScreenElementKey
    object Patronymic: ScreenElementKey
    object Passport: ScreenElementKey
    object Sex: ScreenElementKey
    object Birthplace: ScreenElementKey

    /**
     * These four keys are separate from Surname, so each field tied to a surname change has its
     * own identity.
     */
    object SurnameChanged: ScreenElementKey
    object PreviousSurname: ScreenElementKey
    object ChangeSurnameReason: ScreenElementKey
    object ChangeSurnameDate: ScreenElementKey

    object BirthDate: ScreenElementKey
    object IssueDate: ScreenElementKey
    object IssuedBy: ScreenElementKey

    /**
     * Series, number and department code each get a key apart from Passport, so each part can be
     * addressed on its own.
     */
    object PassportSeries: ScreenElementKey
    object PassportNumber: ScreenElementKey
    object DepartmentCode: ScreenElementKey

    object Snils: ScreenElementKey

    object PhoneNumber: ScreenElementKey
    object Email: ScreenElementKey

    object RegistrationAddress: ScreenElementKey
    object SameAddresses: ScreenElementKey
    object RegistrationReason: ScreenElementKey

    object ResidenceAddress: ScreenElementKey
    object ResidencePeriod: ScreenElementKey
    object ResidenceYears: ScreenElementKey
    object ResidenceMonth: ScreenElementKey
    object ResidenceReason: ScreenElementKey

    /**
     * These unprefixed address parts are distinct objects from the Residence-prefixed set below,
     * so matching fields in the two addresses never share a key.
     */
    object Region: ScreenElementKey
    object CityVillage: ScreenElementKey
    object Street: ScreenElementKey
    object House: ScreenElementKey
    object Flat: ScreenElementKey
    object Structure: ScreenElementKey

    object ResidenceRegion: ScreenElementKey
    object ResidenceCityVillage: ScreenElementKey
    object ResidenceStreet: ScreenElementKey
    object ResidenceHouse: ScreenElementKey
    object ResidenceFlat: ScreenElementKey
    object ResidenceStructure: ScreenElementKey

    /**
     * A new field needs its own object here, because reusing a key would give two elements one
     * identity.
     */
    object Another: ScreenElementKey
    object Contacts: ScreenElementKey
}
