/*
 * Domain view of a required document type, with no nullable fields.
 */
package com.core.models.data.ticket.documents

class RequiredDocumentType(val id: Long,
                           val name: String,
                           val isLoaded: Boolean)
