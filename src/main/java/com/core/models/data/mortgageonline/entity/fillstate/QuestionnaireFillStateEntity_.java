/*
 * Describes QuestionnaireFillStateEntity to ObjectBox: a long id and six boolean flags named after
 * questionnaire sections. None of its properties uses a converter, so each flag is stored as a
 * plain boolean column. The store takes the entity class, names, properties, id getter and
 * QuestionnaireFillStateEntityCursor factory from this class.
 */
package com.core.models.data.mortgageonline.entity.fillstate;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "QuestionnaireFillStateEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class QuestionnaireFillStateEntity_ implements EntityInfo<QuestionnaireFillStateEntity> {

    public static final Class<QuestionnaireFillStateEntity> __ENTITY_CLASS = QuestionnaireFillStateEntity.class;
    public static final CursorFactory<QuestionnaireFillStateEntity> __CURSOR_FACTORY = new QuestionnaireFillStateEntityCursor.Factory();
    static final QuestionnaireFillStateEntityIdGetter __ID_GETTER = new QuestionnaireFillStateEntityIdGetter();
    /**
     * Must stay above the Property fields, since each is constructed with __INSTANCE and static
     * fields initialize in declaration order. Moving it lower would leave the properties with a
     * null entity reference.
     */
    public static final QuestionnaireFillStateEntity_ __INSTANCE = new QuestionnaireFillStateEntity_();

    /**
     * Ordinal 0, id 1 and the true id flag make this the entity's key, and __ID_PROPERTY points at
     * it.
     */
    public static final Property<QuestionnaireFillStateEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * The six flags follow one pattern, ordinal n with id n + 1. Here that gives 1 and 2, and the
     * pattern ends with isDocumentStartFilling at ordinal 6 and id 7.
     */
    public static final Property<QuestionnaireFillStateEntity> isMortgageParamsStartFilling
            = new Property<>(__INSTANCE, 1, 2, boolean.class, "isMortgageParamsStartFilling");

    public static final Property<QuestionnaireFillStateEntity> isPersonalDataStartFilling
            = new Property<>(__INSTANCE, 2, 3, boolean.class, "isPersonalDataStartFilling");

    public static final Property<QuestionnaireFillStateEntity> isJobInfoStartFilling
            = new Property<>(__INSTANCE, 3, 4, boolean.class, "isJobInfoStartFilling");

    public static final Property<QuestionnaireFillStateEntity> isPropertyStartFilling
            = new Property<>(__INSTANCE, 4, 5, boolean.class, "isPropertyStartFilling");

    public static final Property<QuestionnaireFillStateEntity> isFamilyStatusStartFilling
            = new Property<>(__INSTANCE, 5, 6, boolean.class, "isFamilyStatusStartFilling");

    public static final Property<QuestionnaireFillStateEntity> isDocumentStartFilling
            = new Property<>(__INSTANCE, 6, 7, boolean.class, "isDocumentStartFilling");


    @SuppressWarnings("unchecked")
    public static final Property<QuestionnaireFillStateEntity>[] __ALL_PROPERTIES = new Property[]{id, isMortgageParamsStartFilling, isPersonalDataStartFilling,
            isJobInfoStartFilling, isPropertyStartFilling, isFamilyStatusStartFilling, isDocumentStartFilling};
    public static final Property<QuestionnaireFillStateEntity> __ID_PROPERTY = id;

    static final class QuestionnaireFillStateEntityIdGetter implements IdGetter<QuestionnaireFillStateEntity> {
        @Override
        public long getId(QuestionnaireFillStateEntity object) {
            // Returns the id the entity currently holds. getIdGetter hands this single shared
            // getter to the store.
            return object.getId();
        }
    }

    @Override
    public String getEntityName() {
        return "QuestionnaireFillStateEntity";
    }

    @Override
    public Class<QuestionnaireFillStateEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        // Returns the same string as getEntityName, so the column set is stored under the entity's
        // own name.
        return "QuestionnaireFillStateEntity";
    }

    @Override
    public Property<QuestionnaireFillStateEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<QuestionnaireFillStateEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<QuestionnaireFillStateEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<QuestionnaireFillStateEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return 75;
    }
}
