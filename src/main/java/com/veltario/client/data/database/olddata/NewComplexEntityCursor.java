/*
 * Writes NewComplexEntity objects to the store. put writes a row carrying only the ID, stores the
 * row ID the store returns back into the object and returns it. Factory builds a cursor for each
 * native handle.
 */
package com.veltario.client.data.database.olddata;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for the NewComplexEntity entity, which performs CRUD operations on NewComplexEntity objects.
 */
public final class NewComplexEntityCursor extends Cursor<NewComplexEntity> {
    private final static NewComplexEntity_.NewComplexEntityIdGetter ID_GETTER = NewComplexEntity_.__ID_GETTER;


    public NewComplexEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, NewComplexEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(NewComplexEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /** Puts the entity into the database and sets its ID property. */
    @Override
    public long put(NewComplexEntity entity) {

        // Only the entity's ID goes in, with no other values. An ID of 0 makes the store assign a
        // fresh one, which the next line copies back.
        long rowId = collect004000(cursor, entity.getId(), 3, 0, 0L,
                0, 0L, 0, 0L, 0, 0L);
        entity.setId(rowId);
        return rowId;
    }

    static final class Factory implements CursorFactory<NewComplexEntity> {
        @Override
        public Cursor<NewComplexEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new NewComplexEntityCursor(tx, cursor, boxStore);
        }
    }

}
