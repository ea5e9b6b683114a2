/*
 * Describes to the ObjectBox store how each EstateObjectEntity is laid out: its class, cursor
 * factory, id reader, one Property per stored column and three to-one relations. The store reaches
 * all of this through the single __INSTANCE and the EntityInfo getters at the end, which hand back
 * the static fields. Static fields run in textual order, so the instance must exist before any
 * Property is built, and the properties before the array and relations that reference them. Each
 * Property pairs a position in __ALL_PROPERTIES with a fixed model id, and some convert between a
 * stored type and the type the entity exposes.
 */
package com.core.models.data.estate;

import com.core.models.converters.DateConverter;
import com.core.models.converters.GarageSizeConverter;
import com.core.models.converters.MetroStationsConverter;
import com.core.models.converters.PhotosListConverter;
import com.core.models.converters.RealtorWindowConverter;
import com.core.models.converters.StringListConverter;
import com.core.models.converters.WarningAdsListConverter;
import com.core.models.data.builderselector.BuilderSelectorEntity;
import com.core.models.data.builderselector.BuilderSelectorEntity_;
import com.core.models.data.objectseries.SeriesSelectorEntity;
import com.core.models.data.objectseries.SeriesSelectorEntity_;
import com.core.models.data.specialist.SpecialistEntity;
import com.core.models.data.specialist.SpecialistEntity_;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.Date;
import java.util.List;

/**
 * ObjectBox metadata describing every persistable property and relation of
 * {@link EstateObjectEntity}. Converter-backed properties are stored as their database type
 * and exposed through their converter's target type.
 */
public final class EstateObjectEntity_ implements EntityInfo<EstateObjectEntity> {

    /**
     * Reads the primary key of an entity for the store through its public getter, so no reflection
     * is needed; it keeps no state, which lets one shared instance serve every call.
     */
    static final class EstateObjectEntityIdGetter implements IdGetter<EstateObjectEntity> {
        @Override
        public long getId(EstateObjectEntity object) {
            // Returns the long id as it is; under ObjectBox's convention 0 marks an object that
            // has not been stored yet, so a put assigns it a new id.
            return object.getId();
        }
    }

    /**
     * Class object returned by getEntityClass, kept in a constant so every call returns the same
     * reference.
     */
    public static final Class<EstateObjectEntity> __ENTITY_CLASS = EstateObjectEntity.class;

    /**
     * Factory through which the store obtains cursors for this entity; it is created once during
     * class initialization and returned unchanged by getCursorFactory.
     */
    public static final CursorFactory<EstateObjectEntity> __CURSOR_FACTORY = new EstateObjectEntityCursor.Factory();

    /**
     * Single stateless id reader returned by getIdGetter; package-private, so outside code reaches
     * it only through that getter.
     */
    static final EstateObjectEntityIdGetter __ID_GETTER = new EstateObjectEntityIdGetter();

    // Must be initialized before the properties below, which reference it.
    public static final EstateObjectEntity_ __INSTANCE = new EstateObjectEntity_();

    /**
     * Primary key: ordinal 0, model id 1, primitive long. The boolean true marks it as the id, and
     * "id" is also its database name; __ID_PROPERTY points at this same object.
     */
    public final static Property<EstateObjectEntity> id =
            new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * For every Property the first number is its index in __ALL_PROPERTIES and the second is its
     * id in the stored model; here both happen to be 2 less one and 2, while later entries drift
     * apart.
     */
    public final static Property<EstateObjectEntity> classType =
            new Property<>(__INSTANCE, 1, 2, String.class, "classType");
    /**
     * Ordinal 2 follows the declaration order, but the model id is 110, so the two numbers are
     * independent; renumbering the id would no longer match the column that already holds this
     * data.
     */
    public final static Property<EstateObjectEntity> businessType =
            new Property<>(__INSTANCE, 2, 110, String.class, "businessType");
    public final static Property<EstateObjectEntity> offerType =
            new Property<>(__INSTANCE, 3, 3, String.class, "offerType");
    public final static Property<EstateObjectEntity> dealType =
            new Property<>(__INSTANCE, 4, 4, String.class, "dealType");
    public final static Property<EstateObjectEntity> status =
            new Property<>(__INSTANCE, 5, 5, String.class, "status");
    public final static Property<EstateObjectEntity> city =
            new Property<>(__INSTANCE, 6, 6, String.class, "city");
    public final static Property<EstateObjectEntity> tract =
            new Property<>(__INSTANCE, 7, 7, String.class, "tract");
    public final static Property<EstateObjectEntity> district =
            new Property<>(__INSTANCE, 8, 8, String.class, "district");
    public final static Property<EstateObjectEntity> comission =
            new Property<>(__INSTANCE, 9, 9, String.class, "comission");
    public final static Property<EstateObjectEntity> isPercentCommission =
            new Property<>(__INSTANCE, 10, 10, Boolean.class, "isPercentCommission");
    public final static Property<EstateObjectEntity> street =
            new Property<>(__INSTANCE, 11, 11, String.class, "street");
    public final static Property<EstateObjectEntity> latitude =
            new Property<>(__INSTANCE, 12, 12, Float.class, "latitude");
    public final static Property<EstateObjectEntity> longitude =
            new Property<>(__INSTANCE, 13, 13, Float.class, "longitude");
    public final static Property<EstateObjectEntity> houseNumber =
            new Property<>(__INSTANCE, 14, 14, String.class, "houseNumber");
    public final static Property<EstateObjectEntity> inBorderCity =
            new Property<>(__INSTANCE, 15, 15, Boolean.class, "inBorderCity");
    public final static Property<EstateObjectEntity> exchangeable =
            new Property<>(__INSTANCE, 16, 16, Boolean.class, "exchangeable");
    public final static Property<EstateObjectEntity> rating =
            new Property<>(__INSTANCE, 17, 17, Float.class, "rating");
    /**
     * Declared as primitive int, unlike the boxed Integer used for roomsCount or floorNumber, so
     * this property cannot carry a null value on the Java side.
     */
    public final static Property<EstateObjectEntity> viewsCount =
            new Property<>(__INSTANCE, 18, 18, int.class, "viewsCount");
    public final static Property<EstateObjectEntity> currentPrice =
            new Property<>(__INSTANCE, 19, 19, Float.class, "currentPrice");
    /**
     * Stored as a boxed Long with model id 106, whereas currentPrice above is a Float; the types
     * differ between the two price columns and each must match its field.
     */
    public final static Property<EstateObjectEntity> oldPrice =
            new Property<>(__INSTANCE, 20, 106, Long.class, "oldPrice");
    /**
     * Converter-backed: the column holds a long and DateConverter maps it to the java.util.Date
     * the entity exposes; the two classes after the database name are the converter and the
     * exposed type.
     */
    public final static Property<EstateObjectEntity> discountEndDate =
            new Property<>(__INSTANCE, 21, 21, long.class, "discountEndDate", false, "discountEndDate", DateConverter.class, Date.class);
    public final static Property<EstateObjectEntity> description =
            new Property<>(__INSTANCE, 22, 22, String.class, "description");
    public final static Property<EstateObjectEntity> placement =
            new Property<>(__INSTANCE, 23, 111, String.class, "placement");
    public final static Property<EstateObjectEntity> line =
            new Property<>(__INSTANCE, 24, 112, String.class, "line");
    public final static Property<EstateObjectEntity> entranceCount =
            new Property<>(__INSTANCE, 25, 113, Integer.class, "entranceCount");
    public final static Property<EstateObjectEntity> power =
            new Property<>(__INSTANCE, 26, 114, Float.class, "power");
    public final static Property<EstateObjectEntity> newcomplexName =
            new Property<>(__INSTANCE, 27, 23, String.class, "newcomplexName");
    public final static Property<EstateObjectEntity> distanceToCenter =
            new Property<>(__INSTANCE, 28, 24, Float.class, "distanceToCenter");
    public final static Property<EstateObjectEntity> distanceToBypass =
            new Property<>(__INSTANCE, 29, 155, Float.class, "distanceToBypass");
    public final static Property<EstateObjectEntity> roomsCount =
            new Property<>(__INSTANCE, 30, 25, Integer.class, "roomsCount");
    public final static Property<EstateObjectEntity> ceilingHeight =
            new Property<>(__INSTANCE, 31, 26, Float.class, "ceilingHeight");
    public final static Property<EstateObjectEntity> officeSquare =
            new Property<>(__INSTANCE, 32, 27, Float.class, "officeSquare");
    public final static Property<EstateObjectEntity> houseSquare =
            new Property<>(__INSTANCE, 33, 28, Float.class, "houseSquare");
    public final static Property<EstateObjectEntity> flatSquare =
            new Property<>(__INSTANCE, 34, 29, Float.class, "flatSquare");
    public final static Property<EstateObjectEntity> landSquare =
            new Property<>(__INSTANCE, 35, 30, Float.class, "landSquare");
    public final static Property<EstateObjectEntity> kitchenSquare =
            new Property<>(__INSTANCE, 36, 31, Float.class, "kitchenSquare");
    /**
     * Declared as String, while the other area properties around it are Float, so numeric
     * comparisons in queries do not apply to this one.
     */
    public final static Property<EstateObjectEntity> balconySquare =
            new Property<>(__INSTANCE, 37, 121, String.class, "balconySquare");
    public final static Property<EstateObjectEntity> livingArea =
            new Property<>(__INSTANCE, 38, 115, Float.class, "livingArea");
    public final static Property<EstateObjectEntity> heating =
            new Property<>(__INSTANCE, 39, 33, String.class, "heating");
    public final static Property<EstateObjectEntity> sewerage =
            new Property<>(__INSTANCE, 40, 34, String.class, "sewerage");
    public final static Property<EstateObjectEntity> extraBuilding =
            new Property<>(__INSTANCE, 41, 127, String.class, "extraBuilding");
    public final static Property<EstateObjectEntity> purpose =
            new Property<>(__INSTANCE, 42, 128, String.class, "purpose");
    public final static Property<EstateObjectEntity> electricity =
            new Property<>(__INSTANCE, 43, 35, String.class, "electricity");
    public final static Property<EstateObjectEntity> plumbing =
            new Property<>(__INSTANCE, 44, 36, String.class, "plumbing");
    public final static Property<EstateObjectEntity> survey =
            new Property<>(__INSTANCE, 45, 37, Boolean.class, "survey");
    public final static Property<EstateObjectEntity> finished =
            new Property<>(__INSTANCE, 46, 38, Boolean.class, "finished");
    public final static Property<EstateObjectEntity> floorNumber =
            new Property<>(__INSTANCE, 47, 39, Integer.class, "floorNumber");
    public final static Property<EstateObjectEntity> floorsCount =
            new Property<>(__INSTANCE, 48, 40, Integer.class, "floorsCount");
    public final static Property<EstateObjectEntity> windows =
            new Property<>(__INSTANCE, 49, 41, String.class, "windows");
    public final static Property<EstateObjectEntity> wallId =
            new Property<>(__INSTANCE, 50, 42, Long.class, "wallId");
    public final static Property<EstateObjectEntity> repair =
            new Property<>(__INSTANCE, 51, 43, String.class, "repair");
    public final static Property<EstateObjectEntity> gas =
            new Property<>(__INSTANCE, 52, 131, String.class, "gas");
    public final static Property<EstateObjectEntity> hasRenter =
            new Property<>(__INSTANCE, 53, 44, Boolean.class, "hasRenter");
    public final static Property<EstateObjectEntity> furniture =
            new Property<>(__INSTANCE, 54, 45, String.class, "furniture");
    public final static Property<EstateObjectEntity> buildingYear =
            new Property<>(__INSTANCE, 55, 46, Integer.class, "buildingYear");
    public final static Property<EstateObjectEntity> deadlineYear =
            new Property<>(__INSTANCE, 56, 122, Integer.class, "deadlineYear");
    public final static Property<EstateObjectEntity> deadlineQuarter =
            new Property<>(__INSTANCE, 57, 123, Integer.class, "deadlineQuarter");
    public final static Property<EstateObjectEntity> shortPeriod =
            new Property<>(__INSTANCE, 58, 47, Boolean.class, "shortPeriod");
    public final static Property<EstateObjectEntity> currencySymbol =
            new Property<>(__INSTANCE, 59, 48, String.class, "currencySymbol");
    public final static Property<EstateObjectEntity> shareLink =
            new Property<>(__INSTANCE, 60, 49, String.class, "shareLink");
    /**
     * Primitive boolean, so it can never be null; isViewed below uses the boxed Boolean and can
     * be, which matters for queries that test for null.
     */
    public final static Property<EstateObjectEntity> isFavorite =
            new Property<>(__INSTANCE, 61, 50, boolean.class, "isFavorite");
    public final static Property<EstateObjectEntity> isObjectCompare =
            new Property<>(__INSTANCE, 62, 152, boolean.class, "isObjectCompare");
    public final static Property<EstateObjectEntity> isActive =
            new Property<>(__INSTANCE, 63, 51, boolean.class, "isActive");
    /**
     * Boxed Boolean, in contrast to the primitive flags next to it, so a missing value can be told
     * apart from false.
     */
    public final static Property<EstateObjectEntity> isViewed =
            new Property<>(__INSTANCE, 64, 52, Boolean.class, "isViewed");
    public final static Property<EstateObjectEntity> isMyObject =
            new Property<>(__INSTANCE, 65, 53, boolean.class, "isMyObject");
    public final static Property<EstateObjectEntity> rejectionPrice =
            new Property<>(__INSTANCE, 66, 54, String.class, "rejectionPrice");
    public final static Property<EstateObjectEntity> analyticPrice =
            new Property<>(__INSTANCE, 67, 55, String.class, "analyticPrice");
    public final static Property<EstateObjectEntity> cityId =
            new Property<>(__INSTANCE, 68, 56, String.class, "cityId");
    public final static Property<EstateObjectEntity> isStudio =
            new Property<>(__INSTANCE, 69, 57, boolean.class, "isStudio");
    public final static Property<EstateObjectEntity> isKitchenLiving =
            new Property<>(__INSTANCE, 70, 58, boolean.class, "isKitchenLiving");
    public final static Property<EstateObjectEntity> isMultilevel =
            new Property<>(__INSTANCE, 71, 59, boolean.class, "isMultilevel");
    public final static Property<EstateObjectEntity> virtualLayoutUrl =
            new Property<>(__INSTANCE, 72, 60, String.class, "virtualLayoutUrl");
    public final static Property<EstateObjectEntity> videoUrl =
            new Property<>(__INSTANCE, 73, 153, String.class, "videoUrl");
    /**
     * The column holds one String and PhotosListConverter turns it into the List the entity
     * exposes; layoutUrls and visiblePhotoUrls reuse the same converter for their own lists.
     */
    public final static Property<EstateObjectEntity> photoUrls =
            new Property<>(__INSTANCE, 74, 61, String.class, "photoUrls", false, "photoUrls", PhotosListConverter.class, List.class);
    public final static Property<EstateObjectEntity> layoutUrls =
            new Property<>(__INSTANCE, 75, 62, String.class, "layoutUrls", false, "layoutUrls", PhotosListConverter.class, List.class);
    /**
     * The list of metro stations is kept in a single String column and rebuilt into a List by
     * MetroStationsConverter whenever an entity is read.
     */
    public final static Property<EstateObjectEntity> metroStations =
            new Property<>(__INSTANCE, 76, 63, String.class, "metroStations", false, "metroStations", MetroStationsConverter.class, List.class);
    /**
     * GarageSize values are stored as String and converted back to the GarageSize type by
     * GarageSizeConverter; only the String form exists in the database.
     */
    public final static Property<EstateObjectEntity> garageSize =
            new Property<>(__INSTANCE, 77, 65, String.class, "garageSize", false, "garageSize", GarageSizeConverter.class, GarageSize.class);
    public final static Property<EstateObjectEntity> garageSquare =
            new Property<>(__INSTANCE, 78, 66, Float.class, "garageSquare");
    public final static Property<EstateObjectEntity> apartmentNumber =
            new Property<>(__INSTANCE, 79, 67, String.class, "apartmentNumber");
    public final static Property<EstateObjectEntity> houseChar =
            new Property<>(__INSTANCE, 80, 68, String.class, "houseChar");
    public final static Property<EstateObjectEntity> houseCorpus =
            new Property<>(__INSTANCE, 81, 69, Long.class, "houseCorpus");
    public final static Property<EstateObjectEntity> soldPrice =
            new Property<>(__INSTANCE, 82, 138, Long.class, "soldPrice");
    public final static Property<EstateObjectEntity> rentPrice =
            new Property<>(__INSTANCE, 83, 151, Long.class, "rentPrice");
    public final static Property<EstateObjectEntity> isEncumbrance =
            new Property<>(__INSTANCE, 84, 71, boolean.class, "isEncumbrance");
    public final static Property<EstateObjectEntity> hot =
            new Property<>(__INSTANCE, 85, 72, boolean.class, "hot");
    /**
     * Like discountEndDate, a Date on the entity stored through DateConverter as a long;
     * suspendDate, dateCreate and bookingEndDate follow the same pattern.
     */
    public final static Property<EstateObjectEntity> soldDate =
            new Property<>(__INSTANCE, 86, 73, long.class, "soldDate", false, "soldDate", DateConverter.class, Date.class);
    public final static Property<EstateObjectEntity> contractType =
            new Property<>(__INSTANCE, 87, 74, String.class, "contractType");
    public final static Property<EstateObjectEntity> realtorNote =
            new Property<>(__INSTANCE, 88, 75, String.class, "realtorNote");
    public final static Property<EstateObjectEntity> selfNote =
            new Property<>(__INSTANCE, 89, 76, String.class, "selfNote");
    public final static Property<EstateObjectEntity> suspendDate =
            new Property<>(__INSTANCE, 90, 83, long.class, "suspendDate", false, "suspendDate", DateConverter.class, Date.class);
    public final static Property<EstateObjectEntity> suspendReason =
            new Property<>(__INSTANCE, 91, 84, String.class, "suspendReason");
    public final static Property<EstateObjectEntity> houseBuilding =
            new Property<>(__INSTANCE, 92, 77, String.class, "houseBuilding");
    public final static Property<EstateObjectEntity> ticketId =
            new Property<>(__INSTANCE, 93, 78, Long.class, "ticketId");
    public final static Property<EstateObjectEntity> virtualTourUrl =
            new Property<>(__INSTANCE, 94, 79, String.class, "virtualTourUrl");
    public final static Property<EstateObjectEntity> marketPriceDifference =
            new Property<>(__INSTANCE, 95, 80, String.class, "marketPriceDifference");
    public final static Property<EstateObjectEntity> liquidityGrade =
            new Property<>(__INSTANCE, 96, 81, String.class, "liquidityGrade");
    public final static Property<EstateObjectEntity> liquidityPercent =
            new Property<>(__INSTANCE, 97, 82, Float.class, "liquidityPercent");
    public final static Property<EstateObjectEntity> hasHeating =
            new Property<>(__INSTANCE, 98, 85, boolean.class, "hasHeating");
    public final static Property<EstateObjectEntity> hasWaterSupply =
            new Property<>(__INSTANCE, 99, 86, boolean.class, "hasWaterSupply");
    public final static Property<EstateObjectEntity> hasElectricity =
            new Property<>(__INSTANCE, 100, 87, boolean.class, "hasElectricity");
    public final static Property<EstateObjectEntity> hasVentilation =
            new Property<>(__INSTANCE, 101, 88, boolean.class, "hasVentilation");
    public final static Property<EstateObjectEntity> hasCellar =
            new Property<>(__INSTANCE, 102, 89, boolean.class, "hasCellar");
    public final static Property<EstateObjectEntity> hasInspectionPit =
            new Property<>(__INSTANCE, 103, 90, boolean.class, "hasInspectionPit");
    public final static Property<EstateObjectEntity> hasSecurity =
            new Property<>(__INSTANCE, 104, 91, boolean.class, "hasSecurity");
    public final static Property<EstateObjectEntity> cooperative =
            new Property<>(__INSTANCE, 105, 92, String.class, "cooperative");
    public final static Property<EstateObjectEntity> balcony =
            new Property<>(__INSTANCE, 106, 94, String.class, "balcony");
    /**
     * A list of parking types flattened into one String by StringListConverter; videoUrls below
     * uses the same converter for its own list.
     */
    public final static Property<EstateObjectEntity> parkingTypes =
            new Property<>(__INSTANCE, 107, 95, String.class, "parkingTypes", false, "parkingTypes", StringListConverter.class, List.class);
    public final static Property<EstateObjectEntity> intercom =
            new Property<>(__INSTANCE, 108, 96, String.class, "intercom");
    public final static Property<EstateObjectEntity> hasConditioner =
            new Property<>(__INSTANCE, 109, 97, boolean.class, "hasConditioner");
    public final static Property<EstateObjectEntity> hasMicrowave =
            new Property<>(__INSTANCE, 110, 98, boolean.class, "hasMicrowave");
    public final static Property<EstateObjectEntity> hasRefrigerator =
            new Property<>(__INSTANCE, 111, 99, boolean.class, "hasRefrigerator");
    public final static Property<EstateObjectEntity> hasWasher =
            new Property<>(__INSTANCE, 112, 100, boolean.class, "hasWasher");
    public final static Property<EstateObjectEntity> hasTv =
            new Property<>(__INSTANCE, 113, 101, boolean.class, "hasTv");
    public final static Property<EstateObjectEntity> hasWaterBoiler =
            new Property<>(__INSTANCE, 114, 102, boolean.class, "hasWaterBoiler");
    public final static Property<EstateObjectEntity> withChildren =
            new Property<>(__INSTANCE, 115, 103, boolean.class, "withChildren");
    public final static Property<EstateObjectEntity> withAnimals =
            new Property<>(__INSTANCE, 116, 104, boolean.class, "withAnimals");
    public final static Property<EstateObjectEntity> clientFullName =
            new Property<>(__INSTANCE, 117, 105, String.class, "clientFullName");
    public final static Property<EstateObjectEntity> videoUrls =
            new Property<>(__INSTANCE, 118, 107, String.class, "videoUrls", false, "videoUrls", StringListConverter.class, List.class);
    public final static Property<EstateObjectEntity> videoDistrict =
            new Property<>(__INSTANCE, 119, 132, String.class, "videoDistrict");
    public final static Property<EstateObjectEntity> cadastralNumber =
            new Property<>(__INSTANCE, 120, 108, String.class, "cadastralNumber");
    public final static Property<EstateObjectEntity> isSecondary =
            new Property<>(__INSTANCE, 121, 124, Boolean.class, "isSecondary");
    public final static Property<EstateObjectEntity> isEvaluationObject =
            new Property<>(__INSTANCE, 122, 109, Boolean.class, "isEvaluationObject");
    public final static Property<EstateObjectEntity> rosReestrMapLink =
            new Property<>(__INSTANCE, 123, 117, String.class, "rosReestrMapLink");
    public final static Property<EstateObjectEntity> keysInOffice =
            new Property<>(__INSTANCE, 124, 120, String.class, "keysInOffice");
    public final static Property<EstateObjectEntity> coordsInnacurate =
            new Property<>(__INSTANCE, 125, 129, Boolean.class, "coordsInnacurate");
    public final static Property<EstateObjectEntity> porch =
            new Property<>(__INSTANCE, 126, 130, String.class, "porch");
    public final static Property<EstateObjectEntity> hasHomeHave =
            new Property<>(__INSTANCE, 127, 133, Boolean.class, "hasHomeHave");
    public final static Property<EstateObjectEntity> hasDocsPlan =
            new Property<>(__INSTANCE, 128, 134, boolean.class, "hasDocsPlan");
    public final static Property<EstateObjectEntity> hasDocsLand =
            new Property<>(__INSTANCE, 129, 135, boolean.class, "hasDocsLand");
    public final static Property<EstateObjectEntity> hasDocsHouse =
            new Property<>(__INSTANCE, 130, 136, boolean.class, "hasDocsHouse");
    public final static Property<EstateObjectEntity> ruralMortgage =
            new Property<>(__INSTANCE, 131, 137, Boolean.class, "ruralMortgage");
    /**
     * Creation date, again a long column converted to Date by DateConverter; its model id 139 sits
     * well above its ordinal 132.
     */
    public final static Property<EstateObjectEntity> dateCreate =
            new Property<>(__INSTANCE, 132, 139, long.class, "dateCreate", false, "dateCreate", DateConverter.class, Date.class);
    public final static Property<EstateObjectEntity> bookingStatusKey =
            new Property<>(__INSTANCE, 133, 148, String.class, "bookingStatusKey");
    public final static Property<EstateObjectEntity> bookingEndDate =
            new Property<>(__INSTANCE, 134, 149, long.class, "bookingEndDate", false, "bookingEndDate", DateConverter.class, Date.class);
    public final static Property<EstateObjectEntity> bookingPeriod =
            new Property<>(__INSTANCE, 135, 150, Integer.class, "bookingPeriod");
    public final static Property<EstateObjectEntity> estateSpecialistId =
            new Property<>(__INSTANCE, 136, 140, Long.class, "estateSpecialistId");
    public final static Property<EstateObjectEntity> kommunalCost =
            new Property<>(__INSTANCE, 137, 141, Boolean.class, "kommunalCost");
    public final static Property<EstateObjectEntity> kommunalCounts =
            new Property<>(__INSTANCE, 138, 142, Boolean.class, "kommunalCounts");
    public final static Property<EstateObjectEntity> radius =
            new Property<>(__INSTANCE, 139, 143, Float.class, "radius");
    public final static Property<EstateObjectEntity> hasWarnings =
            new Property<>(__INSTANCE, 140, 144, boolean.class, "hasWarnings");
    /**
     * RealtorWindow is kept as a String column and mapped to and from the RealtorWindow type by
     * RealtorWindowConverter.
     */
    public final static Property<EstateObjectEntity> realtorWindow =
            new Property<>(__INSTANCE, 141, 145, String.class, "realtorWindow", false, "realtorWindow", RealtorWindowConverter.class, RealtorWindow.class);
    /**
     * The list of warning ads is kept as one String, converted by WarningAdsListConverter into the
     * List the entity exposes.
     */
    public final static Property<EstateObjectEntity> warningsAds =
            new Property<>(__INSTANCE, 142, 146, String.class, "warningsAds", false, "warningsAds", WarningAdsListConverter.class, List.class);
    /**
     * A third list stored through PhotosListConverter, kept apart from photoUrls under its own
     * model id 147.
     */
    public final static Property<EstateObjectEntity> visiblePhotoUrls =
            new Property<>(__INSTANCE, 143, 147, String.class, "visiblePhotoUrls", false, "visiblePhotoUrls", PhotosListConverter.class, List.class);
    /**
     * Last of the plain value properties; the three entries after it are the relation target-id
     * columns read by the RelationInfo fields below.
     */
    public final static Property<EstateObjectEntity> hasRisk =
            new Property<>(__INSTANCE, 144, 154, Boolean.class, "hasRisk");
    /**
     * Holds the id of the linked SpecialistEntity and is the column the specialist relation reads;
     * it uses the six-argument constructor with a trailing true, unlike the plain columns above.
     */
    public final static Property<EstateObjectEntity> specialistId =
            new Property<>(__INSTANCE, 145, 64, long.class, "specialistId", true);
    /**
     * Target-id column for the series relation to SeriesSelectorEntity, built with the same
     * six-argument form as specialistId.
     */
    public final static Property<EstateObjectEntity> seriesId =
            new Property<>(__INSTANCE, 146, 125, long.class, "seriesId", true);
    /**
     * Target-id column for the builder relation to BuilderSelectorEntity; ordinal 147 makes it the
     * last of the 148 entries in __ALL_PROPERTIES.
     */
    public final static Property<EstateObjectEntity> builderId =
            new Property<>(__INSTANCE, 147, 126, long.class, "builderId", true);

    /**
     * Must list every Property exactly in ordinal order, so that index i holds the property whose
     * ordinal is i: for example id at 0 and builderId at 147. A property added above but not added
     * here is missing from what getAllProperties returns. The unchecked cast is needed because
     * Java cannot create a generic array directly.
     */
    @SuppressWarnings("unchecked")
    public final static Property<EstateObjectEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            classType,
            businessType,
            offerType,
            dealType,
            status,
            city,
            tract,
            district,
            comission,
            isPercentCommission,
            street,
            latitude,
            longitude,
            houseNumber,
            inBorderCity,
            exchangeable,
            rating,
            viewsCount,
            currentPrice,
            oldPrice,
            discountEndDate,
            description,
            placement,
            line,
            entranceCount,
            power,
            newcomplexName,
            distanceToCenter,
            distanceToBypass,
            roomsCount,
            ceilingHeight,
            officeSquare,
            houseSquare,
            flatSquare,
            landSquare,
            kitchenSquare,
            balconySquare,
            livingArea,
            heating,
            sewerage,
            extraBuilding,
            purpose,
            electricity,
            plumbing,
            survey,
            finished,
            floorNumber,
            floorsCount,
            windows,
            wallId,
            repair,
            gas,
            hasRenter,
            furniture,
            buildingYear,
            deadlineYear,
            deadlineQuarter,
            shortPeriod,
            currencySymbol,
            shareLink,
            isFavorite,
            isObjectCompare,
            isActive,
            isViewed,
            isMyObject,
            rejectionPrice,
            analyticPrice,
            cityId,
            isStudio,
            isKitchenLiving,
            isMultilevel,
            virtualLayoutUrl,
            videoUrl,
            photoUrls,
            layoutUrls,
            metroStations,
            garageSize,
            garageSquare,
            apartmentNumber,
            houseChar,
            houseCorpus,
            soldPrice,
            rentPrice,
            isEncumbrance,
            hot,
            soldDate,
            contractType,
            realtorNote,
            selfNote,
            suspendDate,
            suspendReason,
            houseBuilding,
            ticketId,
            virtualTourUrl,
            marketPriceDifference,
            liquidityGrade,
            liquidityPercent,
            hasHeating,
            hasWaterSupply,
            hasElectricity,
            hasVentilation,
            hasCellar,
            hasInspectionPit,
            hasSecurity,
            cooperative,
            balcony,
            parkingTypes,
            intercom,
            hasConditioner,
            hasMicrowave,
            hasRefrigerator,
            hasWasher,
            hasTv,
            hasWaterBoiler,
            withChildren,
            withAnimals,
            clientFullName,
            videoUrls,
            videoDistrict,
            cadastralNumber,
            isSecondary,
            isEvaluationObject,
            rosReestrMapLink,
            keysInOffice,
            coordsInnacurate,
            porch,
            hasHomeHave,
            hasDocsPlan,
            hasDocsLand,
            hasDocsHouse,
            ruralMortgage,
            dateCreate,
            bookingStatusKey,
            bookingEndDate,
            bookingPeriod,
            estateSpecialistId,
            kommunalCost,
            kommunalCounts,
            radius,
            hasWarnings,
            realtorWindow,
            warningsAds,
            visiblePhotoUrls,
            hasRisk,
            specialistId,
            seriesId,
            builderId
    };

    /**
     * Points at the same object as id, so getIdProperty and __ALL_PROPERTIES[0] return one
     * instance.
     */
    public final static Property<EstateObjectEntity> __ID_PROPERTY = id;

    /**
     * Links each estate object to one SpecialistEntity through the specialistId column. It is
     * declared after that property because a static field read before its initializer is still
     * null. Referencing SpecialistEntity_.__INSTANCE also triggers class initialization of that
     * metadata class.
     */
    public static final RelationInfo<EstateObjectEntity, SpecialistEntity> specialist =
            new RelationInfo<>(
                    __INSTANCE, SpecialistEntity_.__INSTANCE, specialistId, new ToOneGetter<EstateObjectEntity, SpecialistEntity>() {
                @Override
                public ToOne<SpecialistEntity> getToOne(EstateObjectEntity entity) {
                    // Hands the store the entity's own ToOne field for this relation by reading it
                    // directly, so the field has to stay visible to this package.
                    return entity.specialist;
                }
            });

    /**
     * To-one link to SeriesSelectorEntity through the seriesId column; it relies on the same
     * declaration order as the specialist relation.
     */
    public static final RelationInfo<EstateObjectEntity, SeriesSelectorEntity> series =
            new RelationInfo<>(
                    __INSTANCE, SeriesSelectorEntity_.__INSTANCE, seriesId, new ToOneGetter<EstateObjectEntity, SeriesSelectorEntity>() {
                @Override
                public ToOne<SeriesSelectorEntity> getToOne(EstateObjectEntity entity) {
                    // Returns the entity's ToOne for the series relation so the store can resolve
                    // or update the target through it.
                    return entity.series;
                }
            });

    /**
     * To-one link to BuilderSelectorEntity through builderId, the last relation column declared
     * above.
     */
    public static final RelationInfo<EstateObjectEntity, BuilderSelectorEntity> builder =
            new RelationInfo<>(
                    __INSTANCE, BuilderSelectorEntity_.__INSTANCE, builderId, new ToOneGetter<EstateObjectEntity, BuilderSelectorEntity>() {
                @Override
                public ToOne<BuilderSelectorEntity> getToOne(EstateObjectEntity entity) {
                    // Returns the entity's ToOne for the builder relation, read straight from the
                    // field.
                    return entity.builder;
                }
            });

    /**
     * Returns the shared array itself rather than a copy, so a caller writing into it changes the
     * metadata for everyone.
     */
    @Override
    public Property<EstateObjectEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    /**
     * Returns the id property so the store knows which column is the primary key.
     */
    @Override
    public Property<EstateObjectEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    /**
     * Entity name the store uses in its model; it must match the name the entity was registered
     * under.
     */
    @Override
    public String getEntityName() {
        return "EstateObjectEntity";
    }

    /**
     * Id of this entity in the store's model, just as the second number of each Property is its id
     * within this entity; changing it would no longer match the stored model.
     */
    @Override
    public int getEntityId() {
        return 1;
    }

    /**
     * Returns the cached class constant, so callers can compare the result by reference.
     */
    @Override
    public Class<EstateObjectEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    /**
     * Database name of the entity; here it equals getEntityName, so the Java name and the stored
     * name are the same string.
     */
    @Override
    public String getDbName() {
        return "EstateObjectEntity";
    }

    /**
     * Returns the single factory created during class initialization; every cursor for this entity
     * comes from this one instance.
     */
    @Override
    public CursorFactory<EstateObjectEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Returns the shared id reader; it is stateless, so handing the same object to every caller
     * carries no risk of shared mutable state.
     */
    @Override
    public IdGetter<EstateObjectEntity> getIdGetter() {
        return __ID_GETTER;
    }
}
