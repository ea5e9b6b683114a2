/*
 * Maps QuestionnaireFieldsEntity objects to ObjectBox storage. The Factory creates cursors bound
 * to a transaction, and getId reads the id through the generated getter. put turns the fields list
 * into a string and writes it with one native collect call, then stores the returned row id back
 * on the entity.
 */
package com.core.models.data.mortgageonline.entity.fields;

import com.core.models.converters.QuestionnaireFieldsListConverter;
import com.core.models.data.mortgageonline.domain.fields.QuestionnaireField;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.List;

/**
 * Cursor for DB entity QuestionnaireFieldsEntity.
 */
@SuppressWarnings("unused")
public final class QuestionnaireFieldsEntityCursor extends Cursor<QuestionnaireFieldsEntity> {

    /**
     * Each cursor holds its own converter, which only put uses.
     */
    private final QuestionnaireFieldsListConverter fieldsConverter = new QuestionnaireFieldsListConverter();

    private static final QuestionnaireFieldsEntity_.QuestionnaireFieldsEntityIdGetter ID_GETTER = QuestionnaireFieldsEntity_.__ID_GETTER;

    /**
     * Property id of the fields column, passed to the collect call together with the converted
     * string.
     */
    private static final int __ID_fields = QuestionnaireFieldsEntity_.fields.id;

    static final class Factory implements CursorFactory<QuestionnaireFieldsEntity> {
        @Override
        public Cursor<QuestionnaireFieldsEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new QuestionnaireFieldsEntityCursor(tx, cursor, boxStore);
        }
    }

    public QuestionnaireFieldsEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, QuestionnaireFieldsEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(QuestionnaireFieldsEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The row ID of the put object.
     */
    @Override
    public long put(QuestionnaireFieldsEntity entity) {
        List<QuestionnaireField> fields = entity.getFields();
        // A null list gets property id 0, so the converter is skipped and no fields value is
        // written.
        int __id_fields = fields != null ? __ID_fields : 0;
        String fieldsValue = __id_fields != 0 ? fieldsConverter.convertToDatabaseValue(fields) : null;

        // Only the first string slot carries data; the zero ids mark the remaining slots as
        // unused.
        long __assignedId = collect313311(cursor, entity.getId(), 3, __id_fields, fieldsValue,
                0, null, 0, null, 0, null,
                0, 0L, 0, 0L, 0, 0L,
                0, 0, 0, 0, 0, 0,
                0, 0.0f, 0, 0.0);
        // Writing the id back means the caller's object carries the row id the store used.
        entity.setId(__assignedId);
        return __assignedId;
    }

}
