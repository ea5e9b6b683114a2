/*
 * Puts CityWallGroupsEntity objects into ObjectBox, turning the wallsGroups list into a stored
 * value with WallGroupsConverter before one native collect call. The entity's cityId serves as the
 * object key: it is passed in and then overwritten with the id the store returns. Static fields
 * cache the property id and id getter from CityWallGroupsEntity_, and the Factory builds a cursor
 * for each transaction handle.
 */
package com.core.models.data.wall;

import com.core.models.converters.WallGroupsConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.List;

/**
 * Cursor class for ObjectBox entity "CityWallGroupsEntity".
 */
public final class CityWallGroupsEntityCursor extends Cursor<CityWallGroupsEntity> {

    /**
     * Held per cursor; conversion runs only when the list is present.
     */
    private final WallGroupsConverter wallsGroupsConverter = new WallGroupsConverter();

    private static final CityWallGroupsEntity_.CityWallGroupsEntityIdGetter ID_GETTER = CityWallGroupsEntity_.__ID_GETTER;

    private static final int __ID_wallsGroups = CityWallGroupsEntity_.wallsGroups.id;

    public CityWallGroupsEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CityWallGroupsEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(CityWallGroupsEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(CityWallGroupsEntity entity) {
        List wallsGroups = entity.getWallsGroups();
        // For example, a null wallsGroups yields 0 here, which tells the collect call to omit the
        // property.
        int __id_wallsGroups = wallsGroups != null ? __ID_wallsGroups : 0;

        // The conversion only runs when the property id is nonzero, so a null list never reaches
        // the converter. One call both begins and completes the object, keyed by cityId.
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
        // Writing the returned key back means a cityId of 0 becomes the id the store assigned.
        entity.setCityId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<CityWallGroupsEntity> {
        @Override
        public Cursor<CityWallGroupsEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new CityWallGroupsEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
