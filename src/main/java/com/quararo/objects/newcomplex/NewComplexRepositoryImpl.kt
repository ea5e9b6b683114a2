/*
 * Exposes the base new-complex repository to injection, passing its HTTP client, resource manager,
 * the box qualified by @NewcomplexBox and the specialist repository straight to
 * BaseNewComplexRepositoryImpl without adding behaviour.
 */
package com.quararo.objects.newcomplex

import com.core.models.data.newcomplex.NewComplexEntity
import com.core.models.di.NewcomplexBox
import com.core.stuffs.resources.ResourceManager
import com.quararo.specialist.SpecialistRepository

import io.objectbox.Box

import javax.inject.Inject

import network.Http

internal class NewComplexRepositoryImpl @Inject constructor(
  http: Http,
  resourceManager: ResourceManager,
  @NewcomplexBox
  newComplexBox: Box<NewComplexEntity>,
  specialistRepository: SpecialistRepository
) : BaseNewComplexRepositoryImpl(http, resourceManager, newComplexBox, specialistRepository)
