/*
 * Writes a CitySpaceEntity into an ObjectBox store in one collect call. The name and the LatLng,
 * converted to a string by LatLngConverter, go into string slots, and countryId goes into a long
 * slot. The assigned id is then written back into the entity. The nested Factory creates this
 * cursor for a given transaction.
 */
package com.core.models.data.city;

import com.core.models.converters.LatLngConverter;
import com.core.models.data.coordinates.LatLng;
import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

@SuppressWarnings("unused")
public final class CitySpaceEntityCursor extends Cursor<CitySpaceEntity> {
    private static final CitySpaceEntity_.CitySpaceEntityIdGetter ID_GETTER = CitySpaceEntity_.__ID_GETTER;

    private static final int __ID_name = CitySpaceEntity_.name.id;
    private static final int __ID_countryId = CitySpaceEntity_.countryId.id;
    private static final int __ID_latLng = CitySpaceEntity_.latLng.id;

    /**
     * One converter per cursor, used only in put.
     */
    private final LatLngConverter latLngConverter = new LatLngConverter();

    public CitySpaceEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CitySpaceEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(CitySpaceEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(CitySpaceEntity entity) {
        String name = entity.getName();
        // A null name or latLng gets property id 0, so its slot is skipped and LatLngConverter is
        // never handed null.
        int __id1 = name != null ? __ID_name : 0;

        LatLng latLng = entity.getLatLng();
        int __id3 = latLng != null ? __ID_latLng : 0;
        // The unused slots are all passed with id 0: the remaining string slots, the byte array,
        // the other two longs, and every int, float and double slot.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
            __id1, __id1 != 0 ? name : null, __id3, __id3 != 0 ? latLngConverter.convertToDatabaseValue(latLng) : null, 0,null, 0, null,
            __ID_countryId, entity.getCountryId(),
            0, 0,0, 0,0, 0, 0, 0,0,0,
            0, 0,0,0);
        entity.setId(__assignedId);

        return __assignedId;
    }

    static final class Factory implements CursorFactory<CitySpaceEntity> {
        @Override
        public Cursor<CitySpaceEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new CitySpaceEntityCursor(tx, cursor, boxStore);
        }
    }
}
