/*
 * The states of MessageMediaBoxView: USUAL, LOADING shows the loader, ERROR shows the error mark.
 */
package com.veltario.uikit.message.mediabox

enum class MessageMediaBoxState {
    USUAL,
    LOADING,
    ERROR
}
