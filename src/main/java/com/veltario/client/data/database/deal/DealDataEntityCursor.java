/*
 * Writes DealDataEntity objects into an ObjectBox cursor. put sends twelve nullable strings
 * through three native calls with four slots each. Two of those strings come from list fields that
 * a StringListConverter turns into a single database string. A last call sends the primitive
 * fields, closes the object with PUT_FLAG_COMPLETE and returns the id, which is copied back into
 * the entity. The first call must carry PUT_FLAG_FIRST, and the calls must run in this order on
 * the same cursor.
 */
package com.veltario.client.data.database.deal;

import com.core.models.converters.StringListConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for entity "DealDataEntity".
 */
public final class DealDataEntityCursor extends Cursor<DealDataEntity> {

    static final class Factory implements CursorFactory<DealDataEntity> {
        @Override
        public Cursor<DealDataEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
            return new DealDataEntityCursor(tx, cursorHandle, boxStore);
        }
    }

    private static final DealDataEntity_.DealDataEntityIdGetter ID_GETTER = DealDataEntity_.__ID_GETTER;

    /**
     * Model property ids taken once from the Property fields in DealDataEntity_ and used as slot
     * ids in put.
     */
    private static final int __ID_selectedType = DealDataEntity_.selectedType.id;
    private static final int __ID_street = DealDataEntity_.street.id;
    private static final int __ID_houseNumber = DealDataEntity_.houseNumber.id;
    private static final int __ID_cost = DealDataEntity_.cost.id;
    private static final int __ID_countRooms = DealDataEntity_.countRooms.id;
    private static final int __ID_area = DealDataEntity_.area.id;
    private static final int __ID_floor = DealDataEntity_.floor.id;
    private static final int __ID_phoneNumber = DealDataEntity_.phoneNumber.id;
    private static final int __ID_comment = DealDataEntity_.comment.id;
    private static final int __ID_typeId = DealDataEntity_.typeId.id;
    private static final int __ID_dealType = DealDataEntity_.dealType.id;
    private static final int __ID_cityId = DealDataEntity_.cityId.id;
    private static final int __ID_streetId = DealDataEntity_.streetId.id;
    private static final int __ID_ticketId = DealDataEntity_.ticketId.id;
    private static final int __ID_isNeedPhotographing = DealDataEntity_.isNeedPhotographing.id;
    private static final int __ID_isStudio = DealDataEntity_.isStudio.id;
    private static final int __ID_photos = DealDataEntity_.photos.id;
    private static final int __ID_photosLink = DealDataEntity_.photosLink.id;


    /**
     * One converter instance per list field, held for the life of this cursor; put only calls them
     * when the list is non-null.
     */
    private final StringListConverter photosConverter = new StringListConverter();

    private final StringListConverter photosLinkConverter = new StringListConverter();

    public DealDataEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DealDataEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DealDataEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(DealDataEntity entity) {
        int __id8 = entity.getSelectedType() != null ? __ID_selectedType : 0;
        int __id9 = entity.getStreet() != null ? __ID_street : 0;
        int __id10 = entity.getHouseNumber() != null ? __ID_houseNumber : 0;
        int __id11 = entity.getCost() != null ? __ID_cost : 0;
        // PUT_FLAG_FIRST begins a new object; any null string gets id 0, which marks its slot as
        // unused, so that property is left out of the stored object.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id8, __id8 != 0 ? entity.getSelectedType() : null,
                __id9, __id9 != 0 ? entity.getStreet() : null,
                __id10, __id10 != 0 ? entity.getHouseNumber() : null,
                __id11, __id11 != 0 ? entity.getCost() : null);

        int __id12 = entity.getCountRooms() != null ? __ID_countRooms : 0;
        int __id13 = entity.getArea() != null ? __ID_area : 0;
        int __id14 = entity.getFloor() != null ? __ID_floor : 0;
        // The null check is made on the list itself, so a null photos list is left out and the
        // converter never receives null from this method.
        int __id15 = entity.getPhotos() != null ? __ID_photos : 0;
        // Flags of 0 add to the object begun by the first call; the fourth slot holds the
        // converted photos string.
        collect400000(cursor, 0, 0,
                __id12, __id12 != 0 ? entity.getCountRooms() : null,
                __id13, __id13 != 0 ? entity.getArea() : null,
                __id14, __id14 != 0 ? entity.getFloor() : null,
                __id15, __id15 != 0 ? photosConverter.convertToDatabaseValue(entity.getPhotos()) : null);

        int __id16 = entity.getPhoneNumber() != null ? __ID_phoneNumber : 0;
        int __id17 = entity.getComment() != null ? __ID_comment : 0;
        // Same null rule for photosLink, which is converted by its own converter instance.
        int __id19 = entity.getPhotosLink() != null ? __ID_photosLink : 0;
        int __id23 = entity.getTypeId() != null ? __ID_typeId : 0;
        collect400000(cursor, 0, 0,
                __id16, __id16 != 0 ? entity.getPhoneNumber() : null,
                __id17, __id17 != 0 ? entity.getComment() : null,
                __id19, __id19 != 0 ? photosLinkConverter.convertToDatabaseValue(entity.getPhotosLink()) : null,
                __id23, __id23 != 0 ? entity.getTypeId() : null);

        // The first four id/value pairs are left empty with id 0; cityId, streetId and ticketId go
        // in the long pairs; dealType and the two booleans (as 1 or 0) go in the int pairs; the
        // last two pairs are unused. These primitives are always written. An entity id of 0 makes
        // the store assign a new id, and a non-zero id updates that object.
        long __id = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null,
                __ID_cityId, entity.getCityId(),
                __ID_streetId, entity.getStreetId(),
                __ID_ticketId, entity.getTicketId(),
                __ID_dealType, entity.getDealType(),
                __ID_isNeedPhotographing, entity.isNeedPhotographing() ? 1 : 0,
                __ID_isStudio, entity.isStudio() ? 1 : 0,
                0, 0,
                0, 0);
        // Storing the returned id on the entity means a second put of the same object updates it
        // instead of adding another.
        entity.setId(__id);
        return __id;
    }
}
