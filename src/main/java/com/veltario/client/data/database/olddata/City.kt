package com.veltario.client.data.database.olddata

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne

/**
 * A city of the old data model, kept so the store's model still holds it; only its id and its
 * country link remain.
 */
@Entity
class City(
  @Id
  var id: Long = 0
) {
  @JvmField
  @Transient
  var __boxStore: BoxStore? = null

  @JvmField
  var country: ToOne<Country> = ToOne(this, City_.country)
}
