/*
 * Builds one comma-separated summary of a search filter's selections, and keeps a list of changed
 * search item types. getGeneralSearchFieldValue asks getFilterValuesByIds to load districts,
 * builders, new complexes and new houses by the filter's ids through Single.zip, then formats
 * their names and the price bounds inside the zip callback. Changed types are kept in key-value
 * storage under KEY_TYPES as one semicolon-joined string of type keys. getChangedTypes parses that
 * string, and removeChangedType reads it, edits it and writes it back through saveChangedTypes.
 */
package com.veltario.filter.business.generalsearch

import com.core.models.data.builder.Builder
import com.core.models.data.currency.Currency
import com.core.models.data.currency.getPricePattern
import com.core.models.data.district.District
import com.veltario.models.data.newcomplex.catalog.NewComplexCatalog
import com.core.models.data.newhouses.FullNewHouse
import com.core.models.mnemonics.estate.EstateClass
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.string.upFirstLetter
import com.veltario.filter.R
import com.veltario.filter.SearchFilter
import com.quararo.catalogs.builder.BuilderInteractor
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.catalogs.district.DistrictInteractor
import com.quararo.catalogs.metro.MetroStationInteractor
import com.quararo.objects.create.definitionobject.DefinitionObjectInteractor
import com.quararo.objects.newcomplex.NewComplexInteractor
import com.quararo.objects.newhouseinnewcomplex.NewHouseInNewComplexInteractor
import com.dratatix.KeyValueStorage
import io.reactivex.Single
import io.reactivex.functions.Function4

class GeneralSearchInteractor constructor(
        private val districtInteractor: DistrictInteractor,
        private val metroStationInteractor: MetroStationInteractor,
        private val builderInteractor: BuilderInteractor,
        private val newComplexInteractor: NewComplexInteractor,
        private val definitionObjectInteractor: DefinitionObjectInteractor,
        private val newHouseInNewComplexInteractor: NewHouseInNewComplexInteractor,
        private val currencyInteractor: CurrencyInteractor,
        private val resourceManager: ResourceManager,
        private val keyValueStorage: KeyValueStorage
) {

    companion object {
        private const val KEY_TYPES = "key:general_types"
    }

    /**
     * Emits each selected name and each set price bound in a fixed order, joined by ", ", for
     * example two district titles and nothing else selected give "A, B".
     */
    fun getGeneralSearchFieldValue(filter: SearchFilter): Single<String> {
        return getFilterValuesByIds(filter) { districts, builders, newComplexes, newHouses, currency ->
            StringBuilder().apply {
                districts.forEach { append(it.title).append(", ") }
                // Metro stations are read directly inside the callback rather than as a fifth
                // zipped source.
                metroStationInteractor.getByIds(filter.metroStations).forEach { append(it.name).append(", ") }
                builders.forEach { append(it.name).append(", ") }
                newComplexes.forEach { append(it.name).append(", ") }
                newHouses.forEach { append(it.newHouseName).append(", ") }

                // A price bound is appended only when it is set, and these two calls pass only the
                // price types that formatBy accepts.
                filter.price.from?.run {
                    append(formatBy(this, GeneralSearchItemType.PRICE_FROM, currency)
                            .upFirstLetter())
                            .append(", ")
                }
                filter.price.to?.run {
                    append(formatBy(this, GeneralSearchItemType.PRICE_TO, currency)
                            .upFirstLetter())
                            .append(", ")
                }

            }.dropLast(2).toString()
        }
    }

    /**
     * Formats the value with the currency's price pattern and its symbol, using an empty symbol
     * when it is null, then inserts that text into the "from" or "to" template. Any other type
     * throws RuntimeException.
     */
    private fun formatBy(value: Long, type: GeneralSearchItemType, currency: Currency): String {
        val valueRes = when (type) {
            GeneralSearchItemType.PRICE_FROM -> R.string.filter_from_value
            GeneralSearchItemType.PRICE_TO -> R.string.filter_to_value
            else -> null
        }
        return valueRes?.let {
            val price = resourceManager.getString(currency.getPricePattern(), value, currency.symbol.orEmpty())
            resourceManager.getString(it, price)
        } ?: throw RuntimeException()
    }

    /**
     * Generic over the callback's result, so the caller decides what to build from the loaded
     * lists. The zip fails if the builder, complex or house lookup fails, because only the
     * district lookup recovers from errors.
     */
    private fun <T : Any> getFilterValuesByIds(
            filter: SearchFilter,
            action: (List<District>, List<Builder>, List<NewComplexCatalog>, List<FullNewHouse>, Currency) -> T
    ): Single<T> {
        // A failed district lookup becomes an empty list, so the summary is still built, just
        // without districts.
        val districts = districtInteractor.getByIds(filter.address.districts.map { it.id })
                .onErrorReturn { listOf() }

        return Single.zip(
                districts,
                builderInteractor.getByIds(filter.builders),
                newComplexInteractor.getByIds(EstateClass.NEW_HOUSES, filter.newComplexes),
                newHouseInNewComplexInteractor.getNewHousesByIds(filter.newHouses),
                Function4 { t1, t2, t3, t4 ->
                    val currency: Currency = currencyInteractor.getByCityId(filter.address.city.id)
                    // Currency is resolved by the filter's city id only after all four sources
                    // emit, and is passed as the fifth argument.
                    action(t1, t2, t3, t4, currency)
                }
        )
    }

    /**
     * Returns an empty list when nothing is stored. Empty segments are dropped, and unknown keys
     * map to the first type, so "metro;x" yields METRO_STATION then DISTRICT.
     */
    fun getChangedTypes(): List<GeneralSearchItemType> =
            keyValueStorage.getString(KEY_TYPES)
                    ?.split(";")
                    ?.filter { it.isNotEmpty() }
                    ?.map { GeneralSearchItemType[it] }
                    ?: listOf()

    fun clearChangedTypes() {
        keyValueStorage.clear(KEY_TYPES)
    }

    /**
     * remove deletes only the first match, so an absent type leaves the list as it was. The list
     * is saved back either way, which rewrites any unknown stored key as the first type's key.
     */
    fun removeChangedType(type: GeneralSearchItemType) {
        getChangedTypes().toMutableList().apply {
            remove(type)
        }.also { saveChangedTypes(it) }
    }

    private fun saveChangedTypes(types: List<GeneralSearchItemType>) {
        // Joins with the same ";" that getChangedTypes splits on, and an empty list stores an
        // empty string, which reads back as an empty list.
        keyValueStorage.putString(KEY_TYPES, types.joinToString(";") { it.key })
    }
}
