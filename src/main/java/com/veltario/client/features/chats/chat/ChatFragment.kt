/*
 * Shows a chat screen whose presenter is built from the fragment arguments. A required chat
 * argument and an optional estate parameter are bound into a dependency module, and ChatPresenter
 * is then taken from the resulting scope.
 */
package com.veltario.client.features.chats.chat

import android.os.Parcelable
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import client.veltario.com.android.toothpick.injector.bindToInstance
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.veltario.echat.chats.ChatArg
import com.quararo.chatriesui.chat.basechat.BaseChatPresenter
import com.quararo.chatriesui.chat.echat.EChatFragment
import com.quararo.chatriesui.di.EstateParam
import kotlinx.parcelize.Parcelize
import toothpick.config.Module

class ChatFragment : EChatFragment() {

    companion object {}

    /**
     * Reads the lateinit chatPresenter on first access, so using it before the presenter is
     * injected fails.
     */
    override val presenter: BaseChatPresenter by lazy { chatPresenter }

    /**
     * Throws if CHAT_ARG is absent, and fails the cast if it holds a value that is not a ChatArg.
     */
    private val chatArg: ChatArg by lazy {
        (arguments?.get("CHAT_ARG") ?: throw NullPointerException(
            "No argument for key [CHAT_ARG] in ${javaClass.simpleName}"
        )) as ChatArg
    }

    // Falls back to an empty estate id when no estate parameter was passed
    private val estateParam: EstateParamArg by lazy {
        arguments?.getParcelable<EstateParamArg>("ESTATE_PARAM") ?: EstateParamArg.EstateId(0)
    }

    /**
     * Building the module forces both lazy values, so the arguments must already be set when the
     * injector runs. The estate value is bound under the EstateParam name, and consumers must ask
     * for that name to receive it.
     */
    override val injector: ToothpickInjector = ToothpickInjector {
        val module = Module().apply {
            bindToInstance(ChatArg::class, chatArg)
            bind(EstateParamArg::class.java)
                .withName(EstateParam::class.java)
                .toInstance(estateParam)
        }
        installModules(module)
    }

    @InjectPresenter
    lateinit var chatPresenter: ChatPresenter

    @ProvidePresenter
    fun providePresenter(): ChatPresenter = scope.getInstance(ChatPresenter::class.java)

    /**
     * Parcelable so that any of the three variants can be stored in the arguments Bundle under
     * ESTATE_PARAM.
     */
    sealed class EstateParamArg : Parcelable {
        @Parcelize
        class EstateId(val id: Long) : EstateParamArg()

        @Parcelize
        class NewComplexName(private val name: String) : EstateParamArg()

        @Parcelize
        class CottageVillageName(private val name: String) : EstateParamArg()
    }

}
