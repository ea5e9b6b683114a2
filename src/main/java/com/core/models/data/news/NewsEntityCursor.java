/*
 * Writes a NewsEntity into an ObjectBox store in two native calls. The first call sends the four
 * nullable strings. The second sends the converted attachments and date, the remaining scalars and
 * the id, and returns the id the store settled on. Field ids are read once from NewsEntity_, and
 * the two converter instances turn the Date and the attachment list into storable values.
 */
package com.core.models.data.news;

import com.core.models.converters.DateConverter;
import com.core.models.converters.NewsAttachmentConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;
import java.util.List;

/**
 * Cursor class for {@link NewsEntity}.
 */
public final class NewsEntityCursor extends Cursor<NewsEntity> {

    /**
     * Cached once so getId delegates to the same getter that NewsEntity_ exposes.
     */
    private static final NewsEntity_.NewsEntityIdGetter ID_GETTER = NewsEntity_.__ID_GETTER;

    private final DateConverter dateConverter = new DateConverter();
    private final NewsAttachmentConverter attachmentsConverter = new NewsAttachmentConverter();

    /**
     * Property ids are copied from NewsEntity_ so that put passes the same ids the entity
     * description declares.
     */
    private final static int __ID_header = NewsEntity_.header.id;
    private final static int __ID_text = NewsEntity_.text.id;
    private final static int __ID_authorFio = NewsEntity_.authorFio.id;
    private final static int __ID_authorAvatar = NewsEntity_.authorAvatar.id;
    private final static int __ID_chatAllowed = NewsEntity_.chatAllowed.id;
    private final static int __ID_date = NewsEntity_.date.id;
    private final static int __ID_newsReadId = NewsEntity_.newsReadId.id;
    private final static int __ID_commentsLimit = NewsEntity_.commentsLimit.id;
    private final static int __ID_attachments = NewsEntity_.attachments.id;

    public NewsEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, NewsEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(NewsEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(NewsEntity entity) {
        String header = entity.getHeader();
        // A field id of 0 marks the slot as empty, so a null header is left out of the record
        // rather than written.
        int __id1 = header != null ? __ID_header : 0;
        String text = entity.getText();
        int __id2 = text != null ? __ID_text : 0;
        String authorFio = entity.getAuthorFio();
        int __id3 = authorFio != null ? __ID_authorFio : 0;
        String authorAvatar = entity.getAuthorAvatar();
        int __id4 = authorAvatar != null ? __ID_authorAvatar : 0;

        // PUT_FLAG_FIRST opens a record that the next collect call must finish. The id argument is
        // 0 here because the real id is supplied only in the closing call.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, header, __id2, text, __id3, authorFio, __id4, authorAvatar);

        // The converter runs only for a non-null list; a null list sends field id 0 with a null
        // value.
        List<NewsAttachment> attachments = entity.getAttachments();
        int __id10 = attachments != null ? __ID_attachments : 0;

        Date date = entity.getDate();
        int __id7 = date != null ? __ID_date : 0;

        long id = entity.getId();
        // PUT_FLAG_COMPLETE closes the record. When the entity's id is 0 the store assigns a new
        // one; otherwise that record is replaced. Slots with id 0 are unused, and chatAllowed is
        // sent as 1 for true or 0 for false.
        id = collect313311(cursor, id, PUT_FLAG_COMPLETE,
                __id10, __id10 != 0 ? attachmentsConverter.convertToDatabaseValue(attachments) : null,
                0, null,
                0, null,
                0, null,
                __id7, __id7 != 0 ? dateConverter.convertToDatabaseValue(date) : 0,
                __ID_newsReadId, entity.getNewsReadId(),
                __ID_commentsLimit, entity.getCommentsLimit(),
                __ID_chatAllowed, entity.getChatAllowed() ? 1 : 0,
                0, 0, 0, 0, 0, 0, 0, 0);

        // Writing the id back means a later put of the same object updates that record instead of
        // adding another.
        entity.setId(id);
        return id;
    }

    /**
     * NewsEntity_ hands this factory to the store so it can open a NewsEntityCursor inside a
     * transaction.
     */
    static final class Factory implements CursorFactory<NewsEntity> {
        @Override
        public Cursor<NewsEntity> createCursor(Transaction tx,
                                               long cursor,
                                               BoxStore boxStore) {
            return new NewsEntityCursor(tx, cursor, boxStore);
        }
    }

}
