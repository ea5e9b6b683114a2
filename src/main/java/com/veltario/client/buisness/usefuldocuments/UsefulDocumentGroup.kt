/*
 * Named group of documents, kept in the order given.
 */
package com.veltario.client.buisness.usefuldocuments

class UsefulDocumentGroup(
    val name: String,
    val documents: List<UsefulDocument>,
)
