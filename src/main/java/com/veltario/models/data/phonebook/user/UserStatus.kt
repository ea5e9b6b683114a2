/*
 * Lists user statuses whose ids are powers of two, 1 to 16.
 */
package com.veltario.models.data.phonebook.user

enum class UserStatus(val id: Int) {
  ACTIVE(1),
  SICK(1 shl 1),
  DECREE(1 shl 2),
  VACATION(1 shl 3),
  FIRED(1 shl 4);

  companion object
}
