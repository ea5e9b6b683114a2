package com.veltario.client

import android.os.Looper
import androidx.work.impl.WorkManagerImpl
import com.core.models.data.estate.FilterOptionsVisibilityEntity
import com.veltario.client.features.onboarding.nogoogleservice.NoGoogleServiceFragment
import com.veltario.client.features.root.RootActivityV2
import com.veltario.client.start.StartRunner
import com.veltario.filter.FilterOptionsVisibilityInteractor
import io.objectbox.Box
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import toothpick.Toothpick

/**
 * The application opens APPLICATION_SCOPE with its modules: an interactor of FilterModule reads the
 * store that DbModule opened. The launcher activity starts on its first screen. The manifest's
 * providers (WorkManager's initializer) are installed first, as on a device.
 */
@RunWith(StartRunner::class)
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
        scope.getInstance(Box::class.java, "com.veltario.client.di.ViewedObjectBox").store.close()
        Toothpick.closeScope("APPLICATION_SCOPE")
        // The next test's application initializes WorkManager again.
        WorkManagerImpl.setDelegate(null)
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

    @Test
    fun launcherOpensTheNoGoogleServicesScreenOnAFreshInstallWithoutPlayServices() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

        val activity = Robolectric.buildActivity(RootActivityV2::class.java, launcher).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.content) is NoGoogleServiceFragment)
    }
}
