/*
 * Saves CallOutSettingsEntity objects into ObjectBox. The Factory builds one cursor per
 * transaction. put turns the offices and departments lists into their stored String form with
 * separate LongListConverter instances, writes both in one native collect call and copies the
 * returned id back onto the entity.
 */
package com.veltario.models.data.calloutsettings;

import com.core.models.converters.LongListConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.List;

/**
 * ObjectBox генерируемый класс
 */
public final class CallOutSettingsEntityCursor extends Cursor<CallOutSettingsEntity> {
    private final LongListConverter officesConverter = new LongListConverter();
    private final LongListConverter departmentsConverter = new LongListConverter();
    private static final CallOutSettingsEntity_.CallOutSettingsEntityIdGetter ID_GETTER = CallOutSettingsEntity_.__ID_GETTER;

    private static final int __ID_offices = CallOutSettingsEntity_.offices.id;
    private static final int __ID_departments = CallOutSettingsEntity_.departments.id;


    public CallOutSettingsEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CallOutSettingsEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(CallOutSettingsEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(CallOutSettingsEntity entity) {
        List<Long> officesOriginValue = entity.getOffices();
        // A property id of 0 makes the native call skip that slot, so a null list is left unset
        // and its converter is never called; departments below works the same way.
        int __id1 = officesOriginValue != null ? __ID_offices : 0;
        List<Long> departmentsOriginValue = entity.getDepartments();
        int __id2 = departmentsOriginValue != null ? __ID_departments : 0;

        // Flag 3 marks this single call as both the first and the complete write for the entity.
        // The unused string, byte array and number slots are passed with id 0.
        long __assignedId = collect313311(this.cursor, entity.getId(), 3, __id1, __id1 != 0 ? officesConverter.convertToDatabaseValue(officesOriginValue) : null, __id2, __id2 != 0 ? departmentsConverter.convertToDatabaseValue(departmentsOriginValue) : null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Without this, putting the same new object again would insert a second row instead of
        // updating it.
        entity.setId(__assignedId);
        return __assignedId;
    }
    static final class Factory implements CursorFactory<CallOutSettingsEntity> {
        @Override
        public Cursor<CallOutSettingsEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new CallOutSettingsEntityCursor(tx, cursor, boxStore);
        }
    }
}
