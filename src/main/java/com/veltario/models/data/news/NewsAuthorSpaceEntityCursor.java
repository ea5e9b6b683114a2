/*
 * Writes NewsAuthorSpaceEntity objects into ObjectBox. Full name, photo URL and position fill
 * three of the four slots of one string call flagged both first and complete. Its return value is
 * the id the store kept, which put copies back onto the entity.
 */
package com.veltario.models.data.news;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox cursor of entity "NewsAuthorSpaceEntity", written by hand in the generated form: put() writes every
 * property through collect calls (strings, then scalars, then floating point), the last of them
 * completing the put.
 */
@SuppressWarnings({"unused", "unchecked", "rawtypes"})
public final class NewsAuthorSpaceEntityCursor extends Cursor<NewsAuthorSpaceEntity> {

    private final static NewsAuthorSpaceEntity_.NewsAuthorSpaceEntityIdGetter ID_GETTER = NewsAuthorSpaceEntity_.__ID_GETTER;

    // Property ids are read once from the model; a slot given 0 is skipped.
    private final static int __ID_fullName = NewsAuthorSpaceEntity_.fullName.id;
    private final static int __ID_photoUrl = NewsAuthorSpaceEntity_.photoUrl.id;
    private final static int __ID_position = NewsAuthorSpaceEntity_.position.id;


    public NewsAuthorSpaceEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, NewsAuthorSpaceEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(NewsAuthorSpaceEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(NewsAuthorSpaceEntity entity) {
        String __v2 = entity.getFullName();
        // Each null string gets id 0 and is not written.
        int __id2 = __v2 != null ? __ID_fullName : 0;
        String __v3 = entity.getPhotoUrl();
        int __id3 = __v3 != null ? __ID_photoUrl : 0;
        String __v4 = entity.getPosition();
        int __id4 = __v4 != null ? __ID_position : 0;

        // The single call is the whole put. An entity id of 0 asks the store for a new id, and a
        // nonzero id updates that row.
        long __assignedId = collect400000(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id2, __v2,
                __id3, __v3,
                __id4, __v4,
                0, null);

        // Writing the id back lets a news entity's relation point at this author.
        entity.setId(__assignedId);

        return __assignedId;
    }

    // Lets the store create this cursor, including when a news put needs to store its author.
    static final class Factory implements CursorFactory<NewsAuthorSpaceEntity> {
        @Override
        public Cursor<NewsAuthorSpaceEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new NewsAuthorSpaceEntityCursor(tx, cursor, boxStore);
        }
    }
}
