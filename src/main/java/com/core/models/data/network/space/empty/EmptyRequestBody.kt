package com.core.models.data.network.space.empty

import com.core.models.data.network.space.SpaceRequestBody

/** A request without a body: serializes to "{}". */
object EmptyRequestBody : SpaceRequestBody()
