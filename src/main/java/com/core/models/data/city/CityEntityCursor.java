/*
 * Writes CityEntity objects into the ObjectBox store. put first stores a country target that has
 * not been saved yet. It then packs the title, the converted coordinates, the domain name, the
 * country id and three flags into one native collect call, writes the resulting id back onto the
 * entity and ties the entity to the store. Property ids are copied once from CityEntity_ into
 * static fields, so they must match that class's model ids. Factory lets the store open one cursor
 * per transaction handle.
 */
package com.core.models.data.city;

import com.core.models.converters.LatLngConverter;
import com.core.models.data.coordinates.LatLng;
import com.core.models.data.country.CountryEntity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * Cursor class for ObjectBox entity "CityEntity".
 */
public final class CityEntityCursor extends Cursor<CityEntity> {

    /**
     * Each cursor has its own converter, which turns LatLng into the String stored under
     * coordinates.
     */
    private final LatLngConverter coordinatesConverter = new LatLngConverter();

    private static final CityEntity_.CityEntityIdGetter ID_GETTER = CityEntity_.__ID_GETTER;

    /**
     * These constants take each Property's model id, not its ordinal: for domainName that is 10,
     * not 6.
     */
    private static final int __ID_title = CityEntity_.title.id;
    private static final int __ID_coordinates = CityEntity_.coordinates.id;
    private static final int __ID_haveOffice = CityEntity_.haveOffice.id;
    private static final int __ID_haveSite = CityEntity_.haveSite.id;
    private static final int __ID_isOpeningSoon = CityEntity_.isOpeningSoon.id;
    private static final int __ID_domainName = CityEntity_.domainName.id;
    private static final int __ID_countryId = CityEntity_.countryId.id;

    public CityEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CityEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(CityEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(CityEntity entity) {
        ToOne<CountryEntity> country = entity.country;
        // A ToOne whose target has not been stored yet needs that target put first, so the country
        // id written below is a real one. The target cursor is closed in finally even if that put
        // throws.
        if (country != null && country.internalRequiresPutTarget()) {
            Cursor<CountryEntity> targetCursor = getRelationTargetCursor(CountryEntity.class);
            try {
                country.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        String title = entity.getTitle();
        // A null value gets slot id 0, which makes the collect call skip it. With title null,
        // __id1 is 0 and no title is written.
        int __id1 = title != null ? __ID_title : 0;
        LatLng coordinates = entity.getCoordinates();
        // The converter runs only when coordinates is non-null, because otherwise __id2 is 0 and
        // null goes in its place.
        int __id2 = coordinates != null ? __ID_coordinates : 0;
        String domainName = entity.getDomainName();
        // Booleans are passed as numbers below: haveOffice and haveSite as 1L or 0L in long slots,
        // and isOpeningSoon as 1 or 0 in an int slot. The remaining 0 pairs fill unused slots.
        int __id3 = domainName != null ? __ID_domainName : 0;

        // Flags 3 = first and complete put
        long id = collect313311(cursor, entity.getId(), 3,
                __id1, title,
                __id2, __id2 != 0 ? coordinatesConverter.convertToDatabaseValue(coordinates) : null,
                __id3, domainName,
                0, null,
                __ID_countryId, entity.country.getTargetId(), __ID_haveOffice,
                entity.getHaveOffice() ? 1L : 0L, __ID_haveSite, entity.getHaveSite() ? 1L : 0L,
                __ID_isOpeningSoon, entity.isOpeningSoon() ? 1 : 0,
                0, 0, 0, 0,
                0, 0.0F, 0, 0.0);

        // When entity.getId() was 0 the store assigns a new id. Storing it back means a later put
        // updates the same record instead of adding another.
        entity.setId(id);

        attachEntity(entity);
        return id;
    }

    /**
     * Assigns the cursor's BoxStore to the entity.
     */
    private void attachEntity(CityEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    static final class Factory implements CursorFactory<CityEntity> {
        @Override
        public Cursor<CityEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            // The store calls this with a native cursor handle, and each call builds a new cursor
            // bound to that transaction.
            return new CityEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
