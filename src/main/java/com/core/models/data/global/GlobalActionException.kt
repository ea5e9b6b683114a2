package com.core.models.data.global

/**
 * A global action that no executor handles.
 */
class GlobalActionException : IllegalStateException("no executor for the global action")
