/*
 * Immutable event holding a bottom-bar item and a boolean flag; neither field can change after
 * construction.
 */
package ru.wz.android.home.events;

import ru.wz.android.home.BottomBarItemEnum;

public class NavigationEvent {

    private BottomBarItemEnum screen;
    private boolean justHighlightsMenu;

    public NavigationEvent(BottomBarItemEnum screen) {
        this.screen = screen;
        // The flag defaults to true here, so callers that need false must use the two-argument
        // constructor.
        this.justHighlightsMenu = true;
    }

    public NavigationEvent(BottomBarItemEnum screen, boolean justHighlightsMenu) {
        this.screen = screen;
        this.justHighlightsMenu = justHighlightsMenu;
    }

    public BottomBarItemEnum getScreen() {
        return screen;
    }

    public boolean isJustHighlightsMenu() {
        return justHighlightsMenu;
    }
}
