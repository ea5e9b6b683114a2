/*
 * Describes to the ObjectBox store how a housing-complex record is laid out: one Property per
 * stored field, plus the entity name, id property, id getter and cursor factory that the store
 * reads through the EntityInfo methods. Each Property carries a position, a property id, a Java
 * type and a name. Fields whose entity value is a list, a coordinate or another nested value are
 * stored as strings and pass through the named converter class. The static fields rely on
 * declaration order: __INSTANCE must exist before the Property constants that point back to it,
 * and those must exist before __ALL_PROPERTIES and __ID_PROPERTY are built from them.
 */
package com.core.models.space.data.newcomplex;

import com.core.models.converters.DeadLinesByEntrancesConverter;
import com.core.models.converters.GeneralPlanListConverter;
import com.core.models.converters.LatLngConverter;
import com.core.models.converters.StringListConverter;
import com.core.models.data.coordinates.LatLng;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

/**
 * Every Property below is built with __INSTANCE as its owner, so all of them refer to this one
 * shared metadata object.
 */
public final class HousingComplexesEntity_ implements EntityInfo<HousingComplexesEntity> {

    public static final Class<HousingComplexesEntity> __ENTITY_CLASS = HousingComplexesEntity.class;

    /**
     * The store uses this factory to open cursors that read and write HousingComplexesEntity
     * records.
     */
    public static final CursorFactory<HousingComplexesEntity> __CURSOR_FACTORY = new HousingComplexesEntityCursor.Factory();

    /**
     * Package-private, so a cursor class in this package can reuse the same getter instead of
     * building its own.
     */
    static final HousingComplexesEntityIdGetter __ID_GETTER = new HousingComplexesEntityIdGetter();

    public static final HousingComplexesEntity_ __INSTANCE = new HousingComplexesEntity_();

    /**
     * The second argument is the position in __ALL_PROPERTIES and the third is the property id;
     * true marks this as the id property, and its primitive long type means the id can never be
     * null.
     */
    public static final Property<HousingComplexesEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<HousingComplexesEntity> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");

    /**
     * Boxed types such as Float, Long, Boolean and Integer let a field be left empty, while
     * long.class fields such as minFlatPrice and priceCurrencyId always hold a value.
     */
    public static final Property<HousingComplexesEntity> averageScore = new Property<>(__INSTANCE, 2, 3, Float.class, "averageScore");

    public static final Property<HousingComplexesEntity> developerId = new Property<>(__INSTANCE, 3, 4, Long.class, "developerId");

    public static final Property<HousingComplexesEntity> developerName = new Property<>(__INSTANCE, 4, 5, String.class, "developerName");

    /**
     * Stored as a String column; StringListConverter turns the entity's List into that string and
     * back, and photoUrls, officePhones and metroStations follow the same pattern.
     */
    public static final Property<HousingComplexesEntity> videoUrls = new Property<>(__INSTANCE, 5, 6, String.class, "videoUrls", false, "videoUrls", StringListConverter.class, List.class);

    /**
     * Position 6 but property id 35, so ids don't follow positions here: code that looks a
     * property up must use its id, not its place in the list.
     */
    public static final Property<HousingComplexesEntity> officeId = new Property<>(__INSTANCE, 6, 35, Long.class, "officeId");

    public static final Property<HousingComplexesEntity> city = new Property<>(__INSTANCE, 7, 7, String.class, "city");

    public static final Property<HousingComplexesEntity> cityId = new Property<>(__INSTANCE, 8, 8, Long.class, "cityId");

    public static final Property<HousingComplexesEntity> district = new Property<>(__INSTANCE, 9, 9, String.class, "district");

    public static final Property<HousingComplexesEntity> street = new Property<>(__INSTANCE, 10, 10, String.class, "street");

    public static final Property<HousingComplexesEntity> description = new Property<>(__INSTANCE, 11, 11, String.class, "description");

    public static final Property<HousingComplexesEntity> mainPhoto = new Property<>(__INSTANCE, 12, 12, String.class, "mainPhoto");

    public static final Property<HousingComplexesEntity> photoUrls = new Property<>(__INSTANCE, 13, 13, String.class, "photoUrls", false, "photoUrls", StringListConverter.class, List.class);

    public static final Property<HousingComplexesEntity> hasConstructionProgressPhoto = new Property<>(__INSTANCE, 14, 14, Boolean.class, "hasConstructionProgressPhoto");

    public static final Property<HousingComplexesEntity> minFlatPrice = new Property<>(__INSTANCE, 15, 15, long.class, "minFlatPrice");

    public static final Property<HousingComplexesEntity> priceCurrencyId = new Property<>(__INSTANCE, 16, 16, long.class, "priceCurrencyId");

    public static final Property<HousingComplexesEntity> isEscrow = new Property<>(__INSTANCE, 17, 17, Boolean.class, "isEscrow");

    public static final Property<HousingComplexesEntity> deadlineYear = new Property<>(__INSTANCE, 18, 18, Integer.class, "deadlineYear");

    public static final Property<HousingComplexesEntity> deadlineQuarter = new Property<>(__INSTANCE, 19, 19, Integer.class, "deadlineQuarter");

    /**
     * Stored as a String; LatLngConverter maps it to and from the entity's LatLng value.
     */
    public static final Property<HousingComplexesEntity> coordinates = new Property<>(__INSTANCE, 20, 20, String.class, "coordinates", false, "coordinates", LatLngConverter.class, LatLng.class);

    public static final Property<HousingComplexesEntity> promotionsCount = new Property<>(__INSTANCE, 21, 21, Integer.class, "promotionsCount");

    public static final Property<HousingComplexesEntity> hasInstallmentTerms = new Property<>(__INSTANCE, 22, 22, Boolean.class, "hasInstallmentTerms");

    public static final Property<HousingComplexesEntity> hasSalePrice = new Property<>(__INSTANCE, 23, 23, Boolean.class, "hasSalePrice");

    public static final Property<HousingComplexesEntity> officePhones = new Property<>(__INSTANCE, 24, 24, String.class, "officePhones", false, "officePhones", StringListConverter.class, List.class);

    public static final Property<HousingComplexesEntity> genPlanLeased = new Property<>(__INSTANCE, 25, 25, Boolean.class, "genPlanLeased");

    public static final Property<HousingComplexesEntity> siteLink = new Property<>(__INSTANCE, 26, 26, String.class, "siteLink");

    public static final Property<HousingComplexesEntity> isApartment = new Property<>(__INSTANCE, 27, 27, Boolean.class, "isApartment");

    public static final Property<HousingComplexesEntity> metroStations = new Property<>(__INSTANCE, 28, 28, String.class, "metroStations", false, "metroStations", StringListConverter.class, List.class);

    public static final Property<HousingComplexesEntity> walkingDistanceToMetro = new Property<>(__INSTANCE, 29, 29, Long.class, "walkingDistanceToMetro");

    public static final Property<HousingComplexesEntity> salesStart = new Property<>(__INSTANCE, 30, 30, Boolean.class, "salesStart");

    public static final Property<HousingComplexesEntity> withoutDownPayment = new Property<>(__INSTANCE, 31, 31, Boolean.class, "withoutDownPayment");

    public static final Property<HousingComplexesEntity> trenchMortgage = new Property<>(__INSTANCE, 32, 32, Boolean.class, "trenchMortgage");

    /**
     * GeneralPlanListConverter maps the stored string to and from a List on the entity.
     */
    public static final Property<HousingComplexesEntity> generalPlans = new Property<>(__INSTANCE, 33, 33, String.class, "generalPlans", false, "generalPlans", GeneralPlanListConverter.class, List.class);

    /**
     * DeadLinesByEntrancesConverter maps the stored string to and from a single
     * DeadLinesByEntrances object, not a list.
     */
    public static final Property<HousingComplexesEntity> deadLinesByEntrances = new Property<>(__INSTANCE, 34, 34, String.class, "deadLinesByEntrances", false, "deadLinesByEntrances", DeadLinesByEntrancesConverter.class, DeadLinesByEntrances.class);

    /**
     * Positions and ids drift apart again at the end: presentation is position 35 with id 36, and
     * commissionPercent is position 36 with id 37.
     */
    public static final Property<HousingComplexesEntity> presentation = new Property<>(__INSTANCE, 35, 36, String.class, "presentation");

    public static final Property<HousingComplexesEntity> commissionPercent = new Property<>(__INSTANCE, 36, 37, Float.class, "commissionPercent");

    /**
     * The order here has to match each property's position argument, from id at 0 to
     * commissionPercent at 36, which gives 37 entries; a property placed out of order would sit at
     * a slot that differs from its own position.
     */
    @SuppressWarnings("unchecked")
    public static final Property<HousingComplexesEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            name,
            averageScore,
            developerId,
            developerName,
            videoUrls,
            officeId,
            city,
            cityId,
            district,
            street,
            description,
            mainPhoto,
            photoUrls,
            hasConstructionProgressPhoto,
            minFlatPrice,
            priceCurrencyId,
            isEscrow,
            deadlineYear,
            deadlineQuarter,
            coordinates,
            promotionsCount,
            hasInstallmentTerms,
            hasSalePrice,
            officePhones,
            genPlanLeased,
            siteLink,
            isApartment,
            metroStations,
            walkingDistanceToMetro,
            salesStart,
            withoutDownPayment,
            trenchMortgage,
            generalPlans,
            deadLinesByEntrances,
            presentation,
            commissionPercent
    };

    /**
     * The same object as id, exposed under the name the interface getter returns.
     */
    public static final Property<HousingComplexesEntity> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        // The entity name and the database name are both this fixed literal, so they don't change
        // if the class is renamed.
        return "HousingComplexesEntity";
    }

    @Override
    public Class<HousingComplexesEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "HousingComplexesEntity";
    }

    @Override
    public Property<HousingComplexesEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<HousingComplexesEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<HousingComplexesEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<HousingComplexesEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        // A fixed entity id that is returned as is, without any lookup.
        return 105;
    }

    /**
     * Reads the id through getId; passing a null object throws NullPointerException.
     */
    static final class HousingComplexesEntityIdGetter implements IdGetter<HousingComplexesEntity> {
        @Override
        public long getId(HousingComplexesEntity object) {
            return object.getId();
        }
    }

}
