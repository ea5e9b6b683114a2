/*
 * Supplies ObjectBox with the metadata for BuilderSelectorEntity: class, model entity id 54,
 * database name, and the two properties id and name, with id as the key. Queries build conditions
 * from the static property constants, while the store uses __ID_GETTER to read keys and
 * __CURSOR_FACTORY to open BuilderSelectorEntityCursor instances inside a transaction.
 */
package com.core.models.data.builderselector;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "BuilderSelectorEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class BuilderSelectorEntity_ implements EntityInfo<BuilderSelectorEntity> {

    public static final Class<BuilderSelectorEntity> __ENTITY_CLASS = BuilderSelectorEntity.class;

    public static final CursorFactory<BuilderSelectorEntity> __CURSOR_FACTORY = new BuilderSelectorEntityCursor.Factory();

    static final BuilderSelectorEntity_.BuilderSelectorEntityIdGetter __ID_GETTER = new BuilderSelectorEntity_.BuilderSelectorEntityIdGetter();

    /**
     * Needed before the id and name constants, which pass it to their Property constructors;
     * textual static initialization order guarantees this.
     */
    public static final BuilderSelectorEntity_ __INSTANCE = new BuilderSelectorEntity_();

// @formatter:off
public static final Property<BuilderSelectorEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
public static final Property<BuilderSelectorEntity> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");
// @formatter:on

    @SuppressWarnings("unchecked")
    public static final Property<BuilderSelectorEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            name
    };

    /**
     * This is the key property, since the trailing true flag in the id declaration marks it as the
     * id; the alias lets getIdProperty return it without a lookup.
     */
    public static final Property<BuilderSelectorEntity> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return "BuilderSelectorEntity";
    }

    @Override
    public int getEntityId() {
        return 54;
    }

    @Override
    public Class<BuilderSelectorEntity> getEntityClass() {
        return BuilderSelectorEntity.class;
    }

    @Override
    public String getDbName() {
        return "BuilderSelectorEntity";
    }

    @Override
    public Property<BuilderSelectorEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<BuilderSelectorEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<BuilderSelectorEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<BuilderSelectorEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    static final class BuilderSelectorEntityIdGetter implements IdGetter<BuilderSelectorEntity> {
        @Override
        public long getId(BuilderSelectorEntity object) {
            // Reads the key straight from the entity; a null argument throws NullPointerException.
            return object.getId();
        }
    }
}
