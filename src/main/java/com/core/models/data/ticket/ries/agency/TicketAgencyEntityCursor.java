/*
 * Writes TicketAgencyEntity objects into an ObjectBox store with a single native call. That call
 * carries the name, the key and both put flags, and the returned id is then written back into the
 * entity.
 */
package com.core.models.data.ticket.ries.agency;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for ObjectBox entity "TicketAgencyEntity".
 */
public final class TicketAgencyEntityCursor extends Cursor<TicketAgencyEntity> {

    private static final TicketAgencyEntity_.TicketAgencyEntityIdGetter ID_GETTER = TicketAgencyEntity_.__ID_GETTER;

    private static final int __ID_name = TicketAgencyEntity_.name.id;

    public TicketAgencyEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, TicketAgencyEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(TicketAgencyEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(TicketAgencyEntity entity) {
        String name = entity.getName();
        // A null name gets slot id 0, so no name is stored.
        int __id_name = name != null ? __ID_name : 0;

        // The id is assignable, so a nonzero id set by the caller is used as the key; with 0 the
        // store still chooses one.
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
        // Writes the resulting id back so the object matches what was stored.
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<TicketAgencyEntity> {
        @Override
        public Cursor<TicketAgencyEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new TicketAgencyEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
