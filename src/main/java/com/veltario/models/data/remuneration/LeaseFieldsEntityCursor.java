/*
 * Writes a LeaseFieldsEntity through a three-call native put. Each string call takes at most four
 * properties, and there are seven strings, so two string batches run before one scalar call. The
 * scalar call holds the two Boolean flags, carries the entity id and returns the stored id. A null
 * value passes property id 0, so its slot is skipped and the field stays unset.
 */
package com.veltario.models.data.remuneration;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox cursor of entity "LeaseFieldsEntity", written by hand in the generated form: put() writes every
 * property through collect calls (strings, then scalars, then floating point), the last of them
 * completing the put.
 */
@SuppressWarnings({"unused", "unchecked", "rawtypes"})
public final class LeaseFieldsEntityCursor extends Cursor<LeaseFieldsEntity> {

    private final static LeaseFieldsEntity_.LeaseFieldsEntityIdGetter ID_GETTER = LeaseFieldsEntity_.__ID_GETTER;

    // Property ids from the meta class; put passes one beside each value, or 0 to leave that
    // property out.
    private final static int __ID_contractType = LeaseFieldsEntity_.contractType.id;
    private final static int __ID_commission = LeaseFieldsEntity_.commission.id;
    private final static int __ID_tenantRealtorPercent = LeaseFieldsEntity_.tenantRealtorPercent.id;
    private final static int __ID_landlordRealtorPercent = LeaseFieldsEntity_.landlordRealtorPercent.id;
    private final static int __ID_specialConditions = LeaseFieldsEntity_.specialConditions.id;
    private final static int __ID_cleaning = LeaseFieldsEntity_.cleaning.id;
    private final static int __ID_cleaningSum = LeaseFieldsEntity_.cleaningSum.id;
    private final static int __ID_insurance = LeaseFieldsEntity_.insurance.id;
    private final static int __ID_insuranceSum = LeaseFieldsEntity_.insuranceSum.id;


    public LeaseFieldsEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, LeaseFieldsEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(LeaseFieldsEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(LeaseFieldsEntity entity) {
        String __v2 = entity.getContractType();
        int __id2 = __v2 != null ? __ID_contractType : 0;
        String __v3 = entity.getCommission();
        int __id3 = __v3 != null ? __ID_commission : 0;
        String __v4 = entity.getTenantRealtorPercent();
        int __id4 = __v4 != null ? __ID_tenantRealtorPercent : 0;
        String __v5 = entity.getLandlordRealtorPercent();
        int __id5 = __v5 != null ? __ID_landlordRealtorPercent : 0;
        String __v6 = entity.getSpecialConditions();
        int __id6 = __v6 != null ? __ID_specialConditions : 0;
        Boolean __v7 = entity.getCleaning();
        int __id7 = __v7 != null ? __ID_cleaning : 0;
        String __v8 = entity.getCleaningSum();
        int __id8 = __v8 != null ? __ID_cleaningSum : 0;
        Boolean __v9 = entity.getInsurance();
        int __id9 = __v9 != null ? __ID_insurance : 0;
        String __v10 = entity.getInsuranceSum();
        int __id10 = __v10 != null ? __ID_insuranceSum : 0;

        // The first string batch opens the put with PUT_FLAG_FIRST; its key of 0 and its ignored
        // return are fine because only the completing call carries the id.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id2, __v2,
                __id3, __v3,
                __id4, __v4,
                __id5, __v5);
        // Flags 0 continue the same put; the fourth slot has id 0, so nothing is written for it.
        collect400000(cursor, 0, 0,
                __id6, __v6,
                __id8, __v8,
                __id10, __v10,
                0, null);
        // Completes the put with the entity id, where 0 asks for a new one. Each Boolean goes in
        // as 1 or 0, and the && short-circuit avoids unboxing a null: cleaning null gives id 0 and
        // value 0, while true gives 1.
        long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __id7, __id7 != 0 && __v7 ? 1 : 0,
                __id9, __id9 != 0 && __v9 ? 1 : 0,
                0, 0,
                0, 0);

        // Writes the stored id back, so a later put of the same object targets this record instead
        // of inserting again.
        entity.setId(__assignedId);

        return __assignedId;
    }

    // Lets ObjectBox build this cursor for a transaction and its native cursor handle.
    static final class Factory implements CursorFactory<LeaseFieldsEntity> {
        @Override
        public Cursor<LeaseFieldsEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new LeaseFieldsEntityCursor(tx, cursor, boxStore);
        }
    }
}
