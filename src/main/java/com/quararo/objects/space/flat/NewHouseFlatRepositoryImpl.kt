/*
 * Implements NewHouseFlatRepository with a SpaceHttp-qualified Http client and an ObjectBox box of
 * NewHouseFlatsEntity chosen by the FlatsListBox qualifier.
 */
package com.quararo.objects.space.flat

import com.core.models.data.common.SpaceHttp
import com.veltario.models.data.newcomplex.flat.NewHouseFlatsEntity
import com.veltario.models.di.FlatsListBox
import io.objectbox.Box
import network.Http
import toothpick.InjectConstructor

/**
 * Toothpick resolves each constructor parameter by its qualifier, so both qualifiers must be bound
 * in the injecting scope.
 */
@InjectConstructor
class NewHouseFlatRepositoryImpl(
    @SpaceHttp private val spaceHttp: Http,
    @FlatsListBox private val newHouseFlatBox: Box<NewHouseFlatsEntity>
) : NewHouseFlatRepository {

}
