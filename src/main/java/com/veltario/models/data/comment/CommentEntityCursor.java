/*
 * Writes CommentEntity objects into ObjectBox in two steps. The four nullable strings go into a
 * call that opens the put. Topic, topic type, creation time and author id then go as longs into a
 * closing call, which returns the id the store kept. put copies that id back onto the entity, and
 * the Factory builds one cursor per transaction and native handle.
 */
package com.veltario.models.data.comment;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import java.util.Date;

/**
 * ObjectBox cursor of entity "CommentEntity", written by hand in the generated form: put() writes every
 * property through collect calls (strings, then scalars, then floating point), the last of them
 * completing the put.
 */
@SuppressWarnings({"unused", "unchecked", "rawtypes"})
public final class CommentEntityCursor extends Cursor<CommentEntity> {

    // Shared accessor that getId uses to read an entity's id.
    private final static CommentEntity_.CommentEntityIdGetter ID_GETTER = CommentEntity_.__ID_GETTER;

    // Property ids are read once from the entity's model class; a slot given id 0 instead is
    // skipped by the collect call.
    private final static int __ID_topicId = CommentEntity_.topicId.id;
    private final static int __ID_topicTypeId = CommentEntity_.topicTypeId.id;
    private final static int __ID_text = CommentEntity_.text.id;
    private final static int __ID_createdAt = CommentEntity_.createdAt.id;
    private final static int __ID_authorId = CommentEntity_.authorId.id;
    private final static int __ID_authorFullName = CommentEntity_.authorFullName.id;
    private final static int __ID_authorAvatar = CommentEntity_.authorAvatar.id;
    private final static int __ID_authorPosition = CommentEntity_.authorPosition.id;


    public CommentEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CommentEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(CommentEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(CommentEntity entity) {
        // Scalar properties always get their id, so a value of zero is stored as zero rather than
        // left unset.
        int __id2 = __ID_topicId;
        int __id3 = __ID_topicTypeId;
        String __v4 = entity.getText();
        // A null string gets id 0, so the store leaves that property unset instead of writing it.
        int __id4 = __v4 != null ? __ID_text : 0;
        java.util.Date __v5 = entity.getCreatedAt();
        // The date's id stays 0 when it is null, and the value 0 passed for it later is then
        // ignored.
        int __id5 = __v5 != null ? __ID_createdAt : 0;
        int __id6 = __ID_authorId;
        String __v7 = entity.getAuthorFullName();
        int __id7 = __v7 != null ? __ID_authorFullName : 0;
        String __v8 = entity.getAuthorAvatar();
        int __id8 = __v8 != null ? __ID_authorAvatar : 0;
        String __v9 = entity.getAuthorPosition();
        int __id9 = __v9 != null ? __ID_authorPosition : 0;

        // This opening call passes 0 as the id and does not finish the put, so its return value is
        // dropped.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id4, __v4,
                __id7, __v7,
                __id8, __v8,
                __id9, __v9);
        // The closing call passes the entity's current id: 0 asks for a new one, and a nonzero id
        // is kept. For example, a createdAt of 1000 ms after the epoch is written as 1000 through
        // getTime.
        long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __id2, entity.getTopicId(),
                __id3, entity.getTopicTypeId(),
                __id5, __id5 != 0 ? __v5.getTime() : 0,
                __id6, entity.getAuthorId());

        // Writing the id back makes a later put of the same object update its row instead of
        // inserting a new one.
        entity.setId(__assignedId);

        return __assignedId;
    }

    // Lets the store create this cursor for a transaction and native cursor handle.
    static final class Factory implements CursorFactory<CommentEntity> {
        @Override
        public Cursor<CommentEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new CommentEntityCursor(tx, cursor, boxStore);
        }
    }
}
