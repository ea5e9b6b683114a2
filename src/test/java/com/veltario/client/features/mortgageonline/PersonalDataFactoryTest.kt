/*
 * Builds PersonalDataFactory rows from MortgagePersonalData, converted by toUi, which takes a
 * catalogs interactor backed by an ObjectBox store. setUp skips the test on aarch64, opens the
 * store in a new temporary directory and wraps its catalog box, which stays empty here. tearDown
 * closes the store and deletes its files only when setUp got far enough to open it.
 */
package com.veltario.client.features.mortgageonline

import com.core.models.data.MyObjectBox
import com.core.models.data.mortgageonline.entity.catalogs.MortgageOnlineCatalogEntity
import com.core.stuffs.resources.ResourceManager
import com.quararo.catalogs.mortgageonline.MortgageOnlineCatalogsInteractor
import com.quararo.catalogs.mortgageonline.MortgageOnlineCatalogsRepository
import com.veltario.client.features.mortgageonline.personaldata.ui.PersonalDataFactory
import com.veltario.client.features.mortgageonline.personaldata.ui.PersonalDataKeys
import com.veltario.client.features.mortgageonline.personaldata.ui.toUi
import com.veltario.client.testing.AppTestRunner
import com.veltario.coreandroid.recycler.screensconstructor.element.TwoLineElement
import com.veltario.mortgageonline.data.questionnaire.borrower.personal.MortgagePersonalData
import io.objectbox.BoxStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(AppTestRunner::class)
class PersonalDataFactoryTest {

    private val factory = PersonalDataFactory(ResourceManager(RuntimeEnvironment.getApplication()))
    private lateinit var store: BoxStore
    private lateinit var directory: File
    private lateinit var catalogs: MortgageOnlineCatalogsInteractor

    @Before
    fun setUp() {
        // On aarch64, assumeTrue marks the test as skipped, not failed, before any store is
        // opened.
        assumeTrue("objectbox-linux has no Arm library", !System.getProperty("os.arch").contains("aarch64"))
        // The temporary file is deleted at once, which leaves a unique path with nothing at it for
        // ObjectBox to use as its directory.
        directory = File.createTempFile("personal-data-factory", "").apply { delete() }
        store = MyObjectBox.builder().directory(directory).build()
        catalogs = MortgageOnlineCatalogsInteractor(MortgageOnlineCatalogsRepository(store.boxFor(MortgageOnlineCatalogEntity::class.java)))
    }

    @After
    fun tearDown() {
        // @After runs even when the assumption in setUp skipped the test, so the store may never
        // have been assigned.
        if (::store.isInitialized) {
            store.close()
            BoxStore.deleteAllFiles(directory)
        }
    }

    @Test
    fun surnameAndResidenceRowsFollowTheirCheckboxes() {
        // Without a surname change and with matching addresses, the previous-surname and residence
        // rows are left out.
        val plain = factory.create(MortgagePersonalData(wasSurnameChanged = false, isAddressesTheSame = true).toUi(catalogs))
        val keys = plain.map { it.key }
        assertFalse(PersonalDataKeys.PreviousSurname in keys)
        assertFalse(PersonalDataKeys.ResidenceRegion in keys)
        // An unset date row shows the "not filled" text
        val birthDate = plain.first { it.key == PersonalDataKeys.BirthDate } as TwoLineElement
        assertEquals("Не заполнено", birthDate.subtitle)

        val full = factory.create(MortgagePersonalData(wasSurnameChanged = true, isAddressesTheSame = false).toUi(catalogs))
        val fullKeys = full.map { it.key }
        assertTrue(PersonalDataKeys.PreviousSurname in fullKeys)
        assertTrue(PersonalDataKeys.ResidenceRegion in fullKeys)
        // Turning both flags on adds 13 rows in total to the plain form.
        assertEquals(plain.size + 4 + 9, full.size)
    }
}
