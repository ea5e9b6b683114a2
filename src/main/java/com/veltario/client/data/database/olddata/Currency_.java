/*
 * Describes the Currency entity to ObjectBox: a single long id property, an ID getter and a
 * factory for CurrencyCursor. Country_ uses __INSTANCE as the target of its currency to-one link.
 */
package com.veltario.client.data.database.olddata;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class Currency_ implements EntityInfo<Currency> {

    public static final Class<Currency> __ENTITY_CLASS = Currency.class;
    public static final CursorFactory<Currency> __CURSOR_FACTORY = new CurrencyCursor.Factory();
    static final CurrencyIdGetter __ID_GETTER = new CurrencyIdGetter();
    /**
     * Initialised before id, because id's Property is built from it during static initialisation.
     */
    public final static Currency_ __INSTANCE = new Currency_();

    public final static Property<Currency> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    @SuppressWarnings("unchecked")
    public static final Property<Currency>[] __ALL_PROPERTIES = new Property[] {
        id
    };
    /**
     * Since __ALL_PROPERTIES holds only id, a Currency row carries no other stored value.
     */
    public static final Property<Currency> __ID_PROPERTY = id;


    @SuppressWarnings("ConstantConditions")
    static final class CurrencyIdGetter implements IdGetter<Currency> {
        @Override
        public long getId(Currency object) {
            return object.getId();
        }
    }

    @Override
    public Class<Currency> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "Currency";
    }

    @Override
    public Property<Currency>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Currency> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<Currency> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Currency> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return "Currency";
    }

    @Override
    public int getEntityId() {
        // Currency's numeric entity ID in the store model (33).
        return 33;
    }
}
