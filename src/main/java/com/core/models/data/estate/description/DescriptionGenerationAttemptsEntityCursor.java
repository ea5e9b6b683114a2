/*
 * Writes DescriptionGenerationAttemptsEntity objects into an ObjectBox store through a native
 * cursor. put sends the optional datetimeStamp and the attempts count in a single collect313311
 * call. Each value is tagged with a property id read once from the metadata class. put then stores
 * the returned id back on the entity, and Factory builds this cursor for the runtime.
 */
package com.core.models.data.estate.description;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for ObjectBox entity "DescriptionGenerationAttemptsEntity".
 */
public final class DescriptionGenerationAttemptsEntityCursor extends Cursor<DescriptionGenerationAttemptsEntity> {

    private static final DescriptionGenerationAttemptsEntity_.DescriptionGenerationAttemptsEntityIdGetter ID_GETTER = DescriptionGenerationAttemptsEntity_.__ID_GETTER;

    private static final int __ID_datetimeStamp = DescriptionGenerationAttemptsEntity_.datetimeStamp.id;
    private static final int __ID_attempts = DescriptionGenerationAttemptsEntity_.attempts.id;

    public DescriptionGenerationAttemptsEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DescriptionGenerationAttemptsEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DescriptionGenerationAttemptsEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(DescriptionGenerationAttemptsEntity entity) {
        Long datetimeStamp = entity.getDatetimeStamp();
        // A null stamp gets property id 0, which marks its slot unused, so the property is left
        // unset rather than stored as 0. The value expression below then yields 0 instead of
        // unboxing the null Long.
        int __id_datetimeStamp = datetimeStamp != null ? __ID_datetimeStamp : 0;

        // A single call both opens and completes the record, since only two values are written. An
        // id of 0 makes the store assign a new one.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                0, null,
                0, null,
                0, null,
                0, null,
                __id_datetimeStamp, __id_datetimeStamp != 0 ? datetimeStamp : 0,
                __ID_attempts, entity.getAttempts(),
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);
        // Writes the assigned id back so a later put updates the same record.
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<DescriptionGenerationAttemptsEntity> {
        @Override
        public Cursor<DescriptionGenerationAttemptsEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DescriptionGenerationAttemptsEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
