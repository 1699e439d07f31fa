/*
 * Checks MainActivity's home screen: the toolbar, the drawer and the CategoriesFragment in its
 * container. It follows a tapped category through GroupLinksActivity to a link opened with
 * ACTION_VIEW, and checks the two home entries that lead to UserProfile. Categories and links come
 * from the server, so those steps wait on the main looper until rows are laid out.
 */
package com.mibevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsToolbarDrawerAndCategoriesAndHomeClosesTheDrawer() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertTrue(activity.findViewById(R.id.toolbar).isShown());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer)
                instanceof CategoriesFragment);

        DrawerLayout drawer = activity.findViewById(R.id.drawer);
        // Opened without animation, so the drawer counts as open at once.
        drawer.openDrawer(GravityCompat.START, false);
        NavigationView nav = activity.findViewById(R.id.navmenu);
        // Choosing Home starts the drawer closing.
        nav.getMenu().performIdentifierAction(R.id.menu_home, 0);
        // Each pass advances the looper by one 16 ms frame and lets the drawer scroll. At most 100
        // frames, about 1.6 s, pass before the assert below.
        for (int frame = 0; frame < 100 && drawer.isDrawerOpen(GravityCompat.START); frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void tappedCategoryListsItsLinksAndATappedLinkIsOpened() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        RecyclerView categories = main.findViewById(R.id.recyclerViewCategories);
        Wait.until("the categories", () -> categories.findViewHolderForAdapterPosition(0) != null);
        // Each category row is itself a TextView.
        TextView first = (TextView) categories.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Dramas", first.getText().toString());
        first.performClick();

        // Robolectric only records started intents, so the captured intent is used to build
        // GroupLinksActivity by hand.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(GroupLinksActivity.class.getName(), opened.getComponent().getClassName());
        GroupLinksActivity links = Robolectric.buildActivity(GroupLinksActivity.class, opened).setup().get();
        RecyclerView list = links.findViewById(R.id.recyclerView);
        Wait.until("the links", () -> list.findViewHolderForAdapterPosition(1) != null);
        // The Dramas category has two links, with Winter Station at position 1.
        assertEquals(2, list.getAdapter().getItemCount());
        TextView link = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.gnameTextView);
        assertEquals("Winter Station", link.getText().toString());
        // Tapping a link's name opens its address with ACTION_VIEW.
        link.performClick();

        Intent view = shadowOf(links).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/dramas/winter-station", view.getDataString());
    }

    @Test
    public void bothHomeEntriesOpenTheProfile() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Live_Request and movie_click5 both lead to UserProfile.
        activity.findViewById(R.id.Live_Request).performClick();
        assertEquals(UserProfile.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.movie_click5).performClick();
        assertEquals(UserProfile.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
