/*
 * Extends Exception, not RuntimeException, and carries no message or cause.
 */
package com.veltario.client.buisness.tickets

class PhoneWasNotSetException : Exception()
