/*
 * Runs the home screen, where onCreate first builds the view holder, reads application-wide state
 * and creates the presenter, then lays out the action buttons, tints and fills the menu image
 * buttons from the user's startup data, and shows the server message, version and address flows.
 * Action buttons fill positions 1 to 4 in order through nfcHabilitado, showNextButtons and
 * layoutBotoesHomeNaoNFC. Along the way getPosBotao records the last position it was asked for in
 * qtdeBts, and validateButtons later hides every slot past it. urlGlob holds the last web address
 * built by a click handler, and the permission, activity-result and purchase callbacks reuse it
 * when calling requestLocation. Ticket list events arrive through the HomeContract.View callbacks.
 */
package br.com.solsaza.rpc.android.core.view.home;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.solsaza.ecommerce.lojavirtual.dto.MensagemPopupRequest;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.enums.TipoAplicacaoEnum;
import br.com.solsaza.rpc.android.core.data.enums.TipoCartaoTransporteEnum;
import br.com.solsaza.rpc.android.core.data.vo.BilheteVO;
import br.com.solsaza.rpc.android.core.data.vo.NfcVO;
import br.com.solsaza.rpc.android.core.data.vo.SaldoCartaoVO;
import br.com.solsaza.rpc.android.core.data.vo.UsuarioVO;
import br.com.solsaza.rpc.android.core.eventos.ModeloPadraoEvento;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.iteractor.service.NFCService;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.util.StringUtil;
import br.com.solsaza.rpc.android.core.view.BaseActivity;
import br.com.solsaza.rpc.android.core.view.DialogInflate;
import br.com.solsaza.rpc.android.core.view.GetPermissions;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.bilhetes.GridBilheteActivity;
import br.com.solsaza.rpc.android.core.view.bilhetes.SelecionarCartoes.SelecionarCartao;
import br.com.solsaza.rpc.android.core.view.bilhetes.editar.BilheteActivity;
import br.com.solsaza.rpc.android.core.view.cadastro.endereco.CadastroEnderecoActivity;
import br.com.solsaza.rpc.android.core.view.inicializacao.MensagemPopup;
import br.com.solsaza.rpc.android.core.view.nfc.ReciboFragment;
import br.com.solsaza.rpc.android.core.view.web.NavigatorFragment;
import br.com.solsaza.rpc.recharge.RechargeMobile;
import br.com.valvodex.model.tp04.dto.MenuServicosDigitaisDTO;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotNull;

import org.apache.commons.lang.StringUtils;

public class HomeActivity extends BaseActivity implements HomeContract.View {
    private final String TAG = getClass().getSimpleName();
    private NFCService mNfcService;
    private BilheteVO mBilheteVO;
    private BaseApplication mBaseApplication;
    private UsuarioVO mUsuarioVO;
    private HomeViewHolder mViewHolder;
    private HomeContract.Presenter mPresenter;
    private AlertDialog alertComoValidarRecarga;
    private AlertDialog alertDialog;
    /**
     * Set as a side effect of each getPosBotao call to that call's position, so after layout it
     * holds the last slot used, from 1 to 4; validateButtons reads it to hide the unused slots,
     * and it stays 0 if no slot was requested.
     */
    private int qtdeBts = 0;
    private NfcVO mNfcVO;
     /**
      * Static, so the menu list is shared by every instance of this activity; onCreate replaces it
      * with the user's menu entries, and clickBotaoHome indexes into it by the position stored in
      * a button's content description.
      */
     static List<MenuServicosDigitaisDTO> arrMenuServDigit = new ArrayList<>();
     /**
      * Static list of the nine menu image views, refilled in index order each time a
      * HomeViewHolder is built; entry i of the menu list is drawn on entry i of this list.
      */
     static List<ShapeableImageView> arrBotoesHome = new ArrayList<>();
     /**
      * Last web address built for requestLocation; reset to null in onCreate and by the TRANSPORTE
      * menu path, and read again by carregarCompra, onRequestPermissionsResult and
      * onActivityResult, so it can still be null when those run.
      */
     String urlGlob;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // mIndiceFragAtual is inherited from BaseActivity; the add-ticket click later sets it to
        // -1 before opening another screen.
        mIndiceFragAtual = 0;
        urlGlob = null;
        /*Deixa a bolinha do celular preta, para ela não sumir com a cor de fundo qdo for branco*/
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(true);
        // The calls below must keep this order: loadObjects assigns mBaseApplication, mViewHolder,
        // mUsuarioVO and mPresenter, which validateFields, mostraPopup, fluxoCadastroEndereco,
        // tratarMensagemPopUpInicializa and the menu loop all dereference.
        carregarBarraMenuInferior();
        loadObjects();
        validateFields();
        mostraPopup();
        fluxoCadastroEndereco();
        tratarMensagemPopUpInicializa();


        // Any exception here, from a missing menu list, a color that does not parse or a lookup
        // past the nine image views, stops the loop at that entry; earlier buttons keep their
        // styling and the error is only printed.
        try {

            arrMenuServDigit = mBaseApplication.getUsuarioVO().getDadosUsuarioInicializacao().dadosUsuario.menuServicosDigitais;

            // Pairs menu entry i with image view i, making it visible, tinting it and setting its
            // icon; entries beyond the menu list stay in whatever visibility the layout gives
            // them.
            for(int iCont2 = 0; iCont2 < arrMenuServDigit.size(); iCont2++){
                /*Ajusta cor, icone e torna visivel*/
                ShapeableImageView button = arrBotoesHome.get(iCont2);
                button.setVisibility(View.VISIBLE);
                String corHome = arrMenuServDigit.get(iCont2).corFundo;
                // Drops the first and last characters and splits the rest on commas, so
                // "(12,34,56)" gives ["12","34","56"].
                String[] a = corHome.substring(1, corHome.length()-1).split(",");

                int r = 0, g = 0, b = 0;

                // Only the first three components are used: with "(12,34,56)" this yields r=12,
                // g=34, b=56. Missing components stay 0, extra ones are ignored, and
                // Integer.parseInt throws on any component with spaces or non-digits, such as "
                // 34".
                for (int iCont = 0; iCont < a.length; iCont ++) {
                    if (iCont == 0) {
                        r = Integer.parseInt(a[iCont]);
                    } else if (iCont == 1) {
                        g = Integer.parseInt(a[iCont]);
                    } else if (iCont == 2) {
                        b = Integer.parseInt(a[iCont]);
                    }
                }


                button.setBackgroundColor(Color.rgb(r, g, b));

                /*Icone vem em hexadecimal*/
                byte[] decodedString = StringUtil.getInstance().hexaStrToBuffer(arrMenuServDigit.get(iCont2).icone);
                // BitmapFactory.decodeByteArray returns null when the bytes are not a decodable
                // image, and setImageBitmap(null) then leaves the button with no image.
                Bitmap bmp = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                button.setImageBitmap(bmp);
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private void askNotificationPermission() {

        // Requests the notification permission only on API 33 or later, only while it is not yet
        // granted, and only when the system says no rationale needs to be shown first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && ContextCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS) !=
                    PackageManager.PERMISSION_GRANTED
                && !shouldShowRequestPermissionRationale(android.Manifest.permission.POST_NOTIFICATIONS)) {
            requestPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS);
        }
    }


    /**
     * Registered in a field initializer so the launcher exists before the activity reaches
     * STARTED, which registerForActivityResult requires.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
            });




    /**
     * Carrega o popup com a mensagem enviada do servidor em caso de sucesso via post
     */
    private void tratarMensagemPopUpInicializa() {
        // Runs only when the application holds a popup message whose display flag is set.
        if (mBaseApplication.getMensagemPopup() != null && mBaseApplication.getMensagemPopup().isFlagExibirMensagem()) {
            try {
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                View layout = inflater.inflate(R.layout.layout_popup_msg_server, null);
                TextView tv_titulo_mensagem = layout.findViewById(R.id.tv_titulo_mensagem);
                String strTituloMensagem = mBaseApplication.getMensagemPopup().getTituloMensagem();
                // An empty or null title or text hides its TextView with GONE, so the dialog
                // shrinks to whatever content remains.
                if (StringUtils.isEmpty(strTituloMensagem)) {
                    tv_titulo_mensagem.setVisibility(View.GONE);
                } else {
                    tv_titulo_mensagem.setVisibility(View.VISIBLE);
                    tv_titulo_mensagem.setText(strTituloMensagem);
                }
                TextView tv_texto_mensagem = layout.findViewById(R.id.tv_texto_mensagem);
                String strTextoMensagem = mBaseApplication.getMensagemPopup().getTextoMensagem();
                if (StringUtils.isEmpty(strTextoMensagem)) {
                    tv_texto_mensagem.setVisibility(View.GONE);
                } else {
                    tv_texto_mensagem.setVisibility(View.VISIBLE);
                    tv_texto_mensagem.setText(strTextoMensagem);
                }
                // Not cancelable, so back presses and outside taps do not close it; only the OK
                // button below dismisses it.
                AlertDialog alertDialog = new AlertDialog.Builder(this).setTitle("").setView(layout).setCancelable(false).create();
                alertDialog.show();

                Button bt_ok_mensagem = layout.findViewById(R.id.bt_ok_mensagem);
                bt_ok_mensagem.setOnClickListener(
                        v -> {
                            if (alertDialog.isShowing()) {
                                alertDialog.dismiss();
                            }
                            // After dismissing, reports back that the message was shown, using
                            // flag "S", the application id, the terminal id and the hash from
                            // RechargeMobile; a GenerateSignatureException while sending is only
                            // printed, so the dialog is already closed either way.
                            MensagemPopupRequest dtoMensagem = new MensagemPopupRequest();
                            dtoMensagem.flagMensagemExibida = "S";
                            dtoMensagem.idAplicacao = mAplicacaoVO.getTipoAplicacaoEnum().getIdAplicacao();
                            dtoMensagem.codigoTerminal = mBaseApplication.getIdTerminal();
                            dtoMensagem.hashValidacaoUsuario = RechargeMobile.ghVU();
                            MensagemPopup mensagemPopup = new MensagemPopup(mBaseApplication);
                            try {
                                mensagemPopup.enviaMsgPopUp(dtoMensagem, mensagemPopup);
                            } catch (GenerateSignatureException e) {
                                e.printStackTrace();
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Se a app for flex vai validar e lançar a tela de cadastro de endereço
     * caso o usuário  não tenha cadastrado o endereço
     */
    private void fluxoCadastroEndereco() {
        // Acts only for flex apps whose address flag is present; a null flag skips both the web
        // view and the address screen.
        if (mBaseApplication.isFlex() && mBaseApplication.getUsuarioVO().getDadosUsuarioInicializacao().dadosUsuario.flagEnderecoCadastrado != null) {
            // With an address on file the flex web page opens in a fragment; without one the
            // address registration activity opens instead.
            if (mBaseApplication.getUsuarioVO().getDadosUsuarioInicializacao().dadosUsuario.flagEnderecoCadastrado) {
                isFlexLayout();
            } else {
                openActivity(this, CadastroEnderecoActivity.class, true, null);
            }
        }
    }

    /**
     * Renderiza aplicação Flex no layout webView
     */
    private void isFlexLayout() {

        /*Deixa fixo para testar localmente*/
        Boolean flagLocal = false;

        // flagLocal is fixed to false above, so the branches below always take the link_app_flex
        // string resource, formatted with the integration host, followed by the user's token.
        if (mBaseApplication.isFlex()) {
            String urlDefault = null;
            String url = null;
            String token;
            if (flagLocal) {
                urlDefault = "http://192.168.15.160:8100/#/flex?token=TOKEN_PLACEHOLDER";
            } else {
                url = getString(br.com.solsaza.rpc.android.R.string.link_app_flex, "https://integracao.recarga.example:8473");
                token = mBaseApplication.getUsuarioVO().getDadosUsuarioInicializacao().dadosUsuario.getToken();
                urlDefault = url + "?token=" + token;
            }

            /*
            ------------------------------------------------------------------------------
            -------------------------- Begin: Tratativa QR-Code --------------------------
            ------------------------------------------------------------------------------
             */
            String urlFinal = null;
            // When the application holds a barcode, the URL carries codigoBarras before token;
            // otherwise urlDefault, which carries only the token, is used.
            if (mBaseApplication.getisCodigoBarra()) {
                if (flagLocal) {
                    urlFinal = "http://192.168.15.160:8100/#/flex?codigoBarras=" + mBaseApplication.getCodigoBarra() + "&token=TOKEN_PLACEHOLDER";
                } else {
                    urlFinal = getString(br.com.solsaza.rpc.android.R.string.link_app_flex, "https://integracao.recarga.example:8473") + "?codigoBarras=" + mBaseApplication.getCodigoBarra() + "&token=" + mBaseApplication.getUsuarioVO().getDadosUsuarioInicializacao().dadosUsuario.getToken();
                }
            } else {
                urlFinal = urlDefault;
            }
            /*
           ------------------------------------------------------------------------------
           -------------------------- End: Tratativa QR-Code ----------------------------
           ------------------------------------------------------------------------------
            */

            Bundle bundle = new Bundle();
            // NavigatorFragment reads the address from the "URL_SITE" key of this bundle.
            bundle.putString("URL_SITE", urlFinal); /*Deixa url padrão caso não haja codigo de barras*/
            NavigatorFragment navigatorFragment = NavigatorFragment.newInstance(bundle);
            openFragment(navigatorFragment, true);
        }
    }

    private void loadObjects() {
        mViewHolder = new HomeViewHolder(this);
        // setHasFixedSize(false) lets the list resize as the presenter's adapter content changes.
        mViewHolder.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mViewHolder.mRecyclerView.setHasFixedSize(false);
        // If any step fails, everything after it is skipped, mPresenter may remain null, and the
        // user sees the failure dialog for loading tickets.
        try {
            mBaseApplication = (BaseApplication) getApplicationContext();
            mAplicacaoVO = mBaseApplication.getAplicacaoVO();
            // Hands this activity to the shared AplicacaoVO so code that uses it can reach the
            // current screen.
            mAplicacaoVO.setActivity(HomeActivity.this);
            mNfcVO = mBaseApplication.getNfcVO();
            mUsuarioVO = mBaseApplication.getUsuarioVO();
            mBilheteVO = mBaseApplication.getBilheteVO();
            mNfcService = new NFCService(mBaseApplication);
            mPresenter = new HomePresenter(this, mBaseApplication, this);
            /*Método que carrega os bilhetes da app*/
            mPresenter.setDadosBilhetes(mBilheteVO.parseListCartaoDTOtoListVO(mUsuarioVO.getDadosUsuarioInicializacao().listaCartoes));
            // isProData sets the application's flag before any click handler can change it again.
            isProData();
        } catch (Exception e) {
            RecargaLog.logging(getClass().getSimpleName(), "onCreate: Falha ao carregar bilhetes", e);
            dialogException(getString(R.string.falha_carregar_bilhetes), getString(R.string.bt_ok_entendi), false);
        }

    }

    /**
     * Seta nos botoes ou esconde da tela baseado na seguinte sequencia de prioridade:
     * 1. Comprar com Cartão
     * 2. Recarga de Celular
     * 3. Crédito e Pré-Pagos
     */
    private void validateFields() {
        try {
            // Both flags and the token come from the user's startup data; a null anywhere on that
            // chain throws and lands in the catch below.
            boolean flagCreditoEPrepag = mUsuarioVO.getDadosUsuarioInicializacao().dadosUsuario.isFlagCreditoEPrepag();
            boolean flagCompraCelular = mUsuarioVO.getDadosUsuarioInicializacao().dadosUsuario.isFlagCompraCelular();
            mNfcService.isNfcLigado();
            boolean flagNfcEnableMenuMais = mBaseApplication.getIsFlagNfcEnableMenuMais();
            String token = mUsuarioVO.getDadosUsuarioInicializacao().dadosUsuario.getToken();

            if (RecargaUtils.isActivityValid(HomeActivity.this)) {
                mViewHolder.mTextHeader.setText(getString(br.com.solsaza.rpc.android.R.string.msg_bemvindo));
                mViewHolder.mBtnAdicionaBilhete.setText(getString(R.string.label_adicionar_bilhete));
            }

            // Without the menu-enabled NFC flag the layout starts at slot 1; otherwise
            // nfcHabilitado may put the balance button in slot 1 and start the rest at slot 2.
            if (!flagNfcEnableMenuMais) {
                showNextButtons(flagCreditoEPrepag, flagCompraCelular, token, 1);
            } else {
                nfcHabilitado(flagCreditoEPrepag, flagCompraCelular, token);
            }

            // Must run after the layout calls, because it hides slots using the qtdeBts value they
            // left behind.
            validateButtons();

            /*Abre alert de como validar é posciona no item de validar*/
            mViewHolder.mBtnHomeInferior01.setOnClickListener(this::handlerComoValidar);

            // Tapping the buy-credit panel replays the add-ticket click, so both share the
            // branching below.
            mViewHolder.mConstraintLayComprarCredito.setOnClickListener(v -> mViewHolder.mBtnAdicionaBilhete.performClick());

            mViewHolder.mBtnAdicionaBilhete.setOnClickListener(v -> {
                mIndiceFragAtual = -1;
                // SUPER_APP opens card selection; BU and every other app type open the ticket
                // grid, and they differ only in the flag stored in the application before it
                // opens.
                if (mAplicacaoVO.getTipoAplicacaoEnum() == TipoAplicacaoEnum.SUPER_APP) {
                    openActivity(HomeActivity.this, SelecionarCartao.class, true, null);
                } else if (mAplicacaoVO.getTipoAplicacaoEnum() == TipoAplicacaoEnum.BU) {
                    mBaseApplication.setFlagIsProData(false);
                    openActivity(HomeActivity.this, GridBilheteActivity.class, true, null);
                } else {
                    mBaseApplication.setFlagIsProData(true);
                    openActivity(HomeActivity.this, GridBilheteActivity.class, true, null);
                }
            });
            // Builds a SaldoCartaoVO with a fixed card number, receipt text and sequence number
            // and shows it in ReciboFragment without adding that fragment under the same flag as
            // the flex page.
            mViewHolder.mBtnTeste.setOnClickListener((btn) -> {
                SaldoCartaoVO cartaoVO = new SaldoCartaoVO(mBaseApplication.getAplicacaoVO().getTipoAplicacaoEnum());
                cartaoVO.setNumeroExternoCartao("90.06.00059013-3");
                cartaoVO.setReciboTransacao("\\n========================================\\nTerminal: 14478478  23/04/2020  15:11:48\\nTrans.: 1081388573         Estab.: 72341\\nNr Cartao: 288267129      NSU: 602186283\\nRecarga - PASSE COMUM-WEB\\nSaldo Anterior:                     9,72\\nValor Recarga: 1,00         Saldo: 10,72\\n\\n\\nCodigo Barras    89680000000 01000104000\\n                 06021862832 00423000000\\n\\nPara verificar sua recarga acesse:\\nhttp://sptrans.com.br/recibo\\n");
                cartaoVO.setSequencialRecarga(123456);
                openFragment(ReciboFragment.newInstance(cartaoVO), false);
            });

        } catch (Exception e) {
            RecargaLog.logging(getClass().getSimpleName(), "onCreate: Não foi possivel carregar campos", e);
            dialogException("Não foi possível carregar campos", getString(R.string.bt_ok_entendi), false);
        }

        /*Cria evento firebase da activity home*/
        eventoFireBase(this);
    }

    private void nfcHabilitado(Boolean flagCreditoEPrepag, Boolean flagCompraCelular, String token) {
        // NFC_TESTE and NFC_OK both put the balance check in slot 1 and differ only in icon;
        // SEM_NFC leaves slot 1 to the next buttons. Any other status assigns no button, and
        // qtdeBts keeps its previous value.
        switch (mNfcService.getStatusNFC()) {
            case NFC_TESTE:
                setBotao(mViewHolder.mBtnHome01, this::acaoBotaoConsultarSaldo, true, R.drawable.ic_bt_testar_leitura);
                showNextButtons(flagCreditoEPrepag, flagCompraCelular, token, 2);
                break;
            case NFC_OK:
                setBotao(mViewHolder.mBtnHome01, this::acaoBotaoConsultarSaldo, true, R.drawable.ic_bt_consulta_saldo);
                showNextButtons(flagCreditoEPrepag, flagCompraCelular, token, 2);
                break;
            case SEM_NFC:
                showNextButtons(flagCreditoEPrepag, flagCompraCelular, token, 1);
                break;
        }
    }

    /**
     * Valida quantidade de botoes
     * Se 1: esconde 2 e 3, line 1 e 2 e linha inferior
     * Se 2: esconde 3 e linha 2
     * Se 3: esconde linha inferior
     */
    private void validateButtons() {
        if (qtdeBts <= 3) {
            mViewHolder.mBtnHomeInferior01.setVisibility(View.GONE);
            mViewHolder.vwLineBt34.setVisibility(View.GONE);
        }
        if (qtdeBts <= 2) {
            mViewHolder.vwLineBt23.setVisibility(View.GONE);
            mViewHolder.mBtnHome03.setVisibility(View.GONE);
        }
        if (qtdeBts <= 1) {
            mViewHolder.vwLineBt12.setVisibility(View.GONE);
            mViewHolder.mBtnHome02.setVisibility(View.GONE);
        }
    }

    private void showNextButtons(boolean flagCreditoEPrepag, boolean flagCompraCelular, String token, int posicao) {
        // The slot returned by the layout method receives the "how to validate" button, so it
        // always lands right after the last slot taken by the optional buttons.
        showBtValidarRecarga(layoutBotoesHomeNaoNFC(flagCreditoEPrepag, posicao, flagCompraCelular, token));
    }


    /**
     * Mostra botão de forma padrão
     */
    private void showBtValidarRecarga(int posicao) {
        // Passing the slot through getPosBotao also updates qtdeBts, so this is normally the call
        // that fixes the final slot count.
        setBotao(getPosBotao(posicao), this::handlerComoValidar, true, R.drawable.ic_bt_duvidas);
    }

    /**
     * Seta nos botoes ou esconde da tela baseado na seguinte sequencia de prioridade:
     * 1. Creditar no Telefone
     * 2. Serviços digitais
     */
    private int layoutBotoesHomeNaoNFC(boolean flagCreditoEPrepag, int posicao, boolean flagCompraCelular, String token) {
        // Trace with NFC on, both flags true and a token: slot 2 gets phone credit, slot 3 gets
        // digital services, and 4 is returned, so the help button takes the bottom slot. With both
        // flags false the method returns the slot it was given unchanged, and the help button
        // takes it.
        Integer posicaoAtual = posicao;
        // Called before any branch, so qtdeBts already equals posicao even when the method returns
        // early.
        AppCompatButton button = getPosBotao(posicaoAtual);
        if (!flagCompraCelular && !flagCreditoEPrepag) {
            return posicao;
        } else if (flagCompraCelular && StringUtils.isNotEmpty(token)) {
            setBotao(button, this::handlerCreditoCelular, true, R.drawable.ic_bt_celular_verde);
            if (flagCreditoEPrepag) {//proximos botões
                posicaoAtual = posicaoAtual + 1;
                mViewHolder.vwLineBt12.setVisibility(View.VISIBLE);//exibir line depois do botão
                setBotao(getPosBotao(posicaoAtual), this::handlerCreditoEPrepag, true, R.drawable.ic_bt_servicosdigitais);
            }
        } else if (flagCreditoEPrepag && StringUtils.isNotEmpty(token)) {
            setBotao(button, this::handlerCreditoEPrepag, true, R.drawable.ic_bt_servicosdigitais);
        } else {
            // se atingir este else não irá mostrar os botões
            mViewHolder.vwLineBt12.setVisibility(View.GONE);
            // Hides the current slot and clears its listener; a resource of -1 skips
            // setBackgroundResource in setBotao.
            setBotao(button, null, false, -1);
        }

        // The following slot is returned even when the current one was hidden: starting at slot 1
        // with an empty token hides slot 1 and the help button goes to slot 2.
        Integer proximaPosicao = posicaoAtual + 1;

        if (proximaPosicao == 2) {
            mViewHolder.vwLineBt23.setVisibility(View.VISIBLE);
        }
        if (proximaPosicao == 3) {
            mViewHolder.vwLineBt34.setVisibility(View.VISIBLE);
        }
        return proximaPosicao;
    }

    private void setBotao(AppCompatButton button, View.OnClickListener click, boolean visible, int resource) {
        button.setVisibility(visible ? View.VISIBLE : View.GONE);
        // Only positive ids are treated as drawables, so callers pass -1 to keep the existing
        // background.
        if (resource > 0) {
            button.setBackgroundResource(resource);
        }
        button.setOnClickListener(click);
    }

    /**
     * Maps slot 1 to 3 to the top buttons and 4 to the bottom button, which it also makes visible.
     * Each call sets qtdeBts to that slot; any other value returns slot 1's button and leaves
     * qtdeBts unchanged.
     */
    private AppCompatButton getPosBotao(int i) {
        AppCompatButton button = mViewHolder.mBtnHome01;
        switch (i) {
            case 1: {
                button = mViewHolder.mBtnHome01;
                qtdeBts = 1;
                break;
            }
            case 2: {
                button = mViewHolder.mBtnHome02;
                qtdeBts = 2;
                break;
            }
            case 3: {
                button = mViewHolder.mBtnHome03;
                qtdeBts = 3;
                break;
            }
            case 4: {
                button = mViewHolder.mBtnHomeInferior01;
                mViewHolder.mBtnHomeInferior01.setVisibility(View.VISIBLE);
                qtdeBts = 4;
                break;
            }
        }
        return button;
    }

    private void handlerCreditoCelular(View view) {
        // link_app_telefonia is a format string filled with the integration host; the token is
        // appended as a query parameter, and the result is kept in urlGlob so later callbacks
        // reuse it.
        urlGlob = getString(br.com.solsaza.rpc.android.R.string.link_app_telefonia, "https://integracao.recarga.example:8473");
        String token = mBaseApplication.getUsuarioVO().getDadosUsuarioInicializacao().dadosUsuario.getToken();
        urlGlob += "?token=" + token;
        requestLocation(this, urlGlob);
    }

    private void handlerCreditoEPrepag(View view) {
        try {

            // Same pattern as phone credit, but with the digital services link; any failure is
            // only logged, and no message is shown.
            String url = getString(br.com.solsaza.rpc.android.R.string.link_app_serv_digit, "https://integracao.recarga.example:8473");
            String token = mBaseApplication.getUsuarioVO().getDadosUsuarioInicializacao().dadosUsuario.getToken();
            urlGlob = url + "?token=" + token;
            requestLocation(this, urlGlob);
            makeText(this, "Serviços Digitais");

        } catch (Exception e) {
            RecargaLog.logging(getClass().getSimpleName(), "ERROR", e);
        }
    }

    /**
     * Exibe alert com informações sobre como validar o bilhete
     *
     * @param view Layout atual, autor do metodo.
     */
    private void handlerComoValidar(View view) {
        try {
            // A new dialog is built on each tap; the analytics event is sent before it is shown.
            AlertDialog alertComoValidarRecarga = dialogComoValidarRecarga(this, null);
            /*CRIA EVENTO PARA O MODAL COMO VALIDAR*/
            ModeloPadraoEvento.execute(mBaseApplication, this, "COMO_VALIDAR_MODAL", null);
            if (!alertComoValidarRecarga.isShowing()) {
                alertComoValidarRecarga.show();
            }
        } catch (Exception e) {
            RecargaLog.logging(getClass().getSimpleName(), "ERROR", e);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void carregaDados(HomeAdapter adapter) {
        mViewHolder.mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void confirmarExclusao(@NotNull String parameter) {
        // Skips the dialog when RecargaUtils reports the activity as no longer usable.
        if (RecargaUtils.isActivityValid(this)) {
            try {
                // The ticket description passed in is formatted into the confirmation text;
                // confirming delegates the deletion to the presenter.
                AlertDialog alertDialog = alertPopupDeletarCartao(this, br.com.solsaza.rpc.android.R.color.corApp, getString(br.com.solsaza.rpc.android.R.string.label_ponto_certo_bilhete), getString(br.com.solsaza.rpc.android.R.string.label_tem_certeza_excluir, parameter), new OnClickSimpleDialog() {
                    @Override
                    public void onClickDialog(View v, DialogInterface dialog) {
                        mPresenter.handlerExcluirCartao(HomeActivity.this);
                    }
                });
                if (!alertDialog.isShowing()) {
                    alertDialog.show();
                }
            } catch (Exception e) {
                RecargaLog.logging(getClass().getSimpleName(), "ERROR", e);
            }
        }
    }

    @Override
    public void editarBilhete(BilheteVO bilheteItem, int position, int positionPrincipal) {
        // The ticket and both positions go to BilheteActivity under these extra keys; finish()
        // then removes the home screen from the back stack.
        Intent intent = new Intent(HomeActivity.this, BilheteActivity.class);
        intent.putExtra("br.com.solsaza.rpc.android.EXTRA_EDITAR_BILHETE", bilheteItem);
        intent.putExtra("br.com.solsaza.rpc.android.EXTRA_POSITION_PRINCIPAL", positionPrincipal);
        intent.putExtra("br.com.solsaza.rpc.android.EXTRA_POSITION_EDITAR", position);
        startActivity(intent);
        finish();
    }

    @Override
    public void carregarCompra(BilheteVO bilheteVO) {
        // Stores the chosen ticket in the application before either branch so the next screen can
        // read it.
        mBaseApplication.setBilheteVO(bilheteVO);
        // When the NFC service reports the on-bus validation feature, a dialog offers validating
        // on the phone; otherwise the flow goes straight to requestLocation with whatever urlGlob
        // currently holds, which may be null.
        if (mNfcService.isPossuiFuncaoValidarNoOnibus()) {
            dialogValidaNoCelular(bilheteVO, this);
        } else {
            requestLocation(HomeActivity.this, urlGlob);
        }
    }

    @Override
    public void falhaAoTentarDeletarCartao() {
        if (RecargaUtils.isActivityValid(this)) {
            try {

                AlertDialog alertDialog = dialogDefaultBasic(this, br.com.solsaza.rpc.android.R.color.corApp, getString(br.com.solsaza.rpc.android.R.string.label_ponto_certo_bilhete), getString(br.com.solsaza.rpc.android.R.string.label_falha_excluir_cartao), null);
                if (!alertDialog.isShowing()) {
                    alertDialog.show();
                }
            } catch (Exception e) {
                RecargaLog.logging(getClass().getSimpleName(), "ERROR", e);
            }
        }
    }

    @Override
    public void apagadoComSucesso() {
        if (RecargaUtils.isActivityValid(this)) {
            try {
                AlertDialog alertDialog = dialogDefaultBasic(this, br.com.solsaza.rpc.android.R.color.corApp, getString(br.com.solsaza.rpc.android.R.string.label_ponto_certo_bilhete), getString(br.com.solsaza.rpc.android.R.string.label_apagado_com_sucesso), null);
                if (!alertDialog.isShowing()) {
                    alertDialog.show();
                }
            } catch (Exception e) {
                RecargaLog.logging(getClass().getSimpleName(), "ERROR", e);
            }
        }
    }

    @Override
    public void exibirRecyclerView(boolean exibir) {
        // Hidden with INVISIBLE rather than GONE, so the list area keeps its space in the layout,
        // while the buy-credit panel below uses GONE and gives its space back.
        if (exibir) {
            mViewHolder.mConstraintLayRecycler.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.mConstraintLayRecycler.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void exibirMensagemComprarCredito(boolean mostrar) {
        if (mostrar) {
            mViewHolder.mConstraintLayComprarCredito.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.mConstraintLayComprarCredito.setVisibility(View.GONE);
        }
    }

    @Override
    public void showProgress(boolean show) {
        super.showProgress(show);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // For request code 610, each returned permission is compared with the GPS permission at
        // the same index, so both arrays must be in the same order. Location is requested whether
        // access was granted or denied, once for each matching entry.
        if (requestCode == 610) {
            for (int cont = 0; cont < permissions.length; cont++) {
                if (permissions[cont].equalsIgnoreCase(GetPermissions.permissionGps[cont]) && grantResults[cont] == PackageManager.PERMISSION_GRANTED) {
                    requestLocation(HomeActivity.this, urlGlob);
                } else if (permissions[cont].equalsIgnoreCase(GetPermissions.permissionGps[cont]) && grantResults[cont] == PackageManager.PERMISSION_DENIED) {
                    /*Se o usuario não aceitou a permissão a app segue sem gps.*/
                    requestLocation(HomeActivity.this, urlGlob);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 3 with RESULT_OK continues to the location settings check with the
        // current urlGlob; other results just reach the superclass.
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            requestLocationSettings(this, urlGlob);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void eventoFireBase(Activity act) {
        /*CRIA EVENTO HOME*/
        ModeloPadraoEvento.execute(mBaseApplication, act, "HOME_MEUS_BILHETES", null);
    }

    /**
     * metodo que define se o popup será aberto
     */
    public void mostraPopup() {
        // The flag lives in the application, so once either popup button clears it the popup is
        // not shown again, even when the home screen is recreated.
        if (mBaseApplication.getFlagMostraPopupVersaoApp()) {
            createPopupMensagemVersaoApp();
        }
    }

    /**
     * Exibe popup avisando que a versão do app está desatualizada
     */
    public void createPopupMensagemVersaoApp() {
        // Reuses another popup layout: the image and message views are hidden and the
        // outdated-version text goes in the value view.
        DialogInflate.execute(HomeActivity.this, R.layout.popup_taxa_estudante, false, new DialogInflate.Inflate() {
            @Override
            public void onCreate(View view, AlertDialog alertDialog) {
                /*Layout botões*/
                final Button btnOk = view.findViewById(R.id.btn_ok_id);
                ConstraintLayout constraintLayout5 = view.findViewById(R.id.constraintLayout5);
                constraintLayout5.setBackgroundResource(br.com.solsaza.rpc.android.R.color.corApp);
                final Button btnCancelar = view.findViewById(R.id.btn_cancelar_id);
                ImageView imgImage = view.findViewById(R.id.image_view_taxa_id);
                TextView tvMessage = view.findViewById(R.id.text_view_taxa_id);
                TextView tvValue = view.findViewById(R.id.text_view_value_id);
                TextView tvTitle = view.findViewById(R.id.text_view_titulo_id);
                imgImage.setVisibility(View.GONE);
                tvMessage.setVisibility(View.GONE);
                tvValue.setText(getString(R.string.msg_versao_desatualizada));
                tvTitle.setText(getString(R.string.app_name)+" "+getString(R.string.bilhete));
                btnOk.setText("OK");
                btnCancelar.setText("ATUALIZAR");
                // The button labelled "ATUALIZAR" opens the store listing, and chamaPlayStore then
                // finishes this activity; OK only closes the dialog. Both clear the application
                // flag.
                btnCancelar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        chamaPlayStore();
                        mBaseApplication.setFlagMostraPopupVersaoApp(false);
                    }
                });
                btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                        mBaseApplication.setFlagMostraPopupVersaoApp(false);
                    }
                });
            }

        }).show();
    }

    /**
     * Iniciar interação com a Play Store
     */
    private void chamaPlayStore() {
        String appPackageName = mAplicacaoVO.getTipoAplicacaoEnum().getPacoteApp();
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        finish();
    }


    private void isProData() {
        // Compares the application id with the COMUM card type id: a match clears the
        // application's flag, and any other value sets it.
        int tipoApp = mAplicacaoVO.getTipoAplicacaoEnum().getIdAplicacao();
        if (tipoApp == TipoCartaoTransporteEnum.COMUM.id()) {
            mBaseApplication.setFlagIsProData(false);
        } else {
            mBaseApplication.setFlagIsProData(true);
        }
    }


    public void clickBotaoHome(View view){

        /*Descobre que botao foi clicado*/
        final int  pos = Integer.parseInt( ((ShapeableImageView)  view.findViewById(view.getId())).getContentDescription().toString());

        /*Pega objeto deste botao*/
        MenuServicosDigitaisDTO dto = arrMenuServDigit.get(pos);
        String caminho = dto.caminho;


        /*Monta a url conforme o caminho do botao*/
        if(caminho.equals("TRANSPORTE")){

            /*Clicou em transporte*/
            urlGlob = null ;
            System.out.println("TST - DADOS CLICK["+caminho+"]");

        } else if(caminho.equals("CELULAR")){

            /*Clicou em TELEFONIA*/
            urlGlob = getString(br.com.solsaza.rpc.android.R.string.link_app_telefonia, "https://integracao.recarga.example:8473");
            String token = mBaseApplication.getUsuarioVO().getDadosUsuarioInicializacao().dadosUsuario.getToken();
            urlGlob += "?token=" + token;
            // The printed address replaces the token with "***" so the token does not reach the
            // log.
            System.out.println("TELEFONIA - URL["+StringUtils.replace(urlGlob, token, "***")+"]");

        } else {

            /*Clicou em serviços digitais [caminho da intent]*/
            String url = getString(br.com.solsaza.rpc.android.R.string.link_app_ionic, "https://integracao.recarga.example:8473", caminho);
            String token = mBaseApplication.getUsuarioVO().getDadosUsuarioInicializacao().dadosUsuario.getToken();
            urlGlob = url + "?token=" + token;
            // Besides the token, the digital services address carries the menu code, the
            // address-collection flag and the show-values flag from the same menu entry.
            urlGlob +="&idCodigoMenu="+dto.codigoMenu +"&coletaEndereco="+dto.coletaEndereco +"&exibeValores=" + dto.exibeValores;
            System.out.println("SERVICOS DIGITAIS - URL["+StringUtils.replace(urlGlob, token, "***")+"]");
       }

        /*Abre url*/
        requestLocation(this, urlGlob);

    }



    @Override
    protected boolean permiteLerCartaoNestaActivity() {
        return true;
    }

    /**
     * Inner class, so it can call the outer activity's getResources(); it must be built after
     * setContentView, because it looks up every view in activity_home.
     */
    private class HomeViewHolder {
        RecyclerView mRecyclerView;
        ConstraintLayout mConstraintLayRecycler, mConstraintLayComprarCredito;
        AppCompatTextView mBtnAdicionaBilhete;
        AppCompatTextView mTextHeader;
        AppCompatButton mBtnHomeInferior01;
        AppCompatButton mBtnHome01;
        AppCompatButton mBtnHome02;
        AppCompatButton mBtnHome03;

        View vwLineBt12, vwLineBt23, vwLineBt34;
        AppCompatTextView mBtnTeste;
        ConstraintLayout mHeader;

        HomeViewHolder(HomeActivity activity) {
            mRecyclerView = activity.findViewById(R.id.recycler_view_home_id);
            mConstraintLayRecycler = activity.findViewById(R.id.constraintLayRecyclerId);
            mConstraintLayComprarCredito = activity.findViewById(R.id.constraintLayComprarCreditoId);
            mBtnAdicionaBilhete = activity.findViewById(R.id.btn_default_sair_id);
            mBtnTeste = activity.findViewById(R.id.btn_teste);
            mTextHeader = activity.findViewById(R.id.text_header_default_id);
            mBtnHomeInferior01 = activity.findViewById(R.id.bt_home_inf_01);
            mBtnHome01 = activity.findViewById(R.id.bt_home_01);//lado esquerdo
            mBtnHome02 = activity.findViewById(R.id.bt_home_02);//direita
            mBtnHome03 = activity.findViewById(R.id.bt_home_03);//esquerda
            vwLineBt12 = activity.findViewById(R.id.line_bt_1_2);
            vwLineBt23 = activity.findViewById(R.id.line_bt_2_3);
            vwLineBt34 = activity.findViewById(R.id.line_bt_3_4);

            /*Carrega array com botoes da home*/

            arrBotoesHome = new ArrayList<>();
            // Added in index order 0 to 8; onCreate pairs menu entry i with the view at index i.
            arrBotoesHome.add((ShapeableImageView)activity.findViewById(R.id.ButtonHome0));
            arrBotoesHome.add((ShapeableImageView)activity.findViewById(R.id.ButtonHome1));
            arrBotoesHome.add((ShapeableImageView)activity.findViewById(R.id.ButtonHome2));
            arrBotoesHome.add((ShapeableImageView)activity.findViewById(R.id.ButtonHome3));
            arrBotoesHome.add((ShapeableImageView)activity.findViewById(R.id.ButtonHome4));
            arrBotoesHome.add((ShapeableImageView)activity.findViewById(R.id.ButtonHome5));
            arrBotoesHome.add((ShapeableImageView)activity.findViewById(R.id.ButtonHome6));
            arrBotoesHome.add((ShapeableImageView)activity.findViewById(R.id.ButtonHome7));
            arrBotoesHome.add((ShapeableImageView)activity.findViewById(R.id.ButtonHome8));


            /*Se a versao atual do android for igual ou superior a 36, aplica tratamento viewCutout*/
            if (Build.VERSION.SDK_INT >= 36) {

                /*----------------Tratamento parte 1--------------*/
                ConstraintLayout.LayoutParams paramsConst = (ConstraintLayout.LayoutParams) mConstraintLayRecycler.getLayoutParams();
                // Converts 30 dp to pixels, rounding to the nearest pixel: density 2.0 gives
                // 30*2+0.5=60.5, truncated to 60; density 2.625 gives 79.25, truncated to 79.
                int pixel = (int) (30 * getResources().getDisplayMetrics().density + 0.5f);
                // Pushes the list down by the same amount the header grows below, so the two stay
                // aligned.
                paramsConst.topMargin += pixel;
                mConstraintLayRecycler.setLayoutParams(paramsConst);

                /*tratamento parte 1.1*/
                mHeader = activity.findViewById(R.id.constraintLayout73);
                ConstraintLayout.LayoutParams paramHeader = (ConstraintLayout.LayoutParams) mHeader.getLayoutParams();
                int pixelHgt = (int) (30 * getResources().getDisplayMetrics().density + 0.5f);
                // Grows the header height by the same 30 dp as the list margin above.
                paramHeader.height +=pixelHgt;
                mHeader.setLayoutParams(paramHeader);
            }

        }
    }
}
