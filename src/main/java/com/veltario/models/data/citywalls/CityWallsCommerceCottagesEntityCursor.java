package com.veltario.models.data.citywalls;

import com.veltario.models.data.walls.WallCommerceCottagesEntity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

@SuppressWarnings("unused")
public final class CityWallsCommerceCottagesEntityCursor extends Cursor<CityWallsCommerceCottagesEntity> {
    private final static CityWallsCommerceCottagesEntity_.CityWallsCommerceCottagesEntityIdGetter ID_GETTER = CityWallsCommerceCottagesEntity_.__ID_GETTER;

    public CityWallsCommerceCottagesEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CityWallsCommerceCottagesEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(CityWallsCommerceCottagesEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * The entity has only an id, so one call carries both PUT_FLAG_FIRST and PUT_FLAG_COMPLETE and
     * leaves every value slot empty.
     */
    @Override
    public long put(CityWallsCommerceCottagesEntity entity) {
        long id = collect004000(this.cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                0, 0, 0, 0, 0, 0, 0, 0);
        entity.setId(id);

        // The box store is attached and the to-many changes are applied only after the id is
        // assigned, because the relation links need this object's id.
        entity.__boxStore = this.boxStoreForEntities;
        checkApplyToManyToDb(entity.wallCommerceCottages, WallCommerceCottagesEntity.class);
        return id;
    }

    static final class Factory implements CursorFactory<CityWallsCommerceCottagesEntity> {
        @Override
        public Cursor<CityWallsCommerceCottagesEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new CityWallsCommerceCottagesEntityCursor(tx, cursor, boxStore);
        }
    }
}
