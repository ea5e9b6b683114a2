/*
 * Writes TicketTransferReasonEntity objects into ObjectBox by packing the single name property
 * into one native collect call on the cursor's transaction. The property id and the id reader are
 * cached from the generated TicketTransferReasonEntity_ model. The nested Factory lets the store
 * build this cursor around a native cursor handle.
 */
package com.core.models.data.ticket.transferreason;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for ObjectBox entity "TicketTransferReasonEntity".
 */
public final class TicketTransferReasonEntityCursor extends Cursor<TicketTransferReasonEntity> {

    private static final TicketTransferReasonEntity_.TicketTransferReasonEntityIdGetter ID_GETTER = TicketTransferReasonEntity_.__ID_GETTER;

    private static final int __ID_name = TicketTransferReasonEntity_.name.id;

    public TicketTransferReasonEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, TicketTransferReasonEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(TicketTransferReasonEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(TicketTransferReasonEntity entity) {
        String name = entity.getName();
        // A property id of 0 marks a slot as unused, so a null name is left out of the stored
        // object instead of being written.
        int __id_name = name != null ? __ID_name : 0;

        // FIRST and COMPLETE together make this single call open and finish the object, and slots
        // with id 0 are ignored. An entity id of 0 gets a new id from the store, while a nonzero
        // id is kept as given.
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
        // The id the store used is written back, so an entity put with id 0 carries its new id
        // afterwards.
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<TicketTransferReasonEntity> {
        @Override
        public Cursor<TicketTransferReasonEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new TicketTransferReasonEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
