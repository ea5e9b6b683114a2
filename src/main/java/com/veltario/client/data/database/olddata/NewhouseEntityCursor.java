/*
 * Stores NewhouseEntity objects. put writes a row holding only the entity's ID, copies the ID the
 * store returns into the object and returns it. Factory creates a cursor for each native handle.
 */
package com.veltario.client.data.database.olddata;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for the NewhouseEntity entity, which performs CRUD operations on NewhouseEntity objects.
 */
public final class NewhouseEntityCursor extends Cursor<NewhouseEntity> {
    private final static NewhouseEntity_.NewhouseEntityIdGetter ID_GETTER = NewhouseEntity_.__ID_GETTER;


    public NewhouseEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, NewhouseEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(NewhouseEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /** Puts the entity into the database and sets its ID property. */
    @Override
    public long put(NewhouseEntity entity) {

        // Passes only the current ID and no value properties. When the ID is 0, the store hands
        // back a newly assigned one for setId.
        long rowId = collect004000(cursor, entity.getId(), 3, 0, 0L,
                0, 0L, 0, 0L, 0, 0L);
        entity.setId(rowId);
        return rowId;
    }

    static final class Factory implements CursorFactory<NewhouseEntity> {
        @Override
        public Cursor<NewhouseEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new NewhouseEntityCursor(tx, cursor, boxStore);
        }
    }

}
