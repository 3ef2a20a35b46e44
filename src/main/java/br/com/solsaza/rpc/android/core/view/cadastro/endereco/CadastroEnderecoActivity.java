/*
 * Address registration screen: the user types a postal code (CEP) and looks it up through
 * CadastroEnderecoService, and the response fills and locks the address fields it supplies while
 * leaving the others editable. Continue stays disabled until a lookup succeeds. The CEP returned
 * is kept in cep, and a key listener compares the typed text with it to switch which of the two
 * buttons is enabled. Submitting checks the required fields and sends an EnderecoUsuarioRequest
 * with the logged-in user's id; on success it marks the user's address as registered and opens
 * HomeActivity. Both service calls report back through CallbackTask callbacks, and errors go to a
 * shared popup whose OK button locks the fields again.
 */
package br.com.solsaza.rpc.android.core.view.cadastro.endereco;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.solsaza.ecommerce.lojavirtual.dto.BuscarCepRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.BuscarCepResponse;
import br.com.solsaza.ecommerce.lojavirtual.dto.EnderecoUsuarioRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.EnderecoUsuarioResponse;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.callback.CallbackTask;
import br.com.solsaza.rpc.android.core.data.vo.AplicacaoVO;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.exception.PersistenceException;
import br.com.solsaza.rpc.android.core.exception.RecargaException;
import br.com.solsaza.rpc.android.core.iteractor.service.CadastroEnderecoService;
import br.com.solsaza.rpc.android.core.view.BaseActivity;
import br.com.solsaza.rpc.android.core.view.DialogInflate;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.components.btnbgblue.CustomBtnBgBlue;
import br.com.solsaza.rpc.android.core.view.components.customedittext.CustomEditText;
import br.com.solsaza.rpc.android.core.view.home.HomeActivity;

import com.github.rtoshiro.util.format.SimpleMaskFormatter;
import com.github.rtoshiro.util.format.text.MaskTextWatcher;

import java.util.ArrayList;

/**
 * Acts as its own contract View, so the presenter and the service callbacks both drive progress
 * through this activity's showProgress.
 */
public class CadastroEnderecoActivity extends BaseActivity implements CadastroEnderecoContract.View {

    private CadastroEnderecoContract.View mViewImpl;
    private CadastroEnderecoContract.Presenter mPresenterImpl;
    ConstraintLayout constraintLayout;
    public BaseApplication mBaseApplication;
    public AplicacaoVO mAplicacaoVO;
    AppCompatTextView title;
    CustomBtnBgBlue continuaButtom;
    CustomBtnBgBlue pesquisaButtom;
    CustomEditText cepEditText;
    CustomEditText enderecoEditText;
    CustomEditText numeroEditText;
    CustomEditText compementoEditText;
    CustomEditText bairroEditText;
    CustomEditText cidadeEditText;
    CustomEditText estadoEditText;
    private Boolean camposValidos;
    /**
     * CEP confirmed by the last successful lookup. It starts as "0", so no complete masked CEP the
     * user types can match it before a search has succeeded.
     */
    private String cep;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cadastro_endereco);

        constraintLayout = findViewById(R.id.constraintLayout_black_header_id);
        // The header colour comes from the app module's R class, not this module's R.
        constraintLayout.setBackgroundColor(getResources().getColor(br.com.solsaza.rpc.android.R.color.black_flex));

        // The cast requires the application object to be a BaseApplication; any other application
        // class makes it throw ClassCastException here.
        mBaseApplication = (BaseApplication)getApplicationContext();
        mAplicacaoVO = mBaseApplication.getAplicacaoVO();

        mPresenterImpl = new CadastroEnderecoPresenter(this,mBaseApplication);
        title = findViewById(R.id.text_header_default_id);
        title.setText("Cadastro endereço");
        //Inputs
        cepEditText = findViewById(R.id.edit_cep_id);
        enderecoEditText = findViewById(R.id.edit_endereco_id);
        numeroEditText = findViewById(R.id.edit_numero);
        compementoEditText = findViewById(R.id.edit_complento_id);
        bairroEditText = findViewById(R.id.edit_bairro_id);
        cidadeEditText = findViewById(R.id.edit_cidade_id);
        estadoEditText = findViewById(R.id.edit_estado_id);
        continuaButtom = findViewById(R.id.bt_continuar_cadastro_id);
        pesquisaButtom = findViewById(R.id.bt_pesquisa_cep_id);
        cep = "0";

        // The mask inserts the hyphen as digits are typed, so a complete CEP is nine characters,
        // e.g. 01310-100, which is exactly the length validaCampoCep requires.
        SimpleMaskFormatter smf = new SimpleMaskFormatter("NNNNN-NNN");
        MaskTextWatcher mtw = new MaskTextWatcher(cepEditText, smf);
        cepEditText.addTextChangedListener(mtw);

        // Every address field starts locked and Continue starts disabled; only a successful lookup
        // unlocks them.
        desabilitaCampos();
        desabilitaBotaoContinua(true);
        continuaButtom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submits only when every required field is non-empty; otherwise validaCampos has
                // already flagged each empty field.
                if(validaCampos()){
                    cadastrarEndereco();
                }
            }
        });
        pesquisaButtom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An incomplete CEP gets an error on the field and no request is sent.
                if(validaCampoCep()){
                    consultaCep();
                }

            }
        });



        // Editing the CEP after a lookup requires a new search before continuing
        cepEditText.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Text that differs from the confirmed CEP, including the initial "0", forces a
                // new search before Continue. Typing back the confirmed value restores Continue
                // without another lookup.
                if(!cepEditText.getText().toString().equals(cep)) {
                    desabilitaBotaoContinua(true);
                    desabilitaBotaoPesquisar(false);
                }else {
                    desabilitaBotaoContinua(false);
                    desabilitaBotaoPesquisar(true);
                }

                // Returning false leaves the key event unconsumed, so the field still receives the
                // typed characters.
                return false;
            }

        });

    }


    /**
     * true gives the grey background and disables the button; false gives the blue one and enables
     * it.
     */
    private void desabilitaBotaoContinua(boolean di){

        if (di) {
            continuaButtom.setBackground(getResources().getDrawable(R.drawable.bg_rect_black_flex_face_corner));
            continuaButtom.setEnabled(false);
        } else {
            continuaButtom.setBackground(getResources().getDrawable(R.drawable.bg_rect_blueface_corner));
            continuaButtom.setEnabled(true);
        }

    }

    /**
     * Uses the same convention for the search button: true disables it, false enables it.
     */
    private void desabilitaBotaoPesquisar(boolean di){

        if (di) {
            pesquisaButtom.setBackground(getResources().getDrawable(R.drawable.bg_rect_black_flex_face_corner));
            pesquisaButtom.setEnabled(false);
        } else {
            pesquisaButtom.setBackground(getResources().getDrawable(R.drawable.bg_rect_blueface_corner));
            pesquisaButtom.setEnabled(true);
        }

    }

    /**
     * Rejects empty text or anything shorter than the nine-character masked form; for example
     * "01310-10" has eight characters and fails.
     */
    private Boolean validaCampoCep() {

        if (cepEditText.getText().toString().equals("") || cepEditText.getText().length()<9) {

            cepEditText.setError("Cep invalido");

            return false;
        }

        return true;
    }

    /**
     * Adds a false for each empty required field, so every empty field gets its error in one pass
     * instead of stopping at the first. The seeded true keeps the list non-empty, and any false
     * makes the result false. Complemento is optional and is not checked.
     */
    private Boolean validaCampos(){
        ArrayList<Object> array = new ArrayList<Object>();

        array.add(true);

        if (enderecoEditText.getText().toString().equals("") ) {

            enderecoEditText.setError("Digite o valor do endereco");

            array.add(false);
        }

        if  (numeroEditText.getText().toString().equals("")) {

            numeroEditText.setError("Digite o numero do endereco");

            array.add(false);
        }

        if (bairroEditText.getText().toString().equals("") ) {

            bairroEditText.setError("Digite o bairro");

            array.add(false);

        }

        if (cidadeEditText.getText().toString().equals("") ) {

            cidadeEditText.setError("Digite a cidade");

            array.add(false);
        }

        if (estadoEditText.getText().toString().equals("") ) {

            estadoEditText.setError("Digite a sigla do estado ");

            array.add(false);

        }

        for(Object retorno  : array){
            if((boolean) retorno == false ){
                return false;

            }
        }

        return true;
    }

    /**
     * Builds the request from the current text of the fields and submits it. The spinner shown
     * first is hidden in onSuccess, in onError, or when signing fails.
     */
    private void cadastrarEndereco()  {

        showProgress(true);

        CadastroEnderecoService cadastroEndereco = new CadastroEnderecoService();

        EnderecoUsuarioRequest request = new EnderecoUsuarioRequest();

        // Requires a logged-in user: the result of getUsuarioVO() is dereferenced directly.
        request.setIdUsuario(mBaseApplication.getUsuarioVO().getUsuarioIdLogado());
        request.setCep(cepEditText.getText().toString());
        request.setLogradouro(enderecoEditText.getText().toString());
        request.setNumero(numeroEditText.getText().toString());
        request.setBairro(bairroEditText.getText().toString());
        request.setComplemento(compementoEditText.getText().toString());

        try {
            // The call takes this activity as its last argument and can throw the checked
            // GenerateSignatureException, which the catch below turns into a popup.
            cadastroEndereco.CadastroEndereco(request, new CallbackTask<EnderecoUsuarioResponse>()  {
                @Override
                public void onPreExecute() {

                }

                @Override
                public void onSuccess(EnderecoUsuarioResponse item) throws RecargaException, ClassNotFoundException, PersistenceException, GenerateSignatureException {
                    showProgress(false);
                    // A non-zero statusTransacao counts as failure and its descricaoErro is shown.
                    // Dismissing that popup locks the fields again.
                    if (item.statusTransacao != 0) {

                        popupCep(item.descricaoErro);
                    } else {
                        popupCadastroEndereco();
                    }
                }

                @Override
                public void onError(Throwable erro, EnderecoUsuarioResponse item) throws RecargaException {
                   showProgress(false);
                }

                @Override
                public void onCancel(EnderecoUsuarioResponse item) throws RecargaException {

                }

                @Override
                public void onProgress(Integer... values) {

                }

                @Override
                public void onPostResponse() {

                }
            }, this );
        } catch (GenerateSignatureException e) {
            showProgress(false);

            // A signing failure is reported through the same popup as server errors.
            popupCep(e.getMessage());
            e.printStackTrace();
        }

    }

    private void consultaCep() {

        showProgress(true);

        CadastroEnderecoService cadastroEndereco = new CadastroEnderecoService();

        BuscarCepRequest request = new BuscarCepRequest();

        // Sends the masked text, hyphen included.
        request.setCep(cepEditText.getText().toString());

        try {
            cadastroEndereco.consultaCep(request, new CallbackTask<BuscarCepResponse>()  {
                @Override
                public void onPreExecute() {

                }
                @Override
                public void onSuccess(BuscarCepResponse item) throws RecargaException, ClassNotFoundException, PersistenceException, GenerateSignatureException {

                    showProgress(false);

                    // On failure the fields stay locked and the error is shown. On success the
                    // fields are filled, Continue is enabled, search is disabled, and the returned
                    // CEP is recorded so the key listener can tell when the user edits it.
                    if (item.statusTransacao != 0) {

                        popupCep(item.descricaoErro);

                        desabilitaCampos();
                    } else {
                        setValueCampos(item);

                        desabilitaBotaoContinua(false);
                        desabilitaBotaoPesquisar(true);
                        cep = item.getNumero();
                    }
                }

                @Override
                public void onError(Throwable erro, BuscarCepResponse item) throws RecargaException {
                    System.out.println("teste "+erro);


                }

                @Override
                public void onCancel(BuscarCepResponse item) throws RecargaException {
                    System.out.println("teste "+item);
                    showProgress(false);

                }

                @Override
                public void onProgress(Integer... values) {

                }

                @Override
                public void onPostResponse() {

                }
            }, this );
        } catch (GenerateSignatureException e) {
            showProgress(false);

            popupCep(e.getMessage());
            e.printStackTrace();
        }

    }

    /**
     * Unlocks and clears number and complement. Then, for street, neighbourhood, city and state,
     * it fills and locks each field with the value that was found, or clears and unlocks it for
     * manual entry when that value is null.
     */
    private void setValueCampos(BuscarCepResponse item){
        habilitarCampo(compementoEditText);
        habilitarCampo(numeroEditText);
        cep = item.getNumero();

        // The street joins type and name when a type is present, e.g. "Avenida" + " " + "Central".
        // With only a name it uses the name, and with neither the user types it.
        if (item.getTipoLogradouro() != null) {
            enderecoEditText.setText(item.getTipoLogradouro() + " " + item.getNomeLogradouro());
            desabilitaCampo(enderecoEditText);
        } else if (item.getNomeLogradouro() != null) {
            enderecoEditText.setText(item.getNomeLogradouro());
            desabilitaCampo(enderecoEditText);
        } else {
            habilitarCampo(enderecoEditText);

        }

        if (item.getBairroInicial() != null) {
            bairroEditText.setText(item.getBairroInicial());
            desabilitaCampo(bairroEditText);
        } else {
            habilitarCampo(bairroEditText);
        }

        if (item.getCidade() != null) {
            cidadeEditText.setText(item.getCidade());
            desabilitaCampo(cidadeEditText);
        } else {
            habilitarCampo(cidadeEditText);
        }

        if (item.getEstado() != null) {
            estadoEditText.setText(item.getEstado());
            desabilitaCampo(estadoEditText);
        } else {
            habilitarCampo(estadoEditText);
        }
    }

        /**
         * Clears any earlier text as well as enabling the field, so values from a previous lookup
         * do not linger.
         */
        private void habilitarCampo(CustomEditText customEditText){
            customEditText.setBackground(getResources().getDrawable(R.drawable.bg_white_custom_edit_text));
            customEditText.setTextColor(getResources().getColor(br.com.solsaza.rpc.android.R.color.texto_normal));
            customEditText.setEnabled(true);
            customEditText.setText("");
        }

        /**
         * Locks the field but keeps its text, so looked-up values stay visible and are still read
         * by cadastrarEndereco.
         */
        private void desabilitaCampo(CustomEditText customEditText){
            customEditText.setBackground(getResources().getDrawable(R.drawable.bg_black_custom_edit_text_flex));
            customEditText.setTextColor(getResources().getColor(br.com.solsaza.rpc.android.R.color.hintColor));
            customEditText.setEnabled(false);
        }

        /**
         * Locks all six address fields without clearing them; the CEP field and the buttons are
         * left as they are.
         */
        private void desabilitaCampos(){

            for (CustomEditText customEditText :  new CustomEditText[] {enderecoEditText,numeroEditText,bairroEditText,cidadeEditText,estadoEditText,compementoEditText}) {

                customEditText.setBackground(getResources().getDrawable(R.drawable.bg_black_custom_edit_text_flex));
                customEditText.setTextColor(getResources().getColor(br.com.solsaza.rpc.android.R.color.hintColor));
                customEditText.setEnabled(false);
            }

        }

        /**
         * Shows messagem in the shared popup layout with only OK visible. OK dismisses the dialog
         * and locks every address field again.
         */
        private void popupCep(String messagem){
            DialogInflate.execute(CadastroEnderecoActivity.this, R.layout.popup_taxa_estudante, true, new DialogInflate.Inflate() {
                @Override
                public void onCreate(final View view, final AlertDialog alerta) {
                    ConstraintLayout constraintLayout = view.findViewById(R.id.constraintLayout5);
                    constraintLayout.setBackgroundResource(br.com.solsaza.rpc.android.R.color.black_flex);

                    final TextView textView = (TextView) view.findViewById(R.id.text_view_titulo_id);
                    final TextView textViewTaxa = (TextView) view.findViewById(R.id.text_view_taxa_id);
                    final TextView textViewValue = (TextView) view.findViewById(R.id.text_view_value_id);

                    ImageView imagemTaxa = (ImageView) view.findViewById(R.id.image_view_taxa_id);
                    imagemTaxa.setVisibility(View.GONE);
                    textViewTaxa.setVisibility(View.GONE);
                    textView.setText(getString(R.string.app_name) + " " + getString(R.string.bilhete));

                    final Button btnOk = (Button) view.findViewById(R.id.btn_ok_id);
                    final Button btnCancel = (Button) view.findViewById(R.id.btn_cancelar_id);
                    // INVISIBLE rather than GONE keeps the hidden Cancel button's space in the
                    // layout.
                    btnCancel.setVisibility(View.INVISIBLE);

                    btnOk.setText("Ok");
                    btnCancel.setText("VOLTAR");
                    textViewValue.setText(messagem);

                    btnOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            alerta.dismiss();
                           desabilitaCampos();


                        }
                    });

                }
            }).show();
        }

        /**
         * Success popup that reuses the same layout. OK records in the in-memory user data that an
         * address exists, then opens HomeActivity.
         */
        private void popupCadastroEndereco(){
                DialogInflate.execute(CadastroEnderecoActivity.this, R.layout.popup_taxa_estudante, true, new DialogInflate.Inflate() {
                    @Override
                    public void onCreate(final View view, final AlertDialog alerta) {
                        ConstraintLayout constraintLayout = view.findViewById(R.id.constraintLayout5);
                        constraintLayout.setBackgroundResource(br.com.solsaza.rpc.android.R.color.black_flex);

                        final TextView textView = (TextView) view.findViewById(R.id.text_view_titulo_id);
                        final TextView textViewTaxa = (TextView) view.findViewById(R.id.text_view_taxa_id);
                        final TextView textViewValue = (TextView) view.findViewById(R.id.text_view_value_id);

                        ImageView imagemTaxa = (ImageView) view.findViewById(R.id.image_view_taxa_id);
                        imagemTaxa.setVisibility(View.GONE);
                        textViewTaxa.setVisibility(View.GONE);
                        textView.setText(getString(R.string.app_name) + " " + getString(R.string.bilhete));

                        final Button btnOk = (Button) view.findViewById(R.id.btn_ok_id);
                        final Button btnCancel = (Button) view.findViewById(R.id.btn_cancelar_id);
                        btnCancel.setVisibility(View.INVISIBLE);

                        btnOk.setText("Ok");
                        btnCancel.setText("VOLTAR");
                        textViewValue.setText("Cadastro efetuado com sucesso!");

                        btnOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                alerta.dismiss();
                                // The flag is set before navigating. This activity is not
                                // finished, so it stays on the back stack below HomeActivity.
                                mBaseApplication.getUsuarioVO().getDadosUsuarioInicializacao().dadosUsuario.flagEnderecoCadastrado = true;
                                Intent in = new Intent(CadastroEnderecoActivity.this, HomeActivity.class);
                                startActivity(in);

                            }
                        });

                    }
                }).show();
            }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Forwards to BaseActivity and also satisfies the View contract, through which the presenter
     * shows progress.
     */
    @Override
    public void showProgress(boolean show) {
        super.showProgress(show);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }
}
