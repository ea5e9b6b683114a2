/*
 * Fields that every profile type exposes; only id and token are non-null.
 */
package com.dorroro.profile.core.data

interface CommonProfile {

    val id: Long
    val riesId: Long?
    val notify: Boolean?
    val cityId: Long?
    val businessCardLink: String?
    val token: String
}
