/*
 * Shows one row per ticket card in a RecyclerView and turns row button taps into calls on an
 * OnItemClickListener, passing the row position. onCreateViewHolder caches the context,
 * application, application settings and a balance service that binding and the balance flow later
 * read, so rows must be created before they are bound. The balance button stores the chosen card
 * on the application and queries its balance, first showing a full-screen AdMob interstitial when
 * the user's data asks for ads; carregaAdMob then runs the deferred query. The row's balance area
 * is shown or hidden by the build's application type.
 */
package br.com.solsaza.rpc.android.core.view.home;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.enums.TipoAplicacaoEnum;
import br.com.solsaza.rpc.android.core.data.vo.AplicacaoVO;
import br.com.solsaza.rpc.android.core.data.vo.BilheteVO;
import br.com.solsaza.rpc.android.core.iteractor.service.ConsultaSaldoService;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.components.btnbgblue.CustomBtnBgBlue;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import org.apache.commons.lang.StringUtils;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ViewHolder> {

    private final String TAG = getClass().getSimpleName();

    /**
     * Same list object the caller passed in; getItemCount and binding read it directly, so
     * removals made by the owner show up once the adapter is handed back to the view.
     */
    private List<BilheteVO>  mListCartaoTransporteDTO;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Set in onCreateViewHolder; verificaTipoAplicacao and the non-principal branch of binding
     * read it, so they only work after a view holder has been created.
     */
    private Context          mParentContext;
    protected AplicacaoVO    mAplicacaoVO;
    private BaseApplication  mBaseApplication;
    private BilheteVO        mBilhetePrincipal;
    private HashMap<Integer, BilheteVO> mBilheteVOHashMap;
    /**
     * Position of the last bound row whose card is principal; it stays 0 until such a row is
     * bound, and it is what the edit callback receives as the principal position.
     */
    private int              mPositonCartaoPrincipal;
    /**
     * Holds the loaded interstitial only from load until dismissal or a failure, when it is set
     * back to null.
     */
    private InterstitialAd mInterstitialAd;
    Activity activity;

    HomeContract.Presenter mPresenter;
    private ConsultaSaldoService saldoService;

    public HomeAdapter(List<BilheteVO> listCartaoTransporteDTO, OnItemClickListener mOnItemClickListener, Activity activity) {
        this.activity = activity;
        this.mListCartaoTransporteDTO = listCartaoTransporteDTO;
        this.mOnItemClickListener     = mOnItemClickListener;
        this.mBilheteVOHashMap        = new HashMap<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        // Stored before the ViewHolder is built because its constructor calls
        // verificaTipoAplicacao, which reads this context.
        mParentContext = parent.getContext();

        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_home_item, parent, false);

        mBaseApplication = (BaseApplication) activity.getApplicationContext();
        mAplicacaoVO = mBaseApplication.getAplicacaoVO();
        // A new balance service replaces this field on every view holder creation;
        // CallableShowSaldoProdata uses whichever one is current when it runs.
        saldoService = new ConsultaSaldoService(mBaseApplication,mAplicacaoVO);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holderCartaoTransporte, final int position) {
        final BilheteVO recarga = mListCartaoTransporteDTO.get(position);

        // Default nickname by application type: BU gives "Bilhete Único", RECIFE "Cartão VEM",
        // MACEIO "Cartão VAMU", and any other type plain "Bilhete".
        String apelido = "Bilhete";
        if(mAplicacaoVO.getTipoAplicacaoEnum() == TipoAplicacaoEnum.BU){
            apelido+=" Único";
        } else if(mAplicacaoVO.getTipoAplicacaoEnum() == TipoAplicacaoEnum.RECIFE){
            apelido = "Cartão VEM";
        } else if(mAplicacaoVO.getTipoAplicacaoEnum() == TipoAplicacaoEnum.MACEIO){
            apelido = "Cartão VAMU";
        }

        // The default replaces the card's nickname only when it is the text "null" in any letter
        // case; an empty or absent nickname is left unchanged.
        if(StringUtils.isNotEmpty(recarga.getApelido())) {
            if(recarga.getApelido().equalsIgnoreCase(null) || recarga.getApelido().equalsIgnoreCase("null")) {
                recarga.setApelido(apelido);
            }
        }

        holderCartaoTransporte.mTvApelidoBilhete.setText(recarga.getApelido());
        holderCartaoTransporte.mTvNumeroBilhete.setText(recarga.getNumeroCartao());

        // The principal card shows the favourite icon and its delete button is disabled; other
        // rows get the normal text colour on that button and have it enabled, which also resets
        // recycled views that last showed a principal card.
        if (recarga.getPrincipal()) {
            holderCartaoTransporte.mImageEhFavorito.setVisibility(View.VISIBLE);
            holderCartaoTransporte.mBtnApagar.setEnabled(false);

            mPositonCartaoPrincipal = position;
        }
        else {
            try {
                // A failure to read the colour is only logged, and the button is still enabled
                // below.
                holderCartaoTransporte.mBtnApagar.setTextColor(mParentContext.getResources().getColor(br.com.solsaza.rpc.android.R.color.texto_normal));
            }
            catch (Exception e) {
                RecargaLog.logging(getClass().getSimpleName(), "ERRO: " + e.getMessage(), e);
            }
            holderCartaoTransporte.mBtnApagar.setEnabled(true);
            holderCartaoTransporte.mImageEhFavorito.setVisibility(View.GONE);
        }

        // Each lambda captures the position given at bind time, and the listener uses it as an
        // index into its own list.
        holderCartaoTransporte.mBtnApagar.setOnClickListener(b ->
                mOnItemClickListener.setOnClickApagarListener(b, position));


        holderCartaoTransporte.mBtnComprarRecarga.setOnClickListener(b ->
                mOnItemClickListener.setOnClickCompraListener(b, position));


        holderCartaoTransporte.mBtnEditar.setOnClickListener(b ->
                mOnItemClickListener.setOnClickEditarListener(b, position, mPositonCartaoPrincipal));

        // setOnClickListener keeps a single listener, so the anonymous listener set just below is
        // the one that runs on a balance tap.
        holderCartaoTransporte.mBtnSaldo.setOnClickListener(b ->
                mOnItemClickListener.setOnClickSaldoListener(b, position));

        holderCartaoTransporte.mBtnSaldo.setOnClickListener(new View.OnClickListener() {
            ConsultaSaldoService saldoService = new ConsultaSaldoService(mBaseApplication,mAplicacaoVO);
            @Override
            public void onClick(View view) {
                try{
                    // The selected card number and position are saved on the application first,
                    // then the balance query for that number is built.
                    mBaseApplication.setNumeroCartaoSaldoSelecionado(recarga.getNumeroCartao());
                    mBaseApplication.setPosicaoCartaoSelecionado(position);

                    CallableShowSaldoProdata prodata = new CallableShowSaldoProdata(recarga.getNumeroCartao());

                    // When the user's club data has exibePropaganda equal to 1 the query waits for
                    // the interstitial, otherwise it runs right away; any exception, including a
                    // null anywhere along this data chain, is printed and the query does not run.
                    if(mBaseApplication.getUsuarioVO().getDadosUsuarioInicializacao().dadosUsuario.clubeRPC.getExibePropaganda().intValue() == 1){
                        carregaAdMob(prodata);
                    } else {
                        prodata.call();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Loads an interstitial and runs call afterwards: on a load failure, a null ad or an exception
     * it runs at once, and when the ad loads it runs only after the user dismisses the ad or the
     * ad fails to show.
     */
    public void carregaAdMob(Callable<Void> call) {
        // AD MOB
        try {
            AdRequest adRequest = new AdRequest.Builder().build();

            // The ad unit id comes from the string resource ID_Anuncio_Intersticial; loading is
            // asynchronous and reports through the callback below.
            InterstitialAd.load(activity, activity.getString(R.string.ID_Anuncio_Intersticial), adRequest,
                    new InterstitialAdLoadCallback() {

                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            mInterstitialAd = interstitialAd;
                            RecargaLog.logging(TAG, "onAdLoaded: ", null);

                            if (mInterstitialAd != null) {
                                mInterstitialAd.show(activity);
                                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                                    @Override
                                    public void onAdClicked() {
                                        // Called when a click is recorded for an ad.
                                        RecargaLog.logging(TAG, "Ad was clicked.", null);
                                    }

                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // Called when ad is dismissed.
                                        // Set the ad reference to null so you don't show the ad a second time.
                                        RecargaLog.logging(TAG, "Ad dismissed fullscreen content.", null);
                                        mInterstitialAd = null;
                                        try {
                                            // The deferred balance query starts only once the user
                                            // closes the ad; an exception from it is logged, not
                                            // rethrown.
                                            call.call();
                                        } catch (Exception e) {
                                            RecargaLog.logging(getClass().getSimpleName(), "ERRO: ", e);
                                        }
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                        // Called when ad fails to show.
                                        RecargaLog.logging(TAG, "Ad failed to show fullscreen content.", null);
                                        mInterstitialAd = null;
                                        try {
                                            call.call();
                                        } catch (Exception e) {
                                            RecargaLog.logging(getClass().getSimpleName(), "ERRO: ", e);
                                        }
                                    }

                                    @Override
                                    public void onAdImpression() {
                                        // Called when an impression is recorded for an ad.
                                        RecargaLog.logging(TAG, "onAdLoaded: ", null);
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Called when ad is shown.
                                        RecargaLog.logging(TAG, "Ad showed fullscreen content.", null);
                                    }
                                });
                            } else {
                                // When the loaded ad is null the query runs without showing
                                // anything.
                                RecargaLog.logging(TAG, "The interstitial ad wasn't ready yet.", null);
                                try {
                                    call.call();
                                } catch (Exception e) {
                                    RecargaLog.logging(getClass().getSimpleName(), "ERRO: ", e);
                                }
                            }
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                            RecargaLog.logging(TAG, "onAdFailedToLoad: " + adError.toString(), null);
                            mInterstitialAd = null;
                            try {
                                call.call();
                            } catch (Exception e) {
                                RecargaLog.logging(getClass().getSimpleName(), "ERRO: ", e);
                            }
                        }
                    });
        } catch (Exception ex) {
            // If building the request or starting the load throws, the query still runs, so the
            // tap still produces a balance query.
            RecargaLog.logging(getClass().getSimpleName(), "ERRO: ", ex);
            try {
                call.call();
            } catch (Exception e) {
                RecargaLog.logging(getClass().getSimpleName(), "ERRO: ", e);
            }
        }
    }
    @Override
    public int getItemCount() {
        // Counts the shared list, so it reflects cards removed by the presenter.
        return mListCartaoTransporteDTO.size();
    }

    // VISÃO DO ITEM
    class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView    mTvNumeroBilhete;
        AppCompatTextView    mTvApelidoBilhete;
        AppCompatButton      mBtnApagar;
        AppCompatButton      mBtnEditar;
        AppCompatButton      mBtnSaldo;
        CustomBtnBgBlue      mBtnComprarRecarga;
        AppCompatImageView   mImageEhFavorito;

        ViewHolder(View v) {
            super(v);

            // Views are looked up once per holder and reused across every bind of that holder.
            mTvNumeroBilhete = v.findViewById(R.id.tv_numero_bilhete);
            mTvApelidoBilhete = v.findViewById(R.id.tv_apelido_bilhete);
            mBtnApagar         = v.findViewById(R.id.btn_apagar_id);
            mBtnEditar         = v.findViewById(R.id.btn_editar_id);
            mBtnSaldo          = v.findViewById(R.id.btn_saldo_id);
            mBtnComprarRecarga = v.findViewById(R.id.btn_comprar_recarga_id);
            mImageEhFavorito   = v.findViewById(R.id.image_eh_favorito_id);
            // Runs during construction, which is why mParentContext must already be set by
            // onCreateViewHolder.
            verificaTipoAplicacao(v);
        }
    }

    /**
     * Reads the application type from the nome_aplicacao string resource; Enum.valueOf throws
     * IllegalArgumentException if the text matches no constant. BU hides the balance area, MACEIO
     * and RECIFE show it, and any other type leaves the layout's own visibility.
     */
    public void verificaTipoAplicacao(View v){
        FlexboxLayout    mLinearVerSaldo = v.findViewById(R.id.constraintLayoutVerSaldo);

        TipoAplicacaoEnum tipoAplicacaoEnum = TipoAplicacaoEnum.valueOf(mParentContext.getString(R.string.nome_aplicacao));

        switch (tipoAplicacaoEnum) {

            case BU:
                mLinearVerSaldo.setVisibility(View.GONE);
                break;
            case MACEIO:
            case RECIFE:
                mLinearVerSaldo.setVisibility(View.VISIBLE);
                break;
        }
    }

    // INTERFACE DE CALLBACK DE CLIQUE DA VISÃO
    public interface OnItemClickListener {
        /**
         * The adapter calls this three-argument form, passing mPositonCartaoPrincipal as the
         * principal position.
         */
        void setOnClickEditarListener(View v, int position, int positionCartaoPrincipal);
        void setOnClickEditarListener(View v, int position);
        void setOnClickCompraListener(View v, int position);
        void setOnClickApagarListener(View v, int position);
        void setOnClickSaldoListener(View view, int position);
    }

    /**
     * Deferred balance query for one card number, either handed to carregaAdMob or called
     * directly.
     */
    public class CallableShowSaldoProdata implements Callable<Void> {
        private final String numeroExternoCartao;
        public CallableShowSaldoProdata(String numeroExternoCartao){
            this.numeroExternoCartao = numeroExternoCartao;
        }

        @Override
        public Void call() throws Exception {
            try {
                // Uses the adapter's saldoService field, the one set by the latest
                // onCreateViewHolder, and always returns null; a failure is printed rather than
                // thrown into the ad callbacks.
                saldoService.consultaSaldo(numeroExternoCartao,activity);
            }catch (Exception e ){
                e.printStackTrace();
            }
            return null;
        }
    }

}
