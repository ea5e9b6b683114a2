/*
 * Loads the document groups once, through UsefulDocumentsInteractor over a resource-backed
 * repository. The test checks the group count, the names, the link host and the file types, and
 * that no URL repeats.
 */
package com.veltario.client.buisness.usefuldocuments

import com.core.stuffs.resources.ResourceManager
import com.veltario.client.testing.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** The useful-documents library: four named groups of distinct PDF or JPG files on the documents CDN. */
@RunWith(AppTestRunner::class)
class UsefulDocumentsTest {
    /**
     * This is a field initializer, so the documents are read when JUnit creates the test instance,
     * before the test method runs.
     */
    private val groups = UsefulDocumentsInteractor(UsefulDocumentsRepository(ResourceManager(RuntimeEnvironment.getApplication())))
        .getDocuments().blockingGet()

    @Test
    fun everyGroupAndDocumentIsNamedAndPointsAtTheDocumentsCdn() {
        assertEquals(4, groups.size)
        assertTrue(groups.all { it.name.isNotBlank() && it.documents.isNotEmpty() })
        val documents = groups.flatMap { it.documents }
        assertTrue(documents.all { it.name.isNotBlank() && it.url.startsWith("https://cdn.docs.example/") &&
            it.url.substringAfterLast('.') in setOf("pdf", "jpg") })
        // If the list and its URL set have equal sizes, every URL appears once.
        assertEquals(documents.size, documents.map { it.url }.toSet().size)
    }
}
