/*
 * Writes CountrySpaceEntity rows into the ObjectBox store. put sends name and countryIsoCode in a
 * first call, then idFromCatalog with the entity id in the completing call. The id the store
 * returns is set back on the entity.
 */
package com.core.models.data.country;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for ObjectBox entity "CountrySpaceEntity".
 */
public final class CountrySpaceEntityCursor extends Cursor<CountrySpaceEntity> {

    private static final CountrySpaceEntity_.CountrySpaceEntityIdGetter ID_GETTER = CountrySpaceEntity_.__ID_GETTER;

    /**
     * Property ids are read once from the entity's model; put passes them to name the property of
     * each value.
     */
    private static final int __ID_idFromCatalog = CountrySpaceEntity_.idFromCatalog.id;
    private static final int __ID_name = CountrySpaceEntity_.name.id;
    private static final int __ID_countryIsoCode = CountrySpaceEntity_.countryIsoCode.id;

    public CountrySpaceEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CountrySpaceEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(CountrySpaceEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(CountrySpaceEntity entity) {
        Long idFromCatalog = entity.getIdFromCatalog();
        // A null idFromCatalog gets property id 0, like a null string, so that property is left
        // out of the record.
        int __id_idFromCatalog = idFromCatalog != null ? __ID_idFromCatalog : 0;
        String name = entity.getName();
        int __id_name = name != null ? __ID_name : 0;
        String countryIsoCode = entity.getCountryIsoCode();
        int __id_countryIsoCode = countryIsoCode != null ? __ID_countryIsoCode : 0;

        collect313311(cursor, 0, PUT_FLAG_FIRST,
                __id_name, name,
                __id_countryIsoCode, countryIsoCode,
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

        // idFromCatalog is unboxed only when present, so a null passes 0 with id 0 and causes no
        // unboxing error. For example, a value of 42 goes in as 42 in the first long slot.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null,
                0, null,
                0, null,
                0, null,
                __id_idFromCatalog, __id_idFromCatalog != 0 ? idFromCatalog : 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);
        // The caller's object now carries the id of the stored row.
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<CountrySpaceEntity> {
        @Override
        public Cursor<CountrySpaceEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new CountrySpaceEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
