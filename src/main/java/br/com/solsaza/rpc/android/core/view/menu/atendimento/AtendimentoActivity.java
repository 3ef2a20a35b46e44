/*
 * Runs a scripted support chat from local tables. carregarAcao reads an action by id from
 * AtendimentoDao, shows its prompt or image as a left-side bubble, and lets changeModeChoice set
 * the input area for that action type. The sendMessage listener stores the chosen answer through
 * saveDados, then either chains to the answer's next action via DigitandoAsyncTask, which waits
 * 1.5 to 2 seconds before calling carregarAcao, or posts acaoRequest to the server, whose reply
 * names the next action. The fields acao, tipoAcao, lstresposta and checkedResposta describe the
 * current step. acaoRequest and requestFinalizacao collect answers for the whole session until
 * sendFinalizacao sends them. In flex mode a web chat opens instead of the script.
 */
package br.com.solsaza.rpc.android.core.view.menu.atendimento;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.InputFilter;
import android.text.InputType;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import br.com.solsaza.mobileserver.atendimento.dto.AcaoRequest;
import br.com.solsaza.mobileserver.atendimento.dto.AcaoResponse;
import br.com.solsaza.mobileserver.atendimento.dto.DadosResposta;
import br.com.solsaza.mobileserver.atendimento.dto.FinalizaAtendimentoRequest;
import br.com.solsaza.mobileserver.atendimento.dto.FinalizaAtendimentoResponse;
import br.com.solsaza.mobileserver.dto.UploadChatRequest;
import br.com.solsaza.mobileserver.dto.UploadChatResponse;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.callback.AtendimentoCallBack;
import br.com.solsaza.rpc.android.core.data.callback.CallbackTask;
import br.com.solsaza.rpc.android.core.data.callback.CallbackTaskAdapter;
import br.com.solsaza.rpc.android.core.data.callback.HomeCallBack;
import br.com.solsaza.rpc.android.core.data.enums.TipoAcaoEnum;
import br.com.solsaza.rpc.android.core.data.enums.TipoBancoEnum;
import br.com.solsaza.rpc.android.core.data.enums.TipoServidorEnum;
import br.com.solsaza.rpc.android.core.data.vo.AtendimentoAcaoVO;
import br.com.solsaza.rpc.android.core.data.vo.AtendimentoRespostaVO;
import br.com.solsaza.rpc.android.core.data.vo.AtendimentoVO;
import br.com.solsaza.rpc.android.core.data.vo.MessageAtendimentoVO;
import br.com.solsaza.rpc.android.core.eventos.ModeloPadraoEvento;
import br.com.solsaza.rpc.android.core.exception.DAOException;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.exception.PersistenceException;
import br.com.solsaza.rpc.android.core.iteractor.repository.database.AtendimentoDao;
import br.com.solsaza.rpc.android.core.iteractor.repository.database.AtendimentoDaoImpl;
import br.com.solsaza.rpc.android.core.iteractor.service.AtendimentoService;
import br.com.solsaza.rpc.android.core.iteractor.service.NFCService;
import br.com.solsaza.rpc.android.core.iteractor.service.PersistenceService;
import br.com.solsaza.rpc.android.core.iteractor.ws.client.RestClientWS;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.utils.ScalingUtilities;
import br.com.solsaza.util.StringUtil;
import br.com.solsaza.rpc.android.core.view.BaseActivity;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.home.HomeActivity;
import br.com.solsaza.rpc.android.core.view.login.LoginActivity;
import br.com.solsaza.rpc.android.core.view.nfc.NFCActivity;
import br.com.solsaza.rpc.android.core.view.web.NavigatorFragment;
import br.com.solsaza.rpc.security.SecurityRPC;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.apache.commons.lang.StringUtils;

public class AtendimentoActivity extends BaseActivity implements AtendimentoCallBack, HomeCallBack {

    private String TAG = this.getClass().getSimpleName();
    private EditText edtMessage;
    /**
     * Typing indicator: DigitandoAsyncTask sets it to "Digitando..." when it is constructed and
     * clears it in onPostExecute, so it stays visible for the whole pause between two actions.
     */
    public TextView mDigitacaoAtendimento;
    private ImageButton btMessage;
    private ListView lstView, lstResponse;
    private LinearLayout layRating;
    private Spinner spnRespostas;
    private RatingBar ratingBar;
    private View idle;
    private AtendimentoAdapter adp;
    private AtendimentoResponseAdapter adpRes;
    /**
     * lstSource backs the chat bubbles shown through adp. lstSourceResponse backs the option list
     * shown through adpRes and is also copied into the spinner adapter. Its rows line up by index
     * with lstresposta, except for STRING_MULTIPLA, where the rows come from the server's
     * semicolon-separated string.
     */
    private List<MessageAtendimentoVO> lstSource, lstSourceResponse;
    /**
     * Answers of the current action, replaced by carregarAcao on every step; the rating bar, list
     * and spinner listeners index it directly by position, so each position they pass must exist
     * in it.
     */
    private List<AtendimentoRespostaVO> lstresposta;
    /**
     * Time shown on each bubble, hours and minutes only; sendMessage resets its time zone to the
     * device's current one before each use.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", new Locale("pt", "BR"));
    /**
     * Formats the session start time stored in requestFinalizacao.dataInicio as day, month,
     * four-digit year and time with seconds.
     */
    private SimpleDateFormat sdfFinalizacao = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("pt", "BR"));
    /**
     * Text supplied by the server for a STRING action; set in responseAcaoAtendimentoTask only
     * when the reply has flDescricaoServidor "S", and shown by carregarAcao in place of the
     * action's own description.
     */
    private String txtFromWeb = null;

    private BaseApplication mBaseApplication;
    private AtendimentoDao atendimentoDao;
    private PersistenceService persistenceService;
    private AtendimentoService atendimentoService;
    /**
     * Built up across the session: dataInicio when the script starts, dados and ultimaAcao from
     * saveDados, and terminal, application and flow ids just before sendFinalizacao sends it.
     */
    private FinalizaAtendimentoRequest requestFinalizacao = new FinalizaAtendimentoRequest();
    /**
     * A single request object reused for every server action: its dados map keeps growing across
     * steps, while codigoAcao, idResposta, idProcesso and dadosRequest are overwritten before each
     * send.
     */
    private AcaoRequest acaoRequest;
    private AtendimentoVO atendimentoVO;
    /**
     * The answer the send button acts on; while it is null the send listener returns without doing
     * anything.
     */
    private AtendimentoRespostaVO checkedResposta;

    private AtendimentoAcaoVO acao;
    /**
     * Type of the current action, resolved through RecargaUtils tipoMap from acao's tp_acao; every
     * switch in the send listener and in the server callback branches on it.
     */
    private TipoAcaoEnum tipoAcao;

    //Minimum and Maximum timeout allowed
    private int MAX_TIMEOUT_CHAT_RESPONSE = 2000;
    private int MIN_TIMEOUT_CHAT_RESPONSE = 1500;

    public String hashUsuario;
    private boolean isClienteDigitando;
    private boolean isAtendimentoDigitando;
    private NFCService mNfcService;

    /**
     * "000" means no bank has been chosen; after a COMBO_BOX answer it holds the answer's first
     * four characters, such as "341-", which the DIGITAR branch of the send listener switches on.
     */
    private String codBco = "000";
    /**
     * Step counter for the typed bank fields, running from 0 to 4: advanced by the send listener
     * and by carregarAcao, and reset to 0 together with codBco.
     */
    private int agenciaConta = 0;
    AppCompatTextView mBtnSair;
    private SimpleDateFormat dateFormatHourMsg;
    private FirebaseAnalytics mFirebaseAnalytics;
    protected TipoBancoEnum tipoBanco;
    private Toolbar mToolbar;
    private ActionBar supportActionBar;

    /**
     * Request code for the single request that asks for all five permissions below;
     * onRequestPermissionsResult acts only on results carrying this code.
     */
    private int CAMERA_PERMISSION_CODE = 1;
    private String camPermission = Manifest.permission.CAMERA;
    private String wePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    private String rePermission = Manifest.permission.READ_EXTERNAL_STORAGE;
    private String audioPerm = Manifest.permission.RECORD_AUDIO;
    private String audioStPerm = Manifest.permission.MODIFY_AUDIO_SETTINGS;



    /**
     * isBoolean true uploads the chat image held in atendimentoVO; otherwise isOk is passed to
     * loadImage, which does nothing when it is false.
     */
    @Override
    public void onResultConfirm(boolean isOk, boolean isBoolean) {
        if (isBoolean) {
            RecargaLog.logging(TAG, "SEND CHAT IMAGE....", null);
           sendChatImage();
        } else {
            loadImage(isOk);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_atendimento);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);

        mBtnSair = (AppCompatTextView) findViewById(R.id.btn_atd_sair_id);
        edtMessage = (EditText) findViewById(R.id.ed_message);
        mDigitacaoAtendimento = (TextView) findViewById(R.id.appCompatTextView11);
        mDigitacaoAtendimento.setText("");
        mBtnSair.setOnClickListener(view -> onBackPressed());
        // The application object supplies the shared AtendimentoVO, the terminal id and the
        // logged-in user, so the chat-in-progress flag set here is seen outside this screen too.
        mBaseApplication = (BaseApplication) getApplicationContext();
        persistenceService = new PersistenceService();
        atendimentoService = new AtendimentoService(mBaseApplication);
        mNfcService = new NFCService(mBaseApplication);
        atendimentoVO = mBaseApplication.getAtendimentoVO();
        atendimentoDao = AtendimentoDaoImpl.getInstance(this);
        dateFormatHourMsg = new SimpleDateFormat("kkmmss", Locale.getDefault());

        lstSource = new ArrayList<>();
        lstSourceResponse = new ArrayList<>();

        adp = new AtendimentoAdapter(this, R.layout.item_list_atendimento, lstSource);

        lstView = (ListView) findViewById(R.id.lst_chat);
        // Normal transcript mode with stacking from the bottom keeps new bubbles at the bottom and
        // follows them only when the list is already at its end; scrollToLast forces the jump
        // after each message.
        lstView.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
        lstView.setStackFromBottom(true);
        lstView.setAdapter(adp);

        lstResponse = (ListView) findViewById(R.id.lst_response);

        acaoRequest = new AcaoRequest();
        layRating = (LinearLayout) findViewById(R.id.lay_rating_bar);
        ratingBar = (RatingBar) findViewById(R.id.rating_bar);
        idle = (View) findViewById(R.id.lay_idle);
        spnRespostas = (Spinner) findViewById(R.id.spn_repostas);

        // adpRes wraps the same lstSourceResponse list that carregarAcao refills, so rows added
        // before lstResponse.setAdapter is called further down are still shown.
        adpRes = new AtendimentoResponseAdapter(mBaseApplication, 0, lstSourceResponse);

        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                // Only changes made by the user pick an answer. A star count n selects lstresposta
                // index n - 1, so 3 stars picks get(2); 0 clears checkedResposta, and any other
                // value, such as 5, picks index 4. The action therefore needs at least as many
                // answers as the index reached.
                if (b) {
                    if (v == 0) {
                        checkedResposta = null;
                    } else if (v == 1) {
                        checkedResposta = lstresposta.get(0);
                    } else if (v == 2) {
                        checkedResposta = lstresposta.get(1);
                    } else if (v == 3) {
                        checkedResposta = lstresposta.get(2);
                    } else if (v == 4) {
                        checkedResposta = lstresposta.get(3);
                    } else {
                        checkedResposta = lstresposta.get(4);
                    }
                }
            }
        });

        lstResponse.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // For STRING_MULTIPLA the rows come from the server string, so the tapped row's
                // text is copied into the answer at the same position and becomes the text that is
                // sent. The send listener is re-attached because IDLE mode or a DIGITAR server
                // send may have removed it.
                if (tipoAcao == TipoAcaoEnum.STRING_MULTIPLA) {
                    checkedResposta = lstresposta.get(position);
                    checkedResposta.setDsResposta(lstSourceResponse.get(position).getMessage());
                } else {
                    checkedResposta = lstresposta.get(position);
                }
                btMessage.setOnClickListener(sendMessage);
            }
        });

        spnRespostas.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // A spinner selection works like a tap in the list: the answer at the same index
                // takes the shown row's text, and the send listener is re-attached.
                checkedResposta = lstresposta.get(position);
                checkedResposta.setDsResposta(lstSourceResponse.get(position).getMessage());

                btMessage.setOnClickListener(sendMessage);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // btMessage is looked up only after the listeners above are registered; they use it only
        // when a user event fires, so it is already assigned by then.
        btMessage = (ImageButton) findViewById(R.id.bt_send_message);
        btMessage.setOnClickListener(sendMessage);

        // Starts the script at action 1 when the stored preference allows it; see
        // carregarDadosAtendimento.
        carregarDadosAtendimento();
        lstResponse.setAdapter(adpRes);
        // The application's terminal id, narrowed to int, is used for every later action request;
        // loadImage replaces it with SecurityRPC.gTC().
        acaoRequest.codigoTerminal = (new Long(mBaseApplication.getIdTerminal())).intValue();

        // Flex mode skips the script and opens the web chat directly; otherwise ModeloPadraoEvento
        // is run for the ATENDIMENTO_ROBO and MODAL_ATENDIMENTO events.
        if (mBaseApplication.isFlex())
            this.initAtendimento();
        else {
            eventoOnCreateRobo();
            eventoOnCreateModalAtendimento();
        }
        // From API level 36 the toolbar becomes the action bar and is given a height of 120 dp.
        // Each time insets are applied it also gets a top padding of 120 pixels, and the insets
        // are returned unchanged so child views still receive them.
        if (Build.VERSION.SDK_INT >= 36) {
            setSupportActionBar(mToolbar);
            changeToolbarHeight(mToolbar, 120);
        
            ViewCompat.setOnApplyWindowInsetsListener(mToolbar, (view, insets) -> {
                int statusBarHeight = view.getHeight();
                view.setPadding(0, 120, 0, 0);
                return insets;
            });
        }

        mBaseApplication.barraNavegacao(this.getWindow());
    }
    /**
     * Converts the height to pixels and writes it back through setLayoutParams so the toolbar is
     * laid out again; when the toolbar has no layout params yet, nothing changes.
     */
    private void changeToolbarHeight(Toolbar toolbar, int heightInDp) {
        ViewGroup.LayoutParams params = toolbar.getLayoutParams();
        if (params != null) {
            int heightInPx = dpToPx(this, heightInDp);
            params.height = heightInPx;
            toolbar.setLayoutParams(params);
        }
    }

    /**
     * applyDimension multiplies dp by the display density, and the cast truncates the result: 120
     * dp at density 1.5 gives 180 px, and at 2.625 gives 315 px.
     */
    private int dpToPx(Context context, int dp) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                context.getResources().getDisplayMetrics()
        );
    }
    /**
     * The script starts only when the VERSAO_ATENDIMENTO preference exists and its text is not
     * "0"; action 1 is then loaded and the start time recorded. Preference read failures are
     * logged, leaving the chat empty.
     */
    private void carregarDadosAtendimento() {
        try {
            if (persistenceService.isPreferenceExist("VERSAO_ATENDIMENTO")) {
                String message = persistenceService.getObjectPreference("VERSAO_ATENDIMENTO").toString();
                if ((message != null) && !message.equalsIgnoreCase("0")) {
                    try {
                        carregarAcao(1l);
                        Date data = new Date();
                        this.requestFinalizacao.dataInicio = sdfFinalizacao.format(data);
                    } catch (DAOException e) {
                        RecargaLog.logging(TAG, e.getMessage(), e);
                    }
                }
            }
        } catch (PersistenceException e) {
            RecargaLog.logging(TAG, e.getMessage(), e);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up button first sends a finalization request when an answer is pending, then shows
        // the exit dialog in either case. The method returns true for every item, so no menu item
        // reaches the default handling.
        if (item.getItemId() == android.R.id.home) {
            if (checkedResposta != null) {
                sendFinalizacao(false);
            }
            tratarSaidaAtendimento();
        }
        return true;
    }

    /**
     * Empties both the bubble list and the option list and refreshes their adapters; the answers
     * already collected in acaoRequest and requestFinalizacao are kept.
     */
    private void reiniciarChat() {
        lstSource.clear();
        lstSourceResponse.clear();
        adp.notifyDataSetChanged();
        adpRes.notifyDataSetChanged();
    }

    /**
     * Reads the action and its answers, resolves the type, then for each type shows the prompt,
     * sets the input mode and preselects an answer. IMAGEM, NULO, STRING, LOCALIZACAO and PROCESSO
     * actions move on without user input, through DigitandoAsyncTask or a server call. DAO errors
     * are logged here, so the chat simply stays at its current step.
     */
    private void carregarAcao(long id) throws DAOException {
        try {
            acao = atendimentoDao.getAcaoById(id);
            // tp_acao is trimmed before the lookup, so values padded with spaces still match the
            // map keys.
            tipoAcao = RecargaUtils.getInstance().tipoMap.get(acao.getTp_acao().trim());
            lstresposta = atendimentoDao.getListRespostaByAcaoId(id);

            switch (tipoAcao) {
                case ANEXO:
                    // The first answer is preselected and the attach button shown; the photo
                    // returns through onResultConfirm and loadImage, which sends it with this
                    // answer's ids.
                    sendText(acao.getDs_acao(), true);
                    checkedResposta = lstresposta.get(0);
                    changeModeChoice(SenderType.ANEXO);
                    break;
                case CLASSIFICACAO:
                    sendText(acao.getDs_acao(), true);

                    // The option rows are filled from the answer descriptions, but in CLASSIFICAO
                    // mode the rating bar picks the answer by star count, not by row.
                    lstSourceResponse.clear();
                    for (AtendimentoRespostaVO resp : lstresposta) {
                        lstSourceResponse.add(new MessageAtendimentoVO(resp.getDsResposta()));
                    }
                    changeModeChoice(SenderType.CLASSIFICAO);
                    break;
                case DIGITAR:
                    changeModeChoice(SenderType.DISSERTATIVO);
                    // A single length filter replaces any earlier filters and limits typed text to
                    // tamanhoResposta characters. Input type "N" gives digits, "T" plain text, and
                    // any other value the email-address variation.
                    InputFilter[] filterArray = new InputFilter[1];
                    filterArray[0] = new InputFilter.LengthFilter((int) acao.getTamanhoResposta());

                    if (acao.getTipoEntrada().equals("N")) {
                        edtMessage.setInputType(InputType.TYPE_CLASS_NUMBER);
                    } else if (acao.getTipoEntrada().equals("T")) {
                        edtMessage.setInputType(InputType.TYPE_CLASS_TEXT);
                    } else {
                        edtMessage.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                    }
                    edtMessage.setFilters(filterArray);
                    // After a valid agency the counter is 1: if this field accepts more than one
                    // character it jumps to 2, so the next send validates the account at once;
                    // with a one-character field it stays 1 and the next send only advances it. At
                    // 3 a longer field moves it to 4, so the next send reaches the reset branch.
                    if (this.agenciaConta == 1 || this.agenciaConta == 3) {
                        if (acao.getTamanhoResposta() > 1) {
                            this.agenciaConta++;
                        }
                    }
                    // The first answer is preselected so the send listener has a target; the typed
                    // text becomes its description when sent.
                    checkedResposta = lstresposta.get(0);
                    sendText(acao.getDs_acao(), true);
                    break;
                case DIGITAR_IMAGEM:
                    // Same input setup as DIGITAR but without the bank steps; the number the user
                    // types later chooses among the answers in the send listener.
                    changeModeChoice(SenderType.DISSERTATIVO);
                    InputFilter[] arrayFilter = new InputFilter[1];
                    arrayFilter[0] = new InputFilter.LengthFilter((int) acao.getTamanhoResposta());

                    if (acao.getTipoEntrada().equals("N")) {
                        edtMessage.setInputType(InputType.TYPE_CLASS_NUMBER);
                    } else if (acao.getTipoEntrada().equals("T")) {
                        edtMessage.setInputType(InputType.TYPE_CLASS_TEXT);
                    } else {
                        edtMessage.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                    }
                    edtMessage.setFilters(arrayFilter);

                    checkedResposta = lstresposta.get(0);
                    sendText(acao.getDs_acao(), true);
                    break;
                case IMAGEM:
                    // The image stored under the action id is loaded through RecargaUtils and
                    // shown. When the action has answers, the script then continues to the first
                    // answer's next action without waiting for input.
                    sendImage(RecargaUtils.getInstance().loadImageFromStorage(acao.getId_acao() + "", this), true);
                    if (lstresposta.size() > 0) {
                        Long l[] = {lstresposta.get(0).getIdProximaAcao()};
                        new DigitandoAsyncTask(AtendimentoActivity.this).execute(l);
                    }
                    break;
                case IMAGEM_MULTIPLA:
                    // Shows the stored image, then offers the answers as a list to pick from.
                    sendImage(RecargaUtils.getInstance().loadImageFromStorage(acao.getId_acao() + "", this), true);

                    lstSourceResponse.clear();
                    for (AtendimentoRespostaVO resp : lstresposta) {
                        lstSourceResponse.add(new MessageAtendimentoVO(resp.getDsResposta()));
                    }
                    adpRes.notifyDataSetChanged();
                    changeModeChoice(SenderType.OBJETIVO);
                    break;
                case LOCALIZACAO:
                    // Sends the application's latitude and longitude joined by ";" as
                    // dadosRequest, using the first answer's ids; the server reply then picks the
                    // next action.
                    sendText(acao.getDs_acao(), true);
                    checkedResposta = lstresposta.get(0);

                    if (lstresposta.size() > 0) {
                        checkedResposta = lstresposta.get(0);
                        acaoRequest.codigoAcao = checkedResposta.getIdAcao();
                        acaoRequest.idResposta = checkedResposta.getIdResposta();
                        acaoRequest.idProcesso = checkedResposta.getIdProcesso();

                        String dados = mBaseApplication.getLatitude() + ";" + mBaseApplication.getLongitude();

                        acaoRequest.dadosRequest = dados;
                        sendAcao(acaoRequest);
                    }
                    break;
                case MULTIPLA_ESCOLHA:
                    sendText(acao.getDs_acao(), true);
                    lstSourceResponse.clear();
                    for (AtendimentoRespostaVO resp : lstresposta) {
                        lstSourceResponse.add(new MessageAtendimentoVO(resp.getDsResposta()));
                    }
                    adpRes.notifyDataSetChanged();
                    changeModeChoice(SenderType.OBJETIVO);
                    break;
                case COMBO_BOX:
                    sendText(acao.getDs_acao(), true);
                    lstSourceResponse.clear();
                    for (AtendimentoRespostaVO resp : lstresposta) {
                        lstSourceResponse.add(new MessageAtendimentoVO(resp.getDsResposta()));
                    }
                    // The spinner displays each MessageAtendimentoVO through its toString and
                    // works on an array copy of the list, so later changes to lstSourceResponse do
                    // not reach it until a new adapter is set.
                    ArrayAdapter<Object> adpSpn = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, lstSourceResponse.toArray());
                    spnRespostas.setAdapter(adpSpn);
                    changeModeChoice(SenderType.COMBO);
                    break;
                case NULO:
                    // Shows the prompt, stores the first answer with saveDados and continues to
                    // that answer's next action after the typing pause.
                    sendText(acao.getDs_acao(), true);
                    if (lstresposta.size() > 0) {
                        checkedResposta = lstresposta.get(0);
                        saveDados(checkedResposta);
                        Long l[] = {lstresposta.get(0).getIdProximaAcao()};
                        new DigitandoAsyncTask(AtendimentoActivity.this).execute(l);
                    }
                    break;
                case STRING:
                    // Shows the server-supplied text from the previous reply rather than the
                    // action's own description.
                    sendText(txtFromWeb, true);
                    if (lstresposta.size() > 0) {
                        Long l[] = {lstresposta.get(0).getIdProximaAcao()};
                        new DigitandoAsyncTask(AtendimentoActivity.this).execute(l);
                    }
                    break;
                case STRING_MULTIPLA:
                    // Options are not filled here: responseAcaoAtendimentoTask has already filled
                    // lstSourceResponse from the server string before this action loads.
                    sendText(acao.getDs_acao(), true);
                    changeModeChoice(SenderType.OBJETIVO);
                    break;
                case PROCESSO:
                    // The first answer's description is sent straight to the server as
                    // dadosRequest, without user input.
                    sendText(acao.getDs_acao(), true);
                    if (lstresposta.size() > 0) {
                        checkedResposta = lstresposta.get(0);
                        acaoRequest.codigoAcao = checkedResposta.getIdAcao();
                        acaoRequest.idResposta = checkedResposta.getIdResposta();
                        acaoRequest.idProcesso = checkedResposta.getIdProcesso();
                        saveDados(checkedResposta);
                        acaoRequest.dadosRequest = checkedResposta.getDsResposta();
                        sendAcao(acaoRequest);
                    }
                    break;
                case LINK:
                    // Marks the chat as in progress, so the back button uses the chat-exit flow,
                    // and opens the action description as a URL in the web view.
                    this.atendimentoVO.setChatEmAtendimento(true);
                    sendText(acao.getDs_acao(), true);
                    eventoOnCreateModalAtendimento();
                    carregarUrlWebView(acao.getDs_acao());
                    break;
                default:
                    break;
            }
        } catch (DAOException e) {
            RecargaLog.logging(TAG, "DAOException: ", e);
        }
    }

    /**
     * Passes the action description under the key URL_SITE to a new NavigatorFragment and opens
     * it, with false as openFragment's second argument.
     */
    private void carregarLink() {
        Bundle bundle = new Bundle();
        bundle.putString("URL_SITE", acao.getDs_acao());
        this.openFragment(NavigatorFragment.newInstance(bundle), false);
    }

    /**
     * Shows the input widget for the mode and re-anchors the bottom of the send button to it.
     * addRule with the same verb replaces the earlier anchor, so only the latest mode's alignment
     * remains on the shared params object.
     */
    private void changeModeChoice(SenderType type) {

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) btMessage.getLayoutParams();

        switch (type) {

            // List of options: the text field is hidden and the keyboard closed; the send listener
            // is left as it is, and the list and spinner click handlers re-attach it.
            case OBJETIVO:
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.lst_response);
                lstResponse.setVisibility(View.VISIBLE);
                edtMessage.setVisibility(View.GONE);
                layRating.setVisibility(View.GONE);
                idle.setVisibility(View.GONE);
                edtMessage.setHint("");
                closeKeyboard();
                btMessage.setImageResource(R.drawable.ic_send);
                btMessage.setVisibility(View.VISIBLE);
                break;
            case DISSERTATIVO:
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.ed_message);
                lstResponse.setVisibility(View.GONE);
                layRating.setVisibility(View.GONE);
                edtMessage.setVisibility(View.VISIBLE);
                idle.setVisibility(View.GONE);
                edtMessage.setEnabled(true);
                btMessage.setImageResource(R.drawable.ic_send);
                btMessage.setVisibility(View.VISIBLE);
                btMessage.setOnClickListener(sendMessage);
                edtMessage.setHint("");
                break;
            // Attachment mode: the text field stays visible but disabled, showing the photo hint,
            // and the button switches to the attach icon and the sendFile listener.
            case ANEXO:
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.ed_message);
                lstResponse.setVisibility(View.GONE);
                layRating.setVisibility(View.GONE);
                edtMessage.setVisibility(View.VISIBLE);
                idle.setVisibility(View.GONE);
                edtMessage.setText("");
                edtMessage.setHint("Enviar foto...");
                edtMessage.setEnabled(false);
                btMessage.setImageResource(R.drawable.ic_attach);
                btMessage.setVisibility(View.VISIBLE);
                btMessage.setOnClickListener(sendFile);
                closeKeyboard();
                break;
            // Rating mode shows the rating bar inside lay_rating_bar and hides the spinner, which
            // shares that layout with the combo mode.
            case CLASSIFICAO:
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.lay_rating_bar);
                lstResponse.setVisibility(View.GONE);
                edtMessage.setVisibility(View.GONE);
                spnRespostas.setVisibility(View.GONE);
                layRating.setVisibility(View.VISIBLE);
                ratingBar.setVisibility(View.VISIBLE);
                idle.setVisibility(View.GONE);
                edtMessage.setText("");
                btMessage.setOnClickListener(sendMessage);
                btMessage.setVisibility(View.VISIBLE);
                closeKeyboard();

                break;
            // Combo mode reuses lay_rating_bar but hides the rating bar and shows the spinner.
            case COMBO:
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.lay_rating_bar);
                lstResponse.setVisibility(View.GONE);
                edtMessage.setVisibility(View.GONE);
                ratingBar.setVisibility(View.GONE);
                layRating.setVisibility(View.VISIBLE);
                spnRespostas.setVisibility(View.VISIBLE);
                idle.setVisibility(View.GONE);
                edtMessage.setText("");
                btMessage.setOnClickListener(sendMessage);
                btMessage.setVisibility(View.VISIBLE);
                closeKeyboard();
                break;
            // Waiting mode while DigitandoAsyncTask pauses: the button stays visible but has no
            // listener, so taps do nothing until the next action's mode or a selection re-attaches
            // sendMessage.
            case IDLE:
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.lay_idle);
                lstResponse.setVisibility(View.GONE);
                edtMessage.setVisibility(View.GONE);
                layRating.setVisibility(View.GONE);
                idle.setVisibility(View.VISIBLE);
                btMessage.setVisibility(View.VISIBLE);
                btMessage.setImageResource(R.drawable.ic_send);
                btMessage.setOnClickListener(null);
                edtMessage.setHint("");
                closeKeyboard();
                break;
        }
    }

    /**
     * Hides the keyboard using the focused view's window token; when no view has focus, nothing
     * happens.
     */
    private void closeKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null)
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Input modes picked by carregarAcao for each action type; IDLE is used only by
     * DigitandoAsyncTask during the pause.
     */
    enum SenderType {
        OBJETIVO, DISSERTATIVO, ANEXO, CLASSIFICAO, COMBO, IDLE

    }

    /**
     * Dispatches on the answer's idProcesso: 0 finalizes the session, 1 keeps the answer local and
     * chains to the next action, 18 treats typed text as a numbered choice, and any other value
     * sends acaoRequest to the server. Each branch then switches on tipoAcao.
     */
    private View.OnClickListener sendMessage = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (checkedResposta == null) {
                return;
            }

            // Finalizes with direct set to true and stops here; no further action is loaded.
            if (checkedResposta.getIdProcesso() == 0) {
                sendFinalizacao(true);
                return;
            }

            // Local branch: the answer is stored and echoed on the right, then the next action is
            // loaded after the switch. Only a failed agency or account check returns before that.
            if (checkedResposta.getIdProcesso() == 1) {
                switch (tipoAcao) {
                    case ANEXO:
                        saveDados(checkedResposta);
                        if (edtMessage.getText().toString().trim().length() > 0) {
                            sendText(checkedResposta.getDsResposta(), false);
                        }

                        break;
                    case CLASSIFICACAO:
                        break;
                    case DIGITAR:
                        boolean validado;
                        // agencia e conta sao digitadas em etapas; agenciaConta indica a etapa atual
                        switch (AtendimentoActivity.this.codBco) {
                            case "237-":
                            case "341-":
                            case "033-":
                            case "104-":
                            case "001-":
                                // Step 0 validates the agency against tipoBanco's length and step
                                // 2 the account; on success the counter advances, and on failure a
                                // dialog is shown and the method returns, keeping the text and
                                // loading no next action. Step 3 or higher, or a bank outside
                                // these five prefixes, resets the bank flow.
                                if (AtendimentoActivity.this.agenciaConta == 0) {
                                    validado = validarAgencia(edtMessage);
                                    if (validado) {
                                        AtendimentoActivity.this.agenciaConta++;
                                    } else {
                                        return;
                                    }
                                } else if (AtendimentoActivity.this.agenciaConta == 1) {
                                    AtendimentoActivity.this.agenciaConta++;
                                } else if (AtendimentoActivity.this.agenciaConta == 2) {
                                    validado = validarConta(edtMessage);
                                    if (validado) {
                                        AtendimentoActivity.this.agenciaConta++;
                                    } else {
                                        return;
                                    }
                                } else if (AtendimentoActivity.this.agenciaConta == 3) {
                                    AtendimentoActivity.this.codBco = "000";
                                    AtendimentoActivity.this.agenciaConta = 0;
                                } else {
                                    AtendimentoActivity.this.codBco = "000";
                                    AtendimentoActivity.this.agenciaConta = 0;
                                }
                                break;
                            default:
                                AtendimentoActivity.this.codBco = "000";
                                AtendimentoActivity.this.agenciaConta = 0;
                        }
                        // The text is read after validarConta, so a zero-padded account is what
                        // gets saved and echoed; empty text is still saved but not echoed.
                        String text = edtMessage.getText().toString().trim();
                        checkedResposta.setDsResposta(text);
                        saveDados(checkedResposta);
                        if (text.length() > 0) {
                            sendText(text, false);
                        }
                        break;
                    case DIGITAR_IMAGEM:
                        // A typed number n from 1 to 8 that is also no larger than the answer
                        // count picks lstresposta[n - 1]; for example "3" with 5 answers picks
                        // get(2). Otherwise only the preselected answer receives the text, and the
                        // chain below still follows it.
                        checkedResposta.setDsResposta(edtMessage.getText().toString());
                        if (!edtMessage.getText().toString().isEmpty()) {
                            int acao = Integer.parseInt(edtMessage.getText().toString());
                            if ((lstresposta.size() >= acao) && (acao > 0) && (acao <= 8)) {
                                checkedResposta = lstresposta.get(acao - 1);
                                saveDados(checkedResposta);
                                sendText(edtMessage.getText().toString(), false);
                            }
                        }
                        break;
                    case MULTIPLA_ESCOLHA:
                        saveDados(checkedResposta);
                        sendText(checkedResposta.getDsResposta(), false);
                        break;
                    case COMBO_BOX:
                        // The first four characters of the answer, for example "341-", become
                        // codBco and choose tipoBanco, whose lengths are used later in the DIGITAR
                        // steps. Answers of up to three characters leave codBco unchanged, and
                        // unknown prefixes leave tipoBanco as it was.
                        if ((checkedResposta.getDsResposta().length() > 3)) {
                            codBco = checkedResposta.getDsResposta().substring(0, 4);

                            switch (codBco) {
                                case "237-":
                                    tipoBanco = TipoBancoEnum.BRADESCO;
                                    break;
                                case "341-":
                                    tipoBanco = TipoBancoEnum.ITAU;
                                    break;
                                case "033-":
                                    tipoBanco = TipoBancoEnum.SANTANDER;
                                    break;
                                case "104-":
                                    tipoBanco = TipoBancoEnum.CAIXA;
                                    break;
                                case "001-":
                                    tipoBanco = TipoBancoEnum.BANCOBRASIL;
                                    break;
                            }
                        }
                        saveDados(checkedResposta);
                        sendText(checkedResposta.getDsResposta(), false);
                        break;
                    default:
                        break;
                }
                // Uses checkedResposta as it is after the switch, which a numbered choice above
                // may have replaced.
                Long l[] = {checkedResposta.getIdProximaAcao()};
                new DigitandoAsyncTask(mBaseApplication).execute(l);
            } else if (checkedResposta.getIdProcesso() == 18) {
                switch (tipoAcao) {
                    case DIGITAR:
                        if (!edtMessage.getText().toString().isEmpty()) {
                            int acao = Integer.parseInt(edtMessage.getText().toString());
                            if ((lstresposta.size() >= acao) && (acao > 0)) {
                                checkedResposta = lstresposta.get(acao - 1);
                                saveDados(checkedResposta);
                                sendText(edtMessage.getText().toString(), false);
                                Long l[] = {checkedResposta.getIdProximaAcao()};
                                new DigitandoAsyncTask(mBaseApplication).execute(l);
                            }
                        }
                        break;
                    default:
                }
                Long proximaAcaoCurrentNfcRequest = lstresposta.get(0).getIdProximaAcao();
            } else {

                // Server branch: the answer's ids are copied into the shared acaoRequest, and each
                // type below sets dadosRequest before sending. The reply from
                // responseAcaoAtendimentoTask decides the next action.
                acaoRequest.codigoAcao = checkedResposta.getIdAcao();
                acaoRequest.idResposta = checkedResposta.getIdResposta();
                acaoRequest.idProcesso = checkedResposta.getIdProcesso();

                String dados = "";
                switch (tipoAcao) {
                    case LOCALIZACAO:
                        break;
                    case CLASSIFICACAO:
                        // With an answer chosen, its description is stored, echoed and sent;
                        // otherwise the prompt is shown again, on the right side.
                        if (checkedResposta != null) {
                            saveDados(checkedResposta);
                            dados = checkedResposta.getDsResposta();
                            acaoRequest.dadosRequest = dados;
                            edtMessage.setText("");
                            sendText(acaoRequest.dadosRequest, false);
                            sendAcao(acaoRequest);
                        } else {
                            sendText(acao.getDs_acao(), false);
                        }
                        break;
                    case DIGITAR:

                        // Non-empty trimmed text is stored, echoed and sent, and the button
                        // listener is removed until a later mode change re-attaches it; empty
                        // input repeats the prompt on the left.
                        dados = edtMessage.getText().toString().trim();
                        if (dados.length() > 0) {
                            checkedResposta.setDsResposta(dados);
                            saveDados(checkedResposta);
                            acaoRequest.dadosRequest = dados;

                            edtMessage.setText("");
                            sendText(acaoRequest.dadosRequest, false);
                            btMessage.setOnClickListener(null);
                            sendAcao(acaoRequest);
                        } else {
                            sendText(acao.getDs_acao(), true);
                        }
                        break;
                    case COMBO_BOX:
                    // List-like types send the chosen answer's description; for STRING_MULTIPLA
                    // that is the row text copied when it was tapped or selected.
                    case STRING_MULTIPLA:
                    case MULTIPLA_ESCOLHA:
                        saveDados(checkedResposta);
                        dados = checkedResposta.getDsResposta();
                        acaoRequest.dadosRequest = dados;
                        edtMessage.setText("");
                        sendText(acaoRequest.dadosRequest, false);
                        sendAcao(acaoRequest);
                        break;
                    default:
                        break;
                }
            }
        }
    };

    /**
     * Wraps a bitmap in a message bubble; isLeft true is used for script output and false for the
     * user's own input.
     */
    private void sendImage(Bitmap image, boolean isLeft) {

        MessageAtendimentoVO m = new MessageAtendimentoVO();
        m.setImageBitmap(image);
        m.setIsImage(true);
        m.setLeft(isLeft);

        this.sendMessage(m);
    }

    /**
     * Wraps text in a non-image bubble on the given side; a null message, as in a STRING action
     * without server text, is passed on unchanged.
     */
    private void sendText(String message, boolean isLeft) {

        MessageAtendimentoVO m = new MessageAtendimentoVO();
        m.setMessage(message);
        m.setLeft(isLeft);
        m.setIsImage(false);

        this.sendMessage(m);

    }

    /**
     * Stamps the bubble with the current time, appends it and refreshes the list. It then clears
     * edtMessage, so callers must read the field before calling, scrolls to the end and unchecks
     * all options.
     */
    private void sendMessage(MessageAtendimentoVO message) {

        Calendar cal = Calendar.getInstance();
        sdf.setTimeZone(cal.getTimeZone());
        message.setHour(sdf.format(cal.getTime()));
        lstSource.add(message);
        adp.notifyDataSetChanged();
        this.edtMessage.setText("");
        scrollToLast();
        clearSelection();

    }

    /**
     * Unchecks every option row so that the previous pick is not still highlighted for the next
     * question.
     */
    private void clearSelection() {
        for (int i = 0; i < lstSourceResponse.size(); i++) {
            lstResponse.setItemChecked(i, false);
        }
    }

    /**
     * Posting the selection defers it until the list has laid out the new row; getCount() - 1 is
     * the last bubble.
     */
    private void scrollToLast() {
        lstView.post(new Runnable() {
            @Override
            public void run() {
                lstView.setSelection(adp.getCount() - 1);
            }
        });
    }


    /**
     * Pause between two script steps. The constructor runs on the calling thread and shows the
     * typing label, onPreExecute switches to IDLE mode, doInBackground sleeps, and onPostExecute
     * loads the given action on the UI thread and clears the label. Callers pass a single id, or
     * -1 after a server failure.
     */
    public class DigitandoAsyncTask extends AsyncTask<Long, Void, Void> {

        private long codigo;
        private Context mContext;

        public DigitandoAsyncTask(Context context) {
            mDigitacaoAtendimento.setText("Digitando...");
            if (context != null && mContext != null) {
                mContext = context.getApplicationContext();
            }
        }

        @Override
        protected void onPreExecute() {

            btMessage.setOnClickListener(null);
            changeModeChoice(SenderType.IDLE);
        }

        @Override
        protected Void doInBackground(Long... voids) {

            codigo = voids[0];
            // nextInt(2000 - 1500) yields 0 to 499, and adding 1500 gives a sleep of 1500 to 1999
            // ms; SystemClock.sleep keeps sleeping through interrupts.
            SystemClock.sleep(new Random().nextInt(MAX_TIMEOUT_CHAT_RESPONSE - MIN_TIMEOUT_CHAT_RESPONSE) + MIN_TIMEOUT_CHAT_RESPONSE);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            try {
                carregarAcao(codigo);
            } catch (DAOException e) {
                RecargaLog.logging(TAG, e.getMessage(), e);
            }
            mDigitacaoAtendimento.setText("");
            super.onPostExecute(aVoid);
        }
    }

    // guarda a resposta por tipo para as proximas acoes e para a finalizacao
    private void saveDados(AtendimentoRespostaVO resposta) {
        // Accents are removed from the description before storing. Answers of type 0 are not
        // stored. Other types go into acaoRequest.dados keyed by type, so a later answer of the
        // same type replaces the earlier one. Type 16 is stored but does not become ultimaAcao.
        String dadosResposta = resposta.getDsResposta();

        dadosResposta = StringUtil.getInstance().removeAccent(dadosResposta);

        if (resposta.getTpResposta() != 0) {
            DadosResposta dados = new DadosResposta();

            dados.cdResposta = resposta.getIdResposta();
            dados.codigoAcao = resposta.getIdAcao();
            dados.dados = dadosResposta;

            if (resposta.getTpResposta() != 16) {
                this.requestFinalizacao.ultimaAcao = dados;
            }
            acaoRequest.dados.put(resposta.getTpResposta(), dados);
            // Assigns the same map object, so every later put, including values stored from server
            // replies, also reaches the finalization request.
            this.requestFinalizacao.dados = acaoRequest.dados;
        }
    }

    /**
     * The flow id is read from the FLUXO_ATENDIMENTO preference as an int when present. On a
     * preference or signature exception only a log is written and no callback runs, so no next
     * action is loaded.
     */
    private void sendAcao(AcaoRequest request) {
        try {
            if (persistenceService.isPreferenceExist("FLUXO_ATENDIMENTO")) {
                request.idFluxo = Integer.parseInt(persistenceService.getObjectPreference("FLUXO_ATENDIMENTO").toString());

            }

            atendimentoService.executeAcaoAtendimento(request, responseAcaoAtendimentoTask());

        } catch (PersistenceException e) {
            RecargaLog.logging(TAG, e.getMessage(), e);

        } catch (GenerateSignatureException e) {
            RecargaLog.logging(TAG, e.getMessage(), e);
        }
    }

    /**
     * On success, the reply's action is read, the server value is optionally stored,
     * STRING_MULTIPLA options or STRING text are prepared, and carregarAcao for that action is
     * scheduled after the pause. A null reply or an error schedules -1 instead.
     */
    private CallbackTask<AcaoResponse> responseAcaoAtendimentoTask() {
        return new CallbackTaskAdapter<AcaoResponse>() {
            @Override
            public void onSuccess(AcaoResponse response) {
                if (response != null) {
                    try {
                        acao = atendimentoDao.getAcaoById(response.codigoAcao);
                    } catch (DAOException e) {
                        e.printStackTrace();
                    }

                    tipoAcao = RecargaUtils.getInstance().tipoMap.get(acao.getTp_acao().trim());

                    // With flGuardaResposta "S", the server's dadosResposta replaces the locally
                    // saved value for the current answer's type, keeping the answer and action
                    // ids; type 0 is still skipped.
                    if (response.flGuardaResposta.equals("S")) {
                        if (checkedResposta.getTpResposta() != 0) {
                            DadosResposta dados = new DadosResposta();

                            dados.dados = response.dadosResposta;
                            dados.codigoAcao = checkedResposta.getIdAcao();
                            dados.cdResposta = checkedResposta.getIdResposta();
                            acaoRequest.dados.put(checkedResposta.getTpResposta(), dados);
                        }
                    }

                    switch (tipoAcao) {
                        case STRING_MULTIPLA:
                            // For example "a;b;c" gives three option rows, which carregarAcao for
                            // STRING_MULTIPLA then shows without clearing.
                            String[] items = response.dadosResposta.split(";");

                            lstSourceResponse.clear();
                            for (String item : items) {
                                lstSourceResponse.add(new MessageAtendimentoVO(item));
                            }
                            adpRes.notifyDataSetChanged();
                            break;
                        case STRING:
                            if (response.flDescricaoServidor.equals("S")) {
                                txtFromWeb = response.descricaoAcao;
                            }
                            break;
                        default:
                            break;
                    }
                    // The action set here is read again by carregarAcao when the pause ends, so
                    // both must refer to the same id.
                    Long l[] = {response.codigoAcao};
                    new DigitandoAsyncTask(mBaseApplication).execute(l);
                } else {
                    RecargaLog.logging(this.getClass().getSimpleName(), "Objeto \"response\" retornou NULL do servidor !!!", null);
                    Long l[] = {-1l};
                    new DigitandoAsyncTask(mBaseApplication).execute(l);
                }
            }

            @Override
            public void onError(Throwable t, AcaoResponse response) {
                Long l[] = {-1l};
                new DigitandoAsyncTask(mBaseApplication).execute(l);
            }
        };
    }



    /**
     * Stores the current answer once more, so checkedResposta must not be null; both callers check
     * this first. It then fills the terminal, application and flow ids and sends the collected
     * request.
     */
    private void sendFinalizacao(boolean direct) {
        try {
            this.saveDados(checkedResposta);
            this.requestFinalizacao.codigoTerminal = new Long(mBaseApplication.getIdTerminal()).intValue();
            this.requestFinalizacao.idAplicacao = mBaseApplication.getAplicacaoVO().getTipoAplicacaoEnum().getIdAplicacao();

            if (persistenceService.isPreferenceExist("FLUXO_ATENDIMENTO")) {
                this.requestFinalizacao.idFluxo = Integer.parseInt(persistenceService.getObjectPreference("FLUXO_ATENDIMENTO").toString());
            }

            this.atendimentoService.executeFinalizaAtendimento(requestFinalizacao, responseFinalizaAtendimentoTask());
        } catch (PersistenceException e) {
            RecargaLog.logging(TAG, e.getMessage(), e);

        } catch (GenerateSignatureException e) {
            RecargaLog.logging(TAG, e.getMessage(), e);

        }

    }

    /**
     * A wait dialog is shown for the whole request. Success logs and opens HomeActivity with true
     * as the third argument; failure only logs, so the user stays on the chat.
     */
    private CallbackTask<FinalizaAtendimentoResponse> responseFinalizaAtendimentoTask() {
        return new CallbackTaskAdapter<FinalizaAtendimentoResponse>() {

            @Override
            public void onSuccess(FinalizaAtendimentoResponse response) {
                RecargaLog.logging(TAG, "Atendimento finalizado com sucesso!", null);
                openActivity(AtendimentoActivity.this, HomeActivity.class, true, null);
            }

            @Override
            public void onError(Throwable t, FinalizaAtendimentoResponse response) {
                RecargaLog.logging(TAG, "Falha ao finalizar atendimento! Error:" + t.getMessage(), t);
            }

            @Override
            public void onCancel(FinalizaAtendimentoResponse response) {

            }

            @Override
            public void onProgress(Integer... value) {

            }

            @Override
            public void onPreExecute() {
                openWaitDialog();
            }

            @Override
            public void onPostResponse() {
                closeWaitDialog();
            }
        };
    }

    /**
     * Divides by xdpi / 160, using the physical horizontal dpi rather than the density factor; for
     * example 480 px with an xdpi of 320 gives 240.
     */
    private int convertPxToDp(int px) {
        return Math.round(px / (Resources.getSystem().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    @Override
    public void showDialogChat() {
        // Delegates to tratarSaidaChat with the listener from getListenerChat, the same path
        // onBackPressed takes while a chat is active.
        tratarSaidaChat(getListenerChat());
    }

    @Override
    public void montarURLSite() {
    }

    /**
     * Spaces are trimmed and hyphens removed, and the length must equal
     * tipoBanco.getLengthAgencia(); for example "1234-5" counts as 5 digits. A mismatch shows a
     * dialog and returns false. tipoBanco must already have been set by a COMBO_BOX answer.
     */
    public boolean validarAgencia(EditText edtAg) {

        String agencia = edtAg.getText().toString().trim().replace("-", "");
        if (this.tipoBanco.getLengthAgencia() != agencia.length()) {
            dialogException(getString(R.string.erro_atendimento_agencia), getString(R.string.bt_ok_entendi), false);
            return false;
        }
        return true;
    }

    public boolean validarConta(EditText edtAg) {
        String conta = edtAg.getText().toString().trim().replace("-", "");
        // Accepts 2 digits up to one fewer than getLengthBanco(), then left-pads with zeros to
        // that length and writes the result back into the field. For example, with a length of 9,
        // "1234-5" becomes "12345" and then "00012345". Anything else shows a dialog and returns
        // false.
        if (conta.length() >= 2 && conta.length() < this.tipoBanco.getLengthBanco()) {
            while (conta.length() < this.tipoBanco.getLengthBanco() - 1) {
                conta = "0" + conta;
            }
            edtAg.setText(conta, TextView.BufferType.EDITABLE);
            return true;
        }
        dialogException(getString(R.string.erro_atendimento_conta), getString(R.string.bt_ok_entendi), false);
        return false;
    }


    /**
     * Runs only when isOk is true: it hides the send button, needs a photo path and a bitmap
     * decoded from it (showing a dialog when either is missing), shows the photo on the right,
     * then sends it as the current answer's data.
     */
    public void loadImage(boolean isOk) {
        if (isOk) {
            btMessage.setVisibility(View.GONE);
            if (StringUtils.isEmpty(mCurrentPhotoPath)) {
                dialogException(getString(R.string.msg_falha_upload_imagem), getString(R.string.bt_ok_entendi), false);
                return;
            }
            Bitmap bitmap = ScalingUtilities.getBitmapFromPath(mCurrentPhotoPath, true, true, getResources());
            if (bitmap == null) {
                dialogException(getString(R.string.msg_falha_carregar_imagem), getString(R.string.bt_ok_entendi), false);
                return;
            }
            sendImage(bitmap, false);

            ByteArrayOutputStream bs = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bs);
            // The PNG bytes are turned into a string by bufferToHexaString with an empty
            // separator, and that string becomes dadosRequest.
            String hexa = StringUtil.getInstance().bufferToHexaString(bs.toByteArray(), "");

            acaoRequest.idProcesso = checkedResposta.getIdProcesso();
            acaoRequest.idResposta = checkedResposta.getIdResposta();
            acaoRequest.codigoAcao = checkedResposta.getIdAcao();
            acaoRequest.dadosRequest = hexa;
            // Replaces the terminal code set in onCreate on the shared acaoRequest, so every later
            // action request carries this value too.
            acaoRequest.codigoTerminal = SecurityRPC.gTC();

            sendAcao(acaoRequest);
        }
    }


    @Override
    public void onBackPressed() {
        // Without a chat in progress the exit dialog is shown; with one, the chat-exit flow takes
        // over.
        if (!atendimentoVO.isChatEmAtendimento()) {
            tratarSaidaAtendimento();
            return;
        }
        tratarSaidaChat(getListenerChat());
    }

    private void tratarSaidaAtendimento() {
        // The exit dialog is stored in alertGeneric. The first button closes any dialog
        // NFCActivity is showing, clears the chat flag and opens HomeActivity; the second checks
        // permissions and starts the web chat; the third only closes the NFCActivity dialog.
        alertGeneric = dialogSairAtendimento(this, null, AtendimentoActivity.this.getString(R.string.msg_finaliza_atendimento_confirma),
                new BaseActivity.OnClickListener() {
                    @Override
                    public void onClickBtnUmListener(View v) {
                        if (NFCActivity.alertGeneric != null)
                            if (NFCActivity.alertGeneric.isShowing()) NFCActivity.alertGeneric.dismiss();
                        AtendimentoActivity.this.atendimentoVO.setChatEmAtendimento(false);
                        openActivity(AtendimentoActivity.this, HomeActivity.class, true, null);
                    }

                    @Override
                    public void onClickBtnDoisListener(View v) {
                        if (NFCActivity.alertGeneric != null)
                            if (NFCActivity.alertGeneric.isShowing()) NFCActivity.alertGeneric.dismiss();
                        VerificarPermissoes();

                    }

                    @Override
                    public void onClickBtnTresListener(View v) {
                        if (NFCActivity.alertGeneric != null)
                            if (NFCActivity.alertGeneric.isShowing()) NFCActivity.alertGeneric.dismiss();
                    }
                });
    }
    public void VerificarPermissoes(){
    // When all five permissions are already granted the web chat starts at once; otherwise all
    // five are requested together under CAMERA_PERMISSION_CODE, and onRequestPermissionsResult
    // continues from there.
    if (ContextCompat.checkSelfPermission(this, audioPerm) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(this, audioStPerm) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(this, camPermission) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(this, wePermission) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(this, rePermission) == PackageManager.PERMISSION_GRANTED) {
        initAtendimento();
    } else {
        ActivityCompat.requestPermissions(this, new String[]{this.audioPerm, audioStPerm, camPermission, wePermission, rePermission}, CAMERA_PERMISSION_CODE);
    }
}

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Results with other request codes are ignored here after the superclass has seen them.
        if (requestCode == CAMERA_PERMISSION_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permissão concedida, iniciar o atendimento
                initAtendimento();
            } else {
                // Permissão negada, mostrar uma mensagem
                Toast.makeText(this, "Permissões negadas!", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * A logged-in user gets the chat flag set and the chat page opened in the web view. Otherwise
     * the flag is cleared and LoginActivity opens. Any exception clears the flag, is logged, and
     * sends the user to HomeActivity.
     */
    private void initAtendimento() {
        try {
            if (this.mBaseApplication.getUsuarioVO().isUsuarioLogado()) {
                atendimentoVO.setChatEmAtendimento(true);
                String url = "https://www6.directtalk.com.br/chat31/?idd=YOUR_DIRECTTALK_ID";
                carregarUrlWebView(url);
            } else {
                atendimentoVO.setChatEmAtendimento(false);
                openActivity(this, LoginActivity.class, true, null);
            }
        } catch (Exception e) {
            atendimentoVO.setChatEmAtendimento(false);
            RecargaLog.logging(TAG, e.getMessage(), e);
            openActivity(this, HomeActivity.class, true, null);
        }
    }

    public void sendChatImage() {
        UploadChatRequest chatRequest = new UploadChatRequest();
        chatRequest.setFile(encodeImageToHexa(atendimentoVO.getImage()));
        chatRequest.setIdSala(atendimentoVO.getIdSalaChat());
        chatRequest.setIdAplicacao(mBaseApplication.getAplicacaoVO().getTipoAplicacaoEnum().getIdAplicacao());
        // Falls back to SecurityRPC.gTC() when the application has no terminal id (0), and to
        // SecurityRPC.gUI() when the device serial is empty.
        chatRequest.setCodigoTerminal(mBaseApplication.getIdTerminal() != 0 ? mBaseApplication.getIdTerminal() : (long) SecurityRPC.gTC());
        chatRequest.setSerialTerminal(StringUtils.isNotEmpty(mBaseApplication.getDispositivoVO().getSerialDispositivo()) ? mBaseApplication.getDispositivoVO().getSerialDispositivo() : SecurityRPC.gUI());

        RestClientWS uploadRequest = null;
        try {
            // Posts the request to "/chat/upload" on the MOBILE_SERVER; the result goes to the
            // callback from uploadChatRequestTask.
            uploadRequest = new RestClientWS<>(mBaseApplication, UploadChatResponse.class, chatRequest, "/chat/upload", TipoServidorEnum.MOBILE_SERVER, AtendimentoActivity.this.uploadChatRequestTask());
        } catch (GenerateSignatureException e) {
            e.printStackTrace();
        }
        // The serial executor runs this upload one at a time, in order with any other task
        // submitted to it.
        uploadRequest.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new UploadChatRequest[]{});
    }


    /**
     * Compresses the bitmap as JPEG at quality 100 and Base64-encodes it with NO_WRAP, so the
     * string has no line breaks.
     */
    public static String encodeImageToBase64(Bitmap bitmap ) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] b = baos.toByteArray();
        String base64String = Base64.encodeToString(b, Base64.NO_WRAP);
        return base64String;
    }

    void eventoOnCreateRobo(){
        // Runs ModeloPadraoEvento for the ATENDIMENTO_ROBO event; called from onCreate when the
        // screen is not in flex mode.
        ModeloPadraoEvento.execute(mBaseApplication, this, "ATENDIMENTO_ROBO", null);
    }

    void eventoOnCreateModalAtendimento() {
        // Runs ModeloPadraoEvento for the MODAL_ATENDIMENTO event; called from onCreate outside
        // flex mode and again when a LINK action opens the web view.
        ModeloPadraoEvento.execute(mBaseApplication, this, "MODAL_ATENDIMENTO", null);
    }
}
