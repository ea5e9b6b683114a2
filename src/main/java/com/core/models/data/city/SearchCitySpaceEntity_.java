/*
 * Gives the ObjectBox store the two-property schema of SearchCitySpaceEntity, with a long id as
 * key and a String name, plus its id getter and cursor factory. __INSTANCE is set before the
 * static block, so both properties point at a built instance, and __ID_PROPERTY is assigned after
 * id. Each getter returns a shared static value.
 */
package com.core.models.data.city;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class SearchCitySpaceEntity_ implements EntityInfo<SearchCitySpaceEntity> {

    // Suppress warnings for the raw types in all the type metadata.
    @SuppressWarnings("unchecked")
    public static final Class<SearchCitySpaceEntity> __ENTITY_CLASS = SearchCitySpaceEntity.class;
    public static final CursorFactory<SearchCitySpaceEntity> __CURSOR_FACTORY = new SearchCitySpaceEntityCursor.Factory();
    @SuppressWarnings("unchecked")
    static final SearchCitySpaceEntityIdGetter __ID_GETTER = new SearchCitySpaceEntityIdGetter();
    public static final SearchCitySpaceEntity_ __INSTANCE = new SearchCitySpaceEntity_();

    public static final Property<SearchCitySpaceEntity> id;
    public static final Property<SearchCitySpaceEntity> name;

    @SuppressWarnings("unchecked") public static final Property<SearchCitySpaceEntity>[] __ALL_PROPERTIES;
    public static final Property<SearchCitySpaceEntity> __ID_PROPERTY;

    @Override
    public String getEntityName() {
        return "SearchCitySpaceEntity";
    }

    @Override
    public Class<SearchCitySpaceEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "SearchCitySpaceEntity";
    }

    @Override
    public Property<SearchCitySpaceEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<SearchCitySpaceEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<SearchCitySpaceEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<SearchCitySpaceEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        // Model number that identifies this entity type to the store, so it should not be changed
        // once data exists.
        return 114;
    }

    static {
        // Ordinal 0 with model id 1, and name follows as 1 and 2. true and "id" mark the key.
        id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
        name = new Property<>(__INSTANCE, 1, 2, String.class, "name");
        // Array order follows the ordinals; the getter hands out this same array, not a copy.
        __ALL_PROPERTIES = new Property[]{
                id,
                name
        };
        __ID_PROPERTY = id;
    }

    static final class SearchCitySpaceEntityIdGetter implements IdGetter<SearchCitySpaceEntity> {
        @Override
        public long getId(SearchCitySpaceEntity object) {
            // A null object throws NullPointerException here.
            return object.getId();
        }
    }

}
