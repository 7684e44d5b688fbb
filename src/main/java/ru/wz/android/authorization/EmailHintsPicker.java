/*
 * Opens the Play services hint picker so the user can choose an email address, then reads the
 * chosen credential from the activity result. The two show overloads differ only in whether an
 * activity or a fragment starts the intent sender under REQUEST_CODE. The caller must pass its
 * onActivityResult values to extractCredential, which checks that same code. A display event and a
 * selection event are posted to the analytic bus.
 */
package ru.wz.android.authorization;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.common.api.GoogleApiClient;

import ru.wz.android.analytics.AnalyticBus;
import ru.wz.android.analytics.SimpleAnalyticsEvent;
import ru.wz.android.app.WZApplication;

public class EmailHintsPicker {

    private static final String TAG = EmailHintsPicker.class.getSimpleName();

    /**
     * extractCredential returns null for results carrying any other request code.
     */
    private static final int REQUEST_CODE = 60638;

    public static void show(Activity context) {
        try {
            PendingIntent intent = getPendingIntent();
            context.startIntentSenderForResult(intent.getIntentSender(), REQUEST_CODE, null, 0, 0, 0, null);
            AnalyticBus.post(new SimpleAnalyticsEvent("popup", "select_email", "display"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void show(Fragment context) {
        try {
            PendingIntent intent = getPendingIntent();
            context.startIntentSenderForResult(intent.getIntentSender(), REQUEST_CODE, null, 0, 0, 0, null);
            AnalyticBus.post(new SimpleAnalyticsEvent("popup", "select_email", "display"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static PendingIntent getPendingIntent() {
        HintRequest hintRequest = new HintRequest.Builder().setHintPickerConfig(new CredentialPickerConfig.Builder()
                .setShowCancelButton(true)
                .setShowAddAccountButton(false)
                .build())
                .setEmailAddressIdentifierSupported(true)
                .build();
        // A new client is built on every call. Its connection-failure listener only logs.
        GoogleApiClient credentialsApiClient = new GoogleApiClient.Builder(WZApplication.getAppContext())
                .addOnConnectionFailedListener(result -> Log.e(TAG, "Connection failed")).addApi(Auth.CREDENTIALS_API).build();
        return Auth.CredentialsApi.getHintPickerIntent(credentialsApiClient, hintRequest);
    }

    public static Credential extractCredential(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE) {
            // A cancelled picker or absent data logs the result code and falls through to return
            // null, so callers must handle null.
            if (resultCode == Activity.RESULT_OK && data != null) {
                Credential credentials = data.getParcelableExtra(Credential.EXTRA_KEY);
                Log.v(TAG, "Credentials: " + credentials);
                AnalyticBus.post(new SimpleAnalyticsEvent("popup", "select_email", "email_selected"));
                return credentials;
            } else {
                Log.e(TAG, "Activity result: " + resultCode);
            }
        }
        return null;
    }

}
