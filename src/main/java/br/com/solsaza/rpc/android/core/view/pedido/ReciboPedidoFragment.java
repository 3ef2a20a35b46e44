/*
 * Shows an order receipt and lets the user share it as an image. The receipt string comes in
 * through newInstance and is shown in a scrollable TextView whose font size is fitted once, on its
 * first layout, so a fixed test line of repeated characters spans the view width. Tapping share
 * checks the write permission, captures the cl_texto_recibo view from its drawing cache, writes it
 * as recibo.jpg in internal files and offers it through a FileProvider URI in a chooser. The back
 * button reopens PedidoActivity, and a back press pops the parent back stack.
 */
package br.com.solsaza.rpc.android.core.view.pedido;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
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

import br.com.solsaza.rpc.android.core.view.BaseFragment;
import br.com.solsaza.rpc.android.core.view.GetPermissions;
import br.com.solsaza.rpc.android.core.view.R;

import java.io.File;
import java.io.FileOutputStream;

public class ReciboPedidoFragment extends BaseFragment {

    private String textoRecibo;
    /**
     * Guards the layout listener so the font fitting runs only on the first layout pass; later
     * layout changes, including those caused by the padding and size it sets, are ignored.
     */
    private boolean isConfigurado;
    ConstraintLayout constraintLayout;
    Button btnVoltar, btCompartilhar;

    public ReciboPedidoFragment() {
    }

    public static ReciboPedidoFragment newInstance(String textoRecibo) {
        ReciboPedidoFragment fragment = new ReciboPedidoFragment();
        // Stored directly on the instance; onCreateView reads it to fill tv_recibo.
        fragment.textoRecibo = textoRecibo;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_pedido_recibo, container, false);

        // Hides the shared header's exit button and sets its title to the receipt screen string.
        rootView.findViewById(R.id.btn_default_sair_id).setVisibility(View.GONE);
        ((AppCompatTextView) rootView.findViewById(R.id.text_header_default_id)).setText(getActivity().getString(R.string.tela_recibo_pedido));

        TextView textoView = rootView.findViewById(R.id.tv_recibo);
        textoView.setText(textoRecibo);

        textoView.setMovementMethod(new ScrollingMovementMethod());

        textoView.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (!isConfigurado) {
                isConfigurado = true;

                // Width comes from the new layout bounds, e.g. right 1080 minus left 0 gives 1080.
                int larguraTextView = right - left;
                refitText(textoView, "cccccccccccccccccccccccccccccccccccccccc", larguraTextView);
            }
        });

        btnVoltar = rootView.findViewById(R.id.btn_voltar);
        btCompartilhar = rootView.findViewById(R.id.btn_compatilhar);
        constraintLayout = rootView.findViewById(R.id.top_home_id);

        btnVoltar.setOnClickListener( view -> {
            openActivity(getActivity(), PedidoActivity.class, true, null);
        } );

        // verificarPermissao also performs the capture, save and share.
        btCompartilhar.setOnClickListener(this::verificarPermissao);

        return rootView;
    }

    /**
     * Uses the system display density, e.g. 15 dp at density 2.0 gives 30; the cast drops any
     * fraction.
     */
    public int dpToPx(int dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * density);
    }

    // Ajusta o tamanho da fonte para que a linha de teste caiba na largura da view e centraliza com padding
    private void refitText(TextView textView, String testString, int textViewWidth) {
        int larguraMensagem = textViewWidth;
        int padding = dpToPx(15);
        // Reserves room for padding before fitting.
        larguraMensagem -= padding;

        // The remaining width is scaled again as a dp value, and every measured text width below
        // goes through the same scaling, so both sides of the comparison share one scale.
        larguraMensagem = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, larguraMensagem, getResources().getDisplayMetrics());

        Paint textPaint = new Paint();
        textPaint.setTypeface(textView.getTypeface());

        // First measurement uses size 11 with the view's typeface.
        textPaint.setTextSize(11);
        Rect bounds = new Rect();
        textPaint.getTextBounds(testString, 0, testString.length(), bounds);

        int larguraTextoMaximo = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, bounds.width(), getResources().getDisplayMetrics());

        float textSize = 10;

        // Grows the size one unit at a time while the scaled line width still fits; e.g. if it
        // fits at 14 but not at 15, the loop ends with 15.
        while (larguraMensagem >= larguraTextoMaximo) {
            textSize++;

            textPaint.setTextSize(textSize);
            textPaint.getTextBounds(testString, 0, testString.length(), bounds);
            larguraTextoMaximo = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, bounds.width(), getResources().getDisplayMetrics());
        }

        // Steps back to the last size that fit, 14 in that example, and measures again to get the
        // leftover width.
        textSize--;
        textPaint.setTextSize(textSize);
        textPaint.getTextBounds(testString, 0, testString.length(), bounds);
        // Half the leftover goes on the left as padding to centre the test line; if the size-11
        // measurement already overflowed, the loop never runs, the size ends at 9 and this value
        // can be negative.
        int difference = (larguraMensagem - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, bounds.width(), getResources().getDisplayMetrics())) / 2;
        textView.setPadding(difference, 0, 0, 0);
        // Set in raw pixels, the same unit as the Paint sizes that were measured.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    private void verificarPermissao(View view){
        // Only the first entry of the permission array is checked; 610 is the request code the
        // permission result callback receives.
        if (ContextCompat.checkSelfPermission(getContext(), GetPermissions.permissionWriteImage[0]) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    getActivity(),
                    GetPermissions.permissionWriteImage,
                    610
            );
        }

        // Order matters: shareIt reads the file that saveBitmap has just written from this
        // capture.
        Bitmap b = takeScreenshot();
        saveBitmap(b);
        shareIt();
    }

    public Bitmap takeScreenshot() {
        // Looked up on the activity, so cl_texto_recibo must be in its current layout; enabling
        // the cache first lets getDrawingCache return a bitmap of the view.
        View rootView = getActivity().findViewById(R.id.cl_texto_recibo);
        rootView.setDrawingCacheEnabled(true);
        return rootView.getDrawingCache();
    }

    private void saveBitmap(Bitmap bitmap) {
        // Fixed name in internal storage, so each share overwrites the previous receipt; saved as
        // JPEG at quality 100.
        File imagePath = new File(getContext().getFilesDir(), "recibo.jpg");
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(imagePath);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while writing shows a long toast instead of crashing.
            Toast.makeText(getContext().getApplicationContext(), "Não foi possível compartilhar o recibo", Toast.LENGTH_LONG).show();
        }
    }

    private void shareIt() {
        try {
            File imagePath = new File(getContext().getFilesDir(), "recibo.jpg");

            // The authority string must match a FileProvider the app declares, or getUriForFile
            // throws and the catch below shows the toast.
            Uri uri = FileProvider.getUriForFile(getActivity(), "br.com.solsaza.rpc.android.provider", imagePath);

            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("image/*");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Veja seu Recibo");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, "Recibo de Validação de Recarga");
            sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
            // The URI goes both in EXTRA_STREAM and as the intent data, so the flags below grant
            // the receiving app read and write access to it.
            sharingIntent.setData(uri);
            sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            sharingIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

            startActivity(Intent.createChooser(sharingIntent, "Ponto Certo"));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getContext().getApplicationContext(), "Não foi possível compartilhar o recibo", Toast.LENGTH_LONG).show();
        }
    }

    private void habilitaBottom(Boolean flag){
        if(flag){
            btnVoltar.setVisibility(View.VISIBLE);
            btCompartilhar.setVisibility(View.VISIBLE);
            constraintLayout.setVisibility(View.VISIBLE);
        } else {
            btnVoltar.setVisibility(View.GONE);
            btCompartilhar.setVisibility(View.GONE);
            constraintLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returning true reports the back press as handled after popping the parent back stack.
        getParentFragmentManager().popBackStack();
        return true;
    }
}
