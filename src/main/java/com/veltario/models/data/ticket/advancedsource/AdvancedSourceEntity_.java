/*
 * Describes AdvancedSourceEntity to ObjectBox: a long id property, a string title property, the
 * entity name used in code and in the database, and how to read an entity's id and create its
 * cursor. The static Property fields can also be used as query handles. Each getter returns one of
 * these shared static objects rather than building a new one. Static initializers run top to
 * bottom, so both properties exist before __ALL_PROPERTIES collects them.
 */
package com.veltario.models.data.ticket.advancedsource;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class AdvancedSourceEntity_ implements EntityInfo<AdvancedSourceEntity> {

    public static final Class<AdvancedSourceEntity> __ENTITY_CLASS = AdvancedSourceEntity.class;

    // __INSTANCE must be initialized before the properties that reference it
    public static final AdvancedSourceEntity_ __INSTANCE = new AdvancedSourceEntity_();

    /**
     * Ordinal 0 and property id 1; the true flag marks this as the id property, which
     * __ID_PROPERTY points to.
     */
    public static final Property<AdvancedSourceEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * A plain string column at ordinal 1, property id 2, with no converter.
     */
    public static final Property<AdvancedSourceEntity> title = new Property<>(__INSTANCE, 1, 2, String.class, "title");

    @SuppressWarnings("unchecked")
    public static final Property<AdvancedSourceEntity>[] __ALL_PROPERTIES = new Property[]{
        id,
        title
    };

    public static final Property<AdvancedSourceEntity> __ID_PROPERTY = id;

    @Override
    public String getEntityName() { return "AdvancedSourceEntity"; }

    @Override
    public Class<AdvancedSourceEntity> getEntityClass() { return __ENTITY_CLASS; }

    @Override
    public String getDbName() { return "AdvancedSourceEntity"; }

    @Override
    public Property<AdvancedSourceEntity>[] getAllProperties() { return __ALL_PROPERTIES; }

    @Override
    public Property<AdvancedSourceEntity> getIdProperty() { return __ID_PROPERTY; }

    @Override
    public IdGetter<AdvancedSourceEntity> getIdGetter() { return __ID_GETTER; }

    @Override
    public CursorFactory<AdvancedSourceEntity> getCursorFactory() { return __CURSOR_FACTORY; }

    @Override
    public int getEntityId() { return 14; }

    static final class AdvancedSourceEntityIdGetter implements IdGetter<AdvancedSourceEntity> {
        @Override
        public long getId(AdvancedSourceEntity object) {
            // Reads the id straight from the entity object, so the store sees whatever the entity
            // currently holds.
            return object.getId();
        }
    }

    /**
     * Declared after __INSTANCE, but getIdGetter reads this field only when called, after static
     * initialization has finished.
     */
    static final AdvancedSourceEntityIdGetter __ID_GETTER = new AdvancedSourceEntityIdGetter();

    /**
     * The one shared factory that getCursorFactory hands out to build AdvancedSourceEntityCursor
     * instances.
     */
    public static final CursorFactory<AdvancedSourceEntity> __CURSOR_FACTORY = new AdvancedSourceEntityCursor.Factory();
}
