/*
 * Parses a one-entry favorites JSON with the app's own Gson from GsonProvider, converts the entry
 * with toFavoriteObject and checks the resulting FavoriteObject.Flat. The nested object is a
 * new-house flat keyed by flat_id rather than id. All its numbers are strings, its sold date is
 * the string "NULL", and the entry-level is_active is false.
 */
package com.veltario.client.data.network.favorites

import com.core.models.data.favoriteobjects.FavoriteObject
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.di.network.GsonProvider
import com.veltario.client.testing.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** The favorites list: a new-house flat without an "id" key is read as FlatDataV2 and mapped to a flat. */
@RunWith(AppTestRunner::class)
class FavoriteListTest {
    /**
     * The configured Gson is used instead of a plain one, so parsing follows the app's own Gson
     * setup.
     */
    private val gson = GsonProvider().get()

    @Test
    fun newHouseFlatFavoriteIsMappedWithItsDiscountAndTheEntrysActiveFlag() {
        val json = """[{"class": "nh_flats", "id": 10, "comment": null, "is_active": false, "object": {
            "flat_id": "10", "newhouses_id": "3", "newcomplex_name": "ЖК Река", "status": "active",
            "price": "6000000", "price_discount": "5000000", "has_discount": "1", "square": "50",
            "sold_date": "NULL", "city": "Казань", "street": "Ленина", "house": "5"}}]"""

        val favorite = gson.fromJson(json, FavoriteList::class.java).single()
            .toFavoriteObject(ResourceManager(RuntimeEnvironment.getApplication()))
        // The cast fails the test if the entry maps to any other kind of FavoriteObject.
        val flat = (favorite as FavoriteObject.Flat).data

        // the discounted price per square metre: 5 000 000 / 50
        assertEquals(100_000L, flat.pricePerSquareMeter)
        // The address joins city, street with an "ул." prefix, and house. A sold_date of "NULL"
        // gives null. isActive follows the entry's is_active rather than the object's status
        // "active".
        assertEquals("Казань, ул. Ленина, 5", flat.address)
        assertNull(flat.soldDate)
        assertFalse(flat.isActive)
    }
}
