/*
 * Lists specialist previews, rendering every item through one ShowsDelegate that passes chat and
 * call taps to the listener.
 */
package com.veltario.client.features.tickets.internal.shows

import com.core.models.data.specialist.SpecialistPreviewUi
import com.core.stuffs.android.recycler.EasyAdapter

internal class ShowsAdapter(
    listener: ShowsDelegate.Listener
) : EasyAdapter<SpecialistPreviewUi>(
    ShowsDelegate(listener)
)
