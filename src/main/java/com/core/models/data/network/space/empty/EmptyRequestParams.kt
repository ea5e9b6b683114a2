package com.core.models.data.network.space.empty

import com.core.models.data.network.space.SpaceRequestParams

/** A request without params: serializes to "{}". */
object EmptyRequestParams : SpaceRequestParams()
