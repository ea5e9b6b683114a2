/*
 * Writes a CurrencyEntity into ObjectBox with five collect313311 calls: two for the four string
 * properties and three for values that each need the single float slot of a call. The last call
 * completes the put with the entity's id as key and returns the stored id, which is set back on
 * the entity.
 */
package com.core.models.data.currency;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for ObjectBox entity "CurrencyEntity".
 */
public final class CurrencyEntityCursor extends Cursor<CurrencyEntity> {

    private static final CurrencyEntity_.CurrencyEntityIdGetter ID_GETTER = CurrencyEntity_.__ID_GETTER;

    /**
     * Property ids from CurrencyEntity_; each string id is replaced by 0 when its value is null,
     * so that property is left absent instead of stored empty.
     */
    private static final int __ID_numberCode = CurrencyEntity_.numberCode.id;
    private static final int __ID_stringCode = CurrencyEntity_.stringCode.id;
    private static final int __ID_name = CurrencyEntity_.name.id;
    private static final int __ID_nationalName = CurrencyEntity_.nationalName.id;
    private static final int __ID_nominal = CurrencyEntity_.nominal.id;
    private static final int __ID_digitValue = CurrencyEntity_.digitValue.id;
    private static final int __ID_symbol = CurrencyEntity_.symbol.id;
    private static final int __ID_value = CurrencyEntity_.value.id;

    public CurrencyEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CurrencyEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(CurrencyEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(CurrencyEntity entity) {
        String stringCode = entity.getStringCode();
        int __id_stringCode = stringCode != null ? __ID_stringCode : 0;
        String name = entity.getName();
        int __id_name = name != null ? __ID_name : 0;
        String nationalName = entity.getNationalName();
        int __id_nationalName = nationalName != null ? __ID_nationalName : 0;
        String symbol = entity.getSymbol();
        int __id_symbol = symbol != null ? __ID_symbol : 0;

        // A call has three string slots, so stringCode, name and nationalName fill this one and
        // symbol spills into the next.
        collect313311(cursor, 0, PUT_FLAG_FIRST,
                __id_stringCode, stringCode,
                __id_name, name,
                __id_nationalName, nationalName,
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
                __id_symbol, symbol,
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

        // numberCode and nominal are read without a null check and so are always written:
        // numberCode in the first int slot, nominal in the float slot.
        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                __ID_numberCode, entity.getNumberCode(),
                0, 0,
                0, 0,
                __ID_nominal, entity.getNominal(),
                0, 0);

        // digitValue here and value in the final call each take the float slot, which is why each
        // needs its own call.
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
                __ID_digitValue, entity.getDigitValue(),
                0, 0);

        // Ends the put with PUT_FLAG_COMPLETE and the entity's id as key; the returned id is
        // written back so a later put updates the same row.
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
                __ID_value, entity.getValue(),
                0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<CurrencyEntity> {
        @Override
        public Cursor<CurrencyEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new CurrencyEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
