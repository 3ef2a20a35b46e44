/*
 * Shows the available transport cards as a one-column grid and opens the card form for whichever
 * card is picked. The card list and the start-up path depend on the same test: the data flag is
 * off and the application id is 4. When that holds, four card types are listed and a SET_BILHETE
 * event is sent. Otherwise only one card is listed, and onCreate at once opens the form with the
 * fixed id 10 and finishes. The paging handlers move the recycler container sideways by one card
 * width, using counters in the fields, and show or hide the left and right arrow areas.
 */
package br.com.solsaza.rpc.android.core.view.bilhetes;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.solsaza.rpc.android.core.data.enums.TipoCartaoTransporteEnum;
import br.com.solsaza.rpc.android.core.data.vo.ImageGridVO;
import br.com.solsaza.rpc.android.core.eventos.ModeloPadraoEvento;
import br.com.solsaza.rpc.android.core.utils.DpToPx;
import br.com.solsaza.rpc.android.core.utils.GetScreenCenter;
import br.com.solsaza.rpc.android.core.view.BaseActivity;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.bilhetes.formulario.HomeBilheteFormActivity;
import br.com.solsaza.rpc.android.core.view.home.HomeActivity;

import java.util.ArrayList;
import java.util.List;

public class GridBilheteActivity extends BaseActivity implements CarrosselAdapter.OnItemClickListener{

	/**
	 * Pixel offsets for the recycler container. Each move sets both counters to the new offset, so
	 * they stay in step.
	 */
	private int mCountIndexProximo = 0;
	private int mCountIndexVoltar = 0;
	/**
	 * Shows which column is currently visible, starting at 1. It is compared with mQtdeColuna to
	 * know when the last column has been reached.
	 */
	private int mCountVisibleButtons = 1;
	private int mQtdeColuna = 1;
	/**
	 * This field is never read or written outside its declaration.
	 */
	private int mCentroTela = 0;
	private ConstraintLayout mConstraintLayLeft;
	private ConstraintLayout mConstraintLayRigth;
	private CarrosselAdapter mCarrosselAdapter;
	private GetScreenCenter mGetScreenCenter;
	/**
	 * Must be set before getListImages runs. While it is still 0, the four-card branch can never
	 * be chosen.
	 */
	int idAplicacao = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_bilhete_cadastro_grid);
		// Montar barra Menu Contextuado
		carregarBarraMenuInferior();

		View btnSair = findViewById(R.id.btn_default_sair_id);
		btnSair.setOnClickListener(this::handlerBtnLogout);

		View btnProximo = findViewById(R.id.btn_proximo_card_id);
		btnProximo.setVisibility(View.INVISIBLE);

		View btnVoltar = findViewById(R.id.btn_voltar_card_id);
		btnVoltar.setVisibility(View.INVISIBLE);

		final AppCompatTextView textHeader = findViewById(R.id.text_header_default_id);
		textHeader.setText(getString(R.string.texto_praca_cidade));

		// mAplicacaoVO and mBaseApplication are inherited fields.
		mAplicacaoVO = mBaseApplication.getAplicacaoVO();
		idAplicacao = mAplicacaoVO.getTipoAplicacaoEnum().getIdAplicacao();
		mConstraintLayLeft = findViewById(R.id.constraint_lay_left_id);
		mConstraintLayRigth = findViewById(R.id.constraint_lay_right_id);

		// An empty listener makes the arrow areas clickable, so taps on them do not fall through
		// to views behind them.
		mConstraintLayLeft.setOnClickListener(v -> {});

		mConstraintLayRigth.setOnClickListener(v -> {});

		// getListImages runs only after idAplicacao has been assigned above, so it sees the real
		// value.
		mCarrosselAdapter = new CarrosselAdapter(getListImages(), this);

		loadRecyclerCarrossel(mCarrosselAdapter);

		mGetScreenCenter = new GetScreenCenter(this);
		View cardsLayout = findViewById(R.id.const_lay_recycler_id);
		// Puts the recycler container back at x = 0, so the first card shows first.
		cardsLayout.setX(0);	// Inicia na primeira imagem

		// Verifica flag de Evento
		if(!mBaseApplication.getFlagIsProData() && idAplicacao == 4)
			eventoOnCreate();
		else
			openFormCardCartao(10);

		// On API 36 and above, both headers get 30 dp more height and the carousel gets 30 dp more
		// top margin. Each value is rounded to the nearest pixel.
		if(Build.VERSION.SDK_INT >= 36){
			ConstraintLayout header = findViewById(R.id.constraintLayout73);
			ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) header.getLayoutParams();
			params.height = params.height + (int)((30 * getResources().getDisplayMetrics().density) + 0.5f);
			header.setLayoutParams(params);

			ConstraintLayout headerCadMobi = findViewById(R.id.header_cad_cartao);
			ConstraintLayout.LayoutParams paramsHeaderCadMobi = (ConstraintLayout.LayoutParams) headerCadMobi.getLayoutParams();
			paramsHeaderCadMobi.height = paramsHeaderCadMobi.height + (int)((30 * getResources().getDisplayMetrics().density) + 0.5f);
			headerCadMobi.setLayoutParams(paramsHeaderCadMobi);

			ConstraintLayout carrosselLayout = findViewById(R.id.constraint_lay_carrossel_id);
			ConstraintLayout.LayoutParams paramsCarrosselLayout = (ConstraintLayout.LayoutParams) carrosselLayout.getLayoutParams();
			paramsCarrosselLayout.topMargin = paramsCarrosselLayout.topMargin + (int)((30 * getResources().getDisplayMetrics().density) + 0.5f);
			carrosselLayout.setLayoutParams(paramsCarrosselLayout);
		}
	}

	private void loadRecyclerCarrossel(final CarrosselAdapter carrosselAdapter){

		final RecyclerView mRecyclerView = findViewById(R.id.recycler_carrossel_id);
		// Item sizes can change, so the recycler is not told its size is fixed.
		mRecyclerView.setHasFixedSize(false);

		// mQtdeColuna is the span count. The arguments after it give vertical orientation, no
		// reverse layout, and a last flag that only CustomGridLayoutManager uses.
		final RecyclerView.LayoutManager layoutManager =
				new CustomGridLayoutManager(this,
						mQtdeColuna,RecyclerView.VERTICAL,
						false,
						true);

		mRecyclerView.setLayoutManager(layoutManager);

		mRecyclerView.setAdapter(carrosselAdapter);
	}


	/**
	 * The list depends on the same test that onCreate uses to choose between sending the event and
	 * opening the form directly.
	 */
	private List<ImageGridVO> getListImages(){
		
		List<ImageGridVO> listID = new ArrayList<>();

		if(!mBaseApplication.getFlagIsProData() && idAplicacao == 4){
			listID.add(new ImageGridVO(R.drawable.bt_cartao1, TipoCartaoTransporteEnum.COMUM.id()));
			listID.add(new ImageGridVO(R.drawable.bt_cartao2, TipoCartaoTransporteEnum.ESTUDANTE.id()));
			listID.add(new ImageGridVO(R.drawable.bt_cartao3, TipoCartaoTransporteEnum.ESPECIAL.id()));
			listID.add(new ImageGridVO(R.drawable.bt_cartao4, TipoCartaoTransporteEnum.MAE_PAULISTA.id()));
		}else{
			listID.add(new ImageGridVO(R.drawable.bt_cartao1, TipoCartaoTransporteEnum.PRODATA.id()));
		}
		return listID;
	}

	/**
	 * Metodo tacado no COnstraint Layout ("const_lay_recycler_id")
	 * deslocando horizontalmente o mesmo.
	 * @param activity
	 * @param xPosition
	 */
	private void setPositionXContraintLay(final GridBilheteActivity activity, final float xPosition){

		// Sets an absolute x position in pixels. It does not add to the current position.
		View mConstraintLayRecycler = activity.findViewById(R.id.const_lay_recycler_id);
		mConstraintLayRecycler.setX(xPosition);
	}
	
    /**
	 * Evento logout, com chamada a activity home
	 * @param v
	 */
	private void handlerBtnLogout(final View v){
		
		// Both the logout button and the back button open HomeActivity with the same arguments.
		super.openActivity(GridBilheteActivity.this, HomeActivity.class, true, null);
	}

	@Override
	public void onBackPressed(){

		super.openActivity(GridBilheteActivity.this, HomeActivity.class, true, null);
	}
	
	/**
	 * Este metodo cuida dos botoes direcionais esquerda
	 * @param v
	 */
	private  void handlerVoltarGridCard(final View v){
		
		// The adapter width is in dp, and it is converted to pixels below before any offset is
		// changed.
		int centroTelaPx = mGetScreenCenter.getCenterDisplay(mCarrosselAdapter.getLarguraImagem());

		if(mCountVisibleButtons > 0){

			// Moves the container right by one card width. For example, a 100 dp card at 480 dpi
			// adds 300 px.
			mCountIndexVoltar += DpToPx.dpToPx(this, mCarrosselAdapter.getLarguraImagem());

			mCountIndexProximo = mCountIndexVoltar;

			setPositionXContraintLay(this, mCountIndexVoltar);

			mCountVisibleButtons--;
		}

		// Back at the first column, the offset is recomputed from scratch instead of by adding.
		// For example, with centroTelaPx 600 and a 300 px card, (600 − 300) / 2 = 150. The left
		// arrow is hidden there.
		if(mCountVisibleButtons == 1){
			
			mCountIndexVoltar = (centroTelaPx - DpToPx.dpToPx(this, mCarrosselAdapter.getLarguraImagem())) / 2;

			setPositionXContraintLay(this, mCountIndexVoltar);

			mConstraintLayLeft.setVisibility(View.INVISIBLE);
			mConstraintLayRigth.setVisibility(View.VISIBLE);
			
		}else {

			mConstraintLayRigth.setVisibility(View.VISIBLE);
		}	
	}

	/**
	 * Este metodo cuida dos botoes direcionais direita
	 * @param v
	 */
	private  void handlerProximoGridCard(final View v){

		int centroTelaPx = mGetScreenCenter.getCenterDisplay(mCarrosselAdapter.getLarguraImagem());

		int mLarguraImagemIntDP = DpToPx.dpToPx(this, mCarrosselAdapter.getLarguraImagem());

		// From the first column, the start offset is computed again. For example, with
		// centroTelaPx 600 and a 300 px card, (594 − 300) / 2 = 147. The left arrow then becomes
		// visible.
		if(mCountVisibleButtons == 1){
			// Descobre a a partir de qual coordenada o card atual ocupara o centro da tela
			mCountIndexProximo = (((centroTelaPx - 6) - mLarguraImagemIntDP) / 2);	// ConstraintLay do Recycler foi deslocado
			mConstraintLayLeft.setVisibility(View.VISIBLE);
		}

		// Moves left by one card width unless already at the last column. With mQtdeColuna at 1,
		// this block is skipped.
		if(mCountVisibleButtons != mQtdeColuna){

			// Desloca o ConstrainLay
			mCountIndexProximo -= mLarguraImagemIntDP;
			mCountIndexVoltar = mCountIndexProximo;

			setPositionXContraintLay(this, mCountIndexProximo);

			mCountVisibleButtons++;
		}

		// At the last column the right arrow is hidden. With one column, this happens on the first
		// call.
		if(mCountVisibleButtons == mQtdeColuna)
			mConstraintLayRigth.setVisibility(View.INVISIBLE);
	}

	@Override
	public void setOnClickListener(View view, final int idCartao) {

		// A tap and a long press both open the form for the card id from the adapter.
		openFormCardCartao(idCartao);

	}

	@Override
	public void setOnLongClickListener(View view, final int idCartao) {

		openFormCardCartao(idCartao);

	}

	private void openFormCardCartao(final int idCartao){

		Intent intent = new Intent(GridBilheteActivity.this, HomeBilheteFormActivity.class);
		// The card id travels as an int extra under this key.
		intent.putExtra("br.com.solsaza.rpc.android.EXTRA_FUNDO_CARTAO", idCartao);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		startActivity(intent);
		// The activity finishes itself after starting the form, so it does not stay on the back
		// stack.
		finish();
	}

	/**
	 * Descricao: Dispara evento.
	 */
	void eventoOnCreate() {

		// Sends the SET_BILHETE key with no extra data. onCreate calls this only when the
		// four-card list is shown.
		ModeloPadraoEvento.execute(mBaseApplication, GridBilheteActivity.this, "SET_BILHETE", null);
	}

}
