// Stand-in for Firebase Remote Config (not served here): answers from a local settings source, a
// properties file named by the system property "remoteconfig.file" and system properties
// "remoteconfig.<key>". Keys set nowhere give false / "" (switched off).
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File
import java.util.Properties

class FirebaseRemoteConfig private constructor() {

    @Volatile
    private var values = load()

    fun getBoolean(key: String): Boolean = getString(key).trim().equals("true", ignoreCase = true)

    fun getString(key: String): String = System.getProperty("$PREFIX$key") ?: values.getProperty(key) ?: ""

    fun fetchAndActivate(): Task<Boolean> {
        values = load()
        return Tasks.forResult(true)
    }

    private fun load(): Properties = Properties().apply {
        System.getProperty("${PREFIX}file")?.let(::File)?.takeIf { it.isFile }?.reader()?.use(::load)
    }

    companion object {
        private const val PREFIX = "remoteconfig."
        private val config by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = config
    }
}
