/*
 * Shows the detail screen for a finished order, cancelled or validated, built from the purchase
 * record held in BaseApplication. onCreate copies that record into a ResumoVO through
 * populaResumoModel, then wires the buttons and sets which are visible from the product type, the
 * order status and the NFC capabilities. StatusPedidoHelper is built with this activity as its
 * RenderStatus and is started in onResume; renderLayout is the entry point that fills the detail
 * widgets through loadValuesWidgets. Leaving the screen always ends in PedidoActivity, sometimes
 * after an interstitial ad. The receipt, contract and PIN copy actions run on background threads
 * and post their view work back to the UI thread.
 */
package br.com.solsaza.rpc.android.core.view.resumo.validado;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import br.com.solsaza.ecommerce.dto.ContratoFaculdadeDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.ValidarRecargaNFCNoOnibusRequest;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.callback.CallbackTask;
import br.com.solsaza.rpc.android.core.data.callback.CallbackTaskAdapter;
import br.com.solsaza.rpc.android.core.data.dto.RequestConsultaPedidoEcommerceDTO;
import br.com.solsaza.rpc.android.core.data.enums.StatusPedidoEnum;
import br.com.solsaza.rpc.android.core.data.vo.CompraHistoricoVO;
import br.com.solsaza.rpc.android.core.data.vo.ResumoVO;
import br.com.solsaza.rpc.android.core.eventos.ModeloPadraoEvento;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.exception.RecargaException;
import br.com.solsaza.rpc.android.core.interfaces.DialogListenerPermissao;
import br.com.solsaza.rpc.android.core.iteractor.service.NFCService;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.view.BaseActivity;
import br.com.solsaza.rpc.android.core.view.DialogInflate;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.components.btnbgblue.CustomBtnBgBlue;
import br.com.solsaza.rpc.android.core.view.components.btnradiusblue.CustomBtnRadiusBlue;
import br.com.solsaza.rpc.android.core.view.components.btnradiuswhite.CustomBtnRadiusBlueBgWhite;
import br.com.solsaza.rpc.android.core.view.home.HomeActivity;
import br.com.solsaza.rpc.android.core.view.menu.atendimento.AtendimentoActivity;
import br.com.solsaza.rpc.android.core.view.nfc.NFCDialogFragment;
import br.com.solsaza.rpc.android.core.view.pedido.PedidoActivity;
import br.com.solsaza.rpc.android.core.view.pedido.ReciboPedidoFragment;
import br.com.solsaza.rpc.android.core.view.resumo.ResumoDetalhesViewHolder;
import br.com.solsaza.rpc.android.core.view.resumo.efetuado.StatusProcessandoPedidoActivity;
import br.com.solsaza.rpc.android.core.view.resumo.helper.RenderStatus;
import br.com.solsaza.rpc.android.core.view.resumo.helper.StatusPedidoHelper;
import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.concurrent.Callable;

import org.apache.commons.lang.StringUtils;

/**
 * Implements RenderStatus so StatusPedidoHelper can hand the chosen colour and image back to this
 * screen through renderLayout.
 */
public class StatusPedidoCancelOuValidActivity extends BaseActivity implements RenderStatus {

    /**
     * Application context cast once in onCreate; it supplies the purchase record, the shared NFC
     * state, the application data and the terminal id used in requests.
     */
    private BaseApplication mBaseApplication;

    /**
     * Created with this activity as its RenderStatus; its status check starts only in onResume.
     */
    private StatusPedidoHelper mStatusPedidoHelper;

    /**
     * Holds the status header widgets and the action buttons of this layout; the widgets of the
     * shared details layout are in mResumoDetalhesViewHolder.
     */
    private CancelOuValidHelper mViewHolder;

    /**
     * Purchase record read once in onCreate; every visibility rule and every field of mResumoVO
     * comes from it.
     */
    private CompraHistoricoVO mCompraHistVO;

    /**
     * Display model created at the start of populaResumoModel, so it is non-null afterwards even
     * when filling it failed partway.
     */
    private ResumoVO mResumoVO;

    /**
     * Loaded interstitial, kept only while it is on screen and set back to null once it is
     * dismissed or fails.
     */
    private InterstitialAd mInterstitialAd;

    private String TAG = getClass().getSimpleName();

    /**
     * Answers the capability questions that decide button visibility and runs the remote calls for
     * contract signature and bus validation.
     */
    private NFCService mNFCService;

    /**
     * Bound to the activity's content root, so it finds the detail widgets anywhere in the
     * inflated layout.
     */
    private ResumoDetalhesViewHolder mResumoDetalhesViewHolder;

    /**
     * The order of steps matters: the layout must exist before any view lookup, the purchase
     * record must be read before populaResumoModel, and mViewHolder must exist before it because
     * populaResumoModel hides mBtnValidarRecarga.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_status_pedido_canc_valid);

        // The cast works only when the application class is a BaseApplication; otherwise it throws
        // ClassCastException.
        mBaseApplication = (BaseApplication) getApplicationContext();

        mNFCService = new NFCService(mBaseApplication);

        mCompraHistVO = mBaseApplication.getCompraHistoricoVO();

        mStatusPedidoHelper = new StatusPedidoHelper(this);

        mBaseApplication.barraNavegacao(getWindow());

        // Must run before populaResumoModel, which reads mViewHolder.mBtnValidarRecarga for CLUBE
        // transport products.
        mViewHolder = new CancelOuValidHelper(this);

        mResumoDetalhesViewHolder = new ResumoDetalhesViewHolder(findViewById(android.R.id.content));

        // Fills mResumoVO; the status checks below read mResumoVO.getStatusPedido(), so this call
        // has to come first.
        populaResumoModel();

        // Online support is offered only for the two cancelled statuses; every other status hides
        // the button.
        if (StatusPedidoEnum.STATUS_PEDIDO_CANCELADO.equals(mResumoVO.getStatusPedido())
                || StatusPedidoEnum.STATUS_PEDIDO_CANCELADO_POR_TAXA.equals(mResumoVO.getStatusPedido())) {

            mViewHolder.mBtnAtendimentoOnline.setVisibility(View.VISIBLE);

        } else
            mViewHolder.mBtnAtendimentoOnline.setVisibility(View.GONE);

        mViewHolder.mBtnAtendimentoOnline.setOnClickListener(this::handlerBtnAtendimentoOnline);

        mViewHolder.mBtnValidarOnibus.setOnClickListener(this::handlerValidaOnibus);

        mViewHolder.mBtnDetalhesPedidoVoltar.setOnClickListener(this::handlerBtnVoltar);

        // A long press does the same as a tap; returning true consumes the event so no extra click
        // follows.
        mViewHolder.mBtnDetalhesPedidoVoltar.setOnLongClickListener(v -> {
            handlerBtnVoltar(v);
            return true;
        });

        // Sends a named event for the order status; statuses without a mapping send nothing.
        eventoFireBase(mResumoVO.getStatusPedido(), this);

        // Both flags start false and are raised only by the capability checks below.
        boolean is_possuFncaoValidarRecarga = false, validarOnibus = false;

        if (mNFCService.isPossuiFuncaoValidarRecarga())
            is_possuFncaoValidarRecarga = true;

        //Pode validar na catraca do ônibus?
        if (mNFCService.isPossuiFuncaoValidarNoOnibus()) {

            // The bus validation button needs both the service capability and the status
            // STATUS_PEDIDO_RECARGA_DISP; any other status keeps it hidden even when the
            // capability exists.
            if (mResumoVO.getStatusPedido().equals(StatusPedidoEnum.STATUS_PEDIDO_RECARGA_DISP))
                validarOnibus = true;

        }

        //Produtos CLUBE ocultam o número e o botão de validar a recarga
        if (mCompraHistVO.isProdutoTransporte()) {

            // The match ignores case because the description is upper-cased first, so "Passe
            // Clube" and "PASSE CLUBE" both hide the card number, its label and the validate
            // button.
            if (mCompraHistVO.getDescricaoProduto().toUpperCase().contains("CLUBE")) {

                mResumoDetalhesViewHolder.mTextDescricao.setVisibility(View.GONE);
                mResumoDetalhesViewHolder.mTextNumero.setVisibility(View.GONE);
                mViewHolder.mBtnValidarRecarga.setVisibility(View.GONE);

            } else
                mViewHolder.mBtnValidarRecarga.setVisibility(is_possuFncaoValidarRecarga ? View.VISIBLE : View.GONE);

        } else {

            // Products that are not transport never offer recharge validation.
            mViewHolder.mBtnValidarRecarga.setVisibility(View.GONE);

        }

        mViewHolder.mBtnValidarOnibus.setVisibility(validarOnibus ? View.VISIBLE : View.GONE);

        // On a rooted device the app popup is shown instead of NFC; otherwise the shared NFC state
        // is flagged for credit validation before the tap-card dialog opens.
        mViewHolder.mBtnValidarRecarga.setOnClickListener(view -> {

            if (mBaseApplication.isRoot(this))
                this.mBaseApplication.createPopupMensagemApp(this);

            else {
                this.mBaseApplication.getNfcVO().setValidarCredito(true);

                // The click already runs on the UI thread, so runOnUiThread runs the dialog call
                // right away.
                runOnUiThread(() -> showNFCDialog(NFCDialogFragment.TipoDialog.ENCOSTAR_VALIDACAO, R.string.titulo_dialog_validacao, true));
            }
        });

        // The branch follows the description set in populaResumoModel: "Recibo" opens the receipt
        // fragment and "Contrato" starts the contract signature, while "PIN" matches neither and
        // the tap does nothing.
        mResumoDetalhesViewHolder.mBtnResumoReciboDownload.setOnClickListener(view ->
                new Thread(() -> {
                    try {
                        if (mResumoVO.getDescricao().toUpperCase().contains("RECIBO")) {

                            // The fragment receives the order number, which for receipts is the
                            // long PIN text.
                            Fragment fragment = ReciboPedidoFragment.newInstance(mResumoVO.getNumero());

                            // Called on this worker thread, CallableShowRecibo posts the fragment
                            // change to the UI thread.
                            new CallableShowRecibo(fragment).call();

                        } else if (mResumoVO.getDescricao().toUpperCase().contains("CONTRATO")) {

                            // The signature request carries the order id, the application id and
                            // the terminal id.
                            RequestConsultaPedidoEcommerceDTO requestDTO = new RequestConsultaPedidoEcommerceDTO();
                            requestDTO.idPedido = mCompraHistVO.getIdPedido();
                            requestDTO.idAplicacao = mAplicacaoVO.getTipoAplicacaoEnum().getIdAplicacao();
                            requestDTO.codigoTerminal = mBaseApplication.getIdTerminal();

                            try {
                                // When the signature returns a non-null result, HomeActivity is
                                // opened and an ACTION_VIEW intent then opens
                                // dto.urlDirecionamento; a null result does nothing.
                                mNFCService.executeAssinatura(requestDTO, mBaseApplication, new CallbackTask<ContratoFaculdadeDTO>() {
                                    @Override
                                    public void onSuccess(ContratoFaculdadeDTO dto) throws RecargaException, ClassNotFoundException {
                                        if (dto != null) {
                                            try {
                                                openActivity(StatusPedidoCancelOuValidActivity.this, HomeActivity.class, true, null);

                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(dto.urlDirecionamento));
                                                startActivity(intent);
                                            } catch (Exception e) {
                                                RecargaLog.logging(TAG, "Falha assinar contrato da Faculdade!", e);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onCancel(ContratoFaculdadeDTO data) {
                                        // Cancel and error outcomes are only logged; the user gets
                                        // no message.
                                        RecargaLog.logging(TAG, "ERRO: " + data, null);
                                    }

                                    @Override
                                    public void onError(Throwable exception, ContratoFaculdadeDTO data) throws RecargaException {
                                        RecargaLog.logging(TAG, "ERRO: " + exception.getMessage(), exception);
                                    }

                                    @Override
                                    public void onPreExecute() {
                                    }

                                    @Override
                                    public void onPostResponse() {
                                    }

                                    @Override
                                    public void onProgress(Integer... values) {
                                    }
                                });
                            } catch (GenerateSignatureException gex) {
                                // A failure to build the request signature is also only logged.
                                RecargaLog.logging(TAG, "ERRO: " + gex.getMessage(), gex);
                            }
                        }

                    } catch (Exception e) {
                        // Any other failure on this thread closes the open dialogs and is logged.
                        dismissAllDialog();
                        RecargaLog.logging(TAG, "Botão Recibo/Download: ", e);
                    }
                }).start()
        );

        // Copies the text currently shown in mTextNumero, which loadValuesWidgets set from the
        // order number.
        mResumoDetalhesViewHolder.mBtnCopiarPin.setOnClickListener(view ->
                new Thread(() -> {

                    try {

                        RecargaUtils.copyText(mBaseApplication, mResumoDetalhesViewHolder.mTextNumero.getText().toString());

                        // The copy runs on a worker thread, so the toast is posted to the UI
                        // thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(mBaseApplication, "Copiado com sucesso!", Toast.LENGTH_SHORT).show();
                            }
                        });

                    } catch (Exception e) {
                        dismissAllDialog();
                        RecargaLog.logging(TAG, "Erro copiando PIN: ", e);
                    }

                }).start()
        );

    }

    /**
     * Runs each time the screen comes back to the front, so the status check is repeated after the
     * user returns from another screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        mStatusPedidoHelper.initVerificarStatus(mResumoVO.getStatusPedido());
    }

    /**
     * The ad is shown only when getShoeAdMod is true, the status id is 2 or 6 and the payment is
     * by credit card. For example, id 6 paid by credit card with the flag on shows the ad, while
     * id 6 paid another way opens the orders list at once.
     */
    private void handlerBtnVoltar(View v) {

        /**
         * Pedidos pagos com cartão de crédito podem exibir um anúncio intersticial antes de abrir os pedidos
         */
        if (mCompraHistVO.getShoeAdMod() && ((mCompraHistVO.getStatusPedido().getIdStatusPedido() == 2 || mCompraHistVO.getStatusPedido().getIdStatusPedido() == 6) && mCompraHistVO.getFormaPagamento().isCartaoCredito()))
            carregaAdMob(this);

        else abrePedidos();

    }

    /**
     * Every outcome reaches abrePedidos: after the ad is dismissed, when it fails to show, when it
     * fails to load, when no ad was returned, and when load throws.
     */
    public void carregaAdMob(Activity activityTela) {

        try {

            //Preparar solicitação
            AdRequest adRequest = new AdRequest.Builder().build();

            // The ad unit id comes from a string resource, and the load result arrives later
            // through this callback.
            InterstitialAd.load(activityTela, activityTela.getString(R.string.ID_Anuncio_Intersticial), adRequest,
                    new InterstitialAdLoadCallback() {

                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {

                            //Guarda e exibe o anúncio carregado
                            mInterstitialAd = interstitialAd;
                            RecargaLog.logging(TAG, "onAdLoaded: ", null);

                            // The loaded ad is stored first, so the full-screen callbacks can
                            // clear the same field.
                            if (mInterstitialAd != null) {

                                mInterstitialAd.show(activityTela);

                                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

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
                                        // Clearing the field before leaving keeps this ad from
                                        // being shown a second time.
                                        mInterstitialAd = null;
                                        abrePedidos();
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        // Called when ad fails to show.
                                        RecargaLog.logging(TAG, "Ad failed to show fullscreen content.", null);
                                        mInterstitialAd = null;
                                        abrePedidos();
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
                                RecargaLog.logging(TAG, "The interstitial ad wasn't ready yet.", null);
                                abrePedidos();
                            }
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // A failed load is logged and the user is sent on at once, so
                            // navigation never waits on an ad.
                            RecargaLog.logging(TAG, "onAdFailedToLoad: " + loadAdError.toString(), null);
                            mInterstitialAd = null;
                            abrePedidos();
                        }
                    });

        } catch (Exception e) {
            // Failures thrown while building or loading the request end in the same navigation as
            // a failed load.
            RecargaLog.logging(getClass().getSimpleName(), "ERRO: ", e);

            abrePedidos();
        }
    }

    /**
     * Single way out to the orders list, used by the ad callbacks and by the back button.
     */
    public void abrePedidos() {
        openActivity(this, PedidoActivity.class, true, null);
    }

    /**
     * System back opens the orders list directly without calling super, and so skips the ad check
     * in handlerBtnVoltar.
     */
    @Override
    public void onBackPressed() {
        openActivity(this, PedidoActivity.class, true, null);
    }

    private void handlerBtnAtendimentoOnline(View v) {
        openActivity(this, AtendimentoActivity.class, true, null);
    }

    /**
     * Asks for confirmation first; only the positive button sends the bus validation request.
     */
    private void handlerValidaOnibus(View v) {
        dialogValidaRecarga(this, "Validar no ônibus", "Deseja realizar a validação dessa \n recarga na catraca do ônibus?", callbackValidarNoOnibus());
    }

    /**
     * Takes the image first and the colour second, the reverse of renderLayout. It exits at once
     * when no summary exists, otherwise it fills the whole details layout from mResumoVO.
     */
    private void loadValuesWidgets(int imgRes, int corBackRes) {

        if (mResumoVO == null)
            return;

        // Resets to the default of number shown and both extra buttons hidden before the product
        // rules change it, so a second render does not keep stale visibility.
        mResumoDetalhesViewHolder.mBtnResumoReciboDownload.setVisibility(View.GONE);
        mResumoDetalhesViewHolder.mBtnCopiarPin.setVisibility(View.GONE);
        mResumoDetalhesViewHolder.mTextNumero.setVisibility(View.VISIBLE);

        mResumoDetalhesViewHolder.mTextDescricao.setText(mResumoVO.getDescricao());
        mResumoDetalhesViewHolder.mTextNumero.setText(String.format("%s", mResumoVO.getNumero()));

        /**
         * Se o tipo de produto adquirido for gift card, comprovação do pedido("PIN ou RECIBO") for exibido a funcionalidade de copiar o PIN!
         */
        if (mCompraHistVO.isProdutoGiftCard()) {

            // A gift card with a null or empty number hides both the label and the number.
            if (mResumoVO.getNumero() == null || mResumoVO.getNumero().length() < 1) {

                mResumoDetalhesViewHolder.mTextDescricao.setVisibility(View.GONE);
                mResumoDetalhesViewHolder.mTextNumero.setVisibility(View.GONE);

            } else if (mResumoVO.getNumero() != null && (mResumoVO.getNumero().length() >= 50 || mResumoVO.getNumero().toUpperCase().contains("FACULDADE"))) {

                mResumoDetalhesViewHolder.mBtnResumoReciboDownload.setVisibility(View.VISIBLE);

                // FACULDADE wins over length, as in populaResumoModel: a 60-character number
                // containing it gets the download label, while one without it gets the receipt
                // label.
                if (mResumoVO.getNumero() != null && mResumoVO.getNumero().toUpperCase().contains("FACULDADE"))
                    mResumoDetalhesViewHolder.mBtnResumoReciboDownload.setText(R.string.bt_dowload_resumo);
                else
                    mResumoDetalhesViewHolder.mBtnResumoReciboDownload.setText(R.string.bt_recibo_resumo);

                mResumoDetalhesViewHolder.mTextNumero.setVisibility(View.GONE);

                mResumoDetalhesViewHolder.mBtnCopiarPin.setVisibility(View.GONE);

            } else {
                // A short gift card number is shown as text with the copy button.
                mResumoDetalhesViewHolder.mTextNumero.setVisibility(View.VISIBLE);
                mResumoDetalhesViewHolder.mBtnResumoReciboDownload.setVisibility(View.GONE);

                mResumoDetalhesViewHolder.mBtnCopiarPin.setVisibility(View.VISIBLE);
            }

        }else if (mCompraHistVO.isProdutoTransporte()) {

            // The product type was set from getDescricaoProduto in populaResumoModel, so this is
            // the same CLUBE test onCreate makes.
            if (mResumoVO.getTipoProduto().toUpperCase().contains("CLUBE")) {

                mResumoDetalhesViewHolder.mTextDescricao.setVisibility(View.GONE);

                mResumoDetalhesViewHolder.mTextNumero.setVisibility(View.GONE);

            }
        }

        mResumoDetalhesViewHolder.mImageLogoStatusPedido.setImageResource(imgRes);

        // corBackRes is a colour resource id, resolved here to a colour value.
        mResumoDetalhesViewHolder.mTopHomeId.setBackgroundColor(getResources().getColor(corBackRes));

        mResumoDetalhesViewHolder.mTextTituloStatusPedido.setText(String.format("%s", mResumoVO.getTituloStatusPedido()));

        // The text already in the view is used as the format pattern, with the order id as its
        // argument; a pattern with no placeholder simply ignores the argument.
        mResumoDetalhesViewHolder.mTextTituloResumo.setText(String.format(mResumoDetalhesViewHolder.mTextTituloResumo.getText().toString(), mResumoVO.getTituloPedido()));

        mResumoDetalhesViewHolder.mTextMensagemStatusPedido.setText(String.format("%s", mResumoVO.getMensagemStatus()));

        // Populated only for telephony orders with an operator message; otherwise the operator
        // message and NSU blocks are hidden.
        if (StringUtils.isNotEmpty(mResumoVO.getMensagemOperadora())) {
            mResumoDetalhesViewHolder.mTextMensagemOperadora.setText(String.format("%s", mResumoVO.getMensagemOperadora()));
            mResumoDetalhesViewHolder.mTextCodigoNSU.setText(String.format("%s", mResumoVO.getCodigoNSU()));

            mResumoDetalhesViewHolder.mClMensagemOperadora.setVisibility(View.VISIBLE);
            mResumoDetalhesViewHolder.mClNSUOperadora.setVisibility(View.VISIBLE);

        } else {
            mResumoDetalhesViewHolder.mClMensagemOperadora.setVisibility(View.GONE);
            mResumoDetalhesViewHolder.mClNSUOperadora.setVisibility(View.GONE);
        }

        // Formatting with "%s" turns a null value into the text "null" instead of throwing.
        mResumoDetalhesViewHolder.mTextTituloFormaPagtoPedido.setText(String.format("%s", mResumoVO.getDescFormaPagamentoPedido()));
        mResumoDetalhesViewHolder.mTextValorFormaPagtoPedido.setText(String.format("%s", mResumoVO.getValorFormaPagamentoPedido()));
        mResumoDetalhesViewHolder.mTextValorTaxaPedido.setText(String.format("%s", mResumoVO.getTaxaDeServico()));
        mResumoDetalhesViewHolder.mTextValorProdutoPedido.setText(String.format("%s", mResumoVO.getValorProduto()));
        mResumoDetalhesViewHolder.mTextValorTotalPedido.setText(String.format("%s", mResumoVO.getTotal()));
        mResumoDetalhesViewHolder.mTextProdutoPedido.setText(String.format("%s", mResumoVO.getTipoProduto()));

        mResumoDetalhesViewHolder.mTvDataPedido.setText(String.format("%s", mResumoVO.getDataPedido()));

        // The cancel reason block appears only for statuses that report isCancelado.
        if (mResumoVO.getStatusPedido().isCancelado()) {
            mResumoDetalhesViewHolder.mTvMotivoCancel.setText(mResumoVO.getMotivoCancel());
            mResumoDetalhesViewHolder.mClMotivoCancel.setVisibility(View.VISIBLE);
        } else
            mResumoDetalhesViewHolder.mClMotivoCancel.setVisibility(View.GONE);

    }

    /**
     * Copies the purchase record into mResumoVO, with number, description and product type chosen
     * by product kind and the shared money, payment and date fields set for all. Any exception is
     * logged and an error dialog is shown, and the model may then be partly filled.
     */
    private void populaResumoModel() {

        try {

            mResumoVO = new ResumoVO();

            mResumoVO.setIdPedido(mCompraHistVO.getIdPedido());

            /**
             * PRODUTO DE TRANSPORTE
             */
            if (mCompraHistVO.isProdutoTransporte()) {

                // Hides the validate button early for CLUBE products; onCreate later applies the
                // same rule again.
                if (mCompraHistVO.getDescricaoProduto().toUpperCase().contains("CLUBE"))
                    mViewHolder.mBtnValidarRecarga.setVisibility(View.GONE);

                // Transport orders show the ticket number, with the ticket nickname as description
                // and the status label as title.
                mResumoVO.setNumero(mCompraHistVO.getNumeroBilhete());

                mResumoVO.setDescricao(mCompraHistVO.getApelidoBilhete());

                mResumoVO.setTipoProduto(mCompraHistVO.getDescricaoProduto());

                mResumoVO.setTituloStatusPedido(mCompraHistVO.getStatusPedido().getDescLabelStatusPedido());

                /**
                 * PRODUTO DE TELEFONIA
                 */
            } else if (mCompraHistVO.isProdutoTelefonia()) {

                // Telephony orders show the phone number with the operator name as description.
                mResumoVO.setNumero(mCompraHistVO.getNumeroCelularTelefonia());

                mResumoVO.setDescricao(mCompraHistVO.getOperadoraTelefonia());

                mResumoVO.setTipoProduto(mCompraHistVO.getTipoProduto());

                //Havendo mensagem da operadora, guarda também o código NSU
                if (mCompraHistVO.isProdutoTelefonia() && StringUtils.isNotEmpty(mCompraHistVO.getMensagemOperadoraTelefonia())) {

                    mResumoVO.setMensagemOperadora(mCompraHistVO.getMensagemOperadoraTelefonia());

                    mResumoVO.setCodigoNSU(mCompraHistVO.getCodigoNSU());
                }

                // Status id 2 or 6 uses the fixed title "Pagamento confirmado."; other ids use the
                // status label.
                if (mCompraHistVO.getStatusPedido().getIdStatusPedido() == 2 || mCompraHistVO.getStatusPedido().getIdStatusPedido() == 6)
                    mResumoVO.setTituloStatusPedido("Pagamento confirmado.");

                else
                    mResumoVO.setTituloStatusPedido(mCompraHistVO.getStatusPedido().getDescLabelStatusPedido());

                /**
                 * PRODUTO DE GIFT CARD
                 */
            } else if (mCompraHistVO.isProdutoGiftCard()) {

                mResumoVO.setNumero(mCompraHistVO.getPin());

                // The text is checked for FACULDADE before length, so a long PIN containing that
                // word becomes "Contrato", not "Recibo".
                if (mCompraHistVO.getPin() != null && mCompraHistVO.getPin().toUpperCase().contains("FACULDADE"))
                    mResumoVO.setDescricao("Contrato");

                else if (mCompraHistVO.getPin() != null && mCompraHistVO.getPin().length() >= 50)
                    mResumoVO.setDescricao("Recibo");

                else
                    mResumoVO.setDescricao("PIN");

                mResumoVO.setTipoProduto(mCompraHistVO.getNomeProdutoGiftCard());

                // Same title rule as telephony: id 2 or 6 gets the fixed title.
                if (mCompraHistVO.getStatusPedido().getIdStatusPedido() == 2 || mCompraHistVO.getStatusPedido().getIdStatusPedido() == 6)
                    mResumoVO.setTituloStatusPedido("Pagamento confirmado.");

                else
                    mResumoVO.setTituloStatusPedido(mCompraHistVO.getStatusPedido().getDescLabelStatusPedido());

            }

            // Each amount goes through intValue before masking, so any fractional part of the
            // stored number is dropped.
            mResumoVO.setTaxaDeServico(RecargaUtils.maskValores(mCompraHistVO.getValorTaxa().intValue(), true));

            mResumoVO.setValorProduto(RecargaUtils.maskValores(mCompraHistVO.getValorPedido().intValue(), true));

            mResumoVO.setTotal(RecargaUtils.maskValores(mCompraHistVO.getValorTotal().intValue(), true));

            mResumoVO.setStatusPedido(mCompraHistVO.getStatusPedido());

            // Card payments with a non-empty card number show the payment name as title and the
            // card number as value; every other case shows a generic label with the payment name
            // as value.
            if (mCompraHistVO.getFormaPagamento().isCartaoPagamento() && (StringUtils.isNotEmpty(mCompraHistVO.getNumeroCartao()))) {
                mResumoVO.setDescFormaPagamentoPedido(mCompraHistVO.getFormaPagamento().getDescricao());

                mResumoVO.setValorFormaPagamentoPedido(mCompraHistVO.getNumeroCartao());
            } else {
                mResumoVO.setDescFormaPagamentoPedido(getString(br.com.solsaza.rpc.android.R.string.lbl_forma_pagto));

                mResumoVO.setValorFormaPagamentoPedido(mCompraHistVO.getFormaPagamento().getDescricao());
            }

            mResumoVO.setMensagemStatus(mCompraHistVO.getStatusPedido().getDescStatusPedido());

            // A null order id becomes an empty title argument, never the text "null".
            mResumoVO.setTituloPedido(mCompraHistVO.getIdPedido() != null ? mCompraHistVO.getIdPedido().toString() : "");

            mResumoVO.setDataPedido(mCompraHistVO.getDataPedido());

            mResumoVO.setMotivoCancel(mCompraHistVO.getMotivoCancel());

        } catch (Exception e) {
            RecargaLog.logging(TAG, e.getMessage(), e);

            dialogException(getString(R.string.msg_falha_carregar_status), getString(R.string.bt_ok_entendi), false);
        }
    }

    /**
     * Swaps the argument order to match loadValuesWidgets.
     */
    @Override
    public void renderLayout(int corBack, int imgRes) {
        loadValuesWidgets(imgRes, corBack);
    }

    @Override
    public void showProgress(boolean showProgress) {
        super.showProgress(showProgress);
    }

    /**
     * Three statuses map to event names (cancelled, paid, recharge done); any other status sends
     * nothing.
     */
    private void eventoFireBase(Enum statusPedido, Activity activityCurrent) {

        if (statusPedido.equals(StatusPedidoEnum.STATUS_PEDIDO_CANCELADO))
            ModeloPadraoEvento.execute(mBaseApplication, activityCurrent, "PEDIDO_CANCELADO", null);

        else if (statusPedido.equals(StatusPedidoEnum.STATUS_PEDIDO_PAG_EFETUADO))
            ModeloPadraoEvento.execute(mBaseApplication, activityCurrent, "PEDIDO_PAGO", null);

        else if (statusPedido.equals(StatusPedidoEnum.STATUS_PEDIDO_RECARGA_REALIZADA))
            ModeloPadraoEvento.execute(mBaseApplication, activityCurrent, "PEDIDO_RECARGA_REALIZADA", null);

    }

    /**
     * Card reading is allowed here exactly when the service offers recharge validation, the same
     * capability that shows the validate button.
     */
    @Override
    protected boolean permiteLerCartaoNestaActivity() {
        return mNFCService.isPossuiFuncaoValidarRecarga();
    };

    /**
     * The positive button builds the bus validation request from the application id, the terminal
     * id and the order id of the summary; the negative button does nothing.
     */
    private DialogListenerPermissao callbackValidarNoOnibus(){
        return new DialogListenerPermissao() {
            @Override
            public void onClickPositive(View view) throws GenerateSignatureException {

                ValidarRecargaNFCNoOnibusRequest request = new ValidarRecargaNFCNoOnibusRequest();
                request.idAplicacao = mBaseApplication.getAplicacaoVO().getTipoAplicacaoEnum().getIdAplicacao();
                request.codigoTerminal= mBaseApplication.getIdTerminal();
                request.idPedido = mResumoVO.getIdPedido();

                mNFCService.validaRecargaNfcOnibus(request, responseLojaVirtualDTOCallbackTask());
            }

            @Override
            public void onClickNegative(View view) {

            }
        };
    }

    /**
     * Only onSuccess is overridden, which opens the processing screen; the other callbacks keep
     * the adapter's default behaviour.
     */
    private CallbackTask<ResponseLojaVirtualDTO> responseLojaVirtualDTOCallbackTask(){

        return new CallbackTaskAdapter<ResponseLojaVirtualDTO>() {
            @Override
            public void onSuccess(ResponseLojaVirtualDTO dto) throws RecargaException, GenerateSignatureException {
                openActivity(StatusPedidoCancelOuValidActivity.this, StatusProcessandoPedidoActivity.class, true, null);
            }
        };
    }


    /**
     * Static, so it keeps no reference to the activity after the lookups; a missing id leaves its
     * field null.
     */
    private static class CancelOuValidHelper {

        View mTopHomeId;

        TextView mTextTituloStatusPedido;
        ImageView mImageLogoStatusPedido;
        Button mBtnDetalhesPedidoVoltar;

        CustomBtnRadiusBlue mBtnAtendimentoOnline;
        CustomBtnBgBlue mBtnValidarRecarga, mBtnValidarOnibus;

        CancelOuValidHelper(StatusPedidoCancelOuValidActivity activity) {

            mTopHomeId = activity.findViewById(R.id.top_processando_pedido_home_id);
            mTextTituloStatusPedido = activity.findViewById(R.id.tv_titulo_status_processando_pedido_id);
            mImageLogoStatusPedido = activity.findViewById(R.id.iv_logo_status_processando_pedido_id);
            mBtnDetalhesPedidoVoltar = activity.findViewById(R.id.btn_processando_pedido_voltar_id);
            mBtnAtendimentoOnline = activity.findViewById(R.id.btn_atendimento_online_id);
            mBtnValidarRecarga = activity.findViewById(R.id.btn_validar_recarga_id);
            mBtnValidarOnibus = activity.findViewById(R.id.btn_validar_onibus_recarga_id);

        }
    }

    /**
     * Exibe o diálogo de confirmação da validação da recarga no ônibus.
     *
     * @param context activity onde o diálogo é exibido
     * @param tituloDiag título do diálogo
     * @param mensagemDiag mensagem do diálogo
     * @param dialogListenerPermissao ouvinte dos botões, pode ser nulo
     */
    @Override
    public void dialogValidaRecarga(Activity context, String tituloDiag, String mensagemDiag, DialogListenerPermissao dialogListenerPermissao){

        // Reuses the permission popup layout with bus validation labels. Both buttons close the
        // dialog before notifying the listener, and a null listener only closes it.
        DialogInflate.execute(context, R.layout.layout_popup_permissao, false, (view, dialog) -> {

            AppCompatTextView textTitulo, textMensagem;

            textTitulo = (AppCompatTextView) view.findViewById(R.id.text_view_titulo);
            textTitulo.setText(tituloDiag);

            textMensagem = (AppCompatTextView) view.findViewById(R.id.textView8);
            textMensagem.setText(mensagemDiag);

            CustomBtnBgBlue customBtnBgBlueConf;
            customBtnBgBlueConf = (CustomBtnBgBlue) view.findViewById(R.id.btn_sim);
            customBtnBgBlueConf.setText("VALIDAR NO ONIBUS");

            CustomBtnRadiusBlueBgWhite customBtnRadiusBlueBgWhiteCanc;
            customBtnRadiusBlueBgWhiteCanc = (CustomBtnRadiusBlueBgWhite) view.findViewById(R.id.btn_nao);
            customBtnRadiusBlueBgWhiteCanc.setText("VOLTAR");

            customBtnBgBlueConf.setOnClickListener(_view -> {

                dialog.dismiss();

                if(dialogListenerPermissao != null) {
                    try {
                        // A signature failure raised by the positive handler is only printed, so
                        // the dialog stays closed with no message to the user.
                        dialogListenerPermissao.onClickPositive(_view);
                    } catch (GenerateSignatureException e) {
                        e.printStackTrace();
                    }
                }

            });
            customBtnRadiusBlueBgWhiteCanc.setOnClickListener(_view -> {

                dialog.dismiss();

                if(dialogListenerPermissao != null)
                    dialogListenerPermissao.onClickNegative(_view);

            });

        }).show();

    }

    /**
     * Used only through call(), which posts openFragment to the UI thread and returns null; it is
     * an inner class so it can reach runOnUiThread and openFragment.
     */
    private class CallableShowRecibo implements Callable<Void> {

        private final Fragment fragment;

        public CallableShowRecibo(Fragment reciboFragment) {
            this.fragment = reciboFragment;
        }

        @Override
        public Void call() throws Exception {
            // The false argument is passed unchanged to openFragment.
            runOnUiThread(() -> openFragment(fragment, false));
            return null;
        }
    }
}
