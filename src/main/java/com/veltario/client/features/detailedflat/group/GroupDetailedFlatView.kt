/*
 * Declares the group detailed flat view, adding nothing to BaseGroupDetailedFlatView.
 */
package com.veltario.client.features.detailedflat.group

import com.veltario.objectsui.groupflat.BaseGroupDetailedFlatView

interface GroupDetailedFlatView: BaseGroupDetailedFlatView {}
