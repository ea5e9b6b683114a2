package com.veltario.client.buisness.stories

import com.google.gson.Gson
import com.veltario.client.data.stories.StoryResponse
import org.junit.Assert.assertEquals
import org.junit.Test

/** Watching a story: its slides play in priority order, each knowing its neighbours, with files on the stories CDN. */
class StoriesTest {
    /**
     * Every value is a JSON string; other_site is the read-more switch and other_site_link is its
     * target.
     */
    private fun slide(id: Long, priority: Int, link: String, readMore: String) =
        """{"id":"$id","stories_id":"4","priority":"$priority","file":"/s/$id.jpg","other_site":"$readMore",
            "other_site_link":"$link","heading":"Слайд $id","main_text":"Текст","slide_template":"1"}"""

    @Test
    fun slidesPlayByPriorityLinkedToTheirNeighboursAndABlankLinkHasNoReadMore() {
        val story = Gson().fromJson(
            """{"id":"4","mini_picture":"/p/4.jpg","heading":"Ипотека","is_visible_app_release":"1",
                "date_start":"2024-01-01 00:00:00","date_end":"0000-00-00 00:00:00",
                "sliders":[${slide(9, 3, " ", "0")},${slide(5, 1, "https://realty.example/", "1")},${slide(8, 2, "", "0")}]}""",
            StoryResponse::class.java,
        ).toDomain().toUi()

        // Priorities 1, 2 and 3 belong to slides 5, 8 and 9, which sets the play order. The first
        // slide has no previous and the last has no next.
        assertEquals(listOf(5L, 8L, 9L), story.subStories.map { it.id })
        assertEquals(listOf(null, 5L, 8L), story.subStories.map { it.previousSubStoryId })
        assertEquals(listOf(8L, 9L, null), story.subStories.map { it.nextSubStoryId })
        // Only slide 5 has other_site "1" and a link. Slide 9's single-space link and slide 8's
        // empty one both give null.
        assertEquals(listOf("https://realty.example/", null, null), story.subStories.map { it.readMoreLink })
        assertEquals(listOf(true, false, false), story.subStories.map { it.hasReadMoreButton })
        assertEquals("https://cdn.stories-app.example/content/s/5.jpg", story.subStories.first().imageUrl)
    }
}
