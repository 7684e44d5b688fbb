/*
 * Switches a toolbar into a connection-lost state and back. On error it shows an orange background
 * and a no-connection subtitle, and forces the toolbar visible if it was hidden at construction;
 * recovery reverses each change. The unavailable flag keeps either transition from running twice
 * in a row. Each transition is forwarded to views added through addDependentViews. Inside a
 * CollapsingToolbarLayout, the background returns to transparent instead of the primary color.
 */
package ru.wz.android.shared;

import android.animation.LayoutTransition;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;
import java.util.List;

import ru.wz.android.R;
import ru.wz.android.mvp.interfaces.IView;
import ru.wz.android.utils.extensions.byClass.ToolbarKt;
import ru.wz.android.utils.extensions.byClass.ViewKt;

public class ToolbarNetworkView implements IView {
    boolean initialVisibility;
    Toolbar toolBar;
    boolean unavailable;
    /**
     * Checked once at construction. It chooses transparent rather than primary as the non-error
     * background.
     */
    boolean isInCollapsed;
    /**
     * Subtitle in place before the error text replaced it; restored by onNoError.
     */
    CharSequence cachedSubtitle;
    /**
     * View returned by ToolbarKt.setVisibilityWithAncestors when the toolbar had to be revealed.
     * It is set to GONE on recovery; null if nothing was revealed.
     */
    private View visibilityHolder;
    /**
     * Dependents are notified in insertion order, after the toolbar's own change. A view added
     * twice is notified twice.
     */
    List<IView> dependentView = new ArrayList<>();

    public ToolbarNetworkView(Toolbar toolBar) {
        this.toolBar = toolBar;
        // onNoError does nothing while the toolbar is hidden and its visibility equals this initial value.
        initialVisibility = toolBar.isShown();
        isInCollapsed = toolBar.getParent() instanceof CollapsingToolbarLayout;
    }

    public void addDependentViews(IView iView) {
        dependentView.add(iView);
    }

    @Override
    public void onErrorConnection() {
        // Repeated errors return here. Without this guard, cachedSubtitle would be overwritten
        // with the no-connection text.
        if (unavailable)
            return;
        // True only when the toolbar is hidden now and was also hidden at construction.
        if (toolBar.isShown() == initialVisibility && !toolBar.isShown()) {
            visibilityHolder = ToolbarKt.setVisibilityWithAncestors(toolBar, View.VISIBLE);
        }
        unavailable = true;
        cachedSubtitle = toolBar.getSubtitle();
        ViewKt.changeBackgroundColorAnimated(toolBar, isInCollapsed ? android.R.color.transparent : R.color.primary, R.color.orange);
        // Animates layout changes such as the subtitle appearing. onNoError removes it again.
        toolBar.setLayoutTransition(new LayoutTransition());
        toolBar.setSubtitle(R.string.wifi_no_connection);
        for (IView view : dependentView) {
            view.onErrorConnection();
        }
    }

    @Override
    public void hideVirtualKeyboard() {
    }

    @Override
    public void onNoError() {
        if (toolBar.isShown() == initialVisibility && !toolBar.isShown())
            return;
        // Runs only after onErrorConnection has set the error state, so a clean event without a
        // prior error changes nothing.
        if (!unavailable)
            return;
        unavailable = false;
        if (visibilityHolder != null)
            visibilityHolder.setVisibility(View.GONE);
        ViewKt.changeBackgroundColorAnimated(toolBar, R.color.orange, isInCollapsed ? android.R.color.transparent : R.color.primary);
        toolBar.setLayoutTransition(null);
        toolBar.setSubtitle(cachedSubtitle);
        for (IView view : dependentView) {
            view.onNoError();
        }
    }

    @Override
    public void onLoadingStart() {

    }

    @Override
    public void onLoadingStop() {

    }
}
