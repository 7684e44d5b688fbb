// Stand-in for the SwipeRevealLayout helper that keeps one row open at a time.
package com.chauthai.swipereveallayout;

public class ViewBinderHelper {
    private boolean openOnlyOne;

    public void setOpenOnlyOne(boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
    }
}
