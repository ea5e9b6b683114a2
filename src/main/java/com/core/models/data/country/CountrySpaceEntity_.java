/*
 * Describes CountrySpaceEntity to the ObjectBox store: four properties, the id property, an id
 * reader and a cursor factory. These are kept in static fields that the interface getters return
 * as they are.
 */
package com.core.models.data.country;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class CountrySpaceEntity_ implements EntityInfo<CountrySpaceEntity> {

    public static final Class<CountrySpaceEntity> __ENTITY_CLASS = CountrySpaceEntity.class;

    public static final CursorFactory<CountrySpaceEntity> __CURSOR_FACTORY = new CountrySpaceEntityCursor.Factory();

    static final CountrySpaceEntityIdGetter __ID_GETTER = new CountrySpaceEntityIdGetter();

    /**
     * Initialized before the Property fields, each of which is built with it, because static
     * fields initialize in textual order.
     */
    public static final CountrySpaceEntity_ __INSTANCE = new CountrySpaceEntity_();

    public static final Property<CountrySpaceEntity> id =
            new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * A boxed Long, so unlike id this value can be null. It has position 1 but id 3, while name
     * below has position 2 and id 2, so the order of ids here is not the order of positions.
     */
    public static final Property<CountrySpaceEntity> idFromCatalog =
            new Property<>(__INSTANCE, 1, 3, Long.class, "idFromCatalog");

    public static final Property<CountrySpaceEntity> name =
            new Property<>(__INSTANCE, 2, 2, String.class, "name");

    public static final Property<CountrySpaceEntity> countryIsoCode =
            new Property<>(__INSTANCE, 3, 4, String.class, "countryIsoCode");

    /**
     * The array index equals each property's position argument, from 0 for id through 3 for
     * countryIsoCode.
     */
    @SuppressWarnings("unchecked")
    public static final Property<CountrySpaceEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            idFromCatalog,
            name,
            countryIsoCode
    };

    public static final Property<CountrySpaceEntity> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return "CountrySpaceEntity";
    }

    @Override
    public Class<CountrySpaceEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "CountrySpaceEntity";
    }

    @Override
    public Property<CountrySpaceEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CountrySpaceEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<CountrySpaceEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<CountrySpaceEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return 78;
    }

    /**
     * Returns the object's id from getId, and getIdGetter gives back this one shared instance.
     */
    static final class CountrySpaceEntityIdGetter implements IdGetter<CountrySpaceEntity> {
        @Override
        public long getId(CountrySpaceEntity object) {
            return object.getId();
        }
    }

}
