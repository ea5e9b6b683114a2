/*
 * Writes ShowsEntity objects into the store. put turns the events list into its stored String
 * through ShowsBuyEventConverter and passes it, with the entity's current id, to one native
 * collect call. It then copies the resulting id back onto the entity. The nested Factory is what
 * ShowsEntity_ hands the store so it can build these cursors inside a transaction.
 */
package com.core.models.data.shows;

import com.core.models.converters.ShowsBuyEventConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.List;

public final class ShowsEntityCursor extends Cursor<ShowsEntity> {

    /**
     * Property id of the events column, read from ShowsEntity_ for the collect call.
     */
    private static final int __ID_events = ShowsEntity_.events.id;
    private static final ShowsEntity_.ShowsEntityIdGetter ID_GETTER = ShowsEntity_.__ID_GETTER;
    /**
     * One converter per cursor, reused for every put on it.
     */
    private final ShowsBuyEventConverter eventsConverter = new ShowsBuyEventConverter();


    public ShowsEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ShowsEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(ShowsEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(ShowsEntity entity) {
        List<ShowsEntity.ShowsSectionWithEvents> events = entity.getEvents();
        // A null list gets property id 0, which leaves that slot unused, so the converter is never
        // called with null and no events value is written.
        int __id2 = events != null ? __ID_events : 0;

        // This single call writes the whole object, with the events String in the first string
        // slot. All other slots carry property id 0 and are ignored. An entity id of 0 asks the
        // store for a new id.
        long id = collect313311(cursor, entity.getId(), 3, __id2,
                __id2 != 0 ? eventsConverter.convertToDatabaseValue(events) : null,
                0, null, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);

        // Writes the assigned id back so that a later put of the same object updates it rather
        // than inserting a new one.
        entity.setId(id);
        return id;
    }

    /**
     * The factory for cursors of ShowsEntity.
     */
    static final class Factory implements CursorFactory<ShowsEntity> {
        @Override
        public Cursor<ShowsEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ShowsEntityCursor(tx, cursor, boxStore);
        }
    }

}
