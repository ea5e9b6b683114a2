/*
 * Builds OmniChatRepository for Toothpick by pulling each constructor argument from the scope it
 * is given. Both ObjectBox boxes are requested as the raw Box type, so they are told apart only by
 * the names of the OmniErrorMessagesBox and OmniErrorFileBox qualifiers. No scope or singleton
 * annotation is declared, and each call to createInstance constructs a new repository.
 */
package com.quararo.chat.omnichat

import com.core.models.data.chat.omni.errorfile.OmniErrorFileEntity
import com.core.models.data.chat.omni.errormessage.OmniErrorMessageEntity
import com.core.models.di.OmniErrorFileBox
import com.core.models.di.OmniErrorMessagesBox
import com.veltario.coreandroid.file.FileHelper
import com.quararo.profile.ries.ProfileInteractorRies
import com.dorroro.profile.core.ProfileInteractor
import com.dorroro.profile.core.data.CommonProfile
import com.google.gson.Gson
import com.dratatix.KeyValueStorage

import io.objectbox.Box

import network.Http

import toothpick.Factory
import toothpick.Scope

// Toothpick resolves this factory by its class name
class `OmniChatRepository$$Factory` : Factory<OmniChatRepository> {
    override fun createInstance(scope: Scope): OmniChatRepository {
        val targetScope = getTargetScope(scope)
        // Arguments follow the constructor order. The generic casts are unchecked, so swapping the
        // two box lookups would hand each box to the wrong field with no compile-time or cast
        // error.
        return OmniChatRepository(
            targetScope.getInstance(Box::class.java, OmniErrorMessagesBox::class.java.name) as Box<OmniErrorMessageEntity>,
            targetScope.getInstance(Box::class.java, OmniErrorFileBox::class.java.name) as Box<OmniErrorFileEntity>,
            targetScope.getInstance(ProfileInteractorRies::class.java),
            targetScope.getInstance(ProfileInteractor::class.java) as ProfileInteractor<CommonProfile>,
            targetScope.getInstance(KeyValueStorage::class.java),
            targetScope.getInstance(FileHelper::class.java),
            targetScope.getInstance(Gson::class.java),
            targetScope.getInstance(Http::class.java)
        )
    }

    /**
     * Instances are resolved in the scope passed in, not in a parent scope.
     */
    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
