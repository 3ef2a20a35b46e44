/*
 * Represents one address of a store. It holds its postal fields, text flags, coordinates kept as
 * strings, and lists of related products, terminals, contacts, phones, transactions and opening
 * hours, plus the owning Loja. Beyond plain accessors it builds a one-line address label, returns
 * empty-string fallbacks for a missing pre-paid flag or missing store, defines value equality over
 * the identifier and address text, and sorts addresses by street name.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LojaEndereco implements Serializable, Comparable<LojaEndereco> {

	/**
	 * A fixed serialVersionUID lets serialized addresses survive compatible changes to the class.
	 */
	private static final long serialVersionUID = 1493437390457580611L;

	/**
	 * These are string keys for lookups. Several stored values do not mirror their constant names
	 * (FIND_ONE_BY_ID holds "LojaEndereco.findByIdById"), so always refer to the constants rather
	 * than retyping the strings.
	 */
	public static final String FIND_ALL_BY_LOJA = "LojaEndereco.findAllByLoja";
	public static final String FIND_BY_COORDENADAS = "LojaEndereco.findByCoordenadas";
	public static final String FIND_ONE_BY_ID = "LojaEndereco.findByIdById";
	public static final String FIND_ONE_BY_TERMINAL = "LojaEndereco.findByIdByTerminal";
	public static final String FIND_BY_CEP_LOJA = "LojaEndereco.findByIdByCep";

	private Integer idLojaEndereco;
	private Long idLoja;
	private String descricao;
	private String logradouro;
	private String numero;
	private String complemento;
	private String cep;
	private String cidade;
	private String estado;
	private String bairro;
	private String flagFatura;
	private Integer idTipoEndereco;
	private String uf;
	private String observacaoEndereco;
	private String flagAcessoInternet;
	/**
	 * Only produtos starts as an empty list. Every other collection stays null until its setter
	 * runs, so callers must null-check those lists. The getters hand out the stored list itself,
	 * so adding to it changes this entity.
	 */
	private List<InsumoServico> produtos = new ArrayList<InsumoServico>();
	private String latitude;
	private String longitude;
	private String flagLojaEnderecoAtiva;
	private String flagPrePago;
	private List<HorarioAtendimento> horariosAtendimento;

	private List<Transacao> transacoes;
	private List<LojaEnderecoTerminal> lojaEnderecoTerminais;
	private List<TrvVersaoLojaEndereco> trvVersaoLojaEnderecoCollection;

	private List<Contato> contatos;
	private List<Telefone> telefones;
	private Loja loja;

	/**
	 * Sets only the identifier and leaves every other field null, which suits building a reference
	 * to an existing address by id.
	 */
	public LojaEndereco(Integer idLojaEndereco) {
		this.idLojaEndereco = idLojaEndereco;
	}

	public LojaEndereco() {

	}

	public String getBairro() {
		return bairro;
	}

	public String getCep() {
		return cep;
	}

	public String getCidade() {
		return cidade;
	}

	public String getComplemento() {
		return complemento;
	}

	public List<Contato> getContatos() {
		return contatos;
	}

	public String getDescricao() {
		return descricao;
	}

	/**
	 * Metodo que retorna a descricao completa de um endereço da Loja. Na
	 * eventualidade de existir descricao será exibida entre parenteses
	 * 
	 */
	public String getDescricaoLojaEndereco() {

		// Each part is optional. A blank numero becomes " , numero", a blank complemento becomes
		// "-complemento" and a blank descricao becomes "(descricao)", where blank means null or
		// only whitespace. Parts that are present are appended untrimmed.
		String s1 = logradouro == null ? "" : logradouro;

		String s2 = numero == null || "".equals(numero.trim()) ? "" : new StringBuilder(" , ").append(numero)
				.toString();

		String s3 = complemento == null || "".equals(complemento.trim()) ? "" : new StringBuilder("-").append(
				complemento).toString();

		String s4 = descricao == null || "".equals(descricao.trim()) ? "" : new StringBuilder("(").append(
				descricao).append(")").toString();

		// For example, logradouro "Rua A", numero "10", complemento "  " and descricao "Matriz"
		// give "Rua A , 10(Matriz)". If every field is null the result is "". A null logradouro
		// with numero "5" yields " , 5".
		String retorno = s1 + s2 + s3 + s4;

		return retorno;
	}

	public String getEstado() {
		return estado;
	}

	public String getFlagAcessoInternet() {
		return flagAcessoInternet;
	}

	public String getFlagFatura() {
		return flagFatura;
	}

	public String getFlagLojaEnderecoAtiva() {
		return flagLojaEnderecoAtiva;
	}

	public String getFlagPrePago() {
		// A null flag becomes "", so callers can call equals or trim on the result directly.
		return flagPrePago == null ? "" : flagPrePago;
	}

	public List<HorarioAtendimento> getHorariosAtendimento() {
		return horariosAtendimento;
	}

	public Long getIdLoja() {
		return idLoja;
	}

	public Integer getIdLojaEndereco() {
		return idLojaEndereco;
	}

	public Integer getIdTipoEndereco() {
		return idTipoEndereco;
	}

	public String getLatitude() {
		return latitude;
	}

	public String getLogradouro() {
		return logradouro;
	}

	public Loja getLoja() {
		return loja;
	}

	public String getLojaNome() {
		// Returns "" when no Loja is attached, so a display never shows null.
		if (loja != null) {
			return loja.getNome();
		} else {
			return "";
		}
	}

	public List<LojaEnderecoTerminal> getLojaEnderecoTerminais() {
		return lojaEnderecoTerminais;
	}

	public String getLongitude() {
		return longitude;
	}

	public String getNumero() {
		return numero;
	}

	public String getObservacaoEndereco() {
		return observacaoEndereco;
	}

	public List<InsumoServico> getProdutos() {
		return produtos;
	}

	public List<Telefone> getTelefones() {
		return telefones;
	}

	public List<Transacao> getTransacoes() {
		return transacoes;
	}

	public List<TrvVersaoLojaEndereco> getTrvVersaoLojaEnderecoCollection() {
		return trvVersaoLojaEnderecoCollection;
	}

	public String getUf() {
		return uf;
	}

	public void setBairro(String bairro) {
		this.bairro = bairro;
	}

	public void setCep(String cep) {
		this.cep = cep;
	}

	public void setCidade(String cidade) {
		this.cidade = cidade;
	}

	public void setComplemento(String complemento) {
		this.complemento = complemento;
	}

	public void setContatos(List<Contato> contatos) {
		this.contatos = contatos;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public void setEstado(String estado) {
		this.estado = estado;
	}

	public void setFlagAcessoInternet(String flagAcessoInternet) {
		this.flagAcessoInternet = flagAcessoInternet;
	}

	public void setFlagFatura(String flagFatura) {
		this.flagFatura = flagFatura;
	}

	public void setFlagLojaEnderecoAtiva(String flagLojaEnderecoAtiva) {
		this.flagLojaEnderecoAtiva = flagLojaEnderecoAtiva;
	}

	public void setFlagPrePago(String flagPrePago) {
		this.flagPrePago = flagPrePago;
	}

	public void setHorariosAtendimento(List<HorarioAtendimento> horariosAtendimento) {
		this.horariosAtendimento = horariosAtendimento;
	}

	public void setIdLoja(Long idLoja) {
		this.idLoja = idLoja;
	}

	public void setIdLojaEndereco(Integer idLojaEndereco) {
		this.idLojaEndereco = idLojaEndereco;
	}

	public void setIdTipoEndereco(Integer idTipoEndereco) {
		this.idTipoEndereco = idTipoEndereco;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public void setLogradouro(String logradouro) {
		this.logradouro = logradouro;
	}

	public void setLoja(Loja loja) {
		this.loja = loja;
	}

	public void setLojaEnderecoTerminais(List<LojaEnderecoTerminal> lojaEnderecoTerminais) {
		this.lojaEnderecoTerminais = lojaEnderecoTerminais;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public void setNumero(String numero) {
		this.numero = numero;
	}

	public void setObservacaoEndereco(String observacaoEndereco) {
		this.observacaoEndereco = observacaoEndereco;
	}

	public void setProdutos(List<InsumoServico> produtos) {
		this.produtos = produtos;
	}

	public void setTelefones(List<Telefone> telefones) {
		this.telefones = telefones;
	}

	public void setTransacoes(List<Transacao> transacoes) {
		this.transacoes = transacoes;
	}

	public void setTrvVersaoLojaEnderecoCollection(List<TrvVersaoLojaEndereco> trvVersaoLojaEnderecoCollection) {
		this.trvVersaoLojaEnderecoCollection = trvVersaoLojaEnderecoCollection;
	}

	public void setUf(String uf) {
		this.uf = uf;
	}

	/**
	 * Combines the fields with the usual 31-multiplier scheme, and each null field contributes 0.
	 * Because every participating field is mutable, changing one alters the hash, so an address
	 * must not be modified while it is stored in a HashSet or used as a HashMap key.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((idLojaEndereco == null) ? 0 : idLojaEndereco.hashCode());
		result = prime * result + ((idLoja == null) ? 0 : idLoja.hashCode());
		result = prime * result + ((descricao == null) ? 0 : descricao.hashCode());
		result = prime * result + ((logradouro == null) ? 0 : logradouro.hashCode());
		result = prime * result + ((numero == null) ? 0 : numero.hashCode());
		result = prime * result + ((complemento == null) ? 0 : complemento.hashCode());
		result = prime * result + ((cep == null) ? 0 : cep.hashCode());
		result = prime * result + ((cidade == null) ? 0 : cidade.hashCode());
		result = prime * result + ((estado == null) ? 0 : estado.hashCode());
		result = prime * result + ((bairro == null) ? 0 : bairro.hashCode());
		result = prime * result + ((flagFatura == null) ? 0 : flagFatura.hashCode());
		result = prime * result + ((trvVersaoLojaEnderecoCollection == null) ? 0 : trvVersaoLojaEnderecoCollection
				.hashCode());
		return result;
	}

	/**
	 * Two addresses are equal when idLojaEndereco, idLoja and all the address text fields match,
	 * with null equal only to null. Two unsaved addresses with null ids and identical text are
	 * therefore equal. The getClass check means a subclass instance never equals a plain
	 * LojaEndereco.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		LojaEndereco other = (LojaEndereco) obj;
		if (idLojaEndereco == null) {
			if (other.idLojaEndereco != null) {
				return false;
			}
		} else if (!idLojaEndereco.equals(other.idLojaEndereco)) {
			return false;
		}
		if (idLoja == null) {
			if (other.idLoja != null) {
				return false;
			}
		} else if (!idLoja.equals(other.idLoja)) {
			return false;
		}
		if (descricao == null) {
			if (other.descricao != null) {
				return false;
			}
		} else if (!descricao.equals(other.descricao)) {
			return false;
		}
		if (logradouro == null) {
			if (other.logradouro != null) {
				return false;
			}
		} else if (!logradouro.equals(other.logradouro)) {
			return false;
		}
		if (numero == null) {
			if (other.numero != null) {
				return false;
			}
		} else if (!numero.equals(other.numero)) {
			return false;
		}
		if (complemento == null) {
			if (other.complemento != null) {
				return false;
			}
		} else if (!complemento.equals(other.complemento)) {
			return false;
		}
		if (cep == null) {
			if (other.cep != null) {
				return false;
			}
		} else if (!cep.equals(other.cep)) {
			return false;
		}
		if (cidade == null) {
			if (other.cidade != null) {
				return false;
			}
		} else if (!cidade.equals(other.cidade)) {
			return false;
		}
		if (estado == null) {
			if (other.estado != null) {
				return false;
			}
		} else if (!estado.equals(other.estado)) {
			return false;
		}
		if (bairro == null) {
			if (other.bairro != null) {
				return false;
			}
		} else if (!bairro.equals(other.bairro)) {
			return false;
		}
		if (flagFatura == null) {
			if (other.flagFatura != null) {
				return false;
			}
		} else if (!flagFatura.equals(other.flagFatura)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// Shows only the identifier, for example "LojaEndereco[5]". An unsaved address shows
		// "LojaEndereco[null]".
		return LojaEndereco.class.getSimpleName() + "[" + idLojaEndereco + "]";
	}

	/**
	 * Orders addresses only by logradouro, in String's case-sensitive lexicographic order. Two
	 * addresses on the same street therefore compare as 0 even when equals returns false.
	 */
	@Override
	public int compareTo(LojaEndereco end) {
		// Both logradouro values being null counts as equal. Otherwise both must be non-null,
		// because the next line dereferences this one and String.compareTo rejects a null
		// argument.
		if (end.getLogradouro() == null && getLogradouro() == null) {
			return 0;
		}
		int compared = getLogradouro().compareTo(end.getLogradouro());
		// Collapses String.compareTo's distance into -1, 0 or 1. For example, "Rua A" against "Rua
		// C" gives -2, so the method returns -1.
		if (compared > 0) {
			return 1;
		} else if (compared == 0) {
			return 0;
		} else {
			return -1;
		}
	}

}
