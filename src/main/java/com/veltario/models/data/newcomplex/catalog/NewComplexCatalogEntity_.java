/*
 * Registers NewComplexCatalogEntity with ObjectBox by naming its class, its id and name
 * properties, the factory that builds its cursors, and the id getter. Every getter returns a
 * static constant, so all callers share the same Property objects and array.
 */
package com.veltario.models.data.newcomplex.catalog;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class NewComplexCatalogEntity_ implements EntityInfo<NewComplexCatalogEntity> {

    // Constants for java.lang.Class, Property and CursorFactory for easy access
    public static final Class<NewComplexCatalogEntity> __ENTITY_CLASS = NewComplexCatalogEntity.class;
    public static final CursorFactory<NewComplexCatalogEntity> __CURSOR_FACTORY = new NewComplexCatalogEntityCursor.Factory();

    static final NewComplexCatalogEntityIdGetter __ID_GETTER = new NewComplexCatalogEntityIdGetter();

    /**
     * Declared before the Property fields, which take it as their owning entity. Moving it below
     * them would hand them null, because static initialization follows source order.
     */
    public static final NewComplexCatalogEntity_ __INSTANCE = new NewComplexCatalogEntity_();

    /**
     * Marked as the id property by the true argument and also exposed as __ID_PROPERTY. The name
     * property has position 1 and id 2.
     */
    public static final Property<NewComplexCatalogEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<NewComplexCatalogEntity> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");

    @SuppressWarnings("unchecked")
    public static final Property<NewComplexCatalogEntity>[] __ALL_PROPERTIES = new Property[]{
        id,
        name
    };

    public static final Property<NewComplexCatalogEntity> __ID_PROPERTY = id;

    @Override
    public String getEntityName() { return "NewComplexCatalogEntity"; }

    @Override
    public Class<NewComplexCatalogEntity> getEntityClass() { return __ENTITY_CLASS; }

    @Override
    public String getDbName() { return "NewComplexCatalogEntity"; }

    @Override
    public Property<NewComplexCatalogEntity>[] getAllProperties() { return __ALL_PROPERTIES; }

    @Override
    public Property<NewComplexCatalogEntity> getIdProperty() { return __ID_PROPERTY; }

    @Override
    public IdGetter<NewComplexCatalogEntity> getIdGetter() { return __ID_GETTER; }

    @Override
    public CursorFactory<NewComplexCatalogEntity> getCursorFactory() { return __CURSOR_FACTORY; }

    /**
     * Model id 28 for this entity, distinct from the 25 and 27 returned by DeveloperEntity_ and
     * GeneralPlanEntity_.
     */
    @Override
    public int getEntityId() { return 28; }

    static final class NewComplexCatalogEntityIdGetter implements IdGetter<NewComplexCatalogEntity> {
        @Override
        public long getId(NewComplexCatalogEntity object) {
            return object.getId();
        }
    }

}
