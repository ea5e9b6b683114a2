package com.veltario.models.data.news;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox cursor of entity "NewsTagSpaceEntity", written by hand in the generated form: put() writes every
 * property through collect calls (strings, then scalars, then floating point), the last of them
 * completing the put.
 */
@SuppressWarnings({"unused", "unchecked", "rawtypes"})
public final class NewsTagSpaceEntityCursor extends Cursor<NewsTagSpaceEntity> {

    private final static NewsTagSpaceEntity_.NewsTagSpaceEntityIdGetter ID_GETTER = NewsTagSpaceEntity_.__ID_GETTER;

    private final static int __ID_name = NewsTagSpaceEntity_.name.id;


    public NewsTagSpaceEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, NewsTagSpaceEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(NewsTagSpaceEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(NewsTagSpaceEntity entity) {
        String __v2 = entity.getName();
        int __id2 = __v2 != null ? __ID_name : 0;

        long __assignedId = collect400000(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id2, __v2,
                0, null,
                0, null,
                0, null);

        entity.setId(__assignedId);

        return __assignedId;
    }

    static final class Factory implements CursorFactory<NewsTagSpaceEntity> {
        @Override
        public Cursor<NewsTagSpaceEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new NewsTagSpaceEntityCursor(tx, cursor, boxStore);
        }
    }
}
