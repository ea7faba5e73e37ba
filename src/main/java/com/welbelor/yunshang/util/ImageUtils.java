/*
 * Image helpers built on Glide and ZXing. A cached base URL, made from the server address and the
 * current user's GUID, is prefixed to company ids by getImageUrl and reset by clearCache.
 * loadImage records the requested URL in a view tag and skips loading the same URL into the same
 * view again. displayImage also makes the view open ImageActivity on click. createQrCode renders a
 * black-and-white QR bitmap, and saveBitmap writes a bitmap as a JPEG after creating its folders.
 */
package com.welbelor.yunshang.util;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.welbelor.yunshang.R;
import com.welbelor.yunshang.TSApplication;
import com.welbelor.yunshang.constant.log.Logger;
import com.welbelor.yunshang.bean.local.User;
import com.welbelor.yunshang.data.local.AddressManager;
import com.welbelor.yunshang.data.local.UserStore;
import com.welbelor.yunshang.module.image.ImageActivity;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

/**
 * 图片操作辅助类
 */
public class ImageUtils {

    /**
     * Null or empty means not built yet; getImageUrl builds it on demand.
     */
    private static String baseUrl;

    /**
     * 清除图片缓存
     */
    public static void clearCache(Context context) {
        // Emptying the base URL forces a rebuild on the next getImageUrl, which picks up a changed
        // server or user.
        baseUrl = "";
        if (context != null) {
            final Glide glide = Glide.get(context);
            if (glide != null) {
                // Glide requires clearMemory on the main thread and clearDiskCache off it, hence
                // the separate thread for the disk.
                glide.clearMemory();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        glide.clearDiskCache();
                    }
                }).start();
            }
        }
    }

    /**
     * 生成二维码
     */
    public static Bitmap createQrCode(Context context, String url) throws WriterException {
        Bitmap bitmap;
        BitMatrix matrix;
        try {
            //解决二维码生成乱码
            matrix = new MultiFormatWriter().encode(new String(url.getBytes("UTF-8"), "ISO-8859-1"), BarcodeFormat.QR_CODE, 512, 512);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            matrix = new MultiFormatWriter().encode(url, BarcodeFormat.QR_CODE, 512, 512);
        }
        // The size is read from the matrix instead of assumed to be 512.
        int width = matrix.getWidth();
        int height = matrix.getHeight();

        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (matrix.get(x, y)) {
                    // Set modules become opaque black and all others opaque white; RGB_565 then
                    // drops the alpha.
                    pixels[y * width + x] = 0xff000000;
                } else {
                    pixels[y * width + x] = 0xffffffff;
                }
            }
        }
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }


    /**
     * 获取图片url
     * @param companyGUID 拼接在baseUrl之后的id
     */
    public static String getImageUrl(int companyGUID) {
        // With no logged-in user the base stays empty, so id 42 yields just "42".
        if (TextUtils.isEmpty(baseUrl)) {
            initBaseUrl();
        }
        return baseUrl + companyGUID;
    }

    //初始化baseUrl
    private static void initBaseUrl() {
        String server = AddressManager.getInstance().getServerUrl();
        User operator = UserStore.getInstance().getUser();
        if (operator != null) {
            // For server address S and user GUID G, this gives S + "getimg/" + G + "/10/". No
            // separator is inserted between S and "getimg/".
            baseUrl = server + "getimg/" + operator.getUserGUID() + "/" + 10 + "/";
        } else {
            baseUrl = "";
        }
    }

    /**
     * 加载图片;使用Glide
     * @param imageUrl  图片的url
     * @param imageView 显示图片的imageview
     */
    public static void loadImage(String imageUrl, ImageView imageView) {
        if (!TextUtils.isEmpty(imageUrl) && imageView != null) {

            // The tag holds the last URL requested for this view. A match that ignores case
            // returns early, so a reused view bound to the same URL is not reloaded.
            String url = (String) imageView.getTag(R.id.glide_tag_id);
            if (!TextUtils.isEmpty(url) && url.equalsIgnoreCase(imageUrl)) {
                return;
            }

            Logger.error("loadImage", "==" + imageUrl);
            // The tag is set before the request starts.
            imageView.setTag(R.id.glide_tag_id, imageUrl);
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.image_default);
            // Uses the application context, so the request is not bound to an activity's
            // lifecycle.
            RequestBuilder<Drawable> builder = Glide.with(TSApplication.getInstance()).load(imageUrl);
            builder.apply(options);
            builder.into(imageView);
        }
    }

    /**
     * 加载图片。可以直接点击展示大图
     * @param url       图片的url
     * @param file      图片的名称
     * @param imageView 展示的空间
     */
    public static void displayImage(String url, String file, final ImageView imageView) {
        // The URL and title live in tags, so the click handler reads the values from the latest
        // call, not the values from when it was created.
        imageView.setTag(R.id.glide_tag_url, url);
        imageView.setTag(R.id.glide_tag_title, file);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Application context = TSApplication.getInstance();
                Logger.error("imageIV==click", "==" + v.getTag(R.id.glide_tag_url));
                Intent intent = new Intent(context, ImageActivity.class);
                intent.putExtra("IMAGE_TITLE", (String) v.getTag(R.id.glide_tag_title));
                intent.putExtra("IMAGE_URL", (String) v.getTag(R.id.glide_tag_url));
                // Required because the activity is started from the Application context instead of
                // an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
        loadImage(url, imageView);
    }

    /**
     * 保存Bitmap
     * @param bitmap 图片
     * @param path   保存的路径
     */
    public static void saveBitmap(Bitmap bitmap, String path) {
        BufferedOutputStream bufferedOutputStream = null;
        try {
            // 先将图片保存到本地
            File fileDirs = new File(path);
            // The parent folder is everything before the last separator. The path must contain a
            // separator, because lastIndexOf returns -1 otherwise and substring throws an
            // exception that is not caught here.
            String fileDir = path.substring(0, path.lastIndexOf(File.separator));
            File fileDirCont = new File(fileDir);
            if (!(fileDirCont.exists())) {
                fileDirCont.mkdirs();
            }

            // createNewFile returns false when the file already exists. The method goes on only if
            // that existing path is a regular file, which is then overwritten, and returns if it
            // is a directory.
            if (!fileDirs.createNewFile() && !fileDirs.isFile()) {
                return;
            }
            bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(fileDirs));
            // Quality 100. JPEG keeps no alpha channel.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bufferedOutputStream);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bufferedOutputStream != null) {
                try {
                    bufferedOutputStream.close();
                } catch (IOException e) {
                    Logger.errorWithCause("Save image failed", e.getMessage(), e);
                }
            }
        }
    }
}
