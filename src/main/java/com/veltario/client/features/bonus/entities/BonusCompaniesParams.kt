/*
 * Sealed Parcelable base, so a when over its subclasses can be exhaustive.
 */
package com.veltario.client.features.bonus.entities

import android.os.Parcelable

sealed class BonusCompaniesParams() : Parcelable {
}
