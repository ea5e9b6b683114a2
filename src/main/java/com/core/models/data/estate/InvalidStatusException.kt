/*
 * Exception whose message carries the id of an entity found with a null status.
 */
package com.core.models.data.estate

class InvalidStatusException(id: Long) : Exception("Status null in entity with id $id")
