/*
 * Writes a MortgageFilterEntity to ObjectBox through four chained collect313311 calls. Each call
 * holds at most three strings, one byte array, three longs, three ints, one float and one double.
 * Text and list properties go in the first two calls and numbers in the last two. The id the store
 * returns is put back on the entity.
 */
package com.core.models.data.mortgage.filter;

import com.core.models.converters.LongListConverter;
import com.core.models.converters.StringListConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.converter.NullToEmptyStringConverter;
import io.objectbox.internal.CursorFactory;

import java.util.List;

/**
 * Cursor class for ObjectBox entity "MortgageFilterEntity".
 */
public final class MortgageFilterEntityCursor extends Cursor<MortgageFilterEntity> {

    /**
     * selectedTypeConverter only ever sees a non-null value, because put skips it when
     * selectedType is null.
     */
    private final NullToEmptyStringConverter selectedTypeConverter = new NullToEmptyStringConverter();
    private final StringListConverter socialProgramsConverter = new StringListConverter();
    private final StringListConverter selectedMethodsConverter = new StringListConverter();
    private final LongListConverter selectedBanksIdsConverter = new LongListConverter();

    /**
     * Shared id reader from the meta class; getId delegates to it.
     */
    private static final MortgageFilterEntity_.MortgageFilterEntityIdGetter ID_GETTER = MortgageFilterEntity_.__ID_GETTER;

    /**
     * Each property id is resolved once and paired with its value in put, so the store knows which
     * column a slot fills.
     */
    private static final int __ID_cityId = MortgageFilterEntity_.cityId.id;
    private static final int __ID_cost = MortgageFilterEntity_.cost.id;
    private static final int __ID_creditTerm = MortgageFilterEntity_.creditTerm.id;
    private static final int __ID_initialSum = MortgageFilterEntity_.initialSum.id;
    private static final int __ID_creditSum = MortgageFilterEntity_.creditSum.id;
    private static final int __ID_initialPercent = MortgageFilterEntity_.initialPercent.id;
    private static final int __ID_costLong = MortgageFilterEntity_.costLong.id;
    private static final int __ID_creditTermLong = MortgageFilterEntity_.creditTermLong.id;
    private static final int __ID_initialSumLong = MortgageFilterEntity_.initialSumLong.id;
    private static final int __ID_creditSumLong = MortgageFilterEntity_.creditSumLong.id;
    private static final int __ID_initialPercentLong = MortgageFilterEntity_.initialPercentLong.id;
    private static final int __ID_workExperience = MortgageFilterEntity_.workExperience.id;
    private static final int __ID_selectedType = MortgageFilterEntity_.selectedType.id;
    private static final int __ID_socialPrograms = MortgageFilterEntity_.socialPrograms.id;
    private static final int __ID_selectedMethods = MortgageFilterEntity_.selectedMethods.id;
    private static final int __ID_selectedBanksIds = MortgageFilterEntity_.selectedBanksIds.id;

    public MortgageFilterEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MortgageFilterEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(MortgageFilterEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(MortgageFilterEntity entity) {
        // A null text or list property gets id 0, so its slot is left unwritten and a null list
        // never reaches its converter.
        String workExperience = entity.getWorkExperience();
        int __id_workExperience = workExperience != null ? __ID_workExperience : 0;
        String selectedType = entity.getSelectedType();
        int __id_selectedType = selectedType != null ? __ID_selectedType : 0;
        List socialPrograms = entity.getSocialPrograms();
        int __id_socialPrograms = socialPrograms != null ? __ID_socialPrograms : 0;
        List selectedMethods = entity.getSelectedMethods();
        int __id_selectedMethods = selectedMethods != null ? __ID_selectedMethods : 0;
        List selectedBanksIds = entity.getSelectedBanksIds();
        int __id_selectedBanksIds = selectedBanksIds != null ? __ID_selectedBanksIds : 0;

        // PUT_FLAG_FIRST opens the put with object id 0. The byte-array slot and all numeric slots
        // stay unused here.
        collect313311(cursor, 0, PUT_FLAG_FIRST,
                __id_workExperience, workExperience,
                __id_selectedType, __id_selectedType != 0 ? selectedTypeConverter.convertToDatabaseValue(selectedType) : null,
                __id_socialPrograms, __id_socialPrograms != 0 ? socialProgramsConverter.convertToDatabaseValue(socialPrograms) : null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // Flag 0 marks a middle call. The last two lists need it because the first call's three
        // string slots are full.
        collect313311(cursor, 0, 0,
                __id_selectedMethods, __id_selectedMethods != 0 ? selectedMethodsConverter.convertToDatabaseValue(selectedMethods) : null,
                __id_selectedBanksIds, __id_selectedBanksIds != 0 ? selectedBanksIdsConverter.convertToDatabaseValue(selectedBanksIds) : null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // cityId, costLong and creditTermLong fill the three long slots, and cost, creditTerm and
        // initialSum the three int slots, with no null check.
        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                __ID_cityId, entity.getCityId(),
                __ID_costLong, entity.getCostLong(),
                __ID_creditTermLong, entity.getCreditTermLong(),
                __ID_cost, entity.getCost(),
                __ID_creditTerm, entity.getCreditTerm(),
                __ID_initialSum, entity.getInitialSum(),
                0, 0,
                0, 0);

        // Only the closing call passes entity.getId(). It returns the id the store used, which
        // ObjectBox assigns when that id is 0.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null,
                0, null,
                0, null,
                0, null,
                __ID_initialSumLong, entity.getInitialSumLong(),
                __ID_creditSumLong, entity.getCreditSumLong(),
                __ID_initialPercentLong, entity.getInitialPercentLong(),
                __ID_creditSum, entity.getCreditSum(),
                __ID_initialPercent, entity.getInitialPercent(),
                0, 0,
                0, 0,
                0, 0);
        // With the id set, a later put of the same object updates its row instead of adding one.
        entity.setId(__assignedId);
        return __assignedId;
    }

    /**
     * Builds this cursor for the store from a transaction and a native cursor handle.
     */
    static final class Factory implements CursorFactory<MortgageFilterEntity> {
        @Override
        public Cursor<MortgageFilterEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new MortgageFilterEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
