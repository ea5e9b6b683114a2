/*
 * Describes OfficeEntity to ObjectBox: a long key, an address, a nullable city id and coordinates,
 * two phone lists stored through converters, a website and a mnemonic. OfficeEntityCursor reads
 * the id field of these Property constants when it writes a record. The store gets the factory and
 * id getter through the EntityInfo overrides, which all return shared static values.
 */
package com.core.models.data.office;

import com.core.models.converters.OfficePhoneListConverter;
import com.core.models.converters.StringListConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

public final class OfficeEntity_ implements EntityInfo<OfficeEntity> {


    public static final Class<OfficeEntity> __ENTITY_CLASS = OfficeEntity.class;

    public static final CursorFactory<OfficeEntity> __CURSOR_FACTORY = new OfficeEntityCursor.Factory();

    static final OfficeEntityIdGetter __ID_GETTER = new OfficeEntityIdGetter();

    /**
     * This instance must exist before the Property constants, which take it as owner, because
     * statics initialize in order.
     */
    public static final OfficeEntity_ __INSTANCE = new OfficeEntity_();

    public static final Property<OfficeEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true,
            "id");

    public static final Property<OfficeEntity> address = new Property<>(__INSTANCE, 1, 2, String.class, "address");

    /**
     * The boxed Long and Float types let cityId, lat and lng be absent, and the cursor skips them
     * when they are null.
     */
    public static final Property<OfficeEntity> cityId = new Property<>(__INSTANCE, 2, 3, Long.class, "cityId");

    public static final Property<OfficeEntity> lat = new Property<>(__INSTANCE, 3, 4, Float.class, "lat");

    public static final Property<OfficeEntity> lng = new Property<>(__INSTANCE, 4, 5, Float.class, "lng");

    public static final Property<OfficeEntity> officePhones = new Property<>(__INSTANCE, 5, 6, String.class,
            "officePhones", false, "officePhones", StringListConverter.class, List.class);

    /**
     * Here the ordinal and property id differ: ordinal 6 is the position in __ALL_PROPERTIES,
     * while 9 is the id the cursor sends as __ID_officePhonesNew. Below, website has 7 for both,
     * and mnemonic has ordinal 8 with id 10, so ids cannot be derived from positions.
     */
    public static final Property<OfficeEntity> officePhonesNew = new Property<>(__INSTANCE, 6, 9, String.class,
            "officePhonesNew", false, "officePhonesNew", OfficePhoneListConverter.class, List.class);

    public static final Property<OfficeEntity> website = new Property<>(__INSTANCE, 7, 7, String.class, "website");

    public static final Property<OfficeEntity> mnemonic = new Property<>(__INSTANCE, 8, 10, String.class, "mnemonic");

    public static final Property<OfficeEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            address,
            cityId,
            lat,
            lng,
            officePhones,
            officePhonesNew,
            website,
            mnemonic
    };

    public static final Property<OfficeEntity> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return "OfficeEntity";
    }

    @Override
    public Class<OfficeEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "OfficeEntity";
    }

    @Override
    public Property<OfficeEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<OfficeEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<OfficeEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<OfficeEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return 22;
    }
    /**
     * Reads the key through the entity's getter. OfficeEntityCursor.getId delegates to this
     * through __ID_GETTER.
     */
    static final class OfficeEntityIdGetter implements IdGetter<OfficeEntity> {

            @Override
            public long getId(OfficeEntity object) {
                return object.getId();
            }
        }
}
