/*
 * Creates ChatsPresenter for Toothpick by taking each constructor dependency from the given scope
 * and passing them in constructor order. Every dependency is looked up by class alone, except the
 * member type, which also needs a name.
 */
package com.veltario.client.features.chats

import com.core.models.data.chat.echat.UserInfo
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.chat.onlineconsultant.ConsultantChatInteractor
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.appbanner.AppBannerFacade
import com.veltario.echat.EChatInteractor
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.authorization.token.AccessTokenInteractor
import toothpick.Factory
import toothpick.Scope

class `ChatsPresenter$$Factory` : Factory<ChatsPresenter> {
    override fun createInstance(scope: Scope): ChatsPresenter {
        val target: Scope = getTargetScope(scope)
        // The name must match the qualifier's fully qualified class name, because that is how this
        // binding is looked up in the scope.
        val param0: UserInfo.MemberType = target.getInstance(UserInfo.MemberType::class.java, "com.veltario.echat.di.EChatMemberType")
        val param1: SchedulersProvider = target.getInstance(SchedulersProvider::class.java)
        val param2: ConsultantChatInteractor = target.getInstance(ConsultantChatInteractor::class.java)
        val param3: AccessTokenInteractor = target.getInstance(AccessTokenInteractor::class.java)
        val param4: ApplicationCityInteractor = target.getInstance(ApplicationCityInteractor::class.java)
        val param5: EChatInteractor = target.getInstance(EChatInteractor::class.java)
        val param6: AppBannerFacade = target.getInstance(AppBannerFacade::class.java)
        val param7: FragmentRouter = target.getInstance(FragmentRouter::class.java)
        val param8: DialogRouter = target.getInstance(DialogRouter::class.java)
        val param9: ResourceManager = target.getInstance(ResourceManager::class.java)
        return ChatsPresenter(param0, param1, param2, param3, param4, param5, param6, param7, param8, param9)
    }

    /**
     * Returns the caller's scope unchanged, so dependencies resolve from whatever scope asks for
     * the presenter.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * Both annotation checks return false, and createInstance itself builds a new presenter on
     * every call.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
