package com.core.models.space.data.objects.search

import timber.log.Timber

// Logs subscription errors through Timber.
object ErrorLogger : (Throwable) -> Unit by Timber::e
