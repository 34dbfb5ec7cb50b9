/*
 * Carries the fields of an email request, each mapped by a Gson SerializedName annotation to a
 * capitalised JSON key such as "SenderEmail". Instances start with every field null and are filled
 * through the setters; toString lists all seven values and prints unset ones as null.
 */
package com.dralerio.smartscale.util.retrofit.post;

import com.google.gson.annotations.SerializedName;

/**
 * With only the implicit constructor, a caller must set sender, recipient, subject, body and
 * charset one by one before serialising.
 */
public class EmailBody {
    /**
     * Gson writes the annotation's key rather than the Java field name, so renaming a field leaves
     * the JSON unchanged, while editing an annotation changes the keys sent.
     */
    @SerializedName("SenderName")
    String senderName;

    @SerializedName("SenderEmail")
    String SenderEmail;

    @SerializedName("RecipientEmail")
    String RecipientEmail;

    @SerializedName("Subject")
    String Subject;

    @SerializedName("BodyTextData")
    String BodyTextData;

    @SerializedName("BodyHTMLTemplate")
    String BodyHTMLTemplate;

    @SerializedName("Charset")
    String Charset;

    @Override
    public String toString() {
        return "EmailBody{" +
                "senderName='" + senderName + '\'' +
                ", SenderEmail='" + SenderEmail + '\'' +
                ", RecipientEmail='" + RecipientEmail + '\'' +
                ", Subject='" + Subject + '\'' +
                ", BodyTextData='" + BodyTextData + '\'' +
                ", BodyHTMLTemplate='" + BodyHTMLTemplate + '\'' +
                ", Charset='" + Charset + '\'' +
                '}';
    }

    /**
     * Gets the senderName.
     */
    public String getSenderName() {
        return senderName;
    }

    /**
     * Sets the senderName.
     *
     * <p>You can use getSenderName() to get the value of senderName.</p>
     */
    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getSenderEmail() {
        return SenderEmail;
    }

    /**
     * The parameter is lowercase and the field capitalised, so the plain assignment reaches the
     * field without needing this.
     */
    public void setSenderEmail(String senderEmail) {
        SenderEmail = senderEmail;
    }

    public String getRecipientEmail() {
        return RecipientEmail;
    }

    public void setRecipientEmail(String recipientEmail) {
        RecipientEmail = recipientEmail;
    }

    public String getSubject() {
        return Subject;
    }

    public void setSubject(String subject) {
        Subject = subject;
    }

    public String getBodyTextData() {
        return BodyTextData;
    }

    public void setBodyTextData(String bodyTextData) {
        BodyTextData = bodyTextData;
    }

    public String getBodyHTMLTemplate() {
        return BodyHTMLTemplate;
    }

    public void setBodyHTMLTemplate(String bodyHTMLTemplate) {
        BodyHTMLTemplate = bodyHTMLTemplate;
    }

    public String getCharset() {
        return Charset;
    }

    public void setCharset(String charset) {
        Charset = charset;
    }
}
