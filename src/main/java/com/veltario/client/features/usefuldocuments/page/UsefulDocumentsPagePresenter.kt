/*
 * Drives the useful documents page. On construction it loads one group's documents and pushes them
 * to the view. It also follows the application city and shows the consultation phone of the
 * matching office. A tap on a document sends an analytics event and opens a detail screen through
 * the dialog router. View updates go through viewState, so views that attach later still receive
 * them.
 */
package com.veltario.client.features.usefuldocuments.page

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.buisness.analytics.usefuldocuments.UsefulDocumentAnalyticInteractor
import com.veltario.client.buisness.usefuldocuments.UsefulDocumentPreviewUi
import com.veltario.client.buisness.usefuldocuments.UsefulDocumentsInteractor
import com.veltario.client.buisness.usefuldocuments.toPreviewUi
import com.veltario.client.buisness.usefuldocuments.toDocumentsUi
import com.veltario.client.di.UsefulDocumentsGroupId
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.documentdetail.DocumentDetailScreen
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.office.OfficeInteractor

import timber.log.Timber

class UsefulDocumentsPagePresenter(
    @UsefulDocumentsGroupId private val documentsGroupId: PrimitiveWrapper<Int>,
    private val dialogRouter: DialogRouter,
    private val usefulDocumentsInteractor: UsefulDocumentsInteractor,
    private val officeInteractor: OfficeInteractor,
    private val applicationCityInteractor: ApplicationCityInteractor,
    override val schedulers: SchedulersProvider
) : RxMvpPresenter<UsefulDocumentsPageView>(), UsefulDocumentDelegate.Listener {

    init {
        // Selects the group at documentsGroupId.value from the loaded result and converts only
        // that group's documents to preview items.
        val documentsSingle = usefulDocumentsInteractor.getDocuments().map {
            it[documentsGroupId.value].documents.toPreviewUi()
        }
        bindSubscription(documentsSingle, {
            viewState.showDocuments(it)
        }, {
            Timber.e(it)
        })
        // flatMapSingle requests the office phone each time the observed city emits, so a city
        // change updates the number shown.
        val officeSingle = applicationCityInteractor.observe().flatMapSingle {
            officeInteractor.getOfficePhoneByCityId(it.id)
        }
        bindSubscriptionAsync(officeSingle) {
            viewState.setConsultationNumber(it)
        }
    }


    override fun onDocumentClick(item: UsefulDocumentPreviewUi) {
        // Worked example for the extension step below: a URL ending in "files/guide.v2.docx?x=1"
        // gives "guide.v2.docx" and then "docx". A last segment with no dot gives an empty string,
        // which becomes "pdf".
        val documentsGroupId = documentsGroupId.value
        // The file extension is taken from the URL, "pdf" when none is found
        val extension = item.url.substringBefore('?').substringAfterLast('/')
            .substringAfterLast('.', "").ifEmpty { "pdf" }
        // The save event is only looked up here, and its eventName is handed to the detail screen.
        // The open event is sent immediately.
        val openDocumentEvent = UsefulDocumentAnalyticInteractor.getSaveEvent(documentsGroupId)
        UsefulDocumentAnalyticInteractor.sendOpenDocumentEvent(documentsGroupId)
        // copy changes only downloadAnalyticEventName, which is null when getSaveEvent returns
        // null.
        dialogRouter.forward(
            DocumentDetailScreen(
                item.toDocumentsUi(extension).copy(downloadAnalyticEventName = openDocumentEvent?.eventName)
            )
        )
    }
}
