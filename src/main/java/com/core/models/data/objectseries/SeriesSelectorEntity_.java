/*
 * Describes the SeriesSelectorEntity type to the ObjectBox store: its class, its two persisted
 * properties, how to read an object's id, and which cursor factory writes it. The store reads
 * these through the EntityInfo methods. Each of those methods returns one of the static constants,
 * so every call hands back the same shared instances.
 */
package com.core.models.data.objectseries;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class SeriesSelectorEntity_ implements EntityInfo<SeriesSelectorEntity> {

    public static final Class<SeriesSelectorEntity> __ENTITY_CLASS = SeriesSelectorEntity.class;

    public static final CursorFactory<SeriesSelectorEntity> __CURSOR_FACTORY = new SeriesSelectorEntityCursor.Factory();

    static final SeriesSelectorEntityIdGetter __ID_GETTER = new SeriesSelectorEntityIdGetter();

    /**
     * This singleton is passed as the owning entity to each Property below. It is declared before
     * them so it is already set when they are built, because static fields initialize in textual
     * order.
     */
    public static final SeriesSelectorEntity_ __INSTANCE = new SeriesSelectorEntity_();

    /**
     * The arguments are owner, ordinal, property id, Java type, name, id flag and column name. The
     * true flag marks id as the primary key, which __ID_PROPERTY and getIdProperty then expose.
     */
    public static final Property<SeriesSelectorEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true,
            "id");

    public static final Property<SeriesSelectorEntity> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");

    public static final Property<SeriesSelectorEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            name
    };

    public static final Property<SeriesSelectorEntity> __ID_PROPERTY = id;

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
        return 55;
    }
    static final class SeriesSelectorEntityIdGetter implements IdGetter<SeriesSelectorEntity> {

            @Override
            public long getId(SeriesSelectorEntity object) {
                return object.getId();
            }
        }

}
