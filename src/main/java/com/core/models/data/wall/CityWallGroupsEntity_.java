/*
 * Describes to ObjectBox how CityWallGroupsEntity is stored, with one row per cityId and a
 * wallsGroups list held as a String through WallGroupsConverter. Its layout matches
 * CityWallCottagesGroupsEntity's, but it is a separate entity with its own entity id, cursor
 * factory and id getter. The static order of __INSTANCE, then the properties, then the array keeps
 * every reference non-null.
 */
package com.core.models.data.wall;

import com.core.models.converters.WallGroupsConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

public final class CityWallGroupsEntity_ implements EntityInfo<CityWallGroupsEntity> {

    public static final Class<CityWallGroupsEntity> __ENTITY_CLASS = CityWallGroupsEntity.class;

    /**
     * Must come before the properties, since each one passes it as its owner.
     */
    public final static CityWallGroupsEntity_ __INSTANCE = new CityWallGroupsEntity_();

    // Properties
    public static final Property<CityWallGroupsEntity> cityId = new Property<>(__INSTANCE, 0, 1, long.class, "cityId", true, "cityId");
    /**
     * Converted column: the field is a List, the stored value is a String, and WallGroupsConverter
     * maps between them on every read and write.
     */
    public static final Property<CityWallGroupsEntity> wallsGroups = new Property<>(__INSTANCE, 1, 2, String.class, "wallsGroups", false, "wallsGroups", WallGroupsConverter.class, List.class);

    @SuppressWarnings("unchecked")
    public static final Property<CityWallGroupsEntity>[] __ALL_PROPERTIES = new Property[]{
            cityId,
            wallsGroups
    };

    public static final Property<CityWallGroupsEntity> __ID_PROPERTY = cityId;

    public static final CursorFactory<CityWallGroupsEntity> __CURSOR_FACTORY = new CityWallGroupsEntityCursor.Factory();

    static final CityWallGroupsEntityIdGetter __ID_GETTER = new CityWallGroupsEntityIdGetter();

    @Override
    public int getEntityId() {
        // Identifies this entity in the store's model; it must stay distinct from the entity id of
        // the other wall-groups type.
        return 12;
    }

    @Override
    public String getEntityName() {
        return "CityWallGroupsEntity";
    }

    @Override
    public Class<CityWallGroupsEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "CityWallGroupsEntity";
    }

    @Override
    public Property<CityWallGroupsEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CityWallGroupsEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<CityWallGroupsEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<CityWallGroupsEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @SuppressWarnings("unchecked")
    static final class CityWallGroupsEntityIdGetter implements IdGetter<CityWallGroupsEntity> {
        @Override
        public long getId(CityWallGroupsEntity object) {
            // Returns cityId as the key, consistent with __ID_PROPERTY pointing at cityId.
            return object.getCityId();
        }
    }
}
