/*
 * Maps each characteristic to a feature card element, using its list position as the element's
 * index.
 */
package com.veltario.coreandroid.recycler

import com.core.models.space.data.newcomplex.characteristics.NewComplexCharacteristic
import com.veltario.coreandroid.recycler.simpleadapter.featurecard.FeatureCardElement

/**
 * Indices start at zero, and an empty list gives an empty result.
 */
fun List<NewComplexCharacteristic>.toFeatureCardElement() = mapIndexed { index, characteristic ->
    FeatureCardElement(index, characteristic.imageUrl, characteristic.characteristic) }
