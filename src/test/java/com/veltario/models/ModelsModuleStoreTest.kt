/*
 * Starts the whole application under Robolectric, then pulls ObjectBox boxes out of the Toothpick
 * application scope by their qualifier names and writes and reads entities through them. Each test
 * stores the box it used in the box field so tearDown can close that box's store. tearDown also
 * closes the filter-options store, closes the scope and clears the WorkManager delegate, so the
 * next test starts from a fresh application. The whole class is skipped on aarch64 before any
 * application start.
 */
package com.veltario.models

import androidx.work.impl.WorkManagerImpl
import com.veltario.client.start.StartRunner
import com.veltario.models.data.citywalls.CityWallsCommerceCottagesEntity
import com.veltario.models.data.newcomplex.actionsdiscount.GeneralPlanEntity
import com.veltario.models.data.newcomplex.catalog.NewComplexCatalogEntity
import com.veltario.models.data.offices.OfficeSpaceEntity
import com.veltario.models.di.CityWallsCommerceCottagesBox
import com.veltario.models.di.GeneralPlanBox
import com.veltario.models.di.NewComplexCatalogBox
import com.core.models.di.OfficeSpaceBox
import io.objectbox.Box
import com.veltario.client.VeltarioApplication
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import toothpick.Toothpick
import java.io.File

/**
 * The application installs ModelsModule, whose store ("models_database") keeps catalog entities.
 */
@RunWith(StartRunner::class)
@Config(application = VeltarioApplication::class)
class ModelsModuleStoreTest {

    /**
     * Set by each test right after its lookup. If the lookup itself fails it stays null, and only
     * the filter-options store is closed.
     */
    private var box: Box<*>? = null

    companion object {
        /** The application opens its stores before a test method runs: on Arm the class is skipped first. */
        @BeforeClass @JvmStatic
        fun objectBoxRuns() =
            assumeTrue("objectbox-linux has no Arm library", !System.getProperty("os.arch").contains("aarch64"))
    }

    @After
    fun tearDown() {
        box?.store?.close()
        // That box is fetched by its qualifier string, as its class is not imported here, and its
        // store is closed as well. closeScope then drops the scope's instances, so the next test's
        // application start opens new ones.
        Toothpick.openScope("APPLICATION_SCOPE").getInstance(Box::class.java, "com.core.models.di.FilterOptionsVisibilityBox").store.close()
        Toothpick.closeScope("APPLICATION_SCOPE")
        // Clearing the delegate lets the next application start set up WorkManager again instead
        // of finding the previous instance.
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun theModulesStoreKeepsACatalogEntityAndGivesItBack() {
        @Suppress("UNCHECKED_CAST")
        val box = Toothpick.openScope("APPLICATION_SCOPE")
            .getInstance(Box::class.java, NewComplexCatalogBox::class.java.canonicalName) as Box<NewComplexCatalogEntity>
        this.box = box

        // The entity is put with id 42, and get(42) reads the same row back. The directory check
        // below shows the box lives in the models_database store under the app's files directory.
        box.put(NewComplexCatalogEntity(id = 42, name = "ЖК Север"))

        assertTrue(File(RuntimeEnvironment.getApplication().filesDir, "objectbox/models_database").isDirectory)
        assertEquals(NewComplexCatalogEntity(42, "ЖК Север"), box.get(42))
        // toModel maps the entity to its domain model, checked here only for its name.
        assertEquals("ЖК Север", box.get(42).toModel().name)
    }

    /** A general plan keeps the server's id, and both entities keep every property. */
    @Test
    fun generalPlanAndCityWallsKeepTheirIdsAndProperties() {
        val scope = Toothpick.openScope("APPLICATION_SCOPE")
        @Suppress("UNCHECKED_CAST")
        val plans = scope.getInstance(Box::class.java, GeneralPlanBox::class.java.canonicalName) as Box<GeneralPlanEntity>
        @Suppress("UNCHECKED_CAST")
        val walls = scope.getInstance(Box::class.java, CityWallsCommerceCottagesBox::class.java.canonicalName)
            as Box<CityWallsCommerceCottagesEntity>
        this.box = plans

        // The plan is put with id 9001 and read back under the same id, so its id comes from the
        // entity rather than from the store.
        plans.put(GeneralPlanEntity(9001, 5, "ГП-1", "https://pd/1.pdf"))
        // put returns the id the store assigns to the walls entity. The expected entity is built
        // with that id, so equality covers every other property.
        val wallsId = walls.put(CityWallsCommerceCottagesEntity(objectClass = 3, cityId = 23))

        assertEquals(GeneralPlanEntity(9001, 5, "ГП-1", "https://pd/1.pdf"), plans.get(9001))
        assertEquals(CityWallsCommerceCottagesEntity(wallsId, 3, 23), walls.get(wallsId))
    }

    @Test
    fun officeSpaceKeepsItsCurrencyAndCityIds() {
        @Suppress("UNCHECKED_CAST")
        val offices = Toothpick.openScope("APPLICATION_SCOPE")
            .getInstance(Box::class.java, OfficeSpaceBox::class.java.canonicalName) as Box<OfficeSpaceEntity>
        this.box = offices

        val id = offices.put(OfficeSpaceEntity(addressId = 7, addressName = "ул. Мира, 5", currencyId = 1, cityId = 23))

        // Only the two ids are compared, as the pair [1, 23].
        assertEquals(listOf(1L, 23L), offices.get(id).let { listOf(it.currencyId, it.cityId) })
    }
}
