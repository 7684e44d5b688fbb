/*
 * Event object carrying a list of rules-read pages. RulesReadPresenter subscribes to it and builds
 * its pager from that list.
 */
package ru.wz.android.mainUserScreens.worker.tests.rules.events;

import java.util.List;

import ru.wz.android.models.RulesReadPage;
import ru.wz.android.mvp.DataEvent;

public class RulesReadPagesEvent extends DataEvent {

    private List<RulesReadPage> pages;

    public List<RulesReadPage> getPages() {
        return pages;
    }

    public RulesReadPagesEvent(List<RulesReadPage> pages) {
        this.pages = pages;
    }
}
