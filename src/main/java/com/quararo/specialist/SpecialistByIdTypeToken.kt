/*
 * Subclassing TypeToken with a concrete argument keeps Single<SpecialistResponseVeltario> recorded
 * in the class's generic supertype.
 */
package com.quararo.specialist

import com.core.models.data.specialist.SpecialistResponseVeltario

import io.reactivex.Single

import network.types.TypeToken

class SpecialistByIdTypeToken : TypeToken<Single<SpecialistResponseVeltario>>()
