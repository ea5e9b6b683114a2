/*
 * Writes SpecialistEntity objects to the store. put writes a row holding only the ID, sets the
 * returned row ID on the object and returns it. Factory builds a cursor for each native handle it
 * is given.
 */
package com.veltario.client.data.database.olddata;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for the SpecialistEntity entity, which performs CRUD operations on SpecialistEntity objects.
 */
public final class SpecialistEntityCursor extends Cursor<SpecialistEntity> {
    private final static SpecialistEntity_.SpecialistEntityIdGetter ID_GETTER = SpecialistEntity_.__ID_GETTER;


    public SpecialistEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SpecialistEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(SpecialistEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /** Puts the entity into the database and sets its ID property. */
    @Override
    public long put(SpecialistEntity entity) {

        // No values besides the entity's current ID are written. An ID of 0 lets the store assign
        // a new one, which setId then stores on the entity.
        long rowId = collect004000(cursor, entity.getId(), 3, 0, 0L,
                0, 0L, 0, 0L, 0, 0L);
        entity.setId(rowId);
        return rowId;
    }

    static final class Factory implements CursorFactory<SpecialistEntity> {
        @Override
        public Cursor<SpecialistEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new SpecialistEntityCursor(tx, cursor, boxStore);
        }
    }

}
