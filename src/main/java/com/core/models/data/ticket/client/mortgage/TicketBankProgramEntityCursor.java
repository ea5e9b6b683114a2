/*
 * Writes TicketBankProgramEntity objects into an ObjectBox store. put reads the entity's
 * twenty-two string getters and turns each null into slot id 0 so that field is skipped. A
 * collect313311 call carries at most three strings, so the strings go out in eight batches, the
 * first flagged PUT_FLAG_FIRST. A ninth call carries the key, the isActive flag and
 * PUT_FLAG_COMPLETE, and the id it returns is written back into the entity. Factory lets the store
 * build this cursor for a transaction.
 */
package com.core.models.data.ticket.client.mortgage;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for ObjectBox entity "TicketBankProgramEntity".
 */
public final class TicketBankProgramEntityCursor extends Cursor<TicketBankProgramEntity> {

    /**
     * Static and shared by every cursor of this entity; getId only delegates to it.
     */
    private static final TicketBankProgramEntity_.TicketBankProgramEntityIdGetter ID_GETTER = TicketBankProgramEntity_.__ID_GETTER;

    /**
     * Property ids looked up once from the TicketBankProgramEntity_ model. put passes them as slot
     * ids, or passes 0 when the value is null, and the native put treats 0 as an empty slot.
     */
    private static final int __ID_setId = TicketBankProgramEntity_.setId.id;
    private static final int __ID_currencySymbol = TicketBankProgramEntity_.currencySymbol.id;
    private static final int __ID_bankLogoPng = TicketBankProgramEntity_.bankLogoPng.id;
    private static final int __ID_bankLogoSvg = TicketBankProgramEntity_.bankLogoSvg.id;
    private static final int __ID_bankLogoSvgBackground = TicketBankProgramEntity_.bankLogoSvgBackground.id;
    private static final int __ID_bankName = TicketBankProgramEntity_.bankName.id;
    private static final int __ID_dateApproved = TicketBankProgramEntity_.dateApproved.id;
    private static final int __ID_dateEndApproved = TicketBankProgramEntity_.dateEndApproved.id;
    private static final int __ID_programText = TicketBankProgramEntity_.programText.id;
    private static final int __ID_approvedBankRate = TicketBankProgramEntity_.approvedBankRate.id;
    private static final int __ID_bankRate = TicketBankProgramEntity_.bankRate.id;
    private static final int __ID_status = TicketBankProgramEntity_.status.id;
    private static final int __ID_isActive = TicketBankProgramEntity_.isActive.id;
    private static final int __ID_summ = TicketBankProgramEntity_.summ.id;
    private static final int __ID_approvedSumm = TicketBankProgramEntity_.approvedSumm.id;
    private static final int __ID_approvedAvance = TicketBankProgramEntity_.approvedAvance.id;
    private static final int __ID_avance = TicketBankProgramEntity_.avance.id;
    private static final int __ID_avancePercent = TicketBankProgramEntity_.avancePercent.id;
    private static final int __ID_years = TicketBankProgramEntity_.years.id;
    private static final int __ID_approvedYears = TicketBankProgramEntity_.approvedYears.id;
    private static final int __ID_monthlyPayment = TicketBankProgramEntity_.monthlyPayment.id;
    private static final int __ID_approvedMonthlyPayment = TicketBankProgramEntity_.approvedMonthlyPayment.id;
    private static final int __ID_comment = TicketBankProgramEntity_.comment.id;

    /**
     * Binds the native cursor handle opened in tx to the entity info from
     * TicketBankProgramEntity_.
     */
    public TicketBankProgramEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, TicketBankProgramEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(TicketBankProgramEntity entity) {
        // Returns the same value put later passes as the key; 0 means the entity has not been
        // stored yet.
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(TicketBankProgramEntity entity) {
        String setId = entity.getSetId();
        // The same pattern holds for every string below: a null value pairs with slot id 0, so the
        // field is left out of the stored object. Example: a null bankName gives __id_bankName 0,
        // and its pair (0, null) is ignored.
        int __id_setId = setId != null ? __ID_setId : 0;
        String currencySymbol = entity.getCurrencySymbol();
        int __id_currencySymbol = currencySymbol != null ? __ID_currencySymbol : 0;
        String bankLogoPng = entity.getBankLogoPng();
        int __id_bankLogoPng = bankLogoPng != null ? __ID_bankLogoPng : 0;
        String bankLogoSvg = entity.getBankLogoSvg();
        int __id_bankLogoSvg = bankLogoSvg != null ? __ID_bankLogoSvg : 0;
        String bankLogoSvgBackground = entity.getBankLogoSvgBackground();
        int __id_bankLogoSvgBackground = bankLogoSvgBackground != null ? __ID_bankLogoSvgBackground : 0;
        String bankName = entity.getBankName();
        int __id_bankName = bankName != null ? __ID_bankName : 0;
        String dateApproved = entity.getDateApproved();
        int __id_dateApproved = dateApproved != null ? __ID_dateApproved : 0;
        String dateEndApproved = entity.getDateEndApproved();
        int __id_dateEndApproved = dateEndApproved != null ? __ID_dateEndApproved : 0;
        String programText = entity.getProgramText();
        int __id_programText = programText != null ? __ID_programText : 0;
        String approvedBankRate = entity.getApprovedBankRate();
        int __id_approvedBankRate = approvedBankRate != null ? __ID_approvedBankRate : 0;
        String bankRate = entity.getBankRate();
        int __id_bankRate = bankRate != null ? __ID_bankRate : 0;
        String status = entity.getStatus();
        int __id_status = status != null ? __ID_status : 0;
        String summ = entity.getSumm();
        int __id_summ = summ != null ? __ID_summ : 0;
        String approvedSumm = entity.getApprovedSumm();
        int __id_approvedSumm = approvedSumm != null ? __ID_approvedSumm : 0;
        String approvedAvance = entity.getApprovedAvance();
        int __id_approvedAvance = approvedAvance != null ? __ID_approvedAvance : 0;
        String avance = entity.getAvance();
        int __id_avance = avance != null ? __ID_avance : 0;
        String avancePercent = entity.getAvancePercent();
        int __id_avancePercent = avancePercent != null ? __ID_avancePercent : 0;
        String years = entity.getYears();
        int __id_years = years != null ? __ID_years : 0;
        String approvedYears = entity.getApprovedYears();
        int __id_approvedYears = approvedYears != null ? __ID_approvedYears : 0;
        String monthlyPayment = entity.getMonthlyPayment();
        int __id_monthlyPayment = monthlyPayment != null ? __ID_monthlyPayment : 0;
        String approvedMonthlyPayment = entity.getApprovedMonthlyPayment();
        int __id_approvedMonthlyPayment = approvedMonthlyPayment != null ? __ID_approvedMonthlyPayment : 0;
        String comment = entity.getComment();
        int __id_comment = comment != null ? __ID_comment : 0;

        // collect313311 takes id-value pairs in this order: three strings, one byte array, three
        // longs, three ints, one float and one double. PUT_FLAG_FIRST opens a new put on this
        // cursor with key 0. The later calls add to that same put, so this call must come first.
        collect313311(cursor, 0, PUT_FLAG_FIRST,
                __id_setId, setId,
                __id_currencySymbol, currencySymbol,
                __id_bankLogoPng, bankLogoPng,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // Flags 0 and key 0 mean this call only adds three more strings to the open put; the
        // byte-array and numeric slots stay empty.
        collect313311(cursor, 0, 0,
                __id_bankLogoSvg, bankLogoSvg,
                __id_bankLogoSvgBackground, bankLogoSvgBackground,
                __id_bankName, bankName,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // The dates are passed as strings, so nothing on this path parses or checks them.
        collect313311(cursor, 0, 0,
                __id_dateApproved, dateApproved,
                __id_dateEndApproved, dateEndApproved,
                __id_programText, programText,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // Rates and status are also kept as strings, so no number formatting or range check
        // happens here.
        collect313311(cursor, 0, 0,
                __id_approvedBankRate, approvedBankRate,
                __id_bankRate, bankRate,
                __id_status, status,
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
                __id_summ, summ,
                __id_approvedSumm, approvedSumm,
                __id_approvedAvance, approvedAvance,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // Fields are grouped three to a call only because that is the string slot count; which
        // fields share a call does not change what is stored.
        collect313311(cursor, 0, 0,
                __id_avance, avance,
                __id_avancePercent, avancePercent,
                __id_years, years,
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
                __id_approvedYears, approvedYears,
                __id_monthlyPayment, monthlyPayment,
                __id_approvedMonthlyPayment, approvedMonthlyPayment,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // comment is the twenty-second string and fills only the first slot; the other two string
        // slots carry id 0 and are ignored.
        collect313311(cursor, 0, 0,
                __id_comment, comment,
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

        // This last call passes the entity's own id as the key and PUT_FLAG_COMPLETE, which
        // finishes the put. A key of 0 asks the store for a new id; a nonzero key overwrites that
        // object. isActive goes into the first int slot as 1 or 0 and, unlike the strings, is
        // written on every put.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                __ID_isActive, entity.isActive() ? 1 : 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);
        // Writing the returned id back makes the caller's object match the stored one, so a later
        // put of the same object updates it instead of inserting a new one.
        entity.setId(__assignedId);
        return __assignedId;
    }

    /**
     * Lets the store create this cursor for a given transaction and native handle; it holds no
     * state.
     */
    static final class Factory implements CursorFactory<TicketBankProgramEntity> {
        @Override
        public Cursor<TicketBankProgramEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new TicketBankProgramEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
