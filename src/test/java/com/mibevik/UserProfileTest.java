/*
 * Checks UserProfile: choosing an avatar, entering a name and moving on to ListOfGroups. One test
 * picks an avatar, sees it shown large, and checks that the name is saved to preferences and
 * passed on along with a pid and admin flag. The other test checks the empty-name warning and that
 * the name drcool1234 is sent on as an admin.
 */
package com.mibevik;

import static android.content.Context.MODE_PRIVATE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserProfileTest {

    @Test
    public void tappedAvatarAndNameGoToTheGroupList() {
        UserProfile profile = Robolectric.setupActivity(UserProfile.class);
        RecyclerView avatars = profile.findViewById(R.id.avatar_recycle);
        // Waits for row 3 to be laid out before tapping it.
        Wait.until("the avatars", () -> avatars.findViewHolderForAdapterPosition(3) != null);
        assertEquals(18, avatars.getAdapter().getItemCount());
        avatars.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.image).performClick();
        ImageView large = profile.findViewById(R.id.imageView_avatar);
        assertEquals(R.drawable.av4, shadowOf(large.getDrawable()).getCreatedFromResId());

        ((EditText) profile.findViewById(R.id.username)).setText("Mina");
        profile.findViewById(R.id.profile_next).performClick();

        assertEquals("Mina", profile.getSharedPreferences("username", MODE_PRIVATE).getString("uname", null));
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(ListOfGroups.class.getName(), next.getComponent().getClassName());
        assertEquals("Mina", next.getStringExtra("username"));
        // Position 3, drawn with av4, gives pid 3.
        assertEquals(3, next.getIntExtra("pid", -1));
        assertEquals("false", next.getStringExtra("isadmin"));
    }

    @Test
    public void emptyNameIsRefusedAndOnlyTheAdminNameIsAdmin() {
        UserProfile profile = Robolectric.setupActivity(UserProfile.class);
        EditText name = profile.findViewById(R.id.username);
        TextView warning = profile.findViewById(R.id.tvVallidUserName);

        name.setText("M");
        assertEquals(View.GONE, warning.getVisibility());
        // The warning follows the text as it changes, without a tap on next.
        name.setText("");
        assertEquals(View.VISIBLE, warning.getVisibility());
        assertEquals(" *Please enter your name. ", warning.getText().toString());

        // The warning is hidden by hand to show that a tap on next checks the name again.
        warning.setVisibility(View.GONE);
        profile.findViewById(R.id.profile_next).performClick();
        assertEquals(View.VISIBLE, warning.getVisibility());
        assertNull(shadowOf(profile).getNextStartedActivity());

        name.setText("drcool1234");
        profile.findViewById(R.id.profile_next).performClick();
        // Mina was sent on as "false", while drcool1234 is sent on as "true".
        assertEquals("true", shadowOf(profile).getNextStartedActivity().getStringExtra("isadmin"));
    }
}
