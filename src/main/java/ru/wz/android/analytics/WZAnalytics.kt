/*
 * Collects the analytics names as string constants grouped in nested interfaces. Every group
 * except Screen has a CATEGORY plus EVENT, LABEL or METHOD values. FirebaseAnalyticsProvider joins
 * an event's category and action with an underscore, so Login.CATEGORY with Login.EVENT_SUCCESS is
 * logged as "login_success". Screen has no CATEGORY and holds screen names only.
 */
package ru.wz.android.analytics

/**
 * все ивенты статистики хранятся здесь
 */
interface WZAnalytics {

    interface Worker {
        companion object {
            const val CATEGORY = "freelancer"
            /**
             * The same value also appears in WorkerDemands, but the category makes the names
             * differ: "freelancer_test" here and "freelancer_demands_requirement_test" there.
             */
            const val EVENT_TEST = "test"
            const val EVENT_COMMISSION = "commission"
            /**
             * Labels are not part of the event name; the provider sends them as a separate "label"
             * parameter when they are non-empty.
             */
            const val LABEL_TEST_FAIL = "test_fail"
            const val LABEL_TEST_SUCCESS = "test_success"
        }
    }

    interface WorkerDemands {
        companion object {
            const val CATEGORY = "freelancer_demands_requirement"
            const val EVENT_PROFILE = "profile"
            const val EVENT_PHONE = "phone"
            const val EVENT_RULES = "rules"
            const val EVENT_COMMISSION = "commission"
            const val EVENT_TEST = "test"
            const val EVENT_TEST_RULES = "test_rules"
        }
    }

    interface Registration {
        companion object {
            const val CATEGORY = "registration"
            /**
             * Values like this fit the method argument of AnalyticsEventWithMethod, which sends it
             * under the key "method".
             */
            const val METHOD_EMAIL = "email"
            const val EVENT_SUCCESS = "success"
        }
    }

    interface Login {
        companion object {
            const val CATEGORY = "login"
            const val METHOD_EMAIL = "email"
            const val EVENT_SUCCESS = "success"
        }
    }

    interface CreateOrder {
        companion object {
            const val CATEGORY = "newtask"
            const val EVENT_CREATE = "create"
            /**
             * These labels repeat the category name as their prefix.
             */
            const val LABEL_FROM_CURRENT = "newtask_current"
            const val LABEL_FROM_HISTORY = "newtask_history"
            const val LABEL_FROM_DRAFT = "newtask_draft"
            const val LABEL_FROM_GALLERY = "newtask_gallery"
        }
    }

    interface Order {
        companion object {
            const val CATEGORY = "task"
            const val EVENT_CONFIRM_SUCCESS = "confirm_success"
        }
    }

    interface Dialog {
        companion object {
            const val CATEGORY = "dialog"
            const val EVENT_BANK_SELECT = "bank_select"
        }
    }

    interface Bank {
        companion object {
            const val CATEGORY = "bank"
            /**
             * Bank events combine as "bank_" plus the value, for example "bank_foreign".
             */
            const val EVENT_TBANK = "t"
            const val EVENT_SBER = "sber"
            const val EVENT_FOREIGN = "foreign"
            const val EVENT_OTHER = "other"
        }
    }

    interface Vacancies {
        companion object {
            const val CATEGORY = "vacancies"
            const val EVENT_VIEW_ALL = "view_all_vacancies"
            const val EVENT_VIEW_DESCRIPTION = "view_vacancy_description"
        }
    }

    interface Screen {
        companion object {
            const val MESSAGES = "messages"

            const val ORDER_NEW = "freelancer_new"
            const val ORDER_ABOUT_WORKER = "freelancer_task_main"
            const val MASS_ORDER_ABOUT_WORKER = "freelancer_mass_task_main"
            /**
             * Holds the same string as ORDER_NEW, so both report the same screen name.
             */
            const val WORKER_OPEN = "freelancer_new"

            /**
             * Employer screens use the client_ prefix, and worker screens use the freelancer_
             * prefix.
             */
            const val EMPLOYER_CURRENT = "client_current"
            const val EMPLOYER_HISTORY = "client_history"
            const val EMPLOYER_DRAFT = "client_drafts"

            /**
             * The six task-creation screens share the client_newtask_ prefix; only the suffix
             * tells them apart.
             */
            const val ORDER_CREATE_DESCRIPTION = "client_newtask_description"
            const val ORDER_CREATE_PRICE = "client_newtask_price"
            const val ORDER_CREATE_LOCATION = "client_newtask_location"
            const val ORDER_CREATE_OPTIONS = "client_newtask_options"
            const val ORDER_CREATE_DURATION = "client_newtask_time"
            const val ORDER_CREATE_SUMMARY = "client_newtask_main"

            const val FINANCE_FEED = "finance_history"
            const val FINANCE_STATS = "finance_statistics"
            const val FINANCE_REFILL = "finance_replenishment"

            const val NOTIFICATIONS_SETTINGS = "notifications_settings"
        }
    }

    interface CreateVacancy {
        companion object {
            const val CATEGORY = "create_vacancy"
            /**
             * Joined with its category, this gives "create_vacancy_new".
             */
            const val EVENT_NEW = "new"
        }
    }

}
