/*
 * Loads the chat list from MyDatabase on a background thread and hands it to a TaskComplete
 * callback on the main thread. The constructor calls showProgressDialog at once, so the callback
 * must be ready before the task is built. onPostExecute calls only onFetch.
 */
package com.dralerio.actofitengage.pojo;

import android.os.AsyncTask;

import com.dralerio.actofitengage.Mydatabase.MyDatabase;

import java.util.List;

public class ChatDatabaseAsync extends AsyncTask<String, String, List<Chat>> {
      MyDatabase chatBotMessageDatabase;
    TaskComplete taskComplete;
   public ChatDatabaseAsync( MyDatabase chatBotMessageDatabase, TaskComplete taskComplete) {
        this.chatBotMessageDatabase = chatBotMessageDatabase;
        this.taskComplete = taskComplete;
       // Runs on whichever thread constructs the task, before execute is ever called.
       taskComplete.showProgressDialog();
    }

    @Override
    protected List<Chat> doInBackground(String... params) {
        // The String params passed to execute are ignored; the whole list comes from getChatList.
        return chatBotMessageDatabase.getChatList();
    }
    public interface TaskComplete {
        void onFetch(List<Chat> chatBotMessageLst);
        public void showProgressDialog();
        public void hideProgressDialog();

    }
    @Override
    protected void onPostExecute(List<Chat> chatBotMessageLst) {
        super.onPostExecute(chatBotMessageLst);
        taskComplete.onFetch(chatBotMessageLst);
    }
}
