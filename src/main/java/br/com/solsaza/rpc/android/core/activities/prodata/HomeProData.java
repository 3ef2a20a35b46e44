/*
 * Runs a home screen that hosts tab fragments and a card recharge exchange started by an NFC tap.
 * A supported MIFARE Classic tag reaches handleIntent, which connects, reads the first sector and
 * sends message 110. Its callback builds one buffer per known application and sends 111. The 111
 * callback picks an application code and then does one of three things: opens the purchase flow,
 * shows a result fragment, or sends 112 through proceedWithRecharge. The 112 callback passes the
 * returned buffer to RechargeMobile while the card is still present and stores ack code, key and
 * transaction with the client. The steps share the busy flag, cardTouchPending, pendingExtras,
 * response111 and externalCardNumber, so they must run in this order.
 */
package br.com.solsaza.rpc.android.core.activities.prodata;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.MifareClassic;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.TextView;

import br.com.solsaza.mobileserver.dto.ProdataDataTable;
import br.com.solsaza.rpc.android.core.activities.ActivityBase;
import br.com.solsaza.rpc.android.core.activities.EntrarActivity;
import br.com.solsaza.rpc.android.core.activities.Inicializacao;
import br.com.solsaza.rpc.android.core.domain.InfoRecargaProdata;
import br.com.solsaza.rpc.android.core.fragments.NavegatorFragment;
import br.com.solsaza.rpc.recharge.RechargeMobile;
import br.com.solsaza.rpc.security.SecurityRPC;
import br.com.solsaza.scom.message.dto.prodata.ProdataAplicacoesRequestDTO;
import br.com.solsaza.scom.message.dto.prodata.ProdataPicRemotoAplicacoesChaveDTO;
import br.com.solsaza.scom.message.dto.prodata.ProdataPicRemotoAplicacoesResponseDTO;
import br.com.solsaza.scom.message.dto.prodata.ProdataPicRemoto_110Request;
import br.com.solsaza.scom.message.dto.prodata.ProdataPicRemoto_110Response;
import br.com.solsaza.scom.message.dto.prodata.ProdataPicRemoto_111Request;
import br.com.solsaza.scom.message.dto.prodata.ProdataPicRemoto_111Response;
import br.com.solsaza.scom.message.dto.prodata.ProdataRecargaLista_112Request;
import br.com.solsaza.scom.message.dto.prodata.ProdataRecargaLista_112Response;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.AlertHelper;
import unnamed.AlertHelper.AlertCallback;
import unnamed.AlertHelper.AlertType;
import unnamed.AppSettings;
import unnamed.BilhetesFragment;
import unnamed.CardPromptDialog;
import unnamed.CardPromptDialog.CardPromptAction;
import unnamed.CardsFragment;
import unnamed.CompraFragment;
import unnamed.CryptoHelper;
import unnamed.InfraStructureTarget;
import unnamed.InicioFragment;
import unnamed.Logger;
import unnamed.LoggerFactory;
import unnamed.MaisFragment;
import unnamed.NavigableFragment;
import unnamed.NfcListener;
import unnamed.ResponseCallback;
import unnamed.ResponseCallbackAdapter;
import unnamed.ResultadoFragment;
import unnamed.SaldoFragment;

public class HomeProData extends ActivityBase implements NfcListener {

	private final Logger logger = LoggerFactory.getLogger(HomeProData.class
			.getSimpleName());

	private Fragment contentFragment;

	private AlertDialog alertDialog2;

	/**
	 * Application code chosen by the 111 callback and put into pendingExtras and the purchase
	 * bundle; it is reset to 0 before each choice.
	 */
	private int applicationCode = 0;

	/**
	 * External card number decoded from the 110 response; it travels in the result extras, the
	 * purchase bundle and the 112 request.
	 */
	private String externalCardNumber;

	private Map<Integer, ProdataPicRemotoAplicacoesResponseDTO> applicationsById;

	/**
	 * Last successful 111 response. proceedWithRecharge reads its application list, so it must be
	 * set before that method runs.
	 */
	private ProdataPicRemoto_111Response response111;

	/**
	 * First application in the 111 list whose code equals the recharge list code; it supplies
	 * buffer, balance and code for the 112 request.
	 */
	private ProdataPicRemotoAplicacoesResponseDTO selectedApplication;

	private ProdataRecargaLista_112Request request112;

	/**
	 * Card prompt dialog, kept under the fragment tag "dialog". showCardPromptDialog shows it or
	 * reuses it, and the failure paths dismiss it.
	 */
	public CardPromptDialog progressDialog2;

	private FirebaseAnalytics analytics;

	/**
	 * Empty bundle sent as parameters with the 111 analytics events.
	 */
	private Bundle analyticsParams;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_prodata_yellow);

		// The navigation bar must exist before onStart and the callbacks call selectTab on it.
		setupBottomNavigation();

		getSupportActionBar().hide();

		((TextView) findViewById(R.id.txtVersion)).setText("Terminal.: "
				+ SecurityRPC.gTC() + AppSettings.getTerminalSuffix(this));

		analytics = FirebaseAnalytics.getInstance(this);

		analyticsParams = new Bundle();

		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction transaction = fm.beginTransaction();

		// The start fragment is added under tag "First" without a back stack entry, so later
		// popBackStack calls fall back to it.
		InicioFragment inicioFragment = InicioFragment
				.newInstance(application.getConfiguration());

		setActiveFragment(inicioFragment);

		transaction.add(R.id.content_frame, inicioFragment, "First");
		transaction.commit();

		// Clears purchase values left from an earlier session so a new card starts from zero.
		application.setValorRecarga(0);
		application.setValorCompra(0);
		application.setQuantidade(0);
		application.setCodigoAplicacaoLista("");
		application.setNumeroBilhete("");

		applicationsById = new LinkedHashMap<Integer, ProdataPicRemotoAplicacoesResponseDTO>();

		// Before the application is initialized, the launching intent is parked as pending and
		// Inicializacao takes over. This activity finishes, and the parked intent is replayed on a
		// later create.
		if (!application.isInitialized()) {

			application.setPendingIntent(getIntent());
			application.setRestartPending(true);

			Intent it = new Intent(this, Inicializacao.class);
			it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

			startActivity(it);

			finish();

		} else {
			// Tag handling only runs once NFC is set up. A parked intent, for example a tag that
			// arrived before initialization, takes priority over the current one.
			if (initNfc()) {
				if (application.getPendingIntent() != null) {
					handleIntent(application.getPendingIntent());
				} else {
					handleIntent(getIntent());
				}
				// Restores the fragment saved under "mContent" by onSaveInstanceState.
				if (savedInstanceState != null)
					contentFragment = getSupportFragmentManager().getFragment(
							savedInstanceState, "mContent");
			}
		}

	}

	@Override
	protected void onStart() {
		super.onStart();

		// Routes a launch that carries extras to a tab. URL_SITE opens the navigator on tab 0.
		// PREVIEW_FRAGMENT naming CompraFragment, BilhetesFragment or NavegatorFragment selects
		// tab 1, 3 or 2 respectively.
		if (getIntent().getExtras() != null) {

			Fragment fragment = null;

			if (getIntent().getExtras() != null
					&& getIntent().getExtras().containsKey("URL_SITE")) {

				fragment = NavegatorFragment.newInstance(getIntent()
						.getExtras());
				// Passing false to selectTab keeps the tab listener from firing, so it does not
				// add a second fragment for the same tab.
				bottomNavigationBar.selectTab(0, false);

			} else if (getIntent().getExtras() != null
					&& CompraFragment.class.getSimpleName().equals(
							getIntent().getExtras().getString("PREVIEW_FRAGMENT"))) {

				fragment = CompraFragment.newInstance(application.getConfiguration(),
						getIntent().getExtras());
				bottomNavigationBar.selectTab(1, false);

			} else if (getIntent().getExtras() != null
					&& BilhetesFragment.class.getSimpleName().equals(
							getIntent().getExtras().getString("PREVIEW_FRAGMENT"))) {

				fragment = new BilhetesFragment();
				bottomNavigationBar.selectTab(3, false);

			} else if (getIntent().getExtras() != null
					&& NavegatorFragment.class.getSimpleName().equals(
							getIntent()
									.getExtras()
									.getString("PREVIEW_FRAGMENT"))) {

				fragment = NavegatorFragment.newInstance(getIntent()
						.getExtras());
				bottomNavigationBar.selectTab(2, false);

			}

			if (fragment != null) {

				// Added with a back stack entry, so a later pop returns to the start fragment.
				getSupportFragmentManager()
						.beginTransaction()
						.add(R.id.content_frame, fragment,
								fragment.getClass().getSimpleName())
						.addToBackStack(null).commit();

			}

		}

	}

	@Override
	public void onSaveInstanceState(Bundle outState, PersistableBundle state) {
		super.onSaveInstanceState(outState, state);
		// Saved under the same "mContent" key that onCreate reads back.
		getSupportFragmentManager().putFragment(outState, "mContent",
				contentFragment);
	}

	@Override
	public void showCardPrompt(CardPromptAction action) {
		showCardPromptDialog(action, R.string.CARD_PROMPT_MESSAGE);
	}

	@Override
	public void showCardPromptDialog(CardPromptAction action,
			int messageResource) {

		// The touch-or-type prompt sets cardTouchPending, which later makes the 111 callback open
		// the purchase flow instead of the recharge flow.
		if (action == CardPromptAction.ENCOSTAR_OU_DIGITAR) {
			cardTouchPending = true;
		}

		FragmentTransaction transaction = getSupportFragmentManager()
				.beginTransaction();

		// Only one prompt is kept, under the tag "dialog"; an existing one is reused rather than
		// stacked.
		Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");

		transaction.addToBackStack(null);

		if (prev != null) {
			transaction.remove(prev);
		}

		// First request: creates the dialog with the action ordinal and message resource, then
		// shows it.
		if (prev == null) {
			progressDialog2 = CardPromptDialog.newInstance(action.ordinal(),
					messageResource);
			progressDialog2.show(transaction, "dialog");

		} else if (prev != null && progressDialog2.getDialog() != null) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					progressDialog2.updateAction(action);
					progressDialog2.getDialog().show();
				}
			});
		} else {
			// Fragment exists but has no window, so the same instance is shown again.
			progressDialog2.show(transaction, "dialog");
		}
	}

	@Override
	public void handleIntent(Intent intent) {

		String action = intent.getAction();
		// Any new intent cancels a pending card read.
		cardReadPending = false;

		if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(action)
				|| NfcAdapter.ACTION_TAG_DISCOVERED.equals(action)) {

			// While an exchange is busy, further taps are ignored. Each path that ends the
			// exchange must call setBusy(false) or no tag is handled again.
			if (!isBusy()) {

				setBusy(true);

				// Removes an earlier unsupported-card alert before handling the new tag.
				if (alertDialog2 != null) {
					alertDialog2.dismiss();
				}

				analytics.logEvent(getString(R.string.ANALYTICS_EVENT_CARD),
						null);

				// The pending intent is consumed here so onCreate will not replay it.
				application.setWaitingCard(false);
				application.setPendingIntent((Intent) null);

				Tag tag = (Tag) intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);

				setNfcTag(tag);

				try {

					MifareClassic mifareCard = MifareClassic.get(tag);

					application.setMifareClassic(mifareCard);

					// A tag whose tech list is unsupported stops the exchange. Only one alert is
					// built at a time, and closing it clears the reading state and returns home.
					if (!AppSettings.getInstance().isSupportedTechList(
							tag.getTechList())) {

						application.setPossuiListaRecarga(false);

						analytics.logEvent(
								getString(R.string.ANALYTICS_EVENT_UNSUPPORTED_CARD),
								null);

						if (alertDialog2 == null) {
							AlertDialog.Builder builder = new AlertDialog.Builder(
									this);
							builder.setTitle(getString(R.string.ERROR));
							builder.setMessage(getString(R.string.UNSUPPORTED_CARD_FMT,
									getString(R.string.DOMAIN)));
							builder.setCancelable(true);

							builder.setPositiveButton(
									getString(R.string.FECHAR),
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(
												DialogInterface arg0, int arg1) {
											alertDialog2 = null;

											application.setNfcReading(false);

											openHome(null);
										}
									});

							alertDialog2 = builder.create();
							alertDialog2.show();
						}

					} else {

						// Shows the wait prompt while the card and server work runs.
						showCardPrompt(CardPromptAction.AGUARDE);

						// connect is skipped when the card is already connected from an earlier
						// read.
						if (!mifareCard.isConnected()) {
							mifareCard.connect();
						}

						// The first sector is read before the session code is computed from the
						// reader.
						readFirstSector(mifareCard);

						application.setSessionCode(RechargeMobile.gSC(application.getCardReader(),
								AppSettings.getInstance().getDeviceCode(
										application.getCardReader()), SecurityRPC.gTC(),
								application.getTerminalKey()));

						// Only key type 2 continues to message 110. Any other type gets an
						// unsupported-card alert whose acceptance clears the busy state.
						if (application.getKeyType() == 2) {
							sendPicRemoto110();
						} else {

							analytics.logEvent(
									getString(R.string.ANALYTICS_EVENT_UNSUPPORTED_KEY),
									null);

							if (progressDialog2 != null)
								progressDialog2.dismiss();

							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									AlertHelper.showAlert(HomeProData.this,
											getString(R.string.ATENCAO),
											getString(R.string.UNSUPPORTED_CARD),
											AlertType.ERROR,
											new AlertCallback() {

												@Override
												public void onAccept() {
													setBusy(false);
													cardTouchPending = false;
												}
											});
								}
							});
						}

					}

				} catch (IOException e) {

					if (progressDialog2 != null)
						progressDialog2.dismiss();

					analytics.logEvent(
							getString(R.string.ANALYTICS_EVENT_CARD_ERROR),
							null);

					AlertHelper.showAlert(this,
							getString(R.string.ATENCAO),
							getString(R.string.MSG_CARD_ERROR),
							AlertType.ERROR, new AlertCallback() {

								@Override
								public void onAccept() {
									setBusy(false);
									cardTouchPending = false;
								}
							});

				} catch (Throwable e) {

					analytics.logEvent(
							getString(R.string.ANALYTICS_EVENT_CARD_ERROR),
							null);

					if (progressDialog2 != null)
						progressDialog2.dismiss();

					setBusy(false);
					cardTouchPending = false;

					e.printStackTrace();
				}

			}

		}
	}

	public void sendPicRemoto110() {
		analytics.logEvent(
				getString(R.string.ANALYTICS_EVENT_PRODATA_PICREMOTO_110),
				null);

		ProdataPicRemoto_110Request requestDTO = new ProdataPicRemoto_110Request();

		int deviceCode = AppSettings.getInstance().getDeviceCode(
				application.getCardReader());
		int terminalCode = SecurityRPC.gTC();

		try {

			// Builds the 110 payload from the reader, device code, terminal code and terminal key.
			InfoRecargaProdata infoRecarga = RechargeMobile.iCP(
					application.getCardReader(), deviceCode, terminalCode,
					application.getTerminalKey());

			requestDTO.buffer = CryptoHelper.getInstance().encode(
					infoRecarga.content, "");
			// Each message takes a fresh sequencial from the application, and its id is derived
			// from that number; 111 and 112 do the same.
			requestDTO.sequencial = application.nextSequencial();
			requestDTO.id = RechargeMobile.gcc(requestDTO.sequencial);

			// The raw buffer is kept so sendPicRemoto111 can send it again as bufferParcial.
			application.setBufferParcial(infoRecarga.content);
			application.getClient()
					.send(InfraStructureTarget.NEGOCIO, "/message/110",
							requestDTO, ProdataPicRemoto_110Response.class,
							false, newResponse110Callback());

		} catch (RuntimeException e) {
			e.printStackTrace();
		}
	}

	private ResponseCallback<ProdataPicRemoto_110Response> newResponse110Callback() {
		return new ResponseCallbackAdapter<ProdataPicRemoto_110Response>() {
			@Override
			public void onSuccess(ProdataPicRemoto_110Response response) {
				super.onSuccess(response);

				// Stores the server's recharge list flag, list application code and recharge
				// value; proceedWithRecharge and the 111 callback read them later.
				application.setPossuiListaRecarga(response.respostaMensagem.possuiListaRecarga);
				application
						.setCodigoAplicacaoLista(response.respostaMensagem.codigoAplicacaoLista);
				application.setValorRecarga(response.respostaMensagem.valorRecarga);

				externalCardNumber = CryptoHelper.getInstance().decodeText(
						response.respostaMensagem.numeroExternoCartao);

				LinkedHashMap<Short, InfoRecargaProdata> bufferList = new LinkedHashMap<Short, InfoRecargaProdata>();
				InfoRecargaProdata res;

				byte[] bufferBytes;

				// Only applications found in the local data tables are processed. The shared
				// response buffer and id are decoded again for each one and passed to
				// RechargeMobile.lA with the application code.
				for (ProdataPicRemotoAplicacoesChaveDTO dtoPic : response.respostaMensagem.aplicacoes) {
					if (application.getDataTables().containsKey(dtoPic.codigoAplicacao)) {

						bufferBytes = CryptoHelper.getInstance().decodeBytes(
								response.respostaMensagem.buffer);

						res = RechargeMobile
								.lA(application.getCardReader(), AppSettings
										.getInstance().getDeviceCode(
												application.getCardReader()),
										SecurityRPC.gTC(), bufferBytes,
										bufferBytes.length,
										dtoPic.codigoAplicacao,
										CryptoHelper
												.getInstance()
												.decodeBytes(
														response.respostaMensagem.id),
										CryptoHelper
												.getInstance()
												.decodeBytes(
														response.respostaMensagem.id).length,
										response.respostaMensagem.sequencial);

						// A null result drops that application, and entries are keyed by the code
						// cast to short in server order.
						if (res != null) {
							bufferList.put((short) dtoPic.codigoAplicacao, res);
						}
					}
				}

				// If no application produced a buffer, the exchange ends with a card error alert
				// instead of sending 111.
				if (!bufferList.isEmpty()) {
					sendPicRemoto111(bufferList);
				} else {

					if (progressDialog2 != null)
						progressDialog2.dismiss();

					analytics.logEvent(
							getString(R.string.ANALYTICS_EVENT_CARD_ERROR),
							null);

					AlertHelper.showAlert(HomeProData.this,
							getString(R.string.ATENCAO),
							getString(R.string.MSG_CARD_ERROR),
							AlertType.ERROR, new AlertCallback() {

								@Override
								public void onAccept() {
									setBusy(false);
									cardTouchPending = false;
								}
							});
				}
			}

			@Override
			public void onError(Throwable throwable,
					ProdataPicRemoto_110Response response) {

				if (progressDialog2 != null)
					progressDialog2.dismiss();

				analytics.logEvent(
						getString(R.string.ANALYTICS_EVENT_SEND_ERROR_110),
						null);

				// The exception message is mapped to a user-facing text before it is shown.
				String errorMessage = AppSettings.getInstance()
						.translateError(throwable.getMessage());

				AlertHelper.showAlert(HomeProData.this,
						getString(R.string.ATENCAO), errorMessage,
						AlertType.ERROR, new AlertCallback() {

							@Override
							public void onAccept() {
								setBusy(false);
								cardTouchPending = false;
							}
						});

			}
		};
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Unregistering here pairs with the registration in onResume, so the receiver is only
		// active while the screen is resumed.
		LocalBroadcastManager.getInstance(this).unregisterReceiver(
				saveNotificationReceiver);

	}

	@Override
	protected void onResume() {
		super.onResume();
		LocalBroadcastManager.getInstance(this).registerReceiver(
				saveNotificationReceiver,
				new IntentFilter("INTENT_SAVE_NOTIFICACAO"));
	}

	/**
	 * Refreshes the tab icons whenever an "INTENT_SAVE_NOTIFICACAO" local broadcast arrives.
	 */
	private BroadcastReceiver saveNotificationReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {

			updateTabIcons();

		}
	};

	private void sendPicRemoto111(
			LinkedHashMap<Short, InfoRecargaProdata> bufferList) {

		// Stores the per-application buffers in the application before the request is built.
		application.setBufferList(bufferList);

		ProdataPicRemoto_111Request requestDTO = new ProdataPicRemoto_111Request();

		requestDTO.bufferParcial = CryptoHelper.getInstance().encode(
				application.getBufferParcial(), "");
		// aplicacoes is built as "code:buffer" pairs joined by ";". For keys 500 and 301 it
		// becomes "500:b1;301:b2". The index check leaves out a trailing separator.
		requestDTO.aplicacoes = "";

		int index = 0;

		Iterator<Short> iterator = bufferList.keySet().iterator();

		while (iterator.hasNext()) {

			short key = iterator.next();
			InfoRecargaProdata bytes = bufferList.get(key);

			ProdataAplicacoesRequestDTO dto = new ProdataAplicacoesRequestDTO();

			dto.codigoAplicacao = key;

			// An entry with null content aborts the whole request with a card error alert. This
			// return comes before a sequencial is taken, so nothing is sent.
			if (bytes.content != null) {

				analytics.logEvent(
						getString(R.string.ANALYTICS_EVENT_PRODATA_PICREMOTO_111),
						analyticsParams);

				dto.bufferAplicacao = CryptoHelper.getInstance().encode(
						bytes.content, "");

				requestDTO.aplicacoes += ((int) dto.codigoAplicacao) + ":"
						+ dto.bufferAplicacao;

				if (index < bufferList.size() - 1) {
					requestDTO.aplicacoes += ";";
				}
			} else {

				if (progressDialog2 != null)
					progressDialog2.dismiss();

				analytics.logEvent(
						getString(R.string.ANALYTICS_EVENT_SEND_ERROR_110), null);

				AlertHelper.showAlert(this, getString(R.string.ATENCAO),
						getString(R.string.MSG_CARD_ERROR), AlertType.ERROR,
						new AlertCallback() {

							@Override
							public void onAccept() {
								setBusy(false);
							}
						});

				return;
			}
			index++;
		}

		requestDTO.sequencial = application.nextSequencial();

		requestDTO.id = RechargeMobile.gcc(requestDTO.sequencial);

		application.getClient().send(InfraStructureTarget.NEGOCIO,
				"/message/111", requestDTO,
				ProdataPicRemoto_111Response.class, false,
				newResponse111Callback());
	}

	private ResponseCallback<ProdataPicRemoto_111Response> newResponse111Callback() {
		return new ResponseCallbackAdapter<ProdataPicRemoto_111Response>() {
			@Override
			public void onSuccess(ProdataPicRemoto_111Response response) {
				super.onSuccess(response);

				// Status 75 ends the exchange with the unauthorized-device alert.
				if (response.respostaMensagem.statusTransacao == 75) {

					if (progressDialog2 != null)
						progressDialog2.dismiss();

					analytics.logEvent(
							getString(R.string.ANALYTICS_EVENT_SEND_ERROR_111),
							analyticsParams);

					AlertHelper.showAlert(HomeProData.this,
							getString(R.string.ATENCAO),
							getString(R.string.DEVICE_UNATHORIZED),
							AlertType.ERROR, new AlertCallback() {

								@Override
								public void onAccept() {
									setBusy(false);
									cardTouchPending = false;
								}
							});
				} else {
					response111 = response;

					// A fresh extras bundle is started for this card. The result fragment and the
					// 112 callback add to it later.
					pendingExtras = new Bundle();
					pendingExtras.putSerializable(
							"RECARGAPRODATA_111RESPONSE", response);

					pendingExtras.putString("NUMERO_CARTAO_EXTERNO",
							externalCardNumber);

					applicationCode = 0;

					// With several applications, code 500 wins if present, otherwise the first is
					// used. For [301, 500] the result is 500; for [301, 302] it is 301. The list
					// must hold at least one entry, because get(0) is read directly.
					if (response.respostaMensagem.aplicacoes.size() > 1) {
						for (ProdataPicRemotoAplicacoesResponseDTO app : response.respostaMensagem.aplicacoes) {
							if (500 == app.codigoAplicacao) {
								applicationCode = 500;
								break;
							}
						}
						if (applicationCode == 0) {
							applicationCode = response.respostaMensagem.aplicacoes
									.get(0).codigoAplicacao;
						}
					} else {
						applicationCode = response.respostaMensagem.aplicacoes
								.get(0).codigoAplicacao;
					}

					pendingExtras.putInt("CODIGO_APLICACAO_PRODATA",
							applicationCode);

					// A tap that followed the touch-or-type prompt goes to purchase. A user with a
					// non-empty name opens CompraFragment on tab 1. Otherwise login starts with
					// PREVIEW_FRAGMENT set so it can come back to purchase.
					if (cardTouchPending) {

						cardTouchPending = false;

						Bundle bundle = new Bundle();
						bundle.putString("NUMERO_BILHETE",
								externalCardNumber);
						bundle.putInt("CODIGO_APLICACAO_PRODATA",
								applicationCode);
						bundle.putBoolean("IS_BILHETE_BY_NFC", true);

						if (application.getUsuario().nomeUsuario != null
								&& !application.getUsuario().nomeUsuario.equals("")) {

							resetCardAndShow(CompraFragment.newInstance(
									application.getConfiguration(), bundle));
							bottomNavigationBar.selectTab(1, false);

						} else {

							bundle.putString("PREVIEW_FRAGMENT",
									CompraFragment.class.getSimpleName());

							startActivityOf(EntrarActivity.class, bundle);

						}

					} else if (!application.hasListaRecarga()) {

						if (forceIntentRouting) {
							AlertHelper.showAlert(HomeProData.this,
									getString(R.string.ATENCAO),
									getString(R.string.INVALID_RATE),
									AlertType.ERROR, new AlertCallback() {

										@Override
										public void onAccept() {
											ResultadoFragment fragment = ResultadoFragment
													.newInstance(pendingExtras);
											resetCardAndShow(fragment);
										}
									});
						}

						ResultadoFragment fragment = ResultadoFragment
								.newInstance(pendingExtras);
						resetCardAndShow(fragment);

					} else {
						// With a recharge list, the 112 step runs.
						proceedWithRecharge();
					}

				}
			}

			@Override
			public void onError(Throwable throwable,
					ProdataPicRemoto_111Response responseObject) {

				if (progressDialog2 != null)
					progressDialog2.dismiss();

				String errorMessage = AppSettings.getInstance()
						.translateError(throwable.getMessage());

				AlertHelper.showAlert(HomeProData.this,
						getString(R.string.ATENCAO), errorMessage,
						AlertType.ERROR, new AlertCallback() {

							@Override
							public void onAccept() {
								// Only the busy flag is reset here; cardTouchPending keeps its
								// value.
								setBusy(false);
							}
						});

			}
		};
	}

	public void proceedWithRecharge() {

		analytics.logEvent(
				getString(R.string.ANALYTICS_EVENT_PRODATA_PICREMOTO_112),
				null);

		// Needs response111 from the 111 callback; it is read without a null check.
		if (application.hasListaRecarga()) {
			for (ProdataPicRemotoAplicacoesResponseDTO app : response111.respostaMensagem.aplicacoes) {
				if (app.codigoAplicacao == application.getCodigoAplicacaoLista()) {
					selectedApplication = app;
					break;
				}
			}

			if (selectedApplication != null) {

				// The 112 request carries the chosen application's buffer and balance, the
				// external card number and the device code.
				request112 = new ProdataRecargaLista_112Request(
						selectedApplication.buffer, externalCardNumber,
						AppSettings.getInstance().getDeviceCode(
								application.getCardReader()), selectedApplication.saldo);

				request112.codigoAplicacao = selectedApplication.codigoAplicacao;
				request112.sequencial = application.nextSequencial();

				request112.id = RechargeMobile.gcc(request112.sequencial);

				application.getClient().send(InfraStructureTarget.NEGOCIO, "/message/112",
						request112, ProdataRecargaLista_112Response.class,
						false, newResponse112Callback());

			} else {

				// No application matched the list code. Descriptions of the card's applications
				// that exist in the data tables are joined with spaces for the alert.
				StringBuilder apps = new StringBuilder();

				for (final ProdataPicRemotoAplicacoesResponseDTO app : response111.respostaMensagem.aplicacoes) {
					if (application.getDataTables().containsKey(app.codigoAplicacao)) {
						apps.append(((ProdataDataTable) application.getDataTables().get(app.codigoAplicacao)).descricao).append(" ");
					}
				}

				// When forceIntentRouting is set, the alert goes first and the result fragment
				// opens on accept; otherwise the result fragment opens at once.
				if (forceIntentRouting) {
					if (apps.toString().trim().length() != 0) {

						analytics.logEvent(
								getString(R.string.ANALYTICS_EVENT_CARD_FAIL),
								null);

						AlertHelper.showAlert(HomeProData.this,
								getString(R.string.ATENCAO),
								getString(R.string.INVALID_RATE_FMT)
										+ " " + apps.toString(),
								AlertType.ERROR, new AlertCallback() {

									@Override
									public void onAccept() {
										ResultadoFragment fragment = ResultadoFragment
												.newInstance(pendingExtras);
										resetCardAndShow(fragment);
									}
								});

					}
				} else {
					ResultadoFragment fragment = ResultadoFragment
							.newInstance(pendingExtras);
					resetCardAndShow(fragment);
				}

			}

		} else {

			if (forceIntentRouting) {
				AlertHelper.showAlert(this, getString(R.string.ATENCAO),
						getString(R.string.INVALID_RATE), AlertType.ERROR,
						new AlertCallback() {

							@Override
							public void onAccept() {
								ResultadoFragment fragment = ResultadoFragment
										.newInstance(pendingExtras);
								resetCardAndShow(fragment);
							}
						});
			} else {
				ResultadoFragment fragment = ResultadoFragment
						.newInstance(pendingExtras);
				resetCardAndShow(fragment);
			}

		}

	}

	private ResponseCallback<ProdataRecargaLista_112Response> newResponse112Callback() {
		return new ResponseCallbackAdapter<ProdataRecargaLista_112Response>() {

			@Override
			public void onSuccess(ProdataRecargaLista_112Response response) {
				super.onSuccess(response);

				// Ack code 0 and the ack buffer are stored before the card is touched. The code is
				// saved again after the card step, under the same sequencial.
				application.getClient().saveAckCode(SecurityRPC.gTC(),
						response.respostaMensagem.sequencial,
						0);

				application
						.getClient()
						.saveAckBuffer(SecurityRPC.gTC(),
								response.respostaMensagem.sequencial,
								response.respostaMensagem.bufferRetornoProdataAck);

				byte[] bufferClearResponse = CryptoHelper.getInstance()
						.decodeBytes(response.respostaMensagem.bufferRetornoProdata);

				// If the card is still present, the returned buffer goes to RechargeMobile.sCIP.
				// Its return code is saved with the key from getC and a type 112 transaction.
				if (AppSettings.getInstance().isCardPresent(
						application.getCardReader())) {

					int response112Code = RechargeMobile
							.sCIP(application.getCardReader(),
									AppSettings.getInstance().getDeviceCode(
											application.getCardReader()),
									SecurityRPC.gTC(), bufferClearResponse,
									bufferClearResponse.length,
									CryptoHelper
											.getInstance()
											.decodeBytes(
													response.respostaMensagem.id),
									CryptoHelper
											.getInstance()
											.decodeBytes(
													response.respostaMensagem.id).length,
									response.respostaMensagem.sequencial);

					application.getClient().saveAckCode(SecurityRPC.gTC(),
							response.respostaMensagem.sequencial,
							response112Code);

					application
							.getClient()
							.saveAckKey(SecurityRPC.gTC(),
									response.respostaMensagem.sequencial,
									RechargeMobile.getC());

					application
							.getClient()
							.saveTransaction(112,
									response.respostaMensagem.sequencial,
									response.respostaMensagem.bufferRetornoProdataAck,
									response112Code, RechargeMobile.getC());

					// Code 0 is success: the receipt text and sequencial are added so the result
					// fragment shows a receipt.
					if (response112Code == 0) {

						analytics.logEvent(
								getString(R.string.ANALYTICS_EVENT_CARD_SUCCESS),
								null);

						pendingExtras.putBoolean("EXIBIR_RECIBO",
								true);
						pendingExtras.putString("RECIBO", response
								.getRespostaMensagem().recibo);
						pendingExtras.putInt("SEQUENCIAL", response
								.getRespostaMensagem().sequencial);

						ResultadoFragment fragment = ResultadoFragment
								.newInstance(pendingExtras);
						resetCardAndShow(fragment);

					} else {

						analytics.logEvent(
								getString(R.string.ANALYTICS_EVENT_CARD_FAIL),
								null);

						if (forceIntentRouting) {
							AlertHelper
									.showAlert(
											HomeProData.this,
											getString(R.string.ATENCAO),
											getString(R.string.SOLICITACAO_ERROR),
											AlertType.ERROR,
											new AlertCallback() {

												@Override
												public void onAccept() {
													ResultadoFragment fragment = ResultadoFragment
															.newInstance(pendingExtras);
													resetCardAndShow(fragment);
												}
											});
						} else {
							ResultadoFragment fragment = ResultadoFragment
									.newInstance(pendingExtras);
							resetCardAndShow(fragment);
						}

					}
				} else {

					application.getClient().saveAckCode(SecurityRPC.gTC(),
							response.respostaMensagem.sequencial, 99);

					application
							.getClient()
							.saveAckKey(SecurityRPC.gTC(),
									response.respostaMensagem.sequencial,
									RechargeMobile.getC2());

					application
							.getClient()
							.saveTransaction(112,
									response.respostaMensagem.sequencial,
									response.respostaMensagem.bufferRetornoProdataAck,
									99, RechargeMobile.getC2());

					if (forceIntentRouting) {
						AlertHelper.showAlert(HomeProData.this,
								getString(R.string.ATENCAO),
								getString(R.string.SOLICITACAO_ERROR),
								AlertType.ERROR, new AlertCallback() {

									@Override
									public void onAccept() {
										ResultadoFragment fragment = ResultadoFragment
												.newInstance(pendingExtras);
										resetCardAndShow(fragment);
									}
								});
					} else {
						ResultadoFragment fragment = ResultadoFragment
								.newInstance(pendingExtras);
						resetCardAndShow(fragment);
					}

				}
			}

			@Override
			public void onError(Throwable throwable,
					ProdataRecargaLista_112Response responseObject) {

				// On failure the user still ends on the result fragment, preceded by an alert when
				// forceIntentRouting is set.
				if (forceIntentRouting) {
					AlertHelper.showAlert(HomeProData.this,
							getString(R.string.ATENCAO), AppSettings
									.getInstance().translateError(
											throwable.getMessage()),
							AlertType.ERROR, new AlertCallback() {

								@Override
								public void onAccept() {
									ResultadoFragment fragment = ResultadoFragment
											.newInstance(pendingExtras);
									resetCardAndShow(fragment);
								}
							});
				} else {
					ResultadoFragment fragment = ResultadoFragment
							.newInstance(pendingExtras);
					resetCardAndShow(fragment);
				}

				// When the failed call still returned a body, its sequencial is recorded with ack
				// code 99, the getC2 key and an empty transaction buffer.
				if (responseObject != null) {
					application.getClient().saveAckBuffer(SecurityRPC.gTC(),
							responseObject.respostaMensagem.sequencial,
							responseObject.respostaMensagem.bufferRetornoProdataAck);
					application.getClient().saveAckCode(
							SecurityRPC.gTC(),
							responseObject.respostaMensagem.sequencial,
							99);

					application.getClient().saveAckKey(SecurityRPC.gTC(),
							responseObject.respostaMensagem.sequencial,
							RechargeMobile.getC2());

					application.getClient().saveTransaction(
							112,
							responseObject.respostaMensagem.sequencial,
							"", 99, RechargeMobile.getC2());

				}

			}
		};
	}

	@Override
	public void updateCardsState(boolean cardsPending) {
		// Assumes a CardsFragment is attached under its simple class name; the result of the
		// lookup is used without a null check.
		CardsFragment cardsFragment = (CardsFragment) getSupportFragmentManager()
				.findFragmentByTag(CardsFragment.class.getSimpleName());
		cardsFragment.updateCards(cardsPending);
	}

	private void setupBottomNavigation() {

		bottomNavigationBar = (BottomNavigationBar) findViewById(R.id.bottom_navigation_bar);

		// The "Mais" item is kept in inactiveTab, which is outside this class.
		inactiveTab = new BottomNavigationItem(
				R.drawable.bottom_navigation_plus, "Mais");

		bottomNavigationBar.setMode(BottomNavigationBar.MODE_FIXED);

		// Item order fixes the positions used by the switch below and by selectTab elsewhere: 0
		// Início, 1 Compra, 2 Pedidos, 3 Saldo, 4 Mais.
		bottomNavigationBar
				.addItem(
						new BottomNavigationItem(
								R.drawable.bottom_navigation_home, "Início"))
				.addItem(
						new BottomNavigationItem(
								R.drawable.bottom_navigation_cart, "Compra"))
				.addItem(
						new BottomNavigationItem(
								R.drawable.bottom_navigation_close, "Pedidos"))
				.addItem(
						new BottomNavigationItem(
								R.drawable.bottom_navigation_cards, "Saldo"))
				.addItem(inactiveTab)
				.initialise();

		bottomNavigationBar
				.setTabSelectedListener(new BottomNavigationBar.OnTabSelectedListener() {
					@Override
					public void onTabSelected(int position) {
						Fragment fragment = null;

						Bundle bundle = new Bundle();

						switch (position) {
						case 0:

							// Home pops back to the start fragment. If the pop throws, for example
							// after state is saved, popOnResume is set instead.
							try {
								getSupportFragmentManager().popBackStack();
							} catch (Exception e) {
								popOnResume = true;
							}

							analytics.logEvent(
									getString(R.string.ANALYTICS_EVENT_MENU_APOSTA),
									null);

							break;

						case 1:

							analytics.logEvent(
									getString(R.string.ANALYTICS_EVENT_MENU_PRODUTOS),
									null);

							if (application.getUsuario().nomeUsuario != null
									&& !application.getUsuario().nomeUsuario
											.equals("")) {

								// In ticket mode, purchase returns to tab 0 and opens the
								// touch-or-type prompt. The next card then reaches purchase
								// through cardTouchPending.
								if (AppSettings.getInstance()
										.isBilheteMode()) {
									getSupportFragmentManager().popBackStack();
									bottomNavigationBar.selectTab(0, false);
									showCardPromptDialog(
											CardPromptAction.ENCOSTAR_OU_DIGITAR,
											R.string.CARD_PROMPT_APOSTA_MESSAGE);
								} else {
									fragment = CompraFragment.newInstance(application.getConfiguration());
								}

							} else {

								// A user without a name is sent to login, with PREVIEW_FRAGMENT
								// naming the screen to open afterwards; tab 3 does the same.
								bundle.putString(
										"PREVIEW_FRAGMENT",
										CompraFragment.class.getSimpleName());

								startActivityOf(EntrarActivity.class, bundle);

							}

							break;

						case 2:

							analytics.logEvent(
									getString(R.string.ANALYTICS_EVENT_MENU_PEDIDOS),
									null);

							// Orders open in the navigator at the site_order URL.
							bundle.putString(
									"URL_SITE",
									AppSettings
											.getInstance()
											.resolveString(
													HomeProData.this,
													R.string.site_order));

							fragment = NavegatorFragment.newInstance(bundle);

							break;

						case 3:

							analytics.logEvent(
									getString(R.string.ANALYTICS_EVENT_MENU_SALDO),
									null);

							if (application.getUsuario().nomeUsuario != null
									&& !application.getUsuario().nomeUsuario
											.equals("")) {

								fragment = new SaldoFragment();

							} else {

								bundle.putString("PREVIEW_FRAGMENT",
										SaldoFragment.class.getSimpleName());

								startActivityOf(EntrarActivity.class, bundle);

							}

							break;

						case 4:

							analytics.logEvent(
									getString(R.string.ANALYTICS_EVENT_MENU_MAIS),
									null);

							fragment = new MaisFragment();

							break;

						default:
							fragment = null;
							break;
						}

						// The current tab fragment is popped before the new one is added, so only
						// one tab fragment sits above the start fragment.
						if (fragment != null) {
							getSupportFragmentManager().popBackStack();
							getSupportFragmentManager()
									.beginTransaction()
									.add(R.id.content_frame, fragment,
											fragment.getClass().getSimpleName())
									.addToBackStack(null).commit();
						}
					}

					@Override
					public void onTabUnselected(int position) {
					}

					@Override
					public void onTabReselected(int position) {

						// Reselecting home pops back, unless the navigator is showing one of the
						// two purchase URLs; then the navigator handles the back step itself.
						if (position == 0) {
							NavigableFragment navegatorFragment = (NavigableFragment) getSupportFragmentManager()
									.findFragmentByTag(
											NavegatorFragment.class
													.getSimpleName());

							if (navegatorFragment == null
									|| (!navegatorFragment
											.getUrlSite()
											.equals(AppSettings
													.getInstance()
													.resolveString(
															getApplicationContext(),
															R.string.URL_COMPRA_VIP)) && !navegatorFragment
											.getUrlSite()
											.equals(AppSettings
													.getInstance()
													.resolveString(
															getApplicationContext(),
															R.string.URL_COMPRA_SOCIAL)))) {
								// Same fallback as the home tab: a failed pop sets popOnResume.
								try {

									getSupportFragmentManager()
											.popBackStack();

								} catch (Exception e) {
									popOnResume = true;
								}
							} else {
								navegatorFragment.handleBack();
							}

						}

					}
				});
	}

}
