/*
 * Loads the stories for an id from the server, converts them to domain Story objects and, on
 * success, replaces the local ObjectBox cache with them. getFromCache reads that cache back, so it
 * returns only what the last successful get stored. Stories and their sub-stories are kept in two
 * boxes and joined through the story entity's to-many relation.
 */
package com.veltario.client.data.stories

import com.core.stuffs.boolean_.toOneOrZero
import com.core.stuffs.network.OrderBuilder
import com.veltario.client.di.StoriesBox
import com.veltario.client.di.SubStoriesBox
import io.objectbox.Box
import io.reactivex.Single
import network.Http
import network.dsl.QueriesBuilders

class StoriesRepository(
    private val http: Http,
    @StoriesBox private val storiesBox: Box<StoryEntity>,
    @SubStoriesBox private val subStoriesBox: Box<SubStoryEntity>
) {
    
    /**
     * Built once per repository instance and used as the default order: newest ids first.
     */
    private val defaultOrder = OrderBuilder()
        .apply { by("id", OrderBuilder.Ordering.DESC) }
        .build()
    
    fun get(id: Long, isShowingOnRelease: Boolean?, orderBy: String = defaultOrder): Single<List<Story>> =
        http.get<Single<List<StoryResponse>>>("v2/stories/$id") {
            QueriesBuilders(this).apply {
                // The flag is sent only when it is known; when it is null the server gets no
                // is_release filter at all.
                if (isShowingOnRelease != null) to("is_release", isShowingOnRelease.toOneOrZero())
                to("order_by", orderBy)
            }
        }.map { it.map(StoryResponse::toDomain) }
        .doOnSuccess(::put)
    
    /**
     * fromCallable defers the box read until subscription, so each subscriber sees the cache as it
     * is then.
     */
    fun getFromCache(): Single<List<Story>> = Single.fromCallable { storiesBox.all }
        .map { it.map(StoryEntity::toDomain) }
    
    // Replaces the cached stories with the given ones, linking each story to its sub-stories
    private fun put(stories: List<Story>) {
        // Clearing first means stories missing from the latest response drop out of the cache.
        storiesBox.removeAll()
        stories.map { story ->
            val storyEntity = story.toDb()
            val subStories = story.subStories.map(SubStory::toDb)
            // Sub-stories are put before they are linked, and attach binds the new entity to the
            // store so its relation can be edited before the story itself is put.
            storiesBox.attach(storyEntity)
            subStoriesBox.put(subStories)
            storyEntity.subStories.apply {
                clear()
                addAll(subStories)
            }
            storiesBox.put(storyEntity)
        }
    }
}
