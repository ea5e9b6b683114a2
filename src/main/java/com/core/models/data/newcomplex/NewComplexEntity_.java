/*
 * Describes to the ObjectBox store how a NewComplexEntity is persisted: one Property descriptor
 * per stored field, the array of all of them, the to-many link to SpecialistEntity, and the hooks
 * for reading ids and creating cursors. The store reads all of this through the EntityInfo
 * methods, and query code uses the static Property fields to name columns. Every descriptor and
 * the relation point back at the shared __INSTANCE. Java runs static initializers in textual
 * order, so that instance must exist before any Property is built.
 */
package com.core.models.data.newcomplex;

import com.core.models.converters.LatLngConverter;
import com.core.models.converters.MetroStationsConverter;
import com.core.models.converters.NewComplexCharacteristicsConverter;
import com.core.models.converters.NewComplexSchemeConverter;
import com.core.models.converters.StringListConverter;
import com.core.models.data.coordinates.LatLng;
import com.core.models.data.specialist.SpecialistEntity;
import com.core.models.data.specialist.SpecialistEntity_;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.relation.RelationInfo;

import java.util.List;

public final class NewComplexEntity_ implements EntityInfo<NewComplexEntity> {

    // Leave INSTANCE at the top.
    // This is required so that its available when creating Properties.
    public static final NewComplexEntity_ __INSTANCE = new NewComplexEntity_();

    /**
     * Returned by getEntityClass so the store can tie instances of this Java class to the entity
     * described here.
     */
    public static final Class<NewComplexEntity> __ENTITY_CLASS = NewComplexEntity.class;

    /**
     * Returned by getCursorFactory. The store uses the Factory to create the
     * NewComplexEntityCursor that reads and writes rows of this entity.
     */
    public static final CursorFactory<NewComplexEntity> __CURSOR_FACTORY =
            new NewComplexEntityCursor.Factory();
    /**
     * Package-private and used only through getIdGetter, where it reads the id from an existing
     * object.
     */
    static final NewComplexEntityIdGetter __ID_GETTER = new NewComplexEntityIdGetter();


    /**
     * The Property arguments are the ordinal (the position in __ALL_PROPERTIES), the property id
     * in the stored model, the Java type and the name. Here the sixth argument, true, marks this
     * as the id property, and its type is primitive long.
     */
    public final static Property<NewComplexEntity> id =
            new Property<NewComplexEntity>(__INSTANCE, 0,
                                           1, long.class, "id", true, "id");

    /**
     * The column holds a String, but the entity field is a LatLng. LatLngConverter translates
     * between the two on every read and write, and queries on this property work against the
     * stored String. Its property id, 44, shows that ids do not follow ordinals and must never be
     * renumbered to match them.
     */
    public final static Property<NewComplexEntity> coordinates =
            new Property<NewComplexEntity>(__INSTANCE, 1,
                                           44, String.class,
                                           "coordinates", false, "coordinates", LatLngConverter.class, LatLng.class);

    public final static Property<NewComplexEntity> mainPhoto =
            new Property<NewComplexEntity>(__INSTANCE, 2,
                                           4, String.class, "mainPhoto");

    public final static Property<NewComplexEntity> builder =
            new Property<NewComplexEntity>(__INSTANCE, 3,
                                           5, String.class, "builder");

    public final static Property<NewComplexEntity> street =
            new Property<NewComplexEntity>(__INSTANCE, 4,
                                           6, String.class, "street");

    public final static Property<NewComplexEntity> district =
            new Property<NewComplexEntity>(__INSTANCE, 5,
                                           7, String.class, "district");

    public final static Property<NewComplexEntity> name =
            new Property<NewComplexEntity>(__INSTANCE, 6,
                                           8, String.class, "name");

    /**
     * Boxed Float, so a complex with no known minimum price can be stored as null rather than 0.
     */
    public final static Property<NewComplexEntity> priceMin =
            new Property<NewComplexEntity>(__INSTANCE, 7,
                                           9, Float.class, "priceMin");

    public final static Property<NewComplexEntity> currencySymbol =
            new Property<NewComplexEntity>(__INSTANCE, 8,
                                           10, String.class, "currencySymbol");

    public final static Property<NewComplexEntity> rating =
            new Property<NewComplexEntity>(__INSTANCE, 9,
                                           11, Float.class, "rating");

    public final static Property<NewComplexEntity> percentReady =
            new Property<NewComplexEntity>(__INSTANCE, 10,
                                           12, Float.class, "percentReady");

    public final static Property<NewComplexEntity> description =
            new Property<NewComplexEntity>(__INSTANCE, 11,
                                           13, String.class, "description");

    /**
     * The studio group takes ordinals 12 to 14 but property ids 52 to 54. The room-count groups
     * that follow take ids 14 to 25.
     */
    public final static Property<NewComplexEntity> studioFlatsCount =
            new Property<NewComplexEntity>(__INSTANCE, 12,
                                           52, Integer.class, "studioFlatsCount");

    public final static Property<NewComplexEntity> studioPriceMin =
            new Property<NewComplexEntity>(__INSTANCE, 13,
                                           53, Float.class, "studioPriceMin");

    public final static Property<NewComplexEntity> studioSquareMin =
            new Property<NewComplexEntity>(__INSTANCE, 14,
                                           54, Float.class, "studioSquareMin");

    public final static Property<NewComplexEntity> oneRoomFlatsCount =
            new Property<NewComplexEntity>(__INSTANCE, 15,
                                           14, Integer.class, "oneRoomFlatsCount");

    public final static Property<NewComplexEntity> oneRoomPriceMin =
            new Property<NewComplexEntity>(__INSTANCE, 16,
                                           15, Float.class, "oneRoomPriceMin");

    public final static Property<NewComplexEntity> oneRoomSquareMin =
            new Property<NewComplexEntity>(__INSTANCE, 17,
                                           16, Float.class, "oneRoomSquareMin");

    public final static Property<NewComplexEntity> twoRoomsFlatsCount =
            new Property<NewComplexEntity>(__INSTANCE, 18,
                                           17, Integer.class, "twoRoomsFlatsCount");

    public final static Property<NewComplexEntity> twoRoomsPriceMin =
            new Property<NewComplexEntity>(__INSTANCE, 19,
                                           18, Float.class, "twoRoomsPriceMin");

    public final static Property<NewComplexEntity> twoRoomsSquareMin =
            new Property<NewComplexEntity>(__INSTANCE, 20,
                                           19, Float.class, "twoRoomsSquareMin");

    public final static Property<NewComplexEntity> threeRoomsFlatsCount =
            new Property<NewComplexEntity>(__INSTANCE, 21,
                                           20, Integer.class, "threeRoomsFlatsCount");

    public final static Property<NewComplexEntity> threeRoomsPriceMin =
            new Property<NewComplexEntity>(__INSTANCE, 22,
                                           21, Float.class, "threeRoomsPriceMin");

    public final static Property<NewComplexEntity> threeRoomsSquareMin =
            new Property<NewComplexEntity>(__INSTANCE, 23,
                                           22, Float.class, "threeRoomsSquareMin");

    public final static Property<NewComplexEntity> fourRoomsFlatsCount =
            new Property<NewComplexEntity>(__INSTANCE, 24,
                                           23, Integer.class, "fourRoomsFlatsCount");

    public final static Property<NewComplexEntity> fourRoomsPriceMin =
            new Property<NewComplexEntity>(__INSTANCE, 25,
                                           24, Float.class, "fourRoomsPriceMin");

    public final static Property<NewComplexEntity> fourRoomsSquareMin =
            new Property<NewComplexEntity>(__INSTANCE, 26,
                                           25, Float.class, "fourRoomsSquareMin");

    /**
     * The deadline year and quarter are kept as two separate nullable Integers, so a query must
     * combine both properties to compare full deadlines.
     */
    public final static Property<NewComplexEntity> deadlineYear =
            new Property<NewComplexEntity>(__INSTANCE, 27,
                                           26, Integer.class, "deadlineYear");

    public final static Property<NewComplexEntity> deadlineQuarter =
            new Property<NewComplexEntity>(__INSTANCE, 28,
                                           27, Integer.class, "deadlineQuarter");

    /**
     * Boxed Boolean, so besides true and false the value can be null when readiness is unknown.
     * The other Boolean.class flags behave the same way.
     */
    public final static Property<NewComplexEntity> houseIsReady =
            new Property<NewComplexEntity>(__INSTANCE, 29,
                                           28, Boolean.class, "houseIsReady");

    public final static Property<NewComplexEntity> walls =
            new Property<NewComplexEntity>(__INSTANCE, 30,
                                           29, String.class, "walls");

    public final static Property<NewComplexEntity> hasInstallment =
            new Property<NewComplexEntity>(__INSTANCE, 31,
                                           30, Boolean.class, "hasInstallment");

    public final static Property<NewComplexEntity> openedYard =
            new Property<NewComplexEntity>(__INSTANCE, 32,
                                           31, Boolean.class, "openedYard");

    public final static Property<NewComplexEntity> parking =
            new Property<NewComplexEntity>(__INSTANCE, 33,
                                           32, Boolean.class, "parking");

    public final static Property<NewComplexEntity> guestParking =
            new Property<NewComplexEntity>(__INSTANCE, 34,
                                           33, Boolean.class, "guestParking");

    public final static Property<NewComplexEntity> elevator =
            new Property<NewComplexEntity>(__INSTANCE, 35,
                                           34, Boolean.class, "elevator");

    public final static Property<NewComplexEntity> cargoElevator =
            new Property<NewComplexEntity>(__INSTANCE, 36,
                                           35, Boolean.class, "cargoElevator");

    /**
     * The column holds a String, while the field is a List that StringListConverter turns into and
     * out of that String. The element type is not recorded here, because the raw List.class is
     * passed.
     */
    public final static Property<NewComplexEntity> photoUrls =
            new Property<NewComplexEntity>(__INSTANCE, 37,
                                           36, String.class,
                                           "photoUrls", false, "photoUrls",
                                           StringListConverter.class, List.class);

    /**
     * Nullable Long that holds the builder's id as a plain value. It is not a relation, so the
     * store does not tie it to any entity.
     */
    public final static Property<NewComplexEntity> builderId =
            new Property<NewComplexEntity>(__INSTANCE, 38,
                                           37, Long.class, "builderId");

    public final static Property<NewComplexEntity> isViewed =
            new Property<NewComplexEntity>(__INSTANCE, 39,
                                           38, Boolean.class, "isViewed");

    public final static Property<NewComplexEntity> city =
            new Property<NewComplexEntity>(__INSTANCE, 40,
                                           39, String.class, "city");

    public final static Property<NewComplexEntity> cityId =
            new Property<NewComplexEntity>(__INSTANCE, 41,
                                           40, Long.class, "cityId");

    /**
     * One of only three primitive properties, along with id and isShowStartSaleLabel. A stored
     * null cannot be represented and the field falls back to its Java default.
     */
    public final static Property<NewComplexEntity> viewsCount =
            new Property<NewComplexEntity>(__INSTANCE, 42,
                                           41, int.class, "viewsCount");

    public final static Property<NewComplexEntity> link =
            new Property<NewComplexEntity>(__INSTANCE, 43,
                                           42, String.class, "link");

    /**
     * Property id 45 at ordinal 44: ids were handed out in a different order from the field
     * positions.
     */
    public final static Property<NewComplexEntity> officePhone =
            new Property<NewComplexEntity>(__INSTANCE, 44,
                                           45, String.class, "officePhone");

    /**
     * Uses MetroStationsConverter instead of StringListConverter, so the List elements are
     * converted by their own rules, even though the stored type is still String.
     */
    public final static Property<NewComplexEntity> metroStations =
            new Property<NewComplexEntity>(__INSTANCE, 45,
                                           43, String.class, "metroStations",
                                           false, "metroStations", MetroStationsConverter.class, List.class);

    public final static Property<NewComplexEntity> videoUrls =
            new Property<NewComplexEntity>(__INSTANCE, 46,
                                           46, String.class, "videoUrls",
                                           false, "videoUrls", StringListConverter.class, List.class);

    public final static Property<NewComplexEntity> newComplexActionsCount =
            new Property<NewComplexEntity>(__INSTANCE, 47,
                                           48, Integer.class, "newComplexActionsCount");

    public final static Property<NewComplexEntity> airpanoramsLink =
            new Property<NewComplexEntity>(__INSTANCE, 48,
                                           51, String.class, "airpanoramsLink");

    public final static Property<NewComplexEntity> videoDistrict =
            new Property<NewComplexEntity>(__INSTANCE, 49,
                                           49, String.class, "videoDistrict");

    /**
     * Primitive boolean, unlike the Boolean flags around it, so it always reads as true or false
     * and never as null.
     */
    public final static Property<NewComplexEntity> isShowStartSaleLabel =
            new Property<NewComplexEntity>(__INSTANCE, 50,
                                           50, boolean.class, "isShowStartSaleLabel");

    public final static Property<NewComplexEntity> hasConstructionProgressPhotos =
            new Property<NewComplexEntity>(__INSTANCE, 51,
                                           55, Boolean.class, "hasConstructionProgressPhotos");

    /**
     * A List serialized to a String by NewComplexCharacteristicsConverter. Filtering on individual
     * characteristics therefore means matching inside that String rather than on separate columns.
     */
    public final static Property<NewComplexEntity> characteristics =
            new Property<NewComplexEntity>(__INSTANCE, 52,
                                           56, String.class,
                                           "characteristics", false, "characteristics", NewComplexCharacteristicsConverter.class, List.class);

    public final static Property<NewComplexEntity> isEscrow =
            new Property<NewComplexEntity>(__INSTANCE, 53,
                                           57, Boolean.class, "isEscrow");

    /**
     * Property id 60 comes before scheme's 58 in ordinal order. The position in the array, not the
     * id, decides where each property sits.
     */
    public final static Property<NewComplexEntity> isApartment =
            new Property<NewComplexEntity>(__INSTANCE, 54,
                                           60, Boolean.class, "isApartment");

    /**
     * Plain String with no converter, unlike schemeCoord next to it, which stores a converted
     * List.
     */
    public final static Property<NewComplexEntity> scheme =
            new Property<NewComplexEntity>(__INSTANCE, 55,
                                           58, String.class, "scheme");

    /**
     * NewComplexSchemeConverter maps the List held in this field to and from the String column.
     */
    public final static Property<NewComplexEntity> schemeCoord =
            new Property<NewComplexEntity>(__INSTANCE, 56,
                                           59, String.class,
                                           "schemeCoord", false, "schemeCoord", NewComplexSchemeConverter.class, List.class);

    /**
     * Index n of this array must hold the property whose ordinal is n. The entries run from id at
     * 0 to schemeCoord at 56, which gives 57 properties. A new property needs the next ordinal and
     * must be appended here in that position. The raw Property array is why the unchecked warning
     * is suppressed.
     */
    @SuppressWarnings("unchecked")
    public final static Property<NewComplexEntity>[] __ALL_PROPERTIES = new Property[]{
            id, coordinates, mainPhoto, builder, street, district, name, priceMin, currencySymbol, rating, percentReady,
            description, studioFlatsCount, studioPriceMin, studioSquareMin, oneRoomFlatsCount, oneRoomPriceMin, oneRoomSquareMin,
            twoRoomsFlatsCount, twoRoomsPriceMin, twoRoomsSquareMin, threeRoomsFlatsCount, threeRoomsPriceMin, threeRoomsSquareMin,
            fourRoomsFlatsCount, fourRoomsPriceMin, fourRoomsSquareMin, deadlineYear, deadlineQuarter, houseIsReady, walls,
            hasInstallment, openedYard, parking, guestParking, elevator, cargoElevator, photoUrls, builderId, isViewed, city, cityId, viewsCount,
            link, officePhone, metroStations, videoUrls, newComplexActionsCount, airpanoramsLink, videoDistrict, isShowStartSaleLabel,
            hasConstructionProgressPhotos, characteristics, isEscrow, isApartment, scheme, schemeCoord
    };

    /**
     * The same object as id, exposed under the name the store looks up through getIdProperty.
     */
    public final static Property<NewComplexEntity> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        // This entity name and the database name below are the same string. Changing either one
        // changes which stored entity the class maps to.
        return "NewComplexEntity";
    }

    @Override
    public Class<NewComplexEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "NewComplexEntity";
    }

    @Override
    public Property<NewComplexEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    /**
     * Describes a standalone to-many link from a complex to its specialists, with relation id 1.
     * The getter hands the store the live specialists list of the entity, so it can see which
     * links to add or remove when the entity is saved. Building it also initializes
     * SpecialistEntity_ to obtain that class's __INSTANCE.
     */
    public final static RelationInfo<NewComplexEntity, SpecialistEntity> specialists =
            new RelationInfo<>(NewComplexEntity_.__INSTANCE,
                               SpecialistEntity_.__INSTANCE, new ToManyGetter<NewComplexEntity, SpecialistEntity>() {
                @Override
                public List<SpecialistEntity> getToMany(NewComplexEntity entity) {
                    // Reads the field directly rather than through an accessor, so the entity must
                    // keep specialists visible from this package.
                    return entity.specialists;
                }
            },
                               1
            );

    @Override
    public Property<NewComplexEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<NewComplexEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<NewComplexEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        // The entity id in the stored model. Together with the property ids above, it has to agree
        // with the model the store was built from, or properties resolve to the wrong entity.
        return 4;
    }

    /**
     * Bridges the store to the entity's own id accessor. It works only on a non-null object,
     * because calling getId on null throws NullPointerException.
     */
    static final class NewComplexEntityIdGetter implements IdGetter<NewComplexEntity> {
        @Override
        public long getId(NewComplexEntity object) {
            return object.getId();
        }
    }

}
