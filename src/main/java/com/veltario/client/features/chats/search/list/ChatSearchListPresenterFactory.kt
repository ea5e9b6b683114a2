/*
 * Builds a ChatSearchListPresenter for Toothpick by pulling each constructor dependency from the
 * scope it is given. The factory declares no scope annotation and no singleton binding, and
 * getTargetScope returns the passed scope unchanged. As a result, lookups happen in the caller's
 * scope and createInstance constructs a new presenter on every call.
 */
package com.veltario.client.features.chats.search.list

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.chat.onlineconsultant.ConsultantChatInteractor
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.echat.EChatInteractor
import com.quararo.chatriesui.chats.chatslist.ChatSearchQueryHolder
import toothpick.Factory
import toothpick.Scope

class `ChatSearchListPresenter$$Factory` : Factory<ChatSearchListPresenter> {
    override fun hasScopeAnnotation(): Boolean = false
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
    override fun getTargetScope(scope: Scope): Scope = scope

    override fun createInstance(scope: Scope): ChatSearchListPresenter {
        val targetScope = getTargetScope(scope)
        // The Boolean flag is bound under a name equal to the full class name of the IsClients
        // qualifier, and because of type erasure the cast to PrimitiveWrapper<Boolean> is
        // unchecked.
        var isClients: PrimitiveWrapper<Boolean> =
            targetScope.getInstance(PrimitiveWrapper::class.java, "com.quararo.chatriesui.di.IsClients") as PrimitiveWrapper<Boolean>
        var chatSearchQueryHolder: ChatSearchQueryHolder =
            targetScope.getInstance(ChatSearchQueryHolder::class.java) as ChatSearchQueryHolder
        var consultantChatInteractor: ConsultantChatInteractor =
            targetScope.getInstance(ConsultantChatInteractor::class.java) as ConsultantChatInteractor
        var eChatInteractor: EChatInteractor = targetScope.getInstance(EChatInteractor::class.java) as EChatInteractor
        var fragmentRouter: FragmentRouter = targetScope.getInstance(FragmentRouter::class.java) as FragmentRouter
        var resourceManager: ResourceManager = targetScope.getInstance(ResourceManager::class.java) as ResourceManager
        var stubFacade: StubFacade = targetScope.getInstance(StubFacade::class.java) as StubFacade
        var schedulers: SchedulersProvider = targetScope.getInstance(SchedulersProvider::class.java) as SchedulersProvider

        // The arguments are positional and must follow the presenter's constructor order.
        return ChatSearchListPresenter(
            isClients, chatSearchQueryHolder, consultantChatInteractor, eChatInteractor, fragmentRouter,
            resourceManager, stubFacade, schedulers
        )
    }
}
