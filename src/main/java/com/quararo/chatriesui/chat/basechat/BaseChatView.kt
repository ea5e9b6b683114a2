/*
 * Declares what a chat presenter can ask its screen to do: fill the top bar and subtitle, show
 * messages and files, drive the composer and edit mode, show loaders and errors, scroll, and open
 * pickers or links. The interface-level AddToEndSingleStrategy keeps the latest call of each
 * method for replay to a view that attaches later. Methods marked OneExecutionStateStrategy are
 * delivered once and then dropped.
 */
package com.quararo.chatriesui.chat.basechat

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.veltario.coreandroid.sheets.selector.items.SheetSelectorParamsItem
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.placeholder.PlaceholderUiData
import com.veltario.uikit.sheetmember.memberadapter.MemberElement
import com.veltario.uikit.topbar.TopBarItem

@StateStrategyType(AddToEndSingleStrategy::class)
interface BaseChatView : MvpView {

    fun configureTopBar(title: String, item: TopBarItem, isLastAssignee: Boolean)
    fun setData(data: List<Any>)
    fun setFileData(files: List<Any>)

    /**
     * Delivered once, so a view that reattaches later does not receive this member list again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setMembers(data: List<MemberElement>)
    fun configureSubtitle(subtitle: String, isVisible: Boolean)
    fun setCountNewMessage(count: Int)
    fun setSendButtonEnable(isEnabled: Boolean)
    fun showMessageBar()
    fun hideMessageBar()
    fun showEmptyChat()
    fun showError(data: PlaceholderUiData?)
    fun setContactsBannerVisibility(isVisible: Boolean)
    fun fullScreenLoaderVisibility(isVisible: Boolean)
    fun fillAlert(alertItem: AlertUi)
    fun showLoader()
    fun showPageLoader()
    fun showPageLoadingError(error: Throwable)
    fun clearTextField()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showEditError()
    /**
     * Has no annotation of its own, so it inherits the interface default and is replayed to
     * reattached views.
     */
    fun showNeedAuthorization()

    fun setEditAction(text: String, files: List<String>, isEdited: Boolean)

    fun cancelEditAction()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setMemberMentionIcon()

    /**
     * From here on every method is one-shot, so reattaching a view never repeats a copy, link,
     * picker launch, scroll, mention merge or selector.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun copyToClipboard(text: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openByLink(link: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun getPhotoFromCamera()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun getPhotoFromGallery()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun getDocument()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun scrollToBottom()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun scrollToMessage(messageId: Long?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSelectorDocumentTypeUpload()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun mergeMemberWithText(name: String?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessageOptionsSelector(options: List<MessageMenuOptions>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSelectorFilesUpload(files: List<SheetSelectorParamsItem>)

}
