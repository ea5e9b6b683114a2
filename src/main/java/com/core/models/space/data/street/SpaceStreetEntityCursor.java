/*
 * Writes SpaceStreetEntity rows through a native ObjectBox cursor handle. A put sends the name as
 * the only filled string slot of one collect313311 call, with every other slot given property id
 * 0, and stores the id the call returns back into the entity. The nested Factory is what the store
 * uses to build this cursor for a transaction.
 */
package com.core.models.space.data.street;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for ObjectBox entity "SpaceStreetEntity".
 */
public final class SpaceStreetEntityCursor extends Cursor<SpaceStreetEntity> {

    private static final SpaceStreetEntity_.SpaceStreetEntityIdGetter ID_GETTER = SpaceStreetEntity_.__ID_GETTER;

    private static final int __ID_name = SpaceStreetEntity_.name.id;

    public SpaceStreetEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SpaceStreetEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(SpaceStreetEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(SpaceStreetEntity entity) {
        String name = entity.getName();
        // A null name is passed with property id 0, so the call skips the slot instead of writing
        // a value.
        int __id_name = name != null ? __ID_name : 0;

        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id_name, name,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);
        // Writing the returned id back keeps the entity tied to the row just written, so a later
        // put updates it.
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<SpaceStreetEntity> {
        @Override
        public Cursor<SpaceStreetEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new SpaceStreetEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
