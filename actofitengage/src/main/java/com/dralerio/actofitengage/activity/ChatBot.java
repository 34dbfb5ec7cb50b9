/*
 * Shows the stored chat history in a RecyclerView and appends each message the user types,
 * together with the chat service's reply. The adapter reads the chats list. add writes to the
 * database, the list and the view in that order, while onFetch replaces the whole list with what
 * ChatDatabaseAsync loads after onCreate starts it.
 */
package com.dralerio.actofitengage.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralerio.actofitengage.Mydatabase.MyDatabase;
import com.dralerio.actofitengage.R;
import com.dralerio.actofitengage.RootApplication;
import com.dralerio.actofitengage.pojo.Chat;
import com.dralerio.actofitengage.pojo.ChatDatabaseAsync;
import com.dralerio.actofitengage.slycemessageview.listeners.UserSendsMessageListener;
import com.dralerio.actofitengage.slycemessageview.message.messageItem.MessageViewHolder;
import com.dralerio.chatservice.ChatService;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat screen opened from the measure tab's chat icon: title, back arrow and the message list.
 * Messages are kept in tbl_botchat (pojo.Chat, flag SEND or RECEIVE) and read back through
 * ChatDatabaseAsync; each sent message gets the chat service's answer and its CleverTap event.
 */
public class ChatBot extends Activity implements UserSendsMessageListener, ChatDatabaseAsync.TaskComplete {
    /**
     * These flags are stored with each Chat; the adapter right-aligns SEND rows and left-aligns
     * every other row.
     */
    public static final String SEND = "SEND";
    public static final String RECEIVE = "RECEIVE";

    @BindView(R.id.txttital)
    TextView txtTital;

    MyDatabase db;
    /**
     * The adapter reads only this list, so every change to it must be followed by a notify call,
     * as in add and onFetch.
     */
    final List<Chat> chats = new ArrayList<>();
    final ChatService chatService = new ChatService();
    RecyclerView recyclerView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_chatbot);
        ButterKnife.bind(this);
        txtTital.setText("Chat");
        db = new MyDatabase(this);
        recyclerView = findViewById(R.id.recycle_chat);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new RecyclerView.Adapter<MessageViewHolder>() {
            @NonNull
            @Override
            public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Each row is a plain TextView built in code; its padding values are in pixels,
                // not dp.
                TextView row = new TextView(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                row.setPadding(16, 8, 16, 8);
                return new MessageViewHolder(row, null);
            }

            @Override
            public void onBindViewHolder(@NonNull MessageViewHolder holder, int position) {
                TextView row = (TextView) holder.itemView;
                row.setText(chats.get(position).getMesssge());
                row.setGravity(SEND.equals(chats.get(position).getSendRecive()) ? Gravity.END : Gravity.START);
            }

            @Override
            public int getItemCount() {
                return chats.size();
            }
        });
        findViewById(R.id.btn_chatsend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditText edit = findViewById(R.id.edt_chatmsg);
                String text = edit.getText().toString().trim();
                // Empty or whitespace-only input is ignored. The field is cleared before sending,
                // so a second tap finds it empty and sends nothing.
                if (text.isEmpty()) return;
                edit.setText("");
                onUserSendsTextMessage(text);
            }
        });
        // Loading starts only after the adapter is set, so onFetch always has an adapter to
        // notify.
        new ChatDatabaseAsync(db, this).execute();
    }

    @OnClick(R.id.linerback)
    public void backarrow_click() {
        onBackPressed();
    }

    @Override
    public void onUserSendsTextMessage(String text) {
        add(new Chat(text, null, System.currentTimeMillis(), SEND));
        RootApplication.eventChatBotMessage(this, text);
        // From the send button, reply runs on the UI thread before returning; a null answer adds
        // no reply row.
        String answer = chatService.reply(text);
        if (answer != null) add(new Chat(answer, null, System.currentTimeMillis(), RECEIVE));
    }

    /** The chat takes text only. */
    @Override
    public void onUserSendsMediaMessage(Uri mediaPath) {
    }

    /**
     * Stores the message before showing it, then notifies only the new last position and scrolls
     * there so the latest message stays in view.
     */
    private void add(Chat chat) {
        db.insert_botdata(chat);
        chats.add(chat);
        recyclerView.getAdapter().notifyItemInserted(chats.size() - 1);
        recyclerView.scrollToPosition(chats.size() - 1);
    }

    @Override
    public void onFetch(List<Chat> chatBotMessageLst) {
        // The load replaces rather than appends, so messages added in memory before it finishes
        // remain only if the loaded list holds them.
        chats.clear();
        chats.addAll(chatBotMessageLst);
        recyclerView.getAdapter().notifyDataSetChanged();
        hideProgressDialog();
    }

    /**
     * No progress UI is shown; both progress callbacks do nothing.
     */
    @Override
    public void showProgressDialog() {
    }

    @Override
    public void hideProgressDialog() {
    }
}
