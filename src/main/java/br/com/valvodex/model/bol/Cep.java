/*
 * Maps a CEP row keyed by a numero string of at most nine characters, alongside nullable
 * tipoLogradouro, nomeLogradouro, doNumeroAteNumero, bairroInicial, bairroFinal, cidade and estado
 * columns, each length-limited and annotated @NotBlank. Equality, hashing and getIdentidade all
 * hinge on numero alone. getNumeroAsInteger offers a parsed form of the key that yields null
 * instead of failing, and cepDeCidade reports whether a nomeLogradouro is present.
 */
package br.com.valvodex.model.bol;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.Length;

@Entity(name = "cep")
@Table(name = "CEP")
public class Cep extends AbstractEntidade {

  private static final long serialVersionUID = -124455416928656647L;

  @Id
  @Column(name = "CD_NUMCEP_CEP", nullable = false, length = 9)
  @NotNull
  @Length(max = 9)
  private String numero;

  @Column(name = "DS_TIPLOG_CEP", length = 10)
  @NotBlank
  @NotEmpty
  @Length(max = 10)
  private String tipoLogradouro;

  @Column(name = "NM_LOGRAD_CEP", length = 60)
  @NotBlank
  @NotEmpty
  @Length(max = 60)
  private String nomeLogradouro;

  @Column(name = "DS_DEATEH_CEP", length = 65)
  @NotBlank
  @NotEmpty
  @Length(max = 65)
  private String doNumeroAteNumero;

  @Column(name = "NM_BAIRRI_CEP", length = 60)
  @NotBlank
  @NotEmpty
  @Length(max = 60)
  private String bairroInicial;

  @Column(name = "NM_BAIRRF_CEP", length = 60)
  @NotBlank
  @NotEmpty
  @Length(max = 60)
  private String bairroFinal;

  @Column(name = "NM_CIDADE_CEP", length = 60)
  @NotBlank
  @NotEmpty
  @Length(max = 60)
  private String cidade;

  @Column(name = "CD_ESTADO_CEP", length = 2)
  @NotBlank
  @NotEmpty
  @Length(max = 2)
  private String estado;

  /**
   * JPA requires a no-argument constructor; package-private access keeps it out of application
   * code outside this package.
   */
  Cep() {
  }

  public Cep(String numero) {
    this.numero = numero;
  }

  public Cep(String numero, String tipoLogradouro, String nomeLogradouro, String doNumeroAteNumero, String bairroInicial,
             String bairroFinal, String cidade, String estado) {
    this.numero = numero;
    this.tipoLogradouro = tipoLogradouro;
    this.nomeLogradouro = nomeLogradouro;
    this.doNumeroAteNumero = doNumeroAteNumero;
    this.bairroInicial = bairroInicial;
    this.bairroFinal = bairroFinal;
    this.cidade = cidade;
    this.estado = estado;
  }

  @Override
  protected boolean doEquals(AbstractEntidade entity) {
    Cep cep = (Cep) entity;

    // Both numbers must be present; two instances without a numero are never equal through this
    // check.
    if (this.numero != null && cep.getNumero() != null) {
      return this.numero.equals(cep.getNumero());
    }

    return false;
  }

  @Override
  public int hashCode() {
    // Starts from the base class hash and folds in numero with the usual 31 multiplier, adding 0
    // when numero is null.
    int hash = super.hashCode();
    hash = hash * 31 + (this.numero == null ? 0 : this.numero.hashCode());

    return hash;
  }

  @Override
  protected Class<? extends AbstractEntidade> doGetClassForEquals() {
    return Cep.class;
  }

  @Override
  public List<?> getIdentidade() {
    return Arrays.asList(this.numero);
  }

  @Transient
  public boolean cepDeCidade() {
    // True whenever nomeLogradouro is non-null, including an empty string; the Optional only wraps
    // that null check.
    Optional<String> nomeLogradouro = Optional.ofNullable(this.getNomeLogradouro());
    return nomeLogradouro.isPresent() ? true : false;
  }

  public String getNumero() {
    return this.numero;
  }

  public Integer getNumeroAsInteger() {
    try {
      // Any parse failure becomes null: "01310100" gives 1310100 with the leading zero dropped,
      // while a hyphenated "01310-100" or a null numero gives null.
      return Integer.parseInt(this.numero);
    } catch (Exception e) {
      return null;
    }
  }

  public void setNumero(String numero) {
    this.numero = numero;
  }

  public String getTipoLogradouro() {
    return this.tipoLogradouro;
  }

  public void setTipoLogradouro(String tipoLogradouro) {
    this.tipoLogradouro = tipoLogradouro;
  }

  public String getNomeLogradouro() {
    return this.nomeLogradouro;
  }

  public void setNomeLogradouro(String nomeLogradouro) {
    this.nomeLogradouro = nomeLogradouro;
  }

  public String getDoNumeroAteNumero() {
    return this.doNumeroAteNumero;
  }

  public void setDoNumeroAteNumero(String doNumeroAteNumero) {
    this.doNumeroAteNumero = doNumeroAteNumero;
  }

  public String getBairroInicial() {
    return this.bairroInicial;
  }

  public void setBairroInicial(String bairroInicial) {
    this.bairroInicial = bairroInicial;
  }

  public String getBairroFinal() {
    return this.bairroFinal;
  }

  public void setBairroFinal(String bairroFinal) {
    this.bairroFinal = bairroFinal;
  }

  public String getCidade() {
    return this.cidade;
  }

  public void setCidade(String cidade) {
    this.cidade = cidade;
  }

  public String getEstado() {
    return this.estado;
  }

  public void setEstado(String estado) {
    this.estado = estado;
  }

}
