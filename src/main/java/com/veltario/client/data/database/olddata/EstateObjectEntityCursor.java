/*
 * Writes EstateObjectEntity objects to the store. put writes a row that holds only the ID, copies
 * the returned row ID into the object and returns it. Factory creates a cursor for each native
 * handle it is given.
 */
package com.veltario.client.data.database.olddata;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for the EstateObjectEntity entity, which performs CRUD operations on EstateObjectEntity objects.
 */
public final class EstateObjectEntityCursor extends Cursor<EstateObjectEntity> {
    private final static EstateObjectEntity_.EstateObjectEntityIdGetter ID_GETTER = EstateObjectEntity_.__ID_GETTER;


    public EstateObjectEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, EstateObjectEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(EstateObjectEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /** Puts the entity into the database and sets its ID property. */
    @Override
    public long put(EstateObjectEntity entity) {

        // No value properties are passed, only the current ID. When that ID is 0, the store
        // assigns a new one, and setId then copies it into the entity.
        long rowId = collect004000(cursor, entity.getId(), 3, 0, 0L,
                0, 0L, 0, 0L, 0, 0L);
        entity.setId(rowId);
        return rowId;
    }

    static final class Factory implements CursorFactory<EstateObjectEntity> {
        @Override
        public Cursor<EstateObjectEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new EstateObjectEntityCursor(tx, cursor, boxStore);
        }
    }

}
