/*
 * Writes SpecialistBannerEntity objects into the ObjectBox store in two collect313311 calls. The
 * first starts the object with the three nullable strings fullName, position and avatar. The
 * second adds the isShowBanner flag as 1 or 0 and completes the object under the entity's id. The
 * id the store returns is set back on the entity and returned.
 */
package com.core.models.data.specialist.banner;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for ObjectBox entity "SpecialistBannerEntity".
 */
public final class SpecialistBannerEntityCursor extends Cursor<SpecialistBannerEntity> {

    private static final SpecialistBannerEntity_.SpecialistBannerEntityIdGetter ID_GETTER = SpecialistBannerEntity_.__ID_GETTER;

    private static final int __ID_fullName = SpecialistBannerEntity_.fullName.id;
    private static final int __ID_position = SpecialistBannerEntity_.position.id;
    private static final int __ID_avatar = SpecialistBannerEntity_.avatar.id;
    private static final int __ID_isShowBanner = SpecialistBannerEntity_.isShowBanner.id;

    public SpecialistBannerEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SpecialistBannerEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(SpecialistBannerEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(SpecialistBannerEntity entity) {
        // Null strings get property id 0 so their slots are skipped. For instance, a banner with
        // fullName and position set but a null avatar stores only those two strings.
        String fullName = entity.getFullName();
        int __id_fullName = fullName != null ? __ID_fullName : 0;
        String position = entity.getPosition();
        int __id_position = position != null ? __ID_position : 0;
        String avatar = entity.getAvatar();
        int __id_avatar = avatar != null ? __ID_avatar : 0;

        collect313311(cursor, 0, PUT_FLAG_FIRST,
                __id_fullName, fullName,
                __id_position, position,
                __id_avatar, avatar,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // isShowBanner is not nullable and is always written, with true as 1 and false as 0.
        // PUT_FLAG_COMPLETE makes this the call that stores the object and yields its id.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                __ID_isShowBanner, entity.isShowBanner() ? 1 : 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }

    /**
     * Builds this cursor for the store from a transaction and a native cursor handle.
     */
    static final class Factory implements CursorFactory<SpecialistBannerEntity> {
        @Override
        public Cursor<SpecialistBannerEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new SpecialistBannerEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
