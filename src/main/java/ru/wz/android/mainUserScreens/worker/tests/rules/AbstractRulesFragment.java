/*
 * Shared base for the rules screens' fragments that shows a full-screen progress view while the
 * MVP base reports loading. Subclass layouts must contain a view with the progress id, because it
 * is bound as required.
 */
package ru.wz.android.mainUserScreens.worker.tests.rules;

import android.view.MotionEvent;
import android.view.View;

import butterknife.BindView;

import ru.wz.android.R;
import ru.wz.android.mvp.BaseMVPFragment;
import ru.wz.android.mvp.interfaces.INavigator;
import ru.wz.android.mvp.interfaces.IPresenter;

public abstract class AbstractRulesFragment<P extends IPresenter,
        N extends INavigator>
        extends BaseMVPFragment<P, N> {

    @BindView(R.id.frag_rules_loading_progress)
    View loadingProgress;

    @Override
    public void onLoadingStart() {
        super.onLoadingStart();

        loadingProgress.setVisibility(View.VISIBLE);
        // Consuming every touch keeps taps from reaching the views under the progress overlay
        // while loading.
        loadingProgress.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    @Override
    public void onLoadingStop() {
        super.onLoadingStop();

        loadingProgress.setVisibility(View.GONE);
    }
}
