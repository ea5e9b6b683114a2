/*
 * Writes PhotographingTicketEntity objects into ObjectBox. The factory creates one cursor per
 * transaction, and put spreads the entity over three collect calls that together make up a single
 * record: first the converted client, estate and notes strings plus the realtor comment, then the
 * status, the nullable long ids, the date and the three call flags, and finally the nullable
 * closed flag together with the entity id. The id returned by the last call is written back onto
 * the entity.
 */
package com.core.models.data.ticket.ries.photographing;

import com.core.models.converters.DateConverter;
import com.core.models.data.ticket.ries.TicketNote;
import com.core.models.converters.ListTicketNoteConverter;
import com.core.models.converters.PhotographingTicketClientConverter;
import com.core.models.converters.PhotographingTicketEstateConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;
import java.util.List;

/**
 * Cursor implementation for "PhotographingTicketEntity".
 */
@SuppressWarnings("unused")
public final class PhotographingTicketEntityCursor extends Cursor<PhotographingTicketEntity> {
    /**
     * PhotographingTicketEntity_.__CURSOR_FACTORY holds an instance of this factory, and the
     * library calls it to get a cursor bound to a transaction.
     */
    static final class Factory implements CursorFactory<PhotographingTicketEntity> {
        @Override
        public Cursor<PhotographingTicketEntity> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new PhotographingTicketEntityCursor(tx, cursor, boxStoreForEntities);
        }
    }

    /**
     * Reuses the getter held by PhotographingTicketEntity_, so getId here and the entity info read
     * ids the same way.
     */
    private static final PhotographingTicketEntity_.PhotographingTicketEntityIdGetter ID_GETTER = PhotographingTicketEntity_.__ID_GETTER;


    /**
     * These are property ids taken from the third Property argument, not array positions, so
     * parentId resolves to 12 even though it is second in the property list.
     */
    private final static int __ID_parentId = PhotographingTicketEntity_.parentId.id;

    private final static int __ID_client = PhotographingTicketEntity_.client.id;
    private final static int __ID_estate = PhotographingTicketEntity_.estate.id;
    private final static int __ID_dateTime = PhotographingTicketEntity_.dateTime.id;
    private final static int __ID_specialistId = PhotographingTicketEntity_.specialistId.id;
    private final static int __ID_isNeedToCallClient = PhotographingTicketEntity_.isNeedToCallClient.id;
    private final static int __ID_isNeedToCallRealtor = PhotographingTicketEntity_.isNeedToCallRealtor.id;
    private final static int __ID_isNeedToCallLodgers = PhotographingTicketEntity_.isNeedToCallLodgers.id;
    private final static int __ID_notes = PhotographingTicketEntity_.notes.id;
    private final static int __ID_commentFromRealtor = PhotographingTicketEntity_.commentFromRealtor.id;
    private final static int __ID_status = PhotographingTicketEntity_.status.id;
    private final static int __ID_isSuccessfullyClosed = PhotographingTicketEntity_.isSuccessfullyClosed.id;

    private final PhotographingTicketClientConverter clientConverter = new PhotographingTicketClientConverter();
    private final PhotographingTicketEstateConverter estateConverter = new PhotographingTicketEstateConverter();
    private final DateConverter dateTimeConverter = new DateConverter();
    private final ListTicketNoteConverter notesConverter = new ListTicketNoteConverter();

    public PhotographingTicketEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PhotographingTicketEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(PhotographingTicketEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @noinspection ConstantConditions
     */
    @Override
    public long put(PhotographingTicketEntity entity) {
        PhotographingTicketClient client = entity.getClient();
        // An id of 0 makes the collect call skip that slot, so a null client, estate, notes list
        // or comment leaves the property unwritten, and the converters only run on non-null
        // values.
        int __id2 = client != null ? __ID_client : 0;
        PhotographingTicketEstate estate = entity.getEstate();
        int __id3 = estate != null ? __ID_estate : 0;
        List<TicketNote> notes = entity.getNotes();
        int __id9 = notes != null ? __ID_notes : 0;
        String commentFromRealtor = entity.getCommentFromRealtor();
        int __id10 = commentFromRealtor != null ? __ID_commentFromRealtor : 0;

        // The first call carries key 0 and flag 1, and its four string slots are filled by the
        // three converted objects and the comment, which is why status moves to the next call.
        collect400000(cursor,
                0, 1,
                __id2, __id2 != 0 ? clientConverter.convertToDatabaseValue(client) : null,
                __id3, __id3 != 0 ? estateConverter.convertToDatabaseValue(estate) : null,
                __id9, __id9 != 0 ? notesConverter.convertToDatabaseValue(notes) : null,
                __id10, commentFromRealtor);

        String status = entity.getStatus();
        int __id11 = status != null ? __ID_status : 0;

        Long parentId = entity.getParentId();
        int parentIdIdx = 0;
        if (parentId != null) {
            parentIdIdx = __ID_parentId;
        }

        Date dateTime = entity.getDateTime();
        int dateTimeIdx = 0;
        if (dateTime != null) {
            dateTimeIdx = __ID_dateTime;
        }

        Long specialistId = entity.getSpecialistId();
        int specialistIdIdx = 0;
        if (specialistId != null) {
            specialistIdIdx = __ID_specialistId;
        }

        // Unused slots are passed as id 0 with a null or 0 value. The three call flags are
        // primitive booleans, so they are always written, as 1 or 0; for example, a null
        // specialistId gives index 0 and value 0, and nothing is stored for it.
        collect313311(cursor,
                0, 0,
                __id11, status, 0, null, 0, null, 0, null,
                parentIdIdx, parentIdIdx != 0 ? parentId : 0,
                dateTimeIdx, dateTimeIdx != 0 ? dateTimeConverter.convertToDatabaseValue(dateTime) : 0,
                specialistIdIdx, specialistIdIdx != 0 ? specialistId : 0,
                __ID_isNeedToCallClient, entity.isNeedToCallClient() ? 1:0,
                __ID_isNeedToCallRealtor, entity.isNeedToCallRealtor() ? 1:0,
                __ID_isNeedToCallLodgers, entity.isNeedToCallLodgers() ? 1:0,
                0, 0,
                0, 0);

        Boolean isSuccessfullyClosed = entity.isSuccessfullyClosed();
        int isSuccessfullyClosedI = isSuccessfullyClosed != null ? __ID_isSuccessfullyClosed : 0;

        // The last call passes the entity's current id as its key and flag 2, and only this call
        // returns the id the record was stored under. The && stops the Boolean from being unboxed
        // when it is null, which would throw.
        long id = collect004000(cursor,
                entity.getId(),
                2,
                isSuccessfullyClosedI, isSuccessfullyClosedI != 0 && isSuccessfullyClosed ? 1 : 0,
                0, 0,
                0, 0,
                0, 0);

        // Writing the id back lets the caller's object point at the stored record in later puts.
        entity.setId(id);
        return id;
    }

}
