/*
 * Plain data holder for one chat entry: message text, an id, a long time value and a send/receive
 * marker string. Values are set through the four-argument constructor or the setters, and the
 * empty constructor leaves the strings null and the time at zero.
 */
package com.dralerio.actofitengage.pojo;

public class Chat {

         String messsge;
         String id;
         long time;
         String sendRecive;

    public Chat() {
    }

    public Chat(String messsge, String id, long time, String sendRecive) {
        this.messsge = messsge;
        this.id = id;
        this.time = time;
        this.sendRecive = sendRecive;
    }

    public String getMesssge() {
        return messsge;
    }

    public void setMesssge(String messsge) {
        this.messsge = messsge;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getSendRecive() {
        return sendRecive;
    }

    public void setSendRecive(String sendRecive) {
        this.sendRecive = sendRecive;
    }
}
