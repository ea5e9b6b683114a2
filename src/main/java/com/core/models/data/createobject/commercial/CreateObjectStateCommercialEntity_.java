/*
 * Describes the CreateObjectStateCommercialEntity type to ObjectBox through one static Property
 * per persisted field, the full property list, the ID property, a cursor factory and an ID getter.
 * The singleton __INSTANCE is built before any Property, because each Property takes it as its
 * owning entity, so the order of the static fields matters. ObjectBox reads this description
 * through the EntityInfo methods below, which hand back these same static objects. The Property
 * fields can also be used to build queries by field.
 */
package com.core.models.data.createobject.commercial;

import com.core.models.converters.CityConverter;
import com.core.models.converters.DateConverter;
import com.core.models.converters.DistrictConverter;
import com.core.models.converters.EstateTypeConverter;
import com.core.models.converters.StreetConverter;
import com.core.models.data.city.City;
import com.core.models.data.district.District;
import com.core.models.data.street.Street;
import com.core.models.mnemonics.estate.EstateType;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

/**
 * Properties for entity "CreateObjectStateCommercialEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class CreateObjectStateCommercialEntity_ implements EntityInfo<CreateObjectStateCommercialEntity> {

    public static final Class<CreateObjectStateCommercialEntity> __ENTITY_CLASS = CreateObjectStateCommercialEntity.class;

    /**
     * Supplies the cursor class ObjectBox uses for this entity; getCursorFactory hands out this
     * same object.
     */
    public static final CursorFactory<CreateObjectStateCommercialEntity> __CURSOR_FACTORY = new CreateObjectStateCommercialEntityCursor.Factory();

    /**
     * Package-private, so other classes in this package can reuse this one getter.
     */
    static final CreateObjectStateCommercialEntityIdGetter __ID_GETTER = new CreateObjectStateCommercialEntityIdGetter();

    /**
     * Must be initialized before the Property fields below, which all pass it as their entity;
     * static initializers run top to bottom, so moving it lower would hand them null.
     */
    public final static CreateObjectStateCommercialEntity_ __INSTANCE = new CreateObjectStateCommercialEntity_();

    /**
     * In each Property the first number is the position in __ALL_PROPERTIES and the second is the
     * property ID in the database model; true marks this as the ID property, held as a primitive
     * long.
     */
    public final static Property<CreateObjectStateCommercialEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Stored as a String, with EstateTypeConverter mapping between the EstateType value on the
     * entity and that string; city, district and street below follow the same pattern with their
     * own converters.
     */
    public final static Property<CreateObjectStateCommercialEntity> estateType = new Property<>(__INSTANCE, 1, 2, String.class, "estateType", false, "estateType", EstateTypeConverter.class, EstateType.class);

    public final static Property<CreateObjectStateCommercialEntity> tenantActionKey = new Property<>(__INSTANCE, 2, 3, String.class, "tenantActionKey");

    public final static Property<CreateObjectStateCommercialEntity> city = new Property<>(__INSTANCE, 3, 4, String.class, "city", false, "city", CityConverter.class, City.class);

    public final static Property<CreateObjectStateCommercialEntity> district = new Property<>(__INSTANCE, 4, 5, String.class, "district", false, "district", DistrictConverter.class, District.class);

    public final static Property<CreateObjectStateCommercialEntity> street = new Property<>(__INSTANCE, 5, 6, String.class, "street", false, "street", StreetConverter.class, Street.class);

    /**
     * Wrapper types such as Integer and Float let the field be null, unlike the primitive
     * boolean.class and long.class properties.
     */
    public final static Property<CreateObjectStateCommercialEntity> buildYear = new Property<>(__INSTANCE, 6, 7, Integer.class, "buildYear");

    public final static Property<CreateObjectStateCommercialEntity> area = new Property<>(__INSTANCE, 7, 8, Float.class, "area");

    public final static Property<CreateObjectStateCommercialEntity> houseNumber = new Property<>(__INSTANCE, 8, 9, String.class, "houseNumber");

    public final static Property<CreateObjectStateCommercialEntity> businessTypeKey = new Property<>(__INSTANCE, 9, 10, String.class, "businessTypeKey");

    /**
     * Position and model ID differ here (position 10, property ID 25), so code that needs the
     * database ID must read the property's id rather than assume it equals the position; latitude,
     * longitude and several later fields differ the same way.
     */
    public final static Property<CreateObjectStateCommercialEntity> commercialLayoutKey = new Property<>(__INSTANCE, 10, 25, String.class, "commercialLayoutKey");

    public final static Property<CreateObjectStateCommercialEntity> cadastralNumber = new Property<>(__INSTANCE, 11, 11, String.class, "cadastralNumber");

    /**
     * latitude and longitude are held as strings, not numbers, so query comparisons on them are
     * textual.
     */
    public final static Property<CreateObjectStateCommercialEntity> latitude = new Property<>(__INSTANCE, 12, 20, String.class, "latitude");

    public final static Property<CreateObjectStateCommercialEntity> longitude = new Property<>(__INSTANCE, 13, 21, String.class, "longitude");

    public final static Property<CreateObjectStateCommercialEntity> floorsCount = new Property<>(__INSTANCE, 14, 12, Integer.class, "floorsCount");

    public final static Property<CreateObjectStateCommercialEntity> floor = new Property<>(__INSTANCE, 15, 13, String.class, "floor");

    public final static Property<CreateObjectStateCommercialEntity> description = new Property<>(__INSTANCE, 16, 14, String.class, "description");

    public final static Property<CreateObjectStateCommercialEntity> selfNote = new Property<>(__INSTANCE, 17, 15, String.class, "selfNote");

    public final static Property<CreateObjectStateCommercialEntity> realtorNote = new Property<>(__INSTANCE, 18, 16, String.class, "realtorNote");

    public final static Property<CreateObjectStateCommercialEntity> price = new Property<>(__INSTANCE, 19, 17, String.class, "price");

    /**
     * A primitive boolean, so it always has a value; tradeIn below uses Boolean and may be null.
     */
    public final static Property<CreateObjectStateCommercialEntity> isEvaluatedObject = new Property<>(__INSTANCE, 20, 18, boolean.class, "isEvaluatedObject");

    /**
     * Stored as a long and exposed on the entity as a Date through DateConverter.
     */
    public final static Property<CreateObjectStateCommercialEntity> evaluationRemoveDate = new Property<>(__INSTANCE, 21, 19, long.class, "evaluationRemoveDate", false, "evaluationRemoveDate", DateConverter.class, Date.class);

    public final static Property<CreateObjectStateCommercialEntity> tradeIn = new Property<>(__INSTANCE, 22, 22, Boolean.class, "tradeIn");

    public final static Property<CreateObjectStateCommercialEntity> counterTicketNumber = new Property<>(__INSTANCE, 23, 23, Long.class, "counterTicketNumber");

    public final static Property<CreateObjectStateCommercialEntity> counterTicketClientFio = new Property<>(__INSTANCE, 24, 24, String.class, "counterTicketClientFio");

    /**
     * The order must match each Property's first number, since that number is its index here: id
     * at 0 through counterTicketClientFio at 24.
     */
    @SuppressWarnings("unchecked")
    public final static Property<CreateObjectStateCommercialEntity>[] __ALL_PROPERTIES = new Property[] {
            id,
            estateType,
            tenantActionKey,
            city,
            district,
            street,
            buildYear,
            area,
            houseNumber,
            businessTypeKey,
            commercialLayoutKey,
            cadastralNumber,
            latitude,
            longitude,
            floorsCount,
            floor,
            description,
            selfNote,
            realtorNote,
            price,
            isEvaluatedObject,
            evaluationRemoveDate,
            tradeIn,
            counterTicketNumber,
            counterTicketClientFio
    };

    /**
     * The same object as id, so ID lookups and the ID getter refer to one property.
     */
    public final static Property<CreateObjectStateCommercialEntity> __ID_PROPERTY = id;

    @Override
    public Property<CreateObjectStateCommercialEntity>[] getAllProperties() {
        // Returns the shared static array itself, so a caller that writes into it changes it for
        // every later caller.
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CreateObjectStateCommercialEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<CreateObjectStateCommercialEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<CreateObjectStateCommercialEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getEntityName() {
        return "CreateObjectStateCommercialEntity";
    }

    @Override
    public String getDbName() {
        // The entity name and the database name are the same string, but they are separate
        // literals, so changing one does not change the other.
        return "CreateObjectStateCommercialEntity";
    }

    @Override
    public Class<CreateObjectStateCommercialEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        // Fixed entity ID of this type in the ObjectBox model.
        return 52;
    }

    /**
     * Reads the ID straight from the entity's getId(); a null object throws NullPointerException.
     */
    static final class CreateObjectStateCommercialEntityIdGetter implements IdGetter<CreateObjectStateCommercialEntity> {
        @Override
        public long getId(CreateObjectStateCommercialEntity object) {
            return object.getId();
        }
    }
}
