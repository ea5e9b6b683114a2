/*
 * Stores ShowEntity objects through ObjectBox by spreading its 20 non-ID fields over four native
 * collect calls, because each call carries only a fixed set of value slots. The order matters: the
 * first call opens the write, the two middle calls add values to it, and only the last call passes
 * the entity ID and returns the ID the store assigned. Before they are sent, three custom-typed
 * fields are turned into strings by converters that the cursor holds. Every value is tagged with a
 * property ID taken from ShowEntity_.
 */
package com.veltario.models.data.shows;

import com.veltario.models.data.shows.ticket.TicketInfo;
import com.veltario.models.data.shows.ticket.TicketInfoConverter;
import com.veltario.models.data.shows.valuation.ShowValuation;
import com.veltario.models.data.shows.valuation.ShowValuationConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

/**
 * CURSOR properties of entity "ShowEntity".
 *
 * @see Cursor
 */
public final class ShowEntityCursor extends Cursor<ShowEntity> {

    // Property IDs
    private final static ShowEntity_.ShowEntityIdGetter ID_GETTER = ShowEntity_.__ID_GETTER;

    /**
     * There is one ID for each stored field except id, read from ShowEntity_; put pairs each value
     * with one of these so the store knows which property it fills.
     */
    private final static int __ID_tabStatus = ShowEntity_.tabStatus.id;
    private final static int __ID_isCompleted = ShowEntity_.isCompleted.id;
    private final static int __ID_ticketId = ShowEntity_.ticketId.id;
    private final static int __ID_ticketType = ShowEntity_.ticketType.id;
    private final static int __ID_clientName = ShowEntity_.clientName.id;
    private final static int __ID_clientPhone = ShowEntity_.clientPhone.id;
    private final static int __ID_showDate = ShowEntity_.showDate.id;
    private final static int __ID_note = ShowEntity_.note.id;
    private final static int __ID_objectTicketId = ShowEntity_.objectTicketId.id;
    private final static int __ID_housingComplexId = ShowEntity_.housingComplexId.id;
    private final static int __ID_objectAddress = ShowEntity_.objectAddress.id;
    private final static int __ID_objectUrl = ShowEntity_.objectUrl.id;
    private final static int __ID_realtorId = ShowEntity_.realtorId.id;
    private final static int __ID_realtorName = ShowEntity_.realtorName.id;
    private final static int __ID_realtorPhone = ShowEntity_.realtorPhone.id;
    private final static int __ID_agency = ShowEntity_.agency.id;
    private final static int __ID_myValuation = ShowEntity_.myValuation.id;
    private final static int __ID_oppositeSideValuation = ShowEntity_.oppositeSideValuation.id;
    private final static int __ID_isOppositeSideCompleted = ShowEntity_.isOppositeSideCompleted.id;
    private final static int __ID_oppositeTicket = ShowEntity_.oppositeTicket.id;

    /**
     * Each cursor holds its own converter instances. They turn ShowValuation and TicketInfo values
     * into the String form that ShowEntity_ declares for these three fields.
     */
    private final ShowValuationConverter myValuationConverter = new ShowValuationConverter();
    private final ShowValuationConverter oppositeSideValuationConverter = new ShowValuationConverter();
    private final TicketInfoConverter oppositeTicketConverter = new TicketInfoConverter();

    @Override
    public long getId(ShowEntity entity) {
        return ID_GETTER.getId(entity);
    }

    public ShowEntityCursor(Transaction tx, long rawCursor, BoxStore boxStore) {
        super(tx, rawCursor, ShowEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long put(ShowEntity entity) {
        String clientName = entity.getClientName();
        // Local names such as __id6 follow the field's ordinal plus one, not its property ID. A
        // null string sets the ID to 0, so that slot is skipped and nothing is stored for the
        // field.
        int __id6 = clientName != null ? __ID_clientName : 0;

        String clientPhone = entity.getClientPhone();
        int __id7 = clientPhone != null ? __ID_clientPhone : 0;

        String note = entity.getNote();
        int __id9 = note != null ? __ID_note : 0;

        String objectAddress = entity.getObjectAddress();
        // The first four strings are gathered before the opening call; the next four wait for the
        // middle call, because each collect400000 call takes only four strings.
        int __id12 = objectAddress != null ? __ID_objectAddress : 0;

        // First call of the put sequence (flags 1)
        Cursor.collect400000(
                cursor, 0, 1,
                __id6, __id6 != 0 ? clientName : null,
                __id7, __id7 != 0 ? clientPhone : null,
                __id9, __id9 != 0 ? note : null,
                __id12, __id12 != 0 ? objectAddress : null);

        String objectUrl = entity.getObjectUrl();
        int __id13 = objectUrl != null ? __ID_objectUrl : 0;

        String realtorName = entity.getRealtorName();
        int __id15 = realtorName != null ? __ID_realtorName : 0;

        String realtorPhone = entity.getRealtorPhone();
        int __id16 = realtorPhone != null ? __ID_realtorPhone : 0;

        String agency = entity.getAgency();
        int __id17 = agency != null ? __ID_agency : 0;

        // This call passes flag 0 and entity ID 0, so it only adds four more strings to the write
        // that the previous call opened.
        Cursor.collect400000(
                cursor, 0, 0,
                __id13, __id13 != 0 ? objectUrl : null,
                __id15, __id15 != 0 ? realtorName : null,
                __id16, __id16 != 0 ? realtorPhone : null,
                __id17, __id17 != 0 ? agency : null);

        ShowValuation myValuation = entity.getMyValuation();
        // The converters below run only when their ID is non-zero, so they never receive a null
        // value.
        int __id18 = myValuation != null ? __ID_myValuation : 0;

        ShowValuation oppositeSideValuation = entity.getOppositeSideValuation();
        int __id19 = oppositeSideValuation != null ? __ID_oppositeSideValuation: 0;

        TicketInfo oppositeTicket = entity.getOppositeTicket();
        int __id21 = oppositeTicket != null ? __ID_oppositeTicket : 0;

        Boolean isCompleted = entity.isCompleted();
        // The Booleans go in as ints. Because && short-circuits, a null isCompleted is never
        // unboxed and sends ID 0 with value 0. TRUE sends the ID with 1, and FALSE sends the ID
        // with 0.
        int __id3 = isCompleted != null ? __ID_isCompleted : 0;

        Boolean isOppositeSideCompleted = entity.isOppositeSideCompleted();
        int __id20 = isOppositeSideCompleted != null ? __ID_isOppositeSideCompleted : 0;

        // The three converted strings fill the object slots. tabStatus, ticketId and ticketType
        // are sent with their real IDs and no null check, so they are written on every put.
        // Trailing pairs with ID 0 are unused slots.
        Cursor.collect313311(
                cursor, 0, 0,
                __id18, __id18 != 0 ? myValuationConverter.convertToDatabaseValue(myValuation) : null,
                __id19, __id19 != 0 ? oppositeSideValuationConverter.convertToDatabaseValue(oppositeSideValuation) : null,
                __id21, __id21 != 0 ? oppositeTicketConverter.convertToDatabaseValue(oppositeTicket) : null,
                0, null,
                __ID_tabStatus, entity.getTabStatus(),
                __ID_ticketId, entity.getTicketId(),
                __ID_ticketType, entity.getTicketType(),
                __id3, __id3 != 0 && isCompleted ? 1 : 0,
                __id20, __id20 != 0 && isOppositeSideCompleted ? 1 : 0,
                0, 0,
                0, 0.0f,
                0, 0.0);

        // The nullable Longs and the date travel in the final call, which takes only long values.
        Long objectTicketId = entity.getObjectTicketId();
        int __id10 = objectTicketId != null ? __ID_objectTicketId : 0;

        Long housingComplexId = entity.getHousingComplexId();
        int __id11 = housingComplexId != null ? __ID_housingComplexId : 0;

        Long realtorId = entity.getRealtorId();
        int __id14 = realtorId != null ? __ID_realtorId : 0;

        Date showDate = entity.getShowDate();
        // showDate is stored as milliseconds since the epoch via getTime(), so a Date at 1000 ms
        // is sent as 1000, and null sends ID 0. Its local name is __id8, but its property ID is
        // 22.
        int __id8 = showDate != null ? __ID_showDate : 0;

        // Last call of the put sequence (flags 2)
        long __assignedId = Cursor.collect004000(
                cursor, entity.getId(), 2,
                __id10, __id10 != 0 ? objectTicketId : 0,
                __id11, __id11 != 0 ? housingComplexId : 0,
                __id14, __id14 != 0 ? realtorId : 0,
                __id8, __id8 != 0 ? showDate.getTime() : 0
        );

        // The ID returned by the closing call is written back so the entity carries the ID the
        // store used.
        entity.setId(__assignedId);

        return __assignedId;
    }

    /**
     * ShowEntity_ hands out an instance of this as its cursor factory, which is how ObjectBox
     * builds this cursor for a transaction.
     */
    static final class Factory implements CursorFactory<ShowEntity> {
        @Override
        public Cursor<ShowEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new ShowEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
