/*
 * Writes SpecialistEntity objects into the ObjectBox store. put reads each property and marks
 * nulls with property id 0. It then streams the values through seven collect313311 calls on the
 * same native cursor: the first starts the object, five more add values, and the last completes it
 * under the entity's id and returns the id the store used. Each call has a fixed set of slots,
 * which is why the properties are spread over several calls. The returned id is written back into
 * the entity.
 */
package com.core.models.data.specialist;

import com.core.models.converters.StringListConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.List;

/**
 * Cursor class for ObjectBox entity "SpecialistEntity".
 */
public final class SpecialistEntityCursor extends Cursor<SpecialistEntity> {

    /**
     * One converter per cursor turns the personalPhones list into the single String its column
     * stores. It is only called when the list is non-null.
     */
    private final StringListConverter personalPhonesConverter = new StringListConverter();

    private static final SpecialistEntity_.SpecialistEntityIdGetter ID_GETTER = SpecialistEntity_.__ID_GETTER;

    /**
     * Property ids are read once per class from the SpecialistEntity_ model; each non-null value
     * is sent tagged with its id.
     */
    private static final int __ID_fio = SpecialistEntity_.fio.id;
    private static final int __ID_phone = SpecialistEntity_.phone.id;
    private static final int __ID_email = SpecialistEntity_.email.id;
    private static final int __ID_photoUrl = SpecialistEntity_.photoUrl.id;
    private static final int __ID_lkId = SpecialistEntity_.lkId.id;
    private static final int __ID_managerId = SpecialistEntity_.managerId.id;
    private static final int __ID_positionName = SpecialistEntity_.positionName.id;
    /**
     * cityId and isMySpecialist are non-nullable, so put always sends them under these ids with no
     * null check.
     */
    private static final int __ID_cityId = SpecialistEntity_.cityId.id;
    private static final int __ID_workStatus = SpecialistEntity_.workStatus.id;
    private static final int __ID_isMySpecialist = SpecialistEntity_.isMySpecialist.id;
    private static final int __ID_url = SpecialistEntity_.url.id;
    private static final int __ID_departmentName = SpecialistEntity_.departmentName.id;
    private static final int __ID_managerFio = SpecialistEntity_.managerFio.id;
    private static final int __ID_dateUpdated = SpecialistEntity_.dateUpdated.id;
    private static final int __ID_departmentId = SpecialistEntity_.departmentId.id;
    private static final int __ID_positionId = SpecialistEntity_.positionId.id;
    private static final int __ID_fullPhotoUrl = SpecialistEntity_.fullPhotoUrl.id;
    private static final int __ID_personalPhones = SpecialistEntity_.personalPhones.id;
    private static final int __ID_userStatus = SpecialistEntity_.userStatus.id;

    public SpecialistEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SpecialistEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(SpecialistEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(SpecialistEntity entity) {
        // Each nullable property is read once and paired with its property id, or with 0 when
        // null. For example, a null email gives __id_email = 0, so the email slot is skipped and
        // no value is stored for it.
        String fio = entity.getFio();
        int __id_fio = fio != null ? __ID_fio : 0;
        String phone = entity.getPhone();
        int __id_phone = phone != null ? __ID_phone : 0;
        String email = entity.getEmail();
        int __id_email = email != null ? __ID_email : 0;
        String photoUrl = entity.getPhotoUrl();
        int __id_photoUrl = photoUrl != null ? __ID_photoUrl : 0;
        Long lkId = entity.getLkId();
        int __id_lkId = lkId != null ? __ID_lkId : 0;
        Long managerId = entity.getManagerId();
        int __id_managerId = managerId != null ? __ID_managerId : 0;
        String positionName = entity.getPositionName();
        int __id_positionName = positionName != null ? __ID_positionName : 0;
        String workStatus = entity.getWorkStatus();
        int __id_workStatus = workStatus != null ? __ID_workStatus : 0;
        String url = entity.getUrl();
        int __id_url = url != null ? __ID_url : 0;
        String departmentName = entity.getDepartmentName();
        int __id_departmentName = departmentName != null ? __ID_departmentName : 0;
        String managerFio = entity.getManagerFio();
        int __id_managerFio = managerFio != null ? __ID_managerFio : 0;
        String dateUpdated = entity.getDateUpdated();
        int __id_dateUpdated = dateUpdated != null ? __ID_dateUpdated : 0;
        Long departmentId = entity.getDepartmentId();
        int __id_departmentId = departmentId != null ? __ID_departmentId : 0;
        Long positionId = entity.getPositionId();
        int __id_positionId = positionId != null ? __ID_positionId : 0;
        String fullPhotoUrl = entity.getFullPhotoUrl();
        int __id_fullPhotoUrl = fullPhotoUrl != null ? __ID_fullPhotoUrl : 0;
        // A null list keeps __id_personalPhones at 0, which also skips the converter call further
        // down.
        List personalPhones = entity.getPersonalPhones();
        int __id_personalPhones = personalPhones != null ? __ID_personalPhones : 0;
        String userStatus = entity.getUserStatus();
        int __id_userStatus = userStatus != null ? __ID_userStatus : 0;

        // PUT_FLAG_FIRST opens a new object on the native cursor, so this must be the first of the
        // seven calls. The key is 0 here because only the final call carries the id.
        collect313311(cursor, 0, PUT_FLAG_FIRST,
                __id_fio, fio,
                __id_phone, phone,
                __id_email, email,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // Middle calls pass flags 0 and add more string values to the same open object.
        collect313311(cursor, 0, 0,
                __id_photoUrl, photoUrl,
                __id_positionName, positionName,
                __id_workStatus, workStatus,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        collect313311(cursor, 0, 0,
                __id_url, url,
                __id_departmentName, departmentName,
                __id_managerFio, managerFio,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // personalPhones is converted only when present, so the converter never sees null; its
        // String result goes in the third string slot.
        collect313311(cursor, 0, 0,
                __id_dateUpdated, dateUpdated,
                __id_fullPhotoUrl, fullPhotoUrl,
                __id_personalPhones, __id_personalPhones != 0 ? personalPhonesConverter.convertToDatabaseValue(personalPhones) : null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // userStatus is the last string value; the remaining slots stay empty with id 0.
        collect313311(cursor, 0, 0,
                __id_userStatus, userStatus,
                0, null,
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

        // Numeric values follow. lkId and managerId are unboxed only when non-null, cityId is sent
        // as is, and isMySpecialist is stored as 1 for true and 0 for false.
        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                __id_lkId, __id_lkId != 0 ? lkId : 0,
                __id_managerId, __id_managerId != 0 ? managerId : 0,
                __ID_cityId, entity.getCityId(),
                __ID_isMySpecialist, entity.isMySpecialist() ? 1 : 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // PUT_FLAG_COMPLETE finishes and writes the object under entity.getId(). The store returns
        // the id it used: a new one when that id is 0, otherwise the same assignable id (42 in, 42
        // out).
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null,
                0, null,
                0, null,
                0, null,
                __id_departmentId, __id_departmentId != 0 ? departmentId : 0,
                __id_positionId, __id_positionId != 0 ? positionId : 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);
        // Copying the id back lets the same instance be put again as an update rather than as a
        // new object.
        entity.setId(__assignedId);
        return __assignedId;
    }

    /**
     * Lets the store build this cursor for a given transaction and native cursor handle.
     */
    static final class Factory implements CursorFactory<SpecialistEntity> {
        @Override
        public Cursor<SpecialistEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new SpecialistEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
