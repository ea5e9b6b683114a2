/*
 * Receives a CallOutSettingsRepository through its constructor and keeps it as a private property.
 */
package com.quararo.parsecatalogs.calloutsettings

class CallOutSettingsInteractor(
    private val callOutSettingsRepository: CallOutSettingsRepository
) {
}
