/*
 * Writes CountryEntity rows into the ObjectBox store together with their relations. put first
 * stores the currency target when its ToOne needs it. It then sends title, countryCode and
 * mnemonic in one call, prefix in a second, and the currency's target id with the entity id in the
 * completing call. After the id is set, it attaches the entity to the store and applies pending
 * changes of the cities ToMany, which need this country's final id.
 */
package com.core.models.data.country;

import com.core.models.data.city.CityEntity;
import com.core.models.data.currency.CurrencyEntity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * Cursor class for ObjectBox entity "CountryEntity".
 */
public final class CountryEntityCursor extends Cursor<CountryEntity> {

    private static final CountryEntity_.CountryEntityIdGetter ID_GETTER = CountryEntity_.__ID_GETTER;

    private static final int __ID_title = CountryEntity_.title.id;
    private static final int __ID_countryCode = CountryEntity_.countryCode.id;
    private static final int __ID_mnemonic = CountryEntity_.mnemonic.id;
    private static final int __ID_prefix = CountryEntity_.prefix.id;
    private static final int __ID_currencyId = CountryEntity_.currencyId.id;

    public CountryEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CountryEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(CountryEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(CountryEntity entity) {
        // The currency target is put before the country, so its target id is known when the
        // completing call stores currencyId.
        ToOne<CurrencyEntity> currency = entity.currency;
        if (currency != null && currency.internalRequiresPutTarget()) {
            // A separate cursor on CurrencyEntity is used for this; the finally block closes it
            // even when the put throws.
            Cursor<CurrencyEntity> targetCursor = getRelationTargetCursor(CurrencyEntity.class);
            try {
                currency.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        String title = entity.getTitle();
        int __id_title = title != null ? __ID_title : 0;
        String countryCode = entity.getCountryCode();
        int __id_countryCode = countryCode != null ? __ID_countryCode : 0;
        String mnemonic = entity.getMnemonic();
        int __id_mnemonic = mnemonic != null ? __ID_mnemonic : 0;
        String prefix = entity.getPrefix();
        int __id_prefix = prefix != null ? __ID_prefix : 0;

        collect313311(cursor, 0, PUT_FLAG_FIRST,
                __id_title, title,
                __id_countryCode, countryCode,
                __id_mnemonic, mnemonic,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // A call takes at most three strings, so prefix, the fourth string, goes in a second call.
        collect313311(cursor, 0, 0,
                __id_prefix, prefix,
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

        // currencyId is the relation's target id, stored in a long slot.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null,
                0, null,
                0, null,
                0, null,
                __ID_currencyId, entity.currency.getTargetId(),
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);
        entity.setId(__assignedId);
        // Gives the entity the box store, so its relations can be resolved later.
        attachEntity(entity);
        // Runs after setId, so city changes queued on the ToMany are stored against this country's
        // id.
        checkApplyToManyToDb(entity.cities, CityEntity.class);
        return __assignedId;
    }

    private void attachEntity(CountryEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    static final class Factory implements CursorFactory<CountryEntity> {
        @Override
        public Cursor<CountryEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new CountryEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
