package com.veltario.client.features.estatelist

import com.core.models.data.cottagevillage.CottageVillage
import com.core.models.data.currency.Currency
import com.core.models.data.estate.EstateResponse
import com.core.models.data.objects.`object`.veltario.EstateObject
import com.core.models.mnemonics.estate.EstateClass
import com.core.stuffs.resources.ResourceManager
import com.google.gson.Gson
import com.quararo.catalogs.currency.CurrencyInteractor
import com.veltario.client.buisness.tickets.UnknownTypeForTicketCreationException
import com.veltario.client.data.estateobject.mapToPreviewUi
import com.veltario.client.features.estatelist.metricts.InfoFromMetrics
import com.veltario.client.testing.AppTestRunner
import com.veltario.objectsuiclient.CottageVillagePreviewUi
import com.veltario.objectsuiclient.estate.EstatePreviewUi
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class EstateListPageMappingTest {

    private val resources = ResourceManager(RuntimeEnvironment.getApplication())

    /**
     * getByCityId ignores its argument, and get wraps that one currency in a Single.
     */
    private val currencies = object : CurrencyInteractor {
        override fun getByCityId(cityId: Long) = Currency(id = 1, symbol = "₽")
        override fun get(): Single<List<Currency>> = Single.just(listOf(getByCityId(0)))
    }

    /**
     * Like the server, the JSON sends numbers as strings; only the id changes between calls.
     */
    private fun estate(id: Long) = Gson().fromJson(
        """{"id":"$id","status":"active","rejection_price":"0","ratings":[],"liquidity":[],"city_id":"23",
           "class":"flats","action":"sale","type":"flat","street":"Мира","house":"7","mobile_price":"6000000"}""",
        EstateResponse::class.java
    ).toDomain(resources)

    /**
     * The address hides the house number and keeps the street, and no types are selected.
     */
    private fun EstateObject.toPreview() = mapToPreviewUi(
        resources, currencies, needHideHouseNumber = true, needHideStreet = false, selectedTypes = emptyList()
    )

    @Test
    fun aPageIsMarkedWithTheRecommendationsAndMappedByKind() {
        // Estates 5 and 6 come first; id 6 is listed as recommended, so only the second estate is
        // marked.
        val page = CombineLatestWithRecommendations()
            .apply(listOf(estate(5), estate(6), CottageVillage(id = 6, name = "Сосны")), InfoFromMetrics(listOf(6L)))
            .map { it.toPreview() }

        // The first two previews are the estates, in input order; the cast fails if the mapping
        // changes their kind.
        val (other, recommended) = page.take(2).map { it as EstatePreviewUi }
        assertFalse(other.isRecommended)
        assertTrue(recommended.isRecommended)
        // The city hides house numbers: the address keeps the street only.
        assertFalse(recommended.address.contains("7"))
        // Other kinds pass the marking unchanged and are mapped by their kind.
        assertEquals("Сосны", (page[2] as CottageVillagePreviewUi).name)
    }

    @Test(expected = UnknownTypeForTicketCreationException::class)
    fun anObjectOfAnotherKindIsRefused() {
        // An estate of class GARAGES makes the mapper throw the expected exception.
        object : EstateObject() {
            override val id = 1L
            override val classType = EstateClass.GARAGES
        }.toPreview()
    }
}
