/*
 * Writes FilterEntity objects into an ObjectBox store. put reads each property through the
 * entity's getters and turns list, range and composite values into database values with the
 * converter fields. It streams them to the native cursor in a chain of collect calls that opens
 * with PUT_FLAG_FIRST and closes with PUT_FLAG_COMPLETE. Each property is addressed by a static id
 * read from the FilterEntity_ metadata, and a null property is sent with id 0 so that it stays
 * unset. The nested Factory builds a cursor for a given transaction and native cursor handle, and
 * getId reads the key through the shared id getter.
 */
package com.veltario.client.data.database.filter;

import com.core.models.converters.DeadlinesConverter;
import com.core.models.converters.IntegerListConverter;
import com.core.models.converters.LongListConverter;
import com.core.models.converters.StringListConverter;
import com.core.models.converters.WallCottagesConverter;
import com.core.models.converters.WallGroupsConverter;
import com.core.models.data.coordinates.LatLng;
import com.core.models.data.deadline.Deadline;
import com.core.models.data.filter.Range;
import com.core.models.data.objectsnearwithme.ObjectsNearWithMe;
import com.core.models.data.wall.Wall;
import com.core.models.data.wall.WallGroup;
import com.veltario.client.data.database.converters.LatLngListConverter;
import com.veltario.client.data.database.converters.ObjectsNearWithMeConverter;
import com.veltario.client.data.database.converters.RangeConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.List;

/**
 * Cursor for "FilterEntity".
 */
@SuppressWarnings("unused")
public final class FilterEntityCursor extends Cursor<FilterEntity> {
    /**
     * Each converted property has its own converter instance, held for the life of the cursor, so
     * put allocates no converters per call. Several fields share a type (StringListConverter,
     * LongListConverter, RangeConverter), but each is wired to exactly one property in put.
     * Changing how one property is stored therefore touches only its field and its slot in the
     * matching collect call.
     */
    private final StringListConverter estateTypesConverter = new StringListConverter();
    private final LongListConverter streetsConverter = new LongListConverter();
    private final LongListConverter districtsConverter = new LongListConverter();
    private final LongListConverter tractsConverter = new LongListConverter();
    /**
     * roomsCount is the only List<Integer> property, so it is the only user of
     * IntegerListConverter; the other id lists are List<Long> and go through LongListConverter.
     */
    private final IntegerListConverter roomsCountConverter = new IntegerListConverter();
    /**
     * The RangeConverter fields serve the Range<Long> properties: price, the three areas, distance
     * to center, floor number, floors count and build year. Each range becomes one database value,
     * passed in a string slot of collect400000.
     */
    private final RangeConverter priceConverter = new RangeConverter();
    private final RangeConverter squareConverter = new RangeConverter();
    private final RangeConverter squareKitchenConverter = new RangeConverter();
    private final RangeConverter squareLandConverter = new RangeConverter();
    private final RangeConverter distanceToCenterConverter = new RangeConverter();
    private final StringListConverter newComplexTypeConverter = new StringListConverter();
    private final StringListConverter heatingConverter = new StringListConverter();
    private final StringListConverter electricityConverter = new StringListConverter();
    private final StringListConverter plumbingConverter = new StringListConverter();
    private final StringListConverter canalizationConverter = new StringListConverter();
    private final StringListConverter extraBuildingConverter = new StringListConverter();
    private final StringListConverter purposeConverter = new StringListConverter();
    /**
     * deadline holds a List<Deadline>, so it needs its own DeadlinesConverter rather than one of
     * the plain list converters.
     */
    private final DeadlinesConverter deadlineConverter = new DeadlinesConverter();
    private final LongListConverter buildersConverter = new LongListConverter();
    private final RangeConverter floorNumberConverter = new RangeConverter();
    private final RangeConverter floorsCountConverter = new RangeConverter();
    private final StringListConverter fillingConverter = new StringListConverter();
    private final RangeConverter buildYearConverter = new RangeConverter();
    private final LongListConverter newComplexesConverter = new LongListConverter();
    private final StringListConverter repairsConverter = new StringListConverter();
    private final StringListConverter gasConverter = new StringListConverter();
    private final StringListConverter windowsConverter = new StringListConverter();
    /**
     * wallGroups holds List<WallGroup> and wallCottages holds List<Wall>, so each has a converter
     * type of its own.
     */
    private final WallGroupsConverter wallGroupsConverter = new WallGroupsConverter();
    private final WallCottagesConverter wallCottagesConverter = new WallCottagesConverter();
    /**
     * polygone is a List<LatLng> and objectsNearWithMe a single ObjectsNearWithMe; both converters
     * come from this client's own converters package, unlike the shared converters above.
     */
    private final LatLngListConverter polygoneConverter = new LatLngListConverter();
    private final ObjectsNearWithMeConverter objectsNearWithMeConverter = new ObjectsNearWithMeConverter();
    private final LongListConverter metroStationsConverter = new LongListConverter();
    private final StringListConverter placementsConverter = new StringListConverter();
    private final StringListConverter parkingConverter = new StringListConverter();
    private final StringListConverter amenityConverter = new StringListConverter();

    /**
     * Binds the transaction and native cursor handle to the FilterEntity_ entity info. Factory
     * below creates instances with exactly these three arguments.
     */
    public FilterEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, FilterEntity_.__INSTANCE, boxStore);
    }

    /**
     * Delegates to the static ID_GETTER, so the result is whatever id the entity currently holds.
     * Before its first put, that is the same value put later sends as the key.
     */
    @Override
    public long getId(FilterEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Every property follows one pattern: read it, set its local id to the static property id when
     * the value is non-null and to 0 otherwise, then pass the value only when that id is non-zero.
     * Example: with estateClass null and action "sale", __id1 is 0 and the estateClass slot is
     * skipped, while __id3 carries __ID_action and "sale" is written. The method returns the key
     * the store used.
     */
    @Override
    public long put(FilterEntity entity) {
        String estateClass = entity.getEstateClass();
        int __id1 = estateClass != null ? __ID_estateClass : 0;
        List<String> estateTypes = entity.getEstateTypes();
        // The converter is invoked only when the list is non-null, so no converter receives null
        // from this method. An empty list is non-null, so it is converted and stored, unlike a
        // null list.
        int __id2 = estateTypes != null ? __ID_estateTypes : 0;
        String action = entity.getAction();
        int __id3 = action != null ? __ID_action : 0;
        String cityName = entity.getCityName();
        int __id4 = cityName != null ? __ID_cityName : 0;

        // The first call carries PUT_FLAG_FIRST and key 0. The native side gathers properties
        // across calls until the PUT_FLAG_COMPLETE call at the end, so any new collect call must
        // sit between these two and pass flag 0.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, estateClass, __id2, __id2 != 0 ? estateTypesConverter.convertToDatabaseValue(estateTypes) : null,
                __id3, action, __id4, cityName);

        String houseNumber = entity.getHouseNumber();
        int __id5 = houseNumber != null ? __ID_houseNumber : 0;
        String houseChar = entity.getHouseChar();
        int __id6 = houseChar != null ? __ID_houseChar : 0;
        List<Long> streets = entity.getStreets();
        int __id7 = streets != null ? __ID_streets : 0;
        List<Long> districts = entity.getDistricts();
        int __id8 = districts != null ? __ID_districts : 0;

        // Intermediate calls pass key 0 and flag 0. collect400000 has four string slots, which is
        // why the string-valued properties are fed in groups of four.
        collect400000(cursor, 0, 0,
                __id5, houseNumber, __id6, houseChar, __id7, __id7 != 0 ? streetsConverter.convertToDatabaseValue(streets) : null,
                __id8, __id8 != 0 ? districtsConverter.convertToDatabaseValue(districts) : null);

        List<Long> tracts = entity.getTracts();
        int __id9 = tracts != null ? __ID_tracts : 0;
        List<Integer> roomsCount = entity.getRoomsCount();
        int __id10 = roomsCount != null ? __ID_roomsCount : 0;
        Range<Long> price = entity.getPrice();
        int __id11 = price != null ? __ID_price : 0;
        Range<Long> square = entity.getSquare();
        int __id12 = square != null ? __ID_square : 0;

        // From here on every slot in these calls holds a converter result, so the same null guard
        // decides both the id and whether the converter runs.
        collect400000(cursor, 0, 0,
                __id9, __id9 != 0 ? tractsConverter.convertToDatabaseValue(tracts) : null, __id10, __id10 != 0 ? roomsCountConverter.convertToDatabaseValue(roomsCount) : null,
                __id11, __id11 != 0 ? priceConverter.convertToDatabaseValue(price) : null, __id12, __id12 != 0 ? squareConverter.convertToDatabaseValue(square) : null);

        Range<Long> squareKitchen = entity.getSquareKitchen();
        int __id13 = squareKitchen != null ? __ID_squareKitchen : 0;
        Range<Long> squareLand = entity.getSquareLand();
        int __id14 = squareLand != null ? __ID_squareLand : 0;
        Range<Long> distanceToCenter = entity.getDistanceToCenter();
        int __id15 = distanceToCenter != null ? __ID_distanceToCenter : 0;
        List<String> newComplexType = entity.getNewComplexType();
        int __id16 = newComplexType != null ? __ID_newComplexType : 0;

        collect400000(cursor, 0, 0,
                __id13, __id13 != 0 ? squareKitchenConverter.convertToDatabaseValue(squareKitchen) : null, __id14, __id14 != 0 ? squareLandConverter.convertToDatabaseValue(squareLand) : null,
                __id15, __id15 != 0 ? distanceToCenterConverter.convertToDatabaseValue(distanceToCenter) : null, __id16, __id16 != 0 ? newComplexTypeConverter.convertToDatabaseValue(newComplexType) : null);

        List<String> heating = entity.getHeating();
        int __id17 = heating != null ? __ID_heating : 0;
        List<String> electricity = entity.getElectricity();
        int __id18 = electricity != null ? __ID_electricity : 0;
        List<String> plumbing = entity.getPlumbing();
        int __id19 = plumbing != null ? __ID_plumbing : 0;
        List<String> canalization = entity.getCanalization();
        int __id20 = canalization != null ? __ID_canalization : 0;

        collect400000(cursor, 0, 0,
                __id17, __id17 != 0 ? heatingConverter.convertToDatabaseValue(heating) : null, __id18, __id18 != 0 ? electricityConverter.convertToDatabaseValue(electricity) : null,
                __id19, __id19 != 0 ? plumbingConverter.convertToDatabaseValue(plumbing) : null, __id20, __id20 != 0 ? canalizationConverter.convertToDatabaseValue(canalization) : null);

        List<String> extraBuilding = entity.getExtraBuilding();
        int __id21 = extraBuilding != null ? __ID_extraBuilding : 0;
        List<String> purpose = entity.getPurpose();
        int __id22 = purpose != null ? __ID_purpose : 0;
        List<Deadline> deadline = entity.getDeadline();
        int __id23 = deadline != null ? __ID_deadline : 0;
        List<Long> builders = entity.getBuilders();
        int __id24 = builders != null ? __ID_builders : 0;

        // deadline and builders share a call with two string lists. The grouping follows only the
        // four-slot limit, not the value types, since each converter output fills a string slot.
        collect400000(cursor, 0, 0,
                __id21, __id21 != 0 ? extraBuildingConverter.convertToDatabaseValue(extraBuilding) : null, __id22, __id22 != 0 ? purposeConverter.convertToDatabaseValue(purpose) : null,
                __id23, __id23 != 0 ? deadlineConverter.convertToDatabaseValue(deadline) : null, __id24, __id24 != 0 ? buildersConverter.convertToDatabaseValue(builders) : null);

        Range<Long> floorNumber = entity.getFloorNumber();
        int __id25 = floorNumber != null ? __ID_floorNumber : 0;
        Range<Long> floorsCount = entity.getFloorsCount();
        int __id26 = floorsCount != null ? __ID_floorsCount : 0;
        List<String> filling = entity.getFilling();
        int __id27 = filling != null ? __ID_filling : 0;
        Range<Long> buildYear = entity.getBuildYear();
        int __id28 = buildYear != null ? __ID_buildYear : 0;

        collect400000(cursor, 0, 0,
                __id25, __id25 != 0 ? floorNumberConverter.convertToDatabaseValue(floorNumber) : null, __id26, __id26 != 0 ? floorsCountConverter.convertToDatabaseValue(floorsCount) : null,
                __id27, __id27 != 0 ? fillingConverter.convertToDatabaseValue(filling) : null, __id28, __id28 != 0 ? buildYearConverter.convertToDatabaseValue(buildYear) : null);

        List<Long> newComplexes = entity.getNewComplexes();
        int __id29 = newComplexes != null ? __ID_newComplexes : 0;
        List<String> repairs = entity.getRepairs();
        int __id30 = repairs != null ? __ID_repairs : 0;
        List<String> gas = entity.getGas();
        int __id31 = gas != null ? __ID_gas : 0;
        List<String> windows = entity.getWindows();
        int __id32 = windows != null ? __ID_windows : 0;

        collect400000(cursor, 0, 0,
                __id29, __id29 != 0 ? newComplexesConverter.convertToDatabaseValue(newComplexes) : null, __id30, __id30 != 0 ? repairsConverter.convertToDatabaseValue(repairs) : null,
                __id31, __id31 != 0 ? gasConverter.convertToDatabaseValue(gas) : null, __id32, __id32 != 0 ? windowsConverter.convertToDatabaseValue(windows) : null);

        List<WallGroup> wallGroups = entity.getWallGroups();
        int __id33 = wallGroups != null ? __ID_wallGroups : 0;
        List<Wall> wallCottages = entity.getWallCottages();
        int __id34 = wallCottages != null ? __ID_wallCottages : 0;
        List<LatLng> polygone = entity.getPolygone();
        int __id35 = polygone != null ? __ID_polygone : 0;
        ObjectsNearWithMe objectsNearWithMe = entity.getObjectsNearWithMe();
        int __id36 = objectsNearWithMe != null ? __ID_objectsNearWithMe : 0;

        // The wall lists, the polygon point list and objectsNearWithMe are each flattened by their
        // converter into a single value here.
        collect400000(cursor, 0, 0,
                __id33, __id33 != 0 ? wallGroupsConverter.convertToDatabaseValue(wallGroups) : null, __id34, __id34 != 0 ? wallCottagesConverter.convertToDatabaseValue(wallCottages) : null,
                __id35, __id35 != 0 ? polygoneConverter.convertToDatabaseValue(polygone) : null, __id36, __id36 != 0 ? objectsNearWithMeConverter.convertToDatabaseValue(objectsNearWithMe) : null);

        List<Long> metroStations = entity.getMetroStations();
        int __id37 = metroStations != null ? __ID_metroStations : 0;
        String timeToMetro = entity.getTimeToMetro();
        int __id38 = timeToMetro != null ? __ID_timeToMetro : 0;
        List<String> placements = entity.getPlacements();
        int __id39 = placements != null ? __ID_placements : 0;
        List<String> parking = entity.getParking();
        int __id40 = parking != null ? __ID_parking : 0;

        // timeToMetro is a plain String and is passed without conversion. When it is null, __id38
        // is 0 and the null value travels with it into an unused slot.
        collect400000(cursor, 0, 0,
                __id37, __id37 != 0 ? metroStationsConverter.convertToDatabaseValue(metroStations) : null, __id38, timeToMetro, __id39, __id39 != 0 ? placementsConverter.convertToDatabaseValue(placements) : null,
                __id40, __id40 != 0 ? parkingConverter.convertToDatabaseValue(parking) : null);

        List<String> amenity = entity.getAmenity();
        int __id41 = amenity != null ? __ID_amenity : 0;
        // code, cityId, corpus and building are boxed. The guarded ternaries in the next call
        // unbox them only when the id is non-zero, because unboxing a null Long or Integer would
        // throw NullPointerException.
        Long code = entity.getCode();
        int __id42 = code != null ? __ID_code : 0;
        Long cityId = entity.getCityId();
        int __id43 = cityId != null ? __ID_cityId : 0;
        Integer corpus = entity.getCorpus();
        int __id44 = corpus != null ? __ID_corpus : 0;
        Integer building = entity.getBuilding();
        int __id45 = building != null ? __ID_building : 0;
        Boolean inCity = entity.getInCity();
        // Booleans are written as 1 or 0, with null kept apart. For inCity = TRUE the call gets
        // (__ID_inCity, 1), for FALSE it gets (__ID_inCity, 0), and for null it gets (0, 0). A
        // null property is therefore left unset rather than stored as false.
        int __id46 = inCity != null ? __ID_inCity : 0;
        Boolean multilevel = entity.getMultilevel();
        int __id47 = multilevel != null ? __ID_multilevel : 0;

        // collect313311 has three string slots, one byte-array slot, three long slots, three int
        // slots, one float slot and one double slot. amenity fills the first string slot. The
        // other string and byte-array slots are sent as (0, null) and the trailing float and
        // double pairs as (0, 0), marking them unused. code, cityId and corpus go in the long
        // slots; building, inCity and multilevel go in the int slots.
        collect313311(cursor, 0, 0,
                __id41, __id41 != 0 ? amenityConverter.convertToDatabaseValue(amenity) : null, 0, null, 0, null,
                0, null, __id42, __id42 != 0 ? code : 0, __id43, __id43 != 0 ? cityId : 0, __id44, __id44 != 0 ? corpus : 0,
                __id45, __id45 != 0 ? building : 0, __id46, __id46 != 0 ? (inCity ? 1 : 0) : 0, __id47, __id47 != 0 ? (multilevel ? 1 : 0) : 0,
                0, 0, 0, 0);

        Boolean kitchenLiving = entity.getKitchenLiving();
        int __id48 = kitchenLiving != null ? __ID_kitchenLiving : 0;
        // The getter here is isStudio and the property constant is __ID_isStudio, while the local
        // is named studio; a rename must keep all three in step.
        Boolean studio = entity.isStudio();
        int __id49 = studio != null ? __ID_isStudio : 0;
        Boolean survey = entity.getSurvey();
        int __id50 = survey != null ? __ID_survey : 0;
        Boolean unfinished = entity.getUnfinished();
        int __id51 = unfinished != null ? __ID_unfinished : 0;
        Boolean ready = entity.getReady();
        int __id52 = ready != null ? __ID_ready : 0;
        Boolean fromBuilder = entity.getFromBuilder();
        int __id53 = fromBuilder != null ? __ID_fromBuilder : 0;

        // Each later collect313311 call carries only booleans, six at a time: the first three in
        // the long slots and the next three in the int slots. All string, byte-array, float and
        // double slots are sent empty.
        collect313311(cursor, 0, 0,
                0, null, 0, null, 0, null,
                0, null, __id48, __id48 != 0 ? (kitchenLiving ? 1 : 0) : 0, __id49, __id49 != 0 ? (studio ? 1 : 0) : 0, __id50, __id50 != 0 ? (survey ? 1 : 0) : 0,
                __id51, __id51 != 0 ? (unfinished ? 1 : 0) : 0, __id52, __id52 != 0 ? (ready ? 1 : 0) : 0, __id53, __id53 != 0 ? (fromBuilder ? 1 : 0) : 0,
                0, 0, 0, 0);

        Boolean fromShareholder = entity.getFromShareholder();
        int __id54 = fromShareholder != null ? __ID_fromShareholder : 0;
        Boolean withDiscount = entity.getWithDiscount();
        int __id55 = withDiscount != null ? __ID_withDiscount : 0;
        Boolean escrow = entity.getEscrow();
        int __id56 = escrow != null ? __ID_escrow : 0;
        Boolean installment = entity.getInstallment();
        int __id57 = installment != null ? __ID_installment : 0;
        Boolean lastFloor = entity.getLastFloor();
        int __id58 = lastFloor != null ? __ID_lastFloor : 0;
        Boolean firstFloor = entity.getFirstFloor();
        int __id59 = firstFloor != null ? __ID_firstFloor : 0;

        // The same six-boolean layout repeats here. A new Boolean property can take any slot left
        // as a 0 id in these calls, as long as the value stays 1 or 0.
        collect313311(cursor, 0, 0,
                0, null, 0, null, 0, null,
                0, null, __id54, __id54 != 0 ? (fromShareholder ? 1 : 0) : 0, __id55, __id55 != 0 ? (withDiscount ? 1 : 0) : 0, __id56, __id56 != 0 ? (escrow ? 1 : 0) : 0,
                __id57, __id57 != 0 ? (installment ? 1 : 0) : 0, __id58, __id58 != 0 ? (lastFloor ? 1 : 0) : 0, __id59, __id59 != 0 ? (firstFloor ? 1 : 0) : 0,
                0, 0, 0, 0);

        Boolean shortPeriod = entity.getShortPeriod();
        int __id60 = shortPeriod != null ? __ID_shortPeriod : 0;
        Boolean hasTenant = entity.getHasTenant();
        int __id61 = hasTenant != null ? __ID_hasTenant : 0;
        Boolean exchange = entity.getExchange();
        int __id62 = exchange != null ? __ID_exchange : 0;
        Boolean hasPhotos = entity.getHasPhotos();
        int __id63 = hasPhotos != null ? __ID_hasPhotos : 0;
        Boolean hasLayouts = entity.getHasLayouts();
        int __id64 = hasLayouts != null ? __ID_hasLayouts : 0;
        Boolean hasBalcony = entity.getHasBalcony();
        int __id65 = hasBalcony != null ? __ID_hasBalcony : 0;

        collect313311(cursor, 0, 0,
                0, null, 0, null, 0, null,
                0, null, __id60, __id60 != 0 ? (shortPeriod ? 1 : 0) : 0, __id61, __id61 != 0 ? (hasTenant ? 1 : 0) : 0, __id62, __id62 != 0 ? (exchange ? 1 : 0) : 0,
                __id63, __id63 != 0 ? (hasPhotos ? 1 : 0) : 0, __id64, __id64 != 0 ? (hasLayouts ? 1 : 0) : 0, __id65, __id65 != 0 ? (hasBalcony ? 1 : 0) : 0,
                0, 0, 0, 0);

        Boolean withChildren = entity.getWithChildren();
        int __id66 = withChildren != null ? __ID_withChildren : 0;
        Boolean withAnimals = entity.getWithAnimals();
        int __id67 = withAnimals != null ? __ID_withAnimals : 0;
        Boolean hasWaterSupply = entity.getHasWaterSupply();
        int __id68 = hasWaterSupply != null ? __ID_hasWaterSupply : 0;
        Boolean hasElectricity = entity.getHasElectricity();
        int __id69 = hasElectricity != null ? __ID_hasElectricity : 0;
        Boolean hasHeating = entity.getHasHeating();
        int __id70 = hasHeating != null ? __ID_hasHeating : 0;
        Boolean hasVentilation = entity.getHasVentilation();
        int __id71 = hasVentilation != null ? __ID_hasVentilation : 0;

        collect313311(cursor, 0, 0,
                0, null, 0, null, 0, null,
                0, null, __id66, __id66 != 0 ? (withChildren ? 1 : 0) : 0, __id67, __id67 != 0 ? (withAnimals ? 1 : 0) : 0, __id68, __id68 != 0 ? (hasWaterSupply ? 1 : 0) : 0,
                __id69, __id69 != 0 ? (hasElectricity ? 1 : 0) : 0, __id70, __id70 != 0 ? (hasHeating ? 1 : 0) : 0, __id71, __id71 != 0 ? (hasVentilation ? 1 : 0) : 0,
                0, 0, 0, 0);

        // Only three booleans remain, so they fit in the closing long-only call below instead of
        // another collect313311 call.
        Boolean hasCellar = entity.getHasCellar();
        int __id72 = hasCellar != null ? __ID_hasCellar : 0;
        Boolean hasInspectionPit = entity.getHasInspectionPit();
        int __id73 = hasInspectionPit != null ? __ID_hasInspectionPit : 0;
        Boolean hasSecurity = entity.getHasSecurity();
        int __id74 = hasSecurity != null ? __ID_hasSecurity : 0;

        // The last call passes the entity's current id as key together with PUT_FLAG_COMPLETE.
        // That ends the sequence and stores everything collected since PUT_FLAG_FIRST as one
        // object. collect004000 has four long slots, and the fourth is sent as (0, 0). Following
        // ObjectBox key rules, an id of 0 makes the store assign a new key, while a non-zero id
        // writes under that key.
        long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __id72, __id72 != 0 ? (hasCellar ? 1 : 0) : 0, __id73, __id73 != 0 ? (hasInspectionPit ? 1 : 0) : 0, __id74, __id74 != 0 ? (hasSecurity ? 1 : 0) : 0,
                0, 0);
        // Writing the key back means a later put of the same instance goes under this key instead
        // of asking for a new one.
        entity.setId(__assignedId);

        return __assignedId;
    }

    /**
     * A single static id getter from FilterEntity_ serves every cursor instance; getId is its only
     * caller here.
     */
    private static final FilterEntity_.FilterEntityIdGetter ID_GETTER = FilterEntity_.__ID_GETTER;

    /**
     * Property ids are read once from the FilterEntity_ metadata when the class loads. put uses
     * each one both as the non-zero marker of a present value and as the address of the native
     * slot, so every constant must match its property in FilterEntity_.
     */
    private static final int __ID_estateClass = FilterEntity_.estateClass.id;
    private static final int __ID_estateTypes = FilterEntity_.estateTypes.id;
    private static final int __ID_action = FilterEntity_.action.id;
    private static final int __ID_cityName = FilterEntity_.cityName.id;
    private static final int __ID_houseNumber = FilterEntity_.houseNumber.id;
    private static final int __ID_houseChar = FilterEntity_.houseChar.id;
    private static final int __ID_streets = FilterEntity_.streets.id;
    private static final int __ID_districts = FilterEntity_.districts.id;
    private static final int __ID_tracts = FilterEntity_.tracts.id;
    private static final int __ID_roomsCount = FilterEntity_.roomsCount.id;
    private static final int __ID_price = FilterEntity_.price.id;
    private static final int __ID_square = FilterEntity_.square.id;
    private static final int __ID_squareKitchen = FilterEntity_.squareKitchen.id;
    private static final int __ID_squareLand = FilterEntity_.squareLand.id;
    private static final int __ID_distanceToCenter = FilterEntity_.distanceToCenter.id;
    private static final int __ID_newComplexType = FilterEntity_.newComplexType.id;
    private static final int __ID_heating = FilterEntity_.heating.id;
    private static final int __ID_electricity = FilterEntity_.electricity.id;
    private static final int __ID_plumbing = FilterEntity_.plumbing.id;
    private static final int __ID_canalization = FilterEntity_.canalization.id;
    private static final int __ID_extraBuilding = FilterEntity_.extraBuilding.id;
    private static final int __ID_purpose = FilterEntity_.purpose.id;
    private static final int __ID_deadline = FilterEntity_.deadline.id;
    private static final int __ID_builders = FilterEntity_.builders.id;
    private static final int __ID_floorNumber = FilterEntity_.floorNumber.id;
    private static final int __ID_floorsCount = FilterEntity_.floorsCount.id;
    private static final int __ID_filling = FilterEntity_.filling.id;
    private static final int __ID_buildYear = FilterEntity_.buildYear.id;
    private static final int __ID_newComplexes = FilterEntity_.newComplexes.id;
    private static final int __ID_repairs = FilterEntity_.repairs.id;
    private static final int __ID_gas = FilterEntity_.gas.id;
    private static final int __ID_windows = FilterEntity_.windows.id;
    private static final int __ID_wallGroups = FilterEntity_.wallGroups.id;
    private static final int __ID_wallCottages = FilterEntity_.wallCottages.id;
    private static final int __ID_polygone = FilterEntity_.polygone.id;
    private static final int __ID_objectsNearWithMe = FilterEntity_.objectsNearWithMe.id;
    private static final int __ID_metroStations = FilterEntity_.metroStations.id;
    private static final int __ID_timeToMetro = FilterEntity_.timeToMetro.id;
    private static final int __ID_placements = FilterEntity_.placements.id;
    private static final int __ID_parking = FilterEntity_.parking.id;
    private static final int __ID_amenity = FilterEntity_.amenity.id;
    /**
     * The ids from code down to hasSecurity belong to the scalar properties written through the
     * numeric slots of collect313311 and collect004000, not to string slots.
     */
    private static final int __ID_code = FilterEntity_.code.id;
    private static final int __ID_cityId = FilterEntity_.cityId.id;
    private static final int __ID_corpus = FilterEntity_.corpus.id;
    private static final int __ID_building = FilterEntity_.building.id;
    private static final int __ID_inCity = FilterEntity_.inCity.id;
    private static final int __ID_multilevel = FilterEntity_.multilevel.id;
    private static final int __ID_kitchenLiving = FilterEntity_.kitchenLiving.id;
    private static final int __ID_isStudio = FilterEntity_.isStudio.id;
    private static final int __ID_survey = FilterEntity_.survey.id;
    private static final int __ID_unfinished = FilterEntity_.unfinished.id;
    private static final int __ID_ready = FilterEntity_.ready.id;
    private static final int __ID_fromBuilder = FilterEntity_.fromBuilder.id;
    private static final int __ID_fromShareholder = FilterEntity_.fromShareholder.id;
    private static final int __ID_withDiscount = FilterEntity_.withDiscount.id;
    private static final int __ID_escrow = FilterEntity_.escrow.id;
    private static final int __ID_installment = FilterEntity_.installment.id;
    private static final int __ID_lastFloor = FilterEntity_.lastFloor.id;
    private static final int __ID_firstFloor = FilterEntity_.firstFloor.id;
    private static final int __ID_shortPeriod = FilterEntity_.shortPeriod.id;
    private static final int __ID_hasTenant = FilterEntity_.hasTenant.id;
    private static final int __ID_exchange = FilterEntity_.exchange.id;
    private static final int __ID_hasPhotos = FilterEntity_.hasPhotos.id;
    private static final int __ID_hasLayouts = FilterEntity_.hasLayouts.id;
    private static final int __ID_hasBalcony = FilterEntity_.hasBalcony.id;
    private static final int __ID_withChildren = FilterEntity_.withChildren.id;
    private static final int __ID_withAnimals = FilterEntity_.withAnimals.id;
    private static final int __ID_hasWaterSupply = FilterEntity_.hasWaterSupply.id;
    private static final int __ID_hasElectricity = FilterEntity_.hasElectricity.id;
    private static final int __ID_hasHeating = FilterEntity_.hasHeating.id;
    private static final int __ID_hasVentilation = FilterEntity_.hasVentilation.id;
    /**
     * These last three ids belong to the booleans written in the completing collect004000 call.
     */
    private static final int __ID_hasCellar = FilterEntity_.hasCellar.id;
    private static final int __ID_hasInspectionPit = FilterEntity_.hasInspectionPit.id;
    private static final int __ID_hasSecurity = FilterEntity_.hasSecurity.id;

    /**
     * Holds no state, so one instance can produce cursors for any transaction. Each created cursor
     * brings its own set of converter instances.
     */
    static final class Factory implements CursorFactory<FilterEntity> {
        @Override
        public Cursor<FilterEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new FilterEntityCursor(tx, cursor, boxStore);
        }
    }
}
