/*
 * Writes DocumentTypeEntity objects into an ObjectBox store. put sends name and the two id lists
 * in a first batch and accessory in a second. A third call sends the key and importance with
 * PUT_FLAG_COMPLETE, and the returned id is copied back into the entity. Each list goes through
 * its own LongListConverter into a string slot, but only when the list is not null.
 */
package com.core.models.data.ticket.documents;

import com.core.models.converters.LongListConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.List;

/**
 * Cursor class for ObjectBox entity "DocumentTypeEntity".
 */
public final class DocumentTypeEntityCursor extends Cursor<DocumentTypeEntity> {

    /**
     * There is one converter per list property, created with each cursor. Each one turns its List
     * into the value passed in a string slot.
     */
    private final LongListConverter typeIdsConverter = new LongListConverter();
    private final LongListConverter cityIdsConverter = new LongListConverter();

    private static final DocumentTypeEntity_.DocumentTypeEntityIdGetter ID_GETTER = DocumentTypeEntity_.__ID_GETTER;

    private static final int __ID_name = DocumentTypeEntity_.name.id;
    private static final int __ID_importance = DocumentTypeEntity_.importance.id;
    private static final int __ID_typeIds = DocumentTypeEntity_.typeIds.id;
    private static final int __ID_cityIds = DocumentTypeEntity_.cityIds.id;
    private static final int __ID_accessory = DocumentTypeEntity_.accessory.id;

    public DocumentTypeEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DocumentTypeEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DocumentTypeEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(DocumentTypeEntity entity) {
        String name = entity.getName();
        int __id_name = name != null ? __ID_name : 0;
        List typeIds = entity.getTypeIds();
        int __id_typeIds = typeIds != null ? __ID_typeIds : 0;
        List cityIds = entity.getCityIds();
        int __id_cityIds = cityIds != null ? __ID_cityIds : 0;
        String accessory = entity.getAccessory();
        int __id_accessory = accessory != null ? __ID_accessory : 0;

        // A converter is called only when its slot id is nonzero, so a null list is never passed
        // to it and the property is left out. An empty list is not null, so it is still converted
        // and stored.
        collect313311(cursor, 0, PUT_FLAG_FIRST,
                __id_name, name,
                __id_typeIds, __id_typeIds != 0 ? typeIdsConverter.convertToDatabaseValue(typeIds) : null,
                __id_cityIds, __id_cityIds != 0 ? cityIdsConverter.convertToDatabaseValue(cityIds) : null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        collect313311(cursor, 0, 0,
                __id_accessory, accessory,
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

        // importance goes into the first int slot with no null guard, so it is written on every
        // put. A key of 0 makes the store pick a new id.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                __ID_importance, entity.getImportance(),
                0, 0,
                0, 0,
                0, 0,
                0, 0);
        // Writes the assigned id back so the same object is updated on its next put.
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<DocumentTypeEntity> {
        @Override
        public Cursor<DocumentTypeEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DocumentTypeEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
