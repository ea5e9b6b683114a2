/*
 * Deletes leftover data at startup: on an IO thread it removes databases whose names start with
 * either prefix, ignoring case, and, when any existed, image-prefixed cache entries; on Android 10
 * and up it also calls clearMediaCacheIfNeed on the calling thread. Results are only logged.
 */
package com.veltario.client

import android.app.Application
import android.os.Build
import com.core.stuffs.file.clearMediaCacheIfNeed
import io.reactivex.Completable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

object CacheCleanup {

    fun initialize(application: Application) {
        // The returned disposable is dropped, so the caller continues without waiting for the
        // deletion to finish.
        cleanupAfterReactNative(application).subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = { error -> Timber.w(error, "Cache cleanupAfterReactNative failure") },
                onComplete = { Timber.i("Cache has been cleaned successfully") }
            )

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) application.clearMediaCacheIfNeed()
    }

    private fun cleanupAfterReactNative(application: Application): Completable {
        return Completable.fromRunnable {
            val deprecatedDbNames = application.databaseList()
                .filter {
                    it.startsWith("clientMobile", true)
                            || it.startsWith("com.client", true)
                }

            Timber.i("DeprecatedDbNames, $deprecatedDbNames")
            // all stops at the first delete that returns false, so any later databases are left in
            // place; an empty list gives true.
            val isAllDbDeleted = deprecatedDbNames.all { application.getDatabasePath(it).delete() }
            Timber.i("All deprecated DB deleted = $isAllDbDeleted")

            // Cache files are touched only when at least one matching database was found.
            if (deprecatedDbNames.isEmpty()) return@fromRunnable

            with(application.cacheDir) {
                if (!exists() || !isDirectory) return@fromRunnable
                Timber.d("Deleting cache")
                val cacheToDelete = listFiles { _, name -> name.startsWith("image") }
                Timber.i("Cache to delete, ${cacheToDelete.joinToString { it.name }}")
                val isAllCache = cacheToDelete.all { it.deleteRecursively() }
                Timber.i("All cache deleted = $isAllCache")
            }
        }
    }
}
