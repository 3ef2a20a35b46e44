/*
 * Collects helpers for a card-recharge Android app, held in one eagerly built singleton. They read
 * MIFARE Classic card identifiers and presence, convert between dates and day counts from a base
 * year, compute and check CPF digits, compare version strings, probe connectivity, build HTTP
 * header maps and auto-posting WebView forms, format currency, apply fee bands, and decode
 * temporal card balances. The private constructor fills an action-code map and a benefit-validity
 * table indexed by the benefit type stored on the card. getSaldo reads that table together with
 * getJulianDate and getDateFromJulianDate, and processaDadosCartaoTemporal builds its balance text
 * on top of getSaldo. Most other methods read only their arguments or the application objects
 * passed in.
 */
package br.com.solsaza.rpc.android.core.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.nfc.tech.MifareClassic;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.RelativeSizeSpan;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.constants.RecargaConstants;
import br.com.solsaza.rpc.android.core.data.enums.StatusPedidoEnum;
import br.com.solsaza.rpc.android.core.data.enums.TextStyleEnum;
import br.com.solsaza.rpc.android.core.data.enums.TipoAcaoEnum;
import br.com.solsaza.rpc.android.core.data.enums.TipoAmbienteEnum;
import br.com.solsaza.rpc.android.core.data.enums.TipoAplicacaoEnum;
import br.com.solsaza.rpc.android.core.data.enums.TipoCartaoEnum;
import br.com.solsaza.rpc.android.core.data.vo.AplicacaoVO;
import br.com.solsaza.rpc.android.core.data.vo.BilheteVO;
import br.com.solsaza.rpc.android.core.data.vo.BilheteValidadeVO;
import br.com.solsaza.rpc.android.core.data.vo.CompraVO;
import br.com.solsaza.rpc.android.core.data.vo.SaldoCartaoSPTransVO;
import br.com.solsaza.rpc.android.core.data.vo.TaxaConvenienciaFaixaVO;
import br.com.solsaza.rpc.android.core.data.vo.UsuarioVO;
import br.com.solsaza.rpc.android.core.domain.InfoCartao;
import br.com.solsaza.rpc.android.core.view.inicializacao.InicializacaoActivity;
import br.com.solsaza.rpc.recharge.RechargeMobile;
import br.com.solsaza.rpc.security.SecurityRPC;
import br.com.solsaza.rpc.security.SecurityUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.NumberUtils;

public class RecargaUtils {

	/**
	 * Eagerly created when the class loads, so both lookup tables are filled before any caller of
	 * getInstance can reach them; the constructor runs exactly once.
	 */
	private static final RecargaUtils INSTANCE = new RecargaUtils();

	/**
	 * Log tag passed to RecargaLog when building the header map fails.
	 */
	private String TAG = getClass().getSimpleName();

	/**
	 * Position is meaningful: getSaldo uses the benefit type read from the card directly as the
	 * index. Inserting or removing an entry shifts every later type. The constructor adds 43
	 * entries, so only types 0 to 42 resolve; any other index makes get throw, and that exception
	 * propagates out of getSaldo.
	 */
	private final List<BilheteValidadeVO> listBilheteValidadeVO = new ArrayList<BilheteValidadeVO>();

	private Location mLastLocation;
	
	/**
	 * Maps one- and two-letter action codes to TipoAcaoEnum by exact string match, so "L" and
	 * "LI", or "I" and "IM", resolve to different actions.
	 */
	public HashMap<String, TipoAcaoEnum> tipoMap;
	
	/**
	 * Fixed dd/MM/yyyy pattern in the pt-BR locale, used only for the "Válido até" text. The
	 * singleton shares this one instance among all callers.
	 */
	private final DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", new Locale("pt", "BR"));
	private NumberFormat numberFormat = new DecimalFormat("#,###,###,##0.00");
	
	public static RecargaUtils getInstance() {
		
		return INSTANCE;
	}

	/**
	 * Builds both tables once; their contents are fixed after construction.
	 */
	private RecargaUtils() {

		tipoMap = new HashMap<String, TipoAcaoEnum>();
		tipoMap.put("A", TipoAcaoEnum.ANEXO);
		tipoMap.put("B", TipoAcaoEnum.COMBO_BOX);
		tipoMap.put("C", TipoAcaoEnum.CLASSIFICACAO);
		tipoMap.put("D", TipoAcaoEnum.DIGITAR);
		tipoMap.put("I", TipoAcaoEnum.IMAGEM);
		tipoMap.put("L", TipoAcaoEnum.LOCALIZACAO);
		tipoMap.put("LI", TipoAcaoEnum.LINK);
		tipoMap.put("M", TipoAcaoEnum.MULTIPLA_ESCOLHA);
		tipoMap.put("N", TipoAcaoEnum.NULO);
		tipoMap.put("S", TipoAcaoEnum.STRING);
		tipoMap.put("IM", TipoAcaoEnum.IMAGEM_MULTIPLA);
		tipoMap.put("SM", TipoAcaoEnum.STRING_MULTIPLA);
		tipoMap.put("P", TipoAcaoEnum.PROCESSO);
		tipoMap.put("DI", TipoAcaoEnum.DIGITAR_IMAGEM);

		// O índice na lista corresponde ao tipo de benefício gravado no cartão
		listBilheteValidadeVO.add(new BilheteValidadeVO("", 1));
		// The second argument is the validity in days: 1 for daily, 7 for weekly and 31 for
		// monthly benefits. getSaldo adds it to the first-trip day to get the expiry day.
		listBilheteValidadeVO.add(new BilheteValidadeVO("VT Diário Ônibus", 1));
		listBilheteValidadeVO.add(new BilheteValidadeVO("VT Semanal Ônibus", 7));
		listBilheteValidadeVO.add(new BilheteValidadeVO("VT Mensal Ônibus", 31));
		listBilheteValidadeVO.add(new BilheteValidadeVO("VC Diário Ônibus", 1));
		listBilheteValidadeVO.add(new BilheteValidadeVO("VC Semanal Ônibus", 7));
		listBilheteValidadeVO.add(new BilheteValidadeVO("VC Mensal Ônibus", 31));
		listBilheteValidadeVO.add(new BilheteValidadeVO("VE Diário Ônibus", 1));
		listBilheteValidadeVO.add(new BilheteValidadeVO("VE Semanal Ônibus", 7));
		listBilheteValidadeVO.add(new BilheteValidadeVO("VE Mensal Ônibus", 31));
		listBilheteValidadeVO.add(new BilheteValidadeVO("VC Diário Ônibus", 1));
		listBilheteValidadeVO.add(new BilheteValidadeVO("VC Semanal Ônibus", 7));
		listBilheteValidadeVO.add(new BilheteValidadeVO("Passe Livre Ônibus", 1));
		listBilheteValidadeVO.add(new BilheteValidadeVO("Passe Livre", 1));
		listBilheteValidadeVO.add(new BilheteValidadeVO("Idoso Gratuito", 1));

		// Indices 15 to 28 repeat the day pattern of indices 1 to 14 for the next transport group.
		listBilheteValidadeVO.add(new BilheteValidadeVO("VT Diário Metrô/CPTM", 1));
		listBilheteValidadeVO.add(new BilheteValidadeVO("VT Semanal Metrô/CPTM", 7));
		listBilheteValidadeVO.add(new BilheteValidadeVO("VT Mensal Metrô/CPTM", 31));
		listBilheteValidadeVO.add(new BilheteValidadeVO("VC Diário Metrô/CPTM", 1));
		listBilheteValidadeVO.add(new BilheteValidadeVO("VC Semanal Metrô/CPTM", 7));
		listBilheteValidadeVO.add(new BilheteValidadeVO("VC Mensal Metrô/CPTM", 31));
		listBilheteValidadeVO.add(new BilheteValidadeVO("VE Diário Metrô/CPTM", 1));
		listBilheteValidadeVO.add(new BilheteValidadeVO("VE Semanal Metrô/CPTM", 7));
		listBilheteValidadeVO.add(new BilheteValidadeVO("VE Mensal Metrô/CPTM", 31));
		listBilheteValidadeVO.add(new BilheteValidadeVO("VC Diário Metrô/CPTM", 1));
		listBilheteValidadeVO.add(new BilheteValidadeVO("VC Semanal Metrô/CPTM", 7));
		listBilheteValidadeVO.add(new BilheteValidadeVO("Passe Livre Metrô/CPTM", 1));
		listBilheteValidadeVO.add(new BilheteValidadeVO("Passe Livre", 1));
		listBilheteValidadeVO.add(new BilheteValidadeVO("Idoso Gratuito", 1));

		// Indices 29 to 42 repeat the same pattern a third time.
		listBilheteValidadeVO.add(new BilheteValidadeVO("VT Diário Integrado", 1));
		listBilheteValidadeVO.add(new BilheteValidadeVO("VT Semanal Integrado", 7));
		listBilheteValidadeVO.add(new BilheteValidadeVO("VT Mensal Integrado", 31));
		listBilheteValidadeVO.add(new BilheteValidadeVO("VC Diário Integrado", 1));
		listBilheteValidadeVO.add(new BilheteValidadeVO("VC Semanal Integrado", 7));
		listBilheteValidadeVO.add(new BilheteValidadeVO("VC Mensal Integrado", 31));
		listBilheteValidadeVO.add(new BilheteValidadeVO("VE Diário Integrado", 1));
		listBilheteValidadeVO.add(new BilheteValidadeVO("VE Semanal Integrado", 7));
		listBilheteValidadeVO.add(new BilheteValidadeVO("VE Mensal Integrado", 31));
		listBilheteValidadeVO.add(new BilheteValidadeVO("VC Diário Integrado", 1));
		listBilheteValidadeVO.add(new BilheteValidadeVO("VC Semanal Integrado", 7));
		listBilheteValidadeVO.add(new BilheteValidadeVO("Passe Livre Integrado", 1));
		listBilheteValidadeVO.add(new BilheteValidadeVO("Passe Livre", 1));
		listBilheteValidadeVO.add(new BilheteValidadeVO("Idoso Gratuito", 1));
	}

	/**
	 * Returns -1 only when the tag has no ID.
	 */
	public long getUID(MifareClassic mfc) {
	
		long result = -1;
		
		byte[] uidBytes = mfc.getTag().getId();
		
		if (uidBytes != null) {

			// The tag ID is copied into a zeroed 10-byte little-endian buffer, and the first 8
			// bytes are read as a long. For example, the ID bytes 01 02 03 04 give 0x04030201,
			// which is 67305985. Bytes after the eighth do not reach the result, and an ID longer
			// than 10 bytes overflows the buffer.
			ByteBuffer bb = ByteBuffer.allocate(10).order(ByteOrder.LITTLE_ENDIAN);

			bb.put(uidBytes);

			result = bb.getLong(0);
		}

		return result;
	}

	/**
	 * The cast happens outside the try, so an argument that is not a MifareClassic throws
	 * ClassCastException. Only a failure inside isConnected is turned into false.
	 */
	public static boolean valida(Object object) {

		boolean result = false;
		MifareClassic card = (MifareClassic) object;
		if (card != null) {
			try {
				result = card.isConnected();
			} catch (Exception e) {
				result = false;
			}
		}
		return result;
	}

	/**
	 * Builds the server-selection dialog from the dialog_change_server layout. Each NumberPicker
	 * shows a string array, so a picker's value is an index into that array.
	 */
	private void showDialogChangeServer(final Context context) {
		final Dialog dialog = new Dialog(context);
		dialog.setTitle("Selecione o servidor");
		dialog.setContentView(R.layout.dialog_change_server);

		TextView tvTesteServer = (TextView) dialog.findViewById(R.id.tv_teste_servidor);
		Spinner spnServidor = (Spinner) dialog.findViewById(R.id.spn_servidor);

		NumberPicker npVer = (NumberPicker) dialog.findViewById(R.id.np_ver);
		NumberPicker npVerInfra = (NumberPicker) dialog.findViewById(R.id.np_ver_infra);

		Button btnAtualizar = (Button) dialog.findViewById(R.id.btn_atualizar);

		spnServidor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

				String[] arrayServidores = context.getResources().getStringArray(R.array.servidores);
				String ipServidor = arrayServidores[position];
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		// - version
		String[] arrayVersaoServidores = context.getResources().getStringArray(R.array.versao_servidores);

		// The range 0 to length-1 is set before setDisplayedValues, because NumberPicker requires
		// the displayed array to cover the whole range.
		npVer.setMaxValue(arrayVersaoServidores.length - 1);
		npVer.setMinValue(0);
		npVer.setWrapSelectorWheel(false);
		npVer.setDisplayedValues(arrayVersaoServidores);
		// Blocking descendant focus stops the picker's inner text field from taking keyboard
		// input, so values change only by scrolling.
		npVer.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

		// - version infra
		String[] arrayVersaoInfraServidores = context.getResources().getStringArray(R.array.versao_infra__servidores);

		npVerInfra.setMaxValue(arrayVersaoInfraServidores.length - 1);
		npVerInfra.setMinValue(0);
		npVerInfra.setWrapSelectorWheel(false);
		npVerInfra.setDisplayedValues(arrayVersaoInfraServidores);
		npVerInfra.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
		npVerInfra.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
			}
		});

		// Restarts the initialization screen. With FLAG_ACTIVITY_CLEAR_TOP, an existing instance
		// in the task is reused and every activity above it is closed.
		btnAtualizar.setOnClickListener(listener -> {
			Intent it = new Intent(context, InicializacaoActivity.class);
			it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			context.startActivity(it);
		});

		dialog.show();
	}

	/**
	 * Connects only when not already connected. An IOException means the tag could not be reached
	 * and gives false. An IllegalStateException is logged, and the method still returns true.
	 */
	public boolean isCartaoPresenteLeitora(MifareClassic mifureClassic) {

		try {
			if (!mifureClassic.isConnected()) {
				mifureClassic.connect();
			}
		} catch (IOException e) {
			Log.e("Error IOException", e.toString());
			return false;
		} catch (IllegalStateException e) {
			Log.e("Error IOException", e.toString());
		}

		return true;
	}
	
	/**
	 * Darkens the view's background with a translucent black SRC_ATOP filter while it is pressed
	 * and clears the filter on release. The view must have a background drawable. Only ACTION_DOWN
	 * and ACTION_UP are handled.
	 */
	public void addPressedEffect(final View v) {
	
		v.setOnTouchListener((view, motionEvent) -> {
				
			int action = motionEvent.getAction();
			
			switch (action) {
			
				case MotionEvent.ACTION_DOWN:
					
					view.getBackground().setColorFilter(0x20000000, PorterDuff.Mode.SRC_ATOP);
					view.invalidate();
					break;
				
					
				case MotionEvent.ACTION_UP:
					view.getBackground().clearColorFilter();
					view.invalidate();
					break;
				
			}
			
			// Returning false leaves the event unconsumed, so the view's own click handling still
			// runs.
			return false;
		});
	}

	// Returns the number of days from the start of the base year
	// up to the given date
	public static int getJulianDate(int year, Date date) {
		// Two-digit base years are taken as 20xx, so 0 to 99 become 2000 to 2099.
		if (year < 100) {
			year += 2000;
		}

		// The count is 1-based: with base year 2000, January 1 2000 gives 1. Example: for
		// 2024-03-01 the whole years give 24*365 = 8760, the leap years 2004 to 2020 add 5,
		// January and February add 59, the current-year leap day adds 1, and the day of month adds
		// 1, for 8826.
		GregorianCalendar today = new GregorianCalendar();
		today.setTime(date);

		int day = today.get(Calendar.DATE);
		int month = today.get(Calendar.MONTH) + 1;

		// Adds up the number of days in the previous years, adding one day per leap year
		int curYear = today.get(Calendar.YEAR);
		int numDays = (curYear - year) * 365;

		// Leap days are added only for years strictly between the base year and the current year;
		// the current year is handled separately below.
		for (int i = year + 1; i < curYear; i++) {
			if (((i % 4) == 0 && (i % 100) != 0) || ((i % 400) == 0)) {
				numDays++;
			}
		}

		// Index 0 is padding, so months[i] is the length of month i, with February fixed at 28.
		int months[] = { 0, 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31 };

		// Adds up the number of days in the previous months
		for (int i = 1; i < month; i++) {
			numDays += months[i];
		}

		if ((curYear % 4) == 0 && (curYear % 100) != 0) { // Checks leap year

			// The current year's February 29 counts only once the date is past February.
			if (month > 2) {
				numDays++;
			}
		}

		numDays += day;

		return numDays;
	}

	// Returns the current date formatted with the given pattern

	public static String getCurrDate(String pDateFormat) {
		// Uses the device's default locale and time zone. An invalid pattern makes the
		// SimpleDateFormat constructor throw IllegalArgumentException.
		String dateFormat = pDateFormat;

		String currentDate;

		DateFormat df = new SimpleDateFormat(dateFormat);
		Date today = new Date();
		currentDate = df.format(today);

		return currentDate;
	}

	// Turns the number of days counted from January 1st of the given
	// year into a Date object

	public static Date getDateFromJulianDate(int year, int numDays) {
		// Starts at midnight on January 1 of the year and adds numDays, so 0 gives January 1 and 1
		// gives January 2. Calendar.add rolls larger counts into later months and years. Because
		// getJulianDate counts January 1 as 1, callers subtract one before converting, as getSaldo
		// does.
		GregorianCalendar calendar = new GregorianCalendar();

		calendar.set(Calendar.DATE, 1);
		calendar.set(Calendar.MONTH, 0);
		calendar.set(Calendar.YEAR, year);
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.HOUR, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		calendar.add(Calendar.DATE, numDays);

		return calendar.getTime();
	}// getDateFromJulianDate

	// Calculates the two digits used to verify a CPF number
	// from the 9 digits preceding the verification digits

	public String calcDigVerifCpf(String cpf) {

		// Expects exactly nine digits after separators are removed. The second loop reads position
		// 9 as the first digit just appended, so any extra input digit would be read instead. A
		// non-digit throws NumberFormatException.
		int d1, d2, soma;

		// remove qualquer caractere especial antes de fazer o calculo
		cpf = formataRemocaoCaracteresEspeciais(cpf);

		soma = 0;
		// Weights 1 to 9 are applied left to right, and the remainder mod 11 is the digit, with 10
		// becoming 0. Example: for 111444777 the sum is 234, and 234 mod 11 = 3.
		for (int i = 1; i <= 9; i++) {

			soma += (i * Integer.parseInt(cpf.substring(i - 1, i)));

		}
		d1 = soma % 11;
		if (d1 == 10) {
			// se o resto é 10 o dígito é 0
			d1 = 0;
		}
		cpf += d1;

		soma = 0;
		// Weights 0 to 9 are applied over the ten digits including d1. Continuing the example,
		// 1114447773 sums to 225, and 225 mod 11 = 5, so the result is "35".
		for (int i = 0; i <= 9; i++) {
			soma += (i * Integer.parseInt(cpf.substring(i, i + 1)));
		}
		d2 = soma % 11;
		if (d2 == 10) {
			// se o resto é 10 o dígito é 0
			d2 = 0;
		}

		return "" + d1 + d2;

	} // calcDigVerifCpf

	// Remover todos caracteres especiais caso exista
	public String formataRemocaoCaracteresEspeciais(String texto) {
		// Strips only commas, dots, hyphens and slashes; spaces and other characters are kept.
		// When none of the four is present, the input is returned unchanged. A null input throws
		// NullPointerException.
		if (texto.indexOf(",") != -1 || texto.indexOf(".") != -1 || texto.indexOf("-") != -1 || texto.indexOf("/") != -1) {
			StringBuffer buffTexto = new StringBuffer();
			for (int i = 0; i < texto.length(); i++) {
				if (texto.charAt(i) != ',' && texto.charAt(i) != '.' && texto.charAt(i) != '-' && texto.charAt(i) != '/')
					buffTexto.append(texto.charAt(i));

			}
			return buffTexto.toString();
		} else
			return texto;
	}// formataRemocaoCaracteresEspeciais

	/**
	 * Gera CPF válido no formato string de 11 caracteres
	 *
	 * @param idRandom número usado como os 9 primeiros dígitos
	 */
	public String gerarCPFValido(int idRandom) {
		// Pads with zeros to nine digits, so 123 becomes "000000123" plus "60", giving
		// "00000012360". The input must be between 0 and 999999999: a negative number's sign is
		// stripped during the check-digit step, leaving too few digits, and a larger number
		// produces more than nine.
		String cpf = String.format("%09d", idRandom);
		cpf += calcDigVerifCpf(cpf);
		return cpf;
	}

	/**
	 * Verifica se um CPF é válido
	 *
	 * @param String cpf
	 * @return boolean true se for válido caso contrário false
	 */
	public boolean isCPFValido(String cpf) {
		if (cpf.substring(0, 1).equals(""))
			return false;

		try {
			int i;
			// Dots and hyphens become spaces and then every space is removed, so "111.444.777-35"
			// becomes "11144477735". Any other non-digit later fails parsing and lands in the
			// catch, giving false.
			cpf = cpf.replace('.', ' ');
			cpf = cpf.replace('-', ' ');
			cpf = cpf.replaceAll(" ", "");

			int[] n_cpf = new int[cpf.length()];
			int v1 = 0;
			int v2 = 0;
			int d1 = 0;
			int d2 = 0;

			// pego cada numero do cpf excluindo os 2 últimos números
			// v1 soma os dígitos multiplicados por 10,9,8,7,6,5,4,3,2
			// v2 soma os dígitos multiplicados por 11,10,9,8,7,6,5,4,3
			for (i = 1; i < cpf.length() - 1; i++) {

				// The loop reads the first length-2 characters, so for an 11-digit input it covers
				// exactly the nine base digits.
				n_cpf[i] = Integer.valueOf(cpf.substring(i - 1, i));

				v1 = v1 + ((11 - i) * n_cpf[i]);

				v2 = v2 + ((12 - i) * n_cpf[i]);
			}

			// The standard rule applies: a remainder below 2 gives 0, otherwise 11 minus the
			// remainder. For 11144477735, v1 = 162 and 162 mod 11 = 8, so d1 = 3. Then v2 + 2*3 =
			// 204 and 204 mod 11 = 6, so d2 = 5, which matches the last two digits.
			d1 = v1 % 11;
			if (d1 < 2) {
				d1 = 0;
			} else {
				d1 = 11 - d1;
			}

			d2 = (v2 + (2 * d1)) % 11;
			if (d2 < 2) {
				d2 = 0;
			} else {
				d2 = 11 - d2;
			}

			// se os dígitos calculados 'd1' e 'd2' são iguais aos dígitos
			// informados(últimos dois digitos) retorne true
			return cpf.substring(cpf.length() - 2, cpf.length()).equals(String.valueOf(d1) + String.valueOf(d2));

		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * True when the registered version is equal to or newer than the current one, using
	 * getVersao's numeric encoding on both sides.
	 */
	public boolean isVersaoAtualizada(String versaoCadastrada, String versaoAtual) {
		return getVersao(versaoCadastrada) >= getVersao(versaoAtual);
	}

	/**
	 * Splits on ';', left-pads each part to at least two characters, keeps only digits, and parses
	 * the joined digits as a fraction after a leading dot. For example, "1;10" gives .0110 and
	 * "2;0" gives .0200, so 0.011 < 0.02. Ordering follows the parts left to right only while
	 * every part has at most two digits. An input with no digits gives 0.0, and a null input
	 * throws NullPointerException.
	 */
	public Double getVersao(String versao) {
		String arr[] = versao.split(";");
		String versaoServidor = ".";
		char charVersao[];
		for (int i = 0; i < arr.length; i++) {
			String v = arr[i];

			// Padding happens before non-digits are dropped, so a one-character part always adds a
			// leading "0".
			if (v.length() < 2) {
				v = "0" + v;
			}

			for (int i3 = 0; i3 < v.length(); i3++) {
				charVersao = v.toCharArray();

				switch (charVersao[i3]) {
				case '0':
					versaoServidor += charVersao[i3];
					break;
				case '1':
					versaoServidor += charVersao[i3];
					break;
				case '2':
					versaoServidor += charVersao[i3];
					break;
				case '3':
					versaoServidor += charVersao[i3];
					break;
				case '4':
					versaoServidor += charVersao[i3];
					break;
				case '5':
					versaoServidor += charVersao[i3];
					break;
				case '6':
					versaoServidor += charVersao[i3];
					break;
				case '7':
					versaoServidor += charVersao[i3];
					break;
				case '8':
					versaoServidor += charVersao[i3];
					break;
				case '9':
					versaoServidor += charVersao[i3];
					break;
				default:
					break;
				}
			}
		}

		// Keeps Double.parseDouble from receiving a bare ".".
		if (versaoServidor.equals(".")) {
			versaoServidor += "0";
		}

		return Double.parseDouble(versaoServidor);
	}

	public String getDeviceName() {
		String manufacturer = Build.MANUFACTURER;
		String model = Build.MODEL;
		// The prefix test is case-sensitive. With manufacturer "acme", a model "acme X1" gives
		// "Acme X1", while a model "Z2" gives "Acme Z2".
		if (model.startsWith(manufacturer)) {
			return capitalize(model);
		} else {
			return capitalize(manufacturer) + " " + model;
		}
	}

	/**
	 * Upper-cases only the first character and leaves the rest untouched; null or empty input
	 * gives "".
	 */
	private String capitalize(String s) {
		if (s == null || s.length() == 0) {
			return "";
		}
		char first = s.charAt(0);
		if (Character.isUpperCase(first)) {
			return s;
		} else {
			return Character.toUpperCase(first) + s.substring(1);
		}
	}

	public ProgressDialog getDefaultProgressDialog(Context context, String title, String message) {
		
		ProgressDialog progressDialog = new ProgressDialog(context);

		// Set progress dialog title
		progressDialog.setTitle(title);

		// Set progress dialog message
		SpannableString spannable = new SpannableString(message);
		// A RelativeSizeSpan over the whole message draws it at 1.3 times the normal text size.
		spannable.setSpan(new RelativeSizeSpan(1.3f), 0, spannable.length(), 0);
		
		progressDialog.setMessage(spannable);
		
		progressDialog.setIndeterminate(true);
		// The dialog cannot be dismissed by the user, so the caller must dismiss it when the work
		// finishes.
		progressDialog.setCancelable(false);
		
		return progressDialog;
	}

	/**
	 * Converts the input with the platform default charset, so non-ASCII text hashes differently
	 * under another charset. The result is 32 lower-case hex characters, for example "abc" gives
	 * 900150983cd24fb0d6963f7d28e17f72. If MD5 is unavailable, the result is an empty string.
	 */
	public String getMd5Hash(String input) {

		StringBuffer hexString = new StringBuffer(0);
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");

			md.update(input.getBytes());
			byte[] hash = md.digest();

			for (byte ch : hash) {
				hexString.append(String.format("%02x", ((int) ch & 0xff)));
			}
		} catch (NoSuchAlgorithmException e) {
		}
		return hexString.toString();
	}

	/**
	 * Maps idProdata to a product name only when the authenticated application id is 9 or 11.
	 * Every other combination falls back to "Cartão " plus the enum's short description. A null
	 * AplicacaoVO throws NullPointerException.
	 */
	public static String getNomeAplicacaoProdata(int idProdata, AplicacaoVO aplicacaoVOAutenticadoNFC) {

		String nomeAplicacaoProdata = null;

		switch (aplicacaoVOAutenticadoNFC.getTipoAplicacaoEnum().getIdAplicacao()) {

		case 9:

			switch (idProdata) {

			case 900:

				nomeAplicacaoProdata = "VEM Estudante";

				break;

			case 500:

				nomeAplicacaoProdata = "VEM Comum";

				break;

			default:

				// outros valores sem informação

				break;
			}

			break;

		case 11: // VAMU

			switch (idProdata) {

			case 400:

				nomeAplicacaoProdata = "VAMU Vale Transporte";

				break;

			case 500:

				nomeAplicacaoProdata = "VAMU Cidadão";

				break;

			case 900:

				nomeAplicacaoProdata = "VAMU Escolar";

				break;

			default:

				// outros valores sem informação

				break;
			}

			break;

		default:

			break;

		}

		if (nomeAplicacaoProdata != null) {

			aplicacaoVOAutenticadoNFC.getTipoAplicacaoEnum().getIdRede();

			return nomeAplicacaoProdata;
		}

		return "Cartão " + aplicacaoVOAutenticadoNFC.getTipoAplicacaoEnum().getDescricaoResumida();
	}

	/**
	 * Returns one fixed sender-id string per listed application. Enum values not listed fall
	 * through to "0", and a null argument throws NullPointerException in the switch.
	 */
	public String getFCMSenderID(TipoAplicacaoEnum tipoAplicacaoEnum) {
		switch (tipoAplicacaoEnum) {
		case BU:
			return "YOUR_FCM_SENDER_ID_BU";
		case BOM:
			return "YOUR_FCM_SENDER_ID_BOM";
		case MACEIO:
			return "YOUR_FCM_SENDER_ID_MACEIO";
		case NOSSO:
			return "YOUR_FCM_SENDER_ID_NOSSO";
		case TEM:
			return "YOUR_FCM_SENDER_ID_TEM";
		case RECIFE:
			return "YOUR_FCM_SENDER_ID_RECIFE";
		case LOJA_VIRTUAL_BU:
			return "YOUR_FCM_SENDER_ID_LOJA_VIRTUAL_BU";
		case CELULAR:
			return "YOUR_FCM_SENDER_ID_CELULAR";
		}
		return "0";
	}
	
	public boolean isConected(Context context) {
		
        ConnectivityManager connectionManager = 
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Uses the single active network; connecting as well as connected counts as true.
        NetworkInfo netInfo = connectionManager.getActiveNetworkInfo();
		
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        
        return false;
    }
	
	/**
	 * Verifica se existe, algum tipo de rede ativa (WIFI ou 3G) 
	 * 
	 * @param context contexto usado para obter o ConnectivityManager
	 * @return true se a rede móvel ou o Wi-Fi estiver conectado
	 */
	public static boolean hasActiveNetwork(Context context) {
		
		// A null context gives false before any service lookup. Any exception during the lookup is
		// swallowed and also gives false.
		if (context == null) {
			
			return false;
		}
		
		try {

			ConnectivityManager conMan = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo netInfo3G = conMan.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			NetworkInfo netInfoWifi = conMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

			if (conMan != null) {

				// Mobile data is checked first, and Wi-Fi is consulted only when mobile is neither
				// connected nor connecting.
				if (netInfo3G != null && netInfo3G.isConnectedOrConnecting()) {

					return true;
				}

				if (netInfoWifi == null || !netInfoWifi.isConnectedOrConnecting()) {

					return false;
				}

				return true;
			}

		} catch (Exception e) {
		}

		return false;
	}

	public static boolean isURLReachable(Context context) {

		// Probes a fixed public URL with the same rules as the two-argument overload.
		return isURLReachable(context, "http://www.google.com.br");
	}

	/**
	 * Performs blocking network I/O, so it must run off the main thread: Android throws
	 * NetworkOnMainThreadException there, and that exception is not an IOException, so it escapes
	 * the catch. The HTTP probe runs only when the active network reports connected; otherwise the
	 * result is false without any request.
	 */
	public static boolean isURLReachable(Context context, String urlTest) {
		// First, check we have any sort of connectivity
		final ConnectivityManager connMgr = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		final NetworkInfo activeNetwork = connMgr.getActiveNetworkInfo();
		boolean isReachable = false;

		if (activeNetwork != null && activeNetwork.isConnected()) {

			try {

				URL url = new URL(urlTest);
				HttpURLConnection urlc = (HttpURLConnection) url.openConnection();
				urlc.setInstanceFollowRedirects(true);
				// Bounds only the connection attempt, at 10 seconds.
				urlc.setConnectTimeout(10 * 1000); 
				urlc.connect();
				
				// Accepts 200, or a 3xx from 300 to 307 other than 304 and 306. Because redirects
				// are followed, a 3xx normally shows up only when HttpURLConnection refuses to
				// follow it, such as a protocol change.
				if (urlc.getResponseCode() == 200 || (urlc.getResponseCode() >= 300 && urlc.getResponseCode() <= 307 && urlc.getResponseCode() != 306 && urlc.getResponseCode() != HttpURLConnection.HTTP_NOT_MODIFIED)) {

					isReachable = true;

					urlc.disconnect();

				} else {

					isReachable = false;
				}

			} catch (IOException e) {

				isReachable = false;
			}
		}

		return isReachable;
	}

	public Map<String, String> getMapHTTPHeaderData(BaseApplication mApplication, boolean isModuloNFC) {

		// Delegates with an empty location, so location_app is "" and location_hash covers
		// "<id_terminal>;".
		return getMapHTTPHeaderData("", mApplication, isModuloNFC);
	}

	public Map<String, String> getMapHTTPHeaderData(String localizacao, BaseApplication mApplication, boolean isModuloNFC) {

		// All four objects come from the application's session. If any is null, the matching put
		// throws, the exception is logged, and the caller receives only the entries added before
		// that point, so the order of the puts matters.
		AplicacaoVO aplicacaoVOAutenticadoNFC = mApplication.getAplicacaoVO();
		CompraVO mCompraVO = mApplication.getCompraVO();
		BilheteVO mBilheteVO = mApplication.getBilheteVO();
		UsuarioVO mUsuarioVO = mApplication.getUsuarioVO();
		
		Map<String, String> mapHTTPHeaderData = new HashMap<String, String>();

		try {

			final int idTerminal = SecurityRPC.gTC();

			mapHTTPHeaderData.put("nfc_app", isModuloNFC + "");

			/*
			 * - "location_app" recebe a localização informada.
			 * - "location_hash" recebe o hash de "[id_terminal];[location_app]".
			 */
			mapHTTPHeaderData.put("id_terminal", idTerminal + "");

			mapHTTPHeaderData.put("tipo_aplicacao", aplicacaoVOAutenticadoNFC.getTipoAplicacaoEnum().getIdAplicacao() + "");

			mapHTTPHeaderData.put("tipo_os", "Android");

			mapHTTPHeaderData.put("versao_os", mApplication.getAndroidVersion() + "");

			mapHTTPHeaderData.put("versao_app", mApplication.getVersionName() + "");
			
			mapHTTPHeaderData.put("codigo_insumo", mCompraVO.getCodigoInsumo() + "");

			mapHTTPHeaderData.put("valor_recarga", mCompraVO.getValorRecarga() + "");

			mapHTTPHeaderData.put("cd_bilhete", mBilheteVO.getNumeroCartao() + "");

			mapHTTPHeaderData.put("identity_app", RechargeMobile.gh() + "");

			mapHTTPHeaderData.put("location_app", localizacao + "");

			// Hashes the terminal id and the location joined by ';', for example "1234;" when the
			// location is empty. The server can then pair the location with this terminal.
			mapHTTPHeaderData.put("location_hash", SecurityUtil.generateHash(idTerminal + ";" + localizacao) + "");
			
			mapHTTPHeaderData.put("cd_tipo_bilhete", mBilheteVO.getIdTipoCartao() + "");
			
			mapHTTPHeaderData.put("login_nativo", "true");
			 
			mapHTTPHeaderData.put("valida_hash", "true");
			 
			mapHTTPHeaderData.put("show_header", "false");

			// Sends "0" when no user id is logged in.
			mapHTTPHeaderData.put("IDUSUARIO", mUsuarioVO.getUsuarioIdLogado() != null ? String.valueOf(mUsuarioVO.getUsuarioIdLogado()) : "0");

			mapHTTPHeaderData.put("Access-Control-Allow-Origin", "*");

			mapHTTPHeaderData.put("Access-Control-Allow-Methods", "GET, POST, PUT, DELETE");

			mapHTTPHeaderData.put("Access-Control-Allow-Headers", "Content-Type");

		} catch (Exception e1) {
			
			RecargaLog.logging(TAG, e1.getMessage(), e1);
		}

		return mapHTTPHeaderData;
	}

	public boolean isPackageInstalled(Context context, String packagename) {

		// A missing package surfaces as NameNotFoundException and gives false. isAppInstalado
		// performs the same lookup but catches every exception.
		PackageManager pm = context.getPackageManager();
		try {
			pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
			return true;
		} catch (PackageManager.NameNotFoundException e) {

			return false;
		}
	}

	// Procura um cartão SD cujo nome contenha "5270"
	public boolean isCartaoDFPresente() {

		// Scans each MMC slot under sysfs. The decision rests on the first slot whose type file
		// mentions "SD" and that has a name file. Any file that cannot be read ends the search
		// with false instead of moving to the next slot.
		File root = new File("/sys/bus/mmc/devices");
		File[] slots = root.listFiles();

		if (slots == null) {

			return false;
		}

		for (File slot : slots) {

			File type = new File(slot, "type");

			if (type.exists()) {

				byte[] d = this.readFile(type.getAbsoluteFile());

				if (d == null) {

					return false;
				}

				String out = new String(d);

				if (out.contains("SD")) {

					File[] files = slot.listFiles();

					if (files == null) {

						return false;
					}

					for (File f : files) {

						if (f.getName().equals("name")) {

							d = this.readFile(f.getAbsoluteFile());

							if (d == null) {

								return false;
							}

							out = new String(d);

							return out.contains("5270");
						}
					}
				}
			}
		}

		return false;
	}

	/**
	 * Sizes the buffer from available() and reads once, returning a copy trimmed to the bytes
	 * actually read. Zero bytes or an IOException give null. The finally block closes the stream
	 * on every path.
	 */
	private byte[] readFile(File f) {

		try {

			FileInputStream reader = new FileInputStream(f);

			try {

				int len = reader.available();

				byte[] buf = new byte[len];

				len = reader.read(buf);

				if (len > 0) {

					byte[] ret = new byte[len];

					System.arraycopy(buf, 0, ret, 0, ret.length);

					return ret;
				}

			} finally {

				reader.close();
			}

		} catch (IOException e) {
		}

		return null;
	}

	/**
	 * Shifts the view 3 px right and down on press by growing its left and top margins, and takes
	 * the same 3 px back on release. The view's layout params must be LinearLayout.LayoutParams,
	 * or the cast throws. Returning false keeps normal click handling.
	 */
	public View.OnTouchListener adicionarEfeitoClick() {

		return new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {

				final int margin = 3;

				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) v.getLayoutParams();

				if (event.getAction() == MotionEvent.ACTION_DOWN) {

					layoutParams.setMargins(layoutParams.leftMargin + margin, layoutParams.topMargin + margin, layoutParams.rightMargin, layoutParams.bottomMargin);
					v.setLayoutParams(layoutParams);

				} else if (event.getAction() == MotionEvent.ACTION_UP) {

					layoutParams.setMargins(layoutParams.leftMargin - margin, layoutParams.topMargin - margin, layoutParams.rightMargin, layoutParams.bottomMargin);
					v.setLayoutParams(layoutParams);
				}

				return false;
			}
		};
	}

	/**
	 * Fills valor, qtdCargaMax and idInsumoServico from the transport type, the charge type and,
	 * except for MENSAL, the card type. A combination not matched by the switches leaves all three
	 * fields as they were.
	 */
	public void updateQtdCargaValor(DadosRecarga dadosRecarga) {

		switch (dadosRecarga.tipoTransporteEnum) {

		case ONIBUS: {

			switch (dadosRecarga.tipoCargaEnum) {

			// até 15 cargas
			case DIARIO: {

				// Only TEMPORAL cards take the first set of values; every other card type takes
				// the else branch.
				if (dadosRecarga.tipoCartaoEnum == TipoCartaoEnum.TEMPORAL) {

					dadosRecarga.valor = 1000;
					dadosRecarga.qtdCargaMax = 15;
					dadosRecarga.idInsumoServico = 672;

				} else {

					dadosRecarga.valor = 1500;
					dadosRecarga.qtdCargaMax = 15;
					dadosRecarga.idInsumoServico = 817;

				}

				break;
			}

			// até 5 cargas
			case SEMANAL: {

				if (dadosRecarga.tipoCartaoEnum == TipoCartaoEnum.TEMPORAL) {

					dadosRecarga.valor = 3800;
					dadosRecarga.qtdCargaMax = 5;
					dadosRecarga.idInsumoServico = 671;

				} else {

					dadosRecarga.valor = 4800;
					dadosRecarga.qtdCargaMax = 5;
					dadosRecarga.idInsumoServico = 818;

				}

				break;
			}

			// até 2 cargas
			case MENSAL: {

				// The monthly values do not depend on the card type.
				dadosRecarga.valor = 14000;
				dadosRecarga.qtdCargaMax = 2;
				dadosRecarga.idInsumoServico = 670;

				break;
			}
			default:
				break;
			}

			break;
		}

		case METRO: {

			switch (dadosRecarga.tipoCargaEnum) {

			// até 15 cargas
			case DIARIO: {

				if (dadosRecarga.tipoCartaoEnum == TipoCartaoEnum.TEMPORAL) {

					dadosRecarga.valor = 1000;
					dadosRecarga.qtdCargaMax = 15;
					dadosRecarga.idInsumoServico = 673;

				} else {

					dadosRecarga.valor = 1500;
					dadosRecarga.qtdCargaMax = 15;
					dadosRecarga.idInsumoServico = 820;

				}

				break;
			}

			// até 5 cargas
			case SEMANAL: {

				if (dadosRecarga.tipoCartaoEnum == TipoCartaoEnum.TEMPORAL) {

					dadosRecarga.valor = 3800;
					dadosRecarga.qtdCargaMax = 5;
					dadosRecarga.idInsumoServico = 674;

				} else {

					dadosRecarga.valor = 4800;
					dadosRecarga.qtdCargaMax = 5;
					dadosRecarga.idInsumoServico = 819;

				}

				break;
			}

			// até 2 cargas
			case MENSAL: {

				dadosRecarga.valor = 14000;
				dadosRecarga.qtdCargaMax = 2;
				dadosRecarga.idInsumoServico = 675;

				break;
			}
			default:
				break;
			}

			break;
		}

		case INTEGRADO: {

			switch (dadosRecarga.tipoCargaEnum) {

			// até 15 cargas
			case DIARIO: {

				if (dadosRecarga.tipoCartaoEnum == TipoCartaoEnum.TEMPORAL) {

					dadosRecarga.valor = 1600;
					dadosRecarga.qtdCargaMax = 15;
					dadosRecarga.idInsumoServico = 678;

				} else {

					dadosRecarga.valor = 2400;
					dadosRecarga.qtdCargaMax = 15;
					dadosRecarga.idInsumoServico = 821;

				}

				break;
			}

			// até 5 cargas
			case SEMANAL: {

				if (dadosRecarga.tipoCartaoEnum == TipoCartaoEnum.TEMPORAL) {

					dadosRecarga.valor = 6000;
					dadosRecarga.qtdCargaMax = 5;
					dadosRecarga.idInsumoServico = 677;

				} else {

					dadosRecarga.valor = 7500;
					dadosRecarga.qtdCargaMax = 5;
					dadosRecarga.idInsumoServico = 822;

				}

				break;
			}

			// até 2 cargas
			case MENSAL: {

				dadosRecarga.valor = 23000;
				dadosRecarga.qtdCargaMax = 2;
				dadosRecarga.idInsumoServico = 676;

				break;
			}
			default:
				break;
			}

			break;
		}

		default:
			break;
		}
	}

	/**
	 * Decodes the asset with the platform default charset. An IOException is logged and gives "".
	 * The finally block closes the stream whether or not reading failed.
	 */
	public String loadAssetsData(String assetsPath, Context context) {

		String result = "";

		InputStream is = null;
		try {

			is = context.getAssets().open(assetsPath);

			// available() is taken as the total size of the asset
			int size = is.available();

			// Read the entire asset into a local byte buffer.
			byte[] buffer = new byte[size];
			is.read(buffer);

			result = new String(buffer);

		} catch (IOException e) {

			RecargaLog.logging(getClass().getSimpleName(), "ERRO: " + e.getMessage(), e);

		} finally {

			try {

				if (is != null) {

					is.close();
				}

			} catch (IOException e) {

				RecargaLog.logging(getClass().getSimpleName(), "ERRO: " + e.getMessage(), e);
			}
		}

		return result;
	}

	public boolean isAppInstalado(String packagename, Context context) {

		PackageManager pm = context.getPackageManager();
		try {
			pm.getPackageInfo(packagename, PackageManager.GET_META_DATA);
			return true;
		} catch (Exception e) {

			return false;

		}
	}

	/**
	 * Writes "<nomeArquivo>.png" into the app-private directory named ImagemAtendimento, which
	 * getDir creates when missing; loadImageFromStorage reads from the same place. PNG is
	 * lossless, so the quality argument of 100 has no effect. The directory path is returned even
	 * when writing failed, with the failure only logged.
	 */
	public String saveToInternalStorage(Bitmap b, String nomeArquivo, Context context) {

		ContextWrapper cw = new ContextWrapper(context);

		File directory = cw.getDir("ImagemAtendimento", Context.MODE_PRIVATE);

		File mypath = new File(directory, nomeArquivo + ".png");

        FileOutputStream fos = null;

		try {

            fos = new FileOutputStream(mypath);
			b.compress(Bitmap.CompressFormat.PNG, 100, fos);
			fos.close();

		} catch (IOException me) {

            RecargaLog.logging(getClass().getSimpleName(), "ERRO: " + me.getMessage(), me);

        } catch (Exception me) {

            RecargaLog.logging(getClass().getSimpleName(), "ERRO: " + me.getMessage(), me);

		}

		return directory.getAbsolutePath();
	}

	/**
	 * Returns null when the file is missing, and BitmapFactory also returns null for data it
	 * cannot decode.
	 */
	public Bitmap loadImageFromStorage(String nomeArquivo, Context context) {

		Bitmap mybitmap = null;

		try {
			ContextWrapper cw = new ContextWrapper(context);
			File directory = cw.getDir("ImagemAtendimento", Context.MODE_PRIVATE);
			File f = new File(directory, nomeArquivo + ".png");
			mybitmap = BitmapFactory.decodeStream(new FileInputStream(f));

		} catch (FileNotFoundException fe) {

			RecargaLog.logging(getClass().getSimpleName(), "ERRO: " + fe.getMessage(), fe);
		}

		return mybitmap;
	}

	public String getLink(String urlcomplemento) {

		// Appends the suffix directly to the production store base URL, so any separating slash
		// must come from the caller's suffix.
		return TipoAmbienteEnum.PRODUCAO.getUrlServidorLojaVirtual() + urlcomplemento;
	}

	public String getLink(Context context, int resId) {

		String link = "";

		if (context == null || context.getResources() == null) {

			Toast.makeText(context, "Falha ao carregar os dados! Tente novamente", Toast.LENGTH_SHORT);
			RecargaLog.logging("RecargaUtils", "Falha ao carregar os dados! Tente novamente", null);

			// Without a context or resources, only the bare base URL is returned.
			link = TipoAmbienteEnum.PRODUCAO.getUrlServidorLojaVirtual();

		} else {

			// The string resource is formatted with the production store base URL as its first
			// argument, so the resource must hold a format placeholder for it.
			link = context.getResources().getString(resId, TipoAmbienteEnum.PRODUCAO.getUrlServidorLojaVirtual());
		}

		return link;
	}

	public String getLinkServer(Context context, int resId) {

		String link = "";

		if (context == null || context.getResources() == null) {

			Toast.makeText(context, "Falha ao carregar os dados! Tente novamente", Toast.LENGTH_SHORT);
			RecargaLog.logging("RecargaUtils", "Falha ao carregar os dados! Tente novamente", null);

			link = TipoAmbienteEnum.PRODUCAO.getUrlServidor();

		} else {

			// Works like getLink(Context, int), but formats with the production server URL.
			link = context.getResources().getString(resId, TipoAmbienteEnum.PRODUCAO.getUrlServidor());
		}

		return link;
	}

	public int dpToPx(int dp) {
		DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
		// Uses the system display metrics, not an activity context, and truncates. For example, 10
		// dp at density 2.75 gives 27 px.
		int px = (int) (dp * displayMetrics.density);
		return px;
	}

	/**
	 * Builds an HTML page whose form submits itself on load, so the WebView issues a POST to the
	 * action URL with every entry as a hidden field. The action, keys and values are HTML-escaped,
	 * so quotes in them cannot break out of the attribute. The whole page is logged before
	 * loading.
	 */
	public static void carregaWvUrlPost(final WebView view, String action, Collection<Map.Entry<String, String>> collection) {
		StringBuilder postData = new StringBuilder();
		postData.append("<html><head></head>");
		postData.append("<body onload='form1.submit()'>");
		postData.append(String.format("<form id='form1' action='%s' method='%s'>", TextUtils.htmlEncode(String.valueOf(action)), "post"));
		for (Map.Entry<String, String> item : collection) {
			postData.append(String.format("<input name='%s' type='hidden' value='%s' />", TextUtils.htmlEncode(String.valueOf(item.getKey())),
					TextUtils.htmlEncode(String.valueOf(item.getValue()))));
		}
		postData.append("</form></body></html>");
		RecargaLog.logging("RecargaUtils", "carregaWvUrlPost:" + postData.toString(), null);
		view.loadData(postData.toString(), "text/html", "UTF-8");
	}

	public static Integer geraHashInteirosRandom() {

		List<Integer> list = new ArrayList<Integer>();

		for (int i = 1; i <= 10; i++) {
			list.add(i);
		}

		Collections.shuffle(list);

		StringBuilder random = new StringBuilder();

		for (Integer num : list) {
			random.append(num);
		}

		return Integer.parseInt(random.toString());
	}
	
	/**
	 * Builds a fixed sample receipt text. Only the terminal id and the current date and time vary
	 * between calls; every other line is a literal.
	 */
	public static String simuladorReciboNfc() {
	
		StringBuilder mensagem = new StringBuilder();
		mensagem.append("\n");
		mensagem.append("========================================");
		mensagem.append("\n");
		mensagem.append("Terminal: " + SecurityRPC.gTC());
		mensagem.append(new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("pt", "BR")).format(Calendar.getInstance().getTime()));
		mensagem.append("\n");
		mensagem.append("Trans.: 1060509988         Estab.: 72341");
		mensagem.append("\n");
		mensagem.append("Nr Cartao: 440548404      NSU: 279078833");
		mensagem.append("\n");
		mensagem.append("Recarga - PASSE COMUM-WEB");
		mensagem.append("\n");
		mensagem.append("Saldo Anterior:                    46,50");
		mensagem.append("\n");
		mensagem.append("Valor Recarga: 7,10         Saldo: 53,60");
		mensagem.append("\n");
		mensagem.append("\n");
		mensagem.append("\n");
		mensagem.append("Codigo Barras    89670000000 07100104000");
		mensagem.append("\n");
		mensagem.append("                 02790788331 90312000000");
		mensagem.append("\n");
		mensagem.append("\n");
		mensagem.append("Para verificar sua recarga acesse:");
		mensagem.append("\n");
		mensagem.append("http://sptrans.com.br/recibo");
		mensagem.append("\n");

		return mensagem.toString();
	}
	
	public static boolean isActivityValid(Activity act) {

		if (act == null) {

			return false;
		}

		// Activity.isDestroyed needs API 17 or later.
		if (act.isDestroyed()) {

			return false;
		}

		if (act.isFinishing()) {

			return false;
		}

		return true;
	}

	public static boolean isContextValid(Context cxt) {

		if (cxt == null) {

			return false;
		}

		// A non-null context that is not an Activity, such as the Application, always counts as
		// valid.
		if (cxt instanceof Activity) {

			return isActivityValid((Activity) cxt);
		}

		return true;
	}
	
	public static TextWatcher maskDate(final EditText editText) {

		return new TextWatcher() {

			int prevL = 0;

			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				// Records the length before each edit, so afterTextChanged can tell typing from
				// deleting.
				prevL = editText.getText().toString().length();
			}

			public void afterTextChanged(Editable s) {

				int len = s.length();

				// A separator is appended only when the text grew to length 2 or 5. Typing 1, 2
				// gives "12/", and then 0, 3 gives "12/03/". Deleting never adds one. The appended
				// slash re-enters this watcher, but that nested call sees length 3 or 6 and adds
				// nothing.
				if (prevL < len && (len == 2 || len == 5)) {

					s.append("/");
				}

			}

		};

	}
	
	public static TextWatcher maskCPF(final EditText editText) {

		return new TextWatcher() {

			int prevL = 0;

			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				prevL = editText.getText().toString().length();
			}

			public void afterTextChanged(Editable s) {

				int len = s.length();

				// Dots go in after the 3rd and 7th characters and a hyphen after the 11th. Typing
				// 123456789 yields "123.456.789-" in steps: "123.", then "123.456.", then the
				// hyphen once 789 brings the text to 11 characters.
				if (prevL < len && (len == 3 || len == 7)) {
					s.append(".");
				}

				if (prevL < len && len == 11) {
					s.append("-");
				}

			}

		};

	}

	public static void redirecionaActivity(Activity activity, Class<?> classeActivity,
			boolean isFinish, Bundle params) {

		Intent it = new Intent(activity, classeActivity);

		it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		if (params != null) {

			it.putExtras(params);
		}

		activity.startActivity(it);
		// Must follow startActivity to replace the default transition with a fade.
		activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

		if (isFinish) {

			// Finishing is optional, so the caller can keep the current activity on the back
			// stack.
			activity.finish();
		}
	}
	
	public static StatusPedidoEnum getStatusPedidoPorId(String idTipoStatus) {
		// Any id not listed, including "4", maps to STATUS_PEDIDO_PROCESSANDO. A null id throws
		// NullPointerException, since switching on a String dereferences it.
		switch (idTipoStatus) {
		case "1" :
			return StatusPedidoEnum.STATUS_PEDIDO_AGUARDANDO_PAG;
			
		case "2" :
			return StatusPedidoEnum.STATUS_PEDIDO_PAG_EFETUADO;
			
		case "8" :
			return StatusPedidoEnum.STATUS_PEDIDO_PAG_N_AUTORIZADO;
			
		case "7" :
			return StatusPedidoEnum.STATUS_PEDIDO_RECARGA_N_REALIZADA;
			
		case "11" :
			return StatusPedidoEnum.STATUS_PEDIDO_RECARGA_REALIZADA;
			
		case "5" :
			return StatusPedidoEnum.STATUS_PEDIDO_RECARGA_DISP;
			
		case "9" :
			return StatusPedidoEnum.STATUS_PEDIDO_EM_ESTORNO;
			
		case "6" :
			return StatusPedidoEnum.STATUS_PEDIDO_FINALIZADO;

		case "3" :
			return StatusPedidoEnum.STATUS_PEDIDO_CANCELADO;
			
		case "10" :
			return StatusPedidoEnum.STATUS_PEDIDO_PAG_DIVERGENTE;
			
		case "12" :
			return StatusPedidoEnum.STATUS_PEDIDO_CANCELADO_POR_TAXA;
			
		default:
			return StatusPedidoEnum.STATUS_PEDIDO_PROCESSANDO;
		}
	}

	private SecureRandom secure;
	
	private byte[] getRequestNonce() {
		
		secure = new SecureRandom();
		
		byte[] nonce = new byte[16];
		
		secure.nextBytes(nonce);
		
		return nonce;
	}
	
	/**
	 * The input is taken in hundredths and divided by 100. The three patterns differ only in the
	 * minimum number of integer digits: 1 below 10, 2 below 100, 3 from 100 up. Separators come
	 * from the default locale, so with pt-BR symbols 1234567 gives "12.345,67". The "R$ " prefix
	 * is included in the pattern as literal text.
	 */
	public static String maskValores(double valorInReal, boolean prefixRS) {
		StringBuilder mask = new StringBuilder();
		Double valorInRealDouble = valorInReal / 100;
		
		if(prefixRS) {
			
			mask.append("R$ ");
		}
		
		if (valorInRealDouble < 100) {
			
			if (valorInRealDouble >= 10){
				
				mask.append("#,###,###,#00.00");
				
			}else{
				
				mask.append("#,###,###,##0.00");
				
			}
			
		}else {
			
			mask.append("#,###,###,000.00");
		}
		
		String mascara = new DecimalFormat(mask.toString()).format(valorInRealDouble);
		
		// Any negative result becomes "R$ 0,00", whether or not a prefix was requested.
		if(mascara.contains("-")) {
			
			mascara = "R$ 0,00";
		}

		return mascara;
	}

	public static String maskValoresSemDecimal(double valorInReal, boolean prefixRS) {
		
		StringBuilder mask = new StringBuilder();
		
		if (prefixRS) {
		
			mask.append("R$ ");
		}
		
		Double valorInRealDouble = valorInReal / 100;
		
		if (valorInRealDouble < 100) {
			
			if(valorInRealDouble >= 10){
				
				mask.append("#,###,###,#00.00");

			}else{

				mask.append("#,###,###,##0.00");
			}

		} else {

			mask.append("#,###,###,000.00");
		}

		String mascara = new DecimalFormat(mask.toString()).format(valorInRealDouble);

		// Keeps only the text before the first comma. With pt-BR symbols, 1234567 with a prefix
		// gives "R$ 12.345".
		String[] arrayMascara = mascara.split(",");

		if (arrayMascara.length > 0) {

			mascara = arrayMascara[0];
		}

		if (mascara.contains("-")) {

			mascara = "R$ 0,00";
		}

		return mascara;
	}

	
	public static String unmaskNumber(String maskedNumber) {

		StringBuilder unmaskedNumber = new StringBuilder("");

		// Strips commas, "R$", dots, hyphens and spaces, so "R$ 1.234,56" becomes "123456".
		String unmasked = maskedNumber.replace(",", "")
									  .replace("R$", "")
									  .replace(".", "")
									  .replace("-", "")
									  .replace(" ", "");
		
		try {
		
			// If one non-numeric leading character is left, it is dropped. An empty string makes
			// substring throw, which is logged, and the method returns "".
			if (!(NumberUtils.isNumber(unmasked.substring(0, 1)))) {

				unmasked = unmasked.substring(1);
			}
			
		} catch (Exception e) {
			
			RecargaLog.logging("RecargaUtils", e.getMessage(), e);
		}
		
		unmaskedNumber.append(unmasked.trim());
		
		return unmaskedNumber.toString().trim();
	}
	
	public static int pxToDp(Context cxt, float px) {
		// Divides by the context's display density and truncates, the inverse of dpToPx.
		return (int) (px / cxt.getResources().getDisplayMetrics().density);
	}
	
	public static void copyText(BaseApplication application, String texto) {
		
		// Empty or null text shows only the failure toast. Otherwise the text goes to the
		// clipboard under the label RecargaConstants.KEY before the success toast. Errors raised
		// while showing either toast are swallowed.
		if (StringUtils.isNotEmpty(texto)) {

			ClipboardManager clipboard = (ClipboardManager) application.getSystemService(Activity.CLIPBOARD_SERVICE);
			ClipData clip = ClipData.newPlainText(RecargaConstants.KEY, texto);

			if (clipboard != null) {

				clipboard.setPrimaryClip(clip);
			}
			
			try {

				Toast.makeText(application, application.getString(R.string.msg_copiado), Toast.LENGTH_SHORT).show();
				
			} catch (Exception e) {
			}

		} else {

			try {

				Toast.makeText(application, application.getString(R.string.msg_n_copiado), Toast.LENGTH_LONG).show();
				
			} catch (Exception e) {
				
			}
		}
	}
	
	/**
	 * In the discount mode, with a positive amount, the fee is taken out of the amount:
	 * VALOR_PEDIDO = amount - fee and VALOR_TOTAL = amount. Otherwise the amount, clamped to at
	 * least 0, is the order value and the fee is added on top. Example with a 200 fee: 5000 gives
	 * 4800 and 5000 in discount mode, or 5000 and 5200 otherwise. The fee is looked up from the
	 * unclamped amount, and a null amount throws on unboxing.
	 */
	public static HashMap<String, Integer> getValoresPedidoCalculandoTaxaEmbutida(Integer valorRecarga, Integer pedidoId, List<TaxaConvenienciaFaixaVO> faixas, boolean descontarTaxa) {
		
		final String KEY_VALOR_TOTAL = "VALOR_TOTAL";
		final String KEY_VALOR_TAXA = "VALOR_TAXA";
		final String KEY_VALOR_PEDIDO = "VALOR_PEDIDO";
		
		HashMap<String, Integer> retorno = new HashMap<String, Integer>();
		
		Integer valorTaxaRecarga = getValorTaxaPorValorRecarga(valorRecarga, faixas);
		
		if(descontarTaxa && valorRecarga > 0) {
			
			retorno.put(KEY_VALOR_PEDIDO, (valorRecarga - valorTaxaRecarga));
			retorno.put(KEY_VALOR_TOTAL, valorRecarga);
			
		} else {
			
			if (valorRecarga < 0) {
				
				valorRecarga = 0;
			}
			
			Integer valorTotal = valorRecarga + valorTaxaRecarga;
			retorno.put(KEY_VALOR_PEDIDO, valorRecarga);
			retorno.put(KEY_VALOR_TOTAL, valorTotal);
		}
		
		retorno.put(KEY_VALOR_TAXA, valorTaxaRecarga);
		
		return retorno;
	}
	
	/**
	 * Returns the fee of the first band, in list order, whose range contains the value. Both ends
	 * are inclusive, and a null getAte makes the band open-ended. A value of 0 or less, an empty
	 * or null list, or no matching band gives 0. For example, with bands 0–4999 at 100 and 5000
	 * upward at 200, the value 5000 gets 200.
	 */
	private static Integer getValorTaxaPorValorRecarga(Integer valorRecarga, List<TaxaConvenienciaFaixaVO> faixas) {
		
		Integer retorno = 0;
		
		if (valorRecarga > 0) {

			if(faixas != null && faixas.size() > 0) {

				for (TaxaConvenienciaFaixaVO faixa : faixas) {

					boolean ateVazio = faixa.getAte() == null ? true : false;

					if (valorRecarga >= faixa.getDe() && ateVazio) {
						
						retorno = faixa.getValorTaxaConveniencia();
						break;
						
					} else if (valorRecarga >= faixa.getDe() && valorRecarga <= faixa.getAte()) {
						
						retorno = faixa.getValorTaxaConveniencia();
						break;	
					}
				}
			}
		}
		
		return retorno;
	}
	
    private SaldoCartaoSPTransVO getSaldo(InfoCartao saldo, int trilha) throws Exception {
    	
        int tipoBeneficio;
        int dataPrimeiraViagem;
        
        // 1 selects the first track's fields; any other value selects the second.
        if (trilha == 1) {
        	
        	tipoBeneficio = saldo.tipoBeneficioT1;
        	dataPrimeiraViagem = saldo.dataPrimeiraViagemT1;
            
        } else {

        	tipoBeneficio = saldo.tipoBeneficioT2;
        	dataPrimeiraViagem = saldo.dataPrimeiraViagemT2;
        }
        
        BilheteValidadeVO info = listBilheteValidadeVO.get(tipoBeneficio);
        
        if (info == null) {
        	
        	return null;
        }

        // Pega a data atual em juliano
        int currDate = getJulianDate(2000, new Date());
        
        // Data de expiração do cartão
        int expirationDate = info.getValidadeDias() + (dataPrimeiraViagem - 1);
        
        SaldoCartaoSPTransVO spTransVO = new SaldoCartaoSPTransVO();
        
        spTransVO.dtValidade = getDateFromJulianDate(2000, expirationDate);
        spTransVO.descricao = info.getDescricao();
        
        if (expirationDate >= currDate) {
        	
            // The validity text appears only once a first trip is recorded;
            // processaDadosCartaoTemporal checks it to choose its wording.
            if (dataPrimeiraViagem > 0) {
            	
                spTransVO.textoValidade = "Válido até: " + dateFormat.format(spTransVO.dtValidade);
            }
            
        } else {        	
            
        	spTransVO.cartaoVencido = true;
        }
        
        return spTransVO;
    }

    /**
     * Returns null when the selected track has no quotas bought. Otherwise the balance is bought
     * minus used quotas, and it decorates the VO from getSaldo.
     */
    public SaldoCartaoSPTransVO processaDadosCartaoTemporal(InfoCartao saldo, int trilha) throws Exception {
    	
        int cotasAdquiridas;
        int cotasUtilizadas;
        
        if (trilha == 1) {

        	cotasAdquiridas = saldo.qtdeCotaAdquiridaT1;
        	
        } else {

        	cotasAdquiridas = saldo.qtdeCotaAdquiridaT2;
        }
        
        if (trilha == 1) {

        	cotasUtilizadas = saldo.qtdeCotaUtilizadaT1;
        	
        } else {

        	cotasUtilizadas = saldo.qtdeCotaUtilizadaT2;
        }
        
        if (cotasAdquiridas > 0) {
        	
            int saldoCotas = cotasAdquiridas - cotasUtilizadas;

            // Recupera os dados de validade do cartão temporal
            SaldoCartaoSPTransVO spTransVO = getSaldo(saldo, trilha);

            if (spTransVO != null) {
            	
                if (saldoCotas >= 1) {
                	
                    // When validity text exists, the quotas are appended to it as " + N cota(s)
                    // sem uso". Otherwise the text stands alone, singular for 1 ("1 cota sem uso")
                    // and plural above that. For example, 3 bought and 1 used gives "2 cota(s) sem
                    // uso".
                    if (spTransVO.textoValidade !=null) {
                    	
                        spTransVO.textoCotas = " + " + saldoCotas + " cota(s) sem uso";
                    	
                    } else {
                    	
                        spTransVO.textoCotas = saldoCotas + (saldoCotas > 1 ? " cota(s)" : " cota") + " sem uso";
                    }

                } else if (saldoCotas == 0) {
                	
                	// With no quotas left, an expired card gives null, and a still-valid card
                	// keeps its VO without quota text. A negative balance returns the VO
                	// unchanged.
                	if (spTransVO.cartaoVencido) {
                		
                		return null;
                	}
                }
            }

            return spTransVO;

        } else {
        	
            return null;
        }
    }

    private SaldoCartaoSPTransVO getSaldoTemporal(InfoCartao saldo, int trilha) {
    	
        int tipoBeneficio;
        int dataPrimeiraViagem;
        
        if (trilha == 1) {
        	
        	tipoBeneficio = saldo.tipoBeneficioT1;
        	dataPrimeiraViagem = saldo.dataPrimeiraViagemT1;
            
        } else {

        	tipoBeneficio = saldo.tipoBeneficioT2;
        	dataPrimeiraViagem = saldo.dataPrimeiraViagemT2;
        }
        
        BilheteValidadeVO info = listBilheteValidadeVO.get(tipoBeneficio);
        
        if (info == null) {
        	
        	return null;
        }

        int expirationDate = info.getValidadeDias() + (dataPrimeiraViagem - 1);
        
        SaldoCartaoSPTransVO spTransVO = new SaldoCartaoSPTransVO();
        
        spTransVO.dtValidade = getDateFromJulianDate(2000, expirationDate);
        spTransVO.descricao = info.getDescricao();
        
        if (expirationDate >= getJulianDate(2000, new Date())) {
        	
            if (dataPrimeiraViagem > 0) {
            	
                spTransVO.textoValidade = "Válido até: " + dateFormat.format(spTransVO.dtValidade);
            }
            
        } else {        	
            
        	spTransVO.cartaoVencido = true;
        }
        
        return spTransVO;
    }
    
	public static boolean isAppProducao() {

		// Always returns true, so any branch on it takes the production path.
		return true;
	}

	public boolean isCadastroCredenciadoOK() {

		// Always returns false.
		return false;
	}

	public static ConfiguraParamDialogGenerico configMensagemDialogBold(Integer sizeText) {

		TextStyleEnum styleEnum = TextStyleEnum.BOLD_STYLE;

		// The integer size is boxed as a Float and passed as the dialog's scale value; a null size
		// throws on unboxing.
		Float valueXScaled = new Float(sizeText);

		return new ConfiguraParamDialogGenerico(styleEnum, valueXScaled, false);
	}

	public static ConfiguraParamDialogGenerico configMensagemDialogNormal(Integer sizeText) {

		// Same as configMensagemDialogBold, but with the normal text style.
		TextStyleEnum styleEnum = TextStyleEnum.NORMAL_STYLE;

		Float valueXScaled = new Float(sizeText);

		return new ConfiguraParamDialogGenerico(styleEnum,   valueXScaled, false);
	}

	public static boolean isValidateReturn(String resultado, int sequenceID) {

		boolean retorno = false;

		try {
			if (resultado == null) {

				return false;
			}

			// The last 16 characters are Base64 that decodes, at most 12 bytes, to the echoed
			// sequence number as decimal text. A response shorter than 16 characters throws inside
			// the try and gives false. Call this before trataRetornoHash, which removes that
			// suffix.
			String hashStr = resultado.substring(resultado.length() - 16, resultado.length());
			byte[] hashRetorno = Base64.decode(hashStr, Base64.DEFAULT);
			String resultadoHash = new String(hashRetorno);

			// Decoded text that is not numeric leaves retorno false. With commons-lang, an empty
			// decoded string passes isNumeric, but parseInt then throws and the catch returns
			// false.
			if (StringUtils.isNumeric(resultadoHash)) {

				retorno = Integer.parseInt(resultadoHash) == sequenceID;

				RecargaLog.logging("RecargaUtils", "Valida sequencial:" + retorno, null);

				return retorno;
			}

		} catch (Exception e) {

			RecargaLog.logging("RecargaUtils", "ERROR:", e);
			return false;
		}

		return retorno;
	}

	public static String trataRetornoHash(String resultado) {

		if (resultado != null) {

			// Removes the 16-character suffix checked by isValidateReturn. A string shorter than
			// 16 throws StringIndexOutOfBoundsException, while null gives null.
			return resultado.substring(0, resultado.length() - 16);
		}

		return null;
	}

	public static boolean isAppEmulated() {

		// Always returns false.
		return false;
	}

	public static String getIpDevice(Activity activity) {

		// Always returns null, whatever activity is passed.
		return null;
	}
}
