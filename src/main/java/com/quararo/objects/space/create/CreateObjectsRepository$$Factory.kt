/*
 * Toothpick factory that builds a CreateObjectsRepository from the scope it is given, looking up a
 * qualified Http client and an ObjectBox box of creation-state entities.
 */
package com.quararo.objects.space.create

import toothpick.Factory
import toothpick.Scope

class `CreateObjectsRepository$$Factory` : Factory<CreateObjectsRepository> {

  override fun createInstance(scope: Scope): CreateObjectsRepository {
     var targetScope = getTargetScope(scope)
     // Each lookup is keyed by the qualifier annotation's fully qualified name, so it must match
     // the annotation on the constructor parameter.
     var param1 :  network.Http = targetScope.getInstance(network.Http::class.java, "com.core.models.data.common.SpaceHttp") as network.Http;
     var param2 :  io.objectbox.Box<com.veltario.models.data.`object`.create.CreateObjectStateEntity> = targetScope.getInstance(io.objectbox.Box::class.java, "com.veltario.models.di.CreateObjectStateBox") as io.objectbox.Box<com.veltario.models.data.`object`.create.CreateObjectStateEntity>;
     return CreateObjectsRepository(param1, param2);
  }

  override fun getTargetScope(scope : Scope) : Scope {
      // Resolution happens in the scope that was passed in, because no scope annotation redirects
      // it.
      return scope;
  }

  override fun hasProvidesSingletonInScopeAnnotation() : Boolean {
       // With both flags false, Toothpick treats the repository as neither scoped nor a singleton.
       return false;
   }

  override fun hasScopeAnnotation() : Boolean {
       return false;
   }

}
