/*
 * Writes ShowCloseCriteriaTypeEntity objects to the ObjectBox store. put reads the type and the
 * positive and negative criteria lists, turning the lists into database values with two
 * LongListConverter instances. It sends all three values with the entity's id in one call that
 * opens and completes the record, then sets the returned id on the entity. The factory makes one
 * cursor per transaction and handle.
 */
package com.core.models.data.shows;

import com.core.models.converters.LongListConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.List;

/**
 * Cursor class for ObjectBox entity "ShowCloseCriteriaTypeEntity".
 */
public final class ShowCloseCriteriaTypeEntityCursor extends Cursor<ShowCloseCriteriaTypeEntity> {

    /**
     * Each list property has its own converter instance, held for the life of this cursor.
     */
    private final LongListConverter positiveCriteriaConverter = new LongListConverter();
    private final LongListConverter negativeCriteriaConverter = new LongListConverter();

    private static final ShowCloseCriteriaTypeEntity_.ShowCloseCriteriaTypeEntityIdGetter ID_GETTER = ShowCloseCriteriaTypeEntity_.__ID_GETTER;

    private static final int __ID_type = ShowCloseCriteriaTypeEntity_.type.id;
    private static final int __ID_positiveCriteria = ShowCloseCriteriaTypeEntity_.positiveCriteria.id;
    private static final int __ID_negativeCriteria = ShowCloseCriteriaTypeEntity_.negativeCriteria.id;

    public ShowCloseCriteriaTypeEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ShowCloseCriteriaTypeEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(ShowCloseCriteriaTypeEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(ShowCloseCriteriaTypeEntity entity) {
        String type = entity.getType();
        int __id_type = type != null ? __ID_type : 0;
        List positiveCriteria = entity.getPositiveCriteria();
        // A null list gives property id 0; the converter is then skipped and null is passed, so
        // that property is not stored.
        int __id_positiveCriteria = positiveCriteria != null ? __ID_positiveCriteria : 0;
        List negativeCriteria = entity.getNegativeCriteria();
        int __id_negativeCriteria = negativeCriteria != null ? __ID_negativeCriteria : 0;

        // All three values fit the call's three leading pairs, so one call is enough: type,
        // positiveCriteria and negativeCriteria fill pairs one to three.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id_type, type,
                __id_positiveCriteria, __id_positiveCriteria != 0 ? positiveCriteriaConverter.convertToDatabaseValue(positiveCriteria) : null,
                __id_negativeCriteria, __id_negativeCriteria != 0 ? negativeCriteriaConverter.convertToDatabaseValue(negativeCriteria) : null,
                0, null,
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

    static final class Factory implements CursorFactory<ShowCloseCriteriaTypeEntity> {
        @Override
        public Cursor<ShowCloseCriteriaTypeEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new ShowCloseCriteriaTypeEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
