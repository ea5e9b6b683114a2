/*
 * Describes EtagramCitiesEntity to ObjectBox through three properties: the id key, a nullable Long
 * city, and cities, a List<Long> stored as a String through LongListConverter. The class also
 * exposes the id getter and the cursor factory. EtagramCitiesEntityCursor reads city.id and
 * cities.id from these constants to tag its writes, so renumbering a property here changes which
 * slot the cursor fills.
 */
package com.veltario.models.data.etagramcities;

import com.core.models.converters.LongListConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

/**
 * Properties for entity "EtagramCitiesEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class EtagramCitiesEntity_ implements EntityInfo<EtagramCitiesEntity> {

    public static final Class<EtagramCitiesEntity> __ENTITY_CLASS = EtagramCitiesEntity.class;

    @SuppressWarnings("unchecked")
    public final static EtagramCitiesEntity_ __INSTANCE = new EtagramCitiesEntity_();

    public final static Property<EtagramCitiesEntity> id
            = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Long.class rather than long lets city be null, and the cursor writes nothing for a null
     * city.
     */
    public final static Property<EtagramCitiesEntity> city
            = new Property<>(__INSTANCE, 1, 2, Long.class, "city");

    /**
     * The stored type is String and the entity type is List, so a query on this property matches
     * against the converted string, not against single numbers in the list.
     */
    public final static Property<EtagramCitiesEntity> cities
            = new Property<>(__INSTANCE, 2, 3, String.class, "cities",
            false, "cities", LongListConverter.class, List.class);

    /**
     * Array index equals ordinal: id 0, city 1, cities 2.
     */
    @SuppressWarnings("unchecked")
    public static final Property<EtagramCitiesEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            city,
            cities
    };

    public final static Property<EtagramCitiesEntity> __ID_PROPERTY = id;

    public final static CursorFactory<EtagramCitiesEntity> __CURSOR_FACTORY = new EtagramCitiesEntityCursor.Factory();
    /**
     * This getter is package-private so that EtagramCitiesEntityCursor can keep it as its
     * ID_GETTER.
     */
    static final EtagramCitiesEntityIdGetter __ID_GETTER = new EtagramCitiesEntityIdGetter();

    static final class EtagramCitiesEntityIdGetter implements IdGetter<EtagramCitiesEntity> {
        @Override
        public long getId(EtagramCitiesEntity entity) {
            return entity.getId();
        }
    }

    @Override
    public String getEntityName() {
        return "EtagramCitiesEntity";
    }

    @Override
    public Class<EtagramCitiesEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "EtagramCitiesEntity";
    }


    @Override
    public Property<EtagramCitiesEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<EtagramCitiesEntity> getIdProperty() {
        return __ID_PROPERTY;
    }


    @Override
    public IdGetter<EtagramCitiesEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<EtagramCitiesEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        // The store model identifies this entity by this number.
        return 44;
    }
}
