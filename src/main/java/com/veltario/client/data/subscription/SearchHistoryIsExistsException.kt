/*
 * Exception with no message or cause, told apart only by its type.
 */
package com.veltario.client.data.subscription

class SearchHistoryIsExistsException : Exception()
