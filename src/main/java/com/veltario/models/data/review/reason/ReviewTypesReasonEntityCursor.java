/*
 * Writes a ReviewTypesReasonEntity to ObjectBox. If its related ReviewTypeEntity still needs a
 * put, that target is saved first, so its id is known before being stored in reviewTypeId. Title
 * and name go in one string call that opens the put. The target id goes in the scalar call that
 * completes it and returns the stored id.
 */
package com.veltario.models.data.review.reason;

import com.veltario.models.data.review.type.ReviewTypeEntity;
import com.veltario.models.data.review.type.ReviewTypeEntity_;
import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * ObjectBox cursor of entity "ReviewTypesReasonEntity", written by hand in the generated form: put() writes every
 * property through collect calls (strings, then scalars, then floating point), the last of them
 * completing the put.
 */
@SuppressWarnings({"unused", "unchecked", "rawtypes"})
public final class ReviewTypesReasonEntityCursor extends Cursor<ReviewTypesReasonEntity> {

    private final static ReviewTypesReasonEntity_.ReviewTypesReasonEntityIdGetter ID_GETTER = ReviewTypesReasonEntity_.__ID_GETTER;

    private final static int __ID_title = ReviewTypesReasonEntity_.title.id;
    private final static int __ID_name = ReviewTypesReasonEntity_.name.id;
    private final static int __ID_reviewTypeId = ReviewTypesReasonEntity_.reviewTypeId.id;


    public ReviewTypesReasonEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ReviewTypesReasonEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(ReviewTypesReasonEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(ReviewTypesReasonEntity entity) {
        String __v2 = entity.getTitle();
        int __id2 = __v2 != null ? __ID_title : 0;
        String __v3 = entity.getName();
        int __id3 = __v3 != null ? __ID_name : 0;
        ToOne<ReviewTypeEntity> reviewTypeToOne = entity.reviewType;
        // Puts a pending relation target through its own cursor first, so that the target has an
        // id before getTargetId reads it below.
        if (reviewTypeToOne != null && reviewTypeToOne.internalRequiresPutTarget()) {
            Cursor<ReviewTypeEntity> targetCursor = getRelationTargetCursor(ReviewTypeEntity.class);
            try {
                reviewTypeToOne.internalPutTarget(targetCursor);
            } finally {
                // Closes the borrowed target cursor even when the target put throws.
                targetCursor.close();
            }
        }
        // A null ToOne yields 0, and because __id4 is always set, reviewTypeId is stored as 0
        // rather than skipped.
        long __v4 = reviewTypeToOne != null ? reviewTypeToOne.getTargetId() : 0;
        int __id4 = __ID_reviewTypeId;

        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id2, __v2,
                __id3, __v3,
                0, null,
                0, null);
        // The completing call carries the entity id, where 0 asks for a new one, and returns the
        // id actually stored.
        long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __id4, __v4,
                0, 0,
                0, 0,
                0, 0);

        entity.setId(__assignedId);
        // Attaches the store to the entity so that its reviewType relation can be resolved after
        // the put.
        entity.__boxStore = boxStoreForEntities;
        return __assignedId;
    }

    static final class Factory implements CursorFactory<ReviewTypesReasonEntity> {
        @Override
        public Cursor<ReviewTypesReasonEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ReviewTypesReasonEntityCursor(tx, cursor, boxStore);
        }
    }
}
