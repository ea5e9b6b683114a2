/*
 * Stores FavoriteEstateNewHouse objects with the same layout FavoriteEstateCursor uses. put turns
 * each nullable field into a slot id that is either the property's id or 0, makes a single native
 * collect call, and writes the resulting id back onto the entity. The nested Factory is what
 * FavoriteEstateNewHouse_ hands to the store for building cursors.
 */
package com.veltario.client.data.database.favorite;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

/**
 * Cursor of favorite new houses
 */
public final class FavoriteEstateNewHouseCursor extends Cursor<FavoriteEstateNewHouse> {
    private final static FavoriteEstateNewHouse_.FavoriteEstateNewHouseIdGetter ID_GETTER
            = FavoriteEstateNewHouse_.__ID_GETTER;

    private final static int __ID_estateClass = FavoriteEstateNewHouse_.estateClass.id;
    private final static int __ID_dateAdded = FavoriteEstateNewHouse_.dateAdded.id;
    /**
     * Resolved from FavoriteEstateNewHouse_ when this class initializes, which also triggers
     * initialization of that metadata class.
     */
    private final static int __ID_isFavorite = FavoriteEstateNewHouse_.isFavorite.id;

    public FavoriteEstateNewHouseCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, FavoriteEstateNewHouse_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(FavoriteEstateNewHouse entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(FavoriteEstateNewHouse entity) {
        String estateClass = entity.getEstateClass();
        int __id1 = estateClass != null ? __ID_estateClass : 0;
        Date dateAdded = entity.getDateAdded();
        // Example: a null dateAdded gives __id2 = 0, so the date slot below passes 0 and getTime()
        // is never called.
        int __id2 = dateAdded != null ? __ID_dateAdded : 0;

        // Only the first string slot and the first two long slots carry data; every other id/value
        // pair is 0 so the store ignores it. The key passed is the entity's current id.
        long insertId = collect313311(this.cursor, entity.getId(),
            PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
            __id1, estateClass,
            0, null,
            0, null,
            0, null,
            __id2, __id2 != 0 ? dateAdded.getTime() : 0,
            __ID_isFavorite, entity.isFavorite() ? 1 : 0,
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0);
        // Without this, a new entity would keep id 0 and a second put would insert a duplicate
        // record.
        entity.setId(insertId);
        return insertId;
    }

    /**
     * Stateless; each call wraps the given transaction and native cursor handle in a fresh cursor.
     */
    static final class Factory implements CursorFactory<FavoriteEstateNewHouse> {
        @Override
        public Cursor<FavoriteEstateNewHouse> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new FavoriteEstateNewHouseCursor(tx, cursor, boxStore);
        }
    }
}
