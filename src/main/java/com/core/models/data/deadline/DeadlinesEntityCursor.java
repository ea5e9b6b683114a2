/*
 * Writes a DeadlinesEntity into ObjectBox in one collect313311 call that both opens and completes
 * the put. Its only stored value, the deadline list, fits one string slot after DeadlinesConverter
 * turns it into database form, and the entity's city id serves as its id.
 */
package com.core.models.data.deadline;

import com.core.models.converters.DeadlinesConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.List;

/**
 * Cursor class for ObjectBox entity "DeadlinesEntity".
 */
public final class DeadlinesEntityCursor extends Cursor<DeadlinesEntity> {

    private final DeadlinesConverter deadlinesByYearConverter = new DeadlinesConverter();

    private static final DeadlinesEntity_.DeadlinesEntityIdGetter ID_GETTER = DeadlinesEntity_.__ID_GETTER;

    private static final int __ID_deadlinesByYear = DeadlinesEntity_.deadlinesByYear.id;

    public DeadlinesEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DeadlinesEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DeadlinesEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(DeadlinesEntity entity) {
        List deadlinesByYear = entity.getDeadlinesByYear();
        int __id_deadlinesByYear = deadlinesByYear != null ? __ID_deadlinesByYear : 0;

        // The city id is the key, so putting deadlines again for the same city overwrites that
        // city's row rather than adding one. A null list is written as absent and the converter is
        // not called.
        long __assignedId = collect313311(cursor, entity.getCityId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id_deadlinesByYear, __id_deadlinesByYear != 0 ? deadlinesByYearConverter.convertToDatabaseValue(deadlinesByYear) : null,
                0, null,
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
        // The returned id goes to setCityId because the city id is this entity's id.
        entity.setCityId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<DeadlinesEntity> {
        @Override
        public Cursor<DeadlinesEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DeadlinesEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
