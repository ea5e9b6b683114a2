/*
 * Writes StoryEntity rows and their linked sub-stories into an ObjectBox store. put sends, in one
 * collect call, the two strings, the two dates converted to numbers and the nullable flag. It then
 * copies the new id onto the story, gives the story a reference to the store and saves its
 * subStories list. The relation is written only after the story has an id to link against.
 * StoryEntity_ creates this cursor through Factory.
 */
package com.veltario.client.data.stories;

import com.core.models.converters.DateConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

/**
 * CURSOR class of StoryEntity
 *
 * @see io.objectbox.Cursor
 */
public final class StoryEntityCursor extends Cursor<StoryEntity> {

    private static final StoryEntity_.StoryEntityIdGetter ID_GETTER = StoryEntity_.__ID_GETTER;

    /**
     * One DateConverter per date column, each turning a Date into the long value declared for
     * startDate and endDate.
     */
    private final DateConverter startDateConverter = new DateConverter();
    private final DateConverter endDateConverter = new DateConverter();

    private final static int __ID_previewImageUrl = StoryEntity_.previewImageUrl.id;
    private final static int __ID_previewText = StoryEntity_.previewText.id;
    private final static int __ID_isShowingOnRelease = StoryEntity_.isShowingOnRelease.id;
    private final static int __ID_startDate = StoryEntity_.startDate.id;
    private final static int __ID_endDate = StoryEntity_.endDate.id;

    public StoryEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, StoryEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(StoryEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @see io.objectbox.Cursor#put(Object)
     */
    @Override
    public final long put(StoryEntity entity) {
        String previewImageUrl = entity.getPreviewImageUrl();
        int __id_previewImageUrl = previewImageUrl != null ? __ID_previewImageUrl : 0;
        String previewText = entity.getPreviewText();
        int __id_previewText = previewText != null ? __ID_previewText : 0;
        Date startDate = entity.getStartDate();
        int __id_startDate = startDate != null ? __ID_startDate : 0;
        Date endDate = entity.getEndDate();
        int __id_endDate = endDate != null ? __ID_endDate : 0;
        // Boxed Boolean, so the flag can be absent; a null flag gets id 0 like the other missing
        // fields.
        Boolean isShowingOnRelease = entity.isShowingOnRelease();
        int __id_isShowingOnRelease = isShowingOnRelease != null ? __ID_isShowingOnRelease : 0;

        // In the flag slot the id check comes first, so a null isShowingOnRelease is never
        // unboxed: null gives 0/0, TRUE gives its id and 1, FALSE its id and 0. Each date is
        // converted only when it is present.
        long id = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id_previewImageUrl, previewImageUrl,
                __id_previewText, previewText,
                0, null,
                0, null,
                __id_startDate, __id_startDate != 0 ? startDateConverter.convertToDatabaseValue(startDate) : 0,
                __id_endDate, __id_endDate != 0 ? endDateConverter.convertToDatabaseValue(endDate) : 0,
                __id_isShowingOnRelease, __id_isShowingOnRelease != 0 && isShowingOnRelease ? 1 : 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0);

        entity.setId(id);
        // Runs before the subStories list is saved, so the story already holds the store reference
        // that the cursor has as boxStoreForEntities.
        attachEntity(entity);
        // Applies pending changes of the subStories list for SubStoryEntity; it runs after setId
        // because the links need the story's id.
        checkApplyToManyToDb(entity.subStories, SubStoryEntity.class);
        return id;
    }

    /**
     * Sets the story's __boxStore field; put calls it only after the id is assigned.
     */
    private void attachEntity(StoryEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    static final class Factory implements CursorFactory<StoryEntity> {
        @Override
        public Cursor<StoryEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new StoryEntityCursor(tx, cursor, boxStore);
        }
    }
}
