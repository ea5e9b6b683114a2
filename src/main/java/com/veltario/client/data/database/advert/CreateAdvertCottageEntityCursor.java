/*
 * Saves a CreateAdvertCottageEntity to ObjectBox by splitting its properties over a fixed chain of
 * native collect313311 calls. put reads each property and pairs a nullable one with its property
 * id, or with 0 when it is null. It turns list and object values into strings through the cursor's
 * own converters, then sends the pairs in groups sized to each call's typed slots. The first call
 * opens the object with PUT_FLAG_FIRST, the last one closes it with PUT_FLAG_COMPLETE and the
 * entity's id, and the id it returns is set back on the entity.
 */
package com.veltario.client.data.database.advert;

import com.core.models.converters.LayoutAdvertConverter;
import com.core.models.converters.PhotosAdvertConverter;
import com.core.models.converters.StringListConverter;
import com.core.models.converters.LongListConverter;
import com.core.models.converters.WallConverter;
import com.core.models.data.layoutadvert.LayoutAdvert;
import com.core.models.data.wall.Wall;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.List;

/**
 * Cursor class for ObjectBox entity "CreateAdvertCottageEntity".
 */
public final class CreateAdvertCottageEntityCursor extends Cursor<CreateAdvertCottageEntity> {

    /**
     * There is one converter per list or object property, created with the cursor. put calls each
     * one only for a non-null value and sends its result through a string slot.
     */
    private final StringListConverter rentingPeriodConverter = new StringListConverter();
    private final WallConverter wallConverter = new WallConverter();
    /**
     * photosList goes through PhotosAdvertConverter, while photosLink just below is a string list
     * and uses StringListConverter, so the two photo properties are converted by different code.
     */
    private final PhotosAdvertConverter photosListConverter = new PhotosAdvertConverter();
    private final StringListConverter photosLinkConverter = new StringListConverter();
    /**
     * layoutPhoto is a single LayoutAdvert object, not a list, yet it is also turned into a string
     * before it is stored.
     */
    private final LayoutAdvertConverter layoutPhotoConverter = new LayoutAdvertConverter();
    private final StringListConverter buildingsKeysConverter = new StringListConverter();
    private final StringListConverter amenityKeysConverter = new StringListConverter();
    /**
     * otherCharacteristicsKeys holds numbers, yet LongListConverter's result is still passed in a
     * string slot, like the other lists.
     */
    private final LongListConverter otherCharacteristicsKeysConverter = new LongListConverter();

    /**
     * Reads the id from an entity for getId.
     */
    private static final CreateAdvertCottageEntity_.CreateAdvertCottageEntityIdGetter ID_GETTER = CreateAdvertCottageEntity_.__ID_GETTER;

    /**
     * These are property ids from the generated CreateAdvertCottageEntity_ meta class, read once
     * when the class loads. put sends each one alongside its value, and for nullable properties it
     * sends 0 instead when the value is null.
     */
    private static final int __ID_estateType = CreateAdvertCottageEntity_.estateType.id;
    private static final int __ID_tenantActionKey = CreateAdvertCottageEntity_.tenantActionKey.id;
    private static final int __ID_cityId = CreateAdvertCottageEntity_.cityId.id;
    private static final int __ID_addressDadata = CreateAdvertCottageEntity_.addressDadata.id;
    private static final int __ID_districtId = CreateAdvertCottageEntity_.districtId.id;
    private static final int __ID_streetId = CreateAdvertCottageEntity_.streetId.id;
    private static final int __ID_houseId = CreateAdvertCottageEntity_.houseId.id;
    private static final int __ID_numberFlat = CreateAdvertCottageEntity_.numberFlat.id;
    private static final int __ID_numberPlot = CreateAdvertCottageEntity_.numberPlot.id;
    private static final int __ID_rentingPeriod = CreateAdvertCottageEntity_.rentingPeriod.id;
    private static final int __ID_cost = CreateAdvertCottageEntity_.cost.id;
    private static final int __ID_plotArea = CreateAdvertCottageEntity_.plotArea.id;
    private static final int __ID_area = CreateAdvertCottageEntity_.area.id;
    private static final int __ID_cadastralNumber = CreateAdvertCottageEntity_.cadastralNumber.id;
    private static final int __ID_roomsCount = CreateAdvertCottageEntity_.roomsCount.id;
    private static final int __ID_floors = CreateAdvertCottageEntity_.floors.id;
    /**
     * houseIsOwned has no null check in put, like utilityBills, meters, internet, encumbranceBank,
     * advertisingOnOtherPlatforms and unfinished. Its id is always sent, with 1 for true and 0 for
     * false.
     */
    private static final int __ID_houseIsOwned = CreateAdvertCottageEntity_.houseIsOwned.id;
    private static final int __ID_wall = CreateAdvertCottageEntity_.wall.id;
    private static final int __ID_claddingKey = CreateAdvertCottageEntity_.claddingKey.id;
    private static final int __ID_insulationKey = CreateAdvertCottageEntity_.insulationKey.id;
    private static final int __ID_photosList = CreateAdvertCottageEntity_.photosList.id;
    private static final int __ID_phone = CreateAdvertCottageEntity_.phone.id;
    private static final int __ID_photosLink = CreateAdvertCottageEntity_.photosLink.id;
    private static final int __ID_rentalValue = CreateAdvertCottageEntity_.rentalValue.id;
    private static final int __ID_layout = CreateAdvertCottageEntity_.layout.id;
    private static final int __ID_repairs = CreateAdvertCottageEntity_.repairs.id;
    private static final int __ID_layoutPhoto = CreateAdvertCottageEntity_.layoutPhoto.id;
    private static final int __ID_description = CreateAdvertCottageEntity_.description.id;
    private static final int __ID_utilityBills = CreateAdvertCottageEntity_.utilityBills.id;
    private static final int __ID_meters = CreateAdvertCottageEntity_.meters.id;
    private static final int __ID_internet = CreateAdvertCottageEntity_.internet.id;
    private static final int __ID_encumbranceBank = CreateAdvertCottageEntity_.encumbranceBank.id;
    private static final int __ID_advertisingOnOtherPlatforms = CreateAdvertCottageEntity_.advertisingOnOtherPlatforms.id;
    private static final int __ID_comment = CreateAdvertCottageEntity_.comment.id;
    private static final int __ID_unfinished = CreateAdvertCottageEntity_.unfinished.id;
    private static final int __ID_plotIsDecorated = CreateAdvertCottageEntity_.plotIsDecorated.id;
    private static final int __ID_gasKey = CreateAdvertCottageEntity_.gasKey.id;
    private static final int __ID_heatingKey = CreateAdvertCottageEntity_.heatingKey.id;
    private static final int __ID_electricityKey = CreateAdvertCottageEntity_.electricityKey.id;
    private static final int __ID_waterSupplyKey = CreateAdvertCottageEntity_.waterSupplyKey.id;
    private static final int __ID_sewerageKey = CreateAdvertCottageEntity_.sewerageKey.id;
    private static final int __ID_accessRoadKey = CreateAdvertCottageEntity_.accessRoadKey.id;
    private static final int __ID_woodlandsKey = CreateAdvertCottageEntity_.woodlandsKey.id;
    private static final int __ID_nearestReservoirKey = CreateAdvertCottageEntity_.nearestReservoirKey.id;
    private static final int __ID_buildingsKeys = CreateAdvertCottageEntity_.buildingsKeys.id;
    private static final int __ID_amenityKeys = CreateAdvertCottageEntity_.amenityKeys.id;
    private static final int __ID_otherCharacteristicsKeys = CreateAdvertCottageEntity_.otherCharacteristicsKeys.id;

    /**
     * tx is the owning transaction and cursor is the native handle. The base class is given the
     * entity's meta info from CreateAdvertCottageEntity_.__INSTANCE and the store.
     */
    public CreateAdvertCottageEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CreateAdvertCottageEntity_.__INSTANCE, boxStore);
    }

    /**
     * Delegates to ID_GETTER, which reads the entity's id. An id of 0 is ObjectBox's marker for an
     * object not yet stored.
     */
    @Override
    public long getId(CreateAdvertCottageEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Stores the entity and returns the id it was stored under. The calls run in a fixed order:
     * the first carries PUT_FLAG_FIRST, the middle ones carry no flag, and only the last carries
     * PUT_FLAG_COMPLETE with the entity's id. A new property therefore fits in a free slot of
     * matching type in one of the calls before the closing one.
     */
    @Override
    public long put(CreateAdvertCottageEntity entity) {
        String estateType = entity.getEstateType();
        // Each nullable property yields a local id: the real property id when the value is set, 0
        // when it is null. For example, a non-null estateType keeps __ID_estateType while a null
        // numberFlat gives 0. A zero id marks its slot as unused, and the same local id later
        // gates the converter and unboxing calls.
        int __id_estateType = estateType != null ? __ID_estateType : 0;
        String tenantActionKey = entity.getTenantActionKey();
        int __id_tenantActionKey = tenantActionKey != null ? __ID_tenantActionKey : 0;
        // Long, Integer and Float values stay boxed here so null can be tested. They are only
        // unboxed in the numeric calls near the end, behind the same zero-id check.
        Long cityId = entity.getCityId();
        int __id_cityId = cityId != null ? __ID_cityId : 0;
        String addressDadata = entity.getAddressDadata();
        int __id_addressDadata = addressDadata != null ? __ID_addressDadata : 0;
        Long districtId = entity.getDistrictId();
        int __id_districtId = districtId != null ? __ID_districtId : 0;
        Long streetId = entity.getStreetId();
        int __id_streetId = streetId != null ? __ID_streetId : 0;
        Long houseId = entity.getHouseId();
        int __id_houseId = houseId != null ? __ID_houseId : 0;
        String numberFlat = entity.getNumberFlat();
        int __id_numberFlat = numberFlat != null ? __ID_numberFlat : 0;
        String numberPlot = entity.getNumberPlot();
        int __id_numberPlot = numberPlot != null ? __ID_numberPlot : 0;
        List rentingPeriod = entity.getRentingPeriod();
        int __id_rentingPeriod = rentingPeriod != null ? __ID_rentingPeriod : 0;
        Long cost = entity.getCost();
        int __id_cost = cost != null ? __ID_cost : 0;
        Float plotArea = entity.getPlotArea();
        int __id_plotArea = plotArea != null ? __ID_plotArea : 0;
        Float area = entity.getArea();
        int __id_area = area != null ? __ID_area : 0;
        String cadastralNumber = entity.getCadastralNumber();
        int __id_cadastralNumber = cadastralNumber != null ? __ID_cadastralNumber : 0;
        Integer roomsCount = entity.getRoomsCount();
        int __id_roomsCount = roomsCount != null ? __ID_roomsCount : 0;
        Integer floors = entity.getFloors();
        int __id_floors = floors != null ? __ID_floors : 0;
        Wall wall = entity.getWall();
        int __id_wall = wall != null ? __ID_wall : 0;
        String claddingKey = entity.getCladdingKey();
        int __id_claddingKey = claddingKey != null ? __ID_claddingKey : 0;
        String insulationKey = entity.getInsulationKey();
        int __id_insulationKey = insulationKey != null ? __ID_insulationKey : 0;
        List photosList = entity.getPhotosList();
        int __id_photosList = photosList != null ? __ID_photosList : 0;
        String phone = entity.getPhone();
        int __id_phone = phone != null ? __ID_phone : 0;
        List photosLink = entity.getPhotosLink();
        int __id_photosLink = photosLink != null ? __ID_photosLink : 0;
        Long rentalValue = entity.getRentalValue();
        int __id_rentalValue = rentalValue != null ? __ID_rentalValue : 0;
        String layout = entity.getLayout();
        int __id_layout = layout != null ? __ID_layout : 0;
        String repairs = entity.getRepairs();
        int __id_repairs = repairs != null ? __ID_repairs : 0;
        LayoutAdvert layoutPhoto = entity.getLayoutPhoto();
        int __id_layoutPhoto = layoutPhoto != null ? __ID_layoutPhoto : 0;
        String description = entity.getDescription();
        int __id_description = description != null ? __ID_description : 0;
        String comment = entity.getComment();
        int __id_comment = comment != null ? __ID_comment : 0;
        String plotIsDecorated = entity.getPlotIsDecorated();
        int __id_plotIsDecorated = plotIsDecorated != null ? __ID_plotIsDecorated : 0;
        String gasKey = entity.getGasKey();
        int __id_gasKey = gasKey != null ? __ID_gasKey : 0;
        String heatingKey = entity.getHeatingKey();
        int __id_heatingKey = heatingKey != null ? __ID_heatingKey : 0;
        String electricityKey = entity.getElectricityKey();
        int __id_electricityKey = electricityKey != null ? __ID_electricityKey : 0;
        String waterSupplyKey = entity.getWaterSupplyKey();
        int __id_waterSupplyKey = waterSupplyKey != null ? __ID_waterSupplyKey : 0;
        String sewerageKey = entity.getSewerageKey();
        int __id_sewerageKey = sewerageKey != null ? __ID_sewerageKey : 0;
        String accessRoadKey = entity.getAccessRoadKey();
        int __id_accessRoadKey = accessRoadKey != null ? __ID_accessRoadKey : 0;
        String woodlandsKey = entity.getWoodlandsKey();
        int __id_woodlandsKey = woodlandsKey != null ? __ID_woodlandsKey : 0;
        String nearestReservoirKey = entity.getNearestReservoirKey();
        int __id_nearestReservoirKey = nearestReservoirKey != null ? __ID_nearestReservoirKey : 0;
        List buildingsKeys = entity.getBuildingsKeys();
        int __id_buildingsKeys = buildingsKeys != null ? __ID_buildingsKeys : 0;
        List amenityKeys = entity.getAmenityKeys();
        int __id_amenityKeys = amenityKeys != null ? __ID_amenityKeys : 0;
        List otherCharacteristicsKeys = entity.getOtherCharacteristicsKeys();
        int __id_otherCharacteristicsKeys = otherCharacteristicsKeys != null ? __ID_otherCharacteristicsKeys : 0;

        // Opening call, with key 0 and PUT_FLAG_FIRST. Every call has the same slot order: three
        // string pairs, one byte-array pair, three long pairs, three int pairs, one float pair and
        // one double pair. A pair of 0 with null or 0 is left unused, and this call fills only the
        // three string slots.
        collect313311(cursor, 0, PUT_FLAG_FIRST,
                __id_estateType, estateType,
                __id_tenantActionKey, tenantActionKey,
                __id_addressDadata, addressDadata,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // rentingPeriod is converted only when its local id is non-zero, so a null list sends (0,
        // null) without reaching the converter. The converted value takes the third string slot.
        collect313311(cursor, 0, 0,
                __id_numberFlat, numberFlat,
                __id_numberPlot, numberPlot,
                __id_rentingPeriod, __id_rentingPeriod != 0 ? rentingPeriodConverter.convertToDatabaseValue(rentingPeriod) : null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // wall, a Wall object, is turned into a string by WallConverter and sits between two plain
        // strings.
        collect313311(cursor, 0, 0,
                __id_cadastralNumber, cadastralNumber,
                __id_wall, __id_wall != 0 ? wallConverter.convertToDatabaseValue(wall) : null,
                __id_claddingKey, claddingKey,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // photosList is converted into the middle string slot, while insulationKey and phone are
        // passed unchanged.
        collect313311(cursor, 0, 0,
                __id_insulationKey, insulationKey,
                __id_photosList, __id_photosList != 0 ? photosListConverter.convertToDatabaseValue(photosList) : null,
                __id_phone, phone,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // photosLink is converted first, while layout and repairs are plain strings.
        collect313311(cursor, 0, 0,
                __id_photosLink, __id_photosLink != 0 ? photosLinkConverter.convertToDatabaseValue(photosLink) : null,
                __id_layout, layout,
                __id_repairs, repairs,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // layoutPhoto is converted only when present; description and comment need no conversion.
        collect313311(cursor, 0, 0,
                __id_layoutPhoto, __id_layoutPhoto != 0 ? layoutPhotoConverter.convertToDatabaseValue(layoutPhoto) : null,
                __id_description, description,
                __id_comment, comment,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // This call carries plain string keys only, so no conversion is needed here or in the next
        // two calls.
        collect313311(cursor, 0, 0,
                __id_plotIsDecorated, plotIsDecorated,
                __id_gasKey, gasKey,
                __id_heatingKey, heatingKey,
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
                __id_electricityKey, electricityKey,
                __id_waterSupplyKey, waterSupplyKey,
                __id_sewerageKey, sewerageKey,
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
                __id_accessRoadKey, accessRoadKey,
                __id_woodlandsKey, woodlandsKey,
                __id_nearestReservoirKey, nearestReservoirKey,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // The three key lists close the string part. Each passes through its own converter only
        // when non-null, and the numeric list otherCharacteristicsKeys still lands in a string
        // slot.
        collect313311(cursor, 0, 0,
                __id_buildingsKeys, __id_buildingsKeys != 0 ? buildingsKeysConverter.convertToDatabaseValue(buildingsKeys) : null,
                __id_amenityKeys, __id_amenityKeys != 0 ? amenityKeysConverter.convertToDatabaseValue(amenityKeys) : null,
                __id_otherCharacteristicsKeys, __id_otherCharacteristicsKeys != 0 ? otherCharacteristicsKeysConverter.convertToDatabaseValue(otherCharacteristicsKeys) : null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // First numeric call: cityId, districtId and streetId fill the long slots, roomsCount,
        // floors and houseIsOwned the int slots, and plotArea the float slot. The zero-id check
        // before each ternary keeps a null wrapper from being unboxed, which would throw a
        // NullPointerException. For example, cityId 12 sends (__ID_cityId, 12), while a null
        // districtId sends (0, 0) and nothing is read from it.
        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                __id_cityId, __id_cityId != 0 ? cityId : 0,
                __id_districtId, __id_districtId != 0 ? districtId : 0,
                __id_streetId, __id_streetId != 0 ? streetId : 0,
                __id_roomsCount, __id_roomsCount != 0 ? roomsCount : 0,
                __id_floors, __id_floors != 0 ? floors : 0,
                __ID_houseIsOwned, entity.getHouseIsOwned() ? 1 : 0,
                __id_plotArea, __id_plotArea != 0 ? plotArea : 0,
                0, 0);

        // Second numeric call: houseId, cost and rentalValue go in the long slots, the
        // utilityBills, meters and internet flags in the int slots, and area in the float slot.
        // For example, cost 2500000 with a null rentalValue sends (__ID_cost, 2500000) and (0, 0).
        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                __id_houseId, __id_houseId != 0 ? houseId : 0,
                __id_cost, __id_cost != 0 ? cost : 0,
                __id_rentalValue, __id_rentalValue != 0 ? rentalValue : 0,
                __ID_utilityBills, entity.getUtilityBills() ? 1 : 0,
                __ID_meters, entity.getMeters() ? 1 : 0,
                __ID_internet, entity.getInternet() ? 1 : 0,
                __id_area, __id_area != 0 ? area : 0,
                0, 0);

        // Closing call: PUT_FLAG_COMPLETE with the entity's current id as the key, plus the last
        // three flags. Key 0 is treated as a new object and gets an assigned id, while a non-zero
        // key such as 7 stores the object under 7. Either way the id is returned.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                __ID_encumbranceBank, entity.getEncumbranceBank() ? 1 : 0,
                __ID_advertisingOnOtherPlatforms, entity.getAdvertisingOnOtherPlatforms() ? 1 : 0,
                __ID_unfinished, entity.getUnfinished() ? 1 : 0,
                0, 0,
                0, 0);
        // Copying the id back means a later put of the same object goes to the same id instead of
        // creating another row.
        entity.setId(__assignedId);
        return __assignedId;
    }

    /**
     * Creates a CreateAdvertCottageEntityCursor bound to the given transaction, native cursor
     * handle and store.
     */
    static final class Factory implements CursorFactory<CreateAdvertCottageEntity> {
        @Override
        public Cursor<CreateAdvertCottageEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new CreateAdvertCottageEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
