/*
 * Stores a JuristicDiscountSettingEntity in two native calls. The offices list, turned into one
 * string by LongListConverter, opens the put. Then percent and discountId complete it with the
 * entity id and return the stored id. A null list or a null percent is left out through property
 * id 0, while discountId is always written.
 */
package com.veltario.models.data.ticket.onlinecontract.juristicdiscount;

import com.core.models.converters.LongListConverter;
import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import java.util.List;

/**
 * ObjectBox cursor of entity "JuristicDiscountSettingEntity", written by hand in the generated form: put() writes every
 * property through collect calls (strings, then scalars, then floating point), the last of them
 * completing the put.
 */
@SuppressWarnings({"unused", "unchecked", "rawtypes"})
public final class JuristicDiscountSettingEntityCursor extends Cursor<JuristicDiscountSettingEntity> {

    private final static JuristicDiscountSettingEntity_.JuristicDiscountSettingEntityIdGetter ID_GETTER = JuristicDiscountSettingEntity_.__ID_GETTER;

    private final static int __ID_offices = JuristicDiscountSettingEntity_.offices.id;
    private final static int __ID_percent = JuristicDiscountSettingEntity_.percent.id;
    private final static int __ID_discountId = JuristicDiscountSettingEntity_.discountId.id;
    // One converter per cursor, reused for every put through it.
    private final LongListConverter longListConverter = new LongListConverter();

    public JuristicDiscountSettingEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, JuristicDiscountSettingEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(JuristicDiscountSettingEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(JuristicDiscountSettingEntity entity) {
        List __v2Raw = entity.getOffices();
        // A null list is never passed to the converter and leaves the offices property unset.
        String __v2 = __v2Raw != null ? longListConverter.convertToDatabaseValue(__v2Raw) : null;
        int __id2 = __v2 != null ? __ID_offices : 0;
        Integer __v3 = entity.getPercent();
        int __id3 = __v3 != null ? __ID_percent : 0;
        int __id4 = __ID_discountId;

        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id2, __v2,
                0, null,
                0, null,
                0, null);
        // Percent is unboxed only when its id is set, so a null Integer never throws. For example,
        // a null percent stores nothing for that property, while a percent of 15 stores 15.
        long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __id3, __id3 != 0 ? __v3 : 0,
                __id4, entity.getDiscountId(),
                0, 0,
                0, 0);

        entity.setId(__assignedId);

        return __assignedId;
    }

    // Lets ObjectBox build this cursor for a transaction and its native cursor handle.
    static final class Factory implements CursorFactory<JuristicDiscountSettingEntity> {
        @Override
        public Cursor<JuristicDiscountSettingEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new JuristicDiscountSettingEntityCursor(tx, cursor, boxStore);
        }
    }
}
