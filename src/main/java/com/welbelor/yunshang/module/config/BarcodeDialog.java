/*
 * Shows a dialog with a QR code built from an address. showBarcode copies the address without its
 * id and selection flag, setupViews finds the image view, and renderBarcode turns the copy into
 * JSON and then into a bitmap. When the dialog is dismissed, the bitmap is recycled and the view
 * reference is dropped.
 */
package com.welbelor.yunshang.module.config;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.zxing.WriterException;
import com.welbelor.yunshang.R;
import com.welbelor.yunshang.bean.local.Address;
import com.welbelor.yunshang.util.GsonUtil;
import com.welbelor.yunshang.util.ImageUtils;

public class BarcodeDialog extends Dialog {
    public BarcodeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class BarcodeDialogBuilder {

        private final Context context;
        private BarcodeDialog dialog;
        private View contentView;
        private ImageView barcodeView;
        private Address address;
        /**
         * Held so the dismiss listener can recycle it; it stays null until renderBarcode produces
         * a bitmap.
         */
        private Bitmap barcodeBitmap;

        public BarcodeDialogBuilder(Context context) {
            this.context = context;
            dialog = new BarcodeDialog(context, R.style.Dialog);
            contentView = View.inflate(context, R.layout.dialog_config_barcode_layout, null);
            dialog.addContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            // The image is cleared before the bitmap is recycled, so the view never draws a
            // recycled bitmap.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (barcodeView != null) {
                        barcodeView.setImageBitmap(null);
                        barcodeView = null;
                    }
                    if (barcodeBitmap != null && !barcodeBitmap.isRecycled()) {
                        barcodeBitmap.recycle();
                        barcodeBitmap = null;
                    }
                }
            });
        }

        private void setupViews() {
            barcodeView = (ImageView) contentView.findViewById(R.id.barcodeIV);

            dialog.setContentView(contentView);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
        }

        private void renderBarcode() {
            if (address != null) {
                String text = GsonUtil.toJson(address);
                try {
                    // A WriterException from encoding is only printed, and the dialog then shows
                    // no image.
                    barcodeBitmap = ImageUtils.createQrCode(context, text);

                    if (barcodeBitmap != null) {
                        barcodeView.setImageBitmap(barcodeBitmap);
                    }
                } catch (WriterException e) {
                    e.printStackTrace();
                }
            }
        }

        public BarcodeDialog showBarcode(Address address) {
            // A fresh object is always rendered, so a null argument still yields a QR code of an
            // empty Address. The id and selection are cleared so the encoded JSON does not carry
            // this list's record id or selection state.
            this.address = new Address();
            if (address != null) {
                address.copyTo(this.address);
                this.address.setId(null);
                this.address.setSelected(false);
            }

            setupViews();
            renderBarcode();
            return dialog;
        }
    }
}
