/*
 * Writes AdsEntity objects into an ObjectBox store. put reads every field of the entity and
 * streams the values to the native cursor in six collect calls. The first call is marked
 * PUT_FLAG_FIRST and the last PUT_FLAG_COMPLETE, and the id the last call returns is written back
 * into the entity. Property ids come from the AdsEntity_ metadata class, which also shares its id
 * getter and hands out this cursor's Factory. Each cursor owns the converters that turn list
 * fields into stored values.
 */
package com.core.models.data.ads;

import com.core.models.converters.AdsIntegrationErrorsConverter;
import com.core.models.converters.StringListConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for AdsEntity.
 */
public final class AdsEntityCursor extends Cursor<AdsEntity> {
    /**
     * One converter instance per cursor. put uses these three to turn the photo id, layout id and
     * integration error lists into values for the String slots of collect400000, and calls them
     * only when the list is non-null.
     */
    private final StringListConverter photoIdsConverter = new StringListConverter();
    private final StringListConverter layoutIdsConverter = new StringListConverter();
    private final AdsIntegrationErrorsConverter integrationErrorConverter = new AdsIntegrationErrorsConverter();

    /**
     * Exposed through AdsEntity_.__CURSOR_FACTORY, so the store can build a cursor for each
     * transaction from the entity info alone.
     */
    static final class Factory implements CursorFactory<AdsEntity> {
        @Override
        public Cursor<AdsEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new AdsEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    /**
     * Reads uplexrId, the key field; the same getter instance backs AdsEntity_.getIdGetter, so
     * getId here and ObjectBox agree on where the id lives.
     */
    private static final AdsEntity_.AdsEntityIdGetter ID_GETTER = AdsEntity_.__ID_GETTER;

    /**
     * Each __ID_ constant copies a property's id from AdsEntity_, not its position in the property
     * list, so uploadId is written under id 36 although it is second in that list.
     */
    private final static int __ID_uploadId = AdsEntity_.uploadId.id;

    private final static int __ID_uploadLink = AdsEntity_.uploadLink.id;

    private final static int __ID_uploadName = AdsEntity_.uploadName.id;

    private final static int __ID_startPublication = AdsEntity_.startPublication.id;

    private final static int __ID_endPublication = AdsEntity_.endPublication.id;

    private final static int __ID_totalPrice = AdsEntity_.totalPrice.id;

    private final static int __ID_isEditLock = AdsEntity_.isEditLock.id;

    private final static int __ID_premiumId = AdsEntity_.premiumId.id;

    private final static int __ID_premiumPrice = AdsEntity_.premiumPrice.id;

    private final static int __ID_premiumStatusId = AdsEntity_.premiumStatusId.id;

    private final static int __ID_premiumStatus = AdsEntity_.premiumStatus.id;

    private final static int __ID_premiumStatusName = AdsEntity_.premiumStatusName.id;

    private final static int __ID_premiumTitle = AdsEntity_.premiumTitle.id;

    private final static int __ID_premiumPeriod = AdsEntity_.premiumPeriod.id;

    private final static int __ID_premiumDateStart = AdsEntity_.premiumDateStart.id;

    private final static int __ID_premiumDateStop = AdsEntity_.premiumDateStop.id;

    private final static int __ID_type = AdsEntity_.type.id;

    private final static int __ID_tillToDeposit = AdsEntity_.tillToDeposit.id;

    private final static int __ID_statusInfo = AdsEntity_.statusInfo.id;

    private final static int __ID_auctionId = AdsEntity_.auctionId.id;

    private final static int __ID_objectStatus = AdsEntity_.objectStatus.id;

    private final static int __ID_auctionObjectId = AdsEntity_.auctionObjectId.id;

    private final static int __ID_auctionAgentId = AdsEntity_.auctionAgentId.id;

    private final static int __ID_auctionUploadId = AdsEntity_.auctionUploadId.id;

    private final static int __ID_auctionStatus = AdsEntity_.auctionStatus.id;

    private final static int __ID_auctionDateStart = AdsEntity_.auctionDateStart.id;

    private final static int __ID_auctionDateStop = AdsEntity_.auctionDateStop.id;

    private final static int __ID_auctionBet = AdsEntity_.auctionBet.id;

    private final static int __ID_shouldHaveAuctionIcon = AdsEntity_.shouldHaveAuctionIcon.id;

    private final static int __ID_photoIds = AdsEntity_.photoIds.id;

    private final static int __ID_layoutIds = AdsEntity_.layoutIds.id;

    private final static int __ID_description = AdsEntity_.description.id;

    private final static int __ID_integrationError = AdsEntity_.integrationError.id;

    private final static int __ID_agentId = AdsEntity_.agentId.id;

    public AdsEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        // Binds the cursor to AdsEntity_.__INSTANCE, whose property table the ids written by put
        // must match.
        super(tx, cursor, AdsEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(AdsEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(AdsEntity entity) {
        // Every nullable value follows one pattern: its slot id is the real property id when the
        // value is present and 0 when it is null. A slot whose id is 0 is not written, so null
        // fields are left out of the stored object rather than stored as zero or empty.
        String uploadLink = entity.getUploadLink();
        int __id2 = uploadLink != null ? __ID_uploadLink : 0;
        String uploadName = entity.getUploadName();
        int __id3 = uploadName != null ? __ID_uploadName : 0;
        String premiumStatus = entity.getPremiumStatus();
        int __id12 = premiumStatus != null ? __ID_premiumStatus : 0;
        String premiumStatusName = entity.getPremiumStatusName();
        int __id13 = premiumStatusName != null ? __ID_premiumStatusName : 0;
        // Only this first call carries PUT_FLAG_FIRST, and it passes key 0. The calls after it
        // pass flags 0 and add properties to the same pending object, until the last call
        // completes it.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id2, uploadLink, __id3, uploadName, __id12, premiumStatus, __id13, premiumStatusName);

        String premiumTitle = entity.getPremiumTitle();
        int __id14 = premiumTitle != null ? __ID_premiumTitle : 0;
        String type = entity.getType();
        int __id18 = type != null ? __ID_type : 0;
        String objectStatus = entity.getObjectStatus();
        int __id22 = objectStatus != null ? __ID_objectStatus : 0;
        String auctionStatus = entity.getAuctionStatus();
        int __id25 = auctionStatus != null ? __ID_auctionStatus : 0;
        collect400000(cursor, 0, 0, __id14, premiumTitle, __id18, type, __id22, objectStatus, __id25, auctionStatus);

        java.util.List<java.lang.String> photoIds = entity.getPhotoIds();
        int __id30 = photoIds != null ? __ID_photoIds : 0;
        java.util.List<java.lang.String> layoutIds = entity.getLayoutIds();
        int __id31 = layoutIds != null ? __ID_layoutIds : 0;
        String description = entity.getDescription();
        int __id32 = description != null ? __ID_description : 0;
        java.util.List<java.lang.Object> integrationError = entity.getIntegrationError();
        int __id33 = integrationError != null ? __ID_integrationError : 0;
        // Each list goes through its converter only when its id is non-zero, so a null list never
        // reaches convertToDatabaseValue.
        collect400000(cursor, 0, 0, __id30, __id30 != 0 ? photoIdsConverter.convertToDatabaseValue(photoIds) : null, __id31, __id31 != 0 ? layoutIdsConverter.convertToDatabaseValue(layoutIds) : null, __id32, description, __id33, __id33 != 0 ? integrationErrorConverter.convertToDatabaseValue(integrationError) : null);

        Long uploadId = entity.getUploadId();
        int __id1 = uploadId != null ? __ID_uploadId : 0;
        Long premiumId = entity.getPremiumId();
        int __id8 = premiumId != null ? __ID_premiumId : 0;
        Long auctionId = entity.getAuctionId();
        int __id20 = auctionId != null ? __ID_auctionId : 0;
        Integer premiumStatusId = entity.getPremiumStatusId();
        int __id10 = premiumStatusId != null ? __ID_premiumStatusId : 0;
        Integer premiumPeriod = entity.getPremiumPeriod();
        int __id11 = premiumPeriod != null ? __ID_premiumPeriod : 0;
        Integer auctionBet = entity.getAuctionBet();
        int __id28 = auctionBet != null ? __ID_auctionBet : 0;
        Float totalPrice = entity.getTotalPrice();
        int __id6 = totalPrice != null ? __ID_totalPrice : 0;
        // Slots in collect313311 are positional: four unused id/value pairs, then three long
        // pairs, three int pairs, one float pair and one unused trailing pair. A null Long,
        // Integer or Float gets id 0 with value 0, so that 0 is never stored.
        collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null, __id1, __id1 != 0 ? uploadId.longValue() : 0, __id8, __id8 != 0 ? premiumId.longValue() : 0, __id20, __id20 != 0 ? auctionId.longValue() : 0, __id10, __id10 != 0 ? premiumStatusId.intValue() : 0, __id11, __id11 != 0 ? premiumPeriod.intValue() : 0, __id28, __id28 != 0 ? auctionBet.intValue() : 0, __id6, __id6 != 0 ? totalPrice.floatValue() : 0, 0, 0);

        Long auctionObjectId = entity.getAuctionObjectId();
        int __id21 = auctionObjectId != null ? __ID_auctionObjectId : 0;
        Long auctionAgentId = entity.getAuctionAgentId();
        int __id24 = auctionAgentId != null ? __ID_auctionAgentId : 0;
        Long auctionUploadId = entity.getAuctionUploadId();
        int __id23 = auctionUploadId != null ? __ID_auctionUploadId : 0;
        Boolean tillToDeposit = entity.getTillToDeposit();
        int __id19 = tillToDeposit != null ? __ID_tillToDeposit : 0;
        Boolean statusInfo = entity.getStatusInfo();
        int __id7 = statusInfo != null ? __ID_statusInfo : 0;
        Float premiumPrice = entity.getPremiumPrice();
        int __id9 = premiumPrice != null ? __ID_premiumPrice : 0;
        // isEditLock is a primitive boolean, so its real id is always used, and true or false is
        // written as 1 or 0 in an int slot. The nullable Booleans tillToDeposit and statusInfo are
        // unboxed only after their id check passes, so the short-circuit && keeps a null Boolean
        // from being unboxed.
        collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null, __id21, __id21 != 0 ? auctionObjectId.longValue() : 0, __id24, __id24 != 0 ? auctionAgentId.longValue() : 0, __id23, __id23 != 0 ? auctionUploadId.longValue() : 0, __ID_isEditLock, entity.isEditLock() ? 1 : 0, __id19, __id19 != 0 && tillToDeposit ? 1 : 0, __id7, __id7 != 0 && statusInfo ? 1 : 0, __id9, __id9 != 0 ? premiumPrice.floatValue() : 0, 0, 0);

        Long agentId = entity.getAgentId();
        int __id36 = agentId != null ? __ID_agentId : 0;
        java.util.Date startPublication = entity.getStartPublication();
        int __id4 = startPublication != null ? __ID_startPublication : 0;
        java.util.Date endPublication = entity.getEndPublication();
        int __id5 = endPublication != null ? __ID_endPublication : 0;
        java.util.Date premiumDateStart = entity.getPremiumDateStart();
        int __id15 = premiumDateStart != null ? __ID_premiumDateStart : 0;
        // Dates are stored as their getTime() milliseconds in long slots. For example, a Date 1000
        // ms after the epoch is written as 1000, and a null Date is skipped with id 0.
        collect004000(cursor, 0, 0, __id36, __id36 != 0 ? agentId.longValue() : 0, __id4, __id4 != 0 ? startPublication.getTime() : 0, __id5, __id5 != 0 ? endPublication.getTime() : 0, __id15, __id15 != 0 ? premiumDateStart.getTime() : 0);

        java.util.Date premiumDateStop = entity.getPremiumDateStop();
        int __id16 = premiumDateStop != null ? __ID_premiumDateStop : 0;
        java.util.Date auctionDateStart = entity.getAuctionDateStart();
        int __id26 = auctionDateStart != null ? __ID_auctionDateStart : 0;
        java.util.Date auctionDateStop = entity.getAuctionDateStop();
        int __id27 = auctionDateStop != null ? __ID_auctionDateStop : 0;
        Boolean shouldHaveAuctionIcon = entity.getShouldHaveAuctionIcon();
        int __id29 = shouldHaveAuctionIcon != null ? __ID_shouldHaveAuctionIcon : 0;
        // Only this final call passes the entity's current id and PUT_FLAG_COMPLETE. ObjectBox
        // returns the id the object was stored under; for an id of 0, this is a newly assigned
        // one.
        long __id = collect004000(cursor, entity.getUplexrId(), PUT_FLAG_COMPLETE, __id16, __id16 != 0 ? premiumDateStop.getTime() : 0, __id26, __id26 != 0 ? auctionDateStart.getTime() : 0, __id27, __id27 != 0 ? auctionDateStop.getTime() : 0, __id29, __id29 != 0 && shouldHaveAuctionIcon ? 1 : 0);
        // Writing the returned id back lets a later put of the same object update this record
        // instead of inserting another one.
        entity.setUplexrId(__id);
        return __id;
    }
}
