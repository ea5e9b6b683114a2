/*
 * Adds an error side effect to a Completable that logs the failure with Timber and reports it as
 * an UpdateCatalogErrorEvent, while the error still flows downstream.
 */
package com.veltario.basecatalogs.analytic

import com.talmetec.AnalyticsInteractor
import com.talmetec.BaseAnalyticEvent
import io.reactivex.Completable
import timber.log.Timber

fun Completable.updateCatalogErrorHandle(): Completable =
    doOnError { error ->
        Timber.e(error)
        AnalyticsInteractor
            .reportError(UpdateCatalogErrorEvent(), error)
    }

class UpdateCatalogErrorEvent : BaseAnalyticEvent {
    override val eventName: String = "update_catalog_error"
}
