/*
 * Toothpick factory for ConsultantChatRepository. It takes the dialogs box and the
 * waiting-messages box by their qualifier names, plus Http and KeyValueStorage, all from the root
 * scope.
 */
package com.veltario.client.data.repositories.chat.onlineconsultant

import com.veltario.client.di.OnlineConsultantDialogsBox
import com.veltario.client.di.OnlineConsultantStackMessagesBox
import com.dratatix.KeyValueStorage
import io.objectbox.Box
import network.Http
import toothpick.Factory
import toothpick.Scope

class `ConsultantChatRepository$$Factory` : Factory<ConsultantChatRepository> {

    /**
     * Both boxes are looked up by their raw class, so the casts to their element types are
     * unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createInstance(scope: Scope) = getTargetScope(scope).run {
        ConsultantChatRepository(
            getInstance(Box::class.java, OnlineConsultantDialogsBox::class.java.name) as Box<ConsultantChatMessage>,
            getInstance(Box::class.java, OnlineConsultantStackMessagesBox::class.java.name) as Box<ConsultantMessageInStack>,
            getInstance(Http::class.java),
            getInstance(KeyValueStorage::class.java)
        )
    }

    /**
     * @Singleton: one instance in the root scope.
     */
    override fun getTargetScope(scope: Scope): Scope = scope.rootScope

    override fun hasProvidesSingletonInScopeAnnotation() = false

    /**
     * This flag is true together with getTargetScope returning the root scope, so the instance is
     * held in the root scope.
     */
    override fun hasScopeAnnotation() = true
}
