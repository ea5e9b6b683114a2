/*
 * Stores a ReviewTypeEntity with a single native call. Its two strings fit in one four-slot batch,
 * so the same call opens and completes the put, takes the entity id and returns the stored id. A
 * null title or name passes id 0 and stays unset.
 */
package com.veltario.models.data.review.type;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox cursor of entity "ReviewTypeEntity", written by hand in the generated form: put() writes every
 * property through collect calls (strings, then scalars, then floating point), the last of them
 * completing the put.
 */
@SuppressWarnings({"unused", "unchecked", "rawtypes"})
public final class ReviewTypeEntityCursor extends Cursor<ReviewTypeEntity> {

    private final static ReviewTypeEntity_.ReviewTypeEntityIdGetter ID_GETTER = ReviewTypeEntity_.__ID_GETTER;

    private final static int __ID_title = ReviewTypeEntity_.title.id;
    private final static int __ID_name = ReviewTypeEntity_.name.id;


    public ReviewTypeEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ReviewTypeEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(ReviewTypeEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(ReviewTypeEntity entity) {
        String __v2 = entity.getTitle();
        int __id2 = __v2 != null ? __ID_title : 0;
        String __v3 = entity.getName();
        int __id3 = __v3 != null ? __ID_name : 0;

        // Both flags are set because no other call follows; the two trailing slots use id 0 and
        // are skipped.
        long __assignedId = collect400000(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id2, __v2,
                __id3, __v3,
                0, null,
                0, null);

        // Stores the id back on the entity; when the input id was 0, this is the newly assigned
        // one.
        entity.setId(__assignedId);

        return __assignedId;
    }

    static final class Factory implements CursorFactory<ReviewTypeEntity> {
        @Override
        public Cursor<ReviewTypeEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ReviewTypeEntityCursor(tx, cursor, boxStore);
        }
    }
}
