/*
 * Describes the ObjectEntity table to the ObjectBox library: each static Property gives one stored
 * field its position, model id, Java type and column name, plus a converter for structured fields
 * kept as a String column. Static fields are set up top to bottom, so __INSTANCE exists before the
 * properties that point at it, and __ALL_PROPERTIES is built only after every property. The
 * EntityInfo getters return these shared objects, so box queries, the cursor factory and the id
 * getter all work from the same metadata.
 */
package com.core.models.space.data.objects;

import com.core.models.converters.AddressConverter;
import com.core.models.converters.FullObjectResponsibleConverter;
import com.core.models.converters.KeysConverter;
import com.core.models.converters.LiquidConverter;
import com.core.models.converters.StringListConverter;
import com.core.models.space.data.address.Address;
import com.core.models.space.data.objects.object.FullObjectResponsible;
import com.core.models.space.data.objects.object.Keys;
import com.core.models.space.data.objects.object.Liquid;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

/**
 * Properties for entity "ObjectEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class ObjectEntity_ implements EntityInfo<ObjectEntity> {

    public static final Class<ObjectEntity> __ENTITY_CLASS = ObjectEntity.class;

    public static final CursorFactory<ObjectEntity> __CURSOR_FACTORY = new ObjectEntityCursor.Factory();

    static final ObjectEntityIdGetter __ID_GETTER = new ObjectEntityIdGetter();

    /**
     * Declared before every Property because each constructor below receives it; placed lower, it
     * would still be null when those fields are set, and they would be built with no owning
     * entity.
     */
    public final static ObjectEntity_ __INSTANCE = new ObjectEntity_();

    /**
     * The arguments are ordinal, model property id, type and name. The ordinal is this property's
     * index in __ALL_PROPERTIES; the second number is the persisted id and must not change or be
     * reused. The true flag marks the id property.
     */
    public static final Property<ObjectEntity> id =
            new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<ObjectEntity> typeId =
            new Property<>(__INSTANCE, 1, 2, long.class, "typeId");

    /**
     * Ordinal 2 but property id 27: ordinals follow field order while property ids are assigned
     * separately, so the two columns of numbers need not match.
     */
    public static final Property<ObjectEntity> ticketTypeId =
            new Property<>(__INSTANCE, 2, 27, long.class, "ticketTypeId");

    public static final Property<ObjectEntity> statusId =
            new Property<>(__INSTANCE, 3, 3, long.class, "statusId");

    /**
     * Boxed Long, unlike the primitive longs above, so an absent office can be stored as null
     * rather than 0.
     */
    public static final Property<ObjectEntity> officeId =
            new Property<>(__INSTANCE, 4, 29, Long.class, "officeId");

    public static final Property<ObjectEntity> price =
            new Property<>(__INSTANCE, 5, 4, long.class, "price");

    public static final Property<ObjectEntity> priceCurrencyId =
            new Property<>(__INSTANCE, 6, 5, long.class, "priceCurrencyId");

    public static final Property<ObjectEntity> oldPrice =
            new Property<>(__INSTANCE, 7, 6, Long.class, "oldPrice");

    public static final Property<ObjectEntity> oldPriceCurrencyId =
            new Property<>(__INSTANCE, 8, 7, Long.class, "oldPriceCurrencyId");

    /**
     * The column holds a String; StringListConverter maps it to and from the entity's List, and
     * the last two arguments name that converter and the entity-side type.
     */
    public static final Property<ObjectEntity> photos =
            new Property<>(__INSTANCE, 9, 8, String.class, "photos", false, "photos", StringListConverter.class, List.class);

    public static final Property<ObjectEntity> layouts =
            new Property<>(__INSTANCE, 10, 21, String.class, "layouts", false, "layouts", StringListConverter.class, List.class);

    /**
     * Float and Integer fields from here on are boxed, so each can be null, while the three
     * boolean flags below always hold a value.
     */
    public static final Property<ObjectEntity> square =
            new Property<>(__INSTANCE, 11, 9, Float.class, "square");

    public static final Property<ObjectEntity> areaPrice =
            new Property<>(__INSTANCE, 12, 33, Long.class, "areaPrice");

    public static final Property<ObjectEntity> landSquare =
            new Property<>(__INSTANCE, 13, 10, Float.class, "landSquare");

    public static final Property<ObjectEntity> houseSquare =
            new Property<>(__INSTANCE, 14, 11, Float.class, "houseSquare");

    public static final Property<ObjectEntity> floorNumber =
            new Property<>(__INSTANCE, 15, 12, Integer.class, "floorNumber");

    public static final Property<ObjectEntity> floorsCount =
            new Property<>(__INSTANCE, 16, 13, Integer.class, "floorsCount");

    public static final Property<ObjectEntity> objectId =
            new Property<>(__INSTANCE, 17, 19, Long.class, "objectId");

    public static final Property<ObjectEntity> width =
            new Property<>(__INSTANCE, 18, 14, Float.class, "width");

    public static final Property<ObjectEntity> height =
            new Property<>(__INSTANCE, 19, 15, Float.class, "height");

    public static final Property<ObjectEntity> length =
            new Property<>(__INSTANCE, 20, 16, Float.class, "length");

    public static final Property<ObjectEntity> roomsCount =
            new Property<>(__INSTANCE, 21, 17, Integer.class, "roomsCount");

    public static final Property<ObjectEntity> isStudio =
            new Property<>(__INSTANCE, 22, 24, boolean.class, "isStudio");

    public static final Property<ObjectEntity> hasSitePhotosOrReadyLayouts =
            new Property<>(__INSTANCE, 23, 25, boolean.class, "hasSitePhotosOrReadyLayouts");

    public static final Property<ObjectEntity> urgentSale =
            new Property<>(__INSTANCE, 24, 26, boolean.class, "urgentSale");

    /**
     * Same pattern as photos: the column is a String and AddressConverter turns it into an Address
     * object and back.
     */
    public static final Property<ObjectEntity> address =
            new Property<>(__INSTANCE, 25, 18, String.class, "address", false, "address", AddressConverter.class, Address.class);

    public static final Property<ObjectEntity> responsible =
            new Property<>(__INSTANCE, 26, 22, String.class, "responsible", false, "responsible", FullObjectResponsibleConverter.class, FullObjectResponsible.class);

    public static final Property<ObjectEntity> objectDescription =
            new Property<>(__INSTANCE, 27, 23, String.class, "objectDescription");

    /**
     * Keys and Liquid are also stored as String columns through their converters, like address and
     * responsible.
     */
    public static final Property<ObjectEntity> keys =
            new Property<>(__INSTANCE, 28, 31, String.class, "keys", false, "keys", KeysConverter.class, Keys.class);

    public static final Property<ObjectEntity> liquid =
            new Property<>(__INSTANCE, 29, 32, String.class, "liquid", false, "liquid", LiquidConverter.class, Liquid.class);

    /**
     * Entries must appear in ordinal order, 0 to 29, one for each of the 30 properties; because
     * the array is declared after them, every slot refers to an already built Property.
     */
    @SuppressWarnings("unchecked")
    public static final Property<ObjectEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            typeId,
            ticketTypeId,
            statusId,
            officeId,
            price,
            priceCurrencyId,
            oldPrice,
            oldPriceCurrencyId,
            photos,
            layouts,
            square,
            areaPrice,
            landSquare,
            houseSquare,
            floorNumber,
            floorsCount,
            objectId,
            width,
            height,
            length,
            roomsCount,
            isStudio,
            hasSitePhotosOrReadyLayouts,
            urgentSale,
            address,
            responsible,
            objectDescription,
            keys,
            liquid
    };

    /**
     * id is both the first entry above and the property the library uses as the entity's key.
     */
    public static final Property<ObjectEntity> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return "ObjectEntity";
    }

    @Override
    public Class<ObjectEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "ObjectEntity";
    }

    @Override
    public Property<ObjectEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ObjectEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<ObjectEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ObjectEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        // Entity id within the model; it must stay the id the model gives ObjectEntity, or stored
        // data and queries would refer to a different entity.
        return 98;
    }

    /**
     * Gives the library an entity's key by calling getId, without reflection.
     */
    static final class ObjectEntityIdGetter implements IdGetter<ObjectEntity> {
        @Override
        public long getId(ObjectEntity object) {
            return object.getId();
        }
    }

}
