/*
 * Opens an ObjectBox store from the models' MyObjectBox in a fresh temporary directory. It puts
 * one AdvertEntity with every field set, reads it back by the id that put returned, and compares
 * the two with equals. On aarch64 the test is skipped in setUp, and tearDown then does nothing.
 */
package com.veltario.client.data.deal

import com.veltario.client.testing.AppTestRunner
import com.veltario.models.data.MyObjectBox
import com.veltario.models.data.ads.AdvertEntity
import io.objectbox.BoxStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import java.io.File
import java.util.Date

/**
 * An advert kept in the models store (AdvertsBox) comes back with every one of its fields.
 */
@RunWith(AppTestRunner::class)
class AdvertEntityStoreTest {

    private lateinit var store: BoxStore
    private lateinit var directory: File

    @Before
    fun setUp() {
        // A false assumption marks the test as skipped rather than failed.
        assumeTrue("objectbox-linux has no Arm library", !System.getProperty("os.arch").contains("aarch64"))
        // createTempFile reserves a unique name, and deleting the file frees that path for the
        // store directory.
        directory = File.createTempFile("adverts", "").apply { delete() }
        store = MyObjectBox.builder().directory(directory).build()
    }

    @After
    fun tearDown() {
        // This is false when setUp was skipped, because store is then never assigned.
        if (::store.isInitialized) {
            store.close()
            BoxStore.deleteAllFiles(directory)
        }
    }

    @Test
    fun aFilledInAdvertIsReadBackWhole() {
        // id 0 lets put assign a new id. Each Date is a different instant, so swapped date fields
        // would fail the comparison.
        val advert = AdvertEntity(
            id = 0, isActive = true, feedId = 7, startDate = Date(1_700_000_000_000L),
            finishDate = Date(1_702_000_000_000L), autoContent = false, isInfinity = true,
            description = "Светлая квартира у парка", attachments = listOf(11L, 12L), price = 5_400_000f,
            isPremiumAvailable = true, premiumId = 3, premiumTitle = "Премиум",
            premiumStartDate = Date(1_700_100_000_000L), premiumFinishDate = Date(1_700_900_000_000L),
            auctionDateStart = Date(1_700_200_000_000L), auctionDateEnd = Date(1_700_800_000_000L),
            auctionBetSize = 150, auctionDaysAmount = 14, feedName = "Авито", remainingPeriods = 2,
            cancelReasonCode = 4, link = "https://ads.example/1", priceCurrencyId = 1
        )

        val id = store.boxFor(AdvertEntity::class.java).put(advert)

        assertEquals(advert, store.boxFor(AdvertEntity::class.java).get(id))
    }
}
