/*
 * Writes CityWallsCommerceCottagesEntity objects to ObjectBox. put stores two nullable long
 * properties in a single native call and sets the returned id on the entity. It then attaches the
 * store to the entity and applies its wallCommerceCottages to-many relation. The nested Factory
 * builds a cursor per transaction and native handle.
 */
package com.veltario.models.data.citywalls;

import com.veltario.models.data.walls.WallCommerceCottagesEntity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

@SuppressWarnings("unused")
public final class CityWallsCommerceCottagesEntityCursor extends Cursor<CityWallsCommerceCottagesEntity> {
    private final static CityWallsCommerceCottagesEntity_.CityWallsCommerceCottagesEntityIdGetter ID_GETTER = CityWallsCommerceCottagesEntity_.__ID_GETTER;

    private final static int __ID_objectClass = CityWallsCommerceCottagesEntity_.objectClass.id;
    private final static int __ID_cityId = CityWallsCommerceCottagesEntity_.cityId.id;

    public CityWallsCommerceCottagesEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CityWallsCommerceCottagesEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(CityWallsCommerceCottagesEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * The two nullable longs fit in one call, which carries both PUT_FLAG_FIRST and
     * PUT_FLAG_COMPLETE; a null value is sent with property id 0 and left unset.
     */
    @Override
    public long put(CityWallsCommerceCottagesEntity entity) {
        Long objectClass = entity.getObjectClass();
        // A null maps to property id 0, so the value slot is ignored. For example, a null cityId
        // gives __id3 = 0 and the 0L passed with it is not stored.
        int __id2 = objectClass != null ? __ID_objectClass : 0;
        Long cityId = entity.getCityId();
        int __id3 = cityId != null ? __ID_cityId : 0;
        long id = collect004000(this.cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id2, __id2 != 0 ? objectClass.longValue() : 0L, __id3, __id3 != 0 ? cityId.longValue() : 0L, 0, 0, 0, 0);
        // The id is set before the relation step, so the entity already carries its stored id when
        // its to-many list is handled.
        entity.setId(id);

        // The entity gets the store reference here so that its relation list can reach the store.
        entity.__boxStore = this.boxStoreForEntities;
        // Passes the relation list and its target class, WallCommerceCottagesEntity, to the base
        // Cursor so that pending relation changes are applied inside this transaction.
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
