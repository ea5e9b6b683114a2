/*
 * Recycler adapter for discount previews that renders every item through a single
 * ActionsDiscountDelegate.
 */
package com.veltario.objectsui.newcomplex.actions

import com.core.models.data.newcomplex.actions.NewComplexActionsDiscountPreviewUi
import com.core.stuffs.android.recycler.EasyAdapter

class ActionsDiscountAdapter : EasyAdapter<NewComplexActionsDiscountPreviewUi>(
    ActionsDiscountDelegate()
)
