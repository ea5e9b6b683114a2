/*
 * Writes LawyerTicketDocumentEntity objects into an ObjectBox store with one native call. The call
 * holds the name, the key and both PUT_FLAG_FIRST and PUT_FLAG_COMPLETE, and the returned id is
 * then written back.
 */
package com.core.models.data.ticket.ries.lawyerdocuments;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for ObjectBox entity "LawyerTicketDocumentEntity".
 */
public final class LawyerTicketDocumentEntityCursor extends Cursor<LawyerTicketDocumentEntity> {

    private static final LawyerTicketDocumentEntity_.LawyerTicketDocumentEntityIdGetter ID_GETTER = LawyerTicketDocumentEntity_.__ID_GETTER;

    private static final int __ID_name = LawyerTicketDocumentEntity_.name.id;

    public LawyerTicketDocumentEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, LawyerTicketDocumentEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(LawyerTicketDocumentEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(LawyerTicketDocumentEntity entity) {
        String name = entity.getName();
        // A null name gives slot id 0, and the name is left out of the stored object.
        int __id_name = name != null ? __ID_name : 0;

        // The entity's id is the key: 0 asks the store for a new id, and any other value
        // overwrites the object with that id.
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
        // Copying the id back lets a later put of the same instance update it rather than add
        // another.
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<LawyerTicketDocumentEntity> {
        @Override
        public Cursor<LawyerTicketDocumentEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new LawyerTicketDocumentEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
