/*
 * Writes FeedbackCriteriaEntity objects into the ObjectBox store through a native cursor. put
 * sends the two text properties in an opening call, then sends the two numbers with the entity's
 * id in a completing call, and writes the returned id back. The nested factory creates one cursor
 * per transaction and handle.
 */
package com.core.models.data.newcomplex.feedback;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for ObjectBox entity "FeedbackCriteriaEntity".
 */
public final class FeedbackCriteriaEntityCursor extends Cursor<FeedbackCriteriaEntity> {

    private static final FeedbackCriteriaEntity_.FeedbackCriteriaEntityIdGetter ID_GETTER = FeedbackCriteriaEntity_.__ID_GETTER;

    /**
     * Property ids from the meta model; put pairs each one with a value to name the column that
     * value fills.
     */
    private static final int __ID_maxScore = FeedbackCriteriaEntity_.maxScore.id;
    private static final int __ID_titleCriteria = FeedbackCriteriaEntity_.titleCriteria.id;
    private static final int __ID_entityTypeId = FeedbackCriteriaEntity_.entityTypeId.id;
    private static final int __ID_description = FeedbackCriteriaEntity_.description.id;

    public FeedbackCriteriaEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, FeedbackCriteriaEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(FeedbackCriteriaEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(FeedbackCriteriaEntity entity) {
        Long maxScore = entity.getMaxScore();
        // A null maxScore gives id 0, and that id then guards the unboxing in the completing call.
        int __id_maxScore = maxScore != null ? __ID_maxScore : 0;
        String titleCriteria = entity.getTitleCriteria();
        int __id_titleCriteria = titleCriteria != null ? __ID_titleCriteria : 0;
        Long entityTypeId = entity.getEntityTypeId();
        int __id_entityTypeId = entityTypeId != null ? __ID_entityTypeId : 0;
        String description = entity.getDescription();
        int __id_description = description != null ? __ID_description : 0;

        // Opening call with key 0 and PUT_FLAG_FIRST, carrying only titleCriteria and description;
        // every unused pair is 0 with null or 0.
        collect313311(cursor, 0, PUT_FLAG_FIRST,
                __id_titleCriteria, titleCriteria,
                __id_description, description,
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

        // Completing call with the entity's id. Each Long is unboxed only when present: a null
        // maxScore sends id 0 and value 0, so the property is left unset rather than stored as 0.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null,
                0, null,
                0, null,
                0, null,
                __id_maxScore, __id_maxScore != 0 ? maxScore : 0,
                __id_entityTypeId, __id_entityTypeId != 0 ? entityTypeId : 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);
        // Writing the returned id back means a new entity leaves put carrying its stored id.
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<FeedbackCriteriaEntity> {
        @Override
        public Cursor<FeedbackCriteriaEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new FeedbackCriteriaEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
