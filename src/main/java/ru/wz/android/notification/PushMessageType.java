/*
 * Maps the numeric type id of a push to an enum constant in two ways: Gson reads it through each
 * constant's @SerializedName string, and getByCode looks it up from an int. The constants are then
 * grouped into static sets that callers can test membership against. Several sets are unions of
 * earlier ones: DELETED_CHAT_TYPES is folded into UPDATE_ORDER_STATUS_TYPES, which feeds both
 * UPDATE_ORDER_TYPES and CHAT_MESSAGE_TYPES, and PROCESSING_TYPES takes in the chat, order-update
 * and vacancy-status sets. Every set is built once, in textual order, when the enum class
 * initializes.
 */
package ru.wz.android.notification;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Serialize type id of every push
 */
public enum PushMessageType {
    /**
     * Fallback constant: getByCode returns it for any code that no other constant declares. It is
     * in none of the static sets.
     */
    @SerializedName("0")
    UNDEFINED(0),

    @SerializedName("1")
    MESSAGE_TYPE_CHAT_MESSAGE(1),
    @SerializedName("3")
    MESSAGE_TYPE_CHAT_MESSAGE_AUDIO(3),
    @SerializedName("4")
    MESSAGE_TYPE_CHAT_MESSAGE_FILE(4),
    @SerializedName("9")
    MESSAGE_TYPE_TASK_DRAFT_9(9),
    @SerializedName("11")
    MESSAGE_TYPE_TASK_PRE_COMPLETED(11), // готово к оценке работы

    @SerializedName("66")
    MESSAGE_TYPE_TASK_ARBITRAGE(66),

    @SerializedName("12")
    MESSAGE_TYPE_TASK_COMPLETION_APPROVED(12), // visitor approve task completion
    @SerializedName("13")
    MESSAGE_TYPE_TASK_REVERTED_IN_PROGRESS(13), // visitor denied task completion
    @SerializedName("14")
    MESSAGE_TYPE_TASK_DELETED_14(14),
    @SerializedName("15")
    MESSAGE_TYPE_ORDER_PERSONAL_15(15),

    @SerializedName("21")
    MESSAGE_TYPE_CANDIDATE_NEW_CANDIDATE(21), // новый с ролью кандидат
    @SerializedName("22")
    MESSAGE_TYPE_TASK_RECREATED(22),
    @SerializedName("23")
    MESSAGE_TYPE_TASK_CANDIDATE_REFUSED(23), // кандидат отказался

    @SerializedName("24")
    MESSAGE_TYPE_CANDIDATE_APPROVED(24), // кандидат утвержден
    @SerializedName("25")
    MESSAGE_TYPE_CANDIDATE_I_AM(25), // я новый кандидат
    @SerializedName("26")
    MESSAGE_TYPE_CANDIDATE_REFUSED_PERSONAL(26),
    @SerializedName("27")
    MESSAGE_TYPE_CANDIDATE_NEW_FOR_EMPLOYER_DEFERRED(27),

    @SerializedName("30")
    MESSAGE_TYPE_CANDIDATE_IN_QUEUE(30),
    @SerializedName("31")
    MESSAGE_TYPE_CANDIDATE_CHAT_NEW(31),
    @SerializedName("36")
    MESSAGE_TYPE_CANDIDATE_HURRY_TO_APPROVE(36),

    @SerializedName("41")
    MESSAGE_TYPE_ARBITRAGE_OFFER_EMPLOYEE(41),
    @SerializedName("42")
    MESSAGE_TYPE_ARBITRAGE_OFFER_EMPLOYER(42),
    @SerializedName("43")
    MESSAGE_TYPE_ARBITRAGE_DECISION_IN_PROGRESS(43),
    @SerializedName("44")
    MESSAGE_TYPE_ARBITRAGE_END_WITH_CANCEL_44(44),
    @SerializedName("46")
    MESSAGE_TYPE_ARBITRAGE_DECISION_SOLVED(46),
    @SerializedName("56")
    MESSAGE_TYPE_ARBITRAGE_ADMIN(56),

    @SerializedName("57")
    MESSAGE_TYPE_VACANCY_DENIED(57),
    @SerializedName("58")
    MESSAGE_TYPE_VACANCY_CONFIRMED(58),
    @SerializedName("62")
    MESSAGE_TYPE_VACANCY_FROM_ORDER(62),

    @SerializedName("50")
    MESSAGE_TYPE_BOTH_REFUSAL_OFFER_EMPLOYER(50),
    @SerializedName("51")
    MESSAGE_TYPE_BOTH_REFUSAL_OFFER_EMPLOYEE(51),
    @SerializedName("52")
    MESSAGE_TYPE_BOTH_REFUSAL_RE_OFFER_EMPLOYER(52),
    @SerializedName("53")
    MESSAGE_TYPE_BOTH_REFUSAL_RE_OFFER_EMPLOYEE(53),
    @SerializedName("54")
    MESSAGE_TYPE_BOTH_REFUSAL_DECISION_APPROVED_EMPLOYER(54),
    @SerializedName("55")
    MESSAGE_TYPE_ACCEPTED_NEG_WITH_CANCEL_55(55),

    @SerializedName("65")
    MESSAGE_TYPE_PERSONAL_ORDER_CANCEL(65),
    @SerializedName("66")
    MESSAGE_TYPE_ARBITRAGE_NEW(66),
    @SerializedName("67")
    MESSAGE_TYPE_ARBITRAGE_SUPPORT_0(67),
    @SerializedName("68")
    MESSAGE_TYPE_DEPOSIT_COMPLETED(68),

    @SerializedName("10")
    MESSAGE_TYPE_ORDER_NEW(10),
    @SerializedName("117")
    MESSAGE_TYPE_OUT_OF_SYSTEM_WARNING(117),
    @SerializedName("118")
    MESSAGE_TYPE_MODERATOR_ORDER_CANCELLED_AS_SPAM(118),

    @SerializedName("127")
    ORDER_RAISE_PRICE(127),
    @SerializedName("128")
    ORDER_RAISE_PRICE_FOR_CHAT(128),
    @SerializedName("129")
    DEPOSIT_FOR_ORDER_RAISE_PRICE_COMPLETED(129),
    @SerializedName("131")
    ORDER_RAISE_DURATION(131),
    @SerializedName("132")
    ORDER_RAISE_DURATION_FOR_CHAT(132),
    @SerializedName("133")
    ORDER_NEGOTIATION_RETURN_TO_WORK(133),

    @SerializedName("134")
    NEW_CANDIDATE_PRICE_OFFER(134),
    @SerializedName("135")
    CANDIDATE_PRICE_OFFER_REJECT(135),
    @SerializedName("136")
    CANDIDATE_PRICE_OFFER_REJECT_BY_WORKER(136),

    /**
     * Codes from 1000 up are each listed directly in PROCESSING_TYPES and appear in no other set.
     */
    @SerializedName("1000")
    VACANCY_IN_CITY_PUBLISHED(1000),
    @SerializedName("1001")
    ORDER_IN_CITY_PUBLISHED(1001),
    @SerializedName("1002")
    NEW_TASKS_WAITING_FOR_YOU(1002),
    @SerializedName("1003")
    WE_HAVE_A_PRESENT_FOR_YOUR_FRIEND(1003),
    @SerializedName("1004")
    SUBSCRIPTION_DISCOUNT(1004),
    @SerializedName("1005")
    FINISH_ORDER_CREATION(1005),
    @SerializedName("1006")
    WE_ARE_WAITING_FOR_NEW_TASKS(1006),
    @SerializedName("1007")
    NEW_VACANCIES(1007),
    @SerializedName("1008")
    BONUSES_EXPIRING_SOON(1008),
    @SerializedName("1009")
    OFFER_PING(1009),

    @SerializedName("1010")
    NEW_INSOLVO_ORDER(1010),
    @SerializedName("1011")
    NEW_PERSONAL_INSOLVO_ORDER(1011),

    ;
    final int code;

    // delete corresponding chats
    public static final Set<PushMessageType> DELETED_CHAT_TYPES = new HashSet<>(Arrays.asList(new PushMessageType[] {
        MESSAGE_TYPE_TASK_RECREATED,
        MESSAGE_TYPE_TASK_CANDIDATE_REFUSED,
        MESSAGE_TYPE_ACCEPTED_NEG_WITH_CANCEL_55,
        MESSAGE_TYPE_ARBITRAGE_END_WITH_CANCEL_44,
        MESSAGE_TYPE_PERSONAL_ORDER_CANCEL,
        CANDIDATE_PRICE_OFFER_REJECT,
        MESSAGE_TYPE_TASK_DRAFT_9,
    }));

    // change corresponding order status
    public static final Set<PushMessageType> UPDATE_ORDER_STATUS_TYPES = new HashSet<PushMessageType>(Arrays.asList(new PushMessageType[] {
        MESSAGE_TYPE_TASK_PRE_COMPLETED,

        MESSAGE_TYPE_ARBITRAGE_OFFER_EMPLOYEE,
        MESSAGE_TYPE_ARBITRAGE_OFFER_EMPLOYER,
        MESSAGE_TYPE_ARBITRAGE_DECISION_IN_PROGRESS,
        MESSAGE_TYPE_ARBITRAGE_END_WITH_CANCEL_44,
        MESSAGE_TYPE_ARBITRAGE_DECISION_SOLVED,

        MESSAGE_TYPE_ARBITRAGE_ADMIN,

        MESSAGE_TYPE_BOTH_REFUSAL_OFFER_EMPLOYEE,
        MESSAGE_TYPE_BOTH_REFUSAL_OFFER_EMPLOYER,
        MESSAGE_TYPE_BOTH_REFUSAL_RE_OFFER_EMPLOYEE,
        MESSAGE_TYPE_BOTH_REFUSAL_RE_OFFER_EMPLOYER,
        MESSAGE_TYPE_BOTH_REFUSAL_DECISION_APPROVED_EMPLOYER,

        ORDER_NEGOTIATION_RETURN_TO_WORK,
        MESSAGE_TYPE_CANDIDATE_APPROVED,

        MESSAGE_TYPE_TASK_COMPLETION_APPROVED,
        MESSAGE_TYPE_TASK_REVERTED_IN_PROGRESS,
        MESSAGE_TYPE_MODERATOR_ORDER_CANCELLED_AS_SPAM,

        ORDER_NEGOTIATION_RETURN_TO_WORK,

        MESSAGE_TYPE_CANDIDATE_NEW_CANDIDATE,
    })) {{
        // Runs in the anonymous subclass's instance initializer, after the listed types are copied
        // in, so every chat-deleting type also counts as a status update. DELETED_CHAT_TYPES must
        // be declared above this set, because enum static fields initialize in textual order; a
        // set declared later would still be null here and addAll would throw.
        addAll(DELETED_CHAT_TYPES);
    }};

    /**
     * Price-change types; UPDATE_ORDER_TYPES merges them with the duration and status sets.
     */
    public static final Set<PushMessageType> UPDATE_ORDER_PRICE_TYPES = new HashSet<>(Arrays.asList(new PushMessageType[] {
        ORDER_RAISE_PRICE,
        ORDER_RAISE_PRICE_FOR_CHAT,
        DEPOSIT_FOR_ORDER_RAISE_PRICE_COMPLETED,
    }));

    public static final Set<PushMessageType> UPDATE_ORDER_DURATION_TYPES = new HashSet<>(Arrays.asList(
            ORDER_RAISE_DURATION,
            ORDER_RAISE_DURATION_FOR_CHAT
    ));

    // combined sets
    public static final Set<PushMessageType> UPDATE_ORDER_TYPES = new HashSet<PushMessageType>() {{
        // Union of the status, price and duration sets. The final addAll of DELETED_CHAT_TYPES
        // adds nothing new, since those types already arrived through UPDATE_ORDER_STATUS_TYPES
        // and a HashSet keeps one copy of each.
        addAll(UPDATE_ORDER_STATUS_TYPES);
        addAll(UPDATE_ORDER_PRICE_TYPES);
        addAll(UPDATE_ORDER_DURATION_TYPES);
        addAll(DELETED_CHAT_TYPES);
    }};

    /**
     * Vacancy-status types, merged into both PROCESSING_TYPES and LAST_MESSAGES_TYPES.
     */
    public static final Set<PushMessageType> UPDATE_VACANCY_STATUS_TYPES = new HashSet<>(Arrays.asList(new PushMessageType[] {
            MESSAGE_TYPE_VACANCY_FROM_ORDER,
            MESSAGE_TYPE_VACANCY_DENIED,
            MESSAGE_TYPE_VACANCY_CONFIRMED,
    }));

    public static final Set<PushMessageType> CHAT_MESSAGE_TYPES = new HashSet<PushMessageType>(Arrays.asList(new PushMessageType[] {
        MESSAGE_TYPE_CHAT_MESSAGE,
        MESSAGE_TYPE_CHAT_MESSAGE_AUDIO,
        MESSAGE_TYPE_CHAT_MESSAGE_FILE,

        MESSAGE_TYPE_CANDIDATE_NEW_CANDIDATE,
        MESSAGE_TYPE_CANDIDATE_NEW_FOR_EMPLOYER_DEFERRED,
        MESSAGE_TYPE_CANDIDATE_I_AM,
        MESSAGE_TYPE_CANDIDATE_HURRY_TO_APPROVE,
        MESSAGE_TYPE_CANDIDATE_REFUSED_PERSONAL,
        MESSAGE_TYPE_OUT_OF_SYSTEM_WARNING,
        ORDER_RAISE_PRICE_FOR_CHAT,
        ORDER_RAISE_DURATION_FOR_CHAT,
        NEW_CANDIDATE_PRICE_OFFER,
    })) {{
        // Pulls every status type into the chat set, and the chat-deleting types along with them.
        // For example, MESSAGE_TYPE_TASK_DRAFT_9 reaches this set through DELETED_CHAT_TYPES, then
        // UPDATE_ORDER_STATUS_TYPES, and from here it also reaches LAST_MESSAGES_TYPES.
        addAll(UPDATE_ORDER_STATUS_TYPES);
    }};

    /**
     * Widest set: the listed types plus every chat, order-update and vacancy-status type.
     * Constants such as UNDEFINED, MESSAGE_TYPE_ORDER_NEW and MESSAGE_TYPE_TASK_DELETED_14 belong
     * to none of the sets, so a membership test on this set is false for them.
     */
    public static final Set<PushMessageType> PROCESSING_TYPES = new HashSet<PushMessageType>(Arrays.asList(new PushMessageType[] {
            MESSAGE_TYPE_ORDER_PERSONAL_15,
            VACANCY_IN_CITY_PUBLISHED,
            ORDER_IN_CITY_PUBLISHED,
            NEW_TASKS_WAITING_FOR_YOU,
            WE_HAVE_A_PRESENT_FOR_YOUR_FRIEND,
            SUBSCRIPTION_DISCOUNT,
            FINISH_ORDER_CREATION,
            WE_ARE_WAITING_FOR_NEW_TASKS,
            NEW_VACANCIES,
            BONUSES_EXPIRING_SOON,
            MESSAGE_TYPE_DEPOSIT_COMPLETED,
            MESSAGE_TYPE_TASK_DRAFT_9,
            OFFER_PING,
            CANDIDATE_PRICE_OFFER_REJECT,
            MESSAGE_TYPE_CANDIDATE_IN_QUEUE,
            NEW_INSOLVO_ORDER,
            NEW_PERSONAL_INSOLVO_ORDER,
    })) {{
        // These three sets must be declared above PROCESSING_TYPES for the same
        // initialization-order reason as the unions above.
        addAll(CHAT_MESSAGE_TYPES);
        addAll(UPDATE_ORDER_TYPES);
        addAll(UPDATE_VACANCY_STATUS_TYPES);
    }};

    /**
     * Built from an empty array, so its content is exactly the chat set plus the three
     * vacancy-status types. Order types outside the chat set, such as ORDER_RAISE_PRICE, are left
     * out, while ORDER_RAISE_PRICE_FOR_CHAT is included.
     */
    public static final Set<PushMessageType> LAST_MESSAGES_TYPES = new HashSet<PushMessageType>(Arrays.asList(new PushMessageType[] {
    })) {{
        addAll(CHAT_MESSAGE_TYPES);
        addAll(UPDATE_VACANCY_STATUS_TYPES);
    }};

    PushMessageType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose code equals the
     * argument. A code that no constant declares, such as 2, yields UNDEFINED rather than null.
     * Each call to values() builds a fresh array, so every lookup allocates one and walks it
     * linearly.
     */
    static public PushMessageType getByCode(int code) {
        for (PushMessageType t : PushMessageType.values()) {
            if (t.code == code) return t;
        }
        return UNDEFINED;
    }
}
