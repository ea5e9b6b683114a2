package com.core.models.data.network.space

/**
 * Common base type whose shown subclasses hold only a private operationId string.
 */
abstract class SpaceMethod
