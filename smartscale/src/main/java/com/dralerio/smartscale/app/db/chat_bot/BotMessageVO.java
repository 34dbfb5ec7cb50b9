package com.dralerio.smartscale.app.db.chat_bot;

/**
 * One chat bot message, a row of chat_bot_data; type 1 is a message the user typed, others come
 * from the bot.
 */
public class BotMessageVO {
    private long id;
    private int type;
    private String message;
    private long timeStamp;
    private String userDP;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public long getTimeStamp() { return timeStamp; }
    public void setTimeStamp(long timeStamp) { this.timeStamp = timeStamp; }
    public String getUserDP() { return userDP; }
    public void setUserDP(String userDP) { this.userDP = userDP; }
}
