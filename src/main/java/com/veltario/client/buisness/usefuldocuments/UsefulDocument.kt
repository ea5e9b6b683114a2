/*
 * Holds one document link: a display name, an optional description and a url.
 */
package com.veltario.client.buisness.usefuldocuments

class UsefulDocument(
    val name: String,
    val description: String?,
    val url: String,
)
