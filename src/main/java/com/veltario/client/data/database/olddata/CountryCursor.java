/*
 * Writes Country objects to the store. put first saves a Currency target that is not yet stored,
 * then writes the row with the currency's target ID. It then copies the returned row ID back into
 * the object, attaches the store and applies pending changes to the cities list. Factory builds a
 * cursor for each native handle it is given.
 */
package com.veltario.client.data.database.olddata;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * Cursor for the Country entity, which performs CRUD operations on Country objects.
 */
public final class CountryCursor extends Cursor<Country> {
    private final static Country_.CountryIdGetter ID_GETTER = Country_.__ID_GETTER;

    private final static int CURRENCY_ID_PROPERTY_ID = Country_.currencyId.id;


    public CountryCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Country_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(Country entity) {
        return ID_GETTER.getId(entity);
    }

    /** Puts the entity into the database and sets its ID property. */
    @Override
    public long put(Country entity) {
        {
            ToOne<Currency> currency = entity.currency;
            // A Currency cursor is opened only when the ToOne reports that its target needs
            // saving. The finally block closes that cursor even if saving the target throws.
            if (currency != null && currency.internalRequiresPutTarget()) {
                Cursor<Currency> targetCursor = getRelationTargetCursor(Currency.class);
                try {
                    currency.internalPutTarget(targetCursor);
                } finally {
                    targetCursor.close();
                }
            }
        }
        // Runs after the currency put, so getTargetId returns that target's ID, which is written
        // under CURRENCY_ID_PROPERTY_ID (3). The store returns the row's ID, a newly assigned one
        // when entity.getId() is 0.
        long rowId = collect313311(cursor, entity.getId(), 3, 0, null, 0, null, 0, null,
                0, null, CURRENCY_ID_PROPERTY_ID, entity.currency.getTargetId(), 0, 0L, 0, 0L,
                0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        entity.setId(rowId);

        attachEntity(entity);
        // Runs after setId so that the changes to cities are applied against this Country's final
        // ID.
        checkApplyToManyToDb(entity.cities, City.class);
        return rowId;
    }

    static final class Factory implements CursorFactory<Country> {
        @Override
        public Cursor<Country> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new CountryCursor(tx, cursor, boxStore);
        }
    }

    /** To-one relations may be stateful, hence they need to be attached to the BoxStore. */
    private void attachEntity(Country entity) {
        entity.__boxStore = boxStoreForEntities;
    }
}
