/*
 * Which side of a text field an item is placed on.
 */
package com.veltario.uikit.text.field

enum class TextFieldItemPlace {
    LEFT,
    RIGHT
}
