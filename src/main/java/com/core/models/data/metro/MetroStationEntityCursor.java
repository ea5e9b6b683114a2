/*
 * Writes MetroStationEntity objects through an ObjectBox cursor in two collect313311 calls. The
 * first call, flagged PUT_FLAG_FIRST, carries the only string column, name. The closing call,
 * flagged PUT_FLAG_COMPLETE, carries subwayLineId and cityId in long slots together with the
 * entity id. The id the store returns is set back on the entity.
 */
package com.core.models.data.metro;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for ObjectBox entity "MetroStationEntity".
 */
public final class MetroStationEntityCursor extends Cursor<MetroStationEntity> {

    private static final MetroStationEntity_.MetroStationEntityIdGetter ID_GETTER = MetroStationEntity_.__ID_GETTER;

    private static final int __ID_subwayLineId = MetroStationEntity_.subwayLineId.id;
    private static final int __ID_name = MetroStationEntity_.name.id;
    private static final int __ID_cityId = MetroStationEntity_.cityId.id;

    public MetroStationEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MetroStationEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(MetroStationEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(MetroStationEntity entity) {
        String name = entity.getName();
        // A null name yields column id 0, and the slot is then skipped.
        int __id_name = name != null ? __ID_name : 0;

        collect313311(cursor, 0, PUT_FLAG_FIRST,
                __id_name, name,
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

        // subwayLineId and cityId are non-null longs, so they are written with their real column
        // ids every time, a value of 0 included.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null,
                0, null,
                0, null,
                0, null,
                __ID_subwayLineId, entity.getSubwayLineId(),
                __ID_cityId, entity.getCityId(),
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<MetroStationEntity> {
        @Override
        public Cursor<MetroStationEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new MetroStationEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
