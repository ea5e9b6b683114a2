package com.veltario.client.data.database.olddata;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * Cursor for the City entity, which performs CRUD operations on City objects.
 */
public final class CityCursor extends Cursor<City> {
    /**
     * Shared with City_ so the cursor and the entity info read IDs through the same getter.
     */
    private final static City_.CityIdGetter ID_GETTER = City_.__ID_GETTER;

    /**
     * Model property ID of the country target ID, read once when the class loads instead of on
     * every put.
     */
    private final static int COUNTRY_ID_PROPERTY_ID = City_.countryId.id;


    public CityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, City_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(City entity) {
        return ID_GETTER.getId(entity);
    }

    /** Puts the entity into the database and sets its ID property. */
    @Override
    public long put(City entity) {
        {
            ToOne<Country> country = entity.country;
            // A new or changed Country is stored first, so getTargetId() below returns its
            // assigned ID rather than an unsaved one.
            if (country != null && country.internalRequiresPutTarget()) {
                Cursor<Country> targetCursor = getRelationTargetCursor(Country.class);
                try {
                    country.internalPutTarget(targetCursor);
                } finally {
                    targetCursor.close();
                }
            }
        }
        // An entity ID of 0 makes the store assign a new one. Only the countryId slot carries
        // data; every other slot is passed as zero or null.
        long rowId = collect313311(cursor, entity.getId(), 3, 0, null, 0, null, 0, null,
                0, null, COUNTRY_ID_PROPERTY_ID, entity.country.getTargetId(), 0, 0L, 0, 0L,
                0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // Writing the ID back makes a later put of the same object update its row instead of
        // inserting another.
        entity.setId(rowId);

        attachEntity(entity);
        return rowId;
    }

    /**
     * BoxStore obtains City cursors through this factory, each bound to the transaction it is
     * given.
     */
    static final class Factory implements CursorFactory<City> {
        @Override
        public Cursor<City> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new CityCursor(tx, cursor, boxStore);
        }
    }

    /** To-one relations may be stateful, hence they need to be attached to the BoxStore. */
    private void attachEntity(City entity) {
        entity.__boxStore = boxStoreForEntities;
    }
}
