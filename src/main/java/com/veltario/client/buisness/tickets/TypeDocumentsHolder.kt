/*
 * Holds an assignable TypeDocument list; name lookup returns the first id match, or null.
 */
package com.veltario.client.buisness.tickets

import javax.inject.Singleton

@Singleton
class TypeDocumentsHolder {
    var listTypes: List<TypeDocument> = listOf()

    fun getTypeNameById(id: Int) = listTypes.firstOrNull { it.id.toInt() == id }?.name
}
