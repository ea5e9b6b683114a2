/*
 * Writes DealsMembersEntity objects into ObjectBox. Title and officeIds go into a string call that
 * opens the put; LongListConverter first turns officeIds into one string. The nullable value then
 * goes into a long call that completes the put and returns the id the store kept. put copies that
 * id back onto the entity.
 */
package com.veltario.models.data.dealsmembers;

import com.core.models.converters.LongListConverter;
import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import java.util.List;

/**
 * ObjectBox cursor of entity "DealsMembersEntity", written by hand in the generated form: put() writes every
 * property through collect calls (strings, then scalars, then floating point), the last of them
 * completing the put.
 */
@SuppressWarnings({"unused", "unchecked", "rawtypes"})
public final class DealsMembersEntityCursor extends Cursor<DealsMembersEntity> {

    private final static DealsMembersEntity_.DealsMembersEntityIdGetter ID_GETTER = DealsMembersEntity_.__ID_GETTER;

    private final static int __ID_title = DealsMembersEntity_.title.id;
    private final static int __ID_value = DealsMembersEntity_.value.id;
    private final static int __ID_officeIds = DealsMembersEntity_.officeIds.id;
    // One converter per cursor, used only to turn the office id list into its stored string.
    private final LongListConverter longListConverter = new LongListConverter();

    public DealsMembersEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DealsMembersEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DealsMembersEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(DealsMembersEntity entity) {
        String __v2 = entity.getTitle();
        int __id2 = __v2 != null ? __ID_title : 0;
        // value is a nullable Integer, so like the strings it is written only when present.
        Integer __v4 = entity.getValue();
        int __id4 = __v4 != null ? __ID_value : 0;
        List __v5Raw = entity.getOfficeIds();
        // A null list skips both the converter and the property; otherwise the property is written
        // whenever the converter returns a non-null string.
        String __v5 = __v5Raw != null ? longListConverter.convertToDatabaseValue(__v5Raw) : null;
        int __id5 = __v5 != null ? __ID_officeIds : 0;

        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id2, __v2,
                __id5, __v5,
                0, null,
                0, null);
        // value is unboxed only when its id is nonzero, so a null value is never unboxed. For
        // example, 5 is stored as 5, while null leaves the property unset. The other three slots
        // are empty.
        long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __id4, __id4 != 0 ? __v4 : 0,
                0, 0,
                0, 0,
                0, 0);

        // Copies the store's id back onto the entity so that later puts update the same row.
        entity.setId(__assignedId);

        return __assignedId;
    }

    static final class Factory implements CursorFactory<DealsMembersEntity> {
        @Override
        public Cursor<DealsMembersEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new DealsMembersEntityCursor(tx, cursor, boxStore);
        }
    }
}
