/*
 * Walks from home through settings into the chat screen and sends one question. It checks that the
 * user's message and the service's answer both appear as rows, then that a message of only spaces
 * is ignored.
 */
package com.dralerio.smartscale.bot;

import static com.dralerio.smartscale.SmartScaleTestSupport.nav;
import static com.dralerio.smartscale.SmartScaleTestSupport.signedInOwner;
import static com.dralerio.smartscale.SmartScaleTestSupport.startApp;
import static com.dralerio.smartscale.SmartScaleTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.BaseActivity;
import com.dralerio.smartscale.bot.activity.ChatBotActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ChatBotTest {

    @Test
    public void settingsOpensTheChatWhereTheServiceAnswerIsStoredAndShownAndBlankInputIgnored() throws Exception {
        signedInOwner("chat-bot@example.com");
        BaseActivity app = startApp().get();
        waitUntil("home", () -> nav(app).getCurrentDestination().getId() == R.id.homeFragment);
        app.findViewById(R.id.settings_Textview).performClick();
        waitUntil("settings", () -> nav(app).getCurrentDestination().getId() == R.id.settingsFragment);
        app.findViewById(R.id.refresh_button).performClick(); // the view the settings binding wires to onChatClick
        // The settings tap only starts ChatBotActivity, so the test builds that activity itself
        // from the captured intent.
        Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(ChatBotActivity.class.getName(), opened.getComponent().getClassName());

        ChatBotActivity chat = Robolectric.buildActivity(ChatBotActivity.class, opened).setup().get();
        ShadowLooper.idleMainLooper();
        EditText input = chat.findViewById(R.id.message_EditText);
        RecyclerView messages = chat.findViewById(R.id.bot_RecyclerView);
        input.setText("I lost my scale?");
        chat.findViewById(R.id.send_ImageView).performClick();
        // Two items means the question and the answer have both arrived, and the input box is
        // cleared after a send.
        waitUntil("the user's message and the answer", () -> messages.getAdapter().getItemCount() == 2);
        assertEquals("", input.getText().toString());
        // The list is laid out by hand, 1080 wide with an unspecified height, so its rows are
        // bound and getChildAt can read their text.
        messages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        messages.layout(0, 0, 1080, messages.getMeasuredHeight());
        assertEquals("I lost my scale?", ((TextView) messages.getChildAt(0).findViewById(R.id.messageTextView)).getText().toString());
        // The answer repeats the question with "my" turned into "your", so its text is checked
        // word for word.
        assertEquals("What do you think about \"you lost your scale\"?",
                ((TextView) messages.getChildAt(1).findViewById(R.id.messageTextView)).getText().toString());

        // Three spaces count as blank: after a short sleep and an idle for any late work, there
        // are still two items and the text stays in the box.
        input.setText("   ");
        chat.findViewById(R.id.send_ImageView).performClick();
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals(2, messages.getAdapter().getItemCount());
        assertEquals("   ", input.getText().toString());
    }
}
