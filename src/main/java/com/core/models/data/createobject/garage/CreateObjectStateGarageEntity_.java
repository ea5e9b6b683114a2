/*
 * Describes CreateObjectStateGarageEntity to ObjectBox. It declares twenty-two stored properties,
 * several mapped through converters to custom types, and one to-one relation to WallEntity keyed
 * by wallId. Each converter-backed property names both the stored column type and the Java type
 * held on the entity, so dates, estate types and address parts are saved as long or String values.
 * The static constants are created once and returned by the EntityInfo methods, which give
 * ObjectBox the cursor factory, id property and id getter for this entity.
 */
package com.core.models.data.createobject.garage;

import com.core.models.converters.CityConverter;
import com.core.models.converters.DateConverter;
import com.core.models.converters.DistrictConverter;
import com.core.models.converters.EstateTypeConverter;
import com.core.models.converters.StreetConverter;
import com.core.models.data.city.City;
import com.core.models.data.district.District;
import com.core.models.data.street.Street;
import com.core.models.data.wall.WallEntity;
import com.core.models.data.wall.WallEntity_;
import com.core.models.mnemonics.estate.EstateType;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.Date;

public final class CreateObjectStateGarageEntity_ implements EntityInfo<CreateObjectStateGarageEntity> {

    public static final Class<CreateObjectStateGarageEntity> __ENTITY_CLASS = CreateObjectStateGarageEntity.class;
    public static final CursorFactory<CreateObjectStateGarageEntity> __CURSOR_FACTORY = new CreateObjectStateGarageEntityCursor.Factory();

    @Internal
    static final CreateObjectStateGarageEntityIdGetter __ID_GETTER = new CreateObjectStateGarageEntityIdGetter();


// Constants for @Property references:
    public final static CreateObjectStateGarageEntity_ __INSTANCE = new CreateObjectStateGarageEntity_();

    /**
     * Primitive long id, so unlike a boxed id it has no null case for the id getter to handle.
     */
    public final static Property<CreateObjectStateGarageEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<CreateObjectStateGarageEntity> description = new Property<>(__INSTANCE, 1, 2, String.class, "description");
    public final static Property<CreateObjectStateGarageEntity> selfNote = new Property<>(__INSTANCE, 2, 3, String.class, "selfNote");
    public final static Property<CreateObjectStateGarageEntity> realtorNote = new Property<>(__INSTANCE, 3, 4, String.class, "realtorNote");
    public final static Property<CreateObjectStateGarageEntity> price = new Property<>(__INSTANCE, 4, 5, String.class, "price");
    public final static Property<CreateObjectStateGarageEntity> isEvaluatedObject = new Property<>(__INSTANCE, 5, 6, boolean.class, "isEvaluatedObject");
    /**
     * Stored as a long column. DateConverter translates between that value and the Date held on
     * the entity.
     */
    public final static Property<CreateObjectStateGarageEntity> evaluationRemoveDate = new Property<>(__INSTANCE, 6, 7, long.class, "evaluationRemoveDate", false, "evaluationRemoveDate", DateConverter.class, Date.class);
    public final static Property<CreateObjectStateGarageEntity> houseNumber = new Property<>(__INSTANCE, 7, 8, String.class, "houseNumber");
    public final static Property<CreateObjectStateGarageEntity> boxNumber = new Property<>(__INSTANCE, 8, 9, String.class, "boxNumber");
    /**
     * Stored as a String and mapped to EstateType by EstateTypeConverter. City, district and
     * street below use the same pattern, each with its own converter and type.
     */
    public final static Property<CreateObjectStateGarageEntity> estateType = new Property<>(__INSTANCE, 9, 10, String.class, "estateType", false, "estateType", EstateTypeConverter.class, EstateType.class);
    public final static Property<CreateObjectStateGarageEntity> tenantActionKey = new Property<>(__INSTANCE, 10, 11, String.class, "tenantActionKey");
    public final static Property<CreateObjectStateGarageEntity> city = new Property<>(__INSTANCE, 11, 12, String.class, "city", false, "city", CityConverter.class, City.class);
    public final static Property<CreateObjectStateGarageEntity> district = new Property<>(__INSTANCE, 12, 13, String.class, "district", false, "district", DistrictConverter.class, District.class);
    public final static Property<CreateObjectStateGarageEntity> street = new Property<>(__INSTANCE, 13, 14, String.class, "street", false, "street", StreetConverter.class, Street.class);
    /**
     * Boxed Integer and Float types, so these measurements may be null.
     */
    public final static Property<CreateObjectStateGarageEntity> buildYear = new Property<>(__INSTANCE, 14, 15, Integer.class, "buildYear");
    public final static Property<CreateObjectStateGarageEntity> area = new Property<>(__INSTANCE, 15, 16, Float.class, "area");
    public final static Property<CreateObjectStateGarageEntity> length = new Property<>(__INSTANCE, 16, 17, Float.class, "length");
    public final static Property<CreateObjectStateGarageEntity> width = new Property<>(__INSTANCE, 17, 18, Float.class, "width");
    public final static Property<CreateObjectStateGarageEntity> height = new Property<>(__INSTANCE, 18, 19, Float.class, "height");
    /**
     * From here the second and third arguments no longer agree. Latitude is ordinal 19 with model
     * id 21, longitude is 20 with id 22, and wallId is 21 with id 20. Ordinals follow the array
     * position, while model ids stay as assigned to each property.
     */
    public final static Property<CreateObjectStateGarageEntity> latitude = new Property<>(__INSTANCE, 19, 21, String.class, "latitude");
    public final static Property<CreateObjectStateGarageEntity> longitude = new Property<>(__INSTANCE, 20, 22, String.class, "longitude");
    /**
     * Holds the target id used by the wall relation below.
     */
    public final static Property<CreateObjectStateGarageEntity> wallId = new Property<>(__INSTANCE, 21, 20, long.class, "wallId", true);

    /**
     * Listed in ordinal order, 0 through 21. wallId comes last to match its ordinal 21, even
     * though its model id is 20.
     */
    public final static Property<CreateObjectStateGarageEntity>[] __ALL_PROPERTIES = new Property[]{
        id,
        description,
        selfNote,
        realtorNote,
        price,
        isEvaluatedObject,
        evaluationRemoveDate,
        houseNumber,
        boxNumber,
        estateType,
        tenantActionKey,
        city,
        district,
        street,
        buildYear,
        area,
        length,
        width,
        height,
        latitude,
        longitude,
        wallId
    };

    @SuppressWarnings("unchecked") public final static Property<CreateObjectStateGarageEntity> __ID_PROPERTY = id;

// Relations:

    public static final RelationInfo<CreateObjectStateGarageEntity, WallEntity> wall =
        new RelationInfo<>(__INSTANCE, WallEntity_.__INSTANCE, wallId, new ToOneGetter<CreateObjectStateGarageEntity, WallEntity>() {
            // Returns the entity's wall ToOne, through which ObjectBox loads or sets the
            // WallEntity whose id is stored in wallId.
            @Override
            public ToOne<WallEntity> getToOne(CreateObjectStateGarageEntity entity) {
                return entity.wall;
            }
        });

    @SuppressWarnings("unchecked")
    @Override
    public Property<CreateObjectStateGarageEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CreateObjectStateGarageEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<CreateObjectStateGarageEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<CreateObjectStateGarageEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getEntityName() {
        // The entity name and the database name are identical.
        return "CreateObjectStateGarageEntity";
    }

    @Override
    public String getDbName() {
        return "CreateObjectStateGarageEntity";
    }

    @Override
    public Class<CreateObjectStateGarageEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        // Fixed model id for this entity, distinct from the 53 returned by the flat definition
        // entity's info.
        return 51;
    }

    @Internal
    static final class CreateObjectStateGarageEntityIdGetter implements IdGetter<CreateObjectStateGarageEntity> {
        @Override
        public long getId(CreateObjectStateGarageEntity object) {
            // Returned directly, since the id is a primitive long and has no null case. A value of
            // 0 marks an object not yet put.
            return object.getId();
        }
    }

}
