/*
 * Runs the app's startup sequence. onCreate sets up the screen and a token receiver, then starts
 * GCMIntentService if Google Play services are usable. When the "sentTokenToServer" local
 * broadcast arrives and the session says the GCM id was sent, one combined initialization request
 * goes to the server. Its callback checks the statuses, saves the customer-service actions on a
 * worker thread and calls finishInitialization, which stores the terminal parameters and sends
 * sign-on. The sign-on callback fills the product maps, marks the application initialized and
 * opens a home activity. Fatal answers show an alert that ends the process with System.exit.
 */
package br.com.solsaza.rpc.android.core.activities;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Html;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import br.com.solsaza.mobileserver.atendimento.dto.config.AcaoVO;
import br.com.solsaza.mobileserver.atendimento.dto.config.AtendimentoRequestInicializacao;
import br.com.solsaza.mobileserver.atendimento.dto.config.AtendimentoRespInicializacao;
import br.com.solsaza.mobileserver.atendimento.dto.config.Resposta;
import br.com.solsaza.mobileserver.dto.ConsultaParametroTerminalRequest;
import br.com.solsaza.mobileserver.dto.ConsultaParametroTerminalResponse;
import br.com.solsaza.mobileserver.dto.MessageInbox;
import br.com.solsaza.mobileserver.dto.ProdataDataTable;
import br.com.solsaza.mobileserver.dto.SignOnRequest;
import br.com.solsaza.mobileserver.dto.SignOnResponse;
import br.com.solsaza.mobileserver.dto.SptransDataTable;
import br.com.solsaza.recarganfc.dto.config.SptransCadastroNovoRequest;
import br.com.solsaza.recarganfc.dto.config.SptransCadastroResponse;
import br.com.solsaza.rpc.android.core.activities.prodata.HomeProData;
import br.com.solsaza.rpc.android.core.activities.prodata.HomeSemNFCProdata;
import br.com.solsaza.rpc.android.core.activities.sptrans.HomeSemNFCSpTrans;
import br.com.solsaza.rpc.android.core.activities.sptrans.HomeSpTrans;
import br.com.solsaza.rpc.android.core.app.RecargaNFCApplication;
import br.com.solsaza.rpc.android.core.dto.ConsultaTerminalRequest;
import br.com.solsaza.rpc.android.core.dto.ConsultaTerminalResponse;
import br.com.solsaza.rpc.android.core.dto.InicializacaoRequest;
import br.com.solsaza.rpc.android.core.dto.InicializacaoResponse;
import br.com.solsaza.rpc.android.core.dto.ResponsePedidoInicializacaoDTO;
import br.com.solsaza.rpc.android.core.service.GCMIntentService;
import br.com.solsaza.rpc.recharge.RechargeMobile;
import br.com.solsaza.rpc.security.SecurityRPC;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.MessageFormat;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.AcaoRecord;
import unnamed.AcaoType;
import unnamed.AlertHelper;
import unnamed.AlertHelper.AlertCallback;
import unnamed.AlertHelper.AlertType;
import unnamed.AppSettings;
import unnamed.AtendimentoDatabase;
import unnamed.AtendimentoDatabaseFactory;
import unnamed.CodeConverter;
import unnamed.InfraStructureTarget;
import unnamed.Logger;
import unnamed.LoggerFactory;
import unnamed.ProviderType;
import unnamed.ResponseCallback;
import unnamed.ResponseCallbackAdapter;
import unnamed.ResponseDecoder;
import unnamed.RespostaRecord;
import unnamed.StorageException;

/**
 * Initial activity for the application.
 * Request data Sign on for the recharge.
 */
public class Inicializacao extends ActivityBase {

	/** Activity tag */
    private final String tag = "Inicializacao";
    
    private final Logger log = LoggerFactory.getLogger(Inicializacao.class.getSimpleName());
    
    /* (non-Javadoc)
     * @see br.com.solsaza.rpc.android.core.activities.ActivityBase#onCreate(android.os.Bundle)
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_main);

        // The analytics instance and the shared parameter bundle are created here but used only
        // after a successful sign-on, to log the "inicializacao_terminal" event.
        analytics = FirebaseAnalytics.getInstance(this);
        analyticsParams = new Bundle();

        // Assumes the process's Application is a RecargaNFCApplication. The cast throws
        // ClassCastException otherwise, and every later step reads sessions, config and services
        // through app.
        app = (RecargaNFCApplication) getApplication();
        // Kept in a field because saveAtendimento uses it later from a worker thread started by
        // the initialization callback.
        atendimentoDb = AtendimentoDatabaseFactory.getInstance(this);

        showVersionLabel();

        // Barra ambiente
        TextView ambiente = (TextView) findViewById(R.id.ambiente);

        // Each branch shows the label string for one named environment. The final branch clears
        // the text and uses GONE, so the bar takes no layout space.
        if("release".equalsIgnoreCase( "homologacao")) {
            ambiente.setText(getString(R.string.ambiente_homologacao));
            ambiente.setVisibility(TextView.VISIBLE);
        } else if("release".equalsIgnoreCase( "pre")) {
            ambiente.setText(getString(R.string.ambiente_pre));
            ambiente.setVisibility(TextView.VISIBLE);
        }else if("release".equalsIgnoreCase( "debug")) {
            ambiente.setText(getString(R.string.ambiente_debug));
            ambiente.setVisibility(TextView.VISIBLE);
        }else if("release".equalsIgnoreCase( "desenvolvimento")) {
            ambiente.setText(getString(R.string.ambiente_desenvolvimento));
            ambiente.setVisibility(TextView.VISIBLE);
        }else{
            ambiente.setText("");
            ambiente.setVisibility(TextView.GONE);
        }

        // Runs last so that app is already assigned. The receiver and the Play services dialog's
        // cancel listener both reach app through requestInicializacao.
        setupGcm();
    }
    
    /**
     * Callback for the sign-on response.
     */
    private ResponseCallback<SignOnResponse> createSignOnCallback() {
        // Builds the handler for the "/config/realizarSignOn" answer, the last network step of
        // startup.
        return new ResponseCallbackAdapter<SignOnResponse>(){  
        	
			@Override
			public void onFinish() {
			}
			
			@Override
            public void onSuccess(SignOnResponse response) {
                // A statusTransacao of 0 means success. Any other value shows descricaoErro, and
                // confirming it ends the whole process.
                if (response.statusTransacao == 0) {
                    // LinkedHashMap keeps the server's order. A repeated codigoAplicacao replaces
                    // the earlier value but keeps that key's first position. The SPTrans map below
                    // is built the same way, keyed by insumoServico.
                    Map<Integer, ProdataDataTable> produtos = new LinkedHashMap<Integer, ProdataDataTable>();
                    for (ProdataDataTable p : response.prodata) {
                        produtos.put(p.codigoAplicacao, p);
                    }

                    Map<Integer, SptransDataTable> produtosSptrans = new LinkedHashMap<Integer, SptransDataTable>();
                    for (SptransDataTable p : response.sptrans) {
                        produtosSptrans.put(p.insumoServico, p);
                    }

                    // Only whether some inbox message has codigoMensagem 19 matters. The loop
                    // stops at the first match, and the boolean is stored under
                    // MENSAGEM_COMUNICADO for later screens.
                    boolean flComunicadoPendente = false;
                    for (MessageInbox m : response.inbox) {
                        if (m.codigoMensagem == 19) {
                            flComunicadoPendente = true;
                            break;
                        }
                    }

                    app.getSessionManager().put("MENSAGEM_COMUNICADO", flComunicadoPendente);
                    app.setProdutosMap(produtos);
                    app.setSptransMap(produtosSptrans);
                    app.setTamanhoBuffer(response.generalSector);
                    // Marked initialized only after the product maps and buffer size have been
                    // stored on the application.
                    app.setInitialized(true);

                    // Overwrites the terminalId set by the initialization callback with the value
                    // from SecurityRPC.gTC(). The same value is sent as the analytics user
                    // property.
                    terminalId = SecurityRPC.gTC();

                    analyticsParams.putString("id_terminal", "" + terminalId);
                    analytics.logEvent("inicializacao_terminal", analyticsParams);
                    analytics.setUserProperty("id_terminal", "" + terminalId);

                    // Picks one of four home screens. With NFC enabled, BU goes to HomeSpTrans and
                    // other providers go to HomeProData. Without NFC, BU goes to HomeSemNFCSpTrans
                    // and the rest go to HomeSemNFCProdata.
                    if (AppSettings.getInstance().isNfcEnabled()) {
                        if (app.getAppConfig().equals(ProviderType.BU)) {
                            AppSettings.getInstance().openActivity(Inicializacao.this,HomeSpTrans.class,null);
                        } else {
                            AppSettings.getInstance().openActivity(Inicializacao.this,HomeProData.class,null);
                        }
                    } else {
                        if (app.getAppConfig().equals(ProviderType.BU)) {
                            AppSettings.getInstance().openActivity(Inicializacao.this,HomeSemNFCSpTrans.class,null);
                        } else {
                            AppSettings.getInstance().openActivity(Inicializacao.this,HomeSemNFCProdata.class,null);
                        }
                    }

                    // Finishing removes the startup screen from the back stack, so Back from the
                    // home screen does not return here.
                    finish();

                } else {
                    // System.exit stops the whole process, not just this activity, so nothing else
                    // keeps running after a refused sign-on.
                    AlertHelper.show(Inicializacao.this, response.descricaoErro, AlertType.ERROR, new AlertCallback() {
                        @Override public void onConfirm() {
                            finish();
                            System.exit(0);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Throwable cause, SignOnResponse response) {

            	// The user sees the mapped text for the exception message. The terminal suffix is
            	// added only once terminalId is positive, which depends on the initialization
            	// response having arrived.
            	String mensagem = AppSettings.getInstance().getErrorMessage(cause.getMessage());
                if (terminalId > 0) {
                    mensagem += "[Terminal:" + terminalId + "]";
                }

                AlertHelper.show(Inicializacao.this, getString(R.string.title_erro), mensagem, AlertType.ERROR, new AlertCallback() {
                    @Override public void onConfirm() {
                        finish();
                        System.exit(0);
                    }
                });  
            }            
        };
    }
    

    /**
     * Creates the receiver that continues startup once the token step reports back. The receiver
     * is registered in onResume and unregistered in onPause, not here.
     */
    private void setupGcm() {
        tokenReceiver = new BroadcastReceiver() {
            @Override public void onReceive(Context context, Intent intent) {
                // GCM_ID_ENVIADO set means the token reached the server, so initialization can go
                // ahead. Otherwise the user gets a communication error, and confirming it finishes
                // only the activity, without System.exit.
                if (app.getSessionManager().getBoolean("GCM_ID_ENVIADO")) {
                    // Request initialization data.
                    requestInicializacao();
                } else {
                    AlertHelper.show(Inicializacao.this, "Falha de comunicação com servidor.", AlertType.ERROR, new AlertCallback() {
                        @Override public void onConfirm() {
                            super.onConfirm();
                            finish();
                        }
                    });
                }
            }
        };

        // When Play services are unusable, the service is not started. checkPlayServices has then
        // already shown a resolution dialog or finished the activity.
        if (checkPlayServices()) {
            startService(new Intent(this, GCMIntentService.class));
        }
    }

	/**
	 * Bundles three sub-requests into one call to "/config/inicializarAplicacaoVT": the terminal
	 * query, the parameter query for this application id, and the customer-service data version.
	 */
	private void requestInicializacao() {
        AtendimentoRequestInicializacao inicializaAtendimentoWhatsApp = new AtendimentoRequestInicializacao();
        // Sends the locally stored customer-service version. saveAtendimento writes the server's
        // new version after a successful save, and "0" after any failure.
        inicializaAtendimentoWhatsApp.versaoAplicacao = app.getSessionManager().getString("VERSAO_ATENDIMENTO");
                
        ConsultaTerminalRequest consultaTerminalRequest = new ConsultaTerminalRequest();
        consultaTerminalRequest.serialTerminal = SecurityRPC.gUI();
        consultaTerminalRequest.serialTerminalAntigo = SecurityRPC.gUI2();
        // Strips the build suffix so the server sees a plain version. For example,
        // "2.1.0-SNAPSHOT" is sent as "2.1.0". The same stripping is used for sign-on and the
        // version label.
        consultaTerminalRequest.versaoAPP = app.getAppVersion().replace("-SNAPSHOT", "");
        consultaTerminalRequest.versaoOS = app.getSessionManager().getOsVersion();
        consultaTerminalRequest.modeloDispositivo = AppSettings.getInstance().getDeviceModel();
        consultaTerminalRequest.flagPossuiNFC = AppSettings.getInstance().hasNfc();
        consultaTerminalRequest.nomeOperadora = AppSettings.getInstance().getOperatorName();
        consultaTerminalRequest.modeloComercial = android.os.Build.BRAND;
        consultaTerminalRequest.versaoDLL = RechargeMobile.gc();
        // The GCM id stored by the token step is sent so the server can link this terminal to its
        // push token.
        consultaTerminalRequest.gcmID = app.getSessionManager().getString("GCM_ID_ARMAZENADO");
        consultaTerminalRequest.codigoControleSerial = SecurityRPC.gSI();
        consultaTerminalRequest.idSistemaOperacional = 1;

        ConsultaParametroTerminalRequest consultaParametroTerminalRequest = new ConsultaParametroTerminalRequest(app.getAppConfig().getIdAplicacao());

        InicializacaoRequest r = new InicializacaoRequest(consultaTerminalRequest, consultaParametroTerminalRequest, inicializaAtendimentoWhatsApp);
        r.hash = RechargeMobile.gh();
        r.hashValidacaoUsuario = RechargeMobile.ghVU();

        // The answer is handled by createInicializacaoCallback, which drives the rest of startup.
        app.getRequestService().execute(InfraStructureTarget.INFRA_ESTRUTURA, "/config/inicializarAplicacaoVT", r, InicializacaoResponse.class, createInicializacaoCallback());

        // Runs right after the request is queued. If the activity was launched by an NFC tag
        // intent, that intent is kept on the application.
        handleIntent(getIntent());
    } 
    
    /**
     * Runs on a worker thread started by the initialization callback. Everything happens inside
     * one database transaction. When flAtualizaVersao is set, all stored actions and responses are
     * replaced by the server's tree. The new version is recorded only after the transaction is
     * marked successful. Any exception instead records "0", so the next startup asks again.
     */
    private void saveAtendimento(AtendimentoRespInicializacao atendimento) {

    	// Transaction execution.
    	try {
            atendimentoDb.beginTransaction();

            if (atendimento.flAtualizaVersao) {
                atendimentoDb.deleteAcoes();
                atendimentoDb.deleteRespostas();

                for (AcaoVO acao : atendimento.acoes) {
                    // Looks up the action type by the trimmed tipoAcao string, so surrounding
                    // spaces in the server value do not affect the match.
                    AcaoType enumTipo = AppSettings.getInstance().acaoTypes.get(acao.tipoAcao.trim());

                    switch (enumTipo) {
                        case IMAGEM:
                            // An IMAGEM action carries encoded image data. It is decoded to bytes,
                            // turned into a bitmap and saved under the action code as its name.
                            // Other types are only stored as records.
                            byte[] bitmapBytes = ResponseDecoder.getInstance().decode(acao.dadosResposta);
                            Bitmap bitmap = BitmapFactory.decodeByteArray(bitmapBytes, 0, bitmapBytes.length);

                            AppSettings.getInstance().saveImage(bitmap, "" + acao.codigoAcao, Inicializacao.this);

                            break;

                        default:
                            break;
                    }

                    AcaoRecord acaoRecord = new AcaoRecord();
                    acaoRecord.setDescricao(acao.descricaoAcao);
                    acaoRecord.setCodigo(acao.codigoAcao);
                    acaoRecord.setTipo(acao.tipoAcao);
                    acaoRecord.setTamanhoResposta(acao.tamanhoResposta);
                    acaoRecord.setTipoEntrada(acao.tipoEntrada);
                    
                    atendimentoDb.insertAcao(acaoRecord);

                    // Each response record gets its parent action's codigoAcao, which links the
                    // responses to the action inserted just above.
                    for (Resposta r : acao.resposta) {
                    	RespostaRecord respostaRacord = new RespostaRecord();
                    	respostaRacord.setIdProcesso(r.idProcesso);
                    	respostaRacord.setCodigoAcao(acao.codigoAcao);
                    	respostaRacord.setDescricao(r.descricaoResposta);
                    	respostaRacord.setIdProximaAcao(r.idProximaAcao);
                    	respostaRacord.setIdResposta(r.idResposta);
                    	respostaRacord.setIdTipoResposta(r.idTipoResposta);
                    	
                    	atendimentoDb.insertResposta(respostaRacord);
                    }
                }
            }

            // The version and flow id are saved only after the transaction is marked successful.
            // An exception thrown before this point records "0" instead.
            atendimentoDb.setTransactionSuccessful();
            app.getSessionManager().put("VERSAO_ATENDIMENTO", atendimento.versao);
            // idFluxo is a nullable Integer. When it is absent, the previously stored
            // FLUXO_ATENDIMENTO value is kept.
            if (atendimento.idFluxo != null) {
                app.getSessionManager().put("FLUXO_ATENDIMENTO", atendimento.idFluxo.intValue());
            }
    	} catch (StorageException ex) {
    		ex.printStackTrace();
    		app.getSessionManager().put("VERSAO_ATENDIMENTO", "0");
        } catch (Exception e) {
            e.printStackTrace();
            app.getSessionManager().put("VERSAO_ATENDIMENTO", "0");
        } finally {
        	// endTransaction has its own try, so a storage error while closing is only printed and
        	// does not escape the finally block.
        	try {
        		atendimentoDb.endTransaction();
        	} catch (StorageException ex) {
        		ex.printStackTrace();
        	}
        }
    }
    
    /**
     * Returns true only when Play services report SUCCESS. For a user-resolvable error, it shows
     * the library's resolution dialog; cancelling that dialog calls requestInicializacao directly,
     * without the token broadcast. For other errors, it finishes the activity. Both failure paths
     * return false.
     */
    private boolean checkPlayServices() {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int playServiceStatus = googleApiAvailability.isGooglePlayServicesAvailable(this);
        if (playServiceStatus != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(playServiceStatus)) {
                playServicesDialog = googleApiAvailability.getErrorDialog(this, playServiceStatus, PLAY_SERVICES_RESOLUTION_REQUEST, new DialogInterface.OnCancelListener() {
                    @Override public void onCancel(DialogInterface di) {
                        requestInicializacao();
                    }
                });
                playServicesDialog.show();
            } else {
                finish();
            }
            return false;
        }

        return true;
    }

    /**
     * Fills the version resource pattern with the app version minus "-SNAPSHOT" and renders the
     * result as HTML, so markup in the string resource takes effect.
     */
    private void showVersionLabel() {
        ((TextView) findViewById(R.id.version_txt)).setText(Html.fromHtml(MessageFormat.format(getString(R.string.version_label), app.getAppVersion().replace("-SNAPSHOT", ""))));
    }
	
	/**
	 * Keeps only NFC tech- or tag-discovered intents on the application. Other actions, including
	 * a null action, fail both equals checks and are ignored.
	 */
	@Override
	public void handleIntent(Intent intent) {
		String action = intent.getAction();

		if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(action) || NfcAdapter.ACTION_TAG_DISCOVERED.equals(action)) {
			app.setIntent(intent);
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	public void registerTerminal() {
        setBusy(true);

        String email = app.getAppConfig().getNome().toLowerCase() + "." + app.getAppVersion().replaceAll("[.]", "") + "@android.com";

        SptransCadastroNovoRequest r = new SptransCadastroNovoRequest();
        r.codigoTerminal = SecurityRPC.gTC();
        r.cpf = "";
        r.email = email;
        r.telefone = "";
        r.senha = "";
        r.numeroCartao = "";
        r.modelo = AppSettings.getInstance().getDeviceModel();
        r.modeloComercial = android.os.Build.BRAND;
        r.nomeOperadora = AppSettings.getInstance().getOperatorName();
        r.flagPossuiNFC = AppSettings.getInstance().hasNfc();
        r.idAplicacao = app.getAppConfig().getIdAplicacao();
        r.gcmID = app.getSessionManager().getString("GCM_ID_ARMAZENADO");

        app.getRequestService().execute(InfraStructureTarget.NEGOCIO, "/config/realizarCadastroMobile", r, SptransCadastroResponse.class, createCadastroCallback());
    }

    /**
     * Builds the handler for the terminal registration answer. Either outcome dismisses the
     * progress dialog first.
     */
    public ResponseCallback<SptransCadastroResponse> createCadastroCallback() {
        return new ResponseCallbackAdapter<SptransCadastroResponse>(){  
			@Override
            public void onSuccess(SptransCadastroResponse response) {
                super.onSuccess(response);
                String msgErro = null;
                // An error is chosen when descricaoErro is non-empty, or when statusTransacao is
                // positive. In the second case msgErro takes descricaoErro as it is.
                if (response.descricaoErro != null && !response.descricaoErro.equalsIgnoreCase("")) {
                    msgErro = response.descricaoErro;
                } else if (response.statusTransacao > 0) {
                    msgErro = response.descricaoErro;
                }

                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                // On error, confirming the alert calls registerTerminal again, so registration
                // repeats for as long as the user keeps confirming.
                if (msgErro != null) {
                    AlertHelper.show(Inicializacao.this, getString(R.string.title_erro), msgErro, AlertType.ERROR, new AlertCallback() {
                        @Override public void onConfirm() {
                            registerTerminal();
                        }
                    });
                } else {
                    // These two keys let finishInitialization skip registration on later startups,
                    // unless SecurityRPC.gTC() then returns a different value than the one saved.
                    app.getSessionManager().put("CADASTRO_SOLICITADO", true);
                    app.getSessionManager().put("TERMINAL_SALVO", SecurityRPC.gTC());
                    setBusy(false);
                }
            }

			@Override
			public void onFailure(Throwable cause, SptransCadastroResponse response) {
				
				// A transport failure also retries registration on confirm, with the terminal
				// suffix added when terminalId is positive.
				String mensagem = AppSettings.getInstance().getErrorMessage(cause.getMessage());
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                if (terminalId > 0) {
                    mensagem += "[Terminal:" + terminalId + "]";
                }

                AlertHelper.show(Inicializacao.this, getString(R.string.title_erro), mensagem, AlertType.ERROR, new AlertCallback() {
                    @Override public void onConfirm() {
                        registerTerminal();
                    }
                });
			}
        };
    }

    /**
     * Builds the handler for the combined initialization answer. It checks the overall status, the
     * parameter and terminal statuses, the active flag and the update state, in that order.
     */
    private ResponseCallback<InicializacaoResponse> createInicializacaoCallback() {
        return new ResponseCallbackAdapter<InicializacaoResponse>() {
        	
			@Override
            public void onSuccess(final InicializacaoResponse response) {
				final ConsultaParametroTerminalResponse consultaParametroTerminalResponse = response.consultaParametroTerminalResponse;
				final ConsultaTerminalResponse consultaTerminalResponse = response.consultaTerminalResponse;
                final AtendimentoRespInicializacao respAtendimento = response.inicializaAtendimentoWhatsApp;

                // Assigned before any status check, so error messages shown later in startup can
                // include the terminal number.
                terminalId = response.consultaTerminalResponse.idTerminal;

                // A non-zero overall status stops startup. Confirming the alert ends the process.
                if (response.statusTransacao != 0) {
                	 AlertHelper.show(Inicializacao.this, response.descricaoErro, AlertType.ERROR, new AlertCallback() {
                         @Override public void onConfirm() {
                             finish();
                             System.exit(0);
                         }
                     });
                } else {

                    // A parameter-query status of 99 shows the exclusion message, and confirming
                    // it ends the process.
                    if (consultaParametroTerminalResponse.statusTransacao == 99) {
                    	AlertHelper.show(Inicializacao.this, getString (R.string.title_erro), getString (R.string.mensagem_parametros_exclusao), AlertType.ERROR, new AlertCallback() {
                            @Override public void onConfirm() {
                                finish();
                                System.exit(0);
                            }
                        });
                    }

                    // Processa atendimentoWhatsApp
                    new Thread(new Runnable() {
                        @Override public void run() {
                            saveAtendimento(respAtendimento);
                        }
                    }).start();

                    // Armazena o PedidoInicializacao na aplicação
                    if (response.pedidoInicializacao != null) {
                        app.setPedidoInicializacao(response.pedidoInicializacao);
                    } else {
                        app.setPedidoInicializacao(new ResponsePedidoInicializacaoDTO());
                    }

                    // Verifica se comerciante foi excluído
                    if (consultaTerminalResponse.statusTransacao == 99) {
                    	AlertHelper.show(Inicializacao.this, getString (R.string.title_erro), getString(R.string.mensagem_gu_exclusao), AlertType.ERROR, new AlertCallback() {
                            @Override public void onConfirm() {
                                finish();
                                System.exit(0);
                            }
                        });
                    }

                    // Verifica se gerenciador foi bloqueado
                    if (consultaTerminalResponse.ativo == 0) {
                        app.flagReady = false;
                        showUpdateMessage(getString(R.string.atualiza_versao, getString(R.string.gerenciador)));
                    } else {
                        // 1-Compatível 2-Não atualizado 3-Não compatível
                        app.flagReady = true;
                        // Update status 0 and 1 go straight on. Status 2 offers an optional
                        // update: declining opens the store page and clears flagReady, while
                        // confirming calls finishInitialization. Status 3 shows the mandatory
                        // update message and returns before finishInitialization.
                        switch (consultaTerminalResponse.statusAtualizacao) {
                            case 0: break;
                            case 1: // compativel
                                app.flagReady = true;
                                break;
                            case 2: //Não atualizado
                            	AlertHelper.show(Inicializacao.this, getString (R.string.title_erro), getString (R.string.atualiza_versao, getString(R.string.gerenciador)), AlertType.ATUALIZA_OPCIONAL, new AlertCallback() {
                            		@Override public void onResult(boolean confirmation) {
                            			if (!confirmation){
                            				app.flagReady = false;
                            				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.getAppConfig().getPackageId()));
                            				startActivity(intent);
                            			}else{
                            				app.flagReady = true;
                            				finishInitialization(response, consultaTerminalResponse, consultaParametroTerminalResponse);
                            			}
                                    }
                                });
                                break;
                            case 3: //Não compatível
                                showUpdateMessage(getString(R.string.atualiza_versao, getString(R.string.gerenciador)));
                                return;
                        }

                        // Continues to terminal validation and sign-on when the terminal is ready.
                        if (app.flagReady) {
                            finishInitialization(response, consultaTerminalResponse, consultaParametroTerminalResponse);
                        }
                    }
                }
            }

			@Override
            public void onBusy() {
            }
			
			@Override
			public void onFinish() {
			}

			@Override
			public void onProgress(Integer... values) {
			}
			
            // A network failure shows the cause as a toast on the UI thread. A background thread
            // then waits 5 seconds so the toast stays visible before the activity finishes and the
            // process exits.
            @Override
            public void onFailure(Throwable cause, final InicializacaoResponse response) {
                new Thread(new Runnable() {
                    @Override public void run() {
                        final Throwable c = cause;
                        runOnUiThread(new Runnable() {
                            @Override public void run() {
                                Toast.makeText(Inicializacao.this, c.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        });

                        try {
                            java.lang.Thread.sleep(5000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                        finish();
                        System.exit(0);
                    }
                }).start();
            }
        };
    }
    
    /**
     * Checks the returned terminal code and serial control code with SecurityRPC. If either check
     * fails, a confirm alert ends the process: answering yes opens the store page first, and
     * answering no exits directly. The method then stores the terminal parameters on the
     * application and sends sign-on.
     */
    private void finishInitialization(InicializacaoResponse response, ConsultaTerminalResponse consultaTerminalResponse, ConsultaParametroTerminalResponse consultaParametroTerminalResponse) {
    	
        boolean tcValid = SecurityRPC.sTC(CodeConverter.getInstance().toBytes(response.consultaTerminalResponse.codigoTerminal));
        boolean siValid = SecurityRPC.sSI(response.consultaTerminalResponse.codigoControleSerial);
        if (!tcValid || !siValid) {
            AlertHelper.show(Inicializacao.this, getString (R.string.title_erro), getString (R.string.msg_gerenciador_fragilzado), AlertType.CONFIRM, new AlertCallback() {
                @Override public void onResult(boolean confirmation) {
                    if (confirmation) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.getAppConfig().getPackageId()));
                        startActivity(intent);
                    }
                    
                    finish();
                    System.exit(0);
                }
            });
        }

        // Registration runs when it was never recorded, or when the saved TERMINAL_SALVO differs
        // from the current SecurityRPC.gTC() value.
        if (!app.getSessionManager().getBoolean("CADASTRO_SOLICITADO") || app.getSessionManager().getInt("TERMINAL_SALVO") != SecurityRPC.gTC()) {
            registerTerminal();
        }

        // The sequence number is stored before requestSignOn, which reads it through
        // app.nextSequencial() and app.getSequencial().
        app.setSequencial(consultaTerminalResponse.sequencial);
        app.getRequestService().setParametros(consultaParametroTerminalResponse.parametros);
        app.setIndiceSaldo(response.consultaTerminalResponse.flagCredenciadoAceito);
        app.setContadorSequencia(response.consultaTerminalResponse.flagCredenciadoSelecionado);
        app.setTempoLimite(response.consultaTerminalResponse.flagCredenciadoAtivo);
        app.setFlagBloqueio(response.consultaTerminalResponse.flagPossuiNFC == 1);
        app.setContadorTentativas(response.consultaTerminalResponse.flagNFCCompativel);
                
        Log.i("***** RPC *****", "[Inicializacao.response] Flag NFC Compativel:"+response.consultaTerminalResponse.flagNFCCompativel);

        // Converts codigoPatrimonio to bytes twice, so the length passed matches the byte array
        // passed. The terminal sequence number is passed along with them.
        RechargeMobile.tc(CodeConverter.getInstance().toBytes(response.consultaTerminalResponse.codigoPatrimonio), CodeConverter.getInstance().toBytes(response.consultaTerminalResponse.codigoPatrimonio).length, consultaTerminalResponse.sequencial);

        requestSignOn();
    }

    /**
     * Shows an informational alert. Confirming it opens the store page for the configured package
     * id and then ends the process.
     */
    private void showUpdateMessage(String msg) {
    	AlertHelper.show(Inicializacao.this, getString(R.string.title_erro), msg, AlertType.INFO, new AlertCallback() {
            @Override public void onConfirm() {
                super.onConfirm();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.getAppConfig().getPackageId()));
                startActivity(intent);
                finish();
                System.exit(0);
            }
        });
    }

    /**
     * Builds the sign-on request. ID_REDE_PRODATA is saved to the session first. r.id is computed
     * from app.getSequencial() after nextSequencial() has already been called for
     * sequencialTerminal, so these two lines must stay in this order.
     */
    private void requestSignOn() {
        app.getSessionManager().put("ID_REDE_PRODATA", app.getAppConfig().getIdRede());
        SignOnRequest r = new SignOnRequest();
        r.codigoTerminal = SecurityRPC.gTC();
        r.sequencialTerminal = app.nextSequencial();
        r.idRedeProdata = app.getAppConfig().getIdRede();
        r.idAplicacao = app.getAppConfig().getIdAplicacao();
        r.versaoAPP = app.getAppVersion().replace("-SNAPSHOT", "");


        r.id = RechargeMobile.gcc(app.getSequencial());
        app.getRequestService().execute(InfraStructureTarget.INFRA_ESTRUTURA, "/config/realizarSignOn", r, SignOnResponse.class, createSignOnCallback());
    }

    /**
     * Request code passed to the Play services error dialog.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    private Dialog playServicesDialog = null;
    /**
     * Set by the initialization response and again on sign-on success. It stays 0 until then, and
     * failure messages add the terminal suffix only when it is positive.
     */
    private int terminalId;

    private Bundle analyticsParams;

    private RecargaNFCApplication app;
    private AtendimentoDatabase atendimentoDb;
    private BroadcastReceiver tokenReceiver;

    private FirebaseAnalytics analytics;

    /**
     * With NFC, foreground dispatch sends every tag, with no filter, back to this activity through
     * a SINGLE_TOP pending intent, so tags read during startup do not launch other apps.
     * Registering the token receiver here means the "sentTokenToServer" broadcast is handled only
     * while the activity is in the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (AppSettings.getInstance().hasNfc()) {
            NfcAdapter.getDefaultAdapter(this).enableForegroundDispatch(this, PendingIntent.getActivity(this, 0, new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0), null, null);
        }

        LocalBroadcastManager.getInstance(this).registerReceiver(tokenReceiver, new IntentFilter("sentTokenToServer"));
    }

    /**
     * Foreground dispatch is turned off before super.onPause, as NfcAdapter requires. The receiver
     * is removed so a broadcast arriving in the background does not start the initialization
     * request.
     */
    @Override
    protected void onPause() {
        if (AppSettings.getInstance().hasNfc()) {
            NfcAdapter.getDefaultAdapter(this).disableForegroundDispatch(this);
        }

        LocalBroadcastManager.getInstance(this).unregisterReceiver(tokenReceiver);

        super.onPause();
    }
}
