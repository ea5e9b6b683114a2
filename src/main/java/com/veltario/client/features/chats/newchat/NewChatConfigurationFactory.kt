/*
 * Creates NewChatConfiguration for Toothpick by asking the given scope for each of its six
 * constructor arguments, NewChatParams among them. Every one of those types must therefore be
 * resolvable from that scope.
 */
package com.veltario.client.features.chats.newchat

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.echat.EChatInteractor
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.specialist.SpecialistInteractor
import toothpick.Factory
import toothpick.Scope

class `NewChatConfiguration$$Factory` : Factory<NewChatConfiguration> {

    override fun createInstance(scope: Scope) = getTargetScope(scope).run {
        NewChatConfiguration(
            dialogRouter = getInstance(DialogRouter::class.java),
            eChatInteractor = getInstance(EChatInteractor::class.java),
            applicationCityInteractor = getInstance(ApplicationCityInteractor::class.java),
            specialistInteractor = getInstance(SpecialistInteractor::class.java),
            schedulers = getInstance(SchedulersProvider::class.java),
            params = getInstance(NewChatParams::class.java)
        )
    }

    /**
     * The configuration is built from the scope that was passed in. With both annotation flags
     * false, Toothpick treats it as unscoped rather than tied to a particular scope.
     */
    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
