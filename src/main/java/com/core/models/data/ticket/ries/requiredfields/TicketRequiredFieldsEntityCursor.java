/*
 * Writes TicketRequiredFieldsEntity objects into an ObjectBox store. put converts the citiesId
 * list with a LongListConverter into a string slot and sends it with fieldId and fieldRuName in
 * the first call. fieldEngName and fieldType follow in a second call, and ticketTypeId goes with
 * the key and PUT_FLAG_COMPLETE in a third. The returned id is then written back.
 */
package com.core.models.data.ticket.ries.requiredfields;

import com.core.models.converters.LongListConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.List;

/**
 * Cursor class for ObjectBox entity "TicketRequiredFieldsEntity".
 */
public final class TicketRequiredFieldsEntityCursor extends Cursor<TicketRequiredFieldsEntity> {

    /**
     * Converter kept per cursor and used only for a non-null citiesId.
     */
    private final LongListConverter citiesIdConverter = new LongListConverter();

    private static final TicketRequiredFieldsEntity_.TicketRequiredFieldsEntityIdGetter ID_GETTER = TicketRequiredFieldsEntity_.__ID_GETTER;

    private static final int __ID_citiesId = TicketRequiredFieldsEntity_.citiesId.id;
    private static final int __ID_ticketTypeId = TicketRequiredFieldsEntity_.ticketTypeId.id;
    private static final int __ID_fieldId = TicketRequiredFieldsEntity_.fieldId.id;
    private static final int __ID_fieldRuName = TicketRequiredFieldsEntity_.fieldRuName.id;
    private static final int __ID_fieldEngName = TicketRequiredFieldsEntity_.fieldEngName.id;
    private static final int __ID_fieldType = TicketRequiredFieldsEntity_.fieldType.id;

    public TicketRequiredFieldsEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, TicketRequiredFieldsEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(TicketRequiredFieldsEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(TicketRequiredFieldsEntity entity) {
        List citiesId = entity.getCitiesId();
        int __id_citiesId = citiesId != null ? __ID_citiesId : 0;
        String fieldId = entity.getFieldId();
        int __id_fieldId = fieldId != null ? __ID_fieldId : 0;
        String fieldRuName = entity.getFieldRuName();
        int __id_fieldRuName = fieldRuName != null ? __ID_fieldRuName : 0;
        String fieldEngName = entity.getFieldEngName();
        int __id_fieldEngName = fieldEngName != null ? __ID_fieldEngName : 0;
        String fieldType = entity.getFieldType();
        int __id_fieldType = fieldType != null ? __ID_fieldType : 0;

        // The converter runs only when __id_citiesId is nonzero, so a null list skips it and
        // leaves the property unset. An empty list is still converted and stored.
        collect313311(cursor, 0, PUT_FLAG_FIRST,
                __id_citiesId, __id_citiesId != 0 ? citiesIdConverter.convertToDatabaseValue(citiesId) : null,
                __id_fieldId, fieldId,
                __id_fieldRuName, fieldRuName,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // Only two strings remain, so the third string slot and the byte-array slot are both
        // empty.
        collect313311(cursor, 0, 0,
                __id_fieldEngName, fieldEngName,
                __id_fieldType, fieldType,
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

        // ticketTypeId takes the first long slot and is written on every put with no null guard. A
        // key of 0 asks the store for a new id; a nonzero key replaces the object with that id.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null,
                0, null,
                0, null,
                0, null,
                __ID_ticketTypeId, entity.getTicketTypeId(),
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);
        // Writes the assigned id back into the entity.
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<TicketRequiredFieldsEntity> {
        @Override
        public Cursor<TicketRequiredFieldsEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new TicketRequiredFieldsEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
