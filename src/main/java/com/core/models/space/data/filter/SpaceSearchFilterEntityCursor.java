/*
 * Saves SpaceSearchFilterEntity objects in ObjectBox by spreading their properties over sixteen
 * collect313311 calls, since one call has room for only three strings, one byte array, three
 * longs, three ints, a float and a double. The first call opens the put with PUT_FLAG_FIRST, the
 * middle calls add slots, and the last passes the entity id with PUT_FLAG_COMPLETE and returns the
 * stored id. Lists, ranges, the polygon and the nearby-objects value go through converter fields
 * into string slots, while numbers and flags fill long and int slots. getId reads an entity's id,
 * and Factory lets the store create this cursor per transaction.
 */
package com.core.models.space.data.filter;

import com.core.models.converters.IntegerListConverter;
import com.core.models.converters.LatLngListConverter;
import com.core.models.converters.LongListConverter;
import com.core.models.converters.ObjectsNearWithMeConverter;
import com.core.models.converters.RangeConverter;
import com.core.models.data.filter.Range;
import com.core.models.data.objectsnearwithme.ObjectsNearWithMe;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.List;

/**
 * Cursor class for ObjectBox entity "SpaceSearchFilterEntity".
 */
public final class SpaceSearchFilterEntityCursor extends Cursor<SpaceSearchFilterEntity> {

    /**
     * There is one converter per converted property, used only for that property; put calls it
     * only when the property is non-null, so no converter receives null from this class.
     */
    private final LongListConverter streetsConverter = new LongListConverter();
    private final LongListConverter districtsConverter = new LongListConverter();
    private final LongListConverter tractsConverter = new LongListConverter();
    private final LongListConverter typesIdsConverter = new LongListConverter();
    /**
     * This is the only Integer list; the other numeric lists hold Long values and use
     * LongListConverter.
     */
    private final IntegerListConverter roomsCountConverter = new IntegerListConverter();
    /**
     * Each of the eight Range<Long> properties has its own RangeConverter instance.
     */
    private final RangeConverter priceConverter = new RangeConverter();
    private final RangeConverter squareConverter = new RangeConverter();
    private final RangeConverter squareKitchenConverter = new RangeConverter();
    private final RangeConverter floorNumberConverter = new RangeConverter();
    private final RangeConverter floorsCountConverter = new RangeConverter();
    private final LongListConverter listCodesConverter = new LongListConverter();
    private final RangeConverter buildYearConverter = new RangeConverter();
    private final LongListConverter windowsConverter = new LongListConverter();
    private final LongListConverter balconyConverter = new LongListConverter();
    private final RangeConverter squareLandConverter = new RangeConverter();
    private final RangeConverter distanceToCenterConverter = new RangeConverter();
    private final LongListConverter heatingConverter = new LongListConverter();
    private final LongListConverter electricityConverter = new LongListConverter();
    private final LongListConverter waterSupplyConverter = new LongListConverter();
    private final LongListConverter sewerageConverter = new LongListConverter();
    private final LongListConverter extraBuildingConverter = new LongListConverter();
    private final LongListConverter surveyConverter = new LongListConverter();
    private final LongListConverter purposeConverter = new LongListConverter();
    private final LongListConverter placementsConverter = new LongListConverter();
    private final LongListConverter linesConverter = new LongListConverter();
    /**
     * polygon and objectsNearWithMe are the two converted properties that are neither lists of
     * numbers nor ranges.
     */
    private final LatLngListConverter polygonConverter = new LatLngListConverter();
    private final ObjectsNearWithMeConverter objectsNearWithMeConverter = new ObjectsNearWithMeConverter();

    /**
     * getId reads the entity's id through this shared getter.
     */
    private static final SpaceSearchFilterEntity_.SpaceSearchFilterEntityIdGetter ID_GETTER = SpaceSearchFilterEntity_.__ID_GETTER;

    /**
     * These property ids come from the entity's model and are read once, when the class loads. put
     * passes one of them beside each value that is set, and 0 otherwise; the id names the property
     * the slot is stored under.
     */
    private static final int __ID_streets = SpaceSearchFilterEntity_.streets.id;
    private static final int __ID_districts = SpaceSearchFilterEntity_.districts.id;
    private static final int __ID_tracts = SpaceSearchFilterEntity_.tracts.id;
    private static final int __ID_houseNumber = SpaceSearchFilterEntity_.houseNumber.id;
    private static final int __ID_houseChar = SpaceSearchFilterEntity_.houseChar.id;
    private static final int __ID_corpus = SpaceSearchFilterEntity_.corpus.id;
    private static final int __ID_building = SpaceSearchFilterEntity_.building.id;
    private static final int __ID_cityId = SpaceSearchFilterEntity_.cityId.id;
    private static final int __ID_cityName = SpaceSearchFilterEntity_.cityName.id;
    private static final int __ID_classId = SpaceSearchFilterEntity_.classId.id;
    private static final int __ID_typesIds = SpaceSearchFilterEntity_.typesIds.id;
    private static final int __ID_action = SpaceSearchFilterEntity_.action.id;
    private static final int __ID_roomsCount = SpaceSearchFilterEntity_.roomsCount.id;
    private static final int __ID_price = SpaceSearchFilterEntity_.price.id;
    private static final int __ID_square = SpaceSearchFilterEntity_.square.id;
    private static final int __ID_squareKitchen = SpaceSearchFilterEntity_.squareKitchen.id;
    private static final int __ID_floorNumber = SpaceSearchFilterEntity_.floorNumber.id;
    private static final int __ID_floorsCount = SpaceSearchFilterEntity_.floorsCount.id;
    private static final int __ID_notLastFloor = SpaceSearchFilterEntity_.notLastFloor.id;
    private static final int __ID_notFirstFloor = SpaceSearchFilterEntity_.notFirstFloor.id;
    private static final int __ID_listCodes = SpaceSearchFilterEntity_.listCodes.id;
    private static final int __ID_realtorCode = SpaceSearchFilterEntity_.realtorCode.id;
    private static final int __ID_isStudio = SpaceSearchFilterEntity_.isStudio.id;
    private static final int __ID_kitchenLiving = SpaceSearchFilterEntity_.kitchenLiving.id;
    private static final int __ID_buildYear = SpaceSearchFilterEntity_.buildYear.id;
    private static final int __ID_windows = SpaceSearchFilterEntity_.windows.id;
    private static final int __ID_exchange = SpaceSearchFilterEntity_.exchange.id;
    private static final int __ID_balcony = SpaceSearchFilterEntity_.balcony.id;
    private static final int __ID_squareLand = SpaceSearchFilterEntity_.squareLand.id;
    private static final int __ID_distanceToCenter = SpaceSearchFilterEntity_.distanceToCenter.id;
    private static final int __ID_heating = SpaceSearchFilterEntity_.heating.id;
    private static final int __ID_electricity = SpaceSearchFilterEntity_.electricity.id;
    private static final int __ID_waterSupply = SpaceSearchFilterEntity_.waterSupply.id;
    private static final int __ID_sewerage = SpaceSearchFilterEntity_.sewerage.id;
    private static final int __ID_extraBuilding = SpaceSearchFilterEntity_.extraBuilding.id;
    private static final int __ID_survey = SpaceSearchFilterEntity_.survey.id;
    private static final int __ID_purpose = SpaceSearchFilterEntity_.purpose.id;
    private static final int __ID_placements = SpaceSearchFilterEntity_.placements.id;
    private static final int __ID_lines = SpaceSearchFilterEntity_.lines.id;
    private static final int __ID_hasWaterSupply = SpaceSearchFilterEntity_.hasWaterSupply.id;
    private static final int __ID_hasElectricity = SpaceSearchFilterEntity_.hasElectricity.id;
    private static final int __ID_hasHeating = SpaceSearchFilterEntity_.hasHeating.id;
    private static final int __ID_hasVentilation = SpaceSearchFilterEntity_.hasVentilation.id;
    private static final int __ID_hasCellar = SpaceSearchFilterEntity_.hasCellar.id;
    private static final int __ID_hasInspectionPit = SpaceSearchFilterEntity_.hasInspectionPit.id;
    private static final int __ID_hasSecurity = SpaceSearchFilterEntity_.hasSecurity.id;
    private static final int __ID_polygon = SpaceSearchFilterEntity_.polygon.id;
    private static final int __ID_objectsNearWithMe = SpaceSearchFilterEntity_.objectsNearWithMe.id;

    /**
     * The Factory calls this with the transaction and the native cursor handle; the entity info
     * tells the base Cursor which entity it serves.
     */
    public SpaceSearchFilterEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SpaceSearchFilterEntity_.__INSTANCE, boxStore);
    }

    /**
     * Delegates to ID_GETTER; an id of 0 means the entity has not been given an id yet.
     */
    @Override
    public long getId(SpaceSearchFilterEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Builds one record from many calls on the same native cursor. The calls must keep this order,
     * starting with PUT_FLAG_FIRST and ending with PUT_FLAG_COMPLETE, because only the completing
     * call supplies the key and returns the id under which all the earlier slots are stored.
     */
    @Override
    public long put(SpaceSearchFilterEntity entity) {
        // Each pair reads a property and keeps its model id only when the value is non-null; for
        // example, streets = null gives __id_streets = 0, the first call then sends (0, null) in
        // that slot, and streets is not written.
        List streets = entity.getStreets();
        int __id_streets = streets != null ? __ID_streets : 0;
        List districts = entity.getDistricts();
        int __id_districts = districts != null ? __ID_districts : 0;
        List tracts = entity.getTracts();
        int __id_tracts = tracts != null ? __ID_tracts : 0;
        // Strings are passed to string slots as they are, with no converter.
        String houseNumber = entity.getHouseNumber();
        int __id_houseNumber = houseNumber != null ? __ID_houseNumber : 0;
        String houseChar = entity.getHouseChar();
        int __id_houseChar = houseChar != null ? __ID_houseChar : 0;
        // Integer and Long values stay boxed until they reach a numeric slot, where they are
        // unboxed only after their id has been checked.
        Integer corpus = entity.getCorpus();
        int __id_corpus = corpus != null ? __ID_corpus : 0;
        Integer building = entity.getBuilding();
        int __id_building = building != null ? __ID_building : 0;
        // cityId and cityName are separate properties; either may be set without the other, and
        // each is written on its own.
        Long cityId = entity.getCityId();
        int __id_cityId = cityId != null ? __ID_cityId : 0;
        String cityName = entity.getCityName();
        int __id_cityName = cityName != null ? __ID_cityName : 0;
        Long classId = entity.getClassId();
        int __id_classId = classId != null ? __ID_classId : 0;
        List typesIds = entity.getTypesIds();
        int __id_typesIds = typesIds != null ? __ID_typesIds : 0;
        String action = entity.getAction();
        int __id_action = action != null ? __ID_action : 0;
        List roomsCount = entity.getRoomsCount();
        int __id_roomsCount = roomsCount != null ? __ID_roomsCount : 0;
        // A Range whose from and to are both null is still a non-null object, so it is written;
        // only a null Range is skipped.
        Range price = entity.getPrice();
        int __id_price = price != null ? __ID_price : 0;
        Range square = entity.getSquare();
        int __id_square = square != null ? __ID_square : 0;
        Range squareKitchen = entity.getSquareKitchen();
        int __id_squareKitchen = squareKitchen != null ? __ID_squareKitchen : 0;
        Range floorNumber = entity.getFloorNumber();
        int __id_floorNumber = floorNumber != null ? __ID_floorNumber : 0;
        Range floorsCount = entity.getFloorsCount();
        int __id_floorsCount = floorsCount != null ? __ID_floorsCount : 0;
        Boolean notLastFloor = entity.getNotLastFloor();
        int __id_notLastFloor = notLastFloor != null ? __ID_notLastFloor : 0;
        Boolean notFirstFloor = entity.getNotFirstFloor();
        int __id_notFirstFloor = notFirstFloor != null ? __ID_notFirstFloor : 0;
        List listCodes = entity.getListCodes();
        int __id_listCodes = listCodes != null ? __ID_listCodes : 0;
        // realtorCode is a nullable Long, sent in a long slot together with cityId and classId.
        Long realtorCode = entity.getRealtorCode();
        int __id_realtorCode = realtorCode != null ? __ID_realtorCode : 0;
        // Kotlin gives a property named isStudio the getter isStudio(), so this read lacks the get
        // prefix the other reads have.
        Boolean isStudio = entity.isStudio();
        int __id_isStudio = isStudio != null ? __ID_isStudio : 0;
        Boolean kitchenLiving = entity.getKitchenLiving();
        int __id_kitchenLiving = kitchenLiving != null ? __ID_kitchenLiving : 0;
        Range buildYear = entity.getBuildYear();
        int __id_buildYear = buildYear != null ? __ID_buildYear : 0;
        List windows = entity.getWindows();
        int __id_windows = windows != null ? __ID_windows : 0;
        Boolean exchange = entity.getExchange();
        int __id_exchange = exchange != null ? __ID_exchange : 0;
        List balcony = entity.getBalcony();
        int __id_balcony = balcony != null ? __ID_balcony : 0;
        Range squareLand = entity.getSquareLand();
        int __id_squareLand = squareLand != null ? __ID_squareLand : 0;
        Range distanceToCenter = entity.getDistanceToCenter();
        int __id_distanceToCenter = distanceToCenter != null ? __ID_distanceToCenter : 0;
        List heating = entity.getHeating();
        int __id_heating = heating != null ? __ID_heating : 0;
        List electricity = entity.getElectricity();
        int __id_electricity = electricity != null ? __ID_electricity : 0;
        List waterSupply = entity.getWaterSupply();
        int __id_waterSupply = waterSupply != null ? __ID_waterSupply : 0;
        List sewerage = entity.getSewerage();
        int __id_sewerage = sewerage != null ? __ID_sewerage : 0;
        List extraBuilding = entity.getExtraBuilding();
        int __id_extraBuilding = extraBuilding != null ? __ID_extraBuilding : 0;
        List survey = entity.getSurvey();
        int __id_survey = survey != null ? __ID_survey : 0;
        List purpose = entity.getPurpose();
        int __id_purpose = purpose != null ? __ID_purpose : 0;
        List placements = entity.getPlacements();
        int __id_placements = placements != null ? __ID_placements : 0;
        List lines = entity.getLines();
        int __id_lines = lines != null ? __ID_lines : 0;
        Boolean hasWaterSupply = entity.getHasWaterSupply();
        int __id_hasWaterSupply = hasWaterSupply != null ? __ID_hasWaterSupply : 0;
        Boolean hasElectricity = entity.getHasElectricity();
        int __id_hasElectricity = hasElectricity != null ? __ID_hasElectricity : 0;
        Boolean hasHeating = entity.getHasHeating();
        int __id_hasHeating = hasHeating != null ? __ID_hasHeating : 0;
        Boolean hasVentilation = entity.getHasVentilation();
        int __id_hasVentilation = hasVentilation != null ? __ID_hasVentilation : 0;
        Boolean hasCellar = entity.getHasCellar();
        int __id_hasCellar = hasCellar != null ? __ID_hasCellar : 0;
        Boolean hasInspectionPit = entity.getHasInspectionPit();
        int __id_hasInspectionPit = hasInspectionPit != null ? __ID_hasInspectionPit : 0;
        Boolean hasSecurity = entity.getHasSecurity();
        int __id_hasSecurity = hasSecurity != null ? __ID_hasSecurity : 0;
        // A list of LatLng points, written as one string by LatLngListConverter.
        List polygon = entity.getPolygon();
        int __id_polygon = polygon != null ? __ID_polygon : 0;
        // A single value rather than a list, but still stored as a string through its converter.
        ObjectsNearWithMe objectsNearWithMe = entity.getObjectsNearWithMe();
        int __id_objectsNearWithMe = objectsNearWithMe != null ? __ID_objectsNearWithMe : 0;

        // Opens the put with key 0, since the real id is given only on the completing call;
        // streets, districts and tracts take the three string slots, and the byte-array and
        // numeric slots stay empty.
        collect313311(cursor, 0, PUT_FLAG_FIRST,
                __id_streets, __id_streets != 0 ? streetsConverter.convertToDatabaseValue(streets) : null,
                __id_districts, __id_districts != 0 ? districtsConverter.convertToDatabaseValue(districts) : null,
                __id_tracts, __id_tracts != 0 ? tractsConverter.convertToDatabaseValue(tracts) : null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // houseNumber, houseChar and cityName are plain strings and are sent unchanged.
        collect313311(cursor, 0, 0,
                __id_houseNumber, houseNumber,
                __id_houseChar, houseChar,
                __id_cityName, cityName,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // Testing the id rather than the value works because the id was set to 0 exactly when the
        // value is null; action is already a string and needs no such test.
        collect313311(cursor, 0, 0,
                __id_typesIds, __id_typesIds != 0 ? typesIdsConverter.convertToDatabaseValue(typesIds) : null,
                __id_action, action,
                __id_roomsCount, __id_roomsCount != 0 ? roomsCountConverter.convertToDatabaseValue(roomsCount) : null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // The price, square and squareKitchen ranges, each converted to a string only when
        // present.
        collect313311(cursor, 0, 0,
                __id_price, __id_price != 0 ? priceConverter.convertToDatabaseValue(price) : null,
                __id_square, __id_square != 0 ? squareConverter.convertToDatabaseValue(square) : null,
                __id_squareKitchen, __id_squareKitchen != 0 ? squareKitchenConverter.convertToDatabaseValue(squareKitchen) : null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // Calls group properties by slot type rather than by meaning, so floorNumber and
        // floorsCount share a call with the listCodes list.
        collect313311(cursor, 0, 0,
                __id_floorNumber, __id_floorNumber != 0 ? floorNumberConverter.convertToDatabaseValue(floorNumber) : null,
                __id_floorsCount, __id_floorsCount != 0 ? floorsCountConverter.convertToDatabaseValue(floorsCount) : null,
                __id_listCodes, __id_listCodes != 0 ? listCodesConverter.convertToDatabaseValue(listCodes) : null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // buildYear goes with the windows and balcony id lists; an empty list is non-null and is
        // written, unlike null.
        collect313311(cursor, 0, 0,
                __id_buildYear, __id_buildYear != 0 ? buildYearConverter.convertToDatabaseValue(buildYear) : null,
                __id_windows, __id_windows != 0 ? windowsConverter.convertToDatabaseValue(windows) : null,
                __id_balcony, __id_balcony != 0 ? balconyConverter.convertToDatabaseValue(balcony) : null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // squareLand, distanceToCenter and heating, still three string slots per call.
        collect313311(cursor, 0, 0,
                __id_squareLand, __id_squareLand != 0 ? squareLandConverter.convertToDatabaseValue(squareLand) : null,
                __id_distanceToCenter, __id_distanceToCenter != 0 ? distanceToCenterConverter.convertToDatabaseValue(distanceToCenter) : null,
                __id_heating, __id_heating != 0 ? heatingConverter.convertToDatabaseValue(heating) : null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // The electricity, waterSupply and sewerage lists are separate properties from the
        // hasElectricity and hasWaterSupply flags, which are written later as ints.
        collect313311(cursor, 0, 0,
                __id_electricity, __id_electricity != 0 ? electricityConverter.convertToDatabaseValue(electricity) : null,
                __id_waterSupply, __id_waterSupply != 0 ? waterSupplyConverter.convertToDatabaseValue(waterSupply) : null,
                __id_sewerage, __id_sewerage != 0 ? sewerageConverter.convertToDatabaseValue(sewerage) : null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // The extraBuilding, survey and purpose lists, converted by their own LongListConverter
        // instances.
        collect313311(cursor, 0, 0,
                __id_extraBuilding, __id_extraBuilding != 0 ? extraBuildingConverter.convertToDatabaseValue(extraBuilding) : null,
                __id_survey, __id_survey != 0 ? surveyConverter.convertToDatabaseValue(survey) : null,
                __id_purpose, __id_purpose != 0 ? purposeConverter.convertToDatabaseValue(purpose) : null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // placements and lines are id lists; polygon is the only LatLng list.
        collect313311(cursor, 0, 0,
                __id_placements, __id_placements != 0 ? placementsConverter.convertToDatabaseValue(placements) : null,
                __id_lines, __id_lines != 0 ? linesConverter.convertToDatabaseValue(lines) : null,
                __id_polygon, __id_polygon != 0 ? polygonConverter.convertToDatabaseValue(polygon) : null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // Only objectsNearWithMe is sent here, leaving two string slots free; a new string-stored
        // property can go in this call without adding another one, as long as it stays before the
        // completing call.
        collect313311(cursor, 0, 0,
                __id_objectsNearWithMe, __id_objectsNearWithMe != 0 ? objectsNearWithMeConverter.convertToDatabaseValue(objectsNearWithMe) : null,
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

        // Switches to numeric slots: cityId, classId and realtorCode fill the long slots, corpus
        // and building take two int slots, and notLastFloor takes the third. Example: cityId = 42
        // sends (__ID_cityId, 42), while cityId = null sends (0, 0). The id test has to come first
        // in each ternary, since reading a null Long or Integer as a number would throw
        // NullPointerException.
        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                __id_cityId, __id_cityId != 0 ? cityId : 0,
                __id_classId, __id_classId != 0 ? classId : 0,
                __id_realtorCode, __id_realtorCode != 0 ? realtorCode : 0,
                __id_corpus, __id_corpus != 0 ? corpus : 0,
                __id_building, __id_building != 0 ? building : 0,
                __id_notLastFloor, __id_notLastFloor != 0 && notLastFloor ? 1 : 0,
                0, 0,
                0, 0);

        // Flags are written as 1 for true and 0 for false; the && stops before a null Boolean is
        // unboxed, and the slot is then left as (0, 0). So a false value is stored with its id as
        // 0, while null is not written at all.
        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                __id_notFirstFloor, __id_notFirstFloor != 0 && notFirstFloor ? 1 : 0,
                __id_isStudio, __id_isStudio != 0 && isStudio ? 1 : 0,
                __id_kitchenLiving, __id_kitchenLiving != 0 && kitchenLiving ? 1 : 0,
                0, 0,
                0, 0);

        // The eleven flags after notLastFloor fill the int slots three per call, which spreads
        // them over four calls ending with the completing one.
        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                __id_exchange, __id_exchange != 0 && exchange ? 1 : 0,
                __id_hasWaterSupply, __id_hasWaterSupply != 0 && hasWaterSupply ? 1 : 0,
                __id_hasElectricity, __id_hasElectricity != 0 && hasElectricity ? 1 : 0,
                0, 0,
                0, 0);

        // hasHeating, hasVentilation and hasCellar; the long, float and double slots stay unused.
        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                __id_hasHeating, __id_hasHeating != 0 && hasHeating ? 1 : 0,
                __id_hasVentilation, __id_hasVentilation != 0 && hasVentilation ? 1 : 0,
                __id_hasCellar, __id_hasCellar != 0 && hasCellar ? 1 : 0,
                0, 0,
                0, 0);

        // Completes the put: the entity's id is the key, and the returned id is where the whole
        // record was stored. A new filter with id 0 gets a fresh id, while one with id 7 keeps 7,
        // since the id is assignable. Only two int slots are used here.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                __id_hasInspectionPit, __id_hasInspectionPit != 0 && hasInspectionPit ? 1 : 0,
                __id_hasSecurity, __id_hasSecurity != 0 && hasSecurity ? 1 : 0,
                0, 0,
                0, 0,
                0, 0);
        // Writing the id back means that saving the same object again updates this record rather
        // than adding another.
        entity.setId(__assignedId);
        return __assignedId;
    }

    /**
     * Creates a cursor of this class for a transaction and a native cursor handle when the store
     * asks for one.
     */
    static final class Factory implements CursorFactory<SpaceSearchFilterEntity> {
        @Override
        public Cursor<SpaceSearchFilterEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new SpaceSearchFilterEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
