package ru.wz.android.ordersLists.employer.draft;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ru.wz.android.R;
import ru.wz.android.ordersLists.ListsSession;
import ru.wz.android.home.HomeActivity;

/** The customer's drafts: the customer's draft orders on the server, and their deletion. */
@RunWith(RobolectricTestRunner.class)
public class EmployerDraftListTest extends ListsSession {

  private HomeActivity open() {
    return Robolectric.buildActivity(HomeActivity.class, HomeActivity.Companion.openDraftOrders(app)).setup().get();
  }

  private static EmployerDraftFragment draftList(HomeActivity activity) {
    for (Fragment shown : activity.getSupportFragmentManager().getFragments()) {
      for (Fragment child : shown.getChildFragmentManager().getFragments()) {
        if (child instanceof EmployerDraftFragment) {
          return (EmployerDraftFragment) child;
        }
      }
    }
    throw new AssertionError("no draft list shown");
  }

  @Test
  public void customerSeesTheDrafts() throws Exception {
    order(server, 11, 2, 0, 6, "Черновик перевода", 1500);
    order(server, 12, 2, 0, 2, "Открытый заказ", 900);
    order(server, 13, 3, 0, 6, "Чужой черновик", 700);
    signIn(server, customer);

    List<String> shown = shownList(open(), R.id.employerDraftRecycler);

    assertTrue(shown.toString(), shown.contains("Черновик перевода"));
    assertFalse(shown.contains("Открытый заказ"));
    assertFalse(shown.contains("Чужой черновик"));
  }

  @Test
  public void aRefusedDeletionIsShownAndKeepsTheDrafts() throws Exception {
    order(server, 11, 2, 0, 6, "Черновик перевода", 1500);
    order(server, 12, 2, 1, 1, "Заказ в работе", 900);
    signIn(server, customer);
    HomeActivity activity = open();
    shownList(activity, R.id.employerDraftRecycler);

    // A taken order cannot be deleted: the server refuses the whole request.
    new ViewModelProvider(draftList(activity)).get(EmployerDraftViewModel.class).deleteOrders(Arrays.asList(11, 12));

    String failed = app.getString(R.string.request_delete_order_failed);
    waitFor(() -> texts(activity.getWindow().getDecorView()).contains(failed));
    assertTrue(server.orders.stream().anyMatch(o -> o.get("id").getAsInt() == 11));
  }

  @Test
  public void leavingTheScreenWhileTheUndoIsShownDeletesTheDraftOnce() throws Exception {
    order(server, 11, 2, 0, 6, "Черновик перевода", 1500);
    signIn(server, customer);
    ActivityController<HomeActivity> screen =
        Robolectric.buildActivity(HomeActivity.class, HomeActivity.Companion.openDraftOrders(app)).setup();
    HomeActivity activity = screen.get();
    shownList(activity, R.id.employerDraftRecycler);
    View window = activity.getWindow().getDecorView();

    // The left swipe of the draft, as the item touch helper hands it to the list.
    RecyclerView list = activity.findViewById(R.id.employerDraftRecycler);
    ((FlexibleAdapter<?>) list.getAdapter()).onItemSwiped(0, ItemTouchHelper.LEFT);
    String undo = app.getString(R.string.undo).toUpperCase(Locale.getDefault());
    waitFor(() -> texts(window).contains(undo));
    screen.pause();

    // The main thread is held until the deletion's answer is back, as on a device where the undo
    // snackbar's exit is animated: it goes away only after that.
    for (int i = 0; i < 200 && !server.orders.isEmpty(); i++) {
      Thread.sleep(50);
    }
    Thread.sleep(500);
    assertTrue(server.orders.isEmpty());
    // A second request for the same draft would be refused, as the draft is gone.
    String failed = app.getString(R.string.request_delete_order_failed);
    assertFalse("the deletion was sent again and refused", await(() -> texts(window).contains(failed), 60));
  }
}
