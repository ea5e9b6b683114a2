package com.veltario.client.data.database.olddata

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * An estate object of the old data model, kept so the store's model still holds it; only its id remains.
 */
@Entity
class EstateObjectEntity(
  @Id
  var id: Long = 0
)
