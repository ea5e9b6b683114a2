/*
 * Writes EstateProblemEntity objects into an ObjectBox store in two collect313311 calls. The
 * first, flagged PUT_FLAG_FIRST, carries the two nullable strings. The second, flagged
 * PUT_FLAG_COMPLETE with the entity's id, carries isRequired and returns the id that put then sets
 * on the entity. Factory builds the cursor for a transaction's native handle, and property ids
 * come from EstateProblemEntity_ at class load.
 */
package com.core.models.data.estate.feedback;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for ObjectBox entity "EstateProblemEntity".
 */
public final class EstateProblemEntityCursor extends Cursor<EstateProblemEntity> {

    private static final EstateProblemEntity_.EstateProblemEntityIdGetter ID_GETTER = EstateProblemEntity_.__ID_GETTER;

    private static final int __ID_reason = EstateProblemEntity_.reason.id;
    private static final int __ID_feedbackType = EstateProblemEntity_.feedbackType.id;
    /**
     * isRequired is a non-null Boolean in the entity, so every put sends its id with 1 or 0. Only
     * reason and feedbackType can be skipped as null.
     */
    private static final int __ID_isRequired = EstateProblemEntity_.isRequired.id;

    public EstateProblemEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, EstateProblemEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(EstateProblemEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(EstateProblemEntity entity) {
        String reason = entity.getReason();
        // A null reason or feedbackType gets id 0, so its pair reads (0, null), the same as an
        // unused slot.
        int __id_reason = reason != null ? __ID_reason : 0;
        String feedbackType = entity.getFeedbackType();
        int __id_feedbackType = feedbackType != null ? __ID_feedbackType : 0;

        collect313311(cursor, 0, PUT_FLAG_FIRST,
                __id_reason, reason,
                __id_feedbackType, feedbackType,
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

        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                __ID_isRequired, entity.isRequired() ? 1 : 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<EstateProblemEntity> {
        @Override
        public Cursor<EstateProblemEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new EstateProblemEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
