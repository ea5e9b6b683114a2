/*
 * Builds DocumentsUploadPresenter from a Toothpick Scope. The three PrimitiveWrapper arguments are
 * looked up by their qualifier annotation's class name, and every other dependency is looked up by
 * type. Both annotation checks return false and resolution uses the scope passed in, and each
 * createInstance call constructs a new presenter.
 */
package com.veltario.client.features.mortgageticket.documentsupload

import android.content.Context

import com.core.stuffs.android.activity.aware.ActivityCommandExecutor
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.networkstatus.NetworkStatusService
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.enablenotification.EnableNotificationInteractor
import com.veltario.client.buisness.tickets.TicketInteractor
import com.veltario.client.buisness.tickets.TypeDocumentsHolder
import com.veltario.client.di.BorrowerQuestionnaireId
import com.veltario.client.di.IsMortgageOnline
import com.veltario.client.di.TicketId
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.mortgageonline.business.questionnaire.MortgageQuestionnaireInteractor

import toothpick.Factory
import toothpick.Scope

// Toothpick finds this factory by its class name
class `DocumentsUploadPresenter$$Factory` : Factory<DocumentsUploadPresenter> {

    /**
     * With no scope annotation and no singleton marker, the presenter is not bound to a particular
     * scope.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    /**
     * Dependencies resolve from the scope passed in, unchanged.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    @Suppress("UNCHECKED_CAST")
    override fun createInstance(scope: Scope): DocumentsUploadPresenter {
        val targetScope = getTargetScope(scope)
        
        // PrimitiveWrapper's type argument is erased at runtime, so only the qualifier name tells
        // these three lookups apart, and the casts to their type arguments are unchecked.
        val param1 = targetScope.getInstance(PrimitiveWrapper::class.java, TicketId::class.java.name) as PrimitiveWrapper<Long>

        val param2 = targetScope.getInstance(PrimitiveWrapper::class.java, IsMortgageOnline::class.java.name) as PrimitiveWrapper<Boolean>

        val param3 = targetScope.getInstance(PrimitiveWrapper::class.java, BorrowerQuestionnaireId::class.java.name) as PrimitiveWrapper<Long?>

        return DocumentsUploadPresenter(
            ticketId = param1,
            isMortgageOnline = param2,
            borrowerId = param3,
            ticketInteractor = targetScope.getInstance(TicketInteractor::class.java),
            loaderOverlayInteractor = targetScope.getInstance(LoaderOverlayInteractor::class.java),
            networkStatusService = targetScope.getInstance(NetworkStatusService::class.java),
            documentsHolder = targetScope.getInstance(TypeDocumentsHolder::class.java),
            activityCommandExecutor = targetScope.getInstance(ActivityCommandExecutor::class.java),
            dialogRouter = targetScope.getInstance(DialogRouter::class.java),
            enableNotificationInteractor = targetScope.getInstance(EnableNotificationInteractor::class.java),
            resourceManager = targetScope.getInstance(ResourceManager::class.java),
            mortgageQuestionnaireInteractor = targetScope.getInstance(MortgageQuestionnaireInteractor::class.java),
            context = targetScope.getInstance(Context::class.java),
            schedulers = targetScope.getInstance(SchedulersProvider::class.java)
        )
    }
}
