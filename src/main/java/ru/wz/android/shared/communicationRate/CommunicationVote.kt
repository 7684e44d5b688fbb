/*
 * Maps a vote to -1, 0 or 1; fromInt turns any other number, such as 2, into NotSelected.
 */
package ru.wz.android.shared.communicationRate

enum class CommunicationVote(val value: Int) {
    NotSelected(0),
    Negative(-1),
    Positive(1);

    companion object {
        fun fromInt(rate: Int): CommunicationVote =
            when(rate) {
                -1 -> Negative
                1 -> Positive
                else -> NotSelected
            }
    }
}
