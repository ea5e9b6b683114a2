/*
 * Writes a MortgageBankEntity into ObjectBox by spreading its fields over five collect313311 calls
 * on one native cursor. The first call, flagged PUT_FLAG_FIRST, takes the three strings. Each of
 * the four floats needs a call of its own because a call has a single float slot. So three middle
 * calls with flag 0 carry the first three floats, and the closing PUT_FLAG_COMPLETE call carries
 * the last float with the entity id. The id the store returns is set on the entity and returned.
 */
package com.core.models.data.mortgage.bank;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for ObjectBox entity "MortgageBankEntity".
 */
public final class MortgageBankEntityCursor extends Cursor<MortgageBankEntity> {

    private static final MortgageBankEntity_.MortgageBankEntityIdGetter ID_GETTER = MortgageBankEntity_.__ID_GETTER;

    /**
     * Column ids are copied once from MortgageBankEntity_. They label each value passed to
     * collect313311.
     */
    private static final int __ID_name = MortgageBankEntity_.name.id;
    private static final int __ID_logo = MortgageBankEntity_.logo.id;
    private static final int __ID_logoColor = MortgageBankEntity_.logoColor.id;
    private static final int __ID_rateBank = MortgageBankEntity_.rateBank.id;
    private static final int __ID_rateVeltario = MortgageBankEntity_.rateVeltario.id;
    private static final int __ID_payBank = MortgageBankEntity_.payBank.id;
    private static final int __ID_payVeltario = MortgageBankEntity_.payVeltario.id;

    public MortgageBankEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MortgageBankEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(MortgageBankEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(MortgageBankEntity entity) {
        // Each nullable field yields its column id, or 0 when it is null. A 0 tells collect313311
        // to skip that slot.
        String name = entity.getName();
        int __id_name = name != null ? __ID_name : 0;
        String logo = entity.getLogo();
        int __id_logo = logo != null ? __ID_logo : 0;
        String logoColor = entity.getLogoColor();
        int __id_logoColor = logoColor != null ? __ID_logoColor : 0;
        Float rateBank = entity.getRateBank();
        int __id_rateBank = rateBank != null ? __ID_rateBank : 0;
        Float rateVeltario = entity.getRateVeltario();
        int __id_rateVeltario = rateVeltario != null ? __ID_rateVeltario : 0;
        Float payBank = entity.getPayBank();
        int __id_payBank = payBank != null ? __ID_payBank : 0;
        Float payVeltario = entity.getPayVeltario();
        int __id_payVeltario = payVeltario != null ? __ID_payVeltario : 0;

        collect313311(cursor, 0, PUT_FLAG_FIRST,
                __id_name, name,
                __id_logo, logo,
                __id_logoColor, logoColor,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // Float fields are boxed. The ternary unboxes rateBank only when it is non-null, because
        // unboxing a null Float would throw a NullPointerException.
        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                __id_rateBank, __id_rateBank != 0 ? rateBank : 0,
                0, 0);

        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                __id_rateVeltario, __id_rateVeltario != 0 ? rateVeltario : 0,
                0, 0);

        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                __id_payBank, __id_payBank != 0 ? payBank : 0,
                0, 0);

        // Only this call carries the entity id. An id of 0 makes the store assign one, and a
        // non-zero id is kept because the id is assignable.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                __id_payVeltario, __id_payVeltario != 0 ? payVeltario : 0,
                0, 0);
        // The id is written back so that the caller's object matches the stored row.
        entity.setId(__assignedId);
        return __assignedId;
    }

    /**
     * Builds a cursor for a transaction and a native handle. MortgageBankEntity_ exposes an
     * instance of this class as its cursor factory.
     */
    static final class Factory implements CursorFactory<MortgageBankEntity> {
        @Override
        public Cursor<MortgageBankEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new MortgageBankEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
