/*
 * Creates a ChatInformationPresenter for Toothpick by asking the scope for each constructor
 * dependency in the constructor's parameter order. The chat id comes from the PrimitiveWrapper
 * bound under the name "com.quararo.chatriesui.di.ChatId", and the cast to PrimitiveWrapper<Long>
 * is unchecked.
 */
package com.veltario.client.features.chats.chat.chatinformation

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.tickets.TicketInteractor
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.echat.EChatInteractor
import com.veltario.uikit.snackbar.SnackBarInteractor
import com.quararo.objects.estate.EstateInteractor
import toothpick.Factory
import toothpick.Scope

class `ChatInformationPresenter$$Factory` : Factory<ChatInformationPresenter> {
    @Suppress("UNCHECKED_CAST")
    override fun createInstance(scope: Scope): ChatInformationPresenter {
        // The target scope is the scope passed in, so every dependency resolves from the caller's
        // scope.
        val targetScope = getTargetScope(scope)
        return ChatInformationPresenter(
            targetScope.getInstance(PrimitiveWrapper::class.java, "com.quararo.chatriesui.di.ChatId") as PrimitiveWrapper<Long>,
            targetScope.getInstance(DialogRouter::class.java),
            targetScope.getInstance(EChatInteractor::class.java),
            targetScope.getInstance(SchedulersProvider::class.java),
            targetScope.getInstance(ResourceManager::class.java),
            targetScope.getInstance(TicketInteractor::class.java),
            targetScope.getInstance(EstateInteractor::class.java),
            targetScope.getInstance(LoaderOverlayInteractor::class.java),
            targetScope.getInstance(SnackBarInteractor::class.java),
            targetScope.getInstance(StubFacade::class.java),
            targetScope.getInstance(FragmentRouter::class.java),
        )
    }

    /**
     * Returns the given scope unchanged.
     */
    override fun getTargetScope(scope: Scope): Scope = scope

    /**
     * Both flags are false, so Toothpick does not keep the presenter as a scoped singleton and
     * each createInstance call builds a new one.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
