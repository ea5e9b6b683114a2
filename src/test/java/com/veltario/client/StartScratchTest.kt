package com.veltario.client

import androidx.work.WorkManager
import com.veltario.client.testing.AppTestRunner
import com.veltario.updatecatalogs.UpdateCatalogsInteractor
import io.objectbox.Box
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import toothpick.Toothpick

@RunWith(AppTestRunner::class)
@Config(application = VeltarioApplication::class)
class StartScratchTest {
    @After
    fun tearDown() {
        val scope = Toothpick.openScope("APPLICATION_SCOPE")
        scope.getInstance(Box::class.java, "com.core.models.di.FilterOptionsVisibilityBox").store.close()
        scope.getInstance(Box::class.java, "com.veltario.models.di.NewComplexCatalogBox").store.close()
        Toothpick.closeScope("APPLICATION_SCOPE")
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork("REFRESH_CURRENCY_JOB").get()
        println("SCRATCH infos=" + infos)
        assertEquals(1, infos.size)
        println("SCRATCH " + Toothpick.openScope("APPLICATION_SCOPE").getInstance(UpdateCatalogsInteractor::class.java))
    }
}
