/*
 * Describes the WallCommerceCottagesEntity model to ObjectBox: its class, its entity id 7, its id
 * and title properties, how to read an object's id and which factory creates its cursor. The store
 * reads these through the EntityInfo methods. WallCommerceCottagesEntityCursor draws its property
 * ids and id getter from the static fields here.
 */
package com.veltario.models.data.walls;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox entity info of "WallCommerceCottagesEntity", written by hand in the generated form.
 */
public final class WallCommerceCottagesEntity_ implements EntityInfo<WallCommerceCottagesEntity> {

    public static final Class<WallCommerceCottagesEntity> __ENTITY_CLASS = WallCommerceCottagesEntity.class;

    public static final CursorFactory<WallCommerceCottagesEntity> __CURSOR_FACTORY = new WallCommerceCottagesEntityCursor.Factory();

    static final WallCommerceCottagesEntityIdGetter __ID_GETTER = new WallCommerceCottagesEntityIdGetter();

    /**
     * __INSTANCE must come before id and title because static fields initialize in source order.
     * The Property constructors receive it, so declaring it later would pass them null.
     */
    public static final WallCommerceCottagesEntity_ __INSTANCE = new WallCommerceCottagesEntity_();

    /**
     * The arguments are the owning entity info, the index in __ALL_PROPERTIES, the property id,
     * the Java type and the name. For id, they add a flag marking it as the id property and its
     * database name.
     */
    public static final Property<WallCommerceCottagesEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<WallCommerceCottagesEntity> title = new Property<>(__INSTANCE, 1, 2, String.class, "title");

    /**
     * Holds the properties in the order of their indexes 0 and 1.
     */
    @SuppressWarnings("unchecked")
    public static final Property<WallCommerceCottagesEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            title
    };

    public static final Property<WallCommerceCottagesEntity> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return "WallCommerceCottagesEntity";
    }

    @Override
    public Class<WallCommerceCottagesEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "WallCommerceCottagesEntity";
    }

    @Override
    public Property<WallCommerceCottagesEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<WallCommerceCottagesEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<WallCommerceCottagesEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<WallCommerceCottagesEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Fixed id of this entity within the store's model.
     */
    @Override
    public int getEntityId() {
        return 7;
    }

    /**
     * Reads the id through the entity's getter, and is used by the cursor through __ID_GETTER.
     */
    static final class WallCommerceCottagesEntityIdGetter implements IdGetter<WallCommerceCottagesEntity> {
        @Override
        public long getId(WallCommerceCottagesEntity object) {
            return object.getId();
        }
    }
}
