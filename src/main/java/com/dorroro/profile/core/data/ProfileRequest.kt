/*
 * Empty abstract base class that the avatar and city request bodies extend.
 */
package com.dorroro.profile.core.data

abstract class ProfileRequest
