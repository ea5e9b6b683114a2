/*
 * Writes EstateCatalogProblemEntity objects into an ObjectBox store. Factory wraps a transaction's
 * native cursor handle in this class. put sends the entity's fields through three chained
 * collect313311 calls and then stores the returned id on the entity. Property ids come from
 * EstateCatalogProblemEntity_ when the class loads, and EstateProblemSourceConverter turns the
 * source list into a string.
 */
package com.core.models.data.estate.feedback;

import com.core.models.converters.EstateProblemSourceConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.List;

/**
 * Cursor class for ObjectBox entity "EstateCatalogProblemEntity".
 */
public final class EstateCatalogProblemEntityCursor extends Cursor<EstateCatalogProblemEntity> {

    /**
     * Each cursor instance has its own converter. put calls it only for a non-null source list and
     * sends the result in a string slot.
     */
    private final EstateProblemSourceConverter sourceConverter = new EstateProblemSourceConverter();

    private static final EstateCatalogProblemEntity_.EstateCatalogProblemEntityIdGetter ID_GETTER = EstateCatalogProblemEntity_.__ID_GETTER;

    /**
     * Resolved once at class load. put pairs each non-null value with its id here, or with 0 when
     * the value is null; the two primitive flags always send their ids.
     */
    private static final int __ID_reason = EstateCatalogProblemEntity_.reason.id;
    private static final int __ID_type = EstateCatalogProblemEntity_.type.id;
    private static final int __ID_typeName = EstateCatalogProblemEntity_.typeName.id;
    private static final int __ID_isPhoneRequired = EstateCatalogProblemEntity_.isPhoneRequired.id;
    private static final int __ID_isMessageRequired = EstateCatalogProblemEntity_.isMessageRequired.id;
    private static final int __ID_source = EstateCatalogProblemEntity_.source.id;
    private static final int __ID_hint = EstateCatalogProblemEntity_.hint.id;

    public EstateCatalogProblemEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, EstateCatalogProblemEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(EstateCatalogProblemEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Each call takes three string pairs, a null pair and then numeric pairs. reason, typeName and
     * source fill the first call and hint needs a second, while type and both flags go in the
     * completing call.
     */
    @Override
    public long put(EstateCatalogProblemEntity entity) {
        String reason = entity.getReason();
        int __id_reason = reason != null ? __ID_reason : 0;
        Integer type = entity.getType();
        int __id_type = type != null ? __ID_type : 0;
        String typeName = entity.getTypeName();
        int __id_typeName = typeName != null ? __ID_typeName : 0;
        List source = entity.getSource();
        int __id_source = source != null ? __ID_source : 0;
        String hint = entity.getHint();
        int __id_hint = hint != null ? __ID_hint : 0;

        // Opens the sequence with PUT_FLAG_FIRST and key 0. A null reason goes out as (0, null),
        // the same as the padding pairs.
        collect313311(cursor, 0, PUT_FLAG_FIRST,
                __id_reason, reason,
                __id_typeName, typeName,
                __id_source, __id_source != 0 ? sourceConverter.convertToDatabaseValue(source) : null,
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
                __id_hint, hint,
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

        // PUT_FLAG_COMPLETE with the entity's id closes the put and yields the id used. type is
        // unboxed only when its id is non-zero, so a null type never throws, and each flag becomes
        // 1 or 0.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                __id_type, __id_type != 0 ? type : 0,
                __ID_isPhoneRequired, entity.isPhoneRequired() ? 1 : 0,
                __ID_isMessageRequired, entity.isMessageRequired() ? 1 : 0,
                0, 0,
                0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<EstateCatalogProblemEntity> {
        @Override
        public Cursor<EstateCatalogProblemEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new EstateCatalogProblemEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
