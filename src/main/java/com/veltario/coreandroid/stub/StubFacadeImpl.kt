package com.veltario.coreandroid.stub

import android.content.Context
import com.lantero.MaintenanceInteractor

/**
 * Declares no members and only stores the two injected dependencies.
 */
class StubFacadeImpl(
    private val maintenanceInteractor: MaintenanceInteractor,
    private val context: Context
)
