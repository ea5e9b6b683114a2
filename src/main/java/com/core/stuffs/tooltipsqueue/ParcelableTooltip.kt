/*
 * Combines QueuedTooltip with Android Parcelable so that a tooltip can be written to a Parcel.
 */
package com.core.stuffs.tooltipsqueue

import android.os.Parcelable

interface ParcelableTooltip : Parcelable, QueuedTooltip
