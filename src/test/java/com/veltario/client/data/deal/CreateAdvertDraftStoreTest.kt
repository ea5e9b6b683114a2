package com.veltario.client.data.deal

import com.core.models.data.city.City
import com.core.models.mnemonics.estate.CottageHas
import com.core.models.mnemonics.estate.EstateType
import com.core.models.mnemonics.estate.ExtraBuilding
import com.core.models.mnemonics.estate.Gas
import com.core.models.mnemonics.estate.Repairs
import com.core.models.mnemonics.estate.TenantAction
import com.veltario.client.data.database.MyObjectBox
import com.veltario.client.data.database.advert.CreateAdvertCottageEntity
import com.veltario.client.data.deal.advert.AddressData
import com.veltario.client.data.deal.advert.CreateAdvert
import com.veltario.client.testing.AppTestRunner
import io.objectbox.BoxStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import java.io.File

/**
 * A cottage draft is kept in its box the way the draft repository keeps it, and is read back with
 * everything the owner filled in.
 */
@RunWith(AppTestRunner::class)
class CreateAdvertDraftStoreTest {

    private lateinit var store: BoxStore
    private lateinit var directory: File

    @Before
    fun setUp() {
        assumeTrue("objectbox-linux has no Arm library", !System.getProperty("os.arch").contains("aarch64"))
        // The temp file is deleted so that its unique path can be created as the store directory.
        directory = File.createTempFile("drafts", "").apply { delete() }
        store = MyObjectBox.builder().directory(directory).build()
    }

    @After
    fun tearDown() {
        if (::store.isInitialized) {
            store.close()
            BoxStore.deleteAllFiles(directory)
        }
    }

    @Test
    fun aCottageDraftIsReadBackWhole() {
        // id 0 marks a new draft. The building and characteristic lists are set so their storage
        // is checked as well.
        val draft = CreateAdvert(
            id = 0,
            estateType = EstateType.HOUSE,
            typeOperation = TenantAction.SALE,
            addressData = AddressData(cityId = 23, addressDadata = "Тюмень, ул. Лесная, 4", streetId = 77, numberPlot = "15"),
            cost = "8500000",
            area = 120.5f,
            plotArea = 8f,
            floors = 2,
            repairs = Repairs.COSMETIC,
            gas = Gas.IN_LOCALITY,
            buildings = listOf(ExtraBuilding.GARAGE),
            otherCharacteristics = listOf(CottageHas.Fireplace, CottageHas.Sauna),
            comment = "Звонить после 18",
        )
        val box = store.boxFor(CreateAdvertCottageEntity::class.java)

        val id = box.put(draft.toCottageDb())

        assertEquals(draft.copy(id = id), box.all.last().toDomain(City(id = 1, country = null, domainName = "")))
    }
}
