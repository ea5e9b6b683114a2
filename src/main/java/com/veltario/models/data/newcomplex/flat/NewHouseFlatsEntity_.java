/*
 * Describes how ObjectBox stores NewHouseFlatsEntity. Each static Property pairs a field name and
 * Java type with an ordinal and a model id, and __ALL_PROPERTIES lists them in ordinal order. The
 * EntityInfo methods hand these tables, the cursor factory and the id getter to ObjectBox whenever
 * it reads, writes or queries this entity. Queries use the same Property constants to refer to
 * fields. All state is static and final, and it is built once when the class initializes.
 */
package com.veltario.models.data.newcomplex.flat;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

/**
 * The only instance is __INSTANCE, and every Property below points back at it as its owning
 * entity.
 */
public final class NewHouseFlatsEntity_ implements EntityInfo<NewHouseFlatsEntity> {

    // region DB info

    public static final Class<NewHouseFlatsEntity> __ENTITY_CLASS = NewHouseFlatsEntity.class;

    /**
     * Supplies the cursors that ObjectBox uses to move this entity's fields to and from storage;
     * getCursorFactory returns it.
     */
    public static final CursorFactory<NewHouseFlatsEntity> __CURSOR_FACTORY = new NewHouseFlatsEntityCursor.Factory();
    @SuppressWarnings("unused")
    static final NewHouseFlatsEntityIdGetter __ID_GETTER = new NewHouseFlatsEntityIdGetter();

    /**
     * This line must stay above the Property fields. Static fields initialize in textual order, so
     * any Property declared earlier would capture a null __INSTANCE.
     */
    public final static NewHouseFlatsEntity_ __INSTANCE = new NewHouseFlatsEntity_();

    /**
     * The second argument is the ordinal, which must equal the property's index in
     * __ALL_PROPERTIES. The third is the model property id that identifies the column in the
     * stored schema. The trailing true marks this as the id property, and __ID_PROPERTY refers to
     * it.
     */
    public static final Property<NewHouseFlatsEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<NewHouseFlatsEntity> newHouseId = new Property<>(__INSTANCE, 1, 2, long.class, "newHouseId");

    public static final Property<NewHouseFlatsEntity> newHouseName = new Property<>(__INSTANCE, 2, 3, String.class, "newHouseName");

    public static final Property<NewHouseFlatsEntity> rooms = new Property<>(__INSTANCE, 3, 4, int.class, "rooms");

    public static final Property<NewHouseFlatsEntity> newComplexId = new Property<>(__INSTANCE, 4, 5, long.class, "newComplexId");

    public static final Property<NewHouseFlatsEntity> newComplexName = new Property<>(__INSTANCE, 5, 6, String.class, "newComplexName");

    /**
     * Ordinals run from 0 to 42 with no gaps, but model ids do not follow them. city has ordinal 6
     * but id 23, and flat below has ordinal 10 but id 31. Changing an id would detach the property
     * from data already stored under the old id.
     */
    public static final Property<NewHouseFlatsEntity> city = new Property<>(__INSTANCE, 6, 23, String.class, "city");

    /**
     * Boxed types such as Long here let the entity field be null. Primitive ones, such as long for
     * newHouseId above, always hold a value.
     */
    public static final Property<NewHouseFlatsEntity> cityId = new Property<>(__INSTANCE, 7, 24, Long.class, "cityId");

    public static final Property<NewHouseFlatsEntity> district = new Property<>(__INSTANCE, 8, 25, String.class, "district");

    public static final Property<NewHouseFlatsEntity> street = new Property<>(__INSTANCE, 9, 26, String.class, "street");

    public static final Property<NewHouseFlatsEntity> flat = new Property<>(__INSTANCE, 10, 31, String.class, "flat");

    /**
     * price is a primitive long and always has a value, while salePrice on the next property is a
     * Long and may be null.
     */
    public static final Property<NewHouseFlatsEntity> price = new Property<>(__INSTANCE, 11, 7, long.class, "price");

    public static final Property<NewHouseFlatsEntity> salePrice = new Property<>(__INSTANCE, 12, 8, Long.class, "salePrice");

    public static final Property<NewHouseFlatsEntity> areaPrice = new Property<>(__INSTANCE, 13, 9, long.class, "areaPrice");

    public static final Property<NewHouseFlatsEntity> deadlineYear = new Property<>(__INSTANCE, 14, 10, Integer.class, "deadlineYear");

    public static final Property<NewHouseFlatsEntity> deadlineQuarter = new Property<>(__INSTANCE, 15, 11, Integer.class, "deadlineQuarter");

    public static final Property<NewHouseFlatsEntity> floor = new Property<>(__INSTANCE, 16, 12, int.class, "floor");

    public static final Property<NewHouseFlatsEntity> floors = new Property<>(__INSTANCE, 17, 13, int.class, "floors");

    /**
     * The ceiling-height field is a boxed Float and may be null, whereas area further down is a
     * primitive float.
     */
    public static final Property<NewHouseFlatsEntity> cellingHeight = new Property<>(__INSTANCE, 18, 14, Float.class, "cellingHeight");

    public static final Property<NewHouseFlatsEntity> isApartments = new Property<>(__INSTANCE, 19, 15, boolean.class, "isApartments");

    public static final Property<NewHouseFlatsEntity> isStudio = new Property<>(__INSTANCE, 20, 16, boolean.class, "isStudio");

    public static final Property<NewHouseFlatsEntity> entranceNumber = new Property<>(__INSTANCE, 21, 17, long.class, "entranceNumber");

    public static final Property<NewHouseFlatsEntity> area = new Property<>(__INSTANCE, 22, 18, float.class, "area");

    public static final Property<NewHouseFlatsEntity> wall = new Property<>(__INSTANCE, 23, 19, Long.class, "wall");

    public static final Property<NewHouseFlatsEntity> keep = new Property<>(__INSTANCE, 24, 20, Long.class, "keep");

    public static final Property<NewHouseFlatsEntity> objectOwnerType = new Property<>(__INSTANCE, 25, 21, Long.class, "objectOwnerType");

    public static final Property<NewHouseFlatsEntity> photo = new Property<>(__INSTANCE, 26, 22, String.class, "photo");

    public static final Property<NewHouseFlatsEntity> genPlanLeased = new Property<>(__INSTANCE, 27, 27, Boolean.class, "genPlanLeased");

    public static final Property<NewHouseFlatsEntity> siteLink = new Property<>(__INSTANCE, 28, 28, String.class, "siteLink");

    public static final Property<NewHouseFlatsEntity> statusType = new Property<>(__INSTANCE, 29, 29, Long.class, "statusType");

    public static final Property<NewHouseFlatsEntity> currencyId = new Property<>(__INSTANCE, 30, 30, Long.class, "currencyId");

    /**
     * Ordinal 31 carries model id 32, and the Java type recorded for this property is List.
     */
    public static final Property<NewHouseFlatsEntity> windowsView = new Property<>(__INSTANCE, 31, 32, List.class, "windowsView");

    public static final Property<NewHouseFlatsEntity> studioType = new Property<>(__INSTANCE, 32, 33, String.class, "studioType");

    public static final Property<NewHouseFlatsEntity> soldWithParking = new Property<>(__INSTANCE, 33, 34, Boolean.class, "soldWithParking");

    public static final Property<NewHouseFlatsEntity> floorPlan = new Property<>(__INSTANCE, 34, 35, String.class, "floorPlan");

    public static final Property<NewHouseFlatsEntity> ownerTypeName = new Property<>(__INSTANCE, 35, 36, String.class, "ownerTypeName");

    public static final Property<NewHouseFlatsEntity> keysHandover = new Property<>(__INSTANCE, 36, 37, String.class, "keysHandover");

    public static final Property<NewHouseFlatsEntity> salesStart = new Property<>(__INSTANCE, 37, 38, String.class, "salesStart");

    public static final Property<NewHouseFlatsEntity> calculationMethods = new Property<>(__INSTANCE, 38, 39, String.class, "calculationMethods");

    public static final Property<NewHouseFlatsEntity> newHousingCharacteristics = new Property<>(__INSTANCE, 39, 40, String.class, "newHousingCharacteristics");

    public static final Property<NewHouseFlatsEntity> hasWithoutDownPayment = new Property<>(__INSTANCE, 40, 41, Boolean.class, "hasWithoutDownPayment");

    public static final Property<NewHouseFlatsEntity> newBuildingStatus = new Property<>(__INSTANCE, 41, 42, Long.class, "newBuildingStatus");

    public static final Property<NewHouseFlatsEntity> registration = new Property<>(__INSTANCE, 42, 43, Long.class, "registration");

    /**
     * Element order must equal the ordinals: id sits at index 0, flat at index 10 and registration
     * at index 42, for 43 entries in all. The array has to be declared after every Property, or
     * its initializer would read fields that are still null.
     */
    public static final Property<NewHouseFlatsEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            newHouseId,
            newHouseName,
            rooms,
            newComplexId,
            newComplexName,
            city,
            cityId,
            district,
            street,
            flat,
            price,
            salePrice,
            areaPrice,
            deadlineYear,
            deadlineQuarter,
            floor,
            floors,
            cellingHeight,
            isApartments,
            isStudio,
            entranceNumber,
            area,
            wall,
            keep,
            objectOwnerType,
            photo,
            genPlanLeased,
            siteLink,
            statusType,
            currencyId,
            windowsView,
            studioType,
            soldWithParking,
            floorPlan,
            ownerTypeName,
            keysHandover,
            salesStart,
            calculationMethods,
            newHousingCharacteristics,
            hasWithoutDownPayment,
            newBuildingStatus,
            registration
    };

    /**
     * This is the same object as id, so getIdProperty and getAllProperties()[0] return one
     * instance.
     */
    public static final Property<NewHouseFlatsEntity> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        // The entity name and the database name are the same string, and it is the name under
        // which this entity appears in the stored model.
        return "NewHouseFlatsEntity";
    }

    @Override
    public String getDbName() {
        return "NewHouseFlatsEntity";
    }

    @Override
    public Class<NewHouseFlatsEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        // Model entity id 11 identifies this entity in the stored schema, just as the property ids
        // identify its columns.
        return 11;
    }

    @Override
    public CursorFactory<NewHouseFlatsEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Property<NewHouseFlatsEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<NewHouseFlatsEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<NewHouseFlatsEntity> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Reads the id straight from the entity's getId, so a null object throws NullPointerException.
     */
    static final class NewHouseFlatsEntityIdGetter implements IdGetter<NewHouseFlatsEntity> {

        @Override
        public long getId(NewHouseFlatsEntity object) {
            return object.getId();
        }
    }
    //endregion
}
