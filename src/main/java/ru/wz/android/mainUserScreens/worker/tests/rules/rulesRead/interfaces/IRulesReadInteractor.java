/*
 * Supplies the rule pages to display and records when reading the rules is finished.
 */
package ru.wz.android.mainUserScreens.worker.tests.rules.rulesRead.interfaces;

import java.util.List;

import ru.wz.android.models.RulesReadPage;
import ru.wz.android.mvp.interfaces.Interactor;

public interface IRulesReadInteractor extends Interactor {
    List<RulesReadPage> getPages();
    void finishRulesRead();
}
