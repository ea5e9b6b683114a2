/*
 * Gives ObjectBox the storage layout of MortgageFilterEntity. It pairs each persisted field with a
 * Property that carries its ordinal, model id, type and name, and it supplies the id getter and
 * cursor factory through one shared __INSTANCE. Numeric filter values appear twice, as int fields
 * and as long fields, each with its own column. List fields are stored as Strings through
 * converters.
 */
package com.core.models.data.mortgage.filter;

import com.core.models.converters.LongListConverter;
import com.core.models.converters.StringListConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.converter.NullToEmptyStringConverter;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

/**
 * Properties for entity "MortgageFilterEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class MortgageFilterEntity_ implements EntityInfo<MortgageFilterEntity> {

    public static final Class<MortgageFilterEntity> __ENTITY_CLASS = MortgageFilterEntity.class;
    public static final CursorFactory<MortgageFilterEntity> __CURSOR_FACTORY = new MortgageFilterEntityCursor.Factory();
    static final MortgageFilterEntityIdGetter __ID_GETTER = new MortgageFilterEntityIdGetter();
    public static final MortgageFilterEntity_ __INSTANCE = new MortgageFilterEntity_();

    /**
     * Every Property below captures __INSTANCE, which is why it is assigned above them; the true
     * flag makes this long the key.
     */
    public static final Property<MortgageFilterEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * Primitive long and int types here mean these columns cannot hold null.
     */
    public static final Property<MortgageFilterEntity> cityId = new Property<>(__INSTANCE, 1, 2, long.class, "cityId");
    public static final Property<MortgageFilterEntity> cost = new Property<>(__INSTANCE, 2, 3, int.class, "cost");
    public static final Property<MortgageFilterEntity> creditTerm = new Property<>(__INSTANCE, 3, 4, int.class, "creditTerm");
    public static final Property<MortgageFilterEntity> initialSum = new Property<>(__INSTANCE, 4, 5, int.class, "initialSum");
    public static final Property<MortgageFilterEntity> creditSum = new Property<>(__INSTANCE, 5, 6, int.class, "creditSum");
    public static final Property<MortgageFilterEntity> initialPercent = new Property<>(__INSTANCE, 6, 7, int.class, "initialPercent");
    /**
     * The long-typed counterparts take model ids 13 to 17 while sitting at ordinals 7 to 11. Their
     * int versions keep ids 3 to 7, so the int and long columns never share an id.
     */
    public static final Property<MortgageFilterEntity> costLong = new Property<>(__INSTANCE, 7, 13, long.class, "costLong");
    public static final Property<MortgageFilterEntity> creditTermLong = new Property<>(__INSTANCE, 8, 14, long.class, "creditTermLong");
    public static final Property<MortgageFilterEntity> initialSumLong = new Property<>(__INSTANCE, 9, 15, long.class, "initialSumLong");
    public static final Property<MortgageFilterEntity> creditSumLong = new Property<>(__INSTANCE, 10, 16, long.class, "creditSumLong");
    public static final Property<MortgageFilterEntity> initialPercentLong = new Property<>(__INSTANCE, 11, 17, long.class, "initialPercentLong");
    /**
     * Here the ordinal is 12 while the model id is 8; ordinals follow array position, ids stay as
     * recorded.
     */
    public static final Property<MortgageFilterEntity> workExperience = new Property<>(__INSTANCE, 12, 8, String.class, "workExperience");
    /**
     * Through NullToEmptyStringConverter, a null read from the database reaches the entity as an
     * empty string rather than null.
     */
    public static final Property<MortgageFilterEntity> selectedType = new Property<>(__INSTANCE, 13, 18, String.class, "selectedType", false, "selectedType",
            NullToEmptyStringConverter.class, String.class);
    /**
     * A List kept in a String column; StringListConverter converts between the two forms.
     */
    public static final Property<MortgageFilterEntity> socialPrograms = new Property<>(__INSTANCE, 14, 10, String.class, "socialPrograms", false, "socialPrograms",
            StringListConverter.class, List.class);
    public static final Property<MortgageFilterEntity> selectedMethods = new Property<>(__INSTANCE, 15, 11, String.class, "selectedMethods", false, "selectedMethods",
            StringListConverter.class, List.class);
    /**
     * Bank ids are held as a List in the entity and stored as a String through LongListConverter.
     */
    public static final Property<MortgageFilterEntity> selectedBanksIds = new Property<>(__INSTANCE, 16, 12, String.class, "selectedBanksIds", false, "selectedBanksIds",
            LongListConverter.class, List.class);

    /**
     * Holds 17 entries whose order matches ordinals 0 to 16, so selectedBanksIds, with ordinal 16,
     * must remain last.
     */
    @SuppressWarnings("unchecked")
    public static final Property<MortgageFilterEntity>[] __ALL_PROPERTIES = new Property[]{id, cityId, cost,
            creditTerm, initialSum, creditSum, initialPercent,
            costLong, creditTermLong, initialSumLong, creditSumLong,
            initialPercentLong, workExperience, selectedType, socialPrograms, selectedMethods,
            selectedBanksIds
    };

    public static final Property<MortgageFilterEntity> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return "MortgageFilterEntity";
    }

    @Override
    public Class<MortgageFilterEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        // Same literal as getEntityName, so the stored name matches the class name.
        return "MortgageFilterEntity";
    }

    @Override
    public io.objectbox.Property<MortgageFilterEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<MortgageFilterEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<MortgageFilterEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<MortgageFilterEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        // Entity id in the model, distinct from ProgramEntity's 83 and from the property ids
        // above.
        return 32;
    }

    static final class MortgageFilterEntityIdGetter implements IdGetter<MortgageFilterEntity> {
        @Override
        public long getId(MortgageFilterEntity object) {
            // Delegates to the entity's getId; a null object throws NullPointerException.
            return object.getId();
        }
    }
}
