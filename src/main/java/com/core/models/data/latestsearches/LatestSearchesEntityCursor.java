/*
 * Writes LatestSearchesEntity objects through an ObjectBox cursor. put first turns each nullable
 * field into its column id, or 0 when null. It then sends the two converted lists in a call
 * flagged PUT_FLAG_FIRST, and the date plus the user id in a closing call flagged
 * PUT_FLAG_COMPLETE. The id the store returns goes back into userId. The calls must keep that
 * order, since only the first opens the put and only the last carries the id and ends it.
 */
package com.core.models.data.latestsearches;

import com.core.models.converters.LongListConverter;
import com.core.models.converters.StringListConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;
import java.util.List;

/**
 * Cursor class for ObjectBox entity "LatestSearchesEntity".
 */
public final class LatestSearchesEntityCursor extends Cursor<LatestSearchesEntity> {

    /**
     * Each cursor owns its own converter instances. They turn the contact and query lists into the
     * strings sent in the string slots.
     */
    private final LongListConverter contactsConverter = new LongListConverter();
    private final StringListConverter queriesConverter = new StringListConverter();

    private static final LatestSearchesEntity_.LatestSearchesEntityIdGetter ID_GETTER = LatestSearchesEntity_.__ID_GETTER;

    private static final int __ID_contacts = LatestSearchesEntity_.contacts.id;
    private static final int __ID_queries = LatestSearchesEntity_.queries.id;
    private static final int __ID_dateUpdate = LatestSearchesEntity_.dateUpdate.id;

    public LatestSearchesEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, LatestSearchesEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(LatestSearchesEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(LatestSearchesEntity entity) {
        List contacts = entity.getContacts();
        int __id_contacts = contacts != null ? __ID_contacts : 0;
        List queries = entity.getQueries();
        int __id_queries = queries != null ? __ID_queries : 0;
        Date dateUpdate = entity.getDateUpdate();
        int __id_dateUpdate = dateUpdate != null ? __ID_dateUpdate : 0;

        // A converter runs only when its list is non-null, so it never receives null, and a null
        // list is sent as column id 0 with a null value.
        collect313311(cursor, 0, PUT_FLAG_FIRST,
                __id_contacts, __id_contacts != 0 ? contactsConverter.convertToDatabaseValue(contacts) : null,
                __id_queries, __id_queries != 0 ? queriesConverter.convertToDatabaseValue(queries) : null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // The date travels as the long from Date.getTime. For example, a Date 1500 ms after the
        // epoch is stored as 1500. A null date leaves the long slot unused.
        long __assignedId = collect313311(cursor, entity.getUserId(), PUT_FLAG_COMPLETE,
                0, null,
                0, null,
                0, null,
                0, null,
                __id_dateUpdate, __id_dateUpdate != 0 ? dateUpdate.getTime() : 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);
        entity.setUserId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<LatestSearchesEntity> {
        @Override
        public Cursor<LatestSearchesEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new LatestSearchesEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
