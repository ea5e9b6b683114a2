/*
 * Drives StoriesView through a two-slide story, recording each callback and its argument in calls,
 * so one list checks both their order and their values.
 */
package com.veltario.client.views

import android.view.ContextThemeWrapper
import com.veltario.client.R
import com.veltario.client.features.cabinet.stories.story.StoryUi
import com.veltario.client.features.cabinet.stories.story.SubStoryUi
import com.veltario.client.testing.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class StoriesViewTest {

    /**
     * next and previous follow the slides' neighbour ids; past either end the story's callbacks run;
     * read-more opens the link of the slide shown.
     */
    @Test
    fun slidesFollowTheirNeighboursAndTheEndsCallBack() {
        // The two slides point at each other: the first has 2 after it and nothing before it, and
        // the second the reverse, so each end leads to a callback.
        val first = SubStoryUi(1, "", "a", "", 1, 2, null, true, "https://a/")
        val second = SubStoryUi(2, "", "b", "", 2, null, 1, true, "https://x/")
        val calls = mutableListOf<String>()
        val view = StoriesView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Uikit))
        // The three lambdas handle read-more with the link, the end and the start, in the order
        // configure takes them.
        view.configure(StoryUi(5, listOf(first, second)), { calls += "more $it" }, { calls += "end" }, { calls += "start" })

        view.start(first)
        view.findViewById<android.view.View>(R.id.viewStoriesReadMoreButton).performClick()
        // The first slide has nothing before it, so previous runs the start callback without
        // moving, and next then reaches the second slide.
        view.previous()
        view.next()
        assertEquals(second, view.currentSubStory)
        view.findViewById<android.view.View>(R.id.viewStoriesReadMoreButton).performClick()
        // On the last slide, next calls the end callback.
        view.next()

        assertEquals(listOf("more https://a/", "start", "more https://x/", "end"), calls)
    }
}
