/*
 * Enriches estate, new-complex, cottage-village, flat and favorites UI models with a specialist
 * fetched by id. Each function follows the same path: a null or non-positive id returns the model
 * unchanged as an already-completed Single. Otherwise SpecialistInteractor.getById loads the
 * specialist, toPreviewUI converts it with the phone formatter and the country code looked up from
 * its cityId, and the result is copied into the model. Errors from the lookup or conversion are
 * caught by onErrorReturn, so callers get the original model back instead of a failed Single.
 */
package com.veltario.client.buisness.specialists

import com.core.models.data.cottagevillage.CottageVillageUi
import com.core.models.data.flat.DetailedFlatsUi
import com.core.stuffs.format.PhoneNumberFormatter
import com.veltario.client.buisness.estate.EstateUi
import com.veltario.client.features.favorite.FavoritePreview
import com.veltario.client.features.favorite.FavoritePreviewUi
import com.veltario.client.features.favorite.nhflat.NewHouseFlatFavoritePreviewUi
import com.veltario.client.features.newcomplex.NewComplexUi
import com.veltario.client.features.specialistslist.toPreviewUI
import com.quararo.catalogs.city.CityInteractor
import com.quararo.specialist.SpecialistInteractor

import io.reactivex.Single
import io.reactivex.rxkotlin.toSingle

/**
 * The converted preview goes into the single specialist field. isMyObject is an extra skip case:
 * with id 42 and isMyObject true, the unchanged model is returned without calling getById.
 * forFeedback has no default here, so callers must pass it.
 */
fun EstateUi.combineWithSpecialist(
        specialistId: Long?,
        specialistInteractor: SpecialistInteractor,
        phoneNumberFormatter: PhoneNumberFormatter,
        cityInteractor: CityInteractor,
        forFeedback: Boolean
): Single<EstateUi> =
        specialistId
                ?.let {
                    // Own objects are shown without a specialist
                    if (it <= 0 || isMyObject) this.toSingle()
                    else specialistInteractor.getById(it)
                            .map { specialist ->
                                copy(specialist =
                                specialist.toPreviewUI(phoneNumberFormatter, cityInteractor.getCountryCodeByCityId(specialist.cityId), forFeedback)
                                )
                            }
                            .onErrorReturn { this }
                }
                ?: this.toSingle()

/**
 * The new complex keeps specialists as a list, built here from the one converted specialist. If
 * that preview's phone is empty, the filter drops it, so the result holds an empty list rather
 * than no change.
 */
fun NewComplexUi.combineWithSpecialist(
        specialistId: Long?,
        specialistInteractor: SpecialistInteractor,
        phoneNumberFormatter: PhoneNumberFormatter,
        cityInteractor: CityInteractor,
        forFeedback: Boolean
): Single<NewComplexUi> =
        specialistId
                ?.let {
                    // Zero and negative ids count as missing. With specialistId 0, the model comes
                    // back untouched and getById is never called.
                    if (it <= 0) this.toSingle()
                    else specialistInteractor.getById(it)
                            .map { specialist ->
                                copy(specialists =
                                listOf(specialist.toPreviewUI(phoneNumberFormatter, cityInteractor.getCountryCodeByCityId(specialist.cityId), forFeedback)).filter { it.phone.isNotEmpty() }
                                )
                            }
                            .onErrorReturn { this }
                }
                ?: this.toSingle()

/**
 * forFeedback defaults to true here, so callers that omit it pass true to toPreviewUI.
 */
fun CottageVillageUi.combineWithSpecialist(
        specialistId: Long?,
        specialistInteractor: SpecialistInteractor,
        phoneNumberFormatter: PhoneNumberFormatter,
        cityInteractor: CityInteractor,
        forFeedback: Boolean = true
): Single<CottageVillageUi> =
        specialistId
                ?.let {
                    if (it <= 0) this.toSingle()
                    else specialistInteractor.getById(it)
                            .map { specialist ->
                                copy(specialist =
                                specialist.toPreviewUI(phoneNumberFormatter, cityInteractor.getCountryCodeByCityId(specialist.cityId), forFeedback)
                                )
                            }
                            .onErrorReturn { this }
                }
                ?: this.toSingle()

/**
 * This variant takes no forFeedback and calls toPreviewUI with only the formatter and country
 * code, relying on toPreviewUI accepting that shorter call.
 */
fun DetailedFlatsUi.combineWithSpecialist(
        specialistId: Long?,
        specialistInteractor: SpecialistInteractor,
        phoneNumberFormatter: PhoneNumberFormatter,
        cityInteractor: CityInteractor
): Single<DetailedFlatsUi> =
        specialistId
                ?.let {
                    if (it <= 0) this.toSingle()
                    else specialistInteractor.getById(it)
                            .map { specialist ->
                                copy(
                                        specialist = specialist.toPreviewUI(phoneNumberFormatter, cityInteractor.getCountryCodeByCityId(specialist.cityId))
                                )
                            }
                            .onErrorReturn { this }
                }
                ?: this.toSingle()

/**
 * Only the specialist's formatted phone is written into the favorites, not the whole preview. One
 * getById call serves the entire list.
 */
fun List<FavoritePreview>.combineFavoritesWithSpecialistPhone(
        specialistId: Long?,
        specialistInteractor: SpecialistInteractor,
        phoneNumberFormatter: PhoneNumberFormatter,
        cityInteractor: CityInteractor
): Single<List<FavoritePreview>> =
        specialistId
                ?.let {
                    // Both known preview types get the same phone in estate.specialistPhone. Any
                    // other FavoritePreview subtype passes through unchanged. An empty list maps
                    // to an empty list, though getById is still called.
                    if (it <= 0) this.toSingle()
                    else specialistInteractor.getById(it)
                            .map { specialist ->
                                map {preview ->
                                  when (preview) {
                                    is FavoritePreviewUi -> {
                                      // toPreviewUI and the country-code lookup run once per
                                      // matching item, so ten FavoritePreviewUi entries convert
                                      // the same specialist ten times.
                                      preview.copy(
                                          estate = preview.estate.copy(
                                              specialistPhone = specialist.toPreviewUI(phoneNumberFormatter, cityInteractor.getCountryCodeByCityId(specialist.cityId)).phone
                                          )
                                      )
                                    }
                                    is NewHouseFlatFavoritePreviewUi -> {
                                        // This is the same copy as above, applied to the new-house
                                        // flat preview and its own estate type.
                                        preview.copy(
                                            estate = preview.estate.copy(
                                                specialistPhone = specialist.toPreviewUI(phoneNumberFormatter, cityInteractor.getCountryCodeByCityId(specialist.cityId)).phone
                                            )
                                        )
                                    }
                                    else -> preview
                                  }
                                }
                            }
                            .onErrorReturn { this }
                }
                ?: this.toSingle()
