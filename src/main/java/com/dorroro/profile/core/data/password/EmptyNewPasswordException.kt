/*
 * Marker exception with no message or cause; callers tell it apart by its type alone.
 */
package com.dorroro.profile.core.data.password

class EmptyNewPasswordException : Exception()
