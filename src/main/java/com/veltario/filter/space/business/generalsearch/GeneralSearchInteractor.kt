/*
 * Builds the display text for the general search field from a filter, and keeps a list of changed
 * item types in key-value storage. The filter holds ids for districts, metro stations, builders,
 * new complexes and new houses. These ids are resolved to catalog entries through Single.zip, then
 * joined into one comma-separated string together with formatted price bounds. The changed types
 * are stored as one semicolon-separated string under a single key, so reading, removing and
 * clearing all work on that string.
 */
package com.veltario.filter.space.business.generalsearch

import com.core.models.data.currency.Currency
import com.core.models.data.currency.getPricePattern
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.string.upFirstLetter
import com.veltario.filter.R
import com.veltario.filter.space.SpaceSearchFilter
import com.veltario.models.data.address.district.District
import com.veltario.models.data.metro.Metro
import com.veltario.models.data.newcomplex.actionsdiscount.GeneralPlan
import com.veltario.models.data.newcomplex.builder.selector.Developer
import com.veltario.models.data.newcomplex.catalog.NewComplexCatalog
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.catalogs.space.builder.BuilderInteractor
import com.quararo.catalogs.space.district.DistrictInteractor
import com.quararo.objects.space.newcomplex.NewComplexCatalogInteractor
import com.quararo.objects.space.newcomplex.NewComplexInteractor
import com.quararo.parsecatalogs.metro.MetroStationInteractor
import com.quararo.parsecatalogs.relatedcities.RelatedCitiesInteractor
import com.dratatix.KeyValueStorage

import io.reactivex.Single
import io.reactivex.functions.Function5

class GeneralSearchInteractor(
    private val relatedCitiesInteractor: RelatedCitiesInteractor,
    private val districtInteractor: DistrictInteractor,
    private val metroStationInteractor: MetroStationInteractor,
    private val builderInteractor: BuilderInteractor,
    private val newComplexInteractor: NewComplexInteractor,
    private val newComplexCatalogInteractor: NewComplexCatalogInteractor,
    private val currencyInteractor: CurrencyInteractor,
    private val resourceManager: ResourceManager,
    private val keyValueStorage: KeyValueStorage
) {

    /**
     * Stores the type names joined with ';', so two types X and Y become "X;Y". An empty list
     * stores an empty string, which getChangedTypes reads back as no types.
     */
    private fun saveChangedTypes(list: List<GeneralSearchItemType>) {
        keyValueStorage.putString(
            KEY_GENERAL_TYPES,
            list.joinToString(separator = ";", transform = { it.name })
        )
    }

    /**
     * A missing key or an empty string gives an empty list. Otherwise each ';' segment is mapped
     * through GeneralSearchItemType.get in stored order, so duplicates stay as they were saved.
     */
    fun getChangedTypes(): List<GeneralSearchItemType> =
        keyValueStorage.getString(KEY_GENERAL_TYPES)
            ?.takeIf { it.isNotEmpty() }
            ?.split(";")
            ?.map { GeneralSearchItemType.get(it) }
            ?: emptyList()

    fun clearChangedTypes() {
        keyValueStorage.clear(KEY_GENERAL_TYPES)
    }

    /**
     * Read-modify-write on the stored string. remove drops only the first occurrence of type, and
     * the list is saved again even when type was absent.
     */
    fun removeChangedType(type: GeneralSearchItemType) {
        getChangedTypes()
            .toMutableList().apply {
                remove(type)
            }.let {
                saveChangedTypes(it)
            }
    }

    /**
     * Resolves the filter's district, metro, builder, new complex and new house ids, then hands
     * the five lists and the city's currency to action. Single.zip emits only after all five
     * lookups succeed and errors if any lookup errors. The currency is fetched synchronously
     * inside the zip function, not as a sixth source.
     */
    private fun <T : Any> getFilterValuesByIds(
        filter: SpaceSearchFilter,
        action: (List<District>, List<Metro>, List<Developer>, List<NewComplexCatalog>, List<GeneralPlan>, Currency) -> T
    ): Single<T> = with(filter) {
        Single.zip(
            districtInteractor.getSinglesByIds(address.districts.map { it.id }),
            metroStationInteractor.getSinglesByIds(metroStations),
            builderInteractor.getSinglesByIds(buildersIds),
            newComplexCatalogInteractor.getSinglesByIds(newComplexesIds),
            newComplexInteractor.getGeneralPlansByIds(newHouses),
            object :
                Function5<List<District>, List<Metro>, List<Developer>, List<NewComplexCatalog>, List<GeneralPlan>, T> {
                override fun apply(
                    districts: List<District>,
                    stations: List<Metro>,
                    builders: List<Developer>,
                    newComplexes: List<NewComplexCatalog>,
                    newHouses: List<GeneralPlan>
                ): T {
                    // Argument order must match the action lambda's parameters: districts,
                    // stations, builders, complexes, plans, then the currency.
                    return action.invoke(
                        districts,
                        stations,
                        builders,
                        newComplexes,
                        newHouses,
                        currencyInteractor.getByCityId(address.city.id)
                    )
                }
            }
        )
    }

    /**
     * Text order is districts, stations, builders, complexes, house plans, price from, price to.
     * Empty lists and null bounds add nothing, so a filter with one district and only price.to set
     * yields two entries joined by ", ".
     */
    fun getGeneralSearchFieldValue(filter: SpaceSearchFilter): Single<String> =
        getFilterValuesByIds(
            filter,
            { districts, stations, builders, newComplexes, newHouses, currency ->
                listOf(
                    districts.map { it.title },
                    stations.map { it.stationName },
                    builders.map { it.title },
                    newComplexes.map { it.name },
                    newHouses.map { it.name },
                    formatPrice(filter.price.from, GeneralSearchItemType.PRICE_FROM, currency),
                    formatPrice(filter.price.to, GeneralSearchItemType.PRICE_TO, currency)
                )
                    .flatten()
                    .joinToString(", ")
            }
        )

    /**
     * A null bound yields an empty list, so flatten skips it. A set bound yields one formatted
     * string with its first letter raised.
     */
    private fun formatPrice(
        l: Long?,
        type: GeneralSearchItemType,
        currency: Currency
    ): List<String> = l
        ?.let { l ->
            listOf(
                formatBy(
                    l,
                    type,
                    currency
                ).upFirstLetter()
            )
        } ?: emptyList()

    /**
     * Picks the from or to template for the type and fills it with the price pattern formatted
     * with the amount and the currency symbol, or an empty symbol when it is null. Any other type
     * throws RuntimeException.
     */
    private fun formatBy(
        l: Long,
        type: GeneralSearchItemType,
        currency: Currency
    ): String = when (type) {
        GeneralSearchItemType.PRICE_FROM -> R.string.filter_from_value
        GeneralSearchItemType.PRICE_TO -> R.string.filter_to_value
        else -> null
    }?.let {
        resourceManager.getString(
            it,
            resourceManager.getString(currency.getPricePattern(), l, currency.symbol.orEmpty())
        )
    } ?: throw RuntimeException()

    companion object {
        // Single key used by saving, reading, removing and clearing the changed types.
        private const val KEY_GENERAL_TYPES = "key:general_types"
    }
}
