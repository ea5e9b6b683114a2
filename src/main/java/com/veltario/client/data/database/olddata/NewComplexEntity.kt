package com.veltario.client.data.database.olddata

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * A new complex of the old data model, kept so the store's model still holds it; only its id remains.
 */
@Entity
class NewComplexEntity(
  @Id
  var id: Long = 0
)
