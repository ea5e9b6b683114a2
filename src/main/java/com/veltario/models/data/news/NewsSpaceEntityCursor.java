/*
 * Writes NewsSpaceEntity objects into ObjectBox together with their relations. If the author
 * relation reports that its target needs storing, the author is put first through a cursor on its
 * own box, so its id is known. Three strings, then two flags and two dates, then two more flags,
 * the comment count and the author id follow in three calls, and the last call completes the put.
 * After the id is written back, the entity receives the store reference and pending tag changes
 * are applied.
 */
package com.veltario.models.data.news;

import com.core.models.converters.DateConverter;
import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;
import java.util.Date;
import java.util.List;

/**
 * ObjectBox cursor of entity "NewsSpaceEntity", written by hand in the generated form: put() writes every
 * property through collect calls (strings, then scalars, then floating point), the last of them
 * completing the put.
 */
@SuppressWarnings({"unused", "unchecked", "rawtypes"})
public final class NewsSpaceEntityCursor extends Cursor<NewsSpaceEntity> {

    private final static NewsSpaceEntity_.NewsSpaceEntityIdGetter ID_GETTER = NewsSpaceEntity_.__ID_GETTER;

    private final static int __ID_title = NewsSpaceEntity_.title.id;
    private final static int __ID_description = NewsSpaceEntity_.description.id;
    private final static int __ID_content = NewsSpaceEntity_.content.id;
    private final static int __ID_isImportant = NewsSpaceEntity_.isImportant.id;
    private final static int __ID_isCommentsEnabled = NewsSpaceEntity_.isCommentsEnabled.id;
    private final static int __ID_publishedAt = NewsSpaceEntity_.publishedAt.id;
    private final static int __ID_deferredTo = NewsSpaceEntity_.deferredTo.id;
    private final static int __ID_isRead = NewsSpaceEntity_.isRead.id;
    private final static int __ID_inFavorites = NewsSpaceEntity_.inFavorites.id;
    private final static int __ID_commentsCount = NewsSpaceEntity_.commentsCount.id;
    private final static int __ID_authorId = NewsSpaceEntity_.authorId.id;
    // Turns publishedAt and deferredTo into the Long values that are stored.
    private final DateConverter dateConverter = new DateConverter();

    public NewsSpaceEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, NewsSpaceEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(NewsSpaceEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(NewsSpaceEntity entity) {
        String __v2 = entity.getTitle();
        int __id2 = __v2 != null ? __ID_title : 0;
        String __v3 = entity.getDescription();
        int __id3 = __v3 != null ? __ID_description : 0;
        String __v4 = entity.getContent();
        int __id4 = __v4 != null ? __ID_content : 0;
        Boolean __v5 = entity.isImportant();
        // The flags are nullable Booleans: a null flag is skipped, true is stored as 1 and false
        // as 0.
        int __id5 = __v5 != null ? __ID_isImportant : 0;
        Boolean __v6 = entity.isCommentsEnabled();
        int __id6 = __v6 != null ? __ID_isCommentsEnabled : 0;
        Date __v7Raw = entity.getPublishedAt();
        Long __v7 = __v7Raw != null ? dateConverter.convertToDatabaseValue(__v7Raw) : null;
        int __id7 = __v7 != null ? __ID_publishedAt : 0;
        Date __v8Raw = entity.getDeferredTo();
        Long __v8 = __v8Raw != null ? dateConverter.convertToDatabaseValue(__v8Raw) : null;
        int __id8 = __v8 != null ? __ID_deferredTo : 0;
        Boolean __v9 = entity.isRead();
        int __id9 = __v9 != null ? __ID_isRead : 0;
        Boolean __v10 = entity.getInFavorites();
        int __id10 = __v10 != null ? __ID_inFavorites : 0;
        Long __v11 = entity.getCommentsCount();
        int __id11 = __v11 != null ? __ID_commentsCount : 0;
        ToOne<NewsAuthorSpaceEntity> authorToOne = entity.author;
        // The author is written only when the ToOne reports that its target needs a put, so the
        // target has an id before the link is stored.
        if (authorToOne != null && authorToOne.internalRequiresPutTarget()) {
            // This cursor uses the same transaction and is closed in finally even if the author
            // put throws.
            Cursor<NewsAuthorSpaceEntity> targetCursor = getRelationTargetCursor(NewsAuthorSpaceEntity.class);
            try {
                authorToOne.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        // A null relation field gives author id 0, meaning no author.
        long __v12 = authorToOne != null ? authorToOne.getTargetId() : 0;
        // authorId always gets its id, so an empty relation writes 0 over any author stored
        // before.
        int __id12 = __ID_authorId;

        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id2, __v2,
                __id3, __v3,
                __id4, __v4,
                0, null);
        // A flag is unboxed only when its id is nonzero, so a null flag never causes an unboxing
        // error.
        collect004000(cursor, 0, 0,
                __id5, __id5 != 0 && __v5 ? 1 : 0,
                __id6, __id6 != 0 && __v6 ? 1 : 0,
                __id7, __id7 != 0 ? __v7 : 0,
                __id8, __id8 != 0 ? __v8 : 0);
        // commentsCount is a nullable Long; for example, 3 is stored as 3, while null leaves the
        // property unset.
        long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __id9, __id9 != 0 && __v9 ? 1 : 0,
                __id10, __id10 != 0 && __v10 ? 1 : 0,
                __id11, __id11 != 0 ? __v11 : 0,
                __id12, __v12);

        entity.setId(__assignedId);
        // Hands the entity the store so its relations can be resolved later.
        entity.__boxStore = boxStoreForEntities;
        // Tag links are applied only after the news id is assigned, because the link rows need
        // that id.
        checkApplyToManyToDb(entity.tags, NewsTagSpaceEntity.class);
        return __assignedId;
    }

    // Lets the store create this cursor for each transaction.
    static final class Factory implements CursorFactory<NewsSpaceEntity> {
        @Override
        public Cursor<NewsSpaceEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new NewsSpaceEntityCursor(tx, cursor, boxStore);
        }
    }
}
