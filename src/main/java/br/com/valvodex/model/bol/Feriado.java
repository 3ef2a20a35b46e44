package br.com.valvodex.model.bol;

import java.util.Arrays;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import org.hibernate.validator.constraints.Length;

/**
 * Classe de representação dos feriados.
 * 
 */
@Entity
@Table(name = "FERIADO")
public class Feriado extends AbstractEntidade {

	private static final long serialVersionUID = -4729857482835942891L;

	@Column(name = "DS_FERIAD_FER", length = 40)
	@NotBlank
	@NotEmpty
	@Length(max = 40)
	private String descricao;

	@Column(name = "VL_DIAFER_FER", nullable = false)
	@Id
	private int dia;

	@Column(name = "VL_MESFER_FER", nullable = false)
	private int mes;

	@Column(name = "CD_ESTADO_FER", length = 2)
	@NotBlank
	@NotEmpty
	@Length(max = 2)
	private String estado;

	/**
	 * Construtor padrão.
	 */
	Feriado() {
	}

	/**
	 * Construtor alternativo.
	 * 
	 * @param pDia  Dia.
	 * @param pMes  Mês.
	 * @param pUnf  Estado.
	 */
	public Feriado(int pDia, int pMes, String pUnf) {

		// descricao is left null and is @NotBlank, so it must be set before a validated save.
		this.dia = pDia;
		this.mes = pMes;
		this.estado = pUnf;
	}

	@Override
	protected boolean doEquals(AbstractEntidade pEntidade) {

		if (this == pEntidade) {
			return true;
		}

		if (pEntidade != null && pEntidade.getClass().equals(FeriadoId.class)) {
			Feriado lFeriado = (Feriado) pEntidade;
			if (this.dia == lFeriado.getDia() && this.mes == lFeriado.getMes() && this.estado.equals(lFeriado.getEstado())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Mixes day, month and state, e.g. dia 7, mes 9, estado null gives 7*1212 + 9*125 = 9609. It
	 * can overflow for large state hashes, which only wraps the value.
	 */
	@Override
	public int hashCode() {
		int result;
		result = this.dia * 1212 + this.mes * 125;
		result = result + (this.estado != null ? this.estado.hashCode() : 0) * 125;
		return result;
	}

	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return Feriado.class;
	}

	/**
	 * Unlike hashCode, the identity list also includes the description.
	 */
	@Override
	public List<?> getIdentidade() {
		return Arrays.asList(new String[] { String.valueOf(this.dia), String.valueOf(this.mes), this.estado, descricao });
	}

	/**
	 * Retorna a descrição do feriado.
	 * 
	 * @return Descrição.
	 */
	public String getDescricao() {
		return descricao;
	}

	/**
	 * Configura a descrição do feriado.
	 * 
	 * @param pDescricao Descrição.
	 */
	public void setDescricao(String pDescricao) {
		this.descricao = pDescricao;
	}

	/**
	 * Retorna o dia do feriado.
	 * 
	 * @return Valor.
	 */
	public int getDia() {
		return dia;
	}

	/**
	 * Retorna o mês do feriado.
	 * 
	 * @return Mês.
	 */
	public int getMes() {
		return mes;
	}

	/**
	 * Retorna Estado.
	 * 
	 * @return Estado.
	 */
	public String getEstado() {
		return estado;
	}
}
