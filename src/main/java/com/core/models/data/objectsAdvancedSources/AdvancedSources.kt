/*
 * Id with an optional name, mapped directly to a database entity.
 */
package com.core.models.data.objectsAdvancedSources

data class AdvancedSources(val id: Long, val name: String?) {
    fun toDb() = AdvancedSourcesEntity(id, name)
}
