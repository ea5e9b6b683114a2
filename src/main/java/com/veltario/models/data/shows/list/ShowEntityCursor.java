/*
 * Writes ShowEntity objects into the ObjectBox store inside a transaction. put hands the entity's
 * 21 non-key fields to the store in five collect calls grouped by value kind: nine plain strings,
 * three values turned into strings by converters, three longs and two booleans, then three Long
 * ids and the date. The last of these calls returns the key the store assigned. Slot ids are the
 * property ids cached from ShowEntity_, and the three converter instances live as long as the
 * cursor and are reused on every put.
 */
package com.veltario.models.data.shows.list;

import com.veltario.models.data.shows.ticketinfo.TicketInfo;
import com.veltario.models.data.shows.ticketinfo.TicketInfoConverter;
import com.veltario.models.data.shows.valuation.ShowValuation;
import com.veltario.models.data.shows.valuation.ShowValuationConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

/**
 * Cursor class for entity "ShowEntity". Do not use directly.
 */
public final class ShowEntityCursor extends Cursor<ShowEntity> {
    /**
     * Each valuation property has its own converter instance, used only for that field.
     */
    private final ShowValuationConverter myValuationConverter = new ShowValuationConverter();
    private final ShowValuationConverter oppositeSideValuationConverter = new ShowValuationConverter();
    private final TicketInfoConverter oppositeTicketConverter = new TicketInfoConverter();

    /**
     * Referenced by ShowEntity_.__CURSOR_FACTORY; the transaction, cursor handle and store go
     * straight to the constructor.
     */
    static final class Factory implements CursorFactory<ShowEntity> {
        @Override
        public Cursor<ShowEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ShowEntityCursor(tx, cursor, boxStore);
        }
    }

    private static final ShowEntity_.ShowEntityIdGetter ID_GETTER = ShowEntity_.__ID_GETTER;

    /**
     * These are stored property ids, not ordinals, so for example showDate is written under id 22
     * although it is the seventh property.
     */
    private static final int __ID_tabStatus = ShowEntity_.tabStatus.id;
    private static final int __ID_ticketId = ShowEntity_.ticketId.id;
    private static final int __ID_ticketType = ShowEntity_.ticketType.id;
    private static final int __ID_clientName = ShowEntity_.clientName.id;
    private static final int __ID_clientPhone = ShowEntity_.clientPhone.id;
    private static final int __ID_showDate = ShowEntity_.showDate.id;
    private static final int __ID_note = ShowEntity_.note.id;
    private static final int __ID_objectTicketId = ShowEntity_.objectTicketId.id;
    private static final int __ID_housingComplexId = ShowEntity_.housingComplexId.id;
    private static final int __ID_housingComplexName = ShowEntity_.housingComplexName.id;
    private static final int __ID_objectAddress = ShowEntity_.objectAddress.id;
    private static final int __ID_objectUrl = ShowEntity_.objectUrl.id;
    private static final int __ID_realtorId = ShowEntity_.realtorId.id;
    private static final int __ID_realtorName = ShowEntity_.realtorName.id;
    private static final int __ID_realtorPhone = ShowEntity_.realtorPhone.id;
    private static final int __ID_agency = ShowEntity_.agency.id;
    private static final int __ID_myValuation = ShowEntity_.myValuation.id;
    private static final int __ID_oppositeSideValuation = ShowEntity_.oppositeSideValuation.id;
    private static final int __ID_isOppositeSideCompleted = ShowEntity_.isOppositeSideCompleted.id;
    private static final int __ID_oppositeTicket = ShowEntity_.oppositeTicket.id;
    private static final int __ID_isPrivateCustomer = ShowEntity_.isPrivateCustomer.id;

    public ShowEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        // Passing ShowEntity_.__INSTANCE gives the base cursor the entity's property description.
        super(tx, cursor, ShowEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(ShowEntity entity) {
        // Delegates to ShowEntity_'s id getter, which returns entity.getId().
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(ShowEntity entity) {
        String clientName = entity.getClientName();
        // A null field gets slot id 0 instead of its property id, marking the slot as empty, so
        // nothing is written for it; for example, a null clientName is passed as the pair (0,
        // null).
        int __id5 = clientName != null ? __ID_clientName : 0;
        String clientPhone = entity.getClientPhone();
        int __id6 = clientPhone != null ? __ID_clientPhone : 0;
        String note = entity.getNote();
        int __id9 = note != null ? __ID_note : 0;
        String housingComplexName = entity.getHousingComplexName();
        int __id23 = housingComplexName != null ? __ID_housingComplexName : 0;
        // flag 1 starts the put
        collect400000(cursor, 0, 1,
                __id5, clientName, __id6, clientPhone, __id9, note, __id23, housingComplexName
                );

        String objectAddress = entity.getObjectAddress();
        int __id12 = objectAddress != null ? __ID_objectAddress : 0;
        String objectUrl = entity.getObjectUrl();
        int __id13 = objectUrl != null ? __ID_objectUrl : 0;
        String realtorName = entity.getRealtorName();
        int __id15 = realtorName != null ? __ID_realtorName : 0;
        String realtorPhone = entity.getRealtorPhone();
        int __id16 = realtorPhone != null ? __ID_realtorPhone : 0;
        // Flag 0 continues the put opened above, so these middle calls must stay between the
        // starting and the completing call.
        collect400000(cursor, 0, 0,
                __id12, objectAddress, __id13, objectUrl, __id15, realtorName, __id16, realtorPhone
                );

        String agency = entity.getAgency();
        int __id17 = agency != null ? __ID_agency : 0;
        ShowValuation myValuation = entity.getMyValuation();
        // Each converter runs only when its slot id is non-zero, so a null valuation or ticket is
        // passed as (0, null) and never reaches convertToDatabaseValue.
        int __id18 = myValuation != null ? __ID_myValuation : 0;
        ShowValuation oppositeSideValuation = entity.getOppositeSideValuation();
        int __id19 = oppositeSideValuation != null ? __ID_oppositeSideValuation : 0;
        TicketInfo oppositeTicket = entity.getOppositeTicket();
        int __id21 = oppositeTicket != null ? __ID_oppositeTicket : 0;
        collect400000(cursor, 0, 0,
                __id17, agency, __id18, __id18 != 0 ? myValuationConverter.convertToDatabaseValue(myValuation) : null, __id19, __id19 != 0 ? oppositeSideValuationConverter.convertToDatabaseValue(oppositeSideValuation) : null, __id21, __id21 != 0 ? oppositeTicketConverter.convertToDatabaseValue(oppositeTicket) : null
                );

        Long ticketId = entity.getTicketId();
        // Checking the slot id before using ticketId keeps a null Long from being unboxed, which
        // would throw a NullPointerException; a null ticketId goes in as (0, 0).
        int __id3 = ticketId != null ? __ID_ticketId : 0;
        Long ticketType = entity.getTicketType();
        int __id4 = ticketType != null ? __ID_ticketType : 0;
        Boolean oppositeSideCompleted = entity.isOppositeSideCompleted();
        int __id20 = oppositeSideCompleted != null ? __ID_isOppositeSideCompleted : 0;
        // The first four pairs are unused slots with id 0, as are the trailing ones. tabStatus and
        // isPrivateCustomer are primitives and are always written. Booleans are stored as 1 or 0:
        // Boolean.TRUE gives (its id, 1), Boolean.FALSE gives (its id, 0), and null gives (0, 0),
        // where the && stops before unboxing.
        collect313311(cursor, 0, 0,
                0, null, 0, null, 0, null, 0, null,
                __ID_tabStatus, entity.getTabStatus(), __id3, __id3 != 0 ? ticketId : 0, __id4, __id4 != 0 ? ticketType : 0, __id20, __id20 != 0 && oppositeSideCompleted ? 1 : 0,
                __ID_isPrivateCustomer, entity.isPrivateCustomer() ? 1 : 0, 0, 0, 0, 0.0F, 0, 0.0);

        Long objectTicketId = entity.getObjectTicketId();
        int __id8 = objectTicketId != null ? __ID_objectTicketId : 0;
        Long housingComplexId = entity.getHousingComplexId();
        int __id11 = housingComplexId != null ? __ID_housingComplexId : 0;
        Long realtorId = entity.getRealtorId();
        int __id14 = realtorId != null ? __ID_realtorId : 0;
        Date showDate = entity.getShowDate();
        // A date is stored as milliseconds from getTime(); a null showDate is passed as (0, 0).
        int __id7 = showDate != null ? __ID_showDate : 0;
        // flag 2 completes the put
        long __assignedId = collect004000(cursor, entity.getId(), 2,
                __id8, __id8 != 0 ? objectTicketId : 0, __id11, __id11 != 0 ? housingComplexId : 0, __id14, __id14 != 0 ? realtorId : 0, __id7, __id7 != 0 ? showDate.getTime() : 0);
        // The key assigned by the store is written back to the entity, so the object now carries
        // its stored id and a later put of it targets the same stored object.
        entity.setId(__assignedId);

        return __assignedId;
    }
}
