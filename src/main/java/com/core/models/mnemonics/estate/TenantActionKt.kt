/*
 * True only for RENT and RENT_IN_OTHER_AGENCY; builds a fresh list per call.
 */
@file:JvmName("TenantActionKt")

package com.core.models.mnemonics.estate

import kotlin.collections.arrayListOf

fun TenantAction.isRent() = arrayListOf(
    TenantAction.RENT,
    TenantAction.RENT_IN_OTHER_AGENCY
).contains(this)
