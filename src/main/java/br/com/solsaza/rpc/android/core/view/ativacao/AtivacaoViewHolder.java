/*
 * Holds the views of the activation screen, looked up by id once in the constructor, and exposes
 * them as package-private fields to the activity in the same package. The constructor needs an
 * activity whose content view already contains these ids, because findViewById returns null for
 * ids it cannot find. Captcha checking runs in two steps: validaCampoPreenchido reads and stores
 * the trimmed input, and getCodigoPreenchido then returns that stored value. The evento methods
 * each send a fixed key through ModeloPadraoEvento.execute with no extra data.
 */
package br.com.solsaza.rpc.android.core.view.ativacao;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.eventos.ModeloPadraoEvento;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.components.btnbgblue.CustomBtnBgBlue;
import br.com.solsaza.rpc.android.core.view.components.customedittext.CustomEditText;

import java.util.Objects;

public class AtivacaoViewHolder {

	/**
	 * Header controls shared by the screen: a back button, the title text and an exit control
	 * styled as text.
	 */
	AppCompatButton mBtnVoltar;
	AppCompatTextView mTextHeader;
	AppCompatTextView mBtnSair;

	/**
	 * Each step has its own container (captcha, e-mail, SMS) with its own action buttons, and the
	 * activity can show or hide each container as a unit.
	 */
	ConstraintLayout mConstLayCaptcha;
	AppCompatImageView mImageCaptcha;
	CustomEditText mEditFieldCaptcha;
	AppCompatButton mBtnCaptchaContinuar;
	AppCompatTextView mBtnTrocarCaptcha;
	ConstraintLayout mConstLayEmail;
	AppCompatButton mBtnReenviarEmail;
	ConstraintLayout mConstLaySms;
	CustomBtnBgBlue mBtnReenviarSms;

	AppCompatTextView mTextMaskNumero;
	AppCompatTextView mTextMaskEmail;

	/**
	 * One status image per step, for e-mail, captcha and SMS.
	 */
	AppCompatImageView mImageStatusAtivacaoEmail;
	AppCompatImageView mImageStatusAtivacaoRobo;
	AppCompatImageView mImageStatusAtivacaoSms;

	AppCompatTextView mTvResultCaptcha;

	/**
	 * Holds the trimmed captcha text from the last validaCampoPreenchido call. It stays null until
	 * that method has run once.
	 */
	private String mTexto;

	AtivacaoViewHolder(AtivacaoActivity activity){

		mBtnVoltar = activity.findViewById(R.id.btn_layout_ativacao_voltar_id);
		mBtnSair = activity.findViewById(R.id.btn_default_sair_id);
		mTextHeader = activity.findViewById(R.id.text_header_default_id);
		
		mConstLayCaptcha = activity.findViewById(R.id.constLayCaptchaId);
		mImageCaptcha = activity.findViewById(R.id.image_captcha);
		mEditFieldCaptcha = activity.findViewById(R.id.edit_confirma_texto);
		mBtnCaptchaContinuar = activity.findViewById(R.id.btn_continuar_validacao_id);
		mBtnTrocarCaptcha = activity.findViewById(R.id.btn_recarregar_captcha_id);
		mConstLayEmail = activity.findViewById(R.id.constLayEmailId);
		mBtnReenviarEmail = activity.findViewById(R.id.btn_reenviar_email);
		mConstLaySms = activity.findViewById(R.id.constLaySmsId);
		mBtnReenviarSms = activity.findViewById(R.id.btn_reenviar_sms);
		mTextMaskNumero = activity.findViewById(R.id.text_mask_numero_id);
		mTextMaskEmail = activity.findViewById(R.id.text_mask_email_id);
		mImageStatusAtivacaoEmail = activity.findViewById(R.id.image_layout_ativacao_verificar_email_id);
		mImageStatusAtivacaoRobo = activity.findViewById(R.id.image_layout_ativacao_robo_id);
		mImageStatusAtivacaoSms = activity.findViewById(R.id.image_layout_verificar_numero_id);
		mTvResultCaptcha = activity.findViewById(R.id.text_view_result_captcha);

		// On API 36 and above, the header and progress container each get 30 dp more height and
		// the scroll view gets 30 dp more top margin, so the content is pushed down by the same
		// amount the header grew.
		if(Build.VERSION.SDK_INT >= 36){
			ConstraintLayout header = activity.findViewById(R.id.constraintLayout73);
			ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) header.getLayoutParams();
			// The dp value becomes pixels rounded to the nearest whole pixel. At density 2.75, 30
			// × 2.75 = 82.5, plus 0.5 is 83.0, which truncates to 83 px.
			params.height = params.height + (int)((30 * activity.getResources().getDisplayMetrics().density) + 0.5f);
			header.setLayoutParams(params);


			ConstraintLayout layoutScroll = activity.findViewById(R.id.constraint_lay_progresso_cadastro_id);
			ConstraintLayout.LayoutParams paramsLaoayoutScroll = (ConstraintLayout.LayoutParams) layoutScroll.getLayoutParams();
			paramsLaoayoutScroll.height = paramsLaoayoutScroll.height + (int)((30 * activity.getResources().getDisplayMetrics().density) + 0.5f);
			layoutScroll.setLayoutParams(paramsLaoayoutScroll);


			ScrollView scroll = activity.findViewById(R.id.scroll_view_ativa);
			ConstraintLayout.LayoutParams paramsScroll = (ConstraintLayout.LayoutParams) scroll.getLayoutParams();
			paramsScroll.topMargin = paramsScroll.topMargin + (int)((30 * activity.getResources().getDisplayMetrics().density) + 0.5f);
			scroll.setLayoutParams(paramsScroll);
		}

	}

	/**
	 * Description: Valida se o campo do captcha foi preenchido
	 * @return 
	 * @param ctx
	 */
	boolean validaCampoPreenchido(final Context ctx){
		
		// requireNonNull throws NullPointerException if the field returns no Editable. Trimming
		// makes input made only of spaces count as empty.
		mTexto = Objects.requireNonNull(mEditFieldCaptcha.getText()).toString().trim();
		
		if(mTexto == null)
			mTexto = "";
		
	    // When the field is empty, the error text and focus go to the field, and false tells the
	    // caller not to go on. Later calls to getCodigoPreenchido then return "".
	    if( TextUtils.isEmpty(mTexto) ){
	        mEditFieldCaptcha.setError(ctx.getString(R.string.captcha_codigo_invalido_nulo));
	        mEditFieldCaptcha.requestFocus();
	        return false;
	    }
    	return true;
	}
	
	/**
	 * Description: Retorna o código preenchido no campo do captcha
	 * @return 
	 */
	String getCodigoPreenchido(){
		// Returns the value stored by the latest validaCampoPreenchido call. It is not re-read
		// from the field, so later edits show up only after validating again.
		return mTexto;
	}

	/**
	 * Each evento method passes a fixed string key and null as the last argument to
	 * ModeloPadraoEvento.execute.
	 */
	void eventoOnCreateEmail(BaseApplication baseApplication, Activity activity) {

		ModeloPadraoEvento.execute(baseApplication, activity, "COMPLETAR_CADASTRO_EMAIL", null);
	}

	void eventoOnCreateRobo(BaseApplication baseApplication, Activity activity) {

		ModeloPadraoEvento.execute(baseApplication, activity, "COMPLETAR_CADASTRO_ROBO", null);
	}

	void eventoOnCreateSMS(BaseApplication baseApplication, Activity activity) {

		ModeloPadraoEvento.execute(baseApplication, activity, "COMPLETAR_CADASTRO_SMS", null);
	}

	void eventoEmailEnviado(BaseApplication baseApplication, Activity activity) {

		ModeloPadraoEvento.execute(baseApplication, activity, "COMPLETAR_CADASTRO_SMS", null);
	}
}
