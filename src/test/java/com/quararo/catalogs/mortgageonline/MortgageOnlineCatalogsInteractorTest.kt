/*
 * Stores one mortgage questionnaire catalog as an entity in a temporary ObjectBox store, then
 * looks it up by id and filters it through the interactor, which sits over a repository wrapping
 * that box. The store is opened per test and deleted afterwards.
 */
package com.quararo.catalogs.mortgageonline

import com.core.models.data.MyObjectBox
import com.core.models.data.mortgageonline.domain.catalogs.MortgageOnlineCatalogField
import com.core.models.data.mortgageonline.entity.catalogs.MortgageOnlineCatalogEntity
import com.core.models.data.mortgageonline.domain.fields.QuestionnaireFieldType
import io.objectbox.BoxStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import java.io.File

class MortgageOnlineCatalogsInteractorTest {

    private lateinit var store: BoxStore
    private lateinit var directory: File

    @Before
    fun setUp() {
        // A failed assumption skips the test before the store is created, which is why `tearDown`
        // checks whether the store is initialized.
        assumeTrue("objectbox-linux has no Arm library", !System.getProperty("os.arch").contains("aarch64"))
        // Creating a temp file and deleting it leaves a unique, unused path for the store to use
        // as its directory.
        directory = File.createTempFile("mortgage-catalogs", "").apply { delete() }
        store = MyObjectBox.builder().directory(directory).build()
    }

    @After
    fun tearDown() {
        // The store is closed and its files removed only when `setUp` got as far as opening it.
        if (::store.isInitialized) {
            store.close()
            BoxStore.deleteAllFiles(directory)
        }
    }

    @Test
    fun valuesAreReadFromTheTypesCatalogAndFilteredIgnoringCase() {
        val box = store.boxFor(MortgageOnlineCatalogEntity::class.java)
        box.put(MortgageOnlineCatalogEntity(QuestionnaireFieldType.GENDER.catalogId,
            listOf(MortgageOnlineCatalogField(1, "Мужской"), MortgageOnlineCatalogField(2, "Женский"))))
        val interactor = MortgageOnlineCatalogsInteractor(MortgageOnlineCatalogsRepository(box))

        assertEquals("Женский", interactor.getCatalogValueById(QuestionnaireFieldType.GENDER.catalogId, 2)?.value)
        // An id missing from the catalog gives null, not an error.
        assertNull(interactor.getCatalogValueById(QuestionnaireFieldType.GENDER.catalogId, 3))
        // The query "жен" matches only "Женский" (id 2), with case ignored, so it does not match
        // "Мужской".
        assertEquals(listOf(2L), interactor.filterCatalogValuesByType(QuestionnaireFieldType.GENDER, "жен").map { it.id })
        // A catalog that was never stored gives no values
        assertEquals(emptyList<MortgageOnlineCatalogField>(), interactor.getCatalogValuesByType(QuestionnaireFieldType.SURNAME_CHANGE_REASON))
    }
}
