/*
 * Builds a BaseWallsRepositoryImpl for Toothpick by looking up three ObjectBox boxes by qualifier
 * name in the given scope and passing them in constructor order. A new instance is made on every
 * call, because the factory reports neither a scope nor a singleton annotation.
 */
package com.quararo.catalogs.wall

import com.core.models.data.wall.CityWallCottagesGroupsEntity
import com.core.models.data.wall.CityWallGroupsEntity
import com.core.models.data.wall.WallEntity
import io.objectbox.Box
import toothpick.Factory
import toothpick.Scope

class `BaseWallsRepositoryImpl$$Factory` : Factory<BaseWallsRepositoryImpl> {
    override fun createInstance(scope: Scope): BaseWallsRepositoryImpl {
        val targetScope = getTargetScope(scope)
        // Each lookup is by class plus qualifier name, so all three names must be bound in the
        // scope; the generic casts are unchecked at runtime.
        return BaseWallsRepositoryImpl((targetScope.getInstance(Box::class.java, "com.core.models.di.WallsBox") as Box<WallEntity>), targetScope.getInstance(Box::class.java, "com.core.models.di.WallGroupsBox") as Box<CityWallGroupsEntity>, targetScope.getInstance(Box::class.java, "com.core.models.di.WallCottagesGroupsBox") as Box<CityWallCottagesGroupsEntity>)
    }

    /**
     * Returns the caller's scope unchanged, so the boxes resolve from whichever scope asks.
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
