/*
 * Sends mail through JavaMail to an SMTP server that requires login, over SSL on port 465. The
 * constructor fixes the session properties and registers this object as the session's
 * Authenticator, so getPasswordAuthentication supplies the stored credentials when the server asks
 * for them. attachFile collects files into a shared multipart, and it must be called before
 * sendMail. sendMail builds a MimeMessage, copies the attachments and the text into a new
 * multipart, sets the recipients and the encoded From name, and sends the message.
 * ByteArrayDataSource wraps the body text as a read-only data source.
 */
package com.welbelor.yunshang.mail;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.activation.FileDataSource;
import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.mail.internet.MimeUtility;

public class SmtpSender extends Authenticator {
    private String userName;
    private String password;
    private Session session;
    /**
     * Read only in the constructor to set mail.host, so a value assigned afterwards is not used by
     * the session.
     */
    private String host = "smtp.mailhost.example";
    /**
     * Gathers attachment parts across attachFile calls; sendMail copies its parts into a new
     * multipart and never sends this object directly.
     */
    private Multipart multipart;

    public SmtpSender(String userName, String password) {
        this.userName = userName;
        this.password = password;

        Properties properties = new Properties();

        properties.setProperty("mail.transport.protocol", "smtp");
        properties.setProperty("mail.host", host);
        // With auth set to true, the transport asks the Authenticator, which is this object, for a
        // user name and password.
        properties.put("mail.smtp.auth", "true");

        properties.put("mail.smtp.port", "465");
        properties.put("mail.smtp.socketFactory.port", "465");
        // Connections open through the SSL socket factory directly on 465. Setting fallback to
        // false forbids a retry over a plain socket.
        properties.put("mail.smtp.socketFactory.class", "javax.net.ssl.SSLSocketFactory");
        properties.put("mail.smtp.socketFactory.fallback", "false");
        // With quitwait set to false, the transport closes without waiting for the server's reply
        // to QUIT.
        properties.setProperty("mail.smtp.quitwait", "false");

        // Session.getInstance, unlike getDefaultInstance, gives each SmtpSender its own session
        // tied to its own credentials.
        session = Session.getInstance(properties, this);
        multipart = new MimeMultipart();
    }

    /**
     * 添加附件
     * @param fileName 文件路径
     * @throws MessagingException
     */
    public void attachFile(String fileName) throws MessagingException {
        MimeBodyPart bodyPart = new MimeBodyPart();

        // FileDataSource reads the file only when the message is written, so a bad path shows up
        // as an error in Transport.send.
        DataSource source = new FileDataSource(fileName);
        bodyPart.setDataHandler(new DataHandler(source));
        // The attachment name is the last path segment, so "/sdcard/out/a.xls" is attached as
        // "a.xls".
        bodyPart.setFileName(source.getName());
        multipart.addBodyPart(bodyPart);
    }

    /**
     * 发送邮件
     * @param mailSubject 主题
     * @param mailBody 正文
     * @param sender 发送人
     * @param recipients 接收人(多个用逗号隔开)
     * @param senderName 发件人称谓
     * @throws MessagingException
     */
    public synchronized void sendMail(String mailSubject, String mailBody, String sender, String recipients, String senderName) throws MessagingException {
        // Synchronized so that threads sharing one sender do not read multipart at the same time.
        // The message is built in steps, and each content setter replaces the one before it.
        MimeMessage message = new MimeMessage(session);

        // mailBody must not be null; its bytes use the platform default charset.
        DataHandler handler = new DataHandler(new ByteArrayDataSource(mailBody.getBytes(), "text/plain"));
        // 设置发送人地址
        message.setSender(new InternetAddress(sender));

        // 设置邮件主题
        message.setSubject(mailSubject);
        // setText, setDataHandler and setContent each replace the content set earlier. Without
        // attachments the message keeps the plain-text handler; with attachments it ends up as the
        // multipart.
        message.setText(mailBody);
        // 设置邮件体
        message.setDataHandler(handler);

        // 将所有的附件添加到邮件正文
        if (multipart.getCount() > 0) {
            // 获取要发送到的邮件体对象
            MimeBodyPart messageBodyPart = new MimeBodyPart();

            // 设置邮件体文本
            messageBodyPart.setText(mailBody);
            // The attachments go into a new multipart for each mail, so the text is added once.
            MimeMultipart content = new MimeMultipart();
            // The attachments are added first and the text part last, so the body text is the
            // final part of the multipart.
            for (int i = 0; i < multipart.getCount(); i++) {
                content.addBodyPart(multipart.getBodyPart(i));
            }
            content.addBodyPart(messageBodyPart);
            message.setContent(content);
        }

        // 是否为多个接收人
        if (recipients.indexOf(',') > 0) {
            message.setRecipients(Message.RecipientType.TO, InternetAddress.parse(recipients));
        } else {
            message.setRecipient(Message.RecipientType.TO, new InternetAddress(recipients));
        }

        // 设置发送时间
        message.setSentDate(new Date());

        try {
            // MimeUtility.encodeText turns a name with non-ASCII characters into an encoded word
            // and returns an ASCII name unchanged. If encoding fails, the raw name is used.
            senderName = MimeUtility.encodeText(senderName);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Produces a From header of the form Name <address>, using the same address that was
        // passed as sender.
        message.setFrom(new InternetAddress(senderName + " <" + sender + ">"));

        // 发送邮件
        Transport.send(message);
    }

    /**
     * 身份验证
     */
    @Override
    protected PasswordAuthentication getPasswordAuthentication() {
        // Called by the session during Transport.send, when mail.smtp.auth makes the transport log
        // in.
        return new PasswordAuthentication(userName, password);
    }

    /**
     * ByteArrayDataSource class
     *
     */
    public class ByteArrayDataSource implements DataSource {

        // 数据内容
        private byte[] data;

        // 内容类型
        private String contentType;

        /**
         * 构造方法
         * @param data 数据
         * @param contentType 类型
         */
        public ByteArrayDataSource(byte[] data, String contentType) {
            this.data = data;
            this.contentType = contentType;
        }

        /**
         * 获取数据类型
         * @return 数据类型
         */
        @Override
        public String getContentType() {
            // A null type falls back to the generic binary type.
            return contentType == null ? "application/octet-stream" : contentType;
        }

        /**
         * 读取数据流
         * @return 数据流
         */
        @Override
        public InputStream getInputStream() {
            // Each call returns a new stream over the same array, so the content can be read more
            // than once.
            return new ByteArrayInputStream(data);
        }

        @Override
        public String getName() {
            return "ByteArrayDataSource";
        }

        /**
         * The source is read-only.
         */
        @Override
        public OutputStream getOutputStream() throws IOException {
            // 不被支持的操作
            throw new IOException("Not Supported");
        }
    }
}
