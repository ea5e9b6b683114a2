package com.core.stuffs.di

/**
 * Wraps a value (an id, a flag) so a scope can bind it by type and qualifier.
 */
class PrimitiveWrapper<T>(val value: T)
