/*
 * Describes the City entity to ObjectBox: its Java class, an id and a countryId property (both
 * long), a to-one link to Country, an ID getter and a cursor factory. The store reads these static
 * fields through the EntityInfo methods at the bottom. CityCursor reads __ID_GETTER and
 * countryId.id when it writes a City row.
 */
package com.veltario.client.data.database.olddata;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

public final class City_ implements EntityInfo<City> {

    public static final Class<City> __ENTITY_CLASS = City.class;
    public static final CursorFactory<City> __CURSOR_FACTORY = new CityCursor.Factory();
    static final CityIdGetter __ID_GETTER = new CityIdGetter();
    /**
     * Must stay above the Property and RelationInfo fields. Static fields initialise in textual
     * order, so moving this line below them would build each of them with a null entity.
     */
    public final static City_ __INSTANCE = new City_();

    public final static Property<City> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * Ordinal 1 and property id 4. CityCursor reads countryId.id (4) and passes it to
     * collect313311 as the slot for the linked Country's ID.
     */
    public final static Property<City> countryId = new Property<>(__INSTANCE, 1, 4, long.class, "countryId", true);
    
    @SuppressWarnings("unchecked")
    public static final Property<City>[] __ALL_PROPERTIES = new Property[] {
        id,
        countryId
    };
    /**
     * Must come after id; placed earlier, it would capture null.
     */
    public static final Property<City> __ID_PROPERTY = id;
    /**
     * Links City.country to Country_ through countryId, so a City stores the target Country's ID
     * in that property. The getter hands the library each City's ToOne.
     */
    @SuppressWarnings("unchecked")
    public static final RelationInfo<City, Country> country = new RelationInfo<>(__INSTANCE, Country_.__INSTANCE, countryId,
        new ToOneGetter<City, Country>() {
            @Override
            public ToOne<Country> getToOne(City entity) {
                return entity.country;
            }
        }
    );

    @SuppressWarnings("ConstantConditions")
    static final class CityIdGetter implements IdGetter<City> {
        @Override
        public long getId(City object) {
            return object.getId();
        }
    }

    @Override
    public Class<City> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "City";
    }

    @Override
    public Property<City>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<City> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<City> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<City> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return "City";
    }

    @Override
    public int getEntityId() {
        // City's numeric entity ID in the store model (22), distinct from Country (26) and
        // Currency (33) in this package.
        return 22;
    }
}
