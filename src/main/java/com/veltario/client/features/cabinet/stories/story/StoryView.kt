/*
 * Lists the commands the presenter sends to the story screen, each tagged with how it is kept for
 * views that attach later.
 */
package com.veltario.client.features.cabinet.stories.story

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.veltario.client.data.stories.Story

interface StoryView : MvpView {

    /**
     * Only the latest call of each of these is replayed, so a new view gets the current list,
     * story and loading state.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showStories(stories: List<StoryUi>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showStory(story: StoryUi, withAnimation: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideLoading()

    /**
     * Runs once and is then dropped, so a recreated view does not reopen the link.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun tryOpenLink(link: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun preloadStories(stories: List<Story>)
}
