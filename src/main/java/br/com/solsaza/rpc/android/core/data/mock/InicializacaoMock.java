/*
 * Builds canned initialization responses so the app can start without a server.
 * getDadosInicializacao assembles order data and terminal data from the private builders and the
 * class constants, and the three public factories then set a transaction status and error
 * description on the result. The not-activated variant differs only in the exception set on the
 * order data, which comes from AtivacaoMock. User data is built by reflection; if that fails, the
 * response still comes back, with no user data. mockCallbackInicializacaoOK wraps any such
 * response in a Retrofit Call, so code that calls execute() can be fed it.
 */
package br.com.solsaza.rpc.android.core.data.mock;

import br.com.solsaza.ecommerce.dto.DadosUsuarioDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.DadosPedidosUsuarioInicializacaoDTO;
import br.com.solsaza.mobileserver.dto.ConsultaTerminalResponse;
import br.com.solsaza.mobileserver.dto.InicializacaoResponse;
import br.com.solsaza.rpc.android.core.data.reflection.GetDataReflection;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;

import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InicializacaoMock {

    private static final String TAG = "InicializacaoMock";

    /**
     * Shared terminal id. ID_USUARIO reuses the same value, so the user id in the order data and
     * the terminal id in the terminal response always match, 12284424 in both.
     */
    private static final Long ID_TERMINAL = 12284424L;
    private static final Long ID_USUARIO = ID_TERMINAL;
    private static final String NOME_USUARIO = "Rpc Devel Mock";
    private static final String DATA_NASCIMENTO = "01/01/2019";
    private static final String CELULAR = "11990000000";
    private static final String EMAIL = "usuario.mock@mail.example";
    private static final String CPF = "11144477735";
    /**
     * CORPORATIVO is a boxed Boolean while LIBERAR_NFC is a primitive boolean; both reach
     * GetDataReflection.set as objects, the primitive through autoboxing.
     */
    private static final Boolean CORPORATIVO = false;
    private static final boolean LIBERAR_NFC = false;

    /**
     * Activated user with status 0 and an empty description. Both are set after the response is
     * assembled, so they override anything the builders put there.
     */
    public static InicializacaoResponse getDadosInicializacaoSucesso() {
        InicializacaoResponse inicializacaoResponse = getDadosInicializacao(true);
        inicializacaoResponse.setStatusTransacao(0);
        inicializacaoResponse.setDescricaoErro("");
        return inicializacaoResponse;
    }

    /**
     * Uses the same activated data as the success case, so only status 3 and the error text tell
     * the two responses apart.
     */
    public static InicializacaoResponse getDadosInicializacaoErroInesperado() {
        InicializacaoResponse inicializacaoResponse = getDadosInicializacao(true);
        inicializacaoResponse.setStatusTransacao(3);
        inicializacaoResponse.setDescricaoErro("Erro inesperado");
        return inicializacaoResponse;
    }

    /**
     * Status and description match the success case; the only difference is the non-empty
     * exception set from AtivacaoMock on the order data.
     */
    public static InicializacaoResponse getDadosInicializacaoSucessoUsuarioSemAtivacao() {
        InicializacaoResponse inicializacaoResponse = getDadosInicializacao(false);
        inicializacaoResponse.setStatusTransacao(0);
        inicializacaoResponse.setDescricaoErro("");
        return inicializacaoResponse;
    }

    /**
     * getAtivado only chooses the exception set on the order data; every other field is the same
     * for true and false.
     */
    private static InicializacaoResponse getDadosInicializacao(boolean getAtivado) {
        InicializacaoResponse inicializacaoResponse = new InicializacaoResponse();
        inicializacaoResponse.setPedidoInicializacao(getDadosGenericosPedidoUsuarioInicializacao());
        // Mutates the generic DTO in place and sets the same object back, so AtivacaoMock's
        // exceptions replace the empty HashSet built for the activated case.
        if (!getAtivado) {
            inicializacaoResponse.setPedidoInicializacao(getDadosPedidoUsuarioInicializacaoNaoAtivado(inicializacaoResponse.getPedidoInicializacao()));
        }
        // Terminal data is attached on both paths and never depends on getAtivado.
        inicializacaoResponse.setConsultaTerminalResponse(getDadosConsultaTerminal());
        return inicializacaoResponse;
    }

    /**
     * Replaces the exception set on the DTO it is given and returns that same instance, not a
     * copy.
     */
    private static DadosPedidosUsuarioInicializacaoDTO getDadosPedidoUsuarioInicializacaoNaoAtivado(DadosPedidosUsuarioInicializacaoDTO dadosPedidosUsuarioInicializacaoDTO) {
        dadosPedidosUsuarioInicializacaoDTO.setExcecoes(AtivacaoMock.getListaExcecoesMock());
        return dadosPedidosUsuarioInicializacaoDTO;
    }

    private static ResponseLojaVirtualDTO getDadosLojaVirtual() {
        ResponseLojaVirtualDTO responseLojaVirtualDTO = new ResponseLojaVirtualDTO();
        return responseLojaVirtualDTO;
    }

    /**
     * Base order data for every variant: fixed zero flags and ids, idSistema 50, an empty tid, one
     * label and cards from BilheteMock, plus user data built by reflection.
     */
    private static DadosPedidosUsuarioInicializacaoDTO getDadosGenericosPedidoUsuarioInicializacao() {
        DadosPedidosUsuarioInicializacaoDTO dadosPedidosUsuarioInicializacaoDTO = new DadosPedidosUsuarioInicializacaoDTO();

        // Starts with an empty, mutable set, so activated responses report no exceptions until
        // getDadosPedidoUsuarioInicializacaoNaoAtivado replaces it.
        dadosPedidosUsuarioInicializacaoDTO.setExcecoes(new HashSet<>());
        dadosPedidosUsuarioInicializacaoDTO.setListaCartoes(BilheteMock.getListaBilhetesDTO());
        dadosPedidosUsuarioInicializacaoDTO.setDataPedidoPagoDepois(null);
        dadosPedidosUsuarioInicializacaoDTO.setCodigoProdutoParceiro(null);
        dadosPedidosUsuarioInicializacaoDTO.setFlagAtivaCadastro(0);
        dadosPedidosUsuarioInicializacaoDTO.setFlagAvaliar(0);
        dadosPedidosUsuarioInicializacaoDTO.setIdTipoPeriodo(0);
        dadosPedidosUsuarioInicializacaoDTO.setIdTipoUsuario(0);
        dadosPedidosUsuarioInicializacaoDTO.setIdTipoUtilizacao(0);
        dadosPedidosUsuarioInicializacaoDTO.addLabel("lblTaxa", "Taxa de Serviço por recarga em aplicativo");
        dadosPedidosUsuarioInicializacaoDTO.setListaCelulares(new ArrayList<>());
        dadosPedidosUsuarioInicializacaoDTO.setNumeroCartaoPagoDepois(0l);
        dadosPedidosUsuarioInicializacaoDTO.setStatusLogin(0);
        dadosPedidosUsuarioInicializacaoDTO.setValorPagoDepoisEmAberto(0);
        dadosPedidosUsuarioInicializacaoDTO.setIdSistema(50);
        dadosPedidosUsuarioInicializacaoDTO.setTid("");

        // Each of the three reflection failures is logged with its exception type and leaves
        // dadosUsuario null instead of failing the whole response, so callers of the public
        // factories can get a response whose user data is null.
        try {
            DadosUsuarioDTO dadosUsuarioDTO = getDadosUsuario();
            dadosPedidosUsuarioInicializacaoDTO.setDadosUsuario(dadosUsuarioDTO);
        } catch (ClassNotFoundException e) {
            dadosPedidosUsuarioInicializacaoDTO.setDadosUsuario(null);
            RecargaLog.logging(TAG, "[ClassNotFoundException] getDadosGenericosPedidoUsuarioInicializacao: Error on parse object by reflection ", e);
        } catch (InstantiationException e) {
            dadosPedidosUsuarioInicializacaoDTO.setDadosUsuario(null);
            RecargaLog.logging(TAG, "[InstantiationException] getDadosGenericosPedidoUsuarioInicializacao: Error on parse object by reflection ", e);
        } catch (IllegalAccessException e) {
            dadosPedidosUsuarioInicializacaoDTO.setDadosUsuario(null);
            RecargaLog.logging(TAG, "[IllegalAccessException] getDadosGenericosPedidoUsuarioInicializacao: Error on parse object by reflection ", e);
        }

        return dadosPedidosUsuarioInicializacaoDTO;
    }

    /**
     * Gets DadosUsuarioDTO's Class by name through Class.forName and creates a second instance
     * with newInstance, which needs an accessible no-argument constructor. It then fills that
     * instance field by field through GetDataReflection.set, using the class constants. The first
     * instance only supplies the class name and is replaced by the cast result. Checked exceptions
     * from forName and newInstance pass up to getDadosGenericosPedidoUsuarioInicializacao.
     */
    private static DadosUsuarioDTO getDadosUsuario() throws ClassNotFoundException, InstantiationException, IllegalAccessException {
        DadosUsuarioDTO dadosUsuarioDTO = new DadosUsuarioDTO();
        Class<?> aClass = Class.forName(dadosUsuarioDTO.getClass().getName());
        Object newInstance = aClass.newInstance();
        // Field names are plain strings that the compiler does not check, so renaming a field in
        // DadosUsuarioDTO has to be mirrored here by hand.
        GetDataReflection.set(newInstance,"idUsuario", ID_USUARIO);
        GetDataReflection.set(newInstance,"nomeUsuario", NOME_USUARIO);
        GetDataReflection.set(newInstance,"dataNascimento", DATA_NASCIMENTO);
        GetDataReflection.set(newInstance,"celular", CELULAR);
        GetDataReflection.set(newInstance,"email", EMAIL);
        GetDataReflection.set(newInstance,"cpf", CPF);
        GetDataReflection.set(newInstance,"corporativo", CORPORATIVO);
        GetDataReflection.set(newInstance,"liberarRecargaNfc", LIBERAR_NFC);
        // The cast cannot fail, because newInstance was created from DadosUsuarioDTO's own class.
        dadosUsuarioDTO = (DadosUsuarioDTO) newInstance;
        return dadosUsuarioDTO;
    }

    /**
     * Terminal data uses ID_TERMINAL, so it matches the user id in the order data. The codes,
     * flags and version are literals, so every call returns equal values in a new object.
     */
    private static ConsultaTerminalResponse getDadosConsultaTerminal() {
        ConsultaTerminalResponse consultaTerminalResponse = new ConsultaTerminalResponse();
        consultaTerminalResponse.setIdTerminal(ID_TERMINAL);
        consultaTerminalResponse.setAtivo(1);
        consultaTerminalResponse.setCodigoControleSerial(1195647l);
        consultaTerminalResponse.setCodigoPatrimonio("8993b6bfe70e913e6866393461a1aea0e380ea6f696de8a2b79cc4b05062a15a186ef73729e66462101164d022c1d3452393dd14f6a5ed418dd30ccb7715bf78");
        consultaTerminalResponse.setCodigoTerminal("2ee80dc538618f72f59f2ff9fd0f68ed468f1a441f7e78abb0cb3bfd5eba15ac");
        consultaTerminalResponse.setCodigoValidacao("5d992e47d79b7afc2712be2f4dba117d441ee28c51bd454180406c3cd757c148515b5b558fdbd95d8835e15c696e30d2f22adfdcc0447ed2a9a9c75d64b4725124ce200181100e1d52ea953924131ea31f9f767d48f82dec31a25b6daf48c59b3c48bb0a6adcb563d1f2e7e586b36afa8b9ba1ce88005171a74c8026ba1da3d2");
        consultaTerminalResponse.setFlagAvaliar(0);
        consultaTerminalResponse.setFlagCadastraNovoUsuario(false);
        consultaTerminalResponse.setFlagCredenciadoAceito(false);
        consultaTerminalResponse.setFlagCredenciadoAtivo(false);
        consultaTerminalResponse.setFlagCredenciadoSelecionado(false);
        consultaTerminalResponse.setFlagNFCCompativel(0);
        consultaTerminalResponse.setFlagNecessitaLogin(false);
        consultaTerminalResponse.setFlagPossuiNFC(1);
        consultaTerminalResponse.setGcmRegistrationId(null);
        consultaTerminalResponse.isUsuarioLogado = false;
        consultaTerminalResponse.setLojaMestre(null);
        consultaTerminalResponse.setSequencial(1);
        consultaTerminalResponse.setStatusAtualizacao(0);
        consultaTerminalResponse.setStatusTransacao(0);
        consultaTerminalResponse.setTipoVersao("");
        consultaTerminalResponse.setUsuarioLogado(null);
        consultaTerminalResponse.setVersaoAPP("4.6.0");
        return consultaTerminalResponse;
    }

    /**
     * Returns an anonymous Retrofit Call around the given response. The argument is captured by
     * reference, not copied, so later changes to it appear in the body that execute() returns.
     */
    public static Call<InicializacaoResponse> mockCallbackInicializacaoOK(final InicializacaoResponse inicializacaoResponseDTO) {
        return new Call<InicializacaoResponse>() {
            @Override
            public Response<InicializacaoResponse> execute() throws IOException {
                // Wraps the body with Response.success and makes no network request, so callers
                // always see an HTTP-success Response whose body is the captured argument.
                return  Response.success(inicializacaoResponseDTO);
            }

            @Override
            public void enqueue(Callback<InicializacaoResponse> callback) {
            }

            @Override
            public boolean isExecuted() {
                return false;
            }

            @Override
            public void cancel() {

            }

            @Override
            public boolean isCanceled() {
                return false;
            }

            @Override
            public Call<InicializacaoResponse> clone() {
                return null;
            }

            @Override
            public Request request() {
                return null;
            }
        };
    }
}
