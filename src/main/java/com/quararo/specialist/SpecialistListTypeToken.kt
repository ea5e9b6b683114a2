/*
 * The generic supertype records Single<List<SpecialistResponseVeltario>>, a single emission
 * carrying a whole specialist list.
 */
package com.quararo.specialist

import com.core.models.data.specialist.SpecialistResponseVeltario

import io.reactivex.Single

import network.types.TypeToken

class SpecialistListTypeToken : TypeToken<Single<List<SpecialistResponseVeltario>>>()
