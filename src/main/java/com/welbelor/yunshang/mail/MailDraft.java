/*
 * Collects the parts of one outgoing mail through setters and a list of attachment paths, then
 * sends it on a background thread. send() starts a SendTask, which reads the stored fields, builds
 * an SmtpSender with the user name and password, attaches each non-empty path and sends with the
 * user name as the sender address. The setters must therefore run before send(). After a
 * successful send the attached files are deleted from disk; after a failure they stay where they
 * are.
 */
package com.welbelor.yunshang.mail;

import android.os.AsyncTask;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;

public class MailDraft {

    private String userName;
    private String password;
    private String subject;
    private String body;
    private String recipient;
    private String senderName;

    /**
     * Holds file paths, not file contents; SendTask reads these paths when it attaches and deletes
     * the files.
     */
    private ArrayList<String> attachments = new ArrayList<String>();

    /**
     * Returns at once; the outcome is only printed inside the task and never reported back to the
     * caller.
     */
    public void send() {
        SendTask sendTask = new SendTask();
        sendTask.execute();
    }

    public void addAttachment(String attachment) {
        attachments.add(attachment);
    }

    /**
     * Non-static inner class, so it reads the enclosing draft's fields when it runs; the String
     * arguments are unused and doInBackground always returns null.
     */
    public class SendTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... args) {
            boolean sent = false;
            try {
                SmtpSender sender = new SmtpSender(userName, password);
                if (!attachments.isEmpty()) {
                    for (int i = 0; i < attachments.size(); i++) {
                        // Empty paths are skipped rather than attached; only non-empty entries
                        // reach attachFile.
                        if (!attachments.get(i).isEmpty()) {
                            sender.attachFile(attachments.get(i));
                        }
                    }
                }
                sender.sendMail(subject, body, userName, recipient, senderName);
                // Reached only when sendMail returns without throwing, and this flag alone decides
                // whether the files are deleted in finally.
                sent = true;
            } catch (Exception e) {
                // Any failure while attaching or sending lands here and is only printed; sent
                // stays false, so the files are kept.
                e.printStackTrace();
            } finally {
                try {
                    // A mail that was not sent keeps its files, so they can be sent again.
                    if (sent && attachments != null && attachments.size() > 0) {
                        for (String attach : attachments) {
                            if (!TextUtils.isEmpty(attach)) {
                                File file = new File(attach);
                                // Only existing regular files are removed; paths that are gone or
                                // name a directory are passed over.
                                if (file.exists() && file.isFile()) {
                                    file.delete();
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // Errors while deleting are printed and do not escape the background thread.
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(String msg) {
            super.onPostExecute(msg);
        }
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }
}
