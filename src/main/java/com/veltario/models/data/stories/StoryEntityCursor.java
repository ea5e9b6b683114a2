/*
 * Maps StoryEntity objects onto the ObjectBox native cursor. put gathers each field with its
 * property id and turns dates into longs, then writes them all in one collect313311 call. It
 * stores the returned id in the entity and then applies the subStories relation. Property ids come
 * from StoryEntity_, so the two classes must agree, and Factory builds one cursor for each
 * transaction handle.
 */
package com.veltario.models.data.stories;

import com.core.models.converters.DateConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

/**
 * ВАЖНО: Этот класс создан автоматически. НЕ РЕДАКТИРУЙТЕ.
 * Класс, в который будет произведено чтение и запись данных для объекта StoryEntity.
 */
public final class StoryEntityCursor extends Cursor<StoryEntity> {
    private static final StoryEntity_.StoryEntityIdGetter ID_GETTER = StoryEntity_.__ID_GETTER;

    private final DateConverter startDateConverter = new DateConverter();
    private final DateConverter endDateConverter = new DateConverter();
    /**
     * These are property ids copied from the metadata, not ordinals: __ID_isViewed is 7 even
     * though isViewed is ordinal 1.
     */
    private static final int __ID_isViewed = StoryEntity_.isViewed.id;
    private static final int __ID_previewImageUrl = StoryEntity_.previewImageUrl.id;
    private static final int __ID_previewText = StoryEntity_.previewText.id;
    private static final int __ID_isShowingOnRelease = StoryEntity_.isShowingOnRelease.id;
    private static final int __ID_startDate = StoryEntity_.startDate.id;
    private static final int __ID_endDate = StoryEntity_.endDate.id;

    public StoryEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, StoryEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(StoryEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Записывает сущность в базу, присваивает ей полученный ID и возвращает его.
     */
    @Override
    public long put(StoryEntity entity) {

        String previewImageUrl = entity.getPreviewImageUrl();
        // A null field gets id 0, which marks its slot unused. For example, a null previewImageUrl
        // gives __id1 = 0, and its null value is ignored.
        int __id1 = previewImageUrl != null ? __ID_previewImageUrl : 0;
        String previewText = entity.getPreviewText();
        int __id2 = previewText != null ? __ID_previewText : 0;
        Date startDate = entity.getStartDate();
        int __id6 = startDate != null ? __ID_startDate : 0;
        Date endDate = entity.getEndDate();
        int __id7 = endDate != null ? __ID_endDate : 0;
        Boolean isShowingOnRelease = entity.isShowingOnRelease();
        int __id5 = isShowingOnRelease != null ? __ID_isShowingOnRelease : 0;
        

        // Unused slots are passed as id 0. The converters run only for present dates, so a null
        // startDate sends 0 as both id and value. isShowingOnRelease is written as 1 only when it
        // is non-null and true, while the primitive isViewed is always written as 0 or 1.
        long id = collect313311(cursor, entity.getId(), 3, __id1, previewImageUrl, __id2, previewText, 0, null, 0, null,
                __id6, __id6 != 0 ? startDateConverter.convertToDatabaseValue(startDate) : 0, __id7, __id7 != 0 ? endDateConverter.convertToDatabaseValue(endDate) : 0,
                __ID_isViewed, entity.isViewed() ? 1 : 0, __id5, __id5 != 0 && isShowingOnRelease ? 1 : 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        entity.setId(id);

        // Both calls come after setId, so they see the stored id. checkApplyToManyToDb gives
        // subStories to the base Cursor, which applies pending changes of that list when it is a
        // ToMany.
        attachEntity(entity);
        checkApplyToManyToDb(entity.subStories, SubStoryEntity.class);
        return id;
    }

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
