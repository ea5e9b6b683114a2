/*
 * Describes to the ObjectBox store how SpaceSearchFilterEntity objects are persisted. It builds
 * one static Property descriptor for each stored field, an ordered array of all 49 descriptors,
 * the id descriptor, and a cursor factory and id reader that the store uses to write and read
 * rows. The EntityInfo getters at the bottom only return these static fields. Lists, ranges and
 * the composite nearby-objects value are declared as String columns with a converter class, so
 * they become text on write and are rebuilt into their Java types on read. Every descriptor is
 * built with the shared instance, so static initialization order matters.
 */
package com.core.models.space.data.filter;

import com.core.models.converters.IntegerListConverter;
import com.core.models.converters.LatLngListConverter;
import com.core.models.converters.LongListConverter;
import com.core.models.converters.ObjectsNearWithMeConverter;
import com.core.models.converters.RangeConverter;
import com.core.models.data.filter.Range;
import com.core.models.data.objectsnearwithme.ObjectsNearWithMe;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

/**
 * Holds no per-instance state; its single instance serves as the owner that every descriptor
 * points back to.
 */
public final class SpaceSearchFilterEntity_ implements EntityInfo<SpaceSearchFilterEntity> {

    /**
     * Returned by getEntityClass, binding this metadata to the entity type it describes.
     */
    public static final Class<SpaceSearchFilterEntity> __ENTITY_CLASS = SpaceSearchFilterEntity.class;

    // Must be initialized before the properties, which reference it.
    public static final SpaceSearchFilterEntity_ __INSTANCE = new SpaceSearchFilterEntity_();

    /**
     * The arguments are owner, ordinal, property id, stored type, field name, id flag and column
     * name. This is the only descriptor with the id flag set, and its primitive long type means
     * the id can never be null. Across the whole class, each property id equals its ordinal plus
     * one: ordinals run 0 to 48 and ids run 1 to 49.
     */
    public static final io.objectbox.Property<SpaceSearchFilterEntity> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * The field is a List, but the column is a String. LongListConverter converts in both
     * directions, so any query condition built on this descriptor works against the stored String
     * form.
     */
    public static final io.objectbox.Property<SpaceSearchFilterEntity> streets = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "streets", false, "streets", LongListConverter.class, List.class);

    public static final io.objectbox.Property<SpaceSearchFilterEntity> districts = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "districts", false, "districts", LongListConverter.class, List.class);

    public static final io.objectbox.Property<SpaceSearchFilterEntity> tracts = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "tracts", false, "tracts", LongListConverter.class, List.class);

    /**
     * Descriptors with the short argument list name no converter, so the value is stored in its
     * own type without conversion.
     */
    public static final io.objectbox.Property<SpaceSearchFilterEntity> houseNumber = new io.objectbox.Property<>(__INSTANCE, 4, 5, String.class, "houseNumber");

    public static final io.objectbox.Property<SpaceSearchFilterEntity> houseChar = new io.objectbox.Property<>(__INSTANCE, 5, 6, String.class, "houseChar");

    /**
     * The boxed Integer, rather than int, lets a filter leave this field unset as null.
     */
    public static final io.objectbox.Property<SpaceSearchFilterEntity> corpus = new io.objectbox.Property<>(__INSTANCE, 6, 7, Integer.class, "corpus");

    public static final io.objectbox.Property<SpaceSearchFilterEntity> building = new io.objectbox.Property<>(__INSTANCE, 7, 8, Integer.class, "building");

    /**
     * Like the other single Long fields, this stays nullable, unlike the primitive id.
     */
    public static final io.objectbox.Property<SpaceSearchFilterEntity> cityId = new io.objectbox.Property<>(__INSTANCE, 8, 9, Long.class, "cityId");

    public static final io.objectbox.Property<SpaceSearchFilterEntity> cityName = new io.objectbox.Property<>(__INSTANCE, 9, 10, String.class, "cityName");

    public static final io.objectbox.Property<SpaceSearchFilterEntity> classId = new io.objectbox.Property<>(__INSTANCE, 10, 11, Long.class, "classId");

    public static final io.objectbox.Property<SpaceSearchFilterEntity> typesIds = new io.objectbox.Property<>(__INSTANCE, 11, 12, String.class, "typesIds", false, "typesIds", LongListConverter.class, List.class);

    public static final io.objectbox.Property<SpaceSearchFilterEntity> action = new io.objectbox.Property<>(__INSTANCE, 12, 13, String.class, "action");

    /**
     * Room counts use IntegerListConverter, while the other list fields here use
     * LongListConverter, so the element type differs.
     */
    public static final io.objectbox.Property<SpaceSearchFilterEntity> roomsCount = new io.objectbox.Property<>(__INSTANCE, 13, 14, String.class, "roomsCount", false, "roomsCount", IntegerListConverter.class, List.class);

    /**
     * The Range value goes through RangeConverter into a single String column. As a result, both
     * parts of the range live in one column rather than two.
     */
    public static final io.objectbox.Property<SpaceSearchFilterEntity> price = new io.objectbox.Property<>(__INSTANCE, 14, 15, String.class, "price", false, "price", RangeConverter.class, Range.class);

    public static final io.objectbox.Property<SpaceSearchFilterEntity> square = new io.objectbox.Property<>(__INSTANCE, 15, 16, String.class, "square", false, "square", RangeConverter.class, Range.class);

    public static final io.objectbox.Property<SpaceSearchFilterEntity> squareKitchen = new io.objectbox.Property<>(__INSTANCE, 16, 17, String.class, "squareKitchen", false, "squareKitchen", RangeConverter.class, Range.class);

    public static final io.objectbox.Property<SpaceSearchFilterEntity> floorNumber = new io.objectbox.Property<>(__INSTANCE, 17, 18, String.class, "floorNumber", false, "floorNumber", RangeConverter.class, Range.class);

    public static final io.objectbox.Property<SpaceSearchFilterEntity> floorsCount = new io.objectbox.Property<>(__INSTANCE, 18, 19, String.class, "floorsCount", false, "floorsCount", RangeConverter.class, Range.class);

    /**
     * The boxed Boolean gives three states for each such flag: true, false, or null when the flag
     * is not set.
     */
    public static final io.objectbox.Property<SpaceSearchFilterEntity> notLastFloor = new io.objectbox.Property<>(__INSTANCE, 19, 20, Boolean.class, "notLastFloor");

    public static final io.objectbox.Property<SpaceSearchFilterEntity> notFirstFloor = new io.objectbox.Property<>(__INSTANCE, 20, 21, Boolean.class, "notFirstFloor");

    /**
     * This is a list of codes, while realtorCode below holds a single nullable Long.
     */
    public static final io.objectbox.Property<SpaceSearchFilterEntity> listCodes = new io.objectbox.Property<>(__INSTANCE, 21, 22, String.class, "listCodes", false, "listCodes", LongListConverter.class, List.class);

    public static final io.objectbox.Property<SpaceSearchFilterEntity> realtorCode = new io.objectbox.Property<>(__INSTANCE, 22, 23, Long.class, "realtorCode");

    public static final io.objectbox.Property<SpaceSearchFilterEntity> isStudio = new io.objectbox.Property<>(__INSTANCE, 23, 24, Boolean.class, "isStudio");

    public static final io.objectbox.Property<SpaceSearchFilterEntity> kitchenLiving = new io.objectbox.Property<>(__INSTANCE, 24, 25, Boolean.class, "kitchenLiving");

    /**
     * Build year reuses the same Range converter as price, square and floor fields.
     */
    public static final io.objectbox.Property<SpaceSearchFilterEntity> buildYear = new io.objectbox.Property<>(__INSTANCE, 25, 26, String.class, "buildYear", false, "buildYear", RangeConverter.class, Range.class);

    public static final io.objectbox.Property<SpaceSearchFilterEntity> windows = new io.objectbox.Property<>(__INSTANCE, 26, 27, String.class, "windows", false, "windows", LongListConverter.class, List.class);

    public static final io.objectbox.Property<SpaceSearchFilterEntity> exchange = new io.objectbox.Property<>(__INSTANCE, 27, 28, Boolean.class, "exchange");

    public static final io.objectbox.Property<SpaceSearchFilterEntity> balcony = new io.objectbox.Property<>(__INSTANCE, 28, 29, String.class, "balcony", false, "balcony", LongListConverter.class, List.class);

    public static final io.objectbox.Property<SpaceSearchFilterEntity> squareLand = new io.objectbox.Property<>(__INSTANCE, 29, 30, String.class, "squareLand", false, "squareLand", RangeConverter.class, Range.class);

    public static final io.objectbox.Property<SpaceSearchFilterEntity> distanceToCenter = new io.objectbox.Property<>(__INSTANCE, 30, 31, String.class, "distanceToCenter", false, "distanceToCenter", RangeConverter.class, Range.class);

    public static final io.objectbox.Property<SpaceSearchFilterEntity> heating = new io.objectbox.Property<>(__INSTANCE, 31, 32, String.class, "heating", false, "heating", LongListConverter.class, List.class);

    public static final io.objectbox.Property<SpaceSearchFilterEntity> electricity = new io.objectbox.Property<>(__INSTANCE, 32, 33, String.class, "electricity", false, "electricity", LongListConverter.class, List.class);

    public static final io.objectbox.Property<SpaceSearchFilterEntity> waterSupply = new io.objectbox.Property<>(__INSTANCE, 33, 34, String.class, "waterSupply", false, "waterSupply", LongListConverter.class, List.class);

    public static final io.objectbox.Property<SpaceSearchFilterEntity> sewerage = new io.objectbox.Property<>(__INSTANCE, 34, 35, String.class, "sewerage", false, "sewerage", LongListConverter.class, List.class);

    public static final io.objectbox.Property<SpaceSearchFilterEntity> extraBuilding = new io.objectbox.Property<>(__INSTANCE, 35, 36, String.class, "extraBuilding", false, "extraBuilding", LongListConverter.class, List.class);

    public static final io.objectbox.Property<SpaceSearchFilterEntity> survey = new io.objectbox.Property<>(__INSTANCE, 36, 37, String.class, "survey", false, "survey", LongListConverter.class, List.class);

    public static final io.objectbox.Property<SpaceSearchFilterEntity> purpose = new io.objectbox.Property<>(__INSTANCE, 37, 38, String.class, "purpose", false, "purpose", LongListConverter.class, List.class);

    public static final io.objectbox.Property<SpaceSearchFilterEntity> placements = new io.objectbox.Property<>(__INSTANCE, 38, 39, String.class, "placements", false, "placements", LongListConverter.class, List.class);

    public static final io.objectbox.Property<SpaceSearchFilterEntity> lines = new io.objectbox.Property<>(__INSTANCE, 39, 40, String.class, "lines", false, "lines", LongListConverter.class, List.class);

    public static final io.objectbox.Property<SpaceSearchFilterEntity> hasWaterSupply = new io.objectbox.Property<>(__INSTANCE, 40, 41, Boolean.class, "hasWaterSupply");

    public static final io.objectbox.Property<SpaceSearchFilterEntity> hasElectricity = new io.objectbox.Property<>(__INSTANCE, 41, 42, Boolean.class, "hasElectricity");

    public static final io.objectbox.Property<SpaceSearchFilterEntity> hasHeating = new io.objectbox.Property<>(__INSTANCE, 42, 43, Boolean.class, "hasHeating");

    public static final io.objectbox.Property<SpaceSearchFilterEntity> hasVentilation = new io.objectbox.Property<>(__INSTANCE, 43, 44, Boolean.class, "hasVentilation");

    public static final io.objectbox.Property<SpaceSearchFilterEntity> hasCellar = new io.objectbox.Property<>(__INSTANCE, 44, 45, Boolean.class, "hasCellar");

    public static final io.objectbox.Property<SpaceSearchFilterEntity> hasInspectionPit = new io.objectbox.Property<>(__INSTANCE, 45, 46, Boolean.class, "hasInspectionPit");

    public static final io.objectbox.Property<SpaceSearchFilterEntity> hasSecurity = new io.objectbox.Property<>(__INSTANCE, 46, 47, Boolean.class, "hasSecurity");

    /**
     * The polygon has its own converter, LatLngListConverter, which maps the List to and from one
     * String column.
     */
    public static final io.objectbox.Property<SpaceSearchFilterEntity> polygon = new io.objectbox.Property<>(__INSTANCE, 47, 48, String.class, "polygon", false, "polygon", LatLngListConverter.class, List.class);

    /**
     * This is the last descriptor, with ordinal 48 and id 49. The ordinals line up with the
     * positions in __ALL_PROPERTIES below, so a new field would take the next ordinal and the next
     * array slot.
     */
    public static final io.objectbox.Property<SpaceSearchFilterEntity> objectsNearWithMe = new io.objectbox.Property<>(__INSTANCE, 48, 49, String.class, "objectsNearWithMe", false, "objectsNearWithMe", ObjectsNearWithMeConverter.class, ObjectsNearWithMe.class);

    /**
     * Java cannot create a generic array directly, so a raw Property array is assigned to the
     * generic type and the unchecked warning is suppressed. The entries are listed in ordinal
     * order, 0 through 48.
     */
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<SpaceSearchFilterEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
        id,
        streets,
        districts,
        tracts,
        houseNumber,
        houseChar,
        corpus,
        building,
        cityId,
        cityName,
        classId,
        typesIds,
        action,
        roomsCount,
        price,
        square,
        squareKitchen,
        floorNumber,
        floorsCount,
        notLastFloor,
        notFirstFloor,
        listCodes,
        realtorCode,
        isStudio,
        kitchenLiving,
        buildYear,
        windows,
        exchange,
        balcony,
        squareLand,
        distanceToCenter,
        heating,
        electricity,
        waterSupply,
        sewerage,
        extraBuilding,
        survey,
        purpose,
        placements,
        lines,
        hasWaterSupply,
        hasElectricity,
        hasHeating,
        hasVentilation,
        hasCellar,
        hasInspectionPit,
        hasSecurity,
        polygon,
        objectsNearWithMe
    };

    /**
     * This is the same object as id, so getIdProperty and the first array entry share one
     * descriptor.
     */
    public static final io.objectbox.Property<SpaceSearchFilterEntity> __ID_PROPERTY = id;

    /**
     * The cursor factory is created once at class load and shared. The store asks it for cursors
     * that read and write rows of this entity.
     */
    public static final CursorFactory<SpaceSearchFilterEntity> __CURSOR_FACTORY = new SpaceSearchFilterEntityCursor.Factory();

    /**
     * A single stateless instance is shared by every caller of getIdGetter.
     */
    static final SpaceSearchFilterEntityIdGetter __ID_GETTER = new SpaceSearchFilterEntityIdGetter();

    /**
     * Lets the store read an entity's id without knowing its class, by delegating to the entity's
     * own getter.
     */
    static final class SpaceSearchFilterEntityIdGetter implements IdGetter<SpaceSearchFilterEntity> {
        @Override
        public long getId(SpaceSearchFilterEntity object) {
            // Returns the id straight from the entity. A null object throws NullPointerException
            // here.
            return object.getId();
        }
    }

    @Override
    public String getEntityName() {
        // The entity name and the database name returned below are the same string, so the type is
        // stored under its class name.
        return "SpaceSearchFilterEntity";
    }

    @Override
    public String getDbName() {
        // Must agree with the name the store holds for this entity for rows to map back to this
        // class.
        return "SpaceSearchFilterEntity";
    }

    @Override
    public Class<SpaceSearchFilterEntity> getEntityClass() {
        // Returns the constant set at class load, so no reflection is needed here.
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        // A constant entity id reported to the store together with the names above. It does not
        // depend on any instance.
        return 100;
    }

    @Override
    public Property<SpaceSearchFilterEntity>[] getAllProperties() {
        // Returns the shared static array itself, not a copy. A caller that changed an element
        // would change it for every later caller.
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<SpaceSearchFilterEntity> getIdProperty() {
        // Always returns the id descriptor, the one whose id flag is true.
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<SpaceSearchFilterEntity> getIdGetter() {
        // Returns the shared id getter, so every call hands out the same object.
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<SpaceSearchFilterEntity> getCursorFactory() {
        // Returns the factory built once at class load, so every cursor for this entity comes from
        // it.
        return __CURSOR_FACTORY;
    }
}
