/*
 * Writes DefinitionObjectEntity objects into ObjectBox through a native cursor. put first stores
 * any related gp, series, wall and district objects that still need saving. It then writes the
 * entity's own fields in two collect313311 calls on the same native cursor. The first call carries
 * three relation ids, the floor count and the info flag; the completing call carries the district
 * id and the object id and returns the stored id. The Factory lets ObjectBox create this cursor
 * for a transaction, and the id getter and property ids are taken from DefinitionObjectEntity_.
 */
package com.core.models.data.createobject.flat;

import com.core.models.data.district.DistrictEntity;
import com.core.models.data.gpselector.GpSelectorEntity;
import com.core.models.data.objectseries.SeriesSelectorEntity;
import com.core.models.data.wall.WallEntity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * Cursor class for {@link DefinitionObjectEntity}.
 */
@SuppressWarnings("unused")
public final class DefinitionObjectEntityCursor extends Cursor<DefinitionObjectEntity> {
    /**
     * Creates a new cursor around the native cursor handle for the given transaction and store.
     */
    static final class Factory implements CursorFactory<DefinitionObjectEntity> {
        @Override
        public Cursor<DefinitionObjectEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new DefinitionObjectEntityCursor(tx, cursor, boxStore);
        }
    }

    /**
     * This reuses the entity info's getter, so ids are read the same way everywhere.
     */
    private static final DefinitionObjectEntity_.DefinitionObjectEntityIdGetter ID_GETTER = DefinitionObjectEntity_.__ID_GETTER;

    /**
     * These are model property ids, read once at class load. They are passed to collect313311 to
     * say which column each value fills.
     */
    private final static int __ID_floorsCount = DefinitionObjectEntity_.floorsCount.id;
    private final static int __ID_infoClose = DefinitionObjectEntity_.infoClose.id;
    private final static int __ID_gpId = DefinitionObjectEntity_.gpId.id;
    private final static int __ID_seriesId = DefinitionObjectEntity_.seriesId.id;
    private final static int __ID_wallId = DefinitionObjectEntity_.wallId.id;
    private final static int __ID_districtId = DefinitionObjectEntity_.districtId.id;

    public DefinitionObjectEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DefinitionObjectEntity_.__INSTANCE, boxStore);
    }

    /**
     * Delegates to DefinitionObjectEntity_'s id getter, which reads the id from the entity.
     */
    @Override
    public final long getId(DefinitionObjectEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(DefinitionObjectEntity entity) {

        // Add references of to-one relations as target entities to the relation field.
        {
            // Each relation block follows the same steps. If the ToOne holds a target object that
            // has not yet been stored, that object is put through a cursor for its own type, so
            // the target id written below is a real one. The cursor is closed in finally even if
            // the put throws.
            ToOne<GpSelectorEntity> gp = entity.gp;
            if (gp != null && gp.internalRequiresPutTarget()) {
                Cursor<GpSelectorEntity> targetCursor = getRelationTargetCursor(GpSelectorEntity.class);
                try {
                    gp.internalPutTarget(targetCursor);
                } finally {
                    targetCursor.close();
                }
            }
        }

        {
            ToOne<SeriesSelectorEntity> series = entity.series;
            if (series != null && series.internalRequiresPutTarget()) {
                Cursor<SeriesSelectorEntity> targetCursor = getRelationTargetCursor(SeriesSelectorEntity.class);
                try {
                    series.internalPutTarget(targetCursor);
                } finally {
                    targetCursor.close();
                }
            }
        }

        {
            ToOne<WallEntity> wall = entity.wall;
            if (wall != null && wall.internalRequiresPutTarget()) {
                Cursor<WallEntity> targetCursor = getRelationTargetCursor(WallEntity.class);
                try {
                    wall.internalPutTarget(targetCursor);
                } finally {
                    targetCursor.close();
                }
            }
        }

        {
            ToOne<DistrictEntity> district = entity.district;
            if (district != null && district.internalRequiresPutTarget()) {
                Cursor<DistrictEntity> targetCursor = getRelationTargetCursor(DistrictEntity.class);
                try {
                    district.internalPutTarget(targetCursor);
                } finally {
                    targetCursor.close();
                }
            }
        }

        // Nullable fields use an offset of 0 to mean "not written", so a null floorsCount leaves
        // the column empty. For example, 9 floors sends __ID_floorsCount with the value 9, while
        // null sends 0 with the value 0.
        Integer floorsCount = entity.getFloorsCount();
        int floorsCountOffset = floorsCount != null ? __ID_floorsCount : 0;

        // The same rule applies here. If infoClose is null, nothing is written. If it is false,
        // the column is written with 0, and if it is true, with 1, because the offset is set
        // whenever the value is non-null.
        Boolean infoClose = entity.getInfoClose();
        int infoCloseOffset = infoClose != null ? __ID_infoClose : 0;

        // First (partial) put: flag 1
        collect313311(cursor, 0L, 1, 0, null, 0, null, 0, null, 0, null,
                __ID_gpId, entity.gp.getTargetId(), __ID_seriesId, entity.series.getTargetId(), __ID_wallId, entity.wall.getTargetId(),
                floorsCountOffset, floorsCountOffset != 0 ? floorsCount.intValue() : 0,
                infoCloseOffset, infoCloseOffset != 0 && infoClose.booleanValue() ? 1 : 0,
                0, 0, 0, 0.0F, 0, 0.0);

        // Final put completing the object: flag 2
        Long id = entity.getId();
        // The first call only carries fields, with id 0. This completing call passes the entity's
        // id, or 0 when it is null, which makes ObjectBox assign a new id, and it returns the id
        // that was stored. The district target id is written here, in the slot not used by the
        // first call.
        long _retId = collect313311(cursor, id != null ? id.longValue() : 0L, 2, 0, null, 0, null, 0, null, 0, null,
                __ID_districtId, entity.district.getTargetId(), 0, 0L, 0, 0L,
                0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // The returned id is written back, so a new entity now knows the id it was stored under.
        entity.setId(_retId);
        // The entity is attached after the id is set, so that its store reference belongs to an
        // entity that has an id.
        attachEntity(entity);
        return _retId;
    }

    /**
     * Sets the entity's __boxStore field to the store this cursor serves; ObjectBox uses that
     * field to resolve the entity's relations later.
     */
    private void attachEntity(DefinitionObjectEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }
}
