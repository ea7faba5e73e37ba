/*
 * Scans bar codes and QR codes with the camera and returns the first text read to the caller as
 * the "resultbarcode" extra. onResume opens the camera once permission is granted, and asks for it
 * first if it is not. Each preview frame goes to onPreviewFrame, which tries to decode it and
 * finishes the activity on success. onPause stops and releases the camera, so a return to the
 * screen opens it again. The surface callbacks rebind the preview when the surface appears after
 * the camera has opened.
 */
package com.welbelor.yunshang.module.scan;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.welbelor.yunshang.R;
import com.welbelor.yunshang.util.ToastUtil;

import java.io.IOException;

/**
 * Camera scan screen: decodes bar codes and QR codes from the camera's preview frames and hands
 * the first one read back to the screen that opened it (request code 2, extra "resultbarcode").
 */
public class CaptureActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    /**
     * One reader serves every frame. It is reset after each decode so no state carries over from
     * the last frame.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    private SurfaceHolder holder;
    private Camera camera;
    /**
     * Read once in openCamera; onPreviewFrame needs it to know the width and height of each frame
     * buffer.
     */
    private Camera.Size previewSize;

    public static void launch(Activity activity) {
        // Request code 2 is the code the caller checks in onActivityResult.
        activity.startActivityForResult(new Intent(activity, CaptureActivity.class), 2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        holder = ((SurfaceView) findViewById(R.id.previewSV)).getHolder();
        holder.addCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        } else {
            // The answer comes to onRequestPermissionsResult, which opens the camera or finishes.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty result, as from a cancelled request, counts as a denial and closes the screen.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        } else {
            ToastUtil.show(this, R.string.camera_denied);
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private void openCamera() {
        // Both onResume and the permission result can call this, and the check keeps the camera
        // from being opened twice.
        if (camera != null) {
            return;
        }
        try {
            // Camera.open returns null on a device with no back camera. The NullPointerException
            // that follows is a RuntimeException, so it goes to the same failure toast.
            camera = Camera.open();
            previewSize = camera.getParameters().getPreviewSize();
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            ToastUtil.show(this, R.string.camera_failed);
            finish();
        }
    }

    /**
     * A frame without a readable code is dropped and scanning goes on with the next one.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // The camera's default preview format, NV21, starts with a full-size luminance plane. The
        // source therefore reads the whole frame, uncropped and not mirrored.
        int width = previewSize.width;
        int height = previewSize.height;
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0,
                width, height, false);
        try {
            String code = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source))).getText();
            // finish is called from inside the frame callback. The camera is then released in
            // onPause.
            setResult(RESULT_OK, new Intent().putExtra("resultbarcode", code));
            finish();
        } catch (ReaderException e) {
            // no readable code in this frame
        } finally {
            reader.reset();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // The camera may have opened before the surface was ready, so the preview is attached to
        // the surface again once it exists.
        if (camera != null) {
            try {
                camera.setPreviewDisplay(surfaceHolder);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
    }
}
