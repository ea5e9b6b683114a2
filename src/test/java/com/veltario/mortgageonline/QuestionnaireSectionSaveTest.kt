/*
 * Runs the questionnaire fields repository against a MockWebServer and a throwaway ObjectBox store
 * holding a single entity. setUp builds the store from a hand-written model and points the Http
 * client at the server with Gson conversion and RxJava 2 call adapters. It then hands the
 * repository both. tearDown closes the store only if setUp got that far, then stops the server.
 * The one test queues two replies, one per save, so the order of the saves decides which reply
 * each one gets.
 */
package com.veltario.mortgageonline

import com.core.models.data.mortgageonline.domain.fields.QuestionnaireField
import com.core.models.data.mortgageonline.domain.fields.QuestionnaireTableSubField
import com.core.models.data.mortgageonline.entity.fields.QuestionnaireFieldsEntity_
import com.google.gson.Gson
import com.veltario.client.testing.AppTestRunner
import com.veltario.mortgageonline.business.questionnaire.TableFieldsNotSavedException
import com.veltario.mortgageonline.data.fields.common.MortgageQuestionnaireFieldsRepository
import io.objectbox.BoxStore
import io.objectbox.BoxStoreBuilder
import io.objectbox.ModelBuilder
import io.objectbox.model.PropertyFlags
import io.objectbox.model.PropertyType
import network.Http
import network.extensions.GsonConverterFactory
import network.extensions.RxJava2CallAdapterFactory
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import java.nio.file.Files

/**
 * Saving one questionnaire section (its fields and table rows) against a local HTTP server.
 */
@RunWith(AppTestRunner::class)
class QuestionnaireSectionSaveTest {

    private val server = MockWebServer()
    private lateinit var store: BoxStore
    private lateinit var repository: MortgageQuestionnaireFieldsRepository

    @Before
    fun setUp() {
        // On aarch64 the test is skipped here, before the server starts or the store exists, which
        // is why tearDown checks that the store was initialised.
        assumeTrue("objectbox-linux has no Arm library", !System.getProperty("os.arch").contains("aarch64"))
        server.start()
        // The store holds just the questionnaire fields entity, as the generated model declares it.
        val model = ModelBuilder().apply {
            // lastPropertyId and lastEntityId repeat the id pairs of the highest property and of
            // the only entity.
            entity("QuestionnaireFieldsEntity").id(1, 7301L).lastPropertyId(2, 7303L).apply {
                // ID_SELF_ASSIGNABLE lets an entity be put with an id it already carries instead
                // of one the store assigns.
                property("id", PropertyType.Long.toInt()).id(1, 7302L).flags(PropertyFlags.ID or PropertyFlags.ID_SELF_ASSIGNABLE)
                property("fields", PropertyType.String.toInt()).id(2, 7303L)
            }.entityDone()
            lastEntityId(1, 7301L)
        }.build()
        // Each run gets a new temporary directory, so no rows remain from an earlier run.
        store = BoxStoreBuilder(model).apply { entity(QuestionnaireFieldsEntity_.__INSTANCE) }
            .directory(Files.createTempDirectory("questionnaire").toFile())
            .build()
        // The server's root URL is the base, so request paths reach the server exactly as the
        // repository builds them.
        val http = Http.Builder(OkHttpClient(), server.url("/").toString())
            .plus(GsonConverterFactory.create(Gson()))
            .plus(RxJava2CallAdapterFactory.create())
            .build()
        repository = MortgageQuestionnaireFieldsRepository(http, store.boxFor(QuestionnaireFieldsEntity_.__ENTITY_CLASS))
    }

    @After
    fun tearDown() {
        if (::store.isInitialized) store.close()
        server.shutdown()
    }

    @Test
    fun sectionSavesItsFieldsAndTableRowsAndFailsOnServerErrors() {
        server.enqueue(MockResponse().setBody("""{"success": true, "errors": []}"""))
        server.enqueue(MockResponse().setBody("""{"success": false, "errors": ["row 2"]}"""))
        val fields = listOf(QuestionnaireField(101L, "Иван"), QuestionnaireField(102L, "1"))
        val rows = listOf(QuestionnaireTableSubField(tableId = 5L, id = 501L, value = "ООО Ромашка"))

        // The first queued reply reports success with no errors, so this save completes.
        repository.save(questionnaireId = 77L, fields = fields, fieldsTableSubField = rows).test().assertComplete()

        val saved = server.takeRequest()
        assertEquals("/v1/bankprofile/mobile/save/77", saved.path)
        // Fields go under fields as attr_id and value. Table rows go under tables with the table
        // id as id and the row's own id as attr_id, so tableId 5 and id 501 become id 5 and
        // attr_id 501.
        assertEquals(
            """{"fields":[{"attr_id":101,"value":"Иван"},{"attr_id":102,"value":"1"}],""" +
                """"tables":[{"id":5,"attr_id":501,"value":"ООО Ромашка"}]}""",
            saved.body.readUtf8()
        )

        // A reply listing errors fails the section although the request itself succeeded.
        repository.save(questionnaireId = 77L, fields = fields, fieldsTableSubField = rows).test()
            .assertError(TableFieldsNotSavedException::class.java)
    }
}
