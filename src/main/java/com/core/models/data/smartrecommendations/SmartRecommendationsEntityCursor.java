/*
 * Writes SmartRecommendationsEntity objects to the ObjectBox store in three calls on one record.
 * The first opens it with uuid and the flat and office id lists, and a middle call adds the
 * cottage id list. The last adds the update date and the entity's id, completes the record and
 * returns the id, which is set back on the entity. Converters owned by this cursor turn the three
 * lists and the date into database values, and the factory builds a cursor for each transaction
 * and handle.
 */
package com.core.models.data.smartrecommendations;

import com.core.models.converters.DateConverter;
import com.core.models.converters.LongListConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;
import java.util.List;

/**
 * Cursor class for ObjectBox entity "SmartRecommendationsEntity".
 */
public final class SmartRecommendationsEntityCursor extends Cursor<SmartRecommendationsEntity> {

    /**
     * One converter per converted property, each used only in put.
     */
    private final LongListConverter flatsIdsConverter = new LongListConverter();
    private final LongListConverter offiecesIdsConverter = new LongListConverter();
    private final LongListConverter cottagesIdsConverter = new LongListConverter();
    private final DateConverter dateUpdateConverter = new DateConverter();

    private static final SmartRecommendationsEntity_.SmartRecommendationsEntityIdGetter ID_GETTER = SmartRecommendationsEntity_.__ID_GETTER;

    private static final int __ID_uuid = SmartRecommendationsEntity_.uuid.id;
    private static final int __ID_flatsIds = SmartRecommendationsEntity_.flatsIds.id;
    private static final int __ID_offiecesIds = SmartRecommendationsEntity_.offiecesIds.id;
    private static final int __ID_cottagesIds = SmartRecommendationsEntity_.cottagesIds.id;
    private static final int __ID_dateUpdate = SmartRecommendationsEntity_.dateUpdate.id;

    public SmartRecommendationsEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SmartRecommendationsEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(SmartRecommendationsEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(SmartRecommendationsEntity entity) {
        String uuid = entity.getUuid();
        // Each nullable value maps to property id 0 when null, so its pair is skipped and its
        // converter never runs.
        int __id_uuid = uuid != null ? __ID_uuid : 0;
        List flatsIds = entity.getFlatsIds();
        int __id_flatsIds = flatsIds != null ? __ID_flatsIds : 0;
        List offiecesIds = entity.getOffiecesIds();
        int __id_offiecesIds = offiecesIds != null ? __ID_offiecesIds : 0;
        List cottagesIds = entity.getCottagesIds();
        int __id_cottagesIds = cottagesIds != null ? __ID_cottagesIds : 0;
        Date dateUpdate = entity.getDateUpdate();
        int __id_dateUpdate = dateUpdate != null ? __ID_dateUpdate : 0;

        // Opening call: uuid, flatsIds and offiecesIds fill the first three pairs, and the key
        // stays 0 until the record completes.
        collect313311(cursor, 0, PUT_FLAG_FIRST,
                __id_uuid, uuid,
                __id_flatsIds, __id_flatsIds != 0 ? flatsIdsConverter.convertToDatabaseValue(flatsIds) : null,
                __id_offiecesIds, __id_offiecesIds != 0 ? offiecesIdsConverter.convertToDatabaseValue(offiecesIds) : null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // Flags of 0 make this a middle call that neither opens nor completes the record.
        // cottagesIds takes the first pair here because the opening call's three leading pairs are
        // already used.
        collect313311(cursor, 0, 0,
                __id_cottagesIds, __id_cottagesIds != 0 ? cottagesIdsConverter.convertToDatabaseValue(cottagesIds) : null,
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

        // The date is converted into the first numeric pair. A null dateUpdate sends id 0 and
        // value 0, so no date is stored.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null,
                0, null,
                0, null,
                0, null,
                __id_dateUpdate, __id_dateUpdate != 0 ? dateUpdateConverter.convertToDatabaseValue(dateUpdate) : 0,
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

    static final class Factory implements CursorFactory<SmartRecommendationsEntity> {
        @Override
        public Cursor<SmartRecommendationsEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new SmartRecommendationsEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
