/*
 * Describes the AdsEntity table to ObjectBox. It holds one Property per stored field, giving its
 * position, id, type and name. It also holds the id getter and the cursor factory the store uses
 * to read keys and create AdsEntityCursor instances. AdsEntityCursor reads each Property's id to
 * tag the values it writes, and queries can use the same Property constants. The EntityInfo
 * methods return these static fields, so the class keeps no per-instance state.
 */
package com.core.models.data.ads;

import com.core.models.converters.AdsIntegrationErrorsConverter;
import com.core.models.converters.StringListConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "AdsEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class AdsEntity_ implements EntityInfo<AdsEntity> {

    public static final Class<AdsEntity> __ENTITY_CLASS = AdsEntity.class;

    /**
     * One shared factory; it returns a new AdsEntityCursor for each call to createCursor.
     */
    public static final CursorFactory<AdsEntity> __CURSOR_FACTORY = new AdsEntityCursor.Factory();

    static final AdsEntityIdGetter __ID_GETTER = new AdsEntityIdGetter();

    /**
     * Must stay above the Property fields. Static fields initialize in textual order, and each
     * Property takes __INSTANCE, which would still be null if it were declared later.
     */
    public static final AdsEntity_ __INSTANCE = new AdsEntity_();

    /**
     * The Property arguments are the owning entity, the position in __ALL_PROPERTIES, the property
     * id the cursor writes under, the Java type and the name. The extra true marks uplexrId as the
     * id property, and the last argument gives its database name.
     */
    public static final Property<AdsEntity> uplexrId = new Property<>(__INSTANCE, 0, 1, long.class, "uplexrId", true, "uplexrId");

    /**
     * Position and id need not match: uploadId is second in the list but has id 36. The cursor
     * therefore always takes .id, never the position.
     */
    public static final Property<AdsEntity> uploadId = new Property<>(__INSTANCE, 1, 36, Long.class, "uploadId");

    public static final Property<AdsEntity> uploadLink = new Property<>(__INSTANCE, 2, 2, String.class, "uploadLink");

    public static final Property<AdsEntity> uploadName = new Property<>(__INSTANCE, 3, 3, String.class, "uploadName");

    public static final Property<AdsEntity> startPublication = new Property<>(__INSTANCE, 4, 4, java.util.Date.class, "startPublication");

    public static final Property<AdsEntity> endPublication = new Property<>(__INSTANCE, 5, 5, java.util.Date.class, "endPublication");

    public static final Property<AdsEntity> totalPrice = new Property<>(__INSTANCE, 6, 6, Float.class, "totalPrice");

    public static final Property<AdsEntity> isEditLock = new Property<>(__INSTANCE, 7, 7, boolean.class, "isEditLock");

    public static final Property<AdsEntity> premiumId = new Property<>(__INSTANCE, 8, 8, Long.class, "premiumId");

    public static final Property<AdsEntity> premiumPrice = new Property<>(__INSTANCE, 9, 9, Float.class, "premiumPrice");

    public static final Property<AdsEntity> premiumStatusId = new Property<>(__INSTANCE, 10, 10, Integer.class, "premiumStatusId");

    public static final Property<AdsEntity> premiumStatus = new Property<>(__INSTANCE, 11, 11, String.class, "premiumStatus");

    public static final Property<AdsEntity> premiumStatusName = new Property<>(__INSTANCE, 12, 12, String.class, "premiumStatusName");

    public static final Property<AdsEntity> premiumTitle = new Property<>(__INSTANCE, 13, 13, String.class, "premiumTitle");

    public static final Property<AdsEntity> premiumPeriod = new Property<>(__INSTANCE, 14, 14, Integer.class, "premiumPeriod");

    public static final Property<AdsEntity> premiumDateStart = new Property<>(__INSTANCE, 15, 15, java.util.Date.class, "premiumDateStart");

    public static final Property<AdsEntity> premiumDateStop = new Property<>(__INSTANCE, 16, 16, java.util.Date.class, "premiumDateStop");

    public static final Property<AdsEntity> type = new Property<>(__INSTANCE, 17, 17, String.class, "type");

    /**
     * tillToDeposit and statusInfo swap ids relative to their positions (position 18 has id 19,
     * position 19 has id 18). The cursor takes each id from here, so each value is still written
     * under its own property.
     */
    public static final Property<AdsEntity> tillToDeposit = new Property<>(__INSTANCE, 18, 19, Boolean.class, "tillToDeposit");

    public static final Property<AdsEntity> statusInfo = new Property<>(__INSTANCE, 19, 18, Boolean.class, "statusInfo");

    public static final Property<AdsEntity> auctionId = new Property<>(__INSTANCE, 20, 20, Long.class, "auctionId");

    public static final Property<AdsEntity> objectStatus = new Property<>(__INSTANCE, 21, 33, String.class, "objectStatus");

    public static final Property<AdsEntity> auctionObjectId = new Property<>(__INSTANCE, 22, 21, Long.class, "auctionObjectId");

    public static final Property<AdsEntity> auctionAgentId = new Property<>(__INSTANCE, 23, 22, Long.class, "auctionAgentId");

    public static final Property<AdsEntity> auctionUploadId = new Property<>(__INSTANCE, 24, 23, Long.class, "auctionUploadId");

    public static final Property<AdsEntity> auctionStatus = new Property<>(__INSTANCE, 25, 24, String.class, "auctionStatus");

    public static final Property<AdsEntity> auctionDateStart = new Property<>(__INSTANCE, 26, 25, java.util.Date.class, "auctionDateStart");

    public static final Property<AdsEntity> auctionDateStop = new Property<>(__INSTANCE, 27, 26, java.util.Date.class, "auctionDateStop");

    public static final Property<AdsEntity> auctionBet = new Property<>(__INSTANCE, 28, 27, Integer.class, "auctionBet");

    public static final Property<AdsEntity> shouldHaveAuctionIcon = new Property<>(__INSTANCE, 29, 28, Boolean.class, "shouldHaveAuctionIcon");

    /**
     * Stored as a String and exposed as a List through StringListConverter; the cursor writes it
     * with its own instance of the same converter class.
     */
    public static final Property<AdsEntity> photoIds = new Property<>(__INSTANCE, 30, 29, String.class, "photoIds", false, "photoIds", StringListConverter.class, java.util.List.class);

    public static final Property<AdsEntity> layoutIds = new Property<>(__INSTANCE, 31, 30, String.class, "layoutIds", false, "layoutIds", StringListConverter.class, java.util.List.class);

    public static final Property<AdsEntity> description = new Property<>(__INSTANCE, 32, 31, String.class, "description");

    /**
     * Same scheme as photoIds: a List on the entity, stored as a String via
     * AdsIntegrationErrorsConverter, which the cursor also instantiates for writing.
     */
    public static final Property<AdsEntity> integrationError = new Property<>(__INSTANCE, 33, 32, String.class, "integrationError", false, "integrationError", AdsIntegrationErrorsConverter.class, java.util.List.class);

    public static final Property<AdsEntity> agentId = new Property<>(__INSTANCE, 34, 35, Long.class, "agentId");

    /**
     * Listed in the order of each Property's position argument, 0 to 34, which keeps array index
     * and position in step; a new property would take position 35 and go at the end.
     */
    @SuppressWarnings("unchecked")
    public static final Property<AdsEntity>[] __ALL_PROPERTIES = new Property[]{
            uplexrId,
            uploadId,
            uploadLink,
            uploadName,
            startPublication,
            endPublication,
            totalPrice,
            isEditLock,
            premiumId,
            premiumPrice,
            premiumStatusId,
            premiumStatus,
            premiumStatusName,
            premiumTitle,
            premiumPeriod,
            premiumDateStart,
            premiumDateStop,
            type,
            tillToDeposit,
            statusInfo,
            auctionId,
            objectStatus,
            auctionObjectId,
            auctionAgentId,
            auctionUploadId,
            auctionStatus,
            auctionDateStart,
            auctionDateStop,
            auctionBet,
            shouldHaveAuctionIcon,
            photoIds,
            layoutIds,
            description,
            integrationError,
            agentId
    };

    /**
     * The key property: getIdProperty returns it, and AdsEntityIdGetter reads the same field
     * through getUplexrId.
     */
    public static final Property<AdsEntity> __ID_PROPERTY = uplexrId;

    @Override
    public String getEntityName() {
        return "AdsEntity";
    }

    @Override
    public Class<AdsEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "AdsEntity";
    }

    @Override
    public Property<AdsEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }


    @Override
    public Property<AdsEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<AdsEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<AdsEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return 66;
    }

    /**
     * Reads the key for ObjectBox and, through AdsEntityCursor.getId, for the cursor. It returns
     * whatever uplexrId currently holds, with no checks.
     */
    static final class AdsEntityIdGetter implements IdGetter<AdsEntity> {
        @Override
        public long getId(AdsEntity object) {
            return object.getUplexrId();
        }
    }

}
