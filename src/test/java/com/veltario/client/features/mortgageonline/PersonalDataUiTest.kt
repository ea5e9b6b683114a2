package com.veltario.client.features.mortgageonline

import com.core.models.data.MyObjectBox
import com.core.models.data.mortgageonline.domain.catalogs.MortgageOnlineCatalogField
import com.core.models.data.mortgageonline.domain.catalogs.MortgageOnlineCatalogFieldUi
import com.core.models.data.mortgageonline.domain.fields.QuestionnaireFieldType
import com.core.models.data.mortgageonline.entity.catalogs.MortgageOnlineCatalogEntity
import com.quararo.catalogs.mortgageonline.MortgageOnlineCatalogsInteractor
import com.quararo.catalogs.mortgageonline.MortgageOnlineCatalogsRepository
import com.veltario.client.features.mortgageonline.personaldata.ui.toUi
import com.veltario.mortgageonline.data.questionnaire.borrower.personal.MortgagePersonalData
import com.veltario.mortgageonline.data.questionnaire.borrower.section.QuestionnaireSectionState
import io.objectbox.BoxStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import java.io.File

class PersonalDataUiTest {

    private lateinit var store: BoxStore
    private lateinit var directory: File
    private lateinit var catalogs: MortgageOnlineCatalogsInteractor

    @Before
    fun setUp() {
        // Skips, rather than fails, on aarch64 before any store is opened.
        assumeTrue("objectbox-linux has no Arm library", !System.getProperty("os.arch").contains("aarch64"))
        directory = File.createTempFile("personal-data", "").apply { delete() }
        store = MyObjectBox.builder().directory(directory).build()
        val box = store.boxFor(MortgageOnlineCatalogEntity::class.java)
        // The entity is keyed by GENDER's catalogId; it is the only catalog in the box.
        box.put(MortgageOnlineCatalogEntity(QuestionnaireFieldType.GENDER.catalogId,
            listOf(MortgageOnlineCatalogField(1, "Мужской"), MortgageOnlineCatalogField(2, "Женский"))))
        catalogs = MortgageOnlineCatalogsInteractor(MortgageOnlineCatalogsRepository(box))
    }

    @After
    fun tearDown() {
        // The check is needed because a skipped setUp leaves store unassigned.
        if (::store.isInitialized) {
            store.close()
            BoxStore.deleteAllFiles(directory)
        }
    }

    @Test
    fun storedAnswersComeBackUnchangedThroughTheForm() {
        // secondName holds the surname and firstName the given name, as the UI assertions below
        // show.
        val stored = MortgagePersonalData(
            firstName = "Анна", secondName = "Петрова", patronymic = "Ивановна", genderId = 2,
            wasSurnameChanged = true, previousSurname = "Смирнова", isAddressesTheSame = false,
            residenceCityVillage = "Казань", residenceYears = 3, state = QuestionnaireSectionState.FILLED
        )

        val ui = stored.toUi(catalogs)
        assertEquals("Петрова", ui.surname.value)
        assertEquals("Анна", ui.name.value)
        // valueOr supplies a fallback for an unset choice; here genderId 2 resolves to its name
        // through the stored catalog.
        assertEquals("Женский", ui.sex.valueOr(MortgageOnlineCatalogFieldUi(0, "")).value)

        val domain = ui.toDomain()
        assertEquals("Анна", domain.firstName)
        assertEquals("Петрова", domain.secondName)
        // The ids and counts come back as Long values: 2L for the gender and 3L for the years.
        assertEquals(2L, domain.genderId)
        assertEquals(true, domain.wasSurnameChanged)
        assertEquals("Смирнова", domain.previousSurname)
        assertEquals(false, domain.isAddressesTheSame)
        assertEquals("Казань", domain.residenceCityVillage)
        assertEquals(3L, domain.residenceYears)
    }

    @Test
    fun emptyFieldsAreErrorsOnlyOnceTheSectionIsNoLongerEmpty() {
        // In the EMPTY state an untouched form shows no errors, even on required fields.
        val fresh = MortgagePersonalData(state = QuestionnaireSectionState.EMPTY).toUi(catalogs)
        assertFalse(fresh.surname.isError)
        assertFalse(fresh.sex.isError)

        // The same empty fields in the FILLED state are errors for the surname, sex and birth
        // date.
        val touched = MortgagePersonalData(state = QuestionnaireSectionState.FILLED).toUi(catalogs)
        assertTrue(touched.surname.isError)
        assertTrue(touched.sex.isError)
        assertTrue(touched.birthDate.isError)
        // The patronymic is optional whatever the state
        assertFalse(touched.patronymic.isError)
    }
}
