/*
 * Serializable response holding a status code set to 0, error text, a saldo and a list of
 * TransacaoUsuarioResponse entries. The list is final and built empty in the constructor, so it is
 * always present and callers append to it. Each nested entry stores its time as a long with a
 * null-for-zero Date getter. Entries compare and hash by their data fields but not by id, so equal
 * entries collapse in a HashSet and can be found with List.contains.
 */
package br.com.solsaza.recarganfc.dto.financeiro;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HistoricoTransacaoUsuarioResponse implements Serializable {
	private static final long serialVersionUID = 1L;
	public String descricaoErro;
	public int statusTransacao = 0;
	public final List<TransacaoUsuarioResponse> transacoes;
	public int saldo;

	public HistoricoTransacaoUsuarioResponse() {
		transacoes = new ArrayList<HistoricoTransacaoUsuarioResponse.TransacaoUsuarioResponse>();
	}
	
	@Override
	public String toString() {
		return "HistoricoTransacaoUsuarioResponse [descricaoErro=" + descricaoErro + ", statusTransacao=" + statusTransacao
				+ ", transacoes=" + transacoes + ", saldo=" + saldo + "]";
	}

	public static class TransacaoUsuarioResponse implements Serializable {
		private static final long serialVersionUID = 1L;
		public long dataTransacao;
		public String descricaoInsumoServico;
		public Integer idTransacao;
		public String numeroCartao;
		public String telefone;
		public int valor;
		public String id;

		/**
		 * Zero means unset and returns null. Any other value becomes a new Date of that many
		 * milliseconds since the epoch.
		 */
		public Date getDataTransacao() {
			if (dataTransacao == 0)
				return null;
			return new Date(dataTransacao);
		}
		/**
		 * Combines dataTransacao, descricaoInsumoServico, idTransacao, numeroCartao, telefone and
		 * valor with multiplier 31, counting a null string or id as 0. The id field is left out,
		 * as in equals, so the hashCode and equals contract holds.
		 */
		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			// Folds the 64-bit long into an int by XORing its high and low halves. For example,
			// 0x100000001 gives 0x100000000, whose low 32 bits are 0.
			result = prime * result + (int) (dataTransacao ^ (dataTransacao >>> 32));
			result = prime * result + ((descricaoInsumoServico == null) ? 0 : descricaoInsumoServico.hashCode());
			result = prime * result + ((idTransacao == null) ? 0 : idTransacao.hashCode());
			result = prime * result + ((numeroCartao == null) ? 0 : numeroCartao.hashCode());
			result = prime * result + ((telefone == null) ? 0 : telefone.hashCode());
			result = prime * result + valor;
			return result;
		}
		@Override
		public boolean equals(Object obj) {
			// Identity shortcut first, then null and exact-class checks. Using getClass instead of
			// instanceof means a subclass instance never equals a plain TransacaoUsuarioResponse.
			if (this == obj)
				return true;
			if (obj == null)
				return false;
			if (getClass() != obj.getClass())
				return false;
			TransacaoUsuarioResponse other = (TransacaoUsuarioResponse) obj;
			if (dataTransacao != other.dataTransacao)
				return false;
			// Each nullable field matches only when both sides are null or both are equal by
			// equals, so null and an empty string count as different.
			if (descricaoInsumoServico == null) {
				if (other.descricaoInsumoServico != null)
					return false;
			} else if (!descricaoInsumoServico.equals(other.descricaoInsumoServico))
				return false;
			if (idTransacao == null) {
				if (other.idTransacao != null)
					return false;
			} else if (!idTransacao.equals(other.idTransacao))
				return false;
			if (numeroCartao == null) {
				if (other.numeroCartao != null)
					return false;
			} else if (!numeroCartao.equals(other.numeroCartao))
				return false;
			if (telefone == null) {
				if (other.telefone != null)
					return false;
			} else if (!telefone.equals(other.telefone))
				return false;
			// The id field is not compared, so two entries that differ only in id are equal.
			if (valor != other.valor)
				return false;
			return true;
		}

	}
}
