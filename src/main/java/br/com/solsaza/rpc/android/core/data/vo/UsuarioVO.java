/*
 * Mutable holder that gathers user-account state on one object. It holds request and response DTOs
 * for the password, data and name calls, the Facebook and Google login request DTOs, formatted
 * e-mail and phone text, a login type, four flow flags, two password strings and a reset token.
 * Getters and setters store and return references with no checks. isUsuarioLogado works out login
 * state only from the DTO passed to setDadosUsuarioInicializacao, and getUsuarioIdLogado builds on
 * it. Both answers change as soon as that DTO or its nested dadosUsuario is replaced.
 */
package br.com.solsaza.rpc.android.core.data.vo;

import br.com.solsaza.ecomerce.usuario.dto.RequestUsuarioFacebookDTO;
import br.com.solsaza.ecomerce.usuario.dto.RequestUsuarioGoogleDTO;
import br.com.solsaza.ecommerce.dto.DadosUsuarioDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.request.UsuarioRecuperarDadosRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.request.UsuarioSolicitarSenhaRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.DadosPedidosUsuarioInicializacaoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.UsuarioRecuperaNomeResponse;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.UsuarioRecuperarDadosResponse;
import br.com.solsaza.rpc.android.core.data.enums.TipoLoginEnum;

import org.apache.commons.lang.StringUtils;

public class UsuarioVO {

    /**
     * Fields with the m prefix have accessors whose names drop the prefix, for example
     * getUsuarioRecuperarDadosResponse for mUsuarioRecuperarDadosResponse.
     */
    private UsuarioSolicitarSenhaRequest mUsuarioSolicitarSenhaRequest;
    private UsuarioRecuperarDadosResponse mUsuarioRecuperarDadosResponse;
    private UsuarioRecuperarDadosRequest mUsuarioRecuperarDadosRequest;
    /**
     * dadosUsuarioInicializacao is the sole input to isUsuarioLogado and getUsuarioIdLogado. While
     * it is null the user counts as not logged in and the id reads as 0L.
     */
    private DadosPedidosUsuarioInicializacaoDTO dadosUsuarioInicializacao;
    private String emailUsuarioFormatado;
    private String celUsuarioFormatado;
    private TipoLoginEnum tipoLoginEnum;
    /**
     * The four boolean flags start false. They follow the JavaBean boolean naming, so
     * isAtualizaUsuario() reads the field and setAtualizaUsuario(...) writes it.
     */
    private boolean isAtualizaUsuario;
    private boolean isAlteraSenha;
    private boolean isFinalizarCadastro;
    private boolean isLoginVerificar;
    /**
     * pwLogin and pwAntiga are plain Strings held until overwritten, and both are included in
     * toString output.
     */
    private String pwLogin;
    private String pwAntiga;
    private RequestUsuarioFacebookDTO mRequestUsuarioFacebookDTO;
    private RequestUsuarioGoogleDTO mRequestUsuarioGoogleDTO;
    private UsuarioRecuperaNomeResponse usuarioRecuperaNomeResponse;
    private String tokenResetSenha;

    public String getTokenResetSenha() {
        return tokenResetSenha;
    }

    public void setTokenResetSenha(String tokenResetSenha) {
        this.tokenResetSenha = tokenResetSenha;
    }

    public UsuarioRecuperaNomeResponse getUsuarioRecuperaNomeResponse() {
        return usuarioRecuperaNomeResponse;
    }

    public void setUsuarioRecuperaNomeResponse(UsuarioRecuperaNomeResponse usuarioRecuperaNomeResponse) {
        this.usuarioRecuperaNomeResponse = usuarioRecuperaNomeResponse;
    }

    public UsuarioRecuperarDadosResponse getUsuarioRecuperarDadosResponse() {
        return mUsuarioRecuperarDadosResponse;
    }

    public void setUsuarioRecuperarDadosResponse(UsuarioRecuperarDadosResponse mUsuarioRecuperarDadosResponse) {
        this.mUsuarioRecuperarDadosResponse = mUsuarioRecuperarDadosResponse;
    }

    public UsuarioSolicitarSenhaRequest getUsuarioSolicitarSenhaRequest() {
        return mUsuarioSolicitarSenhaRequest;
    }

    public void setUsuarioSolicitarSenhaRequest(UsuarioSolicitarSenhaRequest mUsuarioSolicitarSenhaRequest) {
        this.mUsuarioSolicitarSenhaRequest = mUsuarioSolicitarSenhaRequest;
    }

    public UsuarioRecuperarDadosRequest getUsuarioRecuperarDadosRequest() {
        return mUsuarioRecuperarDadosRequest;
    }

    public void setUsuarioRecuperarDadosRequest(UsuarioRecuperarDadosRequest mUsuarioRecuperarDadosRequest) {
        this.mUsuarioRecuperarDadosRequest = mUsuarioRecuperarDadosRequest;
    }

    /**
     * Returns true only when the initialization DTO, its dadosUsuario and that user's id are all
     * non-null, and both e-mail and cpf are non-empty. StringUtils.isNotEmpty is false for null
     * and for an empty string. For example, id 7 with a filled e-mail but an empty cpf gives
     * false.
     */
    public boolean isUsuarioLogado() {
        // This outer check comes before dadosUsuario is copied into a local, so a null DTO or a
        // null nested user returns false instead of throwing.
        if (dadosUsuarioInicializacao != null && dadosUsuarioInicializacao.dadosUsuario != null) {
            final DadosUsuarioDTO dadosUsuario = dadosUsuarioInicializacao.dadosUsuario;
            if (dadosUsuarioInicializacao != null
                    && dadosUsuario != null
                    && dadosUsuario.getIdUsuario() != null
                    && StringUtils.isNotEmpty(dadosUsuario.getEmail())
                    && StringUtils.isNotEmpty(dadosUsuario.getCpf())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the logged-in user's id, or 0L whenever isUsuarioLogado is false. A caller cannot
     * tell "no DTO" from "profile missing cpf" by this value alone and must call isUsuarioLogado
     * to make that distinction.
     */
    public Long getUsuarioIdLogado() {
        if (isUsuarioLogado()) {
            // The nested user and its id were just confirmed non-null by isUsuarioLogado, so this
            // chain does not hit a null within this call.
            return dadosUsuarioInicializacao.dadosUsuario.getIdUsuario();
        }
        return 0L;
    }

    public RequestUsuarioFacebookDTO getRequestUsuarioFacebookDTO() {
        return mRequestUsuarioFacebookDTO;
    }

    public void setRequestUsuarioFacebookDTO(RequestUsuarioFacebookDTO mRequestUsuarioFacebookDTO) {
        this.mRequestUsuarioFacebookDTO = mRequestUsuarioFacebookDTO;
    }

    public RequestUsuarioGoogleDTO getRequestUsuarioGoogleDTO() {
        return mRequestUsuarioGoogleDTO;
    }

    public void setRequestUsuarioGoogleDTO(RequestUsuarioGoogleDTO mRequestUsuarioGoogleDTO) {
        this.mRequestUsuarioGoogleDTO = mRequestUsuarioGoogleDTO;
    }

    public DadosPedidosUsuarioInicializacaoDTO getDadosUsuarioInicializacao() {
        return dadosUsuarioInicializacao;
    }

    public void setDadosUsuarioInicializacao(DadosPedidosUsuarioInicializacaoDTO dadosUsuarioInicializacao) {
        this.dadosUsuarioInicializacao = dadosUsuarioInicializacao;
    }

    public String getEmailUsuarioFormatado() {
        return emailUsuarioFormatado;
    }

    public void setEmailUsuarioFormatado(String emailUsuarioFormatado) {
        this.emailUsuarioFormatado = emailUsuarioFormatado;
    }

    public String getCelUsuarioFormatado() {
        return celUsuarioFormatado;
    }

    public void setCelUsuarioFormatado(String celUsuarioFormatado) {
        this.celUsuarioFormatado = celUsuarioFormatado;
    }

    public TipoLoginEnum getTipoLoginEnum() {
        return tipoLoginEnum;
    }

    public void setTipoLoginEnum(TipoLoginEnum tipoLoginEnum) {
        this.tipoLoginEnum = tipoLoginEnum;
    }

    public boolean isAtualizaUsuario() {
        return isAtualizaUsuario;
    }

    public void setAtualizaUsuario(boolean atualizaUsuario) {
        isAtualizaUsuario = atualizaUsuario;
    }

    public boolean isAlteraSenha() {
        return isAlteraSenha;
    }

    public void setAlteraSenha(boolean alteraSenha) {
        isAlteraSenha = alteraSenha;
    }

    public boolean isFinalizarCadastro() {
        return isFinalizarCadastro;
    }

    public void setFinalizarCadastro(boolean finalizarCadastro) {
        isFinalizarCadastro = finalizarCadastro;
    }

    public boolean isLoginVerificar() {
        return isLoginVerificar;
    }

    public void setLoginVerificar(boolean loginVerificar) {
        isLoginVerificar = loginVerificar;
    }

    public String getPwLogin() {
        return pwLogin;
    }

    public void setPwLogin(String pwLogin) {
        this.pwLogin = pwLogin;
    }

    public String getPwAntiga() {
        return pwAntiga;
    }

    public void setPwAntiga(String pwAntiga) {
        this.pwAntiga = pwAntiga;
    }

    /**
     * Prints the initialization DTO, formatted contact text, login type, the four flags, both
     * password strings and the two social-login DTOs. It leaves out the password-request and
     * data-retrieval DTOs, the name response and tokenResetSenha.
     */
    @Override
    public String toString() {
        return "UsuarioVO{" +
                "dadosUsuarioInicializacao=" + dadosUsuarioInicializacao +
                ", emailUsuarioFormatado='" + emailUsuarioFormatado + '\'' +
                ", celUsuarioFormatado='" + celUsuarioFormatado + '\'' +
                ", tipoLoginEnum=" + tipoLoginEnum +
                ", isAtualizaUsuario=" + isAtualizaUsuario +
                ", isAlteraSenha=" + isAlteraSenha +
                ", isFinalizarCadastro=" + isFinalizarCadastro +
                ", isLoginVerificar=" + isLoginVerificar +
                ", pwLogin='" + pwLogin + '\'' +
                ", pwAntiga='" + pwAntiga + '\'' +
                ", mRequestUsuarioFacebookDTO=" + mRequestUsuarioFacebookDTO +
                ", mRequestUsuarioGoogleDTO=" + mRequestUsuarioGoogleDTO +
                '}';
    }
}
