/*
 * Describes to the ObjectBox store how CreateAdvertCottageEntity is persisted: one Property per
 * stored field, the entity's model id and names, and the hooks the store uses to read ids and open
 * cursors. Static fields are built in textual order, so the singleton __INSTANCE exists before
 * every Property that refers to it, and __ALL_PROPERTIES is filled only after all properties
 * exist. Query code uses the static Property fields directly, while the store calls the interface
 * getters, which return these same shared static objects.
 */
package com.veltario.client.data.database.advert;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class CreateAdvertCottageEntity_ implements EntityInfo<CreateAdvertCottageEntity> {

    // Leave initializers in the correct order
    public static final Class<CreateAdvertCottageEntity> __ENTITY_CLASS = CreateAdvertCottageEntity.class;
    /**
     * Supplies the cursor the store uses to read and write rows of this entity; getCursorFactory
     * hands out this one shared factory.
     */
    public static final CursorFactory<CreateAdvertCottageEntity> __CURSOR_FACTORY = new CreateAdvertCottageEntityCursor.Factory();
    /**
     * Package-private, so outside code reaches it only through getIdGetter.
     */
    static final CreateAdvertCottageEntityIdGetter __ID_GETTER = new CreateAdvertCottageEntityIdGetter();
    /**
     * Must be created before the Property fields below. Each of them passes __INSTANCE to its
     * constructor, and static initializers run top to bottom, so moving this line lower would
     * leave those properties holding null.
     */
    public static final CreateAdvertCottageEntity_ __INSTANCE = new CreateAdvertCottageEntity_();


    /**
     * In each Property, the second argument is the zero-based position in __ALL_PROPERTIES and the
     * third is the property id in the data model. Here the id is always the position plus one: 0
     * and 1 for id, up to 47 and 48 for otherCharacteristicsKeys. The true flag marks this long
     * field as the entity's id, and the last argument is its database name.
     */
    public final static Property<CreateAdvertCottageEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<CreateAdvertCottageEntity> estateType = new Property<>(__INSTANCE, 1, 2, String.class, "estateType");

    public final static Property<CreateAdvertCottageEntity> tenantActionKey = new Property<>(__INSTANCE, 2, 3, String.class, "tenantActionKey");

    /**
     * Wrapper classes such as Long, Float and Integer are declared for these fields, so they may
     * hold null. The primitive boolean.class fields cannot.
     */
    public final static Property<CreateAdvertCottageEntity> cityId = new Property<>(__INSTANCE, 3, 4, Long.class, "cityId");

    public final static Property<CreateAdvertCottageEntity> addressDadata = new Property<>(__INSTANCE, 4, 5, String.class, "addressDadata");

    public final static Property<CreateAdvertCottageEntity> districtId = new Property<>(__INSTANCE, 5, 6, Long.class, "districtId");

    public final static Property<CreateAdvertCottageEntity> streetId = new Property<>(__INSTANCE, 6, 7, Long.class, "streetId");

    public final static Property<CreateAdvertCottageEntity> houseId = new Property<>(__INSTANCE, 7, 8, Long.class, "houseId");

    public final static Property<CreateAdvertCottageEntity> numberFlat = new Property<>(__INSTANCE, 8, 9, String.class, "numberFlat");

    public final static Property<CreateAdvertCottageEntity> numberPlot = new Property<>(__INSTANCE, 9, 10, String.class, "numberPlot");

    /**
     * The database column is a String, and StringListConverter turns it into the entity's
     * java.util.List on load and back on save. Queries on this property therefore compare the
     * stored string, not the list's elements.
     */
    public final static Property<CreateAdvertCottageEntity> rentingPeriod = new Property<>(__INSTANCE, 10, 11, String.class, "rentingPeriod", false, "rentingPeriod", com.core.models.converters.StringListConverter.class, java.util.List.class);

    public final static Property<CreateAdvertCottageEntity> cost = new Property<>(__INSTANCE, 11, 12, Long.class, "cost");

    public final static Property<CreateAdvertCottageEntity> plotArea = new Property<>(__INSTANCE, 12, 13, Float.class, "plotArea");

    public final static Property<CreateAdvertCottageEntity> area = new Property<>(__INSTANCE, 13, 14, Float.class, "area");

    public final static Property<CreateAdvertCottageEntity> cadastralNumber = new Property<>(__INSTANCE, 14, 15, String.class, "cadastralNumber");

    public final static Property<CreateAdvertCottageEntity> roomsCount = new Property<>(__INSTANCE, 15, 16, Integer.class, "roomsCount");

    public final static Property<CreateAdvertCottageEntity> floors = new Property<>(__INSTANCE, 16, 17, Integer.class, "floors");

    /**
     * Declared with primitive boolean.class, like utilityBills, meters and the other flags, so the
     * value is always true or false.
     */
    public final static Property<CreateAdvertCottageEntity> houseIsOwned = new Property<>(__INSTANCE, 17, 18, boolean.class, "houseIsOwned");

    /**
     * Stored as a String and converted by WallConverter into a Wall object when loaded, and back
     * into a string when saved.
     */
    public final static Property<CreateAdvertCottageEntity> wall = new Property<>(__INSTANCE, 18, 19, String.class, "wall", false, "wall", com.core.models.converters.WallConverter.class, com.core.models.data.wall.Wall.class);

    public final static Property<CreateAdvertCottageEntity> claddingKey = new Property<>(__INSTANCE, 19, 20, String.class, "claddingKey");

    public final static Property<CreateAdvertCottageEntity> insulationKey = new Property<>(__INSTANCE, 20, 21, String.class, "insulationKey");

    /**
     * Goes through PhotosAdvertConverter instead of StringListConverter, although both keep a
     * String column and expose a java.util.List to the entity.
     */
    public final static Property<CreateAdvertCottageEntity> photosList = new Property<>(__INSTANCE, 21, 22, String.class, "photosList", false, "photosList", com.core.models.converters.PhotosAdvertConverter.class, java.util.List.class);

    public final static Property<CreateAdvertCottageEntity> phone = new Property<>(__INSTANCE, 22, 23, String.class, "phone");

    public final static Property<CreateAdvertCottageEntity> photosLink = new Property<>(__INSTANCE, 23, 24, String.class, "photosLink", false, "photosLink", com.core.models.converters.StringListConverter.class, java.util.List.class);

    public final static Property<CreateAdvertCottageEntity> rentalValue = new Property<>(__INSTANCE, 24, 25, Long.class, "rentalValue");

    public final static Property<CreateAdvertCottageEntity> layout = new Property<>(__INSTANCE, 25, 26, String.class, "layout");

    public final static Property<CreateAdvertCottageEntity> repairs = new Property<>(__INSTANCE, 26, 27, String.class, "repairs");

    /**
     * LayoutAdvertConverter maps the stored string to a single LayoutAdvert object rather than to
     * a list.
     */
    public final static Property<CreateAdvertCottageEntity> layoutPhoto = new Property<>(__INSTANCE, 27, 28, String.class, "layoutPhoto", false, "layoutPhoto", com.core.models.converters.LayoutAdvertConverter.class, com.core.models.data.layoutadvert.LayoutAdvert.class);

    public final static Property<CreateAdvertCottageEntity> description = new Property<>(__INSTANCE, 28, 29, String.class, "description");

    public final static Property<CreateAdvertCottageEntity> utilityBills = new Property<>(__INSTANCE, 29, 30, boolean.class, "utilityBills");

    public final static Property<CreateAdvertCottageEntity> meters = new Property<>(__INSTANCE, 30, 31, boolean.class, "meters");

    public final static Property<CreateAdvertCottageEntity> internet = new Property<>(__INSTANCE, 31, 32, boolean.class, "internet");

    public final static Property<CreateAdvertCottageEntity> encumbranceBank = new Property<>(__INSTANCE, 32, 33, boolean.class, "encumbranceBank");

    public final static Property<CreateAdvertCottageEntity> advertisingOnOtherPlatforms = new Property<>(__INSTANCE, 33, 34, boolean.class, "advertisingOnOtherPlatforms");

    public final static Property<CreateAdvertCottageEntity> comment = new Property<>(__INSTANCE, 34, 35, String.class, "comment");

    public final static Property<CreateAdvertCottageEntity> unfinished = new Property<>(__INSTANCE, 35, 36, boolean.class, "unfinished");

    public final static Property<CreateAdvertCottageEntity> plotIsDecorated = new Property<>(__INSTANCE, 36, 37, String.class, "plotIsDecorated");

    public final static Property<CreateAdvertCottageEntity> gasKey = new Property<>(__INSTANCE, 37, 38, String.class, "gasKey");

    public final static Property<CreateAdvertCottageEntity> heatingKey = new Property<>(__INSTANCE, 38, 39, String.class, "heatingKey");

    public final static Property<CreateAdvertCottageEntity> electricityKey = new Property<>(__INSTANCE, 39, 40, String.class, "electricityKey");

    public final static Property<CreateAdvertCottageEntity> waterSupplyKey = new Property<>(__INSTANCE, 40, 41, String.class, "waterSupplyKey");

    public final static Property<CreateAdvertCottageEntity> sewerageKey = new Property<>(__INSTANCE, 41, 42, String.class, "sewerageKey");

    public final static Property<CreateAdvertCottageEntity> accessRoadKey = new Property<>(__INSTANCE, 42, 43, String.class, "accessRoadKey");

    public final static Property<CreateAdvertCottageEntity> woodlandsKey = new Property<>(__INSTANCE, 43, 44, String.class, "woodlandsKey");

    public final static Property<CreateAdvertCottageEntity> nearestReservoirKey = new Property<>(__INSTANCE, 44, 45, String.class, "nearestReservoirKey");

    public final static Property<CreateAdvertCottageEntity> buildingsKeys = new Property<>(__INSTANCE, 45, 46, String.class, "buildingsKeys", false, "buildingsKeys", com.core.models.converters.StringListConverter.class, java.util.List.class);

    public final static Property<CreateAdvertCottageEntity> amenityKeys = new Property<>(__INSTANCE, 46, 47, String.class, "amenityKeys", false, "amenityKeys", com.core.models.converters.StringListConverter.class, java.util.List.class);

    /**
     * Converted by LongListConverter rather than StringListConverter, while the column is still
     * declared as a String.
     */
    public final static Property<CreateAdvertCottageEntity> otherCharacteristicsKeys = new Property<>(__INSTANCE, 47, 48, String.class, "otherCharacteristicsKeys", false, "otherCharacteristicsKeys", com.core.models.converters.LongListConverter.class, java.util.List.class);

    /**
     * Entries must appear in the same order as the positions given to each Property, 0 through 47.
     * This initializer must also stay after every property field, or the array would capture null
     * entries. The unchecked suppression is needed because Java cannot create a generic array
     * directly.
     */
    @SuppressWarnings("unchecked")
    public final static Property<CreateAdvertCottageEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            estateType,
            tenantActionKey,
            cityId,
            addressDadata,
            districtId,
            streetId,
            houseId,
            numberFlat,
            numberPlot,
            rentingPeriod,
            cost,
            plotArea,
            area,
            cadastralNumber,
            roomsCount,
            floors,
            houseIsOwned,
            wall,
            claddingKey,
            insulationKey,
            photosList,
            phone,
            photosLink,
            rentalValue,
            layout,
            repairs,
            layoutPhoto,
            description,
            utilityBills,
            meters,
            internet,
            encumbranceBank,
            advertisingOnOtherPlatforms,
            comment,
            unfinished,
            plotIsDecorated,
            gasKey,
            heatingKey,
            electricityKey,
            waterSupplyKey,
            sewerageKey,
            accessRoadKey,
            woodlandsKey,
            nearestReservoirKey,
            buildingsKeys,
            amenityKeys,
            otherCharacteristicsKeys
    };

    /**
     * Assigned the same object as id, so it must stay declared after id to avoid being null.
     */
    public final static Property<CreateAdvertCottageEntity> __ID_PROPERTY = id;

    @Override
    public Class<CreateAdvertCottageEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    /**
     * Returns the entity id of the ObjectBox model, which must agree with the model the store was
     * opened with.
     */
    @Override
    public int getEntityId() {
        return 72;
    }

    @Override
    public String getEntityName() {
        return "CreateAdvertCottageEntity";
    }

    /**
     * Returns the same text as getEntityName, since the stored entity keeps its class name.
     */
    @Override
    public String getDbName() {
        return "CreateAdvertCottageEntity";
    }

    /**
     * Returns the shared static array itself, not a copy, so any change to its elements would be
     * seen by every caller.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Property<CreateAdvertCottageEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CreateAdvertCottageEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<CreateAdvertCottageEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<CreateAdvertCottageEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the id through the entity's own getter. Passing a null object throws
     * NullPointerException at object.getId().
     */
    static final class CreateAdvertCottageEntityIdGetter implements IdGetter<CreateAdvertCottageEntity> {
        @Override
        public long getId(CreateAdvertCottageEntity object) {
            return object.getId();
        }
    }

}
