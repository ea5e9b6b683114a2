/*
 * Distinguishes an object's photo images from its layout images.
 */
package com.core.models.data.estate

enum class ObjectImageType {
    PHOTO,
    LAYOUT
}
