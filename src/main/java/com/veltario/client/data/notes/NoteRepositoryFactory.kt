/*
 * Creates NoteRepository instances for Toothpick, taking the NoteBox-qualified Box and the Http
 * client from the scope it is handed.
 */
package com.veltario.client.data.notes

import network.Http
import toothpick.Factory
import toothpick.Scope

class `NoteRepository$$Factory` : Factory<NoteRepository> {

  override fun createInstance(scope: Scope?): NoteRepository {
    // A null scope throws here; the target scope is the given one, and both annotation flags are
    // false, so no scoping or singleton is declared.
    val targetScope = getTargetScope(scope!!)
    val param1 = targetScope.getInstance(io.objectbox.Box::class.java, "com.veltario.client.di.NoteBox") as io.objectbox.Box<com.veltario.client.data.database.notes.NoteEntity>
    val param2 = targetScope.getInstance(Http::class.java) as Http
    return NoteRepository(param1, param2)
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }
}
