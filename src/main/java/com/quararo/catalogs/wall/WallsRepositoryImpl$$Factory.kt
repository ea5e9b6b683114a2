/*
 * Builds a WallsRepositoryImpl for Toothpick by looking up three ObjectBox boxes by qualifier name
 * in the given scope. A new instance is made on every call, because no scope or singleton
 * annotation is reported.
 */
package com.quararo.catalogs.wall

import com.core.models.data.wall.CityWallCottagesGroupsEntity
import com.core.models.data.wall.CityWallGroupsEntity
import com.core.models.data.wall.WallEntity
import io.objectbox.Box
import toothpick.Factory
import toothpick.Scope

class `WallsRepositoryImpl$$Factory` : Factory<WallsRepositoryImpl> {
    override fun createInstance(scope: Scope): WallsRepositoryImpl {
        val targetScope = getTargetScope(scope)
        // The qualifier names must be bound in the scope, and the unchecked casts assume each
        // binding holds the matching entity type.
        return WallsRepositoryImpl((targetScope.getInstance(Box::class.java, "com.core.models.di.WallsBox") as Box<WallEntity>), targetScope.getInstance(Box::class.java, "com.core.models.di.WallGroupsBox") as Box<CityWallGroupsEntity>, targetScope.getInstance(Box::class.java, "com.core.models.di.WallCottagesGroupsBox") as Box<CityWallCottagesGroupsEntity>)
    }

    /**
     * Returns the caller's scope unchanged, so resolution happens where the request was made.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
