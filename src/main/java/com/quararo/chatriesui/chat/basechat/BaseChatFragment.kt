/*
 * Displays a chat screen and forwards every user action to an abstract presenter, which drives the
 * screen back through the BaseChatView methods. onViewCreated wires the message list, message bar,
 * attachment slider and member sheet. The scroll listeners are attached in onStart and detached in
 * onStop. A ViewSwitcher moves the screen between loader, message list and placeholder states.
 * Text and cursor changes in the message bar go to changeTextOrPosition, which asks the presenter
 * for matching members when the word before the cursor starts with "@". Media and document pickers
 * run behind permission requests, and the files they return go to presenter.onNewFiles.
 */
package com.quararo.chatriesui.chat.basechat

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.documentfile.provider.DocumentFile
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talmetec.AnalyticsInteractor
import com.core.stuffs.android.context.copyToClipboard
import com.core.stuffs.android.fragment.getDimen
import com.core.stuffs.android.fragment.tryToOpenUrl
import com.core.stuffs.text.MemberMessageTextWatcher
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.coreandroid.mediapicker.MediaPickerFragment
import com.veltario.coreandroid.mediapicker.MediaPickerType
import com.veltario.coreandroid.mediapicker.requestPhotoWithPermissions
import com.veltario.coreandroid.permissions.PermissionOptions
import com.veltario.coreandroid.permissions.PLATFORM_MEDIA_PERMISSION
import com.veltario.coreandroid.recycler.paginationadapter.PageLoadingErrorItem
import com.veltario.coreandroid.recycler.screensconstructor.ScreenAdapterV2
import com.veltario.coreandroid.sheets.selector.items.SheetSelectorParamsItem
import com.veltario.coreandroid.sheets.showSingleCellSelectSheet
import com.veltario.echat.analytics.EChatAnalyticsEvent
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.cell.CellV2ItemPlace
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.placeholder.PlaceholderUi
import com.veltario.uikit.placeholder.PlaceholderUiData
import com.veltario.uikit.sheetmember.memberadapter.MemberElement
import com.veltario.uikit.topbar.TopBarItem
import com.quararo.chatriesui.R
import com.quararo.chatriesui.chat.ChatAdapterV2
import com.quararo.chatriesui.chat.ChatPagingListener
import com.quararo.chatriesui.chats.adapter.elements.ChatType
import com.quararo.chatriesui.databinding.FragmentBaseChatBinding

/**
 * Subclasses supply presenter. Both adapters, the paging listener and every click handler are
 * built from it, so it must be ready before the view is created.
 */
abstract class BaseChatFragment : BaseMvpFragment(), BaseChatView {

  abstract val presenter: BaseChatPresenter
  internal val chatBinding by bind.stuff { FragmentBaseChatBinding.bind(requireView()) }
  /**
   * stackFromEnd fills the list from the bottom, so a short conversation sits right above the
   * message bar.
   */
  private val chatLayoutManager by bind.stuff { LinearLayoutManager(requireContext()).apply { stackFromEnd = true } }
  private val chatAdapter by bind.stuff { ChatAdapterV2(presenter) }
  private val fileAdapter by bind.stuff { ScreenAdapterV2(fileListener = presenter) }
  /**
   * This is true while a text range is selected. It lets the selection handler skip one mention
   * lookup when that range collapses back into a cursor.
   */
  private var textIsSelectedState: Boolean = false
  /**
   * display() calls choose among exactly these three views: loader, message list and placeholder.
   */
  private val viewSwitcher by bind.stuff {
    ViewSwitcher(
      arrayOf(
        chatBinding.chatLoader,
        chatBinding.chatContent,
        chatBinding.chatPlaceholder,
      )
    )
  }
  private val loadedItems = mutableSetOf<Long>()
  private var chatType = ChatType.SINGLE

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    return inflater.inflate(R.layout.fragment_base_chat, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    configureRecycler()
    configureMessageBar()
    configureFileSlider()
    configureBottomSheetMember()
    chatBinding.apply {
      chatTopBar.setOnNavigationClickListener { presenter.onBackClick() }
      moreMessageButton.setOnClickListener { scrollToBottom() }
    }
  }

  override fun onStop() {
    // The listeners are removed here and added again in onStart. They are only active while the
    // screen is started, and repeated start/stop cycles do not stack copies.
    chatBinding.chatContent.removeOnScrollListener(pageLoadingScrollListener)
    chatBinding.chatContent.removeOnScrollListener(moreMessageVisibilityScrollListener)
    super.onStop()
  }

  override fun onStart() {
    super.onStart()
    chatBinding.apply {
      chatContent.addOnScrollListener(pageLoadingScrollListener)
      chatContent.addOnScrollListener(moreMessageVisibilityScrollListener)
    }
  }

  override fun onResume() {
    super.onResume()
    // The presenter first records the typing time and then gets the trimmed text.
    chatBinding.messageBar.setOnAfterTextChangedListener { text ->
      presenter.setTimeTypingChange()
      presenter.onMessageTyping(text?.trim().toString())
    }
  }

  private val moreMessageVisibilityScrollListener = object : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
      // This runs on every scroll event, so the jump-to-bottom button follows the list position
      // continuously.
      moreMessageButtonUpdateVisibility()
    }
  }

  private val pageLoadingScrollListener by bind.stuff {
    // When this fires is decided inside ChatPagingListener. It only ever asks the presenter for
    // the next page.
    ChatPagingListener { presenter.loadNewPage() }
  }

  override fun configureTopBar(
    title: String,
    avatar: TopBarItem,
    isActive: Boolean,
  ) {
    val avatarDecorator = chatBinding.chatTopBar
    avatarDecorator.setTitle(title)
    avatarDecorator.decorateTitle {
      // The title uses the accent style when the contact is active and the secondary style
      // otherwise.
      it.setTextAppearance(if (isActive) R.style.Body_Accent else R.style.Body_Secondary)
    }
    avatarDecorator.setItems(avatar)
    avatarDecorator.setOnNavigationClickListener { presenter.onBackClick() }
    // Index 0 refers to the avatar item that setItems placed just above.
    avatarDecorator.decorateItemAvatar(0) {
      it.setOnClickListener { presenter.onAvatarClick() }
    }
  }

  override fun setData(data: List<Any>) = with(chatBinding) {
    // The message list is switched into view before its items are replaced.
    viewSwitcher.display(chatContent)
    chatAdapter.replaceItems(data, true)
  }

  override fun setFileData(fileData: List<Any>) {
    // The slider collapses whenever the file list is empty and reappears as soon as it has any
    // item.
    chatBinding.fileSlider.setGone(fileData.isEmpty())
    fileAdapter.replaceItems(fileData, true)
  }

  override fun configureSubtitle(subtitle: String, isAccent: Boolean) {
    val chatTopBar = chatBinding.chatTopBar
    val subtitleTextAppearance = when (isAccent) {
      true -> R.style.Body_Accent
      false -> R.style.Body_Secondary
    }
    chatTopBar.setSubtitleAppearance(subtitleTextAppearance)
    // An empty subtitle removes the subtitle row instead of showing a blank line.
    if (subtitle.isNotEmpty()) {
      chatTopBar.setSubtitle(subtitle)
    } else {
      chatTopBar.removeSubtitle()
    }
  }

  override fun fullScreenLoaderVisibility(isVisible: Boolean) {
    when (isVisible) {
      true -> {
        chatBinding.fullScreenLoader.setVisible()
      }
      false -> {
        chatBinding.fullScreenLoader.setGone()
      }
    }
  }

  override fun hideMessageBar() {
    chatBinding.messageBarContainer.setGone()
  }

  override fun showMessageBar() {
    chatBinding.messageBarContainer.setVisible()
  }

  override fun setSendButtonEnable(isEnabled: Boolean) {
    with(chatBinding.messageBar) {
      when (isEnabled) {
        true -> enableSendIcon()
        false -> disableSendIcon()
      }
    }
  }

  protected fun configureMessageBar() {
    val messageBar = chatBinding.messageBar
    messageBar.setOnAttachClickListener { presenter.onAttachClick() }
    messageBar.setOnSendClickListener { text -> presenter.sendMessage(text?.trim().toString()) }
    // The watcher receives a callback that installs MentionTextChangeHandler as the text-changed
    // listener. Mention lookup on typing therefore depends on this watcher calling it.
    messageBar.setTextWatcher(
      MemberMessageTextWatcher(messageBar.context) {
        messageBar.setOnTextChangedListener(MentionTextChangeHandler(this@BaseChatFragment))
      }
    )
    // While a range is selected the member sheet stays hidden; the next collapsed cursor only resets that state
    messageBar.setOnSelectionChanged { text: CharSequence?, selStart: Int, selEnd: Int ->
      if (selStart != selEnd) {
        // Inside this branch the comparison is always true.
        textIsSelectedState = selStart != selEnd
        chatBinding.bottomSheetMember.hideBottomSheet()
      } else {
        if (!textIsSelectedState) {
          when {
            // Blank text cannot contain a mention, so the member sheet is closed.
            text.isNullOrBlank() ->
              chatBinding.bottomSheetMember.hideBottomSheet()
            else -> changeTextOrPosition(text.toString())
          }
        }
        textIsSelectedState = false
      }
    }
  }

  /**
   * This is open so subclasses can change how the button reacts. moreMessageButtonUpdateVisibility
   * calls it on every scroll.
   */
  open fun moreMessageButtonVisibility(isVisible: Boolean) {
    chatBinding.moreMessageContainer.setGone(!isVisible)
  }

  override fun setCountNewMessage(count: Int) {
    with(chatBinding.counterNewMesaage) {
      // A count of 0 hides the badge. Any other value is shown as a number.
      when (count) {
        0 -> setGone()
        else -> {
          setNumber(count)
          setVisible()
        }
      }
    }
  }

  override fun setMemberMentionIcon() {
    chatBinding.messageBar.setMemberMentionIcon()
  }

  override fun showEditError() {
    chatBinding.editError.showError()
  }

  override fun showEmptyChat() {
    // The message bar is shown as well, so the user can write the first message from the empty
    // state.
    showMessageBar()
    chatBinding.apply {
      viewSwitcher.display(chatPlaceholder)
      chatPlaceholder.fill(
        PlaceholderUi(
          textRes = R.string.chats_not_messages,
        ),
      )
    }
  }

  override fun showError(uiData: PlaceholderUiData?) {
    chatBinding.apply {
      // The top bar is reset to the generic chat title without a subtitle. A null uiData gives a
      // placeholder with null title and text resources.
      viewSwitcher.display(chatPlaceholder)
      chatTopBar.setTitle(R.string.navigation_chat)
      chatTopBar.removeSubtitle()
      chatPlaceholder.fill(
        PlaceholderUi(
          titleRes = uiData?.ui?.titleRes,
          textRes = uiData?.ui?.textRes,
        ),
      )
    }
  }

  override fun setContactsBannerVisibility(isVisible: Boolean) {
    with(chatBinding.contactDetailsBanner) {
      setGone(!isVisible)
      // The button listener is rebound on every call, whether the banner ends up visible or
      // hidden.
      decorateItemButton(
        itemPlace = CellV2ItemPlace.RIGHT_FIRST,
        decorator = {
          setOnClickListener { presenter.showAllowToSeeContactDetailsDialog() }
        },
      )
    }
  }

  override fun openByLink(link: String) {
    tryToOpenUrl(link)
  }

  override fun showLoader() {
    viewSwitcher.display(
      view = chatBinding.chatLoader,
    )
  }

  override fun showPageLoader() {
    chatAdapter.showPageLoader()
  }

  override fun scrollToBottom() {
    // This jumps to the last adapter position and then flings downward with a y velocity of 200 so
    // the list settles at the bottom.
    chatLayoutManager.scrollToPosition(chatAdapter.itemCount - 1)
    chatBinding.chatContent.fling(0, 200)
  }

  override fun scrollToMessage(messageId: Long?) {
    // Nothing scrolls when the id is null or the adapter has no position for it. Otherwise the
    // message lands one spacing_xxxxxh offset below the top.
    messageId?.let {
      chatAdapter.getPositionByMessageId(messageId)?.let { scrollPosition ->
        chatLayoutManager.scrollToPositionWithOffset(
          scrollPosition.toInt(),
          getDimen(R.dimen.spacing_xxxxxh),
        )
      }
    }
  }

  override fun showPageLoadingError(error: Throwable) {
    // The Throwable is not shown. The generic error row retries through loadNewPage, the same call
    // the paging listener makes.
    chatAdapter.showPageLoadingError(
      PageLoadingErrorItem(
        errorText = getString(R.string.shared_error_has_occurred),
        onRetryListener = presenter::loadNewPage,
      ),
    )
  }

  override fun fillAlert(ui: AlertUi) {
    chatBinding.alert.fill(ui)
  }

  override fun copyToClipboard(text: String) {
    requireContext().copyToClipboard(text)
  }

  override fun setMembers(members: List<MemberElement>) {
    chatBinding.bottomSheetMember.setMembers(members)
  }

  /**
   * This hides the message bar and offers a login button in the placeholder that hands off to
   * presenter.openAuthorization.
   */
  override fun showNeedAuthorization() = with(chatBinding) {
    chatTopBar.setTitle(R.string.navigation_chat)
    viewSwitcher.display(chatPlaceholder)
    messageBarContainer.setGone()
    chatPlaceholder.fill(
      PlaceholderUi(
        titleRes = R.string.shared_authorization_required,
        textRes = R.string.shared_need_to_log_in_to_contact_specialists,
        centerButtonTextRes = R.string.shared_log_in_to_account,
        onCenterButtonClick = {
          presenter.openAuthorization()
        },
      ),
    )
  }

  override fun mergeMemberWithText(member: String?) {
    // A null member is merged as an empty string.
    chatBinding.messageBar.mergeMemberWithText(member.orEmpty())
  }

  override fun showMessageOptionsSelector(options: List<MessageMenuOptions>) {
    AnalyticsInteractor.sendEvent(EChatAnalyticsEvent.ECHAT_CHAT_MESSAGE_OPEN_MENU)
    // Options keep their list order. The value the sheet returns is passed unchanged to
    // onMessageOptionClick.
    showSingleCellSelectSheet(
      title = R.string.shared_select_action_common,
      options = options.map {
        SheetSelectorParamsItem(
          textRes = it.textRes,
          leftIcon = it.iconRes,
          leftIconColor = it.iconTint,
          textColor = it.textTint,
        )
      },
      onSuccess = {
        presenter.onMessageOptionClick(it)
      },
    )
  }

  override fun showSelectorDocumentTypeUpload() {
    showSingleCellSelectSheet(
      R.string.shared_select_action_common,
      listOf(
        SheetSelectorParamsItem(textRes = R.string.shared_select_document_type),
        SheetSelectorParamsItem(textRes = R.string.shared_without_type_selection),
      ),
    ) { clickPosition ->
      when (clickPosition) {
        0 -> presenter.openDocumentTypeSelection()
        1 -> presenter.showDownloadConfirmationDialog()
      }
    }
  }

  override fun getPhotoFromGallery() {
    AnalyticsInteractor.sendEvent(EChatAnalyticsEvent.ECHAT_CHAT_ATCH_GALLERY)
    // If permission is denied, a dialog is shown whose callback re-runs
    // presenter.getPhotoFromGallery, so the request can be retried. Only this picker reports read
    // errors to the presenter.
    requestPhotoWithPermissions(
      permissions = arrayOf(PLATFORM_MEDIA_PERMISSION),
      options = PermissionOptions(
        onPermissionDenied = {
          presenter.showDialog(
            message = R.string.system_need_storage_permissions,
            callback = presenter::getPhotoFromGallery,
          )
        },
      ),
      type = MediaPickerType.MultipleImageFromGallery,
      listener = object : MediaPickerFragment.MediaPickerCallback() {
        override fun onReadError() {
          presenter.showPhotoReadError()
        }

        override fun onReceived(photos: List<DocumentFile>) {
          presenter.onNewFiles(photos)
        }
      },
    )
  }

  override fun getPhotoFromCamera() {
    AnalyticsInteractor.sendEvent(EChatAnalyticsEvent.ECHAT_CHAT_ATCH_CAMERA)
    // Taking a photo requires both the camera and the media permission. If either is denied, the
    // combined permission dialog is shown.
    requestPhotoWithPermissions(
      permissions = arrayOf(
        Manifest.permission.CAMERA,
        PLATFORM_MEDIA_PERMISSION,
      ),
      options = PermissionOptions(
        onPermissionDenied = {
          presenter.showDialog(
            message = R.string.system_need_camera_and_storage_permissions,
            callback = presenter::getPhotoFromCamera,
          )
        },
      ),
      type = MediaPickerType.TakePhoto,
      listener = object : MediaPickerFragment.MediaPickerCallback() {
        override fun onReceived(photos: List<DocumentFile>) {
          presenter.onNewFiles(photos)
        }
      },
    )
  }

  override fun getDocument() {
    AnalyticsInteractor.sendEvent(EChatAnalyticsEvent.ECHAT_CHAT_ATCH_FILE)
    // The picker is limited to ALLOWED_MIME_TYPES, spread into vararg form. Denied permission
    // leads to a retry dialog for getDocument.
    requestPhotoWithPermissions(
      permissions = arrayOf(PLATFORM_MEDIA_PERMISSION),
      options = PermissionOptions(
        onPermissionDenied = {
          presenter.showDialog(
            message = R.string.system_need_storage_permissions,
            callback = presenter::getDocument,
          )
        },
      ),
      type = MediaPickerType.PickSpecificDocument(*ALLOWED_MIME_TYPES),
      listener = object : MediaPickerFragment.MediaPickerCallback() {
        override fun onReceived(photos: List<DocumentFile>) {
          presenter.onNewFiles(photos)
        }
      },
    )
  }

  /**
   * The edit panel opens with the message and attachment names. isEditable is handed over as
   * isDocument. The close icon only asks the presenter for a confirmation dialog, while
   * cancelEditAction is what actually hides the panel.
   */
  override fun setEditAction(
    messageText: String,
    attachmentsNames: List<String>,
    isEditable: Boolean,
  ) {
    with(chatBinding.messageBar) {
      changeEditActionVisibility(isVisible = true)
      setEditActionData(
        editableText = messageText,
        attachmentsNames = attachmentsNames,
        isDocument = isEditable,
      )
      setOnCloseIconClickListener {
        presenter.showCancelEditingDialog()
      }
    }
  }

  override fun cancelEditAction() {
    chatBinding.messageBar.changeEditActionVisibility(isVisible = false)
  }

  override fun clearTextField() {
    chatBinding.messageBar.clearTextField()
  }

  internal fun changeTextOrPosition(text: String) {
    // get text before the cursor to find @...
    val preCursorText = text.substring(0, chatBinding.messageBar.getSelectionStart())
    if (preCursorText.substringAfterLast(" ").startsWith("@")) {
      presenter.loadMembers(searchFilter = preCursorText.substringAfterLast(" ").substring(1).replace("_", " "))
      chatBinding.messageBar.enableMemberMentionIcon()
    } else {
      chatBinding.bottomSheetMember.hideBottomSheet()
      chatBinding.messageBar.disableMemberMentionIcon()
    }
  }

  private fun moreMessageButtonUpdateVisibility() {
    // Example: with 50 items and last visible position 45, the gap is 5 > 3, so the button shows.
    // At position 47 the gap is 3 and it hides.
    val canScrollDown = chatLayoutManager.itemCount - chatLayoutManager.findLastVisibleItemPosition() > 3
    moreMessageButtonVisibility(canScrollDown)
  }

  override fun showSelectorFilesUpload(items: List<SheetSelectorParamsItem>) {
    showSingleCellSelectSheet(
      title = R.string.shared_select_action_common,
      options = items,
    ) {
      // The value the sheet returns goes straight to onSelectChatAction.
      presenter.onSelectChatAction(it)
    }
  }

  private fun configureBottomSheetMember() {
    with(chatBinding.bottomSheetMember) {
      // The member sheet reports selections to the presenter, whose mergeMemberWithText result
      // comes back through mergeMemberWithText here.
      initListener(presenter)
      setOnVisibilityChangeListener { }
    }
  }

  private fun configureFileSlider() {
    chatBinding.fileSlider.setAdapter(fileAdapter)
  }

  private fun configureRecycler() {
    with(chatBinding.chatContent) {
      adapter = chatAdapter
      layoutManager = chatLayoutManager
      // With no item animator, replaceItems redraws the list at once without change animations.
      itemAnimator = null
    }
  }

  companion object {
    private val ALLOWED_MIME_TYPES = arrayOf(
      "audio/*",
      "image/*",
      "text/csv",
      "text/html",
      "text/rtf",
      "application/x-7z-compressed",
      "application/msword",
      "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
      "application/vnd.ms-powerpoint",
      "application/vnd.openxmlformats-officedocument.presentationml.presentation",
      "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
      "application/vnd.ms-excel",
      "application/gzip",
      "application/gzip",
      "application/json",
      "application/pdf",
      "application/vnd.oasis.opendocument.graphics",
      "application/vnd.oasis.opendocument.spreadsheet",
      "application/vnd.oasis.opendocument.text",
      "application/oxps",
      "application/vnd.ms-xpsdocument",
      "application/x-rar-compressed",
      "application/xml",
      "application/x-shockwave-flash",
      "font/woff2",
      "application/zip",
    )
  }
}
