/*
 * Serializable pair of an answer id and its display text.
 */
package ru.wz.android.models

import java.io.Serializable

class ResponsibilityPossibleAnswer(
        val id: Int,
        val answer: String
) : Serializable
