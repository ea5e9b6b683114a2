/*
 * Stands between a chat presenter and its views, recording each BaseChatView call as a command
 * object so views that attach later can be brought up to date. Every override follows the same
 * steps: build a command holding the arguments, hand it to the shared mViewCommands queue through
 * beforeApply, forward the call to each view in mViews, then report completion with afterApply.
 * Each inner command class carries the arguments and a strategy that decides how the queue treats
 * it. AddToEndSingleStrategy keeps only the latest command of its kind for replay, while
 * OneExecutionStateStrategy drops the command once it has reached a view. The strategy of each
 * command matches the annotation on the BaseChatView method, and changing one side alone makes
 * replay behave differently from the declared contract.
 */
package com.quararo.chatriesui.chat.basechat

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.veltario.coreandroid.sheets.selector.items.SheetSelectorParamsItem
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.placeholder.PlaceholderUiData
import com.veltario.uikit.sheetmember.memberadapter.MemberElement
import com.veltario.uikit.topbar.TopBarItem

class `BaseChatView$$State` : MvpViewState<BaseChatView>(), BaseChatView {

    /**
     * Records the top-bar setup; a newer call replaces the queued one, so a reattached view sees
     * only the last title, item and flag.
     */
    override fun configureTopBar(title: String, item: TopBarItem, isLastAssignee: Boolean): Unit =
        ConfigureTopBarCommand(title, item, isLastAssignee).run {
            // Queued before the view check so the command is kept even when no view is attached
            // yet.
            mViewCommands.beforeApply(this)
            // With no view attached, return@run leaves only the run block and skips afterApply;
            // the command stays queued and is applied when a view attaches.
            if (mViews == null || mViews!!.isEmpty()) return@run
            // Every attached view receives the same arguments, in the iteration order of mViews.
            mViews!!.forEach {
                it.configureTopBar(title, item, isLastAssignee)
            }
            // Reached only after delivery; for one-shot strategies this is where the command
            // leaves the queue, while AddToEndSingleStrategy keeps it.
            mViewCommands.afterApply(this)
        }

    /**
     * Only the newest SetDataCommand stays queued, so an old list is never replayed over a newer
     * one: calls with 10 and then 12 items leave one queued command holding 12.
     */
    override fun setData(data: List<Any>): Unit = SetDataCommand(data).run {
        mViewCommands.beforeApply(this)
        if (mViews == null || mViews!!.isEmpty()) return@run
        mViews!!.forEach {
            it.setData(data)
        }
        mViewCommands.afterApply(this)
    }

    /**
     * Uses the same replacement rule as setData, but it is a separate command kind, so both lists
     * stay queued side by side.
     */
    override fun setFileData(files: List<Any>): Unit = SetFileDataCommand(files).run {
        mViewCommands.beforeApply(this)
        if (mViews == null || mViews!!.isEmpty()) return@run
        mViews!!.forEach {
            it.setFileData(files)
        }
        mViewCommands.afterApply(this)
    }

    /**
     * One-shot: with no view attached the list waits in the queue, goes to the first view that
     * attaches, and is then removed.
     */
    override fun setMembers(data: List<MemberElement>): Unit = SetMembersCommand(data).run {
        mViewCommands.beforeApply(this)
        if (mViews == null || mViews!!.isEmpty()) return@run
        mViews!!.forEach {
            it.setMembers(data)
        }
        mViewCommands.afterApply(this)
    }

    /**
     * A null name is stored and forwarded as is; nothing here checks it.
     */
    override fun mergeMemberWithText(name: String?): Unit = MergeMemberWithTextCommand(name).run {
        mViewCommands.beforeApply(this)
        if (mViews == null || mViews!!.isEmpty()) return@run
        mViews!!.forEach {
            it.mergeMemberWithText(name)
        }
        mViewCommands.afterApply(this)
    }

    /**
     * The options list reaches the view once, so a reattached screen does not reopen the selector.
     */
    override fun showMessageOptionsSelector(
        options: List<MessageMenuOptions>,
    ): Unit = ShowMessageOptionsSelectorCommand(options).run {
        mViewCommands.beforeApply(this)
        if (mViews == null || mViews!!.isEmpty()) return@run
        mViews!!.forEach {
            it.showMessageOptionsSelector(options)
        }
        mViewCommands.afterApply(this)
    }

    /**
     * Each call builds a new command, so two calls made while no view is attached queue two
     * commands and the selector is shown twice on attach.
     */
    override fun showSelectorDocumentTypeUpload(): Unit = ShowSelectorDocumentTypeUploadCommand().run {
        mViewCommands.beforeApply(this)
        if (mViews == null || mViews!!.isEmpty()) return@run
        mViews!!.forEach {
            it.showSelectorDocumentTypeUpload()
        }
        mViewCommands.afterApply(this)
    }

    /**
     * Subtitle text and visibility travel in one command, so replay restores them as a pair.
     */
    override fun configureSubtitle(subtitle: String, isVisible: Boolean): Unit =
        ConfigureSubtitleCommand(subtitle, isVisible).run {
            mViewCommands.beforeApply(this)
            if (mViews == null || mViews!!.isEmpty()) return@run
            mViews!!.forEach {
                it.configureSubtitle(subtitle, isVisible)
            }
            mViewCommands.afterApply(this)
        }

    /**
     * The count is forwarded as given; zero or negative values reach the view unchanged.
     */
    override fun setCountNewMessage(count: Int): Unit = SetCountNewMessageCommand(count).run {
        mViewCommands.beforeApply(this)
        if (mViews == null || mViews!!.isEmpty()) return@run
        mViews!!.forEach {
            it.setCountNewMessage(count)
        }
        mViewCommands.afterApply(this)
    }

    override fun setSendButtonEnable(isEnabled: Boolean): Unit = SetSendButtonEnableCommand(isEnabled).run {
        mViewCommands.beforeApply(this)
        if (mViews == null || mViews!!.isEmpty()) return@run
        mViews!!.forEach {
            it.setSendButtonEnable(isEnabled)
        }
        mViewCommands.afterApply(this)
    }

    /**
     * Show and hide are different command kinds, so both can stay queued and replay in the order
     * of their latest calls. Show, hide, show leaves Hide then Show queued, and a reattached view
     * ends with the bar visible.
     */
    override fun showMessageBar(): Unit = ShowMessageBarCommand().run {
        mViewCommands.beforeApply(this)
        if (mViews == null || mViews!!.isEmpty()) return@run
        mViews!!.forEach {
            it.showMessageBar()
        }
        mViewCommands.afterApply(this)
    }

    override fun hideMessageBar(): Unit = HideMessageBarCommand().run {
        mViewCommands.beforeApply(this)
        if (mViews == null || mViews!!.isEmpty()) return@run
        mViews!!.forEach {
            it.hideMessageBar()
        }
        mViewCommands.afterApply(this)
    }

    /**
     * Replayed on reattachment alongside setData and showError, since each is its own command kind
     * and none removes another.
     */
    override fun showEmptyChat(): Unit = ShowEmptyChatCommand().run {
        mViewCommands.beforeApply(this)
        if (mViews == null || mViews!!.isEmpty()) return@run
        mViews!!.forEach {
            it.showEmptyChat()
        }
        mViewCommands.afterApply(this)
    }

    /**
     * A null placeholder is queued and replayed as null, and the newest call replaces any earlier
     * queued error.
     */
    override fun showError(data: PlaceholderUiData?): Unit = ShowErrorCommand(data).run {
        mViewCommands.beforeApply(this)
        if (mViews == null || mViews!!.isEmpty()) return@run
        mViews!!.forEach {
            it.showError(data)
        }
        mViewCommands.afterApply(this)
    }

    /**
     * Calling with true and then false leaves only the false command queued for replay.
     */
    override fun setContactsBannerVisibility(isVisible: Boolean): Unit =
        SetContactsBannerVisibilityCommand(isVisible).run {
            mViewCommands.beforeApply(this)
            if (mViews == null || mViews!!.isEmpty()) return@run
            mViews!!.forEach {
                it.setContactsBannerVisibility(isVisible)
            }
            mViewCommands.afterApply(this)
        }

    /**
     * Only the latest visibility is replayed; true followed by false restores a hidden loader
     * after reattachment.
     */
    override fun fullScreenLoaderVisibility(isVisible: Boolean): Unit =
        FullScreenLoaderVisibilityCommand(isVisible).run {
            mViewCommands.beforeApply(this)
            if (mViews == null || mViews!!.isEmpty()) return@run
            mViews!!.forEach {
                it.fullScreenLoaderVisibility(isVisible)
            }
            mViewCommands.afterApply(this)
        }

    /**
     * Only the latest alert is held for replay.
     */
    override fun fillAlert(alertItem: AlertUi): Unit = FillAlertCommand(alertItem).run {
        mViewCommands.beforeApply(this)
        if (mViews == null || mViews!!.isEmpty()) return@run
        mViews!!.forEach {
            it.fillAlert(alertItem)
        }
        mViewCommands.afterApply(this)
    }

    /**
     * Nothing here removes this command once it is queued, so every reattached view shows the
     * loader again before any commands that were queued after it.
     */
    override fun showLoader(): Unit = ShowLoaderCommand().run {
        mViewCommands.beforeApply(this)
        if (mViews == null || mViews!!.isEmpty()) return@run
        mViews!!.forEach {
            it.showLoader()
        }
        mViewCommands.afterApply(this)
    }

    override fun showPageLoader(): Unit = ShowPageLoaderCommand().run {
        mViewCommands.beforeApply(this)
        if (mViews == null || mViews!!.isEmpty()) return@run
        mViews!!.forEach {
            it.showPageLoader()
        }
        mViewCommands.afterApply(this)
    }

    /**
     * The Throwable is held by the queued command and handed again to each reattached view.
     */
    override fun showPageLoadingError(error: Throwable): Unit = ShowPageLoadingErrorCommand(error).run {
        mViewCommands.beforeApply(this)
        if (mViews == null || mViews!!.isEmpty()) return@run
        mViews!!.forEach {
            it.showPageLoadingError(error)
        }
        mViewCommands.afterApply(this)
    }

    /**
     * Text, file list and edited flag replay together; cancelEditAction is a separate kind and
     * does not remove this command from the queue.
     */
    override fun setEditAction(text: String, files: List<String>, isEdited: Boolean): Unit =
        SetEditActionCommand(text, files, isEdited).run {
            mViewCommands.beforeApply(this)
            if (mViews == null || mViews!!.isEmpty()) return@run
            mViews!!.forEach {
                it.setEditAction(text, files, isEdited)
            }
            mViewCommands.afterApply(this)
        }

    /**
     * Queue order follows the latest call of each kind, so if cancel came after the last
     * setEditAction it is replayed after it and still wins.
     */
    override fun cancelEditAction(): Unit = CancelEditActionCommand().run {
        mViewCommands.beforeApply(this)
        if (mViews == null || mViews!!.isEmpty()) return@run
        mViews!!.forEach {
            it.cancelEditAction()
        }
        mViewCommands.afterApply(this)
    }

    /**
     * Declares no return type; the run block yields Unit, which matches the interface.
     */
    override fun setMemberMentionIcon() = SetMemberMentionIconCommand().run {
        mViewCommands.beforeApply(this)
        if (mViews == null || mViews!!.isEmpty()) return@run
        mViews!!.forEach {
            it.setMemberMentionIcon()
        }
        mViewCommands.afterApply(this)
    }

    /**
     * Kept for replay, so a reattached view clears its text field again.
     */
    override fun clearTextField(): Unit = ClearTextFieldCommand().run {
        mViewCommands.beforeApply(this)
        if (mViews == null || mViews!!.isEmpty()) return@run
        mViews!!.forEach {
            it.clearTextField()
        }
        mViewCommands.afterApply(this)
    }

    /**
     * One-shot, so the edit error is not shown again when the view reattaches.
     */
    override fun showEditError() = ShowEditErrorCommand().run {
        mViewCommands.beforeApply(this)
        if (mViews == null || mViews!!.isEmpty()) return@run
        mViews!!.forEach {
            it.showEditError()
        }
        mViewCommands.afterApply(this)
    }

    /**
     * A copy requested while no view is attached waits in the queue and runs once when a view
     * appears.
     */
    override fun copyToClipboard(text: String) = CopyToClipboardCommand(text).run {
        mViewCommands.beforeApply(this)
        if (mViews == null || mViews!!.isEmpty()) return@run
        mViews!!.forEach {
            it.copyToClipboard(text)
        }
        mViewCommands.afterApply(this)
    }

    /**
     * Uses the interface default strategy, so the authorization prompt is replayed to each
     * reattached view.
     */
    override fun showNeedAuthorization() = ShowNeedAuthorizationCommand().run {
        mViewCommands.beforeApply(this)
        if (mViews == null || mViews!!.isEmpty()) return@run
        mViews!!.forEach {
            it.showNeedAuthorization()
        }
        mViewCommands.afterApply(this)
    }

    /**
     * The link string is forwarded unchanged and delivered once.
     */
    override fun openByLink(link: String) = OpenByLinkCommand(link).run {
        mViewCommands.beforeApply(this)
        if (mViews == null || mViews!!.isEmpty()) return@run
        mViews!!.forEach {
            it.openByLink(link)
        }
        mViewCommands.afterApply(this)
    }

    /**
     * A camera launch requested with no view attached waits and starts when a view attaches, then
     * is dropped.
     */
    override fun getPhotoFromCamera() = GetPhotoFromCameraCommand().run {
        mViewCommands.beforeApply(this)
        if (mViews == null || mViews!!.isEmpty()) return@run
        mViews!!.forEach {
            it.getPhotoFromCamera()
        }
        mViewCommands.afterApply(this)
    }

    /**
     * Same one-shot rule as the camera launch: delivered to one attach, then removed.
     */
    override fun getPhotoFromGallery() = GetPhotoFromGalleryCommand().run {
        mViewCommands.beforeApply(this)
        if (mViews == null || mViews!!.isEmpty()) return@run
        mViews!!.forEach {
            it.getPhotoFromGallery()
        }
        mViewCommands.afterApply(this)
    }

    /**
     * Each call queues its own command, so repeated calls before a view attaches launch the
     * document picker that many times.
     */
    override fun getDocument() = GetDocumentCommand().run {
        mViewCommands.beforeApply(this)
        if (mViews == null || mViews!!.isEmpty()) return@run
        mViews!!.forEach {
            it.getDocument()
        }
        mViewCommands.afterApply(this)
    }

    /**
     * One-shot, so a reattached view keeps its own scroll position instead of jumping to the
     * bottom again.
     */
    override fun scrollToBottom() = ScrollToBottomCommand().run {
        mViewCommands.beforeApply(this)
        if (mViews == null || mViews!!.isEmpty()) return@run
        mViews!!.forEach {
            it.scrollToBottom()
        }
        mViewCommands.afterApply(this)
    }

    /**
     * A null id is forwarded without any check; what it means is left to the view.
     */
    override fun scrollToMessage(messageId: Long?) = ScrollToMessageCommand(messageId).run {
        mViewCommands.beforeApply(this)
        if (mViews == null || mViews!!.isEmpty()) return@run
        mViews!!.forEach {
            it.scrollToMessage(messageId)
        }
        mViewCommands.afterApply(this)
    }

    /**
     * The file options list is delivered once and is not shown again on reattachment.
     */
    override fun showSelectorFilesUpload(files: List<SheetSelectorParamsItem>) = ShowSelectorFilesUploadCommand(files).run {
        mViewCommands.beforeApply(this)
        if (mViews == null || mViews!!.isEmpty()) return@run
        mViews!!.forEach {
            it.showSelectorFilesUpload(files)
        }
        mViewCommands.afterApply(this)
    }

    /**
     * The name string identifies the command, and the strategy class tells mViewCommands how to
     * queue it; the arg fields hold the call's arguments for later replay.
     */
    inner class ShowSelectorFilesUploadCommand(
        @JvmField val arg0: List<SheetSelectorParamsItem>,
    ) : ViewCommand<BaseChatView>("showSelectorFilesUpload", OneExecutionStateStrategy::class.java) {
        /**
         * The queue calls apply when replaying, so it must pass the stored fields in the
         * interface's parameter order.
         */
        override fun apply(view: BaseChatView) = view.showSelectorFilesUpload(arg0)
    }

    /**
     * Holds a nullable id, so a queued scroll can carry null through to replay.
     */
    inner class ScrollToMessageCommand(
        @JvmField val arg0: Long?,
    ) : ViewCommand<BaseChatView>("scrollToMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseChatView) = view.scrollToMessage(arg0)
    }

    /**
     * Commands without arguments still get a new instance per call, which lets one-shot queues
     * hold several pending copies.
     */
    inner class ScrollToBottomCommand :
        ViewCommand<BaseChatView>("scrollToBottom", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseChatView) = view.scrollToBottom()
    }

    /**
     * One-shot strategy, matching the picker methods on the interface.
     */
    inner class GetDocumentCommand :
        ViewCommand<BaseChatView>("getDocument", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseChatView) = view.getDocument()
    }

    /**
     * One-shot like the other picker launches.
     */
    inner class GetPhotoFromGalleryCommand :
        ViewCommand<BaseChatView>("getPhotoFromGallery", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseChatView) = view.getPhotoFromGallery()
    }

    /**
     * One-shot like the other picker launches.
     */
    inner class GetPhotoFromCameraCommand :
        ViewCommand<BaseChatView>("getPhotoFromCamera", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseChatView) = view.getPhotoFromCamera()
    }

    /**
     * Keeps the link until delivery; after that the queue drops it.
     */
    inner class OpenByLinkCommand(
        @JvmField val arg0: String,
    ) : ViewCommand<BaseChatView>("openByLink", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseChatView) = view.openByLink(arg0)
    }

    /**
     * AddToEndSingleStrategy here matches the interface default that showNeedAuthorization
     * inherits.
     */
    inner class ShowNeedAuthorizationCommand :
        ViewCommand<BaseChatView>("showNeedAuthorization", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseChatView) = view.showNeedAuthorization()
    }

    /**
     * Stores the text to copy until a view receives it once.
     */
    inner class CopyToClipboardCommand(
        @JvmField val arg0: String,
    ) : ViewCommand<BaseChatView>("copyToClipboard", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseChatView) = view.copyToClipboard(arg0)
    }

    /**
     * One-shot, matching the explicit annotation on showEditError.
     */
    inner class ShowEditErrorCommand :
        ViewCommand<BaseChatView>("showEditError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseChatView) = view.showEditError()
    }

    /**
     * Kept queued after delivery, so clearing is repeated for views that attach later.
     */
    inner class ClearTextFieldCommand :
        ViewCommand<BaseChatView>("clearTextField", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseChatView) = view.clearTextField()
    }

    /**
     * Uses the same strategy the interface names explicitly for setMemberMentionIcon.
     */
    inner class SetMemberMentionIconCommand :
        ViewCommand<BaseChatView>("setMemberMentionIcon", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseChatView) = view.setMemberMentionIcon()
    }

    /**
     * A distinct class from SetEditActionCommand, so AddToEndSingleStrategy never lets one replace
     * the other.
     */
    inner class CancelEditActionCommand :
        ViewCommand<BaseChatView>("cancelEditAction", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseChatView) = view.cancelEditAction()
    }

    /**
     * The fields map by position to setEditAction: arg0 is the text, arg1 the file list and arg2
     * the edited flag.
     */
    inner class SetEditActionCommand(
        @JvmField val arg0: String,
        @JvmField val arg1: List<String>,
        @JvmField val arg2: Boolean,
    ) : ViewCommand<BaseChatView>("setEditAction", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseChatView) = view.setEditAction(arg0, arg1, arg2)
    }

    /**
     * Keeps the latest page-loading error for replay.
     */
    inner class ShowPageLoadingErrorCommand(
        @JvmField val arg0: Throwable,
    ) : ViewCommand<BaseChatView>("showPageLoadingError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseChatView) = view.showPageLoadingError(arg0)
    }

    /**
     * Separate from ShowLoaderCommand, so both loaders can be queued and replayed.
     */
    inner class ShowPageLoaderCommand :
        ViewCommand<BaseChatView>("showPageLoader", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseChatView) = view.showPageLoader()
    }

    /**
     * Replayed on every attach until a newer ShowLoaderCommand replaces it.
     */
    inner class ShowLoaderCommand :
        ViewCommand<BaseChatView>("showLoader", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseChatView) = view.showLoader()
    }

    /**
     * The alert model is held by reference until replaced by a newer call.
     */
    inner class FillAlertCommand(
        @JvmField val arg0: AlertUi,
    ) : ViewCommand<BaseChatView>("fillAlert", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseChatView) = view.fillAlert(arg0)
    }

    /**
     * The Boolean is the requested visibility; the newest value wins on replay.
     */
    inner class FullScreenLoaderVisibilityCommand(
        @JvmField val arg0: Boolean,
    ) : ViewCommand<BaseChatView>("fullScreenLoaderVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseChatView) = view.fullScreenLoaderVisibility(arg0)
    }

    /**
     * The Boolean is the requested banner visibility; the newest value wins on replay.
     */
    inner class SetContactsBannerVisibilityCommand(
        @JvmField val arg0: Boolean,
    ) : ViewCommand<BaseChatView>("setContactsBannerVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseChatView) = view.setContactsBannerVisibility(arg0)
    }

    /**
     * The nullable field lets a null placeholder be queued and replayed.
     */
    inner class ShowErrorCommand(
        @JvmField val arg0: PlaceholderUiData?,
    ) : ViewCommand<BaseChatView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseChatView) = view.showError(arg0)
    }

    /**
     * Separate kind from ShowErrorCommand and SetDataCommand, so all three may be replayed in
     * order.
     */
    inner class ShowEmptyChatCommand :
        ViewCommand<BaseChatView>("showEmptyChat", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseChatView) = view.showEmptyChat()
    }

    /**
     * Distinct from ShowMessageBarCommand; their relative queue order sets the final bar state
     * after replay.
     */
    inner class HideMessageBarCommand :
        ViewCommand<BaseChatView>("hideMessageBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseChatView) = view.hideMessageBar()
    }

    /**
     * Paired with HideMessageBarCommand; the one called last is replayed last.
     */
    inner class ShowMessageBarCommand :
        ViewCommand<BaseChatView>("showMessageBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseChatView) = view.showMessageBar()
    }

    /**
     * Holds the enabled flag that replay restores on the send button.
     */
    inner class SetSendButtonEnableCommand(
        @JvmField val arg0: Boolean,
    ) : ViewCommand<BaseChatView>("setSendButtonEnable", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseChatView) = view.setSendButtonEnable(arg0)
    }

    /**
     * Holds the count that replay passes back to setCountNewMessage.
     */
    inner class SetCountNewMessageCommand(
        @JvmField val arg0: Int,
    ) : ViewCommand<BaseChatView>("setCountNewMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseChatView) = view.setCountNewMessage(arg0)
    }

    /**
     * arg0 is the subtitle text and arg1 its visibility, in the order configureSubtitle takes
     * them.
     */
    inner class ConfigureSubtitleCommand(
        @JvmField val arg0: String,
        @JvmField val arg1: Boolean,
    ) : ViewCommand<BaseChatView>("configureSubtitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseChatView) = view.configureSubtitle(arg0, arg1)
    }

    /**
     * One-shot, matching the explicit annotation on showSelectorDocumentTypeUpload.
     */
    inner class ShowSelectorDocumentTypeUploadCommand :
        ViewCommand<BaseChatView>("showSelectorDocumentTypeUpload", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseChatView) = view.showSelectorDocumentTypeUpload()
    }

    /**
     * Holds the option list for a single delivery.
     */
    inner class ShowMessageOptionsSelectorCommand(
        @JvmField val arg0: List<MessageMenuOptions>,
    ) : ViewCommand<BaseChatView>("showMessageOptionsSelector", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseChatView) = view.showMessageOptionsSelector(arg0)
    }

    /**
     * The name may be null; apply forwards it without change.
     */
    inner class MergeMemberWithTextCommand(
        @JvmField val arg0: String?,
    ) : ViewCommand<BaseChatView>("mergeMemberWithText", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseChatView) = view.mergeMemberWithText(arg0)
    }

    /**
     * One-shot, matching the explicit annotation on setMembers, unlike the list commands below.
     */
    inner class SetMembersCommand(
        @JvmField val arg0: List<MemberElement>,
    ) : ViewCommand<BaseChatView>("setMembers", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseChatView) = view.setMembers(arg0)
    }

    /**
     * Kept for replay; only a newer SetFileDataCommand replaces it.
     */
    inner class SetFileDataCommand(
        @JvmField val arg0: List<Any>,
    ) : ViewCommand<BaseChatView>("setFileData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseChatView) = view.setFileData(arg0)
    }

    /**
     * Kept for replay; only a newer SetDataCommand replaces it.
     */
    inner class SetDataCommand(
        @JvmField val arg0: List<Any>,
    ) : ViewCommand<BaseChatView>("setData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseChatView) = view.setData(arg0)
    }

    /**
     * arg0 is the title, arg1 the top-bar item and arg2 the last-assignee flag, in
     * configureTopBar's parameter order.
     */
    inner class ConfigureTopBarCommand(
        @JvmField val arg0: String,
        @JvmField val arg1: TopBarItem,
        @JvmField val arg2: Boolean,
    ) : ViewCommand<BaseChatView>("configureTopBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseChatView) = view.configureTopBar(arg0, arg1, arg2)
    }
}
