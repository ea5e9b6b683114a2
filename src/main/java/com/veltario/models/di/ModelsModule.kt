/*
 * Opens one ObjectBox store for this module's data and publishes one Box per entity type into the
 * Toothpick dependency graph. The constructor first gets the store from tryCreateDatabase. That
 * method builds it with createDataBase and, if the build throws, wipes the store's files and
 * builds it once more. Each box is then taken from that single store and bound under the raw Box
 * type, so consumers tell the boxes apart only by the qualifier class passed to withName. All
 * boxes share the store and so read and write the same on-disk database.
 */
package com.veltario.models.di

import android.app.Application
import android.content.Context

import com.talmetec.AnalyticsInteractor
import com.core.models.di.MetroSpaceBox
import com.core.models.di.OfficeSpaceBox
import com.veltario.models.analytics.DatabaseAnalyticEvents
import com.veltario.models.analytics.ObjectBoxInitializationException
import com.veltario.models.data.MyObjectBox
import com.veltario.models.data.address.district.DistrictEntity
import com.veltario.models.data.ads.AdvertEntity
import com.veltario.models.data.agencies.AgencyEntity
import com.veltario.models.data.citywalls.CityWallsCommerceCottagesEntity
import com.veltario.models.data.comment.CommentEntity
import com.veltario.models.data.metro.MetroEntity
import com.veltario.models.data.newcomplex.actionsdiscount.GeneralPlanEntity
import com.veltario.models.data.newcomplex.builder.selector.DeveloperEntity
import com.veltario.models.data.newcomplex.catalog.NewComplexCatalogEntity
import com.veltario.models.data.newcomplex.flat.NewHouseFlatsEntity
import com.veltario.models.data.news.NewsAuthorSpaceEntity
import com.veltario.models.data.news.NewsSpaceEntity
import com.veltario.models.data.news.NewsTagSpaceEntity
import com.veltario.models.data.`object`.create.CreateObjectStateEntity
import com.veltario.models.data.series.SeriesSelectorEntity
import com.veltario.models.data.offices.OfficeSpaceEntity
import com.veltario.models.data.remuneration.LeaseFieldsEntity
import com.veltario.models.data.review.reason.ReviewTypesReasonEntity
import com.veltario.models.data.review.type.ReviewTypeEntity
import com.veltario.models.data.shows.ShowEntity
import com.veltario.models.data.ticket.TicketDetailEntity
import com.veltario.models.data.ticket.advancedsource.AdvancedSourceEntity
import com.veltario.models.data.ticket.documents.TicketDocumentTypesEntity
import com.veltario.models.data.ticket.lawyerdocuments.LawyerTicketDocumentEntity
import com.veltario.models.data.ticket.onlinecontract.OnlineContractTemplateEntity
import com.veltario.models.data.ticket.remuneration.RemunerationStateEntity
import com.veltario.models.data.ticket.transfer.reasons.TransferTicketReasonEntity
import com.veltario.models.data.walls.WallCommerceCottagesEntity
import com.getkeepsafe.relinker.ReLinker

import io.objectbox.Box
import io.objectbox.BoxStore

import timber.log.Timber

import toothpick.config.Module

/**
 * All the work happens in the init block, so the database is opened as soon as the module is
 * constructed, not when a box is first injected.
 */
class ModelsModule(application: Application) : Module() {
    companion object {
        /**
         * Name of the store on disk. createDataBase and the delete in tryCreateDatabase spell out
         * the same text themselves, so a rename has to change all three together.
         */
        private const val DATABASE_NAME = "models_database"
    }

    init {
        // Must run before any boxFor call. If even the retried build throws, the exception leaves
        // init, the module is never created and no box below is bound.
        val dataBaseBoxStore = tryCreateDatabase(application)

        // boxFor works only for entity types that belong to the model of MyObjectBox.builder(), so
        // a new entity has to be part of that model before it can be bound here.
        val ticketDetailSpace = dataBaseBoxStore.boxFor(TicketDetailEntity::class.java)
        // Bound as an instance, so every injection under this name receives this same Box object.
        bind(Box::class.java).withName(TicketDetailBox::class.java).toInstance(ticketDetailSpace)
        val newsSpace = dataBaseBoxStore.boxFor(NewsSpaceEntity::class.java)
        bind(Box::class.java).withName(NewsSpaceBox::class.java).toInstance(newsSpace)
        val newsTagSpace =
            dataBaseBoxStore.boxFor(NewsTagSpaceEntity::class.java)
        bind(Box::class.java).withName(NewsTagSpaceBox::class.java)
            .toInstance(newsTagSpace)
        val newsAuthorSpace =
            dataBaseBoxStore.boxFor(NewsAuthorSpaceEntity::class.java)
        bind(Box::class.java).withName(NewsAuthorSpaceBox::class.java)
            .toInstance(newsAuthorSpace)
        val officeSpace = dataBaseBoxStore.boxFor(OfficeSpaceEntity::class.java)
        // OfficeSpaceBox and MetroSpaceBox are imported from com.core.models.di, while the other
        // qualifiers resolve in this package. Consumers must request these two boxes with those
        // exact classes.
        bind(Box::class.java).withName(
            OfficeSpaceBox::class.java
        ).toInstance(officeSpace)
        val ticketSource =
            dataBaseBoxStore.boxFor(AdvancedSourceEntity::class.java)
        // The qualifier name does not follow the entity name: AdvancedSourceEntity rows are
        // injected as TicketSourcesBox. FlatsListBox and LawyerDocumentsBox below work the same
        // way.
        bind(Box::class.java).withName(TicketSourcesBox::class.java).toInstance(ticketSource)

        val metroSpace =
            dataBaseBoxStore.boxFor(MetroEntity::class.java)
        bind(Box::class.java).withName(MetroSpaceBox::class.java).toInstance(metroSpace)

        val agencySpace =
            dataBaseBoxStore.boxFor(AgencyEntity::class.java)
        bind(Box::class.java).withName(AgencyBox::class.java).toInstance(agencySpace)

        val ticketTransferList = dataBaseBoxStore.boxFor(
            TransferTicketReasonEntity::class.java
        )
        bind(Box::class.java)
            .withName(TransferTicketReasonBox::class.java)
            .toInstance(ticketTransferList)

        val wallCommerceCottages =
            dataBaseBoxStore.boxFor(WallCommerceCottagesEntity::class.java)
        bind(Box::class.java)
            .withName(WallCommerceCottagesBox::class.java)
            .toInstance(wallCommerceCottages)

        val cityWallCommerceCottages =
            dataBaseBoxStore.boxFor(CityWallsCommerceCottagesEntity::class.java)
        bind(Box::class.java)
            .withName(CityWallsCommerceCottagesBox::class.java)
            .toInstance(cityWallCommerceCottages)

        val flatsList =
            dataBaseBoxStore.boxFor(NewHouseFlatsEntity::class.java)
        bind(Box::class.java)
            .withName(FlatsListBox::class.java)
            .toInstance(flatsList)

        val seriesSelector =
            dataBaseBoxStore.boxFor(SeriesSelectorEntity::class.java)
        bind(Box::class.java)
            .withName(SeriesSelectorBox::class.java)
            .toInstance(seriesSelector)

        val createObjectState =
            dataBaseBoxStore.boxFor(CreateObjectStateEntity::class.java)
        bind(Box::class.java)
            .withName(CreateObjectStateBox::class.java)
            .toInstance(createObjectState)

        val remunerationState =
            dataBaseBoxStore.boxFor(RemunerationStateEntity::class.java)
        bind(Box::class.java)
            .withName(RemunerationStateBox::class.java)
            .toInstance(remunerationState)

        val showTable =
            dataBaseBoxStore.boxFor(ShowEntity::class.java)
        bind(Box::class.java)
            .withName(ShowBox::class.java)
            .toInstance(showTable)

        val lawyerDocumentsTable =
            dataBaseBoxStore.boxFor(LawyerTicketDocumentEntity::class.java)
        bind(Box::class.java)
            .withName(LawyerDocumentsBox::class.java)
            .toInstance(lawyerDocumentsTable)

        val commentTable =
            dataBaseBoxStore.boxFor(CommentEntity::class.java)
        bind(Box::class.java)
            .withName(CommentBox::class.java)
            .toInstance(commentTable)

        val ticketDocumentTypesTable =
            dataBaseBoxStore.boxFor(TicketDocumentTypesEntity::class.java)
        bind(Box::class.java)
            .withName(TicketDocumentTypesBox::class.java)
            .toInstance(ticketDocumentTypesTable)

        val leaseFieldsTable =
            dataBaseBoxStore.boxFor(LeaseFieldsEntity::class.java)
        bind(Box::class.java)
            .withName(LeaseFieldsBox::class.java)
            .toInstance(leaseFieldsTable)

        val districtTable =
            dataBaseBoxStore.boxFor(DistrictEntity::class.java)
        bind(Box::class.java)
            .withName(DistrictBox::class.java)
            .toInstance(districtTable)

        val developerTable =
            dataBaseBoxStore.boxFor(DeveloperEntity::class.java)
        bind(Box::class.java)
            .withName(DeveloperBox::class.java)
            .toInstance(developerTable)

        val newComplexCatalogTable =
            dataBaseBoxStore.boxFor(NewComplexCatalogEntity::class.java)
        bind(Box::class.java)
            .withName(NewComplexCatalogBox::class.java)
            .toInstance(newComplexCatalogTable)

        val generalPlanTable =
            dataBaseBoxStore.boxFor(GeneralPlanEntity::class.java)
        bind(Box::class.java)
            .withName(GeneralPlanBox::class.java)
            .toInstance(generalPlanTable)

        val onlineContractTemplateTable = dataBaseBoxStore.boxFor(OnlineContractTemplateEntity::class.java)
        bind(Box::class.java)
            .withName(OnlineContractTemplateBox::class.java)
            .toInstance(onlineContractTemplateTable)

        val advertsTable = dataBaseBoxStore.boxFor(AdvertEntity::class.java)
        bind(Box::class.java)
            .withName(AdvertsBox::class.java)
            .toInstance(advertsTable)

        val reviewTypesTable = dataBaseBoxStore.boxFor(ReviewTypeEntity::class.java)
        bind(Box::class.java)
            .withName(ReviewTypesBox::class.java)
            .toInstance(reviewTypesTable)

        // Last binding. Each entity and each qualifier appears exactly once above, and a new box
        // follows the same two steps: take it from dataBaseBoxStore, then bind it under a
        // qualifier of its own.
        val reviewTypesReasonTable = dataBaseBoxStore.boxFor(ReviewTypesReasonEntity::class.java)
        bind(Box::class.java)
            .withName(ReviewTypesReasonBox::class.java)
            .toInstance(reviewTypesReasonTable)
    }

    /**
     * Makes at most two build attempts. Any Exception from the first attempt leads to a report and
     * a full delete of the store's files, so the second attempt starts from an empty database and
     * every box loses its earlier rows. An exception from the second attempt is not caught.
     */
    private fun tryCreateDatabase(context: Context): BoxStore {
        return try {
            createDataBase(context)
        } catch (e: Exception) {
            Timber.e("Database $DATABASE_NAME was deleted")
            // Reports the original exception before the files are removed, so the cause of the
            // failed open is still recorded.
            AnalyticsInteractor.reportError(DatabaseAnalyticEvents.DATABASE_WAS_NOT_CREATED, e)
            BoxStore.deleteAllFiles(context, "models_database")
            // Uses the same builder as the first attempt. Only the deleted files differ, so a
            // failure that has nothing to do with the stored data will throw again here.
            createDataBase(context)
        }
    }

    private fun createDataBase(context: Context): BoxStore {
        // Builds a new store on every call. Only tryCreateDatabase calls it, once or twice.
        return MyObjectBox.builder()
            .androidContext(context)
            .androidReLinker(ReLinker.log { message ->
                Timber.w(message)
                AnalyticsInteractor.crashAnalyticProvider.logExeption(
                        ObjectBoxInitializationException(message)
                )
            })
            .name("models_database")
            .build()
    }
}
