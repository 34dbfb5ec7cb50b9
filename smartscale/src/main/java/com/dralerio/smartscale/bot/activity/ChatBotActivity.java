package com.dralerio.smartscale.bot.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dralerio.chatservice.ChatService;
import com.dralerio.smartscale.app.ApplicationClass;
import com.dralerio.smartscale.app.db.chat_bot.BotMessageDao;
import com.dralerio.smartscale.app.db.chat_bot.BotMessageVO;
import com.dralerio.smartscale.bot.BotFragment;
import com.dralerio.smartscale.util.AppExecutors;

import javax.inject.Inject;

/**
 * Hosts the chat screen (BotFragment). The text the user sends goes to the chat service; its answer is
 * stored as a bot message, which the screen shows through the DAO's live list.
 */
public class ChatBotActivity extends AppCompatActivity {

    @Inject
    BotMessageDao botMessageDao;

    private final ChatService chatService = new ChatService();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ApplicationClass) getApplication()).getAppComponent().inject(this);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new BotFragment()).commit();
        }
    }

    public void sendRequestText(String text) {
        AppExecutors.getInstance().diskIO().execute(() -> {
            String answer = chatService.reply(text);
            if (answer == null) return;
            BotMessageVO message = new BotMessageVO();
            message.setMessage(answer);
            message.setType(2);
            message.setTimeStamp(System.currentTimeMillis());
            message.setUserDP("");
            botMessageDao.insert(message);
        });
    }
}
