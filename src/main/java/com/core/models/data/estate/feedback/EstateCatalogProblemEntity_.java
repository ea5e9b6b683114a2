/*
 * Describes EstateCatalogProblemEntity to ObjectBox: eight properties keyed by a long id, one of
 * them stored through a converter. ObjectBox uses __INSTANCE for the name, key, property list and
 * cursor factory, while queries name columns through the public constants. Static fields are set
 * top to bottom, so __INSTANCE comes before the properties and the array comes after them.
 */
package com.core.models.data.estate.feedback;

import com.core.models.converters.EstateProblemSourceConverter;
import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

/**
 * Properties for entity "EstateCatalogProblemEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class EstateCatalogProblemEntity_ implements EntityInfo<EstateCatalogProblemEntity> {

    public static final Class<EstateCatalogProblemEntity> __ENTITY_CLASS = EstateCatalogProblemEntity.class;

    public static final CursorFactory<EstateCatalogProblemEntity> __CURSOR_FACTORY = new EstateCatalogProblemEntityCursor.Factory();
    static final EstateCatalogProblemEntityIdGetter __ID_GETTER = new EstateCatalogProblemEntityIdGetter();

    /**
     * Must stay above the Property fields, which capture it when they are built.
     */
    public static final EstateCatalogProblemEntity_ __INSTANCE = new EstateCatalogProblemEntity_();

    @Override
    public String getEntityName() {
        return "EstateCatalogProblemEntity";
    }

    @Override
    public Class<EstateCatalogProblemEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "EstateCatalogProblemEntity";
    }

    @Override
    public Property<EstateCatalogProblemEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<EstateCatalogProblemEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<EstateCatalogProblemEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<EstateCatalogProblemEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        // Fixed numeric id reported to ObjectBox for this entity type.
        return 59;
    }

    static final class EstateCatalogProblemEntityIdGetter implements IdGetter<EstateCatalogProblemEntity> {
        @Override
        public long getId(EstateCatalogProblemEntity object) {
            return object.getId();
        }
    }


    public static final Property<EstateCatalogProblemEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<EstateCatalogProblemEntity> reason = new Property<>(__INSTANCE, 1, 2, String.class, "reason");

    /**
     * Integer.class rather than int, so a row may hold no type value.
     */
    public static final Property<EstateCatalogProblemEntity> type = new Property<>(__INSTANCE, 2, 3, Integer.class, "type");

    /**
     * Ordinal 3 matches array index 3, while its property id is 8, the highest id here; ids do not
     * have to follow ordinals.
     */
    public static final Property<EstateCatalogProblemEntity> typeName = new Property<>(__INSTANCE, 3, 8, String.class, "typeName");

    public static final Property<EstateCatalogProblemEntity> isPhoneRequired = new Property<>(__INSTANCE, 4, 4, boolean.class, "isPhoneRequired");

    public static final Property<EstateCatalogProblemEntity> isMessageRequired = new Property<>(__INSTANCE, 5, 5, boolean.class, "isMessageRequired");

    /**
     * The object holds a List and the database holds a String. EstateProblemSourceConverter turns
     * one into the other on each read and write, so queries on this property compare the stored
     * string form.
     */
    public static final Property<EstateCatalogProblemEntity> source = new Property<>(__INSTANCE, 6, 6, String.class, "source", false, "source", EstateProblemSourceConverter.class, List.class);

    public static final Property<EstateCatalogProblemEntity> hint = new Property<>(__INSTANCE, 7, 7, String.class, "hint");

    @SuppressWarnings("unchecked")
    public static final Property<EstateCatalogProblemEntity>[] __ALL_PROPERTIES = new Property[] {
        id,
        reason,
        type,
        typeName,
        isPhoneRequired,
        isMessageRequired,
        source,
        hint
    };

    /**
     * Key property returned by getIdProperty; it must come after id.
     */
    public static final Property<EstateCatalogProblemEntity> __ID_PROPERTY = id;

}
