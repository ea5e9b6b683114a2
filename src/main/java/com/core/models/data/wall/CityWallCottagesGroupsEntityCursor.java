/*
 * Persists CityWallCottagesGroupsEntity objects by converting their wallsGroups list through
 * WallGroupsConverter and handing the result to ObjectBox in one native collect call. The key
 * passed to the store and written back after the put is cityId, not a separate id field. Property
 * ids and the id getter are cached statically from the generated CityWallCottagesGroupsEntity_
 * model, while the converter is an instance field of each cursor. The Factory creates a cursor per
 * transaction and native handle.
 */
package com.core.models.data.wall;

import com.core.models.converters.WallGroupsConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.List;

/**
 * Cursor class for ObjectBox entity "CityWallCottagesGroupsEntity".
 */
public final class CityWallCottagesGroupsEntityCursor extends Cursor<CityWallCottagesGroupsEntity> {

    /**
     * One converter per cursor instance; it is used only for lists that are not null.
     */
    private final WallGroupsConverter wallsGroupsConverter = new WallGroupsConverter();

    private static final CityWallCottagesGroupsEntity_.CityWallCottagesGroupsEntityIdGetter ID_GETTER = CityWallCottagesGroupsEntity_.__ID_GETTER;

    private static final int __ID_wallsGroups = CityWallCottagesGroupsEntity_.wallsGroups.id;

    public CityWallCottagesGroupsEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CityWallCottagesGroupsEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(CityWallCottagesGroupsEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(CityWallCottagesGroupsEntity entity) {
        List wallsGroups = entity.getWallsGroups();
        // A null list gives property id 0, so the slot is skipped and the converter is not called.
        int __id_wallsGroups = wallsGroups != null ? __ID_wallsGroups : 0;

        // The ternary keeps the converter away from a null list: with id 0 the value is null.
        // FIRST and COMPLETE in one call open and finish the object, and cityId is the key sent to
        // the store.
        long __assignedId = collect313311(cursor, entity.getCityId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id_wallsGroups, __id_wallsGroups != 0 ? wallsGroupsConverter.convertToDatabaseValue(wallsGroups) : null,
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
        // The key the store returns is written back into cityId, so a cityId of 0 is replaced by
        // the id the store assigned.
        entity.setCityId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<CityWallCottagesGroupsEntity> {
        @Override
        public Cursor<CityWallCottagesGroupsEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new CityWallCottagesGroupsEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
