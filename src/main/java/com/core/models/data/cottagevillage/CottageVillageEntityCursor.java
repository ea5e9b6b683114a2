/*
 * Writes CottageVillageEntity objects into the store through a native cursor handle. put first
 * saves a pending specialist relation target, then sends the entity's properties in six collect
 * calls. The first call opens the record with PUT_FLAG_FIRST, the middle ones add to it, and the
 * last closes it with PUT_FLAG_COMPLETE and returns the stored id. List and coordinate fields pass
 * through per-cursor converter instances and are stored as strings, and every property id comes
 * from the static fields of CottageVillageEntity_. The nested Factory lets the entity info create
 * this cursor for a given transaction.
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
import com.veltario.glide.VeltarioImage;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

import java.util.List;

/**
 * Cursor class for {@link CottageVillageEntity}.
 */
public final class CottageVillageEntityCursor extends Cursor<CottageVillageEntity> {

    /**
     * Converters are instance fields, so each cursor has its own set, and each is paired with the
     * cached id of the property it fills.
     */
    private final LatLngConverter coordinatesConverter = new LatLngConverter();

    private static final int __ID_coordinates = CottageVillageEntity_.coordinates.id;

    private final EstatePhotosConverter photosConverter = new EstatePhotosConverter();

    private static final int __ID_photos = CottageVillageEntity_.photos.id;

    private final LongListConverter communicationIdsConverter = new LongListConverter();

    private static final int __ID_communicationIds = CottageVillageEntity_.communicationIds.id;

    private final LongListConverter infrastructureIdsConverter = new LongListConverter();

    private static final int __ID_infrastructureIds = CottageVillageEntity_.infrastructureIds.id;

    private final LongListConverter characteristicIdsConverter = new LongListConverter();

    private static final int __ID_characteristicIds = CottageVillageEntity_.characteristicIds.id;

    private final StringListConverter videoUrlsConverter = new StringListConverter();

    private static final int __ID_videoUrls = CottageVillageEntity_.videoUrls.id;

    private final CottageVillageSchemasConverter cottageVillageSchemasConverter = new CottageVillageSchemasConverter();

    private static final int __ID_cottageVillageSchemas = CottageVillageEntity_.cottageVillageSchemas.id;

    private final CottageVillageCharacteristicsConverter characteristicsConverter = new CottageVillageCharacteristicsConverter();

    private static final int __ID_characteristics = CottageVillageEntity_.characteristics.id;

    /**
     * Ids are copied once from CottageVillageEntity_ into static ints, so put does not read the
     * Property objects on every write. They are the second number given to each Property there,
     * not its position, so shareLink is written under 23 and videoUrls under 25.
     */
    private static final int __ID_price = CottageVillageEntity_.price.id;
    private static final int __ID_name = CottageVillageEntity_.name.id;
    private static final int __ID_description = CottageVillageEntity_.description.id;
    private static final int __ID_distanceToCenter = CottageVillageEntity_.distanceToCenter.id;
    private static final int __ID_cityId = CottageVillageEntity_.cityId.id;
    private static final int __ID_districtName = CottageVillageEntity_.districtName.id;
    private static final int __ID_category = CottageVillageEntity_.category.id;
    private static final int __ID_traktName = CottageVillageEntity_.traktName.id;
    private static final int __ID_schemeUrl = CottageVillageEntity_.schemeUrl.id;
    private static final int __ID_tractDescription = CottageVillageEntity_.tractDescription.id;
    private static final int __ID_cottageAreasCount = CottageVillageEntity_.cottageAreasCount.id;
    private static final int __ID_minLandArea = CottageVillageEntity_.minLandArea.id;
    private static final int __ID_maxLandArea = CottageVillageEntity_.maxLandArea.id;
    private static final int __ID_roadName = CottageVillageEntity_.roadName.id;
    private static final int __ID_landType = CottageVillageEntity_.landType.id;
    private static final int __ID_isViewed = CottageVillageEntity_.isViewed.id;
    private static final int __ID_videoDistrict = CottageVillageEntity_.videoDistrict.id;
    private static final int __ID_shareLink = CottageVillageEntity_.shareLink.id;
    private static final int __ID_specialistId = CottageVillageEntity_.specialistId.id;

    @Override
    public long getId(CottageVillageEntity entity) {
        // Delegates to the shared id getter of CottageVillageEntity_, which simply returns
        // entity.getId().
        return ID_GETTER.getId(entity);
    }

    private static final CottageVillageEntity_.CottageVillageEntityIdGetter ID_GETTER = CottageVillageEntity_.__ID_GETTER;

    /**
     * The native cursor handle and transaction go to the base class together with the entity info
     * singleton, which supplies the property metadata.
     */
    public CottageVillageEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CottageVillageEntity_.__INSTANCE, boxStore);
    }

    /**
     * Stores the entity in the cursor's transaction, writes the resulting id back into the entity
     * and returns it. The id passed to the final collect call is entity.getId(), so an entity that
     * already has an id is written over that record, while an id of 0 lets the store assign a new
     * one.
     */
    @Override
    public long put(CottageVillageEntity entity) {
        ToOne<SpecialistEntity> specialist = entity.specialist;
        // The specialist target is saved first when the relation reports that it needs it, so that
        // getTargetId in the final collect call returns that target's id.
        if (specialist != null && specialist.internalRequiresPutTarget()) {
            Cursor<SpecialistEntity> targetCursor = getRelationTargetCursor(SpecialistEntity.class);
            try {
                specialist.internalPutTarget(targetCursor);
            } finally {
                // The target cursor is closed in finally, so it is released even if writing the
                // target throws.
                targetCursor.close();
            }
        }

        // Properties are written in batches; a property id of 0 marks a null value that is skipped.
        String name = entity.getName();
        int nameId = name != null ? __ID_name : 0;
        String description = entity.getDescription();
        int descriptionId = description != null ? __ID_description : 0;
        String distanceToCenter = entity.getDistanceToCenter();
        int distanceToCenterId = distanceToCenter != null ? __ID_distanceToCenter : 0;
        String districtName = entity.getDistrictName();
        int districtNameId = districtName != null ? __ID_districtName : 0;

        // PUT_FLAG_FIRST starts the record, and each later collect call adds to the same pending
        // record. The calls must therefore keep this order, with the flagged calls first and last.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                nameId, name, descriptionId, description,
                distanceToCenterId, distanceToCenter, districtNameId, districtName);

        String category = entity.getCategory();
        int categoryId = category != null ? __ID_category : 0;
        String traktName = entity.getTraktName();
        int traktNameId = traktName != null ? __ID_traktName : 0;
        String schemeUrl = entity.getSchemeUrl();
        int schemeUrlId = schemeUrl != null ? __ID_schemeUrl : 0;
        String tractDescription = entity.getTractDescription();
        int tractDescriptionId = tractDescription != null ? __ID_tractDescription : 0;

        collect400000(cursor, 0, 0,
                categoryId, category, traktNameId, traktName,
                schemeUrlId, schemeUrl, tractDescriptionId, tractDescription);

        LatLng coordinates = entity.getCoordinates();
        int coordinatesId = coordinates != null ? __ID_coordinates : 0;
        List<VeltarioImage> photos = entity.getPhotos();
        int photosId = photos != null ? __ID_photos : 0;
        String minLandArea = entity.getMinLandArea();
        int minLandAreaId = minLandArea != null ? __ID_minLandArea : 0;
        String maxLandArea = entity.getMaxLandArea();
        int maxLandAreaId = maxLandArea != null ? __ID_maxLandArea : 0;

        // A converted value is computed only when its field is non-null. A null list or coordinate
        // passes id 0 and a null value, so no converter here is ever called with null.
        collect400000(cursor, 0, 0,
                coordinatesId, coordinatesId != 0 ? coordinatesConverter.convertToDatabaseValue(coordinates) : null,
                photosId, photosId != 0 ? photosConverter.convertToDatabaseValue(photos) : null,
                minLandAreaId, minLandArea, maxLandAreaId, maxLandArea);

        String roadName = entity.getRoadName();
        int roadNameId = roadName != null ? __ID_roadName : 0;
        List<Long> communicationIds = entity.getCommunicationIds();
        int communicationIdsId = communicationIds != null ? __ID_communicationIds : 0;
        List<Long> infrastructureIds = entity.getInfrastructureIds();
        int infrastructureIdsId = infrastructureIds != null ? __ID_infrastructureIds : 0;
        List<Long> characteristicIds = entity.getCharacteristicIds();
        int characteristicIdsId = characteristicIds != null ? __ID_characteristicIds : 0;

        // Each of the three id lists goes through its own LongListConverter instance and is stored
        // as a string under its own property id.
        collect400000(cursor, 0, 0,
                roadNameId, roadName,
                communicationIdsId, communicationIdsId != 0 ? communicationIdsConverter.convertToDatabaseValue(communicationIds) : null,
                infrastructureIdsId, infrastructureIdsId != 0 ? infrastructureIdsConverter.convertToDatabaseValue(infrastructureIds) : null,
                characteristicIdsId, characteristicIdsId != 0 ? characteristicIdsConverter.convertToDatabaseValue(characteristicIds) : null);

        String landType = entity.getLandType();
        int landTypeId = landType != null ? __ID_landType : 0;
        List<String> videoUrls = entity.getVideoUrls();
        int videoUrlsId = videoUrls != null ? __ID_videoUrls : 0;
        String videoDistrict = entity.getVideoDistrict();
        int videoDistrictId = videoDistrict != null ? __ID_videoDistrict : 0;
        String shareLink = entity.getShareLink();
        int shareLinkId = shareLink != null ? __ID_shareLink : 0;

        collect400000(cursor, 0, 0,
                landTypeId, landType,
                videoUrlsId, videoUrlsId != 0 ? videoUrlsConverter.convertToDatabaseValue(videoUrls) : null,
                videoDistrictId, videoDistrict, shareLinkId, shareLink);

        List<Object> cottageVillageSchemas = entity.getCottageVillageSchemas();
        int cottageVillageSchemasId = cottageVillageSchemas != null ? __ID_cottageVillageSchemas : 0;
        List<Object> characteristics = entity.getCharacteristics();
        int characteristicsId = characteristics != null ? __ID_characteristics : 0;

        // The last call fills mixed-type slots in this order: two converted strings, an unused
        // string slot and an unused byte slot (both marked by id 0), three longs (price, cityId,
        // specialistId), three ints of which the last is unused, and unused float and double
        // slots. isViewed goes in as an int, so true becomes 1 and false becomes 0.
        // PUT_FLAG_COMPLETE finishes the record, and the call returns its id.
        long id = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                cottageVillageSchemasId, cottageVillageSchemasId != 0 ? cottageVillageSchemasConverter.convertToDatabaseValue(cottageVillageSchemas) : null,
                characteristicsId, characteristicsId != 0 ? characteristicsConverter.convertToDatabaseValue(characteristics) : null,
                0, null, 0, null,
                __ID_price, entity.getPrice(), __ID_cityId, entity.getCityId(),
                __ID_specialistId, entity.specialist.getTargetId(),
                __ID_cottageAreasCount, entity.getCottageAreasCount(), __ID_isViewed, entity.isViewed() ? 1 : 0,
                0, 0, 0, 0.0F, 0, 0.0);
        // Writing the id back means a later put of the same object updates this record instead of
        // adding another one.
        entity.setId(id);

        attachEntity(entity);
        return id;
    }

    private void attachEntity(CottageVillageEntity entity) {
        // Storing the cursor's box store in the entity lets its relations, such as specialist,
        // reach the store after the put.
        entity.__boxStore = boxStoreForEntities;
    }

    /**
     * This is the CursorFactory that CottageVillageEntity_ exposes as __CURSOR_FACTORY, so the
     * store can open a cursor of this type for any transaction.
     */
    static final class Factory implements CursorFactory<CottageVillageEntity> {
        @Override
        public Cursor<CottageVillageEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new CottageVillageEntityCursor(tx, cursor, boxStore);
        }
    }
}
