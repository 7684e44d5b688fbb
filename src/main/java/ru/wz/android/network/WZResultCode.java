/*
 * Names the integer result codes carried in server responses, so callers compare against a
 * constant instead of a bare number. Codes are grouped by feature in numeric blocks, with Ok as 0
 * and ParseOrNetworkError as -1. As interface fields they are implicitly public static final
 * compile-time constants, so callers inline the values and changing one means rebuilding every
 * user. All values here are distinct, so they can share one switch without duplicate case labels.
 */
package ru.wz.android.network;

/**
 * Коды ошибок сервера
 */
public interface WZResultCode {
    /*Client errors*/
    int ParseOrNetworkError = -1;
    /**
     * The general error codes run from 1 to 11 but skip 3, 6 and 8; no constant here maps to those
     * values.
     */
    int WrongParameters = 1;
    int WrongOrderStatus = 2;
    int AccessDenied = 4;
    int InternalError = 5;
    int TextIsTooLong = 7;
    int CaptchaWrong = 9;
    int WrongCredentials = 10;
    int UserNotFound = 11;

    /*Specific errors*/
    int Ok = 0;
    int UnsupportedApiVersion = 100;
    int ApplicationVersionIsNotSupported = 108;

    /*Client specific*/
    int NeedInitialMessageOrFile = 1001;
    /**
     * The candidate codes fill 1001 through 1009 without gaps.
     */
    int CandidateAlreadyDeclinedOrder = 1002;
    int CandidateAlreadyAcceptedOrder = 1003;
    int WrongCandidate = 1004;
    int CandidateNoResponsibilityAgreement = 1005;
    int CandidateNoEnglishTests = 1006;
    int CandidateCantSeeNewOrders = 1007;
    int CandidateOfferPriceMissing = 1008;
    int CandidateOfferPriceUnacceptable = 1009;

    /*Client-server specific*/
    int NameIsInvalid = 1100;
    /**
     * 1104 is skipped between UploadedAvatarVerySmall and PassportShouldBeCleared.
     */
    int SurnameIsInvalid = 1101;
    int CityIsInvalid = 1102;
    int UploadedAvatarVerySmall = 1103;
    int PassportShouldBeCleared = 1105;
    int ReadOnlyByPassportStatus = 1106;
    int AboutMeIsInvalid = 1107;
    int MiddleNameIsInvalid = 1108;
    int BirthDayIsInvalid = 1109;
    int BirthDayIsRequired = 1110;
    int MiddleNameIsRequired = 1111;

    /*phone register*/
    int PhoneUsedOtherUser = 1200;
    /**
     * The phone block skips 1205 and 1207, and not every code in it is named as an error.
     */
    int IncorrectPhone = 1201;
    int AttemptsExceeded = 1202;
    int IncorrectSmsCode = 1203;
    int IncorrectPinCode = 1204;
    int PhoneAlreadyConfirmed = 1206;
    int PhoneCallSuccess = 1208;
    int SmsEnqueueSuccess = 1209;
    int PhoneRecentlyCalled = 1210;

    /*Socials integration*/
    int UserWithSameEmailAlreadyExists = 1300;
    int SocialTokenValidationError = 1301;
    int SocialEmailIsEmpty = 1302;
    int EmailIsBlocked = 1303;
    int InvalidOrEmptyUserName = 1305;
    int InvalidOrEmptyEmail = 1306;
    int UserBanned = 1307;
    int DeletedUserWithSameEmailExists = 1308;

    /*мои соц. сети*/
    int SocialNetworkAlreadyAttached = 1050;
    /**
     * Declared out of numeric order, with 1052 listed before 1051, so go by the values, not the
     * line order.
     */
    int SocialNetworkAlreadyDetached = 1052;
    int SocialNetworkAlreadyUsingOtherUser = 1051;

    /*api_access_policy*/
    int WrongAnswers = 1802;
    /**
     * Also out of order: the block spans 1800 to 1802 with WrongAnswers listed first.
     */
    int TestPassed = 1800;
    int NeedRulesReadTestFirst = 1801;

    /**
     * The subscription codes 1750 to 1753 sit under the access-policy comment but form their own
     * contiguous block.
     */
    int SubscriptionIsNotAllowed = 1750;
    int SubscriptionNotEnoughMoney = 1751;
    int PaymentSubscribeIsNotAvailable = 1752;
    int PaymentSubscriptionIsInWrongState = 1753;

    /*Info queries*/
    int NoCompletedOrder = 3000;
    /**
     * Listed in descending order from 3104; 3101 is not defined.
     */
    int AccountDeactivated = 3104;
    int LoginByCodeViaPhoneDisabled = 3103;
    int WaitAndResendLoginCode = 3102;

    /*orders*/
    int OrderSubjectWrong = 1254;
    int OrderPriceTooBig = 1253;
    int OrderPriceTooSmall = 1252;
    int OrderSubCategoryWrong = 1251;
    int OrderCategoryWrong = 1250;
    int OrderDurationWrong = 1255;
    int NoMoreOrdersPublish = 1256;
    int OrderVeryOftenCreating = 1257;
    int OrderPersonalUserBanned = 1258;
    int SelfOrderNotAllowed = 1259;
    int PhoneNotConfirmed = 1260;
    int EnabledLimitedTaskAccess = 1261;
    int OrderPersonalIncorrect = 1262;
    int OrderIdIncorrect = 1263;
    int OrderDescriptionWrong = 1264;
    int OrderPersonalForbiddenWithoutPrice = 1265;
    int PriceOffersDisabled = 1266;
    int PremiumOrderNotAllowed = 1267;
    int MovedToDraft = 1268;
    int OrderIsNotPersonal = 1269;
    /**
     * These two codes, 1150 and 1151, sit under the orders comment though their values fall
     * outside the 1250 to 1269 order block.
     */
    int IncorrectPromocode = 1151;
    int BonusNotAvailable = 1150;


    /*ChangeEmail*/
    int ChangeEmailNotAllowed = 1850;
    int ChangeEmailAttemptsEnds = 1851;
    int ChangeEmailOldEmailWrong = 1852;
    int ChangeEmailNewEmailWrong = 1853;
    int ChangeEmailWrongCode = 1854;

    /*subscriptions*/
    int NotEnoughMoneyForPremium = 2100;
    int PremiumSumIsTooBig = 2101;

    /*PriceOfOrder*/
    int NotEnoughMoneyForOrderRaisePrice = 2151;
    int PriceIsTooSmallForOrderRaisePrice = 2150;

    /**
     * Stands under no group comment; its value lies just below the 1050 social-network block.
     */
    int InitialMessageCyrillicLimit = 1049;

    /*Files*/
    int FileLengthIsTooBig = 1500;
    int NotAllowedExtension = 1501;
    int FileNotReaded = 1502;
    int FileNameLengthIsTooBig = 1503;
    int FileLengthNotEqualContentLength = 1504;
    int FileIsNotImage = 1505;
    int TooManyFiles = 1506;
    int FileTokenIsInvalid = 1507;

    /*vacancies*/
    int VacancyContactsRequired = 1906;
    int VacancyEmailWrong = 1907;
    /**
     * Vacancy codes span 1900 to 1909 with 1905 skipped, and are listed partly out of order.
     */
    int VacancyNotEnoughMoney = 1909;
    int VacancyPhoneWrong = 1908;
    int VacancyCategoryIsEmpty = 1902;
    int VacancyCategoryWrong = 1903;
    int VacancyResponsibilitiesIsEmpty = 1904;
    int VacancySubjectIsEmpty = 1900;
    int VacancySubjectWrong = 1901;

    /*messaging*/
    int WrongSenderOrReceiver = 1451;
    int ChatClosed = 1450;

    /*payments*/
    int InvalidOfferAcceptMessage = 2056;

    /*templates*/
    int TemplateSubjectIsEmpty = 2200;
    int TemplateSubjectIsTooLong = 2201;
    int TemplateTextIsEmpty = 2202;
    int TemplateTextIsTooLong = 2203;
    int TemplateIsNotFound = 2204;
    int TooManyTemplates = 2205;

    /*payments*/
    int AccountAlreadyConfirmed = 2250;
    /**
     * This second payments block mixes values from 1651 to 4300 rather than sharing one numeric
     * range.
     */
    int CardShouldBeIssuedInRussia = 4202;
    int ArbitrageRejected = 1651;
    int TinkoffDepositShouldBeUsed = 4150;
    int YooKassaDepositShouldBeUsed = 4200;
    int DepositBySubscriptionShouldBeUsed = 2357;
    int DepositAmountIsVeryBig = 2350;
    int DepositAmountIsVerySmall = 2351;
    int DepositDailyLimitExceeded = 2352;
    int DepositIsNotAllowed = 2353;
    int NotEnoughMoneyForPinOrder = 4051;
    int NecessaryStepsShouldBeCompleted = 4300;
}
