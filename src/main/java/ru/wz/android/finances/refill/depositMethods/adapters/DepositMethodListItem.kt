package ru.wz.android.finances.refill.depositMethods.adapters

import ru.wz.android.models.DepositMethod

/**
 * A deposit method row of the list.
 */
class DepositMethodListItem(val depositMethod: DepositMethod)
