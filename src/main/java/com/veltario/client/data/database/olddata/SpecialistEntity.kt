package com.veltario.client.data.database.olddata

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * A specialist of the old data model, kept so the store's model still holds it; only its id remains.
 */
@Entity
class SpecialistEntity(
  @Id
  var id: Long = 0
)
