/*
 * Collects name, e-mail, birth date, CPF and mobile number from an activity's views into one
 * CadastroVO and validates them before the caller uses it. The constructor finds the views and
 * chains the fields: the keyboard's next action on a non-empty field copies its text into the
 * CadastroVO and moves focus on. The phone field does the same when it loses focus, and also hides
 * the keyboard. validate then rereads every field, checks them in a fixed order, and normalises
 * the CPF and the phone number. The track methods report a field's focus time to Analytics when a
 * step failed.
 */
package br.com.solsaza.rpc.android.core.view.cadastro.complementarcadastro;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.vo.CadastroVO;
import br.com.solsaza.rpc.android.core.utils.IsEmailValid;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.utils.cpf.ClearTextCpf;
import br.com.solsaza.rpc.android.core.utils.cpf.ValidarCpfHelper;
import br.com.solsaza.rpc.android.core.view.components.btnbgblue.CustomBtnBgBlue;
import br.com.solsaza.rpc.android.core.view.components.customedittext.CustomEditText;

import app.lib.android.core.common.support.tracking.Analytics;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

class ComplementarCadastroForm {

	CustomEditText nameField, emailField, cpfField, phoneField, birthDateField;
	AppCompatButton backButton;
	CustomBtnBgBlue saveButton, finishButton;
	/**
	 * The single CadastroVO written by the listeners and by validate. getCadastro hands out this
	 * same instance, so the caller reads the normalised values validate left in it.
	 */
	private CadastroVO data = new CadastroVO();
	ConstraintLayout headerLayout;
	ScrollView socialScrollView;
	ScrollView rechargeScrollView;
	AppCompatTextView exitText, headerText;


	/**
	 * Every id must exist in the activity's current layout. Otherwise findViewById returns null
	 * and the listener calls below throw.
	 */
	ComplementarCadastroForm(ComplementarCadastroActivity activity) {
		nameField = activity.findViewById(R.id.edit_cad_social_nome_completo_id);
		emailField = activity.findViewById(R.id.edit_cad_social_email_id);
		birthDateField = activity.findViewById(R.id.edit_cad_social_data_nascimento_id);
		birthDateField.addTextChangedListener(RecargaUtils.maskDate(birthDateField));
		cpfField = activity.findViewById(R.id.edit_cad_social_cpf_id);
		phoneField = activity.findViewById(R.id.edit_cad_social_numero_celular_id);
		backButton = activity.findViewById(R.id.btn_cad_social_voltar_id);
		saveButton = activity.findViewById(R.id.btn_cad_social_salvar_id);
		finishButton = activity.findViewById(R.id.btn_finaliza_ok);
		headerLayout = activity.findViewById(R.id.constLayHeaderCadSocialId);
		socialScrollView = activity.findViewById(R.id.scroll_view_cad_rede_social_id);
		rechargeScrollView = activity.findViewById(R.id.iclude_compre_recarga_id);
		exitText = activity.findViewById(R.id.btn_default_sair_id);
		headerText = activity.findViewById(R.id.text_header_default_id);

		// On the keyboard's next action, focus moves name, e-mail, birth date, CPF, then phone. An
		// empty field keeps the focus and leaves its CadastroVO value untouched.
		nameField.setEditorActionListener(new CustomEditText.EditorActionListener() {
			@Override
			public void onEvent(boolean hasFinished) {
				if(!TextUtils.isEmpty(nameField.getText().toString())){
					CadastroVO cadastroVO = getCadastro();
					Editable nameFieldText = nameField.getText();
					// getClass() throws NullPointerException if getText() gave null, so nothing is
					// stored in that case. The same call appears in each listener below.
					nameFieldText.getClass();
					cadastroVO.setNome(nameFieldText.toString());
					emailField.requestFocus();
					emailField.setFocusableInTouchMode(true);
				}
			}
		});

		emailField.setEditorActionListener(new CustomEditText.EditorActionListener() {
			@Override
			public void onEvent(boolean hasFinished) {
				if(!TextUtils.isEmpty(emailField.getText().toString())){
					CadastroVO cadastroVO = getCadastro();
					Editable emailFieldText = emailField.getText();
					emailFieldText.getClass();
					cadastroVO.setEmail(emailFieldText.toString());
					birthDateField.requestFocus();
					birthDateField.setFocusableInTouchMode(true);
				}
			}
		});

		birthDateField.setEditorActionListener(new CustomEditText.EditorActionListener() {
			@Override
			public void onEvent(boolean hasFinished) {
				if(!TextUtils.isEmpty(birthDateField.getText().toString())){
					CadastroVO cadastroVO = getCadastro();
					Editable dataNacimentoFieldText = birthDateField.getText();
					dataNacimentoFieldText.getClass();
					cadastroVO.setDataNacimento(dataNacimentoFieldText.toString());
					cpfField.requestFocus();
					cpfField.setFocusableInTouchMode(true);
				}
			}
		});

		cpfField.setEditorActionListener(new CustomEditText.EditorActionListener() {
			@Override
			public void onEvent(boolean hasFinished) {
				if(!TextUtils.isEmpty(cpfField.getText().toString())) {
					CadastroVO cadastroVO = getCadastro();
					Editable cpfFieldText = cpfField.getText();
					cpfFieldText.getClass();
					cadastroVO.setCpf(cpfFieldText.toString());
					phoneField.requestFocus();
					phoneField.setFocusableInTouchMode(true);
				}
			}
		});

		// The phone field has no next field, so it reacts to losing focus instead. CustomEditText
		// calls this only on focus loss, and the handler also closes the soft keyboard.
		phoneField.setFocusLostListener(new CustomEditText.FocusLostListener() {
			@Override
			public void onEvent(boolean hasFocus) {
				if(!TextUtils.isEmpty(phoneField.getText().toString())){
					CadastroVO cadastroVO = getCadastro();
					Editable phoneFieldText = phoneField.getText();
					phoneFieldText.getClass();
					cadastroVO.setNumeroCelular(phoneFieldText.toString());
					InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(phoneField.getWindowToken(), 0);
				}
			}
		});
	}

	CadastroVO getCadastro() {
		return this.data;
	}

	/**
	 * Sends nothing when success is true. On failure it sends a one-entry map from a per-field key
	 * to the seconds the field last held focus, under the CADASTRO_REDES_SOCIAIS event.
	 * getTimeSpent is null until the field has lost focus once. The three methods below work the
	 * same way.
	 */
	public void trackNameField(BaseApplication context, Activity activity, boolean success) {
		if (!success) {
			HashMap<String, String> info = buildParams("CADASTRO_NOME_RS", nameField.getTimeSpent());
			Analytics.track(context, activity, "CADASTRO_REDES_SOCIAIS", info);
		}
	}

	public void trackBirthDateField(BaseApplication context, Activity activity, boolean success) {
		if (!success) {
			HashMap<String, String> info = buildParams("CADASTRO_NASC_RS", birthDateField.getTimeSpent());
			Analytics.track(context, activity, "CADASTRO_REDES_SOCIAIS", info);
		}
	}

	public void trackCpfField(BaseApplication context, Activity activity, boolean success) {
		if (!success) {
			HashMap<String, String> info = buildParams("CADASTRO_CPF_RS", cpfField.getTimeSpent());
			Analytics.track(context, activity, "CADASTRO_REDES_SOCIAIS", info);
		}
	}

	public void trackPhoneField(BaseApplication context, Activity activity, boolean success) {
		if (!success) {
			HashMap<String, String> info = buildParams("CADASTRO_CEL_RS", phoneField.getTimeSpent());
			Analytics.track(context, activity, "CADASTRO_REDES_SOCIAIS", info);
		}
	}

	/**
	 * Copies all five fields into the CadastroVO first, so values never confirmed through the
	 * listeners are still checked. Checks stop at the first failing field, which gets an error and
	 * the focus, and the method returns false. It returns true only when every check passes.
	 */
	boolean validate(Activity activity){
		getCadastro().setNome(nameField.getText().toString());
		getCadastro().setEmail(emailField.getText().toString());
		getCadastro().setDataNacimento(birthDateField.getText().toString());
		getCadastro().setCpf(cpfField.getText().toString());
		getCadastro().setNumeroCelular(phoneField.getText().toString());

		String stringName = getCadastro().getNome();
		String stringEmail = getCadastro().getEmail();
		String stringBirthDate = getCadastro().getDataNacimento();
		String stringCpf = getCadastro().getCpf();
		String stringCelular = getCadastro().getNumeroCelular();

		if (TextUtils.isEmpty(stringName)) {
			nameField.setError("Preencha o campo nome");
			nameField.requestFocus();
		}else if (getCadastro().getNome().split(" ").length < 2 || getCadastro().getNome().length() < 5 ) {
			nameField.setError(activity.getString(R.string.name_error));
			nameField.requestFocus();
		}else if (TextUtils.isEmpty(stringEmail)) {
			emailField.setError("Preencha o campo e-mail");
			emailField.requestFocus();
		}else if (!IsEmailValid.execute(stringEmail)) {
			emailField.setError("Preencha o campo e-mail corretamente");
			emailField.requestFocus();
		} else if(TextUtils.isEmpty(stringBirthDate)){
			birthDateField.setError("Preencha a data de nascimento");
			birthDateField.requestFocus();
		} else if (!isValidDate(stringBirthDate, activity)) {
			return false;
		} else if (TextUtils.isEmpty(stringCpf)) {
			cpfField.setError("Preencha o campo cpf");
			cpfField.requestFocus();
		}else if (!ValidarCpfHelper.execute(stringCpf)) {
			cpfField.setError(activity.getString(R.string.cpf_error_invalid));
			cpfField.requestFocus();
		}else {
			// The CPF is replaced by ClearTextCpf's result before the phone checks. It stays
			// changed in the CadastroVO even if a phone check then fails.
			getCadastro().setCpf(ClearTextCpf.execute(getCadastro().getCpf()));

			if (TextUtils.isEmpty(stringCelular)) {
				phoneField.setError("Preencha o campo celular");
				phoneField.requestFocus();
			}else {
				// Strips the mask characters. For example, "(11) 98765-4321" becomes
				// "11987654321": 11 digits with "9" at index 2, so it passes and this digit-only
				// string is stored.
				String number = getCadastro().getNumeroCelular().replace("(", "").replace(")", "").
						replace(" ", "").replace("-", "");

				if(!(number.length() == 11) || !(TextUtils.isDigitsOnly(number))){
					phoneField.setError(activity.getString(R.string.phone_invalid_number));
					phoneField.requestFocus();
				}else{
					// Third digit (after the area code) must be 9 for a mobile number
					String celular = number.substring(2,3);

					if(!celular.equals("9")){
						phoneField.setError(activity.getString(R.string.phone_invalid));
						phoneField.requestFocus();
					}else{
						getCadastro().setNumeroCelular(number);
						return true;
					}
				}
			}
		}
		return false;
	}



	/**
	 * Builds a fresh single-entry map for each Analytics.track call, so events never share
	 * parameters.
	 */
	private HashMap<String, String> buildParams(String key, String timeSpent) {
		HashMap<String, String> map = new HashMap<>();

		map.put(key, timeSpent);

		return map;
	}

	/**
	 * Checks a dd/MM/yyyy birth date. Fewer than three slash-separated parts, or a year outside
	 * 1900 to the current year, sets an error and returns false. "15/03/1985" gives year 1985 and
	 * passes both checks before the strict parse.
	 */
	private boolean isValidDate(final String dateInput, Activity activity) {
		final String[] dateSeparate = dateInput.split("/");
		DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", new Locale("pt","BR"));
		// Non-lenient parsing rejects dates that do not exist, such as 31/02/2000, instead of
		// rolling them into the next month.
		dateFormat.setLenient(false);

		try {
			if (dateSeparate.length < 3) {
				birthDateField.setError(activity.getString(R.string.invalid_date_length));
				birthDateField.requestFocus();
				return false;
			}

			final String year = dateSeparate[2];

			// The upper bound is the current year from the device clock, so a birth date later
			// this year still passes this check.
			if (Integer.parseInt(year) < 1900 || (Integer.parseInt(year) > Calendar.getInstance().get(Calendar.YEAR))) {
				birthDateField.setError(activity.getString(R.string.invalid_date_format));
				birthDateField.requestFocus();
				return false;
			}

			// Parses the CadastroVO's birth date, which validate has just set to the same string
			// as dateInput. A ParseException is logged and becomes false.
			dateFormat.parse(this.data.getDataNacimento());
			RecargaLog.logging("script", String.valueOf(dateFormat.getCalendar()), null);
		} catch (ParseException e) {
			RecargaLog.logging(ComplementarCadastroForm.class.getSimpleName(), "ERRO: " + e.getMessage(), e);
			return false;
		}

		return true;
	}

}
