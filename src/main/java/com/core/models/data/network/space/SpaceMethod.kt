package com.core.models.data.network.space

/**
 * Common base type whose subclasses hold only an operationId string.
 */
abstract class SpaceMethod {
    abstract val operationId: String
}
