/*
 * Feeds estate objects through mapDataToEstateMiniPreview, and a flat through
 * toEstateMiniPreviewUi, with real resources. The tests check the failure for an unsupported
 * object class and the two prices of a discounted flat.
 */
package com.veltario.client.features.ticket

import com.core.models.data.flat.NewHouseFlat
import com.core.models.data.objects.`object`.veltario.EstateObject
import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.estate.EstateStatus
import com.core.stuffs.resources.ResourceManager
import com.quararo.catalogs.currency.CurrencyInteractor
import com.veltario.client.features.ticket.compilation.objects.mapDataToEstateMiniPreview
import com.veltario.objectsuiclient.slider.toEstateMiniPreviewUi
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import com.veltario.client.testing.AppTestRunner
import java.lang.reflect.Proxy

/** A realtor's compilation for a deal shows flats and estates only: any other kind of object fails the page. */
@RunWith(AppTestRunner::class)
class CompilationPreviewTest {

    @Test
    fun anObjectOfAnotherKindFailsTheWholeCompilationPage() {
        // An anonymous EstateObject with only an id and the cottage-village class, a class the
        // mapper rejects.
        val village = object : EstateObject() {
            override val id = 5L
            override val classType = EstateClass.COTTAGE_VILLAGE
        }
        // Any currency call throws UnsupportedOperationException, which would not match the
        // asserted error. So the test also shows the page fails before currencies are consulted.
        val currencies = Proxy.newProxyInstance(CurrencyInteractor::class.java.classLoader,
            arrayOf(CurrencyInteractor::class.java)) { _, m, _ -> throw UnsupportedOperationException(m.name) } as CurrencyInteractor

        Single.just(listOf<EstateObject>(village))
            .mapDataToEstateMiniPreview(ResourceManager(RuntimeEnvironment.getApplication()), currencies)
            .test()
            .assertError { it is IllegalStateException && it.message == "unknown object type for compilations" }
    }

    @Test
    fun aDiscountedFlatShowsItsDiscountPriceAndTheRegularOneAsOld() {
        val flat = NewHouseFlat(price = 5_000_000, hasDiscount = true, priceDiscount = 4_500_000,
            status = EstateStatus.ACTIVE, linkViewFromWindows = null)
        val preview = flat.toEstateMiniPreviewUi(ResourceManager(RuntimeEnvironment.getApplication()), null)
        // Only the digits are compared, so spacing or currency signs do not matter. The discount
        // price, 4 500 000, becomes the price, and the regular 5 000 000 becomes the old price.
        assertEquals(listOf("4500000", "5000000"), listOf(preview.price, preview.oldPrice!!).map { it.filter(Char::isDigit) })
    }
}
