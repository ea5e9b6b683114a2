/*
 * Writes DocumentDataEntity objects into an ObjectBox store in one native call. The three strings
 * and the image bytes fit the slots of a single collect313311. So put combines PUT_FLAG_FIRST with
 * PUT_FLAG_COMPLETE, passes the entity's id as the key and writes the returned id back.
 */
package com.core.models.data.ticket.documents.data;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for ObjectBox entity "DocumentDataEntity".
 */
public final class DocumentDataEntityCursor extends Cursor<DocumentDataEntity> {

    private static final DocumentDataEntity_.DocumentDataEntityIdGetter ID_GETTER = DocumentDataEntity_.__ID_GETTER;

    private static final int __ID_name = DocumentDataEntity_.name.id;
    private static final int __ID_extension = DocumentDataEntity_.extension.id;
    private static final int __ID_url = DocumentDataEntity_.url.id;
    private static final int __ID_imageData = DocumentDataEntity_.imageData.id;

    public DocumentDataEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DocumentDataEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DocumentDataEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(DocumentDataEntity entity) {
        String name = entity.getName();
        int __id_name = name != null ? __ID_name : 0;
        String extension = entity.getExtension();
        int __id_extension = extension != null ? __ID_extension : 0;
        String url = entity.getUrl();
        int __id_url = url != null ? __ID_url : 0;
        byte[] imageData = entity.getImageData();
        // imageData fills the single byte-array slot; when it is null the slot id becomes 0 and no
        // bytes are stored.
        int __id_imageData = imageData != null ? __ID_imageData : 0;

        // With FIRST and COMPLETE combined, this one call is the whole put. All numeric slots are
        // empty because none of the mapped properties is numeric. A key of 0 asks the store for a
        // new id.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id_name, name,
                __id_extension, extension,
                __id_url, url,
                __id_imageData, imageData,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<DocumentDataEntity> {
        @Override
        public Cursor<DocumentDataEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DocumentDataEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
