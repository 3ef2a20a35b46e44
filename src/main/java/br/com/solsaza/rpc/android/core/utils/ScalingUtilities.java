package br.com.solsaza.rpc.android.core.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.DisplayMetrics;

import java.io.File;
import java.io.IOException;

/**
 * Decodes pictures taken by the camera at a reduced size, so a photo sent in the support chat
 * does not need the memory of the full-size image.
 */
public class ScalingUtilities {

    /**
     * Decodes the picture at the path. With reduzirTela the picture is sampled down to fit the
     * screen of the given resources; with corrigirRotacao it is turned upright as its EXIF
     * orientation says. Returns null when the file cannot be decoded.
     */
    public static Bitmap getBitmapFromPath(String path, boolean reduzirTela, boolean corrigirRotacao, Resources resources) {
        DisplayMetrics metrics = resources.getDisplayMetrics();
        Bitmap bitmap = reduzirTela
                ? decodeFile(new File(path), metrics.widthPixels, metrics.heightPixels)
                : BitmapFactory.decodeFile(path);
        if (bitmap == null || !corrigirRotacao) {
            return bitmap;
        }
        int graus;
        try {
            int orientacao = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            graus = orientacao == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                    : orientacao == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                    : orientacao == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        } catch (IOException e) {
            graus = 0;
        }
        if (graus == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(graus);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Decodes the file sampled down by powers of two while it stays at least largura x altura.
     */
    public static Bitmap decodeFile(File file, int largura, int altura) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int escala = 1;
        while (options.outWidth / (escala * 2) >= largura && options.outHeight / (escala * 2) >= altura) {
            escala *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = escala;
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }
}
