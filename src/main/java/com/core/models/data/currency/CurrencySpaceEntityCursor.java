/*
 * Writes a CurrencySpaceEntity into ObjectBox in two collect313311 calls. The first fills all
 * three string slots with stringCode, name and symbol. The second is flagged PUT_FLAG_COMPLETE
 * with the entity's id as key; it adds numberCode and digitValue and returns the stored id, which
 * is set back on the entity.
 */
package com.core.models.data.currency;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for ObjectBox entity "CurrencySpaceEntity".
 */
public final class CurrencySpaceEntityCursor extends Cursor<CurrencySpaceEntity> {

    private static final CurrencySpaceEntity_.CurrencySpaceEntityIdGetter ID_GETTER = CurrencySpaceEntity_.__ID_GETTER;

    /**
     * A null string or digitValue is passed with id 0 instead of its property id, so it is stored
     * as absent.
     */
    private static final int __ID_numberCode = CurrencySpaceEntity_.numberCode.id;
    private static final int __ID_stringCode = CurrencySpaceEntity_.stringCode.id;
    private static final int __ID_name = CurrencySpaceEntity_.name.id;
    private static final int __ID_symbol = CurrencySpaceEntity_.symbol.id;
    private static final int __ID_digitValue = CurrencySpaceEntity_.digitValue.id;

    public CurrencySpaceEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CurrencySpaceEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(CurrencySpaceEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(CurrencySpaceEntity entity) {
        String stringCode = entity.getStringCode();
        int __id_stringCode = stringCode != null ? __ID_stringCode : 0;
        String name = entity.getName();
        int __id_name = name != null ? __ID_name : 0;
        String symbol = entity.getSymbol();
        int __id_symbol = symbol != null ? __ID_symbol : 0;
        // digitValue is a nullable Float here, unlike in CurrencyEntityCursor, so it gets the same
        // null check as the strings; when null, 0 goes in both the id and the value.
        Float digitValue = entity.getDigitValue();
        int __id_digitValue = digitValue != null ? __ID_digitValue : 0;

        collect313311(cursor, 0, PUT_FLAG_FIRST,
                __id_stringCode, stringCode,
                __id_name, name,
                __id_symbol, symbol,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // numberCode has no null check and is always written, in the first int slot; digitValue
        // goes in the float slot.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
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
                __id_digitValue, __id_digitValue != 0 ? digitValue : 0,
                0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<CurrencySpaceEntity> {
        @Override
        public Cursor<CurrencySpaceEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new CurrencySpaceEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
