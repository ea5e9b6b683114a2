package com.core.models

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.core.models.data.estate.Estate
import com.core.models.data.estate.EstateObjectEntity
import com.core.models.data.estate.EstatePhoto
import com.core.models.data.estate.GarageSize
import com.core.models.data.estate.toDomain
import com.core.models.data.metro.EstateMetroStation
import com.core.models.data.specialist.Specialist
import com.core.models.data.specialist.SpecialistEntity
import com.core.models.data.cottagevillage.CottageVillage
import com.core.models.data.cottagevillage.CottageVillageEntity
import com.core.models.data.cottagevillage.SchemasCoordsCottageVillage
import com.core.models.data.cottagevillage.toDomain
import com.core.models.data.mortgage.bankprograms.ProgramEntity
import com.core.models.data.mortgage.bankwithprogram.MortgageBankWithProgramsResponse
import com.core.models.di.DbModule
import com.core.stuffs.resources.ResourceManager
import com.google.gson.Gson
import com.core.models.di.SpecialistBox
import com.core.models.di.TicketBankProgramBox
import com.core.models.data.ticket.client.mortgage.TicketBankProgram
import com.core.models.data.ticket.client.mortgage.TicketBankProgramEntity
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

    /**
     * Opened in setUp under a fixed name and closed under the same name in tearDown; tests that
     * need other boxes ask it for them by qualifier.
     */
    private lateinit var scope: Scope
    /**
     * Stays unset when the assumption in setUp skips the test, which tearDown has to check.
     */
    private lateinit var box: Box<EstateObjectEntity>

    @Before
    fun setUp() {
        // ObjectBox loads a native library for the host, and the message says none exists for
        // aarch64 Linux, so the test is skipped there instead of failing. On a skip nothing below
        // runs, so no scope is opened and box stays unset.
        assumeTrue("objectbox-linux has no Arm library", !System.getProperty("os.arch").contains("aarch64"))
        val application: Application = RuntimeEnvironment.getApplication()
        scope = Toothpick.openScope("DbModuleTest")
        scope.installModules(DbModule(application))
        // Box::class.java carries no type argument, so the instance from the scope has to be cast.
        // The name of EstateObjectEntityBox is the qualifier that picks the estate box among the
        // boxes bound in the scope.
        @Suppress("UNCHECKED_CAST")
        box = scope.getInstance(Box::class.java, EstateObjectEntityBox::class.java.name) as Box<EstateObjectEntity>
    }

    @After
    fun tearDown() {
        // @After still runs when setUp was skipped, and reading an unset lateinit property would
        // throw, hence the check.
        if (::box.isInitialized) {
            val store: BoxStore = box.store
            // The store is closed before its files are deleted, because ObjectBox will not delete
            // the files of an open store.
            store.close()
            store.deleteAllFiles()
        }
        // Closing the scope drops its bindings, so the next setUp installs DbModule into a new
        // scope of the same name.
        Toothpick.closeScope("DbModuleTest")
    }

    @Test
    fun storedEstateReadsBackThroughItsConverters() {
        // Every field of the estate is set, including lists, enums, a date, coordinates and a
        // garage size, so the compare below only passes if each converter restores its value.
        val estate = estate()

        box.put(estate.toDb())
        // Read by the domain id 42, so toDb has to keep that id as the entity id.
        val read = box.get(estate.id).toDomain()

        assertEquals(estate, read)
    }

    @Test
    fun estateReadsItsSpecialistBackFromTheSpecialistBox() {
        // The id 11 matches the estateSpecialistId that estate() always sets.
        val specialist = Specialist(
            id = 11, lkId = 5, fio = "Иванов Иван", phone = "+79990000000", email = "i@example.org",
            position = "Риелтор", avatarUrl = "", cityId = 23, isMySpecialist = true, linkUrl = "https://example.org/11",
            personalPhones = emptyList()
        )
        @Suppress("UNCHECKED_CAST")
        val specialistBox = scope.getInstance(Box::class.java, SpecialistBox::class.java.name) as Box<SpecialistEntity>
        // The specialist is put before the estate, so it is already in the specialist box when the
        // estate is read.
        specialistBox.put(specialist.toDb())
        val estate = estate(specialist)

        box.put(estate.toDb())

        // Only the specialist is compared, so a mismatch points at how the estate finds its
        // specialist on read.
        assertEquals(specialist, box.get(estate.id).toDomain().specialist)
    }

    @Test
    fun storedProgramAndVillageKeepTheirJsonListsTyped() {
        // The program and village boxes come straight from the store behind the estate box instead
        // of from the scope.
        val store = box.store
        val program = Gson().fromJson(
            """{"programId":7,"rateBank":9,"interestRates":[{"fixedRate":9},{"fixedRate":10}]}""",
            MortgageBankWithProgramsResponse::class.java
        ).toDomain()
        val programs = store.boxFor(ProgramEntity::class.java)
        programs.put(program.toDb())
        // Three lots in two queues, with queue 1 split around queue 2: lands 10 and 12 are in
        // queue 1 and land 11 is in queue 2.
        val village = CottageVillage(
            id = 4, cottageVillageSchemas = listOf(lot(1, 10, 500_000), lot(2, 11, 700_000), lot(1, 12, 400_000))
        )
        val villages = store.boxFor(CottageVillageEntity::class.java)
        villages.put(village.toDb())

        // Two rates go in, so countOfInterestRates must still be 2 after the rates have gone
        // through the entity and back.
        assertEquals(2, programs.get(7).toDomain().toUi(ResourceManager(RuntimeEnvironment.getApplication()), "₽").countOfInterestRates)
        // toLandUi can return null, and orEmpty turns that into an empty list, so the compare
        // below fails on the list instead of throwing.
        val lands = villages.get(4).toDomain().toLandUi().orEmpty()
        // Lots are grouped by queue in first-seen order and keep their order inside a group: queue
        // 1 gets lands 10 and 12, and queue 2 gets 11.
        assertEquals(listOf(1L to listOf(10L, 12L), 2L to listOf(11L)), lands.map { it.queueId to it.schemas.orEmpty().map { s -> s.landId } })
    }

    @Test
    fun ticketBankProgramReadsBackEachValueUnderItsOwnName() {
        // Taken from the scope by the name of TicketBankProgramBox and cast for the same reason as
        // the estate box.
        @Suppress("UNCHECKED_CAST")
        val programs = scope.getInstance(Box::class.java, TicketBankProgramBox::class.java.name) as Box<TicketBankProgramEntity>
        // Every string field holds a different value, so two fields swapped on the way to or from
        // the entity would show up in the compare.
        val program = TicketBankProgram(
            id = 3, bankName = "Банк", avance = "500000", avancePercent = 20, years = "15", approvedYears = "10",
            monthlyPayment = "31000", approvedMonthlyPayment = "29000", comment = "Одобрено"
        )

        programs.put(program.toDb())
        // Read by id 3, the id the domain object carried.
        val read = programs.get(3).toDomain()

        // The six strings are compared as one list so that a failure shows all of them in order;
        // avancePercent is not checked here.
        assertEquals(
            listOf("500000", "15", "10", "31000", "29000", "Одобрено"),
            listOf(read.avance, read.years, read.approvedYears, read.monthlyPayment, read.approvedMonthlyPayment, read.comment)
        )
    }

    /**
     * Builds one lot of village 4. Only the queue, land and price vary, and the land id also
     * serves as the position number.
     */
    private fun lot(queueId: Long, landId: Long, price: Long) = SchemasCoordsCottageVillage(
        queueId = queueId, newCottageId = 4, landId = landId, landCoords = listOf(1L to 2L),
        offerStatus = null, areaLand = 6, landType = null, landTypeName = null, type = null,
        mobilePrice = price, auctionPrice = null, pricePerUnit = null, positionNumber = landId
    )

    /**
     * Builds the same fully populated estate with id 42 for each test. Only the specialist varies,
     * and estateSpecialistId stays 11 even when no specialist is given.
     */
    private fun estate(specialist: Specialist? = null) = Estate(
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
        metroStations = listOf(EstateMetroStation(3, "Центральная", 5)), specialist = specialist, estateSpecialistId = 11,
        garageSize = GarageSize(2.5f, 3f, 6f), garageSquare = null, soldDate = null, soldPrice = null, placement = null,
        virtualTourUrl = null, hasHeating = false, hasWaterSupply = false, hasElectricity = false, hasVentilation = false,
        hasCellar = false, hasInspectionPit = false, hasSecurity = false, cooperative = null, balcony = null,
        parkingTypes = listOf(Parking.values().first()), intercom = null, hasConditioner = true, hasMicrowave = false,
        hasRefrigerator = false, hasWasher = false, hasTv = false, hasWaterBoiler = false, withChildren = true,
        withAnimals = false, videoUrls = listOf("https://video/1"), videoDistrict = null, isCoordsInaccurate = false,
        kommunalCost = null, kommunalCounts = null, radius = null, visiblePhotoUrls = emptyList(),
    )
}
