/*
 * Supplies ObjectBox with the metadata of SpaceDirectionEntity: two properties, id and title, with
 * id as the key. A cursor factory handles reading and writing rows, and a nested getter reads an
 * object's id; all are static and exposed through the one shared __INSTANCE.
 */
package com.core.models.space.data.direction;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class SpaceDirectionEntity_ implements EntityInfo<SpaceDirectionEntity> {

    public static final Class<SpaceDirectionEntity> __ENTITY_CLASS = SpaceDirectionEntity.class;

    public static final CursorFactory<SpaceDirectionEntity> __CURSOR_FACTORY = new SpaceDirectionEntityCursor.Factory();

    static final SpaceDirectionEntityIdGetter __ID_GETTER = new SpaceDirectionEntityIdGetter();
    public static final SpaceDirectionEntity_ __INSTANCE = new SpaceDirectionEntity_();

    public static final Property<SpaceDirectionEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<SpaceDirectionEntity> title = new Property<>(__INSTANCE, 1, 2, String.class, "title");

    /**
     * Order here follows the ordinal given to each Property, so title, with ordinal 1, sits at
     * index 1.
     */
    public static final Property<SpaceDirectionEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            title
    };
    /**
     * Must stay below id: declared earlier, it would copy a still-null field.
     */
    public static final Property<SpaceDirectionEntity> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return "SpaceDirectionEntity";
    }

    @Override
    public Class<SpaceDirectionEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        // The stored name equals the entity name returned above.
        return "SpaceDirectionEntity";
    }

    @Override
    public Property<SpaceDirectionEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<SpaceDirectionEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<SpaceDirectionEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<SpaceDirectionEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getEntityId() {
        // Model id of this entity type, distinct from the 101 and 103 returned by the city and
        // district metadata.
        return 110;
    }

    @SuppressWarnings("unchecked")
    static final class SpaceDirectionEntityIdGetter implements IdGetter<SpaceDirectionEntity> {
        @Override
        public long getId(SpaceDirectionEntity object) {
            return object.getId();
        }
    }
}
