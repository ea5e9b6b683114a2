/*
 * Describes the stored entities to ObjectBox and hands that description to a BoxStoreBuilder.
 * builder() wraps the byte array from getModel and then registers the EntityInfo of each entity
 * class: 99 registrations for the 99 entities the model declares, in the same alphabetical order.
 * getModel records the highest entity, index and relation ids, then calls one private method per
 * entity. Each of those methods sets the entity's id pair and highest property id, adds its
 * properties with types and flags, its to-one Relation properties with index ids and any
 * standalone relations, and closes with entityDone. Nothing here opens a store; the caller builds
 * it from the returned builder.
 */
package com.core.models.data;

import com.core.models.data.ads.AdsEntity_;
import com.core.models.data.bank.BankEntity_;
import com.core.models.data.beneficiary.BeneficiaryEntity_;
import com.core.models.data.builderselector.BuilderSelectorEntity_;
import com.core.models.data.callaccess.CallAccessEntity_;
import com.core.models.data.chat.MessageEntity_;
import com.core.models.data.chat.MessageInStack_;
import com.core.models.data.chat.draft.MessageDraftEntity_;
import com.core.models.data.chat.echat.db.ChatEntity_;
import com.core.models.data.chat.echat.db.ChatMessageEntity_;
import com.core.models.data.chat.echat.db.ChatUserEntity_;
import com.core.models.data.chat.omni.errorfile.OmniErrorFileEntity_;
import com.core.models.data.chat.omni.errormessage.OmniErrorMessageEntity_;
import com.core.models.data.chat.user.ClientInfoEntity_;
import com.core.models.data.city.CityEntity_;
import com.core.models.data.city.CitySpaceEntity_;
import com.core.models.data.city.SearchCitySpaceEntity_;
import com.core.models.data.cottagevillage.CottageVillageEntity_;
import com.core.models.data.cottagevillage.param.CottageVillageParamEntity_;
import com.core.models.data.cottagevillage.queue.CottageVillageQueueEntity_;
import com.core.models.data.country.CountryEntity_;
import com.core.models.data.country.CountrySpaceEntity_;
import com.core.models.data.createobject.commercial.CreateObjectStateCommercialEntity_;
import com.core.models.data.createobject.cottage.CreateObjectStateCottagesEntity_;
import com.core.models.data.createobject.flat.CreateObjectStateFlatEntity_;
import com.core.models.data.createobject.flat.DefinitionObjectEntity_;
import com.core.models.data.createobject.garage.CreateObjectStateGarageEntity_;
import com.core.models.data.currency.CurrencyEntity_;
import com.core.models.data.currency.CurrencySpaceEntity_;
import com.core.models.data.deadline.DeadlinesEntity_;
import com.core.models.data.deniedaction.DeniedActionEntity_;
import com.core.models.data.district.DistrictEntity_;
import com.core.models.data.estate.EstateObjectEntity_;
import com.core.models.data.estate.FilterOptionsVisibilityEntity_;
import com.core.models.data.estate.description.DescriptionGenerationAttemptsEntity_;
import com.core.models.data.estate.feedback.EstateCatalogProblemEntity_;
import com.core.models.data.estate.feedback.EstateProblemEntity_;
import com.core.models.data.estate.objectadditionalblock.ObjectAdditionalBlockEntity_;
import com.core.models.data.estimate.EstimateFlatEntity_;
import com.core.models.data.flat.NewHouseFlatEntity_;
import com.core.models.data.gpselector.GpSelectorEntity_;
import com.core.models.data.homesales.HomeSalesFilterEntity_;
import com.core.models.data.interregionalcity.InterregionalCityEntity_;
import com.core.models.data.latestsearches.LatestSearchesEntity_;
import com.core.models.data.metro.MetroStationEntity_;
import com.core.models.data.mortgage.bank.MortgageBankEntity_;
import com.core.models.data.mortgage.bankprograms.ProgramEntity_;
import com.core.models.data.mortgage.filter.MortgageFilterEntity_;
import com.core.models.data.mortgageonline.entity.catalogs.MortgageOnlineCatalogEntity_;
import com.core.models.data.mortgageonline.entity.fields.QuestionnaireFieldsEntity_;
import com.core.models.data.mortgageonline.entity.fields.table.QuestionnaireTableFieldEntity_;
import com.core.models.data.mortgageonline.entity.fillstate.QuestionnaireFillStateEntity_;
import com.core.models.data.newcomplex.NewComplexEntity_;
import com.core.models.data.newcomplex.feedback.FeedbackCriteriaEntity_;
import com.core.models.data.news.NewsEntity_;
import com.core.models.data.objectsAdvancedSources.AdvancedSourcesEntity_;
import com.core.models.data.objectseries.SeriesSelectorEntity_;
import com.core.models.data.objectstories.CityStoriesEntity_;
import com.core.models.data.office.OfficeEntity_;
import com.core.models.data.onlinecontract.OnlineContractTemplateEntity_;
import com.core.models.data.relatedcities.RelatedCitiesSpaceEntity_;
import com.core.models.data.shows.ShowCloseCriteriaEntity_;
import com.core.models.data.shows.ShowCloseCriteriaTypeEntity_;
import com.core.models.data.shows.ShowsEntity_;
import com.core.models.data.smartrecommendations.SmartRecommendationsEntity_;
import com.core.models.data.socialprogram.SpecialProgramEntity_;
import com.core.models.data.specialist.SpecialistEntity_;
import com.core.models.data.specialist.banner.SpecialistBannerEntity_;
import com.core.models.data.specialist.department.DepartmentEntity_;
import com.core.models.data.specialist.position.PositionEntity_;
import com.core.models.data.street.StreetEntity_;
import com.core.models.data.ticket.cancelreason.CancelReasonEntity_;
import com.core.models.data.ticket.client.ClientTicketEntity_;
import com.core.models.data.ticket.client.mortgage.TicketBankProgramEntity_;
import com.core.models.data.ticket.documents.DocumentTypeEntity_;
import com.core.models.data.ticket.documents.data.DocumentDataEntity_;
import com.core.models.data.ticket.documents.entity.TicketDocumentsEntity_;
import com.core.models.data.ticket.onlinecontract.ContractFieldEntity_;
import com.core.models.data.ticket.ries.RiesTicketEntity_;
import com.core.models.data.ticket.ries.agency.TicketAgencyEntity_;
import com.core.models.data.ticket.ries.createlawyerticket.JurCommissionInfoCitiesEntity_;
import com.core.models.data.ticket.ries.lawyerdocuments.LawyerTicketDocumentEntity_;
import com.core.models.data.ticket.ries.photographing.PhotographingTicketEntity_;
import com.core.models.data.ticket.ries.requiredfields.TicketRequiredFieldsEntity_;
import com.core.models.data.ticket.ries.requiredfields.createObject.CreateObjectRequiredFieldsEntity_;
import com.core.models.data.ticket.transferreason.TicketTransferReasonEntity_;
import com.core.models.data.tract.TractEntity_;
import com.core.models.data.wall.CityWallCottagesGroupsEntity_;
import com.core.models.data.wall.CityWallGroupsEntity_;
import com.core.models.data.wall.WallCottagesEntity_;
import com.core.models.data.wall.WallEntity_;
import com.core.models.space.data.city.SpaceCityEntity_;
import com.core.models.space.data.direction.SpaceDirectionEntity_;
import com.core.models.space.data.district.SpaceDistrictEntity_;
import com.core.models.space.data.filter.SpaceSearchFilterEntity_;
import com.core.models.space.data.filter.history.SearchHistoryEntity_;
import com.core.models.space.data.newcomplex.HousingComplexesEntity_;
import com.core.models.space.data.objects.ObjectEntity_;
import com.core.models.space.data.street.SpaceStreetEntity_;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.model.PropertyType;

/**
 * Builds the ObjectBox schema of the shared data layer and registers its entity classes for the
 * store that DbModule opens. Each entity, property, index and relation carries an (id, uid) pair
 * that must match the model already saved in the database file.
 */
public class MyObjectBox {

    /**
     * Returns the builder unbuilt, so the caller can still set options before opening the store.
     * Adding an entity takes both a registration line here and a build method called from
     * getModel; the two lists hold the same 99 names in the same order.
     */
    public static BoxStoreBuilder builder() {
        // getModel runs on every call, so each call to builder() rebuilds the model bytes from
        // scratch.
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(AdsEntity_.__INSTANCE);
        builder.entity(AdvancedSourcesEntity_.__INSTANCE);
        builder.entity(BankEntity_.__INSTANCE);
        builder.entity(BeneficiaryEntity_.__INSTANCE);
        builder.entity(BuilderSelectorEntity_.__INSTANCE);
        builder.entity(CallAccessEntity_.__INSTANCE);
        builder.entity(CancelReasonEntity_.__INSTANCE);
        builder.entity(ChatEntity_.__INSTANCE);
        builder.entity(ChatMessageEntity_.__INSTANCE);
        builder.entity(ChatUserEntity_.__INSTANCE);
        builder.entity(CityEntity_.__INSTANCE);
        builder.entity(CitySpaceEntity_.__INSTANCE);
        builder.entity(CityStoriesEntity_.__INSTANCE);
        builder.entity(CityWallCottagesGroupsEntity_.__INSTANCE);
        builder.entity(CityWallGroupsEntity_.__INSTANCE);
        builder.entity(ClientInfoEntity_.__INSTANCE);
        builder.entity(ClientTicketEntity_.__INSTANCE);
        builder.entity(ContractFieldEntity_.__INSTANCE);
        builder.entity(CottageVillageEntity_.__INSTANCE);
        builder.entity(CottageVillageParamEntity_.__INSTANCE);
        builder.entity(CottageVillageQueueEntity_.__INSTANCE);
        builder.entity(CountryEntity_.__INSTANCE);
        builder.entity(CountrySpaceEntity_.__INSTANCE);
        builder.entity(CreateObjectRequiredFieldsEntity_.__INSTANCE);
        builder.entity(CreateObjectStateCommercialEntity_.__INSTANCE);
        builder.entity(CreateObjectStateCottagesEntity_.__INSTANCE);
        builder.entity(CreateObjectStateFlatEntity_.__INSTANCE);
        builder.entity(CreateObjectStateGarageEntity_.__INSTANCE);
        builder.entity(CurrencyEntity_.__INSTANCE);
        builder.entity(CurrencySpaceEntity_.__INSTANCE);
        builder.entity(DeadlinesEntity_.__INSTANCE);
        builder.entity(DefinitionObjectEntity_.__INSTANCE);
        builder.entity(DeniedActionEntity_.__INSTANCE);
        builder.entity(DepartmentEntity_.__INSTANCE);
        builder.entity(DescriptionGenerationAttemptsEntity_.__INSTANCE);
        builder.entity(DistrictEntity_.__INSTANCE);
        builder.entity(DocumentDataEntity_.__INSTANCE);
        builder.entity(DocumentTypeEntity_.__INSTANCE);
        builder.entity(EstateCatalogProblemEntity_.__INSTANCE);
        builder.entity(EstateObjectEntity_.__INSTANCE);
        builder.entity(EstateProblemEntity_.__INSTANCE);
        builder.entity(EstimateFlatEntity_.__INSTANCE);
        builder.entity(FeedbackCriteriaEntity_.__INSTANCE);
        builder.entity(FilterOptionsVisibilityEntity_.__INSTANCE);
        builder.entity(GpSelectorEntity_.__INSTANCE);
        builder.entity(HomeSalesFilterEntity_.__INSTANCE);
        builder.entity(HousingComplexesEntity_.__INSTANCE);
        builder.entity(InterregionalCityEntity_.__INSTANCE);
        builder.entity(JurCommissionInfoCitiesEntity_.__INSTANCE);
        builder.entity(LatestSearchesEntity_.__INSTANCE);
        builder.entity(LawyerTicketDocumentEntity_.__INSTANCE);
        builder.entity(MessageDraftEntity_.__INSTANCE);
        builder.entity(MessageEntity_.__INSTANCE);
        builder.entity(MessageInStack_.__INSTANCE);
        builder.entity(MetroStationEntity_.__INSTANCE);
        builder.entity(MortgageBankEntity_.__INSTANCE);
        builder.entity(MortgageFilterEntity_.__INSTANCE);
        builder.entity(MortgageOnlineCatalogEntity_.__INSTANCE);
        builder.entity(NewComplexEntity_.__INSTANCE);
        builder.entity(NewHouseFlatEntity_.__INSTANCE);
        builder.entity(NewsEntity_.__INSTANCE);
        builder.entity(ObjectAdditionalBlockEntity_.__INSTANCE);
        builder.entity(ObjectEntity_.__INSTANCE);
        builder.entity(OfficeEntity_.__INSTANCE);
        builder.entity(OmniErrorFileEntity_.__INSTANCE);
        builder.entity(OmniErrorMessageEntity_.__INSTANCE);
        builder.entity(OnlineContractTemplateEntity_.__INSTANCE);
        builder.entity(PhotographingTicketEntity_.__INSTANCE);
        builder.entity(PositionEntity_.__INSTANCE);
        builder.entity(ProgramEntity_.__INSTANCE);
        builder.entity(QuestionnaireFieldsEntity_.__INSTANCE);
        builder.entity(QuestionnaireFillStateEntity_.__INSTANCE);
        builder.entity(QuestionnaireTableFieldEntity_.__INSTANCE);
        builder.entity(RelatedCitiesSpaceEntity_.__INSTANCE);
        builder.entity(RiesTicketEntity_.__INSTANCE);
        builder.entity(SearchCitySpaceEntity_.__INSTANCE);
        builder.entity(SearchHistoryEntity_.__INSTANCE);
        builder.entity(SeriesSelectorEntity_.__INSTANCE);
        builder.entity(ShowCloseCriteriaEntity_.__INSTANCE);
        builder.entity(ShowCloseCriteriaTypeEntity_.__INSTANCE);
        builder.entity(ShowsEntity_.__INSTANCE);
        builder.entity(SmartRecommendationsEntity_.__INSTANCE);
        builder.entity(SpaceCityEntity_.__INSTANCE);
        builder.entity(SpaceDirectionEntity_.__INSTANCE);
        builder.entity(SpaceDistrictEntity_.__INSTANCE);
        builder.entity(SpaceSearchFilterEntity_.__INSTANCE);
        builder.entity(SpaceStreetEntity_.__INSTANCE);
        builder.entity(SpecialProgramEntity_.__INSTANCE);
        builder.entity(SpecialistBannerEntity_.__INSTANCE);
        builder.entity(SpecialistEntity_.__INSTANCE);
        builder.entity(StreetEntity_.__INSTANCE);
        builder.entity(TicketAgencyEntity_.__INSTANCE);
        builder.entity(TicketBankProgramEntity_.__INSTANCE);
        builder.entity(TicketDocumentsEntity_.__INSTANCE);
        builder.entity(TicketRequiredFieldsEntity_.__INSTANCE);
        builder.entity(TicketTransferReasonEntity_.__INSTANCE);
        builder.entity(TractEntity_.__INSTANCE);
        builder.entity(WallCottagesEntity_.__INSTANCE);
        builder.entity(WallEntity_.__INSTANCE);
        return builder;
    }

    /**
     * Builds the model in one pass. The three last-id calls come first, then one build method per
     * entity, and build() turns everything added to this ModelBuilder into the byte array that
     * builder() passes on.
     */
    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // 118 is the highest entity id, and this uid is MortgageBankEntity's, which
        // buildEntityMortgageBankEntity declares as id(118, 3671466371750653966L). The 99 entities
        // use ids from 1 to 118 with 19 values unused, such as 5, 6 and 7. A new entity would take
        // 119, and this pair would then move to it.
        modelBuilder.lastEntityId(118, 3671466371750653966L);
        // Index 23 with this uid is the filterId index of SearchHistoryEntity. The model's 23
        // Relation properties use index ids 1 to 23, with none skipped or shared, so the next
        // index would be 24.
        modelBuilder.lastIndexId(23, 5399902172333931630L);
        // Relation 5 with this uid is ClientTicketEntity's programs link. The standalone relations
        // in this model use ids 1, 3 and 5: NewComplexEntity.specialists, CountryEntity.cities and
        // ClientTicketEntity.programs.
        modelBuilder.lastRelationId(5, 899090924332165394L);
        // The call order follows class names and has no bearing on ids, since each method states
        // its own. EstateObjectEntity, entity 1, is built long after AdsEntity, entity 66.
        buildEntityAdsEntity(modelBuilder);
        buildEntityAdvancedSourcesEntity(modelBuilder);
        buildEntityBankEntity(modelBuilder);
        buildEntityBeneficiaryEntity(modelBuilder);
        buildEntityBuilderSelectorEntity(modelBuilder);
        buildEntityCallAccessEntity(modelBuilder);
        buildEntityCancelReasonEntity(modelBuilder);
        buildEntityChatEntity(modelBuilder);
        buildEntityChatMessageEntity(modelBuilder);
        buildEntityChatUserEntity(modelBuilder);
        buildEntityCityEntity(modelBuilder);
        buildEntityCitySpaceEntity(modelBuilder);
        buildEntityCityStoriesEntity(modelBuilder);
        buildEntityCityWallCottagesGroupsEntity(modelBuilder);
        buildEntityCityWallGroupsEntity(modelBuilder);
        buildEntityClientInfoEntity(modelBuilder);
        buildEntityClientTicketEntity(modelBuilder);
        buildEntityContractFieldEntity(modelBuilder);
        buildEntityCottageVillageEntity(modelBuilder);
        buildEntityCottageVillageParamEntity(modelBuilder);
        buildEntityCottageVillageQueueEntity(modelBuilder);
        buildEntityCountryEntity(modelBuilder);
        buildEntityCountrySpaceEntity(modelBuilder);
        buildEntityCreateObjectRequiredFieldsEntity(modelBuilder);
        buildEntityCreateObjectStateCommercialEntity(modelBuilder);
        buildEntityCreateObjectStateCottagesEntity(modelBuilder);
        buildEntityCreateObjectStateFlatEntity(modelBuilder);
        buildEntityCreateObjectStateGarageEntity(modelBuilder);
        buildEntityCurrencyEntity(modelBuilder);
        buildEntityCurrencySpaceEntity(modelBuilder);
        buildEntityDeadlinesEntity(modelBuilder);
        buildEntityDefinitionObjectEntity(modelBuilder);
        buildEntityDeniedActionEntity(modelBuilder);
        buildEntityDepartmentEntity(modelBuilder);
        buildEntityDescriptionGenerationAttemptsEntity(modelBuilder);
        buildEntityDistrictEntity(modelBuilder);
        buildEntityDocumentDataEntity(modelBuilder);
        buildEntityDocumentTypeEntity(modelBuilder);
        buildEntityEstateCatalogProblemEntity(modelBuilder);
        buildEntityEstateObjectEntity(modelBuilder);
        buildEntityEstateProblemEntity(modelBuilder);
        buildEntityEstimateFlatEntity(modelBuilder);
        buildEntityFeedbackCriteriaEntity(modelBuilder);
        buildEntityFilterOptionsVisibilityEntity(modelBuilder);
        buildEntityGpSelectorEntity(modelBuilder);
        buildEntityHomeSalesFilterEntity(modelBuilder);
        buildEntityHousingComplexesEntity(modelBuilder);
        buildEntityInterregionalCityEntity(modelBuilder);
        buildEntityJurCommissionInfoCitiesEntity(modelBuilder);
        buildEntityLatestSearchesEntity(modelBuilder);
        buildEntityLawyerTicketDocumentEntity(modelBuilder);
        buildEntityMessageDraftEntity(modelBuilder);
        buildEntityMessageEntity(modelBuilder);
        buildEntityMessageInStack(modelBuilder);
        buildEntityMetroStationEntity(modelBuilder);
        buildEntityMortgageBankEntity(modelBuilder);
        buildEntityMortgageFilterEntity(modelBuilder);
        buildEntityMortgageOnlineCatalogEntity(modelBuilder);
        buildEntityNewComplexEntity(modelBuilder);
        buildEntityNewHouseFlatEntity(modelBuilder);
        buildEntityNewsEntity(modelBuilder);
        buildEntityObjectAdditionalBlockEntity(modelBuilder);
        buildEntityObjectEntity(modelBuilder);
        buildEntityOfficeEntity(modelBuilder);
        buildEntityOmniErrorFileEntity(modelBuilder);
        buildEntityOmniErrorMessageEntity(modelBuilder);
        buildEntityOnlineContractTemplateEntity(modelBuilder);
        buildEntityPhotographingTicketEntity(modelBuilder);
        buildEntityPositionEntity(modelBuilder);
        buildEntityProgramEntity(modelBuilder);
        buildEntityQuestionnaireFieldsEntity(modelBuilder);
        buildEntityQuestionnaireFillStateEntity(modelBuilder);
        buildEntityQuestionnaireTableFieldEntity(modelBuilder);
        buildEntityRelatedCitiesSpaceEntity(modelBuilder);
        buildEntityRiesTicketEntity(modelBuilder);
        buildEntitySearchCitySpaceEntity(modelBuilder);
        buildEntitySearchHistoryEntity(modelBuilder);
        buildEntitySeriesSelectorEntity(modelBuilder);
        buildEntityShowCloseCriteriaEntity(modelBuilder);
        buildEntityShowCloseCriteriaTypeEntity(modelBuilder);
        buildEntityShowsEntity(modelBuilder);
        buildEntitySmartRecommendationsEntity(modelBuilder);
        buildEntitySpaceCityEntity(modelBuilder);
        buildEntitySpaceDirectionEntity(modelBuilder);
        buildEntitySpaceDistrictEntity(modelBuilder);
        buildEntitySpaceSearchFilterEntity(modelBuilder);
        buildEntitySpaceStreetEntity(modelBuilder);
        buildEntitySpecialProgramEntity(modelBuilder);
        buildEntitySpecialistBannerEntity(modelBuilder);
        buildEntitySpecialistEntity(modelBuilder);
        buildEntityStreetEntity(modelBuilder);
        buildEntityTicketAgencyEntity(modelBuilder);
        buildEntityTicketBankProgramEntity(modelBuilder);
        buildEntityTicketDocumentsEntity(modelBuilder);
        buildEntityTicketRequiredFieldsEntity(modelBuilder);
        buildEntityTicketTransferReasonEntity(modelBuilder);
        buildEntityTractEntity(modelBuilder);
        buildEntityWallCottagesEntity(modelBuilder);
        buildEntityWallEntity(modelBuilder);
        // The finished model is returned as bytes, and builder() hands it to the BoxStoreBuilder
        // constructor.
        return modelBuilder.build();
    }

    /**
     * Each build method here follows one pattern. entity() opens the entity by its model name,
     * id() and lastPropertyId() set its pairs, flags() is optional, there is one property() call
     * per column with its own id pair, and entityDone() closes the entity before the next method
     * opens another.
     */
    private static void buildEntityAdsEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("AdsEntity");
        // Entity 66. lastPropertyId(36, ...) repeats the id and uid of uploadId, the highest
        // property here. Id 34 is used by no property, so agentId at 35 follows objectStatus at
        // 33, and a new property would follow 36.
        entityBuilder.id(66, 4692465193171775823L).lastPropertyId(36, 5695485073536472937L);
        entityBuilder.flags(1);
        // The key is uplexrId; the entity has no property named id. In every entity method of this
        // class the key is property 1, a Long with flags 129, whatever its name.
        entityBuilder.property("uplexrId", PropertyType.Long).id(1, 5670528134756073049L).flags(129);
        entityBuilder.property("uploadLink", PropertyType.String).id(2, 6448175081636572256L);
        entityBuilder.property("uploadName", PropertyType.String).id(3, 9030463280126814622L);
        // The publication, premium and auction dates use PropertyType.Date. photoIds and layoutIds
        // further down are plain String columns, so any id list they hold is text in this model.
        entityBuilder.property("startPublication", PropertyType.Date).id(4, 5246667076399166308L);
        entityBuilder.property("endPublication", PropertyType.Date).id(5, 4760136678701631501L);
        // totalPrice and premiumPrice are Float columns, so these amounts keep only float
        // precision in storage.
        entityBuilder.property("totalPrice", PropertyType.Float).id(6, 1391046167462196053L).flags(2);
        entityBuilder.property("isEditLock", PropertyType.Bool).id(7, 309290013741789868L);
        entityBuilder.property("premiumId", PropertyType.Long).id(8, 762914322830230740L).flags(2);
        entityBuilder.property("premiumPrice", PropertyType.Float).id(9, 41447922039870733L).flags(2);
        entityBuilder.property("premiumStatusId", PropertyType.Int).id(10, 2797425614711440151L).flags(2);
        entityBuilder.property("premiumStatus", PropertyType.String).id(11, 2744807593787777908L);
        entityBuilder.property("premiumStatusName", PropertyType.String).id(12, 4165347016225752344L);
        entityBuilder.property("premiumTitle", PropertyType.String).id(13, 8536222588488639571L);
        entityBuilder.property("premiumPeriod", PropertyType.Int).id(14, 5635920677079788334L).flags(2);
        entityBuilder.property("premiumDateStart", PropertyType.Date).id(15, 1725104336897474022L);
        entityBuilder.property("premiumDateStop", PropertyType.Date).id(16, 4046484464394662140L);
        entityBuilder.property("type", PropertyType.String).id(17, 6727748827027975998L);
        entityBuilder.property("statusInfo", PropertyType.Bool).id(18, 3352558979296949522L).flags(2);
        entityBuilder.property("tillToDeposit", PropertyType.Bool).id(19, 8414907127726519774L).flags(2);
        entityBuilder.property("auctionId", PropertyType.Long).id(20, 5929074864221592373L).flags(2);
        entityBuilder.property("auctionObjectId", PropertyType.Long).id(21, 8575221552370351826L).flags(2);
        entityBuilder.property("auctionAgentId", PropertyType.Long).id(22, 3131430066196945349L).flags(2);
        entityBuilder.property("auctionUploadId", PropertyType.Long).id(23, 1962825466480027177L).flags(2);
        entityBuilder.property("auctionStatus", PropertyType.String).id(24, 9060853967209354732L);
        entityBuilder.property("auctionDateStart", PropertyType.Date).id(25, 5706996624475020216L);
        entityBuilder.property("auctionDateStop", PropertyType.Date).id(26, 8892878611015987812L);
        entityBuilder.property("auctionBet", PropertyType.Int).id(27, 5160200042670114776L).flags(2);
        entityBuilder.property("shouldHaveAuctionIcon", PropertyType.Bool).id(28, 4194524427792598014L).flags(2);
        entityBuilder.property("photoIds", PropertyType.String).id(29, 8748108309785273140L);
        entityBuilder.property("layoutIds", PropertyType.String).id(30, 6647712454287948753L);
        entityBuilder.property("description", PropertyType.String).id(31, 8569529800540123814L);
        entityBuilder.property("integrationError", PropertyType.String).id(32, 193683123919053121L);
        entityBuilder.property("objectStatus", PropertyType.String).id(33, 5930247620302816487L);
        entityBuilder.property("agentId", PropertyType.Long).id(35, 2130342750487462448L).flags(2);
        entityBuilder.property("uploadId", PropertyType.Long).id(36, 5695485073536472937L).flags(2);
        entityBuilder.entityDone();
    }

    private static void buildEntityAdvancedSourcesEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("AdvancedSourcesEntity");
        // Entity 69, with just a key and a name; lastPropertyId names name, property 2, with its
        // uid. It makes no flags() call on the entity, as CallAccessEntity and ChatEntity also do
        // not, while BankEntity right after does.
        entityBuilder.id(69, 5377127748124653496L).lastPropertyId(2, 4331880852957309026L);
        entityBuilder.property("id", PropertyType.Long).id(1, 1034786768702179807L).flags(129);
        entityBuilder.property("name", PropertyType.String).id(2, 4331880852957309026L);
        entityBuilder.entityDone();
    }

    private static void buildEntityBankEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BankEntity");
        // Entity 57 stores only a key and a name. lastPropertyId matches name, property 2; a third
        // property would take id 3 and become the new last pair.
        entityBuilder.id(57, 6523476101188347316L).lastPropertyId(2, 2577205308699389736L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 3079227321534516012L).flags(129);
        entityBuilder.property("name", PropertyType.String).id(2, 2577205308699389736L);
        entityBuilder.entityDone();
    }

    private static void buildEntityBeneficiaryEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BeneficiaryEntity");
        // Entity 58 has the same key-plus-name shape as BankEntity, but it is a separate entity
        // with its own id, uid and property uids, so the two keep separate rows.
        entityBuilder.id(58, 8053101355400414331L).lastPropertyId(2, 5848742506878642018L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 9123506449764184415L).flags(129);
        entityBuilder.property("name", PropertyType.String).id(2, 5848742506878642018L);
        entityBuilder.entityDone();
    }

    private static void buildEntityBuilderSelectorEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BuilderSelectorEntity");
        // Entity 54, key and name. It is the target named by the builderId relations of
        // CreateObjectStateFlatEntity (index 9) and EstateObjectEntity (index 21), which store
        // this entity's key in their own indexed properties.
        entityBuilder.id(54, 7645212810535924985L).lastPropertyId(2, 2423781539250535171L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 8975908727743590321L).flags(129);
        entityBuilder.property("name", PropertyType.String).id(2, 2423781539250535171L);
        entityBuilder.entityDone();
    }

    private static void buildEntityCallAccessEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CallAccessEntity");
        // Entity 28; lastPropertyId names estateClass, property 4. cityId, dealType and
        // estateClass are plain columns with no relation and no index in this model.
        entityBuilder.id(28, 1110386431147342342L).lastPropertyId(4, 4942375519500398812L);
        entityBuilder.property("id", PropertyType.Long).id(1, 8458673509968214909L).flags(129);
        entityBuilder.property("cityId", PropertyType.Long).id(2, 100711935885806878L);
        entityBuilder.property("dealType", PropertyType.String).id(3, 59590383324898103L);
        entityBuilder.property("estateClass", PropertyType.String).id(4, 4942375519500398812L);
        entityBuilder.entityDone();
    }

    private static void buildEntityCancelReasonEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CancelReasonEntity");
        // Entity 33; lastPropertyId names typeId, property 3, with its uid. typeId is a plain Long
        // column, neither a Relation nor indexed, so nothing in the model ties it to a type
        // entity.
        entityBuilder.id(33, 5501281664856289025L).lastPropertyId(3, 1267159168105137073L);
        entityBuilder.property("id", PropertyType.Long).id(1, 2927478493016971796L).flags(129);
        entityBuilder.property("name", PropertyType.String).id(2, 4902793396642651976L);
        entityBuilder.property("typeId", PropertyType.Long).id(3, 1267159168105137073L);
        entityBuilder.entityDone();
    }

    private static void buildEntityChatEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ChatEntity");
        // Entity 88. Properties 1 to 13 are all used, and lastPropertyId repeats the pair of
        // settings. chatMembersInnerIds and settings are String columns, so whatever structure
        // they carry is defined by the entity class, not by this model.
        entityBuilder.id(88, 2502301786158915642L).lastPropertyId(13, 6701411810085734202L);
        entityBuilder.property("id", PropertyType.Long).id(1, 6757059307203974762L).flags(129);
        entityBuilder.property("type", PropertyType.Int).id(2, 1315890115911791725L);
        entityBuilder.property("state", PropertyType.Int).id(3, 3858351038892211608L);
        entityBuilder.property("name", PropertyType.String).id(4, 2212295155463127619L);
        entityBuilder.property("description", PropertyType.String).id(5, 4104067898013738492L);
        entityBuilder.property("unreadMessagesCount", PropertyType.Int).id(6, 4456260105072361725L);
        entityBuilder.property("imageUrl", PropertyType.String).id(7, 3419684008066487414L);
        entityBuilder.property("chatMembersInnerIds", PropertyType.String).id(8, 804016260003794211L);
        entityBuilder.property("relationType", PropertyType.Int).id(9, 9159121114523188835L).flags(2);
        entityBuilder.property("relationId", PropertyType.Long).id(10, 5182854252854225049L).flags(2);
        entityBuilder.property("relationSubType", PropertyType.String).id(11, 3219954574147473328L);
        entityBuilder.property("companionInnerId", PropertyType.Long).id(12, 3855934767778531487L).flags(2);
        entityBuilder.property("settings", PropertyType.String).id(13, 6701411810085734202L);
        entityBuilder.entityDone();
    }

    private static void buildEntityChatMessageEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ChatMessageEntity");
        // Entity 89. Properties 1 to 14 are all used, and lastPropertyId repeats isEdited's pair.
        entityBuilder.id(89, 2422826927055003130L).lastPropertyId(14, 5828586706954381724L);
        // The key here is iid, property 1. The property named id below is an ordinary Long column,
        // property 2, that does not identify the row, so finding a message by that id needs a
        // query on property 2 rather than a get by key.
        entityBuilder.property("iid", PropertyType.Long).id(1, 8877251884276357641L).flags(129);
        entityBuilder.property("id", PropertyType.Long).id(2, 7062977912219908807L);
        entityBuilder.property("chatId", PropertyType.Long).id(3, 7236805799244226848L);
        entityBuilder.property("type", PropertyType.Int).id(4, 3404067703137589210L);
        entityBuilder.property("ownerId", PropertyType.Long).id(5, 4111275553179345729L);
        entityBuilder.property("date", PropertyType.Date).id(6, 1404641087311720596L);
        entityBuilder.property("state", PropertyType.Int).id(7, 6727806014625676950L);
        entityBuilder.property("text", PropertyType.String).id(8, 2688402865499155845L);
        entityBuilder.property("files", PropertyType.String).id(9, 1892060664198611750L);
        entityBuilder.property("linkedUsers", PropertyType.String).id(10, 3259453197685579000L);
        entityBuilder.property("messageRelation", PropertyType.String).id(11, 1519243136542102110L);
        entityBuilder.property("messageGeolocation", PropertyType.String).id(12, 3458592575166419217L);
        entityBuilder.property("messageCompilation", PropertyType.String).id(13, 5865326187870392280L);
        entityBuilder.property("isEdited", PropertyType.Bool).id(14, 5828586706954381724L);
        entityBuilder.entityDone();
    }

    private static void buildEntityChatUserEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ChatUserEntity");
        // Entity 90; lastPropertyId repeats lastActivity's pair at 10. lastActivity is a Date
        // column, while status and type are Int.
        entityBuilder.id(90, 5756449920606485144L).lastPropertyId(10, 3467246925928623869L);
        entityBuilder.property("id", PropertyType.Long).id(1, 4558127962743542031L).flags(129);
        // riesId and lkId are Long columns beside the key, not relations, so nothing links them to
        // other entities in this model.
        entityBuilder.property("riesId", PropertyType.Long).id(2, 4760103528489430914L).flags(2);
        entityBuilder.property("lkId", PropertyType.Long).id(3, 3323825095014818421L).flags(2);
        entityBuilder.property("name", PropertyType.String).id(4, 943579417134946658L);
        entityBuilder.property("description", PropertyType.String).id(5, 8281510327098269849L);
        entityBuilder.property("avatar", PropertyType.String).id(6, 5002260168751545538L);
        entityBuilder.property("online", PropertyType.Bool).id(7, 6712688689561428694L);
        entityBuilder.property("status", PropertyType.Int).id(8, 513953585056120431L);
        entityBuilder.property("type", PropertyType.Int).id(9, 1076825141186228356L);
        entityBuilder.property("lastActivity", PropertyType.Date).id(10, 3467246925928623869L);
        entityBuilder.entityDone();
    }

    private static void buildEntityCityEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CityEntity");
        // Entity 8; lastPropertyId is domainName at 10. Ids 4 and 9 are held by no property, so
        // the last pair follows the highest id, 10, not the count of eight properties.
        entityBuilder.id(8, 5983405350901085586L).lastPropertyId(10, 6989537854658419232L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 4285860497501199735L).flags(129);
        entityBuilder.property("title", PropertyType.String).id(2, 1609372055834672561L);
        entityBuilder.property("coordinates", PropertyType.String).id(3, 9188477247496212737L);
        entityBuilder.property("haveOffice", PropertyType.Bool).id(5, 1201675299993931938L);
        entityBuilder.property("haveSite", PropertyType.Bool).id(6, 1040792389839865371L);
        entityBuilder.property("isOpeningSoon", PropertyType.Bool).id(7, 8859097306819664461L);
        // To-one link to CountryEntity. The Relation type names the target by its model name, the
        // third argument names the to-one field, and index 1 with its uid is the first of the
        // model's 23 index ids. Flags 1544 are the value every Relation property in this class
        // carries.
        entityBuilder.property("countryId", "CountryEntity", "country", PropertyType.Relation).id(8, 5787826890526526435L).flags(1544).indexId(1, 7470014521456559768L);
        entityBuilder.property("domainName", PropertyType.String).id(10, 6989537854658419232L);
        entityBuilder.entityDone();
    }

    private static void buildEntityCitySpaceEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CitySpaceEntity");
        // Entity 79; lastPropertyId is latLng at 4. Its countryId is a plain Long column, unlike
        // CityEntity's countryId, which is an indexed Relation, so no country entity is linked
        // from here.
        entityBuilder.id(79, 5218717519959706517L).lastPropertyId(4, 8471514762828164087L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 7036456473951449961L).flags(129);
        entityBuilder.property("name", PropertyType.String).id(2, 4829934961737430002L);
        entityBuilder.property("countryId", PropertyType.Long).id(3, 196616109830916895L);
        entityBuilder.property("latLng", PropertyType.String).id(4, 8471514762828164087L);
        entityBuilder.entityDone();
    }

    private static void buildEntityCityStoriesEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CityStoriesEntity");
        // Entity 112; lastPropertyId is cityIds at 3. The entity keeps both a single Long cityId
        // and a String cityIds. The model treats cityIds only as text, so any list format in it is
        // defined by the entity class.
        entityBuilder.id(112, 2897892084867078905L).lastPropertyId(3, 4353167476047151666L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 5572105336232030591L).flags(129);
        entityBuilder.property("cityId", PropertyType.Long).id(2, 7338475471175680490L);
        entityBuilder.property("cityIds", PropertyType.String).id(3, 4353167476047151666L);
        entityBuilder.entityDone();
    }

    private static void buildEntityCityWallCottagesGroupsEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CityWallCottagesGroupsEntity");
        // Entity 61 has no separate id property. cityId is the key, so the box holds at most one
        // row per city id, and putting a row with an existing cityId replaces that row.
        entityBuilder.id(61, 2731083920263175148L).lastPropertyId(2, 558130614710481962L);
        entityBuilder.property("cityId", PropertyType.Long).id(1, 846304325478348723L).flags(129);
        // wallsGroups is a String column; the model does not record what it encodes.
        entityBuilder.property("wallsGroups", PropertyType.String).id(2, 558130614710481962L);
        entityBuilder.entityDone();
    }

    private static void buildEntityCityWallGroupsEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CityWallGroupsEntity");
        // Entity 12 has the same two-column shape as CityWallCottagesGroupsEntity (61): cityId is
        // the key, giving one row per city, and lastPropertyId names wallsGroups. The two are
        // separate entities with their own uids.
        entityBuilder.id(12, 6683851457199542315L).lastPropertyId(2, 8786031601740152482L);
        entityBuilder.property("cityId", PropertyType.Long).id(1, 3563567388487305411L).flags(129);
        entityBuilder.property("wallsGroups", PropertyType.String).id(2, 8786031601740152482L);
        entityBuilder.entityDone();
    }

    private static void buildEntityClientInfoEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ClientInfoEntity");
        // Entity 47. The key is clientId rather than id, and lastPropertyId repeats the pair of
        // tickets, property 6.
        entityBuilder.id(47, 4964917767990184790L).lastPropertyId(6, 2708300055237851954L);
        entityBuilder.flags(1);
        entityBuilder.property("clientId", PropertyType.Long).id(1, 1070798124020255774L).flags(129);
        entityBuilder.property("riesId", PropertyType.Long).id(2, 6791483405873734314L).flags(2);
        entityBuilder.property("fio", PropertyType.String).id(3, 5766353323359637069L);
        entityBuilder.property("photo", PropertyType.String).id(4, 5908685815340843073L);
        entityBuilder.property("phone", PropertyType.String).id(5, 2107732609319753987L);
        // tickets is a String column, so a client's tickets are held as text inside the client
        // row, not as a relation to any ticket entity.
        entityBuilder.property("tickets", PropertyType.String).id(6, 2708300055237851954L);
        entityBuilder.entityDone();
    }

    private static void buildEntityClientTicketEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ClientTicketEntity");
        // Entity 106; lastPropertyId is specialistId at 20, and properties 1 to 20 are all
        // present. Besides its columns, the entity links out three ways: two to-one relations at
        // 19 and 20, and the standalone programs relation declared after them.
        entityBuilder.id(106, 5786797567637090763L).lastPropertyId(20, 1207676010636428250L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 5212782184847412777L).flags(129);
        entityBuilder.property("typeId", PropertyType.Int).id(2, 1137146207859709922L).flags(2);
        entityBuilder.property("cityId", PropertyType.Long).id(3, 6857016828364422044L);
        entityBuilder.property("status", PropertyType.String).id(4, 5283735996494306702L);
        entityBuilder.property("isClosedWithSuccess", PropertyType.Bool).id(5, 8101139773898035399L);
        // created and closed are Date columns, while typeId and actionId are Int and objectId and
        // parentId are Long.
        entityBuilder.property("created", PropertyType.Date).id(6, 3558526457157719606L);
        entityBuilder.property("closed", PropertyType.Date).id(7, 8900929990440720726L);
        entityBuilder.property("objectId", PropertyType.Long).id(8, 3989031645901060215L).flags(2);
        entityBuilder.property("parentId", PropertyType.Long).id(9, 2557266093717747467L).flags(2);
        // childTickets is a String column. ChildTicketInfoListConverter produces exactly this
        // database type for a List<ChildTicketInfo>, but the model records only String, not which
        // converter fills the column.
        entityBuilder.property("childTickets", PropertyType.String).id(10, 3788312819802431103L);
        entityBuilder.property("actionId", PropertyType.Int).id(11, 2449997662164570223L).flags(2);
        entityBuilder.property("actionName", PropertyType.String).id(12, 6314346480940001034L);
        entityBuilder.property("parentTypeName", PropertyType.String).id(13, 2486167733295322076L);
        // parentTypeId is typed String here although parentId above is a Long, so queries on
        // parentTypeId compare text.
        entityBuilder.property("parentTypeId", PropertyType.String).id(14, 6469137712363678613L);
        entityBuilder.property("liquidity", PropertyType.String).id(15, 4088184129732845780L);
        entityBuilder.property("ratings", PropertyType.String).id(16, 6683153750301254065L);
        entityBuilder.property("isClientTicketOwner", PropertyType.Bool).id(17, 3321981888634130404L);
        entityBuilder.property("isClientContractMember", PropertyType.Bool).id(18, 7444985351410605285L);
        // estateId links to EstateObjectEntity (entity 1) and specialistId to SpecialistEntity
        // (entity 3). They use index ids 2 and 3, right after CityEntity's index 1.
        entityBuilder.property("estateId", "EstateObjectEntity", "estate", PropertyType.Relation).id(19, 8982373456493303431L).flags(1544).indexId(2, 26375768095567040L);
        entityBuilder.property("specialistId", "SpecialistEntity", "specialist", PropertyType.Relation).id(20, 1207676010636428250L).flags(1544).indexId(3, 2550293370965480052L);
        // Standalone to-many relation 5 with its uid, aimed at entity 107 with uid
        // 5657827996738863491, which is TicketBankProgramEntity's own id pair. Both target numbers
        // must match that entity's id() call; unlike the to-one links above, it adds no property
        // or index to this entity.
        entityBuilder.relation("programs", 5, 899090924332165394L, 107, 5657827996738863491L);
        entityBuilder.entityDone();
    }

    private static void buildEntityContractFieldEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ContractFieldEntity");
        // Entity 104. The key is contractId, and lastPropertyId repeats stateKey's pair at 12. No
        // relation in the model targets this entity, so its rows are reached by contractId or by a
        // query.
        entityBuilder.id(104, 5351053540390279269L).lastPropertyId(12, 5789912968979405192L);
        entityBuilder.property("contractId", PropertyType.Long).id(1, 4812634356494458800L).flags(129);
        entityBuilder.property("contractToken", PropertyType.String).id(2, 7866427132011065649L);
        entityBuilder.property("name", PropertyType.String).id(3, 4736919615981475695L);
        entityBuilder.property("clientToken", PropertyType.String).id(4, 6951391075619482488L);
        entityBuilder.property("membersInfo", PropertyType.String).id(5, 2337939769371913789L);
        entityBuilder.property("fileContentUrl", PropertyType.String).id(6, 4664799762298175075L);
        entityBuilder.property("fileContentHtml", PropertyType.String).id(7, 7592410590310307212L);
        entityBuilder.property("isClientNotMemberOfContract", PropertyType.Bool).id(8, 6016378382322367573L);
        entityBuilder.property("isBilateral", PropertyType.Bool).id(9, 8909490835252169732L);
        entityBuilder.property("isSigned", PropertyType.Bool).id(10, 7021620822759643312L);
        entityBuilder.property("isContractActive", PropertyType.Bool).id(11, 6935244072537685514L);
        entityBuilder.property("stateKey", PropertyType.String).id(12, 5789912968979405192L);
        entityBuilder.entityDone();
    }

    private static void buildEntityCottageVillageEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CottageVillageEntity");
        // Entity 19; lastPropertyId names characteristics at 29. Id 24 is taken by no property, so
        // 28 properties sit under a last id of 29, and videoUrls at 25 follows shareLink at 23.
        entityBuilder.id(19, 2952854168911722946L).lastPropertyId(29, 952216037662831334L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 1498515302414241685L).flags(129);
        entityBuilder.property("price", PropertyType.Long).id(2, 6666072006096477321L);
        entityBuilder.property("name", PropertyType.String).id(3, 4821199097651564409L);
        entityBuilder.property("description", PropertyType.String).id(4, 3109157502848710054L);
        entityBuilder.property("distanceToCenter", PropertyType.String).id(5, 4946050882461394370L);
        entityBuilder.property("cityId", PropertyType.Long).id(6, 4435908101599561396L);
        entityBuilder.property("districtName", PropertyType.String).id(7, 1053143384441922713L);
        entityBuilder.property("category", PropertyType.String).id(8, 830565547982880960L);
        entityBuilder.property("traktName", PropertyType.String).id(9, 7316238564617537381L);
        entityBuilder.property("schemeUrl", PropertyType.String).id(10, 6194864608241335514L);
        entityBuilder.property("tractDescription", PropertyType.String).id(11, 4633549614046085133L);
        entityBuilder.property("coordinates", PropertyType.String).id(12, 6906797981918468808L);
        entityBuilder.property("cottageAreasCount", PropertyType.Int).id(13, 8776157688336038836L);
        entityBuilder.property("photos", PropertyType.String).id(14, 2288143071834496460L);
        entityBuilder.property("minLandArea", PropertyType.String).id(15, 2065124532392856818L);
        entityBuilder.property("maxLandArea", PropertyType.String).id(16, 2766202381571066900L);
        entityBuilder.property("roadName", PropertyType.String).id(17, 8871489560985246176L);
        // communicationIds, infrastructureIds and characteristicIds are String columns; the model
        // stores them as text, not as relations or vectors.
        entityBuilder.property("communicationIds", PropertyType.String).id(18, 841431459159743442L);
        entityBuilder.property("infrastructureIds", PropertyType.String).id(19, 904895202977585184L);
        entityBuilder.property("characteristicIds", PropertyType.String).id(20, 983323298532654001L);
        entityBuilder.property("landType", PropertyType.String).id(21, 1786037211622780068L);
        entityBuilder.property("isViewed", PropertyType.Bool).id(22, 6975711675485839150L);
        entityBuilder.property("shareLink", PropertyType.String).id(23, 9009291451168538422L);
        entityBuilder.property("videoUrls", PropertyType.String).id(25, 4219533635372863202L);
        entityBuilder.property("videoDistrict", PropertyType.String).id(26, 217834262557340377L);
        // To-one link to SpecialistEntity on index 4. SpecialistEntity is also the target of the
        // specialistId relations of ClientTicketEntity, EstateObjectEntity and NewHouseFlatEntity,
        // each with its own index.
        entityBuilder.property("specialistId", "SpecialistEntity", "specialist", PropertyType.Relation).id(27, 1066636972190836388L).flags(1544).indexId(4, 8764430950315007286L);
        entityBuilder.property("cottageVillageSchemas", PropertyType.String).id(28, 5265812418012093861L);
        entityBuilder.property("characteristics", PropertyType.String).id(29, 952216037662831334L);
        entityBuilder.entityDone();
    }

    private static void buildEntityCottageVillageParamEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CottageVillageParamEntity");
        // Entity 18; lastPropertyId names name, property 4. groupId is a plain Long column, not a
        // Relation, so no group entity is linked in the model.
        entityBuilder.id(18, 3784189210751495815L).lastPropertyId(4, 5069360046688689636L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 7042158122460904389L).flags(129);
        entityBuilder.property("key", PropertyType.String).id(2, 8121351273314962808L);
        entityBuilder.property("groupId", PropertyType.Long).id(3, 4939028956179131283L);
        entityBuilder.property("name", PropertyType.String).id(4, 5069360046688689636L);
        entityBuilder.entityDone();
    }

    private static void buildEntityCottageVillageQueueEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CottageVillageQueueEntity");
        // Entity 20. Properties 1 to 7 come in order, and lastPropertyId repeats newCottageId's
        // pair. newCottageId is a plain Long, not a Relation, so no index backs lookups by it.
        entityBuilder.id(20, 1202648744654589201L).lastPropertyId(7, 3397115082183681568L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 6635317729173546286L).flags(129);
        entityBuilder.property("allCount", PropertyType.Int).id(2, 2050445298792137832L);
        entityBuilder.property("activeCount", PropertyType.Int).id(3, 2717057646274189089L);
        entityBuilder.property("validCount", PropertyType.Int).id(4, 1264243378650800946L);
        entityBuilder.property("queueNumber", PropertyType.Int).id(5, 6587723770494357669L);
        entityBuilder.property("types", PropertyType.String).id(6, 664396011859491890L);
        entityBuilder.property("newCottageId", PropertyType.Long).id(7, 3397115082183681568L);
        entityBuilder.entityDone();
    }

    private static void buildEntityCountryEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CountryEntity");
        // Entity 10; lastPropertyId is prefix at 6. It is the target of CityEntity's countryId
        // relation, and it points to CurrencyEntity itself and, through a standalone relation, to
        // CityEntity.
        entityBuilder.id(10, 82497199057462822L).lastPropertyId(6, 5772170198745053663L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 705407975294572793L).flags(129);
        entityBuilder.property("title", PropertyType.String).id(2, 255397207000028637L);
        entityBuilder.property("countryCode", PropertyType.String).id(3, 3827299768365195163L);
        // To-one link to CurrencyEntity, entity 9, on index 5; the key of the linked currency is
        // stored in this indexed property.
        entityBuilder.property("currencyId", "CurrencyEntity", "currency", PropertyType.Relation).id(4, 7907784295878962459L).flags(1544).indexId(5, 3861723010360912864L);
        entityBuilder.property("mnemonic", PropertyType.String).id(5, 5034377071170065920L);
        entityBuilder.property("prefix", PropertyType.String).id(6, 5772170198745053663L);
        // Standalone relation 3 to entity 8 with uid 5983405350901085586, the pair CityEntity
        // declares. It is declared on CountryEntity, apart from the countryId property that
        // CityEntity carries, so the two links are separate data in the model.
        entityBuilder.relation("cities", 3, 7032771370588805828L, 8, 5983405350901085586L);
        entityBuilder.entityDone();
    }

    private static void buildEntityCountrySpaceEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CountrySpaceEntity");
        // Entity 78; lastPropertyId is countryIsoCode at 4. idFromCatalog is a Long column beside
        // the key, not a relation, so no other entity is linked from here.
        entityBuilder.id(78, 1946832247667274724L).lastPropertyId(4, 7323273191469564896L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 3189590612751591291L).flags(129);
        entityBuilder.property("name", PropertyType.String).id(2, 1408396086236376752L);
        entityBuilder.property("idFromCatalog", PropertyType.Long).id(3, 5721697914608136506L).flags(2);
        entityBuilder.property("countryIsoCode", PropertyType.String).id(4, 7323273191469564896L);
        entityBuilder.entityDone();
    }

    private static void buildEntityCreateObjectRequiredFieldsEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CreateObjectRequiredFieldsEntity");
        // Entity 93; lastPropertyId is isRequired at 5. isRequired is a String column, so reads
        // return text and filters on it compare strings. EstateProblemEntity's isRequired is a
        // Bool instead.
        entityBuilder.id(93, 5567469588346930407L).lastPropertyId(5, 6995887514722138788L);
        entityBuilder.property("id", PropertyType.Long).id(1, 3414344084988941154L).flags(129);
        entityBuilder.property("cityId", PropertyType.Long).id(2, 6214513802486299141L);
        entityBuilder.property("objectType", PropertyType.String).id(3, 3082727124562873584L);
        entityBuilder.property("objectField", PropertyType.String).id(4, 6084764529721266872L);
        entityBuilder.property("isRequired", PropertyType.String).id(5, 6995887514722138788L);
        entityBuilder.entityDone();
    }

    private static void buildEntityCreateObjectStateCommercialEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CreateObjectStateCommercialEntity");
        // Entity 52. Properties 1 to 25 are all present, and lastPropertyId repeats
        // commercialLayoutKey's pair. latitude, longitude and price are String columns here, and
        // evaluationRemoveDate is a Long, not a Date.
        entityBuilder.id(52, 3038409588362475602L).lastPropertyId(25, 1897351030870046707L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 4279001958325300162L).flags(129);
        entityBuilder.property("estateType", PropertyType.String).id(2, 1313681036231791035L);
        entityBuilder.property("tenantActionKey", PropertyType.String).id(3, 4001047786623663667L);
        entityBuilder.property("city", PropertyType.String).id(4, 4648382713642432800L);
        entityBuilder.property("district", PropertyType.String).id(5, 7518737200938599714L);
        entityBuilder.property("street", PropertyType.String).id(6, 3410356710626571460L);
        // buildYear is Int in this entity and in CreateObjectStateGarageEntity but String in
        // CreateObjectStateFlatEntity, so code shared between the three cannot assume one type.
        entityBuilder.property("buildYear", PropertyType.Int).id(7, 3812757105999492091L).flags(2);
        entityBuilder.property("area", PropertyType.Float).id(8, 5627266537744693666L).flags(2);
        entityBuilder.property("houseNumber", PropertyType.String).id(9, 8381032029083884026L);
        entityBuilder.property("businessTypeKey", PropertyType.String).id(10, 4142701547428200221L);
        entityBuilder.property("cadastralNumber", PropertyType.String).id(11, 5429403785899318190L);
        entityBuilder.property("floorsCount", PropertyType.Int).id(12, 1092228654119986938L).flags(2);
        entityBuilder.property("floor", PropertyType.String).id(13, 148820607401677897L);
        entityBuilder.property("description", PropertyType.String).id(14, 7216895453294268253L);
        entityBuilder.property("selfNote", PropertyType.String).id(15, 9011693300839885589L);
        entityBuilder.property("realtorNote", PropertyType.String).id(16, 1587495285904235573L);
        entityBuilder.property("price", PropertyType.String).id(17, 3149312456359639617L);
        entityBuilder.property("isEvaluatedObject", PropertyType.Bool).id(18, 5189692763240394159L);
        // evaluationRemoveDate is a Long column in each of the four create-object entities. It
        // stores whatever number the entity field holds, without the Date type.
        entityBuilder.property("evaluationRemoveDate", PropertyType.Long).id(19, 6241064475508150608L);
        entityBuilder.property("latitude", PropertyType.String).id(20, 5809672969115861741L);
        entityBuilder.property("longitude", PropertyType.String).id(21, 1201996820993190954L);
        entityBuilder.property("tradeIn", PropertyType.Bool).id(22, 8001994720711656851L).flags(2);
        entityBuilder.property("counterTicketNumber", PropertyType.Long).id(23, 143245668819866714L).flags(2);
        entityBuilder.property("counterTicketClientFio", PropertyType.String).id(24, 1336243641485305472L);
        entityBuilder.property("commercialLayoutKey", PropertyType.String).id(25, 1897351030870046707L);
        entityBuilder.entityDone();
    }

    private static void buildEntityCreateObjectStateCottagesEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CreateObjectStateCottagesEntity");
        // Entity 45; lastPropertyId names counterTicketClientFio at 26. Ids 7 and 8 belong to no
        // property, so plotNumber at 6 is followed by estateType at 9, and 24 properties sit under
        // a last id of 26.
        entityBuilder.id(45, 5656246736554637115L).lastPropertyId(26, 3938854244852947817L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 2264976508895338548L).flags(129);
        entityBuilder.property("price", PropertyType.String).id(2, 4130076122856808058L);
        entityBuilder.property("isEvaluatedObject", PropertyType.Bool).id(3, 3295330774937267729L);
        entityBuilder.property("evaluationRemoveDate", PropertyType.Long).id(4, 5657600309622988674L);
        entityBuilder.property("tract", PropertyType.String).id(5, 2939580611767280400L);
        entityBuilder.property("plotNumber", PropertyType.String).id(6, 3663286860899290487L);
        entityBuilder.property("estateType", PropertyType.String).id(9, 6852359043146633300L);
        entityBuilder.property("city", PropertyType.String).id(10, 8211439702751304616L);
        entityBuilder.property("district", PropertyType.String).id(11, 3305745133084998496L);
        entityBuilder.property("street", PropertyType.String).id(12, 2749282530508528375L);
        entityBuilder.property("description", PropertyType.String).id(13, 644508408597572877L);
        entityBuilder.property("selfNote", PropertyType.String).id(14, 5438144238683817213L);
        entityBuilder.property("realtorNote", PropertyType.String).id(15, 3189981486753144928L);
        entityBuilder.property("tenantActionKey", PropertyType.String).id(16, 3764401196182756369L);
        // To-one link to WallEntity on index 6. WallEntity is the target of five relation
        // properties in this model: wallId here, wallId and wallSharedPropertyId in
        // CreateObjectStateFlatEntity, wallId in CreateObjectStateGarageEntity and wallId in
        // DefinitionObjectEntity.
        entityBuilder.property("wallId", "WallEntity", "wall", PropertyType.Relation).id(17, 4855369133801159151L).flags(1544).indexId(6, 7593278295750637300L);
        entityBuilder.property("plotArea", PropertyType.Float).id(18, 84549997967057992L).flags(2);
        entityBuilder.property("houseArea", PropertyType.Float).id(19, 4600544840258304239L).flags(2);
        entityBuilder.property("cadastralNumber", PropertyType.String).id(20, 706624505155026169L);
        entityBuilder.property("latitude", PropertyType.String).id(21, 4546750235796005285L);
        entityBuilder.property("longitude", PropertyType.String).id(22, 7593396086951348683L);
        entityBuilder.property("flatNumber", PropertyType.String).id(23, 3846629726542647633L);
        entityBuilder.property("tradeIn", PropertyType.Bool).id(24, 6590191173762478409L).flags(2);
        entityBuilder.property("counterTicketNumber", PropertyType.Long).id(25, 9215234511214529091L).flags(2);
        entityBuilder.property("counterTicketClientFio", PropertyType.String).id(26, 3938854244852947817L);
        entityBuilder.entityDone();
    }

    private static void buildEntityCreateObjectStateFlatEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CreateObjectStateFlatEntity");
        // Entity 46, the largest of the create-object states. lastPropertyId is
        // counterTicketClientFio at 47; ids 6 to 9 and 17 are absent, so 42 properties sit under a
        // last id of 47.
        entityBuilder.id(46, 8516095240687131048L).lastPropertyId(47, 1939926824263439615L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 6904020778735560523L).flags(129);
        entityBuilder.property("price", PropertyType.String).id(2, 4653502199665861503L);
        entityBuilder.property("isEvaluatedObject", PropertyType.Bool).id(3, 821588037631064101L);
        entityBuilder.property("evaluationRemoveDate", PropertyType.Long).id(4, 5188999786288990671L);
        entityBuilder.property("houseNumber", PropertyType.String).id(5, 8242572417352735883L);
        entityBuilder.property("estateType", PropertyType.String).id(10, 7325805925765458324L);
        entityBuilder.property("city", PropertyType.String).id(11, 610630840333369363L);
        entityBuilder.property("district", PropertyType.String).id(12, 2416388033773413408L);
        entityBuilder.property("street", PropertyType.String).id(13, 9137211867113638741L);
        entityBuilder.property("description", PropertyType.String).id(14, 4881083443458018732L);
        entityBuilder.property("selfNote", PropertyType.String).id(15, 4760097607180588431L);
        entityBuilder.property("realtorNote", PropertyType.String).id(16, 7123281804659444218L);
        // buildYear is a String here, unlike the Int buildYear of the commercial and garage
        // states.
        entityBuilder.property("buildYear", PropertyType.String).id(18, 8282790175840322440L);
        entityBuilder.property("floorsCount", PropertyType.Int).id(19, 2915411346537248379L).flags(2);
        entityBuilder.property("entranceNumber", PropertyType.Int).id(20, 1296121232177866581L).flags(2);
        entityBuilder.property("flatLayoutKey", PropertyType.String).id(21, 6285135941550287367L);
        entityBuilder.property("sharedPropertyKey", PropertyType.String).id(22, 6289619475899514876L);
        entityBuilder.property("repairsKey", PropertyType.String).id(23, 7222494753244122346L);
        entityBuilder.property("tenantActionKey", PropertyType.String).id(24, 3224132756044026947L);
        // This entity declares seven to-one relations on indexes 7 to 13: metroStationId, wallId,
        // builderId, seriesId, gpId, wallSharedPropertyId and seriesSharedPropertyId, each with
        // its own property and index.
        entityBuilder.property("metroStationId", "MetroStationEntity", "metroStation", PropertyType.Relation).id(25, 4501571164167065965L).flags(1544).indexId(7, 7014257627235178549L);
        entityBuilder.property("wallId", "WallEntity", "wall", PropertyType.Relation).id(26, 2261354996617199789L).flags(1544).indexId(8, 1799799624300690364L);
        entityBuilder.property("builderId", "BuilderSelectorEntity", "builder", PropertyType.Relation).id(27, 3250878972248949737L).flags(1544).indexId(9, 1547367175943576376L);
        entityBuilder.property("seriesId", "SeriesSelectorEntity", "series", PropertyType.Relation).id(28, 8784634931779230835L).flags(1544).indexId(10, 7281874210005498045L);
        entityBuilder.property("gpId", "GpSelectorEntity", "gp", PropertyType.Relation).id(29, 5983857224097992462L).flags(1544).indexId(11, 4614986323027772789L);
        entityBuilder.property("isInfoClose", PropertyType.Bool).id(30, 3888783349135338567L).flags(2);
        // flatNumber is an Int here but a String in CreateObjectStateCottagesEntity; roomsCount,
        // floor and flatOnFloor are Int as well.
        entityBuilder.property("flatNumber", PropertyType.Int).id(31, 3351284404734177463L).flags(2);
        entityBuilder.property("roomsCount", PropertyType.Int).id(32, 7385841420731437201L).flags(2);
        entityBuilder.property("area", PropertyType.Float).id(33, 4471854400490326207L).flags(2);
        entityBuilder.property("floor", PropertyType.Int).id(34, 5903053755527507301L).flags(2);
        entityBuilder.property("floorsCountSharedProperty", PropertyType.Int).id(35, 5696779967890155367L).flags(2);
        entityBuilder.property("isInfoCloseSharedProperty", PropertyType.Bool).id(36, 7152234457959071540L).flags(2);
        // A second link to WallEntity beside wallId at 26. Each relation has its own property and
        // index (12 here), so the two walls are stored and read independently;
        // seriesSharedPropertyId does the same for SeriesSelectorEntity on index 13.
        entityBuilder.property("wallSharedPropertyId", "WallEntity", "wallSharedProperty", PropertyType.Relation).id(37, 2987398771465184217L).flags(1544).indexId(12, 4029266354200985367L);
        entityBuilder.property("seriesSharedPropertyId", "SeriesSelectorEntity", "seriesSharedProperty", PropertyType.Relation).id(38, 7009911053242225438L).flags(1544).indexId(13, 4658338511491738908L);
        entityBuilder.property("livingArea", PropertyType.Float).id(39, 4908688913182094379L).flags(2);
        entityBuilder.property("kitchenArea", PropertyType.Float).id(40, 3169920206301081976L).flags(2);
        entityBuilder.property("cadastralNumber", PropertyType.String).id(41, 4423724560930822139L);
        entityBuilder.property("balconyKey", PropertyType.String).id(42, 3380334036589789795L);
        entityBuilder.property("flatOnFloor", PropertyType.Int).id(43, 54565676005202400L).flags(2);
        entityBuilder.property("photographing", PropertyType.Bool).id(44, 5247952780549517824L).flags(2);
        entityBuilder.property("tradeIn", PropertyType.Bool).id(45, 8682578288998767092L).flags(2);
        entityBuilder.property("counterTicketNumber", PropertyType.Long).id(46, 3193865865604540323L).flags(2);
        entityBuilder.property("counterTicketClientFio", PropertyType.String).id(47, 1939926824263439615L);
        entityBuilder.entityDone();
    }

    private static void buildEntityCreateObjectStateGarageEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CreateObjectStateGarageEntity");
        // Entity 51. Properties 1 to 22 are all present, and lastPropertyId repeats longitude's
        // pair. length, width and height are Float columns, like area.
        entityBuilder.id(51, 7465457849028738864L).lastPropertyId(22, 7096410528602130451L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 3572694339790892023L).flags(129);
        entityBuilder.property("description", PropertyType.String).id(2, 8719259386855783778L);
        entityBuilder.property("selfNote", PropertyType.String).id(3, 8286183580217911210L);
        entityBuilder.property("realtorNote", PropertyType.String).id(4, 7582176422209297462L);
        entityBuilder.property("price", PropertyType.String).id(5, 3272117754981372835L);
        entityBuilder.property("isEvaluatedObject", PropertyType.Bool).id(6, 8114116880505012532L);
        entityBuilder.property("evaluationRemoveDate", PropertyType.Long).id(7, 2027640054973700474L);
        entityBuilder.property("houseNumber", PropertyType.String).id(8, 6481236398499038982L);
        entityBuilder.property("boxNumber", PropertyType.String).id(9, 516621885382490643L);
        entityBuilder.property("estateType", PropertyType.String).id(10, 2956285723753177964L);
        entityBuilder.property("tenantActionKey", PropertyType.String).id(11, 2315593173988665148L);
        entityBuilder.property("city", PropertyType.String).id(12, 6259223490724468794L);
        entityBuilder.property("district", PropertyType.String).id(13, 8814482918342885982L);
        entityBuilder.property("street", PropertyType.String).id(14, 7239042440380296787L);
        entityBuilder.property("buildYear", PropertyType.Int).id(15, 556810011831785683L).flags(2);
        entityBuilder.property("area", PropertyType.Float).id(16, 4105660183911410995L).flags(2);
        entityBuilder.property("length", PropertyType.Float).id(17, 3977450705648341587L).flags(2);
        entityBuilder.property("width", PropertyType.Float).id(18, 2858399873529866735L).flags(2);
        entityBuilder.property("height", PropertyType.Float).id(19, 384250529188920831L).flags(2);
        // To-one link to WallEntity on index 14, the next index after the seven Flat indexes 7 to
        // 13.
        entityBuilder.property("wallId", "WallEntity", "wall", PropertyType.Relation).id(20, 7422694593350706121L).flags(1544).indexId(14, 3172736435074950058L);
        entityBuilder.property("latitude", PropertyType.String).id(21, 7574430863660758630L);
        entityBuilder.property("longitude", PropertyType.String).id(22, 7096410528602130451L);
        entityBuilder.entityDone();
    }

    private static void buildEntityCurrencyEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CurrencyEntity");
        // Entity 9; lastPropertyId is value at 9. It is the target of CountryEntity's currencyId
        // relation. nominal, digitValue and value are Float columns without flags, whereas
        // CurrencySpaceEntity's digitValue carries flags 2.
        entityBuilder.id(9, 2527273274472180567L).lastPropertyId(9, 3821905332468580933L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 1052539037739499027L).flags(129);
        entityBuilder.property("numberCode", PropertyType.Int).id(2, 3945020266031821775L);
        entityBuilder.property("stringCode", PropertyType.String).id(3, 10037899542654010L);
        entityBuilder.property("name", PropertyType.String).id(4, 2147583813383631267L);
        entityBuilder.property("nationalName", PropertyType.String).id(5, 8439881975695708955L);
        entityBuilder.property("nominal", PropertyType.Float).id(6, 4547290522970675259L);
        entityBuilder.property("digitValue", PropertyType.Float).id(7, 8227928719783005938L);
        entityBuilder.property("symbol", PropertyType.String).id(8, 6634040660569776922L);
        entityBuilder.property("value", PropertyType.Float).id(9, 3821905332468580933L);
        entityBuilder.entityDone();
    }

    private static void buildEntityCurrencySpaceEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CurrencySpaceEntity");
        // Entity 76 is separate from CurrencyEntity (9), with its own uids. No relation targets
        // it, and lastPropertyId names digitValue at 6.
        entityBuilder.id(76, 4423906266230421105L).lastPropertyId(6, 1520814242981477021L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 6220621415258506988L).flags(129);
        entityBuilder.property("numberCode", PropertyType.Int).id(2, 7569374490164628852L);
        entityBuilder.property("stringCode", PropertyType.String).id(3, 1187335184297370944L);
        entityBuilder.property("name", PropertyType.String).id(4, 1500430882769541784L);
        entityBuilder.property("symbol", PropertyType.String).id(5, 7385832469840868728L);
        entityBuilder.property("digitValue", PropertyType.Float).id(6, 1520814242981477021L).flags(2);
        entityBuilder.entityDone();
    }

    private static void buildEntityDeadlinesEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DeadlinesEntity");
        // Entity 14. cityId is the key, so there is one row per city id, and putting a row with an
        // existing cityId overwrites that row.
        entityBuilder.id(14, 4811839203270239117L).lastPropertyId(2, 158966346849693930L);
        entityBuilder.flags(1);
        entityBuilder.property("cityId", PropertyType.Long).id(1, 373513001068440659L).flags(129);
        // A String column. DeadlinesConverter maps a List<Deadline> to exactly this type, writing
        // "" for a null list, though the model itself does not record which converter is used.
        entityBuilder.property("deadlinesByYear", PropertyType.String).id(2, 158966346849693930L);
        entityBuilder.entityDone();
    }

    private static void buildEntityDefinitionObjectEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DefinitionObjectEntity");
        // Entity 53. Besides the key it has two plain columns and four to-one relations on indexes
        // 15 to 18, to GpSelectorEntity, SeriesSelectorEntity, WallEntity and DistrictEntity;
        // lastPropertyId is districtId at 7.
        entityBuilder.id(53, 8496215563627963062L).lastPropertyId(7, 5766995434059015469L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 1739172221553248975L).flags(129);
        entityBuilder.property("floorsCount", PropertyType.Int).id(2, 5543131461349698800L).flags(2);
        entityBuilder.property("infoClose", PropertyType.Bool).id(3, 9114245765496483237L).flags(2);
        entityBuilder.property("gpId", "GpSelectorEntity", "gp", PropertyType.Relation).id(4, 2628319917457075288L).flags(1544).indexId(15, 2406284766063394003L);
        entityBuilder.property("seriesId", "SeriesSelectorEntity", "series", PropertyType.Relation).id(5, 8542343577965511281L).flags(1544).indexId(16, 8429543363762378373L);
        entityBuilder.property("wallId", "WallEntity", "wall", PropertyType.Relation).id(6, 8649410145522310327L).flags(1544).indexId(17, 8962860074603002763L);
        entityBuilder.property("districtId", "DistrictEntity", "district", PropertyType.Relation).id(7, 5766995434059015469L).flags(1544).indexId(18, 1340738781977400348L);
        entityBuilder.entityDone();
    }

    private static void buildEntityDeniedActionEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DeniedActionEntity");
        // Entity 21; lastPropertyId is deniedAction at 3. cityId is a plain Long with flags 2 and
        // no index, and no entity flags call is made.
        entityBuilder.id(21, 2516687213701003431L).lastPropertyId(3, 4644723237980617788L);
        entityBuilder.property("id", PropertyType.Long).id(1, 6157540518013262361L).flags(129);
        entityBuilder.property("cityId", PropertyType.Long).id(2, 8821469666599084151L).flags(2);
        entityBuilder.property("deniedAction", PropertyType.String).id(3, 4644723237980617788L);
        entityBuilder.entityDone();
    }

    private static void buildEntityDepartmentEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DepartmentEntity");
        // Entity 25, a key and a name; lastPropertyId names name at 2. Nothing in the model links
        // to it: SpecialistEntity keeps departmentId and departmentName as plain columns instead.
        entityBuilder.id(25, 6055449856271743079L).lastPropertyId(2, 2806517683794391619L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 5875161707314009076L).flags(129);
        entityBuilder.property("name", PropertyType.String).id(2, 2806517683794391619L);
        entityBuilder.entityDone();
    }

    private static void buildEntityDescriptionGenerationAttemptsEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DescriptionGenerationAttemptsEntity");
        // Entity 115; lastPropertyId is datetimeStamp at 4. Id 2 is used by no property, and the
        // declaration order 1, 4, 3 does not matter because each property carries its own id.
        entityBuilder.id(115, 7831054545453035592L).lastPropertyId(4, 3977116602989972629L);
        entityBuilder.property("id", PropertyType.Long).id(1, 6770302138759038190L).flags(129);
        // datetimeStamp is a Long column with flags 2, while attempts is a Long without flags;
        // both hold plain numbers, with no Date type involved.
        entityBuilder.property("datetimeStamp", PropertyType.Long).id(4, 3977116602989972629L).flags(2);
        entityBuilder.property("attempts", PropertyType.Long).id(3, 1316412151789148386L);
        entityBuilder.entityDone();
    }

    private static void buildEntityDistrictEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DistrictEntity");
        // Entity 17, key and title. It is the target of DefinitionObjectEntity's districtId
        // relation on index 18, which stores this entity's key.
        entityBuilder.id(17, 4934882682861338961L).lastPropertyId(2, 2118339441253039492L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 4788318484517456403L).flags(129);
        entityBuilder.property("title", PropertyType.String).id(2, 2118339441253039492L);
        entityBuilder.entityDone();
    }

    private static void buildEntityDocumentDataEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DocumentDataEntity");
        // Entity 60; lastPropertyId is imageData at 5, and no entity flags call is made.
        entityBuilder.id(60, 8413983132289987335L).lastPropertyId(5, 1005756713120012495L);
        entityBuilder.property("id", PropertyType.Long).id(1, 8308642864350671456L).flags(129);
        entityBuilder.property("name", PropertyType.String).id(2, 3948471824070555024L);
        entityBuilder.property("extension", PropertyType.String).id(3, 8119016429703869542L);
        entityBuilder.property("url", PropertyType.String).id(4, 7919442218817017804L);
        // imageData is the one ByteVector property in the model, so raw bytes are kept inside the
        // row itself, next to the url column.
        entityBuilder.property("imageData", PropertyType.ByteVector).id(5, 1005756713120012495L);
        entityBuilder.entityDone();
    }

    private static void buildEntityDocumentTypeEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DocumentTypeEntity");
        // Entity 39; lastPropertyId is accessory at 6. typeIds and cityIds are String columns, so
        // matching a type or city id means working on that text rather than using an index.
        entityBuilder.id(39, 1212912637519887959L).lastPropertyId(6, 6461095804427625507L);
        entityBuilder.property("id", PropertyType.Long).id(1, 5710455738498094463L).flags(129);
        entityBuilder.property("name", PropertyType.String).id(2, 5552057079976990372L);
        entityBuilder.property("importance", PropertyType.Int).id(3, 6968871127842555724L);
        entityBuilder.property("typeIds", PropertyType.String).id(4, 4704127308816276872L);
        entityBuilder.property("cityIds", PropertyType.String).id(5, 4380801166794707215L);
        entityBuilder.property("accessory", PropertyType.String).id(6, 6461095804427625507L);
        entityBuilder.entityDone();
    }

    private static void buildEntityEstateCatalogProblemEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("EstateCatalogProblemEntity");
        // Entity 59; properties 1 to 8 are all used, with lastPropertyId on typeName. type is an
        // Int with flags 2, and isPhoneRequired and isMessageRequired are Bool.
        entityBuilder.id(59, 3262706460555188484L).lastPropertyId(8, 9013992543582894654L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 1997706473890403947L).flags(129);
        entityBuilder.property("reason", PropertyType.String).id(2, 5425555508010666758L);
        entityBuilder.property("type", PropertyType.Int).id(3, 1057391626563599168L).flags(2);
        entityBuilder.property("isPhoneRequired", PropertyType.Bool).id(4, 7718509017065297144L);
        entityBuilder.property("isMessageRequired", PropertyType.Bool).id(5, 5243675508802494558L);
        // source is a String column. EstateProblemSourceConverter turns a list of
        // EstateProblemSource into keys joined by commas and yields "" for null, which fits this
        // type; the model alone does not say which converter a column uses.
        entityBuilder.property("source", PropertyType.String).id(6, 950655190333000906L);
        entityBuilder.property("hint", PropertyType.String).id(7, 2003770667611750884L);
        entityBuilder.property("typeName", PropertyType.String).id(8, 9013992543582894654L);
        entityBuilder.entityDone();
    }

    private static void buildEntityEstateObjectEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("EstateObjectEntity");
        // Entity 1, the lowest id in the model, with lastPropertyId 155 on distanceToBypass. Ids
        // 20, 32, 70, 93, 116, 118 and 119 are not used, so 148 properties sit under a last id of
        // 155, and a new one would take 156.
        entityBuilder.id(1, 7181337607193811426L).lastPropertyId(155, 2400968462079681775L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 6264433050123122346L).flags(129);
        entityBuilder.property("classType", PropertyType.String).id(2, 7391528253209881995L);
        entityBuilder.property("offerType", PropertyType.String).id(3, 15206925763488071L);
        entityBuilder.property("dealType", PropertyType.String).id(4, 9199678177608347529L);
        entityBuilder.property("status", PropertyType.String).id(5, 8234553134837720683L);
        entityBuilder.property("city", PropertyType.String).id(6, 786726495148840560L);
        entityBuilder.property("tract", PropertyType.String).id(7, 6716176124190909003L);
        entityBuilder.property("district", PropertyType.String).id(8, 8428092388049006652L);
        // comission is a String column, while isPercentCommission below is a Bool that sits beside
        // it.
        entityBuilder.property("comission", PropertyType.String).id(9, 1481653515359767045L);
        entityBuilder.property("isPercentCommission", PropertyType.Bool).id(10, 2089671733085901289L).flags(2);
        entityBuilder.property("street", PropertyType.String).id(11, 2476285964978480967L);
        // latitude and longitude are Float columns here, whereas the create-object entities keep
        // their coordinates as String.
        entityBuilder.property("latitude", PropertyType.Float).id(12, 9115444843120547813L).flags(2);
        entityBuilder.property("longitude", PropertyType.Float).id(13, 2159292910308572328L).flags(2);
        entityBuilder.property("houseNumber", PropertyType.String).id(14, 3527534361722688194L);
        entityBuilder.property("inBorderCity", PropertyType.Bool).id(15, 4247902899772170787L).flags(2);
        entityBuilder.property("exchangeable", PropertyType.Bool).id(16, 3240176634333950837L).flags(2);
        entityBuilder.property("rating", PropertyType.Float).id(17, 4501873723867567404L).flags(2);
        entityBuilder.property("viewsCount", PropertyType.Int).id(18, 9020494311381344562L);
        entityBuilder.property("currentPrice", PropertyType.Float).id(19, 8990415152077001173L).flags(2);
        // discountEndDate, like soldDate, suspendDate, dateCreate and bookingEndDate further down,
        // is a Long column, not a Date, so it holds whatever number the entity field holds.
        entityBuilder.property("discountEndDate", PropertyType.Long).id(21, 5964265685502222606L);
        entityBuilder.property("description", PropertyType.String).id(22, 7023665498629426460L);
        entityBuilder.property("newcomplexName", PropertyType.String).id(23, 4431201310947445802L);
        entityBuilder.property("distanceToCenter", PropertyType.Float).id(24, 2414069706862656751L).flags(2);
        entityBuilder.property("roomsCount", PropertyType.Int).id(25, 1336611496493863147L).flags(2);
        entityBuilder.property("ceilingHeight", PropertyType.Float).id(26, 5515235847824577478L).flags(2);
        entityBuilder.property("officeSquare", PropertyType.Float).id(27, 1037622189195382852L).flags(2);
        entityBuilder.property("houseSquare", PropertyType.Float).id(28, 1157041120995946872L).flags(2);
        entityBuilder.property("flatSquare", PropertyType.Float).id(29, 6981096137745020282L).flags(2);
        entityBuilder.property("landSquare", PropertyType.Float).id(30, 6879343992021541950L).flags(2);
        entityBuilder.property("kitchenSquare", PropertyType.Float).id(31, 4598916514485327697L).flags(2);
        entityBuilder.property("heating", PropertyType.String).id(33, 2841289386396940427L);
        entityBuilder.property("sewerage", PropertyType.String).id(34, 7525835550426541857L);
        entityBuilder.property("electricity", PropertyType.String).id(35, 595630825172595467L);
        entityBuilder.property("plumbing", PropertyType.String).id(36, 8881983430548903127L);
        entityBuilder.property("survey", PropertyType.Bool).id(37, 8612485529656094686L).flags(2);
        entityBuilder.property("finished", PropertyType.Bool).id(38, 2199579088769183626L).flags(2);
        entityBuilder.property("floorNumber", PropertyType.Int).id(39, 5390668522108632645L).flags(2);
        entityBuilder.property("floorsCount", PropertyType.Int).id(40, 2771124003029776765L).flags(2);
        entityBuilder.property("windows", PropertyType.String).id(41, 5759729945921722255L);
        // wallId is a plain Long here, not a Relation to WallEntity as in the create-object
        // entities, so it has no index and no to-one link.
        entityBuilder.property("wallId", PropertyType.Long).id(42, 7681863274002446124L).flags(2);
        entityBuilder.property("repair", PropertyType.String).id(43, 7390215115571123627L);
        entityBuilder.property("hasRenter", PropertyType.Bool).id(44, 1097997443926008907L).flags(2);
        entityBuilder.property("furniture", PropertyType.String).id(45, 2191723473775190829L);
        entityBuilder.property("buildingYear", PropertyType.Int).id(46, 7635239935300359172L).flags(2);
        entityBuilder.property("shortPeriod", PropertyType.Bool).id(47, 6862090279062516840L).flags(2);
        entityBuilder.property("currencySymbol", PropertyType.String).id(48, 3093177889846785877L);
        entityBuilder.property("shareLink", PropertyType.String).id(49, 8920483289226683259L);
        entityBuilder.property("isFavorite", PropertyType.Bool).id(50, 224901163801134682L);
        entityBuilder.property("isActive", PropertyType.Bool).id(51, 7088633046645208576L);
        entityBuilder.property("isViewed", PropertyType.Bool).id(52, 740327501653161294L).flags(2);
        entityBuilder.property("isMyObject", PropertyType.Bool).id(53, 3945006949925558023L);
        entityBuilder.property("rejectionPrice", PropertyType.String).id(54, 9051373221244120142L);
        entityBuilder.property("analyticPrice", PropertyType.String).id(55, 6111859104325096741L);
        // cityId is a String in this entity and in NewHouseFlatEntity, but a Long in every other
        // entity that has a property named cityId.
        entityBuilder.property("cityId", PropertyType.String).id(56, 7564625122052192584L);
        entityBuilder.property("isStudio", PropertyType.Bool).id(57, 3787554844376139870L);
        entityBuilder.property("isKitchenLiving", PropertyType.Bool).id(58, 206302670176729063L);
        entityBuilder.property("isMultilevel", PropertyType.Bool).id(59, 3533004732371942053L);
        entityBuilder.property("virtualLayoutUrl", PropertyType.String).id(60, 1306057300294030359L);
        entityBuilder.property("photoUrls", PropertyType.String).id(61, 1407400169771463015L);
        entityBuilder.property("layoutUrls", PropertyType.String).id(62, 8750563495825225528L);
        entityBuilder.property("metroStations", PropertyType.String).id(63, 7469816313022555849L);
        // To-one link to SpecialistEntity on index 19; seriesId and builderId further down use
        // indexes 20 and 21.
        entityBuilder.property("specialistId", "SpecialistEntity", "specialist", PropertyType.Relation).id(64, 5991737626866507191L).flags(1544).indexId(19, 7576967972828323183L);
        entityBuilder.property("garageSize", PropertyType.String).id(65, 2481666690705277122L);
        entityBuilder.property("garageSquare", PropertyType.Float).id(66, 7703092621133742865L).flags(2);
        entityBuilder.property("apartmentNumber", PropertyType.String).id(67, 1828516835065614846L);
        entityBuilder.property("houseChar", PropertyType.String).id(68, 8829444042857184283L);
        entityBuilder.property("houseCorpus", PropertyType.Long).id(69, 3597387645848501333L).flags(2);
        entityBuilder.property("isEncumbrance", PropertyType.Bool).id(71, 2366674022572570621L);
        entityBuilder.property("hot", PropertyType.Bool).id(72, 2239422554088135902L);
        entityBuilder.property("soldDate", PropertyType.Long).id(73, 4991070816686657727L);
        entityBuilder.property("contractType", PropertyType.String).id(74, 4964599913739739504L);
        entityBuilder.property("realtorNote", PropertyType.String).id(75, 9173572043060140043L);
        entityBuilder.property("selfNote", PropertyType.String).id(76, 8542499557240386996L);
        entityBuilder.property("houseBuilding", PropertyType.String).id(77, 3827967498029105296L);
        entityBuilder.property("ticketId", PropertyType.Long).id(78, 6936638801258686385L).flags(2);
        entityBuilder.property("virtualTourUrl", PropertyType.String).id(79, 7242351998777222455L);
        entityBuilder.property("marketPriceDifference", PropertyType.String).id(80, 7182618075980383023L);
        entityBuilder.property("liquidityGrade", PropertyType.String).id(81, 2609677097025356299L);
        entityBuilder.property("liquidityPercent", PropertyType.Float).id(82, 3062581231101003330L).flags(2);
        entityBuilder.property("suspendDate", PropertyType.Long).id(83, 6420193596885816639L);
        entityBuilder.property("suspendReason", PropertyType.String).id(84, 7376712203809545251L);
        entityBuilder.property("hasHeating", PropertyType.Bool).id(85, 5732154116650065925L);
        entityBuilder.property("hasWaterSupply", PropertyType.Bool).id(86, 4612381904237684765L);
        entityBuilder.property("hasElectricity", PropertyType.Bool).id(87, 1812524405080120038L);
        entityBuilder.property("hasVentilation", PropertyType.Bool).id(88, 1746098916590343670L);
        entityBuilder.property("hasCellar", PropertyType.Bool).id(89, 4497570699432029845L);
        entityBuilder.property("hasInspectionPit", PropertyType.Bool).id(90, 7043506351368524406L);
        entityBuilder.property("hasSecurity", PropertyType.Bool).id(91, 585679581886933056L);
        entityBuilder.property("cooperative", PropertyType.String).id(92, 2074273226537745503L);
        entityBuilder.property("balcony", PropertyType.String).id(94, 6745280745597593141L);
        entityBuilder.property("parkingTypes", PropertyType.String).id(95, 2181708852806066874L);
        entityBuilder.property("intercom", PropertyType.String).id(96, 1720856777588077971L);
        entityBuilder.property("hasConditioner", PropertyType.Bool).id(97, 3467755531604015902L);
        entityBuilder.property("hasMicrowave", PropertyType.Bool).id(98, 797238572619053050L);
        entityBuilder.property("hasRefrigerator", PropertyType.Bool).id(99, 429179691496579649L);
        entityBuilder.property("hasWasher", PropertyType.Bool).id(100, 3370874727766995304L);
        entityBuilder.property("hasTv", PropertyType.Bool).id(101, 7970608764221022626L);
        entityBuilder.property("hasWaterBoiler", PropertyType.Bool).id(102, 6410999703337198509L);
        entityBuilder.property("withChildren", PropertyType.Bool).id(103, 1930380906962356436L);
        entityBuilder.property("withAnimals", PropertyType.Bool).id(104, 2436995919697483139L);
        entityBuilder.property("clientFullName", PropertyType.String).id(105, 7017148904846209759L);
        entityBuilder.property("oldPrice", PropertyType.Long).id(106, 6475484773521504058L).flags(2);
        entityBuilder.property("videoUrls", PropertyType.String).id(107, 5875694022497873622L);
        entityBuilder.property("cadastralNumber", PropertyType.String).id(108, 5702397281755414758L);
        entityBuilder.property("isEvaluationObject", PropertyType.Bool).id(109, 2753663351004796594L).flags(2);
        entityBuilder.property("businessType", PropertyType.String).id(110, 927112597553477448L);
        entityBuilder.property("placement", PropertyType.String).id(111, 7259336830656757742L);
        entityBuilder.property("line", PropertyType.String).id(112, 6134434397631905692L);
        entityBuilder.property("entranceCount", PropertyType.Int).id(113, 6490400367359193231L).flags(2);
        entityBuilder.property("power", PropertyType.Float).id(114, 7145730643802073154L).flags(2);
        entityBuilder.property("livingArea", PropertyType.Float).id(115, 7648268648379293867L).flags(2);
        entityBuilder.property("rosReestrMapLink", PropertyType.String).id(117, 4797189763132892084L);
        entityBuilder.property("keysInOffice", PropertyType.String).id(120, 8332586030077531672L);
        entityBuilder.property("balconySquare", PropertyType.String).id(121, 1854321785443712623L);
        entityBuilder.property("deadlineYear", PropertyType.Int).id(122, 6847884599350318669L).flags(2);
        entityBuilder.property("deadlineQuarter", PropertyType.Int).id(123, 466681179366437945L).flags(2);
        entityBuilder.property("isSecondary", PropertyType.Bool).id(124, 5937721182663515677L).flags(2);
        entityBuilder.property("seriesId", "SeriesSelectorEntity", "series", PropertyType.Relation).id(125, 3898414790889141963L).flags(1544).indexId(20, 3882475721212813037L);
        entityBuilder.property("builderId", "BuilderSelectorEntity", "builder", PropertyType.Relation).id(126, 6339125303063929845L).flags(1544).indexId(21, 2228420182608980634L);
        entityBuilder.property("extraBuilding", PropertyType.String).id(127, 7245047900288343556L);
        entityBuilder.property("purpose", PropertyType.String).id(128, 8647329494892823545L);
        entityBuilder.property("coordsInnacurate", PropertyType.Bool).id(129, 1995799250542830667L).flags(2);
        entityBuilder.property("porch", PropertyType.String).id(130, 1507665780545192085L);
        entityBuilder.property("gas", PropertyType.String).id(131, 6200797108298898043L);
        entityBuilder.property("videoDistrict", PropertyType.String).id(132, 4976366020630077767L);
        entityBuilder.property("hasHomeHave", PropertyType.Bool).id(133, 2009663518994313044L).flags(2);
        entityBuilder.property("hasDocsPlan", PropertyType.Bool).id(134, 6706877310468205396L);
        entityBuilder.property("hasDocsLand", PropertyType.Bool).id(135, 4027222117287574097L);
        entityBuilder.property("hasDocsHouse", PropertyType.Bool).id(136, 4726338420480657389L);
        entityBuilder.property("ruralMortgage", PropertyType.Bool).id(137, 440136173222417139L).flags(2);
        entityBuilder.property("soldPrice", PropertyType.Long).id(138, 6215586761963756618L).flags(2);
        entityBuilder.property("dateCreate", PropertyType.Long).id(139, 5247492044587566217L);
        // estateSpecialistId is a plain Long column separate from the specialistId relation above;
        // the model does not tie the two together.
        entityBuilder.property("estateSpecialistId", PropertyType.Long).id(140, 7392198608017867543L).flags(2);
        entityBuilder.property("kommunalCost", PropertyType.Bool).id(141, 4160249340056299205L).flags(2);
        entityBuilder.property("kommunalCounts", PropertyType.Bool).id(142, 4114414159757326368L).flags(2);
        entityBuilder.property("radius", PropertyType.Float).id(143, 4936705213870709505L).flags(2);
        entityBuilder.property("hasWarnings", PropertyType.Bool).id(144, 7027075681688319550L);
        entityBuilder.property("realtorWindow", PropertyType.String).id(145, 5147500924666242979L);
        entityBuilder.property("warningsAds", PropertyType.String).id(146, 5349278322427001934L);
        entityBuilder.property("visiblePhotoUrls", PropertyType.String).id(147, 7175104786522646814L);
        entityBuilder.property("bookingStatusKey", PropertyType.String).id(148, 5723315672150729685L);
        entityBuilder.property("bookingEndDate", PropertyType.Long).id(149, 2333455068178363960L);
        entityBuilder.property("bookingPeriod", PropertyType.Int).id(150, 7154420065151227258L).flags(2);
        entityBuilder.property("rentPrice", PropertyType.Long).id(151, 3498637366088841955L).flags(2);
        entityBuilder.property("isObjectCompare", PropertyType.Bool).id(152, 6215922773352519322L);
        entityBuilder.property("videoUrl", PropertyType.String).id(153, 2141765468459423030L);
        entityBuilder.property("hasRisk", PropertyType.Bool).id(154, 5054751006402640404L).flags(2);
        entityBuilder.property("distanceToBypass", PropertyType.Float).id(155, 2400968462079681775L).flags(2);
        entityBuilder.entityDone();
    }

    private static void buildEntityEstateProblemEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("EstateProblemEntity");
        // Entity 27; lastPropertyId is isRequired at 4. Here isRequired is a Bool column, unlike
        // the String isRequired of CreateObjectRequiredFieldsEntity.
        entityBuilder.id(27, 1690082895852064111L).lastPropertyId(4, 6583950542506144637L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 5397764777696547426L).flags(129);
        entityBuilder.property("reason", PropertyType.String).id(2, 4920601790733383267L);
        entityBuilder.property("feedbackType", PropertyType.String).id(3, 4340306867695572709L);
        entityBuilder.property("isRequired", PropertyType.Bool).id(4, 6583950542506144637L);
        entityBuilder.entityDone();
    }

    private static void buildEntityEstimateFlatEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("EstimateFlatEntity");
        // Entity 68. Properties 1 to 43 are all present, with lastPropertyId on houseSeriesName.
        // wallMaterial and houseSeriesId are plain Long columns paired with the name columns 42
        // and 43, not relations, so nothing links them to WallEntity or SeriesSelectorEntity.
        entityBuilder.id(68, 4758078156629359679L).lastPropertyId(43, 5907004482721026578L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 2556070678866711203L).flags(129);
        entityBuilder.property("address", PropertyType.String).id(2, 2611326725072952075L);
        entityBuilder.property("dealTypes", PropertyType.String).id(3, 1212597209746247779L);
        entityBuilder.property("transactionType", PropertyType.String).id(4, 387802038499952573L);
        entityBuilder.property("isAdditionParamsAdd", PropertyType.Bool).id(5, 3856218621655006932L).flags(2);
        entityBuilder.property("estateType", PropertyType.String).id(6, 3506079890650022543L);
        entityBuilder.property("roomsCount", PropertyType.Int).id(7, 6557888255201982218L).flags(2);
        entityBuilder.property("floor", PropertyType.Int).id(8, 4609569639741904656L).flags(2);
        entityBuilder.property("totalArea", PropertyType.Float).id(9, 7596772194958840154L).flags(2);
        entityBuilder.property("countFloor", PropertyType.Int).id(10, 2379373521541707080L).flags(2);
        entityBuilder.property("livingArea", PropertyType.Float).id(11, 452829394558764624L).flags(2);
        entityBuilder.property("kitchenArea", PropertyType.Float).id(12, 9057979740249838562L).flags(2);
        entityBuilder.property("levelsCount", PropertyType.Int).id(13, 2353781831454612307L).flags(2);
        entityBuilder.property("bathroomCount", PropertyType.Int).id(14, 2019458594398722145L).flags(2);
        entityBuilder.property("ceilingHeight", PropertyType.Float).id(15, 8501741925387661336L).flags(2);
        entityBuilder.property("buildYear", PropertyType.Int).id(16, 7016448438103148566L).flags(2);
        entityBuilder.property("apartmentHas", PropertyType.String).id(17, 3957454893021838762L);
        entityBuilder.property("plateType", PropertyType.String).id(18, 2558066445438495600L);
        entityBuilder.property("windowType", PropertyType.String).id(19, 4675113639755009461L);
        entityBuilder.property("wallMaterial", PropertyType.Long).id(20, 8100635074555813326L).flags(2);
        entityBuilder.property("balconyTypes", PropertyType.String).id(21, 1217796675256675811L);
        entityBuilder.property("repairTypes", PropertyType.String).id(22, 6674150319770598757L);
        entityBuilder.property("sanKnotTypes", PropertyType.String).id(23, 2117358155614496018L);
        entityBuilder.property("houseSeriesId", PropertyType.Long).id(24, 7655812842006174735L).flags(2);
        // The actualHouse columns, 25 to 39, flatten one set of house data into this row rather
        // than linking another entity.
        entityBuilder.property("actualHouseId", PropertyType.Long).id(25, 6477865623407501921L).flags(2);
        entityBuilder.property("actualHouseFloors", PropertyType.Int).id(26, 8562956351318620383L).flags(2);
        entityBuilder.property("actualHouseWallsId", PropertyType.Long).id(27, 8451256184972793793L).flags(2);
        entityBuilder.property("actualHouseCeilingHeight", PropertyType.Float).id(28, 6617082903048518894L).flags(2);
        entityBuilder.property("actualHouseBuild", PropertyType.Long).id(29, 3437885172601518470L).flags(2);
        entityBuilder.property("actualHouseSeriesId", PropertyType.Long).id(30, 4804629505284714575L).flags(2);
        entityBuilder.property("actualHouseCoordinateLatitude", PropertyType.Float).id(31, 2335886400439262507L).flags(2);
        entityBuilder.property("actualHouseCoordinateLongitude", PropertyType.Float).id(32, 950000373175817202L).flags(2);
        entityBuilder.property("actualHouseCityId", PropertyType.Long).id(33, 923494744759443822L).flags(2);
        entityBuilder.property("actualHouseDistrictId", PropertyType.Long).id(34, 5215389527641439978L).flags(2);
        entityBuilder.property("actualHouseStreetId", PropertyType.Long).id(35, 2243426571482260720L).flags(2);
        entityBuilder.property("actualHouseNumber", PropertyType.String).id(36, 4478220150175921966L);
        entityBuilder.property("actualHouseHouseChar", PropertyType.String).id(37, 5197826274768589269L);
        entityBuilder.property("actualHouseCorpus", PropertyType.String).id(38, 5087128692599762142L);
        entityBuilder.property("actualHouseBuildYear", PropertyType.Long).id(39, 1925676528937501689L).flags(2);
        entityBuilder.property("typeSecondary", PropertyType.String).id(40, 9211690235096215297L);
        // price is an Int column here, while the other columns named price in the model are Long
        // or String.
        entityBuilder.property("price", PropertyType.Int).id(41, 3955952092167752397L).flags(2);
        entityBuilder.property("wallMaterialName", PropertyType.String).id(42, 6799456872123554641L);
        entityBuilder.property("houseSeriesName", PropertyType.String).id(43, 5907004482721026578L);
        entityBuilder.entityDone();
    }

    private static void buildEntityFeedbackCriteriaEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("FeedbackCriteriaEntity");
        // Entity 23; lastPropertyId is description at 5. maxScore and entityTypeId are Long with
        // flags 2, and entityTypeId is not a relation.
        entityBuilder.id(23, 9069961889702039099L).lastPropertyId(5, 4355516303261750387L);
        entityBuilder.property("id", PropertyType.Long).id(1, 1310637953242509369L).flags(129);
        entityBuilder.property("maxScore", PropertyType.Long).id(2, 3637576406934587354L).flags(2);
        entityBuilder.property("titleCriteria", PropertyType.String).id(3, 1701075707116456178L);
        entityBuilder.property("entityTypeId", PropertyType.Long).id(4, 42275749559971557L).flags(2);
        entityBuilder.property("description", PropertyType.String).id(5, 4355516303261750387L);
        entityBuilder.entityDone();
    }

    private static void buildEntityFilterOptionsVisibilityEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("FilterOptionsVisibilityEntity");
        // Entity 81. cityId is the key, so each city has at most one row of these fifteen Bool
        // switches, and properties 2 to 16 carry no flags. No entity flags call is made.
        entityBuilder.id(81, 8651270383065053979L).lastPropertyId(16, 5916927138593997335L);
        entityBuilder.property("cityId", PropertyType.Long).id(1, 1347136458477986221L).flags(129);
        entityBuilder.property("classCottages", PropertyType.Bool).id(2, 395779808581395415L);
        entityBuilder.property("streetFlats", PropertyType.Bool).id(3, 5288695149523579959L);
        entityBuilder.property("actionRent", PropertyType.Bool).id(4, 158430479254345074L);
        entityBuilder.property("classFlats", PropertyType.Bool).id(5, 849343451721887955L);
        entityBuilder.property("streetOffices", PropertyType.Bool).id(6, 6679536042811817610L);
        entityBuilder.property("classGarages", PropertyType.Bool).id(7, 5960246706328203292L);
        entityBuilder.property("houseFlats", PropertyType.Bool).id(8, 4575374989921571574L);
        entityBuilder.property("houseCottages", PropertyType.Bool).id(9, 2903281129108887984L);
        entityBuilder.property("houseOffices", PropertyType.Bool).id(10, 7827514825800960039L);
        entityBuilder.property("streetCottages", PropertyType.Bool).id(11, 7643364322751696733L);
        entityBuilder.property("classJk", PropertyType.Bool).id(12, 3584439646516900474L);
        entityBuilder.property("classOffices", PropertyType.Bool).id(13, 2569733750687788978L);
        entityBuilder.property("actionSale", PropertyType.Bool).id(14, 3071059819233023339L);
        entityBuilder.property("actionLease", PropertyType.Bool).id(15, 4290115714617220176L);
        entityBuilder.property("actionBuy", PropertyType.Bool).id(16, 5916927138593997335L);
        entityBuilder.entityDone();
    }

    private static void buildEntityGpSelectorEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("GpSelectorEntity");
        // Entity 56, key and name. It is the target of the gpId relations in
        // CreateObjectStateFlatEntity (index 11) and DefinitionObjectEntity (index 15).
        entityBuilder.id(56, 4050488855937085158L).lastPropertyId(2, 3264075285591732143L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 5173830824624532765L).flags(129);
        entityBuilder.property("name", PropertyType.String).id(2, 3264075285591732143L);
        entityBuilder.entityDone();
    }

    private static void buildEntityHomeSalesFilterEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("HomeSalesFilterEntity");
        // Entity 48; lastPropertyId is houseDesc at 8. dateOfSale uses PropertyType.Date, and
        // cityId, districtId and streetId are plain Long columns, none of them relations.
        entityBuilder.id(48, 2300891196882890656L).lastPropertyId(8, 8288236344523816992L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 1547022110214907206L).flags(129);
        entityBuilder.property("status", PropertyType.String).id(2, 487525860756740818L);
        entityBuilder.property("dateOfSale", PropertyType.Date).id(3, 7386909880506591375L);
        entityBuilder.property("classType", PropertyType.String).id(4, 1697680415361498789L);
        entityBuilder.property("cityId", PropertyType.Long).id(5, 5785785928699545600L).flags(2);
        entityBuilder.property("districtId", PropertyType.Long).id(6, 8706536570855825954L).flags(2);
        entityBuilder.property("streetId", PropertyType.Long).id(7, 3081644140515958946L).flags(2);
        entityBuilder.property("houseDesc", PropertyType.String).id(8, 8288236344523816992L);
        entityBuilder.entityDone();
    }

    private static void buildEntityHousingComplexesEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("HousingComplexesEntity");
        // Entity 105. lastPropertyId is commissionPercent at 37, and all ids 1 to 37 are used.
        // officeId is declared between isApartment (27) and metroStations (28) but holds id 35;
        // its place in the method is free, and the id is what counts.
        entityBuilder.id(105, 5812563251252434668L).lastPropertyId(37, 6806067859551249736L);
        entityBuilder.property("id", PropertyType.Long).id(1, 2628290237799166953L).flags(129);
        entityBuilder.property("name", PropertyType.String).id(2, 6320146052157572615L);
        entityBuilder.property("averageScore", PropertyType.Float).id(3, 4226116494071983228L).flags(2);
        entityBuilder.property("developerId", PropertyType.Long).id(4, 5457019334314683150L).flags(2);
        entityBuilder.property("developerName", PropertyType.String).id(5, 8508058620540559370L);
        entityBuilder.property("videoUrls", PropertyType.String).id(6, 1728084276046291566L);
        entityBuilder.property("city", PropertyType.String).id(7, 6296497818724886899L);
        entityBuilder.property("cityId", PropertyType.Long).id(8, 5004847909165029298L).flags(2);
        entityBuilder.property("district", PropertyType.String).id(9, 8393746161805902431L);
        entityBuilder.property("street", PropertyType.String).id(10, 8467204534195656949L);
        entityBuilder.property("description", PropertyType.String).id(11, 8639092929577474065L);
        entityBuilder.property("mainPhoto", PropertyType.String).id(12, 5278814078605721950L);
        entityBuilder.property("photoUrls", PropertyType.String).id(13, 4601704558472893802L);
        entityBuilder.property("hasConstructionProgressPhoto", PropertyType.Bool).id(14, 4901120708711850821L).flags(2);
        entityBuilder.property("minFlatPrice", PropertyType.Long).id(15, 8875012451209314224L);
        entityBuilder.property("priceCurrencyId", PropertyType.Long).id(16, 1229581754024215331L);
        entityBuilder.property("isEscrow", PropertyType.Bool).id(17, 6159419823631741811L).flags(2);
        entityBuilder.property("deadlineYear", PropertyType.Int).id(18, 9064578789523157754L).flags(2);
        entityBuilder.property("deadlineQuarter", PropertyType.Int).id(19, 3476647071182265222L).flags(2);
        entityBuilder.property("coordinates", PropertyType.String).id(20, 4861032207346057267L);
        entityBuilder.property("promotionsCount", PropertyType.Int).id(21, 3233685879054678496L).flags(2);
        entityBuilder.property("hasInstallmentTerms", PropertyType.Bool).id(22, 5660493101228839693L).flags(2);
        entityBuilder.property("hasSalePrice", PropertyType.Bool).id(23, 9055506666901606466L).flags(2);
        entityBuilder.property("officePhones", PropertyType.String).id(24, 6052128595253151705L);
        entityBuilder.property("genPlanLeased", PropertyType.Bool).id(25, 7219569061418694263L).flags(2);
        entityBuilder.property("siteLink", PropertyType.String).id(26, 5690396491041844657L);
        entityBuilder.property("isApartment", PropertyType.Bool).id(27, 2857787497990340064L).flags(2);
        entityBuilder.property("officeId", PropertyType.Long).id(35, 7900587951891385289L).flags(2);
        entityBuilder.property("metroStations", PropertyType.String).id(28, 8483558803234134260L);
        entityBuilder.property("walkingDistanceToMetro", PropertyType.Long).id(29, 1005465944898496956L).flags(2);
        entityBuilder.property("salesStart", PropertyType.Bool).id(30, 8050813483634133440L).flags(2);
        entityBuilder.property("withoutDownPayment", PropertyType.Bool).id(31, 4088060143110431789L).flags(2);
        entityBuilder.property("trenchMortgage", PropertyType.Bool).id(32, 2191078720982752689L).flags(2);
        entityBuilder.property("generalPlans", PropertyType.String).id(33, 7030693133071866887L);
        // deadLinesByEntrances is a String column. DeadLinesByEntrancesConverter writes a
        // DeadLinesByEntrances as Gson JSON or leaves the column null, which fits this type,
        // though the model does not name the converter.
        entityBuilder.property("deadLinesByEntrances", PropertyType.String).id(34, 5983303523619173709L);
        entityBuilder.property("presentation", PropertyType.String).id(36, 255366211802790182L);
        entityBuilder.property("commissionPercent", PropertyType.Float).id(37, 6806067859551249736L).flags(2);
        entityBuilder.entityDone();
    }

    private static void buildEntityInterregionalCityEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("InterregionalCityEntity");
        // Entity 67, key and name. RiesTicketEntity holds its interregional data only in its own
        // columns, isInterregional and interregionalTicket, not through a relation to this entity.
        entityBuilder.id(67, 6522682536423129833L).lastPropertyId(2, 8913142117030982287L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 7588980330300423142L).flags(129);
        entityBuilder.property("name", PropertyType.String).id(2, 8913142117030982287L);
        entityBuilder.entityDone();
    }

    private static void buildEntityJurCommissionInfoCitiesEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("JurCommissionInfoCitiesEntity");
        // Entity 108 has only its key, cityId, so lastPropertyId and the key share the same pair.
        // Whether a row exists for a city id is the only thing it stores.
        entityBuilder.id(108, 146489173585471392L).lastPropertyId(1, 2029485530223350323L);
        entityBuilder.flags(1);
        entityBuilder.property("cityId", PropertyType.Long).id(1, 2029485530223350323L).flags(129);
        entityBuilder.entityDone();
    }

    private static void buildEntityLatestSearchesEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("LatestSearchesEntity");
        // Entity 29. userId is the key, so there is one row per user id. contacts and queries are
        // String columns and dateUpdate a Date; lastPropertyId names dateUpdate at 4.
        entityBuilder.id(29, 5128288063945712781L).lastPropertyId(4, 813099493953577906L);
        entityBuilder.flags(1);
        entityBuilder.property("userId", PropertyType.Long).id(1, 3676850709212209349L).flags(129);
        entityBuilder.property("contacts", PropertyType.String).id(2, 679156479942472010L);
        entityBuilder.property("queries", PropertyType.String).id(3, 5024006361212874226L);
        entityBuilder.property("dateUpdate", PropertyType.Date).id(4, 813099493953577906L);
        entityBuilder.entityDone();
    }

    private static void buildEntityLawyerTicketDocumentEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("LawyerTicketDocumentEntity");
        // Entity 40, key and name, with lastPropertyId on name at 2; no relation points to it.
        entityBuilder.id(40, 5685113764204429735L).lastPropertyId(2, 4523793104617343944L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 989397635687915839L).flags(129);
        entityBuilder.property("name", PropertyType.String).id(2, 4523793104617343944L);
        entityBuilder.entityDone();
    }

    private static void buildEntityMessageDraftEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("MessageDraftEntity");
        // Entity 43. userId is the key, so each user id holds at most one draft, and saving
        // another with the same userId overwrites the first.
        entityBuilder.id(43, 6062392842783132698L).lastPropertyId(2, 4695515860626254018L);
        entityBuilder.flags(1);
        entityBuilder.property("userId", PropertyType.Long).id(1, 4706132276168855028L).flags(129);
        entityBuilder.property("message", PropertyType.String).id(2, 4695515860626254018L);
        entityBuilder.entityDone();
    }

    private static void buildEntityMessageEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("MessageEntity");
        // Entity 35; lastPropertyId is type at 9. created and readed are Date columns, and sender
        // and recipient are Strings beside their Long ids senderId and recipientId.
        entityBuilder.id(35, 1791322389710716016L).lastPropertyId(9, 3863298328107028475L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 8514244667241015386L).flags(129);
        entityBuilder.property("created", PropertyType.Date).id(2, 2513025556493104297L);
        entityBuilder.property("readed", PropertyType.Date).id(3, 7012762977068941161L);
        entityBuilder.property("sender", PropertyType.String).id(4, 1870220334864336202L);
        entityBuilder.property("recipient", PropertyType.String).id(5, 5200854260827887372L);
        entityBuilder.property("recipientId", PropertyType.Long).id(6, 6668711316196511515L);
        entityBuilder.property("senderId", PropertyType.Long).id(7, 1909094258903005597L);
        entityBuilder.property("body", PropertyType.String).id(8, 1057815050054059740L);
        entityBuilder.property("type", PropertyType.Int).id(9, 3863298328107028475L);
        entityBuilder.entityDone();
    }

    private static void buildEntityMessageInStack(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("MessageInStack");
        // Entity 36. Its model name has no Entity suffix, matching the class that builder()
        // registers through MessageInStack_; lastPropertyId names date at 4.
        entityBuilder.id(36, 4342744803956248516L).lastPropertyId(4, 9114360018486155687L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 3028258125491190465L).flags(129);
        // recipient is a Long here, unlike the String recipient of MessageEntity.
        entityBuilder.property("recipient", PropertyType.Long).id(2, 442990736238982891L);
        entityBuilder.property("message", PropertyType.String).id(3, 4920993885709141089L);
        entityBuilder.property("date", PropertyType.Date).id(4, 9114360018486155687L);
        entityBuilder.entityDone();
    }

    private static void buildEntityMetroStationEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("MetroStationEntity");
        // Entity 16. It is the target of CreateObjectStateFlatEntity's metroStationId relation on
        // index 7. NewHouseFlatEntity also has a metroStationId, but as a plain Long, so it is not
        // linked to this entity.
        entityBuilder.id(16, 3750433450825095621L).lastPropertyId(4, 4285082390525436648L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 5900469575190586652L).flags(129);
        entityBuilder.property("subwayLineId", PropertyType.Long).id(2, 4932261642348705487L);
        entityBuilder.property("name", PropertyType.String).id(3, 1325448954020676310L);
        entityBuilder.property("cityId", PropertyType.Long).id(4, 4285082390525436648L);
        entityBuilder.entityDone();
    }

    private static void buildEntityMortgageBankEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("MortgageBankEntity");
        // Entity 118, the pair lastEntityId repeats, which makes it the highest entity id. Its
        // rate and pay columns share names with ProgramEntity's but are separate properties with
        // their own uids.
        entityBuilder.id(118, 3671466371750653966L).lastPropertyId(8, 4123392261405483184L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 2336510812707050359L).flags(129);
        entityBuilder.property("name", PropertyType.String).id(2, 755489780597938313L);
        entityBuilder.property("logo", PropertyType.String).id(3, 7630108162138174170L);
        entityBuilder.property("logoColor", PropertyType.String).id(4, 9178520510082470631L);
        entityBuilder.property("rateBank", PropertyType.Float).id(5, 52054990840031081L).flags(2);
        entityBuilder.property("rateVeltario", PropertyType.Float).id(6, 1436969609210100359L).flags(2);
        entityBuilder.property("payBank", PropertyType.Float).id(7, 7209755336988788049L).flags(2);
        entityBuilder.property("payVeltario", PropertyType.Float).id(8, 4123392261405483184L).flags(2);
        entityBuilder.entityDone();
    }

    private static void buildEntityMortgageFilterEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("MortgageFilterEntity");
        // Entity 32; lastPropertyId is selectedType at 18, and id 9 is used by no property.
        entityBuilder.id(32, 5076245430173218752L).lastPropertyId(18, 9179027247469777027L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 9096112022411772740L).flags(129);
        entityBuilder.property("cityId", PropertyType.Long).id(2, 3219420152451556862L);
        entityBuilder.property("cost", PropertyType.Int).id(3, 3705713434353981889L);
        entityBuilder.property("creditTerm", PropertyType.Int).id(4, 2853677139869342512L);
        entityBuilder.property("initialSum", PropertyType.Int).id(5, 2836092241153425315L);
        entityBuilder.property("creditSum", PropertyType.Int).id(6, 3513862593645891184L);
        entityBuilder.property("initialPercent", PropertyType.Int).id(7, 9072515085163082109L);
        entityBuilder.property("workExperience", PropertyType.String).id(8, 500889245022816529L);
        entityBuilder.property("socialPrograms", PropertyType.String).id(10, 4974120047364790086L);
        entityBuilder.property("selectedMethods", PropertyType.String).id(11, 7262375385353284035L);
        entityBuilder.property("selectedBanksIds", PropertyType.String).id(12, 6336990252137913594L);
        // costLong, creditTermLong, initialSumLong, creditSumLong and initialPercentLong repeat
        // the five Int columns above as Long. The model keeps both sets, so which set is filled
        // depends on the entity class.
        entityBuilder.property("costLong", PropertyType.Long).id(13, 4102922012153962567L);
        entityBuilder.property("creditTermLong", PropertyType.Long).id(14, 1113668542031630028L);
        entityBuilder.property("initialSumLong", PropertyType.Long).id(15, 6457579530139690215L);
        entityBuilder.property("creditSumLong", PropertyType.Long).id(16, 1284803626754172597L);
        entityBuilder.property("initialPercentLong", PropertyType.Long).id(17, 200838593481383652L);
        entityBuilder.property("selectedType", PropertyType.String).id(18, 9179027247469777027L);
        entityBuilder.entityDone();
    }

    private static void buildEntityMortgageOnlineCatalogEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("MortgageOnlineCatalogEntity");
        // Entity 72, a key and one String column named values. No entity flags call is made, and
        // lastPropertyId repeats the pair of values.
        entityBuilder.id(72, 2785203373054683359L).lastPropertyId(2, 5066335469723493073L);
        entityBuilder.property("id", PropertyType.Long).id(1, 7805631253651867875L).flags(129);
        entityBuilder.property("values", PropertyType.String).id(2, 5066335469723493073L);
        entityBuilder.entityDone();
    }

    private static void buildEntityNewComplexEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("NewComplexEntity");
        // Entity 4; lastPropertyId is isApartment at 60. Ids 2, 3 and 47 are absent, so mainPhoto
        // follows the key at id 4, and 57 properties sit under 60.
        entityBuilder.id(4, 8042840331837525908L).lastPropertyId(60, 3995095031281821471L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 2743023169868437052L).flags(129);
        entityBuilder.property("mainPhoto", PropertyType.String).id(4, 196834833357791497L);
        // builder is a String and builderId (37) a plain Long; neither is a Relation to
        // BuilderSelectorEntity.
        entityBuilder.property("builder", PropertyType.String).id(5, 283902308372943806L);
        entityBuilder.property("street", PropertyType.String).id(6, 3754080374549774982L);
        entityBuilder.property("district", PropertyType.String).id(7, 1989277764259412510L);
        entityBuilder.property("name", PropertyType.String).id(8, 8766641304135065607L);
        entityBuilder.property("priceMin", PropertyType.Float).id(9, 2797919885438413933L).flags(2);
        entityBuilder.property("currencySymbol", PropertyType.String).id(10, 7858000401010711885L);
        entityBuilder.property("rating", PropertyType.Float).id(11, 1457041677510992571L).flags(2);
        entityBuilder.property("percentReady", PropertyType.Float).id(12, 2179507114411367091L).flags(2);
        entityBuilder.property("description", PropertyType.String).id(13, 5156107287300107851L);
        // Each room group, studio and one to four rooms, has a flats count as Int and a minimum
        // price and minimum square as Float, all with flags 2.
        entityBuilder.property("oneRoomFlatsCount", PropertyType.Int).id(14, 3916108499986537471L).flags(2);
        entityBuilder.property("oneRoomPriceMin", PropertyType.Float).id(15, 445352561470975918L).flags(2);
        entityBuilder.property("oneRoomSquareMin", PropertyType.Float).id(16, 6385823913206920843L).flags(2);
        entityBuilder.property("twoRoomsFlatsCount", PropertyType.Int).id(17, 7343662310220894601L).flags(2);
        entityBuilder.property("twoRoomsPriceMin", PropertyType.Float).id(18, 2657232659544426099L).flags(2);
        entityBuilder.property("twoRoomsSquareMin", PropertyType.Float).id(19, 6324261229718935348L).flags(2);
        entityBuilder.property("threeRoomsFlatsCount", PropertyType.Int).id(20, 825366862223454348L).flags(2);
        entityBuilder.property("threeRoomsPriceMin", PropertyType.Float).id(21, 389220977630801498L).flags(2);
        entityBuilder.property("threeRoomsSquareMin", PropertyType.Float).id(22, 4300510140771660061L).flags(2);
        entityBuilder.property("fourRoomsFlatsCount", PropertyType.Int).id(23, 7568300119703008611L).flags(2);
        entityBuilder.property("fourRoomsPriceMin", PropertyType.Float).id(24, 890501553142546291L).flags(2);
        entityBuilder.property("fourRoomsSquareMin", PropertyType.Float).id(25, 2457075315962931241L).flags(2);
        entityBuilder.property("deadlineYear", PropertyType.Int).id(26, 721672750623109024L).flags(2);
        entityBuilder.property("deadlineQuarter", PropertyType.Int).id(27, 9181135419936893561L).flags(2);
        entityBuilder.property("houseIsReady", PropertyType.Bool).id(28, 2225714909360130567L).flags(2);
        entityBuilder.property("walls", PropertyType.String).id(29, 7763820077397357172L);
        entityBuilder.property("hasInstallment", PropertyType.Bool).id(30, 210995804884249969L).flags(2);
        entityBuilder.property("openedYard", PropertyType.Bool).id(31, 3641656593551372687L).flags(2);
        entityBuilder.property("parking", PropertyType.Bool).id(32, 7879175772630998102L).flags(2);
        entityBuilder.property("guestParking", PropertyType.Bool).id(33, 793440203964474093L).flags(2);
        entityBuilder.property("elevator", PropertyType.Bool).id(34, 4894089065542971552L).flags(2);
        entityBuilder.property("cargoElevator", PropertyType.Bool).id(35, 594281514012475598L).flags(2);
        entityBuilder.property("photoUrls", PropertyType.String).id(36, 5698969088006842798L);
        entityBuilder.property("builderId", PropertyType.Long).id(37, 2447473492806658794L).flags(2);
        entityBuilder.property("isViewed", PropertyType.Bool).id(38, 3247703917003295982L).flags(2);
        entityBuilder.property("city", PropertyType.String).id(39, 3329693450252723393L);
        entityBuilder.property("cityId", PropertyType.Long).id(40, 730553371594404919L).flags(2);
        entityBuilder.property("viewsCount", PropertyType.Int).id(41, 6053954698836430488L);
        entityBuilder.property("link", PropertyType.String).id(42, 5884849775970868539L);
        entityBuilder.property("metroStations", PropertyType.String).id(43, 7180618732072061187L);
        entityBuilder.property("coordinates", PropertyType.String).id(44, 7137384026869597345L);
        entityBuilder.property("officePhone", PropertyType.String).id(45, 3605173656954734758L);
        entityBuilder.property("videoUrls", PropertyType.String).id(46, 599220855206039619L);
        entityBuilder.property("newComplexActionsCount", PropertyType.Int).id(48, 6767368043255195386L).flags(2);
        entityBuilder.property("videoDistrict", PropertyType.String).id(49, 6596568935287317551L);
        entityBuilder.property("isShowStartSaleLabel", PropertyType.Bool).id(50, 1773724886548623777L);
        entityBuilder.property("airpanoramsLink", PropertyType.String).id(51, 1103205865068724554L);
        entityBuilder.property("studioFlatsCount", PropertyType.Int).id(52, 262830945708054987L).flags(2);
        entityBuilder.property("studioPriceMin", PropertyType.Float).id(53, 8674043634219161024L).flags(2);
        entityBuilder.property("studioSquareMin", PropertyType.Float).id(54, 671736862222545197L).flags(2);
        entityBuilder.property("hasConstructionProgressPhotos", PropertyType.Bool).id(55, 3258082322020741471L).flags(2);
        entityBuilder.property("characteristics", PropertyType.String).id(56, 3478126180019148531L);
        entityBuilder.property("isEscrow", PropertyType.Bool).id(57, 3108908628378730882L).flags(2);
        entityBuilder.property("scheme", PropertyType.String).id(58, 7004246835952830290L);
        entityBuilder.property("schemeCoord", PropertyType.String).id(59, 1060751477730633918L);
        entityBuilder.property("isApartment", PropertyType.Bool).id(60, 3995095031281821471L).flags(2);
        // Standalone to-many relation 1, the lowest relation id, targeting entity 3 with the uid
        // SpecialistEntity declares. Unlike the to-one specialistId relations elsewhere, it adds
        // no property or index to this entity.
        entityBuilder.relation("specialists", 1, 284022089123248782L, 3, 6028423100105597012L);
        entityBuilder.entityDone();
    }

    private static void buildEntityNewHouseFlatEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("NewHouseFlatEntity");
        // Entity 2; lastPropertyId is newHouseName at 51. Id 11 is used by no property, so
        // commission at 12 follows rooms at 10.
        entityBuilder.id(2, 7130155358328875871L).lastPropertyId(51, 9148895717346268261L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 2829819896203383364L).flags(129);
        // newHouseId is a String, while newcomplexId (31) is a Long; neither is a relation.
        entityBuilder.property("newHouseId", PropertyType.String).id(2, 7447749216412353109L);
        entityBuilder.property("entranceNumber", PropertyType.Int).id(3, 7234982691367752119L);
        entityBuilder.property("floor", PropertyType.Int).id(4, 4869121611021432790L);
        entityBuilder.property("floors", PropertyType.Int).id(5, 7407957097737913229L);
        entityBuilder.property("numberOnFloor", PropertyType.Int).id(6, 1332836394053337922L);
        entityBuilder.property("price", PropertyType.Long).id(7, 7338814205708052970L);
        entityBuilder.property("hasDiscount", PropertyType.Bool).id(8, 5442916406188411722L);
        entityBuilder.property("priceDiscount", PropertyType.Long).id(9, 7809332402915393579L);
        entityBuilder.property("rooms", PropertyType.String).id(10, 6344146950220628602L);
        entityBuilder.property("commission", PropertyType.String).id(12, 1886162106344919404L);
        entityBuilder.property("isPercentCommission", PropertyType.Bool).id(13, 5868281066415544403L).flags(2);
        entityBuilder.property("pricePerSquareMeter", PropertyType.Long).id(14, 3191878882815293275L);
        entityBuilder.property("layout", PropertyType.String).id(15, 4638804039707685468L);
        entityBuilder.property("shareHolder", PropertyType.Bool).id(16, 8785899502528233892L);
        entityBuilder.property("ceilingHeight", PropertyType.String).id(17, 8482265097909218758L);
        entityBuilder.property("decoration", PropertyType.String).id(18, 587470222590391305L);
        entityBuilder.property("window", PropertyType.String).id(19, 2300394254795014131L);
        entityBuilder.property("isWanted", PropertyType.Bool).id(20, 6506656302151097826L);
        entityBuilder.property("link", PropertyType.String).id(21, 4874839463008244429L);
        entityBuilder.property("isSelected", PropertyType.Bool).id(22, 8546929914307364572L);
        entityBuilder.property("isNarrow", PropertyType.Bool).id(23, 8024089940108019238L);
        entityBuilder.property("isFavorite", PropertyType.Bool).id(24, 5900302436406817153L);
        entityBuilder.property("newcomplexName", PropertyType.String).id(25, 7942440756953057898L);
        entityBuilder.property("address", PropertyType.String).id(26, 7617857348688994529L);
        entityBuilder.property("currencySymbol", PropertyType.String).id(27, 5336519828946765062L);
        entityBuilder.property("cityId", PropertyType.String).id(28, 3850688180032419839L);
        entityBuilder.property("sectionName", PropertyType.String).id(29, 4896313264295593937L);
        entityBuilder.property("virtualLayoutUrl", PropertyType.String).id(30, 9080641410248481034L);
        entityBuilder.property("newcomplexId", PropertyType.Long).id(31, 5574533714743855187L).flags(2);
        entityBuilder.property("flatLink", PropertyType.String).id(32, 2876337151681006829L);
        // metroStationId is a plain Long here, not the indexed Relation that
        // CreateObjectStateFlatEntity uses for the same name.
        entityBuilder.property("metroStationId", PropertyType.Long).id(33, 7105475864350505641L).flags(2);
        entityBuilder.property("timeToMetro", PropertyType.Int).id(34, 5466948590508022796L).flags(2);
        // To-one link to SpecialistEntity on index 22, the last index before SearchHistoryEntity's
        // 23.
        entityBuilder.property("specialistId", "SpecialistEntity", "specialist", PropertyType.Relation).id(35, 7470045676578343343L).flags(1544).indexId(22, 8175036811412616431L);
        entityBuilder.property("flatNumber", PropertyType.String).id(36, 4050043610009797213L);
        entityBuilder.property("isSelectedForCollections", PropertyType.Bool).id(37, 4993034616964700016L);
        entityBuilder.property("floorPlanUrl", PropertyType.String).id(38, 4261390514244955143L);
        entityBuilder.property("fromContractor", PropertyType.Bool).id(39, 2096686168906182173L);
        entityBuilder.property("isActive", PropertyType.Bool).id(40, 4006116312374655097L);
        entityBuilder.property("linkViewFromWindows", PropertyType.String).id(41, 6658789586847139301L);
        entityBuilder.property("status", PropertyType.String).id(42, 2326602356449208041L);
        entityBuilder.property("soldDate", PropertyType.Long).id(43, 3721048176684919547L);
        entityBuilder.property("soldPrice", PropertyType.Long).id(44, 834552066195226468L).flags(2);
        entityBuilder.property("isStudio", PropertyType.Bool).id(45, 4697966251375154179L);
        entityBuilder.property("square", PropertyType.Float).id(46, 762149868442700201L).flags(2);
        entityBuilder.property("useInRies", PropertyType.Bool).id(47, 2443913337416059194L);
        entityBuilder.property("showOnSite", PropertyType.Bool).id(48, 3306924863441706819L);
        entityBuilder.property("isApartments", PropertyType.Bool).id(49, 3608112620967781661L);
        entityBuilder.property("isCompared", PropertyType.Bool).id(50, 1231434773144911572L);
        entityBuilder.property("newHouseName", PropertyType.String).id(51, 9148895717346268261L);
        entityBuilder.entityDone();
    }

    private static void buildEntityNewsEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("NewsEntity");
        // Entity 97; lastPropertyId is attachments at 10. date is a Long column, not a Date, and
        // attachments is a String column.
        entityBuilder.id(97, 2665708392019801079L).lastPropertyId(10, 6755067770756520307L);
        entityBuilder.property("id", PropertyType.Long).id(1, 1945632360474056742L).flags(129);
        entityBuilder.property("header", PropertyType.String).id(2, 7446863726552371519L);
        entityBuilder.property("text", PropertyType.String).id(3, 4324477021452971995L);
        entityBuilder.property("authorFio", PropertyType.String).id(4, 7255022809157114171L);
        entityBuilder.property("authorAvatar", PropertyType.String).id(5, 7983651849970547386L);
        entityBuilder.property("chatAllowed", PropertyType.Bool).id(6, 8435243577236093943L);
        entityBuilder.property("date", PropertyType.Long).id(7, 2116219136266882708L);
        entityBuilder.property("newsReadId", PropertyType.Long).id(8, 6234802441362740220L);
        entityBuilder.property("commentsLimit", PropertyType.Int).id(9, 3371387593747343519L);
        entityBuilder.property("attachments", PropertyType.String).id(10, 6755067770756520307L);
        entityBuilder.entityDone();
    }

    private static void buildEntityObjectAdditionalBlockEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ObjectAdditionalBlockEntity");
        // Entity 117, one below MortgageBankEntity's 118. active is a String column, not a Bool,
        // and classes, action, accessRole and blocks are all text.
        entityBuilder.id(117, 2675239755416094800L).lastPropertyId(7, 1609637568867384783L);
        entityBuilder.property("id", PropertyType.Long).id(1, 813109818741612441L).flags(129);
        entityBuilder.property("active", PropertyType.String).id(2, 4425285156081195465L);
        entityBuilder.property("cityId", PropertyType.Long).id(3, 5588066866257119687L);
        entityBuilder.property("classes", PropertyType.String).id(4, 3159501651168375937L);
        entityBuilder.property("action", PropertyType.String).id(5, 2884992828697181161L);
        entityBuilder.property("accessRole", PropertyType.String).id(6, 4221066312752206875L);
        entityBuilder.property("blocks", PropertyType.String).id(7, 1609637568867384783L);
        entityBuilder.entityDone();
    }

    private static void buildEntityObjectEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ObjectEntity");
        // Entity 98; lastPropertyId is areaPrice at 33. Properties are declared in a different
        // order from their ids, and ids 20, 28 and 30 are absent, so 30 properties sit under a
        // last id of 33.
        entityBuilder.id(98, 2757283015896219910L).lastPropertyId(33, 308569943268785057L);
        entityBuilder.property("id", PropertyType.Long).id(1, 8344077950112158053L).flags(129);
        entityBuilder.property("typeId", PropertyType.Long).id(2, 210153247249654200L);
        entityBuilder.property("ticketTypeId", PropertyType.Long).id(27, 8723227297779233229L);
        entityBuilder.property("statusId", PropertyType.Long).id(3, 8172329599777677593L);
        entityBuilder.property("officeId", PropertyType.Long).id(29, 8268640053432695731L).flags(2);
        entityBuilder.property("price", PropertyType.Long).id(4, 1134071947850988391L);
        entityBuilder.property("priceCurrencyId", PropertyType.Long).id(5, 7819320588627605725L);
        entityBuilder.property("oldPrice", PropertyType.Long).id(6, 8321217401697239719L).flags(2);
        entityBuilder.property("oldPriceCurrencyId", PropertyType.Long).id(7, 7043243951950716306L).flags(2);
        entityBuilder.property("photos", PropertyType.String).id(8, 8644981485878571644L);
        entityBuilder.property("layouts", PropertyType.String).id(21, 4641895167478283945L);
        entityBuilder.property("square", PropertyType.Float).id(9, 2810168497523821332L).flags(2);
        // areaPrice holds id 33, the highest, though it is declared in the middle; the last pair
        // follows the highest id, not the last line.
        entityBuilder.property("areaPrice", PropertyType.Long).id(33, 308569943268785057L).flags(2);
        entityBuilder.property("landSquare", PropertyType.Float).id(10, 8418312109990866966L).flags(2);
        entityBuilder.property("houseSquare", PropertyType.Float).id(11, 7976834479499778079L).flags(2);
        entityBuilder.property("floorNumber", PropertyType.Int).id(12, 5754794528782112253L).flags(2);
        entityBuilder.property("floorsCount", PropertyType.Int).id(13, 6388956049465954255L).flags(2);
        entityBuilder.property("objectId", PropertyType.Long).id(19, 1582804264372461006L).flags(2);
        entityBuilder.property("width", PropertyType.Float).id(14, 7514243023078229286L).flags(2);
        entityBuilder.property("height", PropertyType.Float).id(15, 4652111904801946666L).flags(2);
        entityBuilder.property("length", PropertyType.Float).id(16, 3737669025972856164L).flags(2);
        entityBuilder.property("roomsCount", PropertyType.Int).id(17, 637800701999236436L).flags(2);
        entityBuilder.property("isStudio", PropertyType.Bool).id(24, 3940951674051570851L);
        entityBuilder.property("hasSitePhotosOrReadyLayouts", PropertyType.Bool).id(25, 5643704795672938926L);
        entityBuilder.property("urgentSale", PropertyType.Bool).id(26, 3531131224533823967L);
        entityBuilder.property("address", PropertyType.String).id(18, 7087496304530078557L);
        entityBuilder.property("responsible", PropertyType.String).id(22, 3912200019799078636L);
        entityBuilder.property("objectDescription", PropertyType.String).id(23, 3599568914616263672L);
        entityBuilder.property("keys", PropertyType.String).id(31, 2525222682084343528L);
        entityBuilder.property("liquid", PropertyType.String).id(32, 5774966057604934777L);
        entityBuilder.entityDone();
    }

    private static void buildEntityOfficeEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("OfficeEntity");
        // Entity 22; lastPropertyId is mnemonic at 10. Id 8 is not used, so no property sits
        // between website (7) and officePhonesNew (9).
        entityBuilder.id(22, 3630243037048332176L).lastPropertyId(10, 3899050940993971601L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 5134611821790550180L).flags(129);
        entityBuilder.property("address", PropertyType.String).id(2, 8519758105213507444L);
        entityBuilder.property("cityId", PropertyType.Long).id(3, 1431624767578626471L).flags(2);
        // lat and lng are Float columns with flags 2, unlike the text latLng of CitySpaceEntity.
        entityBuilder.property("lat", PropertyType.Float).id(4, 4708640044844680430L).flags(2);
        entityBuilder.property("lng", PropertyType.Float).id(5, 923475325818156679L).flags(2);
        entityBuilder.property("officePhones", PropertyType.String).id(6, 2729919866552028277L);
        entityBuilder.property("website", PropertyType.String).id(7, 2809452630989465068L);
        entityBuilder.property("officePhonesNew", PropertyType.String).id(9, 7892669725776010803L);
        entityBuilder.property("mnemonic", PropertyType.String).id(10, 3899050940993971601L);
        entityBuilder.entityDone();
    }

    private static void buildEntityOmniErrorFileEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("OmniErrorFileEntity");
        // Entity 62; lastPropertyId is addDate at 7. channelId and size are plain Long, isLoaded a
        // Bool, and addDate uses PropertyType.Date.
        entityBuilder.id(62, 3803371760522344732L).lastPropertyId(7, 2968813573395961229L);
        entityBuilder.property("id", PropertyType.Long).id(1, 8964967931116400692L).flags(129);
        entityBuilder.property("channelId", PropertyType.Long).id(2, 1830090166907207845L);
        entityBuilder.property("name", PropertyType.String).id(3, 7925027463547482218L);
        entityBuilder.property("url", PropertyType.String).id(4, 7166336023322906604L);
        entityBuilder.property("size", PropertyType.Long).id(5, 7513834317526150563L);
        entityBuilder.property("isLoaded", PropertyType.Bool).id(6, 2014044273012407563L);
        entityBuilder.property("addDate", PropertyType.Date).id(7, 2968813573395961229L);
        entityBuilder.entityDone();
    }

    private static void buildEntityOmniErrorMessageEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("OmniErrorMessageEntity");
        // Entity 63, next to OmniErrorFileEntity (62). Both carry a channelId column, but the
        // model holds no relation between them or to any channel entity.
        entityBuilder.id(63, 4000574171659694183L).lastPropertyId(4, 2327687786401705548L);
        entityBuilder.property("id", PropertyType.Long).id(1, 1607603164437691536L).flags(129);
        entityBuilder.property("channelId", PropertyType.Long).id(2, 5352159319739293039L);
        entityBuilder.property("message", PropertyType.String).id(3, 5952230703463975652L);
        entityBuilder.property("addDate", PropertyType.Date).id(4, 2327687786401705548L);
        entityBuilder.entityDone();
    }

    private static void buildEntityOnlineContractTemplateEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("OnlineContractTemplateEntity");
        // Entity 91. templateId is an Int column apart from the Long key, and no unique index is
        // declared on it, so nothing in the model stops two rows sharing a templateId.
        entityBuilder.id(91, 6787133792377138478L).lastPropertyId(3, 8176607784706776087L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 7652230612411940218L).flags(129);
        entityBuilder.property("templateId", PropertyType.Int).id(2, 9195949699297912224L);
        entityBuilder.property("title", PropertyType.String).id(3, 8176607784706776087L);
        entityBuilder.entityDone();
    }

    private static void buildEntityPhotographingTicketEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("PhotographingTicketEntity");
        // Entity 44; lastPropertyId is isSuccessfullyClosed at 13. parentId holds id 12 but is
        // declared second, and ids 1 to 13 are all used.
        entityBuilder.id(44, 8733905109254291220L).lastPropertyId(13, 7294438383691538587L);
        entityBuilder.property("id", PropertyType.Long).id(1, 1864511284095164307L).flags(129);
        entityBuilder.property("parentId", PropertyType.Long).id(12, 1511207294746868226L).flags(2);
        entityBuilder.property("client", PropertyType.String).id(2, 6639345493783252365L);
        entityBuilder.property("estate", PropertyType.String).id(3, 8093866325517668127L);
        entityBuilder.property("dateTime", PropertyType.Long).id(4, 1211121319942270717L);
        // specialistId is a plain Long here, not the Relation to SpecialistEntity that
        // ClientTicketEntity and others declare, so no index or to-one link exists for it.
        entityBuilder.property("specialistId", PropertyType.Long).id(5, 4784649911607663298L).flags(2);
        entityBuilder.property("isNeedToCallClient", PropertyType.Bool).id(6, 5881500108685085643L);
        entityBuilder.property("isNeedToCallRealtor", PropertyType.Bool).id(7, 6792494293729862081L);
        entityBuilder.property("isNeedToCallLodgers", PropertyType.Bool).id(8, 2360433818564830096L);
        entityBuilder.property("notes", PropertyType.String).id(9, 5780984379234667864L);
        entityBuilder.property("commentFromRealtor", PropertyType.String).id(10, 8629243580823343210L);
        entityBuilder.property("status", PropertyType.String).id(11, 5319480256974421451L);
        entityBuilder.property("isSuccessfullyClosed", PropertyType.Bool).id(13, 7294438383691538587L).flags(2);
        entityBuilder.entityDone();
    }

    private static void buildEntityPositionEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("PositionEntity");
        // Entity 24, key and name. SpecialistEntity keeps positionId and positionName as plain
        // columns, so no relation points to this entity.
        entityBuilder.id(24, 1290940363070593511L).lastPropertyId(2, 8332923171085298378L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 3899381295334919856L).flags(129);
        entityBuilder.property("name", PropertyType.String).id(2, 8332923171085298378L);
        entityBuilder.entityDone();
    }

    private static void buildEntityProgramEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ProgramEntity");
        // Entity 83. Properties 1 to 33 are all used, and lastPropertyId repeats the pair of
        // beforeEndCloseWithNoSanctionsTitle.
        entityBuilder.id(83, 4250515015944340778L).lastPropertyId(33, 3348358042364573676L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 8002252878131551329L).flags(129);
        entityBuilder.property("description", PropertyType.String).id(2, 9016173716369276759L);
        // bankId is a plain Long with flags 2, not a relation to BankEntity or MortgageBankEntity;
        // the bank's title and logos are copied into this row as text.
        entityBuilder.property("bankId", PropertyType.Long).id(3, 3512838100704684719L).flags(2);
        entityBuilder.property("bankTitle", PropertyType.String).id(4, 302075260961434998L);
        entityBuilder.property("bankLogo", PropertyType.String).id(5, 7800518475182378786L);
        entityBuilder.property("bankLogoRound", PropertyType.String).id(6, 7381947602988553743L);
        entityBuilder.property("rateBank", PropertyType.Float).id(7, 7526251904851867716L).flags(2);
        entityBuilder.property("rateVeltario", PropertyType.Float).id(8, 2684401817232056566L).flags(2);
        entityBuilder.property("payBank", PropertyType.Float).id(9, 4783116262810087008L).flags(2);
        entityBuilder.property("payVeltario", PropertyType.Float).id(10, 5894218221963687446L).flags(2);
        entityBuilder.property("bankCommission", PropertyType.Float).id(11, 8711078523830068197L).flags(2);
        entityBuilder.property("bankCommissionInPerc", PropertyType.Float).id(12, 2429393856271479443L).flags(2);
        entityBuilder.property("overpayBank", PropertyType.Float).id(13, 2157912868717421459L).flags(2);
        entityBuilder.property("overpayVeltario", PropertyType.Float).id(14, 3315305532282607224L).flags(2);
        entityBuilder.property("shortDescription", PropertyType.String).id(15, 8496496499126976922L);
        entityBuilder.property("additionalDescription", PropertyType.String).id(16, 6320146273111097219L);
        entityBuilder.property("minAge", PropertyType.Long).id(17, 2076225698534804913L).flags(2);
        entityBuilder.property("maxAge", PropertyType.Long).id(18, 4560987090058729664L).flags(2);
        entityBuilder.property("citizenship", PropertyType.String).id(19, 1602691934772858320L);
        entityBuilder.property("registrationTypeValues", PropertyType.String).id(20, 9173623498487768400L);
        entityBuilder.property("minimalWorkTerm", PropertyType.Float).id(21, 7218358221665747197L).flags(2);
        entityBuilder.property("totalWorkTerm", PropertyType.Float).id(22, 668203795682749672L).flags(2);
        entityBuilder.property("availabilityGuarantors", PropertyType.Int).id(23, 5754960244201401394L).flags(2);
        entityBuilder.property("paymentTypeValues", PropertyType.String).id(24, 5682352329253303401L);
        entityBuilder.property("beforeEndCloseWithNoSanctions", PropertyType.Int).id(25, 9173386971472389882L).flags(2);
        entityBuilder.property("minBeforeClosePayment", PropertyType.String).id(26, 8699793100211744546L);
        entityBuilder.property("creditDepositValues", PropertyType.String).id(27, 2757579895275341171L);
        entityBuilder.property("minCreditValue", PropertyType.Long).id(28, 8986564704334542043L).flags(2);
        entityBuilder.property("maxCreditValue", PropertyType.Long).id(29, 6705529769704931425L).flags(2);
        entityBuilder.property("mainIncomeTypeValues", PropertyType.String).id(30, 6284723339003073550L);
        entityBuilder.property("interestRates", PropertyType.String).id(31, 5956313764789743511L);
        entityBuilder.property("logoColor", PropertyType.String).id(32, 555554979506045196L);
        entityBuilder.property("beforeEndCloseWithNoSanctionsTitle", PropertyType.String).id(33, 3348358042364573676L);
        entityBuilder.entityDone();
    }

    private static void buildEntityQuestionnaireFieldsEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("QuestionnaireFieldsEntity");
        // Entity 74, a key and one String column, fields; lastPropertyId repeats the pair of
        // fields.
        entityBuilder.id(74, 5826056032673444184L).lastPropertyId(2, 6719818198030446349L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 851614215873784845L).flags(129);
        entityBuilder.property("fields", PropertyType.String).id(2, 6719818198030446349L);
        entityBuilder.entityDone();
    }

    private static void buildEntityQuestionnaireFillStateEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("QuestionnaireFillStateEntity");
        // Entity 75. It has six Bool columns, ids 2 to 7, none with flags, and lastPropertyId on
        // isDocumentStartFilling.
        entityBuilder.id(75, 7521704023208050824L).lastPropertyId(7, 1662542945586299355L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 5347882301698929901L).flags(129);
        entityBuilder.property("isMortgageParamsStartFilling", PropertyType.Bool).id(2, 8756297748954994447L);
        entityBuilder.property("isPersonalDataStartFilling", PropertyType.Bool).id(3, 3983957194818117938L);
        entityBuilder.property("isJobInfoStartFilling", PropertyType.Bool).id(4, 8316697307996593308L);
        entityBuilder.property("isPropertyStartFilling", PropertyType.Bool).id(5, 8845403482600362098L);
        entityBuilder.property("isFamilyStatusStartFilling", PropertyType.Bool).id(6, 3567045310043331678L);
        entityBuilder.property("isDocumentStartFilling", PropertyType.Bool).id(7, 1662542945586299355L);
        entityBuilder.entityDone();
    }

    private static void buildEntityQuestionnaireTableFieldEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("QuestionnaireTableFieldEntity");
        // Entity 73. borrowerId and typeId are plain Long columns and itemNumber an Int, none
        // indexed, with fields as text; lastPropertyId names fields at 5.
        entityBuilder.id(73, 4577034004389372042L).lastPropertyId(5, 9115150473363453635L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 1574834559501647943L).flags(129);
        entityBuilder.property("borrowerId", PropertyType.Long).id(2, 107422897324434641L);
        entityBuilder.property("typeId", PropertyType.Long).id(3, 4866126098391038477L);
        entityBuilder.property("itemNumber", PropertyType.Int).id(4, 2526167937657451959L);
        entityBuilder.property("fields", PropertyType.String).id(5, 9115150473363453635L);
        entityBuilder.entityDone();
    }

    private static void buildEntityRelatedCitiesSpaceEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("RelatedCitiesSpaceEntity");
        // Entity 77. Besides the key it stores only riesId, a Long without flags, and
        // lastPropertyId repeats that pair.
        entityBuilder.id(77, 6749394113233102514L).lastPropertyId(2, 1615628256663344304L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 7283225588878713499L).flags(129);
        entityBuilder.property("riesId", PropertyType.Long).id(2, 1615628256663344304L);
        entityBuilder.entityDone();
    }

    private static void buildEntityRiesTicketEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("RiesTicketEntity");
        // Entity 30; lastPropertyId is isHotClient at 91, but only 55 properties exist. Ids 13 to
        // 16, 23, 24, 26, 33, 42, 43, 56, 57 and 61 to 84 are unused, and a new property would
        // take 92, not a gap.
        entityBuilder.id(30, 1742068374252797425L).lastPropertyId(91, 4013320131694328532L);
        entityBuilder.property("id", PropertyType.Long).id(1, 7204277532988485775L).flags(129);
        // The ticket's dates, dateCreated, closeDate, delayDate and visitDate, use
        // PropertyType.Date. objectId, streetId and districtId are plain Long columns with no
        // relation.
        entityBuilder.property("dateCreated", PropertyType.Date).id(2, 6835545214617535280L);
        entityBuilder.property("status", PropertyType.String).id(3, 1289796353485435879L);
        // Properties are declared out of id order: isSuccessfullyClosed (44) and closeDate (41)
        // come right after status (3). Each line's own id decides which stored column it is.
        entityBuilder.property("isSuccessfullyClosed", PropertyType.Bool).id(44, 8098771141609132733L).flags(2);
        entityBuilder.property("closeDate", PropertyType.Date).id(41, 1046257234759782127L);
        entityBuilder.property("objectId", PropertyType.Long).id(4, 7122941952033181506L).flags(2);
        entityBuilder.property("objectCityId", PropertyType.Long).id(45, 6971676946757684577L).flags(2);
        entityBuilder.property("streetId", PropertyType.Long).id(5, 1039983281714748759L).flags(2);
        entityBuilder.property("streetName", PropertyType.String).id(6, 1579541330992699872L);
        entityBuilder.property("districtId", PropertyType.Long).id(46, 7127467777747005674L).flags(2);
        entityBuilder.property("districtName", PropertyType.String).id(47, 7913302543745644896L);
        entityBuilder.property("houseNum", PropertyType.String).id(7, 1542823725367477250L);
        entityBuilder.property("houseChar", PropertyType.String).id(8, 5726104886163885352L);
        entityBuilder.property("houseCorpus", PropertyType.String).id(9, 8282684195287434589L);
        entityBuilder.property("houseBuilding", PropertyType.String).id(10, 2322902172383991366L);
        entityBuilder.property("porch", PropertyType.String).id(49, 457506526770639485L);
        entityBuilder.property("typeId", PropertyType.Long).id(11, 7291924344094226820L);
        entityBuilder.property("isInterregional", PropertyType.Bool).id(50, 4280329145510448771L);
        entityBuilder.property("typeName", PropertyType.String).id(12, 7116853348183785657L);
        // client is a String column with id 85. ClientConverter writes a Client as Gson JSON or
        // leaves the column null, which fits this type, though the model does not record the
        // converter.
        entityBuilder.property("client", PropertyType.String).id(85, 7125432065658636243L);
        entityBuilder.property("phones", PropertyType.String).id(17, 6175840480217642854L);
        entityBuilder.property("objectStatus", PropertyType.String).id(18, 4672535260678736939L);
        entityBuilder.property("childTickets", PropertyType.String).id(19, 8437045875528714304L);
        entityBuilder.property("notes", PropertyType.String).id(20, 1206911577224947173L);
        entityBuilder.property("childBuyList", PropertyType.String).id(21, 5456872833847933433L);
        entityBuilder.property("childSellList", PropertyType.String).id(22, 743819850197642195L);
        entityBuilder.property("parentId", PropertyType.Long).id(25, 1074976586707494281L).flags(2);
        entityBuilder.property("parentTypeId", PropertyType.Long).id(37, 6346554356965328886L).flags(2);
        entityBuilder.property("contracts", PropertyType.String).id(30, 2542846264394381377L);
        entityBuilder.property("cityId", PropertyType.Long).id(27, 7326276261886554060L).flags(2);
        entityBuilder.property("staffId", PropertyType.Long).id(28, 9131112071435139155L).flags(2);
        // programs here is a String column, whereas ClientTicketEntity has a standalone programs
        // relation to TicketBankProgramEntity; the same name means different storage in the two
        // entities.
        entityBuilder.property("programs", PropertyType.String).id(29, 5082173638636333483L);
        entityBuilder.property("isDelay", PropertyType.Bool).id(31, 5617087862524495356L).flags(2);
        entityBuilder.property("delayDate", PropertyType.Date).id(32, 1692607228539739762L);
        entityBuilder.property("insurancePrograms", PropertyType.String).id(34, 6534987764690332803L);
        entityBuilder.property("evaluationTicket", PropertyType.String).id(48, 8531168083980092574L);
        entityBuilder.property("auditTicket", PropertyType.String).id(35, 8164600808083871375L);
        entityBuilder.property("security", PropertyType.String).id(36, 8577039638019895860L);
        entityBuilder.property("compilationIds", PropertyType.String).id(38, 2573435548135531123L);
        entityBuilder.property("buyerShowsCount", PropertyType.String).id(39, 5530907844530783254L);
        entityBuilder.property("sellerShowsCount", PropertyType.String).id(40, 8054351648577585655L);
        entityBuilder.property("interregionalTicket", PropertyType.String).id(51, 1088168297624975168L);
        entityBuilder.property("isInterregionalAppealCity", PropertyType.Bool).id(52, 2455125735840098859L).flags(2);
        entityBuilder.property("buyTicketId", PropertyType.Long).id(53, 8972224494203785294L).flags(2);
        entityBuilder.property("sellTicketId", PropertyType.Long).id(54, 731129616066988292L).flags(2);
        entityBuilder.property("pikIntegration", PropertyType.Bool).id(55, 4283097494145559875L).flags(2);
        entityBuilder.property("isVisitAvailable", PropertyType.Bool).id(58, 8984842482299557488L).flags(2);
        entityBuilder.property("isVisited", PropertyType.Bool).id(59, 3413620310815907087L).flags(2);
        entityBuilder.property("visitDate", PropertyType.Date).id(60, 4331794628215474859L);
        entityBuilder.property("ticketName", PropertyType.String).id(89, 7265792697311398481L);
        entityBuilder.property("isSourceCompany", PropertyType.Bool).id(86, 5457206543255210620L).flags(2);
        entityBuilder.property("isSelectionsExist", PropertyType.Bool).id(87, 5259232408170019216L).flags(2);
        entityBuilder.property("isShowsExist", PropertyType.Bool).id(88, 5195297531140912148L).flags(2);
        entityBuilder.property("hasRisk", PropertyType.Bool).id(90, 7423182874406958159L).flags(2);
        entityBuilder.property("isHotClient", PropertyType.Bool).id(91, 4013320131694328532L).flags(2);
        entityBuilder.entityDone();
    }

    private static void buildEntitySearchCitySpaceEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("SearchCitySpaceEntity");
        // Entity 114, key and name, with lastPropertyId on name. It is separate from
        // SpaceCityEntity (101), which has the same two columns under different uids.
        entityBuilder.id(114, 2967951115565283599L).lastPropertyId(2, 3601874065683374579L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 7734674236379585746L).flags(129);
        entityBuilder.property("name", PropertyType.String).id(2, 3601874065683374579L);
        entityBuilder.entityDone();
    }

    private static void buildEntitySearchHistoryEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("SearchHistoryEntity");
        // Entity 99; lastPropertyId is filterId at 4. date is a Date column, and isCurrent is a
        // Bool without flags.
        entityBuilder.id(99, 7677294260023618150L).lastPropertyId(4, 1027075771635587951L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 4400006244786843949L).flags(129);
        entityBuilder.property("date", PropertyType.Date).id(2, 9078411930982928484L);
        entityBuilder.property("isCurrent", PropertyType.Bool).id(3, 5125163084951904604L);
        // To-one link to SpaceSearchFilterEntity, entity 100. Index 23 with this uid is also the
        // pair lastIndexId names, so a new Relation property would take index 24.
        entityBuilder.property("filterId", "SpaceSearchFilterEntity", "filter", PropertyType.Relation).id(4, 1027075771635587951L).flags(1544).indexId(23, 5399902172333931630L);
        entityBuilder.entityDone();
    }

    private static void buildEntitySeriesSelectorEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("SeriesSelectorEntity");
        // Entity 55, key and name. It is the target of four relations: seriesId and
        // seriesSharedPropertyId in CreateObjectStateFlatEntity, seriesId in
        // DefinitionObjectEntity and seriesId in EstateObjectEntity.
        entityBuilder.id(55, 48237524224694233L).lastPropertyId(2, 7356300253043676471L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 1781288693718495453L).flags(129);
        entityBuilder.property("name", PropertyType.String).id(2, 7356300253043676471L);
        entityBuilder.entityDone();
    }

    private static void buildEntityShowCloseCriteriaEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ShowCloseCriteriaEntity");
        // Entity 37; lastPropertyId is isActive at 3. No entity flags call is made, unlike
        // ShowCloseCriteriaTypeEntity (38) below.
        entityBuilder.id(37, 8118611897729147550L).lastPropertyId(3, 1315291460220570226L);
        entityBuilder.property("id", PropertyType.Long).id(1, 9131676384429063424L).flags(129);
        entityBuilder.property("name", PropertyType.String).id(2, 7184695528810388482L);
        entityBuilder.property("isActive", PropertyType.Bool).id(3, 1315291460220570226L);
        entityBuilder.entityDone();
    }

    private static void buildEntityShowCloseCriteriaTypeEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ShowCloseCriteriaTypeEntity");
        // Entity 38. positiveCriteria and negativeCriteria are String columns, so the criteria
        // live as text in the row rather than as relations to ShowCloseCriteriaEntity.
        entityBuilder.id(38, 994057856514496334L).lastPropertyId(4, 5528443373508962132L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 5584296289254099840L).flags(129);
        entityBuilder.property("type", PropertyType.String).id(2, 913531631567932483L);
        entityBuilder.property("positiveCriteria", PropertyType.String).id(3, 3828338897283727801L);
        entityBuilder.property("negativeCriteria", PropertyType.String).id(4, 5528443373508962132L);
        entityBuilder.entityDone();
    }

    private static void buildEntityShowsEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ShowsEntity");
        // Entity 42: the key plus one String column, events, whose pair lastPropertyId repeats.
        entityBuilder.id(42, 7249483633583977777L).lastPropertyId(2, 2829613708001691471L);
        entityBuilder.property("id", PropertyType.Long).id(1, 1060432326895640131L).flags(129);
        entityBuilder.property("events", PropertyType.String).id(2, 2829613708001691471L);
        entityBuilder.entityDone();
    }

    private static void buildEntitySmartRecommendationsEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("SmartRecommendationsEntity");
        // Entity 64. uuid is a String beside the Long key, flatsIds, offiecesIds and cottagesIds
        // are text columns, and dateUpdate is a Long, not a Date.
        entityBuilder.id(64, 4265415047987974653L).lastPropertyId(6, 2863288515787319636L);
        entityBuilder.property("id", PropertyType.Long).id(1, 2483542601857554113L).flags(129);
        entityBuilder.property("uuid", PropertyType.String).id(2, 7430464284008171636L);
        entityBuilder.property("flatsIds", PropertyType.String).id(3, 4678205022724765709L);
        entityBuilder.property("offiecesIds", PropertyType.String).id(4, 5563639927509810357L);
        entityBuilder.property("cottagesIds", PropertyType.String).id(5, 5435612038688728663L);
        entityBuilder.property("dateUpdate", PropertyType.Long).id(6, 2863288515787319636L);
        entityBuilder.entityDone();
    }

    private static void buildEntitySpaceCityEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("SpaceCityEntity");
        // Entity 101, key and name; lastPropertyId names name at 2, and no relation targets it.
        entityBuilder.id(101, 8138423865123106366L).lastPropertyId(2, 582833028369733203L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 4452652536300094477L).flags(129);
        entityBuilder.property("name", PropertyType.String).id(2, 582833028369733203L);
        entityBuilder.entityDone();
    }

    private static void buildEntitySpaceDirectionEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("SpaceDirectionEntity");
        // Entity 110. It has a key and one text column, title rather than the name column of
        // SpaceCityEntity and SpaceDistrictEntity.
        entityBuilder.id(110, 2592996710661875614L).lastPropertyId(2, 5679610990896204751L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 5382717159721187486L).flags(129);
        entityBuilder.property("title", PropertyType.String).id(2, 5679610990896204751L);
        entityBuilder.entityDone();
    }

    private static void buildEntitySpaceDistrictEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("SpaceDistrictEntity");
        // Entity 103, key and name, separate from DistrictEntity (17). DefinitionObjectEntity
        // links to DistrictEntity, and nothing links here.
        entityBuilder.id(103, 5228238093513285497L).lastPropertyId(2, 3629226339121519736L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 2827327147717277635L).flags(129);
        entityBuilder.property("name", PropertyType.String).id(2, 3629226339121519736L);
        entityBuilder.entityDone();
    }

    private static void buildEntitySpaceSearchFilterEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("SpaceSearchFilterEntity");
        // Entity 100. Properties 1 to 49 are all used, and lastPropertyId repeats the pair of
        // objectsNearWithMe. SearchHistoryEntity links here through filterId on index 23.
        entityBuilder.id(100, 4202043533470253053L).lastPropertyId(49, 5178050702572608487L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 8218434696015838406L).flags(129);
        entityBuilder.property("streets", PropertyType.String).id(2, 734117911396955966L);
        entityBuilder.property("districts", PropertyType.String).id(3, 5663942025891252623L);
        entityBuilder.property("tracts", PropertyType.String).id(4, 4830213755736686973L);
        entityBuilder.property("houseNumber", PropertyType.String).id(5, 4932804022583385833L);
        entityBuilder.property("houseChar", PropertyType.String).id(6, 2416390811629292877L);
        entityBuilder.property("corpus", PropertyType.Int).id(7, 5868447908550093705L).flags(2);
        entityBuilder.property("building", PropertyType.Int).id(8, 3487778275551090301L).flags(2);
        entityBuilder.property("cityId", PropertyType.Long).id(9, 4549566163350608668L).flags(2);
        entityBuilder.property("cityName", PropertyType.String).id(10, 3972365750536430006L);
        entityBuilder.property("classId", PropertyType.Long).id(11, 4097817431355146195L).flags(2);
        entityBuilder.property("typesIds", PropertyType.String).id(12, 8436607129271620999L);
        entityBuilder.property("action", PropertyType.String).id(13, 669078125505811770L);
        entityBuilder.property("roomsCount", PropertyType.String).id(14, 6974935055459637173L);
        // price, square, squareKitchen, floorNumber and floorsCount are String columns, so any
        // range they hold is text in this model, while corpus and building above are Int.
        entityBuilder.property("price", PropertyType.String).id(15, 7990009411894550366L);
        entityBuilder.property("square", PropertyType.String).id(16, 2624765127015843858L);
        entityBuilder.property("squareKitchen", PropertyType.String).id(17, 3670642886674136835L);
        entityBuilder.property("floorNumber", PropertyType.String).id(18, 8367928963818507048L);
        entityBuilder.property("floorsCount", PropertyType.String).id(19, 7106741412195361254L);
        entityBuilder.property("notLastFloor", PropertyType.Bool).id(20, 2453836307076241269L).flags(2);
        entityBuilder.property("notFirstFloor", PropertyType.Bool).id(21, 1269667658339847032L).flags(2);
        entityBuilder.property("listCodes", PropertyType.String).id(22, 1302421225784874788L);
        entityBuilder.property("realtorCode", PropertyType.Long).id(23, 7163978546964665871L).flags(2);
        entityBuilder.property("isStudio", PropertyType.Bool).id(24, 6722648840195762846L).flags(2);
        entityBuilder.property("kitchenLiving", PropertyType.Bool).id(25, 3224044330716312563L).flags(2);
        entityBuilder.property("buildYear", PropertyType.String).id(26, 5008888066428836170L);
        entityBuilder.property("windows", PropertyType.String).id(27, 4092118047390162137L);
        entityBuilder.property("exchange", PropertyType.Bool).id(28, 7506653056612119205L).flags(2);
        entityBuilder.property("balcony", PropertyType.String).id(29, 6593448534487627198L);
        entityBuilder.property("squareLand", PropertyType.String).id(30, 1075779399498537740L);
        entityBuilder.property("distanceToCenter", PropertyType.String).id(31, 2857607791467990143L);
        entityBuilder.property("heating", PropertyType.String).id(32, 174011102323272418L);
        entityBuilder.property("electricity", PropertyType.String).id(33, 3753845913206152710L);
        entityBuilder.property("waterSupply", PropertyType.String).id(34, 3302099653097477106L);
        entityBuilder.property("sewerage", PropertyType.String).id(35, 3614008975703523596L);
        entityBuilder.property("extraBuilding", PropertyType.String).id(36, 4666742915302029454L);
        entityBuilder.property("survey", PropertyType.String).id(37, 7672289459736405396L);
        entityBuilder.property("purpose", PropertyType.String).id(38, 169867931336318783L);
        entityBuilder.property("placements", PropertyType.String).id(39, 8350111672353987624L);
        entityBuilder.property("lines", PropertyType.String).id(40, 1740648385032376210L);
        // The switches hasWaterSupply to hasSecurity, ids 41 to 47, carry flags 2, unlike the
        // same-named Bool columns of EstateObjectEntity, which have none.
        entityBuilder.property("hasWaterSupply", PropertyType.Bool).id(41, 6467461439633232901L).flags(2);
        entityBuilder.property("hasElectricity", PropertyType.Bool).id(42, 2110909095132706129L).flags(2);
        entityBuilder.property("hasHeating", PropertyType.Bool).id(43, 1621024288657621458L).flags(2);
        entityBuilder.property("hasVentilation", PropertyType.Bool).id(44, 5759999336224100910L).flags(2);
        entityBuilder.property("hasCellar", PropertyType.Bool).id(45, 75398360746617760L).flags(2);
        entityBuilder.property("hasInspectionPit", PropertyType.Bool).id(46, 2210266058145101389L).flags(2);
        entityBuilder.property("hasSecurity", PropertyType.Bool).id(47, 8575697332542933008L).flags(2);
        entityBuilder.property("polygon", PropertyType.String).id(48, 2047088144960028600L);
        entityBuilder.property("objectsNearWithMe", PropertyType.String).id(49, 5178050702572608487L);
        entityBuilder.entityDone();
    }

    private static void buildEntitySpaceStreetEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("SpaceStreetEntity");
        // Entity 116, key and name, with lastPropertyId on name. It is separate from StreetEntity
        // (11), which has a title column instead.
        entityBuilder.id(116, 8486171807534720545L).lastPropertyId(2, 8616563131734507253L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 7325366287535656937L).flags(129);
        entityBuilder.property("name", PropertyType.String).id(2, 8616563131734507253L);
        entityBuilder.entityDone();
    }

    private static void buildEntitySpecialProgramEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("SpecialProgramEntity");
        // Entity 85. name and title are both String columns, lastPropertyId is on title at 3, and
        // no entity flags call is made.
        entityBuilder.id(85, 5598350129278472053L).lastPropertyId(3, 5944233347743355364L);
        entityBuilder.property("id", PropertyType.Long).id(1, 3789015859612392691L).flags(129);
        entityBuilder.property("name", PropertyType.String).id(2, 4558634470614569261L);
        entityBuilder.property("title", PropertyType.String).id(3, 5944233347743355364L);
        entityBuilder.entityDone();
    }

    private static void buildEntitySpecialistBannerEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("SpecialistBannerEntity");
        // Entity 92. fullName, position and avatar are text and isShowBanner is a Bool; the model
        // does not link it to SpecialistEntity.
        entityBuilder.id(92, 5724423350107514005L).lastPropertyId(5, 4840575957304599849L);
        entityBuilder.property("id", PropertyType.Long).id(1, 5341370896522495348L).flags(129);
        entityBuilder.property("fullName", PropertyType.String).id(2, 4287573777848994396L);
        entityBuilder.property("position", PropertyType.String).id(3, 6382266132768039539L);
        entityBuilder.property("avatar", PropertyType.String).id(4, 1064155283882233377L);
        entityBuilder.property("isShowBanner", PropertyType.Bool).id(5, 4840575957304599849L);
        entityBuilder.entityDone();
    }

    private static void buildEntitySpecialistEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("SpecialistEntity");
        // Entity 3; lastPropertyId is dateUpdated at 23. Ids 17, 18 and 20 are unused, so
        // personalPhones (19) sits between fullPhotoUrl (16) and workStatus (21).
        entityBuilder.id(3, 6028423100105597012L).lastPropertyId(23, 6520880672718237029L);
        entityBuilder.flags(1);
        // This key is what the specialistId relations of ClientTicketEntity, CottageVillageEntity,
        // EstateObjectEntity and NewHouseFlatEntity store, and what NewComplexEntity's specialists
        // relation points at.
        entityBuilder.property("id", PropertyType.Long).id(1, 4222813246142161045L).flags(129);
        entityBuilder.property("fio", PropertyType.String).id(2, 3118543645362798634L);
        entityBuilder.property("phone", PropertyType.String).id(3, 5785034760131981768L);
        entityBuilder.property("email", PropertyType.String).id(4, 1982608872756386725L);
        entityBuilder.property("photoUrl", PropertyType.String).id(5, 4413963271402352542L);
        entityBuilder.property("lkId", PropertyType.Long).id(6, 8671316358701755600L).flags(2);
        entityBuilder.property("managerId", PropertyType.Long).id(7, 7286809047244608195L).flags(2);
        entityBuilder.property("positionName", PropertyType.String).id(8, 2790216910658255643L);
        entityBuilder.property("cityId", PropertyType.Long).id(9, 2104356646697064904L);
        entityBuilder.property("isMySpecialist", PropertyType.Bool).id(10, 176215976177655023L);
        entityBuilder.property("url", PropertyType.String).id(11, 6669722510756947838L);
        entityBuilder.property("departmentName", PropertyType.String).id(12, 2536407205057306313L);
        entityBuilder.property("managerFio", PropertyType.String).id(13, 997917109061099481L);
        entityBuilder.property("departmentId", PropertyType.Long).id(14, 6675376618772654482L).flags(2);
        entityBuilder.property("positionId", PropertyType.Long).id(15, 7075166040090116485L).flags(2);
        entityBuilder.property("fullPhotoUrl", PropertyType.String).id(16, 5721653078797130953L);
        entityBuilder.property("personalPhones", PropertyType.String).id(19, 4946596948235363551L);
        entityBuilder.property("workStatus", PropertyType.String).id(21, 600464558493250158L);
        entityBuilder.property("userStatus", PropertyType.String).id(22, 1650895734898173456L);
        // dateUpdated is a String column, not a Date or a Long.
        entityBuilder.property("dateUpdated", PropertyType.String).id(23, 6520880672718237029L);
        entityBuilder.entityDone();
    }

    private static void buildEntityStreetEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("StreetEntity");
        // Entity 11, key and title, with lastPropertyId on title; no relation targets it.
        entityBuilder.id(11, 3864977916424723202L).lastPropertyId(2, 2546342903905237978L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 2624388960912295307L).flags(129);
        entityBuilder.property("title", PropertyType.String).id(2, 2546342903905237978L);
        entityBuilder.entityDone();
    }

    private static void buildEntityTicketAgencyEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("TicketAgencyEntity");
        // Entity 41, key and name; lastPropertyId repeats the pair of name.
        entityBuilder.id(41, 5447791449235300674L).lastPropertyId(2, 7011607459416164065L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 6581535043072138458L).flags(129);
        entityBuilder.property("name", PropertyType.String).id(2, 7011607459416164065L);
        entityBuilder.entityDone();
    }

    private static void buildEntityTicketBankProgramEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("TicketBankProgramEntity");
        // Entity 107, the target of ClientTicketEntity's programs relation, which names this id
        // and uid. lastPropertyId is avancePercent at 25, declared after avance (18), and id 19 is
        // unused.
        entityBuilder.id(107, 5657827996738863491L).lastPropertyId(25, 3953640399560607046L);
        entityBuilder.property("id", PropertyType.Long).id(1, 126065335864845375L).flags(129);
        entityBuilder.property("setId", PropertyType.String).id(2, 4803035717910033406L);
        entityBuilder.property("currencySymbol", PropertyType.String).id(3, 236903489093322380L);
        entityBuilder.property("bankLogoPng", PropertyType.String).id(4, 1530191715553553816L);
        entityBuilder.property("bankLogoSvg", PropertyType.String).id(5, 2694822822857518395L);
        entityBuilder.property("bankLogoSvgBackground", PropertyType.String).id(6, 251986674665826026L);
        entityBuilder.property("bankName", PropertyType.String).id(7, 8345771325779881031L);
        entityBuilder.property("dateApproved", PropertyType.String).id(8, 2914893020983936411L);
        entityBuilder.property("dateEndApproved", PropertyType.String).id(9, 21069218760854451L);
        entityBuilder.property("programText", PropertyType.String).id(10, 5353054732821547900L);
        // Rates, sums, years and payments are all String columns, so ordering by them in a query
        // compares text, not numbers.
        entityBuilder.property("approvedBankRate", PropertyType.String).id(11, 7675605865114867758L);
        entityBuilder.property("bankRate", PropertyType.String).id(12, 4213928774219975519L);
        entityBuilder.property("status", PropertyType.String).id(13, 2680684447298286867L);
        entityBuilder.property("isActive", PropertyType.Bool).id(14, 7468903409215972345L);
        entityBuilder.property("summ", PropertyType.String).id(15, 3225952945390071626L);
        entityBuilder.property("approvedSumm", PropertyType.String).id(16, 6988299725881097344L);
        entityBuilder.property("approvedAvance", PropertyType.String).id(17, 1966217882893662727L);
        entityBuilder.property("avance", PropertyType.String).id(18, 1246176773524232374L);
        entityBuilder.property("avancePercent", PropertyType.String).id(25, 3953640399560607046L);
        entityBuilder.property("years", PropertyType.String).id(20, 891368170362563956L);
        entityBuilder.property("approvedYears", PropertyType.String).id(21, 5417387467699465744L);
        entityBuilder.property("monthlyPayment", PropertyType.String).id(22, 1531448307021391263L);
        entityBuilder.property("approvedMonthlyPayment", PropertyType.String).id(23, 7316030989609028813L);
        entityBuilder.property("comment", PropertyType.String).id(24, 1889258027328763643L);
        entityBuilder.entityDone();
    }

    private static void buildEntityTicketDocumentsEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("TicketDocumentsEntity");
        // Entity 70. needLoadCount and loadedCount are Int counters next to the String columns
        // loadedDocuments and needDocuments, and nothing in the model keeps the counts and the
        // lists in step.
        entityBuilder.id(70, 2811124643860327158L).lastPropertyId(5, 3456385521905090741L);
        entityBuilder.property("id", PropertyType.Long).id(1, 6598285494886107466L).flags(129);
        entityBuilder.property("needLoadCount", PropertyType.Int).id(2, 5885015483250783375L);
        entityBuilder.property("loadedCount", PropertyType.Int).id(3, 4748889837538235351L);
        entityBuilder.property("loadedDocuments", PropertyType.String).id(4, 3251175258280408893L);
        entityBuilder.property("needDocuments", PropertyType.String).id(5, 3456385521905090741L);
        entityBuilder.entityDone();
    }

    private static void buildEntityTicketRequiredFieldsEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("TicketRequiredFieldsEntity");
        // Entity 86. citiesId and fieldId are String columns and ticketTypeId a Long, and
        // lastPropertyId is on fieldType at 7.
        entityBuilder.id(86, 7868028052168019060L).lastPropertyId(7, 1597162358543235810L);
        entityBuilder.property("id", PropertyType.Long).id(1, 7897083832666961514L).flags(129);
        entityBuilder.property("citiesId", PropertyType.String).id(2, 7397966437137376076L);
        entityBuilder.property("ticketTypeId", PropertyType.Long).id(3, 2264243316911002364L);
        entityBuilder.property("fieldId", PropertyType.String).id(4, 70182005444854557L);
        entityBuilder.property("fieldRuName", PropertyType.String).id(5, 3911411914683752000L);
        entityBuilder.property("fieldEngName", PropertyType.String).id(6, 7636310491492092999L);
        entityBuilder.property("fieldType", PropertyType.String).id(7, 1597162358543235810L);
        entityBuilder.entityDone();
    }

    private static void buildEntityTicketTransferReasonEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("TicketTransferReasonEntity");
        // Entity 34, key and name; lastPropertyId repeats the pair of name.
        entityBuilder.id(34, 1952965418510569782L).lastPropertyId(2, 23247404821415094L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 2249636992466490883L).flags(129);
        entityBuilder.property("name", PropertyType.String).id(2, 23247404821415094L);
        entityBuilder.entityDone();
    }

    private static void buildEntityTractEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("TractEntity");
        // Entity 15, key and title. CottageVillageEntity keeps traktName and tractDescription as
        // text rather than linking here.
        entityBuilder.id(15, 2472516032740163147L).lastPropertyId(2, 7715072252441864162L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 32804261434418362L).flags(129);
        entityBuilder.property("title", PropertyType.String).id(2, 7715072252441864162L);
        entityBuilder.entityDone();
    }

    private static void buildEntityWallCottagesEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("WallCottagesEntity");
        // Entity 113; lastPropertyId is wallsIds at 3, and cityId is a plain Long.
        entityBuilder.id(113, 2266863241750971972L).lastPropertyId(3, 6382289550051891632L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 4710562475511740530L).flags(129);
        entityBuilder.property("cityId", PropertyType.Long).id(2, 3055653424858376193L);
        // wallsIds is the one IntVector property in the model, so the ids are stored as an int
        // array in the row, not as relations to WallEntity.
        entityBuilder.property("wallsIds", PropertyType.IntVector).id(3, 6382289550051891632L);
        entityBuilder.entityDone();
    }

    private static void buildEntityWallEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("WallEntity");
        // Entity 13, key and name. It is the target of the five wall relations in the
        // create-object entities and DefinitionObjectEntity, each storing this key in its own
        // indexed property.
        entityBuilder.id(13, 3739717928876038034L).lastPropertyId(2, 4636790900180702212L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 5887800451164425884L).flags(129);
        entityBuilder.property("name", PropertyType.String).id(2, 4636790900180702212L);
        entityBuilder.entityDone();
    }
}
