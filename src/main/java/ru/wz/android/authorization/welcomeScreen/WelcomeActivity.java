/*
 * Hosts the welcome screen: a vertically auto-scrolling list of completed tasks behind a container
 * that first holds WelcomeFragment and later LoginFragment, and routes login, registration,
 * social, captcha and error events between those fragments and WelcomePresenter. Launch intents
 * are read in checkIntent from both onCreate and onNewIntent, turning an account-confirm link, an
 * n/c mail-code link or an ARG_EMAIL extra into presenter calls or the login fragment. The handler
 * field is the shared on/off switch of the scroll loop: autoScroll creates it, autoScrollRunnable
 * reposts itself while it is set, and stopScrolling clears it. onResume also re-wires the social
 * error sheet and checks storage permission, and onUpdateNeeded tries a Play in-app update before
 * falling back to a snackbar.
 */
package ru.wz.android.authorization.welcomeScreen;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.transition.TransitionInflater;
import android.transition.TransitionSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import java.util.List;
import java.util.Random;
import java.util.Set;

import ru.wz.android.R;
import ru.wz.android.analytics.AnalyticBus;
import ru.wz.android.analytics.SimpleAnalyticsEvent;
import ru.wz.android.app.WZApplication;
import ru.wz.android.authorization.login.LoginFragment;
import ru.wz.android.authorization.social.SocialNetworkConnectMVPActivity;
import ru.wz.android.authorization.social.utils.AccessToken;
import ru.wz.android.authorization.welcomeScreen.adapters.CompletedTasksListAdapter;
import ru.wz.android.authorization.welcomeScreen.interfaces.IWelcomeView;
import ru.wz.android.models.CompletedTask;
import ru.wz.android.mvp.annotations.Navigator;
import ru.wz.android.mvp.annotations.Presenter;
import ru.wz.android.popups.permissions.NoPermissionsDialog;
import ru.wz.android.utils.PermissionCheck;
import ru.wz.android.utils.ViewUtil;

@Navigator(WelcomeNavigator.class)
@Presenter(WelcomePresenter.class)
public class WelcomeActivity extends SocialNetworkConnectMVPActivity<WelcomePresenter, WelcomeNavigator> implements IWelcomeView {

    /**
     * Also serves as the fragment tag of AuthSocialErrorBottomSheet: onErrorAuthorizationSocial
     * shows the sheet under it and onResume looks it up by it.
     */
    private static final String TAG = WelcomeActivity.class.getSimpleName();

    @BindView(R.id.act_login_completed_tasks_view)
    LinearLayout linearLayout;

    @BindView(R.id.act_login_completed_tasks_recycler)
    RecyclerView recyclerView;

    /**
     * Boolean extra written by startIntent and read in checkIntent; a missing extra is read as
     * false.
     */
    public static final String ARG_NEED_UPDATE = "arg_need_update";

    /**
     * Non-null only while the auto-scroll loop runs; every scroll step and every stop decision
     * checks this field.
     */
    private Handler handler;

    /**
     * Next adapter position to scroll to. It starts at 1 so the first tick moves past the first
     * item, grows by one per tick and is not reset when the loop restarts.
     */
    private int position = 1;

    private final Random random = new Random();

    final Runnable autoScrollRunnable = new Runnable() {

        @Override
        public void run() {
            // The null check ends the loop when stopScrolling has already cleared the handler, so
            // no new tick is posted.
            if (handler != null) {
                recyclerView.smoothScrollToPosition(position);
                position++;
                // The delay is 1000 ms plus 0 to 4 whole seconds, so between 1000 and 5000 ms;
                // e.g. nextInt returning 3 gives 3000 + 1000 = 4000 ms.
                int millis = (random.nextInt(5) * 1000) + 1000;
                handler.postDelayed(this, millis);
            }
        }
    };

    @Override
    protected int getLayoutResId() {
        return R.layout.act_welcome;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout manager is overridden so every smoothScrollToPosition call, including those
        // from the loop, uses the slower scroller built below.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {

                    private static final float MILLISECONDS_PER_INCH = 300f;

                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // Turns 300 ms per inch into ms per pixel: at 480 dpi this is 300 / 480 =
                        // 0.625 ms per pixel, so a 200 px step takes about 125 ms.
                        return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
                    }

                    @Override
                    protected int getVerticalSnapPreference() {
                        // SNAP_TO_START stops with the target item's top edge aligned to the top
                        // of the list.
                        return LinearSmoothScroller.SNAP_TO_START;
                    }
                };

                smoothScroller.setTargetPosition(position);
                startSmoothScroll(smoothScroller);
            }
        };

        linearLayoutManager.setAutoMeasureEnabled(true);

        //Закрываем клики по вьюшке с завершенными заданиями
        linearLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        recyclerView.setHasFixedSize(true);

        recyclerView.setLayoutManager(linearLayoutManager);

        // Fills the list with the static entries at once; later showCompletedTasks calls append to
        // this same adapter.
        showingCompletedTasks(StaticCompletedTasks.getList());

        ViewUtil.setupStatusBarAndNavigationBar(this, linearLayout.getRootView());

        // Only on a fresh start; after recreation the fragment manager restores whatever fragment
        // was in the container. commitNow makes WelcomeFragment findable by tag before checkIntent
        // below, which loginWithEmail needs.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction().add(R.id.act_welcome_container, new WelcomeFragment(), WelcomeFragment.TAG).commitNow();
        }

        checkIntent(getIntent());
    }

    private void checkIntent(@NonNull final Intent intent) {
        Log.v(TAG, "Intent need update: " + intent.hasExtra(ARG_NEED_UPDATE));
        // Stored on the presenter so that isNeedUpdate later makes loginWithEmail and
        // openRegistration return early.
        presenter.setNeedUpdate(intent.getBooleanExtra(ARG_NEED_UPDATE, false));

        // Вход по коду из ссылки (параметры n и c)
        if (intent.getData() != null) {
            final Set<String> set = intent.getData().getQueryParameterNames();
            // checkForAccountConfirm runs first for every intent with data because it calls the
            // presenter itself; a confirm link ends here, otherwise a link carrying both n and c
            // logs in by mail code. Swapping the operands would skip the confirm check for links
            // without n and c.
            if (!checkForAccountConfirm(intent) && set.contains("n") && set.contains("c")) {
                final String n = intent.getData().getQueryParameter("n");
                final String c = intent.getData().getQueryParameter("c");
                presenter.loginViaMailCode(n, c);
            }
        }

        // Открываем логин с переданным email
        if (intent.getStringExtra("ARG_EMAIL") != null) {
            loginWithEmail(intent.getStringExtra("ARG_EMAIL"));
        }
    }

    private boolean checkForAccountConfirm(@NonNull final Intent intent) {
        Log.v(TAG, "Intent: " + intent);
        // Only this exact flag combination counts; such a relaunch from recents returns false, so
        // the confirm link is not sent to the presenter again.
        if (intent.getFlags() == (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY)) { // Process intent from history
            return false;
        }
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            Uri uri = intent.getData();
            if (uri != null) {
                Log.v(TAG, "Uri: " + uri);
                // Prefix match: a path such as "/account/confirm/abc" also qualifies.
                if (uri.getPath() != null && uri.getPath().startsWith("/account/confirm")) {
                    presenter.onAccountConfirmLinkReceived(uri);
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void openLogin() {
        // Proceeds only when getAuthInfo returns true; login passes true here, registration passes
        // false.
        if (presenter.getAuthInfo(true)) {
            loginWithEmail(null);
        }
    }

    @Override
    public void openRegistration() {
        if (presenter.getAuthInfo(false)) {
            // Registration stops while an update is required or when WelcomeFragment is absent,
            // because its welcome view is the shared element of the transition.
            if (isNeedUpdate()) return;
            WelcomeFragment welcomeFragment = (WelcomeFragment) getSupportFragmentManager().findFragmentByTag(WelcomeFragment.TAG);
            if (welcomeFragment == null) return;
            AnalyticBus.post(new SimpleAnalyticsEvent("firstscreen", "sign_up", null));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                final View statusBarBackground = getWindow().getDecorView().findViewById(android.R.id.statusBarBackground);
                final View navigationBarBackground = getWindow().getDecorView().findViewById(android.R.id.navigationBarBackground);

                ActivityOptions activityOptions;

                // Only system bar backgrounds found in the decor view are added as shared
                // elements, giving four cases; the welcome view pair is always present. E.g.
                // status bar found and navigation bar missing selects the third branch with the
                // welcome and status bar pairs.
                if (statusBarBackground == null && navigationBarBackground == null) {
                    activityOptions = ActivityOptions.makeSceneTransitionAnimation
                            (this,
                                    new Pair<>(welcomeFragment.getWelcomeView(), getString(R.string.transition_name_welcome))
                            );
                } else if (statusBarBackground == null) {
                    activityOptions = ActivityOptions.makeSceneTransitionAnimation
                            (this,
                                    new Pair<>(welcomeFragment.getWelcomeView(), getString(R.string.transition_name_welcome)),
                                    new Pair<>(navigationBarBackground, Window.NAVIGATION_BAR_BACKGROUND_TRANSITION_NAME)
                            );
                } else if (navigationBarBackground == null) {
                    activityOptions = ActivityOptions.makeSceneTransitionAnimation(this,
                            new Pair<>(welcomeFragment.getWelcomeView(), getString(R.string.transition_name_welcome)),
                            new Pair<>(statusBarBackground, Window.STATUS_BAR_BACKGROUND_TRANSITION_NAME)
                    );
                } else {
                    activityOptions = ActivityOptions.makeSceneTransitionAnimation(this,
                            new Pair<>(welcomeFragment.getWelcomeView(), getString(R.string.transition_name_welcome)),
                            new Pair<>(statusBarBackground, Window.STATUS_BAR_BACKGROUND_TRANSITION_NAME),
                            new Pair<>(navigationBarBackground, Window.NAVIGATION_BAR_BACKGROUND_TRANSITION_NAME)
                    );
                }

                presenter.gotoRegistrationWithBundle(activityOptions.toBundle());

            } else {
                // Before Lollipop there is no scene transition, so the presenter navigates without
                // options.
                presenter.gotoRegistration();
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A relaunch of the running activity gets its links and extras handled exactly as in
        // onCreate.
        checkIntent(intent);
    }

    @Override
    public void onSocialNetworkLoginSuccess(String socialNetwork, final AccessToken accessToken) {
        presenter.socialTokenReceived(socialNetwork, accessToken);
        // The session is cleared only after the token has been handed to the presenter.
        clearSession();
    }

    @Override
    public void onSocialNetworkLogout(String socialNetwork) {

    }

    @Override
    protected void initToolbar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.dark_background));
        }
    }

    public static Intent startIntent(@NonNull Context context) {
        return startIntent(context, false);
    }

    public static Intent startIntent(@NonNull Context context, boolean needUpdate) {
        Intent intent = new Intent(context, WelcomeActivity.class);
        // Both onCreate and onNewIntent run checkIntent, so the need-update extra is read
        // whichever of them receives this intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        intent.putExtra(ARG_NEED_UPDATE, needUpdate);

        return intent;
    }

    @Override
    public void showCompletedTasks(List<CompletedTask> list) {

        // Updates are ignored while the window is not shown, leaving the list and the scroll loop
        // unchanged in the background.
        if (!getWindow().getDecorView().isShown()) {
            return;
        }

        showingCompletedTasks(list);

        // Stopping first restarts the loop with a fresh handler and an immediate tick; autoScroll
        // alone would do nothing while a handler exists. position keeps its value.
        stopScrolling();

        autoScroll();
    }

    private void showingCompletedTasks(@Nullable List<CompletedTask> list) {
        // The first call creates the adapter from the list; every later call appends to it with
        // addAll.
        CompletedTasksListAdapter adapter = (CompletedTasksListAdapter) recyclerView.getAdapter();
        if (adapter == null) {
            adapter = new CompletedTasksListAdapter(list);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.addAll(list);
        }
    }

    public void autoScroll() {
        // The guard keeps a single loop alive; a delay of 0 runs the first scroll on the next pass
        // of the message loop.
        if (handler == null) {
            handler = new Handler();
            handler.postDelayed(autoScrollRunnable, 0);
        }
    }

    public void stopScrolling() {
        if (handler != null) {
            // removeCallbacksAndMessages(null) drops every pending post of this handler, including
            // the next tick.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Finds a sheet shown under TAG by onErrorAuthorizationSocial, e.g. one restored after
        // recreation, and gives it the presenter as listener again.
        final Fragment frag = getSupportFragmentManager().findFragmentByTag(TAG);
        if (frag instanceof AuthSocialErrorBottomSheet) {
            ((AuthSocialErrorBottomSheet) frag).setListener(presenter);
        }

        autoScroll();

        // Check storage permission
        Log.v(TAG, "onResume(). OS version = " + Build.VERSION.SDK_INT);

        // Below Android 10 (Q) the write permission is checked, from Q on the read permission.
        final PermissionCheck.PermissionStatus permissionStatus = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ?
                PermissionCheck.checkWriteExternalStorage(this)
                : PermissionCheck.checkReadExternalStorage(this);

        if (permissionStatus == PermissionCheck.PermissionStatus.NO_PERMISSIONS) {
            Log.e(TAG, "Can't request permission!");
            showNoPermissionStub();
        }
    }

    /**
     * Shows the stub dialog that asks to grant the storage permission in the settings.
     */
    private void showNoPermissionStub() {
        // Nothing is shown while the activity is finishing; the dialog is not cancelable, so back
        // and outside taps do not close it.
        if (!isFinishing()) {
            NoPermissionsDialog dialog = new NoPermissionsDialog();
            dialog.setCancelable(false);
            dialog.show(getSupportFragmentManager(), NoPermissionsDialog.Companion.getTAG());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with autoScroll in onResume, so the loop runs only while the activity is in the
        // foreground.
        stopScrolling();
    }

    /**
     * Request code handed to the update flow; its result comes back under this code.
     */
    private final static int ACTIVITY_REQUEST_IN_APP_UPDATE = 6830;

    /**
     * Starts an immediate Play update when one is available, or resumes one already in progress.
     * The snackbar is used if the query fails, the flow cannot start or no update is reported.
     */
    @Override
    public void onUpdateNeeded() {
        final AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(WZApplication.getAppContext());
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            Log.i(TAG, "Update availability: " + appUpdateInfo.updateAvailability());
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE || appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                try {
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, WelcomeActivity.this, ACTIVITY_REQUEST_IN_APP_UPDATE);
                } catch (IntentSender.SendIntentException e) {
                    onUpdateNeededFallback();
                }
            } else {
                onUpdateNeededFallback();
            }

        }).addOnFailureListener(e -> onUpdateNeededFallback());
    }

    private void onUpdateNeededFallback() {
        // The indefinite snackbar stays until dismissed, and its button asks the presenter to
        // update.
        Snackbar snackbar = Snackbar.make(recyclerView, R.string.update_needed, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.update_button, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.update();
                    }
                });
        snackbar.addCallback(new Snackbar.Callback() {
            @Override
            public void onShown(Snackbar snackbar) {
                super.onShown(snackbar);
                ViewUtil.snackbarAdjustHeight(snackbar);
            }
        });

        // The height is adjusted twice: once here before showing, and again in onShown once the
        // snackbar is on screen.
        ViewUtil.snackbarAdjustHeightStepOne(snackbar);
        snackbar.show();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /*
     *
     * IWelcomeView.
     *
     * */

    @Override
    public void socialLogin(String currentTag) {
        // Delegates to the base activity's onLogin with the tag of the chosen social network.
        onLogin(currentTag);
    }

    @Override
    public void showCaptcha(@NonNull final String siteKey) {
        // Runs the SafetyNet reCAPTCHA for the given site key; the token on success and the
        // exception on failure both go back to the presenter.
        SafetyNet.getClient(this).verifyWithRecaptcha(siteKey)
                .addOnSuccessListener(new OnSuccessListener<SafetyNetApi.RecaptchaTokenResponse>() {
                    @Override
                    public void onSuccess(SafetyNetApi.RecaptchaTokenResponse recaptchaTokenResponse) {
                        presenter.onCaptchaSuccess(recaptchaTokenResponse.getTokenResult());
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        presenter.onCaptchaFailed(e);
                    }
                });
    }

    @Override
    public void showCaptchaNeeded() {
        Toast.makeText(getApplicationContext(), R.string.captcha_needed, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onLoadingStart() {
        // In both onLoadingStart and onLoadingStop the presenter is notified before the base
        // class.
        presenter.onLoadingStart();
        super.onLoadingStart();
    }

    @Override
    public void onLoadingStop() {
        presenter.onLoadingStop();
        super.onLoadingStop();
    }

    @Override
    public void onErrorUnknown() {
        Toast.makeText(getApplicationContext(), R.string.login_error_unknown, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onErrorAuthorization() {
        Toast.makeText(getApplicationContext(), R.string.login_error_auth, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onErrorAccountInactive() {
        Toast.makeText(getApplicationContext(), R.string.login_error_auth_account_inactive, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onErrorAccountBlocked() {
        Toast.makeText(getApplicationContext(), R.string.login_error_auth_account_blocked, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onErrorEmailBlocked() {
        Toast.makeText(getApplicationContext(), R.string.blocked_email_change_description, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onErrorAuthorizationSocial() {
        // Shown under TAG so that onResume can find the sheet again and reattach its listener.
        AuthSocialErrorBottomSheet.newInstance(presenter).show(getSupportFragmentManager(), TAG);
    }

    @Override
    public void onErrorEmptySocialEmail() {
        Toast.makeText(getApplicationContext(), R.string.login_social_email_not_bind, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onErrorServer(){
        Toast.makeText(getApplicationContext(), R.string.login_error_server_error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onErrorRecentlySent() {
        Toast.makeText(getApplicationContext(), R.string.login_error_recently_sent, Toast.LENGTH_LONG).show();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        final int action = event.getAction();
        final int keyCode = event.getKeyCode();

        // Only back key-down is handled here; key-up and other keys go to super. With
        // LoginFragment present, back returns to the welcome screen and the event is consumed;
        // otherwise onBackPressed runs and false is returned.
        if (keyCode == KeyEvent.KEYCODE_BACK && action == KeyEvent.ACTION_DOWN) {
            final LoginFragment loginFragment = (LoginFragment) getSupportFragmentManager().findFragmentByTag(LoginFragment.TAG);
            if (loginFragment == null) {
                onBackPressed();
                return false;
            } else {
                loginFragment.openWelcomeScreen();
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean isNeedUpdate() {
        return presenter.isNeedUpdate();
    }

    @Override
    public void goRegistration() {
        // From the login screen this first swaps WelcomeFragment back in through
        // openWelcomeScreen, then after 500 ms, the duration of the move transition in
        // loginWithEmail, fires the create-account click, which ends in openRegistration.
        final LoginFragment loginFragment = (LoginFragment) getSupportFragmentManager().findFragmentByTag(LoginFragment.TAG);
        WelcomeFragment welcomeFragment;
        if (loginFragment != null) {
            welcomeFragment = loginFragment.openWelcomeScreen();
        } else {
            welcomeFragment = (WelcomeFragment) getSupportFragmentManager().findFragmentByTag(WelcomeFragment.TAG);
        }
        if (welcomeFragment == null) return;
        new Handler().postDelayed(welcomeFragment::onCreateAccountClick, 500);
    }

    @Override
    public void showAuthInfoLoading() {
        // Both loading methods do nothing when no WelcomeFragment is found under its tag.
        final WelcomeFragment welcomeFragment = (WelcomeFragment) getSupportFragmentManager().findFragmentByTag(WelcomeFragment.TAG);
        if (welcomeFragment == null) return;
        welcomeFragment.showAuthInfoLoading();
    }

    @Override
    public void hideAuthInfoLoading() {
        final WelcomeFragment welcomeFragment = (WelcomeFragment) getSupportFragmentManager().findFragmentByTag(WelcomeFragment.TAG);
        if (welcomeFragment == null) return;
        welcomeFragment.hideAuthInfoLoading();
    }

    @Override
    public void showAccountAlreadyConfirmed() {
        Toast.makeText(this, R.string.account_already_confirmed, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showAccountConfirmError(int statusCode) {
        // The status code is formatted into the localized error message.
        Toast.makeText(this, getString(R.string.account_confirm_error, statusCode), Toast.LENGTH_LONG).show();
    }

    /*
     *
     * end of IWelcomeView
     *
     * */

    private void loginWithEmail(String email) {
        // Returns early while an update is required or when WelcomeFragment is absent, since its
        // views supply the shared elements below.
        if (isNeedUpdate()) return;
        WelcomeFragment welcomeFragment = (WelcomeFragment) getSupportFragmentManager().findFragmentByTag(WelcomeFragment.TAG);
        if (welcomeFragment == null) return;
        AnalyticBus.post(new SimpleAnalyticsEvent("firstscreen", "login", null));
        LoginFragment loginFragment = LoginFragment.newInstance();
        if (email != null) {
            Bundle args = new Bundle();
            // Same key as the intent extra read in checkIntent, so LoginFragment receives the
            // email under that name.
            args.putString("ARG_EMAIL", email);
            loginFragment.setArguments(args);
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Shared elements are used only on Lollipop and later and only when the welcome view is
        // bound; the 500 ms move transition then moves both the welcome view and the logo.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && welcomeFragment.getWelcomeView() != null) {
            TransitionSet moveTransition = new TransitionSet();
            moveTransition.addTransition(TransitionInflater.from(this).inflateTransition(android.R.transition.move));
            moveTransition.setDuration(500);
            loginFragment.setSharedElementEnterTransition(moveTransition);
            fragmentTransaction
                    .addSharedElement(welcomeFragment.getWelcomeView(), getString(R.string.transition_name_welcome))
                    .addSharedElement(welcomeFragment.getLogoView(), getString(R.string.transition_logo_welcome))
            ;
        }

        // replace removes WelcomeFragment from the container and no back stack entry is added, so
        // dispatchKeyEvent's openWelcomeScreen is the way back. commitAllowingStateLoss commits
        // even after state is saved, e.g. from onNewIntent, at the cost of the change possibly
        // being lost on recreation.
        fragmentTransaction.replace(R.id.act_welcome_container, loginFragment, LoginFragment.TAG)
                .commitAllowingStateLoss();
    }
}
