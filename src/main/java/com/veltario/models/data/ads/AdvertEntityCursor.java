/*
 * Writes AdvertEntity objects into an ObjectBox store. put reads each property through its getter
 * and sends the values in four native collect calls, grouped by the slot types each call accepts.
 * A null value goes in with property id 0, so that slot is skipped. Only the final call carries
 * the entity id, and the id it returns is written back onto the entity. The nested Factory lets
 * the store build a cursor for a given transaction and native cursor handle.
 */
package com.veltario.models.data.ads;

import com.core.models.converters.LongListConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;
import java.util.List;

@SuppressWarnings("unused")
public final class AdvertEntityCursor extends Cursor<AdvertEntity> {
    /**
     * getId delegates to this shared getter, so reading the id needs no reflection or per-call
     * setup.
     */
    private final static AdvertEntity_.AdvertEntityIdGetter ID_GETTER = AdvertEntity_.__ID_GETTER;

    /**
     * These property ids are read once from the AdvertEntity_ metadata; put passes them to the
     * collect calls to say which stored property each value fills.
     */
    private final static int __ID_feedName = AdvertEntity_.feedName.id;
    private final static int __ID_price = AdvertEntity_.price.id;
    private final static int __ID_startDate = AdvertEntity_.startDate.id;
    private final static int __ID_link = AdvertEntity_.link.id;
    private final static int __ID_finishDate = AdvertEntity_.finishDate.id;
    private final static int __ID_isActive = AdvertEntity_.isActive.id;
    private final static int __ID_cancelReasonCode = AdvertEntity_.cancelReasonCode.id;
    private final static int __ID_feedId = AdvertEntity_.feedId.id;
    private final static int __ID_premiumId = AdvertEntity_.premiumId.id;
    private final static int __ID_premiumStartDate = AdvertEntity_.premiumStartDate.id;
    private final static int __ID_premiumFinishDate = AdvertEntity_.premiumFinishDate.id;
    private final static int __ID_attachments = AdvertEntity_.attachments.id;
    private final static int __ID_description = AdvertEntity_.description.id;
    private final static int __ID_autoContent = AdvertEntity_.autoContent.id;
    private final static int __ID_isInfinity = AdvertEntity_.isInfinity.id;
    private final static int __ID_isPremiumAvailable = AdvertEntity_.isPremiumAvailable.id;
    private final static int __ID_premiumTitle = AdvertEntity_.premiumTitle.id;
    private final static int __ID_auctionDateStart = AdvertEntity_.auctionDateStart.id;
    private final static int __ID_auctionDateEnd = AdvertEntity_.auctionDateEnd.id;
    private final static int __ID_auctionBetSize = AdvertEntity_.auctionBetSize.id;
    private final static int __ID_auctionDaysAmount = AdvertEntity_.auctionDaysAmount.id;
    private final static int __ID_remainingPeriods = AdvertEntity_.remainingPeriods.id;
    private final static int __ID_priceCurrencyId = AdvertEntity_.priceCurrencyId.id;

    /**
     * Each cursor has its own converter, and put calls it only when the attachments list is
     * non-null.
     */
    private final LongListConverter attachmentsConverter = new LongListConverter();

    /**
     * Passing AdvertEntity_.__INSTANCE tells the base Cursor which entity type and property layout
     * it serves.
     */
    public AdvertEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AdvertEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(AdvertEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * The object is written in four collect calls. The first must carry PUT_FLAG_FIRST and the
     * last PUT_FLAG_COMPLETE, so reordering the calls or adding new ones must keep those flags at
     * the two ends.
     */
    @Override
    public long put(AdvertEntity entity) {
        String description = entity.getDescription();
        // Each nullable value follows the same pattern. If description is null, id_description is
        // 0, and the string slot in the collect call is ignored, so the property is left unset
        // instead of being stored as an empty value.
        int id_description = description != null ? __ID_description : 0;
        List<Long> attachments = entity.getAttachments();
        int id_attachments = attachments != null ? __ID_attachments : 0;
        String feedName = entity.getFeedName();
        int id_feedName = feedName != null ? __ID_feedName : 0;
        String link = entity.getLink();
        int id_link = link != null ? __ID_link : 0;

        // The first call fills four object slots: description, the converted attachments, feedName
        // and link. The entity id is 0 here because the id is supplied only in the final call.
        collect400000(this.cursor, 0, PUT_FLAG_FIRST, id_description, description,
                id_attachments, id_attachments != 0 ? attachmentsConverter.convertToDatabaseValue(attachments) : null,
                id_feedName, feedName, id_link, link);

        // The second call takes premiumTitle and the numeric fields. Boxed Long, Integer and Float
        // values are unboxed only when their id is non-zero, which keeps a null from throwing.
        String premiumTitle = entity.getPremiumTitle();
        int id_premiumTitle = premiumTitle != null ? __ID_premiumTitle : 0;
        Long feedId = entity.getFeedId();
        int id_feedId = feedId != null ? __ID_feedId : 0;
        Long premiumId = entity.getPremiumId();
        int id_premiumId = premiumId != null ? __ID_premiumId : 0;
        Date startDate = entity.getStartDate();
        int id_startDate = startDate != null ? __ID_startDate : 0;
        Integer cancelReasonCode = entity.getCancelReasonCode();
        int id_cancelReasonCode = cancelReasonCode != null ? __ID_cancelReasonCode : 0;
        Float price = entity.getPrice();
        int id_price = price != null ? __ID_price : 0;

        // isActive and isPremiumAvailable are always written, with true stored as 1 and false as
        // 0. Dates are stored as epoch milliseconds from getTime().
        collect313311(this.cursor, 0, 0, id_premiumTitle, premiumTitle, 0, null, 0, null, 0, null,
                id_feedId, id_feedId != 0 ? feedId.longValue() : 0,
                id_premiumId, id_premiumId != 0 ? premiumId.longValue() : 0,
                id_startDate, id_startDate != 0 ? startDate.getTime() : 0,
                id_cancelReasonCode, id_cancelReasonCode != 0 ? cancelReasonCode.intValue() : 0,
                __ID_isActive, entity.isActive() ? 1 : 0,
                __ID_isPremiumAvailable, entity.isPremiumAvailable() ? 1 : 0,
                id_price, id_price != 0 ? price.floatValue() : 0,
                0, 0d);

        // The third call has no string slots in use. It writes the auction dates, the currency id,
        // the two nullable Booleans and the bet size, and pads the unused slots with zeros.
        Date auctionDateStart = entity.getAuctionDateStart();
        int id_auctionDateStart = auctionDateStart != null ? __ID_auctionDateStart : 0;
        Date auctionDateEnd = entity.getAuctionDateEnd();
        int id_auctionDateEnd = auctionDateEnd != null ? __ID_auctionDateEnd : 0;
        Long priceCurrencyId = entity.getPriceCurrencyId();
        int id_priceCurrencyId = priceCurrencyId != null ? __ID_priceCurrencyId : 0;
        // The expression id_autoContent != 0 && autoContent short-circuits, so a null Boolean is
        // never unboxed. Null gives id 0 and value 0, TRUE gives 1 and FALSE gives 0.
        Boolean autoContent = entity.getAutoContent();
        int id_autoContent = autoContent != null ? __ID_autoContent : 0;
        Boolean isInfinity = entity.isInfinity();
        int id_isInfinity = isInfinity != null ? __ID_isInfinity : 0;
        Integer auctionBetSize = entity.getAuctionBetSize();
        int id_auctionBetSize = auctionBetSize != null ? __ID_auctionBetSize : 0;

        collect313311(this.cursor, 0, 0, 0, null, 0, null, 0, null, 0, null,
                id_auctionDateStart, id_auctionDateStart != 0 ? auctionDateStart.getTime() : 0,
                id_auctionDateEnd, id_auctionDateEnd != 0 ? auctionDateEnd.getTime() : 0,
                id_priceCurrencyId, id_priceCurrencyId != 0 ? priceCurrencyId.longValue() : 0,
                id_autoContent, id_autoContent != 0 && autoContent ? 1 : 0,
                id_isInfinity, id_isInfinity != 0 && isInfinity ? 1 : 0,
                id_auctionBetSize, id_auctionBetSize != 0 ? auctionBetSize.intValue() : 0,
                0, 0, 0, 0d);

        // The last group holds the finish and premium dates and two nullable Integers. A date such
        // as one set to epoch plus 1000 ms is stored as 1000 through getTime().
        Date finishDate = entity.getFinishDate();
        int id_finishDate = finishDate != null ? __ID_finishDate : 0;
        Date premiumStartDate = entity.getPremiumStartDate();
        int id_premiumStartDate = premiumStartDate != null ? __ID_premiumStartDate : 0;
        Date premiumFinishDate = entity.getPremiumFinishDate();
        int id_premiumFinishDate = premiumFinishDate != null ? __ID_premiumFinishDate : 0;
        Integer auctionDaysAmount = entity.getAuctionDaysAmount();
        int id_auctionDaysAmount = auctionDaysAmount != null ? __ID_auctionDaysAmount : 0;
        Integer remainingPeriods = entity.getRemainingPeriods();
        int id_remainingPeriods = remainingPeriods != null ? __ID_remainingPeriods : 0;

        // Only this call passes entity.getId() together with PUT_FLAG_COMPLETE, which ends the
        // object. Its return value is the id under which the store wrote the object.
        long id = collect313311(this.cursor, entity.getId(), PUT_FLAG_COMPLETE, 0, null, 0, null, 0, null, 0, null,
                id_finishDate, id_finishDate != 0 ? finishDate.getTime() : 0,
                id_premiumStartDate, id_premiumStartDate != 0 ? premiumStartDate.getTime() : 0,
                id_premiumFinishDate, id_premiumFinishDate != 0 ? premiumFinishDate.getTime() : 0,
                id_auctionDaysAmount, id_auctionDaysAmount != 0 ? auctionDaysAmount.intValue() : 0,
                id_remainingPeriods, id_remainingPeriods != 0 ? remainingPeriods.intValue() : 0,
                0, 0, 0, 0, 0, 0d);
        // The stored id goes back onto the entity, so the in-memory object and the stored record
        // carry the same id.
        entity.setId(id);
        return id;
    }

    /**
     * The store calls createCursor with a transaction and a native handle. Each call returns a new
     * AdvertEntityCursor bound to both.
     */
    static final class Factory implements CursorFactory<AdvertEntity> {
        @Override
        public Cursor<AdvertEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new AdvertEntityCursor(tx, cursor, boxStore);
        }
    }
}
