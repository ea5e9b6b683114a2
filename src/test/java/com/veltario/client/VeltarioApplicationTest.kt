package com.veltario.client

import com.core.models.data.estate.FilterOptionsVisibilityEntity
import com.veltario.client.testing.AppTestRunner
import com.veltario.filter.FilterOptionsVisibilityInteractor
import io.objectbox.Box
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

/**
 * The application opens APPLICATION_SCOPE with its modules: an interactor of FilterModule reads the
 * store that DbModule opened.
 */
@RunWith(AppTestRunner::class)
@Config(application = VeltarioApplication::class)
class VeltarioApplicationTest {

    companion object {
        /** The application opens its stores before a test method runs: on Arm the class is skipped first. */
        @BeforeClass @JvmStatic
        fun objectBoxRuns() =
            assumeTrue("objectbox-linux has no Arm library", !System.getProperty("os.arch").contains("aarch64"))
    }

    @After
    fun tearDown() {
        val scope = Toothpick.openScope("APPLICATION_SCOPE")
        scope.getInstance(Box::class.java, "com.core.models.di.FilterOptionsVisibilityBox").store.close()
        scope.getInstance(Box::class.java, "com.veltario.models.di.NewComplexCatalogBox").store.close()
        Toothpick.closeScope("APPLICATION_SCOPE")
    }

    @Test
    fun applicationScopeHandsOutInteractorsOverTheStore() {
        assertTrue(RuntimeEnvironment.getApplication() is VeltarioApplication)
        val scope = Toothpick.openScope("APPLICATION_SCOPE")

        @Suppress("UNCHECKED_CAST")
        val box = scope.getInstance(Box::class.java, "com.core.models.di.FilterOptionsVisibilityBox")
            as Box<FilterOptionsVisibilityEntity>
        box.put(FilterOptionsVisibilityEntity(7, true, false, true, true, true, true, true, true, true, true, true, true, true, true, true))

        val interactor = scope.getInstance(FilterOptionsVisibilityInteractor::class.java)
        assertEquals(false, interactor.getById(7)!!.streetFlats)
        assertEquals(true, interactor.getById(8)!!.streetFlats)
    }
}
