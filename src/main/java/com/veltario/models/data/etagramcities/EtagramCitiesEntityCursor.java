/*
 * Writes EtagramCitiesEntity objects to their ObjectBox table. put reads the nullable city and
 * cities fields and converts the list to its stored String with LongListConverter. It passes both,
 * each with its property id, to one collect call, then writes the id the store assigned back into
 * the entity. Instances come only from the nested Factory, reached through
 * EtagramCitiesEntity_.__CURSOR_FACTORY.
 */
package com.veltario.models.data.etagramcities;

import com.core.models.converters.LongListConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.List;

/**
 * Cursor for DB table "EtagramCitiesEntity". Do not instantiate directly: use {@link EtagramCitiesEntity_#__CURSOR_FACTORY}
 * instead.
 */
public final class EtagramCitiesEntityCursor extends Cursor<EtagramCitiesEntity> {
    private static final EtagramCitiesEntity_.EtagramCitiesEntityIdGetter ID_GETTER = EtagramCitiesEntity_.__ID_GETTER;


    private static final int __ID_city = EtagramCitiesEntity_.city.id;
    private static final int __ID_cities = EtagramCitiesEntity_.cities.id;

    /**
     * Each cursor holds its own converter instance rather than sharing a static one.
     */
    private final LongListConverter citiesConverter = new LongListConverter();

    public EtagramCitiesEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, EtagramCitiesEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(EtagramCitiesEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its database table and also fills any ID or referencing properties with database-assigned values.
     *
     * @see Cursor#put(Object)
     */
    @Override
    public final long put(EtagramCitiesEntity entity) {
        List<Long> cities = entity.getCities();
        // A property id of 0 marks the slot as unused, so a null cities list is skipped rather
        // than written. For example, cities == null gives __id3 = 0 and a null value.
        int __id3 = cities != null ? __ID_cities : 0;
        Long city = entity.getCity();
        // city.longValue() runs only when __id2 is nonzero, so a null city never unboxes and never
        // throws.
        int __id2 = city != null ? __ID_city : 0;
        // Unused slots get id 0 with an empty value. cities goes in the first String slot and city
        // in the first long slot. An entity id of 0 asks the store for a new id, which is
        // returned.
        long __assignedId = collect313311(cursor,
                entity.getId(), 3, __id3, __id3 != 0 ? citiesConverter.convertToDatabaseValue(cities) : null,
                0, null, 0, null, 0, null, __id2, __id2 != 0 ? city.longValue() : 0L, 0, 0L,
                0, 0L, 0, 0, 0, 0, 0, 0,
                0, 0.0F, 0, 0.0);
        // The new id is stored on the entity so that a later put updates this row instead of
        // inserting another.
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<EtagramCitiesEntity> {
        @Override
        public Cursor<EtagramCitiesEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new EtagramCitiesEntityCursor(tx, cursor, boxStore);
        }
    }
}
