/*
 * Writes a HomeSalesFilterEntity into ObjectBox in three collect313311 calls. The first, flagged
 * PUT_FLAG_FIRST, sends the three strings, and the second sends the sale date and two ids. The
 * last, flagged PUT_FLAG_COMPLETE with the entity's id, sends streetId and returns the stored id,
 * which put copies back into the entity. Every property besides the id is nullable, so each is
 * sent with its column id only when it has a value.
 */
package com.core.models.data.homesales;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

/**
 * Cursor class for ObjectBox entity "HomeSalesFilterEntity".
 */
public final class HomeSalesFilterEntityCursor extends Cursor<HomeSalesFilterEntity> {

    /**
     * Column ids, read once from the HomeSalesFilterEntity_ model; a 0 in their place marks a slot
     * that carries nothing.
     */
    private static final HomeSalesFilterEntity_.HomeSalesFilterEntityIdGetter ID_GETTER = HomeSalesFilterEntity_.__ID_GETTER;

    private static final int __ID_status = HomeSalesFilterEntity_.status.id;
    private static final int __ID_dateOfSale = HomeSalesFilterEntity_.dateOfSale.id;
    private static final int __ID_classType = HomeSalesFilterEntity_.classType.id;
    private static final int __ID_cityId = HomeSalesFilterEntity_.cityId.id;
    private static final int __ID_districtId = HomeSalesFilterEntity_.districtId.id;
    private static final int __ID_streetId = HomeSalesFilterEntity_.streetId.id;
    private static final int __ID_houseDesc = HomeSalesFilterEntity_.houseDesc.id;

    public HomeSalesFilterEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, HomeSalesFilterEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(HomeSalesFilterEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(HomeSalesFilterEntity entity) {
        // A null property gets id 0. Example: for a filter where only cityId is set, to 5, put
        // passes __ID_cityId with 5 and id 0 everywhere else, so the stored row holds just the
        // city.
        String status = entity.getStatus();
        int __id_status = status != null ? __ID_status : 0;
        Date dateOfSale = entity.getDateOfSale();
        int __id_dateOfSale = dateOfSale != null ? __ID_dateOfSale : 0;
        String classType = entity.getClassType();
        int __id_classType = classType != null ? __ID_classType : 0;
        Long cityId = entity.getCityId();
        int __id_cityId = cityId != null ? __ID_cityId : 0;
        Long districtId = entity.getDistrictId();
        int __id_districtId = districtId != null ? __ID_districtId : 0;
        Long streetId = entity.getStreetId();
        int __id_streetId = streetId != null ? __ID_streetId : 0;
        String houseDesc = entity.getHouseDesc();
        int __id_houseDesc = houseDesc != null ? __ID_houseDesc : 0;

        collect313311(cursor, 0, PUT_FLAG_FIRST,
                __id_status, status,
                __id_classType, classType,
                __id_houseDesc, houseDesc,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // dateOfSale is stored as its getTime() value, the milliseconds since the epoch. Each
        // boxed value is unboxed only when its id is non-zero. With districtId null, the slot
        // becomes id 0 with value 0, and that slot is ignored.
        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                __id_dateOfSale, __id_dateOfSale != 0 ? dateOfSale.getTime() : 0,
                __id_cityId, __id_cityId != 0 ? cityId : 0,
                __id_districtId, __id_districtId != 0 ? districtId : 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // streetId travels in the closing call, which finishes the object and returns the id it
        // was stored under.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null,
                0, null,
                0, null,
                0, null,
                __id_streetId, __id_streetId != 0 ? streetId : 0,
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

    /**
     * Builds the cursor for a transaction and native handle.
     */
    static final class Factory implements CursorFactory<HomeSalesFilterEntity> {
        @Override
        public Cursor<HomeSalesFilterEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new HomeSalesFilterEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
