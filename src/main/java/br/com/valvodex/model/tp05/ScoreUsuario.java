/*
 * Plain mutable holder of a user's scoring state: user id, active flag, profile, total score and
 * fraud flag, with getters and setters only.
 */
package br.com.valvodex.model.tp05;

public class ScoreUsuario {
	
	private Long idUsuario;
	
	/**
	 * The active flag is a String, while the fraud flag below is an Integer, so they are checked
	 * differently by callers.
	 */
	private String flAtivo;
	private String perfil;

	private Integer totalScore;
	private Integer flFraude;

	public String getFlAtivo() {
		return flAtivo;
	}

	public Integer getFlFraude() {
		return flFraude;
	}

	public Long getIdUsuario() {
		return idUsuario;
	}

	public String getPerfil() {
		return perfil;
	}

	public Integer getTotalScore() {
		return totalScore;
	}

	public void setFlAtivo(String flAtivo) {
		this.flAtivo = flAtivo;
	}

	public void setFlFraude(Integer flFraude) {
		this.flFraude = flFraude;
	}

	public void setIdUsuario(Long idUsuario) {
		this.idUsuario = idUsuario;
	}

	public void setPerfil(String perfil) {
		this.perfil = perfil;
	}

	public void setTotalScore(Integer totalScore) {
		this.totalScore = totalScore;
	}
}
