/*
 * Writes FavoriteEstate objects into an ObjectBox store through a native cursor. put reads
 * estateClass, dateAdded and isFavorite from the object, passes them to the store in one call, and
 * copies the returned id back onto the object. Property ids and the id getter come from
 * FavoriteEstate_, whose nested Factory reference lets the store open this cursor for a
 * transaction.
 */
package com.veltario.client.data.database.favorite;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

/**
 * Cursor of favorite estates
 */
public final class FavoriteEstateCursor extends Cursor<FavoriteEstate> {
    private final static FavoriteEstate_.FavoriteEstateIdGetter ID_GETTER
            = FavoriteEstate_.__ID_GETTER;

    /**
     * Property ids taken from FavoriteEstate_ (2, 3 and 4). put passes a slot id of 0 when a value
     * is to be left out.
     */
    private final static int __ID_estateClass = FavoriteEstate_.estateClass.id;
    private final static int __ID_dateAdded = FavoriteEstate_.dateAdded.id;
    private final static int __ID_isFavorite = FavoriteEstate_.isFavorite.id;

    public FavoriteEstateCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, FavoriteEstate_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(FavoriteEstate favorite) {
        return ID_GETTER.getId(favorite);
    }

    @Override
    public long put(FavoriteEstate favorite) {
        String estateClass = favorite.getEstateClass();
        // A null estateClass gets slot id 0, so nothing is written and the property reads back as
        // absent; a non-null one goes in under id 2.
        int __id1 = estateClass != null ? __ID_estateClass : 0;
        Date dateAdded = favorite.getDateAdded();
        int __id2 = dateAdded != null ? __ID_dateAdded : 0;

        // One call carries the whole object, so FIRST and COMPLETE are set together. The date is
        // stored as epoch milliseconds, and the __id2 check keeps a null date from being
        // dereferenced. isFavorite is stored as 1 or 0.
        long insertId = collect313311(this.cursor, favorite.getId(),
            PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
            __id1, estateClass,
            0, null,
            0, null,
            0, null,
            __id2, __id2 != 0 ? dateAdded.getTime() : 0,
            __ID_isFavorite, favorite.isFavorite() ? 1 : 0,
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0);
        // An object whose id was 0 receives the newly assigned id here, so a later put updates the
        // same record.
        favorite.setId(insertId);
        return insertId;
    }

    static final class Factory implements CursorFactory<FavoriteEstate> {
        @Override
        public Cursor<FavoriteEstate> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new FavoriteEstateCursor(tx, cursor, boxStore);
        }
    }
}
