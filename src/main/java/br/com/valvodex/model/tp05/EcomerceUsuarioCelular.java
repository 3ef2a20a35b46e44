/*
 * JPA entity for a user's mobile number in ECOMERCE_USUARIO_CELULAR, with conversions to two DTO
 * shapes and a static check for numbers with long runs of one character. The public constructor
 * fills a new record completely: it stores principal as "S"/"N", stamps the registration time with
 * the current moment and marks the record active with "S". Registration time is kept as a Calendar
 * for the TIMESTAMP column but is read and written as LocalDateTime in the system default zone.
 * Equality rests on the number and the user only, not on the generated id.
 */
package br.com.valvodex.model.tp05;

import br.com.valvodex.model.tp05.dto.CelularDTO;
import br.com.valvodex.model.tp05.dto.OperadoraDTO;
import br.com.valvodex.model.tp05.dto.UsuarioCelularDTO;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "ECOMERCE_USUARIO_CELULAR")
public class EcomerceUsuarioCelular  {
	
	@Column(name="FL_ATIVO", nullable=false)	
	private String ativo;

	@Column(name="DT_CADASTRO ", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Calendar dataCadastro;

	@Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_ECOMERCE_USUARIO_CELULAR")
    @SequenceGenerator(name = "SQ_ECOMERCE_USUARIO_CELULAR", sequenceName = "SQ_ECOMERCE_USUARIO_CELULAR", allocationSize = 1)
	@Column(name = "ID_ECOMERCE_CELULAR")
	private Long id;
	
	@Column(name="FL_PRINCIPAL")	
	private String principal;

	/**
	 * optional = false tells JPA the user is required, and FetchMode.JOIN makes Hibernate load the
	 * user in the same query as the phone.
	 */
	@ManyToOne(optional = false)
	@JoinColumn(name = "ID_ECOMERCE_USUARIO", nullable = true)
	@Fetch(FetchMode.JOIN)
	private EcomerceUsuario usuario;

	@Column(name="CD_OPERADORA", nullable = true)
	private Integer operadora;
	@Column(name="DS_NUMERO", nullable = false)
    private String numero;

    @Column(name="NM_APELIDO", nullable = false)    
    private String apelido;

    /**
     * Package-private no-argument constructor that JPA uses to build loaded rows; it leaves the
     * flags and the date null.
     */
    EcomerceUsuarioCelular() {}

	public EcomerceUsuarioCelular(EcomerceUsuario usuario, Integer operadora, String numero, String apelido, Boolean principal) {
		this.usuario = usuario;
		this.operadora = operadora;
		this.numero = numero;
		this.apelido = apelido;
		this.setPrincipal(principal);
		this.setDataCadastro(LocalDateTime.now());
		this.setAtivo(true);
	}

	public Long getId() {
        return id;
    }

	public void setId(Long id) {
        this.id = id;
    }

	public EcomerceUsuario getUsuario() {
        return usuario;
    }

	public void setUsuario(EcomerceUsuario usuario) {
        this.usuario = usuario;
    }

	public Integer getOperadora() {
        return operadora;
    }

	public void setOperadora(Integer operadora) {
        this.operadora = operadora;
    }
	
	public String getNumero() {
        return numero;
    }

	public void setNumero(String numero) {
        this.numero = numero;
    }

	public String getApelido() {
        return apelido;
    }

	public void setApelido(String apelido) {
        this.apelido = apelido;
    }
	
    /**
     * Converts the stored instant to a local date-time in the system default zone. Returns null
     * when no date is set, as for a row built by the no-argument constructor and never given a
     * date.
     */
    public LocalDateTime getDataCadastro() {
    	if (this.dataCadastro != null) {
    		return LocalDateTime.ofInstant(this.dataCadastro.toInstant(), ZoneId.systemDefault());
    	} else {
    		return null;
    	}
	}

	/**
	 * A null argument throws NullPointerException at atZone. The local time is interpreted in the
	 * system default zone, so reading it back through getDataCadastro in the same zone returns the
	 * same value.
	 */
	public void setDataCadastro(LocalDateTime dataCadastro) {
		
		Calendar cal = Calendar.getInstance();
		cal.setTime(Date.from(dataCadastro.atZone(ZoneId.systemDefault()).toInstant()));
		this.dataCadastro = cal;
	}

	/**
	 * Built from numero and usuario only, to match equals, so the hash is the same before and
	 * after the id is assigned. The user contributes through its own hashCode.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((numero == null) ? 0 : numero.hashCode());
		result = prime * result + ((usuario == null) ? 0 : usuario.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Compares exact classes, so an instance of a subclass never equals a plain instance.
		if (getClass() != obj.getClass())
			return false;
		EcomerceUsuarioCelular other = (EcomerceUsuarioCelular) obj;
		if (numero == null) {
			if (other.numero != null)
				return false;
		} else if (!numero.equals(other.numero))
			return false;
		if (usuario == null) {
			if (other.usuario != null)
				return false;
		} else if (!usuario.equals(other.usuario))
			return false;
		return true;
	}

	/**
	 * A null principal reads as false, like "N".
	 */
	public boolean getPrincipal() {
		return "S".equalsIgnoreCase(this.principal);
	}

	public void setPrincipal(Boolean principal) {
		this.principal = principal != null && principal ? "S" : "N";
	}

	public boolean isAtivo() {
		// Active only when the flag is "S" in either case; null or "N" reads as false.
		return this.ativo != null && "S".equalsIgnoreCase(this.ativo);
	}

	public void setAtivo(boolean ativo) {
		this.ativo = ativo ? "S" : "N";
	}

	public UsuarioCelularDTO asDTO(){
        UsuarioCelularDTO dto = new UsuarioCelularDTO();
        dto.apelido = this.getApelido();
        dto.numeroCelular = this.getNumero();
        dto.idOperadora= this.getOperadora();
        dto.principal = this.getPrincipal();
        return dto;
    }

	/**
	 * Maps each entity through asDTO, keeping list order; an empty list yields an empty list.
	 */
	public static List<UsuarioCelularDTO> asListDTO(List<EcomerceUsuarioCelular> listaCelulares){
        return listaCelulares.stream().map(e->e.asDTO()).collect(Collectors.toList());
    }

	// Invalido quando o numero tem 6 ou mais caracteres iguais em sequencia
	public static boolean numeroInvalido(String celular) {
		// The do-while reads index 0 before it tests the length, so an empty string throws
		// StringIndexOutOfBoundsException and null throws NullPointerException. Example:
		// "11999999" reaches a count of 6 at its last 9 and returns true, while "11999998" peaks
		// at 5 and returns false.
		int i = celular.length();
		int repeticoes = 1;
		int start = 0;
		char anterior = '\0';

		do {
			// The first character differs from the NUL start value unless it is NUL itself, so
			// counting starts at 1.
			if (celular.charAt(start) == anterior) {
				repeticoes++;
			} else {
				repeticoes = 1;
			}

			anterior = celular.charAt(start);
			start++;
			// Returns at the first run that reaches 6, without scanning the rest of the string.
			if (repeticoes >= 6) {
				return true;
			}
		} while (start < i);

		return false;
	}

	public CelularDTO asCelularDTO(){
		CelularDTO dto = new CelularDTO();
        // Splits the stored number: the first two characters become the area code and the rest
        // becomes the number. For example, "11987654321" gives "11" and "987654321". A number
        // shorter than two characters throws StringIndexOutOfBoundsException.
        dto.dddCelular = this.getNumero().substring(0, 2);
        dto.numero= this.getNumero().substring(2);
        dto.operadora= new OperadoraDTO();
        dto.operadora.setCodigo(this.getOperadora());
		dto.apelido = this.getApelido();
        return dto;
    }
	
}
