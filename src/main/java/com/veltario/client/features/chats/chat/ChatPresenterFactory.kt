/*
 * Creates ChatPresenter for the Toothpick injector by fetching each constructor argument from the
 * given scope, in constructor order. The member type and estate argument are looked up by the
 * qualifier names of their annotations; all other arguments are looked up by class alone. Because
 * no scope annotation is declared, every request builds a new presenter in the requesting scope.
 */
package com.veltario.client.features.chats.chat

import com.core.models.data.chat.echat.UserInfo
import com.core.stuffs.android.activity.aware.ActivityCommandExecutor
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.appbanner.notification.NotificationBannerInteractor
import com.veltario.echat.EChatInteractor
import com.veltario.echat.chats.ChatArg
import com.veltario.uikit.snackbar.SnackBarInteractor
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.authorization.token.AccessTokenInteractor
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.chatriesui.ChatNavigator
import com.quararo.objects.estate.EstateInteractor
import com.quararo.profile.client.ProfileInteractorClient
import com.dorroro.profile.core.ProfileInteractor
import com.dorroro.profile.core.data.CommonProfile
import toothpick.Factory
import toothpick.Scope

class `ChatPresenter$$Factory` : Factory<ChatPresenter> {
    /**
     * Both flags are false, so Toothpick neither binds this class to a particular scope nor caches
     * its instance.
     */
    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    /**
     * Returns the incoming scope unchanged, so dependencies resolve from whichever scope asks for
     * the presenter.
     */
    override fun getTargetScope(scope: Scope): Scope = scope

    @Suppress("UNCHECKED_CAST")
    override fun createInstance(scope: Scope): ChatPresenter {
        val targetScope = getTargetScope(scope)
        // Arguments are positional and must follow ChatPresenter's constructor order exactly. The
        // qualifier strings must equal the fully qualified annotation names used when binding.
        // ProfileInteractor is fetched by its raw class, so the cast to CommonProfile is unchecked
        // at runtime.
        return ChatPresenter((targetScope.getInstance(UserInfo.MemberType::class.java, "com.veltario.echat.di.EChatMemberType")),(targetScope.getInstance(
            ChatFragment.EstateParamArg::class.java, "com.quararo.chatriesui.di.EstateParam")),targetScope.getInstance(
            SchedulersProvider::class.java), targetScope.getInstance(
            ChatArg::class.java), targetScope.getInstance(
            EChatInteractor::class.java), targetScope.getInstance(
            ProfileInteractor::class.java) as ProfileInteractor<CommonProfile>, targetScope.getInstance(
            EstateInteractor::class.java), targetScope.getInstance(
            CurrencyInteractor::class.java), targetScope.getInstance(
            NotificationBannerInteractor::class.java), targetScope.getInstance(
            ResourceManager::class.java), targetScope.getInstance(
            AccessTokenInteractor::class.java),targetScope.getInstance(
            ActivityCommandExecutor::class.java),targetScope.getInstance(
            DialogRouter::class.java),targetScope.getInstance(
            FragmentRouter::class.java),targetScope.getInstance(
            SnackBarInteractor::class.java),targetScope.getInstance(
            ApplicationCityInteractor::class.java),targetScope.getInstance(
            ProfileInteractorClient::class.java),targetScope.getInstance(
            ChatNavigator::class.java))
    }
}
