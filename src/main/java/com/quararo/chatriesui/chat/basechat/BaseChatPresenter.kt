/*
 * Abstract base presenter for chat screens. It keeps the draft text and the attached files in
 * relays, and it derives two things from them: how the file strip is shown and whether the send
 * button is enabled. It also routes the attachment sheet, permission and cancel-edit dialogs, and
 * back navigation. Subclasses supply sending, paging, member loading, the map and chat info. They
 * must call observeMessageAndFiles so that the relays reach the view. Attachments are one mutable
 * list that is changed in place and then re-emitted.
 */
package com.quararo.chatriesui.chat.basechat

import androidx.annotation.StringRes
import androidx.documentfile.provider.DocumentFile

import com.talmetec.AnalyticsInteractor
import com.core.models.data.chat.echat.Chat
import com.core.models.data.chat.echat.ChatSettings
import com.core.models.data.chat.echat.GeolocationData
import com.core.stuffs.android.activity.aware.ActivityCommandExecutor
import com.core.stuffs.android.activity.aware.createOpenSettingsCommand
import com.core.stuffs.file.FileExtensions
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.numbers.orZero
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.DrawableDesc
import com.core.stuffs.string.empty
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.dialogs.dialog.DialogFragment
import com.veltario.coreandroid.dialogs.dialog.showDialog
import com.veltario.coreandroid.file.extension
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey
import com.veltario.coreandroid.recycler.screensconstructor.delegate.FileDelegate
import com.veltario.coreandroid.recycler.screensconstructor.element.FileElement
import com.veltario.echat.analytics.EChatAnalyticsEvent
import com.veltario.uikit.placeholder.PlaceholderView
import com.veltario.uikit.sheetmember.memberadapter.MemberDelegate
import com.veltario.uikit.snackbar.SnackBarInteractor
import com.veltario.uikit.topbar.TopBarItem
import com.quararo.chatriesui.ChatNavigator
import com.quararo.chatriesui.R
import com.quararo.chatriesui.chat.ChatAdapterV2
import com.quararo.chatriesui.chat.ChatElement
import com.quararo.chatriesui.chats.adapter.elements.ChatType
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.rxkotlin.Observables

@Suppress("SpellCheckingInspection")
abstract class BaseChatPresenter(
  override val schedulers: SchedulersProvider,
  private val activityCommandExecutor: ActivityCommandExecutor,
  private val snackBarInteractor: SnackBarInteractor,
  private val dialogRouter: DialogRouter,
  private val chatNavigator: ChatNavigator
) : RxMvpPresenter<BaseChatView>(), ChatAdapterV2.Listener, FileDelegate.Listener, MemberDelegate.Listener,
  PlaceholderView.Listener {

  private var chatElements: List<ChatElement> = emptyList()

  /**
   * Starts as an empty mutable list. onNewFiles and onCloseIconClick change this same instance and
   * then accept it again, so every emission carries the same list object.
   */
  protected val filesRelay = BehaviorRelay.createDefault(mutableListOf<FileElement>())

  /**
   * Draft text, starting empty. onMessageTyping updates it, and the send-button combination reads
   * it.
   */
  private val messageRelay = BehaviorRelay.createDefault(String.empty())

  /**
   * Starts false. Confirming the cancel-edit dialog resets it to false, and subclasses can observe
   * it.
   */
  protected val isEditingRelay = BehaviorRelay.createDefault(false)

  /**
   * Has no initial value, so subscribers receive nothing until setTimeTypingChange first emits
   * epoch milliseconds.
   */
  protected val typingTimeRelay = BehaviorRelay.create<Long>()

  abstract fun sendMessage(message: String)

  abstract fun openGeolocationMap(data: GeolocationData? = null)

  abstract fun openChatInformation()

  abstract fun loadMembers(searchFilter: String)

  abstract fun loadNewPage()

  abstract fun updatePage()

  abstract fun onScroll(scrollValue: Long)

  /**
   * Each call adds new subscriptions, so a subclass should call it once. Until it does, the view
   * never receives the file list or the send-button state.
   */
  protected fun observeMessageAndFiles() {
    filesRelay
      .bindSubscriptionAsync({ files ->
        // if we have files with extension different to picture - compact mode
        val isCompact = files.any { FileExtensions.IMAGE.contains(it.fileExtension).not() }
        // copy gives the view new elements, so the elements held in filesRelay keep their own
        // showFileName.
        val newFiles = files.map {
          it.copy(showFileName = isCompact)
        }
        viewState.setFileData(newFiles)
      })

    // send button is available when there is a message text or an attached file
    Observables.combineLatest(messageRelay, filesRelay) { message, files ->
      message.isNotBlank() || files.isNotEmpty()
    }
      .bindSubscriptionAsync(viewState::setSendButtonEnable)
  }

  /**
   * Removes the file whose id matches. If the id is unknown, the list stays the same but is still
   * re-emitted and the analytics event is still sent. The value!! is non-null because the relay
   * was created with a default.
   */
  override fun onCloseIconClick(id: Int) {
    AnalyticsInteractor.sendEvent(EChatAnalyticsEvent.ECHAT_CHAT_ATCH_DELETE)
    with(filesRelay.value!!) {
      find { it.id == id }?.let { remove(it) }
      filesRelay.accept(this)
    }
  }

  fun onAttachClick() {
    AnalyticsInteractor.sendEvent(EChatAnalyticsEvent.ECHAT_CHAT_OPEN_ATTACHMENTS)
    // Sheet items follow ChatActionItem.values() order. The index the view later passes to
    // onSelectChatAction is a position in this same order.
    viewState.showSelectorFilesUpload(ChatActionItem.values().map { it.toSheetItem() })
  }

  fun onAvatarClick() = openChatInformation()

  fun onBackClick() {
    chatNavigator.exit()
  }

  /**
   * The positive button runs an activity command that opens the system settings, with callback
   * handed to createOpenSettingsCommand. The negative button has no action, and the title defaults
   * to the permissions-needed string.
   */
  fun showDialog(
    @StringRes message: Int,
    @StringRes title: Int = R.string.shared_need_permissions,
    callback: () -> Unit
  ) {
    dialogRouter.showDialog(
      DialogFragment.Arguments(
        titleResId = title,
        messageResId = message,
        positiveTextResId = R.string.shared_ok,
        negativeTextResId = R.string.shared_cancel,
        positiveAction = { activityCommandExecutor.execute(createOpenSettingsCommand(callback)) }
      )
    )
  }

  fun showPhotoReadError() {
    snackBarInteractor.short(R.string.shared_error)
  }

  open fun openDocumentTypeSelection() {}

  /**
   * Appends documents after the existing attachments. Emitting the list drives both the file strip
   * and the send button through observeMessageAndFiles.
   */
  fun onNewFiles(files: List<DocumentFile>) {
    // add new files
    AnalyticsInteractor.sendEvent(EChatAnalyticsEvent.ECHAT_CHAT_ATCH_ADD)
    with(filesRelay.value!!) {
      // Ids continue from the last element. With attachments whose ids are 1, 2 and 3, adding two
      // documents assigns ids 4 and 5 (id 4 plus indices 0 and 1).
      val id = (lastOrNull()?.id).orZero() + 1
      addAll(files.mapIndexed { i, file ->
        FileElement(
          id = id + i,
          uri = file.uri,
          fileExtension = file.extension(),
          fileName = file.name.orEmpty()
        )
      })
      filesRelay.accept(this)
    }
  }

  fun showCancelEditingDialog() {
    AnalyticsInteractor.sendEvent(EChatAnalyticsEvent.ECHAT_CHAT_MENU_EDIT_CANCEL)
    // Only the positive action clears the editing flag and tells the view to drop the edit.
    // Choosing "no" only sends analytics.
    dialogRouter.showDialog(
      DialogFragment.Arguments(
        titleResId = R.string.chat_cancel_editing,
        messageResId = R.string.chat_you_really_want_to_cancel_editing,
        positiveTextResId = R.string.shared_to_cancel,
        positiveTextColor = ColorDesc.systemError,
        negativeTextResId = R.string.shared_no,
        positiveAction = {
          AnalyticsInteractor.sendEvent(EChatAnalyticsEvent.ECHAT_CHAT_MENU_EDIT_CANCEL_YES)
          isEditingRelay.accept(false)
          viewState.cancelEditAction()
        },
        negativeAction = {
          AnalyticsInteractor.sendEvent(EChatAnalyticsEvent.ECHAT_CHAT_MENU_EDIT_CANCEL_NO)
        }
      )
    )
  }

  fun onMessageTyping(message: String) = messageRelay.accept(message)

  open fun onMessageOptionClick(id: Int) {}

  fun onSelectChatAction(index: Int) {
    // index must be a valid position in ChatActionItem.values(). Values not listed in the branches
    // do nothing.
    when (ChatActionItem.values()[index]) {
      ChatActionItem.LOAD_FROM_GALLERY -> getPhotoFromGallery()
      ChatActionItem.TAKE_PHOTO -> getPhotoFromCamera()
      ChatActionItem.SELECT_FILE -> getDocument()
      // Called with its default null data, which starts a fresh location share instead of opening
      // an existing point.
      ChatActionItem.SHARE_LOCATION -> openGeolocationMap()
      else -> {}
    }
  }

  open fun showAllowToSeeContactDetailsDialog() {

  }

  open fun openAuthorization() {

  }

  open fun reportOnUser(userId: Long) {

  }

  open fun showDownloadConfirmationDialog() {

  }

  /**
   * Stamps the relay with wall-clock milliseconds on each call.
   */
  fun setTimeTypingChange() = typingTimeRelay.accept(System.currentTimeMillis())

  fun getPhotoFromCamera() {
    viewState.getPhotoFromCamera()
  }

  fun getPhotoFromGallery() {
    viewState.getPhotoFromGallery()
  }

  fun getDocument() {
    viewState.getDocument()
  }

  override fun onButtonClickListener(element: ScreenElementKey) {
    // Uses the default body from ChatAdapterV2.Listener in particular.
    super<ChatAdapterV2.Listener>.onButtonClickListener(element)
  }

  protected fun configureTopBar(chatUi: ChatUi) {
    val topBarItem = with(chatUi) {
      // Order matters here. DELETED is checked before type, so a deleted chat of any type gets the
      // generic person icon. For example, a deleted GROUP chat shows ic_person, not ic_logo.
      when {
        chatState == Chat.ChatState.DELETED -> TopBarItem.AvatarImage(
          icon = DrawableDesc.Resource(R.drawable.ic_person),
          iconColor = ColorDesc.iconNormal
        )
        chatType == ChatType.SINGLE -> TopBarItem.Avatar(
          avatarUrl = avatar,
          fio = messageName,
          bgColor = avatarBgColor ?: ColorDesc.iconNormal
        )
        chatType == ChatType.GROUP -> TopBarItem.AvatarImage(
          icon = DrawableDesc.Resource(R.drawable.ic_logo),
          iconColor = avatarBgColor ?: ColorDesc.iconNormal
        )
        chatType == ChatType.CONSULTANT -> TopBarItem.AvatarImage(
          icon = DrawableDesc.Resource(R.drawable.ic_support_agent),
          iconColor = avatarBgColor ?: ColorDesc.iconNormal
        )
        else -> null
      }
    }
    // If none of the branches matched, the item is null and the top bar is left untouched. The
    // mute flag comes from ChatSettings.MuteOption.isMute.
    topBarItem?.let {
      viewState.configureTopBar(chatUi.messageName, it, ChatSettings.MuteOption.isMute(chatUi.mute))
    }
  }

}
