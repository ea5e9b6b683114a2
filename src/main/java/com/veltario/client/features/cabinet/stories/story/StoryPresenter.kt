/*
 * Loads cached stories and passes them to the view for preloading. It then keeps a filtered,
 * sorted copy and an index into it for stepping between stories. The view's end-of-story callbacks
 * move the index forward or back. Running off either end closes the dialog, and so do the exit and
 * read-more actions.
 */
package com.veltario.client.features.cabinet.stories.story

import com.talmetec.AnalyticsInteractor
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.buisness.analytics.cabinet.CabinetAnalyticEvents
import com.veltario.client.buisness.stories.StoriesInteractor
import com.veltario.client.di.StoryId
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter

class StoryPresenter(
    @param:StoryId val storyId: PrimitiveWrapper<Long>,
    override val schedulers: SchedulersProvider,
    private val storiesInteractor: StoriesInteractor,
    private val dialogRouter: DialogRouter,
    private val fragmentRouter: FragmentRouter
) : RxMvpPresenter<StoryView>() {

    private val stories = mutableListOf<StoryUi>()
    private var currentStoryIndex: Int = 0

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Each cached list reaches preloadStories before filtering, so stories with no sub-stories
        // are preloaded too.
        storiesInteractor.getFromCache()
            .map { cachedStories ->
                viewState.preloadStories(cachedStories)
                cachedStories
            }
            .bindSubscriptionAsync({ storiesList ->
                // Only stories with content are shown, newest first
                stories.addAll(
                    storiesList
                        .map { it.toUi() }
                        .filter { it.subStories.isNotEmpty() }
                        .sortedByDescending { it.id }
                )
                viewState.hideLoading()
                viewState.showStories(stories)

                // If no story matches storyId, nothing is shown and currentStoryIndex stays 0.
                val initialStory = stories.firstOrNull { it.id == storyId.value }
                initialStory?.let { showStory(it, false) }
            })
    }

    private fun showStory(story: StoryUi, withAnimation: Boolean) {
        // StoryUi has no equals override, so indexOf finds the exact instance taken from stories.
        currentStoryIndex = stories.indexOf(story)
        viewState.showStory(story, withAnimation)
    }

    fun onStoryEnded() {
        // With ids [30, 20, 10] and index 1, this shows id 10. From index 2, the next index 3
        // equals the size, so the dialog exits.
        val nextStoryIndex = currentStoryIndex + 1
        if (nextStoryIndex < stories.size) {
            showStory(stories[nextStoryIndex], true)
        } else {
            onExitClick()
        }
    }

    fun onPreviousSubStoriesEnded() {
        val nextStoryIndex = currentStoryIndex - 1
        if (nextStoryIndex >= 0) {
            showStory(stories[nextStoryIndex], true)
        } else {
            onExitClick()
        }
    }

    fun onExitClick() {
        dialogRouter.exit()
    }

    /**
     * A null link does nothing and returns null. Otherwise the event is logged and the dialog
     * exits before the view is asked to open the link.
     */
    fun onReadMoreClick(link: String?) = link?.let {
        AnalyticsInteractor.sendEvent(CabinetAnalyticEvents.MAIN_STORIES_OPEN_ARTICLE)
        dialogRouter.exit()
        viewState.tryOpenLink(link)
    }
}
