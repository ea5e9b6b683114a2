/*
 * Shows a chat's details in a modal dialog: a participants list, a notifications switch, a report
 * button, an alert, and an optional card linking to the ticket or estate the chat belongs to. The
 * chat id goes from newInstance into the fragment arguments and then into a Toothpick module, so
 * the scope can build the presenter for that chat. The presenter drives the screen through the
 * view methods. showLoader, setData and showError choose which of main content, placeholder or
 * loader is shown. User actions call back into the presenter. Properties built from the binding
 * use requireView, so they may only be read once the view exists.
 */
package com.veltario.client.features.chats.chat.chatinformation

import android.app.Dialog
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.LinearLayoutManager
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.di.PrimitiveWrapper
import com.veltario.basemvp.BaseMvpDialogFragment
import com.veltario.client.R
import com.veltario.client.databinding.FragmentChatInformationBinding
import com.veltario.coreandroid.recycler.screensconstructor.ScreenAdapterV2
import com.veltario.coreandroid.recycler.screensconstructor.delegate.PeopleCellDelegate
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.cell.CellV2Item
import com.veltario.uikit.cell.CellV2ItemPlace
import com.veltario.uikit.cell.CellViewV2
import com.veltario.uikit.cell.setSwitcherState
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.placeholder.PlaceholderUiData
import com.veltario.uikit.recycler.decoration.CustomDividerItemDecoration
import com.veltario.uikit.switcher.SwitcherState
import com.quararo.chatriesui.chat.ChatRelationInformation
import com.quararo.chatriesui.di.ChatId
import toothpick.config.Module

class ChatInformationFragment : BaseMvpDialogFragment(), ChatInformationView {

    companion object {
        /**
         * The id is stored under "CHAT_ID", and chatId reads that same key back, so the two keys
         * must stay identical.
         */
        fun newInstance(chatId: Long) = ChatInformationFragment()
            .apply {
                arguments = Bundle().apply { putLong("CHAT_ID", chatId) }
            }
    }

    /**
     * ChatInformationFragment$$PresentersBinder assigns this field with the instance returned by
     * providePresenter.
     */
    @InjectPresenter
    lateinit var presenter: ChatInformationPresenter

    /**
     * Resolving from scope gives the presenter access to the ChatId-named PrimitiveWrapper
     * installed by injector.
     */
    @ProvidePresenter
    fun providePresenter(): ChatInformationPresenter =
        scope.getInstance(ChatInformationPresenter::class.java)

    /**
     * Built from requireView(), which throws if it is read before onCreateView has returned a
     * view.
     */
    private val chatInformation by bind.stuff { FragmentChatInformationBinding.bind(requireView()) }

    /**
     * setData, showError and showLoader each pass one of these three views to display.
     */
    private val viewSwitcher by bind.stuff {
        ViewSwitcher(
            chatInformation.mainContent,
            chatInformation.placeholder,
            chatInformation.loader,
        )
    }

    /**
     * This throws if the arguments lack "CHAT_ID", for example when the fragment was not created
     * through newInstance. The cast fails if the stored value is not a Long. Being lazy, it is
     * first read when the injector module is built.
     */
    private val chatId by lazy {
        (arguments?.get("CHAT_ID")
            ?: throw NullPointerException("No argument for key [CHAT_ID] in ${javaClass.simpleName}")) as Long
    }

    /**
     * Passing the presenter as peopleListener routes participant cell events straight to it.
     */
    private val screenAdapter by bind.stuff { ScreenAdapterV2(peopleListener = presenter) }

    /**
     * Binds the chat id under the ChatId name for this scope. Because this reads chatId, the
     * arguments must already be set when injection runs.
     */
    override val injector = ToothpickInjector {
        installModules(
            Module().apply {
                bind(PrimitiveWrapper::class.java)
                    .withName(ChatId::class.java)
                    .toInstance(PrimitiveWrapper(chatId))
            }
        )
    }

    /**
     * Replaces the default dialog so ModalThemeV2 styles the window.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.ModalThemeV2)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_chat_information, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        chatInformation.topBar.setOnNavigationClickListener { presenter.onCloseClick() }

        chatInformation.notificationsSwitcher
            .decorateItemSwitcher(CellV2ItemPlace.RIGHT_FIRST) {
                setOnSwitcherStateChangeListener { state, isChanged ->
                    if (isChanged) {
                        presenter.onNotificationChanged(state == SwitcherState.CHECKED)
                    }
                }
            }

        // Clicks repeated within 2 seconds are ignored
        chatInformation.report.setOnClickListener(object : View.OnClickListener {
            // Starting at 0 means the first click is compared against device uptime. Example: a
            // click at 10_000 ms passes and stores 10_000. A click at 11_500 is dropped because
            // 1_500 < 2_000. A click at 12_000 passes.
            private var lastClickTime = 0L

            override fun onClick(view: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 2000L) {
                    return
                }
                lastClickTime = SystemClock.elapsedRealtime()
                presenter.onReportClick()
            }
        })

        configureRecycler()
    }

    override fun setData(data: List<Any>) {
        // Switches to the main content before replacing the items, so loaded data replaces any
        // loader or error placeholder.
        viewSwitcher.display(chatInformation.mainContent)
        screenAdapter.replaceItems(data)
    }

    override fun setNotificationState(enabled: Boolean) {
        // true maps to CHECKED and false maps to UNCHECKED.
        val switcherState = if (enabled) SwitcherState.CHECKED else SwitcherState.UNCHECKED
        chatInformation.notificationsSwitcher.setSwitcherState(switcherState)
    }

    override fun showRelationInformation(information: ChatRelationInformation) {
        // Clears the previous card first so repeated calls do not stack cells. For other
        // information types the container is also hidden in the else branch.
        chatInformation.objectInfoContainer.removeAllViews()
        when (information) {
            is ChatRelationInformation.TicketRelationInformation -> {
                chatInformation.objectContainer.setVisible()
                chatInformation.objectText.setText(R.string.shared_chat_by_ticket)
                chatInformation.objectInfoContainer.addView(
                    CellViewV2.make(
                        requireContext(),
                        R.style.CellV2TwoTextUnits_TinySubhead_RightChevron
                    ) {
                        decorateTextFirst {
                            setText(information.title)
                        }

                        decorateTextSecond {
                            setText(information.subtitle)
                        }

                        // The status text goes in the right meta slot. The block below styles it
                        // Tiny_Success when isOpen() is true and Tiny_Error otherwise.
                        setItemRightFirst(CellV2Item.Meta(information.formattedStatus))

                        decorateItemMeta(CellV2ItemPlace.RIGHT_FIRST) {
                            if (information.isOpen()) {
                                setTextAppearance(R.style.Tiny_Success)
                            } else {
                                setTextAppearance(R.style.Tiny_Error)
                            }
                        }

                        background =
                            AppCompatResources.getDrawable(
                                context,
                                R.drawable.selectable_row_background
                            )

                        // Only the relationId is passed, so the presenter decides where a ticket
                        // click leads.
                        setOnClickListener { presenter.onTicketClick(information.relationId) }
                    }
                )
            }
            is ChatRelationInformation.EstateRelationInformation -> {
                // Estate cards use a different cell style and show no status meta, unlike ticket
                // cards.
                chatInformation.objectContainer.setVisible()
                chatInformation.objectText.setText(R.string.shared_chat_by_object)
                chatInformation.objectInfoContainer.addView(
                    CellViewV2.make(
                        requireContext(),
                        R.style.CellV2TwoTextUnits_SubheadTiny_RightChevron
                    ) {
                        decorateTextFirst {
                            setText(information.title)
                        }

                        decorateTextSecond {
                            setText(information.subtitle)
                        }

                        background =
                            AppCompatResources.getDrawable(
                                context,
                                R.drawable.selectable_row_background
                            )

                        // Estate clicks go to onEstateClick with the relation id.
                        setOnClickListener { presenter.onEstateClick(information.relationId) }
                    }
                )
            }
            else -> chatInformation.objectContainer.setGone()
        }
    }

    override fun showError(error: Throwable) {
        viewSwitcher.display(chatInformation.placeholder)
        // Network failures get the NetworkError placeholder, and any other throwable gets
        // ServiceError. Both receive the presenter.
        if (error.isNetworkError) {
            chatInformation.placeholder.fill(
                PlaceholderUiData.NetworkError(presenter)
            )
        } else {
            chatInformation.placeholder.fill(
                PlaceholderUiData.ServiceError(presenter)
            )
        }
    }

    override fun showLoader() {
        viewSwitcher.display(chatInformation.loader)
    }

    override fun fillAlert(ui: AlertUi) {
        // The alert content comes entirely from the presenter's AlertUi.
        chatInformation.alert.fill(ui)
    }

    private fun configureRecycler() {
        with(chatInformation.participants) {
            adapter = screenAdapter
            layoutManager = LinearLayoutManager(context)
            // The divider is limited to the view types handled by PeopleCellDelegate and uses
            // spacing_h.
            addItemDecoration(
                CustomDividerItemDecoration(
                    requireContext(),
                    screenAdapter.getViewTypesByDelegateClass(
                        PeopleCellDelegate::class
                    ),
                    R.dimen.spacing_h
                )
            )
        }
    }

}
