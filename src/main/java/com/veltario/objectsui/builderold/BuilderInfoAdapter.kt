/*
 * Recycler adapter set up with one BuilderInfoDelegate that receives the given listener.
 */
package com.veltario.objectsui.builderold

import com.core.stuffs.android.recycler.EasyAdapter

class BuilderInfoAdapter(
    newComplexListener: BuilderInfoDelegate.Listener,
) : EasyAdapter<Any>(
    BuilderInfoDelegate(newComplexListener)
)
