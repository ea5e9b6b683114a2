package com.veltario.client.buisness.tickets

/** A document type a ticket asks for: its id and name (id 0 groups documents of no listed type). */
data class TypeDocument(val id: Long, val name: String)
