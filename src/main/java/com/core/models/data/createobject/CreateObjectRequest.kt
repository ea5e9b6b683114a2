package com.core.models.data.createobject

/**
 * The body of one kind of object (flat, cottage) as the server takes it.
 */
abstract class CreateObjectRequest
