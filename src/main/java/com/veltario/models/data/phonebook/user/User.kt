/*
 * Models a phonebook contact that implements BaseContact, with an id, name, position, two phone
 * lists, email, city, photo, favorite flag, department and UserStatus. Only id, full name,
 * position and photo have getters. equals compares all twelve stored fields, and hashCode mixes
 * the same fields plus two extra multiply steps.
 */
package com.veltario.models.data.phonebook.user

import com.core.models.data.specialist.BaseContact

class User() : BaseContact {
  private var id = 0L

  /**
   * Reading a lateinit field before it is set throws UninitializedPropertyAccessException, so
   * equals, hashCode and toString need fullName, position, both phone lists, department and status
   * assigned.
   */
  private lateinit var fullName: String
  private lateinit var position: String
  private lateinit var personalPhones: List<String>
  private lateinit var publicPhones: List<String>
  private var email: String? = null
  private var cityName: String? = null
  private var cityId = 0L
  private var photo: String? = null
  private var isFavorite = false
  private lateinit var department: String
  private lateinit var status: UserStatus

  fun getId(): Long = id

  fun getFullName(): String = fullName

  fun getPosition(): String = position

  fun getPhoto(): String? = photo

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is User) return false

    if (id != other.id) return false
    if (fullName != other.fullName) return false
    if (position != other.position) return false
    if (personalPhones != other.personalPhones) return false
    if (publicPhones != other.publicPhones) return false
    if (email != other.email) return false
    if (cityName != other.cityName) return false
    if (cityId != other.cityId) return false
    if (photo != other.photo) return false
    if (isFavorite != other.isFavorite) return false
    if (department != other.department) return false
    return status == other.status
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + fullName.hashCode()
    result = 31 * result + position.hashCode()
    result = 31 * result + personalPhones.hashCode()
    result = 31 * result + publicPhones.hashCode()
    result = 31 * result + (email?.hashCode() ?: 0)
    result = 31 * result + (cityName?.hashCode() ?: 0)
    result = 31 * result + cityId.hashCode()
    result = 31 * result + (photo?.hashCode() ?: 0)
    // The flag adds 1 when true and 0 when false.
    result = 31 * result + if (isFavorite) 1 else 0
    result = 31 * result + department.hashCode()
    // manager and salesDepartmentDirector are always null and hash as 0
    result = 31 * result
    result = 31 * result
    result = 31 * result + status.hashCode()
    return result
  }

  override fun toString(): String {
    // manager and salesDepartmentDirector are written as fixed null text; no field backs them.
    return "User(id=$id, fullName=$fullName, position=$position, " +
      "personalPhones=$personalPhones, publicPhones=$publicPhones, " +
      "email=$email, cityName=$cityName, cityId=$cityId, photo=$photo, " +
      "isFavorite=$isFavorite, department=$department, manager=null, " +
      "salesDepartmentDirector=null, status=$status)"
  }
}
