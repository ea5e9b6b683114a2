/*
 * Sits between the presenter and the attached views. Each view method wraps its call in a command,
 * records it in the command queue, then forwards the call to every attached view. All five
 * commands use AddToEndSingleStrategy, so the queue keeps only the latest command of each kind. A
 * view that attaches later receives that queue in order, for example the showEmoji and
 * showEmojisInput issued from the presenter's init.
 */
package com.veltario.client.features.servicefeedback.createservicefeedback

import com.arellomobile.mvp.viewstate.MvpViewState

class `CreateServiceFeedbackView$$State` : MvpViewState<CreateServiceFeedbackView>(), CreateServiceFeedbackView {
    override fun setInputHint(rating: Int) {
        val command = SetInputHintCommand(rating)
        // beforeApply runs first so the command is stored even when no view is attached. Under
        // AddToEndSingleStrategy it replaces any earlier setInputHint, so after ratings 2 then 4
        // only the rating-4 command remains.
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            // With no view attached the call ends here, leaving the recorded command to be
            // replayed on attach.
            return
        }
        for (view in mViews) {
            view.setInputHint(rating)
        }
        // afterApply lets the strategy adjust the queue after delivery; it is skipped on the early
        // return above.
        mViewCommands.afterApply(command)
    }

    override fun setEmoji(rating: Int) {
        val command = SetEmojiCommand(rating)
        // SetEmojiCommand is recorded the same way, so only the latest emoji rating survives for
        // replay.
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setEmoji(rating)
        }
        mViewCommands.afterApply(command)
    }

    override fun showEmojisInput() {
        val command = ShowEmojisInputCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showEmojisInput()
        }
        mViewCommands.afterApply(command)
    }

    override fun showClassic() {
        val command = ShowClassicCommand()
        // showClassic and showEmoji are separate command kinds, so each keeps its own latest call
        // instead of one replacing the other.
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showClassic()
        }
        mViewCommands.afterApply(command)
    }

    override fun showEmoji() {
        val command = ShowEmojiCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showEmoji()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Stores the rating so that replaying the command gives a newly attached view the same hint.
     */
    inner class SetInputHintCommand(
        val ratingValue: Int
    ) : com.arellomobile.mvp.viewstate.ViewCommand<com.veltario.client.features.servicefeedback.createservicefeedback.CreateServiceFeedbackView>("setInputHint",
        com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy::class.java) {

        override fun apply(view: com.veltario.client.features.servicefeedback.createservicefeedback.CreateServiceFeedbackView) {
            view.setInputHint(ratingValue)
        }
    }

    /**
     * Keeps the rating for replay just as SetInputHintCommand does.
     */
    inner class SetEmojiCommand(
        val ratingValue: Int
    ) : com.arellomobile.mvp.viewstate.ViewCommand<com.veltario.client.features.servicefeedback.createservicefeedback.CreateServiceFeedbackView>("setEmoji",
        com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy::class.java) {

        override fun apply(view: com.veltario.client.features.servicefeedback.createservicefeedback.CreateServiceFeedbackView) {
            view.setEmoji(ratingValue)
        }
    }

    /**
     * Commands without arguments simply repeat the view call when replayed.
     */
    inner class ShowEmojisInputCommand : com.arellomobile.mvp.viewstate.ViewCommand<com.veltario.client.features.servicefeedback.createservicefeedback.CreateServiceFeedbackView>("showEmojisInput",
        com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy::class.java) {

        override fun apply(view: com.veltario.client.features.servicefeedback.createservicefeedback.CreateServiceFeedbackView) {
            view.showEmojisInput()
        }
    }

    inner class ShowClassicCommand : com.arellomobile.mvp.viewstate.ViewCommand<com.veltario.client.features.servicefeedback.createservicefeedback.CreateServiceFeedbackView>("showClassic",
        com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy::class.java) {

        override fun apply(view: com.veltario.client.features.servicefeedback.createservicefeedback.CreateServiceFeedbackView) {
            view.showClassic()
        }
    }

    inner class ShowEmojiCommand : com.arellomobile.mvp.viewstate.ViewCommand<com.veltario.client.features.servicefeedback.createservicefeedback.CreateServiceFeedbackView>("showEmoji",
        com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy::class.java) {

        override fun apply(view: com.veltario.client.features.servicefeedback.createservicefeedback.CreateServiceFeedbackView) {
            view.showEmoji()
        }
    }

}
