/*
 * Describes CreateObjectStateEntity to the ObjectBox database. It lists the entity's 58 persisted
 * properties, each with an ordinal, a property id, a Java type and a name. Through the EntityInfo
 * methods it also gives ObjectBox the entity class, names, id property, id getter and cursor
 * factory. Every property points back to the single __INSTANCE, and __ALL_PROPERTIES gathers them
 * in ordinal order, so array index and ordinal agree. One property uses WallConverter and five use
 * LongListConverter to keep a Wall or a List in a String column, and because everything is a
 * static final built at class initialization, the order of the field declarations matters.
 */
package com.veltario.models.data.object.create;

import com.core.models.converters.LongListConverter;
import com.veltario.models.converters.WallConverter;
import com.veltario.models.data.walls.Wall;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

/**
 * Holds no per-instance state, since every EntityInfo method returns a static constant, so any
 * instance answers the same way; __INSTANCE is the one the properties are bound to.
 */
public final class CreateObjectStateEntity_ implements EntityInfo<CreateObjectStateEntity> {

    /**
     * Returned as is by getEntityClass.
     */
    public static final Class<CreateObjectStateEntity> __ENTITY_CLASS = CreateObjectStateEntity.class;

    /**
     * A single factory shared by every caller of getCursorFactory, which ObjectBox uses to create
     * cursors for this entity.
     */
    public static final CursorFactory<CreateObjectStateEntity> __CURSOR_FACTORY = new CreateObjectStateEntityCursor.Factory();

    /**
     * Package-private and shared; getIdGetter hands out this one instance, which reads ids through
     * the nested CreateObjectStateEntityIdGetter class.
     */
    static final CreateObjectStateEntityIdGetter __ID_GETTER = new CreateObjectStateEntityIdGetter();

    // Must be initialized before the properties, which reference it
    public static final CreateObjectStateEntity_ __INSTANCE = new CreateObjectStateEntity_();

    // region Properties

    //region Object

    public static final Property<CreateObjectStateEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * Arguments are the owning info, the ordinal (the position in __ALL_PROPERTIES), the property
     * id, the Java type and the name. Throughout the class the id is the ordinal plus one, for
     * example objectTypeKey is ordinal 1 and id 2. With no separate stored name given, the name
     * serves as the stored name.
     */
    public static final Property<CreateObjectStateEntity> objectTypeKey = new Property<>(__INSTANCE, 1, 2, long.class, "objectTypeKey");
    public static final Property<CreateObjectStateEntity> ticketTypeKey = new Property<>(__INSTANCE, 2, 3, long.class, "ticketTypeKey");

    public static final Property<CreateObjectStateEntity> address = new Property<>(__INSTANCE, 3, 4, String.class, "address");

    /**
     * The column is a String while the entity-side type is Wall, and WallConverter translates
     * between them on reads and writes. The false marks this as not the id property, and the
     * repeated name is the stored column name.
     */
    public static final Property<CreateObjectStateEntity> wall = new Property<>(__INSTANCE, 4, 5, String.class, "wall", false, "wall", WallConverter.class, Wall.class);
    public static final Property<CreateObjectStateEntity> price = new Property<>(__INSTANCE, 5, 6, String.class, "price");
    public static final Property<CreateObjectStateEntity> description = new Property<>(__INSTANCE, 6, 7, String.class, "description");

    public static final Property<CreateObjectStateEntity> selfNote = new Property<>(__INSTANCE, 7, 8, String.class, "selfNote");
    public static final Property<CreateObjectStateEntity> realtorNote = new Property<>(__INSTANCE, 8, 9, String.class, "realtorNote");
    /**
     * Primitive boolean, so this column always carries true or false, never null.
     */
    public static final Property<CreateObjectStateEntity> isEvaluatedObject = new Property<>(__INSTANCE, 9, 10, boolean.class, "isEvaluatedObject");

    /**
     * Boxed Long, unlike the primitive long of objectTypeKey, so this property and the other Long,
     * Integer and Float ones are typed to allow null values.
     */
    public static final Property<CreateObjectStateEntity> periodPayKey = new Property<>(__INSTANCE, 10, 11, Long.class, "periodPayKey");
    public static final Property<CreateObjectStateEntity> hasCountersPay = new Property<>(__INSTANCE, 11, 12, boolean.class, "hasCountersPay");
    public static final Property<CreateObjectStateEntity> hasUtilityBill = new Property<>(__INSTANCE, 12, 13, boolean.class, "hasUtilityBill");
    public static final Property<CreateObjectStateEntity> onShortTime = new Property<>(__INSTANCE, 13, 14, boolean.class, "onShortTime");
    public static final Property<CreateObjectStateEntity> repairsKey = new Property<>(__INSTANCE, 14, 15, Long.class, "repairsKey");

    //endregion Object

    //region Apartments

    public static final Property<CreateObjectStateEntity> houseNumber = new Property<>(__INSTANCE, 15, 16, String.class, "houseNumber");
    /**
     * Integer rather than int, in line with the boxed typing of the other optional numeric fields
     * in this group.
     */
    public static final Property<CreateObjectStateEntity> floor = new Property<>(__INSTANCE, 16, 17, Integer.class, "floor");
    public static final Property<CreateObjectStateEntity> area = new Property<>(__INSTANCE, 17, 18, Float.class, "area");
    public static final Property<CreateObjectStateEntity> cadastralNumber = new Property<>(__INSTANCE, 18, 19, String.class, "cadastralNumber");
    public static final Property<CreateObjectStateEntity> floorsCount = new Property<>(__INSTANCE, 19, 20, Integer.class, "floorsCount");
    public static final Property<CreateObjectStateEntity> flatNumber = new Property<>(__INSTANCE, 20, 21, Integer.class, "flatNumber");
    public static final Property<CreateObjectStateEntity> entranceNumber = new Property<>(__INSTANCE, 21, 22, Integer.class, "entranceNumber");
    public static final Property<CreateObjectStateEntity> roomsCount = new Property<>(__INSTANCE, 22, 23, Integer.class, "roomsCount");
    public static final Property<CreateObjectStateEntity> flatLayoutKey = new Property<>(__INSTANCE, 23, 24, Long.class, "flatLayoutKey");
    public static final Property<CreateObjectStateEntity> livingArea = new Property<>(__INSTANCE, 24, 25, Float.class, "livingArea");
    public static final Property<CreateObjectStateEntity> kitchenArea = new Property<>(__INSTANCE, 25, 26, Float.class, "kitchenArea");
    public static final Property<CreateObjectStateEntity> balconyKey = new Property<>(__INSTANCE, 26, 27, Long.class, "balconyKey");
    /**
     * Kept as a String column with LongListConverter mapping it to and from a List. The raw
     * List.class means the element type is not checked here, and the next three key lists follow
     * the same pattern.
     */
    public static final Property<CreateObjectStateEntity> staffingKeys = new Property<>(__INSTANCE, 27, 28, String.class, "staffingKeys", false, "staffingKeys", LongListConverter.class, List.class);
    public static final Property<CreateObjectStateEntity> appliancesKeys = new Property<>(__INSTANCE, 28, 29, String.class, "appliancesKeys", false, "appliancesKeys", LongListConverter.class, List.class);
    public static final Property<CreateObjectStateEntity> connectedServicesKeys = new Property<>(__INSTANCE, 29, 30, String.class, "connectedServicesKeys", false, "connectedServicesKeys", LongListConverter.class, List.class);
    public static final Property<CreateObjectStateEntity> bathroomTypeKeys = new Property<>(__INSTANCE, 30, 31, String.class, "bathroomTypeKeys", false, "bathroomTypeKeys", LongListConverter.class, List.class);

    //endregion Apartments

    //region CountryDachas

    public static final Property<CreateObjectStateEntity> plotArea = new Property<>(__INSTANCE, 31, 32, Float.class, "plotArea");
    public static final Property<CreateObjectStateEntity> houseArea = new Property<>(__INSTANCE, 32, 33, Float.class, "houseArea");
    public static final Property<CreateObjectStateEntity> numRooms = new Property<>(__INSTANCE, 33, 34, String.class, "numRooms");
    public static final Property<CreateObjectStateEntity> gasKey = new Property<>(__INSTANCE, 34, 35, Long.class, "gasKey");
    public static final Property<CreateObjectStateEntity> powerSupplyKey = new Property<>(__INSTANCE, 35, 36, Long.class, "powerSupplyKey");
    public static final Property<CreateObjectStateEntity> heatingKey = new Property<>(__INSTANCE, 36, 37, Long.class, "heatingKey");
    public static final Property<CreateObjectStateEntity> sewerTypeKey = new Property<>(__INSTANCE, 37, 38, Long.class, "sewerTypeKey");
    public static final Property<CreateObjectStateEntity> surveyKey = new Property<>(__INSTANCE, 38, 39, Long.class, "surveyKey");
    public static final Property<CreateObjectStateEntity> isElaborated = new Property<>(__INSTANCE, 39, 40, boolean.class, "isElaborated");
    public static final Property<CreateObjectStateEntity> boxNumber = new Property<>(__INSTANCE, 40, 41, String.class, "boxNumber");
    public static final Property<CreateObjectStateEntity> buildYear = new Property<>(__INSTANCE, 41, 42, Integer.class, "buildYear");

    //endregion CountryDachas

    //region Garages

    public static final Property<CreateObjectStateEntity> length = new Property<>(__INSTANCE, 42, 43, Float.class, "length");
    public static final Property<CreateObjectStateEntity> width = new Property<>(__INSTANCE, 43, 44, Float.class, "width");
    public static final Property<CreateObjectStateEntity> height = new Property<>(__INSTANCE, 44, 45, Float.class, "height");
    public static final Property<CreateObjectStateEntity> placementGarageKey = new Property<>(__INSTANCE, 45, 46, Long.class, "placementGarageKey");

    //endregion Garages

    //region CommercialPremises

    public static final Property<CreateObjectStateEntity> servicesKeys = new Property<>(__INSTANCE, 46, 47, String.class, "servicesKeys", false, "servicesKeys", LongListConverter.class, List.class);
    public static final Property<CreateObjectStateEntity> businessTypeKey = new Property<>(__INSTANCE, 47, 48, Long.class, "businessTypeKey");
    public static final Property<CreateObjectStateEntity> areaLand = new Property<>(__INSTANCE, 48, 49, Float.class, "areaLand");
    public static final Property<CreateObjectStateEntity> numberRoom = new Property<>(__INSTANCE, 49, 50, String.class, "numberRoom");
    public static final Property<CreateObjectStateEntity> plotNumber = new Property<>(__INSTANCE, 50, 51, String.class, "plotNumber");
    public static final Property<CreateObjectStateEntity> numFloors = new Property<>(__INSTANCE, 51, 52, String.class, "numFloors");
    public static final Property<CreateObjectStateEntity> placementKey = new Property<>(__INSTANCE, 52, 53, Long.class, "placementKey");
    public static final Property<CreateObjectStateEntity> lineKey = new Property<>(__INSTANCE, 53, 54, Long.class, "lineKey");
    public static final Property<CreateObjectStateEntity> flooringKey = new Property<>(__INSTANCE, 54, 55, Long.class, "flooringKey");
    public static final Property<CreateObjectStateEntity> ceilingKey = new Property<>(__INSTANCE, 55, 56, Long.class, "ceilingKey");
    public static final Property<CreateObjectStateEntity> ceilingHeight = new Property<>(__INSTANCE, 56, 57, Float.class, "ceilingHeight");
    /**
     * Last property, at ordinal 57 with id 58, which is why __ALL_PROPERTIES has 58 entries; a
     * property placed after it would sit at index 58 to keep index and ordinal in step.
     */
    public static final Property<CreateObjectStateEntity> separateEntrance = new Property<>(__INSTANCE, 57, 58, boolean.class, "separateEntrance");

    //endregion CommercialPremises

    //endregion Properties

    @Override
    public Class<CreateObjectStateEntity> getEntityClass() {
        // Same class object on every call.
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        // Same literal as getDbName, so the entity is stored under its Java class name.
        return "CreateObjectStateEntity";
    }

    @Override
    public int getEntityId() {
        // A constant, not derived from the class or its properties.
        return 16;
    }

    @Override
    public Property<CreateObjectStateEntity>[] getAllProperties() {
        // Returns the shared array itself, so each caller sees the same 58 properties in ordinal
        // order.
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CreateObjectStateEntity> getIdProperty() {
        // Gives back id, the only property built with the true id flag.
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<CreateObjectStateEntity> getIdGetter() {
        // Always the one shared getter instance.
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<CreateObjectStateEntity> getCursorFactory() {
        // Always the one shared factory instance.
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        // Must match the name from getEntityName, since both return the same literal.
        return "CreateObjectStateEntity";
    }

    /**
     * Declared after every property because static initializers run top to bottom; placed above
     * them, this array would hold nulls. Index equals ordinal, so wall, at ordinal 4, is element 4
     * and separateEntrance, at ordinal 57, is element 57.
     */
    public static final Property<CreateObjectStateEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            objectTypeKey,ticketTypeKey,address,wall,price,
                    description,selfNote,realtorNote,
                    isEvaluatedObject,periodPayKey,hasCountersPay,hasUtilityBill,
                    onShortTime,repairsKey,
        houseNumber,floor,area,cadastralNumber,floorsCount,flatNumber,
                entranceNumber,roomsCount,flatLayoutKey,livingArea,kitchenArea ,
                balconyKey,staffingKeys,appliancesKeys,connectedServicesKeys,
                bathroomTypeKeys,plotArea,houseArea,numRooms,gasKey,powerSupplyKey,
                heatingKey,sewerTypeKey,surveyKey,isElaborated,boxNumber,
                buildYear,length,width,height,placementGarageKey,servicesKeys,
                businessTypeKey,areaLand,numberRoom,plotNumber,numFloors,
                placementKey,lineKey,flooringKey,ceilingKey,ceilingHeight,separateEntrance

    };

    /**
     * An alias of id rather than a new Property, and it is initialized after id, so it is never
     * null.
     */
    public static final Property<CreateObjectStateEntity> __ID_PROPERTY = id;

    /**
     * Reads the id through the entity's own getId, with no caching; a null object throws
     * NullPointerException before any id comes back.
     */
    static final class CreateObjectStateEntityIdGetter implements IdGetter<CreateObjectStateEntity> {
        @Override
        public long getId(CreateObjectStateEntity object) {
            return object.getId();
        }
    }


}
