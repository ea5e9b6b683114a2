/*
 * Describes CitySpaceEntity to the ObjectBox store: id as key, plus name, countryId and latLng,
 * along with the id getter and cursor factory. Unlike CityEntity, countryId here is a plain long
 * property with no RelationInfo declared for it. latLng is kept as a String in the database and
 * reaches the object as LatLng through LatLngConverter. Static initialization order makes
 * __INSTANCE available before the properties are built.
 */
package com.core.models.data.city;

import com.core.models.converters.LatLngConverter;
import com.core.models.data.coordinates.LatLng;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class CitySpaceEntity_ implements EntityInfo<CitySpaceEntity> {

    // Suppress warnings for the raw types in all the type metadata.
    @SuppressWarnings("unchecked")
    public static final Class<CitySpaceEntity> __ENTITY_CLASS = CitySpaceEntity.class;
    public static final CursorFactory<CitySpaceEntity> __CURSOR_FACTORY = new CitySpaceEntityCursor.Factory();
    @SuppressWarnings("unchecked")
    static final CitySpaceEntityIdGetter __ID_GETTER = new CitySpaceEntityIdGetter();
    public static final CitySpaceEntity_ __INSTANCE = new CitySpaceEntity_();

    public static final Property<CitySpaceEntity> id;
    public static final Property<CitySpaceEntity> name;
    public static final Property<CitySpaceEntity> countryId;
    public static final Property<CitySpaceEntity> latLng;

    @SuppressWarnings("unchecked") public static final Property<CitySpaceEntity>[] __ALL_PROPERTIES;
    public static final Property<CitySpaceEntity> __ID_PROPERTY;

    @Override
    public String getEntityName() {
        return "CitySpaceEntity";
    }

    @Override
    public Class<CitySpaceEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "CitySpaceEntity";
    }

    @Override
    public Property<CitySpaceEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CitySpaceEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<CitySpaceEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<CitySpaceEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        // Model number that identifies this entity type to the store; it has to stay unchanged and
        // distinct from those of other entities.
        return 79;
    }

    static {
        id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
        name = new Property<>(__INSTANCE, 1, 2, String.class, "name");
        // A plain long with no converter and no relation, so only the number itself is stored.
        countryId = new Property<>(__INSTANCE, 2, 3, long.class, "countryId");
        // The database sees a String, and every read and write goes through LatLngConverter to
        // reach the LatLng on the object.
        latLng = new Property<>(__INSTANCE, 3, 4, String.class, "latLng",
                false, "latLng", LatLngConverter.class, LatLng.class);
        __ALL_PROPERTIES = new Property[]{
                id,
                name,
                countryId,
                latLng
        };
        __ID_PROPERTY = id;
    }

    static final class CitySpaceEntityIdGetter implements IdGetter<CitySpaceEntity> {
        @Override
        public long getId(CitySpaceEntity object) {
            // Reads getId to match __ID_PROPERTY; a null object throws NullPointerException.
            return object.getId();
        }
    }

}
