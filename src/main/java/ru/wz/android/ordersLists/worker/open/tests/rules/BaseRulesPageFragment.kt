package ru.wz.android.ordersLists.worker.open.tests.rules

import androidx.fragment.app.Fragment

/**
 * The screens shown in RulesActivity: reading the rules and the test on them. Each names its
 * toolbar title.
 */
abstract class BaseRulesPageFragment : Fragment() {
    abstract val title: String
}
