/*
 * Maps both DepositMethod and its AlternativeMethod onto ProcessingDepositMethod by copying type,
 * method and params field for field.
 */
@file:JvmName("ProcessingDepositMethodKt")

package ru.wz.android.finances.refill.models

import ru.wz.android.models.DepositMethod

fun DepositMethod.toProcessingDepositMethod() = ProcessingDepositMethod(type, method, params)

fun DepositMethod.AlternativeMethod.toProcessingDepositMethod() = ProcessingDepositMethod(type, method, params)
