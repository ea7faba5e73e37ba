/*
 * Sends an order mail from a fixed account to a fixed recipient. sendOrderEmail maps the fields of
 * a KeyValueItem onto sendEmail's arguments. sendEmail fills a MailDraft, attaches the image and
 * the main file only when each exists on disk, and hands the draft to its asynchronous send.
 */
package com.welbelor.yunshang.mail;

import android.text.TextUtils;

import com.welbelor.yunshang.constant.log.Logger;
import com.welbelor.yunshang.constant.log.model.KeyValueItem;

import java.io.File;

public class MailHelper {

    /**
     * 根据参数发送邮件
     * @param order 邮件参数
     */
    public static void sendOrderEmail(KeyValueItem order) {
        if (order != null) {
            // The file path is the item's value followed by its key, so value "/sdcard/out/" and
            // key "a.xls" give "/sdcard/out/a.xls". The label serves as both subject and sender
            // name, type is the body and tag is the image path.
            sendEmail(order.getValue() + order.getKey(), order.getLabel(), order.getType(), order.getLabel(), order.getTag());
        }
    }

    /**
     * 发送带附件的邮件
     * @param filePath 附件文件路径
     * @param subject  邮件主题
     * @param body 邮件正文
     * @param companyName 发件人名称
     * @param image 附件图片路径
     */
    public static void sendEmail(String filePath, String subject, String body, String companyName, String image) {
        MailDraft mailDraft = new MailDraft();

        mailDraft.setUserName("sender@mail.example");
        mailDraft.setPassword("PASSWORD_PLACEHOLDER");

        mailDraft.setRecipient("recipient@mail.example");

        mailDraft.setSubject(subject);
        mailDraft.setBody(body);
        mailDraft.setSenderName(companyName);
        // The image is optional: a null or empty path, or a file that does not exist, simply
        // leaves it out.
        if (!TextUtils.isEmpty(image)) {
            File file = new File(image);
            Logger.debugMessage(image);
            if (file.exists()) {
                mailDraft.addAttachment(image);
            }
        }
        // filePath must not be null, because new File throws NullPointerException on a null path.
        File file = new File(filePath);
        Logger.debugMessage(filePath);
        if (file.exists()) {
            mailDraft.addAttachment(filePath);
        }
        // Returns before the mail goes out. If the send succeeds, both attached files are deleted
        // afterwards.
        mailDraft.send();
    }
}
