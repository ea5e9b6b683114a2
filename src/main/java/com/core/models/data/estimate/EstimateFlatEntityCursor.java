/*
 * Writes EstimateFlatEntity objects into an ObjectBox store. put reads all 42 non-id fields, turns
 * each null into a skipped pair and streams the rest through thirteen chained collect313311 calls.
 * Six calls carry the sixteen string-stored fields three at a time. Seven calls carry the ten
 * longs, nine int-slot values and seven floats, one float per call. The list fields pass through
 * per-instance StringListConverter objects first, the completing call returns the id that put sets
 * on the entity, and Factory builds the cursor for a transaction's native handle.
 */
package com.core.models.data.estimate;

import com.core.models.converters.StringListConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.List;

/**
 * Cursor class for ObjectBox entity "EstimateFlatEntity".
 */
public final class EstimateFlatEntityCursor extends Cursor<EstimateFlatEntity> {

    /**
     * One converter per list field and per cursor instance. put calls each one only when its list
     * is non-null and sends the returned string in a string slot.
     */
    private final StringListConverter dealTypesConverter = new StringListConverter();
    private final StringListConverter apartmentHasConverter = new StringListConverter();

    /**
     * Shared id reader from EstimateFlatEntity_; getId delegates to it without touching the store.
     */
    private static final EstimateFlatEntity_.EstimateFlatEntityIdGetter ID_GETTER = EstimateFlatEntity_.__ID_GETTER;

    /**
     * All 42 property ids are read from EstimateFlatEntity_ once when the class loads. put pairs
     * each value with its id here, or with 0 when the value is null.
     */
    private static final int __ID_address = EstimateFlatEntity_.address.id;
    private static final int __ID_dealTypes = EstimateFlatEntity_.dealTypes.id;
    private static final int __ID_transactionType = EstimateFlatEntity_.transactionType.id;
    private static final int __ID_isAdditionParamsAdd = EstimateFlatEntity_.isAdditionParamsAdd.id;
    private static final int __ID_estateType = EstimateFlatEntity_.estateType.id;
    private static final int __ID_roomsCount = EstimateFlatEntity_.roomsCount.id;
    private static final int __ID_floor = EstimateFlatEntity_.floor.id;
    private static final int __ID_totalArea = EstimateFlatEntity_.totalArea.id;
    private static final int __ID_countFloor = EstimateFlatEntity_.countFloor.id;
    private static final int __ID_livingArea = EstimateFlatEntity_.livingArea.id;
    private static final int __ID_kitchenArea = EstimateFlatEntity_.kitchenArea.id;
    private static final int __ID_levelsCount = EstimateFlatEntity_.levelsCount.id;
    private static final int __ID_bathroomCount = EstimateFlatEntity_.bathroomCount.id;
    private static final int __ID_ceilingHeight = EstimateFlatEntity_.ceilingHeight.id;
    private static final int __ID_buildYear = EstimateFlatEntity_.buildYear.id;
    private static final int __ID_apartmentHas = EstimateFlatEntity_.apartmentHas.id;
    private static final int __ID_plateType = EstimateFlatEntity_.plateType.id;
    private static final int __ID_windowType = EstimateFlatEntity_.windowType.id;
    private static final int __ID_wallMaterial = EstimateFlatEntity_.wallMaterial.id;
    private static final int __ID_wallMaterialName = EstimateFlatEntity_.wallMaterialName.id;
    private static final int __ID_balconyTypes = EstimateFlatEntity_.balconyTypes.id;
    private static final int __ID_repairTypes = EstimateFlatEntity_.repairTypes.id;
    private static final int __ID_sanKnotTypes = EstimateFlatEntity_.sanKnotTypes.id;
    private static final int __ID_houseSeriesId = EstimateFlatEntity_.houseSeriesId.id;
    private static final int __ID_houseSeriesName = EstimateFlatEntity_.houseSeriesName.id;
    private static final int __ID_actualHouseId = EstimateFlatEntity_.actualHouseId.id;
    private static final int __ID_actualHouseFloors = EstimateFlatEntity_.actualHouseFloors.id;
    private static final int __ID_actualHouseWallsId = EstimateFlatEntity_.actualHouseWallsId.id;
    private static final int __ID_actualHouseCeilingHeight = EstimateFlatEntity_.actualHouseCeilingHeight.id;
    private static final int __ID_actualHouseBuild = EstimateFlatEntity_.actualHouseBuild.id;
    private static final int __ID_actualHouseSeriesId = EstimateFlatEntity_.actualHouseSeriesId.id;
    private static final int __ID_actualHouseCoordinateLatitude = EstimateFlatEntity_.actualHouseCoordinateLatitude.id;
    private static final int __ID_actualHouseCoordinateLongitude = EstimateFlatEntity_.actualHouseCoordinateLongitude.id;
    private static final int __ID_actualHouseCityId = EstimateFlatEntity_.actualHouseCityId.id;
    private static final int __ID_actualHouseDistrictId = EstimateFlatEntity_.actualHouseDistrictId.id;
    private static final int __ID_actualHouseStreetId = EstimateFlatEntity_.actualHouseStreetId.id;
    private static final int __ID_actualHouseNumber = EstimateFlatEntity_.actualHouseNumber.id;
    private static final int __ID_actualHouseHouseChar = EstimateFlatEntity_.actualHouseHouseChar.id;
    private static final int __ID_actualHouseCorpus = EstimateFlatEntity_.actualHouseCorpus.id;
    private static final int __ID_actualHouseBuildYear = EstimateFlatEntity_.actualHouseBuildYear.id;
    private static final int __ID_typeSecondary = EstimateFlatEntity_.typeSecondary.id;
    private static final int __ID_price = EstimateFlatEntity_.price.id;

    /**
     * Hands the transaction, native cursor handle and store to the base Cursor, together with the
     * EstimateFlatEntity_ instance that describes this entity.
     */
    public EstimateFlatEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, EstimateFlatEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(EstimateFlatEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Every field is nullable, so each is read once and given a local id that is either its
     * property id or 0; the calls that follow only send values whose id is non-zero. The first
     * call uses PUT_FLAG_FIRST and the eleven between use flag 0 and key 0. Only the last passes
     * PUT_FLAG_COMPLETE with the entity's id and returns the id used.
     */
    @Override
    public long put(EstimateFlatEntity entity) {
        // Example: a null address gives __id_address 0, so the first call sends (0, null), the
        // same pair used for padding, and no address value is given. A non-null address goes out
        // as (__ID_address, address).
        String address = entity.getAddress();
        int __id_address = address != null ? __ID_address : 0;
        List dealTypes = entity.getDealTypes();
        // Lists stay raw here and the converter runs later, only for a non-null list. An empty
        // list is therefore still converted and sent, while a null list is skipped.
        int __id_dealTypes = dealTypes != null ? __ID_dealTypes : 0;
        String transactionType = entity.getTransactionType();
        int __id_transactionType = transactionType != null ? __ID_transactionType : 0;
        // Nullable Boolean: when non-null it is later sent as 1 or 0 in an int slot; when null its
        // id is 0 and nothing is sent.
        Boolean isAdditionParamsAdd = entity.isAdditionParamsAdd();
        int __id_isAdditionParamsAdd = isAdditionParamsAdd != null ? __ID_isAdditionParamsAdd : 0;
        String estateType = entity.getEstateType();
        int __id_estateType = estateType != null ? __ID_estateType : 0;
        Integer roomsCount = entity.getRoomsCount();
        // A non-null 0 keeps its id and is sent as (id, 0); only null yields id 0, so zero and
        // absent stay distinct in the calls.
        int __id_roomsCount = roomsCount != null ? __ID_roomsCount : 0;
        Integer floor = entity.getFloor();
        int __id_floor = floor != null ? __ID_floor : 0;
        Float totalArea = entity.getTotalArea();
        int __id_totalArea = totalArea != null ? __ID_totalArea : 0;
        Integer countFloor = entity.getCountFloor();
        int __id_countFloor = countFloor != null ? __ID_countFloor : 0;
        Float livingArea = entity.getLivingArea();
        int __id_livingArea = livingArea != null ? __ID_livingArea : 0;
        Float kitchenArea = entity.getKitchenArea();
        int __id_kitchenArea = kitchenArea != null ? __ID_kitchenArea : 0;
        Integer levelsCount = entity.getLevelsCount();
        int __id_levelsCount = levelsCount != null ? __ID_levelsCount : 0;
        Integer bathroomCount = entity.getBathroomCount();
        int __id_bathroomCount = bathroomCount != null ? __ID_bathroomCount : 0;
        Float ceilingHeight = entity.getCeilingHeight();
        int __id_ceilingHeight = ceilingHeight != null ? __ID_ceilingHeight : 0;
        Integer buildYear = entity.getBuildYear();
        int __id_buildYear = buildYear != null ? __ID_buildYear : 0;
        List apartmentHas = entity.getApartmentHas();
        int __id_apartmentHas = apartmentHas != null ? __ID_apartmentHas : 0;
        String plateType = entity.getPlateType();
        int __id_plateType = plateType != null ? __ID_plateType : 0;
        String windowType = entity.getWindowType();
        int __id_windowType = windowType != null ? __ID_windowType : 0;
        // Long fields stay boxed until the send, where each is unboxed only under its non-zero-id
        // guard and goes into a long pair.
        Long wallMaterial = entity.getWallMaterial();
        int __id_wallMaterial = wallMaterial != null ? __ID_wallMaterial : 0;
        String wallMaterialName = entity.getWallMaterialName();
        int __id_wallMaterialName = wallMaterialName != null ? __ID_wallMaterialName : 0;
        String balconyTypes = entity.getBalconyTypes();
        int __id_balconyTypes = balconyTypes != null ? __ID_balconyTypes : 0;
        String repairTypes = entity.getRepairTypes();
        int __id_repairTypes = repairTypes != null ? __ID_repairTypes : 0;
        String sanKnotTypes = entity.getSanKnotTypes();
        int __id_sanKnotTypes = sanKnotTypes != null ? __ID_sanKnotTypes : 0;
        Long houseSeriesId = entity.getHouseSeriesId();
        int __id_houseSeriesId = houseSeriesId != null ? __ID_houseSeriesId : 0;
        String houseSeriesName = entity.getHouseSeriesName();
        int __id_houseSeriesName = houseSeriesName != null ? __ID_houseSeriesName : 0;
        Long actualHouseId = entity.getActualHouseId();
        int __id_actualHouseId = actualHouseId != null ? __ID_actualHouseId : 0;
        Integer actualHouseFloors = entity.getActualHouseFloors();
        int __id_actualHouseFloors = actualHouseFloors != null ? __ID_actualHouseFloors : 0;
        Long actualHouseWallsId = entity.getActualHouseWallsId();
        int __id_actualHouseWallsId = actualHouseWallsId != null ? __ID_actualHouseWallsId : 0;
        Float actualHouseCeilingHeight = entity.getActualHouseCeilingHeight();
        int __id_actualHouseCeilingHeight = actualHouseCeilingHeight != null ? __ID_actualHouseCeilingHeight : 0;
        Long actualHouseBuild = entity.getActualHouseBuild();
        int __id_actualHouseBuild = actualHouseBuild != null ? __ID_actualHouseBuild : 0;
        Long actualHouseSeriesId = entity.getActualHouseSeriesId();
        int __id_actualHouseSeriesId = actualHouseSeriesId != null ? __ID_actualHouseSeriesId : 0;
        Float actualHouseCoordinateLatitude = entity.getActualHouseCoordinateLatitude();
        int __id_actualHouseCoordinateLatitude = actualHouseCoordinateLatitude != null ? __ID_actualHouseCoordinateLatitude : 0;
        Float actualHouseCoordinateLongitude = entity.getActualHouseCoordinateLongitude();
        int __id_actualHouseCoordinateLongitude = actualHouseCoordinateLongitude != null ? __ID_actualHouseCoordinateLongitude : 0;
        Long actualHouseCityId = entity.getActualHouseCityId();
        int __id_actualHouseCityId = actualHouseCityId != null ? __ID_actualHouseCityId : 0;
        Long actualHouseDistrictId = entity.getActualHouseDistrictId();
        int __id_actualHouseDistrictId = actualHouseDistrictId != null ? __ID_actualHouseDistrictId : 0;
        Long actualHouseStreetId = entity.getActualHouseStreetId();
        int __id_actualHouseStreetId = actualHouseStreetId != null ? __ID_actualHouseStreetId : 0;
        String actualHouseNumber = entity.getActualHouseNumber();
        int __id_actualHouseNumber = actualHouseNumber != null ? __ID_actualHouseNumber : 0;
        String actualHouseHouseChar = entity.getActualHouseHouseChar();
        int __id_actualHouseHouseChar = actualHouseHouseChar != null ? __ID_actualHouseHouseChar : 0;
        String actualHouseCorpus = entity.getActualHouseCorpus();
        int __id_actualHouseCorpus = actualHouseCorpus != null ? __ID_actualHouseCorpus : 0;
        Long actualHouseBuildYear = entity.getActualHouseBuildYear();
        int __id_actualHouseBuildYear = actualHouseBuildYear != null ? __ID_actualHouseBuildYear : 0;
        String typeSecondary = entity.getTypeSecondary();
        int __id_typeSecondary = typeSecondary != null ? __ID_typeSecondary : 0;
        Integer price = entity.getPrice();
        int __id_price = price != null ? __ID_price : 0;

        // Each call here has three string pairs, a fourth pair that is always (0, null) in this
        // file, and then numeric pairs. String calls leave every numeric pair at 0 and numeric
        // calls leave every string pair null. dealTypes is converted only when non-null, so the
        // converter never sees null.
        collect313311(cursor, 0, PUT_FLAG_FIRST,
                __id_address, address,
                __id_dealTypes, __id_dealTypes != 0 ? dealTypesConverter.convertToDatabaseValue(dealTypes) : null,
                __id_transactionType, transactionType,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // Middle calls pass flags 0 and key 0. apartmentHas is converted under the same non-null
        // guard as dealTypes.
        collect313311(cursor, 0, 0,
                __id_estateType, estateType,
                __id_apartmentHas, __id_apartmentHas != 0 ? apartmentHasConverter.convertToDatabaseValue(apartmentHas) : null,
                __id_plateType, plateType,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // Within each kind, values go out in the entity's declared order, three per call for
        // strings, so windowType starts the third string call after plateType ended the second.
        collect313311(cursor, 0, 0,
                __id_windowType, windowType,
                __id_wallMaterialName, wallMaterialName,
                __id_balconyTypes, balconyTypes,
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
                __id_repairTypes, repairTypes,
                __id_sanKnotTypes, sanKnotTypes,
                __id_houseSeriesName, houseSeriesName,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // The three actualHouse text fields make the fifth string call; the sixth holds only
        // typeSecondary.
        collect313311(cursor, 0, 0,
                __id_actualHouseNumber, actualHouseNumber,
                __id_actualHouseHouseChar, actualHouseHouseChar,
                __id_actualHouseCorpus, actualHouseCorpus,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // typeSecondary is the sixteenth string-stored field. Sixteen at three per call gives
        // 3+3+3+3+3+1, so this call leaves its other string pairs empty.
        collect313311(cursor, 0, 0,
                __id_typeSecondary, typeSecondary,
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

        // Numeric calls start here: pairs five to seven take longs, eight to ten ints, eleven a
        // float, and the twelfth stays 0 in every call. Each ternary reads the boxed value only
        // when its id is non-zero, so a null is never unboxed: a null roomsCount gives (0, 0).
        // isAdditionParamsAdd relies on && to skip unboxing when it is null, and sends true as 1
        // and false as 0.
        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                __id_wallMaterial, __id_wallMaterial != 0 ? wallMaterial : 0,
                __id_houseSeriesId, __id_houseSeriesId != 0 ? houseSeriesId : 0,
                __id_actualHouseId, __id_actualHouseId != 0 ? actualHouseId : 0,
                __id_isAdditionParamsAdd, __id_isAdditionParamsAdd != 0 && isAdditionParamsAdd ? 1 : 0,
                __id_roomsCount, __id_roomsCount != 0 ? roomsCount : 0,
                __id_floor, __id_floor != 0 ? floor : 0,
                __id_totalArea, __id_totalArea != 0 ? totalArea : 0,
                0, 0);

        // Second numeric batch: three more longs, three ints, and livingArea in the single float
        // pair.
        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                __id_actualHouseWallsId, __id_actualHouseWallsId != 0 ? actualHouseWallsId : 0,
                __id_actualHouseBuild, __id_actualHouseBuild != 0 ? actualHouseBuild : 0,
                __id_actualHouseSeriesId, __id_actualHouseSeriesId != 0 ? actualHouseSeriesId : 0,
                __id_countFloor, __id_countFloor != 0 ? countFloor : 0,
                __id_levelsCount, __id_levelsCount != 0 ? levelsCount : 0,
                __id_bathroomCount, __id_bathroomCount != 0 ? bathroomCount : 0,
                __id_livingArea, __id_livingArea != 0 ? livingArea : 0,
                0, 0);

        // Third batch finishes the ints with buildYear, actualHouseFloors and price, and leaves
        // one long, actualHouseBuildYear, for the next call.
        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                __id_actualHouseCityId, __id_actualHouseCityId != 0 ? actualHouseCityId : 0,
                __id_actualHouseDistrictId, __id_actualHouseDistrictId != 0 ? actualHouseDistrictId : 0,
                __id_actualHouseStreetId, __id_actualHouseStreetId != 0 ? actualHouseStreetId : 0,
                __id_buildYear, __id_buildYear != 0 ? buildYear : 0,
                __id_actualHouseFloors, __id_actualHouseFloors != 0 ? actualHouseFloors : 0,
                __id_price, __id_price != 0 ? price : 0,
                __id_kitchenArea, __id_kitchenArea != 0 ? kitchenArea : 0,
                0, 0);

        // There are seven floats but only one float pair per call, and that sets the length of the
        // chain. From here each call carries a single float, so the numeric part spans seven calls
        // including the completing one.
        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                __id_actualHouseBuildYear, __id_actualHouseBuildYear != 0 ? actualHouseBuildYear : 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                __id_ceilingHeight, __id_ceilingHeight != 0 ? ceilingHeight : 0,
                0, 0);

        // A null height still makes the call, which then sends only empty pairs.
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
                __id_actualHouseCeilingHeight, __id_actualHouseCeilingHeight != 0 ? actualHouseCeilingHeight : 0,
                0, 0);

        // Latitude and longitude land in separate calls because each needs the single float pair.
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
                __id_actualHouseCoordinateLatitude, __id_actualHouseCoordinateLatitude != 0 ? actualHouseCoordinateLatitude : 0,
                0, 0);

        // PUT_FLAG_COMPLETE with entity.getId() ends the sequence begun by PUT_FLAG_FIRST and
        // returns the id the store used. Only this call passes the entity's id; every earlier call
        // passes 0.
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
                __id_actualHouseCoordinateLongitude, __id_actualHouseCoordinateLongitude != 0 ? actualHouseCoordinateLongitude : 0,
                0, 0);
        // Writes the returned id back so the caller's object holds the id it was stored under,
        // even when it started at 0.
        entity.setId(__assignedId);
        return __assignedId;
    }

    /**
     * Builds a new cursor of this class from a transaction and a native cursor handle on each
     * call, and each cursor gets its own converter instances.
     */
    static final class Factory implements CursorFactory<EstimateFlatEntity> {
        @Override
        public Cursor<EstimateFlatEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new EstimateFlatEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
