/*
 * Provides a base screen for purchase flows, layered over NFCActivity. It builds reusable,
 * non-cancelable modal dialogs that turn button presses into listener callbacks. It also starts
 * camera or gallery image picking, opens a bank's app or site, and streams accelerometer and
 * gyroscope readings into the shared application object. onCreate must run first, because it fills
 * mBaseApplication, mAplicacaoVO and mAtendimentoVO, which the services and callbacks below read.
 * Image attachment runs sendFile → trataExibicaoArquivosImagem → criarDialogo →
 * prepareIntentCamera/createImageFile, and these share intentMedia, REQUEST_CODE and
 * mCurrentPhotoPath.
 */
package br.com.solsaza.rpc.android.core.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import br.com.solsaza.rpc.android.core.view.menu.atendimento.AtendimentoUploadFragment;

import br.com.solsaza.rpc.android.core.view.web.NavigatorFragment;
import br.com.solsaza.rpc.android.core.data.callback.CallbackTask;
import br.com.solsaza.rpc.android.core.data.callback.CallbackTaskAdapter;
import org.apache.commons.lang.StringUtils;
import br.com.solsaza.rpc.android.core.data.enums.TipoBancoEnum;

import br.com.solsaza.mobileserver.dto.UploadChatResponse;
import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.vo.AplicacaoVO;
import br.com.solsaza.rpc.android.core.data.vo.AtendimentoVO;
import br.com.solsaza.rpc.android.core.data.vo.PermissaoVO;
import br.com.solsaza.rpc.android.core.iteractor.service.PermissaoService;
import br.com.solsaza.rpc.android.core.iteractor.service.UsuarioService;
import br.com.solsaza.rpc.android.core.sensores.Acelerometro;
import br.com.solsaza.rpc.android.core.sensores.Giroscopio;
import br.com.solsaza.rpc.android.core.utils.FormatEixoXYZ;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.util.StringUtil;
import br.com.solsaza.rpc.android.core.view.components.btnbgblue.CustomBtnBgBlue;
import br.com.solsaza.rpc.android.core.view.components.btnradiuswhite.CustomBtnRadiusBlueBgWhite;
import br.com.solsaza.rpc.android.core.view.login.LoginActivity;
import br.com.solsaza.rpc.android.core.view.nfc.NFCActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Subclasses inherit mBaseApplication and mAplicacaoVO from the parent, and this class assigns
 * them in onCreate.
 */
public class CompraActivityBase extends NFCActivity {

	/**
	 * Called by confirm buttons with the clicked view and its dialog. dialogComoValidarRecarga
	 * calls it while the dialog is still open, and the delete and exit dialogs call it after
	 * dismissing.
	 */
	public static interface DialogConfirmListener {
		public void onConfirm(View view, DialogInterface dialog);
	}

	/**
	 * dialogSairAtendimento wires all three actions, while alertPopupInfoCaixa only ever calls
	 * onOkUnderstood and onTalkToAttendant.
	 */
	public static interface AtendimentoDialogListener {

		public void onTalkToAttendant();

		public void onFinishAttendance();

		public void onOkUnderstood();
	}

	/**
	 * Set to 1 for the camera and 2 for the gallery just before startActivityForResult, so a
	 * subclass's onActivityResult can tell which source returned.
	 */
	private int REQUEST_CODE;
	private AtendimentoVO mAtendimentoVO;

	/**
	 * Taken from the runtime class, so each subclass logs under its own name.
	 */
	private final String TAG = this.getClass().getSimpleName();


	/**
	 * Shared by criarDialogo and prepareIntentCamera. It holds the intent for the chosen image
	 * source until it is launched.
	 */
	private Intent intentMedia = null;

	/**
	 * Absolute path of the last file from createImageFile; the camera writes the photo there
	 * through EXTRA_OUTPUT, so read it once the camera result arrives.
	 */
	public String mCurrentPhotoPath;

	/**
	 * Ready-made click listener that subclasses can attach to an attach-image button.
	 */
	public View.OnClickListener sendFile = view -> trataExibicaoArquivosImagem();

	/**
	 * Static, so the static dismissAtendimentoUploadDialog can reach it without an instance; all
	 * instances of this class share one reference.
	 */
	private static AtendimentoUploadFragment atendimentoUploadFragment;

	/**
	 * Shows a plain list built from the opts_dialog_atendimento array, and the tapped index picks
	 * the image source.
	 */
	public void criarDialogo() {
		android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
		String[] options = this.getResources().getStringArray(R.array.opts_dialog_atendimento);
		builder.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, options), (dialogInterface, i) -> {
			// option 0 opens the camera, any other picks an image from the gallery
			if (i == 0) {
				prepareIntentCamera();
			} else {
				intentMedia = new Intent(Intent.ACTION_PICK);
				intentMedia.setType("image/*");
				REQUEST_CODE = 2;
			}
			// Starts the activity only when some installed app can handle the intent, then clears
			// intentMedia so the next choice builds a new one.
			if (intentMedia.resolveActivity(getPackageManager()) != null) {
				startActivityForResult(intentMedia, REQUEST_CODE);
				intentMedia = null;
			}
		});
		android.app.AlertDialog dialog = builder.create();
		dialog.show();
	}

	/**
	 * Compresses the bitmap to JPEG at quality 100 into memory and passes the resulting bytes to
	 * StringUtil's bufferToHexaString.
	 */
	public static String encodeImageToHexa(Bitmap bm) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
		byte[] b = baos.toByteArray();
		return StringUtil.getInstance().bufferToHexaString(b, "");
	}

	/**
	 * Returns a path inside the app-private files directory under rpcimages, creating that folder
	 * if it is absent. Nothing is written to the file here, and mCurrentPhotoPath is updated as a
	 * side effect.
	 */
	public File createImageFile() {
		// The name is the timestamp alone, with no extension. A capture at 14:05:09 ends in
		// _140509, so two calls within the same second return the same path.
		String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());

		File storageDir = new File(getFilesDir(), "rpcimages");
		if(!storageDir.isDirectory()){
			storageDir.mkdir();
		}
		File image = null;
		String imageFileName = timeStamp;
		try {
			image = new File(storageDir, imageFileName);
		} catch (Exception e) {
			RecargaLog.logging(TAG, e.getMessage(), e);
		}
		mCurrentPhotoPath = image.getAbsolutePath();
		return image;
	}

	/**
	 * The dialog comes back unshown, and the caller must call show(). The transparent window
	 * background lets the layout's own shape show.
	 */
	public AlertDialog dialogComoValidarRecarga(Activity activity, DialogConfirmListener dialogConfirmListener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setCancelable(false);
		View view = getLayoutInflater().inflate(R.layout.layout_popup_como_valida, null);
		AppCompatButton btnComoValida = view.findViewById(R.id.btn_id);
		AppCompatTextView textViewTitle = view.findViewById(R.id.text_view_titulo);
		AppCompatTextView textViewMensagem = view.findViewById(R.id.text_view_message);
		ConstraintLayout constraintLayout = view.findViewById(R.id.constraintLayout5);
		builder.setView(view);
		AlertDialog alertDialog = builder.create();
		Window window = alertDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// The listener runs before dismiss, so it can still use the dialog it receives.
		btnComoValida.setOnClickListener((View v) -> {
			if (dialogConfirmListener != null) {
				dialogConfirmListener.onConfirm(v, alertDialog);
			}
			alertDialog.dismiss();
		});
		// A long press is forwarded to the click handler, so both gestures confirm.
		btnComoValida.setOnLongClickListener(v -> {
			btnComoValida.performClick();
			return true;
		});
		return alertDialog;
	}

	/**
	 * The title always comes from the label_ponto_certo_bilhete resource, and mensagem fills the
	 * message. The exit button dismisses and then notifies the listener, while cancel only
	 * dismisses.
	 */
	public AlertDialog dialogSair(Activity activity, int color, String titulo, String mensagem, DialogConfirmListener dialogConfirmListener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setCancelable(false);
		View view = getLayoutInflater().inflate(R.layout.layout_popup_simples_sair, null);
		CustomBtnBgBlue btnCancelar = view.findViewById(R.id.btn_cancel_signout_id);
		CustomBtnRadiusBlueBgWhite btnSair = view.findViewById(R.id.btn_accept_signout_id);
		AppCompatTextView textViewTitle = view.findViewById(R.id.text_view_titulo);
		TextView textViewMensagem = view.findViewById(R.id.text_view_message);
		ConstraintLayout constraintLayout = view.findViewById(R.id.constraintLayout5);
		builder.setView(view);
		// The titulo and color arguments are not read here.
		textViewTitle.setText(String.format("%s", activity.getString(R.string.label_ponto_certo_bilhete)));
		textViewTitle.setVisibility(View.VISIBLE);
		textViewMensagem.setText(String.format("%s", mensagem));
		AlertDialog alertDialog = builder.create();
		Window window = alertDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		btnSair.setOnClickListener((View v) -> {
			alertDialog.dismiss();
			if (dialogConfirmListener != null) {
				dialogConfirmListener.onConfirm(v, alertDialog);
			}
		});
		btnCancelar.setOnClickListener((View v) -> alertDialog.dismiss());
		btnCancelar.setOnLongClickListener(v -> {
			btnCancelar.performClick();
			return true;
		});
		return alertDialog;
	}


	/**
	 * Unlike the other builders, this method shows the dialog before returning it. Its buttons
	 * never dismiss it, so the listener or the caller must dismiss the returned dialog.
	 */
	public AlertDialog dialogSairAtendimento(Activity activity, String title, String message, final AtendimentoDialogListener atendimentoDialogListener) {

		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		View view = getLayoutInflater().inflate(R.layout.layout_dialog_atendimento, null);
		CustomBtnBgBlue btnFinalizarAtendimento = view.findViewById(R.id.bt_atd_finalizar_id);
		CustomBtnRadiusBlueBgWhite buttonContinuarNoBanco = view.findViewById(R.id.bt_atd_atendente_Id);
		AppCompatButton buttonFalarMicroFoneNoBanco = view.findViewById(R.id.bt_atd_cancelar_id);
		TextView textTitle = view.findViewById(R.id.tv_generic_title);
		AppCompatTextView textMessage = view.findViewById(R.id.tv_generic_message);

		// An empty message hides its view entirely, and an empty title falls back to the
		// label_ponto_certo_bilhete string.
		if( StringUtils.isEmpty(message) ) {
			textMessage.setVisibility(View.GONE);
		}else {
			textMessage.setText(message);
		}
		if( StringUtils.isEmpty(title) ) {
			textTitle.setText(getString(R.string.label_ponto_certo_bilhete));
		}else {
			textTitle.setText(title);
		}
		// With a null listener no click handlers are set, and the non-cancelable dialog stays open
		// until the caller dismisses it.
		if (atendimentoDialogListener != null) {
			btnFinalizarAtendimento.setOnClickListener(view13 -> atendimentoDialogListener.onFinishAttendance());
			buttonContinuarNoBanco.setOnClickListener(view12 -> atendimentoDialogListener.onTalkToAttendant());
			buttonFalarMicroFoneNoBanco.setOnClickListener(view1 -> atendimentoDialogListener.onOkUnderstood());
		}
		builder.setView(view);
		builder.setCancelable(false);
		AlertDialog alertDialog = builder.create();
		Window window = alertDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		if (!alertDialog.isShowing()) {
			alertDialog.show();
		}
		return alertDialog;
	}

	/**
	 * Each button first dismisses and then calls the listener, so a null listener just closes the
	 * popup. The dialog is returned unshown.
	 */
	public AlertDialog alertPopupInfoCaixa(Activity activity, final AtendimentoDialogListener atendimentoDialogListener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setCancelable(false);
		View view = getLayoutInflater().inflate(R.layout.layout_info_caixa, null);
		CustomBtnRadiusBlueBgWhite btnFalarAtendente = view.findViewById(R.id.btn_falar_atendente_id);
		CustomBtnBgBlue btnOK = view.findViewById(R.id.btn_ok_entendi_id);
		builder.setView(view);

		final AlertDialog dialog = builder.create();
		Window window = dialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


		btnOK.setOnClickListener(view1 -> {
			dialog.dismiss();
			if (atendimentoDialogListener != null) {
				atendimentoDialogListener.onOkUnderstood();
			}
		});

		btnFalarAtendente.setOnClickListener(view12 -> {
			dialog.dismiss();
			if (atendimentoDialogListener != null) {
				atendimentoDialogListener.onTalkToAttendant();
			}
		});

		btnFalarAtendente.setOnLongClickListener(v -> {
			btnFalarAtendente.performClick();
			return true;
		});

		return dialog;
	}

	/**
	 * color must be a color resource id, because it goes through getResources().getColor rather
	 * than being used as an ARGB value.
	 */
	public AlertDialog alertPopupExcluirPagamento(Activity activity, int color, String tituloHeader, String title, String mensagem, DialogConfirmListener dialogConfirmListener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setCancelable(false);
		View view = getLayoutInflater().inflate(R.layout.layout_popup_excluir_pagamento, null);
		CustomBtnRadiusBlueBgWhite btnCancelar = view.findViewById(R.id.btn_cancelar_id);
		CustomBtnBgBlue btnExcluir = view.findViewById(R.id.btn_confirma_excluir_id);
		TextView textViewTitleHeader = view.findViewById(R.id.text_view_titulo_header_id);
		TextView textViewMensagem = view.findViewById(R.id.text_view_message_id);
		AppCompatTextView textViewTitle = view.findViewById(R.id.text_view_titulo_id);
		ConstraintLayout constraintLayout = view.findViewById(R.id.constraintLayout5);
		builder.setView(view);
		constraintLayout.setBackgroundColor(activity.getResources().getColor(color));
		// An empty title becomes INVISIBLE, which keeps its space in the layout. An empty header
		// or message leaves whatever text the layout defines.
		if (StringUtils.isNotEmpty(title)) {
			textViewTitle.setText(String.format("%s", title));
		} else {
			textViewTitle.setVisibility(View.INVISIBLE);
		}
		if (StringUtils.isNotEmpty(tituloHeader)) {
			textViewTitleHeader.setText(String.format("%s", tituloHeader));
		}
		if (StringUtils.isNotEmpty(mensagem)) {
			textViewMensagem.setText(String.format("%s", mensagem));
		}
		final AlertDialog alertDialog = builder.create();
		Window window = alertDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		btnExcluir.setOnClickListener((v) -> {
			alertDialog.dismiss();
			if (dialogConfirmListener != null) {
				dialogConfirmListener.onConfirm(v, alertDialog);
			}
		});
		btnCancelar.setOnClickListener((View v) -> {
			alertDialog.dismiss();
		});
		btnCancelar.setOnLongClickListener(v -> {
			btnCancelar.performClick();
			return true;
		});
		return alertDialog;
	}

	/**
	 * On every touch event, including moves, hides the soft keyboard whenever some view holds
	 * focus, then dispatches the event as usual.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (getCurrentFocus() != null) {
			InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
			if (inputMethodManager !=  null) {
				inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * Runs nothing unless RecargaUtils reports the activity as valid.
	 */
	public void falhaLoginInvalido(String mensagem) {
		if (RecargaUtils.isActivityValid(this)) {
			try {
				// A null or empty message falls back to msg_login_invalido.
				String mensagemExibida = !StringUtils.isNotEmpty(mensagem) ? getString(R.string.msg_login_invalido) : mensagem;
				// On confirm, the session is ended through UsuarioService and LoginActivity is
				// opened.
				Dialog dialog = dialogDefaultBasic(this, R.color.blue, null, mensagemExibida, (view, dialogInterface) -> {
					UsuarioService usuarioService = new UsuarioService(mBaseApplication);
					usuarioService.finalizarSessao(usuarioService.responseFinalizarSessao());
					openActivity(this, LoginActivity.class, true, null);
				});
				if (!dialog.isShowing()) {
					dialog.show();
				}
			} catch (Exception e) {
				RecargaLog.logging(this.getClass().getSimpleName(), "ERRO: ", e);
				openActivity(this, LoginActivity.class, true, null);
			}
		}
	}

	/**
	 * Only forwards to the parent; subclasses override it and tell results apart by requestCode 1
	 * (camera) or 2 (gallery).
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Returns a callback for the chat upload request. A statusTransacao of 0 counts as success and
	 * shows nothing.
	 */
	protected CallbackTask<UploadChatResponse> uploadChatRequestTask() {
		return new CallbackTaskAdapter<UploadChatResponse>() {
			@Override
			public void onSuccess(UploadChatResponse mReturn) {
				if (mReturn != null) {
					// A non-zero status shows the server's descricaoErro, or msg_falha_execucao
					// when that is empty. A null body shows the server-unavailable message.
					if (mReturn.getStatusTransacao() != 0) {
						if (StringUtils.isNotEmpty(mReturn.getDescricaoErro())) {
							showDialogNFC(mReturn.getDescricaoErro(), true);
						} else {
							showDialogNFC(getString(R.string.msg_falha_execucao), true);
						}
					}
				} else {
					showDialogNFC(getString(R.string.msg_comunicacao_com_servidor_nao_disponivel), true);
				}
			}

			@Override
			public void onError(Throwable error, UploadChatResponse response) {
				if (response != null && StringUtils.isNotEmpty(response.getDescricaoErro())) {
					showDialogNFC(response.getDescricaoErro(), true);
				} else {
					showDialogNFC(getString(R.string.msg_falha_execucao), true);
				}
			}
		};
	}

	/**
	 * Passes the url to NavigatorFragment under the key URL_SITE. Any failure is logged and not
	 * rethrown.
	 */
	public void carregarUrlWebView(String url) {
		try {
			Bundle bundle = new Bundle();
			bundle.putString("URL_SITE", url);
			openFragment(NavigatorFragment.newInstance(bundle), true);
		} catch (Exception e) {
			RecargaLog.logging(TAG, "Falha no carregamento da url no WEBVIEW!", e);
		}
	}

	/**
	 * Launches the camera directly instead of returning to criarDialogo's launch step.
	 */
	public void prepareIntentCamera() {
		try {
			intentMedia = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			REQUEST_CODE = 1;
			File photoFile = createImageFile();
			if (photoFile != null) {
				// Wraps the private file in a FileProvider content Uri, so the external camera app
				// can write into the app's internal storage.
				Uri photoUri = FileProvider.getUriForFile(this, "br.com.solsaza.rpc.android.core.fileprovider", photoFile);
				intentMedia.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
				startActivityForResult(intentMedia, REQUEST_CODE);
			} else {
				dialogException(getString(R.string.msg_falha_carregar_camera), getString(R.string.bt_ok_entendi), false);
			}
		} catch (Exception e) {
			// Only the message is logged, without the exception, and the user sees nothing.
			RecargaLog.logging(TAG, getString(R.string.msg_falha_carregar_camera), null);
		}
	}

	/**
	 * Both sensors format each axis with one shared FormatEixoXYZ and store an "x, y, z" string in
	 * the application. Accelerometer readings go to setCoordenadasAnteriores and gyroscope
	 * readings to setCoordenadasAtuais.
	 */
	void sensorTeste() {
		FormatEixoXYZ formatEixoXYZ = new FormatEixoXYZ();

		getLifecycle().addObserver(new Acelerometro(this, (x, y, z) -> {
			String x1 = formatEixoXYZ.execute(x);
			String y1 = formatEixoXYZ.execute(y);
			String z1 = formatEixoXYZ.execute(z);
			mBaseApplication.setAcelerometer(String.format("%s, %s, %s", x1, y1, z1));
		}));

		getLifecycle().addObserver(new Giroscopio(this, (x, y, z) -> {
			String x12 = formatEixoXYZ.execute(x);
			String y12 = formatEixoXYZ.execute(y);
			String z12 = formatEixoXYZ.execute(z);
			mBaseApplication.setGyroscopter(String.format("%s, %s, %s", x12, y12, z12));
		}));
	}

	/**
	 * color is a color resource id, resolved through getResources().getColor.
	 */
	protected void setStatusBarColor(int color) {
		getWindow().setStatusBarColor(getResources().getColor(color));
		getWindow().setStatusBarColor(getResources().getColor(color));
	}

	/**
	 * Reads the shared AplicacaoVO, points it at the given activity and stores it back in the
	 * application.
	 */
	public void setAplicacaoActivity(Activity activity) {
		AplicacaoVO aplicacaoVO = mBaseApplication.getAplicacaoVO();
		aplicacaoVO.setActivity(activity);
		mBaseApplication.setAplicacaoVO(aplicacaoVO);
	}

	/**
	 * The image source chooser appears only when the permission request returns true; otherwise
	 * this call does nothing further.
	 */
	public void trataExibicaoArquivosImagem() {
		PermissaoVO permissaoVO = new PermissaoVO();
		PermissaoService permissaoService = new PermissaoService(permissaoVO, mBaseApplication);
		if (permissaoService.requesitarPermissaoCamera(this)) {
			criarDialogo();
		}
	}

	/**
	 * Asks for the keyboard only when the view accepts focus, and any exception is silently
	 * ignored. A later touch will hide it again through dispatchTouchEvent.
	 */
	public void showSoftKeyboard(View view) {
		try {
			if (view.requestFocus()) {
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Offers the back press to each BaseFragment in list order, and the first one returning true
	 * stops the loop. When none handles it, the exit confirmation is shown.
	 */
	@Override
	public void onBackPressed() {
		boolean backPressedHandled = false;
		List<Fragment> fragments = getSupportFragmentManager().getFragments();
		for (Fragment fragment : fragments) {
			if (fragment instanceof BaseFragment) {
				backPressedHandled = ((BaseFragment) fragment).onBackPressed();
				if (backPressedHandled) {
					break;
				}
			}
		}
		// super.onBackPressed is never called, so this method never finishes the activity by
		// itself.
		if (!backPressedHandled) {
			exibirTelaConfirmacaoSair();
		}
	}

	/**
	 * Order matters here: the application fields must be set before sensorTeste, because the
	 * sensor callbacks write into mBaseApplication.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.mBaseApplication = (BaseApplication) this.getApplicationContext();
		this.mAplicacaoVO = mBaseApplication.getAplicacaoVO();
		this.mAtendimentoVO = mBaseApplication.getAtendimentoVO();
		sensorTeste();
	}

	public void instancePutIn(Button btnCamera) {
	}

	/**
	 * color is a color resource id. A null, empty or whitespace-only title hides the title with
	 * GONE.
	 */
	public AlertDialog alertPopupDeletarCartao(Activity activity, int color, String title, String mensagem, DialogConfirmListener dialogConfirmListener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setCancelable(false);
		View view = getLayoutInflater().inflate(R.layout.layout_popup_editar_deletar_cartao, null);
		CustomBtnBgBlue btnCancelar = view.findViewById(R.id.btn_cancelar_id);
		CustomBtnRadiusBlueBgWhite btnExcluir = view.findViewById(R.id.btn_confirma_excluir_id);
		AppCompatTextView textViewTitle = view.findViewById(R.id.text_view_titulo);
		TextView textViewMensagem = view.findViewById(R.id.text_view_message_id);
		ConstraintLayout constraintLayout = view.findViewById(R.id.constraintLayout5);
		builder.setView(view);

		constraintLayout.setBackgroundColor(activity.getResources().getColor(color));
		if (title != null) {
			if (!title.trim().equalsIgnoreCase("")) {
				textViewTitle.setText(String.format("%s", title));
				textViewTitle.setVisibility(View.VISIBLE);
			} else {
				textViewTitle.setVisibility(View.GONE);
			}
		} else {
			textViewTitle.setVisibility(View.GONE);
		}
		// The message is not checked, so a null mensagem is shown as the text null.
		textViewMensagem.setText(String.format("%s", mensagem));
		final AlertDialog alertDialog = builder.create();
		Window window = alertDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// Delete dismisses first and then notifies the listener; cancel, by click or long press,
		// only dismisses.
		btnExcluir.setOnClickListener((View v) -> {
			alertDialog.dismiss();
			if (dialogConfirmListener != null) {
				dialogConfirmListener.onConfirm(v, alertDialog);
			}
		});
		btnCancelar.setOnClickListener((View v) -> alertDialog.dismiss());
		btnCancelar.setOnLongClickListener(v -> {
			btnCancelar.performClick();
			return true;
		});
		return alertDialog;
	}

	/**
	 * When appOrSite is true, the business (PJ) package and URL of the enum are used; otherwise the
	 * personal (PF) ones.
	 */
	public boolean startIntentBank(final TipoBancoEnum bancoEnum, boolean appOrSite) {
		try {
			String packageName = "";
			String uriString = "";
			if (appOrSite) {
				packageName = bancoEnum.getAppPackagePJ();
				uriString = bancoEnum.getUrlBankPJ();
			} else {
				packageName = bancoEnum.getAppPackagePF();
				uriString = bancoEnum.getUrlBankPF();
			}
			Intent intentStartActionMain = null;
			PackageManager pckManager = this.getPackageManager();
			// A null launch intent means the package is not installed or has no launcher entry, so
			// the method falls back to the site.
			intentStartActionMain = pckManager.getLaunchIntentForPackage(packageName);
			if (intentStartActionMain != null) {
				startActivity(intentStartActionMain);
				RecargaLog.logging(TAG, "[" + this.getClass().getSimpleName() + "] App do banco executado!", null);
				return true;
			} else {
				// bank app not installed: open the bank's site instead
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(uriString));
				startActivity(intent);
				RecargaLog.logging(TAG, "[" + this.getClass().getSimpleName() + "] Site do banco executado!", null);
				return true;
			}
		} catch (Exception e) {
			RecargaLog.logging(TAG, "[" + this.getClass().getSimpleName() + "] Falha na execução de APP / SITE do banco", e);
		}

		return false;
	}

	/**
	 * Dismisses the fragment's inner dialog first, then the fragment itself. After an exception it
	 * retries only the fragment dismissal, outside any try.
	 */
	public static void dismissAtendimentoUploadDialog() {
		try {
			if (atendimentoUploadFragment != null) {
				if (atendimentoUploadFragment.alert != null && atendimentoUploadFragment.alert.isShowing()) {
					atendimentoUploadFragment.alert.dismiss();
				}
				atendimentoUploadFragment.dismiss();
			}
		} catch (Exception e) {
			RecargaLog.logging("NFCActivity", "dismissNfcDialog: ", e);
			if (atendimentoUploadFragment != null) {
				atendimentoUploadFragment.dismiss();
			}
		}
	}

	/**
	 * This overload uses the layout_popup_nfc layout and takes no listener; its OK button only
	 * dismisses. The dialog is returned unshown.
	 */
	public AlertDialog dialogComoValidarRecarga(Activity activity) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setCancelable(false);
		View view = getLayoutInflater().inflate(R.layout.layout_popup_nfc, null);
		AppCompatButton btnOk = view.findViewById(R.id.btn_id);
		AppCompatTextView textViewTitle = view.findViewById(R.id.text_view_titulo);
		ConstraintLayout constraintLayout = view.findViewById(R.id.constraintLayout5);
		builder.setView(view);
		AlertDialog alertDialog = builder.create();
		Window window = alertDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		btnOk.setOnClickListener((v) -> {
			alertDialog.dismiss();
		});
		btnOk.setOnLongClickListener(v -> {
			btnOk.performClick();
			return true;
		});
		return alertDialog;
	}

}
