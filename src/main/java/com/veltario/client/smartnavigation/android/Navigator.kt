/*
 * Generic contract that receives a whole array of commands in one call.
 */
package com.veltario.client.smartnavigation.android

interface Navigator<Command> {
    fun apply(commands: Array<Command>)
}
