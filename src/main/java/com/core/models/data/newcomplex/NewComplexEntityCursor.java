/*
 * Saves a NewComplexEntity into ObjectBox by passing its properties to the native cursor in a
 * series of collect313311 calls. put reads each property once. It pairs a non-null value with its
 * property id from NewComplexEntity_, or with 0 when the value is null, and runs the converters
 * for coordinates and the list properties. It then sends the values in fixed-shape batches: the
 * first batch is flagged as the start, and the last one carries the entity id, completes the write
 * and returns the stored id. The entity then receives that id and this cursor's store reference,
 * and its specialists relation is applied. Factory builds a cursor for a given transaction and
 * native handle.
 */
package com.core.models.data.newcomplex;

import com.core.models.converters.LatLngConverter;
import com.core.models.converters.MetroStationsConverter;
import com.core.models.converters.NewComplexCharacteristicsConverter;
import com.core.models.converters.NewComplexSchemeConverter;
import com.core.models.converters.StringListConverter;
import com.core.models.data.coordinates.LatLng;
import com.core.models.data.specialist.SpecialistEntity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.List;

/**
 * Cursor class for ObjectBox entity "NewComplexEntity".
 */
public final class NewComplexEntityCursor extends Cursor<NewComplexEntity> {

    /**
     * Each converted property has one converter held for the life of this cursor. A converter is
     * called only when its property is non-null, and its String result goes into a string slot,
     * matching dbType = String on the entity.
     */
    private final LatLngConverter coordinatesConverter = new LatLngConverter();
    private final StringListConverter photoUrlsConverter = new StringListConverter();
    private final MetroStationsConverter metroStationsConverter = new MetroStationsConverter();
    /**
     * videoUrls has its own StringListConverter instance, separate from the one for photoUrls,
     * though both are the same class.
     */
    private final StringListConverter videoUrlsConverter = new StringListConverter();
    private final NewComplexCharacteristicsConverter characteristicsConverter = new NewComplexCharacteristicsConverter();
    private final NewComplexSchemeConverter schemeCoordConverter = new NewComplexSchemeConverter();

    /**
     * Shared id reader from the model; getId delegates to it.
     */
    private static final NewComplexEntity_.NewComplexEntityIdGetter ID_GETTER = NewComplexEntity_.__ID_GETTER;

    /**
     * These property ids come from the model and tag each value passed to collect313311. put uses
     * 0 in an id slot to mean an empty or absent slot, so it relies on every real property id here
     * being nonzero.
     */
    private static final int __ID_coordinates = NewComplexEntity_.coordinates.id;
    private static final int __ID_mainPhoto = NewComplexEntity_.mainPhoto.id;
    private static final int __ID_builder = NewComplexEntity_.builder.id;
    private static final int __ID_street = NewComplexEntity_.street.id;
    private static final int __ID_district = NewComplexEntity_.district.id;
    private static final int __ID_name = NewComplexEntity_.name.id;
    private static final int __ID_priceMin = NewComplexEntity_.priceMin.id;
    private static final int __ID_currencySymbol = NewComplexEntity_.currencySymbol.id;
    private static final int __ID_rating = NewComplexEntity_.rating.id;
    private static final int __ID_percentReady = NewComplexEntity_.percentReady.id;
    private static final int __ID_description = NewComplexEntity_.description.id;
    private static final int __ID_studioFlatsCount = NewComplexEntity_.studioFlatsCount.id;
    private static final int __ID_studioPriceMin = NewComplexEntity_.studioPriceMin.id;
    private static final int __ID_studioSquareMin = NewComplexEntity_.studioSquareMin.id;
    private static final int __ID_oneRoomFlatsCount = NewComplexEntity_.oneRoomFlatsCount.id;
    private static final int __ID_oneRoomPriceMin = NewComplexEntity_.oneRoomPriceMin.id;
    private static final int __ID_oneRoomSquareMin = NewComplexEntity_.oneRoomSquareMin.id;
    private static final int __ID_twoRoomsFlatsCount = NewComplexEntity_.twoRoomsFlatsCount.id;
    private static final int __ID_twoRoomsPriceMin = NewComplexEntity_.twoRoomsPriceMin.id;
    private static final int __ID_twoRoomsSquareMin = NewComplexEntity_.twoRoomsSquareMin.id;
    private static final int __ID_threeRoomsFlatsCount = NewComplexEntity_.threeRoomsFlatsCount.id;
    private static final int __ID_threeRoomsPriceMin = NewComplexEntity_.threeRoomsPriceMin.id;
    private static final int __ID_threeRoomsSquareMin = NewComplexEntity_.threeRoomsSquareMin.id;
    private static final int __ID_fourRoomsFlatsCount = NewComplexEntity_.fourRoomsFlatsCount.id;
    private static final int __ID_fourRoomsPriceMin = NewComplexEntity_.fourRoomsPriceMin.id;
    private static final int __ID_fourRoomsSquareMin = NewComplexEntity_.fourRoomsSquareMin.id;
    private static final int __ID_deadlineYear = NewComplexEntity_.deadlineYear.id;
    private static final int __ID_deadlineQuarter = NewComplexEntity_.deadlineQuarter.id;
    private static final int __ID_houseIsReady = NewComplexEntity_.houseIsReady.id;
    private static final int __ID_walls = NewComplexEntity_.walls.id;
    private static final int __ID_hasInstallment = NewComplexEntity_.hasInstallment.id;
    private static final int __ID_openedYard = NewComplexEntity_.openedYard.id;
    private static final int __ID_parking = NewComplexEntity_.parking.id;
    private static final int __ID_guestParking = NewComplexEntity_.guestParking.id;
    private static final int __ID_elevator = NewComplexEntity_.elevator.id;
    private static final int __ID_cargoElevator = NewComplexEntity_.cargoElevator.id;
    private static final int __ID_photoUrls = NewComplexEntity_.photoUrls.id;
    private static final int __ID_builderId = NewComplexEntity_.builderId.id;
    private static final int __ID_isViewed = NewComplexEntity_.isViewed.id;
    private static final int __ID_city = NewComplexEntity_.city.id;
    private static final int __ID_cityId = NewComplexEntity_.cityId.id;
    /**
     * This id and __ID_isShowStartSaleLabel are passed to collect unconditionally, because those
     * two properties are non-null in the entity.
     */
    private static final int __ID_viewsCount = NewComplexEntity_.viewsCount.id;
    private static final int __ID_link = NewComplexEntity_.link.id;
    private static final int __ID_officePhone = NewComplexEntity_.officePhone.id;
    private static final int __ID_metroStations = NewComplexEntity_.metroStations.id;
    private static final int __ID_videoUrls = NewComplexEntity_.videoUrls.id;
    private static final int __ID_newComplexActionsCount = NewComplexEntity_.newComplexActionsCount.id;
    private static final int __ID_airpanoramsLink = NewComplexEntity_.airpanoramsLink.id;
    private static final int __ID_videoDistrict = NewComplexEntity_.videoDistrict.id;
    private static final int __ID_isShowStartSaleLabel = NewComplexEntity_.isShowStartSaleLabel.id;
    private static final int __ID_hasConstructionProgressPhotos = NewComplexEntity_.hasConstructionProgressPhotos.id;
    private static final int __ID_characteristics = NewComplexEntity_.characteristics.id;
    private static final int __ID_isEscrow = NewComplexEntity_.isEscrow.id;
    private static final int __ID_isApartment = NewComplexEntity_.isApartment.id;
    private static final int __ID_scheme = NewComplexEntity_.scheme.id;
    private static final int __ID_schemeCoord = NewComplexEntity_.schemeCoord.id;

    /**
     * Binds the cursor to a transaction and a native cursor handle. It gives the base class the
     * entity model NewComplexEntity_.__INSTANCE and the store reference that attachEntity later
     * copies into each saved entity.
     */
    public NewComplexEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, NewComplexEntity_.__INSTANCE, boxStore);
    }

    /**
     * Delegates to the shared id getter from NewComplexEntity_.
     */
    @Override
    public long getId(NewComplexEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Saves one entity and returns its id using twenty collect313311 calls. Going by their
     * argument layout, each call has slots for three strings, one byte array, three longs, three
     * ints, one float and one double. Each slot is a (property id, value) pair, and id 0 leaves
     * the slot unused. Strings and converted values fill the string slots three per call. There
     * are thirteen float properties and only one float slot per call, which sets the number of
     * calls. The byte-array and double slots are never used, and each property id appears in
     * exactly one call.
     */
    @Override
    public long put(NewComplexEntity entity) {
        // Each property is read once into a local, and its slot id is the property id only when
        // the value is non-null. For example, with street = null, __id_street is 0, the second
        // call passes (0, null) in that slot, and the put writes nothing for street.
        LatLng coordinates = entity.getCoordinates();
        int __id_coordinates = coordinates != null ? __ID_coordinates : 0;
        String mainPhoto = entity.getMainPhoto();
        int __id_mainPhoto = mainPhoto != null ? __ID_mainPhoto : 0;
        String builder = entity.getBuilder();
        int __id_builder = builder != null ? __ID_builder : 0;
        String street = entity.getStreet();
        int __id_street = street != null ? __ID_street : 0;
        String district = entity.getDistrict();
        int __id_district = district != null ? __ID_district : 0;
        String name = entity.getName();
        int __id_name = name != null ? __ID_name : 0;
        Float priceMin = entity.getPriceMin();
        int __id_priceMin = priceMin != null ? __ID_priceMin : 0;
        String currencySymbol = entity.getCurrencySymbol();
        int __id_currencySymbol = currencySymbol != null ? __ID_currencySymbol : 0;
        Float rating = entity.getRating();
        int __id_rating = rating != null ? __ID_rating : 0;
        Float percentReady = entity.getPercentReady();
        int __id_percentReady = percentReady != null ? __ID_percentReady : 0;
        String description = entity.getDescription();
        int __id_description = description != null ? __ID_description : 0;
        Integer studioFlatsCount = entity.getStudioFlatsCount();
        int __id_studioFlatsCount = studioFlatsCount != null ? __ID_studioFlatsCount : 0;
        Float studioPriceMin = entity.getStudioPriceMin();
        int __id_studioPriceMin = studioPriceMin != null ? __ID_studioPriceMin : 0;
        Float studioSquareMin = entity.getStudioSquareMin();
        int __id_studioSquareMin = studioSquareMin != null ? __ID_studioSquareMin : 0;
        Integer oneRoomFlatsCount = entity.getOneRoomFlatsCount();
        int __id_oneRoomFlatsCount = oneRoomFlatsCount != null ? __ID_oneRoomFlatsCount : 0;
        Float oneRoomPriceMin = entity.getOneRoomPriceMin();
        int __id_oneRoomPriceMin = oneRoomPriceMin != null ? __ID_oneRoomPriceMin : 0;
        Float oneRoomSquareMin = entity.getOneRoomSquareMin();
        int __id_oneRoomSquareMin = oneRoomSquareMin != null ? __ID_oneRoomSquareMin : 0;
        Integer twoRoomsFlatsCount = entity.getTwoRoomsFlatsCount();
        int __id_twoRoomsFlatsCount = twoRoomsFlatsCount != null ? __ID_twoRoomsFlatsCount : 0;
        Float twoRoomsPriceMin = entity.getTwoRoomsPriceMin();
        int __id_twoRoomsPriceMin = twoRoomsPriceMin != null ? __ID_twoRoomsPriceMin : 0;
        Float twoRoomsSquareMin = entity.getTwoRoomsSquareMin();
        int __id_twoRoomsSquareMin = twoRoomsSquareMin != null ? __ID_twoRoomsSquareMin : 0;
        Integer threeRoomsFlatsCount = entity.getThreeRoomsFlatsCount();
        int __id_threeRoomsFlatsCount = threeRoomsFlatsCount != null ? __ID_threeRoomsFlatsCount : 0;
        Float threeRoomsPriceMin = entity.getThreeRoomsPriceMin();
        int __id_threeRoomsPriceMin = threeRoomsPriceMin != null ? __ID_threeRoomsPriceMin : 0;
        Float threeRoomsSquareMin = entity.getThreeRoomsSquareMin();
        int __id_threeRoomsSquareMin = threeRoomsSquareMin != null ? __ID_threeRoomsSquareMin : 0;
        Integer fourRoomsFlatsCount = entity.getFourRoomsFlatsCount();
        int __id_fourRoomsFlatsCount = fourRoomsFlatsCount != null ? __ID_fourRoomsFlatsCount : 0;
        Float fourRoomsPriceMin = entity.getFourRoomsPriceMin();
        int __id_fourRoomsPriceMin = fourRoomsPriceMin != null ? __ID_fourRoomsPriceMin : 0;
        Float fourRoomsSquareMin = entity.getFourRoomsSquareMin();
        int __id_fourRoomsSquareMin = fourRoomsSquareMin != null ? __ID_fourRoomsSquareMin : 0;
        Integer deadlineYear = entity.getDeadlineYear();
        int __id_deadlineYear = deadlineYear != null ? __ID_deadlineYear : 0;
        Integer deadlineQuarter = entity.getDeadlineQuarter();
        int __id_deadlineQuarter = deadlineQuarter != null ? __ID_deadlineQuarter : 0;
        Boolean houseIsReady = entity.getHouseIsReady();
        int __id_houseIsReady = houseIsReady != null ? __ID_houseIsReady : 0;
        String walls = entity.getWalls();
        int __id_walls = walls != null ? __ID_walls : 0;
        Boolean hasInstallment = entity.getHasInstallment();
        int __id_hasInstallment = hasInstallment != null ? __ID_hasInstallment : 0;
        Boolean openedYard = entity.getOpenedYard();
        int __id_openedYard = openedYard != null ? __ID_openedYard : 0;
        Boolean parking = entity.getParking();
        int __id_parking = parking != null ? __ID_parking : 0;
        Boolean guestParking = entity.getGuestParking();
        int __id_guestParking = guestParking != null ? __ID_guestParking : 0;
        Boolean elevator = entity.getElevator();
        int __id_elevator = elevator != null ? __ID_elevator : 0;
        Boolean cargoElevator = entity.getCargoElevator();
        int __id_cargoElevator = cargoElevator != null ? __ID_cargoElevator : 0;
        List photoUrls = entity.getPhotoUrls();
        int __id_photoUrls = photoUrls != null ? __ID_photoUrls : 0;
        Long builderId = entity.getBuilderId();
        int __id_builderId = builderId != null ? __ID_builderId : 0;
        // isViewed, isEscrow, isApartment and isShowStartSaleLabel are read through isX() getters
        // because Kotlin names the getter of an is-prefixed property after the property itself.
        Boolean isViewed = entity.isViewed();
        int __id_isViewed = isViewed != null ? __ID_isViewed : 0;
        String city = entity.getCity();
        int __id_city = city != null ? __ID_city : 0;
        Long cityId = entity.getCityId();
        int __id_cityId = cityId != null ? __ID_cityId : 0;
        String link = entity.getLink();
        int __id_link = link != null ? __ID_link : 0;
        String officePhone = entity.getOfficePhone();
        int __id_officePhone = officePhone != null ? __ID_officePhone : 0;
        List metroStations = entity.getMetroStations();
        int __id_metroStations = metroStations != null ? __ID_metroStations : 0;
        List videoUrls = entity.getVideoUrls();
        int __id_videoUrls = videoUrls != null ? __ID_videoUrls : 0;
        Integer newComplexActionsCount = entity.getNewComplexActionsCount();
        int __id_newComplexActionsCount = newComplexActionsCount != null ? __ID_newComplexActionsCount : 0;
        String airpanoramsLink = entity.getAirpanoramsLink();
        int __id_airpanoramsLink = airpanoramsLink != null ? __ID_airpanoramsLink : 0;
        String videoDistrict = entity.getVideoDistrict();
        int __id_videoDistrict = videoDistrict != null ? __ID_videoDistrict : 0;
        Boolean hasConstructionProgressPhotos = entity.getHasConstructionProgressPhotos();
        int __id_hasConstructionProgressPhotos = hasConstructionProgressPhotos != null ? __ID_hasConstructionProgressPhotos : 0;
        List characteristics = entity.getCharacteristics();
        int __id_characteristics = characteristics != null ? __ID_characteristics : 0;
        Boolean isEscrow = entity.isEscrow();
        int __id_isEscrow = isEscrow != null ? __ID_isEscrow : 0;
        Boolean isApartment = entity.isApartment();
        int __id_isApartment = isApartment != null ? __ID_isApartment : 0;
        String scheme = entity.getScheme();
        int __id_scheme = scheme != null ? __ID_scheme : 0;
        List schemeCoord = entity.getSchemeCoord();
        int __id_schemeCoord = schemeCoord != null ? __ID_schemeCoord : 0;

        // PUT_FLAG_FIRST with key 0 opens the multi-call write. The calls in between carry flag 0,
        // and only the final call supplies the key with PUT_FLAG_COMPLETE, so this call must stay
        // first and that one last. A converter runs only when its id is nonzero, so a null
        // coordinates never reaches LatLngConverter.
        collect313311(cursor, 0, PUT_FLAG_FIRST,
                __id_coordinates, __id_coordinates != 0 ? coordinatesConverter.convertToDatabaseValue(coordinates) : null,
                __id_mainPhoto, mainPhoto,
                __id_builder, builder,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // Plain strings are passed through unchanged, and a null string always arrives paired with
        // id 0.
        collect313311(cursor, 0, 0,
                __id_street, street,
                __id_district, district,
                __id_name, name,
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
                __id_currencySymbol, currencySymbol,
                __id_description, description,
                __id_walls, walls,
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
                __id_photoUrls, __id_photoUrls != 0 ? photoUrlsConverter.convertToDatabaseValue(photoUrls) : null,
                __id_city, city,
                __id_link, link,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // metroStations and videoUrls also reach their converters only when non-null, and the
        // converters' String results are what the string slots store.
        collect313311(cursor, 0, 0,
                __id_officePhone, officePhone,
                __id_metroStations, __id_metroStations != 0 ? metroStationsConverter.convertToDatabaseValue(metroStations) : null,
                __id_videoUrls, __id_videoUrls != 0 ? videoUrlsConverter.convertToDatabaseValue(videoUrls) : null,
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
                __id_airpanoramsLink, airpanoramsLink,
                __id_videoDistrict, videoDistrict,
                __id_characteristics, __id_characteristics != 0 ? characteristicsConverter.convertToDatabaseValue(characteristics) : null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // This last string batch has only two values, so its third string slot stays empty along
        // with the byte-array slot.
        collect313311(cursor, 0, 0,
                __id_scheme, scheme,
                __id_schemeCoord, __id_schemeCoord != 0 ? schemeCoordConverter.convertToDatabaseValue(schemeCoord) : null,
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

        // From here on the string slots are empty and only number slots carry values: builderId
        // and cityId take two long slots, flat counts take the int slots, and priceMin takes the
        // float slot. Each ternary unboxes its wrapper only when the id is nonzero, so a null
        // Long, Integer or Float is never unboxed; dropping the check would throw
        // NullPointerException on a null value. For example, cityId = null gives (0, 0), and
        // nothing is stored for cityId.
        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                __id_builderId, __id_builderId != 0 ? builderId : 0,
                __id_cityId, __id_cityId != 0 ? cityId : 0,
                0, 0,
                __id_studioFlatsCount, __id_studioFlatsCount != 0 ? studioFlatsCount : 0,
                __id_oneRoomFlatsCount, __id_oneRoomFlatsCount != 0 ? oneRoomFlatsCount : 0,
                __id_twoRoomsFlatsCount, __id_twoRoomsFlatsCount != 0 ? twoRoomsFlatsCount : 0,
                __id_priceMin, __id_priceMin != 0 ? priceMin : 0,
                0, 0);

        // For example, threeRoomsFlatsCount = 12 is sent as (its id, 12), while a null
        // fourRoomsFlatsCount is sent as (0, 0) and is left out of the stored object.
        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                __id_threeRoomsFlatsCount, __id_threeRoomsFlatsCount != 0 ? threeRoomsFlatsCount : 0,
                __id_fourRoomsFlatsCount, __id_fourRoomsFlatsCount != 0 ? fourRoomsFlatsCount : 0,
                __id_deadlineYear, __id_deadlineYear != 0 ? deadlineYear : 0,
                __id_rating, __id_rating != 0 ? rating : 0,
                0, 0);

        // Booleans go into int slots as 1 or 0. The && order matters: __id_houseIsReady != 0 is
        // tested before houseIsReady is unboxed. So null yields (0, 0) and stores nothing, false
        // yields (id, 0) and stores 0, and true yields (id, 1).
        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                __id_deadlineQuarter, __id_deadlineQuarter != 0 ? deadlineQuarter : 0,
                __id_houseIsReady, __id_houseIsReady != 0 && houseIsReady ? 1 : 0,
                __id_hasInstallment, __id_hasInstallment != 0 && hasInstallment ? 1 : 0,
                __id_percentReady, __id_percentReady != 0 ? percentReady : 0,
                0, 0);

        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                __id_openedYard, __id_openedYard != 0 && openedYard ? 1 : 0,
                __id_parking, __id_parking != 0 && parking ? 1 : 0,
                __id_guestParking, __id_guestParking != 0 && guestParking ? 1 : 0,
                __id_studioPriceMin, __id_studioPriceMin != 0 ? studioPriceMin : 0,
                0, 0);

        // elevator, cargoElevator and isViewed are nullable as well, so all three keep the id
        // check ahead of the unboxing.
        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                __id_elevator, __id_elevator != 0 && elevator ? 1 : 0,
                __id_cargoElevator, __id_cargoElevator != 0 && cargoElevator ? 1 : 0,
                __id_isViewed, __id_isViewed != 0 && isViewed ? 1 : 0,
                __id_studioSquareMin, __id_studioSquareMin != 0 ? studioSquareMin : 0,
                0, 0);

        // viewsCount and isShowStartSaleLabel are non-null properties, so they use the constant
        // ids and are always written. A viewsCount of 0 is stored as 0, unlike a null
        // newComplexActionsCount, which is left out.
        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                __ID_viewsCount, entity.getViewsCount(),
                __id_newComplexActionsCount, __id_newComplexActionsCount != 0 ? newComplexActionsCount : 0,
                __ID_isShowStartSaleLabel, entity.isShowStartSaleLabel() ? 1 : 0,
                __id_oneRoomPriceMin, __id_oneRoomPriceMin != 0 ? oneRoomPriceMin : 0,
                0, 0);

        // hasConstructionProgressPhotos, isEscrow and isApartment are the last Boolean properties.
        // Together with oneRoomSquareMin, this is the last call that carries any int values.
        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                __id_hasConstructionProgressPhotos, __id_hasConstructionProgressPhotos != 0 && hasConstructionProgressPhotos ? 1 : 0,
                __id_isEscrow, __id_isEscrow != 0 && isEscrow ? 1 : 0,
                __id_isApartment, __id_isApartment != 0 && isApartment ? 1 : 0,
                __id_oneRoomSquareMin, __id_oneRoomSquareMin != 0 ? oneRoomSquareMin : 0,
                0, 0);

        // The remaining calls exist only because each call has a single float slot. Each one sends
        // one price or area value and leaves every other slot empty.
        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                __id_twoRoomsPriceMin, __id_twoRoomsPriceMin != 0 ? twoRoomsPriceMin : 0,
                0, 0);

        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                __id_twoRoomsSquareMin, __id_twoRoomsSquareMin != 0 ? twoRoomsSquareMin : 0,
                0, 0);

        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                __id_threeRoomsPriceMin, __id_threeRoomsPriceMin != 0 ? threeRoomsPriceMin : 0,
                0, 0);

        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                __id_threeRoomsSquareMin, __id_threeRoomsSquareMin != 0 ? threeRoomsSquareMin : 0,
                0, 0);

        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                __id_fourRoomsPriceMin, __id_fourRoomsPriceMin != 0 ? fourRoomsPriceMin : 0,
                0, 0);

        // The final call passes the entity's current id as the key with PUT_FLAG_COMPLETE and
        // returns the id that was stored. For an entity with id 0 that is a newly assigned id;
        // otherwise it is the id passed in.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                __id_fourRoomsSquareMin, __id_fourRoomsSquareMin != 0 ? fourRoomsSquareMin : 0,
                0, 0);
        // Writing the id back makes the caller's object match the stored object, so a later put of
        // the same instance targets the same id.
        entity.setId(__assignedId);
        // Gives the entity this cursor's store reference, so its specialists relation can reach
        // the store afterwards.
        attachEntity(entity);
        // Runs after setId so that any pending changes to specialists can be linked to the
        // complex's id. SpecialistEntity.class names the target type.
        checkApplyToManyToDb(entity.specialists, SpecialistEntity.class);
        return __assignedId;
    }

    /**
     * Copies the base cursor's boxStoreForEntities into the entity's __boxStore field. put calls
     * it once the id is set.
     */
    private void attachEntity(NewComplexEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    /**
     * Creates a NewComplexEntityCursor for a transaction, a native cursor handle and the store
     * whose reference is later attached to saved entities.
     */
    static final class Factory implements CursorFactory<NewComplexEntity> {
        @Override
        public Cursor<NewComplexEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new NewComplexEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
