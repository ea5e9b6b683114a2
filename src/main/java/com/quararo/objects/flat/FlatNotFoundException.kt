/*
 * Signals a missing flat as a NoSuchElementException with one fixed message.
 */
package com.quararo.objects.flat

class FlatNotFoundException : NoSuchElementException("flat not found")
