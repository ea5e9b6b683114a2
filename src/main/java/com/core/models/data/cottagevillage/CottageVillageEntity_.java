/*
 * Describes the CottageVillageEntity type to the store. It covers the type's name and Java class,
 * every stored property with its ordinal, id, type and optional converter, the id property, the
 * specialist relation, and the objects that read ids and create cursors. All of this metadata
 * lives in static fields built around the singleton __INSTANCE, and the interface methods only
 * return those fields. CottageVillageEntityCursor reads the property ids, __INSTANCE and
 * __ID_GETTER from here, and this class in turn holds that cursor's Factory.
 */
package com.core.models.data.cottagevillage;

import com.core.models.converters.CottageVillageCharacteristicsConverter;
import com.core.models.converters.CottageVillageSchemasConverter;
import com.core.models.converters.EstatePhotosConverter;
import com.core.models.converters.LatLngConverter;
import com.core.models.converters.LongListConverter;
import com.core.models.converters.StringListConverter;
import com.core.models.data.coordinates.LatLng;
import com.core.models.data.specialist.SpecialistEntity;
import com.core.models.data.specialist.SpecialistEntity_;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.List;

/**
 * Properties for entity "CottageVillageEntity".
 */
public final class CottageVillageEntity_ implements EntityInfo<CottageVillageEntity> {

    public static final Class<CottageVillageEntity> __ENTITY_CLASS = CottageVillageEntity.class;

    /**
     * A single factory instance is shared by every call to getCursorFactory.
     */
    public static final CursorFactory<CottageVillageEntity> __CURSOR_FACTORY = new CottageVillageEntityCursor.Factory();

    static final CottageVillageEntityIdGetter __ID_GETTER = new CottageVillageEntityIdGetter();


    /**
     * __INSTANCE is declared before the properties because static fields initialize in textual
     * order. A Property built ahead of it would receive null as its entity info.
     */
    public final static CottageVillageEntity_ __INSTANCE = new CottageVillageEntity_();

    /**
     * Each Property takes the entity info, its ordinal (its index in __ALL_PROPERTIES), its
     * property id, the Java type and its name. The id property also passes a true flag and its
     * database name.
     */
    public final static Property<CottageVillageEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<CottageVillageEntity> price = new Property<>(__INSTANCE, 1, 2, long.class, "price");

    public final static Property<CottageVillageEntity> name = new Property<>(__INSTANCE, 2, 3, String.class, "name");

    public final static Property<CottageVillageEntity> description = new Property<>(__INSTANCE, 3, 4, String.class, "description");

    public final static Property<CottageVillageEntity> distanceToCenter = new Property<>(__INSTANCE, 4, 5, String.class, "distanceToCenter");

    public final static Property<CottageVillageEntity> cityId = new Property<>(__INSTANCE, 5, 6, long.class, "cityId");

    public final static Property<CottageVillageEntity> districtName = new Property<>(__INSTANCE, 6, 7, String.class, "districtName");

    public final static Property<CottageVillageEntity> category = new Property<>(__INSTANCE, 7, 8, String.class, "category");

    public final static Property<CottageVillageEntity> traktName = new Property<>(__INSTANCE, 8, 9, String.class, "traktName");

    public final static Property<CottageVillageEntity> schemeUrl = new Property<>(__INSTANCE, 9, 10, String.class, "schemeUrl");

    public final static Property<CottageVillageEntity> tractDescription = new Property<>(__INSTANCE, 10, 11, String.class, "tractDescription");

    /**
     * A converted property is stored as String in the database and also carries its converter
     * class and entity-side type, here LatLng, which tie the stored text back to the field's real
     * type.
     */
    public final static Property<CottageVillageEntity> coordinates = new Property<>(__INSTANCE, 11, 12, String.class, "coordinates", false,
            "coordinates", LatLngConverter.class, LatLng.class);

    public final static Property<CottageVillageEntity> cottageAreasCount = new Property<>(__INSTANCE, 12, 13, int.class, "cottageAreasCount");

    public final static Property<CottageVillageEntity> photos = new Property<>(__INSTANCE, 13, 14, String.class, "photos", false,
            "photos", EstatePhotosConverter.class, List.class);

    public final static Property<CottageVillageEntity> minLandArea = new Property<>(__INSTANCE, 14, 15, String.class, "minLandArea");

    public final static Property<CottageVillageEntity> maxLandArea = new Property<>(__INSTANCE, 15, 16, String.class, "maxLandArea");

    public final static Property<CottageVillageEntity> roadName = new Property<>(__INSTANCE, 16, 17, String.class, "roadName");

    public final static Property<CottageVillageEntity> communicationIds = new Property<>(__INSTANCE, 17, 18, String.class, "communicationIds", false,
            "communicationIds", LongListConverter.class, List.class);

    public final static Property<CottageVillageEntity> infrastructureIds =
            new Property<>(__INSTANCE, 18, 19, String.class, "infrastructureIds", false,
                    "infrastructureIds", LongListConverter.class, List.class);

    public final static Property<CottageVillageEntity> characteristicIds =
            new Property<>(__INSTANCE, 19, 20, String.class, "characteristicIds", false,
                    "characteristicIds", LongListConverter.class, List.class);

    public final static Property<CottageVillageEntity> landType = new Property<>(__INSTANCE, 20, 21, String.class, "landType");

    /**
     * isViewed is declared boolean here, while the cursor writes it as the int 1 or 0.
     */
    public final static Property<CottageVillageEntity> isViewed = new Property<>(__INSTANCE, 21, 22, boolean.class, "isViewed");

    /**
     * From here on, ordinals and ids differ. videoUrls is ordinal 22 but id 25, videoDistrict is
     * 23 but 26, and shareLink is 24 but 23. No property here uses id 24.
     */
    public final static Property<CottageVillageEntity> videoUrls = new Property<>(__INSTANCE, 22, 25, String.class, "videoUrls", false,
            "videoUrls", StringListConverter.class, List.class);

    public final static Property<CottageVillageEntity> videoDistrict = new Property<>(__INSTANCE, 23, 26, String.class, "videoDistrict");

    public final static Property<CottageVillageEntity> shareLink = new Property<>(__INSTANCE, 24, 23, String.class, "shareLink");

    public final static Property<CottageVillageEntity> cottageVillageSchemas =
            new Property<>(__INSTANCE, 25, 28, String.class, "cottageVillageSchemas", false,
                    "cottageVillageSchemas", CottageVillageSchemasConverter.class, List.class);

    public final static Property<CottageVillageEntity> characteristics =
            new Property<>(__INSTANCE, 26, 29, String.class, "characteristics", false,
                    "characteristics", CottageVillageCharacteristicsConverter.class, List.class);

    /**
     * The cursor fills specialistId from entity.specialist.getTargetId() rather than from a
     * getter, and the specialist relation below names it as the link to SpecialistEntity.
     */
    public final static Property<CottageVillageEntity> specialistId = new Property<>(__INSTANCE, 27, 27, long.class, "specialistId", true);

    /**
     * The array is built after every property field, so none of its entries is null. Its order
     * must match each property's ordinal, because the ordinal is the property's index here.
     */
    @SuppressWarnings({"unchecked", "UnnecessaryQualifiedReference"})
    public static final Property<CottageVillageEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            price,
            name,
            description,
            distanceToCenter,
            cityId,
            districtName,
            category,
            traktName,
            schemeUrl,
            tractDescription,
            coordinates,
            cottageAreasCount,
            photos,
            minLandArea,
            maxLandArea,
            roadName,
            communicationIds,
            infrastructureIds,
            characteristicIds,
            landType,
            isViewed,
            videoUrls,
            videoDistrict,
            shareLink,
            cottageVillageSchemas,
            characteristics,
            specialistId
    };

    @SuppressWarnings("unchecked")
    public final static Property<CottageVillageEntity> __ID_PROPERTY = id;

    /**
     * Ties this entity to SpecialistEntity through specialistId. The ToOneGetter returns an
     * entity's specialist field, which is the same ToOne that the cursor saves before writing.
     */
    public final static RelationInfo<CottageVillageEntity, SpecialistEntity> specialist =
            new RelationInfo<>(__INSTANCE, SpecialistEntity_.__INSTANCE, specialistId, new ToOneGetter<CottageVillageEntity, SpecialistEntity>() {
                        @Override
                        public ToOne<SpecialistEntity> getToOne(CottageVillageEntity entity) {
                            return entity.specialist;
                        }
                    });

    @Override
    public String getEntityName() {
        return "CottageVillageEntity";
    }

    @Override
    public Class<CottageVillageEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        // Returns the same literal as getEntityName.
        return "CottageVillageEntity";
    }

    @Override
    public Property<CottageVillageEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CottageVillageEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<CottageVillageEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<CottageVillageEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        // Returns a fixed constant for this entity type; it is not derived from any property or
        // name here.
        return 19;
    }

    /**
     * Reads the id straight from getId. The cursor uses this getter through its ID_GETTER field in
     * its own getId.
     */
    static final class CottageVillageEntityIdGetter implements IdGetter<CottageVillageEntity> {
        @Override
        public long getId(CottageVillageEntity object) {
            return object.getId();
        }
    }
}
