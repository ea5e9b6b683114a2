/*
 * Interface with a single action-click callback for its implementations.
 */
package com.veltario.coreandroid.stub

interface StubFacade {
    fun onActionClick()
}
