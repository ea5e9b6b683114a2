/*
 * Stores a SubStoryEntity through three native calls. Its five nullable strings need two string
 * batches: eventName, imageUrl, readMoreUrl and title go in the first, which opens the put, and
 * text goes alone in the second. storyId, priority, the read-more flag and templateNumber fill all
 * four slots of the scalar call, which completes the put with the entity id and returns the stored
 * id.
 */
package com.veltario.models.data.stories;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox cursor of entity "SubStoryEntity", written by hand in the generated form: put() writes every
 * property through collect calls (strings, then scalars, then floating point), the last of them
 * completing the put.
 */
@SuppressWarnings({"unused", "unchecked", "rawtypes"})
public final class SubStoryEntityCursor extends Cursor<SubStoryEntity> {

    private final static SubStoryEntity_.SubStoryEntityIdGetter ID_GETTER = SubStoryEntity_.__ID_GETTER;

    private final static int __ID_storyId = SubStoryEntity_.storyId.id;
    private final static int __ID_eventName = SubStoryEntity_.eventName.id;
    private final static int __ID_priority = SubStoryEntity_.priority.id;
    private final static int __ID_imageUrl = SubStoryEntity_.imageUrl.id;
    private final static int __ID_readMoreUrl = SubStoryEntity_.readMoreUrl.id;
    private final static int __ID_title = SubStoryEntity_.title.id;
    private final static int __ID_hasReadMoreButton = SubStoryEntity_.hasReadMoreButton.id;
    private final static int __ID_text = SubStoryEntity_.text.id;
    private final static int __ID_templateNumber = SubStoryEntity_.templateNumber.id;


    public SubStoryEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SubStoryEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(SubStoryEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(SubStoryEntity entity) {
        // Scalar property ids are set unconditionally, so these fields are always written, zero
        // included; only the strings can be skipped.
        int __id2 = __ID_storyId;
        String __v11 = entity.getEventName();
        int __id11 = __v11 != null ? __ID_eventName : 0;
        int __id3 = __ID_priority;
        String __v4 = entity.getImageUrl();
        int __id4 = __v4 != null ? __ID_imageUrl : 0;
        String __v5 = entity.getReadMoreUrl();
        int __id5 = __v5 != null ? __ID_readMoreUrl : 0;
        String __v6 = entity.getTitle();
        int __id6 = __v6 != null ? __ID_title : 0;
        int __id7 = __ID_hasReadMoreButton;
        String __v8 = entity.getText();
        int __id8 = __v8 != null ? __ID_text : 0;
        int __id9 = __ID_templateNumber;

        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id11, __v11,
                __id4, __v4,
                __id5, __v5,
                __id6, __v6);
        // Continues the put with flags 0; text takes the one used slot and the other three carry
        // id 0.
        collect400000(cursor, 0, 0,
                __id8, __v8,
                0, null,
                0, null,
                0, null);
        // Completing call: hasReadMoreButton becomes 1 or 0, and an entity id of 0 makes the store
        // assign a new id.
        long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __id2, entity.getStoryId(),
                __id3, entity.getPriority(),
                __id7, entity.getHasReadMoreButton() ? 1 : 0,
                __id9, entity.getTemplateNumber());

        // Writes back the stored id so that the object now refers to its saved record.
        entity.setId(__assignedId);

        return __assignedId;
    }

    // Creates this cursor for a transaction whenever ObjectBox needs one.
    static final class Factory implements CursorFactory<SubStoryEntity> {
        @Override
        public Cursor<SubStoryEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new SubStoryEntityCursor(tx, cursor, boxStore);
        }
    }
}
