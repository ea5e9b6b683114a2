/*
 * Describes CountryEntity to the ObjectBox store: six properties, the id property, and two
 * relations, a to-one link to CurrencyEntity and a to-many list of CityEntity. The relation
 * objects pair this type's __INSTANCE with the target type's __INSTANCE and reach into the
 * entity's currency and cities fields. As a result, initializing CountryEntity_ also initializes
 * CurrencyEntity_ and CityEntity_. The interface getters only return the static fields.
 */
package com.core.models.data.country;

import com.core.models.data.city.CityEntity;
import com.core.models.data.city.CityEntity_;
import com.core.models.data.currency.CurrencyEntity;
import com.core.models.data.currency.CurrencyEntity_;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.List;

public final class CountryEntity_ implements EntityInfo<CountryEntity> {

    public static final Class<CountryEntity> __ENTITY_CLASS = CountryEntity.class;

    public static final CursorFactory<CountryEntity> __CURSOR_FACTORY = new CountryEntityCursor.Factory();

    static final CountryEntityIdGetter __ID_GETTER = new CountryEntityIdGetter();

    public static final CountryEntity_ __INSTANCE = new CountryEntity_();

    public static final Property<CountryEntity> id =
            new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<CountryEntity> title =
            new Property<>(__INSTANCE, 1, 2, String.class, "title");

    public static final Property<CountryEntity> countryCode =
            new Property<>(__INSTANCE, 2, 3, String.class, "countryCode");

    /**
     * Position and id need not agree. Mnemonic sits at position 3 but carries id 5, prefix at 4
     * carries 6, and currencyId at 5 carries 4, so neither number can be derived from the other.
     */
    public static final Property<CountryEntity> mnemonic =
            new Property<>(__INSTANCE, 3, 5, String.class, "mnemonic");

    public static final Property<CountryEntity> prefix =
            new Property<>(__INSTANCE, 4, 6, String.class, "prefix");

    /**
     * Holds the id of the linked CurrencyEntity. The currency relation below is keyed on this
     * property, so it must be declared before that relation or the relation would receive null.
     */
    public static final Property<CountryEntity> currencyId =
            new Property<>(__INSTANCE, 5, 4, long.class, "currencyId", true);

    @SuppressWarnings("unchecked")
    public static final Property<CountryEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            title,
            countryCode,
            mnemonic,
            prefix,
            currencyId
    };

    public static final Property<CountryEntity> __ID_PROPERTY = id;

    /**
     * To-one link: the getter returns the entity's currency ToOne, whose target id is kept in
     * currencyId.
     */
    public static final RelationInfo<CountryEntity, CurrencyEntity> currency = new RelationInfo<>(__INSTANCE,
            CurrencyEntity_.__INSTANCE,
            currencyId,
            new ToOneGetter<CountryEntity, CurrencyEntity>() {
                @Override
                public ToOne<CurrencyEntity> getToOne(CountryEntity entity) {
                    return entity.currency;
                }
            });

    /**
     * To-many link: the getter returns the entity's cities list, and the final 3 identifies the
     * relation to the library. The currency relation, by contrast, is identified through the
     * currencyId property.
     */
    public static final RelationInfo<CountryEntity, CityEntity> cities = new RelationInfo<>(__INSTANCE, CityEntity_.__INSTANCE,
            new ToManyGetter<CountryEntity, CityEntity>() {
                @Override
                public List<CityEntity> getToMany(CountryEntity entity) {
                    return entity.cities;
                }
            },
            3);


    @Override
    public String getEntityName() {
        return "CountryEntity";
    }

    @Override
    public Class<CountryEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "CountryEntity";
    }

    @Override
    public Property<CountryEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CountryEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<CountryEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<CountryEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        // Fixed id that identifies this entity type to the store.
        return 10;
    }

    static final class CountryEntityIdGetter implements IdGetter<CountryEntity> {
        @Override
        public long getId(CountryEntity object) {
            return object.getId();
        }
    }

}
