/*
 * Error emitted when feedback needs a phone number but none was given.
 */
package com.veltario.client.buisness.estate.feedback

class PhoneRequiredException : Exception()
