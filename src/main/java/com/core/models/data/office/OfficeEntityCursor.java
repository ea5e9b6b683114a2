/*
 * Writes OfficeEntity objects to ObjectBox through the native cursor. put splits one object over
 * three collect calls: first the strings and converted phone lists, then mnemonic, city id and
 * latitude, then longitude. The first call is flagged as the start of a record and the last as its
 * end. Property ids are cached from OfficeEntity_, and the two list converters are held per cursor
 * and reused on every put.
 */
package com.core.models.data.office;

import com.core.models.converters.OfficePhoneListConverter;
import com.core.models.converters.StringListConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.List;

public final class OfficeEntityCursor extends Cursor<OfficeEntity> {
    private static final OfficeEntity_.OfficeEntityIdGetter ID_GETTER = OfficeEntity_.__ID_GETTER;

    /**
     * These are cached property ids. put passes one of them to write a value, or 0 to skip that
     * slot, which is how null fields are left unset.
     */
    private static final int __ID_address = OfficeEntity_.address.id;
    private static final int __ID_cityId = OfficeEntity_.cityId.id;
    private static final int __ID_lat = OfficeEntity_.lat.id;
    private static final int __ID_lng = OfficeEntity_.lng.id;
    private static final int __ID_officePhones = OfficeEntity_.officePhones.id;
    private static final int __ID_officePhonesNew = OfficeEntity_.officePhonesNew.id;
    private static final int __ID_website  = OfficeEntity_.website.id;
    private static final int __ID_mnemonic = OfficeEntity_.mnemonic.id;

    private final StringListConverter officePhonesConverter = new StringListConverter();
    private final OfficePhoneListConverter officePhonesNewConverter = new OfficePhoneListConverter();

    public OfficeEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, OfficeEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(OfficeEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(OfficeEntity entity) {
        String address = entity.getAddress();
        // A null address yields slot id 0, so the native side ignores the value passed beside it.
        // Every nullable field below follows the same pattern.
        int __id2 = address != null ? __ID_address : 0;
        List<String> officePhones = entity.getOfficePhones();
        int __id3 = officePhones != null ? __ID_officePhones : 0;
        List<OfficePhone> officePhonesNew = entity.getOfficePhonesNew();
        int __id8 = officePhonesNew != null ? __ID_officePhonesNew : 0;
        String website = entity.getWebsite();
        int __id6 = website != null ? __ID_website : 0;

        // Each list is converted only when its slot id is non-zero, so a null list never reaches
        // its converter.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id2, address, __id3, __id3 != 0 ? officePhonesConverter.convertToDatabaseValue(officePhones) : null, __id8, __id8 != 0 ? officePhonesNewConverter.convertToDatabaseValue(officePhonesNew) : null, __id6, website);


        String mnemonic = entity.getMnemonic();
        int __id9 = mnemonic != null ? __ID_mnemonic : 0;

        Long cityId = entity.getCityId();
        int __id4 = cityId != null ? __ID_cityId : 0;


        Float lat = entity.getLat();
        int __id5 = lat != null ? __ID_lat: 0;
        collect313311(cursor, 0L, 0,
                __id9, mnemonic, 0, null, 0, null, 0, null,
                __id4, __id4 != 0 ? cityId.longValue() : 0L, 0, 0L, 0, 0L,
                0, 0, 0, 0, 0, 0,
                __id5, __id5 != 0 ? lat.floatValue() : 0.0F, 0, 0.0);


        Float lng = entity.getLng();
        int __id7 = lng != null ? __ID_lng: 0;

        // The final call carries the entity id and PUT_FLAG_COMPLETE. For a new object with id 0
        // the store assigns an id. That id is returned and written back to the entity, so later
        // puts update the same record.
        long __assignedId = collect313311(this.cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null,
                0, null, 0, null, 0, null,
                0, 0, 0, 0,
                0,0L, 0, 0, 0,
                0, 0, 0,
                __id7, __id7 != 0 ? lng: 0L, 0, 0L);
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<OfficeEntity> {
        @Override
        public Cursor<OfficeEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new OfficeEntityCursor(tx, cursor, boxStore);
        }
    }
}
