/*
 * Writes ObjectAdditionalBlockEntity objects into an ObjectBox store. Factory, exposed as
 * ObjectAdditionalBlockEntity_.__CURSOR_FACTORY, builds this cursor for each transaction handle.
 * put sends the five string fields over two calls, three and then two, and puts cityId in the
 * completing call. The id returned by that last call is set on the entity and returned.
 */
package com.core.models.data.estate.objectadditionalblock;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for ObjectBox entity "ObjectAdditionalBlockEntity".
 */
public final class ObjectAdditionalBlockEntityCursor extends Cursor<ObjectAdditionalBlockEntity> {

    private static final ObjectAdditionalBlockEntity_.ObjectAdditionalBlockEntityIdGetter ID_GETTER = ObjectAdditionalBlockEntity_.__ID_GETTER;

    /**
     * Read from the ObjectAdditionalBlockEntity_ properties, whose third constructor argument is
     * the id: active is 2, cityId 3, classes 4, action 5, accessRole 6 and blocks 7.
     */
    private static final int __ID_active = ObjectAdditionalBlockEntity_.active.id;
    private static final int __ID_cityId = ObjectAdditionalBlockEntity_.cityId.id;
    private static final int __ID_classes = ObjectAdditionalBlockEntity_.classes.id;
    private static final int __ID_action = ObjectAdditionalBlockEntity_.action.id;
    private static final int __ID_accessRole = ObjectAdditionalBlockEntity_.accessRole.id;
    private static final int __ID_blocks = ObjectAdditionalBlockEntity_.blocks.id;

    public ObjectAdditionalBlockEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ObjectAdditionalBlockEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(ObjectAdditionalBlockEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Worked case with action null and the rest set: the first call sends (2, active), (4,
     * classes), (0, null). The second sends (6, accessRole), (7, blocks), and the last sends (3,
     * cityId).
     */
    @Override
    public long put(ObjectAdditionalBlockEntity entity) {
        String active = entity.getActive();
        int __id_active = active != null ? __ID_active : 0;
        String classes = entity.getClasses();
        int __id_classes = classes != null ? __ID_classes : 0;
        String action = entity.getAction();
        int __id_action = action != null ? __ID_action : 0;
        String accessRole = entity.getAccessRole();
        int __id_accessRole = accessRole != null ? __ID_accessRole : 0;
        String blocks = entity.getBlocks();
        int __id_blocks = blocks != null ? __ID_blocks : 0;

        collect313311(cursor, 0, PUT_FLAG_FIRST,
                __id_active, active,
                __id_classes, classes,
                __id_action, action,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        collect313311(cursor, 0, 0,
                __id_accessRole, accessRole,
                __id_blocks, blocks,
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

        // cityId is a primitive long, so its id is sent on every put. PUT_FLAG_COMPLETE with
        // entity.getId() ends the sequence and returns the id used.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null,
                0, null,
                0, null,
                0, null,
                __ID_cityId, entity.getCityId(),
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }

    /**
     * Builds a new cursor of this class from a transaction and a native cursor handle on each
     * call.
     */
    static final class Factory implements CursorFactory<ObjectAdditionalBlockEntity> {
        @Override
        public Cursor<ObjectAdditionalBlockEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new ObjectAdditionalBlockEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
