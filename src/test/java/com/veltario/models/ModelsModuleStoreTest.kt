package com.veltario.models

import com.veltario.client.testing.AppTestRunner
import com.veltario.models.data.newcomplex.catalog.NewComplexCatalogEntity
import com.veltario.models.di.ModelsModule
import com.veltario.models.di.NewComplexCatalogBox
import io.objectbox.Box
import io.objectbox.BoxStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import toothpick.Scope
import toothpick.Toothpick
import java.io.File

@RunWith(AppTestRunner::class)
class ModelsModuleStoreTest {

    private lateinit var scope: Scope

    @Before
    fun setUp() {
        assumeTrue("objectbox-linux has no Arm library", !System.getProperty("os.arch").contains("aarch64"))
        scope = Toothpick.openScope(this)
    }

    @After
    fun tearDown() {
        if (::scope.isInitialized) {
            @Suppress("UNCHECKED_CAST")
            (scope.getInstance(Box::class.java, NewComplexCatalogBox::class.java.canonicalName) as Box<*>).store.close()
            Toothpick.closeScope(this)
        }
        BoxStore.deleteAllFiles(RuntimeEnvironment.getApplication(), "models_database")
    }

    @Test
    fun theModulesStoreKeepsACatalogEntityAndGivesItBack() {
        scope.installModules(ModelsModule(RuntimeEnvironment.getApplication()))
        @Suppress("UNCHECKED_CAST")
        val box = scope.getInstance(Box::class.java, NewComplexCatalogBox::class.java.canonicalName)
            as Box<NewComplexCatalogEntity>

        box.put(NewComplexCatalogEntity(id = 42, name = "ЖК Север"))

        assertTrue(File(RuntimeEnvironment.getApplication().filesDir, "objectbox/models_database").isDirectory)
        assertEquals(NewComplexCatalogEntity(42, "ЖК Север"), box.get(42))
        assertEquals("ЖК Север", box.get(42).toModel().name)
    }
}
