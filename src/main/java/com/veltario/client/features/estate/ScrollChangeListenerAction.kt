/*
 * Scroll change callback whose invocation does nothing and returns Unit.
 */
package com.veltario.client.features.estate

internal object ScrollChangeListenerAction : () -> Unit {
    override fun invoke() = Unit
}
