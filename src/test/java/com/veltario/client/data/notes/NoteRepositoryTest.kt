/*
 * Drives the network side of NoteRepository against a MockWebServer. Responses queued in order
 * answer the save, lookup and removal calls. The recorded requests are then read back to check
 * method, path, JSON body and the filter query. The repository's Box is allocated without a
 * constructor, because these calls are not meant to reach local storage. The repository is built
 * in field initializers, so every test gets its own server and repository.
 */
package com.veltario.client.data.notes

import com.google.gson.Gson
import com.veltario.client.buisness.notes.NoteType
import com.veltario.client.features.estate.note.Note
import io.objectbox.Box
import network.Http
import network.extensions.RxJava2CallAdapterFactory
import network.extensions.etagi.EtagiGsonConverterFactory
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** A signed-in user's note on an object: saved, looked up by object and type, deleted under its type's key. */
class NoteRepositoryTest {
    /**
     * The server starts at construction, so its URL is ready for the Http built below.
     */
    private val server = MockWebServer().apply { start() }
    private val repository = NoteRepository(
        unopenedBox(),
        Http.Builder(OkHttpClient(), server.url("/").toString())
            .plus(EtagiGsonConverterFactory.create(Gson()))
            .plus(RxJava2CallAdapterFactory.create())
            .build()
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun noteIsSavedFoundByObjectAndTypeAndMissingNoteIsEmpty() {
        // Responses in call order: a null data for the save, one note for the lookup of object 12,
        // and an empty list for the lookup of object 13.
        server.enqueue(MockResponse().setBody("""{"data": null}"""))
        server.enqueue(MockResponse().setBody("""{"data": [{"object_id": 12, "text": "Тихий двор", "type": "newcottages"}]}"""))
        server.enqueue(MockResponse().setBody("""{"data": []}"""))

        repository.saveNote(Note.Content(12, "Тихий двор", NoteType.COTTAGE_VILLAGE)).blockingAwait()
        // The cast fails the test unless the found note comes back as Note.Content.
        val found = repository.getFromNetwork(12, NoteType.COTTAGE_VILLAGE).blockingGet() as Note.Content
        // An empty data list is expected to map to the Note.Empty singleton, which is checked by
        // identity below.
        val missing = repository.getFromNetwork(13, NoteType.ESTATE).blockingGet()

        val save = server.takeRequest()
        assertEquals("POST /v2/lkuser/objects-notes", "${save.method} ${save.path}")
        assertEquals("""{"notes":[{"object_id":12,"text":"Тихий двор","type":"newcottages"}]}""", save.body.readUtf8())
        // queryParameter returns the decoded filter. Spaces are stripped so the comparison does
        // not depend on how the JSON was spaced.
        val filter = server.takeRequest().requestUrl!!.queryParameter("filter")!!.replace(" ", "")
        // The filter is a prefix expression: AND of object_id = 12 and type = the type's key, here
        // "newcottages" for COTTAGE_VILLAGE.
        assertEquals("""["AND",["=","object_id",12],["=","type","newcottages"]]""", filter)
        // objectId is compared as 12L, so it is a Long.
        assertEquals(Triple(12L, "Тихий двор", NoteType.COTTAGE_VILLAGE), Triple(found.objectId, found.text, found.type))
        assertSame(Note.Empty, missing)
    }

    @Test
    fun removalSendsTheIdUnderItsTypesKey() {
        repeat(3) { server.enqueue(MockResponse().setBody("""{"data": null}""")) }

        repository.removeFromNetwork(3, NoteType.ESTATE.key).blockingAwait()
        repository.removeFromNetwork(4, NoteType.COTTAGE_VILLAGE.key).blockingAwait()
        repository.removeFromNetwork(5, NoteType.NEW_COMPLEX.key).blockingAwait()

        // Each removal is awaited in turn, so the three DELETE bodies come back in call order.
        val bodies = List(3) { server.takeRequest().also { assertEquals("DELETE", it.method) }.body.readUtf8() }
        // The body key depends on the type key: ESTATE goes under "objects", COTTAGE_VILLAGE under
        // "newcottages" and NEW_COMPLEX under "newcomplexes", each holding a one-id list.
        assertEquals(listOf("""{"objects":[3]}""", """{"newcottages":[4]}""", """{"newcomplexes":[5]}"""), bodies)
    }

    /** A box these network calls never touch: made without a store (ObjectBox has no Arm library). */
    @Suppress("UNCHECKED_CAST")
    private fun <T> unopenedBox(): Box<T> {
        // sun.misc.Unsafe is reached by reflection, through its private static field theUnsafe.
        val unsafeClass = Class.forName("sun.misc.Unsafe")
        val unsafe = unsafeClass.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        // allocateInstance creates the Box without calling any constructor, so all its fields keep
        // their default values.
        return unsafeClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, Box::class.java) as Box<T>
    }
}
