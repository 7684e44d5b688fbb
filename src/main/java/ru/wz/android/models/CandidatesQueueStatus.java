/*
 * Realm-stored, serializable record of one order's candidate queue, keyed by order id; Lombok
 * generates the getters and both constructors.
 */
package ru.wz.android.models;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@RealmClass
@NoArgsConstructor
@AllArgsConstructor
public class CandidatesQueueStatus implements RealmModel, Serializable {
    @PrimaryKey
    private int orderId;
    private int bestSuitability;
    private int candidatesInQueue;

    /**
     * String names of the fields above, used where a field is named by text; each must equal its
     * field name exactly, or a lookup by that string will miss.
     */
    public interface Field {
        String ORDER_ID = "orderId";
        String BEST_SUITABILITY = "bestSuitability";
        String CANDIDATES_IN_QUEUE = "candidatesInQueue";
    }
}
