/*
 * Writes EstateObjectEntity objects into an ObjectBox store through the library's native cursor,
 * and supplies the factory the library uses to build such cursors. The put method first stores any
 * new targets of the specialist, series and builder to-one relations. It then reads each property
 * from the entity, maps a null wrapper value to a property id of 0 so its pair is skipped, and
 * runs list, date and other object properties through converter instances held by this cursor. The
 * values go to native code in a run of collect313311 calls that must open with PUT_FLAG_FIRST and
 * close with PUT_FLAG_COMPLETE; only that last call carries the entity id and returns the id the
 * store used. Each cursor is bound to the Transaction and native handle given to its constructor,
 * and the static property ids come from the EstateObjectEntity_ meta class.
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
import com.core.models.data.objectseries.SeriesSelectorEntity;
import com.core.models.data.specialist.SpecialistEntity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

import java.util.Date;
import java.util.List;

/**
 * Cursor class for ObjectBox entity "EstateObjectEntity".
 */
public final class EstateObjectEntityCursor extends Cursor<EstateObjectEntity> {

    /**
     * Converter instances belong to this cursor, and each one is used for a single property in
     * put. The date converters turn a Date into the value placed in a long slot of the native
     * write, and they are called only when the Date is not null.
     */
    private final DateConverter discountEndDateConverter = new DateConverter();
    /**
     * Photo and layout lists each have their own instance of the same converter class. The result
     * is placed in a String slot of the native write, so it must be a String or null.
     */
    private final PhotosListConverter photoUrlsConverter = new PhotosListConverter();
    private final PhotosListConverter layoutUrlsConverter = new PhotosListConverter();
    /**
     * Converts the metro station list into the value for a String slot; it is called only for a
     * non-null list.
     */
    private final MetroStationsConverter metroStationsConverter = new MetroStationsConverter();
    /**
     * Converts the GarageSize object into the value for a String slot; a null GarageSize never
     * reaches it and leaves the property unset.
     */
    private final GarageSizeConverter garageSizeConverter = new GarageSizeConverter();
    /**
     * Sold and suspend dates use separate DateConverter instances, and both results go into long
     * slots of the same native call.
     */
    private final DateConverter soldDateConverter = new DateConverter();
    private final DateConverter suspendDateConverter = new DateConverter();
    /**
     * Parking types and video URLs are string lists converted into String slot values, each by its
     * own instance.
     */
    private final StringListConverter parkingTypesConverter = new StringListConverter();
    private final StringListConverter videoUrlsConverter = new StringListConverter();
    /**
     * Creation and booking end dates share one native call, and each uses its own DateConverter.
     */
    private final DateConverter dateCreateConverter = new DateConverter();
    private final DateConverter bookingEndDateConverter = new DateConverter();
    /**
     * Converts the RealtorWindow object into a String slot value; a null window leaves the
     * property unset.
     */
    private final RealtorWindowConverter realtorWindowConverter = new RealtorWindowConverter();
    /**
     * Warning ads and visible photo lists are converted in the last native call that still carries
     * String slots.
     */
    private final WarningAdsListConverter warningsAdsConverter = new WarningAdsListConverter();
    private final PhotosListConverter visiblePhotoUrlsConverter = new PhotosListConverter();

    /**
     * Shared id accessor from the generated meta class. getId delegates to it, which lets the
     * library read an entity's id through this cursor.
     */
    private static final EstateObjectEntity_.EstateObjectEntityIdGetter ID_GETTER = EstateObjectEntity_.__ID_GETTER;

    /**
     * Model property ids, read once when the class loads. put passes one of these next to each
     * value so native code knows which property the value belongs to; passing 0 in its place
     * instead makes native code ignore that pair.
     */
    private static final int __ID_classType = EstateObjectEntity_.classType.id;
    private static final int __ID_businessType = EstateObjectEntity_.businessType.id;
    private static final int __ID_offerType = EstateObjectEntity_.offerType.id;
    private static final int __ID_dealType = EstateObjectEntity_.dealType.id;
    private static final int __ID_status = EstateObjectEntity_.status.id;
    private static final int __ID_city = EstateObjectEntity_.city.id;
    private static final int __ID_tract = EstateObjectEntity_.tract.id;
    private static final int __ID_district = EstateObjectEntity_.district.id;
    private static final int __ID_comission = EstateObjectEntity_.comission.id;
    private static final int __ID_isPercentCommission = EstateObjectEntity_.isPercentCommission.id;
    private static final int __ID_street = EstateObjectEntity_.street.id;
    private static final int __ID_latitude = EstateObjectEntity_.latitude.id;
    private static final int __ID_longitude = EstateObjectEntity_.longitude.id;
    private static final int __ID_houseNumber = EstateObjectEntity_.houseNumber.id;
    private static final int __ID_inBorderCity = EstateObjectEntity_.inBorderCity.id;
    private static final int __ID_exchangeable = EstateObjectEntity_.exchangeable.id;
    private static final int __ID_rating = EstateObjectEntity_.rating.id;
    /**
     * put passes this id with entity.getViewsCount() and no null check, so views count is written
     * on every put and is never skipped.
     */
    private static final int __ID_viewsCount = EstateObjectEntity_.viewsCount.id;
    private static final int __ID_currentPrice = EstateObjectEntity_.currentPrice.id;
    private static final int __ID_oldPrice = EstateObjectEntity_.oldPrice.id;
    private static final int __ID_discountEndDate = EstateObjectEntity_.discountEndDate.id;
    private static final int __ID_description = EstateObjectEntity_.description.id;
    private static final int __ID_placement = EstateObjectEntity_.placement.id;
    private static final int __ID_line = EstateObjectEntity_.line.id;
    private static final int __ID_entranceCount = EstateObjectEntity_.entranceCount.id;
    private static final int __ID_power = EstateObjectEntity_.power.id;
    private static final int __ID_newcomplexName = EstateObjectEntity_.newcomplexName.id;
    private static final int __ID_distanceToCenter = EstateObjectEntity_.distanceToCenter.id;
    private static final int __ID_distanceToBypass = EstateObjectEntity_.distanceToBypass.id;
    private static final int __ID_roomsCount = EstateObjectEntity_.roomsCount.id;
    private static final int __ID_ceilingHeight = EstateObjectEntity_.ceilingHeight.id;
    private static final int __ID_officeSquare = EstateObjectEntity_.officeSquare.id;
    private static final int __ID_houseSquare = EstateObjectEntity_.houseSquare.id;
    private static final int __ID_flatSquare = EstateObjectEntity_.flatSquare.id;
    private static final int __ID_landSquare = EstateObjectEntity_.landSquare.id;
    private static final int __ID_kitchenSquare = EstateObjectEntity_.kitchenSquare.id;
    private static final int __ID_balconySquare = EstateObjectEntity_.balconySquare.id;
    private static final int __ID_livingArea = EstateObjectEntity_.livingArea.id;
    private static final int __ID_heating = EstateObjectEntity_.heating.id;
    private static final int __ID_sewerage = EstateObjectEntity_.sewerage.id;
    private static final int __ID_extraBuilding = EstateObjectEntity_.extraBuilding.id;
    private static final int __ID_purpose = EstateObjectEntity_.purpose.id;
    private static final int __ID_electricity = EstateObjectEntity_.electricity.id;
    private static final int __ID_plumbing = EstateObjectEntity_.plumbing.id;
    private static final int __ID_survey = EstateObjectEntity_.survey.id;
    private static final int __ID_finished = EstateObjectEntity_.finished.id;
    private static final int __ID_floorNumber = EstateObjectEntity_.floorNumber.id;
    private static final int __ID_floorsCount = EstateObjectEntity_.floorsCount.id;
    private static final int __ID_windows = EstateObjectEntity_.windows.id;
    private static final int __ID_wallId = EstateObjectEntity_.wallId.id;
    private static final int __ID_repair = EstateObjectEntity_.repair.id;
    private static final int __ID_gas = EstateObjectEntity_.gas.id;
    private static final int __ID_hasRenter = EstateObjectEntity_.hasRenter.id;
    private static final int __ID_furniture = EstateObjectEntity_.furniture.id;
    private static final int __ID_buildingYear = EstateObjectEntity_.buildingYear.id;
    private static final int __ID_deadlineYear = EstateObjectEntity_.deadlineYear.id;
    private static final int __ID_deadlineQuarter = EstateObjectEntity_.deadlineQuarter.id;
    private static final int __ID_shortPeriod = EstateObjectEntity_.shortPeriod.id;
    private static final int __ID_currencySymbol = EstateObjectEntity_.currencySymbol.id;
    private static final int __ID_shareLink = EstateObjectEntity_.shareLink.id;
    /**
     * Like isObjectCompare, isActive, isMyObject, isStudio and the has/with flags below, this id
     * is passed unconditionally in put with the getter's result as 1 or 0. These flags are never
     * left unset.
     */
    private static final int __ID_isFavorite = EstateObjectEntity_.isFavorite.id;
    private static final int __ID_isObjectCompare = EstateObjectEntity_.isObjectCompare.id;
    private static final int __ID_isActive = EstateObjectEntity_.isActive.id;
    /**
     * isViewed differs from the flags around it: put reads it as a nullable Boolean, so its id can
     * be replaced by 0.
     */
    private static final int __ID_isViewed = EstateObjectEntity_.isViewed.id;
    private static final int __ID_isMyObject = EstateObjectEntity_.isMyObject.id;
    private static final int __ID_rejectionPrice = EstateObjectEntity_.rejectionPrice.id;
    private static final int __ID_analyticPrice = EstateObjectEntity_.analyticPrice.id;
    private static final int __ID_cityId = EstateObjectEntity_.cityId.id;
    private static final int __ID_isStudio = EstateObjectEntity_.isStudio.id;
    private static final int __ID_isKitchenLiving = EstateObjectEntity_.isKitchenLiving.id;
    private static final int __ID_isMultilevel = EstateObjectEntity_.isMultilevel.id;
    private static final int __ID_virtualLayoutUrl = EstateObjectEntity_.virtualLayoutUrl.id;
    private static final int __ID_videoUrl = EstateObjectEntity_.videoUrl.id;
    private static final int __ID_photoUrls = EstateObjectEntity_.photoUrls.id;
    private static final int __ID_layoutUrls = EstateObjectEntity_.layoutUrls.id;
    private static final int __ID_metroStations = EstateObjectEntity_.metroStations.id;
    private static final int __ID_garageSize = EstateObjectEntity_.garageSize.id;
    private static final int __ID_garageSquare = EstateObjectEntity_.garageSquare.id;
    private static final int __ID_apartmentNumber = EstateObjectEntity_.apartmentNumber.id;
    private static final int __ID_houseChar = EstateObjectEntity_.houseChar.id;
    private static final int __ID_houseCorpus = EstateObjectEntity_.houseCorpus.id;
    private static final int __ID_soldPrice = EstateObjectEntity_.soldPrice.id;
    private static final int __ID_rentPrice = EstateObjectEntity_.rentPrice.id;
    private static final int __ID_isEncumbrance = EstateObjectEntity_.isEncumbrance.id;
    private static final int __ID_hot = EstateObjectEntity_.hot.id;
    private static final int __ID_soldDate = EstateObjectEntity_.soldDate.id;
    private static final int __ID_contractType = EstateObjectEntity_.contractType.id;
    private static final int __ID_realtorNote = EstateObjectEntity_.realtorNote.id;
    private static final int __ID_selfNote = EstateObjectEntity_.selfNote.id;
    private static final int __ID_suspendDate = EstateObjectEntity_.suspendDate.id;
    private static final int __ID_suspendReason = EstateObjectEntity_.suspendReason.id;
    private static final int __ID_houseBuilding = EstateObjectEntity_.houseBuilding.id;
    private static final int __ID_ticketId = EstateObjectEntity_.ticketId.id;
    private static final int __ID_virtualTourUrl = EstateObjectEntity_.virtualTourUrl.id;
    private static final int __ID_marketPriceDifference = EstateObjectEntity_.marketPriceDifference.id;
    private static final int __ID_liquidityGrade = EstateObjectEntity_.liquidityGrade.id;
    private static final int __ID_liquidityPercent = EstateObjectEntity_.liquidityPercent.id;
    private static final int __ID_hasHeating = EstateObjectEntity_.hasHeating.id;
    private static final int __ID_hasWaterSupply = EstateObjectEntity_.hasWaterSupply.id;
    private static final int __ID_hasElectricity = EstateObjectEntity_.hasElectricity.id;
    private static final int __ID_hasVentilation = EstateObjectEntity_.hasVentilation.id;
    private static final int __ID_hasCellar = EstateObjectEntity_.hasCellar.id;
    private static final int __ID_hasInspectionPit = EstateObjectEntity_.hasInspectionPit.id;
    private static final int __ID_hasSecurity = EstateObjectEntity_.hasSecurity.id;
    private static final int __ID_cooperative = EstateObjectEntity_.cooperative.id;
    private static final int __ID_balcony = EstateObjectEntity_.balcony.id;
    private static final int __ID_parkingTypes = EstateObjectEntity_.parkingTypes.id;
    private static final int __ID_intercom = EstateObjectEntity_.intercom.id;
    private static final int __ID_hasConditioner = EstateObjectEntity_.hasConditioner.id;
    private static final int __ID_hasMicrowave = EstateObjectEntity_.hasMicrowave.id;
    private static final int __ID_hasRefrigerator = EstateObjectEntity_.hasRefrigerator.id;
    private static final int __ID_hasWasher = EstateObjectEntity_.hasWasher.id;
    private static final int __ID_hasTv = EstateObjectEntity_.hasTv.id;
    private static final int __ID_hasWaterBoiler = EstateObjectEntity_.hasWaterBoiler.id;
    private static final int __ID_withChildren = EstateObjectEntity_.withChildren.id;
    private static final int __ID_withAnimals = EstateObjectEntity_.withAnimals.id;
    private static final int __ID_clientFullName = EstateObjectEntity_.clientFullName.id;
    private static final int __ID_videoUrls = EstateObjectEntity_.videoUrls.id;
    private static final int __ID_videoDistrict = EstateObjectEntity_.videoDistrict.id;
    private static final int __ID_cadastralNumber = EstateObjectEntity_.cadastralNumber.id;
    private static final int __ID_isSecondary = EstateObjectEntity_.isSecondary.id;
    private static final int __ID_isEvaluationObject = EstateObjectEntity_.isEvaluationObject.id;
    private static final int __ID_rosReestrMapLink = EstateObjectEntity_.rosReestrMapLink.id;
    private static final int __ID_keysInOffice = EstateObjectEntity_.keysInOffice.id;
    private static final int __ID_coordsInnacurate = EstateObjectEntity_.coordsInnacurate.id;
    private static final int __ID_porch = EstateObjectEntity_.porch.id;
    private static final int __ID_hasHomeHave = EstateObjectEntity_.hasHomeHave.id;
    private static final int __ID_hasDocsPlan = EstateObjectEntity_.hasDocsPlan.id;
    private static final int __ID_hasDocsLand = EstateObjectEntity_.hasDocsLand.id;
    private static final int __ID_hasDocsHouse = EstateObjectEntity_.hasDocsHouse.id;
    private static final int __ID_ruralMortgage = EstateObjectEntity_.ruralMortgage.id;
    private static final int __ID_dateCreate = EstateObjectEntity_.dateCreate.id;
    private static final int __ID_bookingStatusKey = EstateObjectEntity_.bookingStatusKey.id;
    private static final int __ID_bookingEndDate = EstateObjectEntity_.bookingEndDate.id;
    private static final int __ID_bookingPeriod = EstateObjectEntity_.bookingPeriod.id;
    private static final int __ID_estateSpecialistId = EstateObjectEntity_.estateSpecialistId.id;
    private static final int __ID_kommunalCost = EstateObjectEntity_.kommunalCost.id;
    private static final int __ID_kommunalCounts = EstateObjectEntity_.kommunalCounts.id;
    private static final int __ID_radius = EstateObjectEntity_.radius.id;
    private static final int __ID_hasWarnings = EstateObjectEntity_.hasWarnings.id;
    private static final int __ID_realtorWindow = EstateObjectEntity_.realtorWindow.id;
    private static final int __ID_warningsAds = EstateObjectEntity_.warningsAds.id;
    private static final int __ID_visiblePhotoUrls = EstateObjectEntity_.visiblePhotoUrls.id;
    private static final int __ID_hasRisk = EstateObjectEntity_.hasRisk.id;
    /**
     * Ids of the relation target-id properties. put always writes them from the ToOne fields,
     * after any new targets have been stored.
     */
    private static final int __ID_specialistId = EstateObjectEntity_.specialistId.id;
    private static final int __ID_seriesId = EstateObjectEntity_.seriesId.id;
    private static final int __ID_builderId = EstateObjectEntity_.builderId.id;

    /**
     * Binds the cursor to one transaction and one native cursor handle. Factory below calls this
     * with the handle and store reference the library supplies.
     */
    public EstateObjectEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        // Passing the meta instance tells the base class which entity type and properties this
        // cursor handles.
        super(tx, cursor, EstateObjectEntity_.__INSTANCE, boxStore);
    }

    /**
     * Returns the id field through the shared getter; an entity that was never put reports
     * whatever id it was built with.
     */
    @Override
    public long getId(EstateObjectEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Writes one entity and returns its id. The steps run in a fixed order: store new relation
     * targets, read and null-map each property, stream the values in many native calls from
     * PUT_FLAG_FIRST to PUT_FLAG_COMPLETE, then set the id and store reference on the entity. If
     * any step throws, setId and attachEntity are not reached and the entity keeps its old id.
     */
    @Override
    public long put(EstateObjectEntity entity) {
        // Relation targets are stored first so their ids exist when the relation id properties are
        // written near the end of put. For example, a new SpecialistEntity with id 0 reports
        // internalRequiresPutTarget, is put through its own cursor and gets an id, and getTargetId
        // then returns that id in the later call. A null relation field, or a target that needs no
        // put, is skipped here.
        ToOne<SpecialistEntity> specialist = entity.specialist;
        if (specialist != null && specialist.internalRequiresPutTarget()) {
            // A cursor for the target type, opened in the same transaction as this one, so the
            // target and this entity are written together.
            Cursor<SpecialistEntity> targetCursor = getRelationTargetCursor(SpecialistEntity.class);
            try {
                specialist.internalPutTarget(targetCursor);
            } finally {
                // Closing in finally releases the target cursor even when putting the target
                // throws, and the exception still propagates out of put.
                targetCursor.close();
            }
        }

        // Same pattern as the specialist relation: a new series target is stored so its id can be
        // written later.
        ToOne<SeriesSelectorEntity> series = entity.series;
        if (series != null && series.internalRequiresPutTarget()) {
            Cursor<SeriesSelectorEntity> targetCursor = getRelationTargetCursor(SeriesSelectorEntity.class);
            try {
                series.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        // Same pattern for the builder relation, done before any property of this entity is sent
        // to native code.
        ToOne<BuilderSelectorEntity> builder = entity.builder;
        if (builder != null && builder.internalRequiresPutTarget()) {
            Cursor<BuilderSelectorEntity> targetCursor = getRelationTargetCursor(BuilderSelectorEntity.class);
            try {
                builder.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        // From here each nullable property is read once into a local, and a matching local id is
        // set to the property id, or to 0 when the value is null. For example, classType null
        // gives __id_classType 0, so the first native call gets the pair (0, null) and the
        // property stays unset; a non-null string gives (__ID_classType, value). Reading each
        // getter once keeps the null check and the written value consistent.
        String classType = entity.getClassType();
        int __id_classType = classType != null ? __ID_classType : 0;
        String businessType = entity.getBusinessType();
        int __id_businessType = businessType != null ? __ID_businessType : 0;
        String offerType = entity.getOfferType();
        int __id_offerType = offerType != null ? __ID_offerType : 0;
        String dealType = entity.getDealType();
        int __id_dealType = dealType != null ? __ID_dealType : 0;
        String status = entity.getStatus();
        int __id_status = status != null ? __ID_status : 0;
        String city = entity.getCity();
        int __id_city = city != null ? __ID_city : 0;
        String tract = entity.getTract();
        int __id_tract = tract != null ? __ID_tract : 0;
        String district = entity.getDistrict();
        int __id_district = district != null ? __ID_district : 0;
        String comission = entity.getComission();
        int __id_comission = comission != null ? __ID_comission : 0;
        // Boolean wrapper. Null leaves the property unset instead of storing false; later, TRUE is
        // sent as 1 and FALSE as 0.
        Boolean isPercentCommission = entity.isPercentCommission();
        int __id_isPercentCommission = isPercentCommission != null ? __ID_isPercentCommission : 0;
        String street = entity.getStreet();
        int __id_street = street != null ? __ID_street : 0;
        // Float wrapper. A null latitude and a latitude of 0.0 are stored differently: the first
        // leaves the property unset, the second writes 0.
        Float latitude = entity.getLatitude();
        int __id_latitude = latitude != null ? __ID_latitude : 0;
        Float longitude = entity.getLongitude();
        int __id_longitude = longitude != null ? __ID_longitude : 0;
        String houseNumber = entity.getHouseNumber();
        int __id_houseNumber = houseNumber != null ? __ID_houseNumber : 0;
        // Nullable flags like this are evaluated only when their id is non-zero, so a null never
        // reaches an unboxing conversion.
        Boolean inBorderCity = entity.getInBorderCity();
        int __id_inBorderCity = inBorderCity != null ? __ID_inBorderCity : 0;
        Boolean exchangeable = entity.getExchangeable();
        int __id_exchangeable = exchangeable != null ? __ID_exchangeable : 0;
        Float rating = entity.getRating();
        int __id_rating = rating != null ? __ID_rating : 0;
        Float currentPrice = entity.getCurrentPrice();
        int __id_currentPrice = currentPrice != null ? __ID_currentPrice : 0;
        // Long wrapper. It is unboxed later only when its id is non-zero, and otherwise the long
        // slot gets (0, 0).
        Long oldPrice = entity.getOldPrice();
        int __id_oldPrice = oldPrice != null ? __ID_oldPrice : 0;
        // The Date is held here and converted only at the native call, and only when it is not
        // null.
        Date discountEndDate = entity.getDiscountEndDate();
        int __id_discountEndDate = discountEndDate != null ? __ID_discountEndDate : 0;
        String description = entity.getDescription();
        int __id_description = description != null ? __ID_description : 0;
        String placement = entity.getPlacement();
        int __id_placement = placement != null ? __ID_placement : 0;
        String line = entity.getLine();
        int __id_line = line != null ? __ID_line : 0;
        // Integer counts are sent through int slots; a null count leaves the property unset rather
        // than writing 0.
        Integer entranceCount = entity.getEntranceCount();
        int __id_entranceCount = entranceCount != null ? __ID_entranceCount : 0;
        Float power = entity.getPower();
        int __id_power = power != null ? __ID_power : 0;
        String newcomplexName = entity.getNewcomplexName();
        int __id_newcomplexName = newcomplexName != null ? __ID_newcomplexName : 0;
        Float distanceToCenter = entity.getDistanceToCenter();
        int __id_distanceToCenter = distanceToCenter != null ? __ID_distanceToCenter : 0;
        Float distanceToBypass = entity.getDistanceToBypass();
        int __id_distanceToBypass = distanceToBypass != null ? __ID_distanceToBypass : 0;
        Integer roomsCount = entity.getRoomsCount();
        int __id_roomsCount = roomsCount != null ? __ID_roomsCount : 0;
        Float ceilingHeight = entity.getCeilingHeight();
        int __id_ceilingHeight = ceilingHeight != null ? __ID_ceilingHeight : 0;
        Float officeSquare = entity.getOfficeSquare();
        int __id_officeSquare = officeSquare != null ? __ID_officeSquare : 0;
        Float houseSquare = entity.getHouseSquare();
        int __id_houseSquare = houseSquare != null ? __ID_houseSquare : 0;
        Float flatSquare = entity.getFlatSquare();
        int __id_flatSquare = flatSquare != null ? __ID_flatSquare : 0;
        Float landSquare = entity.getLandSquare();
        int __id_landSquare = landSquare != null ? __ID_landSquare : 0;
        Float kitchenSquare = entity.getKitchenSquare();
        int __id_kitchenSquare = kitchenSquare != null ? __ID_kitchenSquare : 0;
        // Held as a String, unlike the Float area values around it, so it is sent through a String
        // slot.
        String balconySquare = entity.getBalconySquare();
        int __id_balconySquare = balconySquare != null ? __ID_balconySquare : 0;
        Float livingArea = entity.getLivingArea();
        int __id_livingArea = livingArea != null ? __ID_livingArea : 0;
        String heating = entity.getHeating();
        int __id_heating = heating != null ? __ID_heating : 0;
        String sewerage = entity.getSewerage();
        int __id_sewerage = sewerage != null ? __ID_sewerage : 0;
        String extraBuilding = entity.getExtraBuilding();
        int __id_extraBuilding = extraBuilding != null ? __ID_extraBuilding : 0;
        String purpose = entity.getPurpose();
        int __id_purpose = purpose != null ? __ID_purpose : 0;
        String electricity = entity.getElectricity();
        int __id_electricity = electricity != null ? __ID_electricity : 0;
        String plumbing = entity.getPlumbing();
        int __id_plumbing = plumbing != null ? __ID_plumbing : 0;
        Boolean survey = entity.getSurvey();
        int __id_survey = survey != null ? __ID_survey : 0;
        Boolean finished = entity.getFinished();
        int __id_finished = finished != null ? __ID_finished : 0;
        Integer floorNumber = entity.getFloorNumber();
        int __id_floorNumber = floorNumber != null ? __ID_floorNumber : 0;
        Integer floorsCount = entity.getFloorsCount();
        int __id_floorsCount = floorsCount != null ? __ID_floorsCount : 0;
        String windows = entity.getWindows();
        int __id_windows = windows != null ? __ID_windows : 0;
        // Long wrapper sent through a long slot in the first numeric call.
        Long wallId = entity.getWallId();
        int __id_wallId = wallId != null ? __ID_wallId : 0;
        String repair = entity.getRepair();
        int __id_repair = repair != null ? __ID_repair : 0;
        String gas = entity.getGas();
        int __id_gas = gas != null ? __ID_gas : 0;
        Boolean hasRenter = entity.getHasRenter();
        int __id_hasRenter = hasRenter != null ? __ID_hasRenter : 0;
        String furniture = entity.getFurniture();
        int __id_furniture = furniture != null ? __ID_furniture : 0;
        Integer buildingYear = entity.getBuildingYear();
        int __id_buildingYear = buildingYear != null ? __ID_buildingYear : 0;
        Integer deadlineYear = entity.getDeadlineYear();
        int __id_deadlineYear = deadlineYear != null ? __ID_deadlineYear : 0;
        Integer deadlineQuarter = entity.getDeadlineQuarter();
        int __id_deadlineQuarter = deadlineQuarter != null ? __ID_deadlineQuarter : 0;
        Boolean shortPeriod = entity.getShortPeriod();
        int __id_shortPeriod = shortPeriod != null ? __ID_shortPeriod : 0;
        String currencySymbol = entity.getCurrencySymbol();
        int __id_currencySymbol = currencySymbol != null ? __ID_currencySymbol : 0;
        String shareLink = entity.getShareLink();
        int __id_shareLink = shareLink != null ? __ID_shareLink : 0;
        // Nullable, unlike isFavorite, isObjectCompare, isActive and isMyObject, which put reads
        // directly in the flag calls.
        Boolean isViewed = entity.isViewed();
        int __id_isViewed = isViewed != null ? __ID_isViewed : 0;
        String rejectionPrice = entity.getRejectionPrice();
        int __id_rejectionPrice = rejectionPrice != null ? __ID_rejectionPrice : 0;
        String analyticPrice = entity.getAnalyticPrice();
        int __id_analyticPrice = analyticPrice != null ? __ID_analyticPrice : 0;
        String cityId = entity.getCityId();
        int __id_cityId = cityId != null ? __ID_cityId : 0;
        String virtualLayoutUrl = entity.getVirtualLayoutUrl();
        int __id_virtualLayoutUrl = virtualLayoutUrl != null ? __ID_virtualLayoutUrl : 0;
        String videoUrl = entity.getVideoUrl();
        int __id_videoUrl = videoUrl != null ? __ID_videoUrl : 0;
        // Lists are read as raw List and passed to their converters only when not null. An empty
        // list is not null, so it still goes through the converter and is written.
        List photoUrls = entity.getPhotoUrls();
        int __id_photoUrls = photoUrls != null ? __ID_photoUrls : 0;
        List layoutUrls = entity.getLayoutUrls();
        int __id_layoutUrls = layoutUrls != null ? __ID_layoutUrls : 0;
        List metroStations = entity.getMetroStations();
        int __id_metroStations = metroStations != null ? __ID_metroStations : 0;
        // Object-typed properties such as GarageSize are stored only through their converter,
        // which runs inline in the native call.
        GarageSize garageSize = entity.getGarageSize();
        int __id_garageSize = garageSize != null ? __ID_garageSize : 0;
        Float garageSquare = entity.getGarageSquare();
        int __id_garageSquare = garageSquare != null ? __ID_garageSquare : 0;
        String apartmentNumber = entity.getApartmentNumber();
        int __id_apartmentNumber = apartmentNumber != null ? __ID_apartmentNumber : 0;
        String houseChar = entity.getHouseChar();
        int __id_houseChar = houseChar != null ? __ID_houseChar : 0;
        Long houseCorpus = entity.getHouseCorpus();
        int __id_houseCorpus = houseCorpus != null ? __ID_houseCorpus : 0;
        Long soldPrice = entity.getSoldPrice();
        int __id_soldPrice = soldPrice != null ? __ID_soldPrice : 0;
        Long rentPrice = entity.getRentPrice();
        int __id_rentPrice = rentPrice != null ? __ID_rentPrice : 0;
        // Sold and suspend dates follow the same rule as the other dates: null means unset, and
        // otherwise the converter's value is written.
        Date soldDate = entity.getSoldDate();
        int __id_soldDate = soldDate != null ? __ID_soldDate : 0;
        String contractType = entity.getContractType();
        int __id_contractType = contractType != null ? __ID_contractType : 0;
        String realtorNote = entity.getRealtorNote();
        int __id_realtorNote = realtorNote != null ? __ID_realtorNote : 0;
        String selfNote = entity.getSelfNote();
        int __id_selfNote = selfNote != null ? __ID_selfNote : 0;
        Date suspendDate = entity.getSuspendDate();
        int __id_suspendDate = suspendDate != null ? __ID_suspendDate : 0;
        String suspendReason = entity.getSuspendReason();
        int __id_suspendReason = suspendReason != null ? __ID_suspendReason : 0;
        String houseBuilding = entity.getHouseBuilding();
        int __id_houseBuilding = houseBuilding != null ? __ID_houseBuilding : 0;
        // Long wrapper sent in the same call as the sold and suspend dates.
        Long ticketId = entity.getTicketId();
        int __id_ticketId = ticketId != null ? __ID_ticketId : 0;
        String virtualTourUrl = entity.getVirtualTourUrl();
        int __id_virtualTourUrl = virtualTourUrl != null ? __ID_virtualTourUrl : 0;
        String marketPriceDifference = entity.getMarketPriceDifference();
        int __id_marketPriceDifference = marketPriceDifference != null ? __ID_marketPriceDifference : 0;
        String liquidityGrade = entity.getLiquidityGrade();
        int __id_liquidityGrade = liquidityGrade != null ? __ID_liquidityGrade : 0;
        Float liquidityPercent = entity.getLiquidityPercent();
        int __id_liquidityPercent = liquidityPercent != null ? __ID_liquidityPercent : 0;
        // String fields from here to the end of this block fill the later string calls three at a
        // time.
        String cooperative = entity.getCooperative();
        int __id_cooperative = cooperative != null ? __ID_cooperative : 0;
        String balcony = entity.getBalcony();
        int __id_balcony = balcony != null ? __ID_balcony : 0;
        List parkingTypes = entity.getParkingTypes();
        int __id_parkingTypes = parkingTypes != null ? __ID_parkingTypes : 0;
        String intercom = entity.getIntercom();
        int __id_intercom = intercom != null ? __ID_intercom : 0;
        String clientFullName = entity.getClientFullName();
        int __id_clientFullName = clientFullName != null ? __ID_clientFullName : 0;
        List videoUrls = entity.getVideoUrls();
        int __id_videoUrls = videoUrls != null ? __ID_videoUrls : 0;
        String videoDistrict = entity.getVideoDistrict();
        int __id_videoDistrict = videoDistrict != null ? __ID_videoDistrict : 0;
        String cadastralNumber = entity.getCadastralNumber();
        int __id_cadastralNumber = cadastralNumber != null ? __ID_cadastralNumber : 0;
        Boolean isSecondary = entity.isSecondary();
        int __id_isSecondary = isSecondary != null ? __ID_isSecondary : 0;
        Boolean isEvaluationObject = entity.isEvaluationObject();
        int __id_isEvaluationObject = isEvaluationObject != null ? __ID_isEvaluationObject : 0;
        String rosReestrMapLink = entity.getRosReestrMapLink();
        int __id_rosReestrMapLink = rosReestrMapLink != null ? __ID_rosReestrMapLink : 0;
        String keysInOffice = entity.getKeysInOffice();
        int __id_keysInOffice = keysInOffice != null ? __ID_keysInOffice : 0;
        Boolean coordsInnacurate = entity.getCoordsInnacurate();
        int __id_coordsInnacurate = coordsInnacurate != null ? __ID_coordsInnacurate : 0;
        String porch = entity.getPorch();
        int __id_porch = porch != null ? __ID_porch : 0;
        Boolean hasHomeHave = entity.getHasHomeHave();
        int __id_hasHomeHave = hasHomeHave != null ? __ID_hasHomeHave : 0;
        Boolean ruralMortgage = entity.getRuralMortgage();
        int __id_ruralMortgage = ruralMortgage != null ? __ID_ruralMortgage : 0;
        Date dateCreate = entity.getDateCreate();
        int __id_dateCreate = dateCreate != null ? __ID_dateCreate : 0;
        String bookingStatusKey = entity.getBookingStatusKey();
        int __id_bookingStatusKey = bookingStatusKey != null ? __ID_bookingStatusKey : 0;
        Date bookingEndDate = entity.getBookingEndDate();
        int __id_bookingEndDate = bookingEndDate != null ? __ID_bookingEndDate : 0;
        Integer bookingPeriod = entity.getBookingPeriod();
        int __id_bookingPeriod = bookingPeriod != null ? __ID_bookingPeriod : 0;
        // Nullable Long, separate from the specialist ToOne; it is written through its own long
        // slot, and a null leaves it unset.
        Long estateSpecialistId = entity.getEstateSpecialistId();
        int __id_estateSpecialistId = estateSpecialistId != null ? __ID_estateSpecialistId : 0;
        Boolean kommunalCost = entity.getKommunalCost();
        int __id_kommunalCost = kommunalCost != null ? __ID_kommunalCost : 0;
        Boolean kommunalCounts = entity.getKommunalCounts();
        int __id_kommunalCounts = kommunalCounts != null ? __ID_kommunalCounts : 0;
        Float radius = entity.getRadius();
        int __id_radius = radius != null ? __ID_radius : 0;
        // Converted inline in the native call, and only when not null.
        RealtorWindow realtorWindow = entity.getRealtorWindow();
        int __id_realtorWindow = realtorWindow != null ? __ID_realtorWindow : 0;
        List warningsAds = entity.getWarningsAds();
        int __id_warningsAds = warningsAds != null ? __ID_warningsAds : 0;
        List visiblePhotoUrls = entity.getVisiblePhotoUrls();
        int __id_visiblePhotoUrls = visiblePhotoUrls != null ? __ID_visiblePhotoUrls : 0;
        // The last nullable value read here; it is written in the final, completing native call.
        Boolean hasRisk = entity.getHasRisk();
        int __id_hasRisk = hasRisk != null ? __ID_hasRisk : 0;

        // Opens the multi-call write: PUT_FLAG_FIRST with key 0 starts a new object buffer in the
        // native cursor. Each collect313311 call takes, in order, three String slots, one slot
        // always passed as (0, null), three long slots, three int slots, one float slot, and a
        // last slot always (0, 0) here. A pair whose id is 0 is ignored, which is how a null value
        // stays unset.
        collect313311(cursor, 0, PUT_FLAG_FIRST,
                __id_classType, classType,
                __id_businessType, businessType,
                __id_offerType, offerType,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // Middle calls pass flag 0 and key 0. They only add values to the buffer started above and
        // do not write the object yet, so the order of these calls among themselves does not
        // change the stored result.
        collect313311(cursor, 0, 0,
                __id_dealType, dealType,
                __id_status, status,
                __id_city, city,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // Three string properties per call, because a call has only three String slots.
        collect313311(cursor, 0, 0,
                __id_tract, tract,
                __id_district, district,
                __id_comission, comission,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // Description shares a call with the address fields; each is skipped on its own when null.
        collect313311(cursor, 0, 0,
                __id_street, street,
                __id_houseNumber, houseNumber,
                __id_description, description,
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
                __id_placement, placement,
                __id_line, line,
                __id_newcomplexName, newcomplexName,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // balconySquare travels here as a String value, next to two other text properties.
        collect313311(cursor, 0, 0,
                __id_balconySquare, balconySquare,
                __id_heating, heating,
                __id_sewerage, sewerage,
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
                __id_extraBuilding, extraBuilding,
                __id_purpose, purpose,
                __id_electricity, electricity,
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
                __id_plumbing, plumbing,
                __id_windows, windows,
                __id_repair, repair,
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
                __id_gas, gas,
                __id_furniture, furniture,
                __id_currencySymbol, currencySymbol,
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
                __id_shareLink, shareLink,
                __id_rejectionPrice, rejectionPrice,
                __id_analyticPrice, analyticPrice,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // Plain URL strings go straight into String slots, with no converter, unlike the URL lists
        // in the next call.
        collect313311(cursor, 0, 0,
                __id_cityId, cityId,
                __id_virtualLayoutUrl, virtualLayoutUrl,
                __id_videoUrl, videoUrl,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // Converted values are computed inline only when the id is non-zero, so a null list never
        // reaches its converter and the slot becomes (0, null). For example, photoUrls null gives
        // __id_photoUrls 0 and a null value; a non-null list gives the converter's result.
        collect313311(cursor, 0, 0,
                __id_photoUrls, __id_photoUrls != 0 ? photoUrlsConverter.convertToDatabaseValue(photoUrls) : null,
                __id_layoutUrls, __id_layoutUrls != 0 ? layoutUrlsConverter.convertToDatabaseValue(layoutUrls) : null,
                __id_metroStations, __id_metroStations != 0 ? metroStationsConverter.convertToDatabaseValue(metroStations) : null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // GarageSize is converted in the first slot, and the other two slots carry plain strings.
        collect313311(cursor, 0, 0,
                __id_garageSize, __id_garageSize != 0 ? garageSizeConverter.convertToDatabaseValue(garageSize) : null,
                __id_apartmentNumber, apartmentNumber,
                __id_houseChar, houseChar,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // Note fields are plain strings; a null note leaves the property unset rather than storing
        // an empty value.
        collect313311(cursor, 0, 0,
                __id_contractType, contractType,
                __id_realtorNote, realtorNote,
                __id_selfNote, selfNote,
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
                __id_suspendReason, suspendReason,
                __id_houseBuilding, houseBuilding,
                __id_virtualTourUrl, virtualTourUrl,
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
                __id_marketPriceDifference, marketPriceDifference,
                __id_liquidityGrade, liquidityGrade,
                __id_cooperative, cooperative,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // The parking types list is converted in the middle slot, between two plain string
        // properties.
        collect313311(cursor, 0, 0,
                __id_balcony, balcony,
                __id_parkingTypes, __id_parkingTypes != 0 ? parkingTypesConverter.convertToDatabaseValue(parkingTypes) : null,
                __id_intercom, intercom,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // The video URL list is converted here, and videoUrl above is a separate plain string
        // property.
        collect313311(cursor, 0, 0,
                __id_clientFullName, clientFullName,
                __id_videoUrls, __id_videoUrls != 0 ? videoUrlsConverter.convertToDatabaseValue(videoUrls) : null,
                __id_videoDistrict, videoDistrict,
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
                __id_cadastralNumber, cadastralNumber,
                __id_rosReestrMapLink, rosReestrMapLink,
                __id_keysInOffice, keysInOffice,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // The realtor window object is converted in the third slot.
        collect313311(cursor, 0, 0,
                __id_porch, porch,
                __id_bookingStatusKey, bookingStatusKey,
                __id_realtorWindow, __id_realtorWindow != 0 ? realtorWindowConverter.convertToDatabaseValue(realtorWindow) : null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // Only two String slots are used; the third slot and the byte slot are (0, null). This is
        // the last call carrying strings, and each later call uses only the numeric slots.
        collect313311(cursor, 0, 0,
                __id_warningsAds, __id_warningsAds != 0 ? warningsAdsConverter.convertToDatabaseValue(warningsAds) : null,
                __id_visiblePhotoUrls, __id_visiblePhotoUrls != 0 ? visiblePhotoUrlsConverter.convertToDatabaseValue(visiblePhotoUrls) : null,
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

        // The numeric part begins here. Long slots get Long values and converted dates, int slots
        // get booleans as 1 or 0, and the float slot gets a Float. In __id != 0 && value, the &&
        // operator evaluates value only when the id is non-zero. For example, isPercentCommission
        // null gives (0, 0), TRUE gives (id, 1) and FALSE gives (id, 0).
        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                __id_oldPrice, __id_oldPrice != 0 ? oldPrice : 0,
                __id_discountEndDate, __id_discountEndDate != 0 ? discountEndDateConverter.convertToDatabaseValue(discountEndDate) : 0,
                __id_wallId, __id_wallId != 0 ? wallId : 0,
                __id_isPercentCommission, __id_isPercentCommission != 0 && isPercentCommission ? 1 : 0,
                __id_inBorderCity, __id_inBorderCity != 0 && inBorderCity ? 1 : 0,
                __id_exchangeable, __id_exchangeable != 0 && exchangeable ? 1 : 0,
                __id_latitude, __id_latitude != 0 ? latitude : 0,
                0, 0);

        // viewsCount uses its static id with no null check, so it is always written. A ternary
        // like __id_houseCorpus != 0 ? houseCorpus : 0 evaluates only the chosen operand, so a
        // null Long is never unboxed.
        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                __id_houseCorpus, __id_houseCorpus != 0 ? houseCorpus : 0,
                __id_soldPrice, __id_soldPrice != 0 ? soldPrice : 0,
                __id_rentPrice, __id_rentPrice != 0 ? rentPrice : 0,
                __ID_viewsCount, entity.getViewsCount(),
                __id_entranceCount, __id_entranceCount != 0 ? entranceCount : 0,
                __id_roomsCount, __id_roomsCount != 0 ? roomsCount : 0,
                __id_longitude, __id_longitude != 0 ? longitude : 0,
                0, 0);

        // The two dates go into long slots and are converted only when present; the three flag and
        // count values fill the int slots.
        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                __id_soldDate, __id_soldDate != 0 ? soldDateConverter.convertToDatabaseValue(soldDate) : 0,
                __id_suspendDate, __id_suspendDate != 0 ? suspendDateConverter.convertToDatabaseValue(suspendDate) : 0,
                __id_ticketId, __id_ticketId != 0 ? ticketId : 0,
                __id_survey, __id_survey != 0 && survey ? 1 : 0,
                __id_finished, __id_finished != 0 && finished ? 1 : 0,
                __id_floorNumber, __id_floorNumber != 0 ? floorNumber : 0,
                __id_rating, __id_rating != 0 ? rating : 0,
                0, 0);

        // estateSpecialistId takes a long slot, while floorsCount and buildingYear, both Integer,
        // take int slots.
        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                __id_dateCreate, __id_dateCreate != 0 ? dateCreateConverter.convertToDatabaseValue(dateCreate) : 0,
                __id_bookingEndDate, __id_bookingEndDate != 0 ? bookingEndDateConverter.convertToDatabaseValue(bookingEndDate) : 0,
                __id_estateSpecialistId, __id_estateSpecialistId != 0 ? estateSpecialistId : 0,
                __id_floorsCount, __id_floorsCount != 0 ? floorsCount : 0,
                __id_hasRenter, __id_hasRenter != 0 && hasRenter ? 1 : 0,
                __id_buildingYear, __id_buildingYear != 0 ? buildingYear : 0,
                __id_currentPrice, __id_currentPrice != 0 ? currentPrice : 0,
                0, 0);

        // The three relation ids are written on every put, taken from the ToOne fields. A target
        // stored at the top of put now reports its assigned id here, so the link points at the
        // saved target.
        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                __ID_specialistId, entity.specialist.getTargetId(),
                __ID_seriesId, entity.series.getTargetId(),
                __ID_builderId, entity.builder.getTargetId(),
                __id_deadlineYear, __id_deadlineYear != 0 ? deadlineYear : 0,
                __id_deadlineQuarter, __id_deadlineQuarter != 0 ? deadlineQuarter : 0,
                __id_shortPeriod, __id_shortPeriod != 0 && shortPeriod ? 1 : 0,
                __id_power, __id_power != 0 ? power : 0,
                0, 0);

        // From here the long slots stay (0, 0). Non-null flags such as isFavorite are read
        // straight from the entity with their static ids, and each call's float slot carries one
        // measurement that is skipped when null.
        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                __ID_isFavorite, entity.isFavorite() ? 1 : 0,
                __ID_isObjectCompare, entity.isObjectCompare() ? 1 : 0,
                __ID_isActive, entity.isActive() ? 1 : 0,
                __id_distanceToCenter, __id_distanceToCenter != 0 ? distanceToCenter : 0,
                0, 0);

        // isViewed keeps its null-aware id, while isMyObject and isStudio always write 1 or 0.
        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                __id_isViewed, __id_isViewed != 0 && isViewed ? 1 : 0,
                __ID_isMyObject, entity.isMyObject() ? 1 : 0,
                __ID_isStudio, entity.isStudio() ? 1 : 0,
                __id_distanceToBypass, __id_distanceToBypass != 0 ? distanceToBypass : 0,
                0, 0);

        // Layout flags are always written; ceilingHeight is written only when it is not null.
        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                __ID_isKitchenLiving, entity.isKitchenLiving() ? 1 : 0,
                __ID_isMultilevel, entity.isMultilevel() ? 1 : 0,
                __ID_isEncumbrance, entity.isEncumbrance() ? 1 : 0,
                __id_ceilingHeight, __id_ceilingHeight != 0 ? ceilingHeight : 0,
                0, 0);

        // Each call in this run fills the three int slots with always-written flags and the float
        // slot with one area value.
        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                __ID_hot, entity.getHot() ? 1 : 0,
                __ID_hasHeating, entity.getHasHeating() ? 1 : 0,
                __ID_hasWaterSupply, entity.getHasWaterSupply() ? 1 : 0,
                __id_officeSquare, __id_officeSquare != 0 ? officeSquare : 0,
                0, 0);

        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                __ID_hasElectricity, entity.getHasElectricity() ? 1 : 0,
                __ID_hasVentilation, entity.getHasVentilation() ? 1 : 0,
                __ID_hasCellar, entity.getHasCellar() ? 1 : 0,
                __id_houseSquare, __id_houseSquare != 0 ? houseSquare : 0,
                0, 0);

        // flatSquare shares a call with three always-written equipment flags.
        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                __ID_hasInspectionPit, entity.getHasInspectionPit() ? 1 : 0,
                __ID_hasSecurity, entity.getHasSecurity() ? 1 : 0,
                __ID_hasConditioner, entity.getHasConditioner() ? 1 : 0,
                __id_flatSquare, __id_flatSquare != 0 ? flatSquare : 0,
                0, 0);

        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                __ID_hasMicrowave, entity.getHasMicrowave() ? 1 : 0,
                __ID_hasRefrigerator, entity.getHasRefrigerator() ? 1 : 0,
                __ID_hasWasher, entity.getHasWasher() ? 1 : 0,
                __id_landSquare, __id_landSquare != 0 ? landSquare : 0,
                0, 0);

        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                __ID_hasTv, entity.getHasTv() ? 1 : 0,
                __ID_hasWaterBoiler, entity.getHasWaterBoiler() ? 1 : 0,
                __ID_withChildren, entity.getWithChildren() ? 1 : 0,
                __id_kitchenSquare, __id_kitchenSquare != 0 ? kitchenSquare : 0,
                0, 0);

        // withAnimals is always written, while isSecondary and isEvaluationObject are nullable and
        // can stay unset.
        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                __ID_withAnimals, entity.getWithAnimals() ? 1 : 0,
                __id_isSecondary, __id_isSecondary != 0 && isSecondary ? 1 : 0,
                __id_isEvaluationObject, __id_isEvaluationObject != 0 && isEvaluationObject ? 1 : 0,
                __id_livingArea, __id_livingArea != 0 ? livingArea : 0,
                0, 0);

        // Two nullable flags and one always-written flag, plus garage area in the float slot.
        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                __id_coordsInnacurate, __id_coordsInnacurate != 0 && coordsInnacurate ? 1 : 0,
                __id_hasHomeHave, __id_hasHomeHave != 0 && hasHomeHave ? 1 : 0,
                __ID_hasDocsPlan, entity.getHasDocsPlan() ? 1 : 0,
                __id_garageSquare, __id_garageSquare != 0 ? garageSquare : 0,
                0, 0);

        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                __ID_hasDocsLand, entity.getHasDocsLand() ? 1 : 0,
                __ID_hasDocsHouse, entity.getHasDocsHouse() ? 1 : 0,
                __id_ruralMortgage, __id_ruralMortgage != 0 && ruralMortgage ? 1 : 0,
                __id_liquidityPercent, __id_liquidityPercent != 0 ? liquidityPercent : 0,
                0, 0);

        // bookingPeriod is an Integer sent through an int slot; the two nullable Boolean flags
        // follow the same 1/0/unset rule.
        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                __id_bookingPeriod, __id_bookingPeriod != 0 ? bookingPeriod : 0,
                __id_kommunalCost, __id_kommunalCost != 0 && kommunalCost ? 1 : 0,
                __id_kommunalCounts, __id_kommunalCounts != 0 && kommunalCounts ? 1 : 0,
                __id_radius, __id_radius != 0 ? radius : 0,
                0, 0);

        // The final call passes PUT_FLAG_COMPLETE and the entity's current id, which finishes the
        // buffer and writes the object. With id 0 the store assigns a new id; with an existing id
        // the object under that id is replaced. The returned value is the id actually used.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                __ID_hasWarnings, entity.getHasWarnings() ? 1 : 0,
                __id_hasRisk, __id_hasRisk != 0 && hasRisk ? 1 : 0,
                0, 0,
                0, 0,
                0, 0);
        // Storing the id back on the entity means a later put of the same object updates it
        // instead of inserting a new one.
        entity.setId(__assignedId);
        // Done after the id is known, so only an entity that was written gets the store reference.
        attachEntity(entity);
        // Returns the same id that was just set on the entity.
        return __assignedId;
    }

    /**
     * Copies the base class's store reference, which came from the constructor argument, into the
     * entity's __boxStore field.
     */
    private void attachEntity(EstateObjectEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    /**
     * Builds one cursor for a given transaction and native handle. It holds no state of its own,
     * so one instance can serve any number of transactions.
     */
    static final class Factory implements CursorFactory<EstateObjectEntity> {
        @Override
        public Cursor<EstateObjectEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            // Each call returns a new cursor, with its own converter instances.
            return new EstateObjectEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
