package com.veltario.client.data.database.olddata;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for the Currency entity, which performs CRUD operations on Currency objects.
 */
public final class CurrencyCursor extends Cursor<Currency> {
    /**
     * Same getter instance Currency_ exposes through getIdGetter().
     */
    private final static Currency_.CurrencyIdGetter ID_GETTER = Currency_.__ID_GETTER;


    public CurrencyCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Currency_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(Currency entity) {
        return ID_GETTER.getId(entity);
    }

    /** Puts the entity into the database and sets its ID property. */
    @Override
    public long put(Currency entity) {

        // Only the ID is stored: all four value slots carry property ID 0 and no data. An ID of 0
        // gets a new one assigned.
        long rowId = collect004000(cursor, entity.getId(), 3, 0, 0L,
                0, 0L, 0, 0L, 0, 0L);
        // Writing the ID back turns a later put of this object into an update.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * BoxStore obtains Currency cursors here, bound to the given transaction.
     */
    static final class Factory implements CursorFactory<Currency> {
        @Override
        public Cursor<Currency> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new CurrencyCursor(tx, cursor, boxStore);
        }
    }

}
