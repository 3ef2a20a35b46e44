/*
 * JPA entity for APLICACAO rows plus a nested enum that maps numeric application codes to named
 * constants. The enum's static predicates classify a raw Integer code as transport, Prodata, Zona
 * Azul or telephony without loading the entity. getEnum turns a loaded entity's id into its
 * constant. Entity equality and hashing use the id only.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="APLICACAO")
public class Aplicacao  implements Serializable {
    private static final long serialVersionUID = 1L;

    public enum AplicacaoEnum {
        BILHETE_UNICO(1),
        ZONA_AZUL(2),
        PRODATA_VEM(3),
        PRODATA_BEM(4),
        PRODATA_BOM(5),
        PRODATA_NOSSO(6),
        PRODATA_TEM(7),
        BILHETE_UNICO_CREDENCIADO(8),
        CELULAR(9),
        ZAZZY(10),
        ZONA_AZUL_CORPORATIVO(11),
        INTEGRACAO(12),
        FLEX(13);


        private int value;

        AplicacaoEnum(int i) {
            this.value = i;
        }

        /**
         * Linear scan over all constants; an unknown code such as 99 returns null.
         */
        public static AplicacaoEnum getEnumById(int i) {
            for (AplicacaoEnum ae : values()) {
                if (ae.getValue() == i) {
                    return ae;
                }
            }
            return null;
        }

        public int getValue() {
            return value;
        }

        public boolean igual(Integer idAplicacao) {
            // Null and 0 are rejected first so the unboxing comparison cannot throw; e.g.
            // CELULAR.igual(9) is true and igual(null) is false.
            return idAplicacao != null && idAplicacao != 0 && getValue() == idAplicacao;
        }

        public static List<AplicacaoEnum> prodata() {
            // Builds a new fixed-size list on each call; isProdata only tests membership, so the
            // order of entries does not change its result.
            return Arrays.asList(
                    PRODATA_VEM, PRODATA_VEM, PRODATA_BEM, PRODATA_BOM, PRODATA_NOSSO,
                    PRODATA_TEM);
        }

        public static boolean isTransporte(Integer idAplicacao) {
            // Codes 1 and 3 to 7 qualify; BILHETE_UNICO_CREDENCIADO (8) does not.
            return BILHETE_UNICO.igual(idAplicacao) || isProdata(idAplicacao);
        }

        public static boolean isProdata(Integer idAplicacao) {
            return prodata().stream().anyMatch(p -> p.igual(idAplicacao));
        }

        public static boolean isZonaAzul(Integer idAplicacao) {
            // Only code 2 matches; ZONA_AZUL_CORPORATIVO (11) is not included.
            return ZONA_AZUL.igual(idAplicacao);
        }

        public static boolean isTelefonia(Integer idAplicacao) {
            return CELULAR.igual(idAplicacao);
        }
    }

	@Id
	@Column(name="CD_APLICACAO")
	private Integer id;

	@Column(name="NM_APLICACAO")
	private String nome;

	@Column(name="FL_CREDENCIADO")
	private String flCredenciado;

    /**
     * Primitive int, so an unset value reads as 0 in Java.
     */
    @Column(name="ID_ECOMERCE_USUARIO_TIPO")
    private int idEcomerceUsuarioTipo;

   	/**
   	 * Package-private no-arg constructor for the JPA provider.
   	 */
   	Aplicacao() {
	}

	public Aplicacao(int id) {
		this.id = id;
	}
	public Aplicacao(int id, String nome) {
		this.id = id;
		this.nome = nome;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

    public String getFlCredenciado() {
        return flCredenciado;
    }
    
    public void setFlCredenciado(String flCredenciado) {
        this.flCredenciado = flCredenciado;
    }
    
    public int getIdEcomerceUsuarioTipo() {
        return idEcomerceUsuarioTipo;
    }
    
    public void setIdEcomerceUsuarioTipo(int idEcomerceUsuarioTipo) {
        this.idEcomerceUsuarioTipo = idEcomerceUsuarioTipo;
    }

    public boolean isCredenciado() {
        // Trims before comparing, so " s " counts as credenciado; null is false.
        return flCredenciado == null ? false : "S".equalsIgnoreCase(flCredenciado.trim());
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // A null id hashes to 31, and id 2 to 33.
        result = prime * result + ((id == null) ? 0 : id.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        Aplicacao other = (Aplicacao) obj;
        if (id == null) {
            if (other.id != null)
                return false;
        } else if (!id.equals(other.id))
            return false;
        return true;
    }

    public AplicacaoEnum getEnum() {
        // The id is unboxed to int here, so calling this on an instance with a null id throws
        // NullPointerException; an unknown id returns null.
        return AplicacaoEnum.getEnumById(this.id);
    }
}
