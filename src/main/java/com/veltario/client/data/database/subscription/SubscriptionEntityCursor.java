/*
 * Writes SubscriptionEntity objects to the ObjectBox store. put first saves a related FilterEntity
 * when the relation needs it. It then packs the name, the filter id, the two dates and the
 * notification flag into one collect313311 call, writes the returned id back into the entity and
 * attaches the store to it. Factory builds one such cursor for each transaction and raw cursor
 * handle.
 */
package com.veltario.client.data.database.subscription;

import com.veltario.client.data.database.filter.FilterEntity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

import java.util.Date;

/**
 * ObjectBox cursor for entity
 */
public final class SubscriptionEntityCursor extends Cursor<SubscriptionEntity> {
    private final static SubscriptionEntity_.SubscriptionEntityIdGetter ID_GETTER = SubscriptionEntity_.__ID_GETTER;

    /**
     * Property ids are read from SubscriptionEntity_ once at class load, so name resolves to 2 and
     * createDate to 44, and each put skips the lookup.
     */
    private final static int __ID_name = SubscriptionEntity_.name.id;
    private final static int __ID_createDate = SubscriptionEntity_.createDate.id;
    private final static int __ID_viewedDate = SubscriptionEntity_.viewedDate.id;
    private final static int __ID_withNotifications = SubscriptionEntity_.withNotifications.id;
    private final static int __ID_filterId = SubscriptionEntity_.filterId.id;

    public SubscriptionEntityCursor(Transaction transaction, long rawCursor, BoxStore boxStore) {
        super(transaction, rawCursor, SubscriptionEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(SubscriptionEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(SubscriptionEntity entity) {
        ToOne<FilterEntity> filter = entity.filter;
        // The filter target must be stored before its target id is read in the write below;
        // otherwise an unsaved FilterEntity would have no id to reference.
        if (filter != null && filter.internalRequiresPutTarget()) {
            Cursor<FilterEntity> targetCursor = getRelationTargetCursor(FilterEntity.class);
            try {
                filter.internalPutTarget(targetCursor);
            } finally {
                // Closed in finally so the extra cursor is released even if putting the target
                // throws.
                targetCursor.close();
            }
        }
        String name = entity.getName();
        // A null value gets property id 0, which marks its slot as unused instead of writing a
        // value.
        int __id1 = name != null ? __ID_name : 0;
        Date createDate = entity.getCreateDate();
        int __id2 = createDate != null ? __ID_createDate : 0;
        Date viewedDate = entity.getViewedDate();
        int __id3 = viewedDate != null ? __ID_viewedDate : 0;

        // Slots follow the call's fixed layout: three strings (only name is used), one byte array
        // (unused), three longs (filter target id, then both dates as epoch milliseconds), three
        // ints (withNotifications as 1 or 0), then an unused float and double. A key of 0 lets the
        // store assign a new id.
        long id = collect313311(cursor, entity.getId(), 3, __id1, name, 0, null, 0, null, 0,
                null, __ID_filterId, entity.filter.getTargetId(), __id2, __id2 != 0 ? createDate.getTime() : 0L, __id3,
                __id3 != 0 ? viewedDate.getTime() : 0L, __ID_withNotifications, entity.getWithNotifications() ? 1 : 0, 0,
                0, 0, 0, 0, 0.0F, 0, 0.0);
        // The assigned id is written back, so a later put of the same object updates its record
        // instead of adding another.
        entity.setId(id);

        attachEntity(entity);
        return id;
    }

    private void attachEntity(SubscriptionEntity entity) {
        // Gives the entity the store this cursor writes to, which its relation fields use to reach
        // their targets.
        entity.__boxStore = boxStoreForEntities;
    }

    static final class Factory implements CursorFactory<SubscriptionEntity> {
        @Override
        public Cursor<SubscriptionEntity> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new SubscriptionEntityCursor(tx, cursor, boxStoreForEntities);
        }
    }
}
