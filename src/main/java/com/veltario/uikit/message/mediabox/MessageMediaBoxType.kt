/*
 * The kind of media a MessageMediaBoxView holds; setType only stores it.
 */
package com.veltario.uikit.message.mediabox

enum class MessageMediaBoxType {
    PHOTO,
    GIF
}
