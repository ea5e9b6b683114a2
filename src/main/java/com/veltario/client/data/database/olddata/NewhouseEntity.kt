package com.veltario.client.data.database.olddata

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * A new house of the old data model, kept so the store's model still holds it; only its id remains.
 */
@Entity
class NewhouseEntity(
  @Id
  var id: Long = 0
)
