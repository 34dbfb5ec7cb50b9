/*
 * Stand-in for the chat service the app's chat bot talks to (the code does not name it, and none is
 * served here). It answers on the caller's thread, from the text it is given: the user's words are
 * turned around (I -> you, my -> your...) and a question is answered with a question.
 */
package com.dralerio.chatservice;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ChatService {

    private static final Map<String, String> SWAPS = new HashMap<>();

    static {
        String[][] pairs = {{"i", "you"}, {"me", "you"}, {"my", "your"}, {"mine", "yours"}, {"am", "are"},
                {"i'm", "you're"}, {"myself", "yourself"}, {"you", "I"}, {"your", "my"}, {"yours", "mine"},
                {"you're", "I'm"}, {"yourself", "myself"}};
        for (String[] pair : pairs) SWAPS.put(pair[0], pair[1]);
    }

    /** The answer to one message; blank text gets null (nothing to answer). */
    public String reply(String text) {
        if (text == null || text.trim().isEmpty()) return null;
        String trimmed = text.trim();
        boolean question = trimmed.endsWith("?");
        String body = trimmed.replaceAll("[?.!]+$", "");
        StringBuilder turned = new StringBuilder();
        for (String word : body.split("\\s+")) {
            String swap = SWAPS.get(word.toLowerCase(Locale.ROOT));
            if (turned.length() > 0) turned.append(' ');
            turned.append(swap != null ? swap : word);
        }
        return question ? "What do you think about \"" + turned + "\"?" : "You say " + turned + ". Tell me more.";
    }
}
