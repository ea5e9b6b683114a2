/*
 * A full name plus an optional birthday, turned into a request by the toRequest extension.
 */
package com.dorroro.profile.core.data.personaldata

import java.util.Date

class PersonalData(val fullName: FullName, val birthday: Date?)
