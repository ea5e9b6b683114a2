package com.veltario.objectsui.miniestate.adapter

import com.core.models.data.objects.`object`.veltario.EstateObjectMiniPreview
import com.core.stuffs.android.recycler.AdapterDelegatesManager
import com.core.stuffs.android.recycler.EasyAdapter

/**
 * The map slider's cards (estates, new complexes, cottage villages); each app gives the delegates
 * that draw them.
 */
open class MiniEstatesAdapter(
    delegatesManager: AdapterDelegatesManager<List<EstateObjectMiniPreview>>
) : EasyAdapter<EstateObjectMiniPreview>(delegatesManager)
