/*
 * Writes CottageVillageQueueEntity rows into the ObjectBox store. put turns the types list into
 * its database string through this cursor's own converter, then sends the values in three
 * collect313311 calls. The string goes first, then newCottageId and three counts, then queueNumber
 * with the entity id. A call has only three int slots, so queueNumber, the fourth int, needs the
 * last call. The id the store returns is set back on the entity.
 */
package com.core.models.data.cottagevillage.queue;

import com.core.models.converters.CottageVillageQueueTypeConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.List;

/**
 * Cursor class for ObjectBox entity "CottageVillageQueueEntity".
 */
public final class CottageVillageQueueEntityCursor extends Cursor<CottageVillageQueueEntity> {

    /**
     * Each cursor has its own converter, and it is used only when types is not null.
     */
    private final CottageVillageQueueTypeConverter typesConverter = new CottageVillageQueueTypeConverter();

    private static final CottageVillageQueueEntity_.CottageVillageQueueEntityIdGetter ID_GETTER = CottageVillageQueueEntity_.__ID_GETTER;

    private static final int __ID_allCount = CottageVillageQueueEntity_.allCount.id;
    private static final int __ID_activeCount = CottageVillageQueueEntity_.activeCount.id;
    private static final int __ID_validCount = CottageVillageQueueEntity_.validCount.id;
    private static final int __ID_queueNumber = CottageVillageQueueEntity_.queueNumber.id;
    private static final int __ID_types = CottageVillageQueueEntity_.types.id;
    private static final int __ID_newCottageId = CottageVillageQueueEntity_.newCottageId.id;

    public CottageVillageQueueEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CottageVillageQueueEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(CottageVillageQueueEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(CottageVillageQueueEntity entity) {
        List types = entity.getTypes();
        // A null types gets property id 0 and a null value, so the converter is not called and
        // nothing is stored for it.
        int __id_types = types != null ? __ID_types : 0;

        collect313311(cursor, 0, PUT_FLAG_FIRST,
                __id_types, __id_types != 0 ? typesConverter.convertToDatabaseValue(types) : null,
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

        // This middle call has flags 0 and adds to the open record: newCottageId goes in the first
        // long slot, and allCount, activeCount and validCount fill the three int slots.
        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                __ID_newCottageId, entity.getNewCottageId(),
                0, 0,
                0, 0,
                __ID_allCount, entity.getAllCount(),
                __ID_activeCount, entity.getActiveCount(),
                __ID_validCount, entity.getValidCount(),
                0, 0,
                0, 0);

        // The completing call passes the entity id, where 0 means a new row, and queueNumber in
        // the first int slot; it returns the id the store used.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                __ID_queueNumber, entity.getQueueNumber(),
                0, 0,
                0, 0,
                0, 0,
                0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<CottageVillageQueueEntity> {
        @Override
        public Cursor<CottageVillageQueueEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new CottageVillageQueueEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
