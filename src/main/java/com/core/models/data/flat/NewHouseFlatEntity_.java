/*
 * Describes how NewHouseFlatEntity is stored in the ObjectBox database: one Property per persisted
 * field, the id property, the cursor factory and a to-one relation to SpecialistEntity. Each
 * Property binds a field name and Java type to a position and a model id, and the shared
 * __INSTANCE singleton is passed to every one of them as owner. The store reads this metadata
 * through the EntityInfo getters, while application code uses the static Property fields to build
 * queries and the specialist RelationInfo to follow the link stored in specialistId. Static
 * initialization order matters: __INSTANCE must come first and specialistId must precede
 * specialist.
 */
package com.core.models.data.flat;

import com.core.models.converters.DateConverter;
import com.core.models.data.specialist.SpecialistEntity;
import com.core.models.data.specialist.SpecialistEntity_;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.Date;

/**
 * Holds no instance state; every getter returns a static constant or literal, so any instance
 * would answer identically and only __INSTANCE is used.
 */
public final class NewHouseFlatEntity_ implements EntityInfo<NewHouseFlatEntity> {

    /**
     * Created before every Property because each Property constructor receives it; moved below
     * them, they would be built with a null owner.
     */
    public static final NewHouseFlatEntity_ __INSTANCE = new NewHouseFlatEntity_();

    /**
     * In each Property the first number is the ordinal, equal to the field's index in
     * __ALL_PROPERTIES, and the second is the property id in the database model; here the true
     * flag and the repeated name mark this long as the id property stored under "id".
     */
    public static final Property<NewHouseFlatEntity> id =
        new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<NewHouseFlatEntity> newHouseId =
        new Property<>(__INSTANCE, 1, 2, String.class, "newHouseId");

    public static final Property<NewHouseFlatEntity> entranceNumber =
        new Property<>(__INSTANCE, 2, 3, int.class, "entranceNumber");

    public static final Property<NewHouseFlatEntity> floor =
        new Property<>(__INSTANCE, 3, 4, int.class, "floor");

    public static final Property<NewHouseFlatEntity> floors =
        new Property<>(__INSTANCE, 4, 5, int.class, "floors");

    public static final Property<NewHouseFlatEntity> numberOnFloor =
        new Property<>(__INSTANCE, 5, 6, int.class, "numberOnFloor");

    public static final Property<NewHouseFlatEntity> price =
        new Property<>(__INSTANCE, 6, 7, long.class, "price");

    /**
     * Model ids do not follow ordinal order (status is ordinal 7 but id 42, square is 11 and 46),
     * so a property's id cannot be derived from its position and the two numbers have to be
     * maintained separately.
     */
    public static final Property<NewHouseFlatEntity> status =
        new Property<>(__INSTANCE, 7, 42, String.class, "status");

    public static final Property<NewHouseFlatEntity> hasDiscount =
        new Property<>(__INSTANCE, 8, 8, boolean.class, "hasDiscount");

    public static final Property<NewHouseFlatEntity> priceDiscount =
        new Property<>(__INSTANCE, 9, 9, long.class, "priceDiscount");

    public static final Property<NewHouseFlatEntity> rooms =
        new Property<>(__INSTANCE, 10, 10, String.class, "rooms");

    /**
     * Boxed types such as Float here, and Boolean, Long and Integer further down, let the field
     * hold null, unlike the primitive int, long and boolean properties, which always carry a
     * value.
     */
    public static final Property<NewHouseFlatEntity> square =
        new Property<>(__INSTANCE, 11, 46, Float.class, "square");

    public static final Property<NewHouseFlatEntity> isStudio =
        new Property<>(__INSTANCE, 12, 45, boolean.class, "isStudio");

    public static final Property<NewHouseFlatEntity> commission =
        new Property<>(__INSTANCE, 13, 12, String.class, "commission");

    public static final Property<NewHouseFlatEntity> isPercentCommission =
        new Property<>(__INSTANCE, 14, 13, Boolean.class, "isPercentCommission");

    public static final Property<NewHouseFlatEntity> pricePerSquareMeter =
        new Property<>(__INSTANCE, 15, 14, long.class, "pricePerSquareMeter");

    /**
     * Stored as a long while the entity field is a Date; DateConverter translates between the two
     * whenever the value is written or read.
     */
    public static final Property<NewHouseFlatEntity> soldDate =
        new Property<>(__INSTANCE, 16, 43, long.class, "soldDate", false, "soldDate", DateConverter.class, Date.class);

    public static final Property<NewHouseFlatEntity> soldPrice =
        new Property<>(__INSTANCE, 17, 44, Long.class, "soldPrice");

    public static final Property<NewHouseFlatEntity> layout =
        new Property<>(__INSTANCE, 18, 15, String.class, "layout");

    public static final Property<NewHouseFlatEntity> shareHolder =
        new Property<>(__INSTANCE, 19, 16, boolean.class, "shareHolder");

    public static final Property<NewHouseFlatEntity> fromContractor =
        new Property<>(__INSTANCE, 20, 39, boolean.class, "fromContractor");

    public static final Property<NewHouseFlatEntity> ceilingHeight =
        new Property<>(__INSTANCE, 21, 17, String.class, "ceilingHeight");

    public static final Property<NewHouseFlatEntity> decoration =
        new Property<>(__INSTANCE, 22, 18, String.class, "decoration");

    public static final Property<NewHouseFlatEntity> window =
        new Property<>(__INSTANCE, 23, 19, String.class, "window");

    public static final Property<NewHouseFlatEntity> isWanted =
        new Property<>(__INSTANCE, 24, 20, boolean.class, "isWanted");

    public static final Property<NewHouseFlatEntity> link =
        new Property<>(__INSTANCE, 25, 21, String.class, "link");

    public static final Property<NewHouseFlatEntity> isSelected =
        new Property<>(__INSTANCE, 26, 22, boolean.class, "isSelected");

    public static final Property<NewHouseFlatEntity> isNarrow =
        new Property<>(__INSTANCE, 27, 23, boolean.class, "isNarrow");

    public static final Property<NewHouseFlatEntity> isFavorite =
        new Property<>(__INSTANCE, 28, 24, boolean.class, "isFavorite");

    public static final Property<NewHouseFlatEntity> isCompared =
        new Property<>(__INSTANCE, 29, 50, boolean.class, "isCompared");

    public static final Property<NewHouseFlatEntity> newcomplexName =
        new Property<>(__INSTANCE, 30, 25, String.class, "newcomplexName");

    public static final Property<NewHouseFlatEntity> address =
        new Property<>(__INSTANCE, 31, 26, String.class, "address");

    public static final Property<NewHouseFlatEntity> currencySymbol =
        new Property<>(__INSTANCE, 32, 27, String.class, "currencySymbol");

    public static final Property<NewHouseFlatEntity> cityId =
        new Property<>(__INSTANCE, 33, 28, String.class, "cityId");

    public static final Property<NewHouseFlatEntity> sectionName =
        new Property<>(__INSTANCE, 34, 29, String.class, "sectionName");

    public static final Property<NewHouseFlatEntity> virtualLayoutUrl =
        new Property<>(__INSTANCE, 35, 30, String.class, "virtualLayoutUrl");

    public static final Property<NewHouseFlatEntity> newcomplexId =
        new Property<>(__INSTANCE, 36, 31, Long.class, "newcomplexId");

    public static final Property<NewHouseFlatEntity> newHouseName =
        new Property<>(__INSTANCE, 37, 51, String.class, "newHouseName");

    public static final Property<NewHouseFlatEntity> flatLink =
        new Property<>(__INSTANCE, 38, 32, String.class, "flatLink");

    public static final Property<NewHouseFlatEntity> metroStationId =
        new Property<>(__INSTANCE, 39, 33, Long.class, "metroStationId");

    public static final Property<NewHouseFlatEntity> timeToMetro =
        new Property<>(__INSTANCE, 40, 34, Integer.class, "timeToMetro");

    public static final Property<NewHouseFlatEntity> flatNumber =
        new Property<>(__INSTANCE, 41, 36, String.class, "flatNumber");

    public static final Property<NewHouseFlatEntity> isSelectedForCollections =
        new Property<>(__INSTANCE, 42, 37, boolean.class, "isSelectedForCollections");

    public static final Property<NewHouseFlatEntity> floorPlanUrl =
        new Property<>(__INSTANCE, 43, 38, String.class, "floorPlanUrl");

    public static final Property<NewHouseFlatEntity> isActive =
        new Property<>(__INSTANCE, 44, 40, boolean.class, "isActive");

    public static final Property<NewHouseFlatEntity> linkViewFromWindows =
        new Property<>(__INSTANCE, 45, 41, String.class, "linkViewFromWindows");

    public static final Property<NewHouseFlatEntity> useInRies =
        new Property<>(__INSTANCE, 46, 47, boolean.class, "useInRies");

    public static final Property<NewHouseFlatEntity> showOnSite =
        new Property<>(__INSTANCE, 47, 48, boolean.class, "showOnSite");

    public static final Property<NewHouseFlatEntity> isApartments =
        new Property<>(__INSTANCE, 48, 49, boolean.class, "isApartments");

    /**
     * Holds the SpecialistEntity id for the specialist relation at the end of the class, which
     * passes this property as its key, so it must be initialized before that relation.
     */
    public static final Property<NewHouseFlatEntity> specialistId =
        new Property<>(__INSTANCE, 49, 35, long.class, "specialistId", true);

    /**
     * Entries must stay in the same order as the ordinals 0 to 49 given to each Property, so an
     * element's index equals its first numeric argument; the unchecked warning is suppressed
     * because Java cannot create a generic array directly.
     */
    @SuppressWarnings("unchecked")
    public static final Property<NewHouseFlatEntity>[] __ALL_PROPERTIES = new Property[]{
        id,
        newHouseId,
        entranceNumber,
        floor,
        floors,
        numberOnFloor,
        price,
        status,
        hasDiscount,
        priceDiscount,
        rooms,
        square,
        isStudio,
        commission,
        isPercentCommission,
        pricePerSquareMeter,
        soldDate,
        soldPrice,
        layout,
        shareHolder,
        fromContractor,
        ceilingHeight,
        decoration,
        window,
        isWanted,
        link,
        isSelected,
        isNarrow,
        isFavorite,
        isCompared,
        newcomplexName,
        address,
        currencySymbol,
        cityId,
        sectionName,
        virtualLayoutUrl,
        newcomplexId,
        newHouseName,
        flatLink,
        metroStationId,
        timeToMetro,
        flatNumber,
        isSelectedForCollections,
        floorPlanUrl,
        isActive,
        linkViewFromWindows,
        useInRies,
        showOnSite,
        isApartments,
        specialistId
    };

    /**
     * Same object as id, returned by getIdProperty, so comparing it with id by reference holds.
     */
    public static final Property<NewHouseFlatEntity> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return "NewHouseFlatEntity";
    }

    @Override
    public Class<NewHouseFlatEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    /**
     * Returns the same literal as getEntityName, so the name used in the store equals the entity
     * name.
     */
    @Override
    public String getDbName() {
        return "NewHouseFlatEntity";
    }

    @Override
    public Property<NewHouseFlatEntity>[] getAllProperties() {
        // Hands out the shared static array itself rather than a copy.
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<NewHouseFlatEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<NewHouseFlatEntity> getIdGetter() {
        // Returns the shared stateless getter, so one instance serves every call.
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<NewHouseFlatEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Lets the store read an object's id through getId without reflection; a null object would
     * throw NullPointerException.
     */
    static final class NewHouseFlatEntityIdGetter implements IdGetter<NewHouseFlatEntity> {
        @Override
        public long getId(NewHouseFlatEntity object) {
            return object.getId();
        }
    }

    /**
     * Fixed entity id in the model, independent of the entity class and its name.
     */
    @Override
    public final int getEntityId() {
        return 2;
    }

    /**
     * Although declared after the getters, it is assigned during class initialization, which
     * finishes before any getter can be called from outside, so getEntityClass does not return
     * null.
     */
    public static final Class<NewHouseFlatEntity> __ENTITY_CLASS = NewHouseFlatEntity.class;

    /**
     * Supplies the cursors that read and write NewHouseFlatEntity records; the store obtains it
     * through getCursorFactory.
     */
    public static final CursorFactory<NewHouseFlatEntity> __CURSOR_FACTORY = new NewHouseFlatEntityCursor.Factory();

    static final NewHouseFlatEntityIdGetter __ID_GETTER = new NewHouseFlatEntityIdGetter();

    /**
     * Must stay below specialistId because its initializer reads that field; placed earlier it
     * would capture null. It pairs this entity's metadata with SpecialistEntity_.__INSTANCE and
     * uses specialistId as the stored key.
     */
    public static final RelationInfo<NewHouseFlatEntity, SpecialistEntity> specialist
        = new RelationInfo<>(__INSTANCE, SpecialistEntity_.__INSTANCE,
            specialistId,
        new ToOneGetter<NewHouseFlatEntity, SpecialistEntity>() {
            // Returns the entity's own ToOne field, so the relation reads and updates the same
            // specialist holder that the entity exposes; an entity whose specialist field is null
            // yields null here.
            @Override
            public ToOne<SpecialistEntity> getToOne(NewHouseFlatEntity entity) {
                return entity.specialist;
            }
        });}
