/*
 * Drives ChatPage under Robolectric against the server named by the mibevik.baseUrl property,
 * covering history loading, sending, live delivery over the socket, deletion, blocking and the
 * message menus. Each page is built from an intent carrying group, block, user name and admin
 * flag. open waits until both the history adapter and the socket are ready, and every controller
 * is kept so closePages can destroy the ones a test left running. Backend.at points the app at a
 * refusing or absent server for a few steps, and stored reads the server's saved messages to check
 * what was persisted.
 */
package com.mibevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mibevik.models.ApiUrlUtils;
import com.mibevik.models.Model;

import io.socket.client.Socket;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatPageTest {
    /**
     * Every controller built by open or openWithHistoryFrom, so closePages can tear down pages a
     * test did not destroy itself.
     */
    private final List<ActivityController<ChatPage>> pages = new ArrayList<>();

    /**
     * Reads ChatPage's private mSocket field by reflection, since the tests need its connection
     * state; a reflection failure becomes an AssertionError, which fails the test.
     */
    private static Socket socket(ChatPage page) {
        try {
            Field field = ChatPage.class.getDeclaredField("mSocket");
            field.setAccessible(true);
            return (Socket) field.get(page);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @After
    public void closePages() {
        // Skips pages a test has already destroyed, such as the one in
        // backClosesTheChatAndItsSocket, so each page is torn down only once.
        pages.stream().filter(page -> !page.get().isDestroyed()).forEach(page -> page.pause().stop().destroy());
    }

    /**
     * Builds the page without starting it; pid is always 2, and isadmin is passed as the string
     * "true" or "false", not as a boolean.
     */
    private static ActivityController<ChatPage> build(String docid, String bdocid, String username, String isadmin) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatPage.class)
                .putExtra("docid", docid).putExtra("bdocid", bdocid).putExtra("pid", 2)
                .putExtra("username", username).putExtra("isadmin", isadmin);
        return Robolectric.buildActivity(ChatPage.class, intent);
    }

    private ChatPage open(String docid, String bdocid, String username, String isadmin) {
        ActivityController<ChatPage> controller = build(docid, bdocid, username, isadmin);
        pages.add(controller);
        // setup runs the lifecycle to resumed, which starts the history request and the socket;
        // both finish asynchronously, hence the wait below.
        ChatPage page = controller.setup().get();
        // The adapter is set once the history answer has been handled, so together with a
        // connected socket the page is ready for input.
        Wait.until("the history and the socket", () -> page.userchatAdapter != null && socket(page).connected());
        return page;
    }

    /** Opens a user's page whose socket reaches the server and whose history is asked of another address. */
    private ChatPage openWithHistoryFrom(String url) {
        ActivityController<ChatPage> controller = build("group2", "block2", "Mina", "false");
        pages.add(controller);
        // The address is restored as soon as setup returns, so requests the page makes later go to
        // the usual server.
        Backend.at(url, controller::setup);
        ChatPage page = controller.get();
        // Unlike open, this does not wait for the adapter, because a silent address may never
        // answer the history request.
        Wait.until("the socket", () -> socket(page).connected());
        return page;
    }

    private static View row(ChatPage page, int position) {
        RecyclerView chat = page.findViewById(R.id.chat_recycle);
        // A row exists only after layout has run for new data, so the main looper runs until the
        // holder appears.
        Wait.until("row " + position, () -> chat.findViewHolderForAdapterPosition(position) != null);
        return chat.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void send(ChatPage page, String text) {
        ((EditText) page.findViewById(R.id.enter_Mname)).setText(text);
        page.findViewById(R.id.send_msg).performClick();
    }

    /**
     * Acts on the popup the page showed most recently, handing its click listener the item with
     * the given id.
     */
    private static void choose(int itemId) {
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
    }

    /**
     * Fetches the group's stored messages with a blocking call that bypasses the page, so a test
     * can check what the server persisted.
     */
    private static List<Model> stored(String group) throws Exception {
        return RetrofitClient.getClient(ApiUrlUtils.getBaseUrl()).create(myapi.class)
                .getgroupMessage(group).execute().body();
    }

    @Test
    public void historyShowsNewestAtTheBottom() {
        ChatPage page = open("group1", "block1", "Mina", "false");
        // The progress bar is hidden once the history is shown.
        assertEquals(View.GONE, page.findViewById(R.id.progress_bar).getVisibility());
        assertEquals(3, page.userchatAdapter.getItemCount());
        // Adapter position 0 holds the newest message, which the test name places at the bottom of
        // the screen.
        View newest = row(page, 0);
        assertEquals("Joon", text(newest, R.id.user_sname));
        assertEquals("Moonlit River please", text(newest, R.id.user_msg));
        // The sender's avatar is checked by the drawable resource it was created from.
        ImageView avatar = newest.findViewById(R.id.Sname);
        assertEquals(R.drawable.av8, shadowOf(avatar.getDrawable()).getCreatedFromResId());
        // Admin messages use their own view ids: admin_name holds the title and admin_msg the
        // link.
        View admin = row(page, 1);
        assertEquals("Winter Station", text(admin, R.id.admin_name));
        assertEquals("https://example.com/dramas/winter-station", text(admin, R.id.admin_msg));
    }

    @Test
    public void aUsersRequestComesBackWithTheServersLink() throws Exception {
        ChatPage page = open("group2", "block2", "Mina", "false");
        int before = page.list.size();
        // An empty text is refused with a toast and adds nothing to the list.
        send(page, "");
        Wait.until("the warning", () -> "Please enter drama name".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, page.list.size());

        send(page, "moonlit RIVER");
        // Both the request and the server's link answer arrive, so the list grows by two; "moonlit
        // RIVER" still yields the moonlit-river link, so the title is matched regardless of case.
        Wait.until("the link", () -> page.list.size() == before + 2);
        // Position 1 is the user's own request, and position 0 the answer that followed it.
        assertEquals("Mina", page.list.get(1).getUnm());
        assertEquals("https://example.com/dramas/moonlit-river", text(row(page, 0), R.id.admin_msg));
        assertEquals("moonlit RIVER", text(row(page, 0), R.id.admin_name));
        List<Model> stored = stored("group2");
        // The newest stored message holds the link in its unm field and is flagged as admin.
        assertEquals("https://example.com/dramas/moonlit-river", stored.get(stored.size() - 1).getUnm());
        assertTrue(stored.get(stored.size() - 1).getIsadmin());
    }

    @Test
    public void aMessageTheServerDoesNotStoreIsNeitherShownNorSent() {
        ChatPage admin = open("group2", "block2", "Admin", "true");
        int before = admin.list.size();
        // On a path the server has no route for, the send gets an error status; the page shows
        // "please try again" and adds nothing.
        Backend.at(Backend.REFUSING, () -> {
            send(admin, "Refused One");
            Wait.until("the refusal", () -> "please try again".equals(ShadowToast.getTextOfLatestToast()));
        });
        // Clears the latest toast so the next wait cannot pass on the earlier "please try again".
        ShadowToast.reset();
        // With no server listening, the send fails outright and shows the same toast.
        Backend.at(Backend.ABSENT, () -> {
            send(admin, "Unsent One");
            Wait.until("the failure", () -> "please try again".equals(ShadowToast.getTextOfLatestToast()));
        });
        send(admin, "Kept One");
        Wait.until("the stored message", () -> admin.list.stream().anyMatch(m -> "Kept One".equals(m.getMnm())));
        // Only the third message, sent to the working server, reached the list, so the list holds
        // one more than before.
        assertEquals(before + 1, admin.list.size());
    }

    @Test
    public void liveMessagesShowWhileTheHistoryLoadsAndAfterItFails() throws Exception {
        ChatPage sender = open("group2", "block2", "Admin", "true");
        ChatPage waiting;
        // A socket that accepts connections but never answers keeps the waiting page's history
        // request pending while live messages are sent.
        try (ServerSocket silent = new ServerSocket(0)) {
            waiting = openWithHistoryFrom("http://127.0.0.1:" + silent.getLocalPort());
            send(sender, "Early One");
            Wait.until("the early message", () -> "Early One".equals(sender.list.get(0).getMnm()));
        }
        // The silent socket is closed by now, which ends the pending history request, so the
        // failure toast can appear.
        Wait.until("the failed history", () -> "Something wrong".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, waiting.findViewById(R.id.progress_bar).getVisibility());
        send(sender, "Late One");
        // After the failed load, the waiting page still receives live messages and lists exactly
        // the late one.
        Wait.until("the late message", () -> waiting.list.size() == 1);
        assertEquals("Late One", waiting.list.get(0).getMnm());

        // A history request that gets an error status still leaves the page with an adapter and an
        // empty list.
        ChatPage refused = openWithHistoryFrom(Backend.REFUSING);
        Wait.until("the refused history", () -> refused.userchatAdapter != null);
        assertEquals(0, refused.list.size());
    }

    @Test
    public void aMessageSentInOnePageAppearsInAnother() {
        ChatPage sender = open("group2", "block2", "Admin", "true");
        ChatPage other = open("group2", "block2", "Mina", "false");
        int before = other.list.size();
        send(sender, "Paper Harbour");
        // Waits on both lists because the sender's own list also grows by one.
        Wait.until("the message in both pages", () -> other.list.size() == before + 1 && sender.list.size() == before + 1);
        // For this message, admin_name holds the text and admin_msg holds the sender's name.
        assertEquals("Paper Harbour", text(row(other, 0), R.id.admin_name));
        assertEquals("Admin", text(row(other, 0), R.id.admin_msg));
    }

    @Test
    public void deleteRemovesTheMessageOnTheServerAndInEveryPage() throws Exception {
        ChatPage admin = open("group3", "block3", "Admin", "true");
        ChatPage other = open("group3", "block3", "Mina", "false");
        // Id of the newest group3 message, which the admin then deletes through the row's menu.
        String id = admin.list.get(0).get_id();
        row(admin, 0).performClick();
        choose(R.id.Delete_BU);
        // The deletion reaches the other page too: both lists are left with one message.
        Wait.until("the deletion", () -> "DELETED".equals(ShadowToast.getTextOfLatestToast())
                && admin.list.size() == 1 && other.list.size() == 1);
        assertFalse(other.list.stream().anyMatch(m -> id.equals(m.get_id())));
        assertFalse(stored("group3").stream().anyMatch(m -> id.equals(m.get_id())));
    }

    @Test
    public void aDeleteTheServerRefusesKeepsTheMessage() {
        // Saves "Mina" under uname in the username preferences, the entry UserProfile writes for
        // the chosen name.
        RuntimeEnvironment.getApplication().getSharedPreferences("username", Context.MODE_PRIVATE)
                .edit().putString("uname", "Mina").commit();
        ChatPage page = open("group3", "block1", "Mina", "false");
        send(page, "Paper Harbour");
        // Position 1 must hold Mina's message before it is clicked.
        Wait.until("the live messages", () -> page.list.size() >= 2 && "Mina".equals(page.list.get(1).getUnm()));
        int before = page.list.size();
        row(page, 1).performClick();
        choose(R.id.Delete_BU);
        Wait.until("the refusal", () -> "please try again".equals(ShadowToast.getTextOfLatestToast()));
        // The refused delete leaves the list at its earlier size.
        assertEquals(before, page.list.size());
    }

    @Test
    public void anAdminsBlockRefusesTheSameDevice() {
        ChatPage admin = open("group1", "block3", "Admin", "true");
        row(admin, 0).performClick();
        // A refused block shows "please try again"; the same item is then chosen again from the
        // latest popup under the working address.
        Backend.at(Backend.REFUSING, () -> {
            choose(R.id.Block_BU);
            Wait.until("the refused block", () -> "please try again".equals(ShadowToast.getTextOfLatestToast()));
        });
        choose(R.id.Block_BU);
        Wait.until("the block", () -> "user blocked".equals(ShadowToast.getTextOfLatestToast()));

        // This user page runs on the same device as the block, so its send is refused with "no
        // longer in group" and the list keeps the three history messages.
        ChatPage user = open("group1", "block3", "Mina", "false");
        send(user, "Winter Station");
        Wait.until("the refusal", () -> "no longer in group".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, user.list.size());
    }

    @Test
    public void menusFollowWhoWroteTheMessageAndCopyOrOpenIt() {
        RuntimeEnvironment.getApplication().getSharedPreferences("username", Context.MODE_PRIVATE)
                .edit().putString("uname", "Mina").commit();
        ChatPage page = open("group1", "block1", "Mina", "false");
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);

        row(page, 0).performClick();
        // Row 0 was written by Joon, not the saved name Mina, so its menu has no Delete item.
        assertNull(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.Delete_BU));
        // CM_DU copies the message text to the clipboard and confirms with "copied".
        choose(R.id.CM_DU);
        assertEquals("Moonlit River please", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("copied", ShadowToast.getTextOfLatestToast());

        // Row 2's menu offers Delete, unlike row 0's.
        row(page, 2).performClick();
        assertNotNull(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.Delete_BU));

        // On the admin row, the copy button opens a menu whose CM item copies the link.
        row(page, 1).findViewById(R.id.copy_msg).performClick();
        choose(R.id.CM);
        assertEquals("https://example.com/dramas/winter-station",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Tapping the admin row opens its link with ACTION_VIEW.
        row(page, 1).performClick();
        Intent view = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/dramas/winter-station", view.getDataString());
    }

    @Test
    public void backClosesTheChatAndItsSocket() {
        ChatPage page = open("group1", "block1", "Mina", "false");
        // Back only finishes the page; the socket is checked after the lifecycle has been run to
        // destroyed.
        page.onBackPressed();
        assertTrue(page.isFinishing());
        // pages.get(0) is this test's only controller; once it is destroyed, closePages skips it.
        pages.get(0).pause().stop().destroy();
        Wait.until("the socket to close", () -> !socket(page).connected());
    }
}
