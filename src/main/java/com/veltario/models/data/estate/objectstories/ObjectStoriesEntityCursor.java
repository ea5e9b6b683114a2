/*
 * Writes ObjectStoriesEntity objects into ObjectBox in four collect calls of four slots each. Six
 * strings are split over two string calls, and the four numeric ids fill a long call. The two
 * converted dates go into the closing call, which returns the id the store kept. put copies that
 * id onto the entity. Only the first call carries PUT_FLAG_FIRST and only the last carries
 * PUT_FLAG_COMPLETE, so the order of the calls must stay as it is.
 */
package com.veltario.models.data.estate.objectstories;

import com.core.models.converters.DateConverter;
import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import java.util.Date;

/**
 * ObjectBox cursor of entity "ObjectStoriesEntity", written by hand in the generated form: put() writes every
 * property through collect calls (strings, then scalars, then floating point), the last of them
 * completing the put.
 */
@SuppressWarnings({"unused", "unchecked", "rawtypes"})
public final class ObjectStoriesEntityCursor extends Cursor<ObjectStoriesEntity> {

    private final static ObjectStoriesEntity_.ObjectStoriesEntityIdGetter ID_GETTER = ObjectStoriesEntity_.__ID_GETTER;

    private final static int __ID_idStory = ObjectStoriesEntity_.idStory.id;
    private final static int __ID_videoLink = ObjectStoriesEntity_.videoLink.id;
    private final static int __ID_previewImageLink = ObjectStoriesEntity_.previewImageLink.id;
    private final static int __ID_objectId = ObjectStoriesEntity_.objectId.id;
    private final static int __ID_type = ObjectStoriesEntity_.type.id;
    private final static int __ID_uploaderId = ObjectStoriesEntity_.uploaderId.id;
    private final static int __ID_storiesContentTypeId = ObjectStoriesEntity_.storiesContentTypeId.id;
    private final static int __ID_createdAt = ObjectStoriesEntity_.createdAt.id;
    private final static int __ID_updatedAt = ObjectStoriesEntity_.updatedAt.id;
    private final static int __ID_viewedCounter = ObjectStoriesEntity_.viewedCounter.id;
    private final static int __ID_userFio = ObjectStoriesEntity_.userFio.id;
    private final static int __ID_userPhoto = ObjectStoriesEntity_.userPhoto.id;
    // Turns createdAt and updatedAt into the Long values that are stored; each cursor has its own
    // instance.
    private final DateConverter dateConverter = new DateConverter();

    public ObjectStoriesEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ObjectStoriesEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(ObjectStoriesEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(ObjectStoriesEntity entity) {
        String __v2 = entity.getIdStory();
        int __id2 = __v2 != null ? __ID_idStory : 0;
        String __v3 = entity.getVideoLink();
        int __id3 = __v3 != null ? __ID_videoLink : 0;
        String __v4 = entity.getPreviewImageLink();
        int __id4 = __v4 != null ? __ID_previewImageLink : 0;
        // These four ids are always set, so their values are written even when zero.
        int __id5 = __ID_objectId;
        int __id6 = __ID_type;
        int __id7 = __ID_uploaderId;
        int __id8 = __ID_storiesContentTypeId;
        Date __v9Raw = entity.getCreatedAt();
        // The converter runs only for a present date; if the date is null or the converter returns
        // null, the property is skipped.
        Long __v9 = __v9Raw != null ? dateConverter.convertToDatabaseValue(__v9Raw) : null;
        int __id9 = __v9 != null ? __ID_createdAt : 0;
        Date __v10Raw = entity.getUpdatedAt();
        Long __v10 = __v10Raw != null ? dateConverter.convertToDatabaseValue(__v10Raw) : null;
        int __id10 = __v10 != null ? __ID_updatedAt : 0;
        String __v11 = entity.getViewedCounter();
        int __id11 = __v11 != null ? __ID_viewedCounter : 0;
        String __v12 = entity.getUserFio();
        int __id12 = __v12 != null ? __ID_userFio : 0;
        String __v13 = entity.getUserPhoto();
        int __id13 = __v13 != null ? __ID_userPhoto : 0;

        // viewedCounter takes the fourth string slot here, leaving userFio and userPhoto for the
        // next call.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id2, __v2,
                __id3, __v3,
                __id4, __v4,
                __id11, __v11);
        // Flag 0 and id 0 mark a middle call, which neither starts nor finishes the put.
        collect400000(cursor, 0, 0,
                __id12, __v12,
                __id13, __v13,
                0, null,
                0, null);
        // storiesContentTypeId is an Int and is widened to long for this call.
        collect004000(cursor, 0, 0,
                __id5, entity.getObjectId(),
                __id6, entity.getType(),
                __id7, entity.getUploaderId(),
                __id8, entity.getStoriesContentTypeId());
        // The Long dates are unboxed only when their id is nonzero, so a null date never causes an
        // unboxing error. An entity id of 0 here asks the store to assign a new id.
        long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __id9, __id9 != 0 ? __v9 : 0,
                __id10, __id10 != 0 ? __v10 : 0,
                0, 0,
                0, 0);

        // Stores the assigned id so that a second put of this object updates its row instead of
        // inserting a new one.
        entity.setId(__assignedId);

        return __assignedId;
    }

    // Lets the store create this cursor for each transaction.
    static final class Factory implements CursorFactory<ObjectStoriesEntity> {
        @Override
        public Cursor<ObjectStoriesEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ObjectStoriesEntityCursor(tx, cursor, boxStore);
        }
    }
}
