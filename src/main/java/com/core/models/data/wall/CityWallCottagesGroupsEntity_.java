/*
 * Describes to ObjectBox how CityWallCottagesGroupsEntity is stored, keyed by cityId instead of a
 * separate id. Because the city is the key, objects with the same cityId address the same stored
 * row. The wallsGroups list is kept in a String column through WallGroupsConverter, and the cursor
 * factory and id getter connect these descriptors to the box's reads and writes.
 */
package com.core.models.data.wall;

import com.core.models.converters.WallGroupsConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

public final class CityWallCottagesGroupsEntity_ implements EntityInfo<CityWallCottagesGroupsEntity> {

    public static final Class<CityWallCottagesGroupsEntity> __ENTITY_CLASS = CityWallCottagesGroupsEntity.class;

    /**
     * Owner of both properties below, so it has to be initialised ahead of them.
     */
    public final static CityWallCottagesGroupsEntity_ __INSTANCE = new CityWallCottagesGroupsEntity_();

    // Properties
    public static final Property<CityWallCottagesGroupsEntity> cityId = new Property<>(__INSTANCE, 0, 1, long.class, "cityId", true, "cityId");
    /**
     * The entity field is a List, while the stored column is a String; WallGroupsConverter
     * converts between them on each load and save, so queries see only the string form.
     */
    public static final Property<CityWallCottagesGroupsEntity> wallsGroups = new Property<>(__INSTANCE, 1, 2, String.class, "wallsGroups", false, "wallsGroups", WallGroupsConverter.class, List.class);

    @SuppressWarnings("unchecked")
    public static final Property<CityWallCottagesGroupsEntity>[] __ALL_PROPERTIES = new Property[]{
            cityId,
            wallsGroups
    };

    /**
     * Points at cityId, so any code that asks for the id property receives the city column.
     */
    public static final Property<CityWallCottagesGroupsEntity> __ID_PROPERTY = cityId;

    public static final CursorFactory<CityWallCottagesGroupsEntity> __CURSOR_FACTORY = new CityWallCottagesGroupsEntityCursor.Factory();

    static final CityWallCottagesGroupsEntityIdGetter __ID_GETTER = new CityWallCottagesGroupsEntityIdGetter();

    @Override
    public int getEntityId() {
        // Identifies this type in the store's model; it differs from CityWallGroupsEntity's number
        // even though the two share the same layout.
        return 61;
    }

    @Override
    public String getEntityName() {
        return "CityWallCottagesGroupsEntity";
    }

    @Override
    public Class<CityWallCottagesGroupsEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "CityWallCottagesGroupsEntity";
    }

    @Override
    public Property<CityWallCottagesGroupsEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CityWallCottagesGroupsEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<CityWallCottagesGroupsEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<CityWallCottagesGroupsEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @SuppressWarnings("unchecked")
    static final class CityWallCottagesGroupsEntityIdGetter implements IdGetter<CityWallCottagesGroupsEntity> {
        @Override
        public long getId(CityWallCottagesGroupsEntity object) {
            // Reads getCityId rather than an id field, matching __ID_PROPERTY; if the two
            // disagreed, puts would key rows by a different value than queries on the id.
            return object.getCityId();
        }
    }
}
