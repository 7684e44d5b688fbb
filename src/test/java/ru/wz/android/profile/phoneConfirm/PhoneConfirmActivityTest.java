/*
 * Confirms a phone by SMS against the stub server. The number is typed and sent, a code is
 * requested, and a wrong code is entered so that its error with the tries left can be checked. The
 * right code then confirms, the congratulations screen shows and the server stores the full
 * number.
 */
package ru.wz.android.profile.phoneConfirm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.wz.android.R;
import ru.wz.android.SignedInUser;

/** Phone confirmation by SMS: the number entered, a code sent, a wrong code refused with the tries left, the right one confirms. */
@RunWith(RobolectricTestRunner.class)
public class PhoneConfirmActivityTest extends SignedInUser {


  @Test
  public void confirmsThePhoneAfterAWrongCode() {
    JsonObject me = server.user(signIn(server, "freelancer"));
    PhoneConfirmActivity activity = Robolectric.buildActivity(PhoneConfirmActivity.class).setup().get();
    assertTrue(await(() -> activity.findViewById(R.id.phoneEnterElementET) != null));
    // The ignored always-false wait only lets the entry screen finish setting up before the number
    // is typed.
    await(() -> false, 20);
    ((EditText) activity.findViewById(R.id.phoneEnterElementET)).setText("9001234567");
    View send = activity.findViewById(R.id.phoneEnterSendButton);
    assertTrue(await(() -> send.isShown() && send.isEnabled()));
    send.performClick();
    assertTrue(await(() -> activity.findViewById(R.id.phoneCodeSendButton) != null));
    activity.findViewById(R.id.phoneCodeSendButton).performClick();
    assertTrue(await(() -> me.has("phoneCode") && activity.findViewById(R.id.phoneCodeCheckPinView) != null));

    String code = me.get("phoneCode").getAsString();
    EditText pin = activity.findViewById(R.id.phoneCodeCheckPinView);
    // The wrong code always differs from the real one: it is "1111" if the code happens to be
    // "0000", and "0000" otherwise.
    pin.setText(code.equals("0000") ? "1111" : "0000");
    TextView error = activity.findViewById(R.id.phoneCodeCheckErrorTV);
    // Expected after one miss: the plural for quantity 2, formatted with 2 as the tries left.
    String wrong = activity.getResources().getQuantityString(R.plurals.phone_code_edit_error, 2, 2);
    assertTrue(await(() -> wrong.contentEquals(error.getText())));
    pin.setText(code);
    View check = activity.findViewById(R.id.phoneCodeCheckSendButton);
    assertTrue(await(check::isShown));
    check.performClick();

    assertTrue(await(() -> activity.findViewById(R.id.phoneCongratulationsConfirmButton) != null));
    // The ten digits typed are stored with the +7 prefix.
    assertEquals("+79001234567", me.get("phone").getAsString());
  }
}
