/*
 * Hosts the online consultant chat screen: it shows the message list, the input field with its
 * send button and a top bar that can expand a row of messenger icons. The presenter drives it
 * through the view methods, which switch between the chat and a "not available" stub, fill the
 * list and rebuild the messenger row. User actions (back, send, typing, toolbar and messenger
 * taps) go back to that presenter. Most views are reached through lazily bound holders that need
 * the inflated view, so they must only be used after onCreateView.
 */
package com.veltario.client.features.onlineconsultantchat

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Space
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.LinearLayoutManager
import com.core.stuffs.android.fragment.getDimen
import com.core.stuffs.android.fragment.tryOpenUrlLink
import com.core.stuffs.android.list.IdentifiedItem
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.DrawableDesc
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.client.R
import com.veltario.client.data.chat.link.MessengerLink
import com.veltario.client.databinding.FragmentOnlineConsultantChatBinding
import com.veltario.client.features.onlineconsultantchat.messengers.MessengersState
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.extensions.setTintColor
import com.veltario.uikit.extensions.setSelectableItemBackgroundBorderless
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.placeholder.PlaceholderUi
import com.veltario.uikit.topbar.setNavigationIconBack
import com.veltario.uikit.topbar.TopBarItem
import com.veltario.uikit.topbar.TopBarTitleIconType
import com.quararo.chatriesui.chat.ChatAdapter

class OnlineConsultantChatFragment : BaseMvpFragment(), OnlineConsultantChatView {

    companion object {
        private const val WITH_BACK_BTN = "WITH_BACK_BTN"

        /**
         * Stores the back-button flag in the arguments, which is the only place withBackButton
         * reads it from.
         */
        fun newInstance(
            withBackButton: Boolean
        ) = OnlineConsultantChatFragment().apply {
            arguments = Bundle().apply {
                putBoolean(WITH_BACK_BTN, withBackButton)
            }
        }
    }

    /**
     * Assigned by the presenter binder before the view uses it; the adapter and all listeners call
     * into it.
     */
    lateinit var presenter: OnlineConsultantChatPresenter

    fun providePresenter(): OnlineConsultantChatPresenter =
        scope.getInstance(OnlineConsultantChatPresenter::class.java)

    private val onlineConsultantBinding by bind.stuff {
        FragmentOnlineConsultantChatBinding.bind(requireView())
    }
    /**
     * Fails with NullPointerException if the fragment was built without newInstance, because the
     * key is then absent.
     */
    private val withBackButton: Boolean by lazy {
        (arguments?.get(WITH_BACK_BTN)
            ?: throw NullPointerException(
                "No argument for key [$WITH_BACK_BTN] in ${javaClass.simpleName}"
            )) as Boolean
    }

    /**
     * The presenter is passed three times because it serves as every callback the chat adapter
     * takes.
     */
    private val specialistChatAdapter by bind.stuff {
        ChatAdapter(presenter, presenter, presenter)
    }

    /**
     * Pairs the chat container with the "chat not exists" stub so showChat and showChatNotExists
     * each pick one of them with display.
     */
    private val stubsViewSwitch by bind.stuff {
        ViewSwitcher(
            arrayOf(
                onlineConsultantBinding.chatContainer,
                onlineConsultantBinding.chatNotExistsStub
            )
        )
    }

    /**
     * Pairs the two top bars in the same way, so the bar matches whichever content is displayed.
     */
    private val topBarViewSwitcher by bind.stuff {
        ViewSwitcher(
            arrayOf(
                onlineConsultantBinding.availableChatTopBar,
                onlineConsultantBinding.notAvailableChatTopBar
            )
        )
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_online_consultant_chat, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both bars get the back icon, since either may be the one displayed.
        if(withBackButton) {
            onlineConsultantBinding.availableChatTopBar.setNavigationIconBack()
            onlineConsultantBinding.notAvailableChatTopBar.setNavigationIconBack()
        }
        configRecycler()
        setListeners()
    }

    private fun configRecycler() {
        with(onlineConsultantBinding.recycler) {
            layoutManager =
                LinearLayoutManager(requireContext()).apply {
                    // Anchors the list to the bottom, so a short conversation sits next to the
                    // input field like a chat.
                    stackFromEnd = true
                }
            adapter = specialistChatAdapter
        }

        // Starts with the muted tint, the same colour onMessageChanged uses for an empty field.
        onlineConsultantBinding.sendMessageButton.setTintColor(ColorDesc.textSecondary)
    }

    private fun initConsultant(
        title: String,
        subtitle: String
    ) {
        val topBar = onlineConsultantBinding.availableChatTopBar

        with(topBar) {
            setTitle(title)
            setSubtitle(subtitle)
            // The avatar is always the same bundled drawable; only the title and subtitle come
            // from the consultant data.
            setItems(
                TopBarItem.Avatar(avatarRes = R.drawable.consultant_photo)
            )
        }
    }

    private fun setListeners() {
        onlineConsultantBinding.availableChatTopBar.setOnNavigationClickListener {
            presenter.onBackClick()
        }

        onlineConsultantBinding.notAvailableChatTopBar.setOnNavigationClickListener {
            presenter.onBackClick()
        }

        onlineConsultantBinding.sendMessageButton.setOnClickListener {
            onSendMessageClick()
        }
    }

    override fun onStart() {
        super.onStart()
        // Added in onStart and removed in onStop so the watcher is attached once per start; adding
        // it again without removal would report each edit twice.
        onlineConsultantBinding.messageText.addTextChangedListener(
            onMessageChangeListener
        )
    }

    override fun onStop() {
        super.onStop()
        onlineConsultantBinding.messageText.removeTextChangedListener(
            onMessageChangeListener
        )
    }

    private fun onSendMessageClick() {
        // Single quotes become double quotes, then only spaces and newlines are trimmed from the
        // ends; for example "  it's\n" is sent as it"s, while a field of only spaces sends
        // nothing.
        onlineConsultantBinding.messageText.text.toString().let { text ->
            text.replace("'", "\"")
                .trim(' ', '\n')
                .takeIf { it.isNotEmpty() }
                ?.let { presenter.sendMessage(it) }
        }
        // The field is cleared even when nothing was sent; while the watcher is attached this also
        // re-tints the button and reports an empty draft.
        onlineConsultantBinding.messageText.text?.clear()
    }

    private val onMessageChangeListener = object : TextWatcher {
        // Only the final text matters, so the other two callbacks do nothing.
        override fun afterTextChanged(editable: Editable) = onMessageChanged(editable.toString())
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    private fun onMessageChanged(message: String) {
        onlineConsultantBinding.sendMessageButton.setTintColor(
            if(message.isEmpty()) ColorDesc.textSecondary
            else ColorDesc.accentNormal
        )
        // Every edit, including clearing, is forwarded as the current draft.
        presenter.sendIncompleteMessage(message)
    }

    override fun setData(data: List<IdentifiedItem<Any>>) {
        with(specialistChatAdapter) {
            // compareContent asks the adapter to compare item contents as well as identities when
            // it replaces the list.
            replaceItems(
                items = data,
                compareContent = true
            )
            // Jumps to the last item, for example position 9 for 10 messages, so new messages stay
            // in view.
            onlineConsultantBinding.recycler.scrollToPosition(
                data.size - 1
            )
        }
    }

    override fun showChatNotExists() {
        with(onlineConsultantBinding.chatNotExistsStub) {
            // The stub's title text is filled before the stub is displayed.
            fill(
                PlaceholderUi(
                    titleRes = R.string.shared_chat_is_not_available_in_your_city
                )
            )
        }
        stubsViewSwitch.display(onlineConsultantBinding.chatNotExistsStub)
        topBarViewSwitcher.display(onlineConsultantBinding.notAvailableChatTopBar)
    }

    override fun showChat() {
        stubsViewSwitch.display(onlineConsultantBinding.chatContainer)
        topBarViewSwitcher.display(onlineConsultantBinding.availableChatTopBar)
    }

    override fun openLinkChat(link: String) {
        requireContext().tryOpenUrlLink(link)
    }

    override fun setConsultant(
        consultant: ConsultantUi
    ) = with(consultant) {
        // An empty operator name leaves the top bar as it was, with no title, subtitle or avatar
        // set.
        if(operatorName.isNotEmpty()) {
            initConsultant(
                title = operatorName,
                subtitle = caption
            )
        }
    }

    override fun setMessengers(
        messengersState: MessengersState
    ) {
        when(messengersState) {
            is MessengersState.Expanded -> showMessengers(messengersState.messengers)
            is MessengersState.Collapsed -> hideMessengers()
            is MessengersState.Disabled -> disableMessengers()
            else -> {}
        }
    }

    /**
     * Builds one square icon of the given size; tapping it passes that link to the presenter.
     */
    private fun createView(
        link: MessengerLink,
        size: Int
    ) = ImageView(requireContext()).apply {
        layoutParams = FrameLayout.LayoutParams(size, size)
        setImageDrawable(AppCompatResources.getDrawable(context, link.logo))
        setSelectableItemBackgroundBorderless()
        setOnClickListener { presenter.onMessengerClick(link) }
    }

    private fun showMessengers(
        messengers: List<MessengerLink>
    ) {
        onlineConsultantBinding.messengersLayout.setVisible()
        // Old views are removed first, so each Expanded state rebuilds the row instead of
        // appending to it.
        onlineConsultantBinding.messengersLayout.removeAllViews()
        // Spacing between messenger icons depends on how many of them are shown
        val offset: Int? = when(messengers.size) {
            2, 3, 4 -> getDimen(R.dimen.spacing_xxxh)
            5 -> getDimen(R.dimen.spacing_xxh)
            6 -> getDimen(R.dimen.spacing_xh)
            else -> null
        }

        val size = getDimen(R.dimen.icon_size_h)
        messengers.forEachIndexed { index, messenger ->
            if(offset != null) {
                val offset =
                    if (index > 0 && index < messengers.size) offset else null
                offset?.let {
                    onlineConsultantBinding.messengersLayout.addView(
                        Space(requireContext()).apply {
                            layoutParams = FrameLayout.LayoutParams(
                                it,
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                            )
                        }
                    )
                }
            }
            onlineConsultantBinding.messengersLayout.addView(
                createView(
                    messenger,
                    size
                )
            )
        }
        // The same toolbar click is set in both expanded and collapsed states, letting the
        // presenter toggle between them.
        onlineConsultantBinding.availableChatTopBar.setOnClickListener {
            presenter.onToolbarClick()
        }
        // Expanded shows the "less" arrow; hideMessengers shows the "more" arrow.
        setMessengersExpandIcon(R.drawable.ic_round_expand_less)
    }

    private fun hideMessengers() {
        onlineConsultantBinding.messengersLayout.removeAllViews()
        onlineConsultantBinding.messengersLayout.setGone()
        onlineConsultantBinding.availableChatTopBar.setOnClickListener{
            presenter.onToolbarClick()
        }
        setMessengersExpandIcon(R.drawable.ic_round_expand_more)
    }

    private fun disableMessengers() {
        onlineConsultantBinding.messengersLayout.removeAllViews()
        onlineConsultantBinding.messengersLayout.setGone()
        // Removing the listener and restoring the plain container background makes the bar stop
        // acting like a button.
        onlineConsultantBinding.availableChatTopBar.setOnClickListener(null)
        onlineConsultantBinding.availableChatTopBar.background =
            DrawableDesc.bgContainer.create(requireContext())
    }

    private fun setMessengersExpandIcon(expandedIconRes: Int) {
        onlineConsultantBinding.availableChatTopBar.apply {
            // The selectable background gives the bar tap feedback, which pairs with the click
            // listener set beside each call.
            background = DrawableDesc.Resource(R.drawable.selectable_row_background).create(requireContext())
            setTitleIconType(TopBarTitleIconType.ICON)
            setTitleIcon(expandedIconRes)
            setTitleIconSize(R.dimen.offset_18)
        }
    }

}
