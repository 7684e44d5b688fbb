/*
 * Routes Realm runtime calls for 35 model classes to the matching proxy class. Most methods
 * compare a Class with equals, or a simple-name string, against one fixed list and call the
 * matching proxy's static method. If nothing matches, they throw the exception built by
 * getMissingProxyClassException. Methods that receive object instances first turn a proxy back
 * into its model class through getSuperclass, so proxies and plain models reach the same branch.
 * The only shared state is the immutable MODEL_CLASSES set, built once when the class loads.
 * Adding a model means adding one set entry, one schema-map entry and one branch in each method,
 * with the name literals in getSimpleClassNameImpl and getClazzImpl kept as exact pairs.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no instance fields. Every method works only from its arguments, the static class set and
 * static proxy calls, so the result of one call never depends on an earlier call to this object.
 */
@RealmModule
@SuppressWarnings("all")
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Fixed set of the 35 model classes this mediator dispatches. getModelClasses returns this
     * same object, not a copy. It is wrapped by Collections.unmodifiableSet, so a caller that
     * calls add, remove or clear gets UnsupportedOperationException instead of changing what the
     * mediator reports.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The capacity of 35 equals the number of adds below. HashSet rounds it up to a 64-slot
        // table with a 0.75 load-factor threshold of 48, so all 35 insertions fit without a
        // rehash.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(35);
        // The entries appear in the same order as the branches of every dispatch method below. The
        // set itself has no order, so this ordering only helps a maintainer check the lists
        // against one another when adding or removing a model.
        modelClasses.add(ru.wz.android.orders.ordernew.accept.templates.models.Template.class);
        modelClasses.add(ru.wz.android.orders.createOrder.pages.pricePage.PriceLimit.class);
        modelClasses.add(ru.wz.android.models.vacancies.Workplace.class);
        modelClasses.add(ru.wz.android.models.vacancies.VacancyServices.class);
        modelClasses.add(ru.wz.android.models.vacancies.VacancyContacts.class);
        modelClasses.add(ru.wz.android.models.vacancies.VacancyCategory.class);
        modelClasses.add(ru.wz.android.models.vacancies.VacancyAdditionalInfo.class);
        modelClasses.add(ru.wz.android.models.vacancies.RecruiterVacancyDetails.class);
        modelClasses.add(ru.wz.android.models.vacancies.RecruiterVacancy.class);
        modelClasses.add(ru.wz.android.models.vacancies.RecruiterCategories.class);
        modelClasses.add(ru.wz.android.models.vacancies.ApplicantCategories.class);
        modelClasses.add(ru.wz.android.models.gcm.GCMIdentifier.class);
        // This is the User class from the candidate package. Elsewhere it is known by the bare
        // simple name "User", so no second model whose simple name is also User could be told
        // apart by getClazzImpl, which resolves names alone.
        modelClasses.add(ru.wz.android.models.candidate.User.class);
        modelClasses.add(ru.wz.android.models.candidate.FreelancerSummary.class);
        modelClasses.add(ru.wz.android.models.candidate.CustomerSummary.class);
        modelClasses.add(ru.wz.android.models.candidate.Authority.class);
        modelClasses.add(ru.wz.android.models.WZFile.class);
        modelClasses.add(ru.wz.android.models.StatusHistory.class);
        modelClasses.add(ru.wz.android.models.RulesTestAnswer.class);
        modelClasses.add(ru.wz.android.models.RecommendedPricesList.class);
        modelClasses.add(ru.wz.android.models.RecommendedPrice.class);
        modelClasses.add(ru.wz.android.models.PopularPriceModel.class);
        modelClasses.add(ru.wz.android.models.PolicyParagraph.class);
        modelClasses.add(ru.wz.android.models.PolicyChapter.class);
        modelClasses.add(ru.wz.android.models.Policy.class);
        modelClasses.add(ru.wz.android.models.OrderNegotiating.class);
        modelClasses.add(ru.wz.android.models.OrderCommunicateRated.class);
        modelClasses.add(ru.wz.android.models.NewOrderUploadInfo.class);
        modelClasses.add(ru.wz.android.models.ModeratorComment.class);
        modelClasses.add(ru.wz.android.models.City.class);
        modelClasses.add(ru.wz.android.models.Actor.class);
        modelClasses.add(ru.wz.android.data.settings.models.ConfigurablePushModel.class);
        modelClasses.add(ru.wz.android.data.messages.models.ChatMessage.class);
        modelClasses.add(ru.wz.android.data.messages.models.Chat.class);
        modelClasses.add(ru.wz.android.chat.views.models.EditingMessage.class);
        // The wrap happens only after all 35 adds, so the builder set is mutable only inside this
        // initializer. The builder reference never leaves the block, so the published field is the
        // only way to reach the contents.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map on every call, pairing each model class with the schema description its
     * proxy expects. Its keys are the same 35 classes as MODEL_CLASSES. A model added to one list
     * but not the other leaves the schema and the class set out of step.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Sized like the set. A capacity of 35 gives a 64-bucket table whose resize threshold of
        // 48 is above the 35 puts that follow.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(35);
        // Each proxy is named after its model's fully qualified name with dots replaced by
        // underscores and RealmProxy appended. For example, ru.wz.android.models.City becomes
        // ru_wz_android_models_CityRealmProxy. Each value is produced by a static call on that
        // proxy, so building the map loads every proxy class.
        map.put(ru.wz.android.orders.ordernew.accept.templates.models.Template.class, io.realm.ru_wz_android_orders_ordernew_accept_templates_models_TemplateRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ru.wz.android.orders.createOrder.pages.pricePage.PriceLimit.class, io.realm.ru_wz_android_orders_createOrder_pages_pricePage_PriceLimitRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ru.wz.android.models.vacancies.Workplace.class, io.realm.ru_wz_android_models_vacancies_WorkplaceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ru.wz.android.models.vacancies.VacancyServices.class, io.realm.ru_wz_android_models_vacancies_VacancyServicesRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ru.wz.android.models.vacancies.VacancyContacts.class, io.realm.ru_wz_android_models_vacancies_VacancyContactsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ru.wz.android.models.vacancies.VacancyCategory.class, io.realm.ru_wz_android_models_vacancies_VacancyCategoryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ru.wz.android.models.vacancies.VacancyAdditionalInfo.class, io.realm.ru_wz_android_models_vacancies_VacancyAdditionalInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ru.wz.android.models.vacancies.RecruiterVacancyDetails.class, io.realm.ru_wz_android_models_vacancies_RecruiterVacancyDetailsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ru.wz.android.models.vacancies.RecruiterVacancy.class, io.realm.ru_wz_android_models_vacancies_RecruiterVacancyRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ru.wz.android.models.vacancies.RecruiterCategories.class, io.realm.ru_wz_android_models_vacancies_RecruiterCategoriesRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ru.wz.android.models.vacancies.ApplicantCategories.class, io.realm.ru_wz_android_models_vacancies_ApplicantCategoriesRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ru.wz.android.models.gcm.GCMIdentifier.class, io.realm.ru_wz_android_models_gcm_GCMIdentifierRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ru.wz.android.models.candidate.User.class, io.realm.ru_wz_android_models_candidate_UserRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ru.wz.android.models.candidate.FreelancerSummary.class, io.realm.ru_wz_android_models_candidate_FreelancerSummaryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ru.wz.android.models.candidate.CustomerSummary.class, io.realm.ru_wz_android_models_candidate_CustomerSummaryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ru.wz.android.models.candidate.Authority.class, io.realm.ru_wz_android_models_candidate_AuthorityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ru.wz.android.models.WZFile.class, io.realm.ru_wz_android_models_WZFileRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ru.wz.android.models.StatusHistory.class, io.realm.ru_wz_android_models_StatusHistoryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ru.wz.android.models.RulesTestAnswer.class, io.realm.ru_wz_android_models_RulesTestAnswerRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ru.wz.android.models.RecommendedPricesList.class, io.realm.ru_wz_android_models_RecommendedPricesListRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ru.wz.android.models.RecommendedPrice.class, io.realm.ru_wz_android_models_RecommendedPriceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ru.wz.android.models.PopularPriceModel.class, io.realm.ru_wz_android_models_PopularPriceModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ru.wz.android.models.PolicyParagraph.class, io.realm.ru_wz_android_models_PolicyParagraphRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ru.wz.android.models.PolicyChapter.class, io.realm.ru_wz_android_models_PolicyChapterRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ru.wz.android.models.Policy.class, io.realm.ru_wz_android_models_PolicyRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ru.wz.android.models.OrderNegotiating.class, io.realm.ru_wz_android_models_OrderNegotiatingRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ru.wz.android.models.OrderCommunicateRated.class, io.realm.ru_wz_android_models_OrderCommunicateRatedRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ru.wz.android.models.NewOrderUploadInfo.class, io.realm.ru_wz_android_models_NewOrderUploadInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ru.wz.android.models.ModeratorComment.class, io.realm.ru_wz_android_models_ModeratorCommentRealmProxy.getExpectedObjectSchemaInfo());
        // City is one of the classes outside hasPrimaryKeyImpl's list. Its schema description is
        // still fetched the same way as the keyed classes'.
        map.put(ru.wz.android.models.City.class, io.realm.ru_wz_android_models_CityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ru.wz.android.models.Actor.class, io.realm.ru_wz_android_models_ActorRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ru.wz.android.data.settings.models.ConfigurablePushModel.class, io.realm.ru_wz_android_data_settings_models_ConfigurablePushModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ru.wz.android.data.messages.models.ChatMessage.class, io.realm.ru_wz_android_data_messages_models_ChatMessageRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ru.wz.android.data.messages.models.Chat.class, io.realm.ru_wz_android_data_messages_models_ChatRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ru.wz.android.chat.views.models.EditingMessage.class, io.realm.ru_wz_android_chat_views_models_EditingMessageRealmProxy.getExpectedObjectSchemaInfo());
        // The returned HashMap is fresh and mutable. Changes a caller makes to it do not affect
        // MODEL_CLASSES or later calls, which build a new map.
        return map;
    }

    /**
     * Creates per-class column information by passing schemaInfo to the matching proxy's static
     * createColumnInfo. copyOrUpdate later reads the same kind of object from
     * realm.getSchema().getColumnInfo and casts it to the proxy-specific ColumnInfo type, so the
     * two must agree for each class.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The base-class check runs once, before any comparison. The branches below assume clazz
        // has passed it and do not re-validate.
        checkClass(clazz);

        // equals matches only the exact model class. A proxy subclass passed here falls through
        // all 35 branches to the exception at the end. hasPrimaryKeyImpl behaves differently,
        // because isAssignableFrom also accepts subclasses.
        if (clazz.equals(ru.wz.android.orders.ordernew.accept.templates.models.Template.class)) {
            return io.realm.ru_wz_android_orders_ordernew_accept_templates_models_TemplateRealmProxy.createColumnInfo(schemaInfo);
        }
        // PriceLimit is the second comparison, so resolving it costs two equals calls. Order
        // affects only how many comparisons run, never which branch wins, because each test
        // matches exactly one class.
        if (clazz.equals(ru.wz.android.orders.createOrder.pages.pricePage.PriceLimit.class)) {
            return io.realm.ru_wz_android_orders_createOrder_pages_pricePage_PriceLimitRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.wz.android.models.vacancies.Workplace.class)) {
            return io.realm.ru_wz_android_models_vacancies_WorkplaceRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.wz.android.models.vacancies.VacancyServices.class)) {
            return io.realm.ru_wz_android_models_vacancies_VacancyServicesRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.wz.android.models.vacancies.VacancyContacts.class)) {
            return io.realm.ru_wz_android_models_vacancies_VacancyContactsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.wz.android.models.vacancies.VacancyCategory.class)) {
            return io.realm.ru_wz_android_models_vacancies_VacancyCategoryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.wz.android.models.vacancies.VacancyAdditionalInfo.class)) {
            return io.realm.ru_wz_android_models_vacancies_VacancyAdditionalInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.wz.android.models.vacancies.RecruiterVacancyDetails.class)) {
            return io.realm.ru_wz_android_models_vacancies_RecruiterVacancyDetailsRealmProxy.createColumnInfo(schemaInfo);
        }
        // RecruiterVacancy is the ninth comparison, reached after eight failing equals checks.
        // Because the tests compare whole Class objects, RecruiterVacancyDetails, checked just
        // before it, can never be mistaken for it.
        if (clazz.equals(ru.wz.android.models.vacancies.RecruiterVacancy.class)) {
            return io.realm.ru_wz_android_models_vacancies_RecruiterVacancyRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.wz.android.models.vacancies.RecruiterCategories.class)) {
            return io.realm.ru_wz_android_models_vacancies_RecruiterCategoriesRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.wz.android.models.vacancies.ApplicantCategories.class)) {
            return io.realm.ru_wz_android_models_vacancies_ApplicantCategoriesRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.wz.android.models.gcm.GCMIdentifier.class)) {
            return io.realm.ru_wz_android_models_gcm_GCMIdentifierRealmProxy.createColumnInfo(schemaInfo);
        }
        // User is the thirteenth check. A call for User runs twelve comparisons before delegating
        // to ru_wz_android_models_candidate_UserRealmProxy.createColumnInfo.
        if (clazz.equals(ru.wz.android.models.candidate.User.class)) {
            return io.realm.ru_wz_android_models_candidate_UserRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.wz.android.models.candidate.FreelancerSummary.class)) {
            return io.realm.ru_wz_android_models_candidate_FreelancerSummaryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.wz.android.models.candidate.CustomerSummary.class)) {
            return io.realm.ru_wz_android_models_candidate_CustomerSummaryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.wz.android.models.candidate.Authority.class)) {
            return io.realm.ru_wz_android_models_candidate_AuthorityRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.wz.android.models.WZFile.class)) {
            return io.realm.ru_wz_android_models_WZFileRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.wz.android.models.StatusHistory.class)) {
            return io.realm.ru_wz_android_models_StatusHistoryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.wz.android.models.RulesTestAnswer.class)) {
            return io.realm.ru_wz_android_models_RulesTestAnswerRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.wz.android.models.RecommendedPricesList.class)) {
            return io.realm.ru_wz_android_models_RecommendedPricesListRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.wz.android.models.RecommendedPrice.class)) {
            return io.realm.ru_wz_android_models_RecommendedPriceRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.wz.android.models.PopularPriceModel.class)) {
            return io.realm.ru_wz_android_models_PopularPriceModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.wz.android.models.PolicyParagraph.class)) {
            return io.realm.ru_wz_android_models_PolicyParagraphRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.wz.android.models.PolicyChapter.class)) {
            return io.realm.ru_wz_android_models_PolicyChapterRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.wz.android.models.Policy.class)) {
            return io.realm.ru_wz_android_models_PolicyRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.wz.android.models.OrderNegotiating.class)) {
            return io.realm.ru_wz_android_models_OrderNegotiatingRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.wz.android.models.OrderCommunicateRated.class)) {
            return io.realm.ru_wz_android_models_OrderCommunicateRatedRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.wz.android.models.NewOrderUploadInfo.class)) {
            return io.realm.ru_wz_android_models_NewOrderUploadInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.wz.android.models.ModeratorComment.class)) {
            return io.realm.ru_wz_android_models_ModeratorCommentRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.wz.android.models.City.class)) {
            return io.realm.ru_wz_android_models_CityRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.wz.android.models.Actor.class)) {
            return io.realm.ru_wz_android_models_ActorRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.wz.android.data.settings.models.ConfigurablePushModel.class)) {
            return io.realm.ru_wz_android_data_settings_models_ConfigurablePushModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.wz.android.data.messages.models.ChatMessage.class)) {
            return io.realm.ru_wz_android_data_messages_models_ChatMessageRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ru.wz.android.data.messages.models.Chat.class)) {
            return io.realm.ru_wz_android_data_messages_models_ChatRealmProxy.createColumnInfo(schemaInfo);
        }
        // EditingMessage is the last of the 35 checks, so resolving it costs 35 equals calls
        // before the proxy is reached.
        if (clazz.equals(ru.wz.android.chat.views.models.EditingMessage.class)) {
            return io.realm.ru_wz_android_chat_views_models_EditingMessageRealmProxy.createColumnInfo(schemaInfo);
        }
        // Reached only by a class that passed the base check but is not one of the 35. The method
        // throws here instead of returning null, so callers never receive a missing ColumnInfo.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Maps a model class to its name string, for example City.class to "City". The strings must be
     * exactly the keys getClazzImpl accepts, so that a round trip from City.class to "City" and
     * back yields City.class again.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        // The names are string literals, not computed from the Class. Renaming a Java class
        // therefore leaves the returned string unchanged, and this literal and its twin in
        // getClazzImpl have to be edited together to stay paired.
        if (clazz.equals(ru.wz.android.orders.ordernew.accept.templates.models.Template.class)) {
            return "Template";
        }
        // Only the last segment of the package path is returned. Moving PriceLimit to another
        // package would not change this string, but the class literal in the condition must follow
        // the move.
        if (clazz.equals(ru.wz.android.orders.createOrder.pages.pricePage.PriceLimit.class)) {
            return "PriceLimit";
        }
        if (clazz.equals(ru.wz.android.models.vacancies.Workplace.class)) {
            return "Workplace";
        }
        if (clazz.equals(ru.wz.android.models.vacancies.VacancyServices.class)) {
            return "VacancyServices";
        }
        if (clazz.equals(ru.wz.android.models.vacancies.VacancyContacts.class)) {
            return "VacancyContacts";
        }
        if (clazz.equals(ru.wz.android.models.vacancies.VacancyCategory.class)) {
            return "VacancyCategory";
        }
        if (clazz.equals(ru.wz.android.models.vacancies.VacancyAdditionalInfo.class)) {
            return "VacancyAdditionalInfo";
        }
        if (clazz.equals(ru.wz.android.models.vacancies.RecruiterVacancyDetails.class)) {
            return "RecruiterVacancyDetails";
        }
        if (clazz.equals(ru.wz.android.models.vacancies.RecruiterVacancy.class)) {
            return "RecruiterVacancy";
        }
        if (clazz.equals(ru.wz.android.models.vacancies.RecruiterCategories.class)) {
            return "RecruiterCategories";
        }
        if (clazz.equals(ru.wz.android.models.vacancies.ApplicantCategories.class)) {
            return "ApplicantCategories";
        }
        if (clazz.equals(ru.wz.android.models.gcm.GCMIdentifier.class)) {
            return "GCMIdentifier";
        }
        // Any name returned here must be unique among the 35. getClazzImpl resolves by the name
        // alone and returns the first class whose literal matches, so a duplicate name would make
        // the later class unreachable there.
        if (clazz.equals(ru.wz.android.models.candidate.User.class)) {
            return "User";
        }
        if (clazz.equals(ru.wz.android.models.candidate.FreelancerSummary.class)) {
            return "FreelancerSummary";
        }
        if (clazz.equals(ru.wz.android.models.candidate.CustomerSummary.class)) {
            return "CustomerSummary";
        }
        if (clazz.equals(ru.wz.android.models.candidate.Authority.class)) {
            return "Authority";
        }
        if (clazz.equals(ru.wz.android.models.WZFile.class)) {
            return "WZFile";
        }
        if (clazz.equals(ru.wz.android.models.StatusHistory.class)) {
            return "StatusHistory";
        }
        if (clazz.equals(ru.wz.android.models.RulesTestAnswer.class)) {
            return "RulesTestAnswer";
        }
        if (clazz.equals(ru.wz.android.models.RecommendedPricesList.class)) {
            return "RecommendedPricesList";
        }
        if (clazz.equals(ru.wz.android.models.RecommendedPrice.class)) {
            return "RecommendedPrice";
        }
        if (clazz.equals(ru.wz.android.models.PopularPriceModel.class)) {
            return "PopularPriceModel";
        }
        if (clazz.equals(ru.wz.android.models.PolicyParagraph.class)) {
            return "PolicyParagraph";
        }
        if (clazz.equals(ru.wz.android.models.PolicyChapter.class)) {
            return "PolicyChapter";
        }
        if (clazz.equals(ru.wz.android.models.Policy.class)) {
            return "Policy";
        }
        if (clazz.equals(ru.wz.android.models.OrderNegotiating.class)) {
            return "OrderNegotiating";
        }
        if (clazz.equals(ru.wz.android.models.OrderCommunicateRated.class)) {
            return "OrderCommunicateRated";
        }
        if (clazz.equals(ru.wz.android.models.NewOrderUploadInfo.class)) {
            return "NewOrderUploadInfo";
        }
        if (clazz.equals(ru.wz.android.models.ModeratorComment.class)) {
            return "ModeratorComment";
        }
        if (clazz.equals(ru.wz.android.models.City.class)) {
            return "City";
        }
        if (clazz.equals(ru.wz.android.models.Actor.class)) {
            return "Actor";
        }
        if (clazz.equals(ru.wz.android.data.settings.models.ConfigurablePushModel.class)) {
            return "ConfigurablePushModel";
        }
        if (clazz.equals(ru.wz.android.data.messages.models.ChatMessage.class)) {
            return "ChatMessage";
        }
        // "Chat" and "ChatMessage" are separate literals. Since equals compares whole strings, the
        // shared prefix causes no overlap when getClazzImpl resolves either name.
        if (clazz.equals(ru.wz.android.data.messages.models.Chat.class)) {
            return "Chat";
        }
        if (clazz.equals(ru.wz.android.chat.views.models.EditingMessage.class)) {
            return "EditingMessage";
        }
        // Thrown for a class that passed the base check but has no branch. No default name is ever
        // produced.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * The reverse of getSimpleClassNameImpl: a name goes in and the model class comes out. For
     * example, "Actor" runs 31 string comparisons before returning
     * ru.wz.android.models.Actor.class.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // Validation happens once up front. Without it, a null name would fail at the first
        // className.equals call with a NullPointerException.
        checkClassName(className);

        // Matching is exact and case-sensitive. "template" or "Template " with a trailing space
        // matches nothing and ends at the exception below.
        if (className.equals("Template")) {
            return ru.wz.android.orders.ordernew.accept.templates.models.Template.class;
        }
        if (className.equals("PriceLimit")) {
            return ru.wz.android.orders.createOrder.pages.pricePage.PriceLimit.class;
        }
        if (className.equals("Workplace")) {
            return ru.wz.android.models.vacancies.Workplace.class;
        }
        if (className.equals("VacancyServices")) {
            return ru.wz.android.models.vacancies.VacancyServices.class;
        }
        if (className.equals("VacancyContacts")) {
            return ru.wz.android.models.vacancies.VacancyContacts.class;
        }
        if (className.equals("VacancyCategory")) {
            return ru.wz.android.models.vacancies.VacancyCategory.class;
        }
        if (className.equals("VacancyAdditionalInfo")) {
            return ru.wz.android.models.vacancies.VacancyAdditionalInfo.class;
        }
        // RecruiterVacancyDetails is tested before RecruiterVacancy. Whole-string equality means
        // neither name can match the other's branch, so swapping the two branches would not change
        // any result.
        if (className.equals("RecruiterVacancyDetails")) {
            return ru.wz.android.models.vacancies.RecruiterVacancyDetails.class;
        }
        if (className.equals("RecruiterVacancy")) {
            return ru.wz.android.models.vacancies.RecruiterVacancy.class;
        }
        if (className.equals("RecruiterCategories")) {
            return ru.wz.android.models.vacancies.RecruiterCategories.class;
        }
        if (className.equals("ApplicantCategories")) {
            return ru.wz.android.models.vacancies.ApplicantCategories.class;
        }
        // The string keeps the class's exact capitalization, GCMIdentifier. A caller spelling it
        // differently, such as GcmIdentifier, gets the exception instead of the class.
        if (className.equals("GCMIdentifier")) {
            return ru.wz.android.models.gcm.GCMIdentifier.class;
        }
        // Returns the User class from the candidate package. The name carries no package, so it
        // cannot select between two classes that share this simple name.
        if (className.equals("User")) {
            return ru.wz.android.models.candidate.User.class;
        }
        if (className.equals("FreelancerSummary")) {
            return ru.wz.android.models.candidate.FreelancerSummary.class;
        }
        if (className.equals("CustomerSummary")) {
            return ru.wz.android.models.candidate.CustomerSummary.class;
        }
        if (className.equals("Authority")) {
            return ru.wz.android.models.candidate.Authority.class;
        }
        if (className.equals("WZFile")) {
            return ru.wz.android.models.WZFile.class;
        }
        if (className.equals("StatusHistory")) {
            return ru.wz.android.models.StatusHistory.class;
        }
        if (className.equals("RulesTestAnswer")) {
            return ru.wz.android.models.RulesTestAnswer.class;
        }
        // RecommendedPricesList and RecommendedPrice share a prefix, but full-string equals keeps
        // them distinct. "RecommendedPrice" skips this branch and matches the next one.
        if (className.equals("RecommendedPricesList")) {
            return ru.wz.android.models.RecommendedPricesList.class;
        }
        if (className.equals("RecommendedPrice")) {
            return ru.wz.android.models.RecommendedPrice.class;
        }
        if (className.equals("PopularPriceModel")) {
            return ru.wz.android.models.PopularPriceModel.class;
        }
        if (className.equals("PolicyParagraph")) {
            return ru.wz.android.models.PolicyParagraph.class;
        }
        if (className.equals("PolicyChapter")) {
            return ru.wz.android.models.PolicyChapter.class;
        }
        if (className.equals("Policy")) {
            return ru.wz.android.models.Policy.class;
        }
        if (className.equals("OrderNegotiating")) {
            return ru.wz.android.models.OrderNegotiating.class;
        }
        if (className.equals("OrderCommunicateRated")) {
            return ru.wz.android.models.OrderCommunicateRated.class;
        }
        if (className.equals("NewOrderUploadInfo")) {
            return ru.wz.android.models.NewOrderUploadInfo.class;
        }
        if (className.equals("ModeratorComment")) {
            return ru.wz.android.models.ModeratorComment.class;
        }
        if (className.equals("City")) {
            return ru.wz.android.models.City.class;
        }
        if (className.equals("Actor")) {
            return ru.wz.android.models.Actor.class;
        }
        if (className.equals("ConfigurablePushModel")) {
            return ru.wz.android.data.settings.models.ConfigurablePushModel.class;
        }
        if (className.equals("ChatMessage")) {
            return ru.wz.android.data.messages.models.ChatMessage.class;
        }
        // "Chat" is the 34th test. Only a string that is exactly "Chat" lands here, because
        // "ChatMessage" was already resolved one branch earlier and would not match this literal
        // anyway.
        if (className.equals("Chat")) {
            return ru.wz.android.data.messages.models.Chat.class;
        }
        if (className.equals("EditingMessage")) {
            return ru.wz.android.chat.views.models.EditingMessage.class;
        }
        // Unknown names end here. The exception factory receives the name string itself instead of
        // a Class, so its message is built from the text the caller supplied.
        throw getMissingProxyClassException(className);
    }

    /**
     * Returns true for exactly 12 of the 35 models: Template, RecruiterVacancy,
     * ApplicantCategories, GCMIdentifier, User, RulesTestAnswer, OrderCommunicateRated,
     * NewOrderUploadInfo, Actor, ConfigurablePushModel, ChatMessage and Chat. Every other class
     * gets false, including classes that are not models at all, because this method ends in a
     * boolean expression instead of the missing-proxy exception.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // isAssignableFrom accepts the named class and any subclass of it. A proxy class, which
        // extends its model, therefore gets the same answer as the model: a Chat subclass yields
        // true and a City subclass yields false. No base check precedes this, so a null clazz
        // throws NullPointerException from the first isAssignableFrom call.
        return ru.wz.android.orders.ordernew.accept.templates.models.Template.class.isAssignableFrom(clazz) ||
                ru.wz.android.models.vacancies.RecruiterVacancy.class.isAssignableFrom(clazz) ||
                ru.wz.android.models.vacancies.ApplicantCategories.class.isAssignableFrom(clazz) ||
                ru.wz.android.models.gcm.GCMIdentifier.class.isAssignableFrom(clazz) ||
                ru.wz.android.models.candidate.User.class.isAssignableFrom(clazz) ||
                ru.wz.android.models.RulesTestAnswer.class.isAssignableFrom(clazz) ||
                ru.wz.android.models.OrderCommunicateRated.class.isAssignableFrom(clazz) ||
                ru.wz.android.models.NewOrderUploadInfo.class.isAssignableFrom(clazz) ||
                ru.wz.android.models.Actor.class.isAssignableFrom(clazz) ||
                ru.wz.android.data.settings.models.ConfigurablePushModel.class.isAssignableFrom(clazz) ||
                ru.wz.android.data.messages.models.ChatMessage.class.isAssignableFrom(clazz) ||
                ru.wz.android.data.messages.models.Chat.class.isAssignableFrom(clazz);
    }

    /**
     * Creates an empty proxy of the requested model, tied to a database row. The proxy
     * constructors take no arguments, so the realm, row, column info, default-value flag and
     * excluded field names are placed in the shared object context first, where the new proxy can
     * pick them up.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched before the try so the finally block can always reach it, even
        // when set, the cast or the class check throws.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm is typed as Object and cast here. Anything that is not a BaseRealm throws
            // ClassCastException inside the try, so the context is still cleared. set runs before
            // checkClass, so even a rejected class briefly fills the context before finally
            // empties it.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);

            // Each branch builds a new proxy and passes it through clazz.cast, a runtime-checked
            // cast that guarantees the returned object is of type E. A proxy that was not an
            // instance of clazz would throw ClassCastException here instead of being returned.
            if (clazz.equals(ru.wz.android.orders.ordernew.accept.templates.models.Template.class)) {
                return clazz.cast(new io.realm.ru_wz_android_orders_ordernew_accept_templates_models_TemplateRealmProxy());
            }
            if (clazz.equals(ru.wz.android.orders.createOrder.pages.pricePage.PriceLimit.class)) {
                return clazz.cast(new io.realm.ru_wz_android_orders_createOrder_pages_pricePage_PriceLimitRealmProxy());
            }
            if (clazz.equals(ru.wz.android.models.vacancies.Workplace.class)) {
                return clazz.cast(new io.realm.ru_wz_android_models_vacancies_WorkplaceRealmProxy());
            }
            if (clazz.equals(ru.wz.android.models.vacancies.VacancyServices.class)) {
                return clazz.cast(new io.realm.ru_wz_android_models_vacancies_VacancyServicesRealmProxy());
            }
            if (clazz.equals(ru.wz.android.models.vacancies.VacancyContacts.class)) {
                return clazz.cast(new io.realm.ru_wz_android_models_vacancies_VacancyContactsRealmProxy());
            }
            if (clazz.equals(ru.wz.android.models.vacancies.VacancyCategory.class)) {
                return clazz.cast(new io.realm.ru_wz_android_models_vacancies_VacancyCategoryRealmProxy());
            }
            if (clazz.equals(ru.wz.android.models.vacancies.VacancyAdditionalInfo.class)) {
                return clazz.cast(new io.realm.ru_wz_android_models_vacancies_VacancyAdditionalInfoRealmProxy());
            }
            if (clazz.equals(ru.wz.android.models.vacancies.RecruiterVacancyDetails.class)) {
                return clazz.cast(new io.realm.ru_wz_android_models_vacancies_RecruiterVacancyDetailsRealmProxy());
            }
            if (clazz.equals(ru.wz.android.models.vacancies.RecruiterVacancy.class)) {
                return clazz.cast(new io.realm.ru_wz_android_models_vacancies_RecruiterVacancyRealmProxy());
            }
            if (clazz.equals(ru.wz.android.models.vacancies.RecruiterCategories.class)) {
                return clazz.cast(new io.realm.ru_wz_android_models_vacancies_RecruiterCategoriesRealmProxy());
            }
            if (clazz.equals(ru.wz.android.models.vacancies.ApplicantCategories.class)) {
                return clazz.cast(new io.realm.ru_wz_android_models_vacancies_ApplicantCategoriesRealmProxy());
            }
            if (clazz.equals(ru.wz.android.models.gcm.GCMIdentifier.class)) {
                return clazz.cast(new io.realm.ru_wz_android_models_gcm_GCMIdentifierRealmProxy());
            }
            // User is the thirteenth branch. Its proxy constructor runs while the context still
            // holds this call's row and column info, which is why construction happens inside the
            // try.
            if (clazz.equals(ru.wz.android.models.candidate.User.class)) {
                return clazz.cast(new io.realm.ru_wz_android_models_candidate_UserRealmProxy());
            }
            if (clazz.equals(ru.wz.android.models.candidate.FreelancerSummary.class)) {
                return clazz.cast(new io.realm.ru_wz_android_models_candidate_FreelancerSummaryRealmProxy());
            }
            if (clazz.equals(ru.wz.android.models.candidate.CustomerSummary.class)) {
                return clazz.cast(new io.realm.ru_wz_android_models_candidate_CustomerSummaryRealmProxy());
            }
            if (clazz.equals(ru.wz.android.models.candidate.Authority.class)) {
                return clazz.cast(new io.realm.ru_wz_android_models_candidate_AuthorityRealmProxy());
            }
            if (clazz.equals(ru.wz.android.models.WZFile.class)) {
                return clazz.cast(new io.realm.ru_wz_android_models_WZFileRealmProxy());
            }
            if (clazz.equals(ru.wz.android.models.StatusHistory.class)) {
                return clazz.cast(new io.realm.ru_wz_android_models_StatusHistoryRealmProxy());
            }
            if (clazz.equals(ru.wz.android.models.RulesTestAnswer.class)) {
                return clazz.cast(new io.realm.ru_wz_android_models_RulesTestAnswerRealmProxy());
            }
            if (clazz.equals(ru.wz.android.models.RecommendedPricesList.class)) {
                return clazz.cast(new io.realm.ru_wz_android_models_RecommendedPricesListRealmProxy());
            }
            if (clazz.equals(ru.wz.android.models.RecommendedPrice.class)) {
                return clazz.cast(new io.realm.ru_wz_android_models_RecommendedPriceRealmProxy());
            }
            if (clazz.equals(ru.wz.android.models.PopularPriceModel.class)) {
                return clazz.cast(new io.realm.ru_wz_android_models_PopularPriceModelRealmProxy());
            }
            if (clazz.equals(ru.wz.android.models.PolicyParagraph.class)) {
                return clazz.cast(new io.realm.ru_wz_android_models_PolicyParagraphRealmProxy());
            }
            if (clazz.equals(ru.wz.android.models.PolicyChapter.class)) {
                return clazz.cast(new io.realm.ru_wz_android_models_PolicyChapterRealmProxy());
            }
            if (clazz.equals(ru.wz.android.models.Policy.class)) {
                return clazz.cast(new io.realm.ru_wz_android_models_PolicyRealmProxy());
            }
            if (clazz.equals(ru.wz.android.models.OrderNegotiating.class)) {
                return clazz.cast(new io.realm.ru_wz_android_models_OrderNegotiatingRealmProxy());
            }
            if (clazz.equals(ru.wz.android.models.OrderCommunicateRated.class)) {
                return clazz.cast(new io.realm.ru_wz_android_models_OrderCommunicateRatedRealmProxy());
            }
            if (clazz.equals(ru.wz.android.models.NewOrderUploadInfo.class)) {
                return clazz.cast(new io.realm.ru_wz_android_models_NewOrderUploadInfoRealmProxy());
            }
            if (clazz.equals(ru.wz.android.models.ModeratorComment.class)) {
                return clazz.cast(new io.realm.ru_wz_android_models_ModeratorCommentRealmProxy());
            }
            if (clazz.equals(ru.wz.android.models.City.class)) {
                return clazz.cast(new io.realm.ru_wz_android_models_CityRealmProxy());
            }
            if (clazz.equals(ru.wz.android.models.Actor.class)) {
                return clazz.cast(new io.realm.ru_wz_android_models_ActorRealmProxy());
            }
            if (clazz.equals(ru.wz.android.data.settings.models.ConfigurablePushModel.class)) {
                return clazz.cast(new io.realm.ru_wz_android_data_settings_models_ConfigurablePushModelRealmProxy());
            }
            if (clazz.equals(ru.wz.android.data.messages.models.ChatMessage.class)) {
                return clazz.cast(new io.realm.ru_wz_android_data_messages_models_ChatMessageRealmProxy());
            }
            if (clazz.equals(ru.wz.android.data.messages.models.Chat.class)) {
                return clazz.cast(new io.realm.ru_wz_android_data_messages_models_ChatRealmProxy());
            }
            if (clazz.equals(ru.wz.android.chat.views.models.EditingMessage.class)) {
                return clazz.cast(new io.realm.ru_wz_android_chat_views_models_EditingMessageRealmProxy());
            }
            // Thrown inside the try, so the finally block still clears the context before the
            // exception leaves the method.
            throw getMissingProxyClassException(clazz);
        } finally {
            // Clearing in finally means a later use of the context never sees this call's row,
            // column info or excluded fields, whether this call returned a proxy or threw.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared unmodifiable set itself. Every call yields the same instance, and no copy
     * is made.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies obj into realm through the matching proxy's copyOrUpdate. update, the cache of
     * already-copied objects and the import flags are forwarded unchanged, and the proxy's result
     * is cast back to E.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // When obj is a RealmObjectProxy, its runtime class is the proxy, and the model class is
        // its superclass. A plain model object is used as it is. So both a Chat proxy and new
        // Chat() resolve to Chat.class. There is no base check here, so a plain subclass of a
        // model that is not a proxy keeps its own class, matches nothing and reaches the
        // exception.
        Class<?> clazz = (obj instanceof RealmObjectProxy)
                ? obj.getClass().getSuperclass()
                : obj.getClass();

        if (clazz.equals(ru.wz.android.orders.ordernew.accept.templates.models.Template.class)) {
            // The column info is read from the realm's schema at call time and narrowed to the
            // Template-specific type. The outer (E) cast is unchecked because clazz is Class<?>,
            // while clazz.cast still checks at runtime that the result is a Template.
            return (E) clazz.cast(io.realm.ru_wz_android_orders_ordernew_accept_templates_models_TemplateRealmProxy.copyOrUpdate(realm, (io.realm.ru_wz_android_orders_ordernew_accept_templates_models_TemplateRealmProxy.TemplateColumnInfo) realm.getSchema().getColumnInfo(ru.wz.android.orders.ordernew.accept.templates.models.Template.class), (ru.wz.android.orders.ordernew.accept.templates.models.Template) obj, update, cache, flags));
        }
        if (clazz.equals(ru.wz.android.orders.createOrder.pages.pricePage.PriceLimit.class)) {
            return (E) clazz.cast(io.realm.ru_wz_android_orders_createOrder_pages_pricePage_PriceLimitRealmProxy.copyOrUpdate(realm, (io.realm.ru_wz_android_orders_createOrder_pages_pricePage_PriceLimitRealmProxy.PriceLimitColumnInfo) realm.getSchema().getColumnInfo(ru.wz.android.orders.createOrder.pages.pricePage.PriceLimit.class), (ru.wz.android.orders.createOrder.pages.pricePage.PriceLimit) obj, update, cache, flags));
        }
        if (clazz.equals(ru.wz.android.models.vacancies.Workplace.class)) {
            return (E) clazz.cast(io.realm.ru_wz_android_models_vacancies_WorkplaceRealmProxy.copyOrUpdate(realm, (io.realm.ru_wz_android_models_vacancies_WorkplaceRealmProxy.WorkplaceColumnInfo) realm.getSchema().getColumnInfo(ru.wz.android.models.vacancies.Workplace.class), (ru.wz.android.models.vacancies.Workplace) obj, update, cache, flags));
        }
        if (clazz.equals(ru.wz.android.models.vacancies.VacancyServices.class)) {
            return (E) clazz.cast(io.realm.ru_wz_android_models_vacancies_VacancyServicesRealmProxy.copyOrUpdate(realm, (io.realm.ru_wz_android_models_vacancies_VacancyServicesRealmProxy.VacancyServicesColumnInfo) realm.getSchema().getColumnInfo(ru.wz.android.models.vacancies.VacancyServices.class), (ru.wz.android.models.vacancies.VacancyServices) obj, update, cache, flags));
        }
        if (clazz.equals(ru.wz.android.models.vacancies.VacancyContacts.class)) {
            return (E) clazz.cast(io.realm.ru_wz_android_models_vacancies_VacancyContactsRealmProxy.copyOrUpdate(realm, (io.realm.ru_wz_android_models_vacancies_VacancyContactsRealmProxy.VacancyContactsColumnInfo) realm.getSchema().getColumnInfo(ru.wz.android.models.vacancies.VacancyContacts.class), (ru.wz.android.models.vacancies.VacancyContacts) obj, update, cache, flags));
        }
        if (clazz.equals(ru.wz.android.models.vacancies.VacancyCategory.class)) {
            return (E) clazz.cast(io.realm.ru_wz_android_models_vacancies_VacancyCategoryRealmProxy.copyOrUpdate(realm, (io.realm.ru_wz_android_models_vacancies_VacancyCategoryRealmProxy.VacancyCategoryColumnInfo) realm.getSchema().getColumnInfo(ru.wz.android.models.vacancies.VacancyCategory.class), (ru.wz.android.models.vacancies.VacancyCategory) obj, update, cache, flags));
        }
        if (clazz.equals(ru.wz.android.models.vacancies.VacancyAdditionalInfo.class)) {
            return (E) clazz.cast(io.realm.ru_wz_android_models_vacancies_VacancyAdditionalInfoRealmProxy.copyOrUpdate(realm, (io.realm.ru_wz_android_models_vacancies_VacancyAdditionalInfoRealmProxy.VacancyAdditionalInfoColumnInfo) realm.getSchema().getColumnInfo(ru.wz.android.models.vacancies.VacancyAdditionalInfo.class), (ru.wz.android.models.vacancies.VacancyAdditionalInfo) obj, update, cache, flags));
        }
        if (clazz.equals(ru.wz.android.models.vacancies.RecruiterVacancyDetails.class)) {
            return (E) clazz.cast(io.realm.ru_wz_android_models_vacancies_RecruiterVacancyDetailsRealmProxy.copyOrUpdate(realm, (io.realm.ru_wz_android_models_vacancies_RecruiterVacancyDetailsRealmProxy.RecruiterVacancyDetailsColumnInfo) realm.getSchema().getColumnInfo(ru.wz.android.models.vacancies.RecruiterVacancyDetails.class), (ru.wz.android.models.vacancies.RecruiterVacancyDetails) obj, update, cache, flags));
        }
        if (clazz.equals(ru.wz.android.models.vacancies.RecruiterVacancy.class)) {
            // RecruiterVacancy is one of the 12 classes hasPrimaryKeyImpl reports as keyed. The
            // update flag reaches its proxy exactly as received, and the same holds for unkeyed
            // classes.
            return (E) clazz.cast(io.realm.ru_wz_android_models_vacancies_RecruiterVacancyRealmProxy.copyOrUpdate(realm, (io.realm.ru_wz_android_models_vacancies_RecruiterVacancyRealmProxy.RecruiterVacancyColumnInfo) realm.getSchema().getColumnInfo(ru.wz.android.models.vacancies.RecruiterVacancy.class), (ru.wz.android.models.vacancies.RecruiterVacancy) obj, update, cache, flags));
        }
        if (clazz.equals(ru.wz.android.models.vacancies.RecruiterCategories.class)) {
            return (E) clazz.cast(io.realm.ru_wz_android_models_vacancies_RecruiterCategoriesRealmProxy.copyOrUpdate(realm, (io.realm.ru_wz_android_models_vacancies_RecruiterCategoriesRealmProxy.RecruiterCategoriesColumnInfo) realm.getSchema().getColumnInfo(ru.wz.android.models.vacancies.RecruiterCategories.class), (ru.wz.android.models.vacancies.RecruiterCategories) obj, update, cache, flags));
        }
        if (clazz.equals(ru.wz.android.models.vacancies.ApplicantCategories.class)) {
            return (E) clazz.cast(io.realm.ru_wz_android_models_vacancies_ApplicantCategoriesRealmProxy.copyOrUpdate(realm, (io.realm.ru_wz_android_models_vacancies_ApplicantCategoriesRealmProxy.ApplicantCategoriesColumnInfo) realm.getSchema().getColumnInfo(ru.wz.android.models.vacancies.ApplicantCategories.class), (ru.wz.android.models.vacancies.ApplicantCategories) obj, update, cache, flags));
        }
        if (clazz.equals(ru.wz.android.models.gcm.GCMIdentifier.class)) {
            return (E) clazz.cast(io.realm.ru_wz_android_models_gcm_GCMIdentifierRealmProxy.copyOrUpdate(realm, (io.realm.ru_wz_android_models_gcm_GCMIdentifierRealmProxy.GCMIdentifierColumnInfo) realm.getSchema().getColumnInfo(ru.wz.android.models.gcm.GCMIdentifier.class), (ru.wz.android.models.gcm.GCMIdentifier) obj, update, cache, flags));
        }
        if (clazz.equals(ru.wz.android.models.candidate.User.class)) {
            return (E) clazz.cast(io.realm.ru_wz_android_models_candidate_UserRealmProxy.copyOrUpdate(realm, (io.realm.ru_wz_android_models_candidate_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(ru.wz.android.models.candidate.User.class), (ru.wz.android.models.candidate.User) obj, update, cache, flags));
        }
        if (clazz.equals(ru.wz.android.models.candidate.FreelancerSummary.class)) {
            return (E) clazz.cast(io.realm.ru_wz_android_models_candidate_FreelancerSummaryRealmProxy.copyOrUpdate(realm, (io.realm.ru_wz_android_models_candidate_FreelancerSummaryRealmProxy.FreelancerSummaryColumnInfo) realm.getSchema().getColumnInfo(ru.wz.android.models.candidate.FreelancerSummary.class), (ru.wz.android.models.candidate.FreelancerSummary) obj, update, cache, flags));
        }
        if (clazz.equals(ru.wz.android.models.candidate.CustomerSummary.class)) {
            return (E) clazz.cast(io.realm.ru_wz_android_models_candidate_CustomerSummaryRealmProxy.copyOrUpdate(realm, (io.realm.ru_wz_android_models_candidate_CustomerSummaryRealmProxy.CustomerSummaryColumnInfo) realm.getSchema().getColumnInfo(ru.wz.android.models.candidate.CustomerSummary.class), (ru.wz.android.models.candidate.CustomerSummary) obj, update, cache, flags));
        }
        if (clazz.equals(ru.wz.android.models.candidate.Authority.class)) {
            return (E) clazz.cast(io.realm.ru_wz_android_models_candidate_AuthorityRealmProxy.copyOrUpdate(realm, (io.realm.ru_wz_android_models_candidate_AuthorityRealmProxy.AuthorityColumnInfo) realm.getSchema().getColumnInfo(ru.wz.android.models.candidate.Authority.class), (ru.wz.android.models.candidate.Authority) obj, update, cache, flags));
        }
        if (clazz.equals(ru.wz.android.models.WZFile.class)) {
            return (E) clazz.cast(io.realm.ru_wz_android_models_WZFileRealmProxy.copyOrUpdate(realm, (io.realm.ru_wz_android_models_WZFileRealmProxy.WZFileColumnInfo) realm.getSchema().getColumnInfo(ru.wz.android.models.WZFile.class), (ru.wz.android.models.WZFile) obj, update, cache, flags));
        }
        if (clazz.equals(ru.wz.android.models.StatusHistory.class)) {
            return (E) clazz.cast(io.realm.ru_wz_android_models_StatusHistoryRealmProxy.copyOrUpdate(realm, (io.realm.ru_wz_android_models_StatusHistoryRealmProxy.StatusHistoryColumnInfo) realm.getSchema().getColumnInfo(ru.wz.android.models.StatusHistory.class), (ru.wz.android.models.StatusHistory) obj, update, cache, flags));
        }
        if (clazz.equals(ru.wz.android.models.RulesTestAnswer.class)) {
            return (E) clazz.cast(io.realm.ru_wz_android_models_RulesTestAnswerRealmProxy.copyOrUpdate(realm, (io.realm.ru_wz_android_models_RulesTestAnswerRealmProxy.RulesTestAnswerColumnInfo) realm.getSchema().getColumnInfo(ru.wz.android.models.RulesTestAnswer.class), (ru.wz.android.models.RulesTestAnswer) obj, update, cache, flags));
        }
        if (clazz.equals(ru.wz.android.models.RecommendedPricesList.class)) {
            return (E) clazz.cast(io.realm.ru_wz_android_models_RecommendedPricesListRealmProxy.copyOrUpdate(realm, (io.realm.ru_wz_android_models_RecommendedPricesListRealmProxy.RecommendedPricesListColumnInfo) realm.getSchema().getColumnInfo(ru.wz.android.models.RecommendedPricesList.class), (ru.wz.android.models.RecommendedPricesList) obj, update, cache, flags));
        }
        if (clazz.equals(ru.wz.android.models.RecommendedPrice.class)) {
            return (E) clazz.cast(io.realm.ru_wz_android_models_RecommendedPriceRealmProxy.copyOrUpdate(realm, (io.realm.ru_wz_android_models_RecommendedPriceRealmProxy.RecommendedPriceColumnInfo) realm.getSchema().getColumnInfo(ru.wz.android.models.RecommendedPrice.class), (ru.wz.android.models.RecommendedPrice) obj, update, cache, flags));
        }
        if (clazz.equals(ru.wz.android.models.PopularPriceModel.class)) {
            return (E) clazz.cast(io.realm.ru_wz_android_models_PopularPriceModelRealmProxy.copyOrUpdate(realm, (io.realm.ru_wz_android_models_PopularPriceModelRealmProxy.PopularPriceModelColumnInfo) realm.getSchema().getColumnInfo(ru.wz.android.models.PopularPriceModel.class), (ru.wz.android.models.PopularPriceModel) obj, update, cache, flags));
        }
        if (clazz.equals(ru.wz.android.models.PolicyParagraph.class)) {
            // PolicyParagraph, PolicyChapter and Policy are not in hasPrimaryKeyImpl's list. Their
            // branches still forward update, and the proxy decides what it means for them.
            return (E) clazz.cast(io.realm.ru_wz_android_models_PolicyParagraphRealmProxy.copyOrUpdate(realm, (io.realm.ru_wz_android_models_PolicyParagraphRealmProxy.PolicyParagraphColumnInfo) realm.getSchema().getColumnInfo(ru.wz.android.models.PolicyParagraph.class), (ru.wz.android.models.PolicyParagraph) obj, update, cache, flags));
        }
        if (clazz.equals(ru.wz.android.models.PolicyChapter.class)) {
            return (E) clazz.cast(io.realm.ru_wz_android_models_PolicyChapterRealmProxy.copyOrUpdate(realm, (io.realm.ru_wz_android_models_PolicyChapterRealmProxy.PolicyChapterColumnInfo) realm.getSchema().getColumnInfo(ru.wz.android.models.PolicyChapter.class), (ru.wz.android.models.PolicyChapter) obj, update, cache, flags));
        }
        if (clazz.equals(ru.wz.android.models.Policy.class)) {
            return (E) clazz.cast(io.realm.ru_wz_android_models_PolicyRealmProxy.copyOrUpdate(realm, (io.realm.ru_wz_android_models_PolicyRealmProxy.PolicyColumnInfo) realm.getSchema().getColumnInfo(ru.wz.android.models.Policy.class), (ru.wz.android.models.Policy) obj, update, cache, flags));
        }
        if (clazz.equals(ru.wz.android.models.OrderNegotiating.class)) {
            return (E) clazz.cast(io.realm.ru_wz_android_models_OrderNegotiatingRealmProxy.copyOrUpdate(realm, (io.realm.ru_wz_android_models_OrderNegotiatingRealmProxy.OrderNegotiatingColumnInfo) realm.getSchema().getColumnInfo(ru.wz.android.models.OrderNegotiating.class), (ru.wz.android.models.OrderNegotiating) obj, update, cache, flags));
        }
        if (clazz.equals(ru.wz.android.models.OrderCommunicateRated.class)) {
            return (E) clazz.cast(io.realm.ru_wz_android_models_OrderCommunicateRatedRealmProxy.copyOrUpdate(realm, (io.realm.ru_wz_android_models_OrderCommunicateRatedRealmProxy.OrderCommunicateRatedColumnInfo) realm.getSchema().getColumnInfo(ru.wz.android.models.OrderCommunicateRated.class), (ru.wz.android.models.OrderCommunicateRated) obj, update, cache, flags));
        }
        if (clazz.equals(ru.wz.android.models.NewOrderUploadInfo.class)) {
            return (E) clazz.cast(io.realm.ru_wz_android_models_NewOrderUploadInfoRealmProxy.copyOrUpdate(realm, (io.realm.ru_wz_android_models_NewOrderUploadInfoRealmProxy.NewOrderUploadInfoColumnInfo) realm.getSchema().getColumnInfo(ru.wz.android.models.NewOrderUploadInfo.class), (ru.wz.android.models.NewOrderUploadInfo) obj, update, cache, flags));
        }
        if (clazz.equals(ru.wz.android.models.ModeratorComment.class)) {
            return (E) clazz.cast(io.realm.ru_wz_android_models_ModeratorCommentRealmProxy.copyOrUpdate(realm, (io.realm.ru_wz_android_models_ModeratorCommentRealmProxy.ModeratorCommentColumnInfo) realm.getSchema().getColumnInfo(ru.wz.android.models.ModeratorComment.class), (ru.wz.android.models.ModeratorComment) obj, update, cache, flags));
        }
        if (clazz.equals(ru.wz.android.models.City.class)) {
            return (E) clazz.cast(io.realm.ru_wz_android_models_CityRealmProxy.copyOrUpdate(realm, (io.realm.ru_wz_android_models_CityRealmProxy.CityColumnInfo) realm.getSchema().getColumnInfo(ru.wz.android.models.City.class), (ru.wz.android.models.City) obj, update, cache, flags));
        }
        // The schema's column info is cast to ActorColumnInfo. If the schema returned column info
        // built for a different class, this cast would throw ClassCastException before the proxy
        // runs.
        if (clazz.equals(ru.wz.android.models.Actor.class)) {
            return (E) clazz.cast(io.realm.ru_wz_android_models_ActorRealmProxy.copyOrUpdate(realm, (io.realm.ru_wz_android_models_ActorRealmProxy.ActorColumnInfo) realm.getSchema().getColumnInfo(ru.wz.android.models.Actor.class), (ru.wz.android.models.Actor) obj, update, cache, flags));
        }
        if (clazz.equals(ru.wz.android.data.settings.models.ConfigurablePushModel.class)) {
            return (E) clazz.cast(io.realm.ru_wz_android_data_settings_models_ConfigurablePushModelRealmProxy.copyOrUpdate(realm, (io.realm.ru_wz_android_data_settings_models_ConfigurablePushModelRealmProxy.ConfigurablePushModelColumnInfo) realm.getSchema().getColumnInfo(ru.wz.android.data.settings.models.ConfigurablePushModel.class), (ru.wz.android.data.settings.models.ConfigurablePushModel) obj, update, cache, flags));
        }
        if (clazz.equals(ru.wz.android.data.messages.models.ChatMessage.class)) {
            return (E) clazz.cast(io.realm.ru_wz_android_data_messages_models_ChatMessageRealmProxy.copyOrUpdate(realm, (io.realm.ru_wz_android_data_messages_models_ChatMessageRealmProxy.ChatMessageColumnInfo) realm.getSchema().getColumnInfo(ru.wz.android.data.messages.models.ChatMessage.class), (ru.wz.android.data.messages.models.ChatMessage) obj, update, cache, flags));
        }
        if (clazz.equals(ru.wz.android.data.messages.models.Chat.class)) {
            return (E) clazz.cast(io.realm.ru_wz_android_data_messages_models_ChatRealmProxy.copyOrUpdate(realm, (io.realm.ru_wz_android_data_messages_models_ChatRealmProxy.ChatColumnInfo) realm.getSchema().getColumnInfo(ru.wz.android.data.messages.models.Chat.class), (ru.wz.android.data.messages.models.Chat) obj, update, cache, flags));
        }
        if (clazz.equals(ru.wz.android.chat.views.models.EditingMessage.class)) {
            return (E) clazz.cast(io.realm.ru_wz_android_chat_views_models_EditingMessageRealmProxy.copyOrUpdate(realm, (io.realm.ru_wz_android_chat_views_models_EditingMessageRealmProxy.EditingMessageColumnInfo) realm.getSchema().getColumnInfo(ru.wz.android.chat.views.models.EditingMessage.class), (ru.wz.android.chat.views.models.EditingMessage) obj, update, cache, flags));
        }
        // Reached for any class outside the 35, including a non-proxy subclass of a model whose
        // own class was kept above.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Writes one object through the matching proxy's insert and returns the long that call
     * produces. The cache map is shared with the proxy, and in the collection overload one cache
     * serves every element of the batch.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Same unwrapping as copyOrUpdate: a proxy resolves to its superclass and a plain object
        // to its own class. No base check runs.
        Class<?> clazz = (object instanceof RealmObjectProxy)
                ? object.getClass().getSuperclass()
                : object.getClass();

        if (clazz.equals(ru.wz.android.orders.ordernew.accept.templates.models.Template.class)) {
            return io.realm.ru_wz_android_orders_ordernew_accept_templates_models_TemplateRealmProxy.insert(realm, (ru.wz.android.orders.ordernew.accept.templates.models.Template) object, cache);
        }
        if (clazz.equals(ru.wz.android.orders.createOrder.pages.pricePage.PriceLimit.class)) {
            return io.realm.ru_wz_android_orders_createOrder_pages_pricePage_PriceLimitRealmProxy.insert(realm, (ru.wz.android.orders.createOrder.pages.pricePage.PriceLimit) object, cache);
        }
        if (clazz.equals(ru.wz.android.models.vacancies.Workplace.class)) {
            return io.realm.ru_wz_android_models_vacancies_WorkplaceRealmProxy.insert(realm, (ru.wz.android.models.vacancies.Workplace) object, cache);
        }
        if (clazz.equals(ru.wz.android.models.vacancies.VacancyServices.class)) {
            return io.realm.ru_wz_android_models_vacancies_VacancyServicesRealmProxy.insert(realm, (ru.wz.android.models.vacancies.VacancyServices) object, cache);
        }
        if (clazz.equals(ru.wz.android.models.vacancies.VacancyContacts.class)) {
            return io.realm.ru_wz_android_models_vacancies_VacancyContactsRealmProxy.insert(realm, (ru.wz.android.models.vacancies.VacancyContacts) object, cache);
        }
        if (clazz.equals(ru.wz.android.models.vacancies.VacancyCategory.class)) {
            return io.realm.ru_wz_android_models_vacancies_VacancyCategoryRealmProxy.insert(realm, (ru.wz.android.models.vacancies.VacancyCategory) object, cache);
        }
        if (clazz.equals(ru.wz.android.models.vacancies.VacancyAdditionalInfo.class)) {
            return io.realm.ru_wz_android_models_vacancies_VacancyAdditionalInfoRealmProxy.insert(realm, (ru.wz.android.models.vacancies.VacancyAdditionalInfo) object, cache);
        }
        if (clazz.equals(ru.wz.android.models.vacancies.RecruiterVacancyDetails.class)) {
            return io.realm.ru_wz_android_models_vacancies_RecruiterVacancyDetailsRealmProxy.insert(realm, (ru.wz.android.models.vacancies.RecruiterVacancyDetails) object, cache);
        }
        if (clazz.equals(ru.wz.android.models.vacancies.RecruiterVacancy.class)) {
            return io.realm.ru_wz_android_models_vacancies_RecruiterVacancyRealmProxy.insert(realm, (ru.wz.android.models.vacancies.RecruiterVacancy) object, cache);
        }
        if (clazz.equals(ru.wz.android.models.vacancies.RecruiterCategories.class)) {
            return io.realm.ru_wz_android_models_vacancies_RecruiterCategoriesRealmProxy.insert(realm, (ru.wz.android.models.vacancies.RecruiterCategories) object, cache);
        }
        if (clazz.equals(ru.wz.android.models.vacancies.ApplicantCategories.class)) {
            return io.realm.ru_wz_android_models_vacancies_ApplicantCategoriesRealmProxy.insert(realm, (ru.wz.android.models.vacancies.ApplicantCategories) object, cache);
        }
        if (clazz.equals(ru.wz.android.models.gcm.GCMIdentifier.class)) {
            return io.realm.ru_wz_android_models_gcm_GCMIdentifierRealmProxy.insert(realm, (ru.wz.android.models.gcm.GCMIdentifier) object, cache);
        }
        if (clazz.equals(ru.wz.android.models.candidate.User.class)) {
            // User is keyed per hasPrimaryKeyImpl, yet this path always calls the proxy's insert,
            // never insertOrUpdate. The caller chooses between the two by choosing the mediator
            // method.
            return io.realm.ru_wz_android_models_candidate_UserRealmProxy.insert(realm, (ru.wz.android.models.candidate.User) object, cache);
        }
        if (clazz.equals(ru.wz.android.models.candidate.FreelancerSummary.class)) {
            return io.realm.ru_wz_android_models_candidate_FreelancerSummaryRealmProxy.insert(realm, (ru.wz.android.models.candidate.FreelancerSummary) object, cache);
        }
        if (clazz.equals(ru.wz.android.models.candidate.CustomerSummary.class)) {
            return io.realm.ru_wz_android_models_candidate_CustomerSummaryRealmProxy.insert(realm, (ru.wz.android.models.candidate.CustomerSummary) object, cache);
        }
        if (clazz.equals(ru.wz.android.models.candidate.Authority.class)) {
            return io.realm.ru_wz_android_models_candidate_AuthorityRealmProxy.insert(realm, (ru.wz.android.models.candidate.Authority) object, cache);
        }
        if (clazz.equals(ru.wz.android.models.WZFile.class)) {
            // WZFile is the seventeenth test and is not in the keyed list. Its object goes
            // straight to the proxy's insert with the caller's cache.
            return io.realm.ru_wz_android_models_WZFileRealmProxy.insert(realm, (ru.wz.android.models.WZFile) object, cache);
        }
        if (clazz.equals(ru.wz.android.models.StatusHistory.class)) {
            return io.realm.ru_wz_android_models_StatusHistoryRealmProxy.insert(realm, (ru.wz.android.models.StatusHistory) object, cache);
        }
        if (clazz.equals(ru.wz.android.models.RulesTestAnswer.class)) {
            return io.realm.ru_wz_android_models_RulesTestAnswerRealmProxy.insert(realm, (ru.wz.android.models.RulesTestAnswer) object, cache);
        }
        if (clazz.equals(ru.wz.android.models.RecommendedPricesList.class)) {
            return io.realm.ru_wz_android_models_RecommendedPricesListRealmProxy.insert(realm, (ru.wz.android.models.RecommendedPricesList) object, cache);
        }
        if (clazz.equals(ru.wz.android.models.RecommendedPrice.class)) {
            return io.realm.ru_wz_android_models_RecommendedPriceRealmProxy.insert(realm, (ru.wz.android.models.RecommendedPrice) object, cache);
        }
        if (clazz.equals(ru.wz.android.models.PopularPriceModel.class)) {
            return io.realm.ru_wz_android_models_PopularPriceModelRealmProxy.insert(realm, (ru.wz.android.models.PopularPriceModel) object, cache);
        }
        if (clazz.equals(ru.wz.android.models.PolicyParagraph.class)) {
            return io.realm.ru_wz_android_models_PolicyParagraphRealmProxy.insert(realm, (ru.wz.android.models.PolicyParagraph) object, cache);
        }
        if (clazz.equals(ru.wz.android.models.PolicyChapter.class)) {
            return io.realm.ru_wz_android_models_PolicyChapterRealmProxy.insert(realm, (ru.wz.android.models.PolicyChapter) object, cache);
        }
        if (clazz.equals(ru.wz.android.models.Policy.class)) {
            return io.realm.ru_wz_android_models_PolicyRealmProxy.insert(realm, (ru.wz.android.models.Policy) object, cache);
        }
        if (clazz.equals(ru.wz.android.models.OrderNegotiating.class)) {
            return io.realm.ru_wz_android_models_OrderNegotiatingRealmProxy.insert(realm, (ru.wz.android.models.OrderNegotiating) object, cache);
        }
        if (clazz.equals(ru.wz.android.models.OrderCommunicateRated.class)) {
            return io.realm.ru_wz_android_models_OrderCommunicateRatedRealmProxy.insert(realm, (ru.wz.android.models.OrderCommunicateRated) object, cache);
        }
        if (clazz.equals(ru.wz.android.models.NewOrderUploadInfo.class)) {
            return io.realm.ru_wz_android_models_NewOrderUploadInfoRealmProxy.insert(realm, (ru.wz.android.models.NewOrderUploadInfo) object, cache);
        }
        if (clazz.equals(ru.wz.android.models.ModeratorComment.class)) {
            return io.realm.ru_wz_android_models_ModeratorCommentRealmProxy.insert(realm, (ru.wz.android.models.ModeratorComment) object, cache);
        }
        if (clazz.equals(ru.wz.android.models.City.class)) {
            return io.realm.ru_wz_android_models_CityRealmProxy.insert(realm, (ru.wz.android.models.City) object, cache);
        }
        if (clazz.equals(ru.wz.android.models.Actor.class)) {
            return io.realm.ru_wz_android_models_ActorRealmProxy.insert(realm, (ru.wz.android.models.Actor) object, cache);
        }
        if (clazz.equals(ru.wz.android.data.settings.models.ConfigurablePushModel.class)) {
            return io.realm.ru_wz_android_data_settings_models_ConfigurablePushModelRealmProxy.insert(realm, (ru.wz.android.data.settings.models.ConfigurablePushModel) object, cache);
        }
        if (clazz.equals(ru.wz.android.data.messages.models.ChatMessage.class)) {
            return io.realm.ru_wz_android_data_messages_models_ChatMessageRealmProxy.insert(realm, (ru.wz.android.data.messages.models.ChatMessage) object, cache);
        }
        if (clazz.equals(ru.wz.android.data.messages.models.Chat.class)) {
            return io.realm.ru_wz_android_data_messages_models_ChatRealmProxy.insert(realm, (ru.wz.android.data.messages.models.Chat) object, cache);
        }
        if (clazz.equals(ru.wz.android.chat.views.models.EditingMessage.class)) {
            return io.realm.ru_wz_android_chat_views_models_EditingMessageRealmProxy.insert(realm, (ru.wz.android.chat.views.models.EditingMessage) object, cache);
        }
        // Reached for an object whose resolved class matches none of the 35. Nothing is written by
        // this method in that case.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Inserts a whole collection. The class is taken from the first element only, and that element
     * goes through the proxy's single-object insert. The rest go through the same proxy's
     * iterator-based insert. For example, for [chatA, chatB, chatC] the method makes one single
     * insert for chatA and one iterator call covering chatB and chatC. Elements after the first
     * are never class-checked here, so the collection is expected to hold one model type.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator is used for both phases. Its position after the first next() is what hands
        // the remaining elements to the proxy.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object;
        // The capacity is the element count, and this single map is shared by the first insert and
        // the iterator call. An empty collection still allocates it and then skips everything
        // below.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection does nothing and throws nothing, even though no class can be
        // resolved from it.
        if (iterator.hasNext()) {
            // This advance is required. The iterator passed on below must already be past the
            // first element, or that element would be written twice.
            object = iterator.next();
            // The same proxy-to-model unwrapping as the single-object methods, applied to the
            // first element only.
            Class<?> objectClass = (object instanceof RealmObjectProxy)
                    ? object.getClass().getSuperclass()
                    : object.getClass();

            if (objectClass.equals(ru.wz.android.orders.ordernew.accept.templates.models.Template.class)) {
                // The long returned by the single-object insert is discarded, because this
                // overload returns nothing to its caller.
                io.realm.ru_wz_android_orders_ordernew_accept_templates_models_TemplateRealmProxy.insert(realm, (ru.wz.android.orders.ordernew.accept.templates.models.Template) object, cache);
            } else if (objectClass.equals(ru.wz.android.orders.createOrder.pages.pricePage.PriceLimit.class)) {
                io.realm.ru_wz_android_orders_createOrder_pages_pricePage_PriceLimitRealmProxy.insert(realm, (ru.wz.android.orders.createOrder.pages.pricePage.PriceLimit) object, cache);
            } else if (objectClass.equals(ru.wz.android.models.vacancies.Workplace.class)) {
                io.realm.ru_wz_android_models_vacancies_WorkplaceRealmProxy.insert(realm, (ru.wz.android.models.vacancies.Workplace) object, cache);
            } else if (objectClass.equals(ru.wz.android.models.vacancies.VacancyServices.class)) {
                io.realm.ru_wz_android_models_vacancies_VacancyServicesRealmProxy.insert(realm, (ru.wz.android.models.vacancies.VacancyServices) object, cache);
            } else if (objectClass.equals(ru.wz.android.models.vacancies.VacancyContacts.class)) {
                io.realm.ru_wz_android_models_vacancies_VacancyContactsRealmProxy.insert(realm, (ru.wz.android.models.vacancies.VacancyContacts) object, cache);
            } else if (objectClass.equals(ru.wz.android.models.vacancies.VacancyCategory.class)) {
                io.realm.ru_wz_android_models_vacancies_VacancyCategoryRealmProxy.insert(realm, (ru.wz.android.models.vacancies.VacancyCategory) object, cache);
            } else if (objectClass.equals(ru.wz.android.models.vacancies.VacancyAdditionalInfo.class)) {
                io.realm.ru_wz_android_models_vacancies_VacancyAdditionalInfoRealmProxy.insert(realm, (ru.wz.android.models.vacancies.VacancyAdditionalInfo) object, cache);
            } else if (objectClass.equals(ru.wz.android.models.vacancies.RecruiterVacancyDetails.class)) {
                io.realm.ru_wz_android_models_vacancies_RecruiterVacancyDetailsRealmProxy.insert(realm, (ru.wz.android.models.vacancies.RecruiterVacancyDetails) object, cache);
            } else if (objectClass.equals(ru.wz.android.models.vacancies.RecruiterVacancy.class)) {
                io.realm.ru_wz_android_models_vacancies_RecruiterVacancyRealmProxy.insert(realm, (ru.wz.android.models.vacancies.RecruiterVacancy) object, cache);
            } else if (objectClass.equals(ru.wz.android.models.vacancies.RecruiterCategories.class)) {
                io.realm.ru_wz_android_models_vacancies_RecruiterCategoriesRealmProxy.insert(realm, (ru.wz.android.models.vacancies.RecruiterCategories) object, cache);
            } else if (objectClass.equals(ru.wz.android.models.vacancies.ApplicantCategories.class)) {
                io.realm.ru_wz_android_models_vacancies_ApplicantCategoriesRealmProxy.insert(realm, (ru.wz.android.models.vacancies.ApplicantCategories) object, cache);
            } else if (objectClass.equals(ru.wz.android.models.gcm.GCMIdentifier.class)) {
                io.realm.ru_wz_android_models_gcm_GCMIdentifierRealmProxy.insert(realm, (ru.wz.android.models.gcm.GCMIdentifier) object, cache);
            } else if (objectClass.equals(ru.wz.android.models.candidate.User.class)) {
                io.realm.ru_wz_android_models_candidate_UserRealmProxy.insert(realm, (ru.wz.android.models.candidate.User) object, cache);
            } else if (objectClass.equals(ru.wz.android.models.candidate.FreelancerSummary.class)) {
                io.realm.ru_wz_android_models_candidate_FreelancerSummaryRealmProxy.insert(realm, (ru.wz.android.models.candidate.FreelancerSummary) object, cache);
            } else if (objectClass.equals(ru.wz.android.models.candidate.CustomerSummary.class)) {
                io.realm.ru_wz_android_models_candidate_CustomerSummaryRealmProxy.insert(realm, (ru.wz.android.models.candidate.CustomerSummary) object, cache);
            } else if (objectClass.equals(ru.wz.android.models.candidate.Authority.class)) {
                io.realm.ru_wz_android_models_candidate_AuthorityRealmProxy.insert(realm, (ru.wz.android.models.candidate.Authority) object, cache);
            } else if (objectClass.equals(ru.wz.android.models.WZFile.class)) {
                io.realm.ru_wz_android_models_WZFileRealmProxy.insert(realm, (ru.wz.android.models.WZFile) object, cache);
            } else if (objectClass.equals(ru.wz.android.models.StatusHistory.class)) {
                io.realm.ru_wz_android_models_StatusHistoryRealmProxy.insert(realm, (ru.wz.android.models.StatusHistory) object, cache);
            } else if (objectClass.equals(ru.wz.android.models.RulesTestAnswer.class)) {
                io.realm.ru_wz_android_models_RulesTestAnswerRealmProxy.insert(realm, (ru.wz.android.models.RulesTestAnswer) object, cache);
            } else if (objectClass.equals(ru.wz.android.models.RecommendedPricesList.class)) {
                io.realm.ru_wz_android_models_RecommendedPricesListRealmProxy.insert(realm, (ru.wz.android.models.RecommendedPricesList) object, cache);
            } else if (objectClass.equals(ru.wz.android.models.RecommendedPrice.class)) {
                io.realm.ru_wz_android_models_RecommendedPriceRealmProxy.insert(realm, (ru.wz.android.models.RecommendedPrice) object, cache);
            } else if (objectClass.equals(ru.wz.android.models.PopularPriceModel.class)) {
                io.realm.ru_wz_android_models_PopularPriceModelRealmProxy.insert(realm, (ru.wz.android.models.PopularPriceModel) object, cache);
            } else if (objectClass.equals(ru.wz.android.models.PolicyParagraph.class)) {
                io.realm.ru_wz_android_models_PolicyParagraphRealmProxy.insert(realm, (ru.wz.android.models.PolicyParagraph) object, cache);
            } else if (objectClass.equals(ru.wz.android.models.PolicyChapter.class)) {
                io.realm.ru_wz_android_models_PolicyChapterRealmProxy.insert(realm, (ru.wz.android.models.PolicyChapter) object, cache);
            } else if (objectClass.equals(ru.wz.android.models.Policy.class)) {
                io.realm.ru_wz_android_models_PolicyRealmProxy.insert(realm, (ru.wz.android.models.Policy) object, cache);
            } else if (objectClass.equals(ru.wz.android.models.OrderNegotiating.class)) {
                io.realm.ru_wz_android_models_OrderNegotiatingRealmProxy.insert(realm, (ru.wz.android.models.OrderNegotiating) object, cache);
            } else if (objectClass.equals(ru.wz.android.models.OrderCommunicateRated.class)) {
                io.realm.ru_wz_android_models_OrderCommunicateRatedRealmProxy.insert(realm, (ru.wz.android.models.OrderCommunicateRated) object, cache);
            } else if (objectClass.equals(ru.wz.android.models.NewOrderUploadInfo.class)) {
                io.realm.ru_wz_android_models_NewOrderUploadInfoRealmProxy.insert(realm, (ru.wz.android.models.NewOrderUploadInfo) object, cache);
            } else if (objectClass.equals(ru.wz.android.models.ModeratorComment.class)) {
                io.realm.ru_wz_android_models_ModeratorCommentRealmProxy.insert(realm, (ru.wz.android.models.ModeratorComment) object, cache);
            } else if (objectClass.equals(ru.wz.android.models.City.class)) {
                io.realm.ru_wz_android_models_CityRealmProxy.insert(realm, (ru.wz.android.models.City) object, cache);
            } else if (objectClass.equals(ru.wz.android.models.Actor.class)) {
                io.realm.ru_wz_android_models_ActorRealmProxy.insert(realm, (ru.wz.android.models.Actor) object, cache);
            } else if (objectClass.equals(ru.wz.android.data.settings.models.ConfigurablePushModel.class)) {
                io.realm.ru_wz_android_data_settings_models_ConfigurablePushModelRealmProxy.insert(realm, (ru.wz.android.data.settings.models.ConfigurablePushModel) object, cache);
            } else if (objectClass.equals(ru.wz.android.data.messages.models.ChatMessage.class)) {
                io.realm.ru_wz_android_data_messages_models_ChatMessageRealmProxy.insert(realm, (ru.wz.android.data.messages.models.ChatMessage) object, cache);
            } else if (objectClass.equals(ru.wz.android.data.messages.models.Chat.class)) {
                io.realm.ru_wz_android_data_messages_models_ChatRealmProxy.insert(realm, (ru.wz.android.data.messages.models.Chat) object, cache);
            } else if (objectClass.equals(ru.wz.android.chat.views.models.EditingMessage.class)) {
                io.realm.ru_wz_android_chat_views_models_EditingMessageRealmProxy.insert(realm, (ru.wz.android.chat.views.models.EditingMessage) object, cache);
            } else {
                // If the first element's class is unknown, the method throws before any proxy
                // call, so nothing from the collection is written.
                throw getMissingProxyClassException(objectClass);
            }
            // The second chain reuses objectClass instead of re-deriving it, so it always takes
            // the branch that mirrors the one above. With a single element, hasNext is false and
            // only the single insert has run.
            if (iterator.hasNext()) {
                // The proxy receives the partly consumed iterator and the same cache, and reads
                // the remaining elements itself.
                if (objectClass.equals(ru.wz.android.orders.ordernew.accept.templates.models.Template.class)) {
                    io.realm.ru_wz_android_orders_ordernew_accept_templates_models_TemplateRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(ru.wz.android.orders.createOrder.pages.pricePage.PriceLimit.class)) {
                    io.realm.ru_wz_android_orders_createOrder_pages_pricePage_PriceLimitRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(ru.wz.android.models.vacancies.Workplace.class)) {
                    io.realm.ru_wz_android_models_vacancies_WorkplaceRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(ru.wz.android.models.vacancies.VacancyServices.class)) {
                    io.realm.ru_wz_android_models_vacancies_VacancyServicesRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(ru.wz.android.models.vacancies.VacancyContacts.class)) {
                    io.realm.ru_wz_android_models_vacancies_VacancyContactsRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(ru.wz.android.models.vacancies.VacancyCategory.class)) {
                    io.realm.ru_wz_android_models_vacancies_VacancyCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(ru.wz.android.models.vacancies.VacancyAdditionalInfo.class)) {
                    io.realm.ru_wz_android_models_vacancies_VacancyAdditionalInfoRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(ru.wz.android.models.vacancies.RecruiterVacancyDetails.class)) {
                    io.realm.ru_wz_android_models_vacancies_RecruiterVacancyDetailsRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(ru.wz.android.models.vacancies.RecruiterVacancy.class)) {
                    io.realm.ru_wz_android_models_vacancies_RecruiterVacancyRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(ru.wz.android.models.vacancies.RecruiterCategories.class)) {
                    io.realm.ru_wz_android_models_vacancies_RecruiterCategoriesRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(ru.wz.android.models.vacancies.ApplicantCategories.class)) {
                    io.realm.ru_wz_android_models_vacancies_ApplicantCategoriesRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(ru.wz.android.models.gcm.GCMIdentifier.class)) {
                    io.realm.ru_wz_android_models_gcm_GCMIdentifierRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(ru.wz.android.models.candidate.User.class)) {
                    io.realm.ru_wz_android_models_candidate_UserRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(ru.wz.android.models.candidate.FreelancerSummary.class)) {
                    io.realm.ru_wz_android_models_candidate_FreelancerSummaryRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(ru.wz.android.models.candidate.CustomerSummary.class)) {
                    io.realm.ru_wz_android_models_candidate_CustomerSummaryRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(ru.wz.android.models.candidate.Authority.class)) {
                    io.realm.ru_wz_android_models_candidate_AuthorityRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(ru.wz.android.models.WZFile.class)) {
                    io.realm.ru_wz_android_models_WZFileRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(ru.wz.android.models.StatusHistory.class)) {
                    io.realm.ru_wz_android_models_StatusHistoryRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(ru.wz.android.models.RulesTestAnswer.class)) {
                    io.realm.ru_wz_android_models_RulesTestAnswerRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(ru.wz.android.models.RecommendedPricesList.class)) {
                    io.realm.ru_wz_android_models_RecommendedPricesListRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(ru.wz.android.models.RecommendedPrice.class)) {
                    io.realm.ru_wz_android_models_RecommendedPriceRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(ru.wz.android.models.PopularPriceModel.class)) {
                    io.realm.ru_wz_android_models_PopularPriceModelRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(ru.wz.android.models.PolicyParagraph.class)) {
                    io.realm.ru_wz_android_models_PolicyParagraphRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(ru.wz.android.models.PolicyChapter.class)) {
                    io.realm.ru_wz_android_models_PolicyChapterRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(ru.wz.android.models.Policy.class)) {
                    io.realm.ru_wz_android_models_PolicyRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(ru.wz.android.models.OrderNegotiating.class)) {
                    io.realm.ru_wz_android_models_OrderNegotiatingRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(ru.wz.android.models.OrderCommunicateRated.class)) {
                    io.realm.ru_wz_android_models_OrderCommunicateRatedRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(ru.wz.android.models.NewOrderUploadInfo.class)) {
                    io.realm.ru_wz_android_models_NewOrderUploadInfoRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(ru.wz.android.models.ModeratorComment.class)) {
                    io.realm.ru_wz_android_models_ModeratorCommentRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(ru.wz.android.models.City.class)) {
                    io.realm.ru_wz_android_models_CityRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(ru.wz.android.models.Actor.class)) {
                    io.realm.ru_wz_android_models_ActorRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(ru.wz.android.data.settings.models.ConfigurablePushModel.class)) {
                    io.realm.ru_wz_android_data_settings_models_ConfigurablePushModelRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(ru.wz.android.data.messages.models.ChatMessage.class)) {
                    io.realm.ru_wz_android_data_messages_models_ChatMessageRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(ru.wz.android.data.messages.models.Chat.class)) {
                    io.realm.ru_wz_android_data_messages_models_ChatRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(ru.wz.android.chat.views.models.EditingMessage.class)) {
                    io.realm.ru_wz_android_chat_views_models_EditingMessageRealmProxy.insert(realm, iterator, cache);
                } else {
                    // Only reachable if objectClass matched nothing. The first chain would already
                    // have thrown in that case, because both chains list the same 35 classes.
                    throw getMissingProxyClassException(objectClass);
                }
            }
        }
    }

    /**
     * Like the single insert, but it calls the proxy's insertOrUpdate. The return value and the
     * use of cache are those of the proxy method.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // A proxy is unwrapped to its model class through getSuperclass. A plain object keeps its
        // own class.
        Class<?> clazz = (obj instanceof RealmObjectProxy)
                ? obj.getClass().getSuperclass()
                : obj.getClass();

        if (clazz.equals(ru.wz.android.orders.ordernew.accept.templates.models.Template.class)) {
            return io.realm.ru_wz_android_orders_ordernew_accept_templates_models_TemplateRealmProxy.insertOrUpdate(realm, (ru.wz.android.orders.ordernew.accept.templates.models.Template) obj, cache);
        }
        if (clazz.equals(ru.wz.android.orders.createOrder.pages.pricePage.PriceLimit.class)) {
            return io.realm.ru_wz_android_orders_createOrder_pages_pricePage_PriceLimitRealmProxy.insertOrUpdate(realm, (ru.wz.android.orders.createOrder.pages.pricePage.PriceLimit) obj, cache);
        }
        if (clazz.equals(ru.wz.android.models.vacancies.Workplace.class)) {
            return io.realm.ru_wz_android_models_vacancies_WorkplaceRealmProxy.insertOrUpdate(realm, (ru.wz.android.models.vacancies.Workplace) obj, cache);
        }
        if (clazz.equals(ru.wz.android.models.vacancies.VacancyServices.class)) {
            return io.realm.ru_wz_android_models_vacancies_VacancyServicesRealmProxy.insertOrUpdate(realm, (ru.wz.android.models.vacancies.VacancyServices) obj, cache);
        }
        if (clazz.equals(ru.wz.android.models.vacancies.VacancyContacts.class)) {
            return io.realm.ru_wz_android_models_vacancies_VacancyContactsRealmProxy.insertOrUpdate(realm, (ru.wz.android.models.vacancies.VacancyContacts) obj, cache);
        }
        if (clazz.equals(ru.wz.android.models.vacancies.VacancyCategory.class)) {
            return io.realm.ru_wz_android_models_vacancies_VacancyCategoryRealmProxy.insertOrUpdate(realm, (ru.wz.android.models.vacancies.VacancyCategory) obj, cache);
        }
        if (clazz.equals(ru.wz.android.models.vacancies.VacancyAdditionalInfo.class)) {
            return io.realm.ru_wz_android_models_vacancies_VacancyAdditionalInfoRealmProxy.insertOrUpdate(realm, (ru.wz.android.models.vacancies.VacancyAdditionalInfo) obj, cache);
        }
        if (clazz.equals(ru.wz.android.models.vacancies.RecruiterVacancyDetails.class)) {
            return io.realm.ru_wz_android_models_vacancies_RecruiterVacancyDetailsRealmProxy.insertOrUpdate(realm, (ru.wz.android.models.vacancies.RecruiterVacancyDetails) obj, cache);
        }
        if (clazz.equals(ru.wz.android.models.vacancies.RecruiterVacancy.class)) {
            // RecruiterVacancy is keyed per hasPrimaryKeyImpl. This branch forwards the object and
            // cache to its proxy's insertOrUpdate without consulting that list.
            return io.realm.ru_wz_android_models_vacancies_RecruiterVacancyRealmProxy.insertOrUpdate(realm, (ru.wz.android.models.vacancies.RecruiterVacancy) obj, cache);
        }
        if (clazz.equals(ru.wz.android.models.vacancies.RecruiterCategories.class)) {
            return io.realm.ru_wz_android_models_vacancies_RecruiterCategoriesRealmProxy.insertOrUpdate(realm, (ru.wz.android.models.vacancies.RecruiterCategories) obj, cache);
        }
        if (clazz.equals(ru.wz.android.models.vacancies.ApplicantCategories.class)) {
            return io.realm.ru_wz_android_models_vacancies_ApplicantCategoriesRealmProxy.insertOrUpdate(realm, (ru.wz.android.models.vacancies.ApplicantCategories) obj, cache);
        }
        if (clazz.equals(ru.wz.android.models.gcm.GCMIdentifier.class)) {
            return io.realm.ru_wz_android_models_gcm_GCMIdentifierRealmProxy.insertOrUpdate(realm, (ru.wz.android.models.gcm.GCMIdentifier) obj, cache);
        }
        if (clazz.equals(ru.wz.android.models.candidate.User.class)) {
            return io.realm.ru_wz_android_models_candidate_UserRealmProxy.insertOrUpdate(realm, (ru.wz.android.models.candidate.User) obj, cache);
        }
        if (clazz.equals(ru.wz.android.models.candidate.FreelancerSummary.class)) {
            return io.realm.ru_wz_android_models_candidate_FreelancerSummaryRealmProxy.insertOrUpdate(realm, (ru.wz.android.models.candidate.FreelancerSummary) obj, cache);
        }
        if (clazz.equals(ru.wz.android.models.candidate.CustomerSummary.class)) {
            return io.realm.ru_wz_android_models_candidate_CustomerSummaryRealmProxy.insertOrUpdate(realm, (ru.wz.android.models.candidate.CustomerSummary) obj, cache);
        }
        if (clazz.equals(ru.wz.android.models.candidate.Authority.class)) {
            return io.realm.ru_wz_android_models_candidate_AuthorityRealmProxy.insertOrUpdate(realm, (ru.wz.android.models.candidate.Authority) obj, cache);
        }
        if (clazz.equals(ru.wz.android.models.WZFile.class)) {
            // WZFile is not in the keyed list, yet it still routes to its proxy's insertOrUpdate.
            // This method makes no distinction by key.
            return io.realm.ru_wz_android_models_WZFileRealmProxy.insertOrUpdate(realm, (ru.wz.android.models.WZFile) obj, cache);
        }
        if (clazz.equals(ru.wz.android.models.StatusHistory.class)) {
            return io.realm.ru_wz_android_models_StatusHistoryRealmProxy.insertOrUpdate(realm, (ru.wz.android.models.StatusHistory) obj, cache);
        }
        if (clazz.equals(ru.wz.android.models.RulesTestAnswer.class)) {
            return io.realm.ru_wz_android_models_RulesTestAnswerRealmProxy.insertOrUpdate(realm, (ru.wz.android.models.RulesTestAnswer) obj, cache);
        }
        if (clazz.equals(ru.wz.android.models.RecommendedPricesList.class)) {
            return io.realm.ru_wz_android_models_RecommendedPricesListRealmProxy.insertOrUpdate(realm, (ru.wz.android.models.RecommendedPricesList) obj, cache);
        }
        if (clazz.equals(ru.wz.android.models.RecommendedPrice.class)) {
            return io.realm.ru_wz_android_models_RecommendedPriceRealmProxy.insertOrUpdate(realm, (ru.wz.android.models.RecommendedPrice) obj, cache);
        }
        if (clazz.equals(ru.wz.android.models.PopularPriceModel.class)) {
            return io.realm.ru_wz_android_models_PopularPriceModelRealmProxy.insertOrUpdate(realm, (ru.wz.android.models.PopularPriceModel) obj, cache);
        }
        if (clazz.equals(ru.wz.android.models.PolicyParagraph.class)) {
            return io.realm.ru_wz_android_models_PolicyParagraphRealmProxy.insertOrUpdate(realm, (ru.wz.android.models.PolicyParagraph) obj, cache);
        }
        if (clazz.equals(ru.wz.android.models.PolicyChapter.class)) {
            return io.realm.ru_wz_android_models_PolicyChapterRealmProxy.insertOrUpdate(realm, (ru.wz.android.models.PolicyChapter) obj, cache);
        }
        if (clazz.equals(ru.wz.android.models.Policy.class)) {
            return io.realm.ru_wz_android_models_PolicyRealmProxy.insertOrUpdate(realm, (ru.wz.android.models.Policy) obj, cache);
        }
        if (clazz.equals(ru.wz.android.models.OrderNegotiating.class)) {
            return io.realm.ru_wz_android_models_OrderNegotiatingRealmProxy.insertOrUpdate(realm, (ru.wz.android.models.OrderNegotiating) obj, cache);
        }
        if (clazz.equals(ru.wz.android.models.OrderCommunicateRated.class)) {
            return io.realm.ru_wz_android_models_OrderCommunicateRatedRealmProxy.insertOrUpdate(realm, (ru.wz.android.models.OrderCommunicateRated) obj, cache);
        }
        if (clazz.equals(ru.wz.android.models.NewOrderUploadInfo.class)) {
            return io.realm.ru_wz_android_models_NewOrderUploadInfoRealmProxy.insertOrUpdate(realm, (ru.wz.android.models.NewOrderUploadInfo) obj, cache);
        }
        if (clazz.equals(ru.wz.android.models.ModeratorComment.class)) {
            return io.realm.ru_wz_android_models_ModeratorCommentRealmProxy.insertOrUpdate(realm, (ru.wz.android.models.ModeratorComment) obj, cache);
        }
        if (clazz.equals(ru.wz.android.models.City.class)) {
            return io.realm.ru_wz_android_models_CityRealmProxy.insertOrUpdate(realm, (ru.wz.android.models.City) obj, cache);
        }
        if (clazz.equals(ru.wz.android.models.Actor.class)) {
            return io.realm.ru_wz_android_models_ActorRealmProxy.insertOrUpdate(realm, (ru.wz.android.models.Actor) obj, cache);
        }
        if (clazz.equals(ru.wz.android.data.settings.models.ConfigurablePushModel.class)) {
            return io.realm.ru_wz_android_data_settings_models_ConfigurablePushModelRealmProxy.insertOrUpdate(realm, (ru.wz.android.data.settings.models.ConfigurablePushModel) obj, cache);
        }
        if (clazz.equals(ru.wz.android.data.messages.models.ChatMessage.class)) {
            return io.realm.ru_wz_android_data_messages_models_ChatMessageRealmProxy.insertOrUpdate(realm, (ru.wz.android.data.messages.models.ChatMessage) obj, cache);
        }
        if (clazz.equals(ru.wz.android.data.messages.models.Chat.class)) {
            return io.realm.ru_wz_android_data_messages_models_ChatRealmProxy.insertOrUpdate(realm, (ru.wz.android.data.messages.models.Chat) obj, cache);
        }
        if (clazz.equals(ru.wz.android.chat.views.models.EditingMessage.class)) {
            return io.realm.ru_wz_android_chat_views_models_EditingMessageRealmProxy.insertOrUpdate(realm, (ru.wz.android.chat.views.models.EditingMessage) obj, cache);
        }
        // Unknown classes end here, and the object is not written.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * The same two-phase shape as insert(Collection): the first element goes through the
     * single-object insertOrUpdate, the remainder through the iterator overload of the same proxy,
     * with one cache across both.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object;
        // Sized to the element count and shared between both phases. It is allocated even when the
        // collection is empty.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection returns without calling any proxy or throwing.
        if (iterator.hasNext()) {
            // Consuming the first element here keeps it out of the iterator handed to the proxy,
            // so it is processed exactly once.
            object = iterator.next();
            // Only the first element's class is examined, and every later element is routed by it.
            Class<?> objectClass = (object instanceof RealmObjectProxy)
                    ? object.getClass().getSuperclass()
                    : object.getClass();

            if (objectClass.equals(ru.wz.android.orders.ordernew.accept.templates.models.Template.class)) {
                // Template is the first branch, so a Template batch is resolved with one equals
                // call. Template is keyed per hasPrimaryKeyImpl.
                io.realm.ru_wz_android_orders_ordernew_accept_templates_models_TemplateRealmProxy.insertOrUpdate(realm, (ru.wz.android.orders.ordernew.accept.templates.models.Template) object, cache);
            } else if (objectClass.equals(ru.wz.android.orders.createOrder.pages.pricePage.PriceLimit.class)) {
                io.realm.ru_wz_android_orders_createOrder_pages_pricePage_PriceLimitRealmProxy.insertOrUpdate(realm, (ru.wz.android.orders.createOrder.pages.pricePage.PriceLimit) object, cache);
            } else if (objectClass.equals(ru.wz.android.models.vacancies.Workplace.class)) {
                io.realm.ru_wz_android_models_vacancies_WorkplaceRealmProxy.insertOrUpdate(realm, (ru.wz.android.models.vacancies.Workplace) object, cache);
            } else if (objectClass.equals(ru.wz.android.models.vacancies.VacancyServices.class)) {
                io.realm.ru_wz_android_models_vacancies_VacancyServicesRealmProxy.insertOrUpdate(realm, (ru.wz.android.models.vacancies.VacancyServices) object, cache);
            } else if (objectClass.equals(ru.wz.android.models.vacancies.VacancyContacts.class)) {
                io.realm.ru_wz_android_models_vacancies_VacancyContactsRealmProxy.insertOrUpdate(realm, (ru.wz.android.models.vacancies.VacancyContacts) object, cache);
            } else if (objectClass.equals(ru.wz.android.models.vacancies.VacancyCategory.class)) {
                io.realm.ru_wz_android_models_vacancies_VacancyCategoryRealmProxy.insertOrUpdate(realm, (ru.wz.android.models.vacancies.VacancyCategory) object, cache);
            } else if (objectClass.equals(ru.wz.android.models.vacancies.VacancyAdditionalInfo.class)) {
                io.realm.ru_wz_android_models_vacancies_VacancyAdditionalInfoRealmProxy.insertOrUpdate(realm, (ru.wz.android.models.vacancies.VacancyAdditionalInfo) object, cache);
            } else if (objectClass.equals(ru.wz.android.models.vacancies.RecruiterVacancyDetails.class)) {
                io.realm.ru_wz_android_models_vacancies_RecruiterVacancyDetailsRealmProxy.insertOrUpdate(realm, (ru.wz.android.models.vacancies.RecruiterVacancyDetails) object, cache);
            } else if (objectClass.equals(ru.wz.android.models.vacancies.RecruiterVacancy.class)) {
                io.realm.ru_wz_android_models_vacancies_RecruiterVacancyRealmProxy.insertOrUpdate(realm, (ru.wz.android.models.vacancies.RecruiterVacancy) object, cache);
            } else if (objectClass.equals(ru.wz.android.models.vacancies.RecruiterCategories.class)) {
                io.realm.ru_wz_android_models_vacancies_RecruiterCategoriesRealmProxy.insertOrUpdate(realm, (ru.wz.android.models.vacancies.RecruiterCategories) object, cache);
            } else if (objectClass.equals(ru.wz.android.models.vacancies.ApplicantCategories.class)) {
                io.realm.ru_wz_android_models_vacancies_ApplicantCategoriesRealmProxy.insertOrUpdate(realm, (ru.wz.android.models.vacancies.ApplicantCategories) object, cache);
            } else if (objectClass.equals(ru.wz.android.models.gcm.GCMIdentifier.class)) {
                io.realm.ru_wz_android_models_gcm_GCMIdentifierRealmProxy.insertOrUpdate(realm, (ru.wz.android.models.gcm.GCMIdentifier) object, cache);
            } else if (objectClass.equals(ru.wz.android.models.candidate.User.class)) {
                io.realm.ru_wz_android_models_candidate_UserRealmProxy.insertOrUpdate(realm, (ru.wz.android.models.candidate.User) object, cache);
            } else if (objectClass.equals(ru.wz.android.models.candidate.FreelancerSummary.class)) {
                io.realm.ru_wz_android_models_candidate_FreelancerSummaryRealmProxy.insertOrUpdate(realm, (ru.wz.android.models.candidate.FreelancerSummary) object, cache);
            } else if (objectClass.equals(ru.wz.android.models.candidate.CustomerSummary.class)) {
                io.realm.ru_wz_android_models_candidate_CustomerSummaryRealmProxy.insertOrUpdate(realm, (ru.wz.android.models.candidate.CustomerSummary) object, cache);
            } else if (objectClass.equals(ru.wz.android.models.candidate.Authority.class)) {
                io.realm.ru_wz_android_models_candidate_AuthorityRealmProxy.insertOrUpdate(realm, (ru.wz.android.models.candidate.Authority) object, cache);
            } else if (objectClass.equals(ru.wz.android.models.WZFile.class)) {
                io.realm.ru_wz_android_models_WZFileRealmProxy.insertOrUpdate(realm, (ru.wz.android.models.WZFile) object, cache);
            } else if (objectClass.equals(ru.wz.android.models.StatusHistory.class)) {
                io.realm.ru_wz_android_models_StatusHistoryRealmProxy.insertOrUpdate(realm, (ru.wz.android.models.StatusHistory) object, cache);
            } else if (objectClass.equals(ru.wz.android.models.RulesTestAnswer.class)) {
                io.realm.ru_wz_android_models_RulesTestAnswerRealmProxy.insertOrUpdate(realm, (ru.wz.android.models.RulesTestAnswer) object, cache);
            } else if (objectClass.equals(ru.wz.android.models.RecommendedPricesList.class)) {
                io.realm.ru_wz_android_models_RecommendedPricesListRealmProxy.insertOrUpdate(realm, (ru.wz.android.models.RecommendedPricesList) object, cache);
            } else if (objectClass.equals(ru.wz.android.models.RecommendedPrice.class)) {
                io.realm.ru_wz_android_models_RecommendedPriceRealmProxy.insertOrUpdate(realm, (ru.wz.android.models.RecommendedPrice) object, cache);
            } else if (objectClass.equals(ru.wz.android.models.PopularPriceModel.class)) {
                io.realm.ru_wz_android_models_PopularPriceModelRealmProxy.insertOrUpdate(realm, (ru.wz.android.models.PopularPriceModel) object, cache);
            } else if (objectClass.equals(ru.wz.android.models.PolicyParagraph.class)) {
                io.realm.ru_wz_android_models_PolicyParagraphRealmProxy.insertOrUpdate(realm, (ru.wz.android.models.PolicyParagraph) object, cache);
            } else if (objectClass.equals(ru.wz.android.models.PolicyChapter.class)) {
                io.realm.ru_wz_android_models_PolicyChapterRealmProxy.insertOrUpdate(realm, (ru.wz.android.models.PolicyChapter) object, cache);
            } else if (objectClass.equals(ru.wz.android.models.Policy.class)) {
                io.realm.ru_wz_android_models_PolicyRealmProxy.insertOrUpdate(realm, (ru.wz.android.models.Policy) object, cache);
            } else if (objectClass.equals(ru.wz.android.models.OrderNegotiating.class)) {
                io.realm.ru_wz_android_models_OrderNegotiatingRealmProxy.insertOrUpdate(realm, (ru.wz.android.models.OrderNegotiating) object, cache);
            } else if (objectClass.equals(ru.wz.android.models.OrderCommunicateRated.class)) {
                io.realm.ru_wz_android_models_OrderCommunicateRatedRealmProxy.insertOrUpdate(realm, (ru.wz.android.models.OrderCommunicateRated) object, cache);
            } else if (objectClass.equals(ru.wz.android.models.NewOrderUploadInfo.class)) {
                io.realm.ru_wz_android_models_NewOrderUploadInfoRealmProxy.insertOrUpdate(realm, (ru.wz.android.models.NewOrderUploadInfo) object, cache);
            } else if (objectClass.equals(ru.wz.android.models.ModeratorComment.class)) {
                io.realm.ru_wz_android_models_ModeratorCommentRealmProxy.insertOrUpdate(realm, (ru.wz.android.models.ModeratorComment) object, cache);
            } else if (objectClass.equals(ru.wz.android.models.City.class)) {
                io.realm.ru_wz_android_models_CityRealmProxy.insertOrUpdate(realm, (ru.wz.android.models.City) object, cache);
            } else if (objectClass.equals(ru.wz.android.models.Actor.class)) {
                io.realm.ru_wz_android_models_ActorRealmProxy.insertOrUpdate(realm, (ru.wz.android.models.Actor) object, cache);
            } else if (objectClass.equals(ru.wz.android.data.settings.models.ConfigurablePushModel.class)) {
                io.realm.ru_wz_android_data_settings_models_ConfigurablePushModelRealmProxy.insertOrUpdate(realm, (ru.wz.android.data.settings.models.ConfigurablePushModel) object, cache);
            } else if (objectClass.equals(ru.wz.android.data.messages.models.ChatMessage.class)) {
                io.realm.ru_wz_android_data_messages_models_ChatMessageRealmProxy.insertOrUpdate(realm, (ru.wz.android.data.messages.models.ChatMessage) object, cache);
            } else if (objectClass.equals(ru.wz.android.data.messages.models.Chat.class)) {
                io.realm.ru_wz_android_data_messages_models_ChatRealmProxy.insertOrUpdate(realm, (ru.wz.android.data.messages.models.Chat) object, cache);
            } else if (objectClass.equals(ru.wz.android.chat.views.models.EditingMessage.class)) {
                io.realm.ru_wz_android_chat_views_models_EditingMessageRealmProxy.insertOrUpdate(realm, (ru.wz.android.chat.views.models.EditingMessage) object, cache);
            } else {
                // An unknown first element throws before any write, leaving the whole collection
                // unprocessed.
                throw getMissingProxyClassException(objectClass);
            }
            // Skipped for a one-element collection, whose only element was handled above.
            if (iterator.hasNext()) {
                // For [u1, u2] of User, u1 went through the single insertOrUpdate above. The
                // iterator, now positioned at u2, goes to UserRealmProxy's iterator overload
                // together with the cache that already holds u1's entry.
                if (objectClass.equals(ru.wz.android.orders.ordernew.accept.templates.models.Template.class)) {
                    io.realm.ru_wz_android_orders_ordernew_accept_templates_models_TemplateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(ru.wz.android.orders.createOrder.pages.pricePage.PriceLimit.class)) {
                    io.realm.ru_wz_android_orders_createOrder_pages_pricePage_PriceLimitRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(ru.wz.android.models.vacancies.Workplace.class)) {
                    io.realm.ru_wz_android_models_vacancies_WorkplaceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(ru.wz.android.models.vacancies.VacancyServices.class)) {
                    io.realm.ru_wz_android_models_vacancies_VacancyServicesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(ru.wz.android.models.vacancies.VacancyContacts.class)) {
                    io.realm.ru_wz_android_models_vacancies_VacancyContactsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(ru.wz.android.models.vacancies.VacancyCategory.class)) {
                    io.realm.ru_wz_android_models_vacancies_VacancyCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(ru.wz.android.models.vacancies.VacancyAdditionalInfo.class)) {
                    io.realm.ru_wz_android_models_vacancies_VacancyAdditionalInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(ru.wz.android.models.vacancies.RecruiterVacancyDetails.class)) {
                    io.realm.ru_wz_android_models_vacancies_RecruiterVacancyDetailsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(ru.wz.android.models.vacancies.RecruiterVacancy.class)) {
                    io.realm.ru_wz_android_models_vacancies_RecruiterVacancyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(ru.wz.android.models.vacancies.RecruiterCategories.class)) {
                    io.realm.ru_wz_android_models_vacancies_RecruiterCategoriesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(ru.wz.android.models.vacancies.ApplicantCategories.class)) {
                    io.realm.ru_wz_android_models_vacancies_ApplicantCategoriesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(ru.wz.android.models.gcm.GCMIdentifier.class)) {
                    io.realm.ru_wz_android_models_gcm_GCMIdentifierRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(ru.wz.android.models.candidate.User.class)) {
                    io.realm.ru_wz_android_models_candidate_UserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(ru.wz.android.models.candidate.FreelancerSummary.class)) {
                    io.realm.ru_wz_android_models_candidate_FreelancerSummaryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(ru.wz.android.models.candidate.CustomerSummary.class)) {
                    io.realm.ru_wz_android_models_candidate_CustomerSummaryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(ru.wz.android.models.candidate.Authority.class)) {
                    io.realm.ru_wz_android_models_candidate_AuthorityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(ru.wz.android.models.WZFile.class)) {
                    io.realm.ru_wz_android_models_WZFileRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(ru.wz.android.models.StatusHistory.class)) {
                    io.realm.ru_wz_android_models_StatusHistoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(ru.wz.android.models.RulesTestAnswer.class)) {
                    io.realm.ru_wz_android_models_RulesTestAnswerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(ru.wz.android.models.RecommendedPricesList.class)) {
                    io.realm.ru_wz_android_models_RecommendedPricesListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(ru.wz.android.models.RecommendedPrice.class)) {
                    io.realm.ru_wz_android_models_RecommendedPriceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(ru.wz.android.models.PopularPriceModel.class)) {
                    io.realm.ru_wz_android_models_PopularPriceModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(ru.wz.android.models.PolicyParagraph.class)) {
                    io.realm.ru_wz_android_models_PolicyParagraphRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(ru.wz.android.models.PolicyChapter.class)) {
                    io.realm.ru_wz_android_models_PolicyChapterRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(ru.wz.android.models.Policy.class)) {
                    io.realm.ru_wz_android_models_PolicyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(ru.wz.android.models.OrderNegotiating.class)) {
                    io.realm.ru_wz_android_models_OrderNegotiatingRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(ru.wz.android.models.OrderCommunicateRated.class)) {
                    io.realm.ru_wz_android_models_OrderCommunicateRatedRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(ru.wz.android.models.NewOrderUploadInfo.class)) {
                    io.realm.ru_wz_android_models_NewOrderUploadInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(ru.wz.android.models.ModeratorComment.class)) {
                    io.realm.ru_wz_android_models_ModeratorCommentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(ru.wz.android.models.City.class)) {
                    io.realm.ru_wz_android_models_CityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(ru.wz.android.models.Actor.class)) {
                    io.realm.ru_wz_android_models_ActorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(ru.wz.android.data.settings.models.ConfigurablePushModel.class)) {
                    io.realm.ru_wz_android_data_settings_models_ConfigurablePushModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(ru.wz.android.data.messages.models.ChatMessage.class)) {
                    io.realm.ru_wz_android_data_messages_models_ChatMessageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(ru.wz.android.data.messages.models.Chat.class)) {
                    io.realm.ru_wz_android_data_messages_models_ChatRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (objectClass.equals(ru.wz.android.chat.views.models.EditingMessage.class)) {
                    io.realm.ru_wz_android_chat_views_models_EditingMessageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // Only reachable if objectClass matched nothing, which the first chain already
                    // rules out by throwing.
                    throw getMissingProxyClassException(objectClass);
                }
            }
        }
    }

    /**
     * Creates or updates a managed object of clazz from a JSONObject by delegating to the matching
     * proxy. A JSONException raised by the proxy propagates unchanged, and update is forwarded as
     * received.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Validated once before the chain. Unlike copyOrUpdate, this method receives a Class and
        // no instance, so there is no superclass unwrapping.
        checkClass(clazz);

        if (clazz.equals(ru.wz.android.orders.ordernew.accept.templates.models.Template.class)) {
            // clazz.cast checks at runtime that the proxy's result is an instance of clazz, and
            // throws ClassCastException otherwise.
            return clazz.cast(io.realm.ru_wz_android_orders_ordernew_accept_templates_models_TemplateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.wz.android.orders.createOrder.pages.pricePage.PriceLimit.class)) {
            return clazz.cast(io.realm.ru_wz_android_orders_createOrder_pages_pricePage_PriceLimitRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.wz.android.models.vacancies.Workplace.class)) {
            return clazz.cast(io.realm.ru_wz_android_models_vacancies_WorkplaceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.wz.android.models.vacancies.VacancyServices.class)) {
            return clazz.cast(io.realm.ru_wz_android_models_vacancies_VacancyServicesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.wz.android.models.vacancies.VacancyContacts.class)) {
            return clazz.cast(io.realm.ru_wz_android_models_vacancies_VacancyContactsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.wz.android.models.vacancies.VacancyCategory.class)) {
            return clazz.cast(io.realm.ru_wz_android_models_vacancies_VacancyCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.wz.android.models.vacancies.VacancyAdditionalInfo.class)) {
            return clazz.cast(io.realm.ru_wz_android_models_vacancies_VacancyAdditionalInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.wz.android.models.vacancies.RecruiterVacancyDetails.class)) {
            return clazz.cast(io.realm.ru_wz_android_models_vacancies_RecruiterVacancyDetailsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.wz.android.models.vacancies.RecruiterVacancy.class)) {
            return clazz.cast(io.realm.ru_wz_android_models_vacancies_RecruiterVacancyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.wz.android.models.vacancies.RecruiterCategories.class)) {
            return clazz.cast(io.realm.ru_wz_android_models_vacancies_RecruiterCategoriesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.wz.android.models.vacancies.ApplicantCategories.class)) {
            return clazz.cast(io.realm.ru_wz_android_models_vacancies_ApplicantCategoriesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.wz.android.models.gcm.GCMIdentifier.class)) {
            return clazz.cast(io.realm.ru_wz_android_models_gcm_GCMIdentifierRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.wz.android.models.candidate.User.class)) {
            // User is keyed per hasPrimaryKeyImpl. The update flag reaches its proxy as is, as for
            // every other branch.
            return clazz.cast(io.realm.ru_wz_android_models_candidate_UserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.wz.android.models.candidate.FreelancerSummary.class)) {
            return clazz.cast(io.realm.ru_wz_android_models_candidate_FreelancerSummaryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.wz.android.models.candidate.CustomerSummary.class)) {
            return clazz.cast(io.realm.ru_wz_android_models_candidate_CustomerSummaryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.wz.android.models.candidate.Authority.class)) {
            return clazz.cast(io.realm.ru_wz_android_models_candidate_AuthorityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.wz.android.models.WZFile.class)) {
            // WZFile is the seventeenth comparison and is unkeyed. Its JSON goes to the proxy with
            // the same update flag.
            return clazz.cast(io.realm.ru_wz_android_models_WZFileRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.wz.android.models.StatusHistory.class)) {
            return clazz.cast(io.realm.ru_wz_android_models_StatusHistoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.wz.android.models.RulesTestAnswer.class)) {
            return clazz.cast(io.realm.ru_wz_android_models_RulesTestAnswerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.wz.android.models.RecommendedPricesList.class)) {
            return clazz.cast(io.realm.ru_wz_android_models_RecommendedPricesListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.wz.android.models.RecommendedPrice.class)) {
            return clazz.cast(io.realm.ru_wz_android_models_RecommendedPriceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.wz.android.models.PopularPriceModel.class)) {
            return clazz.cast(io.realm.ru_wz_android_models_PopularPriceModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.wz.android.models.PolicyParagraph.class)) {
            return clazz.cast(io.realm.ru_wz_android_models_PolicyParagraphRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.wz.android.models.PolicyChapter.class)) {
            return clazz.cast(io.realm.ru_wz_android_models_PolicyChapterRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.wz.android.models.Policy.class)) {
            return clazz.cast(io.realm.ru_wz_android_models_PolicyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.wz.android.models.OrderNegotiating.class)) {
            return clazz.cast(io.realm.ru_wz_android_models_OrderNegotiatingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.wz.android.models.OrderCommunicateRated.class)) {
            return clazz.cast(io.realm.ru_wz_android_models_OrderCommunicateRatedRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.wz.android.models.NewOrderUploadInfo.class)) {
            return clazz.cast(io.realm.ru_wz_android_models_NewOrderUploadInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.wz.android.models.ModeratorComment.class)) {
            return clazz.cast(io.realm.ru_wz_android_models_ModeratorCommentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.wz.android.models.City.class)) {
            return clazz.cast(io.realm.ru_wz_android_models_CityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.wz.android.models.Actor.class)) {
            return clazz.cast(io.realm.ru_wz_android_models_ActorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.wz.android.data.settings.models.ConfigurablePushModel.class)) {
            return clazz.cast(io.realm.ru_wz_android_data_settings_models_ConfigurablePushModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.wz.android.data.messages.models.ChatMessage.class)) {
            return clazz.cast(io.realm.ru_wz_android_data_messages_models_ChatMessageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.wz.android.data.messages.models.Chat.class)) {
            return clazz.cast(io.realm.ru_wz_android_data_messages_models_ChatRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.wz.android.chat.views.models.EditingMessage.class)) {
            return clazz.cast(io.realm.ru_wz_android_chat_views_models_EditingMessageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // Reached for a validated class that has no branch. No object is created from the JSON.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Streaming counterpart of the JSONObject import. It reads from an android.util.JsonReader and
     * creates an object of clazz. There is no update flag on this path, and IOException from the
     * reader passes through.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Validated once up front. Each branch below receives only the realm and the reader.
        checkClass(clazz);

        // Template is the first test, so it resolves with a single equals call. EditingMessage,
        // last, needs 35.
        if (clazz.equals(ru.wz.android.orders.ordernew.accept.templates.models.Template.class)) {
            return clazz.cast(io.realm.ru_wz_android_orders_ordernew_accept_templates_models_TemplateRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(ru.wz.android.orders.createOrder.pages.pricePage.PriceLimit.class)) {
            return clazz.cast(io.realm.ru_wz_android_orders_createOrder_pages_pricePage_PriceLimitRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(ru.wz.android.models.vacancies.Workplace.class)) {
            return clazz.cast(io.realm.ru_wz_android_models_vacancies_WorkplaceRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(ru.wz.android.models.vacancies.VacancyServices.class)) {
            return clazz.cast(io.realm.ru_wz_android_models_vacancies_VacancyServicesRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(ru.wz.android.models.vacancies.VacancyContacts.class)) {
            return clazz.cast(io.realm.ru_wz_android_models_vacancies_VacancyContactsRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(ru.wz.android.models.vacancies.VacancyCategory.class)) {
            return clazz.cast(io.realm.ru_wz_android_models_vacancies_VacancyCategoryRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(ru.wz.android.models.vacancies.VacancyAdditionalInfo.class)) {
            return clazz.cast(io.realm.ru_wz_android_models_vacancies_VacancyAdditionalInfoRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(ru.wz.android.models.vacancies.RecruiterVacancyDetails.class)) {
            return clazz.cast(io.realm.ru_wz_android_models_vacancies_RecruiterVacancyDetailsRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(ru.wz.android.models.vacancies.RecruiterVacancy.class)) {
            return clazz.cast(io.realm.ru_wz_android_models_vacancies_RecruiterVacancyRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(ru.wz.android.models.vacancies.RecruiterCategories.class)) {
            return clazz.cast(io.realm.ru_wz_android_models_vacancies_RecruiterCategoriesRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(ru.wz.android.models.vacancies.ApplicantCategories.class)) {
            return clazz.cast(io.realm.ru_wz_android_models_vacancies_ApplicantCategoriesRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(ru.wz.android.models.gcm.GCMIdentifier.class)) {
            return clazz.cast(io.realm.ru_wz_android_models_gcm_GCMIdentifierRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(ru.wz.android.models.candidate.User.class)) {
            return clazz.cast(io.realm.ru_wz_android_models_candidate_UserRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(ru.wz.android.models.candidate.FreelancerSummary.class)) {
            return clazz.cast(io.realm.ru_wz_android_models_candidate_FreelancerSummaryRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(ru.wz.android.models.candidate.CustomerSummary.class)) {
            return clazz.cast(io.realm.ru_wz_android_models_candidate_CustomerSummaryRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(ru.wz.android.models.candidate.Authority.class)) {
            return clazz.cast(io.realm.ru_wz_android_models_candidate_AuthorityRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(ru.wz.android.models.WZFile.class)) {
            return clazz.cast(io.realm.ru_wz_android_models_WZFileRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(ru.wz.android.models.StatusHistory.class)) {
            return clazz.cast(io.realm.ru_wz_android_models_StatusHistoryRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(ru.wz.android.models.RulesTestAnswer.class)) {
            return clazz.cast(io.realm.ru_wz_android_models_RulesTestAnswerRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(ru.wz.android.models.RecommendedPricesList.class)) {
            return clazz.cast(io.realm.ru_wz_android_models_RecommendedPricesListRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(ru.wz.android.models.RecommendedPrice.class)) {
            return clazz.cast(io.realm.ru_wz_android_models_RecommendedPriceRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(ru.wz.android.models.PopularPriceModel.class)) {
            return clazz.cast(io.realm.ru_wz_android_models_PopularPriceModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(ru.wz.android.models.PolicyParagraph.class)) {
            return clazz.cast(io.realm.ru_wz_android_models_PolicyParagraphRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(ru.wz.android.models.PolicyChapter.class)) {
            return clazz.cast(io.realm.ru_wz_android_models_PolicyChapterRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(ru.wz.android.models.Policy.class)) {
            return clazz.cast(io.realm.ru_wz_android_models_PolicyRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(ru.wz.android.models.OrderNegotiating.class)) {
            return clazz.cast(io.realm.ru_wz_android_models_OrderNegotiatingRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(ru.wz.android.models.OrderCommunicateRated.class)) {
            return clazz.cast(io.realm.ru_wz_android_models_OrderCommunicateRatedRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(ru.wz.android.models.NewOrderUploadInfo.class)) {
            return clazz.cast(io.realm.ru_wz_android_models_NewOrderUploadInfoRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(ru.wz.android.models.ModeratorComment.class)) {
            return clazz.cast(io.realm.ru_wz_android_models_ModeratorCommentRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(ru.wz.android.models.City.class)) {
            return clazz.cast(io.realm.ru_wz_android_models_CityRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(ru.wz.android.models.Actor.class)) {
            return clazz.cast(io.realm.ru_wz_android_models_ActorRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(ru.wz.android.data.settings.models.ConfigurablePushModel.class)) {
            return clazz.cast(io.realm.ru_wz_android_data_settings_models_ConfigurablePushModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(ru.wz.android.data.messages.models.ChatMessage.class)) {
            return clazz.cast(io.realm.ru_wz_android_data_messages_models_ChatMessageRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(ru.wz.android.data.messages.models.Chat.class)) {
            return clazz.cast(io.realm.ru_wz_android_data_messages_models_ChatRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(ru.wz.android.chat.views.models.EditingMessage.class)) {
            // EditingMessage is the last branch. After it the method can only throw.
            return clazz.cast(io.realm.ru_wz_android_chat_views_models_EditingMessageRealmProxy.createUsingJsonStream(realm, reader));
        }
        // No reader content is consumed by this method itself when it throws here.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Produces an unmanaged copy of a managed object by delegating to the matching proxy. maxDepth
     * and cache are forwarded unchanged.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The superclass is taken without an instanceof check, unlike copyOrUpdate, so realmObject
        // is expected to be a proxy. A plain model whose superclass is Object or another non-model
        // class matches no branch and reaches the exception.
        Class<?> clazz = realmObject.getClass().getSuperclass();

        if (clazz.equals(ru.wz.android.orders.ordernew.accept.templates.models.Template.class)) {
            // 0 is passed as the starting depth for this top-level object, alongside the caller's
            // maxDepth.
            return (E) clazz.cast(io.realm.ru_wz_android_orders_ordernew_accept_templates_models_TemplateRealmProxy.createDetachedCopy((ru.wz.android.orders.ordernew.accept.templates.models.Template) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ru.wz.android.orders.createOrder.pages.pricePage.PriceLimit.class)) {
            return (E) clazz.cast(io.realm.ru_wz_android_orders_createOrder_pages_pricePage_PriceLimitRealmProxy.createDetachedCopy((ru.wz.android.orders.createOrder.pages.pricePage.PriceLimit) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ru.wz.android.models.vacancies.Workplace.class)) {
            return (E) clazz.cast(io.realm.ru_wz_android_models_vacancies_WorkplaceRealmProxy.createDetachedCopy((ru.wz.android.models.vacancies.Workplace) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ru.wz.android.models.vacancies.VacancyServices.class)) {
            return (E) clazz.cast(io.realm.ru_wz_android_models_vacancies_VacancyServicesRealmProxy.createDetachedCopy((ru.wz.android.models.vacancies.VacancyServices) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ru.wz.android.models.vacancies.VacancyContacts.class)) {
            return (E) clazz.cast(io.realm.ru_wz_android_models_vacancies_VacancyContactsRealmProxy.createDetachedCopy((ru.wz.android.models.vacancies.VacancyContacts) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ru.wz.android.models.vacancies.VacancyCategory.class)) {
            return (E) clazz.cast(io.realm.ru_wz_android_models_vacancies_VacancyCategoryRealmProxy.createDetachedCopy((ru.wz.android.models.vacancies.VacancyCategory) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ru.wz.android.models.vacancies.VacancyAdditionalInfo.class)) {
            return (E) clazz.cast(io.realm.ru_wz_android_models_vacancies_VacancyAdditionalInfoRealmProxy.createDetachedCopy((ru.wz.android.models.vacancies.VacancyAdditionalInfo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ru.wz.android.models.vacancies.RecruiterVacancyDetails.class)) {
            return (E) clazz.cast(io.realm.ru_wz_android_models_vacancies_RecruiterVacancyDetailsRealmProxy.createDetachedCopy((ru.wz.android.models.vacancies.RecruiterVacancyDetails) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ru.wz.android.models.vacancies.RecruiterVacancy.class)) {
            return (E) clazz.cast(io.realm.ru_wz_android_models_vacancies_RecruiterVacancyRealmProxy.createDetachedCopy((ru.wz.android.models.vacancies.RecruiterVacancy) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ru.wz.android.models.vacancies.RecruiterCategories.class)) {
            return (E) clazz.cast(io.realm.ru_wz_android_models_vacancies_RecruiterCategoriesRealmProxy.createDetachedCopy((ru.wz.android.models.vacancies.RecruiterCategories) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ru.wz.android.models.vacancies.ApplicantCategories.class)) {
            return (E) clazz.cast(io.realm.ru_wz_android_models_vacancies_ApplicantCategoriesRealmProxy.createDetachedCopy((ru.wz.android.models.vacancies.ApplicantCategories) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ru.wz.android.models.gcm.GCMIdentifier.class)) {
            return (E) clazz.cast(io.realm.ru_wz_android_models_gcm_GCMIdentifierRealmProxy.createDetachedCopy((ru.wz.android.models.gcm.GCMIdentifier) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ru.wz.android.models.candidate.User.class)) {
            return (E) clazz.cast(io.realm.ru_wz_android_models_candidate_UserRealmProxy.createDetachedCopy((ru.wz.android.models.candidate.User) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ru.wz.android.models.candidate.FreelancerSummary.class)) {
            return (E) clazz.cast(io.realm.ru_wz_android_models_candidate_FreelancerSummaryRealmProxy.createDetachedCopy((ru.wz.android.models.candidate.FreelancerSummary) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ru.wz.android.models.candidate.CustomerSummary.class)) {
            return (E) clazz.cast(io.realm.ru_wz_android_models_candidate_CustomerSummaryRealmProxy.createDetachedCopy((ru.wz.android.models.candidate.CustomerSummary) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ru.wz.android.models.candidate.Authority.class)) {
            return (E) clazz.cast(io.realm.ru_wz_android_models_candidate_AuthorityRealmProxy.createDetachedCopy((ru.wz.android.models.candidate.Authority) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ru.wz.android.models.WZFile.class)) {
            // WZFile is the seventeenth check. Its proxy receives the object cast to WZFile, which
            // succeeds because the resolved superclass is WZFile.
            return (E) clazz.cast(io.realm.ru_wz_android_models_WZFileRealmProxy.createDetachedCopy((ru.wz.android.models.WZFile) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ru.wz.android.models.StatusHistory.class)) {
            return (E) clazz.cast(io.realm.ru_wz_android_models_StatusHistoryRealmProxy.createDetachedCopy((ru.wz.android.models.StatusHistory) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ru.wz.android.models.RulesTestAnswer.class)) {
            return (E) clazz.cast(io.realm.ru_wz_android_models_RulesTestAnswerRealmProxy.createDetachedCopy((ru.wz.android.models.RulesTestAnswer) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ru.wz.android.models.RecommendedPricesList.class)) {
            return (E) clazz.cast(io.realm.ru_wz_android_models_RecommendedPricesListRealmProxy.createDetachedCopy((ru.wz.android.models.RecommendedPricesList) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ru.wz.android.models.RecommendedPrice.class)) {
            return (E) clazz.cast(io.realm.ru_wz_android_models_RecommendedPriceRealmProxy.createDetachedCopy((ru.wz.android.models.RecommendedPrice) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ru.wz.android.models.PopularPriceModel.class)) {
            return (E) clazz.cast(io.realm.ru_wz_android_models_PopularPriceModelRealmProxy.createDetachedCopy((ru.wz.android.models.PopularPriceModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ru.wz.android.models.PolicyParagraph.class)) {
            return (E) clazz.cast(io.realm.ru_wz_android_models_PolicyParagraphRealmProxy.createDetachedCopy((ru.wz.android.models.PolicyParagraph) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ru.wz.android.models.PolicyChapter.class)) {
            return (E) clazz.cast(io.realm.ru_wz_android_models_PolicyChapterRealmProxy.createDetachedCopy((ru.wz.android.models.PolicyChapter) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ru.wz.android.models.Policy.class)) {
            return (E) clazz.cast(io.realm.ru_wz_android_models_PolicyRealmProxy.createDetachedCopy((ru.wz.android.models.Policy) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ru.wz.android.models.OrderNegotiating.class)) {
            return (E) clazz.cast(io.realm.ru_wz_android_models_OrderNegotiatingRealmProxy.createDetachedCopy((ru.wz.android.models.OrderNegotiating) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ru.wz.android.models.OrderCommunicateRated.class)) {
            return (E) clazz.cast(io.realm.ru_wz_android_models_OrderCommunicateRatedRealmProxy.createDetachedCopy((ru.wz.android.models.OrderCommunicateRated) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ru.wz.android.models.NewOrderUploadInfo.class)) {
            return (E) clazz.cast(io.realm.ru_wz_android_models_NewOrderUploadInfoRealmProxy.createDetachedCopy((ru.wz.android.models.NewOrderUploadInfo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ru.wz.android.models.ModeratorComment.class)) {
            return (E) clazz.cast(io.realm.ru_wz_android_models_ModeratorCommentRealmProxy.createDetachedCopy((ru.wz.android.models.ModeratorComment) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ru.wz.android.models.City.class)) {
            return (E) clazz.cast(io.realm.ru_wz_android_models_CityRealmProxy.createDetachedCopy((ru.wz.android.models.City) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ru.wz.android.models.Actor.class)) {
            return (E) clazz.cast(io.realm.ru_wz_android_models_ActorRealmProxy.createDetachedCopy((ru.wz.android.models.Actor) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ru.wz.android.data.settings.models.ConfigurablePushModel.class)) {
            return (E) clazz.cast(io.realm.ru_wz_android_data_settings_models_ConfigurablePushModelRealmProxy.createDetachedCopy((ru.wz.android.data.settings.models.ConfigurablePushModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ru.wz.android.data.messages.models.ChatMessage.class)) {
            return (E) clazz.cast(io.realm.ru_wz_android_data_messages_models_ChatMessageRealmProxy.createDetachedCopy((ru.wz.android.data.messages.models.ChatMessage) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ru.wz.android.data.messages.models.Chat.class)) {
            return (E) clazz.cast(io.realm.ru_wz_android_data_messages_models_ChatRealmProxy.createDetachedCopy((ru.wz.android.data.messages.models.Chat) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ru.wz.android.chat.views.models.EditingMessage.class)) {
            return (E) clazz.cast(io.realm.ru_wz_android_chat_views_models_EditingMessageRealmProxy.createDetachedCopy((ru.wz.android.chat.views.models.EditingMessage) realmObject, 0, maxDepth, cache));
        }
        // Reached when realmObject's superclass is none of the 35 models.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Reports false for each of the 35 classes, so no model here is embedded. An unlisted class
     * throws instead of getting false.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Each answer is a literal. Marking a model as embedded would need this branch changed
        // together with its branch in updateEmbeddedObject.
        if (clazz.equals(ru.wz.android.orders.ordernew.accept.templates.models.Template.class)) {
            return false;
        }
        if (clazz.equals(ru.wz.android.orders.createOrder.pages.pricePage.PriceLimit.class)) {
            return false;
        }
        if (clazz.equals(ru.wz.android.models.vacancies.Workplace.class)) {
            return false;
        }
        if (clazz.equals(ru.wz.android.models.vacancies.VacancyServices.class)) {
            return false;
        }
        if (clazz.equals(ru.wz.android.models.vacancies.VacancyContacts.class)) {
            return false;
        }
        if (clazz.equals(ru.wz.android.models.vacancies.VacancyCategory.class)) {
            return false;
        }
        if (clazz.equals(ru.wz.android.models.vacancies.VacancyAdditionalInfo.class)) {
            return false;
        }
        if (clazz.equals(ru.wz.android.models.vacancies.RecruiterVacancyDetails.class)) {
            return false;
        }
        if (clazz.equals(ru.wz.android.models.vacancies.RecruiterVacancy.class)) {
            return false;
        }
        if (clazz.equals(ru.wz.android.models.vacancies.RecruiterCategories.class)) {
            return false;
        }
        if (clazz.equals(ru.wz.android.models.vacancies.ApplicantCategories.class)) {
            return false;
        }
        if (clazz.equals(ru.wz.android.models.gcm.GCMIdentifier.class)) {
            return false;
        }
        if (clazz.equals(ru.wz.android.models.candidate.User.class)) {
            return false;
        }
        if (clazz.equals(ru.wz.android.models.candidate.FreelancerSummary.class)) {
            return false;
        }
        if (clazz.equals(ru.wz.android.models.candidate.CustomerSummary.class)) {
            return false;
        }
        if (clazz.equals(ru.wz.android.models.candidate.Authority.class)) {
            return false;
        }
        if (clazz.equals(ru.wz.android.models.WZFile.class)) {
            return false;
        }
        if (clazz.equals(ru.wz.android.models.StatusHistory.class)) {
            return false;
        }
        if (clazz.equals(ru.wz.android.models.RulesTestAnswer.class)) {
            return false;
        }
        if (clazz.equals(ru.wz.android.models.RecommendedPricesList.class)) {
            return false;
        }
        if (clazz.equals(ru.wz.android.models.RecommendedPrice.class)) {
            return false;
        }
        if (clazz.equals(ru.wz.android.models.PopularPriceModel.class)) {
            return false;
        }
        if (clazz.equals(ru.wz.android.models.PolicyParagraph.class)) {
            return false;
        }
        if (clazz.equals(ru.wz.android.models.PolicyChapter.class)) {
            return false;
        }
        if (clazz.equals(ru.wz.android.models.Policy.class)) {
            return false;
        }
        if (clazz.equals(ru.wz.android.models.OrderNegotiating.class)) {
            return false;
        }
        if (clazz.equals(ru.wz.android.models.OrderCommunicateRated.class)) {
            return false;
        }
        if (clazz.equals(ru.wz.android.models.NewOrderUploadInfo.class)) {
            return false;
        }
        if (clazz.equals(ru.wz.android.models.ModeratorComment.class)) {
            return false;
        }
        if (clazz.equals(ru.wz.android.models.City.class)) {
            return false;
        }
        if (clazz.equals(ru.wz.android.models.Actor.class)) {
            return false;
        }
        if (clazz.equals(ru.wz.android.data.settings.models.ConfigurablePushModel.class)) {
            return false;
        }
        if (clazz.equals(ru.wz.android.data.messages.models.ChatMessage.class)) {
            return false;
        }
        if (clazz.equals(ru.wz.android.data.messages.models.Chat.class)) {
            return false;
        }
        if (clazz.equals(ru.wz.android.chat.views.models.EditingMessage.class)) {
            // EditingMessage is the last of the 35 false answers.
            return false;
        }
        // Unlike hasPrimaryKeyImpl, an unlisted class is an error here. No base check runs first,
        // so a null clazz throws NullPointerException at the first clazz.equals call.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Throws for each of the 35 classes, because isEmbedded reports none of them as embedded. The
     * method never updates anything and never returns normally.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedSource, E managedTarget, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // managedTarget's superclass is its model class when it is a proxy. unmanagedSource, cache
        // and flags are never read on any path.
        Class<?> clazz = managedTarget.getClass().getSuperclass();

        if (clazz.equals(ru.wz.android.orders.ordernew.accept.templates.models.Template.class)) {
            // The message carries the fully qualified class name as a string literal. Renaming or
            // moving the model leaves this text stale unless it is edited along with the class
            // literal above.
            throw getNotEmbeddedClassException("ru.wz.android.orders.ordernew.accept.templates.models.Template");
        }
        if (clazz.equals(ru.wz.android.orders.createOrder.pages.pricePage.PriceLimit.class)) {
            throw getNotEmbeddedClassException("ru.wz.android.orders.createOrder.pages.pricePage.PriceLimit");
        }
        if (clazz.equals(ru.wz.android.models.vacancies.Workplace.class)) {
            throw getNotEmbeddedClassException("ru.wz.android.models.vacancies.Workplace");
        }
        if (clazz.equals(ru.wz.android.models.vacancies.VacancyServices.class)) {
            throw getNotEmbeddedClassException("ru.wz.android.models.vacancies.VacancyServices");
        }
        if (clazz.equals(ru.wz.android.models.vacancies.VacancyContacts.class)) {
            throw getNotEmbeddedClassException("ru.wz.android.models.vacancies.VacancyContacts");
        }
        if (clazz.equals(ru.wz.android.models.vacancies.VacancyCategory.class)) {
            throw getNotEmbeddedClassException("ru.wz.android.models.vacancies.VacancyCategory");
        }
        if (clazz.equals(ru.wz.android.models.vacancies.VacancyAdditionalInfo.class)) {
            throw getNotEmbeddedClassException("ru.wz.android.models.vacancies.VacancyAdditionalInfo");
        }
        if (clazz.equals(ru.wz.android.models.vacancies.RecruiterVacancyDetails.class)) {
            throw getNotEmbeddedClassException("ru.wz.android.models.vacancies.RecruiterVacancyDetails");
        }
        if (clazz.equals(ru.wz.android.models.vacancies.RecruiterVacancy.class)) {
            throw getNotEmbeddedClassException("ru.wz.android.models.vacancies.RecruiterVacancy");
        }
        if (clazz.equals(ru.wz.android.models.vacancies.RecruiterCategories.class)) {
            throw getNotEmbeddedClassException("ru.wz.android.models.vacancies.RecruiterCategories");
        }
        if (clazz.equals(ru.wz.android.models.vacancies.ApplicantCategories.class)) {
            throw getNotEmbeddedClassException("ru.wz.android.models.vacancies.ApplicantCategories");
        }
        if (clazz.equals(ru.wz.android.models.gcm.GCMIdentifier.class)) {
            // GCMIdentifier is keyed per hasPrimaryKeyImpl but is still not embedded, so it throws
            // like every other branch.
            throw getNotEmbeddedClassException("ru.wz.android.models.gcm.GCMIdentifier");
        }
        if (clazz.equals(ru.wz.android.models.candidate.User.class)) {
            throw getNotEmbeddedClassException("ru.wz.android.models.candidate.User");
        }
        if (clazz.equals(ru.wz.android.models.candidate.FreelancerSummary.class)) {
            throw getNotEmbeddedClassException("ru.wz.android.models.candidate.FreelancerSummary");
        }
        if (clazz.equals(ru.wz.android.models.candidate.CustomerSummary.class)) {
            throw getNotEmbeddedClassException("ru.wz.android.models.candidate.CustomerSummary");
        }
        if (clazz.equals(ru.wz.android.models.candidate.Authority.class)) {
            throw getNotEmbeddedClassException("ru.wz.android.models.candidate.Authority");
        }
        if (clazz.equals(ru.wz.android.models.WZFile.class)) {
            throw getNotEmbeddedClassException("ru.wz.android.models.WZFile");
        }
        if (clazz.equals(ru.wz.android.models.StatusHistory.class)) {
            throw getNotEmbeddedClassException("ru.wz.android.models.StatusHistory");
        }
        if (clazz.equals(ru.wz.android.models.RulesTestAnswer.class)) {
            throw getNotEmbeddedClassException("ru.wz.android.models.RulesTestAnswer");
        }
        if (clazz.equals(ru.wz.android.models.RecommendedPricesList.class)) {
            throw getNotEmbeddedClassException("ru.wz.android.models.RecommendedPricesList");
        }
        if (clazz.equals(ru.wz.android.models.RecommendedPrice.class)) {
            throw getNotEmbeddedClassException("ru.wz.android.models.RecommendedPrice");
        }
        if (clazz.equals(ru.wz.android.models.PopularPriceModel.class)) {
            throw getNotEmbeddedClassException("ru.wz.android.models.PopularPriceModel");
        }
        if (clazz.equals(ru.wz.android.models.PolicyParagraph.class)) {
            throw getNotEmbeddedClassException("ru.wz.android.models.PolicyParagraph");
        }
        if (clazz.equals(ru.wz.android.models.PolicyChapter.class)) {
            throw getNotEmbeddedClassException("ru.wz.android.models.PolicyChapter");
        }
        if (clazz.equals(ru.wz.android.models.Policy.class)) {
            throw getNotEmbeddedClassException("ru.wz.android.models.Policy");
        }
        if (clazz.equals(ru.wz.android.models.OrderNegotiating.class)) {
            throw getNotEmbeddedClassException("ru.wz.android.models.OrderNegotiating");
        }
        if (clazz.equals(ru.wz.android.models.OrderCommunicateRated.class)) {
            throw getNotEmbeddedClassException("ru.wz.android.models.OrderCommunicateRated");
        }
        if (clazz.equals(ru.wz.android.models.NewOrderUploadInfo.class)) {
            throw getNotEmbeddedClassException("ru.wz.android.models.NewOrderUploadInfo");
        }
        if (clazz.equals(ru.wz.android.models.ModeratorComment.class)) {
            throw getNotEmbeddedClassException("ru.wz.android.models.ModeratorComment");
        }
        if (clazz.equals(ru.wz.android.models.City.class)) {
            throw getNotEmbeddedClassException("ru.wz.android.models.City");
        }
        if (clazz.equals(ru.wz.android.models.Actor.class)) {
            throw getNotEmbeddedClassException("ru.wz.android.models.Actor");
        }
        if (clazz.equals(ru.wz.android.data.settings.models.ConfigurablePushModel.class)) {
            throw getNotEmbeddedClassException("ru.wz.android.data.settings.models.ConfigurablePushModel");
        }
        if (clazz.equals(ru.wz.android.data.messages.models.ChatMessage.class)) {
            throw getNotEmbeddedClassException("ru.wz.android.data.messages.models.ChatMessage");
        }
        if (clazz.equals(ru.wz.android.data.messages.models.Chat.class)) {
            throw getNotEmbeddedClassException("ru.wz.android.data.messages.models.Chat");
        }
        if (clazz.equals(ru.wz.android.chat.views.models.EditingMessage.class)) {
            throw getNotEmbeddedClassException("ru.wz.android.chat.views.models.EditingMessage");
        }
        // Reached when the target's superclass is none of the 35 models.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Returns the constant true. It takes no arguments and reads no state.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
