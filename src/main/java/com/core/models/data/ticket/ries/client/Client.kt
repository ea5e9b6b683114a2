/*
 * Declares an empty Client class with no properties, constructor parameters or methods.
 */
package com.core.models.data.ticket.ries.client

class Client
