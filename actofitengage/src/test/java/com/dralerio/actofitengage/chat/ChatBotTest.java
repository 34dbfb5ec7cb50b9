/*
 * Opens ChatBot from MainActivity's chat icon, sends one message and checks the answer row, the
 * cleared input and the CleverTap event carrying the text. A second ChatBot then shows both rows
 * again, so the conversation outlives the screen. row lays out the chat list and reads one row's
 * text.
 */
package com.dralerio.actofitengage.chat;

import static com.dralerio.actofitengage.ActoTestSupport.*;
import static org.junit.Assert.*;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.clevertap.android.sdk.CleverTapAPI;
import com.dralerio.actofitengage.MainActivity;
import com.dralerio.actofitengage.R;
import com.dralerio.actofitengage.activity.ChatBot;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The chat icon opens the chat; a message gets an answer, both are kept, and the message is an event. */
@RunWith(RobolectricTestRunner.class)
public class ChatBotTest {

    @Before
    public void setUp() {
        prepare();
    }

    @Test
    public void aMessageIsAnsweredKeptAndCounted() {
        MainActivity main = activeUser("chat@mail.example", "Chitra");
        main.findViewById(R.id.mchat).performClick();
        ChatBot chat = next(main, ChatBot.class);
        assertEquals("Chat", ((TextView) chat.findViewById(R.id.txttital)).getText().toString());
        ((EditText) chat.findViewById(R.id.edt_chatmsg)).setText("I am tired");
        chat.findViewById(R.id.btn_chatsend).performClick();
        assertEquals("You say you are tired. Tell me more.", row(chat, 1));
        assertEquals("", ((EditText) chat.findViewById(R.id.edt_chatmsg)).getText().toString());
        // The event is picked by name among all recorded events; its Message Data property holds
        // the text as typed.
        CleverTapAPI.Event event = CleverTapAPI.getDefaultInstance(chat).getEvents().stream()
                .filter(e -> e.name.equals("Chat bot message Sent")).findFirst().get();
        assertEquals("I am tired", event.properties.get("Message Data"));

        // A fresh activity has to load the stored pair, so the test waits for both rows.
        ChatBot again = Robolectric.buildActivity(ChatBot.class).setup().get();
        waitUntil("the kept messages", () -> ((RecyclerView) again.findViewById(R.id.recycle_chat)).getAdapter().getItemCount() == 2);
        assertEquals("I am tired", row(again, 0));
    }

    /**
     * Lays the list out at phone size so a holder exists for the position, then reads the row's
     * root view as text, which requires that root to be a TextView.
     */
    private static String row(ChatBot chat, int position) {
        RecyclerView list = chat.findViewById(R.id.recycle_chat);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView).getText().toString();
    }
}
