/*
 * Describes the stored SeriesSelectorEntity to the ObjectBox store: a long key and one string
 * property, title, each published as a static Property for queries and for naming stored fields.
 * The store reads this description through the EntityInfo getters, which return the shared static
 * constants, and does reads and writes through cursors made by the cursor factory.
 */
package com.veltario.models.data.series;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "SeriesSelectorEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class SeriesSelectorEntity_ implements EntityInfo<SeriesSelectorEntity> {

    public static final Class<SeriesSelectorEntity> __ENTITY_CLASS = SeriesSelectorEntity.class;

    /**
     * The store calls this factory to get a SeriesSelectorEntityCursor for a transaction, so
     * writes of this entity go through that cursor class.
     */
    public static final CursorFactory<SeriesSelectorEntity> __CURSOR_FACTORY = new SeriesSelectorEntityCursor.Factory();

    @SuppressWarnings("unused")
    static final SeriesSelectorEntityIdGetter __ID_GETTER = new SeriesSelectorEntityIdGetter();

    /**
     * Placed ahead of the Property fields because each one is built with this instance and static
     * fields are set in textual order.
     */
    public final static SeriesSelectorEntity_ __INSTANCE = new SeriesSelectorEntity_();

    /**
     * Arguments are the owning info, the ordinal (position in __ALL_PROPERTIES), the property id,
     * the Java type and the name; true marks the key, stored as "id".
     */
    public final static Property<SeriesSelectorEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<SeriesSelectorEntity> title = new Property<>(__INSTANCE, 1, 2, String.class, "title");

    @SuppressWarnings("unchecked")
    public final static Property<SeriesSelectorEntity>[] __ALL_PROPERTIES = new Property[] {
            id,
            title
    };

    public final static Property<SeriesSelectorEntity> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return "SeriesSelectorEntity";
    }

    @Override
    public Class<SeriesSelectorEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "SeriesSelectorEntity";
    }

    @Override
    public Property<SeriesSelectorEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<SeriesSelectorEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<SeriesSelectorEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<SeriesSelectorEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return 17;
    }

    @SuppressWarnings("unchecked")
    static final class SeriesSelectorEntityIdGetter implements IdGetter<SeriesSelectorEntity> {

        @Override
        public long getId(SeriesSelectorEntity object) {
            // Returns the entity's own key so the store can tell which stored object it is.
            return object.getId();
        }
    }
}
