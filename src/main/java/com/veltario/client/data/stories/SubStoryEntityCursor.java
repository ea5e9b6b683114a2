/*
 * Writes SubStoryEntity objects into an ObjectBox store. put sends the four string fields in an
 * opening collect call. It sends the four numeric and boolean fields in a closing call that
 * returns the id, which is then copied onto the object. Unlike the strings, the numeric fields
 * have no null check and are written on every put. SubStoryEntity_ obtains this cursor through
 * Factory.
 */
package com.veltario.client.data.stories;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * CURSOR class of SubStoryEntity
 *
 * @see io.objectbox.Cursor
 */
public final class SubStoryEntityCursor extends Cursor<SubStoryEntity> {

    private static final SubStoryEntity_.SubStoryEntityIdGetter ID_GETTER = SubStoryEntity_.__ID_GETTER;

    /**
     * Property ids are read once from SubStoryEntity_ and reused on every put.
     */
    private final static int __ID_storyId = SubStoryEntity_.storyId.id;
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

    /**
     * @see io.objectbox.Cursor#put(Object)
     */
    @Override
    public final long put(SubStoryEntity entity) {
        String imageUrl = entity.getImageUrl();
        int __id_imageUrl = imageUrl != null ? __ID_imageUrl : 0;
        String readMoreUrl = entity.getReadMoreUrl();
        int __id_readMoreUrl = readMoreUrl != null ? __ID_readMoreUrl : 0;
        String title = entity.getTitle();
        int __id_title = title != null ? __ID_title : 0;
        String text = entity.getText();
        int __id_text = text != null ? __ID_text : 0;

        // Opening call with PUT_FLAG_FIRST and key 0 carries only the strings; a null string goes
        // with id 0 so it is not stored under its property.
        collect400000(cursor, 0,
                PUT_FLAG_FIRST,
                __id_imageUrl, imageUrl,
                __id_readMoreUrl, readMoreUrl,
                __id_title, title,
                __id_text, text);

        // Closing call with PUT_FLAG_COMPLETE and the object's id returns the stored id, and
        // hasReadMoreButton goes as 1 or 0. Example: a new sub-story whose id is 0 gets a fresh id
        // here, which setId then stores on the object.
        long id = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __ID_storyId, entity.getStoryId(),
                __ID_priority, entity.getPriority(),
                __ID_templateNumber, entity.getTemplateNumber(),
                __ID_hasReadMoreButton, entity.getHasReadMoreButton() ? 1 : 0);

        entity.setId(id);
        return id;
    }

    static final class Factory implements CursorFactory<SubStoryEntity> {
        @Override
        public Cursor<SubStoryEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new SubStoryEntityCursor(tx, cursor, boxStore);
        }
    }
}
