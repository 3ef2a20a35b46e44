/*
 * Describes one activation step for a terminal and a user: phase id and text, transaction status,
 * error id, activation flag, captcha marker and which channel, SMS or email, applies. The static
 * factory carregarDadosAtivacao builds one from an initialization response, or returns null when
 * the response's exception list is empty or an entry's status is not 1; the rest of the class is
 * accessors and toString.
 */
package br.com.solsaza.rpc.android.core.data.vo;

import br.com.solsaza.ecommerce.dto.DadosUsuarioDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.DadosPedidosUsuarioInicializacaoDTO;
import br.com.solsaza.rpc.android.core.data.enums.AtivacaoEnum;
import br.com.solsaza.rpc.android.core.exception.RecargaException;
import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

import java.io.Serializable;

public class AtivacaoVO implements Serializable{

	private long idFaseAtivacao;
	private String descFaseAtivacao;
	private Integer statusTransacaoAtivacao;
	private Integer idErroAtivacao;
	private Integer flagAtivacao;
	private long idTerminalAtivacao;
	private long idUsuarioAtivacao;
	private String isCaptchaValidate;
	private AtivacaoEnum ativacaoEnum;
	/**
	 * Boxed and starting null, so null means not yet known, which is kept apart from false; the
	 * same holds for isSmsAtivado.
	 */
	private Boolean isEmailAtivado = null;
	private Boolean isSmsAtivado = null;

	public AtivacaoVO() {
	}

	/**
	 * validateAtivacao is stored in isCaptchaValidate; ativacaoEnum and the two activation
	 * Booleans are left unset.
	 */
	public AtivacaoVO(long idFaseAtivacao, String descFaseAtivacao, Integer statusTransacaoAtivacao, Integer idErroAtivacao, Integer flagAtivacao, long idTerminalAtivacao, long idUsuarioAtivacao, String validateAtivacao) {
		this.idFaseAtivacao = idFaseAtivacao;
		this.descFaseAtivacao = descFaseAtivacao;
		this.statusTransacaoAtivacao = statusTransacaoAtivacao;
		this.idErroAtivacao = idErroAtivacao;
		this.flagAtivacao = flagAtivacao;
		this.idTerminalAtivacao = idTerminalAtivacao;
		this.idUsuarioAtivacao = idUsuarioAtivacao;
		this.isCaptchaValidate = validateAtivacao;
	}

	public long getIdFaseAtivacao() {
		return idFaseAtivacao;
	}

	public void setIdFaseAtivacao(long idFaseAtivacao) {
		this.idFaseAtivacao = idFaseAtivacao;
	}

	public String getDescFaseAtivacao() {
		return descFaseAtivacao;
	}

	public void setDescFaseAtivacao(String descFaseAtivacao) {
		this.descFaseAtivacao = descFaseAtivacao;
	}

	public Integer getStatusTransacaoAtivacao() {
		return statusTransacaoAtivacao;
	}

	public void setStatusTransacaoAtivacao(Integer statusTransacaoAtivacao) {
		this.statusTransacaoAtivacao = statusTransacaoAtivacao;
	}

	public Integer getIdErroAtivacao() {
		return idErroAtivacao;
	}

	public void setIdErroAtivacao(Integer idErroAtivacao) {
		this.idErroAtivacao = idErroAtivacao;
	}

	public Integer getFlagAtivacao() {
		return flagAtivacao;
	}

	public void setFlagAtivacao(Integer flagAtivacao) {
		this.flagAtivacao = flagAtivacao;
	}

	public long getIdTerminalAtivacao() {
		return idTerminalAtivacao;
	}

	public void setIdTerminalAtivacao(long idTerminalAtivacao) {
		this.idTerminalAtivacao = idTerminalAtivacao;
	}

	public long getIdUsuarioAtivacao() {
		return idUsuarioAtivacao;
	}

	public void setIdUsuarioAtivacao(long idUsuarioAtivacao) {
		this.idUsuarioAtivacao = idUsuarioAtivacao;
	}

	/**
	 * Named like a boolean getter but returns the String marker, which carregarDadosAtivacao sets
	 * to S or N.
	 */
	public String isCaptchaValidate() {
		return isCaptchaValidate;
	}

	public void setCaptchaValidate(String captchaValidate) {
		isCaptchaValidate = captchaValidate;
	}

	public AtivacaoEnum getAtivacaoEnum() {
		return ativacaoEnum;
	}

	public void setAtivacaoEnum(AtivacaoEnum ativacaoEnum) {
		this.ativacaoEnum = ativacaoEnum;
	}

	public Boolean isEmailAtivado() {
		return isEmailAtivado;
	}

	public void setEmailAtivado(Boolean emailAtivado) {
		isEmailAtivado = emailAtivado;
	}

	public Boolean isSmsAtivado() {
		return isSmsAtivado;
	}

	public void setSmsAtivado(Boolean smsAtivado) {
		isSmsAtivado = smsAtivado;
	}

	/**
	 * Builds an activation step from the response's exception list. It throws RecargaException
	 * when the response is null or when dadosUsuario is set, and returns null when the list is
	 * null or empty. Each entry creates a fresh object that replaces the previous one, so only the
	 * last entry's values are returned, and the first entry whose statusTransacao is not 1 makes
	 * the whole call return null.
	 */
	public static AtivacaoVO carregarDadosAtivacao(DadosPedidosUsuarioInicializacaoDTO responseLojaVirtualDTO, Long idTerminal, Long idUsuario) throws RecargaException {

		if (responseLojaVirtualDTO == null) {
			throw new RecargaException("Falha ao carregar dados de ativação!");

		} else if (responseLojaVirtualDTO.dadosUsuario != null) {
			throw new RecargaException("Falha ao carregar dados de ativação!");

		} else if ((responseLojaVirtualDTO.excecoes == null) || responseLojaVirtualDTO.excecoes.size() == 0) {
			return null;
		}

		DadosUsuarioDTO dadosUsuario = responseLojaVirtualDTO.dadosUsuario;
		AtivacaoVO ativacaoVO = null;
		for (final ResponseLojaVirtualDTO excecoes : responseLojaVirtualDTO.excecoes) {

			ativacaoVO = new AtivacaoVO();

			// idTerminal is unboxed here, so a null value throws NullPointerException.
			ativacaoVO.setIdTerminalAtivacao(idTerminal);

			if (idUsuario == null && dadosUsuario.getIdUsuario() != 0) {
				idUsuario = dadosUsuario.getIdUsuario();
				ativacaoVO.setIdUsuarioAtivacao(dadosUsuario.getIdUsuario());
			}

			ativacaoVO.setStatusTransacaoAtivacao(excecoes.statusTransacao);

			if ((excecoes.statusTransacao == 1)) {

				ativacaoVO.setIdErroAtivacao(excecoes.idErro);
				// An entry whose idErro equals the SMS constant's error id gets the SMS phase and
				// marker S; any other idErro gets the email phase and marker N.
				if ((excecoes.idErro == AtivacaoEnum.ATIVACAO_SMS.getIdErro())) {

					ativacaoVO.setIdFaseAtivacao(AtivacaoEnum.ATIVACAO_SMS.getIdAtivacao());
					ativacaoVO.setDescFaseAtivacao(AtivacaoEnum.ATIVACAO_SMS.getDescricao());
					ativacaoVO.setIdErroAtivacao(excecoes.idErro);
					ativacaoVO.setCaptchaValidate("S");

				} else {

					ativacaoVO.setIdFaseAtivacao(AtivacaoEnum.ATIVACAO_EMAIL.getIdAtivacao());
					ativacaoVO.setDescFaseAtivacao(AtivacaoEnum.ATIVACAO_EMAIL.getDescricao());
					ativacaoVO.setIdErroAtivacao(excecoes.idErro);
					ativacaoVO.setCaptchaValidate("N");
				}

				// The enum comes from the response-level idErro, not the entry's: 1 gives SMS, 2
				// gives email, and any other value leaves it null, so the phase set above and the
				// enum can differ.
				switch (responseLojaVirtualDTO.idErro) {
					case 1:
						ativacaoVO.setAtivacaoEnum(AtivacaoEnum.ATIVACAO_SMS);
						break;

					case 2:
						ativacaoVO.setAtivacaoEnum(AtivacaoEnum.ATIVACAO_EMAIL);
						break;
				}

				// Taken from the response rather than the entry, so every entry gets the same
				// flag.
				ativacaoVO.setFlagAtivacao(responseLojaVirtualDTO.flagAtivaCadastro);

			}else{
				// One entry with another status throws away everything built so far.
				return null;
			}
		}

		return ativacaoVO;
	}

	/**
	 * Reads the same field as isCaptchaValidate, and setIsCaptchaValidate writes the same field as
	 * setCaptchaValidate.
	 */
	public String getIsCaptchaValidate() {
		return isCaptchaValidate;
	}

	public void setIsCaptchaValidate(String isCaptchaValidate) {
		this.isCaptchaValidate = isCaptchaValidate;
	}

	/**
	 * Lists all eleven fields, quoting the two strings; unset boxed values print as null.
	 */
	@Override
	public String toString() {
		return "AtivacaoVO{" +
				"idFaseAtivacao=" + idFaseAtivacao +
				", descFaseAtivacao='" + descFaseAtivacao + '\'' +
				", statusTransacaoAtivacao=" + statusTransacaoAtivacao +
				", idErroAtivacao=" + idErroAtivacao +
				", flagAtivacao=" + flagAtivacao +
				", idTerminalAtivacao=" + idTerminalAtivacao +
				", idUsuarioAtivacao=" + idUsuarioAtivacao +
				", isCaptchaValidate='" + isCaptchaValidate + '\'' +
				", ativacaoEnum=" + ativacaoEnum +
				", isEmailAtivado=" + isEmailAtivado +
				", isSmsAtivado=" + isSmsAtivado +
				'}';
	}
}
