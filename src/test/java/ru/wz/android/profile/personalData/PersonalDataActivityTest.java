/*
 * Edits the signed-in customer's personal data against the stub server. One test checks that a
 * Latin name draws an error, fills the form, picks a city, sends through the toolbar and the
 * confirmation sheet, and reads the saved values on the server. The other loads a surname, a
 * middle name and a gender, and checks that send stays hidden until the gender is changed. It then
 * saves that change.
 */
package ru.wz.android.profile.personalData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ru.wz.android.R;
import ru.wz.android.SignedInUser;
import ru.wz.android.data.session.models.Gender;

/**
 * Personal data: a name of other letters is refused by the form; the surname and a city found by
 * search are saved; a gender changed alone is saved, and a middle name merely shown is no edit.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalDataActivityTest extends SignedInUser {


  @Test
  public void savesTheSurnameAndTheCityFound() {
    JsonObject me = server.user(signIn(server, "customer"));
    PersonalDataActivity activity = Robolectric.buildActivity(PersonalDataActivity.class).setup().get();
    assertTrue(await(() -> activity.findViewById(R.id.personalDataProgress).getVisibility() == View.GONE));
    EditText name = activity.findViewById(R.id.personalDataNameET);
    name.setText("Irina");
    // The error sits on the enclosing TextInputLayout, not on the EditText, so the parents are
    // walked up until one is found; the field must have such an ancestor.
    View layout = name;
    while (!(layout instanceof TextInputLayout)) {
      layout = (View) layout.getParent();
    }
    // A Latin name must draw the forbidden-symbol error; the Cyrillic name is set next.
    assertEquals(activity.getString(R.string.profile_error_forbidden_symbol), ((TextInputLayout) layout).getError().toString());
    name.setText("Ирина");
    ((EditText) activity.findViewById(R.id.personalDataSurnameET)).setText("Петрова");

    // The city chosen by pickKazan is the one later expected on the server as cityId 5.
    pickKazan(activity, R.id.personalDataCityView);

    assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_action_send));
    // Sending opens a confirmation sheet; its right button is awaited both to exist and to be
    // enabled before the tap that saves.
    assertTrue(await(() -> ShadowDialog.getLatestDialog() != null
        && ShadowDialog.getLatestDialog().findViewById(R.id.fillHintsRightBtn) != null));
    Dialog sheet = ShadowDialog.getLatestDialog();
    assertTrue(await(() -> sheet.findViewById(R.id.fillHintsRightBtn).isEnabled()));
    sheet.findViewById(R.id.fillHintsRightBtn).performClick();

    assertTrue(await(() -> me.has("cityId") && me.get("cityId").getAsInt() == 5));
    assertEquals("Петрова", me.getAsJsonObject("public").get("surname").getAsString());
    assertEquals("Ирина", me.getAsJsonObject("public").get("name").getAsString());
  }

  @Test
  public void savesAChangedGenderAloneAndTakesAShownMiddleNameForNoEdit() {
    JsonObject me = server.addUser("customer", "Ирина", null);
    me.getAsJsonObject("public").addProperty("surname", "Петрова");
    me.getAsJsonObject("public").addProperty("middleName", "Сергеевна");
    me.addProperty("gender", Gender.Male.getValue());
    signIn(server, me);
    PersonalDataActivity activity = Robolectric.buildActivity(PersonalDataActivity.class).setup().get();
    Toolbar toolbar = activity.findViewById(R.id.toolbar);
    // The send item counts as shown only when the toolbar menu has it and it is visible.
    BooleanSupplier sendShown = () -> {
      MenuItem send = toolbar.getMenu().findItem(R.id.menu_action_send);
      return send != null && send.isVisible();
    };
    assertTrue(await(() -> ((EditText) activity.findViewById(R.id.personalDataMiddleNameET)).getText().toString().equals("Сергеевна")));
    // With values only loaded and shown, send must stay hidden for the whole wait, so the middle
    // name filled in by loading is not taken as an edit.
    assertFalse(await(sendShown, 20));

    activity.findViewById(R.id.personalDataGenderView).performClick();
    assertTrue(await(() -> ShadowDialog.getLatestDialog() != null
        && ShadowDialog.getLatestDialog().findViewById(R.id.genderFemaleRadioBtn) != null));
    ShadowDialog.getLatestDialog().findViewById(R.id.genderFemaleRadioBtn).performClick();
    // Picking a different gender is an edit on its own, and it brings send back.
    assertTrue(await(sendShown));
    assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_action_send));
    assertTrue(await(() -> ShadowDialog.getLatestDialog() != null
        && ShadowDialog.getLatestDialog().findViewById(R.id.fillHintsRightBtn) != null));
    ShadowDialog.getLatestDialog().findViewById(R.id.fillHintsRightBtn).performClick();

    assertTrue(await(() -> me.get("gender").getAsInt() == Gender.Female.getValue()));
    // The form never touched the middle name, so the server must keep "Сергеевна".
    assertEquals("Сергеевна", me.getAsJsonObject("public").get("middleName").getAsString());
  }
}
