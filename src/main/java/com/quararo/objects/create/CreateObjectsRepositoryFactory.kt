package com.quararo.objects.create

import io.objectbox.Box

import network.Http

import toothpick.Factory
import toothpick.Scope

import com.core.models.data.createobject.commercial.CreateObjectStateCommercialEntity
import com.core.models.data.createobject.cottage.CreateObjectStateCottagesEntity
import com.core.models.data.createobject.flat.CreateObjectStateFlatEntity
import com.core.models.data.createobject.garage.CreateObjectStateGarageEntity
import com.core.models.data.ticket.ries.requiredfields.createObject.CreateObjectRequiredFieldsEntity

/**
 * Toothpick factory for [CreateObjectsRepository].
 * Toothpick finds it by its class name.
 */
@Suppress("PRIVATE_CONSTRUCTOR", "CanBeVal", "LocalVariableName", "ClassName", "RedundantVisibilityModifier")
class `CreateObjectsRepository$$Factory` : Factory<CreateObjectsRepository> {

	/**
	 * This returns the target scope to use in order to create an instance of [CreateObjectsRepository].
	 *
	 * @param scope the current scope that can be used if needed
	 * @return the target scope to use each time an instance must be created.
	 */
	override fun getTargetScope(scope: Scope): Scope {
		// Returning the given scope means every dependency is resolved from the caller's scope.
		return scope
	}

	/**
	 * Creates an instance of CreateObjectsRepository with dependencies taken from the target scope.
	 *
	 * @return a new instance of CreateObjectsRepository.
	 */
	override fun createInstance(scope: Scope): CreateObjectsRepository {
		val targetScope = getTargetScope(scope)
		val parentScopesArgument: Http = targetScope.getInstance(Http::class.java) as Http
		// Each Box is looked up by the full class name of its qualifier annotation. If a qualifier
		// is renamed or moved, these strings must change with it, or the lookup fails. The cast is
		// unchecked because of erasure, so a wrongly bound Box only fails when it is used.
		val parentScopesArgument1: Box<CreateObjectStateFlatEntity> = targetScope.getInstance(Box::class.java, "com.core.models.di.CreateObjectStateFlatBox") as Box<CreateObjectStateFlatEntity>
		val parentScopesArgument2: Box<CreateObjectStateCottagesEntity> = targetScope.getInstance(Box::class.java, "com.core.models.di.CreateObjectStateCottagesBox") as Box<CreateObjectStateCottagesEntity>
		val parentScopesArgument3: Box<CreateObjectStateGarageEntity> = targetScope.getInstance(Box::class.java, "com.core.models.di.CreateObjectStateGarageBox") as Box<CreateObjectStateGarageEntity>
		val parentScopesArgument4: Box<CreateObjectStateCommercialEntity> = targetScope.getInstance(Box::class.java, "com.core.models.di.CreateObjectStateCommercialBox") as Box<CreateObjectStateCommercialEntity>
		val parentScopesArgument5: Box<CreateObjectRequiredFieldsEntity> = targetScope.getInstance(Box::class.java, "com.core.models.di.CreateObjectRequiredFieldsBox") as Box<CreateObjectRequiredFieldsEntity>
		// Arguments are positional in constructor order. Swapping two Box parameters in the
		// constructor would still compile, but it would silently hand over the wrong boxes.
		return CreateObjectsRepository(parentScopesArgument, parentScopesArgument1, parentScopesArgument2, parentScopesArgument3, parentScopesArgument4, parentScopesArgument5)
	}

	/**
	 * Returns true if the class is annotated with a scope annotation.
	 *
	 * @return true if the class is annotated with a scope annotation.
	 */
	override fun hasScopeAnnotation(): Boolean = false

	/**
	 * Returns true if the class has a scope annotation and is annotated with `@ProvidesSingletonInScope`.
	 *
	 * @return true if the class has a scope annotation and is annotated with `@ProvidesSingletonInScope`.
	 */
	override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
