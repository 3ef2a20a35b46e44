/*
 * Public-field holder for one vehicle, whose toString prints every field. cdVeiculoSptrans and
 * cdVeiculo are primitive longs, so unset codes read 0, not null.
 */
package br.com.solsaza.transit.dto;

public class Veiculo {

	public long cdVeiculoSptrans;
	public long cdVeiculo;
	public double latitude;
	public double longitude;
	public long previsaoChegada;
	/**
	 * The six vote counters all start at 0, and acessibilidade starts at false.
	 */
	public long qtVotosLotadoSim = 0;
	public long qtVotosLotadoNao = 0;
	public long qtVotosArCondSim = 0;
	public byte direcao;
	public boolean acessibilidade = false;
	public long qtVotosArCondNao = 0;
	public long qtVotosWiFiSim = 0;
	public long qtVotosWiFiNao = 0;

	@Override
	public String toString() {
		// With no votes cast, each counter prints as 0, for example qtVotosWiFiSim=0.
		return "Veiculo [cdVeiculoSptrans=" + cdVeiculoSptrans + ", cdVeiculo=" + cdVeiculo + ", latitude=" + latitude
				+ ", longitude=" + longitude + ", previsaoChegada=" + previsaoChegada + ", qtVotosLotadoSim="
				+ qtVotosLotadoSim + ", qtVotosLotadoNao=" + qtVotosLotadoNao
				+ ", qtVotosArCondSim=" + qtVotosArCondSim + ", direcao=" + direcao + ", acessibilidade=" + acessibilidade
				+ ", qtVotosArCondNao=" + qtVotosArCondNao
				+ ", qtVotosWiFiSim=" + qtVotosWiFiSim + ", qtVotosWiFiNao=" + qtVotosWiFiNao + "]";
	}
}
