package com.core.models.data.createobject

import com.core.stuffs.resources.ResourceManager

/**
 * An object to create on the server: its request body, and the summary text for the appeal.
 */
abstract class CreateObject {
    abstract fun toRequest(): CreateObjectRequest

    abstract fun getMessageByParams(resourceManager: ResourceManager): String
}
