/*
 * Writes FilterOptionsVisibilityEntity objects into an ObjectBox store through a native cursor.
 * Property ids, read once from the FilterOptionsVisibilityEntity_ metadata, tag fifteen boolean
 * flags. put sends these flags as 1 or 0 across five chained collect313311 calls. The cityId value
 * is passed as the object id and is replaced by the id the store returns. Factory lets the
 * ObjectBox runtime build this cursor for a transaction and a native cursor handle.
 */
package com.core.models.data.estate;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for ObjectBox entity "FilterOptionsVisibilityEntity".
 */
public final class FilterOptionsVisibilityEntityCursor extends Cursor<FilterOptionsVisibilityEntity> {

    /**
     * Accessor from the metadata class that getId delegates to when reading an entity's id.
     */
    private static final FilterOptionsVisibilityEntity_.FilterOptionsVisibilityEntityIdGetter ID_GETTER = FilterOptionsVisibilityEntity_.__ID_GETTER;

    /**
     * Property ids are looked up once at class load. put pairs each id with its value so the store
     * knows which property a slot fills, and an id of 0 marks an unused slot.
     */
    private static final int __ID_classCottages = FilterOptionsVisibilityEntity_.classCottages.id;
    private static final int __ID_streetFlats = FilterOptionsVisibilityEntity_.streetFlats.id;
    private static final int __ID_actionRent = FilterOptionsVisibilityEntity_.actionRent.id;
    private static final int __ID_classFlats = FilterOptionsVisibilityEntity_.classFlats.id;
    private static final int __ID_streetOffices = FilterOptionsVisibilityEntity_.streetOffices.id;
    private static final int __ID_classGarages = FilterOptionsVisibilityEntity_.classGarages.id;
    private static final int __ID_houseFlats = FilterOptionsVisibilityEntity_.houseFlats.id;
    private static final int __ID_houseCottages = FilterOptionsVisibilityEntity_.houseCottages.id;
    private static final int __ID_houseOffices = FilterOptionsVisibilityEntity_.houseOffices.id;
    private static final int __ID_streetCottages = FilterOptionsVisibilityEntity_.streetCottages.id;
    private static final int __ID_classJk = FilterOptionsVisibilityEntity_.classJk.id;
    private static final int __ID_classOffices = FilterOptionsVisibilityEntity_.classOffices.id;
    private static final int __ID_actionSale = FilterOptionsVisibilityEntity_.actionSale.id;
    private static final int __ID_actionLease = FilterOptionsVisibilityEntity_.actionLease.id;
    private static final int __ID_actionBuy = FilterOptionsVisibilityEntity_.actionBuy.id;

    public FilterOptionsVisibilityEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, FilterOptionsVisibilityEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(FilterOptionsVisibilityEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(FilterOptionsVisibilityEntity entity) {
        // Starts a multi-call put. PUT_FLAG_FIRST opens the record with id 0, because the real id
        // goes only with the final call. Each boolean becomes 1 or 0; for example, classCottages
        // true and streetFlats false send 1 and 0.
        collect313311(cursor, 0, PUT_FLAG_FIRST,
                0, null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                __ID_classCottages, entity.getClassCottages() ? 1 : 0,
                __ID_streetFlats, entity.getStreetFlats() ? 1 : 0,
                __ID_actionRent, entity.getActionRent() ? 1 : 0,
                0, 0,
                0, 0);

        // Middle calls pass flag 0, so they add to the open record without starting or finishing
        // it. Three flags fit in each call, so the fifteen flags need five calls in this order.
        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                __ID_classFlats, entity.getClassFlats() ? 1 : 0,
                __ID_streetOffices, entity.getStreetOffices() ? 1 : 0,
                __ID_classGarages, entity.getClassGarages() ? 1 : 0,
                0, 0,
                0, 0);

        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                __ID_houseFlats, entity.getHouseFlats() ? 1 : 0,
                __ID_houseCottages, entity.getHouseCottages() ? 1 : 0,
                __ID_houseOffices, entity.getHouseOffices() ? 1 : 0,
                0, 0,
                0, 0);

        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                __ID_streetCottages, entity.getStreetCottages() ? 1 : 0,
                __ID_classJk, entity.getClassJk() ? 1 : 0,
                __ID_classOffices, entity.getClassOffices() ? 1 : 0,
                0, 0,
                0, 0);

        // The last call carries the id taken from cityId and PUT_FLAG_COMPLETE, which finishes the
        // record and returns the id the store used. With cityId 0 the store assigns a new id;
        // otherwise the object with that id is overwritten.
        long __assignedId = collect313311(cursor, entity.getCityId(), PUT_FLAG_COMPLETE,
                0, null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                __ID_actionSale, entity.getActionSale() ? 1 : 0,
                __ID_actionLease, entity.getActionLease() ? 1 : 0,
                __ID_actionBuy, entity.getActionBuy() ? 1 : 0,
                0, 0,
                0, 0);
        // Writes the assigned id back into cityId, so a later put of the same entity updates this
        // record instead of inserting another.
        entity.setCityId(__assignedId);
        return __assignedId;
    }

    /**
     * Creates a cursor for each transaction and native handle the runtime supplies, and holds no
     * state of its own.
     */
    static final class Factory implements CursorFactory<FilterOptionsVisibilityEntity> {
        @Override
        public Cursor<FilterOptionsVisibilityEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new FilterOptionsVisibilityEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
