/*
 * Stands between the presenter and its views. Each StoryView call is wrapped in a command object,
 * recorded in the command queue according to its strategy, and forwarded to every attached view.
 * Commands still in the queue are replayed through their apply method when a view attaches. That
 * is how a recreated screen gets back its list, current story and loading state.
 */
package com.veltario.client.features.cabinet.stories.story

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.veltario.client.data.stories.Story

open class `StoryView$$State` : MvpViewState<StoryView>(), StoryView {

    override fun showStories(stories: List<StoryUi>) {
        val command = ShowStoriesCommand(stories)
        // beforeApply records the command first, so it is kept even when no view is attached to
        // receive it now.
        mViewCommands.beforeApply(command)

        // With no attached views the call stops here, and afterApply runs only after the views
        // have handled the command.
        mViews?.takeIf(MutableSet<StoryView>::isNotEmpty)?.let { views ->
            views.forEach { it.showStories(stories) }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * The AddToEndSingle strategy drops an earlier showStories command from the queue, so showing
     * stories twice leaves one replay with the second list.
     */
    inner class ShowStoriesCommand(val stories: List<StoryUi>) : ViewCommand<StoryView>("showStories", AddToEndSingleStrategy::class.java) {

        override fun apply(view: StoryView) {
            view.showStories(stories)
        }
    }

    override fun showStory(story: StoryUi, withAnimation: Boolean) {
        val command = ShowStoryCommand(story, withAnimation)
        mViewCommands.beforeApply(command)

        mViews?.takeIf(MutableSet<StoryView>::isNotEmpty)?.let { views ->
            views.forEach { it.showStory(story, withAnimation) }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Holds both arguments so a replay repeats the animation flag too. After showStory(A) and then
     * showStory(B), only B is replayed.
     */
    inner class ShowStoryCommand(val story: StoryUi, val withAnimation: Boolean) : ViewCommand<StoryView>("showStory", AddToEndSingleStrategy::class.java) {

        override fun apply(view: StoryView) {
            view.showStory(story, withAnimation)
        }
    }

    override fun hideLoading() {
        val command = HideLoadingCommand()
        mViewCommands.beforeApply(command)

        mViews?.takeIf(MutableSet<StoryView>::isNotEmpty)?.let { views ->
            views.forEach { it.hideLoading() }
            mViewCommands.afterApply(command)
        }
    }

    inner class HideLoadingCommand : ViewCommand<StoryView>("hideLoading", AddToEndSingleStrategy::class.java) {

        override fun apply(view: StoryView) {
            view.hideLoading()
        }
    }

    override fun tryOpenLink(link: String) {
        val command = TryOpenLinkCommand(link)
        mViewCommands.beforeApply(command)

        mViews?.takeIf(MutableSet<StoryView>::isNotEmpty)?.let { views ->
            views.forEach { it.tryOpenLink(link) }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Under the one-execution strategy the command leaves the queue once it has been delivered, so
     * the link is not reopened when a view reattaches.
     */
    inner class TryOpenLinkCommand(val link: String) : ViewCommand<StoryView>("tryOpenLink", OneExecutionStateStrategy::class.java) {

        override fun apply(view: StoryView) {
            view.tryOpenLink(link)
        }
    }

    override fun preloadStories(stories: List<Story>) {
        val command = PreloadStoriesCommand(stories)
        mViewCommands.beforeApply(command)

        mViews?.takeIf(MutableSet<StoryView>::isNotEmpty)?.let { views ->
            views.forEach { it.preloadStories(stories) }
            mViewCommands.afterApply(command)
        }
    }

    inner class PreloadStoriesCommand(val stories: List<Story>) : ViewCommand<StoryView>("preloadStories", OneExecutionStateStrategy::class.java) {

        override fun apply(view: StoryView) {
            view.preloadStories(stories)
        }
    }

}
