/*
 * Shares the receipt as an image. It captures the activity's root view from its drawing cache,
 * writes it as recibo.jpg in the app's private files directory, and offers it through a chooser
 * using a FileProvider URI. The write step and the share step each catch their own exceptions and
 * show the same toast, so one can fail while the other still runs.
 */
package br.com.solsaza.rpc.android.core.view.nfc;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import br.com.solsaza.rpc.android.core.view.GetPermissions;

import java.io.File;
import java.io.FileOutputStream;

public final class ReciboShareClickListener implements View.OnClickListener {
    public final ReciboFragment reciboFragment;

    public ReciboShareClickListener(ReciboFragment reciboFragment) {
        this.reciboFragment = reciboFragment;
    }

    @Override
    public final void onClick(View view) {
        ReciboFragment reciboFragment = this.reciboFragment;
        // The permission request does not block: the capture and share below run immediately,
        // whatever the user later answers.
        if (ActivityCompat.checkSelfPermission(reciboFragment.getContext(), GetPermissions.permissionWriteImage[0]) != 0) {
            ActivityCompat.requestPermissions(reciboFragment.getActivity(), GetPermissions.permissionWriteImage, 610);
        }
        // Captures the current screen as the receipt image
        View rootView = reciboFragment.getActivity().findViewById(android.R.id.content).getRootView();
        rootView.setDrawingCacheEnabled(true);
        Bitmap drawingCache = rootView.getDrawingCache();
        File file = new File(reciboFragment.getContext().getFilesDir(), "recibo.jpg");
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            // JPEG at quality 100. A failure here still lets the share step run against whatever
            // recibo.jpg already exists.
            drawingCache.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(reciboFragment.getContext(), "N\u00e3o foi poss\u00edvel compartilhar o recibo", 1).show();
        }
        try {
            // The authority string must match a FileProvider declared by the app, or getUriForFile
            // throws and the toast is shown.
            Uri uri = FileProvider.getUriForFile(reciboFragment.getActivity(), "br.com.solsaza.rpc.android", new File(reciboFragment.getContext().getFilesDir(), "recibo.jpg"));
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("image/*");
            intent.putExtra("android.intent.extra.SUBJECT", "Veja seu Recibo");
            intent.putExtra("android.intent.extra.TEXT", "Recibo de Valida\u00e7\u00e3o de Recarga");
            // The URI is placed both as the stream extra and as the intent data.
            intent.putExtra("android.intent.extra.STREAM", uri);
            intent.setData(uri);
            intent.addFlags(1);
            intent.addFlags(2);
            reciboFragment.startActivity(Intent.createChooser(intent, "Ponto Certo"));
        } catch (Exception e2) {
            e2.printStackTrace();
            Toast.makeText(reciboFragment.getContext(), "N\u00e3o foi poss\u00edvel compartilhar o recibo", 1).show();
        }
    }
}
