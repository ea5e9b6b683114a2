/*
 * Writes MortgageOnlineCatalogEntity objects into the ObjectBox store. put turns the entity's list
 * of catalog fields into one String through MortgageOnlineCatalogFieldConverter and passes it with
 * the entity's id to the native cursor, then writes the returned id back onto the entity. Property
 * ids and the id getter come from MortgageOnlineCatalogEntity_, whose cursor factory creates this
 * class.
 */
package com.core.models.data.mortgageonline.entity.catalogs;

import com.core.models.converters.MortgageOnlineCatalogFieldConverter;
import com.core.models.data.mortgageonline.domain.catalogs.MortgageOnlineCatalogField;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.List;

/**
 * Cursor class for MortgageOnlineCatalogEntity.
 *
 * @see io.objectbox.Cursor
 */
public final class MortgageOnlineCatalogEntityCursor extends Cursor<MortgageOnlineCatalogEntity> {
    /**
     * Each cursor instance has its own converter, and put calls it only for a non-null list.
     */
    private final MortgageOnlineCatalogFieldConverter valuesConverter = new MortgageOnlineCatalogFieldConverter();

    private static final MortgageOnlineCatalogEntity_.MortgageOnlineCatalogEntityIdGetter ID_GETTER = MortgageOnlineCatalogEntity_.__ID_GETTER;

    /**
     * This is the store id of the values property, which MortgageOnlineCatalogEntity_ declares as
     * 2.
     */
    private static final int __ID_values = MortgageOnlineCatalogEntity_.values.id;


    public MortgageOnlineCatalogEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MortgageOnlineCatalogEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(MortgageOnlineCatalogEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(MortgageOnlineCatalogEntity entity) {
        List<MortgageOnlineCatalogField> values = entity.getValues();
        // A null list gives property id 0 and a null string, so the values slot is left unused
        // instead of being converted.
        int __id0 = values != null ? __ID_values : 0;
        String valuesValue = __id0 != 0 ? valuesConverter.convertToDatabaseValue(values) : null;

        long __assignedId = collect313311(cursor, entity.getId(),
                3, __id0, valuesValue, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Copies the id the store returns onto the entity, so a caller that put a new entity can
        // read its id afterwards.
        entity.setId(__assignedId);

        return __assignedId;
    }

    static final class Factory implements CursorFactory<MortgageOnlineCatalogEntity> {
        @Override
        public Cursor<MortgageOnlineCatalogEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new MortgageOnlineCatalogEntityCursor(tx, cursor, boxStore);
        }
    }
}
