package com.core.models

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.core.models.data.estate.Estate
import com.core.models.data.estate.EstateObjectEntity
import com.core.models.data.estate.EstatePhoto
import com.core.models.data.estate.GarageSize
import com.core.models.data.estate.toDomain
import com.core.models.data.metro.EstateMetroStation
import com.core.models.di.DbModule
import com.core.models.di.EstateObjectEntityBox
import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.estate.EstateStatus
import com.core.models.mnemonics.estate.EstateType
import com.core.models.mnemonics.estate.Parking
import com.core.models.mnemonics.estate.Repairs
import com.core.models.mnemonics.estate.TenantAction
import com.veltario.client.testing.AppTestRunner
import io.objectbox.Box
import io.objectbox.BoxStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import toothpick.Scope
import toothpick.Toothpick
import java.util.Date

@RunWith(AppTestRunner::class)
class DbModuleTest {

    private lateinit var scope: Scope
    private lateinit var box: Box<EstateObjectEntity>

    @Before
    fun setUp() {
        assumeTrue("objectbox-linux has no Arm library", !System.getProperty("os.arch").contains("aarch64"))
        val application: Application = RuntimeEnvironment.getApplication()
        scope = Toothpick.openScope("DbModuleTest")
        scope.installModules(DbModule(application))
        @Suppress("UNCHECKED_CAST")
        box = scope.getInstance(Box::class.java, EstateObjectEntityBox::class.java.name) as Box<EstateObjectEntity>
    }

    @After
    fun tearDown() {
        if (::box.isInitialized) {
            val store: BoxStore = box.store
            store.close()
            store.deleteAllFiles()
        }
        Toothpick.closeScope("DbModuleTest")
    }

    @Test
    fun storedEstateReadsBackThroughItsConverters() {
        val estate = estate()

        box.put(estate.toDb())
        val read = box.get(estate.id).toDomain()

        assertEquals(estate, read)
    }

    private fun estate() = Estate(
        id = 42, classType = EstateClass.FLATS, dealType = TenantAction.SALE, offerType = EstateType.FLAT,
        status = EstateStatus.ACTIVE, tract = null, city = "Тюмень", district = "Центр", comission = "3",
        isPercentCommission = true, street = "ул. Мира", coordinates = com.core.models.data.coordinates.LatLng(57.15f, 65.52f),
        houseNumber = "5", rejectionPrice = "0", inBorderCity = true, distanceToCenter = null, exchangeable = false,
        rating = 4.5f, viewsCount = 7, currentPrice = 6_000_000f, oldPrice = 6_500_000, discountEndDate = Date(1_700_000_000_000),
        description = "Светлая", newcomplexName = null, cityId = "23", roomsCount = 2, ceilingHeight = 2.7f,
        officeSquare = null, houseSquare = null, flatSquare = 45.5f, landSquare = null, kitchenSquare = 9f,
        livingArea = 30f, balconySquare = "3", heating = null, sewerage = null, extraBuilding = null, purpose = null,
        electricity = null, plumbing = null, survey = null, finished = true, floorNumber = 3, floorsCount = 9,
        windows = null, wallId = 2, repair = Repairs.COSMETIC, gas = null, hasRenter = null, furniture = null,
        buildingYear = 1985, shortPeriod = null, currencySymbol = "₽", shareLink = null, isFavorite = true,
        isObjectCompare = false, isActive = true, isViewed = null, isMyObject = false, bookingPeriod = null,
        analyticPrice = "0", isStudio = false, isMultilevel = false, isKitchenLiving = false,
        photoUrls = listOf(EstatePhoto("1", "https://cdn/1.jpg")), layoutUrls = emptyList(), virtualLayoutUrl = null,
        metroStations = listOf(EstateMetroStation(3, "Центральная", 5)), specialist = null, estateSpecialistId = 11,
        garageSize = GarageSize(2.5f, 3f, 6f), garageSquare = null, soldDate = null, soldPrice = null, placement = null,
        virtualTourUrl = null, hasHeating = false, hasWaterSupply = false, hasElectricity = false, hasVentilation = false,
        hasCellar = false, hasInspectionPit = false, hasSecurity = false, cooperative = null, balcony = null,
        parkingTypes = listOf(Parking.values().first()), intercom = null, hasConditioner = true, hasMicrowave = false,
        hasRefrigerator = false, hasWasher = false, hasTv = false, hasWaterBoiler = false, withChildren = true,
        withAnimals = false, videoUrls = listOf("https://video/1"), videoDistrict = null, isCoordsInaccurate = false,
        kommunalCost = null, kommunalCounts = null, radius = null, visiblePhotoUrls = emptyList(),
    )
}
