/*
 * Writes FeedbackPostDataEntity objects through an ObjectBox cursor. Because the entity has more
 * fields than one native collect call takes, put sends four strings in an opening call and the
 * photo string plus three numeric ids in a completing call, then stores the returned id on the
 * entity. The scores list is turned into a single string by a converter before it is written.
 */
package com.veltario.client.data.database.feedback;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.List;

/**
 * Cursor of feedback posts
 */
public final class FeedbackPostDataEntityCursor extends Cursor<FeedbackPostDataEntity> {
    private final static FeedbackPostDataEntity_.FeedbackPostDataEntityIdGetter ID_GETTER
            = FeedbackPostDataEntity_.__ID_GETTER;

    private final static int __ID_content = FeedbackPostDataEntity_.content.id;
    private final static int __ID_updated = FeedbackPostDataEntity_.updated.id;
    private final static int __ID_userName = FeedbackPostDataEntity_.userName.id;
    private final static int __ID_userPhoto = FeedbackPostDataEntity_.userPhoto.id;
    private final static int __ID_entityId = FeedbackPostDataEntity_.entityId.id;
    private final static int __ID_userId = FeedbackPostDataEntity_.userId.id;
    private final static int __ID_stateId = FeedbackPostDataEntity_.stateId.id;
    /**
     * Ids from FeedbackPostDataEntity_: content 2, updated 6, userName 8, userPhoto 9, entityId 3,
     * userId 7, stateId 5, scores 4.
     */
    private final static int __ID_scores = FeedbackPostDataEntity_.scores.id;

    /**
     * One converter per cursor, used only when the entity has a non-null scores list.
     */
    private final FeedbackScoresListConverter scoresConverter = new FeedbackScoresListConverter();


    public FeedbackPostDataEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, FeedbackPostDataEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(FeedbackPostDataEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(FeedbackPostDataEntity entity) {
        String content = entity.getContent();
        int __id1 = content != null ? __ID_content : 0;
        // A null list gets slot id 0 and is not converted, so it is stored as absent rather than
        // as a converted empty value.
        List<FeedbackScoreDataEntity> scores = entity.getScores();
        int __id2 = scores != null ? __ID_scores : 0;
        String updated = entity.getUpdated();
        int __id3 = updated != null ? __ID_updated : 0;
        String userName = entity.getUserName();
        int __id4 = userName != null ? __ID_userName : 0;

        String _scores = __id2 != 0 ? scoresConverter.convertToDatabaseValue(scores) : null;
        // Opening call of a two-part put: flag FIRST only and key 0, because the entity id is
        // passed only with the completing call below. Its four string slots hold content, scores,
        // updated and userName, each skipped when its slot id is 0.
        collect400000(
                this.cursor, 0, PUT_FLAG_FIRST,
                __id1, content,
                __id2, _scores,
                __id3, updated,
                __id4, userName
        );

        // The remaining fields are read only after the first call has been queued; they go into
        // the second call.
        String useePhoto = entity.getUserPhoto();
        int __id5 = useePhoto != null ? __ID_userPhoto : 0;
        Long entityId = entity.getEntityId();
        int __id6 = entityId != null ? __ID_entityId : 0;
        Long userId = entity.getUserId();
        int __id7 = userId != null ? __ID_userId : 0;
        Integer stateId = entity.getStateId();
        int __id8 = stateId != null ? __ID_stateId : 0;

        // The COMPLETE call closes the put started above and passes the entity id. The
        // __id6/__id7/__id8 checks stop a null Long or Integer from being unboxed, which would
        // throw NullPointerException. stateId is widened into a long slot.
        long id = collect313311(this.cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __id5, useePhoto,
                0, null,
                0, null,
                0, null,
                __id6, __id6 != 0 ? entityId : 0,
                __id7, __id7 != 0 ? userId : 0,
                __id8, __id8 != 0 ? stateId : 0,
                0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0);

        // Copies back the id the store assigned, for example a new one when the entity's id was 0.
        entity.setId(id);
        return id;
    }

    static final class Factory implements CursorFactory<FeedbackPostDataEntity> {
        @Override
        public Cursor<FeedbackPostDataEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new FeedbackPostDataEntityCursor(tx, cursor, boxStore);
        }
    }
}
