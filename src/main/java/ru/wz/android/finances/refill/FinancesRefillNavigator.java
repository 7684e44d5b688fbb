/*
 * Performs the refill screen's navigation: finishing the host activity, switching the page of the
 * parent FinancesFragment, and opening payment addresses in other apps. It treats the context from
 * BaseRequestControlNavigator as an Activity. It uses request codes 800, 600 and 700 so that the
 * results can be told apart.
 */
package ru.wz.android.finances.refill;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import androidx.fragment.app.Fragment;

import java.net.URISyntaxException;

import ru.wz.android.finances.FinancesFragment;
import ru.wz.android.finances.refill.interfaces.IFinancesRefillNavigator;
import ru.wz.android.mvp.BaseRequestControlNavigator;
import ru.wz.android.mvp.interfaces.IView;

public class FinancesRefillNavigator extends BaseRequestControlNavigator implements IFinancesRefillNavigator {

    private final String TAG = "FinancesRefillNavigator";

    public FinancesRefillNavigator(IView view) {
        super(view);
    }

    @Override
    public void finish() {

        if (getContext() != null && !((Activity) getContext()).isFinishing()) {
            ((Activity) getContext()).finish();
        }
    }

    @Override
    public void finishWithSuccess() {
        Log.v(TAG, "finishWithSuccess()");

        if (getContext() == null) {
            Log.v(TAG, "finishWithSuccess() - context = null");

            return;
        }

        if (((Activity) getContext()).isFinishing()) {
            Log.v(TAG, "finishWithSuccess() - context already finishing");

            return;
        }

        Log.v(TAG, "finishWithSuccess() - context found");
        ((Activity) getContext()).setResult(Activity.RESULT_OK);
        ((Activity) getContext()).finish();
    }

    /**
     * The view must be a Fragment whose parent is a FinancesFragment; otherwise the casts throw.
     */
    @Override
    public void switchToPage(int page) {
        ((FinancesFragment) ((Fragment) view).getParentFragment()).gotoPage(page);
    }

    @Override
    public boolean openUriInExternalApp(String webAddress) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(webAddress));
        // getContext must be non-null here, because the package manager is fetched before any
        // branch runs.
        PackageManager packageManager = getContext().getPackageManager();

        // Addresses with this scheme are launched directly, without a resolve check. A missing
        // handler shows up as ActivityNotFoundException and the method returns false.
        if (webAddress.startsWith("tinkoffbank://")) {
            try {
                ((Activity) getContext()).startActivityForResult(intent, 800);
                return true;
            } catch (ActivityNotFoundException e) {
                return false;
            }
        } else if (intent.resolveActivity(packageManager) != null) {
            ((Activity) getContext()).startActivityForResult(intent, 600);
            return true;
        } else if (webAddress.startsWith("intent")) {
            try {
                intent = Intent.parseUri(webAddress, Intent.URI_INTENT_SCHEME);
                // Intent from an external URI may only open browsable activities
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                // Clearing the component and selector leaves the target to normal resolution from
                // action, data and categories, instead of a class named in the URI.
                intent.setComponent(null);
                intent.setSelector(null);
                ((Activity) getContext()).startActivityForResult(intent, 700);
                return true;
            } catch (URISyntaxException|android.content.ActivityNotFoundException e) {
                return false;
            }
        }

        return false;
    }
}
