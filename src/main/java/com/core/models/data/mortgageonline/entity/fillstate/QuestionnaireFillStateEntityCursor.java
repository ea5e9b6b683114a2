/*
 * Writes a QuestionnaireFillStateEntity's six per-section flags to ObjectBox as ints, 1 for true
 * and 0 for false. A collect313311 call has only three int slots, so the flags go in two calls.
 * Only the second call carries the entity id, and its result is put back on the entity.
 */
package com.core.models.data.mortgageonline.entity.fillstate;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for ObjectBox entity "QuestionnaireFillStateEntity".
 */
public final class QuestionnaireFillStateEntityCursor extends Cursor<QuestionnaireFillStateEntity> {

    private static final QuestionnaireFillStateEntity_.QuestionnaireFillStateEntityIdGetter ID_GETTER = QuestionnaireFillStateEntity_.__ID_GETTER;

    private static final int __ID_isMortgageParamsStartFilling = QuestionnaireFillStateEntity_.isMortgageParamsStartFilling.id;
    private static final int __ID_isPersonalDataStartFilling = QuestionnaireFillStateEntity_.isPersonalDataStartFilling.id;
    private static final int __ID_isJobInfoStartFilling = QuestionnaireFillStateEntity_.isJobInfoStartFilling.id;
    private static final int __ID_isPropertyStartFilling = QuestionnaireFillStateEntity_.isPropertyStartFilling.id;
    private static final int __ID_isFamilyStatusStartFilling = QuestionnaireFillStateEntity_.isFamilyStatusStartFilling.id;
    private static final int __ID_isDocumentStartFilling = QuestionnaireFillStateEntity_.isDocumentStartFilling.id;

    public QuestionnaireFillStateEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, QuestionnaireFillStateEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(QuestionnaireFillStateEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(QuestionnaireFillStateEntity entity) {
        // PUT_FLAG_FIRST opens the put with object id 0. The mortgage-params, personal-data and
        // job-info flags fill the int slots, while the string, byte-array, long, float and double
        // slots stay unused.
        collect313311(cursor, 0, PUT_FLAG_FIRST,
                0, null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                __ID_isMortgageParamsStartFilling, entity.isMortgageParamsStartFilling() ? 1 : 0,
                __ID_isPersonalDataStartFilling, entity.isPersonalDataStartFilling() ? 1 : 0,
                __ID_isJobInfoStartFilling, entity.isJobInfoStartFilling() ? 1 : 0,
                0, 0,
                0, 0);

        // The property, family-status and document flags fill the same int slots.
        // PUT_FLAG_COMPLETE closes the put and returns the stored id.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                __ID_isPropertyStartFilling, entity.isPropertyStartFilling() ? 1 : 0,
                __ID_isFamilyStatusStartFilling, entity.isFamilyStatusStartFilling() ? 1 : 0,
                __ID_isDocumentStartFilling, entity.isDocumentStartFilling() ? 1 : 0,
                0, 0,
                0, 0);
        // With the id set, a later put of this object updates its row instead of adding one.
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<QuestionnaireFillStateEntity> {
        @Override
        public Cursor<QuestionnaireFillStateEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new QuestionnaireFillStateEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
