/*
 * Bundles profile values into one class with no behaviour; all values are set through the
 * constructor.
 */
package com.quararo.profile.client.data

import com.core.models.mnemonics.gender.Gender
import com.veltario.glide.VeltarioImage
import com.dorroro.profile.core.data.email.Email
import com.dorroro.profile.core.data.personaldata.FullName
import java.util.Date

/**
 * Not a data class, so two instances compare equal only if they are the same object; email alone
 * can be reassigned, and the private values cannot be read from outside the class.
 */
class ProfileUi(
	val fio: FullName,
	val birthday: Date?,
	val phone: String?,
	var email: Email?,
	private val gender: Gender,
	private val cityId: Long?,
	private val cityName: String?,
	val notify: Boolean?,
	val photoUrl: VeltarioImage?,
	val phoneWasConfirmed: Boolean,
	val emailWasConfirmed: Boolean,
	private val socialNetworks: Any?,
	val passwordHasSet: Boolean,
	private val personalManagerId: Long?
)
