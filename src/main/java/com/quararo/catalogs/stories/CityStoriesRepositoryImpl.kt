/*
 * Holds an ObjectBox box of CityStoriesEntity under the @CityStoriesBox qualifier and declares no
 * methods.
 */
package com.quararo.catalogs.stories

import com.core.models.data.objectstories.CityStoriesEntity
import com.core.models.di.CityStoriesBox

import io.objectbox.Box

class CityStoriesRepositoryImpl(
    @CityStoriesBox private val catalogBox: Box<CityStoriesEntity>
) {

}
