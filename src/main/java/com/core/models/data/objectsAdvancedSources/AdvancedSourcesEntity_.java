/*
 * Describes AdvancedSourcesEntity to ObjectBox. One shared instance holds two properties, a long
 * id and a string name. It answers the store's EntityInfo calls with the class, names, property
 * list, cursor factory and id getter. The static properties can also be used to build queries on
 * this entity.
 */
package com.core.models.data.objectsAdvancedSources;

import io.objectbox.EntityInfo;

/**
 * Properties for entity "AdvancedSourcesEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class AdvancedSourcesEntity_ implements EntityInfo<AdvancedSourcesEntity> {

    public static final AdvancedSourcesEntity_ __INSTANCE = new AdvancedSourcesEntity_();

    /**
     * Position 0 and store id 1; the true flag makes this the id property returned by
     * getIdProperty.
     */
    public static final io.objectbox.Property<AdvancedSourcesEntity> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final io.objectbox.Property<AdvancedSourcesEntity> name = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "name");

    /**
     * Order matches the positions given above: id first, then name.
     */
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<AdvancedSourcesEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            name};

    public static final io.objectbox.Property<AdvancedSourcesEntity> __ID_PROPERTY = id;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Class<AdvancedSourcesEntity> __ENTITY_CLASS = AdvancedSourcesEntity.class;

    /**
     * AdvancedSourcesEntityCursor.Factory lets the store open cursors for this type inside a
     * transaction.
     */
    public static final io.objectbox.internal.CursorFactory<AdvancedSourcesEntity> __CURSOR_FACTORY = new AdvancedSourcesEntityCursor.Factory();

    @SuppressWarnings("unused")
    static final AdvancedSourcesEntityIdGetter __ID_GETTER = new AdvancedSourcesEntityIdGetter();

    /**
     * Reads the id through the entity's getter for the store, which reaches it through
     * getIdGetter.
     */
    static final class AdvancedSourcesEntityIdGetter implements io.objectbox.internal.IdGetter<AdvancedSourcesEntity> {

        @Override
        public long getId(AdvancedSourcesEntity object) {
            return object.getId();
        }
    }

    @Override
    public Class<AdvancedSourcesEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "AdvancedSourcesEntity";
    }

    @Override
    public String getDbName() {
        // Returns the same string as getEntityName, so the stored name matches the entity name.
        return "AdvancedSourcesEntity";
    }

    @Override
    public io.objectbox.Property<AdvancedSourcesEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<AdvancedSourcesEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.internal.CursorFactory<AdvancedSourcesEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<AdvancedSourcesEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public int getEntityId() {
        // Fixed numeric id of this entity type in the store model.
        return 69;
    }
}
