/*
 * Writes CityStoriesEntity objects to the ObjectBox store in two native calls. The first opens the
 * record with the city id list, which this cursor's own LongListConverter turns into a database
 * value. The second adds cityId and the entity's id and completes the record. The returned id is
 * written back to the entity, and the factory makes a cursor for each transaction.
 */
package com.core.models.data.objectstories;

import com.core.models.converters.LongListConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.List;

/**
 * Cursor class for ObjectBox entity "CityStoriesEntity".
 */
public final class CityStoriesEntityCursor extends Cursor<CityStoriesEntity> {

    /**
     * One converter instance per cursor, used only for cityIds.
     */
    private final LongListConverter cityIdsConverter = new LongListConverter();

    private static final CityStoriesEntity_.CityStoriesEntityIdGetter ID_GETTER = CityStoriesEntity_.__ID_GETTER;

    private static final int __ID_cityId = CityStoriesEntity_.cityId.id;
    private static final int __ID_cityIds = CityStoriesEntity_.cityIds.id;

    public CityStoriesEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CityStoriesEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(CityStoriesEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(CityStoriesEntity entity) {
        List cityIds = entity.getCityIds();
        // A null list gives id 0, and then the converter is not called at all.
        int __id_cityIds = cityIds != null ? __ID_cityIds : 0;

        collect313311(cursor, 0, PUT_FLAG_FIRST,
                __id_cityIds, __id_cityIds != 0 ? cityIdsConverter.convertToDatabaseValue(cityIds) : null,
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

        // cityId is a non-null number, so it is always sent with its property id, even when it is
        // 0.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null,
                0, null,
                0, null,
                0, null,
                __ID_cityId, entity.getCityId(),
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

    static final class Factory implements CursorFactory<CityStoriesEntity> {
        @Override
        public Cursor<CityStoriesEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new CityStoriesEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
