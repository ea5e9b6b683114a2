/*
 * Gives the ObjectBox store the schema of AdvertEntity. One shared metadata instance exposes
 * twenty-four properties covering schedule dates, premium and auction settings, price and feed
 * details. It also provides a cursor factory for row access and an id getter for the key. Callers
 * build queries from the static Property fields, while __ALL_PROPERTIES and __ID_PROPERTY describe
 * the full column set and key. Static fields initialise from top to bottom, so __INSTANCE has to
 * stay above the properties that capture it.
 */
package com.veltario.models.data.ads;

import com.core.models.converters.LongListConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;
import java.util.List;

/**
 * Properties for entity "AdvertEntity".
 */
public final class AdvertEntity_ implements EntityInfo<AdvertEntity> {

    public static final Class<AdvertEntity> __ENTITY_CLASS = AdvertEntity.class;

    public static final CursorFactory<AdvertEntity> __CURSOR_FACTORY = new AdvertEntityCursor.Factory();

    static final AdvertEntityIdGetter __ID_GETTER = new AdvertEntityIdGetter();

    public final static AdvertEntity_ __INSTANCE = new AdvertEntity_();

    public final static Property<AdvertEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * isActive and isPremiumAvailable use primitive boolean and always hold a value. The wrapper
     * types used by fields such as feedId, autoContent and price let those values be null.
     */
    public final static Property<AdvertEntity> isActive = new Property<>(__INSTANCE, 1, 2, boolean.class, "isActive");

    public final static Property<AdvertEntity> feedId = new Property<>(__INSTANCE, 2, 3, Long.class, "feedId");

    public final static Property<AdvertEntity> startDate = new Property<>(__INSTANCE, 3, 4, Date.class, "startDate");

    public final static Property<AdvertEntity> finishDate = new Property<>(__INSTANCE, 4, 5, Date.class, "finishDate");

    /**
     * From here on, ordinal and property id no longer line up. For example, autoContent sits at
     * index 5 of __ALL_PROPERTIES but carries property id 20, and premiumId sits at ordinal 11
     * with id 6, so neither number can be derived from the other.
     */
    public final static Property<AdvertEntity> autoContent = new Property<>(__INSTANCE, 5, 20, Boolean.class, "autoContent");

    public final static Property<AdvertEntity> isInfinity = new Property<>(__INSTANCE, 6, 16, Boolean.class, "isInfinity");

    public final static Property<AdvertEntity> description = new Property<>(__INSTANCE, 7, 11, String.class, "description");

    /**
     * Stored as a String column while the entity field is a List. LongListConverter translates
     * between the two forms, and the false flag marks this property as not the primary key.
     */
    public final static Property<AdvertEntity> attachments = new Property<>(__INSTANCE, 8, 12, String.class, "attachments", false, "attachments", LongListConverter.class, List.class);

    public final static Property<AdvertEntity> price = new Property<>(__INSTANCE, 9, 13, Float.class, "price");

    public final static Property<AdvertEntity> isPremiumAvailable = new Property<>(__INSTANCE, 10, 19, boolean.class, "isPremiumAvailable");

    public final static Property<AdvertEntity> premiumId = new Property<>(__INSTANCE, 11, 6, Long.class, "premiumId");

    public final static Property<AdvertEntity> premiumTitle = new Property<>(__INSTANCE, 12, 21, String.class, "premiumTitle");

    public final static Property<AdvertEntity> premiumStartDate = new Property<>(__INSTANCE, 13, 7, Date.class, "premiumStartDate");

    public final static Property<AdvertEntity> premiumFinishDate = new Property<>(__INSTANCE, 14, 8, Date.class, "premiumFinishDate");

    public final static Property<AdvertEntity> auctionDateStart = new Property<>(__INSTANCE, 15, 22, Date.class, "auctionDateStart");

    public final static Property<AdvertEntity> auctionDateEnd = new Property<>(__INSTANCE, 16, 23, Date.class, "auctionDateEnd");

    /**
     * auctionBetSize and auctionDaysAmount are Integer, so either can be absent rather than
     * defaulting to zero.
     */
    public final static Property<AdvertEntity> auctionBetSize = new Property<>(__INSTANCE, 17, 24, Integer.class, "auctionBetSize");

    public final static Property<AdvertEntity> auctionDaysAmount = new Property<>(__INSTANCE, 18, 25, Integer.class, "auctionDaysAmount");

    public final static Property<AdvertEntity> feedName = new Property<>(__INSTANCE, 19, 9, String.class, "feedName");

    public final static Property<AdvertEntity> remainingPeriods = new Property<>(__INSTANCE, 20, 17, Integer.class, "remainingPeriods");

    public final static Property<AdvertEntity> cancelReasonCode = new Property<>(__INSTANCE, 21, 15, Integer.class, "cancelReasonCode");

    public final static Property<AdvertEntity> link = new Property<>(__INSTANCE, 22, 14, String.class, "link");

    public final static Property<AdvertEntity> priceCurrencyId = new Property<>(__INSTANCE, 23, 18, Long.class, "priceCurrencyId");

    /**
     * Entries are listed in ordinal order, 0 to 23, so each entry's position equals the second
     * argument of its Property.
     */
    public final static Property<AdvertEntity>[] __ALL_PROPERTIES = new Property[]{
        id,
        isActive,
        feedId,
        startDate,
        finishDate,
        autoContent,
        isInfinity,
        description,
        attachments,
        price,
        isPremiumAvailable,
        premiumId,
        premiumTitle,
        premiumStartDate,
        premiumFinishDate,
        auctionDateStart,
        auctionDateEnd,
        auctionBetSize,
        auctionDaysAmount,
        feedName,
        remainingPeriods,
        cancelReasonCode,
        link,
        priceCurrencyId
    };

    public final static Property<AdvertEntity> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return "AdvertEntity";
    }

    @Override
    public Class<AdvertEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "AdvertEntity";
    }

    @Override
    public Property<AdvertEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<AdvertEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<AdvertEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<AdvertEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        // Returns the entity id of AdvertEntity within the store model.
        return 22;
    }

    static final class AdvertEntityIdGetter implements IdGetter<AdvertEntity> {
        @Override
        public long getId(AdvertEntity object) {
            // Reads the key straight from the entity, so passing a null AdvertEntity throws
            // NullPointerException.
            return object.getId();
        }
    }

}
