/*
 * Server reply whose JSON field "success" Gson maps to isEnabled.
 */
package com.veltario.authorizationspace.spaceenabled

import com.google.gson.annotations.SerializedName

data class IsSpaceEnabledResponse(@SerializedName("success") val isEnabled: Boolean)
