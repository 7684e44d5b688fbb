/*
 * Maps integer order status codes to enum constants. Each constant carries two string resource
 * ids: one hint for the employer's view and one for the worker's view. getByStatusCode turns a raw
 * code into a constant, and OPEN_CODES and CURRENT_CODES group raw codes for membership checks.
 * Several constants share hint strings, for example OPEN, OPEN_PENDING and PREMODERATION.
 */
package ru.wz.android.models;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import ru.wz.android.R;

public enum OrderStatusCode {

    UNDEFINED                   (0, R.string.unknown, R.string.unknown),
    OPEN                        (2, R.string.employer_status_open, R.string.worker_status_open),
    OPEN_PENDING                (12, R.string.employer_status_open, R.string.worker_status_open),
    PREMODERATION               (13, R.string.employer_status_open, R.string.worker_status_open),
    IN_QUEUE                    (10, R.string.employer_status_queue, R.string.worker_status_queue),
    IN_PROGRESS                 (1, R.string.employer_status_work, R.string.worker_status_work),
    COMPLETED                   (3, R.string.employer_status_completed, R.string.worker_status_completed),
    CLOSED                      (5, R.string.employer_status_closed, R.string.worker_status_closed),
    ARBITRAGE                   (4, R.string.employer_status_arbitrage, R.string.worker_status_arbitrage),
    DRAFT                       (6, R.string.employer_status_draft, R.string.worker_status_draft),
    DELETED                     (7, R.string.employer_status_deleted, R.string.worker_status_deleted),
    NEGOTIATING_EMPLOYER        (8, R.string.employer_status_negotiate, R.string.worker_status_negotiate),
    NEGOTIATING_WORKER          (9, R.string.employer_status_negotiate, R.string.worker_status_negotiate),

    /**
     * Returned by getByStatusCode for any code not listed here. This is different from UNDEFINED,
     * which is matched only by code 0.
     */
    UNKNOWN                     (255, R.string.unknown, R.string.unknown),

    /**
     * The negative codes sit apart from the positive ones, so lookups cannot confuse them.
     */
    IN_EDIT         (-1, R.string.in_edit, R.string.in_edit),
    UNSENT          (-2, R.string.unsent, R.string.unsent),
    DRAFT_PENDING   (-3, R.string.draft_pending, R.string.draft_pending),
    SEND_ERROR      (-4, R.string.send_error, R.string.send_error),
    DECLINED        (-5, R.string.order_decline_personal_accepted_description, R.string.order_decline_personal_accepted_description);

    /**
     * The static sets can read statusCode because Java initialises enum constants before other
     * static fields. Moving these sets above the constants would break that. This set contains {2,
     * 12, 13}.
     */
    public final static Set<Integer> OPEN_CODES = new HashSet<>(Arrays.asList(
        OPEN.statusCode,
        OPEN_PENDING.statusCode,
        PREMODERATION.statusCode
    ));

    /**
     * Contains {10, 1, 3, 8, 9, 4}. CLOSED (5), DRAFT (6) and DELETED (7) are in neither set, and
     * neither are the negative codes.
     */
    public final static Set<Integer> CURRENT_CODES = new HashSet<>(Arrays.asList(
            IN_QUEUE.statusCode,
            IN_PROGRESS.statusCode,
            COMPLETED.statusCode,
            NEGOTIATING_EMPLOYER.statusCode,
            NEGOTIATING_WORKER.statusCode,
            ARBITRAGE.statusCode
    ));


    public final int statusCode;
    private final int employerHint;
    private final int workerHint;

    OrderStatusCode(int code, int employerHint, int workerHint) {
        this.statusCode = code;
        this.employerHint = employerHint;
        this.workerHint = workerHint;
    }

    public int getWorkerHint() { return workerHint;}
    public int getEmployerHint() { return employerHint;}

    /**
     * Scans values() in declaration order and returns the first match. Every code is unique, so at
     * most one constant can match. For example, 9 gives NEGOTIATING_WORKER, -2 gives UNSENT, and
     * 11 matches nothing.
     */
    public static OrderStatusCode getByStatusCode(int statusCode) {
        for (OrderStatusCode code : values()) {
            if (code.statusCode == statusCode) {
                return code;
            }
        }

        // Unmatched codes never produce null. Callers always get UNKNOWN, which shows the unknown
        // hint for both roles.
        return UNKNOWN;
    }
}
