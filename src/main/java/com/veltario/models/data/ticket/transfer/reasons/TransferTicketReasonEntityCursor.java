/*
 * Persists TransferTicketReasonEntity objects, which hold an id and one String title, into
 * ObjectBox. Factory builds a cursor per native handle, and put writes the title and returns the
 * id the store used.
 */
package com.veltario.models.data.ticket.transfer.reasons;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox cursor of entity "TransferTicketReasonEntity", written by hand in the generated form: put() writes every
 * property through collect calls (strings, then scalars, then floating point), the last of them
 * completing the put.
 */
@SuppressWarnings({"unused", "unchecked", "rawtypes"})
public final class TransferTicketReasonEntityCursor extends Cursor<TransferTicketReasonEntity> {

    private final static TransferTicketReasonEntity_.TransferTicketReasonEntityIdGetter ID_GETTER = TransferTicketReasonEntity_.__ID_GETTER;

    // Property id of title, read once from TransferTicketReasonEntity_, so both must describe the
    // same model.
    private final static int __ID_title = TransferTicketReasonEntity_.title.id;


    public TransferTicketReasonEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, TransferTicketReasonEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(TransferTicketReasonEntity entity) {
        return ID_GETTER.getId(entity);
    }

    // Returns the id under which the entity was stored.
    @Override
    public long put(TransferTicketReasonEntity entity) {
        String __v2 = entity.getTitle();
        int __id2 = __v2 != null ? __ID_title : 0;

        // A single collect call both opens and completes the record, because one String slot is
        // all this entity needs. A null title goes with id 0 and is not written. An entity id of 0
        // lets the store assign a new id.
        long __assignedId = collect400000(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id2, __v2,
                0, null,
                0, null,
                0, null);

        // Copying the assigned id back means a later put of the same object updates it rather than
        // inserting a duplicate.
        entity.setId(__assignedId);

        return __assignedId;
    }

    // Builds the cursor for each native handle. TransferTicketReasonEntity_ exposes it as
    // __CURSOR_FACTORY.
    static final class Factory implements CursorFactory<TransferTicketReasonEntity> {
        @Override
        public Cursor<TransferTicketReasonEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new TransferTicketReasonEntityCursor(tx, cursor, boxStore);
        }
    }
}
