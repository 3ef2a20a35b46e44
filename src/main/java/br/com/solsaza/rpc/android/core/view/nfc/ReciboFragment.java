/*
 * Shows a transaction receipt taken from the card-balance object passed to newInstance, and sizes
 * its font once, after the first layout, so that a 40-character line fills the text view's width.
 * The share button captures the receipt body view as a bitmap, writes it as a JPEG into
 * app-internal storage, and then offers that file to other apps through a FileProvider URI in a
 * chooser. saveBitmap and shareIt use the same file name, so the write must happen before the
 * share. The back button opens the home activity, while the system back action pops the fragment
 * back stack.
 */
package br.com.solsaza.rpc.android.core.view.nfc;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import br.com.solsaza.rpc.android.core.data.vo.SaldoCartaoVO;
import br.com.solsaza.rpc.android.core.view.BaseFragment;
import br.com.solsaza.rpc.android.core.view.GetPermissions;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.home.HomeActivity;

import java.io.File;
import java.io.FileOutputStream;

public class ReciboFragment extends BaseFragment {
    Button btCompartilhar;
    Button btnVoltar;
    ConstraintLayout constraintLayout;
    /**
     * Set only by newInstance; onCreateView reads it without a check, so it must be non-null
     * before the view is created.
     */
    private SaldoCartaoVO saldoCartaoVO;
    /**
     * Becomes true on the first layout callback and is never reset, so the font is fitted only
     * once for this fragment instance.
     */
    private boolean isConfigurado;

    public static ReciboFragment newInstance(SaldoCartaoVO saldoCartaoVO) {
        ReciboFragment fragment = new ReciboFragment();
        fragment.saldoCartaoVO = saldoCartaoVO;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewRoot = inflater.inflate(R.layout.fragment_recibo_novo, container, false);
        viewRoot.findViewById(R.id.btn_default_sair_id).setVisibility(View.GONE);
        ((AppCompatTextView) viewRoot.findViewById(R.id.text_header_default_id)).setText(getActivity().getString(R.string.tela_recibo));
        TextView textView = (TextView) viewRoot.findViewById(R.id.tv_recibo);
        textView.setText(saldoCartaoVO.getReciboTransacao());

//        Ajusta o tamanho da fonte, uma unica vez, para que uma linha de 40 caracteres caiba na largura do textView.
        textView.addOnLayoutChangeListener((View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) -> {
            // The flag is set before refitText runs, so the padding and size changes that
            // refitText makes cannot start another refit when they cause a new layout pass.
            if (isConfigurado) {
            } else {
                isConfigurado = true;
                // Sample string used only to measure a full 40-character line; it is never
                // displayed.
                String text = "cccccccccccccccccccccccccccccccccccccccc";
                int widthTextView = right - left;
                refitText(textView, text, widthTextView);
            }

        });

        btnVoltar = (Button) viewRoot.findViewById(R.id.btn_voltar);
        btCompartilhar = (Button) viewRoot.findViewById(R.id.btn_compatilhar);
        constraintLayout = (ConstraintLayout) viewRoot.findViewById(R.id.top_home_id);

        btnVoltar.setOnClickListener((viewFragment) -> {
            openActivity(getActivity(), HomeActivity.class, true, null);
        });
        btCompartilhar.setOnClickListener(this::verificarPermissao);

        return viewRoot;
    }

    /**
     * Uses the system display density and truncates the result, for example 15 dp at density 2.0
     * gives 30 px.
     */
    public int dpToPx(int dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * density);
    }


    /**
     * Raises the text size one step at a time until the sample line measures wider than the
     * available width, keeps the last size that fit, and centres the line with left padding. The
     * available width and every measured width both pass through a DIP conversion, so both are
     * scaled by the same density factor.
     */
    private void refitText(TextView textView, String text, int width) {
        int padding = 15;
        int textSizeNova = 10;
        int textSizeAnterior = 11;
        // For example, a 600 px view at density 2.0 gives 600 - 30 = 570, which the DIP conversion
        // then turns into 1140.
        int MyWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                width - dpToPx(padding), getResources().getDisplayMetrics());


        Paint paint = new Paint();
        paint.setTypeface(textView.getTypeface());
        paint.setTextSize(textSizeAnterior);
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);


        int width2 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                bounds.width(), getResources().getDisplayMetrics());

        // The first pass sets the size back to 11 and re-measures it, so the loop stops at the
        // first size that is too wide. If size 11 is already too wide, the loop never runs and the
        // final size becomes 9.
        while (MyWidth >= width2) {
            textSizeNova++;
            paint.setTextSize(textSizeNova);
            paint.getTextBounds(text, 0, text.length(), bounds);
            width2 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    bounds.width(), getResources().getDisplayMetrics());
        }
        textSizeNova--;//this the size we want, the previous one

        paint.setTextSize(textSizeNova);
        paint.getTextBounds(text, 0, text.length(), bounds);

        width2 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                bounds.width(), getResources().getDisplayMetrics());
        // Half of the leftover width becomes the left padding; top, right and bottom padding are
        // set to 0.
        int padding3 = (MyWidth - width2) / 2;
        textView.setPadding(padding3, 0, 0, 0);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeNova);

    }

    /**
     * When the permission is missing it is requested with code 610, but the capture, save and
     * share still run at once in this same call, whatever the user answers.
     */
    private void verificarPermissao(View view) {
        if (ContextCompat.checkSelfPermission(getContext(), GetPermissions.permissionWriteImage[0]) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), GetPermissions.permissionWriteImage, 610);
        }

        final Bitmap share = takeScreenshot();
        saveBitmap(share);

        shareIt();
    }

    /**
     * Finds the view through the activity and leaves the drawing cache enabled after the capture.
     */
    public Bitmap takeScreenshot() {
        View rootView = getActivity().findViewById(R.id.cl_corpo_recibo);
        rootView.setDrawingCacheEnabled(true);
        return rootView.getDrawingCache();
    }

    /**
     * Overwrites the same file on each share at JPEG quality 100. If writing fails, a toast is
     * shown, but the caller still goes on to shareIt.
     */
    private void saveBitmap(Bitmap bitmap) {
        File imagePath = new File(getContext().getFilesDir(), "recibo.jpg");

        try {
            FileOutputStream fos = new FileOutputStream(imagePath);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);

            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getContext().getApplicationContext(), "Não foi possível compartilhar o recibo", Toast.LENGTH_LONG).show();
        }
    }

    private void shareIt() {
        try {
            File imagePath = new File(getContext().getFilesDir(), "recibo.jpg");
            // The authority string must match a provider declared in the manifest, or
            // getUriForFile throws and the catch shows the toast.
            Uri uri = FileProvider.getUriForFile(getActivity(), "br.com.solsaza.rpc.android.provider", imagePath);
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("image/*");

            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Veja seu Recibo");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, "Recibo de Validação de Recarga");
            sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
            sharingIntent.setData(uri);
            // These flags let the receiving app open the file through the content URI.
            sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            sharingIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivity(Intent.createChooser(sharingIntent, "Ponto Certo"));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getContext().getApplicationContext(), "Não foi possível compartilhar o recibo", Toast.LENGTH_LONG).show();

        }
    }

    /**
     * true shows both buttons and the top layout, and false hides all three; a null argument
     * throws on unboxing.
     */
    private void habilitaBottom(Boolean force) {
        if (force) {
            btnVoltar.setVisibility(View.VISIBLE);
            btCompartilhar.setVisibility(View.VISIBLE);
            constraintLayout.setVisibility(View.VISIBLE);
        } else {
            btnVoltar.setVisibility(View.GONE);
            btCompartilhar.setVisibility(View.GONE);
            constraintLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Pops the back stack instead of opening HomeActivity as btnVoltar does, and returns true to
     * report that the back action was handled.
     */
    @Override
    public boolean onBackPressed() {
        getParentFragmentManager().popBackStack();
        return true;
    }
}
