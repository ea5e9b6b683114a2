/*
 * Records each BaseAdvertView call made by the presenter as a command and forwards it to every
 * attached view, so that a view attaching later can be brought up to date. Each override builds
 * its command, registers it through mViewCommands.beforeApply, calls the same method on all views
 * in mViews, then calls afterApply only if at least one view received it. The tag and strategy
 * class passed to ViewCommand decide what is kept. AddToEndSingleStrategy keeps only the latest
 * command of a type for replay, while OneExecutionStateStrategy keeps a command only until it has
 * been delivered once.
 */
package com.veltario.client.features.advert.base

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.core.models.mnemonics.Mnemonic
import com.veltario.client.features.advert.create.CreateAdvertSheetTypes
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElement
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey
import com.veltario.uikit.alert.AlertUi

// Moxy locates the view state by the name "<View>$$State"
class `BaseAdvertView$$State` : MvpViewState<BaseAdvertView>(),
    BaseAdvertView {

    override fun setData(list: List<ScreenElement>, keyForScroll: ScreenElementKey?) {
        val command = SetDataCommand(list, keyForScroll)
        // beforeApply runs before any view is called, so the command is already queued. If no view
        // is attached, it stays there and its apply is run on the next attach.
        mViewCommands.beforeApply(command)
        mViews?.let {
            // A null or empty view set skips both the calls and afterApply. That is what leaves a
            // one-execution command pending instead of dropping it undelivered.
            if (it.isNotEmpty()) {
                for (view in it) {
                    view.setData(list, keyForScroll)
                }
                // afterApply lets the command's strategy drop it once it has reached at least one
                // view; the one-execution commands below rely on this.
                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * Holds a list and its scroll key. Under AddToEndSingleStrategy a new setData replaces the
     * earlier one, so a reattached view gets only the most recent list, not every intermediate
     * one.
     */
    inner class SetDataCommand internal constructor(
        val list: List<ScreenElement>,
        val keyForScroll: ScreenElementKey?
    ) : ViewCommand<BaseAdvertView>("setData",
        AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseAdvertView) {
            view.setData(list, keyForScroll)
        }
    }

    override fun setDataWithBind(list: List<ScreenElement>) {
        val command = SetDataWithBindCommand(list)
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isNotEmpty()) {
                for (view in it) {
                    view.setDataWithBind(list)
                }
                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * Uses its own tag and class, separate from setData, so one command of each kind can stay
     * queued for replay, the more recently issued one last.
     */
    inner class SetDataWithBindCommand internal constructor(val list: List<ScreenElement>) :
        ViewCommand<BaseAdvertView>("setDataWithBind", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseAdvertView) {
            view.setDataWithBind(list)
        }
    }

    override fun changeButtonVisibility(visible: Boolean) {
        val command = ChangeButtonVisibilityCommand(visible)
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isNotEmpty()) {
                for (view in it) {
                    view.changeButtonVisibility(visible)
                }
                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * Only the last value is replayed. For example, if true and then false are sent while
     * detached, a newly attached view receives only false.
     */
    inner class ChangeButtonVisibilityCommand internal constructor(val visible: Boolean) :
        ViewCommand<BaseAdvertView>("changeButtonVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseAdvertView) {
            view.changeButtonVisibility(visible)
        }
    }

    /**
     * Selector sheets are one-shot. A sheet requested while no view is attached opens once on the
     * next attach and is not reopened after a later reattach.
     */
    override fun showSingleSelectorByType(
        type: CreateAdvertSheetTypes,
        key: ScreenElementKey,
        options: List<Mnemonic>,
        selectedItem: Mnemonic
    ) {
        val command = ShowSingleSelectorByTypeCommand(type, key, options, selectedItem)
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isNotEmpty()) {
                for (view in it) {
                    view.showSingleSelectorByType(type, key, options, selectedItem)
                }
                mViewCommands.afterApply(command)
            }
        }
    }

    inner class ShowSingleSelectorByTypeCommand internal constructor(
        val type: CreateAdvertSheetTypes,
        val key: ScreenElementKey,
        val options: List<Mnemonic>,
        val selectedItem: Mnemonic
    ) :
        ViewCommand<BaseAdvertView>(
            "showSingleSelectorByType",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: BaseAdvertView) {
            view.showSingleSelectorByType(type, key, options, selectedItem)
        }
    }

    /**
     * selectedItem here is the full list of current choices, passed through unchanged to each view
     * and to the command.
     */
    override fun showMultiSelectorByType(
        type: CreateAdvertSheetTypes,
        key: ScreenElementKey,
        options: List<Mnemonic>,
        selectedItem: List<Mnemonic>
    ) {
        val command = ShowMultiSelectorByTypeCommand(type, key, options, selectedItem)
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isNotEmpty()) {
                for (view in it) {
                    view.showMultiSelectorByType(type, key, options, selectedItem)
                }
                mViewCommands.afterApply(command)
            }
        }
    }

    inner class ShowMultiSelectorByTypeCommand internal constructor(
        val type: CreateAdvertSheetTypes,
        val key: ScreenElementKey,
        val options: List<Mnemonic>,
        val selectedItem: List<Mnemonic>
    ) :
        ViewCommand<BaseAdvertView>(
            "showMultiSelectorByType",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: BaseAdvertView) {
            view.showMultiSelectorByType(type, key, options, selectedItem)
        }
    }

    /**
     * Same one-shot pattern as the selector sheets: the photo selector is shown at most once per
     * request.
     */
    override fun showPhotoUploadSelector() {
        val command = ShowPhotoUploadSelectorCommand()
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isNotEmpty()) {
                for (view in it) {
                    view.showPhotoUploadSelector()
                }
                mViewCommands.afterApply(command)
            }
        }
    }

    inner class ShowPhotoUploadSelectorCommand internal constructor() :
        ViewCommand<BaseAdvertView>("showPhotoUploadSelector", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseAdvertView) {
            view.showPhotoUploadSelector()
        }
    }

    /**
     * Layout selector requests follow the same one-execution rule as the photo selector above.
     */
    override fun showLayoutUploadSelector() {
        val command = ShowLayoutUploadSelectorCommand()
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isNotEmpty()) {
                for (view in it) {
                    view.showLayoutUploadSelector()
                }
                mViewCommands.afterApply(command)
            }
        }
    }

    inner class ShowLayoutUploadSelectorCommand internal constructor() :
        ViewCommand<BaseAdvertView>("showLayoutUploadSelector", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseAdvertView) {
            view.showLayoutUploadSelector()
        }
    }

    /**
     * The camera request is delivered once. If it is issued while detached, it runs on the next
     * attach, and a reattach does not repeat it.
     */
    override fun onGetFromCamera() {
        val command = OnGetFromCameraCommand()
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isNotEmpty()) {
                for (view in it) {
                    view.onGetFromCamera()
                }
                mViewCommands.afterApply(command)
            }
        }
    }

    inner class OnGetFromCameraCommand internal constructor() :
        ViewCommand<BaseAdvertView>("onGetFromCamera", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseAdvertView) {
            view.onGetFromCamera()
        }
    }

    /**
     * The isLayoutAdding flag is stored in the command, so a delayed delivery passes the same
     * value the presenter gave.
     */
    override fun onGetFromGallery(isLayoutAdding: Boolean) {
        val command = OnGetFromGalleryCommand(isLayoutAdding)
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isNotEmpty()) {
                for (view in it) {
                    view.onGetFromGallery(isLayoutAdding)
                }
                mViewCommands.afterApply(command)
            }
        }
    }

    inner class OnGetFromGalleryCommand internal constructor(val isLayoutAdding: Boolean) :
        ViewCommand<BaseAdvertView>("onGetFromGallery", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseAdvertView) {
            view.onGetFromGallery(isLayoutAdding)
        }
    }

    /**
     * messageRes is forwarded as given. Being one-shot, the snack bar is not shown again when a
     * view reattaches.
     */
    override fun showSnackBar(messageRes: Int) {
        val command = ShowSnackBarCommand(messageRes)
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isNotEmpty()) {
                for (view in it) {
                    view.showSnackBar(messageRes)
                }
                mViewCommands.afterApply(command)
            }
        }
    }

    inner class ShowSnackBarCommand internal constructor(val messageRes: Int) :
        ViewCommand<BaseAdvertView>("showSnackBar", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseAdvertView) {
            view.showSnackBar(messageRes)
        }
    }

    /**
     * The link string is passed unchanged. The command is dropped after its first delivery, so a
     * reattach does not open it again.
     */
    override fun tryOpenLink(link: String) {
        val command = TryOpenLinkCommand(link)
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isNotEmpty()) {
                for (view in it) {
                    view.tryOpenLink(link)
                }
                mViewCommands.afterApply(command)
            }
        }
    }

    inner class TryOpenLinkCommand internal constructor(val link: String) :
        ViewCommand<BaseAdvertView>("tryOpenLink", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseAdvertView) {
            view.tryOpenLink(link)
        }
    }

    override fun fillAlert(ui: AlertUi) {
        val command = FillAlertCommand(ui)
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isNotEmpty()) {
                for (view in it) {
                    view.fillAlert(ui)
                }
                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * Unlike the other message calls, alert content uses AddToEndSingleStrategy. The latest
     * AlertUi is reapplied to every view that attaches.
     */
    inner class FillAlertCommand internal constructor(val ui: AlertUi) :
        ViewCommand<BaseAdvertView>("fillAlert", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseAdvertView) {
            view.fillAlert(ui)
        }
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isNotEmpty()) {
                for (view in it) {
                    view.hideKeyboard()
                }
                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * hideKeyboard is kept under AddToEndSingleStrategy, so the latest one runs again each time a
     * view attaches, not just once.
     */
    inner class HideKeyboardCommand internal constructor() :
        ViewCommand<BaseAdvertView>("hideKeyboard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseAdvertView) {
            view.hideKeyboard()
        }
    }

    override fun clearFocus() {
        val command = ClearFocusCommand()
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isNotEmpty()) {
                for (view in it) {
                    view.clearFocus()
                }
                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * clearFocus is kept the same way as hideKeyboard and runs again on every later attach until
     * another clearFocus replaces it.
     */
    inner class ClearFocusCommand internal constructor() :
        ViewCommand<BaseAdvertView>("clearFocus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseAdvertView) {
            view.clearFocus()
        }
    }

}
