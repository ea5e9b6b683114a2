/*
 * Stores a LawyerTicketDocumentEntity in two native calls. The nullable name opens the put in a
 * string batch. Then the two boolean flags, as 1 or 0, complete it together with the entity id,
 * and the returned stored id is written back to the entity.
 */
package com.veltario.models.data.ticket.lawyerdocuments;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox cursor of entity "LawyerTicketDocumentEntity", written by hand in the generated form: put() writes every
 * property through collect calls (strings, then scalars, then floating point), the last of them
 * completing the put.
 */
@SuppressWarnings({"unused", "unchecked", "rawtypes"})
public final class LawyerTicketDocumentEntityCursor extends Cursor<LawyerTicketDocumentEntity> {

    private final static LawyerTicketDocumentEntity_.LawyerTicketDocumentEntityIdGetter ID_GETTER = LawyerTicketDocumentEntity_.__ID_GETTER;

    private final static int __ID_name = LawyerTicketDocumentEntity_.name.id;
    private final static int __ID_isMainDoc = LawyerTicketDocumentEntity_.isMainDoc.id;
    private final static int __ID_isPreliminaryDoc = LawyerTicketDocumentEntity_.isPreliminaryDoc.id;


    public LawyerTicketDocumentEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, LawyerTicketDocumentEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(LawyerTicketDocumentEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(LawyerTicketDocumentEntity entity) {
        String __v2 = entity.getName();
        int __id2 = __v2 != null ? __ID_name : 0;
        // Both flag ids are always set, so false is stored as 0 rather than omitted.
        int __id3 = __ID_isMainDoc;
        int __id4 = __ID_isPreliminaryDoc;

        // Opening call only; a key of 0 is fine because the id travels with the completing call.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id2, __v2,
                0, null,
                0, null,
                0, null);
        // For example, isMainDoc true and isPreliminaryDoc false store 1 and 0; an entity id of 0
        // makes the store assign a new one.
        long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __id3, entity.isMainDoc() ? 1 : 0,
                __id4, entity.isPreliminaryDoc() ? 1 : 0,
                0, 0,
                0, 0);

        entity.setId(__assignedId);

        return __assignedId;
    }

    // Lets ObjectBox build this cursor over a transaction and its native cursor handle.
    static final class Factory implements CursorFactory<LawyerTicketDocumentEntity> {
        @Override
        public Cursor<LawyerTicketDocumentEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new LawyerTicketDocumentEntityCursor(tx, cursor, boxStore);
        }
    }
}
