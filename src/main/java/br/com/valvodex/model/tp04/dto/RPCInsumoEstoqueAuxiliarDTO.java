/*
 * Holds one stock item record as public fields: dates, ids, lot, serial, months of validity,
 * delivery text and error state. It is Serializable with a fixed serialVersionUID, so instances
 * can be written and read back as long as that id stays the same.
 */
package br.com.valvodex.model.tp04.dto;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;

public class RPCInsumoEstoqueAuxiliarDTO implements Serializable {

	/**
	 * Changing this value makes previously serialized instances unreadable by this class.
	 */
	private static final long serialVersionUID = -3579688055868779839L;

	public Date dataCadastro;

	public Date dataValidade;

	public Date dataVenda;

	public String entregue;

	public boolean hasError;

	public String idIdentificador;

	public int idInsumo;

	public int idItemPedido;

	public int idLote;

	public int idLoteCache;

	public String idSerial;

	public int mesesValidade;

	/**
	 * Both message fields start as empty strings rather than null, and hasError starts false.
	 */
	public String messageInfo = StringUtils.EMPTY;

	public String mensagemErro = StringUtils.EMPTY;
	
	/**
	 * Builds a multi-line dump headed InsumoEstoqueAuxiliarVO; hasError, idLoteCache and the two
	 * message fields are not included, and null dates or strings print as "null".
	 */
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer("\n***** InsumoEstoqueAuxiliarVO *****\n");
		sb.append("\tidInsumo.........: ").append(this.idInsumo);
		sb.append("\n\tidIdentificador..: ").append(this.idIdentificador);
		sb.append("\n\tdataCadastro.....: ").append(this.dataCadastro);
		sb.append("\n\tdataVenda........: ").append(this.dataVenda);
		sb.append("\n\tidItemPedido.....: ").append(this.idItemPedido);
		sb.append("\n\tentregue.........: ").append(this.entregue);
		sb.append("\n\tidSerial.........: ").append(this.idSerial);
		sb.append("\n\tidLote...........: ").append(this.idLote);
		sb.append("\n\tdataValidade.....: ").append(this.dataValidade);
		sb.append("\n\tmesesValidade....: ").append(this.mesesValidade);
		sb.append("\n");
		return sb.toString();
	}
}
