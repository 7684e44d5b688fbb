/*
 * Opens the notifies bottom sheet through HomeActivity's openNotify intent for a signed-in worker
 * and checks which notifies the stub server's HomeRoutes returns, in what order, and which are
 * then counted as unread. Before each test, the routes are reset before the worker is added and
 * signed in. Each test then seeds its own notifies, openSheet waits for the loader to hide, and
 * titles lays out the recycler so its rows exist to be read.
 */
package ru.wz.android.home.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.wz.android.R;
import ru.wz.android.SignedInUser;
import ru.wz.android.home.HomeActivity;
import ru.wz.android.stubserver.HomeRoutes;

/** The notifies list a signed-in user opens from home (the bottom sheet of HomeActivity.openNotify). */
@RunWith(RobolectricTestRunner.class)
public class NotifyBottomSheetTest extends SignedInUser {

  private Application app;

  /** A worker signed in as a successful login leaves it, with the profile loaded. */
  @Before
  public void signIn() throws Exception {
    app = RuntimeEnvironment.getApplication();
    HomeRoutes.reset(server);
    signIn(server, server.addUser("freelancer", "Пётр", "petr@wz.test"));
  }

  /**
   * Opens HomeActivity with the openNotify intent, finds the sheet by its tag and returns once the
   * notifyLoader view is GONE; the await result is not asserted here.
   */
  private NotifyBottomSheet openSheet() {
    HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, HomeActivity.Companion.openNotify(app)).setup().get();
    NotifyBottomSheet sheet = (NotifyBottomSheet)
        activity.getSupportFragmentManager().findFragmentByTag(NotifyBottomSheet.Companion.getTAG());
    assertNotNull(sheet);
    // The root view is taken once from the dialog so the loader can be looked up again on each
    // poll.
    View root = sheet.requireDialog().findViewById(R.id.notifyLoader).getRootView();
    await(() -> root.findViewById(R.id.notifyLoader).getVisibility() == View.GONE);
    return sheet;
  }

  /**
   * A RecyclerView only creates child rows when it is measured and laid out, so it is given a
   * fixed 1080×1920 size first; only rows that fit in that area are read.
   */
  private static List<String> titles(RecyclerView recycler) {
    recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    recycler.layout(0, 0, 1080, 1920);
    List<String> titles = new ArrayList<>();
    for (int i = 0; i < recycler.getChildCount(); i++) {
      titles.add(((TextView) recycler.getChildAt(i).findViewById(R.id.itemNotifyTitleTV)).getText().toString());
    }
    return titles;
  }

  @Test
  public void workerSeesOwnNotifiesNewestFirstAndTheyAreMarkedRead() throws Exception {
    HomeRoutes routes = HomeRoutes.of(server);
    // Notify 1 is the only one here with true as its fourth argument, like the single notify in
    // the empty-view test, and it is the one the worker does not see.
    routes.notify(1, "Отклик на вашу вакансию", 3_000L, true, false);
    routes.notify(2, "Заказ выполнен", 1_000L, false, true);
    routes.notify(3, "Новый заказ рядом", 2_000L, false, false);

    NotifyBottomSheet sheet = openSheet();
    // Waits until no unread notifies remain for false, so the later counts are read after the
    // sheet has finished.
    await(() -> routes.unreadNotifies(false) == 0);

    RecyclerView recycler = sheet.requireDialog().findViewById(R.id.notifyRecycler);
    assertEquals(View.VISIBLE, recycler.getVisibility());
    // Newest first by the time argument: id 3 at 2000 comes before id 2 at 1000; id 1 at 3000 is
    // left out even though it is the newest.
    assertEquals(List.of("Новый заказ рядом", "Заказ выполнен"), titles(recycler));
    assertEquals(0, routes.unreadNotifies(false));
    // The notify seeded with true is still unread after the sheet was opened.
    assertEquals(1, routes.unreadNotifies(true));
  }

  @Test
  public void withoutNotifiesTheEmptyViewShows() throws Exception {
    // The only notify seeded carries true, so the worker's list has no rows.
    HomeRoutes.of(server).notify(4, "Только для заказчика", 1_000L, true, false);

    NotifyBottomSheet sheet = openSheet();

    assertEquals(View.VISIBLE, sheet.requireDialog().findViewById(R.id.notifyEmptyContainer).getVisibility());
    assertEquals(View.GONE, sheet.requireDialog().findViewById(R.id.notifyRecycler).getVisibility());
    // It is still unread because no row was shown.
    assertEquals(1, HomeRoutes.of(server).unreadNotifies(true));
  }
}
