/*
 * Describes the Country entity to ObjectBox: its class, its id and currencyId properties, a to-one
 * link to Currency held in currencyId, and a to-many link to City. CountryCursor reads __ID_GETTER
 * and currencyId.id from here. The store reads the rest through the EntityInfo methods below.
 */
package com.veltario.client.data.database.olddata;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.List;

public final class Country_ implements EntityInfo<Country> {

    public static final Class<Country> __ENTITY_CLASS = Country.class;
    public static final CursorFactory<Country> __CURSOR_FACTORY = new CountryCursor.Factory();
    static final CountryIdGetter __ID_GETTER = new CountryIdGetter();
    /**
     * Must stay above the Property and RelationInfo fields, which read it while the static fields
     * initialise in textual order.
     */
    public final static Country_ __INSTANCE = new Country_();

    public final static Property<Country> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * Property id 3 is the value CountryCursor passes to collect313311 as the slot for the
     * Currency target's ID.
     */
    public final static Property<Country> currencyId = new Property<>(__INSTANCE, 1, 3, long.class, "currencyId", true);
    
    @SuppressWarnings("unchecked")
    public static final Property<Country>[] __ALL_PROPERTIES = new Property[] {
        id,
        currencyId
    };
    public static final Property<Country> __ID_PROPERTY = id;
    /**
     * Stores the Currency target's ID in currencyId. The getter gives the library each Country's
     * ToOne, which CountryCursor.put saves first when needed.
     */
    @SuppressWarnings("unchecked")
    public static final RelationInfo<Country, Currency> currency = new RelationInfo<>(__INSTANCE, Currency_.__INSTANCE, currencyId,
        new ToOneGetter<Country, Currency>() {
            @Override
            public ToOne<Currency> getToOne(Country entity) {
                return entity.currency;
            }
        }
    );
    /**
     * Unlike the currency link, this one is built from a list getter and the number 3 rather than
     * from a target ID property. CountryCursor.put applies entity.cities only after the Country
     * row is written.
     */
    @SuppressWarnings("unchecked")
    public static final RelationInfo<Country, City> cities = new RelationInfo<>(__INSTANCE, City_.__INSTANCE,
        new ToManyGetter<Country, City>() {
            @Override
            public List<City> getToMany(Country entity) {
                return entity.cities;
            }
        }, 3);

    @SuppressWarnings("ConstantConditions")
    static final class CountryIdGetter implements IdGetter<Country> {
        @Override
        public long getId(Country object) {
            return object.getId();
        }
    }

    @Override
    public Class<Country> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "Country";
    }

    @Override
    public Property<Country>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Country> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<Country> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Country> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return "Country";
    }

    @Override
    public int getEntityId() {
        // Country's numeric entity ID in the store model (26).
        return 26;
    }
}
