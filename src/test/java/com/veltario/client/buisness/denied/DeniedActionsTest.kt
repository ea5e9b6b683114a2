/*
 * Checks DeniedActions.checkDisplayCostOfServices against a temporary ObjectBox store. The test
 * stores denied-action rows and assigns a repository over them to the DeniedActions object's
 * field.
 */
package com.veltario.client.buisness.denied

import com.core.models.data.MyObjectBox
import com.core.models.data.deniedaction.DeniedActionEntity
import com.core.models.mnemonics.deniedaction.DeniedActions.DISPLAY_COST_OF_SERVICES
import com.quararo.catalogs.deniedaction.DeniedActionRepositoryImpl
import com.veltario.client.testing.AppTestRunner
import io.objectbox.BoxStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import java.io.File

@RunWith(AppTestRunner::class)
class DeniedActionsTest {

    private lateinit var store: BoxStore
    private lateinit var directory: File

    @Before
    fun setUp() {
        // Skipped on aarch64 for want of the ObjectBox native library, so tearDown checks
        // isInitialized before closing.
        assumeTrue("objectbox-linux has no Arm library", !System.getProperty("os.arch").contains("aarch64"))
        directory = File.createTempFile("denied", "").apply { delete() }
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
    fun costOfServicesIsDeniedOnlyForTheCityThatHasTheAction() {
        val box = store.boxFor(DeniedActionEntity::class.java)
        // Id 0 lets ObjectBox assign the ids. City 72 holds the cost action, while city 5 holds
        // only another action.
        box.put(DeniedActionEntity(0, 72, DISPLAY_COST_OF_SERVICES.key), DeniedActionEntity(0, 5, "other_action"))
        // This sets a field on a global object, and it stays set after the test ends.
        DeniedActions.deniedActionRepository = DeniedActionRepositoryImpl(box)

        // Only city 72 returns true; city 5 has no matching row, and a null city returns false.
        assertEquals(listOf(true, false, false), listOf(72L, 5L, null).map { DeniedActions.checkDisplayCostOfServices(it) })
    }
}
