/*
 * Holds the relative URL paths of the HTTP API as compile-time string constants, grouped into one
 * nested object per backend service. Each object pairs a serviceUrl prefix with action paths. The
 * prefix ends in a slash and the action paths do not start with one, so joining them gives a full
 * relative path: "api/user/" plus "v1/passport" gives "api/user/v1/passport". Path segments that
 * change per request appear as brace placeholders such as "{orderId}". They stay in the string as
 * literal text, and whatever builds the request has to replace them. The constants hold no state
 * and need no call order.
 */
package ru.wz.android.network

/**
 * The interface declares no members of its own and only namespaces the objects, so callers write
 * qualified names such as WZApiNew.Order.actionGetOrder.
 */
interface WZApiNew {

    /**
     * Every constant here is a const val, so it is inlined where it is used and can appear as an
     * annotation argument. Any expression assigned to one must itself be a compile-time constant.
     */
    object User {
        const val serviceUrl = "api/user/"

        /**
         * Interpolated into action paths at compile time: actionGetCommunicationRate becomes
         * "v1/communication-assessment/{userId}". Changing this text changes every path built from
         * it, and the parameter name the request builder must fill.
         */
        const val valUserId = "{userId}"
        const val actionGetPageSettings = "v1/page-settings"
        const val actionGetCommunicationRate = "v1/communication-assessment/$valUserId"
        const val actionPostCommunicationRate = "v1/communication-assessment"
        const val actionPostEducationShown = "v1/wz-university/wzuniversityvisited"
        const val actionGetRatingPosition = "v1/ratings/ratingposition"
        const val actionGetLastRating = "v1/ratings/lastrating"
        const val actionGetWorkerFeedbacks = "v1/ratings/freelancer"
        const val actionPostEmployerFeedback = "v1/ratings/customer/add"
        const val actionGetEmployerFeedbacks = "v1/ratings/customer"
        const val actionPostWorkerFeedback = "v1/ratings/executor/add"
        const val actionGetPassport = "v1/passport"
        /**
         * This GET path and the POST path on the next line are the same string, so only the HTTP
         * method tells the two requests apart.
         */
        const val actionGetTestResponsibility = "v1/tests/responsibility"
        const val actionPostTestResponsibility = "v1/tests/responsibility"
        const val actionGetWallets = "v1/wallets"
        const val actionGetTemplates = "v1/freelancer/templates"
        const val actionPostTemplateNew = "v1/freelancer/templates/new"
        const val actionPostTemplateUpdate = "v1/freelancer/templates/update"
        const val actionPostTemplateDelete = "v1/freelancer/templates/delete"
        /**
         * valTemplateId and valSubscriptionId both hold "{id}", so a path built from either one
         * expects a parameter named id.
         */
        const val valTemplateId = "{id}"
        const val actionPostTemplateUse = "v1/freelancer/templates/use/$valTemplateId"
        const val actionPostTemplatesShown = "v1/banners/freelancer/templates-settings-showed"
        const val actionGetPhone = "v3/phone"
        /**
         * The placeholder is written as a literal here rather than built from valCode, which is
         * declared on the next line. The two strings are equal now, but editing one leaves the
         * other unchanged.
         */
        const val actionPostCheckCode = "v3/phone/check-code/{code}"
        const val valCode = "{code}"
        const val actionPostSendCode = "v3/phone/send-code"
        const val actionPostPhoneSet = "v3/phone/set"
        const val actionPostPhoneSwitchVerificationMethod = "v3/phone/switch-verification-method"
        const val actionPostGetCallVerificationParams = "v3/phone/get-user-call-verification-params"
        const val actionPostGetCallVerificationResult = "v3/phone/get-user-call-verification-result"
        const val actionPostWalletYooKassa = "v1/wallets/yoo-kassa-card"
        /**
         * Joined to the prefix, this gives just "api/user/v1".
         */
        const val actionGetUser = "v1"
        const val actionPostUser = "v4/info"
        const val actionPostUserRole = "v2/role"
        const val actionGetSocial = "v1/social"
        const val actionGetWorkerSubscriptionOptions = "v2/freelancer/subscription/options"
        const val actionGetWorkerSubscription = "v1/freelancer/subscription"
        const val valSubscriptionId = "{id}"
        /**
         * With the placeholder filled, the path looks like "v1/freelancer/subscription/42". The
         * braces around valSubscriptionId are template syntax and add nothing to the string.
         */
        const val actionPostWorkerPaySubscription = "v1/freelancer/subscription/${valSubscriptionId}"
        const val actionGetWorkerNecessarySteps = "v3/freelancer/necessary-steps"
        const val actionPostAboutMe = "v1/about-me"
        const val actionPostAvatar = "v1/avatar"
        const val actionPostOrderVacancySelectorShown =
            "v1/banners/customer/order-vacancy-selector-showed"
        const val actionPostEnglishTasksFreelancer = "v1/freelancer/english-tasks"
        const val actionGetListEnglishTasksFreelancer = "v1/freelancer/english-tasks"
        const val actionGetFreelancerRecommendedStepsCurrent =
            "v3/freelancer/recommended-steps/current"
        const val actionGetFreelancerRecommendedStepsAdditionalLink =
            "v1/freelancer/recommended-steps/request-additional-test-link"
        const val actionGetFreelancerPageSettings = "v3/freelancer/page-settings"
        const val actionGetPhoneCodes = "v1/phone/codes"

        const val actionPostNotificationsSubscribeVacancyOrWeeklyNews =
            "v1/notifications/subscribe-vacancy-or-weekly-news"

        const val actionPostTestRulesReadStart = "v1/tests/rules-read/start"
        const val actionPostTestRulesReadComplete = "v1/tests/rules-read/complete"

        const val actionPostTestRulesTestStart = "v1/tests/rules/start"
        const val actionPostTestRulesTestComplete = "v1/tests/rules/complete"

        const val actionPostTestLogicTestStart = "v2/tests/logic/start"
        const val actionPostTestLogicTestComplete = "v2/tests/logic/complete"

        const val actionPostOrdersFilterAttentionCounterShowed =
            "v1/freelancer/orders-filter/attention-counter-showed"

        const val actionGetOrdersFilterAttentionCounter =
            "v1/freelancer/orders-filter/attention-counter"

        const val actionGetOrdersFilter = "v1/freelancer/orders-filter"

        const val actionPostOrdersFilter = "v2/freelancer/orders-filter"

        /**
         * Order.actionGetOrdersMany and City.actionPostCityGetMany use the same suffix. The
         * serviceUrl prefixes keep the full paths apart, for example "api/user/v1/get-many" versus
         * "api/order/v1/get-many".
         */
        const val actionPostGetMany = "v1/get-many"

        const val actionGetPromocodeFriendsProgramInfo = "v1/promocode/friends"

        const val actionGetPromocodeMobile = "v1/promocode/mobile"

        const val actionPostPromocode = "v1/promocode"
    }

    object Account {
        const val serviceUrl = "api/account/"

        /**
         * actionPostRegisterSocial and actionDetach each carry a placeholder, {socialType} and
         * {provider}, that the request must fill. The other account paths are fixed.
         */
        const val valProvider = "{provider}"
        const val valSocialType = "{socialType}"
        const val actionPostRegisterEmail = "v1/register"
        const val actionPostRegisterEmailV2 = "v2/register"
        const val actionPostRegisterSocial = "v1/register/$valSocialType"
        const val actionPostActivate = "v1/activate"
        const val actionAttach = "v1/attach"
        const val actionDetach = "v1/detach/$valProvider"
        const val actionEmailChange = "v1/email-change"
        const val actionEmailChangeCheck = "v1/email-change/check"
        const val actionEmailChangeSend = "v1/email-change/send"
        const val actionEmailChangResend = "v1/email-change/resend"
    }

    object Settings {
        const val serviceUrl = "api/settings/"

        const val actionGetUrls = "v1/urls"

        const val actionGetAuth = "v1/auth"

        const val actionGetCustomerOrder = "v1/customer-order"

        const val actionGetCommonOrder = "v1/common-order"

        const val actionGetFreelancerSettings = "v1/freelancer-settings"

        const val actionGetComplaintsOrder = "v1/order-complaints"
    }

    object MassOrder {
        const val serviceUrl = "api/mass-order/"
        /**
         * MassOrder, Order and Candidate each declare their own valOrderId with equal text, and
         * each template references the one in its own object.
         */
        const val valOrderId = "{orderId}"

        const val actionGetOrder = "v1/$valOrderId"
        /**
         * Order.actionPostAccept uses the same suffix, yet this one resolves to
         * "api/mass-order/v3/freelancer/accept", a different endpoint. actionPostDecline also
         * differs in version: v3 here against v1 in Order.
         */
        const val actionPostAccept = "v3/freelancer/accept"
        const val actionPostDecline = "v3/freelancer/decline"
    }

    object Order {
        const val serviceUrl = "api/order/"
        const val valOrderId = "{orderId}"

        const val actionGetOrder = "v1/$valOrderId"
        const val actionGetOrdersMany = "v1/get-many"
        const val actionGetOrderExamples = "v1/list/order-examples"
        const val actionGetListCustomer = "v2/list/customer"
        const val actionGetListCustomerHistory = "v2/list/customer-history"
        const val actionGetListFreelancer = "v1/list/freelancer"
        const val actionGetListFreelancerHistoryType = "v1/list/freelancer-orders-history-type"
        /**
         * This is an alias of the GET constant, so the GET and POST requests hit one path, and
         * changing the GET path moves both.
         */
        const val actionPostListFreelancerHistoryType = actionGetListFreelancerHistoryType
        const val actionGetListFreelancerHistory = "v2/list/freelancer-history"
        const val actionGetListOpen = "v5/list/open"
        const val actionPostNegotiationCustomer = "v2/customer/negotiating"
        /**
         * The order id goes into the URL itself, between "back-to-work/" and the end of the path.
         * The freelancer variant below follows the same layout.
         */
        const val actionPostNegotiationBackToWorkCustomer =
            "v1/customer/negotiating/back-to-work/$valOrderId"
        const val actionPostNegotiationAcceptFreelancer = "v1/freelancer/negotiating/accept"
        const val actionPostComplete = "v2/freelancer/complete"
        const val actionPostCustomerDraft = "v1/customer/draft"
        const val actionGetCustomerDraft = "v1/customer/draft"
        const val actionPostNegotiationFreelancer = "v2/freelancer/negotiating"
        const val actionPostNegotiationBackToWorkFreelancer =
            "v1/freelancer/negotiating/back-to-work/$valOrderId"
        const val actionPostNegotiationAcceptCustomer = "v1/customer/negotiating/accept"
        const val actionPostApprove = "v3/customer/approve"
        const val actionPostArbitrageCustomer = "v2/customer/to-arbitrage"
        const val actionPostReturn = "v2/customer/return"
        const val actionPostArbitrageFreelancer = "v4/freelancer/to-arbitrage"
        const val actionPostComplaint = "v1/complaint"
        const val actionPostAccept = "v3/freelancer/accept"
        const val actionPostDecline = "v1/freelancer/decline"
        /**
         * actionPostOrderView and actionGetOrderViews share the "v1/operatives/{orderId}" prefix.
         * Only the POST path adds "/view".
         */
        const val actionPostOrderView = "v1/operatives/$valOrderId/view"
        const val actionGetOrderViews = "v1/operatives/$valOrderId"
        const val actionGetOrderViewsAll = "v1/operatives/all-active"
        const val actionGetPersonalUnreadCount = "v1/operatives/personal-unread-count"
        const val actionPostOrderSave = "v2/customer/save"

        const val actionPostDeletedOrdersMarkAsRead =
            "v1/deleted-orders/unread-indicator/mark-as-read"

        const val actionGetDeletedOrdersIndicator =
            "v1/deleted-orders/unread-indicator/exists"

        const val actionPostRaiseDuration = "v1/customer/raise-time"

        const val actionPostPinAtTop = "v1/customer/pin-at-top/$valOrderId"

        const val actionPostRaisePrice = "v1/customer/raise-price"

        const val actionPostMakeNonPersonal = "v1/customer/make-non-personal"

        const val actionPostOrderCreationLog = "v1/customer/log-order-creation"

        const val actionPostDeleteManyOrders = "v1/customer/delete-many"
    }

    object Orders {
        const val serviceUrl = "api/orders/"
        /**
         * Orders exposes two prefixes, and each action here is only a suffix, so the caller
         * decides whether it goes under "api/orders/" or "api/v0/orders/".
         */
        const val serviceOldUrl = "api/v0/orders/"

        /**
         * The language segment "ru" is fixed in the path, as it is in Notify.actionGet and
         * Messages.actionGetMessages.
         */
        const val actionGetOrdersRequest = "v2/categories/ru"
        /**
         * This path carries its own query string. Any parameter added to it by hand has to follow
         * an "&" rather than a "?" for the URL to stay well formed.
         */
        const val actionCompletedTasksRequest = "customerlanding?language=ru"
    }

    object Vacancy {
        const val serviceUrl = "api/vacancy/"
        const val valVacancyId = "{vacancyId}"

        const val actionRecruiterCategoriesRequest = "v1/recruiter/categories"
        const val actionRecruiterSaveRequest = "v1/recruiter/save"
        const val actionRecruiterAllMyRequest = "v1/recruiter/all-my"
        /**
         * The details, view, contacts and single delete paths put the vacancy id in the URL.
         * actionRecruiterVacancyDeleteManyRequest has no placeholder.
         */
        const val actionRecruiterVacancyDetailsRequest = "v1/recruiter/details/$valVacancyId"
        const val actionRecruiterVacancyDeleteRequest = "v1/recruiter/delete/$valVacancyId"
        const val actionRecruiterVacancyDeleteManyRequest = "v1/recruiter/delete-many"
        const val actionApplicantCategoriesRequest = "v1/applicant/categories"
        const val actionApplicantPublishedRequest = "v1/applicant/published"
        const val actionApplicantVacancyDetailsRequest = "v1/applicant/details/$valVacancyId"
        const val actionApplicantVacancyViewRequest = "v1/applicant/view/$valVacancyId"
        const val actionApplicantVacancyContactsRequest = "v1/applicant/contacts/$valVacancyId"
        const val actionRecruiterSettings = "v4/recruiter/settings"
        const val actionGetVacancyComplaintsSettings = "v1/complaints/settings"
        const val actionPostVacancyComplaints = "v1/complaints"
    }

    object Identity {
        const val serviceUrl = "api/identity/"

        const val loginCodeSend = "v4/login-code/send"

        const val agentSave = "v1/api-agent/save"
    }

    object Money {

        const val serviceUrl = "api/money/"
        const val actionGetDepositSuccessInfo = "v1/deposit/success-info"
        const val actionGetDepositSafeDealSuccessInfo = "v1/deposit/safe-deal-success-info"
        const val actionGetTransactionsSummary = "v1/transactions/summary"
        const val actionGetTransactionsFeed = "v1/transactions/feed"
        /**
         * The GET deposit path is at v4 while the POST at actionPostDeposit is at v1. The resource
         * name is the same, but the version differs per method.
         */
        const val actionGetDeposit = "v4/deposit"
        const val actionPostDepositInitSubscription = "v5/deposit/init-subscription"
        const val actionPostDepositPaySubscriptionConfirm = "v1/deposit/pay-subscription-confirm"
        const val actionPostDeposit = "v1/deposit"
        const val actionPostDepositCustomerPayBySubscription = "v1/deposit/customer-pay-by-subscription"
        const val actionPostDepositCustomerPayBySafeDealSubscription =
            "v1/deposit/customer-pay-by-safe-deal-subscription"
        const val actionPostDepositCustomerLackingSumPay = "v1/deposit/customer-lacking-sum-pay"
        const val actionPostDepositRenewSubscription = "v3/deposit/renew-subscription"

        const val actionPostDepositYooKassaInit = "v1/deposit/yookassa/init"
        const val actionPostDepositYooKassaAuto = "v1/deposit/yookassa/auto"
    }

    object Stat {
        const val serviceUrl = "api/stat/"

        const val actionPostUserActivity = "v1/user-activity"
    }

    object Support {
        const val serviceUrl = "api/support/"

        const val actionPostRequest = "v1/request"
    }

    object Candidate {
        const val serviceUrl = "api/candidate/"
        const val valOrderId = "{orderId}"

        const val actionGetCandidates = "v1/order/$valOrderId"
        const val actionGetPersonalNoCandidateBanner =
            "v1/personal-order/no-candidate-label/$valOrderId"
        const val actionPostCandidateAccept = "v1/accept"
        const val actionPostCandidateDecline = "v1/decline"
    }

    object City {
        const val serviceUrl = "api/city/"

        const val actionFindCity = "v1/find"
        const val actionFindCityWithWorker = "v1/find-with-freelancers"
        const val actionPostCityGetMany = "v1/get-many"
    }

    object Push {
        const val serviceUrl = "api/push/"

        const val actionSnsRegister = "v1/sns/register"
        const val actionSnsRegisterSocket = "v1/sns/register-web-socket"
        const val actionSnsRemove = "v1/sns/remove"
        const val actionPostPushesStatus = "v1/agent-details"
        const val actionGetMonitoredTypes = "v1/stat/monitored-types"
        const val actionGetDisabledTypes = "v2/disabled-types"
        /**
         * This is an alias like Order.actionPostListFreelancerHistoryType: reading and writing
         * disabled types share one path and differ only by HTTP method.
         */
        const val actionPostDisabledTypes = actionGetDisabledTypes
    }

    object Notify {
        const val serviceUrl = "api/notify/"

        const val actionGet = "v2/ru"
        const val valIsEmployer = "{isEmployer}"
        /**
         * The segment after "v1/read/" is filled per request from the isEmployer parameter. It
         * stays "{isEmployer}" until then.
         */
        const val actionRead = "v1/read/$valIsEmployer"

    }

    object Storage {
        /**
         * The Storage, Messages and InsolvoIntegration prefixes lack the "api/" segment, so their
         * full paths start with "storage/", "msg/" and "integration/insolvo/".
         */
        const val serviceUrl = "storage/"

        const val actionGetSettings = "v1/settings"
        /**
         * Joined to the prefix, this gives "storage/v1".
         */
        const val actionUpload = "v1"
    }

    object Onboarding {
        const val serviceUrl = "api/onboarding/"

        const val actionGetCounters = "v1/counters"
        const val actionGetVacancies = "v1/vacancies"
    }

    object Messages {
        const val serviceUrl = "msg/"
        const val valChatId = "{chatId}"

        const val actionGetChats = "v1/chat"
        const val actionGetChatsMeta = "v1/chat/meta"
        /**
         * Both typing paths embed {chatId} mid-path, so the chat id lands between "v1/chat/" and
         * the action suffix.
         */
        const val actionPostTypingStart = "v1/chat/$valChatId/typing-start"
        const val actionPostTypingStop = "v1/chat/$valChatId/typing-stop"
        const val actionGetMessages = "v1/chat/messages/ru"
        const val actionPostMessagesRead = "v1/chat/messages/read"
        const val actionPostMessage = "v1/chat/messages"
    }

    object InsolvoIntegration {
        const val serviceUrl = "integration/insolvo/"

        const val actionPostDecline = "v1/orders/decline"
    }

    object Portfolio {
        const val serviceUrl = "api/portfolio/"

        const val actionPostIndicatorHide = "v1/attention-indicator/hide"
        const val actionPostGenerateLink = "v1/generatelink"
    }
}
