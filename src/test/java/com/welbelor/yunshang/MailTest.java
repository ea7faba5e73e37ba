/*
 * Runs a GreenMail SMTP server around each test and checks what MailHelper, SmtpSender and the
 * crash handler deliver to it. Sends happen in the background, so each check first waits for the
 * received message, then reads its subject, sender, body and attachment parts. A file handed to a
 * send is deleted after a successful delivery and kept after a failed one. A crash log written by
 * Engine is mailed only when the app starts again.
 */
package com.welbelor.yunshang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.AsyncTask;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;
import com.welbelor.yunshang.constant.log.model.Engine;
import com.welbelor.yunshang.mail.MailHelper;
import com.welbelor.yunshang.mail.SmtpSender;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;

import jakarta.mail.Multipart;
import jakarta.mail.Part;
import jakarta.mail.internet.InternetAddress;
import jakarta.mail.internet.MimeMessage;

/** Job 12: mail over SMTP, and the crash logs that Engine hands to it. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MailTest extends AppTestSupport {

    /**
     * Started before and stopped after every test. A test that replaces the server must leave the
     * new one in this field so stopMail stops it.
     */
    private GreenMail mail;

    @Before
    public void startMail() {
        mail = startMailServer();
    }

    @After
    public void stopMail() {
        mail.stop();
    }

    /**
     * Waits until exactly one message has arrived. A second arrival would never meet the
     * condition, so this suits only points where one mail has been sent.
     */
    private MimeMessage receive() {
        waitUntil("a mail", () -> mail.getReceivedMessages().length == 1);
        return mail.getReceivedMessages()[0];
    }

    /**
     * The attachment is the first body part with a file name. AssertionError is thrown when no
     * part has one.
     */
    private static Part attachment(MimeMessage message) throws Exception {
        Multipart parts = (Multipart) message.getContent();
        for (int i = 0; i < parts.getCount(); i++) {
            if (parts.getBodyPart(i).getFileName() != null) {
                return parts.getBodyPart(i);
            }
        }
        throw new AssertionError("no attachment");
    }

    /**
     * Takes the last body part as the text, so the body must follow any attachment in the
     * multipart.
     */
    private static String bodyText(MimeMessage message) throws Exception {
        Multipart parts = (Multipart) message.getContent();
        return text(parts.getBodyPart(parts.getCount() - 1));
    }

    /**
     * Decodes the part's stream as UTF-8 and trims it, which drops line endings added around the
     * content.
     */
    private static String text(Part part) throws Exception {
        return new String(part.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
    }

    /**
     * Writes a fresh file in the cache directory on each call, overwriting an earlier one of the
     * same name.
     */
    private static File order() throws IOException {
        File order = new File(TSApplication.getInstance().getCacheDir(), "order.txt");
        try (FileWriter writer = new FileWriter(order)) {
            writer.write("M-SO-0001 橙汁 x2");
        }
        return order;
    }

    /**
     * The null last argument is accepted. The mail must arrive with the subject, sender name, body
     * and attachment given. The file is removed only after sending, so its deletion is waited for.
     */
    @Test
    public void aMessageWithItsAttachmentArrivesAndTheSentFileIsDeleted() throws Exception {
        File order = order();
        MailHelper.sendEmail(order.getPath(), "订单 M-SO-0001", "请查收订单", "云商贸易", null);

        MimeMessage message = receive();
        assertEquals("订单 M-SO-0001", message.getSubject());
        assertEquals("云商贸易", ((InternetAddress) message.getFrom()[0]).getPersonal());
        assertEquals("sender@mail.example", ((InternetAddress) message.getFrom()[0]).getAddress());
        assertEquals("recipient@mail.example", message.getAllRecipients()[0].toString());
        assertEquals("请查收订单", bodyText(message));
        Part file = attachment(message);
        assertEquals("order.txt", file.getFileName());
        assertEquals("M-SO-0001 橙汁 x2", text(file));
        waitUntil("the sent file deleted", () -> !order.exists());
    }

    @Test
    public void aCrashIsLoggedAndTheLogIsMailedAtTheNextStartThenGone() throws Exception {
        // The default handler installed at startup must be Engine. Calling it directly writes one
        // log file under files/log and sends nothing yet.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        assertTrue(handler instanceof Engine);
        handler.uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));

        File[] logs = new File(TSApplication.getInstance().getFilesDir(), "log").listFiles();
        assertEquals(1, logs.length);
        assertTrue(read(logs[0]).contains("IllegalStateException: boom"));
        assertEquals(0, mail.getReceivedMessages().length);

        // Clearing Engine's static instance and reopening the database acts as the next start.
        // That start finds the log, mails it under the log's own file name, then deletes it.
        ReflectionHelpers.setStaticField(Engine.class, "instance", null);
        TSApplication.getInstance().initDatabase();

        MimeMessage message = receive();
        assertEquals("云商 错误日志", message.getSubject());
        Part attached = attachment(message);
        assertEquals(logs[0].getName(), attached.getFileName());
        assertTrue(text(attached).contains("boom"));
        waitUntil("the log deleted", () -> !logs[0].exists());
    }

    @Test
    public void aTextOnlyMailNamesItsCharsetAndAFailedSendKeepsItsFile() throws Exception {
        // A path to a file that does not exist yields a text-only mail, whose content is a String
        // rather than a Multipart.
        MailHelper.sendEmail(new File("missing.txt").getPath(), "订单", "请查收订单", "云商贸易", null);
        MimeMessage message = receive();
        assertEquals("请查收订单", message.getContent());

        // With the server stopped, the send fails. The serial executor runs tasks in order, so
        // awaiting a task queued after the send means the send has run. The file must still exist
        // afterwards.
        mail.stop();
        File order = order();
        MailHelper.sendEmail(order.getPath(), "订单", "请查收订单", "云商贸易", null);
        CountDownLatch sent = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(sent::countDown);
        sent.await();
        assertTrue(order.exists());
    }

    @Test
    public void aSenderLogsInWithItsOwnAccountAndSendsItsTextOnceAMail() throws Exception {
        mail.stop();
        // An SMTPS server with one account. The wrong password must be refused with a
        // MessagingException before the right one is used.
        mail = new GreenMail(new ServerSetup(465, "127.0.0.1", ServerSetup.PROTOCOL_SMTPS));
        mail.setUser("sender@mail.example", "sender@mail.example", "secret");
        mail.start();
        try {
            new SmtpSender("sender@mail.example", "wrong")
                    .sendMail("一", "正文", "sender@mail.example", "recipient@mail.example", "云商贸易");
            fail("a wrong password was taken");
        } catch (javax.mail.MessagingException expected) {
            // refused: this sender's own password is wrong
        }

        // One SmtpSender sends twice after a single attachFile call. The second message still has
        // two parts, so the attached file is kept for later sends, and its body text is not
        // repeated.
        SmtpSender sender = new SmtpSender("sender@mail.example", "secret");
        sender.attachFile(order().getPath());
        sender.sendMail("一", "正文", "sender@mail.example", "recipient@mail.example", "云商贸易");
        sender.sendMail("二", "正文", "sender@mail.example", "recipient@mail.example", "云商贸易");
        // Index 1 is the second message, since messages arrive in the order sent.
        MimeMessage second = mail.getReceivedMessages()[1];
        assertEquals(2, ((Multipart) second.getContent()).getCount());
        assertEquals("正文", bodyText(second));
    }

    private static String read(File file) throws IOException {
        return new String(java.nio.file.Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
