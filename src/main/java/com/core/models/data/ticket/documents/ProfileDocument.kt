/*
 * Domain form of a profile document, holding only a nullable anket id.
 */
package com.core.models.data.ticket.documents

data class ProfileDocument(val anketId: Long?)
