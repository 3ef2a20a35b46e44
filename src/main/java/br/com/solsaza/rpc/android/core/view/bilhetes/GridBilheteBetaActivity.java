/*
 * Shows the transport-card images in a horizontal RecyclerView grid and lets the user page it
 * sideways with arrow buttons. The grid's container is moved by setting its X position rather than
 * by scrolling. onCreate builds the CarrosselAdapter, wires the buttons and places the container
 * using GetScreenCenter. The two arrow handlers share mCountVisibleButtons, mCountIndexProximo and
 * mCountIndexVoltar, so each press continues from the offset the other handler left behind.
 * Tapping a card opens HomeBilheteFormActivity with that card's type id and finishes this screen;
 * logout and back both return to HomeActivity.
 */
package br.com.solsaza.rpc.android.core.view.bilhetes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.solsaza.rpc.android.core.data.enums.TipoCartaoTransporteEnum;
import br.com.solsaza.rpc.android.core.utils.DpToPx;
import br.com.solsaza.rpc.android.core.utils.DrawableHelper;
import br.com.solsaza.rpc.android.core.utils.GetScreenCenter;
import br.com.solsaza.rpc.android.core.view.BaseActivity;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.bilhetes.formulario.HomeBilheteFormActivity;
import br.com.solsaza.rpc.android.core.view.home.HomeActivity;

/**
 * The adapter calls back into this activity through OnItemClickListener when a card is tapped or
 * long-pressed.
 */
public class GridBilheteBetaActivity extends BaseActivity implements CarrosselAdapter.OnItemClickListener {
    private CarrosselAdapter mCarrosselAdapter;
    private ConstraintLayout mConstraintLayLeft;
    private ConstraintLayout mConstraintLayRigth;
    private GetScreenCenter mGetScreenCenter;

    /**
     * Shared X offset used by both arrow handlers; each handler copies its result into the other
     * field, so the next press starts from the current position.
     */
    private float mCountIndexProximo = 0;
    private float mCountIndexVoltar = 0;
    /**
     * Step counter, starting at 1. The forward arrow raises it to at most mQtdeColuna, and the
     * back arrow lowers it while it is above zero.
     */
    private int mCountVisibleButtons = 1;
    /**
     * Row count passed to the grid's layout manager, and also the upper limit for
     * mCountVisibleButtons.
     */
    private int mQtdeColuna = 4;
    private int mCentroTela = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bilhete_cadastro_grid);

        this.carregarBarraMenuInferior();

        AppCompatTextView textView = findViewById(R.id.btn_default_sair_id);
        textView.setOnClickListener(this::handlerBtnLogout);

        AppCompatImageButton appCompatImageButton1 = findViewById(R.id.btn_proximo_card_id);
        // Passes getActivity() as the Context and tints each arrow with colorPrimary before
        // setting it on its button.
        Drawable arrowRigth = DrawableHelper
                .withContext(getActivity())
                .withColor(br.com.solsaza.rpc.android.R.color.colorPrimary)
                .withDrawable(R.drawable.ic_vector_seta_direita)
                .tint()
                .get();
        appCompatImageButton1.setImageDrawable(arrowRigth);
        appCompatImageButton1.setOnClickListener(this::handlerProximoGridCard);

        AppCompatImageButton appCompatImageButton2 = findViewById(R.id.btn_voltar_card_id);
        Drawable arrowLeft = DrawableHelper
                .withContext(getActivity())
                .withColor(br.com.solsaza.rpc.android.R.color.colorPrimary)
                .withDrawable(R.drawable.ic_vector_seta_esquerda)
                .tint()
                .get();
        appCompatImageButton2.setImageDrawable(arrowLeft);
        appCompatImageButton2.setOnClickListener(this::handlerVoltarGridCard);

        AppCompatTextView textHeader = findViewById(R.id.text_header_default_id);
        textHeader.setText(getString(R.string.texto_praca_cidade));

        mConstraintLayLeft = findViewById(R.id.constraint_lay_left_id);
        mConstraintLayRigth = findViewById(R.id.constraint_lay_right_id);
        // Empty listeners make both side overlays clickable, so taps on them are consumed instead
        // of reaching the views underneath.
        mConstraintLayLeft.setOnClickListener(view -> { });
        mConstraintLayRigth.setOnClickListener(view -> { });

        // cria o adapter
        mCarrosselAdapter = new CarrosselAdapter(getListImages(), this);
        // carrega o grid com as imagens
        loadRecyclerCarrossel(mCarrosselAdapter);
        // resgata o centro da tela
        mGetScreenCenter = new GetScreenCenter(this);
        // calcula a posicao no eixo X a partir da largura da imagem do item
        int xAxis = mGetScreenCenter.getCenterDisplay(mCarrosselAdapter.getLarguraImagem());

        // fixa a posicao do grid
        @SuppressLint("CutPasteId")
        ConstraintLayout constraintLayout = findViewById(R.id.const_lay_recycler_id);
        // Sets the grid container's starting X from the centre offset computed for the adapter's
        // image width.
        constraintLayout.setX(xAxis);
    }

    /**
     * Carrega a lista de imagens no grid
     * @param CarrosselAdapter Adapter para definir a lista de imagens
     */
    private void loadRecyclerCarrossel(CarrosselAdapter CarrosselAdapter) {
        RecyclerView recycler = findViewById(R.id.recycler_carrossel_id);
        // A horizontal grid with mQtdeColuna rows; the meaning of the final flag depends on
        // CustomGridLayoutManager.
        recycler.setLayoutManager(new CustomGridLayoutManager(this, mQtdeColuna, GridLayoutManager.HORIZONTAL, false, true)) ;
        recycler.setAdapter(CarrosselAdapter);
    }

    /**
     * Keys are drawable resource ids and values are card-type ids. SparseArray keeps its entries
     * sorted by key, so the grouping of these calls does not set the display order, and a repeated
     * drawable would overwrite the earlier entry.
     */
    private SparseArray<Integer> getListImages(){
        SparseArray<Integer> listDrawables = new SparseArray<>();

        listDrawables.put(R.drawable.bt_cartao2, TipoCartaoTransporteEnum.PERSONALIZADO_COM_FOTO.id());
        listDrawables.put(R.drawable.bt_cartao3, TipoCartaoTransporteEnum.PERSONALIZADO_COM_FOTO.id());
        listDrawables.put(R.drawable.bt_cartao4, TipoCartaoTransporteEnum.PERSONALIZADO_COM_FOTO.id());
        listDrawables.put(R.drawable.bt_cartao8, TipoCartaoTransporteEnum.ESTUDANTE.id());

        listDrawables.put(R.drawable.bt_cartao14, TipoCartaoTransporteEnum.ESPECIAL.id());
        listDrawables.put(R.drawable.bt_cartao16, TipoCartaoTransporteEnum.PERSONALIZADO_SEM_FOTO.id());

        listDrawables.put(R.drawable.bt_cartao12, TipoCartaoTransporteEnum.ESPECIAL.id());
        listDrawables.put(R.drawable.bt_cartao10, TipoCartaoTransporteEnum.PERSONALIZADO_SEM_FOTO.id());

        listDrawables.put(R.drawable.bt_cartao5, TipoCartaoTransporteEnum.COMUM.id());
        listDrawables.put(R.drawable.bt_cartao6, TipoCartaoTransporteEnum.COMUM.id());
        listDrawables.put(R.drawable.bt_cartao7, TipoCartaoTransporteEnum.ESTUDANTE.id());
        listDrawables.put(R.drawable.bt_cartao9, TipoCartaoTransporteEnum.FACIL.id());
        listDrawables.put(R.drawable.bt_cartao11, TipoCartaoTransporteEnum.MAE_PAULISTA.id());
        listDrawables.put(R.drawable.bt_cartao13, TipoCartaoTransporteEnum.ESPECIAL.id());

        return listDrawables;
    }

    /**
     * Resgata o elemento <br>CONSTRAINT LAYOUT</br> para definir sua posicao
     * @param activity Essa Activity
     * @param posicaoX Posicao no eixo X
     */
    private void setPositionXContraintLay(GridBilheteBetaActivity activity, float posicaoX){
        @SuppressLint("CutPasteId")
        ConstraintLayout constraintLayout = activity.findViewById(R.id.const_lay_recycler_id);
        constraintLayout.setX(posicaoX);
    }

    private void handlerBtnLogout(View view) {
        openActivity(GridBilheteBetaActivity.this, HomeActivity.class, true, null);
    }

    @Override
    public void onBackPressed() {
        openActivity(GridBilheteBetaActivity.this, HomeActivity.class, true, null);
    }

    /**
     * Moves the grid one image width to the right. For example, starting at step 4 with an offset
     * of -103 and a width of 100, the offset becomes -3 and the step becomes 3, and the right
     * overlay is shown. At step 1 the offset is reset instead.
     */
    private void handlerVoltarGridCard(View view){
        int larguraImg = mCarrosselAdapter.getLarguraImagem();
        // resgata o centro da tela
        int centroTela = mGetScreenCenter.getCenterDisplay(larguraImg);
        if(mCountVisibleButtons > 0){
            mCountIndexVoltar += DpToPx.dpToPx(this, larguraImg);
            mCountIndexProximo = mCountIndexVoltar;
            setPositionXContraintLay(this, mCountIndexVoltar);
            mCountVisibleButtons--;
        }

        // Back at the first step, the additive offset is replaced by (centroTela - width)/2, for
        // example (500-100)/2 = 200. The left overlay is hidden, and the early return skips the
        // final visibility line.
        if(mCountVisibleButtons == 1){
            int larguraImgEmPx = DpToPx.dpToPx(this, larguraImg);
            mCountIndexVoltar = (centroTela - larguraImgEmPx)/2;

            setPositionXContraintLay(this, mCountIndexVoltar);

            mConstraintLayLeft.setVisibility(View.INVISIBLE);
            mConstraintLayRigth.setVisibility(View.VISIBLE);
            return ;
        }
        mConstraintLayRigth.setVisibility(View.VISIBLE);
    }

    /**
     * Moves the grid one image width to the left. With centroTela 500 and a width of 100: at step
     * 1 the offset is reset to (494-100)/2 = 197, then it becomes 97 at step 2, -3 at step 3 and
     * -103 at step 4. At step 4 the right overlay is hidden, and further presses change nothing.
     */
    private void handlerProximoGridCard(View view) {
        int larguraImg = mCarrosselAdapter.getLarguraImagem();

        // resgata o centro da tela
        int centroTela = mGetScreenCenter.getCenterDisplay(larguraImg);
        int larguraImgEmDp = DpToPx.dpToPx(this, larguraImg);

        // Every press made at step 1 recomputes the offset from the screen centre, so it never
        // builds on a stale mCountIndexProximo.
        if(mCountVisibleButtons == 1){
            centroTela = centroTela - 6;
            mCountIndexProximo = (centroTela-larguraImgEmDp)/2;
            mConstraintLayLeft.setVisibility(View.VISIBLE);
        }
        // This check runs after the reset above, so the first press both centres the grid and
        // takes its first step.
        if(mCountVisibleButtons != mQtdeColuna){
            mCountIndexProximo -= larguraImgEmDp;
            mCountIndexVoltar = mCountIndexProximo;
            setPositionXContraintLay(this, mCountIndexProximo);
            mCountVisibleButtons = mCountVisibleButtons+1;
        }

        if(mCountVisibleButtons == mQtdeColuna) {
            mConstraintLayRigth.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setOnClickListener(View view, int idCartao) {
        openFormCardCartao(idCartao);
    }

    @Override
    public void setOnLongClickListener(View view, int idCartao) {
        openFormCardCartao(idCartao);
    }

    /**
     * Sends the card-type id as an extra and finishes this activity, so it is removed from the
     * back stack.
     */
    private void openFormCardCartao(int idCartao){
        Intent intent = new Intent(GridBilheteBetaActivity.this, HomeBilheteFormActivity.class);
        intent.putExtra("br.com.solsaza.rpc.android.EXTRA_FUNDO_CARTAO", idCartao);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        finish();
    }

    private Context getActivity(){
        return GridBilheteBetaActivity.this;
    }
}
