package ru.wz.android.orders.order.pages.interfaces;

import ru.wz.android.data.candidates.models.ICandidate;

/**
 * Интерфейс обработки кликов по кандидатам.
 */
public interface ICandidateClickListener {

    /**
     * Открыть информацию о кандидате.
     *
     * @param candidateId ID кандидата, информацию о котором требуется получить.
     */
    void onCandidateInfoClicked(int candidateId);

    /**
     * Клик по кандидату.
     *
     * @param candidateId ID кандидата, по которому кликнули.
     */
    void onCandidateClicked(int candidateId);

    /**
     * Принять кандидата.
     *
     * @param candidate Кандидат, которого принимаем.
     */
    void onCandidateAcceptClicked(ICandidate candidate);

    /**
     * Отклонить кандидата.
     *
     * @param candidate Кандидат, которого отклоняем.
     */
    void onCandidateDeclineClicked(ICandidate candidate);
}
