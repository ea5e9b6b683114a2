/*
 * Writes a QuestionnaireTableFieldEntity to ObjectBox in two collect313311 calls. The first sends
 * the converted fields list, and the second sends the numeric properties and the entity id, then
 * puts the stored id back on the entity.
 */
package com.core.models.data.mortgageonline.entity.fields.table;

import com.core.models.converters.QuestionnaireFieldsListConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.List;

/**
 * Cursor class for ObjectBox entity "QuestionnaireTableFieldEntity".
 */
public final class QuestionnaireTableFieldEntityCursor extends Cursor<QuestionnaireTableFieldEntity> {

    /**
     * Only called when fields is non-null.
     */
    private final QuestionnaireFieldsListConverter fieldsConverter = new QuestionnaireFieldsListConverter();

    private static final QuestionnaireTableFieldEntity_.QuestionnaireTableFieldEntityIdGetter ID_GETTER = QuestionnaireTableFieldEntity_.__ID_GETTER;

    private static final int __ID_borrowerId = QuestionnaireTableFieldEntity_.borrowerId.id;
    private static final int __ID_typeId = QuestionnaireTableFieldEntity_.typeId.id;
    private static final int __ID_itemNumber = QuestionnaireTableFieldEntity_.itemNumber.id;
    private static final int __ID_fields = QuestionnaireTableFieldEntity_.fields.id;

    public QuestionnaireTableFieldEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, QuestionnaireTableFieldEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(QuestionnaireTableFieldEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(QuestionnaireTableFieldEntity entity) {
        // A null fields list gets property id 0, so its slot is not written.
        List fields = entity.getFields();
        int __id_fields = fields != null ? __ID_fields : 0;

        // PUT_FLAG_FIRST starts the put with object id 0, and the converted list takes the first
        // string slot.
        collect313311(cursor, 0, PUT_FLAG_FIRST,
                __id_fields, __id_fields != 0 ? fieldsConverter.convertToDatabaseValue(fields) : null,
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

        // borrowerId and typeId take the first two long slots and itemNumber the first int slot.
        // PUT_FLAG_COMPLETE ends the put and returns the id, which ObjectBox assigns when getId is
        // 0.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null,
                0, null,
                0, null,
                0, null,
                __ID_borrowerId, entity.getBorrowerId(),
                __ID_typeId, entity.getTypeId(),
                0, 0,
                __ID_itemNumber, entity.getItemNumber(),
                0, 0,
                0, 0,
                0, 0,
                0, 0);
        // With the id set, a later put of this object updates its row instead of adding one.
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<QuestionnaireTableFieldEntity> {
        @Override
        public Cursor<QuestionnaireTableFieldEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new QuestionnaireTableFieldEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
