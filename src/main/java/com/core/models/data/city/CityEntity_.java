/*
 * Describes CityEntity to the ObjectBox store: eight properties keyed by id, the to-one relation
 * from a city to its country, the id getter, and the cursor factory that CityEntityCursor
 * supplies. The static block builds the properties first and the RelationInfo last, because the
 * relation needs countryId as its target-id property. Ordinals run from 0 to 7 in array order, but
 * the model ids are not contiguous. CityEntityCursor copies those ids into its own constants, so
 * the two classes must change together.
 */
package com.core.models.data.city;

import com.core.models.converters.LatLngConverter;
import com.core.models.data.coordinates.LatLng;
import com.core.models.data.country.CountryEntity;
import com.core.models.data.country.CountryEntity_;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

public final class CityEntity_ implements EntityInfo<CityEntity> {

    // Suppress warnings for the raw types in all the type metadata.
    @SuppressWarnings("unchecked")
    public static final Class<CityEntity> __ENTITY_CLASS = CityEntity.class;
    public static final CursorFactory<CityEntity> __CURSOR_FACTORY = new CityEntityCursor.Factory();
    @SuppressWarnings("unchecked")
    static final CityEntityIdGetter __ID_GETTER = new CityEntityIdGetter();
    public static final CityEntity_ __INSTANCE = new CityEntity_();

    public static final Property<CityEntity> id;
    public static final Property<CityEntity> title;
    public static final Property<CityEntity> coordinates;
    public static final Property<CityEntity> haveOffice;
    public static final Property<CityEntity> haveSite;
    public static final Property<CityEntity> isOpeningSoon;
    public static final Property<CityEntity> domainName;
    public static final Property<CityEntity> countryId;

    @SuppressWarnings("unchecked") public static final Property<CityEntity>[] __ALL_PROPERTIES;
    public static final Property<CityEntity> __ID_PROPERTY;

    /**
     * Links each city's country ToOne to CountryEntity through countryId; it is assigned in the
     * static block after countryId exists.
     */
    public static final RelationInfo<CityEntity, CountryEntity> country;

    @Override
    public String getEntityName() {
        return "CityEntity";
    }

    @Override
    public Class<CityEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "CityEntity";
    }

    @Override
    public Property<CityEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CityEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<CityEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<CityEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        // The store's model identifies this entity type by this number, so it has to stay
        // unchanged and distinct from the numbers of other entities.
        return 8;
    }

    static {
        id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
        title = new Property<>(__INSTANCE, 1, 2, String.class, "title");
        // Stored as a String. LatLngConverter maps it to and from LatLng, and CityEntityCursor
        // applies the same converter before writing.
        coordinates = new Property<>(__INSTANCE, 2, 3, String.class, "coordinates",
                false, "coordinates", LatLngConverter.class, LatLng.class);
        // Model ids skip 4 here: haveOffice is ordinal 3 but id 5, so ordinals and ids cannot be
        // used in place of each other.
        haveOffice = new Property<>(__INSTANCE, 3, 5, boolean.class, "haveOffice");
        haveSite = new Property<>(__INSTANCE, 4, 6, boolean.class, "haveSite");
        isOpeningSoon = new Property<>(__INSTANCE, 5, 7, boolean.class, "isOpeningSoon");
        // domainName is ordinal 6 but id 10, higher than countryId's 8, so array position says
        // nothing about the id.
        domainName = new Property<>(__INSTANCE, 6, 10, String.class, "domainName");
        // The trailing true belongs to a different constructor from the key form used for id. This
        // property holds the country target id, which the cursor writes from
        // entity.country.getTargetId().
        countryId = new Property<>(__INSTANCE, 7, 8, long.class, "countryId", true);
        __ALL_PROPERTIES = new Property[]{
                id,
                title,
                coordinates,
                haveOffice,
                haveSite,
                isOpeningSoon,
                domainName,
                countryId
        };
        __ID_PROPERTY = id;
        // Referencing CountryEntity_.__INSTANCE loads that class if it is not loaded yet. The
        // anonymous getter hands the store each city's country field.
        country = new RelationInfo<>(__INSTANCE,
                CountryEntity_.__INSTANCE, countryId, new ToOneGetter<CityEntity, CountryEntity>() {
            @Override
            public ToOne<CountryEntity> getToOne(CityEntity entity) {
                return entity.country;
            }
        });
    }

    static final class CityEntityIdGetter implements IdGetter<CityEntity> {
        @Override
        public long getId(CityEntity object) {
            // A null object throws NullPointerException here.
            return object.getId();
        }
    }

}
