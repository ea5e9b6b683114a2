/*
 * Stores CreateAdvertFlatEntity objects in ObjectBox by splitting a single put into a chain of
 * collect calls on the native cursor. Property ids are read once from the CreateAdvertFlatEntity_
 * metadata into static fields, and list and layout values pass through converter instances held by
 * each cursor. put reads every getter and gives a null value slot id 0 so that it is left out,
 * then sends the values in batches. The first batch opens the record with PUT_FLAG_FIRST, and the
 * last closes it with PUT_FLAG_COMPLETE and the entity id. The id the store returns is written
 * back into the entity and also returned, and the nested Factory builds a cursor for a given
 * transaction.
 */
package com.veltario.client.data.database.advert;

import com.core.models.data.layoutadvert.LayoutAdvert;
import com.core.models.data.photoadvert.PhotoAdvertUi;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.List;

@SuppressWarnings("unused")
public final class CreateAdvertFlatEntityCursor extends Cursor<CreateAdvertFlatEntity> {
    /**
     * Reads the id stored in an entity; getId below delegates to it.
     */
    private static final CreateAdvertFlatEntity_.CreateAdvertFlatEntityIdGetter ID_GETTER = CreateAdvertFlatEntity_.__ID_GETTER;

    /**
     * Numeric property ids from the entity's metadata class. put passes them to the collect calls
     * to say which column each value fills, and passes 0 in their place when a value is null.
     */
    private static final int __ID_estateType = CreateAdvertFlatEntity_.estateType.id;
    private static final int __ID_tenantActionKey = CreateAdvertFlatEntity_.tenantActionKey.id;
    private static final int __ID_cityId = CreateAdvertFlatEntity_.cityId.id;
    private static final int __ID_houseId = CreateAdvertFlatEntity_.houseId.id;
    private static final int __ID_addressDadata = CreateAdvertFlatEntity_.addressDadata.id;
    private static final int __ID_districtId = CreateAdvertFlatEntity_.districtId.id;
    private static final int __ID_streetId = CreateAdvertFlatEntity_.streetId.id;
    private static final int __ID_numberFlat = CreateAdvertFlatEntity_.numberFlat.id;
    private static final int __ID_numberEntrance = CreateAdvertFlatEntity_.numberEntrance.id;
    private static final int __ID_flatOnFloor = CreateAdvertFlatEntity_.flatOnFloor.id;
    private static final int __ID_rentingPeriod = CreateAdvertFlatEntity_.rentingPeriod.id;
    private static final int __ID_cost = CreateAdvertFlatEntity_.cost.id;
    private static final int __ID_area = CreateAdvertFlatEntity_.area.id;
    private static final int __ID_roomsCount = CreateAdvertFlatEntity_.roomsCount.id;
    private static final int __ID_floor = CreateAdvertFlatEntity_.floor.id;
    private static final int __ID_floors = CreateAdvertFlatEntity_.floors.id;
    private static final int __ID_photosList = CreateAdvertFlatEntity_.photosList.id;
    private static final int __ID_phone = CreateAdvertFlatEntity_.phone.id;
    private static final int __ID_rentalValue = CreateAdvertFlatEntity_.rentalValue.id;
    private static final int __ID_layout = CreateAdvertFlatEntity_.layout.id;
    private static final int __ID_repairs = CreateAdvertFlatEntity_.repairs.id;
    private static final int __ID_layoutPhoto = CreateAdvertFlatEntity_.layoutPhoto.id;
    private static final int __ID_description = CreateAdvertFlatEntity_.description.id;
    private static final int __ID_utilityBills = CreateAdvertFlatEntity_.utilityBills.id;
    private static final int __ID_meters = CreateAdvertFlatEntity_.meters.id;
    private static final int __ID_internet = CreateAdvertFlatEntity_.internet.id;
    private static final int __ID_encumbranceBank = CreateAdvertFlatEntity_.encumbranceBank.id;
    private static final int __ID_advertisingOnOtherPlatforms = CreateAdvertFlatEntity_.advertisingOnOtherPlatforms.id;
    private static final int __ID_comment = CreateAdvertFlatEntity_.comment.id;
    private static final int __ID_stoveKey = CreateAdvertFlatEntity_.stoveKey.id;
    private static final int __ID_kitchenArea = CreateAdvertFlatEntity_.kitchenArea.id;
    private static final int __ID_windowShapeTypeKey = CreateAdvertFlatEntity_.windowShapeTypeKey.id;
    private static final int __ID_windowKey = CreateAdvertFlatEntity_.windowKey.id;
    private static final int __ID_viewFromWindows = CreateAdvertFlatEntity_.viewFromWindows.id;
    private static final int __ID_sunnySideKey = CreateAdvertFlatEntity_.sunnySideKey.id;
    private static final int __ID_bathroomKey = CreateAdvertFlatEntity_.bathroomKey.id;
    private static final int __ID_moreThanOneBathroom = CreateAdvertFlatEntity_.moreThanOneBathroom.id;
    private static final int __ID_balconyTypesKey = CreateAdvertFlatEntity_.balconyTypesKey.id;
    private static final int __ID_hasBalcony = CreateAdvertFlatEntity_.hasBalcony.id;
    private static final int __ID_balconyArea = CreateAdvertFlatEntity_.balconyArea.id;
    private static final int __ID_balconyIsGlazed = CreateAdvertFlatEntity_.balconyIsGlazed.id;
    private static final int __ID_amenityKeys = CreateAdvertFlatEntity_.amenityKeys.id;
    private static final int __ID_connectedServicesKeys = CreateAdvertFlatEntity_.connectedServicesKeys.id;
    private static final int __ID_flatIsAllowedKeys = CreateAdvertFlatEntity_.flatIsAllowedKeys.id;

    /**
     * One converter per converted property: five for string lists, one for the PhotoAdvertUi list
     * and one for the LayoutAdvert. Each is called only for a non-null value, and its result fills
     * a string slot of a collect call.
     */
    private final com.core.models.converters.StringListConverter rentingPeriodConverter = new com.core.models.converters.StringListConverter();
    private final com.core.models.converters.PhotosAdvertConverter photosListConverter = new com.core.models.converters.PhotosAdvertConverter();
    private final com.core.models.converters.LayoutAdvertConverter layoutPhotoConverter = new com.core.models.converters.LayoutAdvertConverter();
    private final com.core.models.converters.StringListConverter viewFromWindowsConverter = new com.core.models.converters.StringListConverter();
    private final com.core.models.converters.StringListConverter amenityKeysConverter = new com.core.models.converters.StringListConverter();
    private final com.core.models.converters.StringListConverter connectedServicesKeysConverter = new com.core.models.converters.StringListConverter();
    private final com.core.models.converters.StringListConverter flatIsAllowedKeysConverter = new com.core.models.converters.StringListConverter();

    /**
     * tx and cursor are the owning transaction and the native cursor handle; the metadata instance
     * describes the entity's properties to the base class.
     */
    public CreateAdvertFlatEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CreateAdvertFlatEntity_.__INSTANCE, boxStore);
    }

    /**
     * Gives the same value that put passes as the key in its completing collect call.
     */
    @Override
    public long getId(CreateAdvertFlatEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @noinspection ConstantConditions
     */
    @Override
    public long put(CreateAdvertFlatEntity entity) {
        // Each value is read once and paired with its property id, or with 0 when null. A slot
        // with id 0 is skipped, so a null field is stored as absent rather than as an empty value.
        String estateType = entity.getEstateType();
        int __id1 = estateType != null ? __ID_estateType : 0;
        String tenantActionKey = entity.getTenantActionKey();
        int __id2 = tenantActionKey != null ? __ID_tenantActionKey : 0;
        String addressDadata = entity.getAddressDadata();
        int __id7 = addressDadata != null ? __ID_addressDadata: 0;
        String numberFlat = entity.getNumberFlat();
        int __id9 = numberFlat != null ? __ID_numberFlat : 0;

        // Key 0 and PUT_FLAG_FIRST start a new record on the native cursor, with estateType,
        // tenantActionKey, addressDadata and numberFlat in the four string slots. The calls that
        // follow pass flag 0 and only add values to that open record.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, estateType, __id2, tenantActionKey,
                __id7, addressDadata, __id9, numberFlat);

        String numberEntrance = entity.getNumberEntrance();
        int __id10 = numberEntrance != null ? __ID_numberEntrance : 0;
        // A list is converted only when it is non-null. For a null list the id is 0 and null is
        // passed, so the converter never receives null.
        List<String> rentingPeriod = entity.getRentingPeriod();
        int __id11 = rentingPeriod != null ? __ID_rentingPeriod : 0;
        List<PhotoAdvertUi> photosList = entity.getPhotosList();
        int __id14 = photosList != null ? __ID_photosList : 0;
        String phone = entity.getPhone();
        int __id15 = phone != null ? __ID_phone : 0;

        // The converted rentingPeriod and photosList share the four string slots with
        // numberEntrance and phone.
        collect400000(cursor, 0, 0,
                __id10, numberEntrance, __id11, __id11 != 0 ? rentingPeriodConverter.convertToDatabaseValue(rentingPeriod) : null, __id14, __id14 != 0 ? photosListConverter.convertToDatabaseValue(photosList) : null, __id15, phone);

        String layout = entity.getLayout();
        int __id19 = layout != null ? __ID_layout : 0;
        String repairs = entity.getRepairs();
        int __id20 = repairs != null ? __ID_repairs : 0;
        LayoutAdvert layoutPhoto = entity.getLayoutPhoto();
        int __id21 = layoutPhoto != null ? __ID_layoutPhoto : 0;
        String description = entity.getDescription();
        int __id22 = description != null ? __ID_description : 0;

        // layoutPhoto is converted the same way, while layout, repairs and description go in as
        // plain strings.
        collect400000(cursor, 0, 0,
                __id19, layout, __id20, repairs, __id21, __id21 != 0 ? layoutPhotoConverter.convertToDatabaseValue(layoutPhoto) : null, __id22, description);

        String comment = entity.getComment();
        int __id31 = comment != null ? __ID_comment : 0;
        String stoveKey = entity.getStoveKey();
        int __id32 = stoveKey != null ? __ID_stoveKey : 0;
        String windowShapeTypeKey = entity.getWindowShapeTypeKey();
        int __id33 = windowShapeTypeKey != null ? __ID_windowShapeTypeKey : 0;
        String windowKey = entity.getWindowKey();
        int __id34 = windowKey != null ? __ID_windowKey : 0;

        // Four plain strings; any null among them just leaves its slot unused.
        collect400000(cursor, 0, 0,
                __id31, comment, __id32, stoveKey, __id33, windowShapeTypeKey, __id34, windowKey);

        List<String> viewFromWindows = entity.getViewFromWindows();
        int __id35 = viewFromWindows != null ? __ID_viewFromWindows : 0;
        String sunnySideKey = entity.getSunnySideKey();
        int __id36 = sunnySideKey != null ? __ID_sunnySideKey : 0;
        String bathroomKey = entity.getBathroomKey();
        int __id37 = bathroomKey != null ? __ID_bathroomKey : 0;
        String balconyTypesKey = entity.getBalconyTypesKey();
        int __id39 = balconyTypesKey != null ? __ID_balconyTypesKey : 0;

        collect400000(cursor, 0, 0,
                __id35, __id35 != 0 ? viewFromWindowsConverter.convertToDatabaseValue(viewFromWindows) : null, __id36, sunnySideKey, __id37, bathroomKey, __id39, balconyTypesKey);

        // From here on the record is filled with collect313311, whose slots are three strings, one
        // byte array, three longs, three ints, one float and one double.
        List<String> amenityKeys = entity.getAmenityKeys();
        int __id42 = amenityKeys != null ? __ID_amenityKeys : 0;
        List<String> connectedServicesKeys = entity.getConnectedServicesKeys();
        int __id43 = connectedServicesKeys != null ? __ID_connectedServicesKeys : 0;
        List<String> flatIsAllowedKeys = entity.getFlatIsAllowedKeys();
        int __id44 = flatIsAllowedKeys != null ? __ID_flatIsAllowedKeys : 0;
        Long cityId = entity.getCityId();
        int __id46 = cityId != null ? __ID_cityId : 0;
        Long houseId = entity.getHouseId();
        int __id47 = houseId != null ? __ID_houseId : 0;
        Long districtId = entity.getDistrictId();
        int __id49 = districtId != null ? __ID_districtId : 0;
        Integer flatOnFloor = entity.getFlatOnFloor();
        int __id51 = flatOnFloor != null ? __ID_flatOnFloor : 0;
        Integer roomsCount = entity.getRoomsCount();
        int __id53 = roomsCount != null ? __ID_roomsCount : 0;
        Integer flatFloor = entity.getFloor();
        int __id54 = flatFloor != null ? __ID_floor : 0;
        Float area = entity.getArea();
        int __id56 = area != null ? __ID_area : 0;

        // The three string slots take the converted key lists, and the byte array slot is left
        // unused. The longs take cityId, houseId and districtId, the ints take flatOnFloor,
        // roomsCount and floor, the float takes area, and the double stays empty with id 0. A
        // boxed number is unboxed only when its id is non-zero, so a null never reaches
        // longValue() or intValue().
        collect313311(cursor, 0, 0,
                __id42, __id42 != 0 ? amenityKeysConverter.convertToDatabaseValue(amenityKeys) : null, __id43, __id43 != 0 ? connectedServicesKeysConverter.convertToDatabaseValue(connectedServicesKeys) : null, __id44, __id44 != 0 ? flatIsAllowedKeysConverter.convertToDatabaseValue(flatIsAllowedKeys) : null, 0, null, __id46, __id46 != 0 ? cityId.longValue() : 0, __id47, __id47 != 0 ? houseId.longValue() : 0, __id49, __id49 != 0 ? districtId.longValue() : 0,
                __id51, __id51 != 0 ? flatOnFloor.intValue() : 0, __id53, __id53 != 0 ? roomsCount.intValue() : 0, __id54, __id54 != 0 ? flatFloor.intValue() : 0, __id56, __id56 != 0 ? area.floatValue() : 0, 0, 0);

        Long streetId = entity.getStreetId();
        int __id57 = streetId != null ? __ID_streetId : 0;
        Long cost = entity.getCost();
        int __id60 = cost != null ? __ID_cost : 0;
        Long rentalValue = entity.getRentalValue();
        int __id63 = rentalValue != null ? __ID_rentalValue : 0;
        // ent_result holds the floors value.
        Integer ent_result = entity.getFloors();
        int __id64 = ent_result != null ? __ID_floors : 0;
        Float kitchenArea = entity.getKitchenArea();
        int __id65 = kitchenArea != null ? __ID_kitchenArea : 0;

        // All string and byte slots are empty here. The longs carry streetId, cost and
        // rentalValue, the ints carry floors plus the utilityBills and meters flags, and the float
        // carries kitchenArea. The flags use their fixed property ids, so they are always written,
        // true as 1 and false as 0.
        collect313311(cursor, 0, 0,
                0, null, 0, null, 0, null, 0, null, __id57, __id57 != 0 ? streetId.longValue() : 0, __id60, __id60 != 0 ? cost.longValue() : 0, __id63, __id63 != 0 ? rentalValue.longValue() : 0, __id64, __id64 != 0 ? ent_result.intValue() : 0, __ID_utilityBills, entity.getUtilityBills() ? 1 : 0, __ID_meters, entity.getMeters() ? 1 : 0, __id65, __id65 != 0 ? kitchenArea.floatValue() : 0, 0, 0);

        Float balconyArea = entity.getBalconyArea();
        int __id66 = balconyArea != null ? __ID_balconyArea : 0;

        // The completing call passes the entity id as the key with PUT_FLAG_COMPLETE, which writes
        // the collected record. The remaining six flags fill the long and int slots, three each,
        // as 1 or 0, and balconyArea takes the float slot. For example, a fresh entity with id 0
        // gets a new id from the store, say 7, which is returned.
        long __insertedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null, __ID_internet, entity.getInternet() ? 1 : 0, __ID_encumbranceBank, entity.getEncumbranceBank() ? 1 : 0, __ID_advertisingOnOtherPlatforms, entity.getAdvertisingOnOtherPlatforms() ? 1 : 0, __ID_moreThanOneBathroom, entity.getMoreThanOneBathroom() ? 1 : 0, __ID_hasBalcony, entity.getHasBalcony() ? 1 : 0, __ID_balconyIsGlazed, entity.getBalconyIsGlazed() ? 1 : 0, __id66, __id66 != 0 ? balconyArea.floatValue() : 0, 0, 0);
        // Writing the id back means a later put of the same object uses key 7 from that example,
        // so it replaces that record instead of adding another one.
        entity.setId(__insertedId);
        return __insertedId;
    }

    /**
     * Builds a new cursor for the transaction and native cursor handle it is given, so each cursor
     * has its own converter instances.
     */
    static final class Factory implements CursorFactory<CreateAdvertFlatEntity> {
        @Override
        public Cursor<CreateAdvertFlatEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new CreateAdvertFlatEntityCursor(tx, cursor, boxStore);
        }
    }
}
