/*
 * Describes the FilterEntity type to the ObjectBox database. Each static Property pairs one field
 * with its position in the property list and its model id, and declares whether it is stored as a
 * plain column or as a String column filled through a converter. All properties are built against
 * the single __INSTANCE. The runtime reads everything back through the EntityInfo methods: the
 * class, the id property, the property array, the id getter and the cursor factory. Java runs
 * static initializers top to bottom, so the instance must come first, then the properties, then
 * the array and the id alias.
 */
package com.veltario.client.data.database.filter;

import com.core.models.converters.DeadlinesConverter;
import com.core.models.converters.IntegerListConverter;
import com.core.models.converters.LongListConverter;
import com.core.models.converters.StringListConverter;
import com.core.models.converters.WallCottagesConverter;
import com.core.models.converters.WallGroupsConverter;
import com.core.models.data.filter.Range;
import com.core.models.data.objectsnearwithme.ObjectsNearWithMe;
import com.veltario.client.data.database.converters.LatLngListConverter;
import com.veltario.client.data.database.converters.ObjectsNearWithMeConverter;
import com.veltario.client.data.database.converters.RangeConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

/**
 * The class holds no per-object state, so the one __INSTANCE describes FilterEntity for every
 * caller.
 */
public final class FilterEntity_ implements EntityInfo<FilterEntity> {

    /**
     * getEntityClass returns this constant.
     */
    public static final Class<FilterEntity> __ENTITY_CLASS = FilterEntity.class;

    /**
     * getCursorFactory returns this factory, and the runtime uses it to create the cursors that
     * read and write FilterEntity rows.
     */
    public static final CursorFactory<FilterEntity> __CURSOR_FACTORY = new FilterEntityCursor.Factory();

    /**
     * The getter keeps no fields, so one shared object serves every getId call.
     */
    static final FilterEntityIdGetter __ID_GETTER = new FilterEntityIdGetter();

    /**
     * This must stay above the Property fields. They pass __INSTANCE to their constructors during
     * static initialization, so declaring it after them would hand each Property a null entity.
     */
    public static final FilterEntity_ __INSTANCE = new FilterEntity_();

    /**
     * This is ordinal 0 with model id 1 and a primitive long type. The true flag marks it as the
     * id property, stored under the name "id", and __ID_PROPERTY points at this same object.
     */
    public static final Property<FilterEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * The first number is the ordinal (its index in __ALL_PROPERTIES) and the second is the model
     * id used in the store. Here they are 1 and 50, so ids do not follow declaration order. Stored
     * values are matched by id, so changing the id of an existing field detaches the data already
     * written.
     */
    public static final Property<FilterEntity> code = new Property<>(__INSTANCE, 1, 50, Long.class, "code");

    public static final Property<FilterEntity> estateClass = new Property<>(__INSTANCE, 2, 2, String.class, "estateClass");

    /**
     * The long constructor form adds the stored type (String), the isId flag, the stored name, the
     * converter and the field's own type. StringListConverter turns the List field into one String
     * column and back, so a query on this property works on that String, not on list elements.
     */
    public static final Property<FilterEntity> estateTypes = new Property<>(__INSTANCE, 3, 3, String.class, "estateTypes", false, "estateTypes", StringListConverter.class, List.class);

    public static final Property<FilterEntity> action = new Property<>(__INSTANCE, 4, 4, String.class, "action");

    public static final Property<FilterEntity> cityId = new Property<>(__INSTANCE, 5, 5, Long.class, "cityId");

    public static final Property<FilterEntity> cityName = new Property<>(__INSTANCE, 6, 6, String.class, "cityName");

    /**
     * Worked example: ordinal 7 and model id 64. The property sits at index 7 of __ALL_PROPERTIES
     * but is stored under id 64.
     */
    public static final Property<FilterEntity> houseNumber = new Property<>(__INSTANCE, 7, 64, String.class, "houseNumber");

    public static final Property<FilterEntity> houseChar = new Property<>(__INSTANCE, 8, 44, String.class, "houseChar");

    /**
     * The boxed Integer type lets the field hold null as well as a number.
     */
    public static final Property<FilterEntity> corpus = new Property<>(__INSTANCE, 9, 45, Integer.class, "corpus");

    public static final Property<FilterEntity> building = new Property<>(__INSTANCE, 10, 46, Integer.class, "building");

    /**
     * The same List field type is paired with StringListConverter, LongListConverter or
     * IntegerListConverter on different properties. The converter named here, not the declared
     * List class, decides how the elements are written into the String column.
     */
    public static final Property<FilterEntity> streets = new Property<>(__INSTANCE, 11, 47, String.class, "streets", false, "streets", LongListConverter.class, List.class);

    public static final Property<FilterEntity> districts = new Property<>(__INSTANCE, 12, 48, String.class, "districts", false, "districts", LongListConverter.class, List.class);

    public static final Property<FilterEntity> tracts = new Property<>(__INSTANCE, 13, 49, String.class, "tracts", false, "tracts", LongListConverter.class, List.class);

    public static final Property<FilterEntity> roomsCount = new Property<>(__INSTANCE, 14, 7, String.class, "roomsCount", false, "roomsCount", IntegerListConverter.class, List.class);

    /**
     * RangeConverter stores a whole Range value in a single String column. The same pairing
     * repeats for the other size, distance, floor and year ranges below.
     */
    public static final Property<FilterEntity> price = new Property<>(__INSTANCE, 15, 8, String.class, "price", false, "price", RangeConverter.class, Range.class);

    public static final Property<FilterEntity> square = new Property<>(__INSTANCE, 16, 9, String.class, "square", false, "square", RangeConverter.class, Range.class);

    public static final Property<FilterEntity> squareKitchen = new Property<>(__INSTANCE, 17, 10, String.class, "squareKitchen", false, "squareKitchen", RangeConverter.class, Range.class);

    public static final Property<FilterEntity> squareLand = new Property<>(__INSTANCE, 18, 11, String.class, "squareLand", false, "squareLand", RangeConverter.class, Range.class);

    public static final Property<FilterEntity> distanceToCenter = new Property<>(__INSTANCE, 19, 12, String.class, "distanceToCenter", false, "distanceToCenter", RangeConverter.class, Range.class);

    /**
     * A boxed Boolean has three states: true, false and null. Many flags in this class use the
     * same form.
     */
    public static final Property<FilterEntity> inCity = new Property<>(__INSTANCE, 20, 13, Boolean.class, "inCity");

    public static final Property<FilterEntity> newComplexType = new Property<>(__INSTANCE, 21, 78, String.class, "newComplexType", false, "newComplexType", StringListConverter.class, List.class);

    public static final Property<FilterEntity> multilevel = new Property<>(__INSTANCE, 22, 52, Boolean.class, "multilevel");

    public static final Property<FilterEntity> kitchenLiving = new Property<>(__INSTANCE, 23, 53, Boolean.class, "kitchenLiving");

    public static final Property<FilterEntity> heating = new Property<>(__INSTANCE, 24, 14, String.class, "heating", false, "heating", StringListConverter.class, List.class);

    public static final Property<FilterEntity> electricity = new Property<>(__INSTANCE, 25, 15, String.class, "electricity", false, "electricity", StringListConverter.class, List.class);

    public static final Property<FilterEntity> plumbing = new Property<>(__INSTANCE, 26, 16, String.class, "plumbing", false, "plumbing", StringListConverter.class, List.class);

    public static final Property<FilterEntity> canalization = new Property<>(__INSTANCE, 27, 17, String.class, "canalization", false, "canalization", StringListConverter.class, List.class);

    public static final Property<FilterEntity> extraBuilding = new Property<>(__INSTANCE, 28, 73, String.class, "extraBuilding", false, "extraBuilding", StringListConverter.class, List.class);

    public static final Property<FilterEntity> purpose = new Property<>(__INSTANCE, 29, 74, String.class, "purpose", false, "purpose", StringListConverter.class, List.class);

    public static final Property<FilterEntity> isStudio = new Property<>(__INSTANCE, 30, 51, Boolean.class, "isStudio");

    public static final Property<FilterEntity> survey = new Property<>(__INSTANCE, 31, 18, Boolean.class, "survey");

    public static final Property<FilterEntity> unfinished = new Property<>(__INSTANCE, 32, 19, Boolean.class, "unfinished");

    /**
     * DeadlinesConverter, rather than a generic list converter, maps this List to its String
     * column.
     */
    public static final Property<FilterEntity> deadline = new Property<>(__INSTANCE, 33, 20, String.class, "deadline", false, "deadline", DeadlinesConverter.class, List.class);

    public static final Property<FilterEntity> ready = new Property<>(__INSTANCE, 34, 21, Boolean.class, "ready");

    public static final Property<FilterEntity> builders = new Property<>(__INSTANCE, 35, 22, String.class, "builders", false, "builders", LongListConverter.class, List.class);

    public static final Property<FilterEntity> fromBuilder = new Property<>(__INSTANCE, 36, 23, Boolean.class, "fromBuilder");

    public static final Property<FilterEntity> fromShareholder = new Property<>(__INSTANCE, 37, 24, Boolean.class, "fromShareholder");

    public static final Property<FilterEntity> withDiscount = new Property<>(__INSTANCE, 38, 25, Boolean.class, "withDiscount");

    /**
     * Model id 79 is the largest used here. The ids 43, 54, 72 and 77 belong to none of the
     * properties in this class.
     */
    public static final Property<FilterEntity> escrow = new Property<>(__INSTANCE, 39, 79, Boolean.class, "escrow");

    public static final Property<FilterEntity> installment = new Property<>(__INSTANCE, 40, 26, Boolean.class, "installment");

    public static final Property<FilterEntity> floorNumber = new Property<>(__INSTANCE, 41, 27, String.class, "floorNumber", false, "floorNumber", RangeConverter.class, Range.class);

    public static final Property<FilterEntity> floorsCount = new Property<>(__INSTANCE, 42, 28, String.class, "floorsCount", false, "floorsCount", RangeConverter.class, Range.class);

    public static final Property<FilterEntity> lastFloor = new Property<>(__INSTANCE, 43, 29, Boolean.class, "lastFloor");

    public static final Property<FilterEntity> firstFloor = new Property<>(__INSTANCE, 44, 30, Boolean.class, "firstFloor");

    public static final Property<FilterEntity> filling = new Property<>(__INSTANCE, 45, 31, String.class, "filling", false, "filling", StringListConverter.class, List.class);

    public static final Property<FilterEntity> shortPeriod = new Property<>(__INSTANCE, 46, 32, Boolean.class, "shortPeriod");

    public static final Property<FilterEntity> buildYear = new Property<>(__INSTANCE, 47, 33, String.class, "buildYear", false, "buildYear", RangeConverter.class, Range.class);

    public static final Property<FilterEntity> hasTenant = new Property<>(__INSTANCE, 48, 34, Boolean.class, "hasTenant");

    public static final Property<FilterEntity> newComplexes = new Property<>(__INSTANCE, 49, 35, String.class, "newComplexes", false, "newComplexes", LongListConverter.class, List.class);

    public static final Property<FilterEntity> repairs = new Property<>(__INSTANCE, 50, 36, String.class, "repairs", false, "repairs", StringListConverter.class, List.class);

    public static final Property<FilterEntity> gas = new Property<>(__INSTANCE, 51, 76, String.class, "gas", false, "gas", StringListConverter.class, List.class);

    public static final Property<FilterEntity> windows = new Property<>(__INSTANCE, 52, 37, String.class, "windows", false, "windows", StringListConverter.class, List.class);

    public static final Property<FilterEntity> wallGroups = new Property<>(__INSTANCE, 53, 55, String.class, "wallGroups", false, "wallGroups", WallGroupsConverter.class, List.class);

    public static final Property<FilterEntity> wallCottages = new Property<>(__INSTANCE, 54, 75, String.class, "wallCottages", false, "wallCottages", WallCottagesConverter.class, List.class);

    public static final Property<FilterEntity> exchange = new Property<>(__INSTANCE, 55, 38, Boolean.class, "exchange");

    public static final Property<FilterEntity> hasPhotos = new Property<>(__INSTANCE, 56, 39, Boolean.class, "hasPhotos");

    public static final Property<FilterEntity> hasLayouts = new Property<>(__INSTANCE, 57, 40, Boolean.class, "hasLayouts");

    /**
     * LatLngListConverter comes from this client's own converters package, unlike the list
     * converters imported from the shared models package.
     */
    public static final Property<FilterEntity> polygone = new Property<>(__INSTANCE, 58, 41, String.class, "polygone", false, "polygone", LatLngListConverter.class, List.class);

    /**
     * The converter yields a single ObjectsNearWithMe object, not a list.
     */
    public static final Property<FilterEntity> objectsNearWithMe = new Property<>(__INSTANCE, 59, 42, String.class, "objectsNearWithMe", false, "objectsNearWithMe", ObjectsNearWithMeConverter.class, ObjectsNearWithMe.class);

    public static final Property<FilterEntity> metroStations = new Property<>(__INSTANCE, 60, 56, String.class, "metroStations", false, "metroStations", LongListConverter.class, List.class);

    /**
     * This field has no converter, so the String value is stored as it stands, unlike the list and
     * range fields around it.
     */
    public static final Property<FilterEntity> timeToMetro = new Property<>(__INSTANCE, 61, 57, String.class, "timeToMetro");

    public static final Property<FilterEntity> placements = new Property<>(__INSTANCE, 62, 58, String.class, "placements", false, "placements", StringListConverter.class, List.class);

    public static final Property<FilterEntity> hasBalcony = new Property<>(__INSTANCE, 63, 59, Boolean.class, "hasBalcony");

    public static final Property<FilterEntity> parking = new Property<>(__INSTANCE, 64, 60, String.class, "parking", false, "parking", StringListConverter.class, List.class);

    public static final Property<FilterEntity> amenity = new Property<>(__INSTANCE, 65, 61, String.class, "amenity", false, "amenity", StringListConverter.class, List.class);

    public static final Property<FilterEntity> withChildren = new Property<>(__INSTANCE, 66, 62, Boolean.class, "withChildren");

    public static final Property<FilterEntity> withAnimals = new Property<>(__INSTANCE, 67, 63, Boolean.class, "withAnimals");

    public static final Property<FilterEntity> hasWaterSupply = new Property<>(__INSTANCE, 68, 65, Boolean.class, "hasWaterSupply");

    public static final Property<FilterEntity> hasElectricity = new Property<>(__INSTANCE, 69, 66, Boolean.class, "hasElectricity");

    public static final Property<FilterEntity> hasHeating = new Property<>(__INSTANCE, 70, 67, Boolean.class, "hasHeating");

    public static final Property<FilterEntity> hasVentilation = new Property<>(__INSTANCE, 71, 68, Boolean.class, "hasVentilation");

    public static final Property<FilterEntity> hasCellar = new Property<>(__INSTANCE, 72, 69, Boolean.class, "hasCellar");

    public static final Property<FilterEntity> hasInspectionPit = new Property<>(__INSTANCE, 73, 70, Boolean.class, "hasInspectionPit");

    /**
     * This is the last property, with ordinal 74, so the array below holds 75 entries.
     */
    public static final Property<FilterEntity> hasSecurity = new Property<>(__INSTANCE, 74, 71, Boolean.class, "hasSecurity");

    /**
     * Entry i has ordinal i, from id at 0 to hasSecurity at 74, so new properties must keep the
     * two in step. The array is declared after every property because an earlier declaration would
     * fill it with nulls. The warning suppression covers building a generic array from the raw
     * Property[].
     */
    @SuppressWarnings("unchecked")
    public static final Property<FilterEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            code,
            estateClass,
            estateTypes,
            action,
            cityId,
            cityName,
            houseNumber,
            houseChar,
            corpus,
            building,
            streets,
            districts,
            tracts,
            roomsCount,
            price,
            square,
            squareKitchen,
            squareLand,
            distanceToCenter,
            inCity,
            newComplexType,
            multilevel,
            kitchenLiving,
            heating,
            electricity,
            plumbing,
            canalization,
            extraBuilding,
            purpose,
            isStudio,
            survey,
            unfinished,
            deadline,
            ready,
            builders,
            fromBuilder,
            fromShareholder,
            withDiscount,
            escrow,
            installment,
            floorNumber,
            floorsCount,
            lastFloor,
            firstFloor,
            filling,
            shortPeriod,
            buildYear,
            hasTenant,
            newComplexes,
            repairs,
            gas,
            windows,
            wallGroups,
            wallCottages,
            exchange,
            hasPhotos,
            hasLayouts,
            polygone,
            objectsNearWithMe,
            metroStations,
            timeToMetro,
            placements,
            hasBalcony,
            parking,
            amenity,
            withChildren,
            withAnimals,
            hasWaterSupply,
            hasElectricity,
            hasHeating,
            hasVentilation,
            hasCellar,
            hasInspectionPit,
            hasSecurity
    };

    /**
     * This alias must come after id for the same initialization-order reason. getIdProperty
     * returns it.
     */
    public static final Property<FilterEntity> __ID_PROPERTY = id;

    /**
     * The runtime uses this to tie the metadata to the FilterEntity class.
     */
    @Override
    public Class<FilterEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<FilterEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    /**
     * Returns the shared array itself, so a caller that writes into it changes what every later
     * caller sees.
     */
    @Override
    public Property<FilterEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    /**
     * Gives the runtime the shared getter for reading an object's id.
     */
    @Override
    public IdGetter<FilterEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<FilterEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }


    /**
     * Reads the id through the entity's own getId method. A null object throws
     * NullPointerException when getId is called on it.
     */
    static final class FilterEntityIdGetter implements IdGetter<FilterEntity> {
        @Override
        public long getId(FilterEntity object) {
            return object.getId();
        }
    }


    /**
     * This is the name the entity is stored under, and it matches getEntityName.
     */
    @Override
    public String getDbName() {
        return "FilterEntity";
    }

    /**
     * Model id of the entity itself. Entity ids are a separate numbering from the property ids
     * declared above.
     */
    @Override
    public int getEntityId() {
        return 50;
    }

    /**
     * Returns the same string as getDbName.
     */
    @Override
    public String getEntityName() {
        return "FilterEntity";
    }
}
