/*
 * Drives ListOfGroups against the server and checks when a tapped group opens ChatPage. Every
 * screen is started for user Mina with pid 2, and open waits until the third row is laid out,
 * because the groups arrive over the network. An admin goes straight in and an unblocked user gets
 * in after a check. A refused list, a blocked device or an unreachable server each end in a toast
 * with no chat opened.
 */
package com.mibevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.firebase.messaging.FirebaseMessaging;
import com.mibevik.models.ApiUrlUtils;
import com.mibevik.models.BlockedUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ListOfGroupsTest {

    private static Intent intent(String isadmin) {
        return new Intent(RuntimeEnvironment.getApplication(), ListOfGroups.class)
                .putExtra("username", "Mina").putExtra("pid", 2).putExtra("isadmin", isadmin);
    }

    private ListOfGroups open(String isadmin) {
        ListOfGroups groups = Robolectric.buildActivity(ListOfGroups.class, intent(isadmin)).setup().get();
        RecyclerView list = groups.findViewById(R.id.list_of_group_recycle);
        // Position 2 being laid out means at least three groups are shown.
        Wait.until("the groups", () -> list.findViewHolderForAdapterPosition(2) != null);
        return groups;
    }

    private void tap(ListOfGroups groups, int position) {
        RecyclerView list = groups.findViewById(R.id.list_of_group_recycle);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void serverGroupsShowAndAnAdminGoesStraightIn() {
        ListOfGroups groups = open("true");
        RecyclerView list = groups.findViewById(R.id.list_of_group_recycle);
        assertEquals(3, list.getAdapter().getItemCount());
        android.view.View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Drama Requests", ((TextView) row.findViewById(R.id.movie_name)).getText().toString());
        assertEquals("Welcome!", ((TextView) row.findViewById(R.id.grp_msg)).getText().toString());
        assertEquals("Ask for any title", ((TextView) row.findViewById(R.id.grp_sname)).getText().toString());

        // An admin's tap starts ChatPage at once, so no wait is needed here, unlike the user's
        // tap.
        tap(groups, 0);
        Intent chat = shadowOf(groups).getNextStartedActivity();
        assertEquals(ChatPage.class.getName(), chat.getComponent().getClassName());
        // The group's ids and the user's details are passed on unchanged as extras.
        assertEquals("group1", chat.getStringExtra("docid"));
        assertEquals("block1", chat.getStringExtra("bdocid"));
        assertEquals("Mina", chat.getStringExtra("username"));
        assertEquals(2, chat.getIntExtra("pid", -1));
        assertEquals("true", chat.getStringExtra("isadmin"));
    }

    @Test
    public void aListTheServerRefusesSaysSo() {
        Backend.at(Backend.REFUSING, () -> {
            // Only the group list request goes to the refusing address, which the screen reports
            // with "Something wrong".
            Robolectric.buildActivity(ListOfGroups.class, intent("false")).setup();
            Wait.until("the error", () -> "Something wrong".equals(ShadowToast.getTextOfLatestToast()));
        });
    }

    @Test
    public void aUserWhoIsNotBlockedGetsIn() {
        ListOfGroups groups = open("false");
        tap(groups, 1);
        // A user's tap waits for the server's answer before the chat starts, hence the wait on the
        // next started activity.
        Wait.until("the chat", () -> shadowOf(groups).peekNextStartedActivity() != null);
        Intent chat = shadowOf(groups).getNextStartedActivity();
        assertEquals(ChatPage.class.getName(), chat.getComponent().getClassName());
        assertEquals("group2", chat.getStringExtra("docid"));
        assertEquals("false", chat.getStringExtra("isadmin"));
    }

    @Test
    public void aBlockedUserOrOneWithoutServerStaysOut() throws Exception {
        ListOfGroups groups = open("false");
        // This device's messaging token, read from the same instance the app uses.
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        // Blocks the device in block3 directly through the API, with a blocking call made before
        // the tap.
        RetrofitClient.getClient(ApiUrlUtils.getBaseUrl()).create(myapi.class)
                .blockUser(new BlockedUser(token), "block3").execute();

        // Row 2 uses block3, the block just made.
        tap(groups, 2);
        Wait.until("the refusal", () -> "no longer in group".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(groups).getNextStartedActivity());

        // With no server the check itself fails, so even row 0, which is not blocked, stays shut.
        Backend.at(Backend.ABSENT, () -> {
            tap(groups, 0);
            Wait.until("the failure", () -> "Something wrong".equals(ShadowToast.getTextOfLatestToast()));
        });
        assertNull(shadowOf(groups).getNextStartedActivity());
    }
}
