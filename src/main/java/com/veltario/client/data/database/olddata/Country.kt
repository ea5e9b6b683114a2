package com.veltario.client.data.database.olddata

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToMany
import io.objectbox.relation.ToOne

/**
 * A country of the old data model, kept so the store's model still holds it: its currency link
 * and its cities.
 */
@Entity
class Country(
  @Id
  var id: Long = 0
) {
  @JvmField
  @Transient
  var __boxStore: BoxStore? = null

  @JvmField
  var currency: ToOne<Currency> = ToOne(this, Country_.currency)

  @JvmField
  var cities: ToMany<City> = ToMany(this, Country_.cities)
}
