/*
 * Passes story requests straight to StoriesRepository: get forwards the count and nullable refresh
 * flag unchanged, and getFromCache reads only cached stories.
 */
package com.veltario.client.buisness.stories

import com.veltario.client.data.stories.StoriesRepository
import com.veltario.client.data.stories.Story
import io.reactivex.Single

class StoriesInteractor(private val storiesRepository: StoriesRepository) {
    fun get(count: Long, refresh: Boolean?): Single<List<Story>> = storiesRepository.get(count, refresh)
    fun getFromCache(): Single<List<Story>> = storiesRepository.getFromCache()
}
