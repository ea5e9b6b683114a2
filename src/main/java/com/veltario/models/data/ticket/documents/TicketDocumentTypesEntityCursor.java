/*
 * Writes TicketDocumentTypesEntity objects into ObjectBox. put converts the types list with
 * DocumentTypeListConverter and passes the id and the converted value to the native collect call.
 * It then copies the assigned id back onto the entity. The nested Factory is what
 * TicketDocumentTypesEntity_ exposes, so the store can create a cursor for each transaction.
 */
package com.veltario.models.data.ticket.documents;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.List;

public final class TicketDocumentTypesEntityCursor extends Cursor<TicketDocumentTypesEntity> {
    private static final TicketDocumentTypesEntity_.TicketDocumentTypesEntityIdGetter ID_GETTER = TicketDocumentTypesEntity_.__ID_GETTER;


    /**
     * Property id of the types column, read once from the metadata class so put does not look it
     * up on every write.
     */
    private static final int __ID_types = TicketDocumentTypesEntity_.types.id;

    /**
     * One converter per cursor, reused by every put on it.
     */
    private final DocumentTypeListConverter typesConverter = new DocumentTypeListConverter();

    public TicketDocumentTypesEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, TicketDocumentTypesEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(TicketDocumentTypesEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /** Puts the given TicketDocumentTypesEntity in the database. */
    @Override
    public long put(TicketDocumentTypesEntity entity) {
        List<Object> types = entity.getTypes();
        // A null list gets property id 0, which marks the slot as unused, so no conversion is
        // attempted and no value is written for it.
        int __id2 = types != null ? __ID_types : 0;
        // Only the first id/value pair carries data; every other pair is 0 with an empty value,
        // which leaves those slots unused.
        long __assignedId = collect313311(cursor, entity.getId(), 3,
                __id2, __id2 != 0 ? typesConverter.convertToDatabaseValue(types) : null, 0, null, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // Copying the returned id back keeps the entity's id in step with the store, so a later
        // put of the same object carries the assigned id.
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<TicketDocumentTypesEntity> {
        @Override
        public Cursor<TicketDocumentTypesEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new TicketDocumentTypesEntityCursor(tx, cursor, boxStore);
        }
    }
}
